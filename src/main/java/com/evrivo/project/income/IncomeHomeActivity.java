/*
 * Asks IncomePresenter for one project's receipt statistics and writes them as four lines of text.
 * The presenter shows a progress message, then calls showDetail with the response or onFail with
 * the message.
 */
package com.evrivo.project.income;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrivo.project.R;
import com.evrivo.project.income.logic.IncomeHomeContact;
import com.evrivo.project.income.logic.IncomeModel;
import com.evrivo.project.income.logic.IncomePresenter;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.utils.UtilKt;
import com.quavanor.nh.trade.api.resp.ProjectReceiptStatisticsResp;

/**
 * 收益管理: what a project's purchases have to bring in and what has been received.
 */
@Route(path = "/project/page/income_manager")
public class IncomeHomeActivity extends BaseFrameActivity<IncomePresenter, IncomeModel> implements IncomeHomeContact.View {

    @Override
    public int getViewById() {
        return R.layout.pro_activity_text_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("收益管理");
        // A missing projectId is sent as 0.
        mPresenter.getReceiptProjectStatstics(getIntent().getLongExtra("projectId", 0));
    }

    @Override
    public void showDetail(ProjectReceiptStatisticsResp projectReceipt) {
        // A null response leaves the text unchanged.
        if (projectReceipt == null) return;
        ((TextView) findViewById(R.id.tvDetail)).setText("认购" + projectReceipt.getPurchaseNum() + "套"
                + "\n应收总额: " + yuan(projectReceipt.getReceivableAmount())
                + "\n已确认: " + yuan(projectReceipt.getConfirmedAmount())
                + "\n待确认: " + yuan(projectReceipt.getUnConfirmedAmount()));
    }

    private static String yuan(Long fen) {
        // The pattern asks for thousands separators and two decimals, and 元 is appended to
        // whatever toAmountString returns.
        return UtilKt.toAmountString(fen, "###,##0.00") + "元";
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }
}
