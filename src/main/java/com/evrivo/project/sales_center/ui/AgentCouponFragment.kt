/*
 * Shows one project's coupon budget figures and offers entry points for three coupon kinds: guide,
 * share and browse. initExtras reads the project id, and then initViews works out the rows'
 * default text, wires permission-gated clicks and calls onRefresh. onRefresh asks the presenter
 * for data, and the presenter answers through the contract callbacks, of which only
 * onAwardStatistics and isAwardAssigned do work here. A SaleCenterProject event replaces projectId
 * and reloads. The default text set in initViews or isAwardAssigned reaches the rows only on the
 * next onAwardStatistics.
 */
package com.evrivo.project.sales_center.ui

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.output.MarketCenterStatisticsResp
import com.evrivo.project.event.SaleCenterProject
import com.evrivo.project.sales_center.logic.ISalesCenterContract
import com.evrivo.project.sales_center.logic.SalesCenterModel
import com.evrivo.project.sales_center.logic.SalesCenterPresenter
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.fragment.BaseFrameFragment
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.ControlUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toBigAmountString
import com.prinonia.mobile.epc.constant.ControlEnum
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto
import com.prinonia.mobile.epc.entity.AwardStatisticsDto
import com.prinonia.mobile.epc.entity.CashStatisticsDto
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.HttpManager
import com.quavanor.mobile.utils.CommonDialogUtils
import kotlinx.android.synthetic.main.fragment_agent_coupon.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgentCouponFragment : BaseFrameFragment<SalesCenterPresenter, SalesCenterModel>(), ISalesCenterContract.View {
    var projectId: Long = 0
    private var isAwardAssigned = false
    /**
     * Browse target built from the H5 base URL; onAwardStatistics may replace it with a
     * server-supplied list URL.
     */
    var viewUrl = "${HttpManager.getH5BaseUrl()}/coupon/browser/list"
    override fun getViewById(): Int {
        return R.layout.fragment_agent_coupon
    }

    override fun initExtras() {
        super.initExtras()
        // Missing arguments or a missing key both fall back to 0L.
        projectId = arguments?.getLong("projectId")?:0L
    }

    /**
     * Default value of all three coupon rows, applied in onAwardStatistics; it is "去配置" when the
     * role check passes and empty otherwise.
     */
    private var defaultText: String = ""

    override fun initViews() {
        super.initViews()
        // True when the config holds role 507 or the shared CommonConstant flag is set;
        // isAwardAssigned later recomputes this with its own flag in place of the shared one.
        isAwardAssigned = ConfigData.getInstance().containRole(507) || CommonConstant.IS_ASSIANT_ROLE
        defaultText = if (isAwardAssigned) "去配置" else ""
        nvGuideCoupon.setOnClickListener {
            // Permission is checked on every click rather than once at setup, so the gate follows
            // the current control list.
            if (ControlUtils.isContainControl(ControlEnum.GUIDE_COUPON)) {
                // Guide and share coupons open the same route and differ only by couponType, 1
                // here and 3 for share.
                ARouter.getInstance().build("/project/page/sales_center_coupon").withInt("couponType", 1).withLong("projectId", projectId).navigation()
            } else {
                ToastUtil.showMsg("暂无权限")
            }
        }
        nvShareCoupon.setOnClickListener {
            if (ControlUtils.isContainControl(ControlEnum.SHARE_COUPON)) {
                ARouter.getInstance().build("/project/page/sales_center_coupon").withInt("couponType", 3).withLong("projectId", projectId).navigation()
            } else {
                ToastUtil.showMsg("暂无权限")
            }
        }
        nvBrowseCoupon.setOnClickListener {
            Log.e("isCc: ", " oiosi ${ControlUtils.isContainControl(ControlEnum.GUIDE_COUPON)}")
            if (ControlUtils.isContainControl(ControlEnum.BROWSE_COUPON)) {
                // The project id goes both into the shared constant and into the open call, so the
                // web page can read it from either.
                CommonConstant.WEB_TMP_PROJECT_ID = projectId
                // Opens whatever viewUrl holds at click time: the default list URL or the last URL
                // taken from onAwardStatistics.
                ARouterUtils.openWithProject(activity!!, viewUrl, projectId)
            } else {
                ToastUtil.showMsg("暂无权限")
            }
        }
        tvTip.setOnClickListener {
            CommonDialogUtils.showTipDialog(it.context, R.layout.layout_tip_coupon_center_data, "我知道了")
        }

        // First load runs only after the listeners are wired.
        onRefresh()
    }

    /**
     * Two independent requests; if mPresenter is null, neither is sent and the views keep their
     * layout values.
     */
    private fun onRefresh() {
        mPresenter?.queryProjectResource(projectId);
        mPresenter?.getAwardStatistics(projectId)
    }

    /**
     * Runs on the main thread; it swaps the project and reloads, while the views keep their old
     * values until the new statistics arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeProject(event: SaleCenterProject) {
        projectId = event.projectId
        onRefresh()
    }

    /**
     * changeProject relies on this fragment taking part in the event bus.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    override fun success(entities: List<MarketCenterStatisticsResp>, mainCouponType: Int?) {
    }

    override fun onSetMainCouponSuccess() {
    }

    override fun getProjectGeneral(entity: AwardCenterCommissionDto?) {
        TODO("Not yet implemented")
    }

    override fun getProjectCards(entity: AwardCenterCommissionDto) {
    }

    /**
     * Renders award statistics in three stages: the browse URL, the four budget amounts, and then
     * one summary line per coupon kind.
     */
    override fun onAwardStatistics(entity: AwardStatisticsDto) {
        // The URL is taken only when browse coupons exist and a URL is present; otherwise viewUrl
        // keeps its previous value, including one from an earlier project.
        if ((entity.browseCouponStatistics?.couponCount ?: 0) > 0 && !StringUtils.isNull(entity.browseCouponListUrl)) {
            viewUrl = entity.browseCouponListUrl
        }
        // Every row first gets the current default text and is reset, so a kind with null
        // statistics or zero coupons shows that default afterwards.
        nvBrowseCoupon.defaultValue = defaultText
        nvShareCoupon.defaultValue = defaultText
        nvGuideCoupon.defaultValue = defaultText
        nvBrowseCoupon.resetValue()
        nvShareCoupon.resetValue()
        nvGuideCoupon.resetValue()
        // When moneyStatistics is null, all four amount fields keep their earlier text. Each
        // amount picks its format on its own: 999999 uses toAmountString with "元", and 1000000
        // uses toBigAmountString with "万".
        if (entity.moneyStatistics != null) {
            if (entity.moneyStatistics.budgetAmount >= 1000000) {
                tv_all_amount.text = entity.moneyStatistics.budgetAmount.toBigAmountString()
                tv_all_amount_unit.text = "万"
            } else {
                tv_all_amount.text = entity.moneyStatistics.budgetAmount.toAmountString()
                tv_all_amount_unit.text = "元"
            }
            if (entity.moneyStatistics.budgetBalance >= 1000000) {
                tv_least_amount.text = entity.moneyStatistics.budgetBalance.toBigAmountString()
                tv_least_amount_unit.text = "万"
            } else {
                tv_least_amount.text = entity.moneyStatistics.budgetBalance.toAmountString()
                tv_least_amount_unit.text = "元"
            }
            if (entity.moneyStatistics.exchangedAmount >= 1000000) {
                tv_raise_duihua.text = entity.moneyStatistics.exchangedAmount.toBigAmountString()
                tv_raise_duihua_unit.text = "万"
            } else {
                tv_raise_duihua.text = entity.moneyStatistics.exchangedAmount.toAmountString()
                tv_raise_duihua_unit.text = "元"
            }
            if (entity.moneyStatistics.rechargeBalance >= 1000000) {
                tv_least_packet.text = entity.moneyStatistics.rechargeBalance.toBigAmountString()
                tv_least_packet_unit.text = "万"
            } else {
                tv_least_packet.text = entity.moneyStatistics.rechargeBalance.toAmountString()
                tv_least_packet_unit.text = "元"
            }
        }

        // Each kind sits in its own try block, so an exception while building one row only resets
        // that row and the others still render.
        try {
            if (entity.browseCouponStatistics != null) {
                if (entity.browseCouponStatistics.couponCount > 0) {
                    var amount = ""
                    var unit = ""
                    if (entity.browseCouponStatistics.exchangedMoneyAmount >= 1000000) {
                        amount = entity.browseCouponStatistics.exchangedMoneyAmount.toBigAmountString()
                        unit = "万"
                    } else {
                        amount = entity.browseCouponStatistics.exchangedMoneyAmount.toAmountString()
                        unit = "元"
                    }
                    // With gainedQuantities 3 and exchangedMoneyAmount 500, this is "领券3张，已兑换"
                    // followed by the toAmountString result and "元".
                    nvBrowseCoupon.value = "领券${entity.browseCouponStatistics.gainedQuantities}张，已兑换${amount}${unit}"
                } else {
                    // A zero count resets the row to the default text set above.
                    nvBrowseCoupon.resetValue()
                }
            }
        } catch (e: Exception) {
            nvBrowseCoupon.resetValue()
        }
        try {
            if (entity.guideCouponStatistics != null) {
                if (entity.guideCouponStatistics.couponCount > 0) {
                    var amount = ""
                    var unit = ""
                    if (entity.guideCouponStatistics.exchangedMoneyAmount >= 1000000) {
                        amount = entity.guideCouponStatistics.exchangedMoneyAmount.toBigAmountString()
                        unit = "万"
                    } else {
                        amount = entity.guideCouponStatistics.exchangedMoneyAmount.toAmountString()
                        unit = "元"
                    }
                    // Same rule as the browse row, applied to guide coupon statistics.
                    nvGuideCoupon.value = "领券${entity.guideCouponStatistics.gainedQuantities}张，已兑换${amount}${unit}"
                } else {
                    nvGuideCoupon.resetValue()
                }
            }
        } catch (e: Exception) {
            nvGuideCoupon.resetValue()
        }
        try {
            if (entity.shareCouponStatistics != null) {
                if (entity.shareCouponStatistics.couponCount > 0) {
                    var amount = ""
                    var unit = ""
                    if (entity.shareCouponStatistics.exchangedMoneyAmount >= 1000000) {
                        amount = entity.shareCouponStatistics.exchangedMoneyAmount.toBigAmountString()
                        unit = "万"
                    } else {
                        amount = entity.shareCouponStatistics.exchangedMoneyAmount.toAmountString()
                        unit = "元"
                    }
                    // Same rule again, for share coupon statistics.
                    nvShareCoupon.value = "领券${entity.shareCouponStatistics.gainedQuantities}张，已兑换${amount}${unit}"
                } else {
                    nvShareCoupon.resetValue()
                }
            }

        } catch (e: Exception) {
            nvShareCoupon.resetValue()
        }
    }

    override fun onCashStatistics(entity: CashStatisticsDto) {

    }

    /**
     * Recomputes the flag and default text; the rows pick up the new text only when
     * onAwardStatistics next runs.
     */
    override fun isAwardAssigned(isEnable: Boolean) {
        isAwardAssigned = ConfigData.getInstance().containRole(507) || isEnable
        defaultText = if (isAwardAssigned) "去配置" else ""
    }
}
