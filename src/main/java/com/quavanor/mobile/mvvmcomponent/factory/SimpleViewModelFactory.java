/*
 * Builds view models by reflection from the class passed to the constructor.
 */
package com.quavanor.mobile.mvvmcomponent.factory;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

/**
 * 默认使用反射实现
 */

public class SimpleViewModelFactory<VM extends BaseViewModel> extends ViewModelFactory<VM> {

    private Class<VM>        mViewModelClass;

    public SimpleViewModelFactory(Class<VM> viewModelClass){
        mViewModelClass = viewModelClass;
    }

    @Override
    public VM createViewModel() {
        try {
            // Needs an accessible no-argument constructor; on failure the exception is dropped and
            // null is returned, so callers must handle null.
            return mViewModelClass.newInstance();
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        return null;
    }
}
