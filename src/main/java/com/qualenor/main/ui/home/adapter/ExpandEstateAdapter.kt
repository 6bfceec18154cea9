/*
 * Binds team or member rows that show up to six increment figures, four of them with an objective
 * beside them. Whether objectives appear is decided once, at construction, from the user's highest
 * role key and is stored in showObjective. When objectives are shown, each of the four values
 * turns green if it meets its objective and orange otherwise. A tap on any of the six content
 * blocks goes to onItemClick with the block index and the row's entity.
 */
package com.qualenor.main.ui.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.qualenor.main.displayText
import com.qualenor.main.entity.ExpandEstateEntity
import com.qualenor.main.isVisible
import com.quavanor.mobile.utils.getResColor
import com.prinonia.mobile.epc.manager.ConfigData

class ExpandEstateAdapter(
    layoutResId: Int,
    data: List<ExpandEstateEntity>,
    isTeamExpand: Boolean = false
) :
    BaseQuickAdapter<ExpandEstateEntity, BaseViewHolder>(layoutResId, data) {

    //是否展示目标值
    var showObjective = true

    init {
        val userRoleInfo = ConfigData.getInstance().userRoleInfo
        val isMarketingManager = "MarketingManager" == userRoleInfo?.maxRoleKey
        val isCarrierMarketManager = "CarrierMarketManager" == userRoleInfo?.maxRoleKey
        // For team rows, objectives show only to CarrierMarketManager. For other rows, they are
        // hidden only from MarketingManager. With no role info both checks are false, so team rows
        // hide objectives and other rows show them.
        showObjective = if (isTeamExpand) isCarrierMarketManager else !isMarketingManager
    }

    /**
     * While this is null, taps on the content blocks do nothing.
     */
    var onItemClick: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ExpandEstateEntity) {
        with(helper.itemView) {
            //名称
            findViewById<TextView>(R.id.tv_expand_user_name).displayText(item.branchName ?: item.userName)
            //---------新增-----------------
            findViewById<TextView>(R.id.tv_value1).text = item.estateSignedIncrement?.toString() ?: "--"
            findViewById<TextView>(R.id.tv_total_value1).text =
                item.estateSignedIncrementObjective?.toString() ?: "--"
            //---------新增-----------------
            findViewById<TextView>(R.id.tv_value2).text = item.houseIncrement?.toString() ?: "--"
            findViewById<TextView>(R.id.tv_total_value2).text =
                item.houseIncrementObjective?.toString() ?: "--"
            //---------新增-----------------
            findViewById<TextView>(R.id.tv_value3).text = item.exclusiveHouseIncrement?.toString() ?: "--"
            findViewById<TextView>(R.id.tv_total_value3).text =
                item.exclusiveHouseIncrementObjective?.toString() ?: "--"
            //---------新增-----------------
            findViewById<TextView>(R.id.tv_value4).text = item.anticipatedRevenueIncrement?.toString() ?: "--"
            findViewById<TextView>(R.id.tv_total_value4).text =
                item.anticipatedRevenueIncrementObjective?.toString() ?: "--"

            // The fifth and sixth figures have no objective, so they get no color and no objective
            // view.
            findViewById<TextView>(R.id.tv_value5).text = item.followingEstateIncrement?.toString() ?: "--"

            findViewById<TextView>(R.id.tv_value6).text = item.businessNegotiationIncrement?.toString() ?: "--"

            //处理value与total之间的大小比较
            val valueViews = arrayOf<TextView>(
                findViewById(R.id.tv_value1),
                findViewById(R.id.tv_value2),
                findViewById(R.id.tv_value3),
                findViewById(R.id.tv_value4),
            )
            val targetViews = arrayOf<TextView>(
                findViewById(R.id.tv_total_value1),
                findViewById(R.id.tv_total_value2),
                findViewById(R.id.tv_total_value3),
                findViewById(R.id.tv_total_value4)
            )

            //目标展示分隔线
            val dividerViews = arrayOf<TextView>(
                findViewById(R.id.viewSpan1),
                findViewById(R.id.viewSpan2),
                findViewById(R.id.viewSpan3),
                findViewById(R.id.viewSpan4),
            )


            // values and targets follow the same order as the view arrays, so index i always pairs
            // one figure, its objective and their views.
            val values = arrayOf<Number?>(
                item.estateSignedIncrement,
                item.houseIncrement,
                item.exclusiveHouseIncrement,
                item.anticipatedRevenueIncrement
            )

            val targets = arrayOf<Number?>(
                item.estateSignedIncrementObjective,
                item.houseIncrementObjective,
                item.exclusiveHouseIncrementObjective,
                item.anticipatedRevenueIncrementObjective
            )

            arrayOf<LinearLayout>(
                findViewById(R.id.llContent1),
                findViewById(R.id.llContent2),
                findViewById(R.id.llContent3),
                findViewById(R.id.llContent4),
                findViewById(R.id.llContent5),
                findViewById(R.id.llContent6)
            ).forEachIndexed { index, linearLayout ->
                linearLayout.setOnClickListener {
                    // Index 0 to 5 follows llContent1 to llContent6. The listener is set again on
                    // every bind, so it captures the current item.
                    onItemClick?.onItemClick(index, item)
                }
            }
            (0 until valueViews.size).forEach {
                // Dividers and objective views are toggled on every bind, so recycled rows follow
                // showObjective.
                dividerViews[it].isVisible(showObjective)
                targetViews[it].isVisible(showObjective)
                valueViews[it].text = values[it]?.toString() ?: "--"
                targetViews[it].text = targets[it]?.toString() ?: "--"
                //比较
                if (showObjective) {
                    // A null counts as 0 on either side. Value 5 with objective 8 turns orange,
                    // value 8 with objective 8 turns green, and null with null compares 0 >= 0 and
                    // turns green.
                    val tvColor = if ((values[it] ?: 0).toFloat() >= (targets[it] ?: 0).toFloat()) {
                        R.color.cm_text_green
                    } else {
                        R.color.cm_text_orange
                    }
                    // When objectives are hidden, no color is set here, so the value keeps
                    // whatever color its view already had.
                    valueViews[it].setTextColor(mContext.getResColor(tvColor))
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: ExpandEstateEntity)
    }
}
