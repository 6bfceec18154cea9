/*
 * Loads one day's sales log by its id and shows it as text: the date, then one line per channel
 * with visits and deals. 编辑 opens AddSaleDailyActivity for the log's project and date. When that
 * returns RESULT_OK, this page reloads and passes RESULT_OK on, so the journal list refreshes as
 * well.
 */
package com.evrivo.project.journal;

import android.content.Intent;
import android.widget.TextView;

import com.evrivo.project.R;
import com.evrivo.project.entity.output.sales.SalesDailyDetailOutput;
import com.evrivo.project.journal.logic.ISaleDailyDetailContract;
import com.evrivo.project.journal.logic.JournalModel;
import com.evrivo.project.journal.logic.SaleDailyDetailPresenter;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.utils.DateUtils;

/**
 * One day's sales log by channel; the title bar opens it for editing.
 */
public class SaleDailyDetailActivity extends BaseFrameActivity<SaleDailyDetailPresenter, JournalModel>
        implements ISaleDailyDetailContract.View {

    private long mMarketDailyId;
    /**
     * Set by showSaleDaily. It stays null until a load succeeds, which keeps 编辑 from doing
     * anything.
     */
    private SalesDailyDetailOutput mDaily;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_text_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        mMarketDailyId = getIntent().getLongExtra("marketDailyId", 0);
        mTitleBar.setTitleText("日志详情");
        mTitleBar.setRightText("编辑");
        mPresenter.getSaleDaily(mMarketDailyId);
    }

    @Override
    public void onClickRightTv() {
        if (mDaily == null) return;
        startActivityForResult(new Intent(this, AddSaleDailyActivity.class)
                .putExtra("projectId", mDaily.projectId)
                .putExtra("dailyDate", mDaily.dailyDate), SaleJournalActivity.REQ_EDIT);
    }

    @Override
    public void showSaleDaily(SalesDailyDetailOutput sd) {
        mDaily = sd;
        if (sd == null) return;
        // For example, a channel 自然 with visitNum 3 and dealNum 1 adds the line "自然: 到访3组 成交1套"
        // under the date.
        StringBuilder text = new StringBuilder(DateUtils.getDateFromTimestamp(sd.dailyDate));
        if (sd.channels != null) {
            for (SalesDailyDetailOutput.Channel channel : sd.channels) {
                text.append("\n").append(channel.channelName).append(": 到访").append(channel.visitNum)
                        .append("组 成交").append(channel.dealNum).append("套");
            }
        }
        ((TextView) findViewById(R.id.tvDetail)).setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SaleJournalActivity.REQ_EDIT && resultCode == RESULT_OK) {
            // Set before reloading, so SaleJournalActivity refreshes even if the user leaves this
            // page straight away.
            setResult(RESULT_OK);
            mPresenter.getSaleDaily(mMarketDailyId);
        }
    }
}
