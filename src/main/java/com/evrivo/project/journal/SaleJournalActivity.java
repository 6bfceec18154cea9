/*
 * Lists a project's daily sales logs page by page, using the refresh base class and
 * SaleJournalsPresenter. The project id comes from a House or a plain id extra and is given to the
 * presenter before any query. Refresh starts over at page 1 and replaces the list, while load-more
 * asks for the next page and appends. The presenter calls finishLoading when a page comes back
 * short or empty. Adding a log, opening a log and editing from the detail page all use REQ_EDIT,
 * and any RESULT_OK under it reloads from page 1. 渠道管理 opens ProjectChannelsActivity without
 * waiting for a result.
 */
package com.evrivo.project.journal;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.output.sales.SalesDailyPageOutput;
import com.evrivo.project.journal.logic.JournalModel;
import com.evrivo.project.journal.logic.ISaleJournalsContract;
import com.evrivo.project.journal.logic.SaleJournalsPresenter;
import com.quavanor.mobile.base.BaseSmartRefreshActivity;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.nh.ddxf.pojo.house.House;

import java.util.List;

/**
 * 销售日志: the logged days of a project, newest first. Opened with a "house" or "projectId" extra.
 */
@Route(path = "/project/page/sale_journal")
public class SaleJournalActivity extends BaseSmartRefreshActivity<SaleJournalsPresenter, JournalModel>
        implements ISaleJournalsContract.View {

    /**
     * Package-visible so SaleDailyDetailActivity starts the edit page under the same code and
     * passes its result back here.
     */
    static final int REQ_EDIT = 1;

    private long mProjectId;

    /** The project id of a "house" or "projectId" extra, 0 without either. */
    static long projectIdOf(android.app.Activity activity) {
        // A House extra takes precedence over a projectId extra.
        Object house = activity.getIntent().getSerializableExtra("house");
        if (house instanceof House) return ((House) house).getProjectId();
        return activity.getIntent().getLongExtra("projectId", 0);
    }

    @Override
    public int getViewById() {
        return R.layout.pro_activity_sale_journal;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new QuickAdapter<SalesDailyPageOutput>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, SalesDailyPageOutput item) {
                helper.setText(R.id.tvRowTitle, DateUtils.getDateFromTimestamp(item.dailyDate));
                helper.setText(R.id.tvRowContent, "到访" + item.visitNum + "组  成交" + item.dealNum + "套");
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = projectIdOf(this);
        mPresenter.setProjectId(mProjectId);
        mTitleBar.setTitleText("销售日志");
        mTitleBar.setRightText("渠道管理");
        findViewById(R.id.btnBottom).setOnClickListener(v -> startActivityForResult(
                new Intent(this, AddSaleDailyActivity.class).putExtra("projectId", mProjectId), REQ_EDIT));
    }

    @Override
    public void onClickRightTv() {
        startActivity(new Intent(this, ProjectChannelsActivity.class).putExtra("projectId", mProjectId));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // PAGE_NO belongs to the base class. It is reset here so the next loadMore asks for page
        // 2.
        PAGE_NO = 1;
        mPresenter.querySaleList(PAGE_NO, true);
    }

    @Override
    public void loadMore() {
        // Pre-increment: the page number moves on before the request is made.
        mPresenter.querySaleList(++PAGE_NO, false);
    }

    @Override
    public void showSaleList(List<SalesDailyPageOutput> saleDailySetPage, boolean firstEnter) {
        // Refresh passes firstEnter true and replaces the list. Load-more passes false and
        // appends.
        if (firstEnter) {
            mBaseQuickAdapter.setNewData(saleDailySetPage);
        } else {
            mBaseQuickAdapter.addData(saleDailySetPage);
        }
    }

    @Override
    public void showEmpty() {
        showEmptyView("还没有销售日志");
    }

    @Override
    public void finishLoading() {
        // Turns load-more off after a short or empty page.
        canLoadMore(false);
    }

    @Override
    protected void onClickRecyclerItem(int position) {
        SalesDailyPageOutput item = (SalesDailyPageOutput) mBaseQuickAdapter.getItem(position);
        startActivityForResult(new Intent(this, SaleDailyDetailActivity.class)
                .putExtra("projectId", mProjectId)
                .putExtra("marketDailyId", item.marketDailyId), REQ_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK) {
            // Reloads from the first page so added or edited days show in place.
            onRefresh();
        }
    }
}
