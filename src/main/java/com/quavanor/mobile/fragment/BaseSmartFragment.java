/*
 * Base for paged list screens: a RecyclerView inside a smart refresh layout, with a
 * PageStateLayout for loading, failure and empty pages. initViews finds the views, connects
 * pull-to-refresh and load-more to the onRefresh and loadMore hooks, installs the subclass adapter
 * and an optional header. initViewsValue then starts the first load through setRefreshStyle.
 * Subclasses fetch data in the hooks and report back through onComplete, canLoadMore,
 * showEmptyView or onFail. The empty and fail paths both clear the adapter's data and stop both
 * refresh indicators before showing the state page.
 */
package com.quavanor.mobile.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseSmartFragment<P extends BasePresenter, M extends BaseModel> extends BaseFrameFragment<P, M> implements OnRefreshListener, OnLoadMoreListener {
    protected BaseQuickAdapter mBaseQuickAdapter;
    protected RecyclerView mRecyclerView;
    protected FddSmartRefreshLayout mSwipeRefreshLayout;

    /**
     * 总数据显示
     **/
    protected int TOTAL_COUNTER = 8888;
    /**
     * 每页加载条数
     **/
    protected int PAGE_SIZE = 10;
    /**
     * 数据加载页码，从 0 开始
     **/
    protected int PAGE_NO = 0;
    /**
     * 首页填充的View
     */
    protected View headView;

    /**
     * 延迟时间
     **/
    private int delayMillis = 1000;
    private boolean mLoadMoreEndGone = false;
    /**
     * 为 false 时刷新时显示加载页，否则使用下拉刷新样式
     */
    protected boolean isDefaultRefresh;

    /**
     * These no-data views are looked up by id and may be null if the layout lacks them, which is
     * why their listeners are guarded.
     */
    protected FrameLayout noData_fragment;
    protected LinearLayout ll_sec_frame;
    protected TextView tv_jump_other;
    protected TextView noDataText_fragment;
    protected ImageView noDataImageView;


    protected  PageStateLayout pageStateLayout;

    @Override
    public int getViewById() {
        return R.layout.fragment_smart_list;
    }

    @Override
    public void initViews() {
        // mRecyclerView is used below without a null check, so the layout must contain rv_list.
        mRecyclerView = (RecyclerView) getViewById(R.id.rv_list);
        mSwipeRefreshLayout = (FddSmartRefreshLayout) getViewById(R.id.swipeLayout);


        pageStateLayout = getViewById(R.id.layoutPageState);


        pageStateLayout.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNoData();
            }
        });

        noData_fragment = (FrameLayout) getViewById(R.id.noData_fragment);
        ll_sec_frame = (LinearLayout) getViewById(R.id.ll_sec_frame);
        tv_jump_other = (TextView) getViewById(R.id.tv_jump_other);
        noDataText_fragment = (TextView) getViewById(R.id.noDataText_fragment);
        noDataImageView = (ImageView) getViewById(R.id.noDataIcon);

        if(tv_jump_other != null) {
            tv_jump_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickJump();
                }
            });
        }
        if (noDataImageView != null) {
            noDataImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the no-data frame, then reruns the same first-load path.
                    noData_fragment.setVisibility(View.GONE);
                    setRefreshStyle();
                }
            });
        }

        if (noDataText_fragment != null) {
            noDataText_fragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noData_fragment.setVisibility(View.GONE);
                    setRefreshStyle();
                }
            });
        }

        if (mSwipeRefreshLayout != null) {
            // The library calls onRefresh(RefreshLayout) and onLoadMore, which forward to the
            // no-argument hooks.
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mSwipeRefreshLayout.setOnLoadMoreListener(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initAdapter must come before addHeadView, because the header is added to
        // mBaseQuickAdapter.
        initAdapter();
        addHeadView();

        // A subclass returning false from isOnLoadMoreListener disables the load-more gesture.
        if (!isOnLoadMoreListener()) {
            //不允许加载更多
            mSwipeRefreshLayout.setEnableLoadMore(false);
        }


    }

    @Override
    public void initViewsValue() {
        super.initViewsValue();
        // Starts the first load once the views and adapter are ready.
        setRefreshStyle();

    }

    protected void setRefreshStyle() {
        // With isDefaultRefresh false a full-page loading view is shown. With true,
        // setRefreshContent is posted to run after layout. onRefresh is then called in both cases,
        // right away.
        if (!isDefaultRefresh) {
            pageStateLayout.showLoading();
        } else {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshContent(mRecyclerView);
                }
            });
        }
        onRefresh();

    }
    private void onClickJump() {
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * 下拉刷新及初始化时调用
     * 子类处理，自行回调 onRefreshComplete
     */
    public void onRefresh() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    public void loadMore() {
    }


    /** 流程 start **/

    private void onClickNoData() {
        pageStateLayout.showLoading();

        // Waits 300 ms on a Handler of the clicking thread before refreshing. An exception thrown
        // synchronously by onRefresh turns into the fail view with code -1 and no message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    onRefresh();
                } catch (Exception e) {
                    pageStateLayout.showFailView(-1, null);
                }
            }
        }, 300);
    }
    public void onClickBtnReload(){
        pageStateLayout.showLoading();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    onRefresh();
                } catch (Exception e) {
                    pageStateLayout.showFailView(-1, null);
                }
            }
        }, 300);
    }



    protected void addHeadView() {
        // Skipped when getHeadViewById returns 0, the default. The header is inflated against the
        // recycler's parent only for layout params, then given to the adapter.
        if (getHeadViewById() > 0) {
            headView = getActivity().getLayoutInflater().inflate(getHeadViewById(),
                    (ViewGroup) mRecyclerView.getParent(), false);
            mBaseQuickAdapter.addHeaderView(headView);
        }
    }

    protected View getHeadView(){
        return headView;
    }

    public void onRefreshComplete() {
        // Ends both the refresh and load-more indicators, because the same completion call serves
        // both paths.
        pageStateLayout.hide();
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    public void showEmptyView(CharSequence emptyText) {
        // Clears the adapter's own data list in place, so the notify call shows an empty list.
        mBaseQuickAdapter.getData().clear();
        mBaseQuickAdapter.notifyDataSetChanged();
        onRefreshComplete();

        // Null or zero-length text falls back to the default message.
        if (emptyText == null || emptyText.length() == 0) {
            emptyText = "暂无数据哦～";
        }
        pageStateLayout.showEmpty(emptyText, getEmptyViewId());
    }




    private void initAdapter() {
        // getBaseQuickAdapter is called once here, and the result is kept for the whole view.
        mBaseQuickAdapter = getBaseQuickAdapter();
        mRecyclerView.setAdapter(mBaseQuickAdapter);
        // Only plain item clicks and child clicks are forwarded. Long clicks are ignored.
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
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    protected void showLoading() {
        // Guarded because it may be called before initViews has assigned the state layout.
        if (pageStateLayout != null) {
            pageStateLayout.showLoading();
            hideKeyboard();
        }

    }

    /**
     * recyclerView Item 相关事件
     *
     * @param position
     */
    protected void onClickRecyclerItem(int position) {
    }

    /**
     * RecyclerView Item Child 点击事件
     *
     * @param view
     * @param position
     */
    protected void onClickItemChild(View view, int position) {

    }

    /**
     * When this returns false, load-more is switched off in initViews.
     */
    protected boolean isOnLoadMoreListener() {
        return true;
    }

    protected int getHeadViewById() {
        return 0;
    }

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /**
     * 列表的空页面显示
     *
     * @return
     */
    protected int getEmptyViewId() {
        return R.drawable.ic_empty_no_data;
    }

    protected void canLoadMore(boolean isLoadMore) {
        if (mSwipeRefreshLayout != null) {
            // true clears the no-more-data flag so paging can continue. false marks the list as
            // finished.
            mSwipeRefreshLayout.setNoMoreData(!isLoadMore);
        }
    }

    @Override
    public void onComplete() {
        onRefreshComplete();

    }

    @Override
    public void onFail(int code, String msg) {
        // Unlike BaseDetailFragment, super.onFail is not called here. Control goes straight to
        // showFailView.
        showFailView(code, msg);
    }

    protected void showFailView(int code, String msg) {
        mBaseQuickAdapter.getData().clear();
        mBaseQuickAdapter.notifyDataSetChanged();
        onRefreshComplete();
        // The empty image is set before showing the fail view, so subclasses' getEmptyViewId
        // applies to failures too.
        pageStateLayout.setEmptyResId(getEmptyViewId());
        pageStateLayout.showFailView(code, msg);
    }

}
