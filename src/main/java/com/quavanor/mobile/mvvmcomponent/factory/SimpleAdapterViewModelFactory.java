/*
 * Builds adapter view models by reflection from the class passed to the constructor.
 */
package com.quavanor.mobile.mvvmcomponent.factory;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

/**
 * 默认使用反射实现
 */

public class SimpleAdapterViewModelFactory<VM extends BaseAdapterViewModel> extends AdapterViewModelFactory<VM> {

    private Class<VM>        mViewModelClass;

    public SimpleAdapterViewModelFactory(Class<VM> viewModelClass){
        mViewModelClass = viewModelClass;
    }

    @Override
    public VM createViewModel() {
        try {
            // Needs an accessible no-argument constructor; if instantiation fails, the exception
            // is dropped and null is returned, so callers must check for null.
            return mViewModelClass.newInstance();
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        return null;
    }
}
