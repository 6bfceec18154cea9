/*
 * Listeners for the batch coupon screen. The submit and reject buttons both rebuild the activity's
 * selectArray from the selected GuideGainRecordDto rows of every sub-adapter and, when any are
 * selected, hand a copy of the ids with projectId to the view model. The other two listeners
 * animate a view's height and close the filter popup on an outside touch.
 */
package com.evrivo.project.mvvm.ui

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.alibaba.android.vlayout.DelegateAdapter
import com.evrivo.project.R
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter

/**
 * Exchanges the selected coupons.
 */
class SubmitClickListener(private val activity: BatchExchangeShareCouponActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ids = collectSelected(activity)
        // No request is sent when nothing is selected.
        if (ids.isNotEmpty()) activity.viewModel.exchangeCoupons(activity.projectId, ids)
    }
}

/**
 * Rejects the selected coupons.
 */
class RejectClickListener(private val activity: BatchExchangeShareCouponActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ids = collectSelected(activity)
        if (ids.isNotEmpty()) activity.viewModel.rejectCoupons(activity.projectId, ids)
    }
}

/**
 * Puts the record ids of the rows selected in the list into the activity's selectArray.
 */
private fun collectSelected(activity: BatchExchangeShareCouponActivity): List<Long> {
    // Cleared first, so ids from an earlier tap or rows since unselected don't linger.
    activity.selectArray.clear()
    // Returns an empty list, with selectArray already cleared, when the refresh layout, its list
    // or a DelegateAdapter is missing.
    val adapter = activity.findViewById<FddSupportRecyclerRefreshLayout>(R.id.refresh_layout)
            ?.recyclerView?.adapter as? DelegateAdapter ?: return emptyList()
    for (i in 0 until adapter.adaptersCount) {
        (adapter.findAdapterByIndex(i) as? ReDataBindingSubAdapter<*, *>)?.dataList?.forEach {
            if (it is GuideGainRecordDto && it.isSelect) activity.selectArray.add(it.recordId)
        }
    }
    // A copy, so a later clear of selectArray doesn't change the list given to the view model.
    return ArrayList(activity.selectArray)
}

/**
 * Gives the animated height to the view.
 */
class HintUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; the new height only takes effect through
        // requestLayout.
        view.layoutParams?.height = animation.animatedValue as Int
        view.requestLayout()
    }
}

/**
 * Closes the filter popup on a touch outside it.
 */
class FilterTouchListener(private val popupWindow: PopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // ACTION_OUTSIDE only arrives when the popup is set to report touches outside it.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            return true
        }
        // Other touches are left to the popup's normal handling.
        return false
    }
}
