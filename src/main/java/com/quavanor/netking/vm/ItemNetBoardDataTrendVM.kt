/*
 * Adapter item view model for a trend chart. setData splits a list of trend entities by type into
 * three observable summaries and into per-type Entry lists, then publishes a styled LineData for
 * the selected type and an x-axis formatter picked by dateType. onChipCheck switches the selected
 * type and rebuilds the chart. The three axis formatters share one Calendar, endTime and the size
 * of the selected series, and count backwards from endTime, with the last x index standing for
 * endTime itself.
 */
package com.quavanor.netking.vm

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.databinding.ObservableField

import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.widget.TimeChooseLayout
import com.quavanor.netking.entity.NetProjectTrendEntity
import com.quavanor.netking.util.NetKingUtil
import com.quavanor.netking.view.NetKingStyleChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.vellavex.android.fdd_netking.R

import java.util.Calendar

/**
 * 数据趋势
 */
class ItemNetBoardDataTrendVM : BaseAdapterViewModel<List<NetProjectTrendEntity>>() {
    /**
     * 点击去日、周、月、切换
     */
    lateinit var dayChooseEvent: TimeChooseLayout.IDayChooseEvent

    /**
     * Index into formatterList: 0 day, 1 week, 2 month. It is read in init and in setData, so a
     * value outside 0..2 makes the list lookup throw.
     */
    var dateType: Int = 0

    /**
     * 曝光人数
     */
    val typeExpose: ObservableField<NetProjectTrendEntity> = ObservableField()

    /**
     * 点击人数
     */
    val typeClick: ObservableField<NetProjectTrendEntity> = ObservableField()

    /**
     * 获客人数
     */
    val typeGainCustomer: ObservableField<NetProjectTrendEntity> = ObservableField()

    /**
     * 图表默认显示第一个
     */
    private var chartType = 1

    /**
     * Bound chart content; loadChartData replaces it as a whole instead of changing it in place.
     */
    var lineData: ObservableField<LineData> = ObservableField()

    /**
     * Emits the type passed to showDescDialog once per call, for an observer to show a
     * description.
     */
    var showDesc: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Date of the last x index, which every formatter counts back from; it is set at construction
     * and this class does not update it.
     */
    var endTime: Long = System.currentTimeMillis()
    /**
     * Shared by all formatters, so each call sets timeInMillis before reading any field.
     */
    private val calendar = Calendar.getInstance()

    /**
     * 初始化所有的Entry
     */
    private var chartDataList: HashMap<Int, List<Entry>> = hashMapOf()

