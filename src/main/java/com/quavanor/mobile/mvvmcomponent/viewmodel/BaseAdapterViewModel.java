/*
 * Base for per-row view models that an adapter fills through public fields and setData on each
 * bind.
 */
package com.quavanor.mobile.mvvmcomponent.viewmodel;

import androidx.databinding.ViewDataBinding;

/**
 * View model of one adapter row. The adapters set the row count, the row's binding and then the
 * row's data on every bind.
 */
public abstract class BaseAdapterViewModel<T> extends BaseViewModel {

    public ViewDataBinding binding;

    /**
     * Total number of rows, set through setItemCount.
     */
    public int itemCouont;

    public void setItemCount(int itemCount) {
        itemCouont = itemCount;
    }

    public abstract void setData(int position, T data);
}
