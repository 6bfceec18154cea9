/*
 * Base activity that supplies one view model of the class a subclass returns from
 * getViewModelType. The first getViewModel call fetches it through ViewModelProviders and caches
 * it in a field, so it is scoped to this activity and survives configuration changes.
 */
package com.quavanor.mobile.mvvmcomponent.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

public abstract class BaseMvvmActivity<T extends BaseViewModel> extends BaseActivity {

    private T mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public T getViewModel() {
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(getViewModelType());
        }
        return mViewModel;
    }

    public abstract Class<T> getViewModelType();
}
