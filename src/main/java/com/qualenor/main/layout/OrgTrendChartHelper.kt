/*
 * Styles an MPAndroidChart LineChart and fills it with a trend series whose x value is each
 * point's distance in time from the newest point in the list. The constructor runs initLineChart,
 * which sets up the axes, legend and description, then passes the constructor list to addData.
 * addData turns TrendOutput items into entries in the shared values list, kept sorted by x with
 * one entry per x, and installs formatters that turn x back into dates. updateChart wraps values
 * in a styled data set and draws it, so it must be called after construction or addData before
 * anything appears.
 */
package com.qualenor.main.layout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.qualenor.main.R
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toString
import com.quavanor.nh.ddxf.option.output.report.TrendOutput
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.LogUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToLong

class OrgTrendChartHelper(
    private val mLineChart: LineChart,
    private val dayType: Int = 1,
    private val trendList: List<TrendOutput>,
    private val isAmount: Boolean = false
) {
    /**
     * The application context is used only to look up colors and drawables.
     */
    private var context: Context = mLineChart.context.applicationContext
    /**
     * Entries gather here across addData calls and are kept sorted by x with one entry per x;
     * updateChart hands this same list to LineDataSet.
     */
    private val values: MutableList<Entry> = mutableListOf()

    /**
     * This is read in updateChart for the line, circle hole and value text, so changing it after
     * construction only takes effect on the next updateChart.
     */
    var mainColor = ContextCompat.getColor(context, R.color.cm_text_blue)
    /**
     * This must resolve to a GradientDrawable because updateChart casts it.
     */
    var fillBg: Int = R.drawable.fade_blue

    init {
        initLineChart()
    }

    private fun initLineChart() {
        // This runs before anything reads mainColor, so the develop-setting color wins over the
        // default blue.
        if (CommonConstant.isDevelopSetting) {
            mainColor = CustomizeStyleUtils.getDevelopSettingMainColor()
        }
        //-----------------Description------------------
        val description = Description()
        // Empty text hides the default description label.
        description.text = ""
        mLineChart.description = description

        mLineChart.setNoDataText("暂无数据")
        mLineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.cm_text_02))

        // 触摸点击
        mLineChart.setTouchEnabled(true)

        //拖拽
        mLineChart.isDragEnabled = true
        mLineChart.isDragXEnabled = true
        // Scaling is off, so together with setVisibleXRangeMaximum in updateChart the chart can
        // only be scrolled sideways.
        mLineChart.setScaleEnabled(false)
        mLineChart.isDragDecelerationEnabled = true

        //设置为 true 表示图表支持在X轴和Y轴同时缩放
        mLineChart.setPinchZoom(false)
        val xAxis = mLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // X轴定位在底部
        //是否绘制X轴上的网格线（背景里面的竖线）
        xAxis.setDrawGridLines(false)
        //是否绘制X轴线
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(context, R.color.cm_text_09)

        // The point whose time equals maxTime sits at x = 0, so this leaves a 0.2 margin past it;
        // addData sets the same margin before the first x.
        xAxis.axisMaximum = 0.2f
        //设置间隔
        xAxis.granularity = 1f

