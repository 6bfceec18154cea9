/*
 * Abstract factory; subclasses implement createViewModel to supply adapter view models.
 */
package com.quavanor.mobile.mvvmcomponent.factory;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

/**
 * 生成Adapter内部viewModel的factory
 */

public abstract class AdapterViewModelFactory<VM extends BaseAdapterViewModel> {

    public abstract VM createViewModel();
}
