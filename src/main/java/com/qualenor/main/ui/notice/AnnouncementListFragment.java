/*
 * Shows system announcements as a paged list built on BaseSmartFragment. A refresh resets PAGE_NO
 * to 0 and a load-more increments it; both send pageNo and pageSize to the presenter's
 * getSystemNotice. The result comes back through showMessageList, which fills mDataList, the same
 * list the adapter was built on.
 */
package com.qualenor.main.ui.notice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.main.R;
import com.qualenor.main.logic.notice.INoticeLogicContract;
import com.qualenor.main.logic.notice.NoticeModel;
import com.qualenor.main.logic.notice.NoticePresenter;
import com.qualenor.main.ui.notice.adapter.AnnouncementListAdapter;
import com.quavanor.mobile.fragment.BaseSmartFragment;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：系统公告列表
 */
public class AnnouncementListFragment extends BaseSmartFragment<NoticePresenter, NoticeModel> implements INoticeLogicContract.View {
    /**
     * The adapter created in getBaseQuickAdapter holds this same list, so changes made here appear
     * after notifyDataSetChanged.
     */
    private List<CommonMessage> mDataList = new ArrayList<>();

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new AnnouncementListAdapter(R.layout.item_lv_system_notice, mDataList);
    }

    @Override
    public void initExtras() {
        super.initExtras();
    }

    @Override
    protected void onClickRecyclerItem(int position) {
        super.onClickRecyclerItem(position);
    }

    @Override
    protected void onClickItemChild(View view, int position) {
        super.onClickItemChild(view, position);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Page numbers start at 0, and showMessageList checks PAGE_NO == 0 to tell a refresh from
        // a load-more.
        PAGE_NO = 0;
        setRequestParam();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // PAGE_NO is advanced before the request, so showMessageList sees the number of the page
        // that was asked for.
        PAGE_NO++;
        setRequestParam();
    }

    private void setRequestParam() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + PAGE_NO);
        map.put("pageSize", "" + PAGE_SIZE);
        // Parameters are sent as strings; for example, the third page sends pageNo "2" along with
        // the base class's PAGE_SIZE.
        mPresenter.getSystemNotice(map);
    }

    @Override
    public void showEmpty() {
        showEmptyView("");
    }

    @Override
    public void onComplete() {
        // Once a request finishes, ends the refresh indicator and closes the progress message.
        super.onComplete();
        onRefreshComplete();
        toCloseProgressMsg();
    }

    @Override
    public void showMessageList(List<CommonMessage> dataList) {
        // Page 0 replaces the list and later pages append to it. An empty first page shows the
        // empty view. An empty later page, or one shorter than PAGE_SIZE, stops further load-more.
        if (PAGE_NO == 0) {
            mDataList.clear();
        }
        if (dataList == null || dataList.size() == 0) {
            if (PAGE_NO == 0) {
                showEmpty();
            } else {
                mBaseQuickAdapter.loadMoreEnd(true);
            }
        } else {
            mDataList.addAll(dataList);
            mBaseQuickAdapter.notifyDataSetChanged();
            if (dataList.size() < PAGE_SIZE) {
                mBaseQuickAdapter.loadMoreEnd(true);
            }
        }
        onRefreshComplete();
    }
}
