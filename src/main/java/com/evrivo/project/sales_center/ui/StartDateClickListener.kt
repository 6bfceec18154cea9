/*
 * Opens the start-date picker preset to the activity's startDate, or today when it is unset. The
 * choice is stored in activity.startDate, which EndDateClickListener then uses as the lower bound
 * of the end picker.
 */
package com.evrivo.project.sales_center.ui

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.TimePickerView
import com.evrivo.project.R
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.toDateString

import java.util.Date

/**
 * Picks the coupon's start day: startDate becomes that day's first moment.
 */
class StartDateClickListener(private val activity: CouponOpenAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonDialogUtils.showStartTimePickDialog(activity, activity.startDate ?: Date(), "选择开始日期",
                object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        // A null pick leaves startDate and the label unchanged.
                        date ?: return
                        activity.startDate = DateUtils.getTimesMorning(DateUtils.getDateToCalendar(date))
                        activity.findViewById<TextView>(R.id.tv_start_date).text = activity.startDate!!.time.toDateString()
                    }
                })
    }
}
