/*
 * Renders each nearby store on a project's detail page as a card with its name, tag chips and
 * distance. Below these it shows either a block of agent and activity figures or a notice saying
 * why the data is hidden. The branch is chosen per row from two status flags. projectId and
 * dayType are set on the adapter and feed the detail link and the period labels. Because rows are
 * recycled, each branch resets the visibility, hint text and click listener that the other branch
 * may have left behind.
 */
package com.qualenor.agent.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.agent.R
import com.qualenor.agent.entity.AgentStoreResp
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.ComposeRelativeLayout
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.widget.FontIconView

/**
 * 项目详情-附近门店
 */
class NearByShopListAdapter :
    BaseQuickAdapter<AgentStoreResp, BaseViewHolder>(R.layout.item_project_nearby_shop) {

    /**
     * Maps the dayType codes 1, 2 and 3 to the period prefixes used on the count labels.
     */
    private val dayTypeArray = arrayOf(KeyValue("近7天", 1), KeyValue("近30天", 2), KeyValue("近90天", 3))
    /**
     * Passed along when a store's detail page is opened; it stays 0 until the caller sets it.
     */
    var projectId: Long = 0L
    /**
     * Period code looked up in dayTypeArray, defaulting to 2. A code with no match leaves the
     * labels without a prefix.
     */
    var dayType = 2

    override fun convert(helper: BaseViewHolder, item: AgentStoreResp) {
        val mItemView = helper.itemView
        mItemView.findViewById<TextView>(R.id.tvStoreName).text = item.agentStoreName ?: "--"
        // Old chips are cleared first so a recycled row keeps no tags from a previous store.
        mItemView.findViewById<ComposeRelativeLayout>(R.id.crTags).removeAllViews()
        // Adds a 5dp right margin between chips, laid out on a single line.
        mItemView.findViewById<ComposeRelativeLayout>(R.id.crTags).setChildMargins(
            0,
            0,
            AndroidUtils.dip2px(mItemView.context, 5f),
            0
        );
        mItemView.findViewById<ComposeRelativeLayout>(R.id.crTags).setSingleLine(true)
        // A null tag list adds nothing, and entries that fail notEmpty are skipped.
        item.tags?.filter { it.notEmpty() }?.forEach {
            val layout = LayoutInflater.from(mItemView.context.applicationContext).inflate(
                R.layout.layout_item_tag_stroke, null
            )
            layout.findViewById<TextView>(R.id.tvTag)?.text = it
            mItemView.findViewById<ComposeRelativeLayout>(R.id.crTags).addView(layout)
        }
        // A missing distance shows "--km".
        mItemView.findViewById<TextView>(R.id.tvDistance).text =
            "${item.targetProjectDistance ?: "--"}km"

        // Only an explicit false counts, and null is treated like true. Promotion is checked
        // first, so a store failing both checks shows the city notice. Example: promote null with
        // estate false gives 2.
        val showType = when {
            item.promoteCityStoreStatus == false -> 1
            item.estateResourceStoreStatus == false -> 2
            else -> 0
        }
        if (showType == 0) {
            mItemView.findViewById<LinearLayout>(R.id.llShopData).isVisible(true)
            mItemView.findViewById<FrameLayout>(R.id.flShopHide).isVisible(false)
            mItemView.findViewById<FontIconView>(R.id.tvShopArrow).isVisible(true)

            // Each missing figure shows "--".
            mItemView.findViewById<TextView>(R.id.tvAgentNum).text =
                "${item.agentNum?.toString() ?: "--"}"
            mItemView.findViewById<TextView>(R.id.tvActiveAgentNum).text =
                "${item.activeAgentNum?.toString() ?: "--"}"
            mItemView.findViewById<TextView>(R.id.tvAddr).text =
                item.agentStoreAddress ?: "--"
            // Also shows "--" when the formatted time comes out empty.
            mItemView.findViewById<TextView>(R.id.tvLastActive).text =
                item.lastActiveTime.toDateString().takeIf { it.notEmpty() } ?: "--"
            mItemView.findViewById<TextView>(R.id.tvReportCount).text =
                "${item.reportCount?.toString() ?: "--"}"
            mItemView.findViewById<TextView>(R.id.tvGuideCount).text =
                "${item.guideCount?.toString() ?: "--"}"
            mItemView.findViewById<TextView>(R.id.tvDealCount).text =
                "${item.dealCount?.toString() ?: "--"}"
            mItemView.findViewById<TextView>(R.id.tvProjectDealCount).text =
                "${item.targetProjectDealCount?.toString() ?: "--"}"

            // Example: dayType 3 gives "近90天", so the report label reads "近90天报备".
            val dayTypeText = dayTypeArray.firstOrNull { it.value == dayType }?.key ?: ""

            mItemView.findViewById<TextView>(R.id.lblReportCount).text = "${dayTypeText}报备"
            mItemView.findViewById<TextView>(R.id.lblGuideCount).text = "${dayTypeText}带看"
            mItemView.findViewById<TextView>(R.id.lblDealCount).text = "${dayTypeText}成交"


            // Puts the store id into the path template under the H5 base URL and opens it with
            // projectId.
            mItemView.findViewById<LinearLayout>(R.id.llShop).setOnClickListener {
                ARouterUtils.openWithProject(
                    mItemView.context,
                    (HttpManager.getH5BaseUrl() + "/store/:storeId/detail").replace(
                        ":storeId",
                        item.agentStoreId.toString()
                    ), projectId, null
                )
            }
        } else {
            // Hides the figures and the arrow, then shows the notice block styled by
            // CustomizeStyleUtils.
            mItemView.findViewById<LinearLayout>(R.id.llShopData).isVisible(false)
            mItemView.findViewById<FrameLayout>(R.id.flShopHide).isVisible(true)

            mItemView.findViewById<FontIconView>(R.id.tvShopArrow).isVisible(false)
            CustomizeStyleUtils.settingStyleTextColor(mItemView.findViewById<FontIconView>(R.id.iconShopHide))
            if (showType == 1) {
                mItemView.findViewById<TextView>(R.id.tvShopHideText).text =
                    "无法查看，${item.cityName ?: "该城市"}未开通推广服务"
                // The extra hint is shown only for the city-not-promoted case.
                mItemView.findViewById<TextView>(R.id.tvShopHideHint).isVisible(true)
            } else {
                mItemView.findViewById<TextView>(R.id.tvShopHideText).text =
                    "无法查看，门店未营业"
                mItemView.findViewById<TextView>(R.id.tvShopHideHint).isVisible(false)
            }

            // This empty listener replaces any detail link a recycled row may still hold, so
            // tapping a hidden store does nothing.
            mItemView.findViewById<LinearLayout>(R.id.llShop).setOnClickListener { }
        }
    }
}
