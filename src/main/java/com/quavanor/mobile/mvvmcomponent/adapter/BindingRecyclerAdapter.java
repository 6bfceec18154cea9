/*
 * RecyclerView adapter that inflates one data-binding layout for every row and gives each row a
 * fresh view model from the factory. On bind, it sets that view model and the shared event object
 * as binding variables, then hands the view model the binding, the position, the item and the
 * total count. setData and addData change the list and call notifyDataSetChanged, so every visible
 * row is bound again.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.mvvmcomponent.factory.ViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

import java.util.ArrayList;
import java.util.List;

public class BindingRecyclerAdapter<T, VM extends BaseAdapterViewModel> extends RecyclerView.Adapter<AdapterItemHolder> {

    private int mViewModelBrId;
    private int mLayoutId;
    private int mEventBrId;
    private List<T> mData;
    private BaseEvent mEvent;
    private ViewModelFactory<VM> mFactory;

    /**
     * viewModelBrId and eventBrId are the variable ids passed to setVariable. With a null factory,
     * rows get a null view model variable and never receive their item.
     */
    public BindingRecyclerAdapter(int viewModelBrId, int layoutId, int eventBrId, BaseEvent event, ViewModelFactory<VM> factory) {
        mViewModelBrId = viewModelBrId;
        mLayoutId = layoutId;
        mEventBrId = eventBrId;
        mEvent = event;
        mFactory = factory;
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
        if (holder.getViewModel() != null){
            holder.getViewModel().setItemCount(getItemCount());
            holder.getViewModel().binding = holder.getBinding();
            holder.getViewModel().setData(position, mData.get(position));
        }
        // Applies the variables now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so a later addData appends into that same list.
     */
    public void setData(List<T> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    public void addData(List<T> datas){
        if (mData == null){
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mData;
    }
}
