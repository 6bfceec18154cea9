/*
 * A filter bar with one control: tapping the time area opens a popup of three day ranges with
 * values 1, 2 and 3. A pick writes its value into selectMap, updates the label and hands the whole
 * map to the listener. selectMap starts at 2, which is the value the popup highlights the first
 * time it opens.
 */
package com.qualenor.agent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.qualenor.agent.R
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.pop.ChooseItemPopWindow

/**
 * Filter bar of the nearby-store list: the day range of the figures, kept in selectMap under "dayType".
 */
class ProjectFilterLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Public and mutable, so callers can read the current choice at any time or preset it before
     * the first tap.
     */
    val selectMap = hashMapOf("dayType" to 2)
    private var mOnSelectListener: OnSelectListener? = null

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.agent_layout_project_filter, this, false))
        findViewById<FrameLayout>(R.id.flFilterTime).setOnClickListener { showSelectDayTypePop() }
    }

    private fun showSelectDayTypePop() {
        ChooseItemPopWindow.Builder(context)
            .setKeyValues(arrayListOf(KeyValue("近7天", 1), KeyValue("近30天", 2), KeyValue("近90天", 3)))
            .setSelectValue(selectMap["dayType"] ?: 2)
            .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    // The map is updated before the listener runs, so the listener always sees the
                    // new value.
                    selectMap["dayType"] = keyValue.value
                    findViewById<TextView>(R.id.tvFilterTime).text = keyValue.key
                    // Passes the live map rather than a copy, so a change made by the listener
                    // also changes the bar's state; with no listener set, only the label updates.
                    mOnSelectListener?.onSelect(selectMap)
                }
            }).build().show(findViewById<FrameLayout>(R.id.flFilterTime), 0, 0)
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.mOnSelectListener = onSelectListener
    }

    interface OnSelectListener {
        fun onSelect(result: HashMap<String, Int>)
    }
}
