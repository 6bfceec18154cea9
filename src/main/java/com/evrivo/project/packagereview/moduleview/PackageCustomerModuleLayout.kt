/*
 * Drives a screen section for one customer payment rule and its commission plans in three modes
 * chosen by the caller: setAddShow fills editable inputs, setViewShow renders a summary with edit
 * icons, and setDetailViewShow renders it with all edit controls hidden. Each mode first copies
 * the first receivable rule, the criteria list and the agent rule list from the given
 * AddSettlementDto into the public fields, which the rendering helpers read. updateHintView and
 * setCustomerAmouted share the stored contract average price, so the warning hint is recomputed
 * whenever either runs. submit validates the inputs, rebuilds an AddSettlementDto, posts it on the
 * default EventBus and finishes the host activity.
 */
package com.evrivo.project.packagereview.moduleview

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evrivo.project.R
import com.evrivo.project.packagereview.ui.CustomerRuleOperateActivity
import com.evrivo.project.packagereview.ui.CustomerRulePlanOperateActivity
import com.evrivo.project.util.PackageHelper
import com.evrivo.project.widget.AmountInfoLayout
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.add
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.times
import com.quavanor.nh.settlement.api.dto.SettlementAgentSettleableCriteriaDto
import com.quavanor.nh.settlement.api.dto.SettlementAgentSettleableRuleDto
import com.quavanor.nh.settlement.api.dto.SettlementReceivableSettleableRuleDto
import com.quavanor.nh.trade.api.dto.AddSettlementDto
import com.prinonia.mobile.epc.widget.FontIconView

