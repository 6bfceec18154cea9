/*
 * Fills one row of the item_goupon_cash layout from a GuideGainRecordDto, for a BaseQuickAdapter
 * list. On each convert call it writes the project, amount, validity dates, agent, store, deal
 * date, exchange node, channel staff and status into the row's views. An order id above zero shows
 * the order number and an icon that opens the order-detail route. Otherwise the order id shows
 * "--".
 */
package com.evrivo.project.sales_center.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.NameValueLayout
import com.prinonia.mobile.epc.widget.FontIconView

class CouponCashItemAdapter(mData: MutableList<GuideGainRecordDto>) : BaseQuickAdapter<GuideGainRecordDto, BaseViewHolder>(R.layout.item_goupon_cash, mData) {
    override fun convert(helper: BaseViewHolder, item: GuideGainRecordDto) {

        helper.itemView.findViewById<TextView>(R.id.tv_house_name).text = item.projectName
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCouponAmount).setValue(StringBuilder()
                .append(item.amount.toAmountString()).append("元 (")
                .append(item.taxPayer ?: "--").append(')').toString()
        )


        helper.itemView.findViewById<NameValueLayout>(R.id.nvDataValid).setValue(StringBuilder()
                .append(item.startTime.toDateString()).append("-").append(item.expireTime.toDateString())
                .toString())

        // A null agentName becomes "--" and a null agentMobile becomes empty, so an agent with no
        // phone shows the name followed by a trailing space.
        helper.itemView.findViewById<NameValueLayout>(R.id.nvAgent).setValue(StringBuilder()
                .append(item.agentName ?: "--")
                .append(' ').append(item.agentMobile ?: "").toString())

        helper.itemView.findViewById<NameValueLayout>(R.id.nvAgentStore).setValue(item.storeName)
        helper.itemView.findViewById<NameValueLayout>(R.id.nvDealDate).setValue(item.dealTime.toDateString())
        helper.itemView.findViewById<NameValueLayout>(R.id.nvExchangeNode).setValue(item.exchangeNode ?: "--")
        // The fallbacks here are the reverse of the agent row. With both fields null the value is
        // " --", a leading space followed by "--".
        helper.itemView.findViewById<NameValueLayout>(R.id.nvChannelStaff).setValue(StringBuilder()
                .append(item.channelStaffName ?: "").append(' ')
                .append(item.channelStaffMobile ?: "--").toString())

        if (!item.refuseReason.notEmpty()) {
            helper.itemView.findViewById<NameValueLayout>(R.id.nvDealStatus).setValue(item.exchangeStatusDesc)
        } else {
            helper.itemView.findViewById<NameValueLayout>(R.id.nvDealStatus).setValue("${item.exchangeStatusDesc}")
        }

        // Visibility is set on every bind, so a reused row hides the icon when the current item
        // has no order.
        helper.itemView.findViewById<FontIconView>(R.id.tvDealId)
                .isVisible(item.orderId > 0)
        if (item.orderId > 0) {
            helper.itemView.findViewById<NameValueLayout>(R.id.nvDealId).setValue("${item.orderId}")
            helper.itemView.findViewById<FontIconView>(R.id.tvDealId).setOnClickListener {
                ARouterUtils.open(it.context, "flutter://zqb_order_detail?orderId=${item.orderId}")
            }
        } else {
            // Writing "--" here replaces any order id left in a reused row.
            helper.itemView.findViewById<NameValueLayout>(R.id.nvDealId).setValue("--")
        }


    }
}
