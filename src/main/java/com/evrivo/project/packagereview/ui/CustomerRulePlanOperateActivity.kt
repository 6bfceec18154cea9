/*
 * Edits a list of plan rows, each holding a receivable and a settleable percent-and-amount pair,
 * and hands the result back to the caller through EventBus. toHere packs the overall rule and any
 * existing rows into the Intent, initExtras reads them back, and initViews draws the overall
 * totals and builds one row per existing rule, or one blank row. Each row is an inflated
 * item_lv_pay_plan view inside rl_add_package_plan_container with two AmountInfoLayout editors, so
 * adding, deleting, relabelling and submitting all work off the container's children in order.
 * Submit checks every row and the summed totals against the overall rule, then posts
 * addSettlementDto and finishes.
 */
package com.evrivo.project.packagereview.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evrivo.project.R
import com.evrivo.project.widget.AmountInfoLayout
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.nh.settlement.api.dto.SettlementAgentSettleableRuleDto
import com.quavanor.nh.settlement.api.dto.SettlementReceivableSettleableRuleDto
import com.quavanor.nh.trade.api.dto.AddSettlementDto
import com.prinonia.mobile.epc.widget.FontIconView

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.android.synthetic.main.package_customer_rule_plan.*
import org.greenrobot.eventbus.EventBus

class CustomerRulePlanOperateActivity : BaseTitleBarActivity() {


    /**
     * The object posted on a successful submit; its settlementAgentSettleableRules and rule_type
     * are filled in just before posting. Inside submitAllRuleItem a local of the same name shadows
     * this field.
     */
    var addSettlementDto = AddSettlementDto()

    var zeroRule = 0L
    override fun getViewById(): Int {
        return R.layout.package_customer_rule_plan
    }

    /**
     * Rows passed in for editing under the "house" key; null when toHere received a null or empty
     * list. submitAllRuleItem replaces it with a new list built from the on-screen rows before
     * validating them, so a rejected submit leaves it holding only the rows built so far.
     */
    private var settlementAgentSettleableRules: List<SettlementAgentSettleableRuleDto>? = null
    /**
     * The overall rule under the "branch" key. initViews and submitAllRuleItem dereference it with
     * !!, so a launch that skips toHere fails here.
     */
    var receivableSettleableRules: SettlementReceivableSettleableRuleDto? = null

    override fun initExtras() {
        super.initExtras()
        // The keys match those written by toHere in the companion object.
        settlementAgentSettleableRules = getExtras("house", null)
        receivableSettleableRules = getExtras("branch", null)

    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setLeftText("取消")
        mTitleBar.setTitleText("会员服务费结佣计划")

        isVisible(ll_pay_commission_add_item, true)
        isVisible(ll_pay_commission_add_item, true)

        isVisible(ll_receive_amount_tip, true)

        // Each total is shown as a percent part, an amount part, or both, depending on which
        // fields of the overall rule are non-null.
        val receivableSettleableRules1 = receivableSettleableRules!!
        val receivablePercentOfPrice = receivableSettleableRules1.receivablePercentOfPrice
        if (receivablePercentOfPrice != null) {
            isVisible(tv_cheng1, true)
            isVisible(tv_Percent1, true)
            tv_cheng1.text = "合同总价x"
            // For example a percent of 30 is shown as 30 followed by a percent sign, next to the
            // total-price label.
            tv_Percent1.text = "$receivablePercentOfPrice" + "%"
        }

        val receivableAmount = receivableSettleableRules1.receivableAmount
        if (receivableAmount != null) {
            isVisible(tv_pay_mount1, true)
            tv_pay_mount1.text = receivableAmount.toAmountString() + ""
            isVisible(tv_unit1, true)
        }

        // The extra tv_unit_add1 view is shown only when both the percent and the amount parts are
        // visible and the amount is above zero.
        if (isVisible(tv_pay_mount1) && isVisible(tv_Percent1)) {
            if (receivableAmount!! > 0) {
                isVisible(tv_unit_add1, true)
            }
        }

        val settleablePercentOfPrice = receivableSettleableRules1.settleablePercentOfPrice
        if (settleablePercentOfPrice != null) {
            isVisible(tv_cheng, true)
            isVisible(tv_Percent, true)
            tv_cheng.text = "合同总价x"
            tv_Percent.text = "$settleablePercentOfPrice" + "%"
        }

        val settleableAmount = receivableSettleableRules1.settleableAmount
        if (settleableAmount != null) {
            isVisible(tv_pay_mount, true)
            tv_pay_mount.text = settleableAmount.toAmountString() + ""
            isVisible(tv_unit, true)
        }
        // Same rule as the receivable line above, applied to the settleable total.
        if (isVisible(tv_pay_mount) && isVisible(tv_Percent)) {
            if (settleableAmount!! > 0) {
                isVisible(tv_unit_add, true)
            }
        }



        // A null list means toHere left the extra out, so the editor starts with a single blank
        // row instead of restoring saved rows.
        if (settlementAgentSettleableRules == null) {
            addSingleRuleItem()
        } else {
            setAllRuleItem()
        }
    }

