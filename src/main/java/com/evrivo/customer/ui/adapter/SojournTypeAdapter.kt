/*
 * Binds one TravelOrderResp to each list_sojourn_item row. Every bind first hides the optional
 * sections, then payStatus decides whether the action bar and remark show, and travelStatus sets
 * the status text and colour, the action button label and the arrival row. Taps on the action
 * button and the phone number go to the adapter's child-click listener, not handled here.
 */
package com.evrivo.customer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.quavanor.mobile.utils.dip2px
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderResp
import kotlinx.android.synthetic.main.list_sojourn_item.view.*

class SojournTypeAdapter(data: ArrayList<TravelOrderResp>)
    : BaseQuickAdapter<TravelOrderResp, BaseViewHolder>(R.layout.list_sojourn_item, data) {
    override fun convert(helper: BaseViewHolder, item: TravelOrderResp) {
        with(helper.itemView){
            val position = helper.adapterPosition
            // The top spacer appears only on the first row.
            vTemp.isVisible( position == 0)

            tv_customer.text = item.customerName ?: "--"
            tv_customer_phone.text=item.customerMobile ?: "--"
            tv_customer_city.text=item.customerLocation ?: "--"
            nvPayStatus.setRightText(item.payStatusDesc)
            nvLine.setRightText(item.travelRouteName ?: "--")
            nvBookTime.setRightText(item.orderTime.toDateString())
            // Rows are recycled, so these sections are hidden on every bind before the status
            // checks below choose what to show.
            ll_status.isVisible(false)
            v_line.isVisible(false)
            llRemark.isVisible(false)
            nvGet.isVisible(false)
            // Always false here. Every `|| canExpand` below therefore has no effect, and payStatus
            // 0 or 2 keeps the action bar hidden.
            val canExpand = false
            tvTravelStatus.text = item.travelStatusDesc
            // Align the title column width of the info rows
            arrayOf(nvPayStatus, nvLine, nvBookTime, nvGet).forEach {
                // The titles get a fixed 67dp width, converted to pixels, so the value columns
                // line up. Assigning the params back makes the new width take effect.
                it.titleView.layoutParams.apply {
                    width = mContext.dip2px( 67f)
                    it.titleView.layoutParams = this
                }
            }
            // Any payStatus other than 0, 1 or 2 leaves these sections hidden from the reset
            // above.
            when(item.payStatus){
                0, 2 -> {
                    ll_status.isVisible(canExpand)
                    v_line.isVisible(canExpand)
                }
                1 -> {
                    // The remark row shows only when a remark is present.
                    llRemark.isVisible(item.remark.notEmpty())
                    tvRemark.text = item.remark
                    ll_status.isVisible(true)
                    tv_sure.isVisible(true)
                    v_line.isVisible(true)
                }
            }
            // These branches replace the status text set from travelStatusDesc. Any other value
            // keeps that text and the default colour.
            when(item.travelStatus){
                0 -> {
                    tvTravelStatus.text = "行程待确认"
                    tvTravelStatus.setTextColor(context.getResColor(R.color.cm_text_orange))
                    tv_sure.text = "确认行程"
                }
                1, 2 -> {
                    // The expected-arrival row is hidden when payStatus is 2. For example,
                    // travelStatus 1 with payStatus 2 shows no arrival row.
                    nvGet.isVisible(item.payStatus != 2 || canExpand)
                    nvGet.setTitleText("预计到达:")
                    nvGet.setRightText(item.expectedArrivalTime.toFullDateString())
                    tvTravelStatus.setTextColor(context.getResColor(R.color.cm_text_green))
                    tv_sure.text = "确认到达"
                    if (item.travelStatus == 1){
                        tvTravelStatus.text = "行程已确认"
                    }else {
                        tvTravelStatus.text = "行程已出发"
                    }

                }
                3 -> {
                    nvGet.isVisible(item.payStatus != 2)
                    nvGet.setTitleText("实际到达:")
                    nvGet.setRightText(item.actualArrivalTime.toFullDateString())
                    tvTravelStatus.setTextColor(context.getResColor(R.color.cm_text_green))

                    // The button shows only when guideStatus is 0. A null guideStatus compares
                    // unequal to 0, so the button is hidden.
                    tv_sure.isVisible(item.guideStatus?.toInt() == 0 || canExpand)
                    tv_sure.text = "确认带看"
                    tvTravelStatus.text = "客户已到达"
                }
                4 -> {
                    tvTravelStatus.setTextColor(context.getResColor(R.color.cm_text_09))
                    // Ended and closed trips show the bar whatever payStatus is, but without the
                    // action button.
                    ll_status.isVisible(true)
                    tv_sure.isVisible(false)
                    v_line.isVisible(true)
                    tvTravelStatus.text = "行程已结束"
                }
                5 -> {
                    tvTravelStatus.setTextColor(context.getResColor(R.color.cm_text_09))
                    ll_status.isVisible(true)
                    tv_sure.isVisible(false)
                    v_line.isVisible(true)
                    tvTravelStatus.text = "已关闭"
                }
            }

            // Taps on these views are passed to the adapter's item-child click listener.
            helper.addOnClickListener(R.id.tv_sure)
            helper.addOnClickListener(R.id.tv_customer_phone)
        }
    }
}
