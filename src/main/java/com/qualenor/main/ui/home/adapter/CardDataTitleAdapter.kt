/*
 * Renders a row of tab titles from a list of strings. The title whose adapter position equals
 * selectPos is shown as selected, with bold text, a visible underline and a highlight color.
 * isWhite chooses between an all-white scheme and a blue scheme.
 */
package com.qualenor.main.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.getResColor

class CardDataTitleAdapter(
    data: ArrayList<String>,  //名称
    selectIndex: Int = 0,//位置
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_card_data_title, data) {

    /**
     * Changing this restyles only rows that are bound again, so a notify call must follow. An
     * index outside the list selects no title.
     */
    var selectPos = selectIndex

    /**
     * When true, every title is white and only the selected underline is visible. When false, the
     * selected title and its underline are blue and the other titles use the standard text color.
     */
    var isWhite = false

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.run {
            findViewById<TextView>(R.id.tvCardTitle).text = item
            val isSelect = (helper.adapterPosition == selectPos)
            findViewById<TextView>(R.id.tvCardTitle).isSelected = isSelect
            //字体粗细
            findViewById<TextView>(R.id.tvCardTitle).paint.isFakeBoldText = isSelect

            if (isWhite) {
                findViewById<View>(R.id.vTabLine).setBackgroundColor(
                    context.getResColor(if (isSelect) R.color.cm_white else R.color.cm_transparent)
                )
                findViewById<TextView>(R.id.tvCardTitle).setTextColor(context.getResColor(R.color.cm_white))
            } else {
                findViewById<View>(R.id.vTabLine).setBackgroundColor(
                    context.getResColor(if (isSelect) R.color.cm_text_blue else R.color.cm_transparent)
                )
                findViewById<TextView>(R.id.tvCardTitle).setTextColor(
                    context.getResColor(
                        if (isSelect) R.color.cm_text_blue else R.color.cm_text_01
                    )
                )
            }
        }
    }
}
