/*
 * Shows one travel order by the id that toHere puts in the intent. The order loads in initViews
 * and reloads after each successful action, and showSojournDetail chooses the visible button from
 * travelStatus: the arrive button for status 1 or 2, the end button for status 3, so each
 * confirmed step moves the order on.
 */
package com.evrivo.customer.ui.sojourn

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.evrivo.customer.R
import com.evrivo.customer.logic.sojourn.ISojournDetailContract
import com.evrivo.customer.logic.sojourn.SojournDetailPresenter
import com.evrivo.customer.logic.sojourn.SojournModel
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderDetailResp

/**
 * One travel order: its customer, route and times; confirms the arrival, then ends the trip.
 */
class SojournDetailActivity : BaseFrameActivity<SojournDetailPresenter, SojournModel>(), ISojournDetailContract.View {

    /**
     * Read once in initExtras and used by every request, so every action on this page acts on the
     * same order.
     */
    private var orderId = 0L

    override fun getViewById(): Int = R.layout.activity_sojourn_detail

    override fun initExtras() {
        super.initExtras()
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0L)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("旅居订单")
        findViewById<TextView>(R.id.btnArrive).setOnClickListener { mPresenter.doConfirmArrive(orderId) }
        findViewById<TextView>(R.id.btnEnd).setOnClickListener { mPresenter.doConfirmTravelEnd(orderId) }
        mPresenter.getSojournDetail(orderId)
    }

    override fun showSojournDetail(result: TravelOrderDetailResp) {
        findViewById<NameValueLayout>(R.id.nvCustomer).setValue("${result.customerName ?: "--"} ${result.customerMobile ?: ""}")
        findViewById<NameValueLayout>(R.id.nvCity).setValue(result.customerLocation ?: "--")
        findViewById<NameValueLayout>(R.id.nvLine).setValue(result.travelRouteName ?: "--")
        findViewById<NameValueLayout>(R.id.nvStatus).setValue(result.travelStatusDesc ?: "--")
        findViewById<NameValueLayout>(R.id.nvBookTime).setValue(result.orderTime.toFullDateString())
        // From status 3 on the actual arrival time is shown, before it the expected one, and a
        // null status counts as 0; status 2 shows expectedArrivalTime, status 4 shows
        // actualArrivalTime.
        findViewById<NameValueLayout>(R.id.nvArrive).setValue(
            (if (result.travelStatus ?: 0 >= 3) result.actualArrivalTime else result.expectedArrivalTime).toFullDateString())
        findViewById<TextView>(R.id.btnArrive).isVisible(result.travelStatus == 1 || result.travelStatus == 2)
        findViewById<TextView>(R.id.btnEnd).isVisible(result.travelStatus == 3)
    }

    override fun confirmArriveSuccess() {
        toShowToast("已确认客户到达")
        // Reloading instead of patching the view lets the server's new status choose the buttons.
        mPresenter.getSojournDetail(orderId)
    }

    override fun confirmTravelEndSuccess() {
        toShowToast("行程已结束")
        mPresenter.getSojournDetail(orderId)
    }

    companion object {
        const val EXTRA_ORDER_ID = "orderId"

        /**
         * Starts this page from any activity; a null orderId is sent as 0.
         */
        fun toHere(activity: Activity, orderId: Long?) {
            activity.startActivity(Intent(activity, SojournDetailActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId ?: 0L))
        }
    }
}
