/*
 * Row holder that pairs an inflated item view with its ViewDataBinding and an optional per-row
 * view model. The adapters here fill both right after construction in onCreateViewHolder and read
 * them back in onBindViewHolder.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class AdapterItemHolder<VM extends BaseAdapterViewModel> extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;
    private VM mViewModel;

    public AdapterItemHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
    }
}
