/*
 * Binds each EventInfo to one row of a customer activity timeline, showing its description,
 * formatted time and an optional status link. The row's look depends on its adapter position: the
 * first row is highlighted, and connector lines are drawn or hidden around it. The status link
 * appears only when the event's parameters carry a positive order, booking, guide or referral id.
 * A tap on the link opens the matching detail page, or, for a referral, posts an event tagged with
 * the outer list position.
 */
package com.evrivo.customer.ui.customer.view

import android.app.Activity
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.evrivo.customer.entity.EventInfo
import com.evrivo.customer.event.EventToMyselfEvent
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toDateString

import kotlinx.android.synthetic.main.item_customer_foolow.view.*

import org.greenrobot.eventbus.EventBus

/**
 * 描述　: 客户动态
 */
class CustomerEventAdapter(activity: Activity, mData: List<EventInfo>, var projectId: Long = 0, isShowLine: Boolean, position: Int) : BaseQuickAdapter<EventInfo, BaseViewHolder>(R.layout.item_customer_foolow, mData) {

    /**
     * Its resources supply the name text colour; the `!!` in convert means it must stay non-null
     * while rows bind.
     */
    private var mActivity: Activity? = activity
    /**
     * When true, the bottom connector line is hidden on every row and the last-row rule further
     * down is skipped.
     */
    private var showLine: Boolean = isShowLine
    /**
     * This is not used for layout; it only travels in EventToMyselfEvent so the receiver can tell
     * which outer item the referral came from.
     */
    private var parentPosition = position

    override fun convert(helper: BaseViewHolder, item: EventInfo) {
        val view = helper.itemView
        view.foolowName.text = item.eventDesc
        view.foolowTime.text = item.eventTime.toDateString(format = "yyyy.MM.dd HH:mm")

        if (item.eventParam != null) {
            view.foolowStatus.text = item.eventParam!!.boundLinkText
            // The link shows if any one of the four ids is positive. For example, orderId 0,
            // bookOrderId 0, guideId 5 and referralId 0 shows it, while all zeros hides it.
            if (item.eventParam!!.orderId > 0 || item.eventParam!!.bookOrderId > 0 || item.eventParam!!.guideId > 0 ||  item.eventParam!!.referralId > 0){
                view.foolowStatus.isVisible(true)
                view.llFoolowStatus.isVisible(true)
            }else{
                view.foolowStatus.isVisible(false)
                view.llFoolowStatus.isVisible(false)
            }
        }else{
            view.foolowStatus.isVisible(false)
            view.llFoolowStatus.isVisible(false)
        }

        // adapterPosition 0 gets the enabled dot and orange name, and every other row gets the
        // disabled dot and dark text.
        if (helper.adapterPosition == 0) {
            view.dotStatus.isEnabled = true
            view.foolowName.setTextColor(mActivity!!.resources.getColor(R.color.cm_chart_orange))
        } else {
            view.dotStatus.isEnabled = false
            view.foolowName.setTextColor(mActivity!!.resources.getColor(R.color.color_212121))
        }

        if (showLine) {
            view.dotLine.isVisible(false)
        } else {
            // Only the last row of a multi-row list loses its bottom line. With size 3, row 2
            // hides it. With size 1, row 0 still shows it.
            view.dotLine.isVisible(!(helper.adapterPosition == mData.size - 1 && mData.size > 1))
        }

        // INVISIBLE rather than GONE keeps the first row's top spacing while hiding the line.
        view.dotLineTop.visibility = if (helper.adapterPosition == 0) View.INVISIBLE else View.VISIBLE


        view.foolowStatus.setOnClickListener {
            // The checks run in order bookOrderId, orderId, guideId, referralId. An event with
            // both bookOrderId 8 and orderId 9 therefore opens the booking detail with orderId 8.
            if (item?.eventParam!!.bookOrderId > 0) {
                ARouter.getInstance()
                        .build("/order/page/book_detail").withLong("orderId", item?.eventParam!!.bookOrderId).navigation()
            } else if (item?.eventParam!!.orderId > 0) {
                ARouter.getInstance()
                        .build("/order/page/order_detail").withLong("orderId", item?.eventParam!!.orderId).navigation()
            } else if (item?.eventParam!!.guideId > 0){
                ARouter.getInstance()
                        .build("/customer/page/guide_detail")
                        .withLong("guideId", item?.eventParam!!.guideId)
                        .withLong("projectId", projectId)
                        .navigation()
            } else if (item?.eventParam!!.referralId > 0){
                // A referral does not navigate here; it hands the referralId and parentPosition to
                // whatever subscribes on the default EventBus.
                EventBus.getDefault().post(EventToMyselfEvent(item?.eventParam!!.referralId, parentPosition))
            }
        }
    }

}
