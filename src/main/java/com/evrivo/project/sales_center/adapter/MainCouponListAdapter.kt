/*
 * Keeps single choice in the data itself. Each MainCouponEntity carries isSelected, and convert
 * copies it to the row's CheckedTextView. A tap rewrites the flag on every entry, redraws the list
 * and then notifies the listener.
 */
package com.evrivo.project.sales_center.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.MainCouponEntity

/**
 * Single-choice list of coupon types: tapping a row checks it alone and reports its type.
 */
class MainCouponListAdapter(mData: MutableList<MainCouponEntity>) :
        BaseQuickAdapter<MainCouponEntity, BaseViewHolder>(R.layout.item_main_coupon, mData) {

    private var listener: OnCouponSelectedListener? = null

    fun setOnCouponSelectedListener(listener: OnCouponSelectedListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: MainCouponEntity) {
        val name = helper.itemView.findViewById<CheckedTextView>(R.id.tv_coupon_name)
        name.text = item.couponName
        name.isChecked = item.isSelected
        helper.itemView.setOnClickListener {
            // The identity comparison selects exactly the tapped entry even if another entry
            // equals it, and clears all the others.
            data.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            // With no listener set, a tap only changes the selection.
            listener?.onCouponSelected(item.couponType, item.couponName)
        }
    }

    interface OnCouponSelectedListener {
        fun onCouponSelected(couponType: Int, couponName: String)
    }
}