import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class PackageCustomerModuleLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the first entry of the dto's receivable rule list; the setters replace it only when
     * that list is non-empty, and submit replaces it with a freshly built rule.
     */
    var receivableSettleableRules: SettlementReceivableSettleableRuleDto? = null
    /**
     * Agent commission plans; bindingViewRuleList renders one row per entry and does nothing while
     * this is null or empty.
     */
    var settlementAgentSettleableRules: List<SettlementAgentSettleableRuleDto>? = null
    /**
     * Settlement conditions; entries with businessCriteria 4 or 8 and programType 1 or 2 decide
     * which condition toggles and labels are selected.
     */
    var agentSettleableCriterias: MutableList<SettlementAgentSettleableCriteriaDto>? = null
    /**
     * Last dto given to a setter, or the one built by submit; the edit-customer icon passes this
     * value to the next screen.
     */
    var addSettlementDto: AddSettlementDto? = null
    var zeroRule = 0L

    /**
     * Contract average price last passed to updateHintView; null there selects the comparison that
     * ignores the price.
     */
    private var contractAvgPrice: Int? = null
    private val packageHelper: PackageHelper

    init {
        initView()
        // Assigned after initView; nothing reached from initView reads packageHelper, which is
        // first used by the setters.
        packageHelper = PackageHelper()
    }

    private fun initView() {
        View.inflate(context, R.layout.package_rule_customer_container, this)
        // Both toggles start selected, and setAddShow only ever adds selections on top of this
        // state.
        findViewById<TextView>(R.id.tv_back_amount).isSelected = true
        findViewById<TextView>(R.id.tv_syb_make_sure).isSelected = true
        initEvent()
        initPlanEvent()
    }

    private fun initEvent() {
        // Each tap flips the selected state; submit reads it to decide whether to add the
        // condition with businessCriteria 4 and programType 1.
        findViewById<TextView>(R.id.tv_sign).setOnClickListener { findViewById<TextView>(R.id.tv_sign).isSelected = !findViewById<TextView>(R.id.tv_sign).isSelected }
        // Passes the currently held dto, which stays null until a setter or submit has stored one.
        findViewById<FontIconView>(R.id.iv_update_customer).setOnClickListener { CustomerRuleOperateActivity.toHere(context as Activity, addSettlementDto) }
        findViewById<FontIconView>(R.id.iv_delete_customer).setOnClickListener(DeleteCustomerRuleClickListener(this))
        // Same toggle behaviour as tv_sign; its selected state adds the condition with
        // businessCriteria 4 and programType 2 in submit.
        findViewById<TextView>(R.id.tv_syb_sign).setOnClickListener { findViewById<TextView>(R.id.tv_syb_sign).isSelected = !findViewById<TextView>(R.id.tv_syb_sign).isSelected }
    }

    /**
     * Both plan icons below dereference receivableSettleableRules with !!, so tapping them before
     * a setter has stored a receivable rule throws.
     */
    private fun initPlanEvent() {
        //修改结佣方案
        findViewById<FontIconView>(R.id.iv_update_commission_plan).setOnClickListener { CustomerRulePlanOperateActivity.toHere(context as Activity, settlementAgentSettleableRules, receivableSettleableRules!!) }
        findViewById<FontIconView>(R.id.iv_delete_commission_all_plan).setOnClickListener(DeleteAllPlansClickListener(this))
        //添加到新建结佣方案
        findViewById<FontIconView>(R.id.tv_plan).setOnClickListener { CustomerRulePlanOperateActivity.toHere(context as Activity, null, receivableSettleableRules!!) }
        //添加结佣方案
        findViewById<LinearLayout>(R.id.llAddPlan).setOnClickListener { addPackagePlan() }
    }

    /**
     * Prepares the editable form; with a null dto it just selects all three condition toggles,
     * otherwise it restores the inputs and toggles from the dto.
     */
    fun setAddShow(addSettlementDtoTemp: AddSettlementDto?) {
        findViewById<LinearLayout>(R.id.llCustRecv_add).isVisible(true)
        findViewById<TextView>(R.id.tv_sign).isVisible(true)
        findViewById<TextView>(R.id.tv_syb_sign).isVisible(true)
        findViewById<LinearLayout>(R.id.llCustAmounted).isVisible(false)
        addSettlementDtoTemp?.let {
            this.addSettlementDto = it
            if (this.addSettlementDto?.receivableSettleableRules != null && this.addSettlementDto?.receivableSettleableRules!!.size > 0) {

                this.receivableSettleableRules = this.addSettlementDto?.receivableSettleableRules!![0]
            }

            this.agentSettleableCriterias = this.addSettlementDto?.agentSettleableCriterias
            this.settlementAgentSettleableRules = this.addSettlementDto?.settlementAgentSettleableRules
            val percentAndAmount = AmountInfoLayout.PercentAndAmount(this.receivableSettleableRules?.receivablePercentOfPrice, this.receivableSettleableRules?.receivableAmount)
            findViewById<AmountInfoLayout>(R.id.llCustAmount).setData(percentAndAmount)
            // The receivable input above is always set, even with null fields, while the deduction
            // input is set only when either settleable field is present and otherwise keeps its
            // earlier content.
            if (this.receivableSettleableRules?.settleableAmount != null || this.receivableSettleableRules?.settleablePercentOfPrice != null)
                findViewById<AmountInfoLayout>(R.id.llDeductionAmount).setData(AmountInfoLayout.PercentAndAmount(this.receivableSettleableRules?.settleablePercentOfPrice, this.receivableSettleableRules?.settleableAmount))
            findViewById<TextView>(R.id.tv_back_amount).isSelected = true
            // Selections are only switched on, never off, so a toggle that is already selected
            // stays so even when the dto lacks its condition; (4,2) maps to tv_syb_sign, (4,1) to
            // tv_sign and (8,2) to tv_syb_make_sure, matching what submit writes back.
            if (this.agentSettleableCriterias != null && this.agentSettleableCriterias!!.size > 0) {
                for (i in 0 until this.agentSettleableCriterias!!.size) {
                    val item = this.agentSettleableCriterias!![i]
                    if (item.businessCriteria != null && item.businessCriteria == 4L && item.programType != null && item.programType == 2.toByte()) {
                        findViewById<TextView>(R.id.tv_syb_sign).isSelected = true
                    } else if (item.businessCriteria != null && item.businessCriteria == 4L && item.programType != null && item.programType == 1.toByte()) {
                        findViewById<TextView>(R.id.tv_sign).isSelected = true

                    } else if (item.businessCriteria != null && item.businessCriteria == 8L && item.programType != null && item.programType == 2.toByte()) {
                        findViewById<TextView>(R.id.tv_syb_make_sure).isSelected = true
                    }
                }
            }
        } ?: kotlin.run {
            findViewById<TextView>(R.id.tv_sign).isSelected = true
            findViewById<TextView>(R.id.tv_syb_sign).isSelected = true
            findViewById<TextView>(R.id.tv_syb_make_sure).isSelected = true
        }
    }

    /**
     * Swaps the add section for the summary section and renders the rule and plan rows from the
     * given dto.
     */
    fun setViewShow(addSettlementDtoTemp: AddSettlementDto) {
        findViewById<LinearLayout>(R.id.llCustRecv_add).isVisible(false)
        findViewById<LinearLayout>(R.id.llCustAmounted).isVisible(true)
        this.addSettlementDto = addSettlementDtoTemp
        this.addSettlementDto?.let {
            // Like the other setters, a null or empty receivable list keeps the previously held
            // rule in place.
            if (it.receivableSettleableRules != null && it.receivableSettleableRules!!.size > 0) {
                this.receivableSettleableRules = it.receivableSettleableRules!![0]
            }
            this.agentSettleableCriterias = it.agentSettleableCriterias
            this.settlementAgentSettleableRules = it.settlementAgentSettleableRules
            // Must follow the field copies above, since both helpers read only the fields and not
            // the dto.
            setCustomerAmouted()
            bindingViewRuleList()
        }
    }

    /**
     * Works like setViewShow, but also hides every edit, delete and add-plan control and moves the
     * amounts into their view-only rows.
     */
    fun setDetailViewShow(addSettlementDtoTemp: AddSettlementDto) {
        findViewById<LinearLayout>(R.id.llCustRecv_add).isVisible(false)
        findViewById<LinearLayout>(R.id.llCustAmounted).isVisible(true)
        findViewById<FontIconView>(R.id.iv_delete_customer).isVisible(false)
        findViewById<FontIconView>(R.id.iv_update_customer).isVisible(false)
        findViewById<FontIconView>(R.id.iv_update_commission_plan).isVisible(false)
        findViewById<FontIconView>(R.id.iv_delete_commission_all_plan).isVisible(false)
        this.addSettlementDto = addSettlementDtoTemp
        this.addSettlementDto?.let {
            if (this.addSettlementDto?.receivableSettleableRules != null && this.addSettlementDto?.receivableSettleableRules!!.size > 0) {
                this.receivableSettleableRules = this.addSettlementDto?.receivableSettleableRules!![0]
            }
            this.agentSettleableCriterias = it.agentSettleableCriterias
            this.settlementAgentSettleableRules = it.settlementAgentSettleableRules
            setCustomerAmouted()
            bindingViewRuleList()
        }

        findViewById<FontIconView>(R.id.tv_plan).isVisible(false)
        findViewById<LinearLayout>(R.id.ll_receive_amount_view).isVisible(true)
        findViewById<LinearLayout>(R.id.ll_receive_amount).isVisible(false)

        // Captures the visibility that setCustomerAmouted chose for the pay row before hiding it,
        // so the view-only pay row appears only when a settleable amount was shown; swapping these
        // two lines would always hide it.
        val isVisible = findViewById<LinearLayout>(R.id.ll_pay_amount).isVisible()
        findViewById<LinearLayout>(R.id.ll_pay_amount).isVisible(false)
        findViewById<LinearLayout>(R.id.ll_pay_amount_view).isVisible(isVisible)

    }

    /**
     * Shows tvAmountHint when the receivable side is smaller than the settleable side; when no
     * receivable rule is held, the hint's visibility is left untouched.
     */
    fun updateHintView(_contractAvgPrice: Int?) {

        this.contractAvgPrice = _contractAvgPrice
        receivableSettleableRules?.let { rule ->
            findViewById<TextView>(R.id.tvAmountHint).isVisible(false)
            // With a price, each side is the price string passed through times with "10000" and
            // then with its percent, then through add with its fixed amount; a null result counts
            // as 0 in the BigDecimal comparison.
            _contractAvgPrice?.let {
                val receivableAll = it.toString().times("10000").times(rule.receivablePercentOfPrice?.toString()).add(rule.receivableAmount?.toString())
                val settleableAll = it.toString().times("10000").times(rule.settleablePercentOfPrice?.toString()).add(rule.settleableAmount?.toString())
                if (BigDecimal(receivableAll ?: "0") < BigDecimal(settleableAll ?: "0"))
                    findViewById<TextView>(R.id.tvAmountHint).run {
                        isVisible(true)
                    }
            } ?: run {
                // Without a price, percent and amount are compared separately, with nulls as 0,
                // and the hint shows only when neither receivable value exceeds its settleable one
                // and the two pairs are not identical. Example: 5% and 1000 against 5% and 1200
                // shows it; 6% and 100 against 5% and 2000 does not, because the percent is
                // higher.
                val compare = (rule.receivablePercentOfPrice ?: BigDecimal(0)).compareTo(rule.settleablePercentOfPrice ?: BigDecimal(0))
                if (compare <= 0 && (rule.receivableAmount ?: 0L) <= (rule.settleableAmount ?: 0L)) {
                    if (compare != 0 || (rule.receivableAmount ?: 0L) != (rule.settleableAmount ?: 0L))
                        findViewById<TextView>(R.id.tvAmountHint).run {
                            isVisible(true)
                        }
                }
            }
        }
    }

    /**
     * 设置结佣方案规则展示，可能有多个方案
     */
    fun setCustomerRuleViewShow(dtos: List<SettlementAgentSettleableRuleDto>) {
        // Clears the rows here because bindingViewRuleList returns before its own clear when dtos
        // is empty, which would otherwise leave the previous plan rows on screen.
        findViewById<LinearLayout>(R.id.ll_pay_commission_view_item).isVisible(true)
        findViewById<LinearLayout>(R.id.ll_all_item_rule_view).removeAllViews()
        this.settlementAgentSettleableRules = dtos
        bindingViewRuleList()
    }

    /**
     * 设置 客户收款等（方案） item 的数据显示
     */
    private fun setCustomerAmouted() {
        //获取客户收款百分比和金额
        val custReceiveAmount = packageHelper.getPercentAndAmountStr(receivableSettleableRules?.receivablePercentOfPrice, receivableSettleableRules?.receivableAmount)
        //处理字符串的隐藏和小数点取后
        val receiveSpannableString = packageHelper.getShowRuleSpannableString(context, custReceiveAmount, false)
        // The same rendered text fills both the editable-mode row and the view-only receive row,
        // so either mode shows the current value.
        findViewById<TextView>(R.id.tvCustReceive).text = receiveSpannableString
        findViewById<TextView>(R.id.tvCustReceiveView).text = receiveSpannableString

        // The labels are cleared first so that a condition removed since the last render shows as
        // unselected; the loop then applies the same criteria mapping as setAddShow.
        findViewById<TextView>(R.id.syb_condition).isSelected = false
        findViewById<TextView>(R.id.tv_sign_text).isSelected = false
        findViewById<TextView>(R.id.tv_dev_sign_text).isSelected = false
        if (this.agentSettleableCriterias != null && this.agentSettleableCriterias!!.size > 0) {
            for (i in 0 until this.agentSettleableCriterias!!.size) {
                val item = this.agentSettleableCriterias!![i]
                if (item.businessCriteria != null && item.businessCriteria == 4L && item.programType != null && item.programType == 2.toByte()) {
                    findViewById<TextView>(R.id.syb_condition).isSelected = true
                } else if (item.businessCriteria != null && item.businessCriteria == 4L && item.programType != null && item.programType == 1.toByte()) {
                    findViewById<TextView>(R.id.tv_sign_text).isSelected = true
                } else if (item.businessCriteria != null && item.businessCriteria == 8L && item.programType != null && item.programType == 2.toByte()) {
                    findViewById<TextView>(R.id.tv_dev_sign_text).isSelected = true
                }
            }
        }
        // The base condition label is selected on every render, whatever the criteria.
        findViewById<TextView>(R.id.condition).isSelected = true
        // Re-evaluates the hint against the newly held rule, using the last known price, which may
        // be null.
        updateHintView(contractAvgPrice)
        // With neither settleable field set, the pay row is hidden, and setDetailViewShow later
        // copies that visibility to its view-only row.
        if (this.receivableSettleableRules?.settleablePercentOfPrice == null && this.receivableSettleableRules?.settleableAmount == null) {
            findViewById<LinearLayout>(R.id.ll_pay_amount).isVisible(false)
        } else {
            findViewById<TextView>(R.id.tv_sign_text).isVisible(true)
            findViewById<LinearLayout>(R.id.ll_pay_amount).isVisible(true)

            var payAmount = packageHelper.getPercentAndAmountStr(this.receivableSettleableRules?.settleablePercentOfPrice, this.receivableSettleableRules?.settleableAmount)
            //处理字符串的隐藏和小数点取后
            if ("无" == payAmount) {
                findViewById<LinearLayout>(R.id.ll_pay_amount).isVisible(false)
            }

            val paySpannableString = packageHelper.getShowRuleSpannableString(context, payAmount, false)
            findViewById<TextView>(R.id.tvPayAmount).text = paySpannableString
            findViewById<TextView>(R.id.tvPayAmountView).text = paySpannableString
        }

    }

    /**
     * Accepts a percent in (0, 100] without looking at the amount; otherwise it rejects any
     * non-zero percent and, for a null or zero percent, rejects only a negative amount. Examples:
     * 50 gives true, 120 or -3 give false, null with -5 gives false, 0 with 200 gives true, null
     * with null gives true.
     */
    private fun checkPercentAndAmount(percentAndAmount: AmountInfoLayout.PercentAndAmount): Boolean {
        // BigDecimal.compareTo returns -1, 0 or 1, so != 1 means "not greater than".
        return if ((percentAndAmount.percent == null || percentAndAmount.percent!!.compareTo(BigDecimal(0)) != 1) ||
                (percentAndAmount.percent!!.compareTo(BigDecimal(100)) == 1)) {
            if (percentAndAmount.percent != null && percentAndAmount.percent!!.compareTo(BigDecimal(0)) != 0)
                false
            else if ((percentAndAmount.amount ?: 0L) < 0L)
                false
            else
                true
        } else
            true
    }

    /**
     * 添加结算方案
     */
    private fun addPackagePlan() {
        //校验参数
        val containerItem = findViewById<LinearLayout>(R.id.rl_add_package_plan_container).getChildAt(findViewById<LinearLayout>(R.id.rl_add_package_plan_container).childCount - 1)
        // containerItem is the last row of the plan container, and a new row is added only after
        // both of its amount inputs are filled; the container must already hold a row, since
        // getChildAt(-1) returns null.
        if (containerItem.findViewById<AmountInfoLayout>(R.id.llRecvPlan).isEmpty()) {
            AndroidUtils.showMsg(context, "有必填内容未填写")
            return
        }

        if (containerItem.findViewById<AmountInfoLayout>(R.id.llCustomerPlanPayAmount).isEmpty()) {
            AndroidUtils.showMsg(context, "有必填内容未填写")
            return
        }
        addSingleRuleItem()
    }
    /**
     * 添加一条结算方案
     */
    private fun addSingleRuleItem() {
        // Inflated with a null parent, so layout params declared on the row's root are not
        // applied, and addView below gives it default ones.
        val view = LayoutInflater.from(context).inflate(R.layout.item_lv_pay_plan, null)
        //删除方案
        //结佣计划删除图标
        view.findViewById<FontIconView>(R.id.tv_item_plan_Delete).tag = findViewById<LinearLayout>(R.id.rl_add_package_plan_container).childCount + 1
        // The tag and the title both use the 1-based position the row will take: with two rows
        // present, the new row is tagged 3 and titled as plan 3.
        view.findViewById<TextView>(R.id.tvPlanIndex).text = "结佣计划${findViewById<LinearLayout>(R.id.rl_add_package_plan_container).childCount + 1}"
        findViewById<LinearLayout>(R.id.rl_add_package_plan_container).addView(view)
        // The listener receives this layout; the row's tag keeps the position it had when it was
        // created.
        view.findViewById<FontIconView>(R.id.tv_item_plan_Delete).setOnClickListener(DeletePlanRowClickListener(this))

    }

    /**
     * 设置结佣方案规则展示，可能有多个方案
     */
    private fun bindingViewRuleList() {
        // A null or empty list leaves the current rows, tv_plan and the container's visibility as
        // they were.
        if (settlementAgentSettleableRules == null || settlementAgentSettleableRules!!.isEmpty())
            return
        findViewById<FontIconView>(R.id.tv_plan).isVisible(false)
        findViewById<LinearLayout>(R.id.ll_pay_commission_view_item).isVisible(true)
        // Rows are rebuilt from scratch on each call and numbered from 1 in list order.
        findViewById<LinearLayout>(R.id.ll_all_item_rule_view).removeAllViews()
        for (i in settlementAgentSettleableRules!!.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.customer_rule_single_item, null)
            //方案描述
            val dto = settlementAgentSettleableRules!![i]
            val planCustomerAmount = packageHelper.getPercentAndAmountStr(dto.receivablePercentOfPrice, dto.receivableAmount)
            val planClerkAmount = packageHelper.getPercentAndAmountStr(dto.settleablePercentOfPrice, dto.settleableAmount)
            view.findViewById<TextView>(R.id.tv_plan_title).text = "结佣计划${i + 1}"
            val planContent = SpannableStringBuilder()
            planContent.append("当收到客户付款")
            val customerSpannableString = packageHelper.getShowRuleSpannableString(context, planCustomerAmount, false)
            // The customer side is checked after rendering, by the spannable's text, and a "无"
            // result is replaced in place with a zero amount; the commission side below is checked
            // on the raw helper string before rendering.
            if ("无" == customerSpannableString.toString()) {
                customerSpannableString.clear()
                customerSpannableString.append("0.00元")
            }
            planContent.append(customerSpannableString).append("时，结给经纪商户佣金")
            if ("无" == planClerkAmount) {
                planContent.append("0.00元")
            } else {
                planContent.append(packageHelper.getShowRuleSpannableString(context, planClerkAmount, false))
            }
            view.findViewById<TextView>(R.id.tv_plan_content).text = planContent
            findViewById<LinearLayout>(R.id.ll_all_item_rule_view).addView(view)
        }
    }

    /**
     * Validates the customer and deduction inputs and returns with a message on the first failure;
     * otherwise it replaces addSettlementDto and receivableSettleableRules with newly built
     * values, posts the dto and closes the activity.
     */
    fun submit() {
        // Only the customer input is checked for emptiness; the deduction input goes straight to
        // checkPercentAndAmount.
        if (findViewById<AmountInfoLayout>(R.id.llCustAmount).isEmpty()) {
            AndroidUtils.showMsg(context, "有必填内容未填写")
            return
        }
        val custPretAmount = findViewById<AmountInfoLayout>(R.id.llCustAmount).data
        val payMoneyAmount = findViewById<AmountInfoLayout>(R.id.llDeductionAmount).data
        if (!checkPercentAndAmount(custPretAmount)) {
            // A negative amount with an empty percent gets its own message; every other rejection
            // gets the general one.
            if (findViewById<AmountInfoLayout>(R.id.llCustAmount).isPercentEmpty() && findViewById<AmountInfoLayout>(R.id.llCustAmount).etAmountContentValue() < 0) {
                AndroidUtils.showMsg(context, "不允许输入负值金额")
            } else {
                AndroidUtils.showMsg(context, "填写的内容不正确,请仔细核查")
            }
            return
        }

        if (!checkPercentAndAmount(payMoneyAmount)) {
            if (findViewById<AmountInfoLayout>(R.id.llDeductionAmount).isPercentEmpty() && findViewById<AmountInfoLayout>(R.id.llDeductionAmount).etAmountContentValue() < 0) {
                AndroidUtils.showMsg(context, "不允许输入负值金额")
            } else {
                AndroidUtils.showMsg(context, "填写的内容不正确,请仔细核查")
            }
            return
        }
        // A new dto replaces the held one, so nothing from the dto given to an earlier setter
        // carries over.
        addSettlementDto = AddSettlementDto()
        addSettlementDto?.let { addSettlementDtoTem ->
            addSettlementDtoTem.receivableSettleableRules = mutableListOf()
            //客户收款
            receivableSettleableRules = SettlementReceivableSettleableRuleDto()
            receivableSettleableRules!!.commissionType = 1
            // The percent is stored only when above 0, and the amount only when non-null and
            // non-zero, so a 0 entry leaves that field unset on the rule.
            if (custPretAmount.percent != null && custPretAmount.percent!! > BigDecimal(0)) receivableSettleableRules!!.receivablePercentOfPrice = custPretAmount.percent!!
            if (custPretAmount.amount != null && (custPretAmount.amount != 0L)) receivableSettleableRules!!.receivableAmount = custPretAmount.amount

            // Deduction values are copied only when that input is not empty; otherwise the rule
            // carries no settleable fields.
            if (checkPercentAndAmount(payMoneyAmount) && !findViewById<AmountInfoLayout>(R.id.llDeductionAmount).isEmpty()) {
                if (payMoneyAmount.percent != null && payMoneyAmount.percent!! > BigDecimal(0)) receivableSettleableRules!!.settleablePercentOfPrice = payMoneyAmount.percent!!
                if (payMoneyAmount.amount != null && (payMoneyAmount.amount != 0L)) receivableSettleableRules!!.settleableAmount = payMoneyAmount.amount
            }
            addSettlementDtoTem.receivableSettleableRules.add(receivableSettleableRules!!)

            // As (businessCriteria, programType) pairs, the criteria always include (16,1), (1,1)
            // and (1,2), plus (4,1), (8,2) and (4,2) for each selected toggle, giving three to six
            // entries in that order.
            agentSettleableCriterias = arrayListOf()
            val rule_no = SettlementAgentSettleableCriteriaDto()
            rule_no.commissionType = 1
            rule_no.businessCriteria = 16
            rule_no.programType = 1
            agentSettleableCriterias!!.add(rule_no)
            if (findViewById<TextView>(R.id.tv_sign).isSelected) {
                //入住
                val rule = SettlementAgentSettleableCriteriaDto()
                rule.commissionType = 1
                rule.businessCriteria = 4
                rule.programType = 1
                agentSettleableCriterias!!.add(rule)
            }

            if (findViewById<TextView>(R.id.tv_syb_make_sure).isSelected) {
                //收益宝代销确认
                val rule = SettlementAgentSettleableCriteriaDto()
                rule.commissionType = 1
                rule.businessCriteria = 8
                rule.programType = 2
                agentSettleableCriterias!!.add(rule)
            }

            if (findViewById<TextView>(R.id.tv_syb_sign).isSelected) {
                //收益宝入住
                val rule = SettlementAgentSettleableCriteriaDto()
                rule.commissionType = 1
                rule.businessCriteria = 4
                rule.programType = 2
                agentSettleableCriterias!!.add(rule)
            }

            val rule_1 = SettlementAgentSettleableCriteriaDto()
            rule_1.commissionType = 1
            rule_1.businessCriteria = 1
            rule_1.programType = 1
            agentSettleableCriterias!!.add(rule_1)

            val rule_11 = SettlementAgentSettleableCriteriaDto()
            rule_11.commissionType = 1
            rule_11.businessCriteria = 1
            rule_11.programType = 2
            agentSettleableCriterias!!.add(rule_11)

            //处理 数据
            addSettlementDtoTem.agentSettleableCriterias = arrayListOf()
            // The cast holds because the list was created with arrayListOf above.
            addSettlementDtoTem.agentSettleableCriterias.addAll(agentSettleableCriterias as ArrayList<SettlementAgentSettleableCriteriaDto>)
            addSettlementDtoTem.rule_type = 1
            // Subscribers on the default bus receive the new dto; the host activity is then
            // finished.
            EventBus.getDefault().post(addSettlementDto)
            (context as Activity).finish()
        }
    }
}
