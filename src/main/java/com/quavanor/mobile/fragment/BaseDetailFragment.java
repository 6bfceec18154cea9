/*
 * Base for detail screens whose content sits under a PageStateLayout that shows loading, failure
 * or empty states. initViews finds that layout, sends its reload button to a delayed onRefresh,
 * and consumes touches on it. Subclasses load data in onRefresh and finish through onComplete,
 * which hides the layout, or through onFail or showEmptyView, which show the fail view with a code
 * and message.
 */
package com.quavanor.mobile.fragment;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.quavanor.mobile.R;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.PageStateLayout;

public abstract class BaseDetailFragment<P extends BasePresenter, M extends BaseModel> extends BaseFrameFragment<P, M> implements View.OnTouchListener {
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
     * 为 false 时刷新时显示加载页
     */
    protected boolean isDefaultRefresh;

    /**
     * Null until initViews runs, so the methods below that use it must not be called before the
     * view is created.
     */
    protected PageStateLayout pageStateLayout;

    @Override
    public int getViewById() {
        return R.layout.fragment_commom_detail;
    }

    @Override
    public void initViews() {
        pageStateLayout = getViewById(R.id.layoutPageState);

        pageStateLayout.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNoData();
            }
        });
        // Because onTouch returns true, the state layout consumes every touch event that reaches
        // it.
        pageStateLayout.setOnTouchListener(this);
    }

    @Override
    public void initViewsValue() {
        super.initViewsValue();
    }

    /**
     * Starts the refresh, then shows the loading page unless isDefaultRefresh is true. The field
     * defaults to false.
     */
    protected void setRefreshStyle() {
        onRefresh();
        if (!isDefaultRefresh) {
            pageStateLayout.showLoading();
        }
    }
    /** 流程 start **/

    private void onClickNoData() {
        pageStateLayout.showLoading();

        // The refresh runs 300 ms later through a Handler on the clicking thread. An exception
        // thrown synchronously by onRefresh becomes the fail view with code -1 and no message.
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

    protected void onClickBtnReload(){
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

    /**
     * Empty hook. A subclass loads data here and must end the load itself with onComplete, onFail
     * or showEmptyView.
     */
    public void onRefresh(){

    }
    public void loadMore(){

    }

    public void onRefreshComplete() {
        pageStateLayout.hide();
    }

    /**
     * Empty results go through onFail with code 606, so the fail view shows them. A message that
     * StringUtils reports as null is replaced by the default text.
     */
    public void showEmptyView(String message) {
        if (!StringUtils.isNull(message)) {
            onFail(606, message);
        } else {
            onFail(606, "暂无数据哦～");
        }
    }

    public void showFailView() {
        onFail(-1, null);
    }

    protected void showLoading() {
        pageStateLayout.showLoading();
        hideKeyboard();
    }

    @Override
    public void onComplete() {
        onRefreshComplete();

    }

    @Override
    public void onFail(int code, String msg) {
        // The parent's handling runs first, then the state layout shows this code and message.
        super.onFail(code, msg);
        pageStateLayout.showFailView(code, msg);
    }

    protected int getEmptyViewId() {
        return R.drawable.ic_empty_no_data;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
