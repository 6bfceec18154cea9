/*
 * Builds one AddSettlementDto for a project from rule edits that arrive over EventBus, and submits
 * it. initViews stores the project id, hides the customer module until a rule exists and opens
 * CustomerRuleOperateActivity to create a rule. onRuleEvent merges incoming dtos by rule_type and
 * rule_operate, and setAddRuleSettlementDtoCustomer lets the plan module replace or drop the
 * plans. Submit requires both receivable rules and plans before running checkPackage.
 * onCheckPackageSuccess then chains addPackage, and a successful add returns RESULT_OK and
 * finishes.
 */
package com.evrivo.project.packagereview.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evrivo.project.R
import com.evrivo.project.packagereview.logic.INewAddPackageContract
import com.evrivo.project.packagereview.logic.NewAddPackagePresenter
import com.evrivo.project.packagereview.logic.NewPackageModel
import com.evrivo.project.packagereview.moduleview.PackageCustomerModuleLayout
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.isVisible
import com.quavanor.nh.trade.api.dto.AddSettlementDto
import com.quavanor.nh.trade.api.dto.CooperationPlanDto
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新建结佣方案: the customer receivable rule (rule_type 1) and the commission plans (rule_type 11)
 * come back from their editors; submit checks the package, then adds it to the project.
 */
class AddPackageRuleActivity : BaseFrameActivity<NewAddPackagePresenter, NewPackageModel>(), INewAddPackageContract.View {

    /**
     * The single dto sent for both the check and the add. Events copy fields into it rather than
     * replacing it, so this instance lasts for the activity's whole life.
     */
    private val addSettlementDto = AddSettlementDto()
    private lateinit var customerModule: PackageCustomerModuleLayout

    override fun getViewById() = R.layout.package_add_rule

    override fun isEventBusEnable() = true

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("新建结佣方案")
        // If the extra is missing, the project id falls back to 0L.
        addSettlementDto.projectId = getExtras(EXTRA_PROJECT_ID, 0L)
        customerModule = findViewById(R.id.packageCustomerModule)
        customerModule.isVisible(false)
        findViewById<TextView>(R.id.tvAddCustomerRule).setOnClickListener { CustomerRuleOperateActivity.toHere(this, null) }
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // isNullOrEmpty treats null and an empty list alike, so a deleted rule, which is set
            // to null, blocks submit just as an empty list does.
            if (addSettlementDto.receivableSettleableRules.isNullOrEmpty()) {
                showToast("请添加客户收款规则")
            } else if (addSettlementDto.settlementAgentSettleableRules.isNullOrEmpty()) {
                showToast("请添加结佣计划")
            } else {
                mPresenter.checkPackage(addSettlementDto)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRuleEvent(event: AddSettlementDto) {
        // Identity check: an event that is this activity's own dto is ignored, so it is never
        // merged into itself.
        if (event === addSettlementDto) return
        // rule_type 11 carries plans only; they replace the current plans and are redrawn in the
        // customer module.
        if (event.rule_type == 11) {
            addSettlementDto.settlementAgentSettleableRules = event.settlementAgentSettleableRules
            customerModule.setCustomerRuleViewShow(event.settlementAgentSettleableRules)
        } else if (event.rule_type == 1 && event.rule_operate == 1) {
            addSettlementDto.receivableSettleableRules = null
            addSettlementDto.agentSettleableCriterias = null
            addSettlementDto.settlementAgentSettleableRules = null
            findViewById<TextView>(R.id.tvAddCustomerRule).isVisible(true)
        } else if (event.rule_type == 1) {
            addSettlementDto.receivableSettleableRules = event.receivableSettleableRules
            addSettlementDto.agentSettleableCriterias = event.agentSettleableCriterias
            customerModule.isVisible(true)
            findViewById<TextView>(R.id.tvAddCustomerRule).isVisible(false)
            customerModule.setViewShow(addSettlementDto)
        }
    }

    /** The plans chosen so far; null drops them. */
    fun setAddRuleSettlementDtoCustomer(dto: AddSettlementDto?) {
        // A null dto gives null plans; DeleteAllPlansConfirmListener uses this to clear them.
        addSettlementDto.settlementAgentSettleableRules = dto?.settlementAgentSettleableRules
    }

    override fun onCheckPackageSuccess() {
        // The add runs only after the server accepts the check, and it sends the same dto.
        mPresenter.addPackage(addSettlementDto)
    }

    override fun onAddPackageSuccess() {
        showToast("结佣方案已提交审核")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showCooperationPlans(cooperationPlans: MutableList<CooperationPlanDto>?) {
    }

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"

        /**
         * The project id travels under EXTRA_PROJECT_ID and is read back in initViews.
         */
        fun toHere(activity: Activity, projectId: Long) {
            activity.startActivity(Intent(activity, AddPackageRuleActivity::class.java).putExtra(EXTRA_PROJECT_ID, projectId))
        }
    }
}
