/*
 * Lists travel orders page by page with pull-to-refresh and load-more, keeping the rows in mData,
 * which the adapter shares. Two presenters serve it: the base one loads the list and confirms
 * arrival, and ConfirmTravelPresenter, attached to this view and the same Model in initViews and
 * detached in onDestroy, confirms itineraries. Every successful action, and every return to this
 * screen, reloads from page one.
 */
package com.evrivo.customer.ui.sojourn

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.logic.sojourn.ConfirmTravelPresenter
import com.evrivo.customer.logic.sojourn.IConfirmTravelContract
import com.evrivo.customer.logic.sojourn.ISojournContract
import com.evrivo.customer.logic.sojourn.SojournModel
import com.evrivo.customer.logic.sojourn.SojournPresenter
import com.evrivo.customer.ui.adapter.SojournTypeAdapter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmReq
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderResp

/**
 * 旅居客户: the travel customers' orders; a row's button confirms the itinerary or the arrival, a tap opens the order.
 */
@Route(path = "/customer/page/sojourn")
class SojournActivity : BaseSmartRefreshActivity<SojournPresenter, SojournModel>(), ISojournContract.View, IConfirmTravelContract.View {

    /**
     * Backs the adapter directly; it is cleared only when page one arrives, so later pages append
     * to it.
     */
    private val mData = ArrayList<TravelOrderResp>()
    private val confirmTravelPresenter = ConfirmTravelPresenter()

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> = SojournTypeAdapter(mData)

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("旅居客户")
        confirmTravelPresenter.attachVM(this, mModel)
    }

    override fun onRefresh() {
        // Resetting PAGE_NO to 1 makes showSojournList clear the old rows before adding the new
        // ones.
        PAGE_NO = 1
        mPresenter.getSojournList(hashMapOf<String, Any>("pageNo" to PAGE_NO, "pageSize" to PAGE_SIZE))
    }

    override fun loadMore() {
        // Fewer rows than full pages means the last page came back short, so there is nothing
        // more: with a page size of 20 on page 2, 35 rows stops here while 40 requests page 3.
        if (mData.size < PAGE_SIZE * PAGE_NO) {
            mSwipeRefreshLayout.finishLoadMore()
            mSwipeRefreshLayout.setNoMoreData(true)
        } else {
            PAGE_NO++
            mPresenter.getSojournList(hashMapOf<String, Any>("pageNo" to PAGE_NO, "pageSize" to PAGE_SIZE))
        }
    }

    override fun showSojournList(result: List<TravelOrderResp>) {
        if (PAGE_NO == 1) mData.clear()
        mData.addAll(result)
        // The empty view appears only when no rows remain at all, not when a later page comes back
        // empty.
        if (mData.isEmpty()) showEmptyView("暂无旅居客户")
        mBaseQuickAdapter.notifyDataSetChanged()
    }

    override fun onClickRecyclerItem(position: Int) {
        SojournDetailActivity.toHere(this, mData[position].orderId)
    }

    override fun onClickItemChild(view: View, position: Int) {
        val item = mData[position]
        when (view.id) {
            R.id.tv_customer_phone -> CommonDialogUtils.showConfirmToCallDialog(this, item.customerMobile, false)
            // travelStatus picks the action: 0 confirms the itinerary, 1 and 2 confirm the
            // arrival, and any other status, null included, just opens the order.
            R.id.tv_sure -> when (item.travelStatus) {
                0 -> confirm("确认客户的行程吗？") {
                    confirmTravelPresenter.doConfirmTravel(TravelOrderConfirmReq().apply { orderId = item.orderId })
                }
                1, 2 -> confirm("确认客户已到达吗？") { mPresenter.doConfirmArrive(item.orderId) }
                else -> SojournDetailActivity.toHere(this, item.orderId)
            }
        }
    }

    private fun confirm(content: String, action: () -> Unit) {
        // The action runs only from the dialog's confirm button.
        ConfirmDialog.Builder(this).setContent(content).setOnConfirmListener(View.OnClickListener { action() })
            .create().show(supportFragmentManager, "sojourn_confirm")
    }

    override fun confirmTravelSuccess(travelOrderId: Long) {
        toShowToast("行程已确认")
        onRefresh()
    }

    override fun confirmArriveSuccess(orderId: Long) {
        toShowToast("已确认客户到达")
        onRefresh()
    }

    /** Back from an order, whose status may have moved on. */
    override fun onRestart() {
        super.onRestart()
        onRefresh()
    }

    override fun onDestroy() {
        confirmTravelPresenter.detachVM()
        super.onDestroy()
    }
}
