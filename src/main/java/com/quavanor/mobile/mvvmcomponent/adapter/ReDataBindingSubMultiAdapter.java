/*
 * Section adapter for a vlayout DelegateAdapter that shows items of several kinds. Each kind has
 * its own layout, view model factory, binding variable ids and event. The constructor registers
 * view type 0, registerViewType adds more, and subclasses map positions to types in
 * getItemViewType. onCreateViewHolder and onBindViewHolder both look up the registered entry for a
 * row's type, so each row is inflated and bound with its own kind's settings.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.mvvmcomponent.factory.AdapterViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

import java.util.ArrayList;
import java.util.List;

/*
    多ItemType适配器
 */
public abstract class ReDataBindingSubMultiAdapter extends DelegateAdapter.Adapter<AdapterItemHolder> {

    private List<Object> mData;
    private LayoutHelper mLayoutHelper;
    /**
     * Keyed by view type. Putting a type that is already present replaces its earlier entry,
     * including the default type 0.
     */
    SparseArray<ViewTypeModle> mViewTypeModleArray = new SparseArray<>();

    public static final int DEFAULT_VIEW_TYPE = 0;

    public <VM extends BaseAdapterViewModel> ReDataBindingSubMultiAdapter(LayoutHelper layoutHelper, int layoutId, int viewModelBrId,
                                                                          AdapterViewModelFactory<VM> factory, int eventBrId, BaseEvent event) {
       mLayoutHelper = layoutHelper;
       ViewTypeModle<VM> viewTypeModle = new ViewTypeModle<>(layoutId, viewModelBrId, factory, eventBrId, event);
       mViewTypeModleArray.put(DEFAULT_VIEW_TYPE, viewTypeModle);
    }

    /**
     * Must run before any row of this type is created, since onCreateViewHolder and
     * onBindViewHolder use the entry without a null check. For example, if getItemViewType returns
     * 1 for headers, registerViewType(1, ...) has to be called before the first header is laid
     * out.
     */
    public <VM extends BaseAdapterViewModel> void registerViewType(int viewType, int layoutId, int viewModelBrId,
                                                                    AdapterViewModelFactory<VM> factory, int eventBrId, BaseEvent event) {
        ViewTypeModle<VM> viewTypeModle = new ViewTypeModle<>(layoutId, viewModelBrId, factory, eventBrId, event);
        mViewTypeModleArray.put(viewType, viewTypeModle);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public AdapterItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewTypeModle viewTypeModle = mViewTypeModleArray.get(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewTypeModle.mLayoutId, parent, false);
        AdapterItemHolder adapterItemHolder = new AdapterItemHolder(binding.getRoot());
        adapterItemHolder.setBinding(binding);
        if (viewTypeModle.mFactory != null) {
            adapterItemHolder.setViewModel(viewTypeModle.mFactory.createViewModel());
        }
        return adapterItemHolder;
    }

    @Override
    public void onBindViewHolder(AdapterItemHolder holder, int position) {
        // The type is recomputed from the position, so getItemViewType must return the same type
        // here as when the holder was created. Otherwise the holder is bound with another kind's
        // variable ids.
        int viewType = getItemViewType(position);
        ViewTypeModle viewTypeModle = mViewTypeModleArray.get(viewType);

        holder.getBinding().setVariable(viewTypeModle.mViewModelBrId, holder.getViewModel());
        holder.getBinding().setVariable(viewTypeModle.mEventBrId, viewTypeModle.mEvent);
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
     * Takes the caller's list itself, typed raw so lists of any element type fit. addData and
     * deleteDate then change that same list.
     */
    public void setData(List datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    public void addData(List datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public List<Object> getDataList() {
        return mData;
    }

    public void deleteDate(int position) {
        if (mData != null && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Abstract, so each subclass decides the type of every position. Returning 0 selects the
     * layout given to the constructor.
     */
    @Override
    public abstract int getItemViewType(int position);


    /**
     * Settings for one view type: layout id, view model binding id, optional factory, event
     * binding id and event. A null factory leaves rows of that type without a view model.
     */
    class ViewTypeModle<VM extends BaseAdapterViewModel> {

        public ViewTypeModle(int layoutId, int viewModelBrId, AdapterViewModelFactory<VM> factory, int eventBrId, BaseEvent event) {
            mLayoutId = layoutId;
            mViewModelBrId = viewModelBrId;
            mFactory = factory;
            mEventBrId = eventBrId;
            mEvent = event;
        }

        int mLayoutId;
        int mViewModelBrId;
        AdapterViewModelFactory<VM> mFactory;
        int mEventBrId;
        BaseEvent mEvent;
    }
}
