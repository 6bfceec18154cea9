/*
 * Binds each house record to a grid cell built from item_house_manager_floor_list. The cell shows
 * the household number, the layout, two tags and a sales-status badge. Taps on the cell go to one
 * registered listener. convert runs each time a cell is bound or rebound: it sets the text and tag
 * visibility, hands badge styling to initSaleStatus, then picks dark or grey colours from
 * salesStatus. The listener sits in mListener and is read at click time, so it can be registered
 * after cells are bound.
 */
package com.evrivo.project.housemanage.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.HouseManageHouseInfo
import com.quavanor.mobile.utils.isVisible

class HouseManageHouseInfoGridAdapter(mData: List<HouseManageHouseInfo>) : BaseQuickAdapter<HouseManageHouseInfo, BaseViewHolder>(R.layout.item_house_manager_floor_list, mData) {

    /**
     * Stays null until setOnItemClickListener is called; the safe call at click time makes taps do
     * nothing until then.
     */
    private var mListener: OnItemClickListener? = null

    override fun convert(viewHolder: BaseViewHolder, data: HouseManageHouseInfo) {
        val itemView = viewHolder.itemView

        itemView.findViewById<TextView>(R.id.tv_house_number).text = data.householdNo
        // Any non-zero flag counts as set, not just 1.
        itemView.findViewById<TextView>(R.id.tv_tag_unique).isVisible(data.exclusiveHouseholdFlag != 0)
        itemView.findViewById<TextView>(R.id.tv_tag_special).isVisible(data.specialPriceHouseholdFlag != 0)
        itemView.findViewById<TextView>(R.id.tv_flat).text = data.layoutStructure

        val tv_status: TextView = itemView.findViewById(R.id.tv_status)

        initSaleStatus(tv_status, data.salesStatus)

        // The lambda captures this bind's data, and each rebind of a recycled cell replaces the
        // listener, so a tap reports the item currently shown.
        itemView.findViewById<LinearLayout>(R.id.ll_house_item).setOnClickListener {
            mListener?.onItemClick(data)
        }
        // Statuses 1 and 2 get dark text and red-tinted tags. Every other value, including unknown
        // ones, gets grey. Both branches set all six colours, so a recycled cell never keeps an
        // earlier item's colours.
        if(data.salesStatus == 1 || data.salesStatus == 2){
            itemView.findViewById<TextView>(R.id.tv_house_number).setTextColor(0xFF212121.toInt())
            itemView.findViewById<TextView>(R.id.tv_flat).setTextColor(0xFF212121.toInt())
            itemView.findViewById<TextView>(R.id.tv_tag_unique).setTextColor(0xFFF25643.toInt())
            // The 0x1A alpha byte makes the background a faint translucent tint of the same hue as
            // the tag text.
            itemView.findViewById<TextView>(R.id.tv_tag_unique).setBackgroundColor(0x1AF25643)
            itemView.findViewById<TextView>(R.id.tv_tag_special).setTextColor(0xFFF25643.toInt())
            itemView.findViewById<TextView>(R.id.tv_tag_special).setBackgroundColor(0x1AF25643)
        }else{
            itemView.findViewById<TextView>(R.id.tv_house_number).setTextColor(0xFF999999.toInt())
            itemView.findViewById<TextView>(R.id.tv_flat).setTextColor(0xFF999999.toInt())
            itemView.findViewById<TextView>(R.id.tv_tag_unique).setTextColor(0xFF999999.toInt())
            itemView.findViewById<TextView>(R.id.tv_tag_unique).setBackgroundColor(0x1a999999)
            itemView.findViewById<TextView>(R.id.tv_tag_special).setTextColor(0xFF999999.toInt())
            itemView.findViewById<TextView>(R.id.tv_tag_special).setBackgroundColor(0x1a999999)
        }
    }


    /**
     * The background must be a GradientDrawable (a shape), or the cast throws ClassCastException.
     * The method first applies solid blue with white text, which status 2 keeps. Statuses 0, 1, 3
     * and 4 replace this with a translucent fill and matching text. For example, 3 gives an orange
     * tint with orange text. Any other value keeps only the default colours.
     */
    private fun initSaleStatus(textView: TextView, status: Int) {
        val drawable = textView.background  as  GradientDrawable
        drawable.setColor(0xFF108EE9.toInt())
        textView.setTextColor(0xFFFFFFFF.toInt())
        when (status) {
            1 -> {
                textView.text = "待售"
                drawable.setColor(0x1A108EE9)
                textView.setTextColor(0xFF108EE9.toInt())
            }
            2 -> textView.text = "在售"
            3 -> {
                textView.text = "预定"
                drawable.setColor(0x1AF39826)
                textView.setTextColor(0xFFF39826.toInt())
            }
            4 -> {
                textView.text = "已售"
                drawable.setColor(0x1a999999)
                textView.setTextColor(0xFF999999.toInt())
            }
            0 -> {
                textView.text = "不可售"
                drawable.setColor(0x1a999999)
                textView.setTextColor(0xFF999999.toInt())
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnItemClickListener(listener: HouseManageHouseInfoGridAdapter.OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(data: HouseManageHouseInfo)
    }
}
