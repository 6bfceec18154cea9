/*
 * Wraps the library's refresh layout behind its own API. Page code starts a refresh, reports each
 * refresh or load-more result with success and has-more flags, and registers listeners that
 * receive this layout rather than the library interface. The enable and disable methods and the
 * typed header and footer setters forward straight to the parent setters. Every parent setter and
 * finisher re-declared here is marked deprecated and only delegates, so calls to the library API
 * still work but get a compiler warning. The class adds no fields; every flag lives in the parent.
 */
package com.quavanor.mobile.base.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.quavanor.mobile.base.widgets.refresh.footer.FddRefreshFooter;
import com.quavanor.mobile.base.widgets.refresh.header.FddRefreshHeader;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddLoadMoreListener;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshListener;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FddRefreshLayout extends SmartRefreshLayout {

    public FddRefreshLayout(Context context) {
        super(context);
    }

    public FddRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FddRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //----------------adapt scenes beyond----------------

    /**
     * 外部触发刷新
     */
    public void doRefresh() {
        // Delegates to the parent's autoRefresh, so a refresh started from outside goes through
        // the same path as one started by a user pull.
        autoRefresh();
    }

    /**
     * 刷新完成
     *
     * @param success 是否刷新成功
     * @param hasMore 是否有更多数据
     */
    public void onRefreshFinish(boolean success, boolean hasMore) {
        // hasMore is inverted into the parent's no-more-data flag before finishing. For example,
        // success=true and hasMore=false calls setNoMoreData(true) and then finishRefresh(true). A
        // refresh reporting hasMore=true also clears a no-more flag left over from earlier loads.
        setNoMoreLoadMore(!hasMore);
        finishRefresh(success);
    }

    /**
     * 加载更多完成
     *
     * @param success 是否刷新成功
     * @param hasMore 是否有更多数据
     */
    public void onLoadMoreFinish(boolean success, boolean hasMore) {
        // Same inversion as onRefreshFinish: a page that returns hasMore=false sets no-more before
        // finishLoadMore(success), and a later call with hasMore=true clears it again. The
        // finishLoadMore call is not qualified with super, so it passes through this class's
        // override.
        setNoMoreLoadMore(!hasMore);
        finishLoadMore(success);
    }

    //----------------api change below----------------

    /**
     * 关联刷新头,具体作用参考{@link #setRefreshHeader}
     *
     * @param header
     */
    public void setRefreshHeader(FddRefreshHeader header) {
        // A FddRefreshHeader argument resolves to this overload instead of the deprecated
        // RefreshHeader one, so callers get no warning.
        super.setRefreshHeader(header);
    }

    /**
     * 关联刷新尾,具体作用参考{@link #setRefreshFooter}
     *
     * @param footer
     */
    public void setRefreshFooter(FddRefreshFooter footer) {
        // Same as the header setter: a FddRefreshFooter argument picks this overload over the
        // deprecated one.
        super.setRefreshFooter(footer);
    }

    /**
     * 设置纯滚动模式
     *
     * @param enable 是否启用
     */
    public void enablePureScrollMode(boolean enable) {
        // This method and each enable or disable method below forward to the matching parent
        // setter and drop the returned RefreshLayout, so they cannot be chained.
        super.setEnablePureScrollMode(enable);
    }

    /**
     * 启用或禁用加载更多
     *
     * @param enable 是否启用
     */
    public void enableLoadmore(boolean enable) {
        super.setEnableLoadMore(enable);
    }

    /**
     * 启用或禁用自动加载更多
     *
     * @param enable 是否启用
     */
    public void enableAutoLoadmore(boolean enable) {
        super.setEnableAutoLoadMore(enable);
    }

    /**
     * 启用或禁用当内容不满一页时可以上拉加载更多
     */
    public void enableLoadmoreWhenContentNotFull(boolean enable) {
        super.setEnableLoadMoreWhenContentNotFull(enable);
    }

    /**
     * 启用或禁用刷新
     *
     * @param enable 是否启用
     */
    public void enableRefresh(boolean enable) {
        super.setEnableRefresh(enable);
    }

    /**
     * 设置头部是否随着内容偏移
     *
     * @param enable 是否启用
     */
    public void enableHeaderTranslationContent(boolean enable) {
        super.setEnableHeaderTranslationContent(enable);
    }

    /**
     * 设置脚部是否随着内容偏移
     *
     * @param enable 是否启用
     */
    public void enableFooterTranslationContent(boolean enable) {
        super.setEnableFooterTranslationContent(enable);
    }

    /**
     * 刷新的时候禁止列表的操作
     *
     * @param disable 是否禁用
     */
    public void disableContentWhenRefresh(boolean disable) {
        super.setDisableContentWhenRefresh(disable);
    }

    /**
     * 加载的时候禁止列表的操作
     *
     * @param disable 是否禁用
     */
    public void disableContentWhenLoading(boolean disable) {
        super.setDisableContentWhenLoading(disable);
    }

    /**
     * 加载完成时是否滚动内容显示新数据
     *
     * @param enable 是否启用
     */
    public void enableScrollContentWhenLoaded(boolean enable) {
        super.setEnableScrollContentWhenLoaded(enable);
    }

    /**
     * The anonymous listener ignores the RefreshLayout it is handed and passes
     * FddRefreshLayout.this, so receivers work with this subclass's API. A null argument clears
     * the parent's listener rather than wrapping null.
     */
    public void setOnFddRefreshListener(OnFddRefreshListener listener) {
        if (listener != null) {
            super.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    listener.onRefresh(FddRefreshLayout.this);
                }
            });
        } else {
            super.setOnRefreshListener(null);
        }
    }

    /**
     * Same adapter pattern for load-more: the callback gets this layout, and null clears the
     * parent's listener.
     */
    public void setOnFddLoadmoreListener(OnFddLoadMoreListener listener) {
        if (listener != null) {
            super.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    listener.onLoadMore(FddRefreshLayout.this);
                }
            });
        } else {
            super.setOnLoadMoreListener(null);
        }
    }

    /**
     * One library listener carries both callbacks, and each forwards to the same-named method of
     * the given listener with this layout.
     */
    public void setOnFddRefreshLoadmoreListener(OnFddRefreshLoadMoreListener listener) {
        if (listener != null) {
            super.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    listener.onLoadMore(FddRefreshLayout.this);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    listener.onRefresh(FddRefreshLayout.this);
                }
            });
        } else {
            super.setOnRefreshLoadMoreListener(null);
        }
    }

    /**
     * true means there are no more pages, the inverse of the hasMore argument taken by the finish
     * methods.
     */
    public void setNoMoreLoadMore(boolean noMoreLoadMore) {
        super.setNoMoreData(noMoreLoadMore);
    }

    //----------------keep same as parent---------------------


    @Deprecated
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        // This and every override below only delegate to the parent. The @Deprecated mark makes
        // the compiler flag each direct call to the library API, pointing callers to the wrappers
        // above.
        return super.setRefreshHeader(header);
    }

    @Deprecated
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        return super.setRefreshHeader(header, width, height);
    }

    @Deprecated
    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        return super.setRefreshFooter(footer);
    }

    @Deprecated
    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        return super.setRefreshFooter(footer, width, height);
    }

    @Deprecated
    @Override
    public RefreshLayout setDragRate(float rate) {
        return super.setDragRate(rate);
    }

    @Deprecated
    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        return super.setHeaderMaxDragRate(rate);
    }

    @Deprecated
    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        return super.setFooterMaxDragRate(rate);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableLoadMore(boolean enable) {
        // enableLoadmore calls super directly and bypasses this override; results are the same
        // because the override only delegates.
        return super.setEnableLoadMore(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        return super.setEnableRefresh(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enable) {
        return super.setEnableHeaderTranslationContent(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enable) {
        return super.setEnableFooterTranslationContent(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        return super.setDisableContentWhenRefresh(disable);
    }

    @Deprecated
    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        return super.setDisableContentWhenLoading(disable);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enable) {
        return super.setEnableAutoLoadMore(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enablePureScrollMode) {
        return super.setEnablePureScrollMode(enablePureScrollMode);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enable) {
        return super.setEnableScrollContentWhenLoaded(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enable) {
        return super.setEnableLoadMoreWhenContentNotFull(enable);
    }

    @Deprecated
    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return super.setOnRefreshListener(listener);
    }

    @Deprecated
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        return super.setOnLoadMoreListener(listener);
    }

    @Deprecated
    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return super.setOnRefreshLoadMoreListener(listener);
    }

    @Deprecated
    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        return super.setOnMultiPurposeListener(listener);
    }

    @Deprecated
    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        return super.setPrimaryColorsId(primaryColorId);
    }

    @Deprecated
    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        return super.setPrimaryColors(colors);
    }

    @Deprecated
    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        return super.setScrollBoundaryDecider(boundary);
    }

    @Deprecated
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // onLoadMoreFinish reaches the parent through this override, because its call has no super
        // qualifier.
        return super.finishLoadMore(success);
    }

    @Deprecated
    @Override
    public RefreshLayout finishRefresh() {
        return super.finishRefresh();
    }

    @Deprecated
    @Override
    public RefreshLayout finishLoadMore() {
        return super.finishLoadMore();
    }

    @Deprecated
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return super.finishRefresh(delayed);
    }

    @Deprecated
    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        // noMoreData is a boxed Boolean here, as in the parent's signature, while the load-more
        // counterpart below takes a primitive.
        return super.finishRefresh(delayed, success, noMoreData);
    }

    @Deprecated
    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return super.finishLoadMore(delayed);
    }

    @Deprecated
    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        return super.finishLoadMore(delayed, success, noMoreData);
    }

}
