/*
 * Builds a period filter bar with tabs for one day, a week span and a month, left and right
 * stepping arrows, and a date label, and reports the chosen time range to a listener. Two fields
 * carry the state: tag holds the period code and dayIndex the step offset, whose newest allowed
 * value is dayOffset. Each tap or setter recomputes the range in setRefreshByDate, which rewrites
 * the label and notifies IDayChooseEvent. The constructor adds layout_time_filter as a child, so
 * the later findViewById lookups in onFinishInflate can find it.
 */
package com.quavanor.mobile.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.quavanor.mobile.R
import com.quavanor.mobile.utils.DateUtils
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter
import com.prinonia.mobile.epc.widget.FontIconView

open class TimeChooseLayout : LinearLayout {

    /**
     * Period codes stored in tag; setTime and setDayType select a tab when its XML tag parses to
     * the same number, so tab tags must use these values (0, 7, 30, 365).
     */
    companion object {
        val DAY: Int = 0
        var WEEK: Int = 7
            private set
        var MONTH: Int = 30
            private set
        var YEAR: Int = 365
            private set
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Step count of the shown period; the left arrow decrements it, the right arrow increments it,
     * and for weeks it is multiplied by 7 before reaching DateUtils.getCalendar.
     */
    private var dayIndex = 0

    /**
     * Newest reachable dayIndex; nothing here changes it, so it stays 0 and every reset returns to
     * it.
     */
    private var dayOffset = 0

    /**
     * Current period code, always one of DAY, WEEK, MONTH or YEAR, and the value passed to
     * setRefreshByDate.
     */
    internal var tag = DAY

    private var tvTabArray: Array<TextView>? = null

    private var mActivity: Activity? = null

    private var mDefaultText = ""

    private var startTimeAttr: Long = 0

    private var endTimeAttr: Long = 0

    private lateinit var mContext: Context

    private var iDayChooseEvent: IDayChooseEvent? = null

    /**
     * tvTabArray stays null until this runs, so the tab-highlighting loops in setTime and
     * setDayType do nothing if called earlier.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
        tvTabArray = arrayOf<TextView>(findViewById(R.id.tv_day), findViewById(R.id.tv_7day), findViewById(R.id.tv_30day))
        findViewById<TextView>(R.id.tv_day).isSelected = true
    }

    private fun initViews() {
        initTextBasic()
    }

    /**
     * Resets to the newest period, disables the right arrow and shows today's date before any
     * listener fires.
     */
    private fun initTextBasic() {
        dayIndex = dayOffset
        updateRightView(false)
        findViewById<FontIconView>(R.id.iv_left).isEnabled = true
        findViewById<TextView>(R.id.tv_time).text = DateUtils.getDateFromTimestamp(System.currentTimeMillis(), "yyyy.MM.dd")
        startTimeAttr = 0
        endTimeAttr = 0
        findViewById<FontIconView>(R.id.iv_left).setOnClickListener {
            dayIndex--
            updateRightView(true)
            setRefreshByDate(tag)
        }
        findViewById<FontIconView>(R.id.iv_right).setOnClickListener {
            dayIndex++
            if (dayIndex >= dayOffset) {
                updateRightView(false)
            }
            setRefreshByDate(tag)
        }
        findViewById<TextView>(R.id.tv_day).setOnClickListener {
            setTansType(findViewById<TextView>(R.id.tv_day))
        }
        findViewById<TextView>(R.id.tv_7day).setOnClickListener {
            setTansType(findViewById<TextView>(R.id.tv_7day))
        }
        findViewById<TextView>(R.id.tv_30day).setOnClickListener {
            setTansType(findViewById<TextView>(R.id.tv_30day))
        }
    }

    fun setActivity(activity: Activity) {
        this.mActivity = activity
    }

    /**
     * 初始化view
     */
    private fun init(context: Context) {
        mContext = context
        // Inflated with attachToRoot false and then added, so the whole layout becomes a single
        // child of this LinearLayout.
        val inflate = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflate.inflate(R.layout.layout_time_filter, this@TimeChooseLayout, false) as LinearLayout
        this.addView(layout)
    }

    private fun setTansType(tv: TextView) {
        // A tab tag that is missing or not an integer falls back to 0, the DAY code.
        tag = tv.tag.toString().toIntOrNull() ?: 0
        // Switching tabs always jumps back to the newest period before refreshing.
        dayIndex = dayOffset
        setRefreshByDate(tag)
        updateRightView(false)
        tvTabArray?.let {
            for (view in it) {
                // Only the tapped tab is selected; each tab also gets its own set of radius values
                // for its background.
                view.isSelected = view == tv
                if (view == findViewById<TextView>(R.id.tv_day)) {
                    DrawableBindingAdapter.setGradientRadiusByCheck(findViewById<TextView>(R.id.tv_day), view == tv, "1a", 4F, 4F, 0F, 0F, 1F)
                } else if (view == findViewById<TextView>(R.id.tv_7day)) {
                    DrawableBindingAdapter.setGradientRadiusByCheck(findViewById<TextView>(R.id.tv_7day), view == tv, "1a", 0F, 0F, 0F, 0F, 1F)
                } else if (view == findViewById<TextView>(R.id.tv_30day)) {
                    DrawableBindingAdapter.setGradientRadiusByCheck(findViewById<TextView>(R.id.tv_30day), view == tv, "1a", 0F, 0F, 4F, 4F, 1F)
                }
            }
        }
    }

    /**
     * Raw type last given to setType or setDayType; -1 until one of them is called.
     */
    var lastType = -1

    /**
     * Unlike setTime and setDayType, this takes a period code (0, 7, 30, 365) directly rather than
     * 1–4.
     */
    fun setType(type: Int) {
        tag = type
        lastType = type
        dayIndex = dayOffset
        setRefreshByDate(tag)
        updateRightView(false)
    }

    fun setTime(type: Int, dayIndex: Int) {
        // Maps 1–4 style codes to period codes: setTime(3, -2) gives tag MONTH with dayIndex -2,
        // two steps before the newest month.
        tag = when (type) {
            2 -> WEEK
            3 -> MONTH
            4 -> YEAR
            else -> DAY
        }
        this.dayIndex = dayIndex
        setRefreshByDate(tag)
        // The right arrow is enabled only when the restored index lies behind dayOffset. This
        // method sets isSelected but does not restyle tab backgrounds.
        updateRightView(dayIndex < dayOffset)
        tvTabArray?.let {
            for (view in it) {
                view.isSelected = this.tag == view.tag.toString().toIntOrNull()
            }
        }
    }

    private fun updateRightView(enable: Boolean) {
        findViewById<FontIconView>(R.id.iv_right).isEnabled = enable
    }


    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_time).text = text
    }

    fun getText(): String = findViewById<TextView>(R.id.tv_time).text.toString()

    /**
     * Computes the period bounds through DateUtils; a week uses getCalendar(dayIndex * 7), so
     * dayIndex -1 asks for the calendar 7 days back.
     */
    private fun setRefreshByDate(period: Int) {

        val startTime: Long = if (period == WEEK) {
            DateUtils.getTimesWeekmorning(DateUtils.getCalendar(dayIndex * 7)).time
        } else if (period == MONTH) {
            DateUtils.getTimesMonthmorning(DateUtils.getCalendarToMonth(dayIndex)).time
        } else if (period == YEAR) {
            DateUtils.getTimesYearmorning(DateUtils.getCalendarToYear(dayIndex)).time
        } else {
            DateUtils.getTimesMorning(DateUtils.getCalendarToDay(dayIndex)).time
        }
        val endTime: Long = if (period == WEEK) {
            DateUtils.getTimesWeeknight(DateUtils.getCalendar(dayIndex * 7)).time
        } else if (period == MONTH) {
            DateUtils.getTimesMonthnight(DateUtils.getCalendarToMonth(dayIndex)).time
        } else if (period == YEAR) {
            DateUtils.getTimesYearnight(DateUtils.getCalendarToYear(dayIndex)).time
        } else {
            DateUtils.getTimesNight(DateUtils.getCalendarToDay(dayIndex)).time
        }


        val dateChooseOutput = DateChooseOutput()
        dateChooseOutput.startTime = startTime
        // The end bound is pulled back by one second so the reported range ends inside the period
        // rather than at the next period's start.
        dateChooseOutput.endTime = endTime - 1000
        // Converts tag back to the 1–4 codes that setTime accepts, so a caller can restore the
        // view with setTime(dateType, dayIndex).
        dateChooseOutput.dateType =
                if (tag == WEEK) {
                    2
                } else if (tag == MONTH) {
                    3
                } else if (tag == YEAR) {
                    4
                } else {
                    1
                }
        dateChooseOutput.dayIndex = dayIndex

        if (period == DAY) {
            findViewById<TextView>(R.id.tv_time).text = DateUtils.getDateFromTimestamp(startTime, "yyyy.MM.dd")
        } else if (period == MONTH) {
            findViewById<TextView>(R.id.tv_time).text = DateUtils.getDateFromTimestamp(startTime, "yyyy.MM")
        } else if (period == YEAR) {
            findViewById<TextView>(R.id.tv_time).text = DateUtils.getDateFromTimestamp(startTime, "yyyy")
        } else {
            // WEEK falls into this branch and shows a start–end range, formatting the end with the
            // same one-second pullback.
            findViewById<TextView>(R.id.tv_time).text = DateUtils.getDateFromTimestamp(startTime, "yy.MM.dd") + "-" + DateUtils.getDateFromTimestamp(endTime - 1000, "yy.MM.dd")
        }
        // With no listener set, only the label changes.
        iDayChooseEvent?.setDayChooseEventRefresh(dateChooseOutput)
    }

    /**
     * 设置日期事件接口
     */
    fun setDayChooseEvent(dayChooseEvent: IDayChooseEvent?) {
        this.iDayChooseEvent = dayChooseEvent
    }


    interface IDayChooseEvent {
        fun setDayChooseEventRefresh(output: DateChooseOutput)
    }

    /**
     * Range passed to IDayChooseEvent; dateType uses 1 day, 2 week, 3 month, 4 year.
     */
    class DateChooseOutput {
        var startTime: Long = System.currentTimeMillis()
        var endTime: Long = System.currentTimeMillis()
        var dateType: Int = 1
        var dayIndex = 0
    }

    /**
     * 0 不显示 1 日 2 周 3 月 4 年
     */
    fun setDayType(type: Int) {
        // Type 0 leaves the current state untouched.
        if (type == 0) {
            return
        }
        lastType = type
        tag = when (type) {
            2 -> WEEK
            3 -> MONTH
            4 -> YEAR
            else -> DAY
        }
        // Resets to the newest period and updates the label itself; unlike setTime, it never
        // notifies the listener.
        dayIndex = dayOffset
        updateRightView(false)
        tvTabArray?.let {
            for (view in it) {
                view.isSelected = this.tag == view.tag.toString().toIntOrNull()
                if (view == findViewById<TextView>(R.id.tv_day)) {
                    DrawableBindingAdapter.setGradientRadiusByCheck(findViewById<TextView>(R.id.tv_day), this.tag == view.tag.toString().toIntOrNull(), "1a", 4F, 4F, 0F, 0F, 1F)
                } else if (view == findViewById<TextView>(R.id.tv_7day)) {
                    DrawableBindingAdapter.setGradientRadiusByCheck(findViewById<TextView>(R.id.tv_7day), this.tag == view.tag.toString().toIntOrNull(), "1a", 0F, 0F, 0F, 0F, 1F)
                } else if (view == findViewById<TextView>(R.id.tv_30day)) {
                    DrawableBindingAdapter.setGradientRadiusByCheck(findViewById<TextView>(R.id.tv_30day), this.tag == view.tag.toString().toIntOrNull(), "1a", 0F, 0F, 4F, 4F, 1F)
                }
            }
        }

        when {
            tag == WEEK -> {
                val start = DateUtils.getTimesWeekmorning(DateUtils.getCalendar(dayIndex * 7)).time
                val end = DateUtils.getTimesWeeknight(DateUtils.getCalendar(dayIndex * 7)).time
                findViewById<TextView>(R.id.tv_time)?.text = DateUtils.getDateFromTimestamp(start, "yy.MM.dd") + "-" + DateUtils.getDateFromTimestamp(end - 1000, "yy.MM.dd")
            }
            tag == MONTH -> {
                val start = DateUtils.getTimesMonthmorning(DateUtils.getCalendarToMonth(dayIndex)).time
                findViewById<TextView>(R.id.tv_time)?.text = DateUtils.getDateFromTimestamp(start, "yyyy.MM")
            }
            tag == YEAR -> {
                val start = DateUtils.getTimesYearmorning(DateUtils.getCalendarToYear(dayIndex)).time
                findViewById<TextView>(R.id.tv_time)?.text = DateUtils.getDateFromTimestamp(start, "yyyy")
            }
            else -> {
                // The day label comes from getCalendar2Long, not from getTimesMorning as in
                // setRefreshByDate.
                val day = DateUtils.getCalendar2Long(dayIndex)
                findViewById<TextView>(R.id.tv_time)?.text = DateUtils.getDateFromTimestamp(day, "yyyy.MM.dd")
            }
        }
    }
}
