/*
 * Shows one project operation sub-table as a read-only page and lets the user comment on it,
 * review it, email it or discard it, all keyed by the routed process id. initExtras fills the
 * routed fields, then initViewsValue calls onRefresh, which shows the loading overlay and asks the
 * presenter for the record. The presenter answers through showManagerSubTable, which fills every
 * section and chooses the review buttons and title icons from processStatus and mCanAudit. The
 * other View callbacks report the outcome of an action; review and delete post
 * ManageSubTableRefresh on EventBus and close the page. mDetail holds the last loaded record, and
 * appending a comment depends on it.
 */
package com.evrivo.project.businessplan.ui

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.businessplan.logic.BusinessPlanModel
import com.evrivo.project.businessplan.logic.IManagerSubTableContract
import com.evrivo.project.businessplan.logic.ManageSubTablePresenter
import com.evrivo.project.dialog.DeletePlanPopWindow
import com.evrivo.project.dialog.InputMsgDialog
import com.evrivo.project.event.PlanStatusEnum
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.InputTextDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.event.ManageSubTableRefresh
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.dip2px
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toBigAmountString
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toWebView
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessResp
import com.quavanor.nh.ddxf.option.output.project.ProjectOperatePlanProcessCompetitorResp
import com.prinonia.mobile.epc.widget.FontIconView

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/project/page/manage_sub_table")
class ProjectManagerSubTableActivity : BaseFrameActivity<ManageSubTablePresenter, BusinessPlanModel>(),
        IManagerSubTableContract.View {

    companion object {
        /**
         * EXTRA_MONTH also serves as the extra key for mProcessMonth.
         */
        private const val EXTRA_PROJECT = "plan_project"
        private const val EXTRA_MONTH = "plan_month"
    }

    /**
     * Defaults to 0 when the extra is absent; every presenter call here (load, comment, review,
     * delete, email) uses it as the record id.
     */
    @Autowired(name = "businessId")
    @JvmField
    var mProcessId: Long = 0
    @Autowired(name = EXTRA_MONTH)
    @JvmField
    var mProcessMonth: Long = 0
    /**
     * Picks the reviewer layout or the author layout in showManagerSubTable, and also decides
     * whether the delete icon may appear.
     */
    @Autowired(name = "canReview")
    @JvmField
    var mCanAudit: Boolean = false
    /**
     * Chinese numerals one to five used in competitor card titles; only indices 0 to 4 are
     * covered, and addCompetitorView falls back to a generic title past that.
     */
    val NUM_DESC_ARR = arrayOf("一", "二", "三", "四", "五")

    /**
     * Set first thing in showManagerSubTable; addCommentSuccess dereferences it with !!, so a
     * comment can only be appended after a load has succeeded.
     */
    private var mDetail: OperationPlanProcessResp? = null

    /**
     * Fixed label spliced into several captions and used as the fallback cost attribution name.
     */
    private var mCarrierName: String = "运营商"

    override fun getViewById(): Int {
        return R.layout.pro_activity_manager_sub_table
    }

    override fun initExtras() {
        super.initExtras()
        // Must run before any view code reads the routed fields; it calls the injector below,
        // which reads them from the intent.
        ARouter.getInstance().inject(this)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("楼盘经营子表")
        mTitleBar.setRightIcon(R.string.icon_email)
        // The retry runnable is onRefresh, so retrying from the loading view repeats the full
        // load.
        mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.flLoading, Runnable { onRefresh() })

        findViewById<FontIconView>(R.id.btnComment).setOnClickListener { showCommentDialog() }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener { showReviewRejectDialog() }
        findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener { showReviewSubmitDialog() }

        // Captions are built once here, e.g. "运营商" + "收入" gives "运营商收入".
        findViewById<TextView>(R.id.tvCarrierIncomeLabel).text = mCarrierName + "收入"
        findViewById<TextView>(R.id.tvPredictDealLabel).text = "预计" + mCarrierName + "成交量"
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // The first load is started only after initViews has wired the loading helper.
        onRefresh()
    }

    /**
     * The right icon was set to the email icon in initViews, so tapping it opens the email dialog.
     */
    override fun onClickRightTv() {
        super.onClickRightTv()
        showSendEmailDialog()
    }

    override fun onClickRightSecondaryTv() {
        super.onClickRightSecondaryTv()
        // The secondary icon exists only after showManagerSubTable sets it; the popup is anchored
        // to it with a 15dp upward offset, and deletion still needs the ConfirmDialog before
        // reaching the presenter.
        DeletePlanPopWindow(this, dip2px(35f))
                .setOnClickListener {
                    ConfirmDialog.Builder(activity)
                            .setContent("确定要废弃该楼盘经营子表吗?")
                            .setOnConfirmListener {
                                // The result arrives in deleteSuccess.
                                mPresenter.deleteManagerSubTable(mProcessId)
                            }
                            .create()
                            .show(supportFragmentManager, "del")
                }
                .show(mTitleBar.mTvRightSecondary, 0, -dip2px(15f))
    }

    override fun onComplete() {
        super.onComplete()
        // Hides the overlay shown by onRefresh once the presenter reports completion.
        mLoadingHelper.hide()
    }

    override fun showManagerSubTable(detail: OperationPlanProcessResp) {
        this.mDetail = detail
        findViewById<TextView>(R.id.tvTagStatus).isVisible(true)
        // Status tag: 2 is pending, 3 confirmed and 4 sent back; any other value hides the tag
        // entirely.
        when (detail.processStatus) {
            2 -> {
                findViewById<TextView>(R.id.tvTagStatus).text = "待确认"
                findViewById<TextView>(R.id.tvTagStatus).setTextColor(getResColor(R.color.cm_text_orange))
                findViewById<TextView>(R.id.tvTagStatus).setBackgroundResource(R.drawable.btn_stroke_orange_r2)
            }
            3 -> {
                findViewById<TextView>(R.id.tvTagStatus).text = "已确认"
                findViewById<TextView>(R.id.tvTagStatus).setTextColor(getResColor(R.color.cm_text_green))
                findViewById<TextView>(R.id.tvTagStatus).setBackgroundResource(R.drawable.btn_stroke_green_r2)
            }
            4 -> {
                findViewById<TextView>(R.id.tvTagStatus).text = "已打回"
                findViewById<TextView>(R.id.tvTagStatus).setTextColor(getResColor(R.color.cm_status_red))
                findViewById<TextView>(R.id.tvTagStatus).setBackgroundResource(R.drawable.btn_stroke_red_r2)
            }
            else -> findViewById<TextView>(R.id.tvTagStatus).isVisible(false)
        }

        // Null text fields fall back to "--"; estateId and projectId have no fallback, so a null
        // there leaves the view empty.
        findViewById<TextView>(R.id.tvProjectName).text = detail.projectName ?: "--"
        findViewById<TextView>(R.id.tvHouseId).text = detail.estateId?.toString()
        findViewById<TextView>(R.id.tvCityName).text = detail.cityName ?: "--"
        findViewById<TextView>(R.id.tvProjectId).text = detail.projectId?.toString()
        findViewById<TextView>(R.id.tvBranchName).text = detail.branchName ?: "--"

        // Codes 1 to 3 have labels, and anything else, null included, reads as non-cooperating;
        // only code 2 gets the orange colour.
        findViewById<NameValueLayout>(R.id.nvCoopStatus).value = when (detail.businessStatus) {
            1 -> "未开始"
            2 -> "合作中"
            3 -> "已结束"
            else -> "非合作"
        }
        findViewById<NameValueLayout>(R.id.nvCoopStatus).setValueColor(getResColor(when (detail.businessStatus) {
            1 -> R.color.cm_text_01
            2 -> R.color.cm_text_orange
            3 -> R.color.cm_text_01
            else -> R.color.cm_text_01
        }))
        // The codes are Byte values; an unknown code maps to null and then shows "--", the same as
        // a missing one.
        findViewById<NameValueLayout>(R.id.nvSaleMode).setValue(detail.marketingMode?.let {
            when (it) {
                1.toByte() -> "团购"
                2.toByte() -> "分销"
                else -> null
            }
        } ?: "--")
        findViewById<NameValueLayout>(R.id.nvInstockType).setValue(detail.instockType?.let {
            when (it) {
                1.toByte() -> "小房源宝"
                2.toByte() -> "大房源宝"
                0.toByte() -> "普通"
                else -> null
            }
        } ?: "--")

        // A null isExclusive counts as not exclusive.
        findViewById<NameValueLayout>(R.id.nvIsExclusive).value = if (detail.isExclusive == true) "独家" else "否"
        findViewById<NameValueLayout>(R.id.nvCoopDuration).value =
                "${detail.businessArrangedBeginDate.toDateString()}-${detail.businessArrangedEndDate.toDateString()}"


        // Only filled when processMonth is positive; otherwise the layout's default text stays.
        if (detail.processMonth > 0) {
            findViewById<NameValueLayout>(R.id.nvBusinessPlan).value =
                    "${detail.processMonth.toDateString("yyyy.MM")} 楼盘经营计划"
        }
        findViewById<NameValueLayout>(R.id.nvProcessTime).value =
                "${detail.dataStartTime.toDateString("yyyy.MM.dd", true)}" +
                        " - " +
                        "${detail.dataEndTime.toDateString("yyyy.MM.dd", true)}"

        // The hint shows whenever the operation plan is not yet CONFIRMED.
        findViewById<TextView>(R.id.tvPlanHint).isVisible(
                detail.operationPlanStatus != PlanStatusEnum.CONFIRMED.type)

        findViewById<TextView>(R.id.tvAgentGuide).text = detail.carrierAgentGuide?.toString() ?: "--"
        findViewById<TextView>(R.id.tvDeveloperHousehold).text = detail.developerHousehold?.toString() ?: "--"

        findViewById<TextView>(R.id.tvDeveloperPurchase).text = detail.developerPurchase?.toString() ?: "--"
        findViewById<TextView>(R.id.tvPurchaseChannel).text = detail.developerPurchaseChannel?.toString() ?: "--"
        findViewById<TextView>(R.id.tvCarrierPurchase).text = detail.carrierTotalPurchase?.toString() ?: "--"

        // Money values are formatted by toBigAmountString and shown with the 万 unit appended.
        findViewById<TextView>(R.id.tvCarrierIncomeAmount).text = "${detail.carrierIncomeAmount.toBigAmountString()}万"
        findViewById<TextView>(R.id.tvCarrierGrossProfitAmount).text = "${detail.carrierGrossProfitAmount.toBigAmountString()}万"
        findViewById<TextView>(R.id.tvAgentGuideNum).text = detail.agentGuideNum?.toString() ?: "--"
        findViewById<TextView>(R.id.tvEnterPurchaseNum).text = detail.enterPurchaseNum?.toString() ?: "--"
        findViewById<TextView>(R.id.tvEnterPurchaseAmount).text = "${detail.enterPurchaseAmount.toBigAmountString()}万"

        findViewById<TextView>(R.id.tvCostAgentCommissionAmount).text = "${detail.costAgentCommissionAmount.toBigAmountString()}万"
        // The agent commission appears twice: with its unit in the summary above and without a
        // unit in the cost breakdown.
        findViewById<NameValueLayout>(R.id.nvCostAgentCommissionAmount).value = detail.costAgentCommissionAmount.toBigAmountString()
        findViewById<NameValueLayout>(R.id.nvCostGuideCouponAmount).value = detail.costGuideCouponAmount.toBigAmountString()
        findViewById<NameValueLayout>(R.id.nvCostProjectDealAwardAmount).value = detail.costProjectDealAwardAmount.toBigAmountString()
        findViewById<NameValueLayout>(R.id.nvCostProjectOperationAmount).value = detail.costProjectOperationAmount.toBigAmountString()

        findViewById<NameValueLayout>(R.id.nvMonthGrossProfit).value = detail.monthGrossProfit.toBigAmountString()
        findViewById<NameValueLayout>(R.id.nvTotalDeal).value = detail.totalPurchaseNum?.toString()
        findViewById<NameValueLayout>(R.id.nvChannelDeal).value = detail.channelPurchaseNum?.toString()
        findViewById<NameValueLayout>(R.id.nvFddDeal).value = detail.carrierPurchaseNum?.toString()
        findViewById<NameValueLayout>(R.id.nvCompetitorNum).value = detail.onsiteCompetitorNum?.toString()
        findViewById<NameValueLayout>(R.id.nvFddRank).value = detail.carrierRanking?.toString()
        findViewById<TextView>(R.id.tvFddRankCarrier).text = mCarrierName
        findViewById<TextView>(R.id.tvFddDealCarrier).text = mCarrierName

        // One card per competitor, appended in list order to llCompetitor; a null list adds none.
        detail.processCompetitorResps?.forEachIndexed { index, item ->
            addCompetitorView(index, item)
        }

        // Status 1 shows "是" and reveals the detail block; any other value shows "否", hides the
        // block and leaves its fields unset.
        findViewById<NameValueLayout>(R.id.nvJumpPointStatus).value = when (detail.commissionIncreamentStatus) {
            1 -> "是"
            else -> "否"
        }
        findViewById<LinearLayout>(R.id.llJumpPoint).isVisible(detail.commissionIncreamentStatus == 1)
        if (detail.commissionIncreamentStatus == 1) {
            findViewById<NameValueLayout>(R.id.nvStandardJumpPoint).value = detail.commissionIncreamentPurchaseNum?.toString()
            findViewById<NameValueLayout>(R.id.nvFailJumpPoint).value = detail.commissionIncreamentExceedPurchaseNum?.toString()
            findViewById<NameValueLayout>(R.id.nvJumpPointCheckDate).value = detail.commissionIncreamentCheckDate.toDateString()
        }

        // Same pattern as the jump-point block: only status 1 reveals and fills the award details.
        findViewById<NameValueLayout>(R.id.nvDealAwardStatus).value = when (detail.projectDealAwardStatus) {
            1 -> "是"
            else -> "否"
        }
        findViewById<LinearLayout>(R.id.llDealAward).isVisible(detail.projectDealAwardStatus == 1)
        if (detail.projectDealAwardStatus == 1) {
            findViewById<NameValueLayout>(R.id.nvAwardAmount).value = detail.projectDealAwardAmountFormat
            // Maps the grant condition code to its label, e.g. condition 3 gives "签约"; a code
            // outside 1 to 5 finds nothing and shows null.
            val itemArr = arrayOf(
                    KeyValue("认购", 1),
                    KeyValue("首付", 2),
                    KeyValue("签约", 3),
                    KeyValue("回款", 4),
                    KeyValue("业绩确认", 5)
            )
            findViewById<NameValueLayout>(R.id.nvExchangeCondition).value = itemArr.find {
                it.value == detail.projectDealAwardGrantCondition
            }?.key

            findViewById<NameValueLayout>(R.id.nvDistributedTarget).value = when (detail.projectDealAwardGrantTarget) {
                1 -> "经纪公司"
                2 -> "经纪人"
                else -> null
            }
            // A null id shows nothing, id 0 means the developer, and any other id shows the stored
            // name or falls back to mCarrierName.
            findViewById<NameValueLayout>(R.id.nvCostBelong).value = when (detail.projectDealAwardCostAttributionId) {
                null -> null
                0L -> "开发商"
                else -> detail.projectDealAwardCostAttributionName ?: mCarrierName
            }
            // Writes the label actually shown back into the record, so mDetail holds the resolved
            // name and not a null.
            detail.projectDealAwardCostAttributionName = findViewById<NameValueLayout>(R.id.nvCostBelong).value
        }

        findViewById<NameValueLayout>(R.id.nvPredictNum).value = detail.monthExpectPurchaseNum?.toString()
        findViewById<NameValueLayout>(R.id.nvPredictAmount).value = detail.monthExpectPurchaseAmount.toBigAmountString()

        // Empty or null free-text fields show "无".
        findViewById<TextView>(R.id.tvFailReason).text = detail.unExpectReason.takeIf { it.notEmpty() } ?: "无"
        findViewById<TextView>(R.id.tvOperationStrategy).text = detail.operationStrategy.takeIf { it.notEmpty() } ?: "无"
        findViewById<TextView>(R.id.tvRemark).text = detail.remark.takeIf { it.notEmpty() } ?: "无"
        // Rebuilds the comment list from the events in the response.
        updateCommentView(detail.operationPlanEventResps)

        // Reviewer branch: for status 2 or 3 the review bar follows approveFlag, and at status 3
        // only the reject button stays. Other statuses leave the bar as the layout set it.
        if (mCanAudit) {
            when (detail.processStatus) {
                2 -> {
                    findViewById<LinearLayout>(R.id.llReviewContainer).isVisible(detail.approveFlag)
                }
                3 -> {
                    findViewById<LinearLayout>(R.id.llReviewContainer).isVisible(detail.approveFlag)

                    findViewById<TextView>(R.id.btnCancel).isVisible(true)
                    findViewById<VariableTextView>(R.id.btnSubmit).isVisible(false)
                }
            }
        } else {
            // Author branch: only a sent-back record (status 4) shows the bar, with the submit
            // button relabelled and given a new listener that replaces the review listener from
            // initViews.
            when (detail.processStatus) {
                4 -> {
                    findViewById<LinearLayout>(R.id.llReviewContainer).isVisible(true)
                    findViewById<TextView>(R.id.btnCancel).isVisible(false)
                    findViewById<VariableTextView>(R.id.btnSubmit).text = "重新编辑"
                    findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener {
                        // Editing opens the web editor only when the operation plan is confirmed;
                        // otherwise a toast explains why it cannot.
                        if (detail.operationPlanStatus == PlanStatusEnum.CONFIRMED.type) {
                            toWebView("projectIndicatorEditUrl", mapOf(
                                    "projectId" to mDetail?.projectId,
                                    "processId" to mProcessId
                            ))
                        } else {
                            showToast("楼盘经营计划未被确认通过，无法重新编辑")
                        }
                    }
                    mTitleBar?.setRightSecondaryIcon(R.string.icon_del)
                }
            }
        }

        // Non-reviewers also get the delete icon whenever operationPlanStatus is not 11, which can
        // set it a second time after the status 4 case.
        if (detail.operationPlanStatus != 11 && !mCanAudit) {
            mTitleBar?.setRightSecondaryIcon(R.string.icon_del)
        }
    }

    /**
     * Appends the comment locally instead of reloading: the time is now, the operator is the
     * signed-in user name and eventType is 2.
     */
    override fun addCommentSuccess(comment: String) {
        val item = OperationPlanProcessEventResp().apply {
            createTime = System.currentTimeMillis()
            operatorName = spManager.userName
            eventNote = comment
            eventTypeDesc = "评论"
            eventType = 2
        }

        findViewById<TextView>(R.id.tvNoComment).isVisible(false)
        findViewById<LinearLayout>(R.id.llCommentContent).isVisible(true)

        // A divider goes in first only when comments already exist, which keeps the item, divider,
        // item pattern. When the record's list is null, a fresh list is used and not stored back.
        val commentList = mDetail!!.operationPlanEventResps ?: ArrayList()
        if (commentList.notEmpty()) {
            findViewById<LinearLayout>(R.id.llCommentContent).addView(
                    layoutInflater.inflate(R.layout.cm_layout_divider_left_15, findViewById<LinearLayout>(R.id.llCommentContent), false))
        }

        commentList.add(item)
        findViewById<LinearLayout>(R.id.llCommentContent).addView(
                createCommentView(item))
    }

    override fun reviewSuccess(reviewType: Int) {
        // Codes 3 and 4 match what the submit and reject dialogs send; any other code shows no
        // toast but still refreshes and closes.
        when (reviewType) {
            3 -> showToast("确认通过成功")
            4 -> showToast("打回修改成功")
        }

        // Lets listening screens reload; this activity's own refreshPage handler only acts on type
        // 2.
        EventBus.getDefault().post(ManageSubTableRefresh())

        finish()
    }

    override fun deleteSuccess() {
        showToast("废弃经营子表成功")

        EventBus.getDefault().post(ManageSubTableRefresh())

        finish()
    }

    override fun emailSuccess() {
        AndroidUtils.showToastWithImg(activity, "发送成功", R.drawable.cm_ic_success)
    }


    private fun onRefresh() {
        // Safe call, so a refresh before the helper exists only skips the overlay.
        mLoadingHelper?.showLoading()
        mPresenter.getManagerSubTable(mProcessId)
    }

    /**
     * Toggles the empty hint against the list, then clears and re-adds the views so a reload does
     * not duplicate them. Three comments, for example, give five children: item, divider, item,
     * divider, item.
     */
    private fun updateCommentView(commentList: List<OperationPlanProcessEventResp>?) {
        findViewById<TextView>(R.id.tvNoComment).isVisible(!commentList.notEmpty())
        findViewById<LinearLayout>(R.id.llCommentContent).isVisible(commentList.notEmpty())
        if (commentList.notEmpty()) {
            findViewById<LinearLayout>(R.id.llCommentContent).removeAllViews()
            commentList!!.forEachIndexed { index, item ->
                findViewById<LinearLayout>(R.id.llCommentContent).addView(
                        createCommentView(item))

                if (index != commentList.size - 1) {
                    findViewById<LinearLayout>(R.id.llCommentContent).addView(
                            layoutInflater.inflate(R.layout.cm_layout_divider_left_15, findViewById<LinearLayout>(R.id.llCommentContent), false))
                }
            }
        }
    }

    /**
     * Inflated against llCommentContent for layout params but not attached, so the caller adds it.
     * The tag keeps the comment object on the view.
     */
    private fun createCommentView(comment: OperationPlanProcessEventResp): View {
        return layoutInflater.inflate(R.layout.pro_lv_item_plan_comment, findViewById<LinearLayout>(R.id.llCommentContent), false)
                .apply {
                    findViewById<TextView>(R.id.tvComment).text = comment.eventNote
                    // The second line reads "date time operator", with "--" when the operator is
                    // missing and a trailing space.
                    findViewById<TextView>(R.id.tvExtraInfo).text = StringBuilder()
                            .append(comment.createTime.toDateString("yyyy.MM.dd HH:mm:ss"))
                            .append(' ')
                            .append(comment.operatorName ?: "--")
                            .append(' ')
                            .toString()

                    tag = comment
                }
    }

    /**
     * Empty input keeps the dialog open with a toast. Valid input closes the dialog before
     * addComment runs, and addCommentSuccess appends the comment later. Dismissing the dialog
     * hides the keyboard.
     */
    private fun showCommentDialog() {
        InputMsgDialog()
                .apply {
                    setHint("评论:")
                    setOnSubmitClickListener(InputMsgDialog.OnSubmitClickListener { view ->
                        val content = view.getContent()
                        if (content.isEmpty()) {
                            showToast("请输入评论内容")
                        } else {
                            view.hideDialog()

                            mPresenter.addComment(mProcessId, content)
                        }
                    })
                    setOnDismissListener(InputMsgDialog.OnDismissListener {
                        AndroidUtils.hideSoftInput(activity)
                    })
                }
                .show(supportFragmentManager, "comment_reply")
    }

    private fun showReviewSubmitDialog() {
        // Confirms at once with code 3 and no reason; no confirmation dialog comes first.
        mPresenter.reviewManagerSubTable(mProcessId, 3, null)
    }

    private fun showReviewRejectDialog() {
        // Reuses a dialog already attached under the same tag instead of stacking a second one.
        val dialog = supportFragmentManager.findFragmentByTag("add_reject_reason") as? InputTextDialog
                ?: InputTextDialog.Builder()
                        .setTitle("打回修改")
                        .setMaxLength(100)
                        .setHint("输入打回修改的原因")
                        .setOnConfirmListener(object : InputTextDialog.OnSubmitClickListener { override fun onSubmit(it: String) {
                            // A reason is required (input capped at 100 characters); only then is
                            // the dialog dismissed and code 4 sent with the reason.
                            if (it.notEmpty()) {
                                (supportFragmentManager.findFragmentByTag("add_reject_reason") as? InputTextDialog
                                        )?.dismissAllowingStateLoss()

                                mPresenter.reviewManagerSubTable(mProcessId, 4, it)
                            } else {
                                showToast("请输入打回修改的原因")
                            }
                        }})
                        .create()

        dialog.show(supportFragmentManager, "add_reject_reason")
    }

    private fun addCompetitorView(index: Int, item: ProjectOperatePlanProcessCompetitorResp) {
        // Inflated with no parent, and throws if the activity gives no inflater.
        val moduleView = activity.layoutInflater?.inflate(R.layout.pro_lv_item_competitor, null)
                ?: throw TypeCastException("null cannot be cast to non-null type android.view.View")
        // Index 2 gives "第三竞对"; index 5 and beyond give the generic "竞对名称".
        moduleView
                .findViewById<TextView>(R.id.tvCompetitorTitle).text = when (index) {
            in 0..4 -> "第${NUM_DESC_ARR[index]}竞对"
            else -> "竞对名称"
        }
        // Edit and delete controls are hidden because the page is read-only.
        moduleView.findViewById<FontIconView>(R.id.tvEditCompetitor).isVisible(false)
        moduleView.findViewById<FontIconView>(R.id.tvDelCompetitor).isVisible(false)
        moduleView
                .findViewById<NameValueLayout>(R.id.nvCompanyName).value = item.competitorName
        moduleView
                .findViewById<NameValueLayout>(R.id.nvCommissionRatio).value = item.commissionPercentOfPrice?.toString()
        moduleView
                .findViewById<NameValueLayout>(R.id.nvIsAdvancePaymentCommission).value = when (item.isAdvancePaymentCommission) {
            1 -> "是"
            else -> "否"
        }
        moduleView
                .findViewById<NameValueLayout>(R.id.nvPurchaseNum).value = item.purchaseNum?.toString()

        findViewById<LinearLayout>(R.id.llCompetitor).addView(moduleView)
    }

    private fun showSendEmailDialog() {
        // Throws if the activity has no inflater, just as addCompetitorView does.
        val customerView = activity.layoutInflater?.inflate(R.layout.pro_dialog_emial_process, null, false)
                ?: throw TypeCastException("null cannot be cast to non-null type android.view.View")

        // Prefilled with the email address stored in spManager.
        customerView.findViewById<EditText>(R.id.etEmail).setText(spManager.getSpfEMail())
        // Auto-dismiss is off, so a failed check keeps the dialog open. Only a valid address
        // reaches the presenter, and only then is the dialog tagged "editEmail" dismissed.
        ConfirmDialog.Builder(activity)
                .setCustomerView(customerView)
                .setAutoDismiss(false)
                .setOnConfirmListener {
                    val email = customerView.findViewById<EditText>(R.id.etEmail).text.toString()
                    if (email.isNullOrEmpty()) {
                        showToast("请输入邮箱")
                        return@setOnConfirmListener
                    }
                    if (!StringUtils.isEmail(email)) {
                        showToast("邮箱格式不正确")
                        return@setOnConfirmListener
                    }
                    mPresenter.emailProjectProcessPlan(mProcessId, customerView.findViewById<EditText>(R.id.etEmail).text.toString())
                    (supportFragmentManager.findFragmentByTag("editEmail") as? DialogFragment)?.dismissAllowingStateLoss()
                }.create().show(activity.supportFragmentManager.beginTransaction(), "editEmail")
    }

    /**
     * Refresh events of any other type are ignored here; type 2 closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: ManageSubTableRefresh) {
        if (event.type == 2) {
            finish()
        }
    }

    override fun isEventBusEnable() = true
}
