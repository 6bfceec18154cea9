/*
 * Binds each CouponInfoResp to a coupon row showing its id, face amount, validity dates, last
 * action and a workflow status label coloured by status. The budget line is built as HTML so that
 * an effective amount above zero can be shown in orange. Rows are recycled, so the delete and
 * on/off buttons are hidden on every bind and then shown again according to status and
 * showConfigStatusBtn. Clicks on the row, the delete button and the on/off toggle pass the
 * couponId and the current adapter position to selectListener; with no listener set, the clicks do
 * nothing.
 */
package com.evrivo.project.packagereview.adapter

import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.projo.CouponInfoResp
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toFullDateString

/**
 * description: 奖券列表
 */
class GouponListAdapter (mDatas: List<CouponInfoResp>) : BaseQuickAdapter<CouponInfoResp, BaseViewHolder>(R.layout.item_goupon_manager, mDatas) {

    /**
     * Nullable; each click handler checks it before calling, so rows work without a listener.
     */
    var selectListener: OnCouponSelectListener? = null
    override fun convert(helper: BaseViewHolder, item: CouponInfoResp) {
        val view  = helper.itemView
        view.findViewById<TextView>(R.id.tv_goupon_id).text = "奖券配置ID: ${item.couponId}"
        view.findViewById<TextView>(R.id.tv_goupon_amount).text = "奖券面额: ${item.couponBaseAmount}元"

        // unlockStr stays empty unless couponExchangableAmounts is above zero, e.g. 50 adds an
        // orange "(…50元)" suffix, while null or 0 leaves only the budget text.
        var unlockStr = ""
        if (item.couponExchangableAmounts != null && item.couponExchangableAmounts!! > 0) {
            unlockStr = "(已生效: ${item.couponExchangableAmounts}元)"
            unlockStr = "<font color='#F86E21'>$unlockStr</font>"
        }
        var str = if (item.couponMaxBudgets != null) "最高兑换预算: ${item.couponMaxBudgets}元 " else "最高兑换预算: 暂无数据 "
        // The combined string is parsed as HTML, so the font tag colours only the effective-amount
        // part.
        view.findViewById<TextView>(R.id.tv_goupon_most_amount).text = Html.fromHtml(str + unlockStr)
        // Start and expiry times are both formatted as yyyy.MM.dd.
        val startDate = toFullDateString(item.startTime, "yyyy.MM.dd")
        val endDate = toFullDateString(item.expireTime, "yyyy.MM.dd")
        view.findViewById<TextView>(R.id.tv_goupon_date).text = "带看有效期: $startDate - $endDate"
        view.findViewById<TextView>(R.id.tv_content).text = item.lastActionDescription
        // Reset on every bind because a recycled row may still show the buttons from an earlier
        // item.
        isVisible(view.findViewById<TextView>(R.id.tv_del), false)
        isVisible(view.findViewById<TextView>(R.id.tv_open_status), false)

        // Null and unknown codes give a red "other" label, 0 and 1 give orange in-review labels, 2
        // gives a green approved label and 3 gives a red rejected label with the delete button.
        val status = item.couponWorkflowStatus
        val statusText =
            if (status == null) {
                // Each branch sets the tv_process colour as a side effect and yields the label
                // text as the value of the if/when.
                view.findViewById<TextView>(R.id.tv_process).setTextColor(
                    ContextCompat.getColor(view.context,
                        R.color.cm_status_red))
                "其他"
            } else {
                when (status) {
                    0 -> {
                        view.findViewById<TextView>(R.id.tv_process).setTextColor(
                            ContextCompat.getColor(view.context,
                                R.color.cm_text_orange))
                        "城市总监审核中"
                    }
                    1 -> {
                        view.findViewById<TextView>(R.id.tv_process).setTextColor(
                            ContextCompat.getColor(view.context,
                                R.color.cm_text_orange))
                        "数据专员审核中"
                    }
                    2 -> {
                        // 按是否有效设置开关选中状态
                        view.findViewById<TextView>(R.id.tv_open_status).isSelected = item.valid
                        view.findViewById<TextView>(R.id.tv_process).setTextColor(
                            ContextCompat.getColor(view.context,
                                R.color.color_15BC83))
                        "审核通过"
                    }
                    3 -> {
                        // 显示删除
                        isVisible(view.findViewById<TextView>(R.id.tv_del), true )
                        view.findViewById<TextView>(R.id.tv_process).setTextColor(
                            ContextCompat.getColor(view.context,
                                R.color.cm_status_red))
                        "审核拒绝"
                    }
                    else -> {
                        view.findViewById<TextView>(R.id.tv_process).setTextColor(
                            ContextCompat.getColor(view.context,
                                R.color.cm_status_red))
                        "其他"
                    }
                }
            }

        // The toggle's visibility depends only on showConfigStatusBtn, not on the status.
        isVisible(view.findViewById<TextView>(R.id.tv_open_status), item.showConfigStatusBtn )
        view.findViewById<TextView>(R.id.tv_process).text = statusText
        view.findViewById<TextView>(R.id.tv_del).setOnClickListener {
            if (selectListener != null) {
                // adapterPosition is read at click time, so it reflects where the row is now.
                selectListener?.onRemove(item.couponId, helper.adapterPosition)
            }
        }
        view.findViewById<TextView>(R.id.tv_open_status).setOnClickListener {
            if (selectListener != null) {
                // valid is flipped on the item before the callback, and the new state is sent as 1
                // or 0, e.g. valid true becomes false and sends onOpenStatus(id, 0, position).
                item.valid = !item.valid
                selectListener?.onOpenStatus(item.couponId, if (item.valid) 1 else 0, helper.adapterPosition)
            }
        }
        helper.convertView.setOnClickListener {
            if (selectListener != null) {
                selectListener?.onSelect(item.couponId, helper.adapterPosition)
            }
        }

        view.findViewById<TextView>(R.id.tv_expired).apply {
            isVisible(this, item.expired)
        }
        // Shown only on the last row, e.g. with 5 items only position 4 shows it.
        view.findViewById<TextView>(R.id.tv_temp).apply {
            isVisible(this, helper.adapterPosition == itemCount - 1)
        }
    }

    fun setOnSelectListener(onSelectListener: OnCouponSelectListener) {
        selectListener = onSelectListener
    }

    /**
     * Every callback receives the couponId and the row's adapter position p.
     */
    interface OnCouponSelectListener {
        fun onSelect(couponId: Long, p: Int)
        fun onRemove(couponId: Long, p: Int)
        fun onOpenStatus(couponId: Long, status: Int, p: Int)
    }

}
