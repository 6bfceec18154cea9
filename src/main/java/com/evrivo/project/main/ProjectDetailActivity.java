/*
 * Shows one project's operation screen. initExtras reads the project from the launch extras,
 * initViews routes every entry view to the single onClick, and initViewsValue fires five presenter
 * requests whose answers come back through the View callbacks below. Those callbacks overwrite the
 * fields first seeded from the extras (branch, name, important flag, shown month), so later clicks
 * and the settings screen use the server's values once they arrive. A click either sends an edit
 * or month query to the presenter or opens another screen with the project id, by ARouter path or
 * by explicit Intent.
 */
package com.evrivo.project.main;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrivo.project.R;
import com.evrivo.project.commission.CommissionActivity;
import com.evrivo.project.entity.ProjectHouseholdStockInfo;
import com.evrivo.project.entity.output.WechatGroup;
import com.evrivo.project.main.logic.IProjectDetailContract;
import com.evrivo.project.main.logic.ProjectDetailModel;
import com.evrivo.project.main.logic.ProjectDetailPresenter;
import com.evrivo.project.rule.ProjectRuleActivity;
import com.evrivo.project.sellpoint.SellPointActivity;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.entities.ProjectSopWeekInfo;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.nh.ddxf.option.output.project.KeyWaitSettlementInfo;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailIcon;
import com.quavanor.nh.ddxf.option.output.project.ProjectInfo;
import com.quavanor.nh.ddxf.option.output.project.ProjectRebatePolicy;
import com.quavanor.nh.ddxf.option.output.report.GuideNumTrend;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.PurchaseNumTrend;
import com.quavanor.nh.ddxf.option.output.report.ReferralNumTrend;
import com.quavanor.nh.ddxf.option.output.report.SummaryDataOutput;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;
import com.quavanor.nh.ddxf.pojo.house.House;

import java.util.Calendar;
import java.util.List;

/**
 * 楼盘运营: one project's figures, its on-sale counts and the entries to its features. Opened
 * with a "house" (House) or a "projectId" extra.
 */
