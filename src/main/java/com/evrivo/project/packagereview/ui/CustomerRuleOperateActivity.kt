/*
 * Hosts PackageCustomerModuleLayout for one customer rule: toHere passes an optional
 * AddSettlementDto, initViews hands it to setAddShow, and the title bar's right text triggers the
 * module's submit. Both steps look the module up by the same id, so the layout must contain
 * R.id.packageCustomerModule.
 */
package com.evrivo.project.packagereview.ui

import android.app.Activity
import android.content.Intent
import com.evrivo.project.R
import com.evrivo.project.packagereview.moduleview.PackageCustomerModuleLayout
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.nh.trade.api.dto.AddSettlementDto

/**
 * 客户收款规则: edits the customer receivable and settlement conditions; the module posts the
 * result (rule_type 1) and closes the page.
 */
class CustomerRuleOperateActivity : BaseTitleBarActivity() {

    override fun getViewById() = R.layout.package_customer_rule_operate

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("客户收款规则")
        mTitleBar.setRightText("完成")
        findViewById<PackageCustomerModuleLayout>(R.id.packageCustomerModule).setAddShow(getExtras(EXTRA_DTO) as AddSettlementDto?)
    }

    /**
     * Nothing is read here; the tap goes straight to the module's submit.
     */
    override fun onClickRightTv() {
        findViewById<PackageCustomerModuleLayout>(R.id.packageCustomerModule).submit()
    }

    companion object {
        private const val EXTRA_DTO = "dto"

        /**
         * A null dto is passed through as is, so setAddShow receives null.
         */
        fun toHere(activity: Activity, addSettlementDto: AddSettlementDto?) {
            activity.startActivity(Intent(activity, CustomerRuleOperateActivity::class.java).putExtra(EXTRA_DTO, addSettlementDto))
        }
    }
}
