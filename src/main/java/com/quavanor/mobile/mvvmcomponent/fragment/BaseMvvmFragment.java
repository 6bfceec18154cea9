/*
 * Fragment base that fetches its view model on the first getViewModel call. The Jetpack provider
 * is scoped to this fragment and keyed by the subclass's class, and the result is cached.
 */
package com.quavanor.mobile.mvvmcomponent.fragment;

import androidx.lifecycle.ViewModelProviders;

import com.quavanor.mobile.basecore.fragment.BaseFragment;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

/**
 * fragment基类
 */

public abstract  class  BaseMvvmFragment<T extends BaseViewModel> extends BaseFragment {

    private T mViewModel;

    public T getViewModel() {
        if(mViewModel == null){
            mViewModel  = ViewModelProviders.of(this).get(getViewModelType());
        }
        return mViewModel;
    }

    public abstract Class<T> getViewModelType();
}