@Route(path = "/project/page/project_detail")
public class ProjectDetailActivity extends BaseFrameActivity<ProjectDetailPresenter, ProjectDetailModel>
        implements IProjectDetailContract.View, View.OnClickListener {

    /**
     * Stays 0 when neither extra gives an id.
     */
    private long mProjectId;
    /**
     * Set from the House extra and replaced by showBasicProjectInfo; the merchant screen receives
     * it narrowed to int.
     */
    private long mBranchId;
    private String mProjectName;
    /**
     * Passed to the settings screen as isImportant, so its switch opens in the current state.
     */
    private boolean mImportant;
    /** First moment of the month whose operation data is shown. */
    private long mMonth;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_project_detail;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // getExtras returns Object, so each extra is type-checked before the cast; a missing or
        // differently typed extra is skipped.
        Object house = getExtras("house");
        if (house instanceof House) {
            mProjectId = ((House) house).getProjectId();
            mBranchId = ((House) house).getBranchId();
            mProjectName = ((House) house).getHouseName();
            mImportant = ((House) house).isImportantProject();
        }
        // Read after the House, so an explicit projectId wins when both are given. Any Number is
        // taken, e.g. an Integer 42 becomes 42L.
        Object projectId = getExtras("projectId");
        if (projectId instanceof Number) {
            mProjectId = ((Number) projectId).longValue();
        }
        // The screen opens on the current month.
        mMonth = monthStart(System.currentTimeMillis());
    }

    /**
     * Truncates a time to the first millisecond of its month in the zone of the Calendar that
     * DateUtils returns, e.g. 15 March 14:30:10.500 becomes 1 March 00:00:00.000.
     */
    private static long monthStart(long time) {
        Calendar month = DateUtils.getCalendarFromLong(time);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        return month.getTimeInMillis();
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("楼盘运营");
        mTitleBar.setRightText("设置");
        setText(R.id.tvProjectName, mProjectName);
        // Every id listed here must exist in the layout, because the result of findViewById is
        // used directly.
        int[] ids = {R.id.btnMyHouseResource, R.id.btnAllHouseResource, R.id.tvPrevMonth, R.id.tvNextMonth,
                R.id.tvSaleJournal, R.id.tvFaq, R.id.tvSellPoint, R.id.tvHouseManage, R.id.tvMerchantOperate,
                R.id.tvPaybackWarning, R.id.tvIncome, R.id.tvCommission, R.id.tvRule, R.id.tvShare};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initViewsValue() {
        super.initViewsValue();
        // Each request reports through the View callbacks below rather than a return value.
        mPresenter.getProjectDetail(0, mProjectId);
        // This request takes an int, so the long id is narrowed here.
        mPresenter.getProjectHouseholdStock((int) mProjectId);
        // Uses mMonth as set in initExtras, the start of the current month.
        mPresenter.getTargetMonthly(mProjectId, mMonth);
        mPresenter.getProjectSopWeekInfo(mProjectId);
        mPresenter.getValidWechatGroup4Project(mProjectId, true);
    }

    @Override
    public void onClickRightTv() {
        // The settings screen reads these two extras into its projectId and isImportant fields.
        ARouter.getInstance().build("/project/page/project_setting")
                .withLong("projectId", mProjectId)
                .withBoolean("isImportant", mImportant)
                .navigation(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnMyHouseResource) {
            // The input is trimmed first, so " 12 " is sent as "12"; empty text is sent as it is.
            mPresenter.updateMyHouseResource(mProjectId, textOf(R.id.etMyHouseResource));
        } else if (id == R.id.btnAllHouseResource) {
            mPresenter.updateAllHouseResource(mProjectId, textOf(R.id.etAllHouseResource));
        } else if (id == R.id.tvPrevMonth || id == R.id.tvNextMonth) {
            // Steps one month from the shown month, e.g. the March start with -1 gives February.
            // mMonth itself is only moved by showOperationalData.
            long month = DateUtils.getCalendarToMonth(mMonth, id == R.id.tvPrevMonth ? -1 : 1);
            mPresenter.getMonthOperationalData(mProjectId, month, 3);
            mPresenter.getTargetMonthly(mProjectId, month);
        } else if (id == R.id.tvSaleJournal) {
            navigate("/project/page/sale_journal");
        } else if (id == R.id.tvFaq) {
            navigate("/project/page/project_faq_list");
        } else if (id == R.id.tvHouseManage) {
            navigate("/project/page/house_detail_update");
        } else if (id == R.id.tvPaybackWarning) {
            ARouter.getInstance().build("/project/page/project_payback_warning")
                    .withLong("projectId", mProjectId).withInt("from", 1).navigation(this);
        } else if (id == R.id.tvIncome) {
            navigate("/project/page/income_manager");
        } else if (id == R.id.tvMerchantOperate) {
            // Unlike navigate, this route also takes the branch id, narrowed to int.
            ARouter.getInstance().build("/project/page/mechant_operate")
                    .withLong("projectId", mProjectId).withInt("branchId", (int) mBranchId).navigation(this);
        } else if (id == R.id.tvSellPoint) {
            // These three screens are started directly by class, each with the id as a long extra.
            startActivity(new Intent(this, SellPointActivity.class).putExtra("projectId", mProjectId));
        } else if (id == R.id.tvCommission) {
            startActivity(new Intent(this, CommissionActivity.class).putExtra("projectId", mProjectId));
        } else if (id == R.id.tvRule) {
            startActivity(new Intent(this, ProjectRuleActivity.class).putExtra("projectId", mProjectId));
        } else if (id == R.id.tvShare) {
            mPresenter.queryShareInfo(this, (int) mProjectId);
        }
    }

    /**
     * Shared by the routes that need only the project id as a long extra.
     */
    private void navigate(String path) {
        ARouter.getInstance().build(path).withLong("projectId", mProjectId).navigation(this);
    }

    private String textOf(int id) {
        // The view behind the id must be an EditText; surrounding spaces are dropped before
        // sending.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void showBasicProjectInfo(ProjectInfo projectInfo, ProjectDetailIcon projectDetailIcon) {
        // A null result keeps the values taken from the extras.
        if (projectInfo == null) return;
        // These replace the launch values, so the settings and merchant screens then get the
        // server's branch and flag.
        mBranchId = projectInfo.getBranchId();
        mImportant = projectInfo.getImportantProject();
        // Without estate basics the title keeps the name from the extra.
        if (projectInfo.getHouseEstateBasic() != null) {
            mProjectName = projectInfo.getHouseEstateBasic().getEstateName();
            setText(R.id.tvProjectName, mProjectName);
        }
        // A null branch name prints as empty text rather than "null"; e.g. id 42 with no branch
        // and the flag set reads the id, two spaces, then the important tag.
        setText(R.id.tvProjectInfo, "楼盘ID: " + projectInfo.getProjectId()
                + "  " + (projectInfo.getBranchName() == null ? "" : projectInfo.getBranchName())
                + (mImportant ? "  重点楼盘" : ""));
    }

    @Override
    public void showBusinessTrend(List<ReferralNumTrend> referralNumTrend, List<GuideNumTrend> guideNumTrend, List<PurchaseNumTrend> purchaseNumTrend) {
        // Each figure is the number of entries in its trend list, with null counted as 0.
        setText(R.id.tvBusinessTrend, "报备" + size(referralNumTrend) + "天 带看" + size(guideNumTrend)
                + "天 认购" + size(purchaseNumTrend) + "天");
    }

    private static int size(List<?> list) {
        // Null-tolerant count shared by the trend and weekly-change texts.
        return list == null ? 0 : list.size();
    }

    @Override
    public void showCommissionInfo(String commissionInfo) {
        // A null commission shows a placeholder instead of "null".
        setText(R.id.tvCommissionInfo, commissionInfo == null ? "佣金: --" : "佣金: " + commissionInfo);
    }

    @Override
    public void showProjectCount(ProjectHouseholdStockInfo info) {
        // A null result keeps the previous stock text.
        if (info == null) return;
        setText(R.id.tvStock, "总货量" + info.totalCount + "套 在售" + info.onSaleCount + "套 已售" + info.soldCount + "套");
    }

    @Override
    public void showOperationalData(long showOperationalTime, OperationalDataOutput operationalDataOutput) {
        // Normalised to the month start as in initExtras, so any time within the month gives the
        // same base for the next month step.
        mMonth = monthStart(showOperationalTime);
        setText(R.id.tvOperationMonth, DateUtils.getDateFromTimestamp(showOperationalTime, "yyyy年MM月") + "运营数据");
    }

    @Override
    public void updateMyHouseResourceSuccess(String myRural) {
        setText(R.id.tvMyHouseResource, "我的在售房源: " + myRural);
        showToast("修改成功");
    }

    @Override
    public void updateAllHouseResourceSuccess(String houseResourceNum) {
        setText(R.id.tvAllHouseResource, "楼盘在售房源: " + houseResourceNum);
        showToast("修改成功");
    }

    @Override
    public void getProjectSopWeekInfo(List<ProjectSopWeekInfo> projectSopWeekInfos) {
        setText(R.id.tvWeekChange, "本周变更" + size(projectSopWeekInfos) + "条");
    }

    @Override
    public void getValidWechatGroup4ProjectSuccess(WechatGroup data) {
        setText(R.id.tvWechatGroup, "楼盘微信群: " + data.wechatGroupName);
    }

    @Override
    public void getValidWechatGroup4ProjectFail(String message) {
        // On failure the message itself takes the place of the group name.
        setText(R.id.tvWechatGroup, message);
    }

    @Override
    public void showSummaryData(SummaryDataOutput summaryDataOutput) {
    }

    @Override
    public void showKeyWaitSettleInfo(KeyWaitSettlementInfo projectKeyWaitSettlementInfo) {
    }

    @Override
    public void showTargetMonthlyData(TargetMonthlyOutput targetMonthly) {
        setText(R.id.tvTargetMonthly, DateUtils.getDateFromTimestamp(targetMonthly.getPlanMonth(), "yyyy年MM月") + "目标完成度");
    }

    @Override
    public void showProjectRebateInfo(ProjectRebatePolicy projectRebatePolicy) {
    }

    @Override
    public void onFail(int errorCode, String message) {
        // Failures of every request end in this same toast.
        showToast(message);
    }
}
