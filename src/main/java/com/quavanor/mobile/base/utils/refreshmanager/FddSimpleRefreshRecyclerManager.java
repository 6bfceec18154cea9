/*
 * Binds a RecyclerView inside a pull-to-refresh layout to a paged list of items and keeps an
 * optional empty view in step with it. Each load result goes through onLoadDataSuccess. It
 * replaces the list on the first page or appends to it on later ones, works out whether more pages
 * exist, notifies the adapter and then reports to the base refresh manager. The bound adapter is
 * either supplied whole through setAdapter or built by setSimpleAdapter around a two-method
 * callback that reads the shared mData list. An observer registered on the bound adapter shows the
 * empty view when a data-set change leaves zero items.
 */
package com.quavanor.mobile.base.utils.refreshmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 对FddRefreshLayout RecyclerView Recyclerview.Adapter的封装
 */
public class FddSimpleRefreshRecyclerManager<T> extends FddRefreshManager {


    protected RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.AdapterDataObserver mObserver;
    /**
     * Adapter attached to the RecyclerView; the notify methods and the empty-view observer do
     * nothing while it is null.
     */
    private RecyclerView.Adapter mActualAdapter;//绑定的adapter对象
    private SimpleRecyclerAdapter<T> mSimpleAdapter;
    /**
     * List read by the wrapper adapter at bind time; replaced by updateData and grown by
     * appendData.
     */
    private List<T> mData;

    /**
     * Result of the last successful page, reused when a load fails.
     */
    private boolean hasMore;

    protected View mEmptyView;


    public FddSimpleRefreshRecyclerManager(ViewGroup contentView, @IdRes int refreshLayoutId, @IdRes int recyclerViewId) {
        super(contentView, refreshLayoutId);
        mRecyclerView = contentView.findViewById(recyclerViewId);
        settingRecyclerView();
    }
    public FddSimpleRefreshRecyclerManager(FddRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(refreshLayout);
        mRecyclerView = recyclerView;
        settingRecyclerView();
    }

    /**
     * Runs from both constructors, so the RecyclerView must already be set. A layout manager
     * already held is reused, otherwise a vertical, non-reversed LinearLayoutManager is made. The
     * observer built here takes effect only once an adapter is bound.
     */
    protected void settingRecyclerView() {
        if (mRecyclerView == null) {
            throw new RuntimeException("The RecyclerView cannot be null!");
        }

        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);

        mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mActualAdapter == null) {
                    return;
                }
                // Reached through notifyDataSetChanged: zero items shows the empty view, any other
                // count hides it.
                if (mActualAdapter.getItemCount() == 0) {
                    showEmptyView(true);
                } else {
                    showEmptyView(false);
                }
            }
        };
    }

    public void onLoadDataSuccess(List<T> data) {
        // More pages are assumed only while a page comes back full: with a page size of 20, 20
        // items give hasMore true, while 15 items or a null list give false.
        if (getPageIndex() == PAGE_START_NUMBER) {
            updateData(data);
            hasMore = (data != null && data.size() >= getPageSize());
        } else {
            appendData(data);
            hasMore = (data != null && data.size() >= getPageSize());
        }
        // Notifying runs the observer, so the empty view is updated before the base manager hears
        // the load finished.
        notifyDataSetChanged();
        super.onLoadDataFinish(true, hasMore);
    }

    public void onLoadDataFail() {
        // Keeps hasMore from the last success, false if none has succeeded yet.
        super.onLoadDataFinish(false, hasMore);
    }

    /**
     * 数据有更新，通知
     */
    public void notifyDataSetChanged() {
        if (mActualAdapter != null) {
            mActualAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 列表中数据项被改变，通知
     */
    public void notifyItemChanged(int position) {
        if (mActualAdapter != null) {
            mActualAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 列表中数据项被删除后，通知
     */
    public void notifyItemRemoved(int position) {
        if (mActualAdapter != null) {
            mActualAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * 设置空数据的View
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
    }

    /**
     * 获取空数据的View
     */
    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * 根据条件是否显示空数据的View
     */
    public void showEmptyView(boolean isEmpty) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新数据源
     */
    public void updateData(List<T> data) {
        // Keeps the given list itself, so later appendData calls add into the caller's list; null
        // means zero items.
        mData = data;
    }

    /**
     * 添加更多的数据源
     */
    public void appendData(List<T> data) {
        // Creates a list on first append so appending works before any updateData; null or empty
        // input adds nothing.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
    }

    /**
     * 获取绑定的数据源
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * 获取简单的adapter
     */
    public SimpleRecyclerAdapter<T> getSimpleAdapter() {
        return mSimpleAdapter;
    }

    /**
     * 绑定简单的adapter
     */
    public void setSimpleAdapter(SimpleRecyclerAdapter<T> adapter) {
        this.mSimpleAdapter = adapter;
        // Single-view-type wrapper whose count and items come from mData at each call, so data
        // changes show only after a notify.
        mActualAdapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (mSimpleAdapter != null) {
                    return mSimpleAdapter.onCreateViewHolder(parent);
                }
                return null;
            }
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (mSimpleAdapter != null) {
                    mSimpleAdapter.onBindViewHolder(holder, position, mData.get(position));
                }
            }
            @Override
            public int getItemCount() {
                return mData == null ? 0 : mData.size();
            }
            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        };
        mActualAdapter.registerAdapterDataObserver(mObserver);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    /**
     * 获取绑定的adapter
     */
    public RecyclerView.Adapter getAdapter() {
        return mActualAdapter;
    }

    /**
     * 绑定adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Replaces the adapter bound so far and registers the observer on the new one.
        this.mActualAdapter = adapter;
        this.mActualAdapter.registerAdapterDataObserver(mObserver);
        mRecyclerView.setAdapter(this.mActualAdapter);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * 设置RecyclerView布局管理器
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Stored as well as applied, so getLayoutManager returns it and a later
        // settingRecyclerView keeps it.
        this.mLayoutManager = layoutManager;
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * 获取RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    //简单的RecyclerView.Adapter接口
    public interface SimpleRecyclerAdapter<T> {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
        void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item);
    }
}
