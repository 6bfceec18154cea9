/*
 * Binds each ReportInfo into a recycled item_report_handle row for a list of reports. convert
 * fills the text, visibility and click handlers for the estate, customer, agent, store, broker,
 * timing, feedback and visit sections. Which blocks show depends on mLayoutPosition, compared with
 * CustomerStatus.GUIDE.status, and on mType. Tag chips are built after layout: initTags fills a
 * one-line container and a fallback container through initTagView, then keeps only one of them
 * visible based on measured width. Some buttons are registered with helper.addOnClickListener so
 * the host receives them as child clicks, while navigation and dialogs are wired here directly.
 */
package com.evrivo.customer.ui.report.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.evrivo.customer.entity.ReferralTag
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.ui.guide.GuideListActivity
import com.evrivo.customer.ui.report.ReporthandledListActivity
import com.evrivo.customer.ui.report.ReporthandledSearchActivity
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.displayText
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.ddxf.constant.CustomerStatus
import com.prinonia.mobile.epc.manager.ConfigData
import kotlinx.android.synthetic.main.item_report_handle.view.*

/**
 * 处理中的报备适配器
 */
class ReportHandleAdapter(
    private var mActivity: Activity,
    mData: List<ReportInfo>,
    private var mLayoutPosition: Int, //切换处理将来，报备
    var mType: Int //导购状态
) : BaseQuickAdapter<ReportInfo, BaseViewHolder>(R.layout.item_report_handle, mData) {


    // Later steps override earlier visibility. canDrawIn hides llAgentFeedback and
    // llReferralConfirm after the mType logic has set them. The role check near the end hides the
    // confirm and draw-in buttons whatever was decided before it.
    override fun convert(helper: BaseViewHolder, item: ReportInfo) {
        val view = helper.itemView
        // Hidden only for the first data row (adapterPosition equal to headerLayoutCount) in GUIDE
        // layout with mType 0. The GUIDE branch below sets divView again in every case, so this
        // mainly leaves the divider visible outside GUIDE layout.
        view.divView.isVisible(
            !(helper.adapterPosition == headerLayoutCount && mLayoutPosition == CustomerStatus.GUIDE.status && mType == 0)
        )

        //置业顾问标签
        view.llReportTag.removeAllViews()
        // All four tag containers are emptied before the posted initTags calls run. initTagView
        // only appends, so a recycled row would otherwise keep the previous item's chips as well
        // as the new ones.
        view.llTemp.removeAllViews()
        view.llCustomerTags.removeAllViews()
        view.llTempCustomer.removeAllViews()
        // A null estate blanks the name so a recycled row does not show the previous item's
        // project.
        item.estate?.run {
            //项目名
            view.tvHouseName.text = estateName
        } ?: let {
            view.tvHouseName.text = ""
        }

        // Posted so wrapLayout.width is read after layout; on a first bind the width would still
        // be 0. Tags here use the outlined style (isSolid false).
        view.wrapLayout.post {
            initTags(view.llReportTag, view.llTemp, item.referralTags, view.wrapLayout.width, false)
        }

        // The same tag list is rendered again in the customer section in solid style, measured
        // against llCustomerTags' own width.
        view.llCustomerTags.post {
            initTags(view.llCustomerTags, view.llTempCustomer, item.referralTags, view.llCustomerTags.width, true)
        }

        //推荐标签
        isNullOrEmpty(item.referralTags)


        //客户姓名
        item.customer?.run {
            //客户姓名
            view.tvCustName.text = customerName
            // Cleared here; the non-GUIDE branch may later set it to the suspected-duplicate text.
            view.tvOrderStatus.text = ""
            //点击跳转客户详情
            view.llCustomer.setOnClickListener {
                // The analytics event depends on the layout. tabReportInfo's click below uses the
                // same pair of events.
                if (mLayoutPosition == CustomerStatus.GUIDE.status) {
                    StatisticUtil.onEvent(mContext,"1032_takeLookToConfirm_enterCustomerDetails_click")
                }else {
                    StatisticUtil.onEvent(mContext,"1032_processingReport_EnterCustomerDetails_click")
                }
                // Customer detail opens only when a mobile is present, passing customerId,
                // custMobile and projectId to the route; otherwise a centered message is shown.
                if (notEmpty(item.customer.customerMobile)) {
                    ARouter.getInstance()
                        .build("/customer/page/customer_detail")
                        .withLong("customerId", item.customer.customerId)
                        .withString("custMobile", item.customer.customerMobile)
                        .withLong("projectId", item.projectId )
                        .navigation()
                } else {
                    AndroidUtils.showCenterMsg(view.context, "拉入团队才能查看客户信息")
                }

            }
            // 是否隐藏手机  或者  星号账号
            if (item.isHideMobileReferral || StringUtils.isNull(item.customer?.customerMobile) || item.customer?.customerMobile?.indexOf("*")!! >= 0) {
                // The phone is not callable when the hide flag is set, the mobile is blank, or it
                // contains '*'. A disabled view does not perform clicks or long clicks, so
                // listeners left from an earlier bind stay inert.
                view.tvCustPhone.isEnabled = false
                view.tvPhoneType.text = ""

            } else {
                //拨打电话
                view.tvCustPhone.setOnClickListener {
                    // mActivity is cast to FragmentActivity to host the confirm-to-call dialog.
                    CommonDialogUtils.showConfirmToCallDialog(
                        mActivity as FragmentActivity,
                        item.customer.customerMobile,
                        false
                    )
                }
                // Re-enabled explicitly because a recycled row may have been disabled on a
                // previous bind.
                view.tvCustPhone.isEnabled = true

                view.tvPhoneType.text = ""
            }
            //复制号码
            view.tvCustPhone.setOnLongClickListener {
                // The Boolean this call returns is what the long-click listener reports as
                // consumed.
                CommonDialogUtils.showCopyTextDialog(
                    mActivity as FragmentActivity,
                    "复制客户号码",
                    item.customer.customerMobile
                )
            }

        } ?: let {
            // With no customer, the name, phone and phone-type fields are blanked.
            view.tvCustName.text = ""
            view.tvCustPhone.text = ""
            view.tvPhoneType.text = ""
        }

        // Shows the raw mobile, which may be masked, or empty text when there is no customer.
        view.tvCustPhone.text = item.customer?.customerMobile ?: ""

        // Both hide icons show exactly when the mobile is null or empty. That is the same
        // condition under which customer detail and the coupon page are refused.
        view.ivHide.isVisible(!(item.customer?.customerMobile?.isNotEmpty() ?: false))
        view.iconHide.isVisible(!(item.customer?.customerMobile?.isNotEmpty() ?: false))

        // Tapping either hide icon opens the same tip dialog. view.context is cast to
        // FragmentActivity to host it.
        view.ivHide.setOnClickListener {

            CommonDialogUtils.showTipDialog(
                view.context as FragmentActivity,
                "",
                "拉入团队可查看详细电话",
                "tips"
            )
        }

        view.iconHide.setOnClickListener {

            CommonDialogUtils.showTipDialog(
                view.context as FragmentActivity,
                "",
                "拉入团队可查看详细电话",
                "tips"
            )
        }
        //置业顾问
        item.agent?.run {
            //置业顾问名称
            view.tvAgentName.text = agentName
            //置业顾问手机
            view.tvAgentPhone.text = StringUtils.phoneHide(mobile)
            // The text shows a masked number from StringUtils.phoneHide, while the call dialog
            // receives the full item.agent.mobile.
            view.tvAgentPhone.setOnClickListener {
                CommonDialogUtils.showCallButtonDialog(
                    mActivity as FragmentActivity,
                    item.agent.mobile
                )
            }
        } ?: let {
            // With no agent, the name and phone are blanked.
            view.tvAgentName.text = ""
            view.tvAgentPhone.text = ""
        }

        //所属门店
        item.agentStore?.run {
            // For example, storeName "A", a blank cityName and storeId 12 give "A  (ID :12)" with
            // a double space. A cityName of "B" gives "A B (ID :12)".
            if (!StringUtils.isNull(storeName)) {
                view.storeName.text =
                    "$storeName ${if (StringUtils.isNull(cityName)) "" else cityName} (ID :$storeId)"
            } else {
                view.storeName.text = ""
            }
        } ?: let {
            view.storeName.text = ""
        }

        //所属店长
        item.agentBroker?.takeIf { notEmpty(it.brokerName) || notEmpty(it.brokerMobile) }?.run {
            // This block is reached only when the broker name or mobile is non-empty. A missing
            // name then shows "--".
            view.brokerName.text = brokerName ?: "--"
            view.brokerPhone.text = brokerMobile ?: ""
            view.brokerPhone.setOnClickListener {
                CommonDialogUtils.showCallButtonDialog(
                    mActivity as FragmentActivity,
                    item.agentBroker.brokerMobile
                )
            }
            view.tab_brokerName.visibility = View.VISIBLE
        } ?: let {
            // With no usable broker data, the whole broker row is collapsed.
            view.brokerName.text = "--"
            view.brokerPhone.text = ""
            view.tab_brokerName.visibility = View.GONE
        }

        // The remark row collapses when the remark is null or blank.
        if (StringUtils.isNull(item.remark)) {
            view.ll_remark.visibility = View.GONE
        } else {
            view.remark.text = item.remark
            view.ll_remark.visibility = View.VISIBLE
        }
        // The whole info area repeats the customer-area click: the same analytics choice and the
        // same mobile guard before navigating.
        view.tabReportInfo.setOnClickListener {

            if (mLayoutPosition == CustomerStatus.GUIDE.status) {
                StatisticUtil.onEvent(mContext,"1032_takeLookToConfirm_enterCustomerDetails_click")
            }else {
                StatisticUtil.onEvent(mContext,"1032_processingReport_EnterCustomerDetails_click")
            }

            if (notEmpty(item.customer?.customerMobile)) {
                ARouter.getInstance()
                    .build("/customer/page/customer_detail")
                    .withLong("customerId", item.customer.customerId)
                    .withString("custMobile", item.customer.customerMobile)
                    .withLong("projectId", item.projectId )
                    .navigation()
            } else {
                AndroidUtils.showCenterMsg(view.context, "拉入团队才能查看客户信息")
            }
        }

        Log.e("xsdc: ", "$mActivity  $mActivity")
        // tvType is set only for these two host activities; other hosts keep the layout's text.
        // The message depends on whether a self-help guide QR proof is already uploaded.
        if (mActivity is ReporthandledListActivity || mActivity is ReporthandledSearchActivity) {
            if (item.isHasSelfHelpGuideProof) {
                view.tvType.text = "客户确认到访二维码已上传,如需更新可重新上传"
            } else {
                view.tvType.text = "提供二维码给经纪人，用于经纪人带看客户确认到访"
            }
        }

        // Opens the self-guide materials page with the referral, estate name, customer, agent and
        // projectId. isQuery carries whether proof already exists. Visibility is decided later,
        // from drawInText and the host.
        view.llWithSee.setOnClickListener {
            val customer = item.customer
            ARouter.getInstance()
                .build("/customer/page/self_guide_materials")
                .withLong("referralId", item.referralId)
                .withString("houseName", item.estate?.estateName)
                .withSerializable("customer", customer)
                .withSerializable("agent", item.agent)
                .withSerializable("projectId", item.projectId)
                .withBoolean("isQuery", item.isHasSelfHelpGuideProof)
                .withBoolean("isOriginal", true)
                .navigation()

        }


        //来访信息
        if (mLayoutPosition == CustomerStatus.GUIDE.status) {
            //已处理
            view.llShareBatch.isVisible(false)
            // GUIDE layout never shows the share, referral-confirm or predicted-guide-time rows.
            view.llReferralConfirm.isVisible(false)
            view.trPredictGuideTime.isVisible(false)

            /**主动发起带看*/
            if (mType == 0) {
                // Section titles for mType 0. The first data row that is not un-guided gets the
                // "actively started" title, and the row flagged isUnGuideFirst gets the "not
                // started" title. The divider is hidden wherever a title shows. For example, rows
                // [guided, guided, un-guided first] put titles on rows 0 and 2.
                if (helper.adapterPosition == headerLayoutCount && !item.isUnGuide) {// 第一条待置业顾问带看
                    view.divView.isVisible(false)
                    view.tvGuideTitle.isVisible(true)
                    view.tvGuideTitle.text = "主动发起带看"
                } else if (item.isUnGuideFirst) {//  第一条未主动发起带看
                    view.divView.isVisible(false)
                    view.tvGuideTitle.isVisible(true)
                    view.tvGuideTitle.text = "未主动发起带看"
                } else {
                    view.divView.isVisible(true)
                    view.tvGuideTitle.isVisible(false)
                }

            } else {
                view.divView.isVisible(true)
                view.tvGuideTitle.isVisible(false)
            }


            // validHours takes precedence over protectivePeriodValidHours. For example, validHours
            // 5 shows "5小时后过有效期" with the number in orange, 0 or less shows "已过有效期", and null
            // falls through to the protective-period text.
            view.tvValidHour.isVisible(item.validHours != null || item.protectivePeriodValidHours != null)

            //过有效期--
            if (item.validHours != null) {
                if (item.validHours > 0) {
                    val spanned =
                        Html.fromHtml("<font color='#FF943E'>${item.validHours}小时</font>后过有效期 ")
                    view.tvValidHour.text = spanned
                } else {
                    view.tvValidHour.text = "已过有效期"
                }
            } else {
                // Used only when validHours is null, with the same pattern: a positive value shows
                // the orange hours, and 0 or less shows "已过保护期".
                if (item.protectivePeriodValidHours != null) {
                    if (item.protectivePeriodValidHours > 0) {
                        val spanned =
                            Html.fromHtml("<font color='#FF943E'>${item.protectivePeriodValidHours}小时</font>后过保护期 ")
                        view.tvValidHour.text = spanned
                    } else {
                        view.tvValidHour.text = "已过保护期"
                    }
                }
            }

            //确认带看
            view.llConfirmGuide.isVisible(false)
            // Both guide buttons are reset to hidden, then mType 0 shows exactly one of them
            // according to isUnGuide.
            view.llAddGuide.isVisible(false)
            if (mType == 0) {//已处理-申请带看
                view.llConfirmGuide.isVisible(!item.isUnGuide)
                view.llAddGuide.isVisible(item.isUnGuide)
                // The title and time are both chosen by isUnGuide. Un-guided rows show
                // referralTime under "报备时间"; others show applyGuideTime under "创建时间".
                view.referralTimeTitle.text = if (!item.isUnGuide) "创建时间" else "报备时间"
                if (item.isUnGuide) {//报备时间
                    // toFullDateString may return null or empty text; both become "--". The same
                    // fallback is repeated for every date below.
                    view.referralTime.text = item.referralTime.toFullDateString().let {
                        if (notEmpty(it)) {
                            it ?: "--"
                        } else {
                            "--"
                        }
                    }
                } else { //申请时间
                    view.referralTime.text = item.applyGuideTime.toFullDateString().let {
                        if (notEmpty(it)) {
                            it ?: "--"
                        } else {
                            "--"
                        }
                    }
                }
            } else { // 已处理-经纪人带看
                // Other mTypes show confirmGuideTime under "确认带看". mType 20 then overrides both
                // the title and the time with referralTime.
                view.referralTimeTitle.text = "确认带看"
                Log.e("-----", "${item.confirmGuideTime.toFullDateString()}  ${item.confirmGuideTime}")
                view.referralTime.text = item.confirmGuideTime.toFullDateString().let {
                    if (notEmpty(it)) {
                        it ?: "--"
                    } else {
                        "--"
                    }
                }
                //带看结果
                if (mType == 20) {
                    view.referralTimeTitle.text = "报备时间"
                    view.referralTime.text = item.referralTime.toFullDateString().let {
                        // The casts to String? keep the same null-or-empty to "--" rule.
                        if (notEmpty(it as String?) ?: false) {
                            it as String? ?: "--"
                        } else {
                            "--"
                        }
                    }
                    /**带看结果只有有效和失效*/
                    when (item.confirmStatus) {
                        // Per the existing comments, only statuses 20 and 30 occur. Both show
                        // confirmGuideTime, under different titles, and only when it is above 0.
                        // Any other status hides the row.
                        20 -> {//有效
                            view.guideTimeTitle.text = "处理带看"
                            view.llGuideTime.isVisible(item.confirmGuideTime > 0)
                            view.guideTime.text = item.confirmGuideTime.toFullDateString().let {
                                if (notEmpty(it)) {
                                    it ?: "--"
                                } else {
                                    "--"
                                }
                            }

                        }
                        30 -> {//失效
                            view.guideTimeTitle.text = "失效时间"
                            view.llGuideTime.isVisible(item.confirmGuideTime > 0)
                            view.guideTime.text = item.confirmGuideTime.toFullDateString().let {
                                if (notEmpty(it)) {
                                    it ?: "--"
                                } else {
                                    "--"
                                }
                            }
                        }
                        else -> {
                            view.llGuideTime.isVisible(false)
                        }
                    }
                } else {
                    // mTypes other than 0 and 20 never show the guide-time row.
                    view.llGuideTime.isVisible(false)
                }


            }

        } else {

            // Non-GUIDE layout shows the referral and predicted guide times, each falling back to
            // "--".
            view.referralTime.text = item.referralTime.toFullDateString().let {
                if (notEmpty(it)) {
                    it ?: "--"
                } else {
                    "--"
                }
            }
            view.predictGuideTime.text = item.predictGuideTime.toFullDateString().let {
                if (notEmpty(it)) {
                    it ?: "--"
                } else {
                    "--"
                }
            }

            // Hidden for mType 0. canDrawIn may hide it again later.
            view.llAgentFeedback.isVisible(mType != 0)
            // Only validHours is shown in this layout; the protective period is not displayed
            // here.
            view.tvValidHour.isVisible(item.validHours != null)
            //过有效期
            if (item.validHours != null) {
                if (item.validHours > 0) {
                    view.tvValidHour.text =
                        Html.fromHtml("<font color='#FF943E'>${item.validHours}小时</font>后过有效期 ")
                } else {
                    view.tvValidHour.text = "已过有效期"
                }
            }

            // The defaults are reset on every bind so a row recycled from mType 3 loses its
            // checkbox state before the when adjusts it.
            view.llReferralConfirm.visibility = View.VISIBLE
            view.checkBoxReport.visibility = View.GONE
            view.llBottom.visibility = View.VISIBLE
            // mType 1 hides the confirm row. mType 3 is a selection mode. Any other value marks
            // the row "疑似重复报备" when repeatReferralIds is non-empty.
            when (mType) {
                1 -> view.llReferralConfirm.visibility = View.GONE
                3 -> {
                    // Selection mode shows the checkbox with state from item.isChecked and hides
                    // the bottom bar. It also clears the click listeners set earlier in this bind
                    // so taps on phones, the customer area and the info area do nothing. Phone
                    // colors and the order-status drawables are reset.
                    view.checkBoxReport.visibility = View.VISIBLE
                    view.llBottom.visibility = View.GONE
                    view.checkBoxReport.isSelected = item.isChecked

                    view.checkBoxReport.setOnClickListener(null)
                    view.llCustomer.setOnClickListener(null)
                    view.tvCustPhone.setOnClickListener(null)
                    view.tvAgentPhone.setOnClickListener(null)
                    view.brokerPhone.setOnClickListener(null)
                    view.tvAgentPhone.setOnLongClickListener(null)
                    view.brokerPhone.setOnLongClickListener(null)
                    view.tabReportInfo.setOnClickListener(null)
                    view.tvCustPhone.setTextColor(view.resources.getColor(R.color.color_212121))
                    view.tvAgentPhone.setTextColor(view.resources.getColor(R.color.color_212121))
                    view.brokerPhone.setTextColor(view.resources.getColor(R.color.cm_text_02))
                    view.tvOrderStatus.setCompoundDrawables(null, null, null, null)
                }
                else -> view.tvOrderStatus.text =
                    if (item.repeatReferralIds == null || item.repeatReferralIds.isEmpty()) "" else "疑似重复报备"
            }
        }

        // For example, feedbackAgentTime 0 with referralToDevTime above 0 shows only the share
        // row. Both above 0 show both rows plus the divider. Only feedback shows the feedback row.
        // Neither hides all three.
        view.llChat.isVisible(true)
        if (item.feedbackAgentTime > 0 || item.referralToDevTime > 0) {
            if (item.feedbackAgentTime <= 0) { //分享
                view.tvShareTime.text = item.referralToDevTime.toFullDateString().let {
                    if (notEmpty(it)) {
                        it ?: "--"
                    } else {
                        "--"
                    }
                }
                view.llFeedback.isVisible(false)
                view.llShareInfo.isVisible(true)
                view.diver_feedback.isVisible(false)
            } else { //反馈
                view.tvFeedbackTime.text = item.feedbackAgentTime.toFullDateString().let {
                    if (notEmpty(it)) {
                        it ?: "--"
                    } else {
                        "--"
                    }
                }
                if (item.referralToDevTime > 0) { //分享和反馈都有
                    view.tvShareTime.text = item.referralToDevTime.toFullDateString().let {
                        if (notEmpty(it)) {
                            it ?: "--"
                        } else {
                            "--"
                        }
                    }
                    view.llFeedback.isVisible(true)
                    view.llShareInfo.isVisible(true)
                    view.diver_feedback.isVisible(true)

                } else {//只有反馈
                    view.llFeedback.isVisible(true)
                    view.llShareInfo.isVisible(false)
                    view.diver_feedback.isVisible(false)

                }
            }
        } else {
            view.llFeedback.isVisible(false)
            view.llShareInfo.isVisible(false)
            view.diver_feedback.isVisible(false)
        }
        // Draw-in takes over: when allowed, the agent-feedback and referral-confirm rows are
        // hidden regardless of the mType logic above.
        view.llDrawIn.isVisible(item.canDrawIn)
        if (item.canDrawIn) {
            view.llAgentFeedback.isVisible(false)
            view.llReferralConfirm.isVisible(false)
        }

        // The with-see entry shows only when there is no drawInText and the host is not
        // GuideListActivity.
        if (TextUtils.isEmpty(item.drawInText) && mActivity !is GuideListActivity) {
            view.llWithSee.visibility = View.VISIBLE
        } else {
            view.llWithSee.visibility = View.GONE

        }

        view.tvDrawIn.displayText(item.drawInText)
        // These ids are delivered to the host through the adapter's child-click callback rather
        // than handled here.
        helper.addOnClickListener(R.id.llReferralConfirm)//确认带看
        helper.addOnClickListener(R.id.llShareBatch)//申请带看
        helper.addOnClickListener(R.id.llConfirmGuide)//确认带看
        helper.addOnClickListener(R.id.llChat)
        helper.addOnClickListener(R.id.llAgentFeedback)
        helper.addOnClickListener(R.id.llAddGuide)
        helper.addOnClickListener(R.id.llDrawIn)

        // couponEnableExchange is nullable: null collapses the coupon row, otherwise the row
        // follows its value.
        if (item.couponEnableExchange == null) {
            view.llDealCoupon.visibility = View.GONE
        } else {
            view.llDealCoupon.isVisible(item.couponEnableExchange)
        }
        // Runs after all other visibility decisions, so without role 513 the three action buttons
        // stay hidden whatever the item says.
        if (!ConfigData.getInstance().containRole(513)) {
            view.llReferralConfirm.isVisible(false)
            view.llDrawIn.isVisible(false)
            view.llConfirmGuide.isVisible(false)
        }


        //查看优惠券
        view.llDealCoupon.setOnClickListener {
            // The guide detail opens with guideId and projectId only when the customer mobile is
            // present; otherwise a message is shown.
            if (notEmpty(item.customer?.customerMobile)) {
                ARouter.getInstance()
                    .build("/customer/page/guide_detail")
                    .withLong("guideId", item.guideId)
                    .withLong("projectId", item.projectId  )
                    .navigation()

            } else {
                AndroidUtils.showMsg("拉入团队才能同步系统")
            }

        }

        // Per the existing comments, 0 is self-drive and 1 is pickup. For pickup, a null
        // visitorCount shows as "(0人)", and the pickup row appears only when pickUpLocation is
        // non-empty. Any other value hides both rows.
        when (item.visitWay) {
            0 -> {//自驾
                view.trVisitWay.isVisible(true)
                view.tvVisitWay.text = "自驾"
                view.trPickUpLocation.isVisible(false)
            }
            1 -> {//派车接送
                view.trVisitWay.isVisible(true)
                view.tvVisitWay.text = "需派车接送(${item.visitorCount ?: 0}人)"
                view.trPickUpLocation.isVisible(notEmpty(item.pickUpLocation))
                view.tvPickUpLocation.text = item.pickUpLocation
            }
            else -> {
                view.trVisitWay.isVisible(false)
                view.trPickUpLocation.isVisible(false)
            }
        }
    }

    // Called from a post in convert, so rightWidth is the measured width of the reference
    // container. A null or empty list returns early, leaving both containers empty as cleared in
    // convert and with their previous visibility.
    fun initTags(
        layout: LinearLayout,
        layoutBottom: LinearLayout,
        tagList: List<ReferralTag>?,
        rightWidth: Int,
        isSolid: Boolean
    ) {
        if (isNullOrEmpty(tagList)) return
        // Both containers receive the full list, so switching between them needs no rebuild.
        initTagView(layout, tagList!!, isSolid)
        initTagView(layoutBottom, tagList, isSolid)

        // A second post lets the new chips be measured before comparing. For example, with
        // rightWidth 300px and a 5dp margin of 10px, a measuredWidth of 295 is at least 290, so
        // with more than one tag the bottom row shows. The top row becomes INVISIBLE and keeps its
        // space. A single tag always stays in the top row, and a measuredWidth of 0 counts as not
        // fitting.
        layout.post {
            val marginRight = AndroidUtils.dip2px(mContext, 5f)
            // 标签放不下一行时改用底部布局显示
            if ((layout.measuredWidth == 0 || layout.measuredWidth >= rightWidth - marginRight) && tagList.size > 1) {
                layout.visibility = View.INVISIBLE
                layoutBottom.visibility = View.VISIBLE
            } else {
                layout.visibility = View.VISIBLE
                layoutBottom.visibility = View.GONE
            }

        }
    }

    private fun initTagView(layout: LinearLayout, tagList: List<ReferralTag>, isSolid: Boolean) {
        for (i in 0 until tagList.size) {
            val tag = tagList[i]
            val view = TextView(mContext)
            view.text = tag.text
            try {
                if (isSolid) {
                    view.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    view.setTextColor(Color.parseColor(tag.color))
                }
                view.textSize = 11f
                if (isSolid) {
                    val drawable: GradientDrawable =
                        mContext.resources.getDrawable(
                            R.drawable.rect_stroke_1890ff_r2_solid_white
                        )
                            .run {
                                this as GradientDrawable
                            } //返回值是一个更加通用的Drawable的类型，我们必须强制转换成它的子类
                    drawable.setColor(Color.parseColor("#1890FF"))
                    drawable.setStroke(
                        AndroidUtils.dip2px(mContext, 0.5f),
                        Color.parseColor("#1890FF")
                    )
                    view.setBackgroundDrawable(drawable)
                } else {
                    com.prinonia.mobile.epc.utils.CustomizeStyleUtils.settingStrokeBackground(
                        view,
                        2f,
                        0,
                        Color.parseColor(tag.color),
                        1.0f
                    )
                }
                view.setPadding(
                    AndroidUtils.dip2px(
                        mContext,
                        2f
                    ),
                    0,
                    AndroidUtils.dip2px(mContext, 2f),
                    0
                )
                view.setSingleLine()
            } catch (e: Exception) {
            }

            // The first chip has no left margin and every later chip has 5dp, so chips are spaced
            // only between each other.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                if (i == 0) {
                    AndroidUtils.dip2px(mContext, 0f)
                } else {
                    AndroidUtils.dip2px(mContext, 5f)
                }, 0, 0, 0
            )
            layout.addView(view, layoutParams)
        }
    }

}
