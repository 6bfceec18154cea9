/*
 * Runs the same list flow as BaseSmartListActivity on top of BaseFrameActivity with its P and M
 * type parameters. initViews wires the RecyclerView, optional refresh layout, page-state overlay,
 * adapter and header, and initViewsValue starts the first refresh. Subclasses load pages in
 * onRefresh() and loadMore() and close each request through onRefreshComplete, showEmptyView or
 * showFailView. It declares no BaseView callbacks of its own, and exposes the adapter field and
 * onClickBtnReload publicly.
 */
package com.quavanor.mobile.base;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quavanor.mobile.R;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.smartrefresh.FddSmartRefreshLayout;
import com.quavanor.mobile.widget.PageStateLayout;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout列表页面基类（带MVP）
 */
public abstract class BaseSmartRefreshActivity<P extends BasePresenter, M extends BaseModel> extends BaseFrameActivity<P, M> implements OnRefreshListener, OnLoadMoreListener {

    protected int TOTAL_COUNTER = 8888;
    protected int PAGE_SIZE = 10;
    protected int PAGE_NO = 0;

    protected RecyclerView mRecyclerView;
    /**
     * Null when the layout lacks R.id.swipeLayout, which turns off auto-loading in initViewsValue
     * and makes each refresh-layout call below a no-op.
     */
    protected FddSmartRefreshLayout mSwipeRefreshLayout;

    protected PageStateLayout pageStateLayout;
    /**
     * Public, unlike the other fields; set in initAdapter and used unchecked by the completion,
     * empty and fail methods.
     */
    public BaseQuickAdapter mBaseQuickAdapter;
    protected View headView;

    /**
     * 返回列表使用的Adapter
     */
    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    @Override
    public int getViewById() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initViews() {
        super.initViews();

        mRecyclerView = getViewById(R.id.rv_list);
        mSwipeRefreshLayout = getViewById(R.id.swipeLayout);
        pageStateLayout = getViewById(R.id.layoutPageState);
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

        // Adapter first, header second, since addHeadView needs mBaseQuickAdapter.
        initAdapter();

        addHeadView();

        // Listener registration above is unconditional; a subclass returning false here only
        // switches the load-more gesture off.
        if(!isOnLoadMoreListener() && mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void initViewsValue() {
        super.initViewsValue();
        // Shows the loading overlay and calls onRefresh directly for the first page; skipped when
        // auto-loading is off or no refresh layout exists.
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
     * After 300 ms on the calling thread's looper the page reloads; a refresh that throws is
     * logged and shown as a fail view with code -1.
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

    /**
     * Public delayed reload with the same 300 ms wait and failure handling as onClickNoData.
     */
    public void onClickBtnReload(){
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

    protected int getHeadViewById() {
        return 0;
    }

    private void addHeadView() {
        if (getHeadViewById() > 0) {
            // The RecyclerView's parent supplies layout params only; attachToRoot is false because
            // addHeaderView places the view in the list.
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
     * Clears no-more-data so a fresh first page can load more again; an override must keep this
     * call or reset the flag itself.
     */
    public void onRefresh(){
        canLoadMore(true);
    }

    /**
     * Hides the overlay and stops the refresh, load-more and adapter load-more indicators,
     * whichever is running.
     */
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
        mBaseQuickAdapter.getData().clear();
        mBaseQuickAdapter.notifyDataSetChanged();

        // Runs before showEmpty because it hides the page-state layout; reversing the order would
        // hide the empty view.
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
        // Empties the list first so stale rows do not show through, then completes the request
        // before the fail view appears.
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
     * true turns load-more back on by clearing no-more-data, false marks the last page; nothing
     * happens without a refresh layout.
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

        // Item taps, child taps and long presses arrive through this touch listener and are
        // forwarded by position; child long presses are ignored.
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
