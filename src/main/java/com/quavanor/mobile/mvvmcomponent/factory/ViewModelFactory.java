/*
 * Abstract factory; subclasses implement createViewModel to produce a BaseViewModel subtype.
 */
package com.quavanor.mobile.mvvmcomponent.factory;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

/**
 * 生成vm
 */

public abstract class ViewModelFactory<VM extends BaseViewModel> {

    public abstract VM createViewModel();
}
