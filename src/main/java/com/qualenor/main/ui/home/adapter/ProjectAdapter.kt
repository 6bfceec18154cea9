/*
 * Binds each ProjectListEntity into a project list row: cover image, name, location, manager,
 * online status badge, tag labels, commission text, report counts, action buttons, a monthly task
 * summary, price, level and life cycle. The constructor flag showOpt both shows or hides the
 * commission, button and task rows and decides whether their child clicks are registered, while
 * canStick adds the stick button to that set. dateType picks the period prefix for the report
 * counts; setDateType only stores it, so rows change only when they are bound again.
 */
package com.qualenor.main.ui.home.adapter

import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.asNumberFont
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toPositiveString
import com.quavanor.nh.ddxf.option.output.project.PMProjectDetailOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity
import com.quavanor.nh.ddxf.option.output.project.ProjectListSopInfo
import com.quavanor.nh.ddxf.option.output.project.ProjectPackageInfoWithSummary
import kotlinx.android.synthetic.main.lv_item_project.view.*
import java.text.DecimalFormat

class ProjectAdapter(
    private var showOpt: Boolean = true,
    layoutResId: Int = R.layout.lv_item_project,
    private var canStick: Boolean = false,
) : BaseQuickAdapter<ProjectListEntity, BaseViewHolder>(layoutResId) {
    /**
     * Defaults to 3, so rows bound before setDateType is called use the monthly prefix.
     */
    private var dateType = 3

    fun setDateType(dateType: Int) {
        this.dateType = dateType
    }

    override fun convert(helper: BaseViewHolder, item: ProjectListEntity) {
        with(helper.itemView) {
            val estate = item.estateInfo
            // The placeholder is set before loading because holders are recycled, so a row whose
            // estate has no cover photo does not keep the previous row's image.
            ivHouse.setImageResource(R.drawable.cm_ic_default_house)
            GlideUtils.displayThumbnail(context, ivHouse, estate?.houseCoverPhoto)
            tvHouseName.run {
                text = estate?.estateName ?: "--"
                // Caps the name width at screen width minus 225dp, so a long estate name cannot
                // push the rest of the row out of view.
                maxWidth = AndroidUtils.getScreenWidth() - AndroidUtils.dip2px(mContext, 225f)
            }
            tvDistrict.text = "${estate?.cityName ?: ""} ${estate?.districtName ?: ""}"
            tvPM.text = "楼盘经理: ${item.projectManagerName ?: "--"}"
            tvImportantProject.isVisible(item.isImportantProject)
            lblStatus.isVisible(true)
            // Status 1 shows an orange badge, 2 blue and 3 grey; any other value hides the badge,
            // which was made visible just above.
            when (item.onlineStatus) {
                1 -> { //未上线,橙色
                    lblStatus.run {
                        text = "未上线"
                        setTextColor(getResColor(mContext, R.color.cm_text_orange))
                        setBackgroundResource(R.drawable.btn_stroke_orange_r1)
                    }
                }
                2 -> {//在线,蓝色
                    lblStatus.run {
                        text = "在线"
                        setTextColor(getResColor(mContext, R.color.cm_text_10))
                        setBackgroundResource(R.drawable.btn_stroke_blue_r1)
                    }
                }
                3 -> {
                    lblStatus.run {//已下线,灰色
                        text = "已下线"
                        setTextColor(getResColor(mContext, R.color.cm_text_09))
                        setBackgroundResource(R.drawable.btn_stroke_999_r1)
                    }
                }
                else -> {
                    lblStatus.isVisible(false)
                }
            }
            llTags.run {
                // Labels from a recycled row are cleared before new ones are added, otherwise tags
                // would pile up across bindings.
                removeAllViews()
                if(item.tags.isNullOrEmpty().not()){
                    item.tags.forEach {
                        addView(createLabelView(it))
                    }
                }
            }
            rlCommission.isVisible(showOpt)
            // An empty commission string shows the "not set" placeholder instead of a blank field.
            tvCommissionRule.text =
                if (StringUtils.isEmpty(item.commissionStr)) "未设置佣金方案" else item.commissionStr
            tvFactoringTag.isVisible(item.isSupportFactoring)
            //战报
            with(tvRecord) {
                asNumberFont().text = item.referralCount.toPositiveString()
            }
            with(tvGuide) {
                asNumberFont().text = item.guideCount.toPositiveString()
            }
            with(tvPurchase) {
                asNumberFont().text = item.purchaseCount.toPositiveString()
            }
            with(tvBook) {
                asNumberFont().text = item.bookingCount.toPositiveString()
            }
            llBtns.isVisible(showOpt)
            // These are child clicks on BaseViewHolder, so they reach the adapter's item-child
            // click listener, not the row click. With showOpt false none are registered.
            if (showOpt) {
                helper.addOnClickListener(R.id.tvEnterPurchase)
                helper.addOnClickListener(R.id.tvLive)
                helper.addOnClickListener(R.id.tvHouseCircle)
                helper.addOnClickListener(R.id.tvSaleJournal)
                helper.addOnClickListener(R.id.tvProjectData)
                helper.addOnClickListener(R.id.tvPushEstate)
                helper.addOnClickListener(R.id.rlCommission)
                helper.addOnClickListener(R.id.rlSopInfo)
                if (canStick) {
                    helper.addOnClickListener(R.id.tvStick)
                }
            }

            tv_report_title.isVisible(true)
            // Only -1, 1, 2 and 3 set a prefix; any other value leaves the text as it was.
            when (dateType) {
                -1 -> tv_report_title.text = "全量："
                1 -> tv_report_title.text = "日："
                2 -> tv_report_title.text = "周："
                3 -> tv_report_title.text = "月："
            }


            rlSopInfo.isVisible(showOpt)
            //--sop信息
            if (item.projectWeekSopDto != null) {
                val sopInfo: ProjectListSopInfo = item.projectWeekSopDto
                if (sopInfo.isCompleted) {
                    tvSopInfo.text = "本月任务已完成，很棒哦"
                    // Kotlin reads 0xFF59D112 as a Long because it is larger than Int.MAX_VALUE,
                    // so toInt() is needed to pass the ARGB colour to setTextColor.
                    fivSopInfo.setTextColor(0xFF59D112.toInt())
                } else {
                    // The unfinished count and the score are wrapped in red font tags, and
                    // Html.fromHtml turns them into coloured spans.
                    val sopHtml =
                        "本月还有<font color='#FF3B30'>${sopInfo.taskUnFinishNum}</font>项任务未完成，积分<font color='#FF3B30'>-${sopInfo.weekScore}</font>"
                    tvSopInfo.text = Html.fromHtml(sopHtml)
                    fivSopInfo.setTextColor(0xFFFC6158.toInt())
                }
            } else {
                tvSopInfo.text = "本月任务已完成，很棒哦"
                fivSopInfo.setTextColor(0xFF59D112.toInt())
            }

            //--房价
            val avgPrice = estate?.avgPrice
            // The price shows only when it is positive. The text is still set below, so a null
            // price becomes "null…" in a hidden view.
            tvHousePrice.isVisible(avgPrice != null && avgPrice > 0)
            tvHousePrice.text = avgPrice.toString() + "元/m²"
            //--客群
            val projectLevel: String? = item.projectLevel
            tvProjectLevel.isVisible(!projectLevel.isNullOrEmpty())
            tvProjectLevel.text = projectLevel
            //--周期
            val projectLifeCycle: String? = item.projectLifeCycle
            tvProjectTurnPeriod.isVisible(!projectLifeCycle.isNullOrEmpty())
            tvProjectTurnPeriod.text = projectLifeCycle
        }
    }

    /**
     * Builds a commission summary from the first rule only and appends the total number of rules.
     * For example, percent 1.5 and amount 0 give "1.50%/套 (n个方案)". If that rule has no summary,
     * the run block is skipped and the result is an empty string.
     */
    private fun parseCommission(item: PMProjectDetailOutput): String {
        if (item.rule.isNullOrEmpty()) {
            return "未设置佣金方案"
        } else {
            val rule: ProjectPackageInfoWithSummary = item.rule[0]
            val commissionText = StringBuilder()
            rule.summary?.run {
                if (sumPayablePercentOfPrice > 0) {
                    val df = DecimalFormat("##0.00")
                    commissionText.append(
                        df.format(
                            sumPayablePercentOfPrice
                        ) + "%"
                    )
                }
                // The plus sign goes in only when a percentage is already present and the amount
                // is positive, which joins the two parts as "percent+amount".
                if (commissionText.isNotEmpty()) {
                    if (sumPayableAmount > 0) {
                        commissionText.append("+")
                    }
                }
                if (sumPayableAmount != 0L) {
                    commissionText.append(sumPayableAmount.toAmountString("##0"))
                }
                // The per-unit suffix is "元/套" when there is an amount and "/套" when there is only
                // a percentage.
                if (sumPayableAmount != 0L) {
                    commissionText.append("元/套")
                } else if (sumPayablePercentOfPrice > 0) {
                    commissionText.append("/套")
                }
                commissionText.append(" (${item.rule.size}个方案)")
            }

            return commissionText.toString()
        }
    }

    /** 创建标签 */
    private fun createLabelView(
        text: String,
        @ColorRes textColor: Int = R.color.cm_text_10,
        @DrawableRes textBgId: Int = R.drawable.cm_rect_blue_2r,
    ) = TextView(mContext).apply {
        // Wrap-content labels with a 5dp right margin, so adjacent tags in the horizontal row stay
        // apart.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(0, 0, AndroidUtils.dip2px(mContext, 5f), 0)
        }
        setPadding(
            AndroidUtils.dip2px(mContext, 2f),
            0,
            AndroidUtils.dip2px(mContext, 2f),
            0
        )
        gravity = Gravity.CENTER
        this.text = text
        textSize = 10f
        setTextColor(ContextCompat.getColor(mContext, textColor))
        setBackgroundResource(textBgId)
    }
}
