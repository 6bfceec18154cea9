/*
 * Shows one alert level's payback-warning orders as a paged list. The arguments read in initExtras
 * set the project, type flag, alert level and origin. onRefresh and loadMore ask the presenter for
 * a page. The presenter answers through showReceiptAlertOrders, which replaces or appends rows,
 * and through finishLoading, which stops paging. Tapping an order logs an analytics event chosen
 * by origin and routes to the order detail page.
 */
package com.evrivo.project.warning

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.warning.adapter.OrderPaybackWarningAdapter
import com.evrivo.project.warning.logic.IOrderPaybackWarningContract
import com.evrivo.project.warning.logic.OrderPaybackWarningPresenter
import com.evrivo.project.warning.logic.WarningModel
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.mobile.utils.dip2px
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp

class PaybackWarningOrderListFragment : BaseSmartFragment<OrderPaybackWarningPresenter, WarningModel>(),
        IOrderPaybackWarningContract.View {

    private var mProjectId = 0L
    private var mFactoringFlag = 0
    private var mFromFlag = 0
    private var alertLevel = 0


    override fun initExtras() {
        super.initExtras()

        mFactoringFlag = arguments?.getInt("type") ?: 0
        mProjectId = arguments?.getLong("projectId") ?: 0L
        alertLevel = arguments?.getInt("alertLevel") ?: 0
        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when
        // arguments is null. The tab fragment's bundles carry no "from", so for those pages
        // mFromFlag is 0.
        mFromFlag = arguments?.getInt("from") ?: -1

    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return OrderPaybackWarningAdapter()
    }

    override fun initViews() {
        super.initViews()
        // Adds 200dp of bottom padding to the list content.
        pageStateLayout.contentView.setPadding(0, 0, 0, activity!!.dip2px(200f))
    }

    override fun onRefresh() {
        super.onRefresh()
        // Re-enables paging, which finishLoading turns off, so a refresh after the last page can
        // page again.
        canLoadMore(true)
        mPresenter.getReceiptAlertOrders(mProjectId, mFactoringFlag, alertLevel, true)
    }

    override fun loadMore() {
        super.loadMore()
        mPresenter.getReceiptAlertOrders(mProjectId, mFactoringFlag, alertLevel, false)
    }

    /**
     * isNew is true for the refresh request and false for loadMore, so a refresh replaces the rows
     * and a further page is appended.
     */
    override fun showReceiptAlertOrders(alertResps: MutableList<OrderReceiptAlertResp>, isNew: Boolean) {
        if (isNew) {
            mBaseQuickAdapter.setNewData(alertResps)
        } else {
            (mBaseQuickAdapter as? BaseQuickAdapter<OrderReceiptAlertResp, *>)?.addData(alertResps)
        }
    }

    override fun finishLoading() {
        canLoadMore(false)
    }

    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)

        val item = mBaseQuickAdapter.getItem(position)

        // Only order rows navigate; other item types do nothing.
        if (item is OrderReceiptAlertResp) {
            // mFromFlag 1 logs the project-detail event name; any other value, including 0 and -1,
            // logs the home-page one.
            if (mFromFlag == 1) {
                StatisticUtil.onEvent(activity!!, "楼盘楼盘详情页-回款预警-订单详情页")
            } else {
                StatisticUtil.onEvent(activity!!, "多多新房首页-回款预警模块-订单详情页")
            }
            ARouter.getInstance().build("/order/page/order_detail")
                    .withInt("pageIndex", 1)
                    .withLong("orderId", item.orderId)
                    .navigation(activity!!)
        }

    }

}
