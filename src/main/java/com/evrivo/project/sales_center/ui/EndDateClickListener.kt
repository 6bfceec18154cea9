/*
 * Opens the end-date picker with the activity's startDate as the lower bound, or today when none
 * is set, and the current chooseEndDate preselected. The picked day is written back into the
 * activity and its tv_end_date label.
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
 * Picks the coupon's end day, from the start day on: chooseEndDate becomes that day's last moment.
 */
class EndDateClickListener(private val activity: CouponOpenAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonDialogUtils.showEndTimePickDialog(activity, activity.startDate ?: Date(), activity.chooseEndDate,
                object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        // A null pick leaves chooseEndDate and the label unchanged.
                        date ?: return
                        // The end is set one millisecond before the time getTimesNight gives for
                        // the picked day, and the label is then formatted from that value.
                        activity.chooseEndDate = Date(DateUtils.getTimesNight(DateUtils.getDateToCalendar(date)).time - 1)
                        activity.findViewById<TextView>(R.id.tv_end_date).text = activity.chooseEndDate!!.time.toDateString()
                    }
                })
    }
}
