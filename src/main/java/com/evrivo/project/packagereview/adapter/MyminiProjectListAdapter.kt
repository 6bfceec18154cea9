/*
 * Binds each ProjectOptionResp to a row with its estate name, city and project id, and a check
 * mark selected from isCheck. A click on the check mark passes the row position to the listener,
 * and the adapter itself does not change isCheck.
 */
package com.evrivo.project.packagereview.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.utils.isVisible
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectOptionResp

/**
 * description:选择楼盘列表
 */
class MyminiProjectListAdapter : BaseQuickAdapter<ProjectOptionResp, BaseViewHolder>(R.layout.item_choose_mymini_project) {

    var selectListener: OnMyminiProjectSelectListener? = null
    override fun convert(helper: BaseViewHolder, item: ProjectOptionResp) {
        val view  = helper.itemView
        view.findViewById<TextView>(R.id.tv_house_name).text = item.estateName
        view.findViewById<TextView>(R.id.tv_city).text = item.city
        view.findViewById<TextView>(R.id.tv_project_detail).text = "楼盘ID: ${item.projectId}"

        // The divider shows on every row except the last, e.g. with 3 items only rows 0 and 1 show
        // it.
        isVisible(view.findViewById<TextView>(R.id.tv_temp), helper.adapterPosition < itemCount - 1)
        view.findViewById<TextView>(R.id.tv_check).isSelected = item.isCheck
        // Only the position is passed on; the listener is responsible for updating isCheck and
        // refreshing the list.
        view.findViewById<TextView>(R.id.tv_check).setOnClickListener {
            selectListener?.onSelect(helper.adapterPosition)
        }

    }



    fun setOnSelectListener(onSelectListener: OnMyminiProjectSelectListener) {
        selectListener = onSelectListener
    }

    interface OnMyminiProjectSelectListener {
        fun onSelect(p: Int)
    }
}
