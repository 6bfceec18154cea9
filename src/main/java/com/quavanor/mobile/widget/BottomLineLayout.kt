/*
 * Inflates the bottom-line layout into itself, centers its content and adds equal top and bottom
 * padding.
 */
package com.quavanor.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.quavanor.mobile.R
import com.quavanor.mobile.utils.AndroidUtils

class BottomLineLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_bottom_line, this)
        gravity = Gravity.CENTER
        // The 20f value is in dp, and dip2px converts it to pixels so the gap scales with screen
        // density.
        setPadding(0, AndroidUtils.dip2px(context, 20f), 0, AndroidUtils.dip2px(context, 20f))
    }
}
