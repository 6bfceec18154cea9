/*
 * Opens the agent-presentation editor for one package. toHere puts an optional
 * SettlementAgentPresentationDto into the intent under EXTRA_DTO. initViews reads it back and
 * chooses between an empty form and an edit form in PackageAgentShowModuleLayout.
 */
package com.evrivo.project.packagereview.ui

import android.app.Activity
import android.content.Intent
import com.evrivo.project.R
import com.evrivo.project.packagereview.moduleview.PackageAgentShowModuleLayout
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto

/**
 * 经纪端展示: whether agents see the commission, with its title and introduction; the module posts
 * the result and closes the page.
 */
class AgentShowRuleOperateActivity : BaseTitleBarActivity() {

    override fun getViewById() = R.layout.package_agent_show_operate

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("经纪端展示")
        val module = findViewById<PackageAgentShowModuleLayout>(R.id.packageAgentShowModule)
        // A null extra means a new presentation and the module starts empty; otherwise the module
        // is filled from the passed dto.
        val dto = getExtras(EXTRA_DTO) as SettlementAgentPresentationDto?
        if (dto == null) module.setAddShow() else module.setViewEdit(dto)
        module.setListener(object : PackageAgentShowModuleLayout.OnUpLoadDataSuccessListener {
            override fun onReviewSuccess(presentationDto: SettlementAgentPresentationDto) {
            }
        })
    }

    companion object {
        private const val EXTRA_DTO = "dto"

        /**
         * Passing null opens the page in add mode.
         */
        fun toHere(activity: Activity, dto: SettlementAgentPresentationDto?) {
            activity.startActivity(Intent(activity, AgentShowRuleOperateActivity::class.java).putExtra(EXTRA_DTO, dto))
        }
    }
}
