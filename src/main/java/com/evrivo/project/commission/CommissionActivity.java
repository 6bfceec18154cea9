/*
 * Reads projectId from the launching intent and asks the presenter for commission statistics. It
 * then writes four amounts, one per line, into the single text view of a shared text layout. The
 * presenter opens and closes its own progress message and calls back showStatistics or onFail.
 */
package com.evrivo.project.commission;

import android.widget.TextView;

import com.evrivo.project.R;
import com.evrivo.project.commission.logic.CommissionModel;
import com.evrivo.project.commission.logic.CommissionPresenter;
import com.evrivo.project.commission.logic.ICommissionContract;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.utils.UtilKt;
import com.quavanor.nh.ddxf.pojo.commission.CommissionStatisticsResp;

/**
 * 佣金统计: the commission totals of the project of the "projectId" extra.
 */
public class CommissionActivity extends BaseFrameActivity<CommissionPresenter, CommissionModel>
        implements ICommissionContract.View {

    @Override
    public int getViewById() {
        return R.layout.pro_activity_text_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("佣金统计");
        // A missing extra sends 0.
        mPresenter.getCommissionData(getIntent().getLongExtra("projectId", 0));
    }

    private static String yuan(Long fen) {
        // The amount goes through toAmountString with the pattern ###,##0.00 and is followed by 元.
        // That pattern writes 1234567.5 as 1,234,567.50.
        return UtilKt.toAmountString(fen, "###,##0.00") + "元";
    }

    @Override
    public void showStatistics(CommissionStatisticsResp statistics) {
        // A null response leaves the text view as the layout defined it.
        if (statistics == null) return;
        ((TextView) findViewById(R.id.tvDetail)).setText("总佣金: " + yuan(statistics.getCommissionTotalAmount())
                + "\n已结佣: " + yuan(statistics.getSettledTotalAmount())
                + "\n结佣中: " + yuan(statistics.getApplyingTotalAmount())
                + "\n待申请: " + yuan(statistics.getWaitApplyTotalAmount()));
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }
}
