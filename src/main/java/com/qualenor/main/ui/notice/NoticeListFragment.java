/*
 * Shows notices as a paged list and logs analytics events when the page opens and when an item is
 * tapped. A refresh sets PAGE_NO to 0 and a load-more increments it; both ask the presenter's
 * getNotice for that page. showMessageList then replaces or appends to mDataList, which backs the
 * adapter. The fragment registers with EventBus, so a posted NoticeRefresh starts a refresh from
 * elsewhere in the app.
 */
package com.qualenor.main.ui.notice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.main.R;
import com.qualenor.main.logic.notice.INoticeLogicContract;
import com.qualenor.main.logic.notice.NoticeModel;
import com.qualenor.main.logic.notice.NoticePresenter;
import com.qualenor.main.ui.notice.adapter.NoticeListAdapter;
import com.quavanor.mobile.analytics.StatisticUtil;
import com.quavanor.mobile.event.NoticeRefresh;
import com.quavanor.mobile.fragment.BaseSmartFragment;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListFragment extends BaseSmartFragment<NoticePresenter, NoticeModel> implements INoticeLogicContract.View {
    /**
     * The adapter holds this same list instance; it is cleared on page 0 and appended to on later
     * pages.
     */
    private List<CommonMessage> mDataList = new ArrayList<>();

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new NoticeListAdapter(R.layout.item_lv_notice, mDataList);
    }

    @Override
    public void initExtras() {
        super.initExtras();
        StatisticUtil.onEvent(getActivity(), "消息通知页");
    }

    @Override
    protected void onClickRecyclerItem(int position) {
        super.onClickRecyclerItem(position);
        StatisticUtil.onEvent(getActivity(), "消息通知页_详情点击");
    }

    @Override
    protected void onClickItemChild(View view, int position) {
        super.onClickItemChild(view, position);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting PAGE_NO to 0 makes showMessageList clear the old rows before it adds the new
        // page.
        PAGE_NO = 0;
        setRequestParam();
    }


    @Override
    public void loadMore() {
        super.loadMore();
        PAGE_NO++;
        setRequestParam();
    }


    /**
     * Page 0 is the first page; pageNo and pageSize are sent as strings.
     */
    private void setRequestParam() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + PAGE_NO);
        map.put("pageSize", "" + PAGE_SIZE);
        mPresenter.getNotice(map);
    }

    @Override
    public void showEmpty() {
        showEmptyView("暂无消息");
    }

    @Override
    public void onComplete() {
        // The same callback ends both refreshes and load-mores, so it stops both indicators.
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
        toCloseProgressMsg();
    }

    @Override
    public void showMessageList(List<CommonMessage> dataList) {
        if (PAGE_NO == 0) {
            mDataList.clear();
            // An empty first page shows the empty view and ends load-more, so no request for page
            // 1 follows. A full first page leaves load-more open, and a page with fewer rows than
            // PAGE_SIZE ends it.
            if (dataList == null || dataList.size() == 0) {
                showEmpty();
                mBaseQuickAdapter.loadMoreEnd(true);
            }else{
                // Hides any empty view left over from an earlier empty result before the rows are
                // shown.
                pageStateLayout.hide();
                mDataList.addAll(dataList);
                mBaseQuickAdapter.notifyDataSetChanged();
                if (dataList.size() < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true);
                }
            }
        } else {
            if (CollectionUtils.isNotEmpty(dataList)) {
                pageStateLayout.hide();
                mDataList.addAll(dataList);
                mBaseQuickAdapter.notifyDataSetChanged();
                if (dataList.size() < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true);
                }
            }else{
                // An empty later page means there is no more data to load.
                mBaseQuickAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    protected boolean isEventBusEnable() {
        // The NoticeRefresh subscriber below is only registered when this returns true.
        return true;
    }

    @Override
    protected int getEmptyViewId() {
        return R.drawable.ic_empty_mo_msg;
    }

    /**
     * Runs on the main thread because it drives the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefresh noticeRefresh) {
        mSwipeRefreshLayout.autoRefresh();
    }
}
