/*
 * Base for list screens built on the shared common-list layout. initViews finds the RecyclerView,
 * the optional refresh layout and the page-state overlay, installs the subclass adapter and
 * optional header, and registers for pull-to-refresh and load-more. initViewsValue then shows
 * loading and starts the first refresh when auto-loading is on. Subclasses fetch data in
 * onRefresh() and loadMore() and end each request with onRefreshComplete, showEmptyView or
 * showFailView, which stop the indicators and switch the overlay. Most BaseView callbacks forward
 * to the inherited toast, progress and keyboard helpers.
 */
package com.quavanor.mobile.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quavanor.mobile.R;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.mobile.smartrefresh.FddSmartRefreshLayout;
import com.quavanor.mobile.widget.PageStateLayout;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout列表页面基类
 */
public abstract class BaseSmartListActivity extends BaseTitleBarActivity
        implements BaseView, OnRefreshListener, OnLoadMoreListener {

    protected int TOTAL_COUNTER = 8888;
    protected int PAGE_SIZE = 10;
    protected int PAGE_NO = 0;

    protected RecyclerView mRecyclerView;
    /**
     * May be null when the layout has no R.id.swipeLayout view; every direct call on it is
     * null-checked, so the list then works without pull-to-refresh or load-more.
     */
    protected FddSmartRefreshLayout mSwipeRefreshLayout;

    protected PageStateLayout pageStateLayout;
    /**
     * Set once by initAdapter from getBaseQuickAdapter; onRefreshComplete, showEmptyView and
     * showFailView use it without a null check, so they must not run before initViews.
     */
    protected BaseQuickAdapter mBaseQuickAdapter;
    protected View headView;

    /**
     * 返回列表使用的Adapter
     */
    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /**
     * The layout must contain rv_list and layoutPageState, because initViews uses both without
     * null checks; swipeLayout is optional.
     */
    @Override
    public int getViewById() {
        return R.layout.activity_common_list;
    }

    @Override
    public void showToast(String info) {
        toShowToast(info);
    }

    @Override
    public void showProgressMsg(String msg) {
        toShowProgressMsg(msg);
    }

    @Override
    public void closeProgressMsg() {
        toCloseProgressMsg();
    }

    @Override
    public void showKeyboard() {
        toShowKeyboard();
    }

    @Override
    public void hideKeyboard() {
        toHideKeyboard();
    }

    @Override
    public void onFail(int errorCode, String message) {
        showFailView(errorCode, message);
    }

    @Override
    public String getPageCode() {
        return null;
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void initViews() {
        super.initViews();

        mRecyclerView = getViewById(R.id.rv_list);
        mSwipeRefreshLayout = getViewById(R.id.swipeLayout);
        pageStateLayout = getViewById(R.id.layoutPageState);
        // Reload taps reported by the page-state layout re-run the first-page refresh through
        // onClickNoData.
        pageStateLayout.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNoData();
            }
        });

        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mSwipeRefreshLayout.setOnLoadMoreListener(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter must exist before addHeadView, which adds the header to mBaseQuickAdapter.
        initAdapter();

        addHeadView();

        // The load-more listener was registered unconditionally above; opting out only switches
        // the load-more gesture off.
        if(!isOnLoadMoreListener() && mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void initViewsValue() {
        super.initViewsValue();
        // Nothing loads automatically without a refresh layout; otherwise the overlay shows
        // loading and onRefresh is called directly, with no pull animation, so the first-page
        // request starts at once.
        if(isAutoLoading() && mSwipeRefreshLayout != null){
            pageStateLayout.showLoading();
            onRefresh(mSwipeRefreshLayout);
        }
    }

    /**
     * 添加列表分隔线
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration){
        if(mRecyclerView != null){
            mRecyclerView.addItemDecoration(decoration);
        }
    }

    protected boolean isAutoLoading() {
        return true;
    }

    /**
     * 判断是否设置下拉刷新监听
     */
    public boolean isRefreshEnable(){
        return true;
    }

    /**
     * 判断是否设置加载更多监听
     */
    protected boolean isOnLoadMoreListener(){
        return true;
    }

    /**
     * Waits 300 ms on a Handler bound to the calling thread's looper, then refreshes; an exception
     * thrown by the subclass refresh is logged and turned into the fail view with code -1 and no
     * message.
     */
    private void onClickNoData() {
        pageStateLayout.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    onRefresh(mSwipeRefreshLayout);
                } catch (Exception e) {
                    pageStateLayout.showFailView(-1, null);
                    LogUtils.logException(e);
                }
            }
        }, 300);
    }

    protected void onClickBtnReload(){
        pageStateLayout.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    onRefresh(mSwipeRefreshLayout);
                } catch (Exception e) {
                    pageStateLayout.showFailView(-1, null);
                    LogUtils.logException(e);
                }
            }
        }, 300);
    }

    /**
     * Zero means no header; a positive layout resource id makes addHeadView inflate it and add it
     * to the adapter.
     */
    protected int getHeadViewById() {
        return 0;
    }

    private void addHeadView() {
        if (getHeadViewById() > 0) {
            headView = getActivity().getLayoutInflater().inflate(getHeadViewById(), (ViewGroup) mRecyclerView.getParent(), false);
            mBaseQuickAdapter.addHeaderView(headView);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    public void loadMore(){

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Resets the no-more-data flag so load-more works again after a reload; an override that skips
     * super keeps whatever flag the last page set.
     */
    public void onRefresh(){
        canLoadMore(true);
    }

    public void onRefreshComplete(){
        pageStateLayout.hide();

        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.finishLoadMore();
            mSwipeRefreshLayout.finishRefresh();
        }
        mBaseQuickAdapter.loadMoreComplete();
    }

    public void showEmptyView(){
        showEmptyView("暂无数据哦～");
    }

    public void showEmptyView(CharSequence textStr){
        // The adapter's list is cleared in place and the RecyclerView is notified, so no old rows
        // stay visible behind the empty state.
        mBaseQuickAdapter.getData().clear();
        mBaseQuickAdapter.notifyDataSetChanged();

        // Must come before showEmpty, because onRefreshComplete hides the page-state layout and
        // would otherwise undo the empty view.
        onRefreshComplete();

        if(textStr == null || textStr.length() == 0){
            textStr = "暂无数据哦～";
        }
        pageStateLayout.showEmpty(textStr, getEmptyViewId());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        onRefreshComplete();
    }

    @Override
    protected void showFailView(int errorCode, String message) {
        mBaseQuickAdapter.getData().clear();
        mBaseQuickAdapter.notifyDataSetChanged();

        onRefreshComplete();
        pageStateLayout.setEmptyResId(getEmptyViewId());
        pageStateLayout.showFailView(errorCode, message);
    }

    public void showLoadingView(){
        pageStateLayout.showLoading();
        hideKeyboard();
    }


    /**
     * Passing true clears the layout's no-more-data flag and false sets it, so canLoadMore(false)
     * marks the last page and canLoadMore(true) allows loading again.
     */
    protected void canLoadMore(boolean loadMore){
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setNoMoreData(!loadMore);
        }
    }
    public void hideLoadingView(){
        pageStateLayout.hide();
        hideKeyboard();
    }

    /**
     * Unlike showLoadingView, tolerates a null pageStateLayout, so it can be called before
     * initViews has found it.
     */
    protected void showLoading() {
        if (pageStateLayout != null) {
            pageStateLayout.showLoading();
        }
        hideKeyboard();
    }

    protected void onClickRecyclerItem(int position) {

    }

    protected void onClickItemChild(View view, int position){

    }

    protected void onLongClickRecyclerItem(int position) {

    }

    private void initAdapter() {
        mBaseQuickAdapter = getBaseQuickAdapter();

        mRecyclerView.setAdapter(mBaseQuickAdapter);

        // Clicks are picked up by a touch listener on the RecyclerView and forwarded by position
        // to the overridable hooks; child long clicks are dropped.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickRecyclerItem(position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItemChild(view, position);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                onLongClickRecyclerItem(position);
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

}