    /**
     * Current x-axis formatter, set from formatterList in init and again on each setData.
     */
    var xFormatter: ObservableField<IAxisValueFormatter> = ObservableField()
    /**
     * Order must match the dateType values. Each formatter turns an x index into a date from its
     * distance to the last index (size - 1 - value) of the currently selected series.
     */
    private val formatterList = listOf(
        //日
        object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                val list = chartDataList[chartType]
                val size = list?.size ?: 0
                // Example: size 7 and value 4 give 2 steps, so the label is the day two dayInMill
                // before endTime.
                calendar.timeInMillis = endTime - NetKingStyleChart.dayInMill * (size - 1 - value.toInt())
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                var text = String.format("%02d", day)
                // The first of a month gets a month prefix, so 1 March reads 03.01 while other
                // days show only dd.
                if (day == 1) {
                    val month = calendar.get(Calendar.MONTH) + 1
                    text = "${String.format("%02d", month)}.${text}"
                }
                return text
            }
        },
        //周
        object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                val list = chartDataList[chartType]
                val size = list?.size ?: 0
                // Each step is one weekInMill; the computed day ends the week and the label starts
                // six days earlier, e.g. 02.24-03.01.
                calendar.timeInMillis = endTime - NetKingStyleChart.weekInMill * (size - 1 - value.toInt())
                val endDay = calendar.get(Calendar.DAY_OF_MONTH)
                val endMonth = calendar.get(Calendar.MONTH) + 1
                // Moves the shared calendar back, so the end fields must be read before this.
                calendar.timeInMillis -= 6 * NetKingStyleChart.dayInMill
                val startDay = calendar.get(Calendar.DAY_OF_MONTH)
                val startMonth = calendar.get(Calendar.MONTH) + 1
                return "${String.format("%02d.%02d", startMonth, startDay)}-${
                    String.format(
                        "%02d.%02d",
                        endMonth, endDay
                    )
                }"
            }
        },
        //月
        object :
            IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                val list = chartDataList[chartType]
                val size = list?.size ?: 0
                calendar.timeInMillis = endTime
                // The offset can go negative: endTime in March (MONTH 2), size 5 and value 0 give
                // 2 - 4 = -2.
                var month = calendar.get(Calendar.MONTH) - (size - 1 - value.toInt())
                // Integer division truncates toward zero, so -2 gives (-1)/12 - 1 = -1 year and
                // -13 gives -12/12 - 1 = -2 years.
                var addYear = if (month < 0) (month + 1) / 12 - 1 else 0
                // In Kotlin -2 % 12 stays -2, so the next step adds 12 to get 10, which is
                // November of the previous year, printed as yyyy.11.
                month %= 12
                if (month < 0) {
                    month += 12
                }
                val year = calendar.get(Calendar.YEAR) + addYear
                return "${String.format("%02d.%02d", year, month + 1)}"
            }
        }
    )

    init {
        xFormatter.set(formatterList[dateType])
    }

    /**
     * Rebuilds every series from scratch; a null list leaves the map empty, so the chart is
     * cleared. If two entities share a type, the later one wins in both the field and the map.
     * Types other than 1..3 still get a series, but onChipCheck cannot select them. chartType
     * survives across calls, so the series chosen before is drawn again.
     */
    override fun setData(index: Int, t: List<NetProjectTrendEntity>?) {
        chartDataList = hashMapOf()
        t?.forEach {
            when (it.type) {
                1 -> {
                    typeExpose.set(it)
                }
                2 -> {
                    typeClick.set(it)
                }
                3 -> {
                    typeGainCustomer.set(it)
                }
            }
            operateData(it)
        }
        // Set again after the map is filled, so the labels use the new series size.
        xFormatter.set(formatterList[dateType])
        loadChartData(chartType)
    }

    /*
    数据处理逻辑
    将list转换成图表需要的Entry
     */
    private fun operateData(data: NetProjectTrendEntity) {
        // Each point has x = position in the list and y = num, so x runs 0..n-1 as the formatters
        // expect.
        val tmpEntrys: MutableList<Entry> = mutableListOf()
        data.list().forEachIndexed { i, element ->
            tmpEntrys.add(Entry(i.toFloat(), element.num.toFloat()))
        }
        chartDataList[data.type] = tmpEntrys
    }

    /**
     * Maps a chip id to type 1..3; any other id gives -1.
     */
    fun onChipCheck(chipId: Int) {
        val curType = when (chipId) {
            R.id.chip_expose_item_net_customer_board_trend -> {
                1
            }
            R.id.chip_click_item_net_customer_board_trend -> {
                2
            }
            R.id.chip_gain_customer_item_net_customer_board_trend -> {
                3
            }
            else -> -1
        }
        // For an unknown id chartType keeps its old value, but type -1 is still loaded, and since
        // it has no series the chart gets empty data.
        if (1 <= curType && curType <= 3) {
            chartType = curType
        }
        loadChartData(curType)
    }

    /*
    加载曲线图
     */
    private fun loadChartData(type: Int) {
        // A missing or empty series yields an empty LineData instead of null, so the bound chart
        // always gets an object.
        lineData.set(
            chartDataList[type]?.let {
                if (it.isNotEmpty()) {
                    // The dataset label is the type number as text.
                    val dataLine = LineDataSet(it, type.toString())
                    dataLine.isHighlightEnabled = false
                    dataLine.setDrawFilled(true)
                    dataLine.color = NetKingUtil.primaryColor
                    dataLine.setCircleColor(Color.WHITE)
                    dataLine.lineWidth = 1f
                    dataLine.circleRadius = 3.5f
                    dataLine.setDrawCircleHole(true)
                    dataLine.circleHoleColor = NetKingUtil.primaryColor
                    dataLine.circleHoleRadius = 2.5f
                    dataLine.valueTextSize = 10f
                    dataLine.valueTextColor = NetKingUtil.primaryColor
                    dataLine.valueFormatter = NetKingStyleChart.intValueFormatter
                    dataLine.fillAlpha = 128
                    // The fill fades from the primary color at the top to NetKingUtil.alpha(25) at
                    // the bottom.
                    dataLine.fillDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            NetKingUtil.primaryColor,
                            NetKingUtil.alpha(25)
                        )
                    )
                    dataLine.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    LineData(dataLine)
                } else {
                    LineData()
                }
            } ?: LineData()
        )
    }

    fun showDescDialog(type: Int) {
        showDesc.value = type
    }
}
