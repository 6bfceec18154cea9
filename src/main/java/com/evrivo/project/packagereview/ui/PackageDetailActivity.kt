/*
 * Loads one settlement package by its settlementId extra into a single text view and offers two
 * presenter actions: switching the package on or off, and presenting it to agents. mDetail keeps
 * the last loaded detail so the switch knows which way to go. A successful switch reloads the
 * detail so the state text and button label follow.
 */
package com.evrivo.project.packagereview.ui

import android.widget.EditText
import android.widget.TextView

import com.evrivo.project.R
import com.evrivo.project.packagereview.logic.INewPackageDetailContract
import com.evrivo.project.packagereview.logic.NewPackageDetailModel
import com.evrivo.project.packagereview.logic.NewPackageDetailPresenter
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto

/**
 * 结佣方案详情: a package's rate, commission plans and review state; an approved one is enabled or
 * disabled, and shown to agents with a title and an introduction.
 */
class PackageDetailActivity : BaseFrameActivity<NewPackageDetailPresenter, NewPackageDetailModel>(),
        INewPackageDetailContract.View {

    private var settlementId = 0L
    private var mDetail: SettlementDetailDto? = null

    override fun getViewById(): Int = R.layout.package_settlement_detail

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("结佣方案详情")
        settlementId = intent.getLongExtra("settlementId", 0L)
        findViewById<TextView>(R.id.btnEnable).setOnClickListener {
            // Asks to enable when status is not 1, which includes no detail loaded yet, and asks
            // to disable when it is 1.
            mPresenter.enablePackage(settlementId, mDetail?.status?.toInt() != 1)
        }
        findViewById<TextView>(R.id.btnAgentShow).setOnClickListener {
            val dto = SettlementAgentPresentationDto()
            dto.title = findViewById<EditText>(R.id.etTitle).text.toString().trim()
            dto.intro = findViewById<EditText>(R.id.etIntro).text.toString().trim()
            // presenting is always 1 from this button; title and intro are sent trimmed as typed,
            // empty strings included.
            dto.presenting = 1
            mPresenter.settingAgentShow(settlementId, dto)
        }
        mPresenter.getPackageReviewDetail(settlementId)
    }

    override fun showPackageReviewDetail(result: SettlementDetailDto?) {
        // A null result leaves the previous detail and text untouched.
        mDetail = result ?: return
        // auditStatus 0 and 2 take precedence over the enable flag. Any other value falls through
        // to status; for example, auditStatus 1 with status 0 shows 已停用.
        val state = when (result.auditStatus) {
            0 -> "审核中"
            2 -> "审核驳回"
            else -> if (result.status?.toInt() == 1) "已启用" else "已停用"
        }
        val plans = result.settlementCommissionBatchRespList?.joinToString("、") { it.nodeName ?: "" } ?: ""
        findViewById<TextView>(R.id.tvDetail).text = "${result.settlementName}\n状态: $state\n应结: ${result.settleablePercentOfPrice?.toPlainString() ?: "--"}%\n结佣计划: $plans"
        findViewById<TextView>(R.id.btnEnable).text = if (result.status?.toInt() == 1) "停用" else "启用"
    }

    override fun showPackageStatus(isEnable: Boolean) {
        showToast(if (isEnable) "已启用" else "已停用")
        mPresenter.getPackageReviewDetail(settlementId)
    }

    override fun settingSuccess(status: Int) {
        showToast(if (status == 1) "已展示给经纪人" else "已取消展示")
    }

    override fun settingFail(message: String?) {
        showToast(message)
    }

    override fun enableFactoringStatusSuccess(isEnable: Boolean) {
    }

    override fun onFail(errorCode: Int, msg: String?) {
        showToast(msg)
    }
}
