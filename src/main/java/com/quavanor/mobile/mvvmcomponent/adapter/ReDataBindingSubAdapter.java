/*
 * Section adapter for a vlayout DelegateAdapter: it supplies its own LayoutHelper and binds a list
 * of items through one data-binding layout, with a view model from the factory for each row.
 * Binding sets the view model and the event as variables, then gives the view model the position,
 * the item and the item count. Every list change goes through notifyDataSetChanged, which rebinds
 * the whole section.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.mvvmcomponent.factory.ViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReDataBindingSubAdapter<T, VM extends BaseAdapterViewModel> extends DelegateAdapter.Adapter<AdapterItemHolder> {

    private int mViewModelBrId;
    private BaseEvent mEvent;
    private int mEventBrId;
    private int mLayoutId;
    private List<T> mData;
    private ViewModelFactory<VM> mFactory;
    private LayoutHelper mLayoutHelper;

    public ReDataBindingSubAdapter(LayoutHelper linearLayoutHelper, int viewModelBrId, int layoutId, int eventBrId, BaseEvent event, ViewModelFactory<VM> factory) {
        mLayoutHelper = linearLayoutHelper;
        mViewModelBrId = viewModelBrId;
        mLayoutId = layoutId;
        mEventBrId = eventBrId;
        mEvent = event;
        mFactory = factory;
    }

    /**
     * Short form without an event. The event id stays 0 and the event stays null, and
     * onBindViewHolder still passes both to setVariable.
     */
    public ReDataBindingSubAdapter(LayoutHelper linearLayoutHelper, int viewModelBrId, int layoutId, ViewModelFactory<VM> factory) {
        mLayoutHelper = linearLayoutHelper;
        mViewModelBrId = viewModelBrId;
        mLayoutId = layoutId;
        mFactory = factory;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public AdapterItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        AdapterItemHolder adapterItemHolder = new AdapterItemHolder(binding.getRoot());
        adapterItemHolder.setBinding(binding);
        if (mFactory != null) {
            adapterItemHolder.setViewModel(mFactory.createViewModel());
        }
        return adapterItemHolder;
    }

    @Override
    public void onBindViewHolder(AdapterItemHolder holder, int position) {
        holder.getBinding().setVariable(mViewModelBrId, holder.getViewModel());
        holder.getBinding().setVariable(mEventBrId, mEvent);
        if (holder.getViewModel() != null) {
            holder.getViewModel().setItemCount(getItemCount());
            holder.getViewModel().binding = holder.getBinding();
            holder.getViewModel().setData(position, mData.get(position));
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Adopts the caller's list itself, so setSingleData, addData and deleteDate later change that
     * same list in place.
     */
    public void setData(List<T> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents with one item by clearing the current list in place; for example,
     * three items become a list holding only data. A null item leaves the list as it was but still
     * triggers a refresh.
     */
    public void setSingleData(T data){
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null){
            mData.clear();
            mData.add(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> datas) {
        if (datas == null) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mData;
    }

    /**
     * Removes an item only when position is below the current size. For example, with two items,
     * position 2 is ignored and no refresh happens.
     */
    public void deleteDate(int position) {
        if (mData != null && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }
}
