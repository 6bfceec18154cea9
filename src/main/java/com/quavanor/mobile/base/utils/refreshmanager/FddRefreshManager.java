/*
 * Wraps an FddRefreshLayout and keeps a page index for paged loading. Refresh callbacks reset the
 * index to PAGE_START_NUMBER before the caller's listener runs, and load-more callbacks leave it
 * alone. After each load the caller reports through onLoadDataFinish. That method ends the refresh
 * or the load-more depending on whether the index is still at the start, and advances the index
 * only on success.
 */
package com.quavanor.mobile.base.utils.refreshmanager;

import android.view.ViewGroup;

import androidx.annotation.IdRes;

import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddLoadMoreListener;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshListener;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 统一刷新加载逻辑的管理，用来统一管理和处理刷新和加载更多的逻辑
 *
 * 这个是顶层，负责处理控制ID 管理 等等事情
 */
public class FddRefreshManager {
    protected FddRefreshLayout mRefreshLayout;
    protected int mPageIndex;
    protected int mPageSize;

    /**
     * The page a refresh starts from, 0 by default. It is per instance, and setPageStartNumber
     * does not move mPageIndex; that only happens on the next refresh callback or setPageIndex.
     */
    protected int PAGE_START_NUMBER = 0;

    public FddRefreshManager(ViewGroup viewContainer, @IdRes int refreshLayoutId) {
        // findViewById may return null here; initViews then throws.
        mRefreshLayout = viewContainer.findViewById(refreshLayoutId);
        mPageIndex = PAGE_START_NUMBER;
        initViews();
    }

    public FddRefreshManager(FddRefreshLayout fddRefreshLayout) {
        mRefreshLayout = fddRefreshLayout;
        mPageIndex = PAGE_START_NUMBER;
        initViews();
    }

    /**
     * Both constructors call this, so a missing layout fails at construction instead of on first
     * use.
     */
    protected void initViews() {
        if (mRefreshLayout == null) {
            throw new RuntimeException("The RefreshLayout cannot be null!");
        }
    }

    /**
     * 会触发刷新操作
     */
    public void doRefresh() {
        mRefreshLayout.doRefresh();
    }

    /**
     * 当数据加载完成之后需要调用，这个方法，来调整结束刷新或加载
     *
     * @param hasNetWork   判断网络是否异常
     * @param isNoMoreData 判断是否有更多数据了
     */
    public void onLoadDataFinish(boolean hasNetWork, boolean isNoMoreData) {
        // Example with start 0: a refresh resets the index to 0, so its finish ends the refresh
        // and moves the index to 1. The next load-more finish sees 1, ends the load-more and moves
        // the index to 2.
        if (mPageIndex == PAGE_START_NUMBER) {
            mRefreshLayout.onRefreshFinish(hasNetWork, isNoMoreData);
        } else {
            mRefreshLayout.onLoadMoreFinish(hasNetWork, isNoMoreData);
        }
        // On a failed load the index stays, so the next request asks for the same page. After a
        // failed first page the index is still at start, so the next finish is treated as a
        // refresh finish even if it came from load-more.
        if (hasNetWork) {
            increasePageIndex();
        }
    }


    /**
     * 传入下拉监听事件
     */
    public void setOnFddRefreshListener(final OnFddRefreshListener listener) {
        if (listener != null) {
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The reset comes before the listener so that getPageIndex already returns the
                    // start page inside it.
                    setPageIndex(PAGE_START_NUMBER);
                    listener.onRefresh((FddRefreshLayout) refreshLayout);
                }
            });
        } else {
            // Null clears any refresh listener on the layout.
            mRefreshLayout.setOnRefreshListener(null);
        }
    }


    /**
     * 传入加载更多监听事件
     */
    public void setOnFddLoadmoreListener(final OnFddLoadMoreListener listener) {
        if (listener != null) {
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more leaves the index as the last successful onLoadDataFinish advanced
                    // it.
                    listener.onLoadMore((FddRefreshLayout) refreshLayout);
                }
            });
        } else {
            mRefreshLayout.setOnLoadMoreListener(null);
        }
    }

    /**
     * 传入下拉刷新或加载更多监听事件
     */
    public void setOnFddRefreshLoadmoreListener(final OnFddRefreshLoadMoreListener listener) {
        if (listener != null) {
            mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    listener.onLoadMore((FddRefreshLayout) refreshLayout);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    setPageIndex(PAGE_START_NUMBER);
                    listener.onRefresh((FddRefreshLayout) refreshLayout);
                }
            });
        } else {
            mRefreshLayout.setOnRefreshLoadMoreListener(null);
        }
    }

    public int getPageStartNumber() {
        return PAGE_START_NUMBER;
    }

    public void setPageStartNumber(int pageStartNumber) {
        this.PAGE_START_NUMBER = pageStartNumber;
    }

    public FddRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }
    public int getPageIndex() {
        return mPageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.mPageIndex = pageIndex;
    }

    public void increasePageIndex() {
        this.mPageIndex++;
    }

    public int getPageSize() {
        // mPageSize is only stored and returned; nothing in this class reads it.
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }
}
