/*
 * Binds each GuideGainRecordDto to a list row and switches the row between a claim layout when
 * couponType is 3 and a guide layout for any other type. In each layout, the confirm and reject
 * buttons are shown only when the matching Common flags allow them. The mutable fields couponType,
 * couponCodeType, projectId and selectListener are read during each bind, so a change to them
 * shows only in rows bound afterwards. A tap on confirm or reject calls the listener with the
 * record id, exchange way 1 or 0, and the row position; the guide icon opens the guide detail
 * route.
 */
package com.evrivo.project.sales_center.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.VariableTextView
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.Common
import com.prinonia.mobile.epc.widget.FontIconView

class CouponDealItemAdapter(_projectId: Long, mData: MutableList<GuideGainRecordDto>) :
    BaseQuickAdapter<GuideGainRecordDto, BaseViewHolder>(R.layout.item_goupon_deal, mData) {

    var selectListener: OnCouponCodeSelectListener? = null
    var projectId = _projectId
    var couponType: Int = 1
    /**
     * Evaluated once when the adapter is constructed, so role changes made later are not picked up
     * by this adapter.
     */
    val canOpt = ConfigData.getInstance().containRole(507)
            || ConfigData.getInstance().containRole(508)
    var uiType: Int = 1
    /**
     * Any value other than "3" hides the whole action frame at the end of convert, whatever the
     * flags decided before.
     */
    var couponCodeType: String = "3"

    override fun convert(helper: BaseViewHolder, item: GuideGainRecordDto) {
        helper.itemView.run {

            val tv_house_name: TextView = findViewById(R.id.tv_house_name)
            tv_house_name.text = item.projectName

            val amountItem: NameValueLayout = findViewById(R.id.nvCouponAmount)
            amountItem.setValue(item.amount.toAmountString())

            val dateItem: NameValueLayout = findViewById(R.id.nvDataValid)
            // Type 3 shows an activity-time label; every other type shows a viewing-period label.
            dateItem.setName(if (couponType == 3) "活动时间" else "带看期限")
            dateItem.setValue(item.startTime.toDateString() + "-" + item.expireTime.toDateString())

            val agentItem: NameValueLayout = findViewById(R.id.nvAgent)
            // A null name becomes "--" and a null mobile becomes empty, so a record with neither
            // shows "-- ".
            agentItem.setValue("${item.agentName ?: "--"} ${item.agentMobile ?: ""}")

            val agentDelItem: TextView = findViewById(R.id.tvAgentDel)
            // The deleted-agent tag appears only in claim mode and only when the record flags the
            // agent as deleted.
            isVisible(agentDelItem, couponType == 3 && item.agentDelete)

            val agentStoreItem: NameValueLayout = findViewById(R.id.nvAgentStore)
            agentStoreItem.setValue(item.storeName)

            val tv_online_deal: VariableTextView = findViewById(R.id.tv_online_deal)
            // Rows are recycled, so both buttons are reset to hidden here and then re-shown per
            // flag in the branch below.
            isVisible(tv_online_deal, false)
            val tv_reject_deal: VariableTextView = findViewById(R.id.tv_reject_deal)
            isVisible(tv_reject_deal, false)

            if (couponType == 3) {
                //领券信息
                isVisible(findViewById(R.id.ll_deal_frame), Common.isShowShareConfirm() || Common.isShowShareReject())
                // Claim mode uses the share confirm and reject flags; the frame is visible if
                // either flag is set.
                if (Common.isShowShareConfirm())
                    isVisible(tv_online_deal, true)
                if (Common.isShowShareReject())
                    isVisible(tv_reject_deal, true)

                isVisible(findViewById(R.id.nvCouponPerson), true)
                isVisible(findViewById(R.id.nvCouponDate), true)

                findViewById<NameValueLayout>(R.id.nvCouponPerson).setValue(item.gainCustomerCount?.toString())
                findViewById<NameValueLayout>(R.id.nvCouponDate).setValue(item.gainTime.toFullDateString())

                isVisible(findViewById(R.id.llDealStatus), false)
                isVisible(findViewById(R.id.llGuide), false)
                isVisible(findViewById(R.id.nvGuideDate), false)
                isVisible(findViewById(R.id.nvRejectReason), false)

            } else {
                // Guide mode uses the guide confirm and reject flags instead of the share ones.
                isVisible(findViewById(R.id.ll_deal_frame), Common.isShowGuideConfirm() || Common.isShowGuideReject())
                if (Common.isShowGuideConfirm())
                    isVisible(tv_online_deal, true)
                if (Common.isShowGuideReject())
                    isVisible(tv_reject_deal, true)

                isVisible(findViewById(R.id.llGuide), true)
                isVisible(findViewById(R.id.nvGuideDate), true)
                isVisible(findViewById(R.id.nvCouponPerson), false)
                isVisible(findViewById(R.id.nvCouponDate), false)
                // Only type 1 writes the guide id.
                if (couponType == 1)
                    findViewById<NameValueLayout>(R.id.nvGuideId).setValue(item.guideId?.toString())

                findViewById<NameValueLayout>(R.id.nvGuideDate).setValue(item.confirmGuideTime?.toFullDateString())

                // Deal status shows for status 8, 7 or 4; the reject reason shows only for 8.
                isVisible(findViewById(R.id.llDealStatus), item.status == 8 || item.status == 7 || item.status == 4)
                isVisible(findViewById(R.id.nvRejectReason), item.status == 8)
                findViewById<NameValueLayout>(R.id.nvRejectReason).setValue(item.refuseReason)
            }

            // This reads the visibility set in the branch above, so it must stay after it; in
            // claim mode this block never runs.
            if (findViewById<LinearLayout>(R.id.llDealStatus).isVisible()) {
                findViewById<NameValueLayout>(R.id.nvDealStatus).setValue(item.exchangeStatusDesc)
                // The colour is keyed on couponExchangeStatus, not on status. For example, 8 gives
                // cm_text_green, and any value other than 8, 7 or 1 falls back to cm_text_01.
                val dealColor: Int = when (item.couponExchangeStatus) {
                    8 -> R.color.cm_text_green
                    7 ->  R.color.color_FF943E
                    1 ->  R.color.cm_text_red
                    else ->    R.color.cm_text_01
                }
                findViewById<NameValueLayout>(R.id.nvDealStatus).setValueColor(context.getResColor(dealColor))
                findViewById<TextView>(R.id.tvDealTime).setText(item.operationTime.toFullDateString())
            }

            findViewById<FontIconView>(R.id.tvGuideId).setOnClickListener {
                // With no guide id the tap does nothing.
                val guideId = item.guideId ?: return@setOnClickListener
                ARouter.getInstance().build("/customer/page/guide_detail")
                    .withLong("guideId", guideId)
                    .withLong("projectId", projectId).navigation()
            }

            findViewById<VariableTextView>(R.id.tv_reject_deal).setOnClickListener(View.OnClickListener {
                if (selectListener !== null) {
                    // Exchange way 0 is sent for reject. The position is read at click time, so it
                    // follows the row if items shift.
                    selectListener!!.exchange(item.recordId!!, 0, helper.adapterPosition)
                }
            })

            findViewById<VariableTextView>(R.id.tv_online_deal).setOnClickListener(View.OnClickListener {
                if (selectListener !== null) {
                    // Exchange way 1 is sent for confirm.
                    selectListener!!.exchange(item.recordId!!, 1, helper.adapterPosition)
                }
            })

            if (couponCodeType != "3") {
                findViewById<LinearLayout>(R.id.ll_deal_frame).visibility = View.GONE
            }
        }
    }

    /**
     * Equivalent to assigning selectListener directly; replaces any earlier listener.
     */
    fun setOnSelectListener(onSelectListener: OnCouponCodeSelectListener) {
        this.selectListener = onSelectListener
    }

    /**
     * Receives button taps from rows: the record id, the exchange way (1 for confirm, 0 for
     * reject) and the adapter position.
     */
    interface OnCouponCodeSelectListener {
        fun exchange(couponCodeId: Long, exchangeWay: Int, position: Int)
    }
}
