/*
 * Fills one list row per project coupon record, and the labels, values and units depend on a mode
 * chosen through setCouponType. Mode 2 shows deal figures counted in sets ("套"). Any other mode
 * shows money amounts in yuan ("元") and claim counts. convert reads the mode each time it binds a
 * row, so set the mode before the list is shown. Clicking a row opens the sales-center coupon page
 * for that project and logs an analytics event named for the mode.
 */
package com.evrivo.project.plan.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.ProjectCouponInfo
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toAmountDynamicString
import kotlinx.android.synthetic.main.item_project_coupon.view.*

class ProjectCouponAdapter : BaseQuickAdapter<ProjectCouponInfo, BaseViewHolder>(R.layout.item_project_coupon) {

    // 1: viewing coupon, 2: deal coupon, otherwise: share coupon
    private var couponType = 1

    // Only rows bound after this call show the new mode. Rows already on screen keep their old
    // labels until they are bound again.
    fun setCouponType(type: Int) {
        this.couponType = type
    }

    override fun convert(helper: BaseViewHolder, item: ProjectCouponInfo) {
        helper.itemView.apply {
            tv_house_name.text = item.estateName
            tv_project_id.text = "楼盘ID：${item.projectId}"
            // Views are reused between rows, so the status label is made visible on every bind.
            // Only the else branch hides it, for a status other than 0 or 1.
            lblStatus.isVisible(true)
            when (item.onlineStatus) {
                0 -> {
                    lblStatus.text = "已下线"
                    lblStatus.setTextColor(mContext.getResColor(R.color.cm_text_09))
                    lblStatus.setBackgroundResource(R.drawable.btn_stroke_999_r1)
                }
                1 -> {
                    lblStatus.text = "在线"
                    lblStatus.setTextColor(mContext.getResColor(R.color.cm_text_10))
                    lblStatus.setBackgroundResource(R.drawable.btn_stroke_blue_r1)
                }
                else -> {
                    lblStatus.isVisible(false)
                }
            }
            // Mode 2 hides the total budget title and value. The other branch only sets the
            // titles.
            if (couponType == 2) {
                tv_wait_value_title.text = "目标成交"
                tv_already_value_title.text = "实际成交"
                tv_already_coupon_value_title.text = "已提现数"
                tv_person_number_title.text = "待提现数"
                tv_total_budget_title.isVisible(false)
                tv_total_budget.isVisible(false)
            }else{
                tv_wait_value_title.text = "待兑金额"
                tv_already_value_title.text = "已兑金额"
                tv_already_coupon_value_title.text = "已领券数"
                tv_person_number_title.text = "领券人数"
            }
            // With no coupon data, every value shows zero with the mode's unit, for example "0套"
            // in mode 2 and "0元" in other modes.
            item.coupon?.let {
                when (couponType) {
                    2 -> {
                        tv_wait_value.text = "${it.targetDealNum}套"
                        tv_already_value.text = "${it.actualDealNum}套"
                        tv_already_coupon_value.text = "${it.alreadyWithdrawalSets}套"
                        tv_person_number.text = "${it.waitingWithdrawalSets}套"
                    }
                    else -> {
                        tv_total_budget.text="${it.totalBudget.toAmountDynamicString()}元"
                        tv_wait_value.text = "${it.waitingExchangeAmount.toAmountDynamicString()}元"
                        tv_already_value.text = "${it.exchangedMoneyAmount.toAmountDynamicString()}元"
                        tv_already_coupon_value.text = "${it.gainedQuantities}"
                        tv_person_number.text = "${it.gainedUserQuantities}"
                    }
                }
            } ?: let {
                tv_total_budget.text="0"+if (couponType == 2) "套" else "元"
                tv_wait_value.text = "0"+if (couponType == 2) "套" else "元"
                tv_already_value.text = "0"+if (couponType == 2) "套" else "元"
                tv_already_coupon_value.text = "0"+if (couponType == 2) "套" else "元"
                tv_person_number.text = "0"+if (couponType == 2) "套" else "元"
            }
            // A new listener is attached on each bind. It keeps this row's projectId and reads
            // couponType when the row is clicked, so the page opens with the mode in effect at
            // click time.
            ll_project_coupon.setOnClickListener {
                ARouter.getInstance().build("/project/page/sales_center_coupon")
                        .withInt("couponType",couponType)
                        .withLong("projectId", item.projectId)
                        .navigation()
                // Any mode other than 1 or 2 logs the share-coupon event, the same as the default
                // in the couponType field comment.
                when (couponType) {
                    1 -> {
                        StatisticUtil.onEvent(mContext, "带看券页_详情点击")
                    }
                    2 -> {
                        StatisticUtil.onEvent(mContext, "成交券页_详情点击")
                    }
                    else -> {
                        StatisticUtil.onEvent(mContext, "分享券页_详情点击")
                    }
                }

            }
        }
    }


}