//        xAxis轴绘制内容离x轴距离----Y轴（因为x轴现在横着摆的）
        xAxis.yOffset = 4f

        val leftAxis = mLineChart.axisLeft
        leftAxis.removeAllLimitLines() // reset all limit lines to avoid overlapping lines
        leftAxis.setDrawGridLines(true)
        //Y轴刻度间隔1
        leftAxis.granularity = 1f
        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = ContextCompat.getColor(context, R.color.cm_divider_bg)

        // 是否绘制0所在的网格线
        leftAxis.setDrawZeroLine(false)
        // 设置Y轴线不显示
        leftAxis.setDrawAxisLine(false)
        leftAxis.xOffset = 12f
        //Y轴字体大小
        leftAxis.textSize = 10f
        leftAxis.textColor = ContextCompat.getColor(context, R.color.cm_text_09)
        // 绘制Y轴最顶部的刻度标签
        leftAxis.setDrawTopYLabelEntry(true)
        val rightAxis = mLineChart.axisRight
        //设置右端不显示刻度
        rightAxis.isEnabled = false

        val mLegend = mLineChart.legend
        // 不显示图例形状
        mLegend.form = Legend.LegendForm.NONE

        //----------------折线图------------------
        addData(trendList)
    }

    fun addData(trendList: List<TrendOutput>) {
        if (trendList.isNotEmpty()) {
            val maxTime = trendList.maxByOrNull { it.time }?.time ?: System.currentTimeMillis()
            // If every value is zero or less, this is used below to give the left axis a fixed 0
            // to 1 range so it still has a span.
            val maxValue = trendList.maxByOrNull { it.value }?.value ?: 0f
            val xAxis = mLineChart.xAxis
            // The formatter captures this call's maxTime, so each addData call installs a new
            // formatter anchored on its own newest time.
            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val date: Long
                    when (dayType) {
                        2 -> {
                            // In this mode x counts weeks (day spans are divided by 7 at the entry
                            // step), so x = -1 becomes an offset of -7 days, and the label shows
                            // that date through getTimesWeeknight of it; toInt drops any fraction.
                            date = DateUtils.getCalendarToDay(maxTime, (value * 7).toInt())
                            return date.toDateString("MM.dd") + "-" + DateUtils.getTimesWeeknight(date).time.toDateString(
                                "MM.dd"
                            )
                        }
                        3 -> {
                            date = DateUtils.getCalendarToMonth(maxTime, value.toInt())
                            return date.toDateString("yyyy.MM")
                        }
                        else -> {
                            date = DateUtils.getCalendarToDay(maxTime, value.toInt())
                            val dateStr = date.toDateString("dd")
                            // Days normally show only the day number, but the first of a month
                            // shows month and day to mark where the month changes.
                            val formatStr = if ("01" == dateStr) "MM.dd" else "dd"
                            return date.toDateString(formatStr)
                        }
                    }
                }
            }
            val leftAxis = mLineChart.axisLeft
            leftAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    return if (isAmount) {
                        LogUtils.d("TrendLeft", "$value==" + value.toLong().toAmountString("###,###.##"))
                        // Amounts are rounded to the nearest whole number before formatting, so
                        // 2.6 shows as 3.
                        value.roundToLong().toAmountString("###,###.##")
                    } else {
                        value.toString("###,###.##")
                    }
                }
            }
            val entries = ArrayList<Entry>()
            for (i in trendList.indices) {
                val entry = when (dayType) {
                    // A day span is divided by 7 to place the point in weeks, so a 10-day span
                    // lands at 10/7 ≈ 1.43.
                    2 -> Entry(DateUtils.getDaySpan(maxTime, trendList[i].time).toFloat().div(7), trendList[i].value)
                    3 -> Entry(DateUtils.getMonthSpan(maxTime, trendList[i].time).toFloat(), trendList[i].value)
                    else -> Entry(DateUtils.getDaySpan(maxTime, trendList[i].time).toFloat(), trendList[i].value)
                }
                entries.add(entry)
            }
            // New entries are appended to those from earlier calls before sorting, so repeated
            // addData calls merge series.
            values.addAll(entries)
            //排序
            val newValues = values.sortedBy { it.x }
            values.clear()
            values.addAll(newValues)
            //过滤重复数据
            val newValuesDistinct = values.distinctBy { it.x }
            values.clear()
            values.addAll(newValuesDistinct)
            if (maxValue <= 0) {
                mLineChart.axisLeft.axisMinimum = 0f
                mLineChart.axisLeft.axisMaximum = 1f
            }
            if (values.notEmpty()) {
                // The margin of 0.2 before the first entry matches axisMaximum so the end points
                // are not clipped.
                mLineChart.xAxis.axisMinimum = values[0].x - 0.2f
            }
        }
    }

    fun updateChart() {
        // This checks the constructor's list, not values.
        if (trendList.isNotEmpty()) {
            val line = LineDataSet(values, "")
            line.color = mainColor
            line.setCircleColor(ContextCompat.getColor(context, R.color.cm_white))
            //曲线宽度
            line.lineWidth = 1f
            line.circleRadius = 3.5f
            line.setDrawCircleHole(true)
            line.circleHoleColor = mainColor
            line.circleHoleRadius = 2.5f
            line.valueTextSize = 10f
            line.fillAlpha = 128
            line.setDrawFilled(true)
            line.formLineWidth = 0.5f
            line.valueTextColor = mainColor
            //顶部的Value格式化
            line.valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    return if (isAmount) {
                        // Data-point labels drop the fraction with toLong instead of rounding, so
                        // 2.6 shows as 2 here.
                        val longValue = value.toLong()
                        LogUtils.d("Trend", longValue.toAmountString("###,###.##"))
                        longValue.toAmountString("###,###.##")
                    } else {
                        value.toString("###,###.##")
                    }
                }
            }
            line.setDrawValues(true)
            //线性成水平贝塞尔曲线
            line.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // The cast throws if fillBg is not a gradient drawable.
            val drawable = ContextCompat.getDrawable(context, fillBg) as GradientDrawable
            if (CommonConstant.isDevelopSetting) {
                // The develop-setting gradient runs between two alpha levels of the develop main
                // color.
                drawable.colors = intArrayOf(
                    CustomizeStyleUtils.getDevelopSettingMainAlphaColor("1a"),
                    CustomizeStyleUtils.getDevelopSettingMainAlphaColor("80")
                )
            }
            //填充的图片
            line.fillDrawable = drawable
            // A transparent highlight color hides the highlight lines when a point is touched.
            line.highLightColor = context.getResColor(R.color.cm_transparent)
            var dataSets = ArrayList<LineDataSet>()
            dataSets.add(line)
            mLineChart.data = LineData(dataSets as List<ILineDataSet>?)
            mLineChart.invalidate()
            // Only 4.5 x units are visible at a time; the remaining points are reached by
            // dragging.
            mLineChart.setVisibleXRangeMaximum(4.5f)
        }
        // This runs even when the list is empty, scrolling toward x = 0, where the newest point
        // sits.
        mLineChart.moveViewToX(0f)
    }
}
