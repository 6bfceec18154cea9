/*
 * Binds each coupon batch record to one list row, filling name/value rows with amount, validity
 * dates, circulation, operator and statistics. A status badge takes its text and colour from the
 * item's status code. When isAssistantRole is set, a toggle button switches the batch between
 * status 1 and 2. Each click flips the button, stores the new state in statusMap and reports the
 * activity id, new status and row position to selectListener. couponType and isAssistantRole are
 * read on every bind, so changes show only after rows are rebound.
 */
package com.evrivo.project.sales_center.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.projo.CouponInfoResp
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.VariableTextView

class CouponOpenItemAdapter(mData: List<CouponInfoResp>) : BaseQuickAdapter<CouponInfoResp, BaseViewHolder>(
    R.layout.item_goupon_open, mData) {

    /**
     * May be null, in which case toggle clicks still update the row and statusMap but notify no
     * one.
     */
    var selectListener: OnSaleCenterCouponSelectListener? = null

    var isAssistantRole: Boolean = false
    /**
     * Only the value 3 changes the row, by relabelling the date row.
     */
    var couponType: Int = 1

    /**
     * Written only by toggle clicks, with true meaning status 2 was chosen; entries are never
     * removed here.
     */
    var statusMap = HashMap<Long, Boolean>() // activityId to status

    fun setOnSelectListener(onSelectListener: OnSaleCenterCouponSelectListener) {
        this.selectListener = onSelectListener
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: CouponInfoResp) {
        helper.itemView.apply {
            findViewById<TextView>(R.id.tv_goupon_id).text = "发行批次ID: ${item.activityId}"
            findViewById<NameValueLayout>(R.id.nvCouponAmount).setValue(item.amount.toAmountString())
            findViewById<NameValueLayout>(R.id.nvCouponDate).setValue("${item.startTime.toDateString()}-${item.expireTime.toDateString()}")
            if (couponType == 3) {
                findViewById<NameValueLayout>(R.id.nvCouponDate).setName("活动时间")
            }
            findViewById<NameValueLayout>(R.id.nvCouponReceiveLimit).setValue("${item.circulation}")
            // Uses "--" when operatorName is null and appends the agent-operation suffix only when
            // agentOperation is true.
            findViewById<NameValueLayout>(R.id.nvSettingPerson).setValue("${item.operatorName ?: "--"}${if (item.agentOperation) "(代运营)" else ""}")
            // statistics may be null; the safe call passes null on to the formatting and setValue
            // calls.
            findViewById<NameValueLayout>(R.id.nvUndealAmount).setValue(item.statistics?.waitingExchangeAmount.toAmountString())
            findViewById<NameValueLayout>(R.id.nvDealAmount).setValue(item.statistics?.exchangedMoneyAmount.toAmountString())
            findViewById<NameValueLayout>(R.id.nvReceiveCoupon).setValue(item.statistics?.gainedQuantities?.toString())
            findViewById<NameValueLayout>(R.id.nvReceiveCouponPersons).setValue(item.statistics?.gainedUserQuantities?.toString())
            if (isAssistantRole) {
                //代运营上下架状态
                findViewById<VariableTextView>(R.id.tv_open_status).visibility = View.VISIBLE
                // Status 2 gives a selected button labelled "下架", status 1 an unselected one
                // labelled "上架"; status 3 gets "下架" but is hidden just below.
                findViewById<VariableTextView>(R.id.tv_open_status).isSelected = item.status == 2
                findViewById<VariableTextView>(R.id.tv_open_status).text = if (item.status == 1) "上架" else "下架"
                // Stored on the item and recomputed on every bind; true only for expired batches,
                // and the button is shown only while it is false.
                item.showConfigStatusBtn = item.status == 3 //已过期不显示
                findViewById<VariableTextView>(R.id.tv_open_status).isVisible(!item.showConfigStatusBtn!!)
                // Set again on every bind because row views are recycled; the lambda captures this
                // bind's item.
                findViewById<VariableTextView>(R.id.tv_open_status).setOnClickListener {
                    findViewById<VariableTextView>(R.id.tv_open_status).isSelected = !findViewById<VariableTextView>(R.id.tv_open_status).isSelected
                    // A click on an unselected button selects it, giving status 2 and the label
                    // "下架"; a second click gives status 1.
                    val status = if (findViewById<VariableTextView>(R.id.tv_open_status).isSelected) 2 else 1
                    findViewById<VariableTextView>(R.id.tv_open_status).text = if (status == 1) "上架" else "下架"
                    statusMap[item.activityId] = findViewById<VariableTextView>(R.id.tv_open_status).isSelected
                    // Uses the holder's position at click time, not at bind time.
                    selectListener?.onOpenStatus(item.activityId, status, helper.adapterPosition)
                }
            } else {
                findViewById<VariableTextView>(R.id.tv_open_status).visibility = View.GONE
            }

            helper.convertView.setOnClickListener {
                selectListener
            }

            val statusText: String
            // Green is the default and stays for status 2; status 3 turns grey and any other value
            // orange.
            var statusBg = R.drawable.bg_solid_0bb03d_r2//正常
            val textColorRes = R.color.white
            when {
                item.status == 2 -> statusText = "发行中"
                item.status == 3 -> {
                    statusText = "已过期"
                    statusBg = R.drawable.bg_solid_999999_r2
                }
                else -> {
                    statusText = "未发行"
                    statusBg = R.drawable.bg_solid_ff943e_r2
                    findViewById<VariableTextView>(R.id.tv_expired).setBackgroundResource(statusBg)
                }
            }
            findViewById<VariableTextView>(R.id.tv_expired).setBackgroundResource(statusBg)
            findViewById<VariableTextView>(R.id.tv_expired).setTextColor(mContext.resources.getColor(textColorRes))
            findViewById<VariableTextView>(R.id.tv_expired).text = statusText
        }
    }

    private fun setViewStyle(tv_event: VariableTextView, alpha: String) {
    }

    /**
     * Only onOpenStatus is invoked by this adapter.
     */
    interface OnSaleCenterCouponSelectListener {
        fun onSelect(couponId: Long, p: Int, couponType: Int)
        fun onRemove(couponId: Long, p: Int)
        fun onOpenStatus(couponId: Long, status: Int, p: Int)
    }
}
