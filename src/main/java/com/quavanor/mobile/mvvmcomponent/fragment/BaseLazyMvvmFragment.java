/*
 * Lazy-loading fragment base that fetches its view model on the first getViewModel call. The
 * Jetpack provider is scoped to this fragment and keyed by the class the subclass returns, and the
 * result is cached in a field.
 */
package com.quavanor.mobile.mvvmcomponent.fragment;

import androidx.lifecycle.ViewModelProviders;

import com.quavanor.mobile.basecore.fragment.BaseLazyFragment;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

/**
 * 懒加载的mvvm fragment
 */
public abstract  class BaseLazyMvvmFragment<T extends BaseViewModel> extends BaseLazyFragment {

    private T mViewModel;

    public T getViewModel() {
        if(mViewModel == null){
            mViewModel  = ViewModelProviders.of(this).get(getViewModelType());
        }
        return mViewModel;
    }

    public abstract Class<T> getViewModelType();
}
