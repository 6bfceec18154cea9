/*
 * Sets up a line chart with only a bottom x-axis and a left y-axis with light gridlines. It has no
 * legend, description, border or right axis, and it drags horizontally without zooming. Callers
 * install axis label formatters through the two setters, then pass data to setData. setData clears
 * old content, fixes the y range to 0..100 when no value is above zero, and shows a 4.5-unit x
 * window scrolled to the last x value with a short animation. intValueFormatter renders point
 * values as whole numbers with grouping separators.
 */
package com.quavanor.netking.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.utils.ViewPortHandler
import com.vellavex.android.fdd_netking.R

class NetKingStyleChart(context: Context, attr: AttributeSet?, defStyleInt: Int) :
    LineChart(context, attr, defStyleInt) {

    init {
        this.setDrawGridBackground(false) // 是否有背景网格
        this.setDrawBorders(false)

        val description = getDescription()
        description.isEnabled = false //是否显示表注，即右下角的图例说明

        //x轴在底部
        val xAxis = this.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // A granularity of 1 keeps x labels at least one unit apart, so fractional steps never
        // repeat a label.
        xAxis.granularity = 1.0f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.parseColor("#999999") // x轴文字颜色
        // Pads 0.2 x units before the first entry and after the last one, so the end points sit
        // inside the plot instead of on its edge.
        xAxis.spaceMin = 0.2f
        xAxis.spaceMax = 0.2f


        //左侧y轴
        val axisLeft: YAxis = this.axisLeft
        axisLeft.granularity = 1f // 坐标轴的最小间隔
        axisLeft.setDrawGridLines(true)
        // spaceBottom is a percentage of the axis range added below the lowest value.
        axisLeft.spaceBottom = 6f // 底部的空间
        axisLeft.gridLineWidth = 0.5f // 网格的线宽
        axisLeft.gridColor = Color.parseColor("#EEEEEE") // 网格的颜色
        axisLeft.setDrawZeroLine(false)// 是否显示y轴0 的那条线
        axisLeft.setDrawAxisLine(false)
        axisLeft.xOffset = 12f
        axisLeft.textSize = 10f
        axisLeft.textColor = Color.parseColor("#999999") // y轴文字颜色

        //右侧y轴
        val axisRight: YAxis = this.axisRight
        axisRight.isEnabled = false

        //图例
        val legend: Legend = this.legend
        legend.isEnabled = false

        setNoDataText(context.getString(R.string.no_data))
        setNoDataTextColor(Color.parseColor("#666666"))

        // Scaling is off so the fixed visible range set in setData cannot be changed by pinching,
        // while drag with fling still scrolls through the rest.
        isDragXEnabled = true
        isDragDecelerationEnabled = true
        setScaleEnabled(false)
        setTouchEnabled(true)
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context) : this(context, null, 0)

    companion object {
        // 1000 * 60 * 60 * 24 = 86,400,000 ms per day; a week is 604,800,000 ms.
        const val dayInMill = 1000L * 60 * 60 * 24
        const val weekInMill = dayInMill * 7

        val intValueFormatter = object : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                handler: ViewPortHandler?
            ): String {
                // toLong truncates toward zero and %,d groups digits by the default locale, e.g.
                // 12345.9 becomes "12,345".
                return String.format("%,d", value.toLong())
            }

        }
    }

    fun setChartLeftAxis(leftFormatter: IAxisValueFormatter) {
        val axisLeft: YAxis = this.axisLeft
        axisLeft.valueFormatter = leftFormatter
    }

    fun setChartXAxis(xFormatter: IAxisValueFormatter) {
        val xAxis = this.xAxis
        xAxis.valueFormatter = xFormatter
    }

    /**
     * Clears first so that null or empty input leaves the chart showing the no-data text rather
     * than the previous series.
     */
    override fun setData(data: LineData?) {
        clear();

        data ?: return;

        if (data.dataSets == null || data.dataSets.isEmpty() || data.entryCount == 0) {
            clear()
            return;
        }

        // When the largest y is zero or negative, a fixed 0..100 range gives a flat series a
        // visible scale. Otherwise both limits are reset, so a range fixed by an earlier call does
        // not stick to new data.
        if (data.yMax <= 0) {
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = 100f
        } else {
            axisLeft.resetAxisMinimum()
            axisLeft.resetAxisMaximum()
        }

        // Data must be attached and recalculated before the visible range and scroll position are
        // set, since both depend on the data's x extent.
        super.setData(data)
        notifyDataSetChanged()
        // Fixing both the minimum and maximum visible range at 4.5 units shows about four or five
        // points at x step 1; any earlier fling is then stopped so it cannot move the new view.
        setVisibleXRange(4.5f, 4.5f)
        (mChartTouchListener as BarLineChartTouchListener).stopDeceleration()
        // Scrolls toward the largest x so the newest entries are on screen before the 300 ms y
        // animation plays.
        moveViewToX(data.xMax)
        animateY(300)
    }
}