    /**
     * Builds one row per saved rule and fills each editor only when that side has a positive
     * amount or a percent above zero, so a rule with both values zero or null shows up as an empty
     * editor.
     */
    private fun setAllRuleItem() {
        val settlementAgentSettleableRules1 = settlementAgentSettleableRules!!
        val size = settlementAgentSettleableRules1.size
        for (index in 0 until size) {
            val item_view = LayoutInflater.from(this).inflate(R.layout.item_lv_pay_plan, null)
            val tv_item_plan_Delete = item_view.findViewById<FontIconView>(R.id.tv_item_plan_Delete)
            // The tag is the one-based position; del_rule matches rows by this tag, not by view
            // identity.
            tv_item_plan_Delete.tag = index + 1
            val tv: TextView = item_view.findViewById(R.id.tvPlanIndex)
            tv.text = "结佣计划" + (index + 1)
            val settlementAgentSettleableRuleDto = settlementAgentSettleableRules1[index]

            val receivableAmount = settlementAgentSettleableRuleDto.receivableAmount

            val receivablePercentOfPrice = settlementAgentSettleableRuleDto.receivablePercentOfPrice
            if (receivableAmount != null && receivableAmount > 0 || receivablePercentOfPrice != null && receivablePercentOfPrice > BigDecimal.valueOf(0)) {
                val percentAndAmount = AmountInfoLayout.PercentAndAmount(receivablePercentOfPrice, receivableAmount)
                item_view.findViewById<AmountInfoLayout>(R.id.llRecvPlan).setData(percentAndAmount)
            }

            val settleableAmount = settlementAgentSettleableRuleDto.settleableAmount

            val settleablePercentOfPrice = settlementAgentSettleableRuleDto.settleablePercentOfPrice
            if (settleableAmount != null && settleableAmount > 0 || settleablePercentOfPrice != null && settleablePercentOfPrice > BigDecimal.valueOf(0)) {
                val percentAndAmount = AmountInfoLayout.PercentAndAmount(settleablePercentOfPrice, settleableAmount)
                item_view.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).setData(percentAndAmount)
            }
            // Restored rows get a different delete listener from rows added later with
            // addSingleRuleItem; both receive the activity and the row view.
            tv_item_plan_Delete.setOnClickListener(DeleteFilledPlanRowClickListener(this, item_view))
            rl_add_package_plan_container.addView(item_view)
        }
        // Runs after every row is added, so the delete icons see the final row count.
        setDelShow()

    }

    /**
     * Finds the row whose delete icon has the same tag as the given row's, removes it, and
     * renumbers every remaining label from one. If no tag matches, index stays 0 and the first row
     * is removed. Example: deleting the second of three rows leaves labels 1 and 2.
     */
    fun del_rule(item_view: View) {
        var index = 0
        for (p in 0 until rl_add_package_plan_container.childCount) {
            val tv_index_delete_first = item_view.findViewById<FontIconView>(R.id.tv_item_plan_Delete)
            val tv_index_delete_second = rl_add_package_plan_container.getChildAt(p).findViewById<FontIconView>(R.id.tv_item_plan_Delete)

            // Tags are compared with equals, so an Int tag from setAllRuleItem never matches a
            // Long tag from addSingleRuleItem.
            if (tv_index_delete_first.tag == tv_index_delete_second.tag) {
                index = p
                break
            }
        }
        rl_add_package_plan_container.removeViewAt(index)

        for (p in 0 until rl_add_package_plan_container.childCount) {
            val tvPlanIndex = rl_add_package_plan_container.getChildAt(p).findViewById<TextView>(R.id.tvPlanIndex)
            tvPlanIndex.text = "结佣计划" + (p + 1)
        }
        setDelShow()
    }


    /**
     * Delete icons are shown on all rows only while there are at least two rows; with one row the
     * icon is hidden, so the last row cannot be removed.
     */
    private fun setDelShow() {
        if (rl_add_package_plan_container.childCount > 1) {
            for (i in 0 until rl_add_package_plan_container.childCount) {
                isVisible(rl_add_package_plan_container.getChildAt(i).findViewById<FontIconView>(R.id.tv_item_plan_Delete), true)
            }
        } else {
            isVisible(rl_add_package_plan_container.getChildAt(0).findViewById<FontIconView>(R.id.tv_item_plan_Delete), false)
        }
    }

    /**
     * Appends one blank row whose label number is the current child count plus one, read before
     * addView.
     */
    private fun addSingleRuleItem() {
        val item_view = LayoutInflater.from(this).inflate(R.layout.item_lv_pay_plan, null)


        val tv_item_plan_Delete = item_view.findViewById<FontIconView>(R.id.tv_item_plan_Delete)
        // The current time in milliseconds serves as this row's tag for del_rule.
        tv_item_plan_Delete.tag = System.currentTimeMillis()

        val tvPlanIndex = item_view.findViewById<TextView>(R.id.tvPlanIndex)
        tvPlanIndex.text = "结佣计划" + (rl_add_package_plan_container.getChildCount() + 1)

        rl_add_package_plan_container.addView(item_view)
        // Called after addView so the count already includes the new row, which makes the delete
        // icons appear once a second row exists.
        setDelShow()

        tv_item_plan_Delete.setOnClickListener(DeleteAddedPlanRowClickListener(this, item_view))
    }

    /**
     * Because && binds tighter than ||, this is true when the percent lies in the range from just
     * above 0 up to 100, or when the percent is null or zero and the amount, with null read as 0,
     * is not negative. compareTo ignores scale, so 0.00 counts as zero. Examples: 100 passes, 101
     * fails, -5 fails, and no percent with amount -1 fails.
     */
    private fun checkPercentAndAmount(percentAndAmount: AmountInfoLayout.PercentAndAmount): Boolean {
        return percentAndAmount.percent != null && percentAndAmount.percent!!.compareTo(BigDecimal(0)) == 1 && percentAndAmount.percent!!.compareTo(BigDecimal(100)) != 1
                || (percentAndAmount.percent == null || percentAndAmount.percent!!.compareTo(BigDecimal(0)) == 0)
                && (percentAndAmount.amount ?: 0L) >= 0
    }

    /**
     * 收款的计划
     */
    private fun submitAllRuleItem() {
        settlementAgentSettleableRules = ArrayList()

        // Rows are checked in container order and the first failing row shows one message and
        // stops the submit.
        for (childIndex in 0 until rl_add_package_plan_container.childCount) {
            val child = rl_add_package_plan_container.getChildAt(childIndex)

            if (child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).isEmpty()) {
                AndroidUtils.showMsg(this, "有必填内容未填写")
                return
            }
            if (child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).isEmpty()) {
                AndroidUtils.showMsg(this, "有必填内容未填写")
                return
            }

            // When a row fails the range check, a negative amount with no percent gets its own
            // message; any other failure gets the general one.
            if (!checkPercentAndAmount(child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).getData())) {
                if (child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).isPercentEmpty()
                        && child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).etAmountContentValue() < 0) {
                    AndroidUtils.showMsg(this, "不允许输入负值金额")
                    return
                }
                AndroidUtils.showMsg(this, "填写的内容不正确,请仔细核查")
                return
            }

            if (!checkPercentAndAmount(child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).getData())) {
                if (child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).isPercentEmpty()
                        && child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).etAmountContentValue() < 0) {
                    AndroidUtils.showMsg(this, "不允许输入负值金额")
                    return
                }
                AndroidUtils.showMsg(this, "填写的内容不正确,请仔细核查")
                return
            }

            val receivePlanPayAmount = child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).getData()
            val customerPlanPayAmount = child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).getData()

            // sequenceNo is the one-based position in the container, so the on-screen order
            // becomes the saved order.
            val addSettlementDto = SettlementAgentSettleableRuleDto()
            addSettlementDto.commissionType = 1
            addSettlementDto.receivableAmount = receivePlanPayAmount.amount
            addSettlementDto.receivablePercentOfPrice = receivePlanPayAmount.percent
            addSettlementDto.settleableAmount = customerPlanPayAmount.amount
            addSettlementDto.settleablePercentOfPrice = customerPlanPayAmount.percent
            addSettlementDto.sequenceNo = childIndex + 1

            (settlementAgentSettleableRules as ArrayList<SettlementAgentSettleableRuleDto>).add(addSettlementDto)
        }

        val receivablePercentOfWholePrice = receivableSettleableRules!!.receivablePercentOfPrice
        val receiveAmount = receivableSettleableRules!!.receivableAmount
        // The sums are checked only when the overall rule lacks its receivable percent or its
        // receivable amount. Row values are summed as Double, with nulls counted as 0.
        if (!(receivablePercentOfWholePrice != null && receiveAmount != null)) {
            var amount = 0.0
            for (addSettlementDto in settlementAgentSettleableRules!!) {
                amount += addSettlementDto.receivableAmount?.toDouble() ?: 0.0
            }

            var percent = 0.0
            for (addSettlementDto in settlementAgentSettleableRules!!) {
                percent += addSettlementDto.receivablePercentOfPrice?.toDouble() ?: 0.0
            }
            // When both summed amount and summed percent are nonzero, no cap is applied. Otherwise
            // each sum is compared with the matching overall value: for example an overall 30
            // percent with rows of 20 and 15 percent sums to 35 and is rejected.
            if (amount > 0 && percent != 0.0) {
            } else {
                if (receivableSettleableRules!!.receivablePercentOfPrice != null && percent > receivableSettleableRules!!.receivablePercentOfPrice.toDouble()) {
                    showToast("收款金额之和不能大于总应收")
                    return
                }
                if (receivableSettleableRules!!.receivableAmount != null && amount > receivableSettleableRules!!.receivableAmount!!.toDouble()) {
                    showToast("收款金额之和不能大于总应收")
                    return
                }
            }
        }

        val settleableAmount = receivableSettleableRules!!.settleableAmount
        val settleablePercentOfPrice = receivableSettleableRules!!.settleablePercentOfPrice
        // The same summing and capping as above, applied to the settleable side of each row and of
        // the overall rule.
        if (!(settleableAmount != null && settleablePercentOfPrice != null)) {
            var percent = 0.0
            for (addSettlementDto in settlementAgentSettleableRules!!) {
                percent += addSettlementDto.settleablePercentOfPrice?.toDouble() ?: 0.0
            }

            var amount = 0.0
            for (addSettlementDto in settlementAgentSettleableRules!!) {
                amount += addSettlementDto.settleableAmount?.toDouble() ?: 0.0
            }
            if (percent > 0 && amount != 0.0) {
            } else {
                if (receivableSettleableRules!!.settleablePercentOfPrice != null && percent > receivableSettleableRules!!.settleablePercentOfPrice.toDouble()) {
                    showToast("结佣金额之和不能大于总应结")
                    return
                }
                if (receivableSettleableRules!!.settleableAmount != null && amount > receivableSettleableRules!!.settleableAmount!!.toDouble()) {
                    showToast("结佣金额之和不能大于总应结")
                    return
                }
            }
        }


        addSettlementDto.settlementAgentSettleableRules = settlementAgentSettleableRules
        addSettlementDto.rule_type = 11

        // Posted on the default bus; the caller must be subscribed for AddSettlementDto to receive
        // the edited rows before finish closes the screen.
        EventBus.getDefault().post(addSettlementDto)

        finish()
    }

    override fun initViewsValue() {
        super.initViewsValue()
    }

    override fun initEvent() {
        super.initEvent()
        initPlanEvent()
    }

    /**
     * Both handlers are attached here in initEvent, which runs after initViews has filled the
     * container.
     */
    private fun initPlanEvent() {
        val btnPayCommissionItemSubmit = findViewById<TextView>(R.id.btnPayCommissionItemSubmit)
        btnPayCommissionItemSubmit.setOnClickListener { submitAllRuleItem() }

        val llAddPlan: LinearLayout = findViewById(R.id.llAddPlan)
        llAddPlan.setOnClickListener { addPackagePlan() }
    }

    /**
     * Only the last row is checked before a new blank row is appended, since earlier rows were
     * checked when they were left behind.
     */
    private fun addPackagePlan() {

        // initViews always leaves at least one row and setDelShow hides the delete icon on a
        // single row, so the container is not empty here.
        val child = rl_add_package_plan_container.getChildAt(rl_add_package_plan_container.childCount - 1)

        if (child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).isEmpty()) {
            AndroidUtils.showMsg(this, "有必填内容未填写")
            return
        }
        if (child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).isEmpty()) {
            showToast("有必填内容未填写")
            return
        }
        if (child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).isPercentEmpty() && child.findViewById<AmountInfoLayout>(R.id.llRecvPlan).etPercentValue() < 0) {
            showToast("不允许输入负值金额")
            return
        }
        if (child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).isPercentEmpty()
                && child.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).etAmountContentValue() < 0) {
            showToast("不允许输入负值金额")
            return
        }
        addSingleRuleItem()
    }

    /**
     * The title bar's left text and the system back key both go through the same confirm dialog;
     * onBackPressed does not call super, so back never closes the screen directly.
     */
    override fun onClickLeftTv() {
        showRuleConfirmBackDialog()
    }

    override fun onBackPressed() {
        showRuleConfirmBackDialog()
    }


    companion object {

        /**
         * A null or empty list is left out so the editor opens with one blank row. At run time the
         * list must be Serializable for the cast to succeed.
         */
        fun toHere(activity: Activity, settlementAgentSettleableRules: List<SettlementAgentSettleableRuleDto>?, receivableSettleableRules: SettlementReceivableSettleableRuleDto) {
            val payCommissionActivity = Intent(activity, CustomerRulePlanOperateActivity::class.java)
            if (settlementAgentSettleableRules != null && !settlementAgentSettleableRules.isEmpty()) {
                payCommissionActivity.putExtra("house", settlementAgentSettleableRules as Serializable?)
            }
            // The overall rule is always put under "branch", which initViews needs.
            payCommissionActivity.putExtra("branch", receivableSettleableRules)
            activity.startActivity(payCommissionActivity)
        }
    }
}
