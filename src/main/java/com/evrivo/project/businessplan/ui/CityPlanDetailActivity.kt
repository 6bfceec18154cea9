/*
 * Shows one city business plan and lets reviewers confirm it, send it back with a reason, or add a
 * comment. The plan id comes from the cityOperatePlanId extra and is used by every presenter call.
 * getBusinessPlan loads the plan at start and again after each audit, and showCityPlan redraws the
 * title, the status badge, the review buttons and the whole event list. A new comment is appended
 * as one more event row through addCommentSuccess, without a reload.
 */
package com.evrivo.project.businessplan.ui

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.project.R
import com.evrivo.project.businessplan.logic.CityPlanModel
import com.evrivo.project.businessplan.logic.CityPlanPresenter
import com.evrivo.project.businessplan.logic.ICityPlanContract
import com.evrivo.project.entity.CityOperationPlanProgressResp
import com.evrivo.project.entity.output.CityOperationPlanOutput
import com.evrivo.project.event.PlanStatusEnum
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.InputTextDialog
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.utils.toListString
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp

/** One city business plan with its comments; its reviewers confirm it or send it back with a reason. */
@Route(path = "/project/page/city_plan_business_detail")
class CityPlanDetailActivity : BaseFrameActivity<CityPlanPresenter, CityPlanModel>(), ICityPlanContract.View {

    /**
     * Stays 0 when the extra is missing, and is then sent to the presenter as is.
     */
    private var mPlanId: Long = 0

    override fun getViewById(): Int {
        return R.layout.pro_activity_city_plan_detail
    }

    override fun initExtras() {
        super.initExtras()
        // The key matches the one CityBusinessPlanActivity puts into the route.
        mPlanId = intent.getLongExtra("cityOperatePlanId", 0)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("城市经营计划")
        // Confirming takes no reason, so the remark is null. Sending back goes through the reject
        // dialog, which requires text.
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener { mPresenter.auditCityBusinessPlan(mPlanId, PlanStatusEnum.CONFIRMED.type, null) }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener { showReviewRejectDialog() }
        findViewById<TextView>(R.id.btnComment).setOnClickListener { showCommentDialog() }
    }

    override fun initViewsValue() {
        super.initViewsValue()
        mPresenter.getBusinessPlan(mPlanId)
    }

    override fun showCityPlan(data: CityOperationPlanOutput) {
        // planMonth is formatted as year.month and put in front of the title text.
        findViewById<TextView>(R.id.tvTitle).text = "${data.planMonth.toDateString("yyyy.MM")}城市经营计划"
        findViewById<TextView>(R.id.tvBranchNameInfo).text =
                "所属城市公司: ${data.branchList?.map { it.branchName }?.toListString("、").takeIf { it.notEmpty() } ?: "--"}"
        val status = PlanStatusEnum.get(data.status)
        findViewById<TextView>(R.id.tvStatus).apply {
            text = data.statusDesc ?: "--"
            // Confirmed is green, rejected is red, and every other status is orange; the
            // background below follows the same split.
            setTextColor(getResColor(when (status) {
                PlanStatusEnum.CONFIRMED -> R.color.cm_status_green
                PlanStatusEnum.REJECTED -> R.color.cm_status_red
                else -> R.color.cm_status_orange
            }))
            setBackgroundResource(when (status) {
                PlanStatusEnum.CONFIRMED -> R.drawable.btn_stroke_green_r2
                PlanStatusEnum.REJECTED -> R.drawable.btn_stroke_red_r2
                else -> R.drawable.btn_stroke_orange_r2
            })
        }
        // The review buttons show only when approveFlag is true (a null flag counts as false) and
        // the status is TBC. Because the plan is reloaded after an audit, they hide once it is
        // decided.
        findViewById<android.view.View>(R.id.llReview).isVisible(data.approveFlag == true && status == PlanStatusEnum.TBC)
        // The list is cleared first because showCityPlan runs again after every audit; without
        // this the events would be duplicated.
        findViewById<LinearLayout>(R.id.llEvents).removeAllViews()
        data.operationPlanEventResps?.forEach { addEventView(it) }
    }

    private fun addEventView(event: OperationPlanProcessEventResp) {
        findViewById<LinearLayout>(R.id.llEvents).addView(TextView(this).apply {
            // Each row reads as full create time, then operator (-- if null), a colon, and the
            // note (empty if null).
            text = "${event.createTime.toFullDateString()} ${event.operatorName ?: "--"}: ${event.eventNote ?: ""}"
            setTextColor(getResColor(R.color.cm_text_01))
        })
    }

    private fun showCommentDialog() {
        InputTextDialog.Builder()
                .setTitle("评论")
                .setMaxLength(200)
                .setHint("输入评论内容")
                .setOnConfirmListener(object : InputTextDialog.OnSubmitClickListener {
                    override fun onSubmit(it: String) {
                        // An empty text keeps the dialog open and shows a toast. Otherwise the
                        // dialog is found again by the tag it was shown with, because the listener
                        // receives only the text, and it is dismissed before the request is sent.
                        if (it.notEmpty()) {
                            (supportFragmentManager.findFragmentByTag("add_comment") as? InputTextDialog)?.dismissAllowingStateLoss()
                            mPresenter.addPlanComment(mPlanId, it)
                        } else {
                            showToast("请输入评论内容")
                        }
                    }
                })
                .create()
                .show(supportFragmentManager, "add_comment")
    }

    private fun showReviewRejectDialog() {
        InputTextDialog.Builder()
                .setTitle("打回修改")
                .setMaxLength(100)
                .setHint("输入打回修改的原因")
                .setOnConfirmListener(object : InputTextDialog.OnSubmitClickListener {
                    override fun onSubmit(it: String) {
                        if (it.notEmpty()) {
                            (supportFragmentManager.findFragmentByTag("add_reject_reason") as? InputTextDialog)?.dismissAllowingStateLoss()
                            // The reason becomes the audit remark that goes with REJECTED's type.
                            mPresenter.auditCityBusinessPlan(mPlanId, PlanStatusEnum.REJECTED.type, it)
                        } else {
                            showToast("请输入打回修改的原因")
                        }
                    }
                })
                .create()
                .show(supportFragmentManager, "add_reject_reason")
    }

    override fun auditSuccess(auditResult: Int) {
        // Any auditResult other than CONFIRMED.type is reported as a successful send-back.
        showToast(if (auditResult == PlanStatusEnum.CONFIRMED.type) "确认通过成功" else "打回修改成功")
        mPresenter.getBusinessPlan(mPlanId)
    }

    /**
     * Not used by this page.
     */
    override fun showPlanProgress(data: CityOperationPlanProgressResp?) {
    }

    override fun addCommentSuccess(newData: OperationPlanProcessEventResp) {
        // The new event is added below the existing rows instead of reloading the whole plan.
        addEventView(newData)
    }

    override fun deleteSuccess() {
    }
}
