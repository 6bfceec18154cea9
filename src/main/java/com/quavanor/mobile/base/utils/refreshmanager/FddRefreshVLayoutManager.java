/*
 * Adds a RecyclerView driven by vlayout's VirtualLayoutManager and DelegateAdapter to the paging
 * manager. The parent constructor checks the refresh layout first, then settingRecyclerView checks
 * the RecyclerView and installs both. Sub-adapters are kept in mAdapterList next to the
 * DelegateAdapter. Each add and remove method changes both in the same order so their positions
 * match.
 */
package com.quavanor.mobile.base.utils.refreshmanager;

import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 拓展VLayout 的RefreshManager
 */
public class FddRefreshVLayoutManager extends FddRefreshManager {

    protected RecyclerView mRecyclerView;
    private VirtualLayoutManager mVirtualLayoutManager;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Mirror of the adapters given to mDelegateAdapter; null until the first setAdapterList or
     * addAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapterList;

    public FddRefreshVLayoutManager(ViewGroup viewContainer, @IdRes int refreshLayoutId, @IdRes int recyclerViewId) {
        super(viewContainer, refreshLayoutId);
        mRecyclerView = viewContainer.findViewById(recyclerViewId);
        settingRecyclerView();
    }

    public FddRefreshVLayoutManager(FddRefreshLayout fddRefreshLayout, RecyclerView mRecyclerView) {
        super(fddRefreshLayout);
        this.mRecyclerView = mRecyclerView;
        settingRecyclerView();
    }

    /**
     * Called from both constructors after super, so the refresh layout is checked before the
     * RecyclerView.
     */
    protected void settingRecyclerView() {
        if (mRecyclerView == null) {
            throw new RuntimeException("The RecyclerView cannot be null!");
        }
        // 创建VirtualLayoutManager对象
        mVirtualLayoutManager = new VirtualLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mVirtualLayoutManager);
        // 创建DelegateAdapter对象并关联到RecyclerView
        mDelegateAdapter = new DelegateAdapter(mVirtualLayoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return mVirtualLayoutManager;
    }

    public DelegateAdapter getDelegateAdapter() {
        return mDelegateAdapter;
    }

    public List<DelegateAdapter.Adapter> getAdapterList() {
        return mAdapterList;
    }


    public void setAdapterList(List<DelegateAdapter.Adapter> adapterList) {
        this.mAdapterList = adapterList;
        // The given list becomes mAdapterList, so later add and remove calls change that list as
        // well.
        mDelegateAdapter.setAdapters(mAdapterList);
    }

    /**
     * 新增adapter，然后一起刷新
     */
    public void addAdapter(DelegateAdapter.Adapter adapter) {
        if (adapter != null) {
            // Created on first add.
            if (mAdapterList == null) {
                mAdapterList = new LinkedList<>();
            }
            mAdapterList.add(adapter);
            mDelegateAdapter.addAdapter(adapter);
        }
    }

    /**
     * 按位置，加入adapter
     */
    public void addAdapter(int postion, DelegateAdapter.Adapter adapter) {
        if (adapter != null) {
            if (mAdapterList == null) {
                mAdapterList = new LinkedList<>();
            }
            // A position outside 0..size throws IndexOutOfBoundsException here, before the
            // DelegateAdapter is touched, so the two stay in step.
            mAdapterList.add(postion, adapter);
            mDelegateAdapter.addAdapter(postion, adapter);
        }
    }
    /**
     * 移除指定的Adapter，然后立刻会刷新
     */
    public void removeAdapter(DelegateAdapter.Adapter adapter) {
        // With no list yet, nothing is removed from the DelegateAdapter either.
        if (adapter != null && mAdapterList != null) {
            mAdapterList.remove(adapter);
            mDelegateAdapter.removeAdapter(adapter);
        }
    }

    /**
     * 按照指定的位置,移除指定的Adapter
     */
    public void removeAdapter(int position) {
        // Bounds are checked against mAdapterList; for example, size 3 accepts 0 to 2 and ignores
        // 3 without error.
        if (position >= 0 && mAdapterList != null && position < mAdapterList.size()) {
            mAdapterList.remove(position);
            mDelegateAdapter.removeAdapter(position);
        }
    }

    /**
     * 刷新全部Adapter
     */
    public void notifyAllDataSetsChanged() {
        if (mAdapterList != null && !mAdapterList.isEmpty()) {
            // Notifies each sub-adapter in list order and skips null entries; only adapters held
            // in mAdapterList are reached.
            for (DelegateAdapter.Adapter adapter : mAdapterList) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
