/*
 * Section adapter for a vlayout DelegateAdapter that shows at most one item. getItemCount is 1
 * while data is set and 0 when it is null, so setData(null) hides the section. Every holder gets
 * the single view model passed to the constructor. Binding sets the variables as in the list
 * adapters, always at position 0.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class ReDataBindingSubSingleAdapter<T> extends DelegateAdapter.Adapter<AdapterItemHolder> {

    private int mViewModelBrId;
    private BaseAdapterViewModel<T> mViewModel;
    private BaseEvent mEvent;
    private int mEventBrId;
    private int mLayoutId;
    private T mData;
    private LayoutHelper mLayoutHelper;
    /**
     * Binding of the most recently created holder, returned by getBinding. It stays null until the
     * first holder is created.
     */
    private ViewDataBinding binding;

    public ReDataBindingSubSingleAdapter(LayoutHelper linearLayoutHelper, int layoutId, int viewModelBrId,
            BaseAdapterViewModel<T> viewModel, int eventBrId, BaseEvent event) {
        mLayoutHelper = linearLayoutHelper;
        mLayoutId= layoutId;
        mViewModelBrId = viewModelBrId;
        mViewModel = viewModel;
        mEventBrId = eventBrId;
        mEvent = event;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public AdapterItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        AdapterItemHolder adapterItemHolder = new AdapterItemHolder(binding.getRoot());
        adapterItemHolder.setBinding(binding);
        // No factory here: the one view model is shared, so a recreated holder reuses the same
        // instance.
        adapterItemHolder.setViewModel(mViewModel);
        return adapterItemHolder;
    }

    @Override
    public void onBindViewHolder(AdapterItemHolder holder, int position) {
        holder.getBinding().setVariable(mViewModelBrId, holder.getViewModel());
        holder.getBinding().setVariable(mEventBrId, mEvent);
        if (holder.getViewModel() != null){
            holder.getViewModel().setItemCount(getItemCount());
            holder.getViewModel().binding = holder.getBinding();
            holder.getViewModel().setData(position, mData);
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : 1;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData(){
        return mData;
    }
}
