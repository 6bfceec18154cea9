/*
 * Time chooser that, once its children are inflated, clicks the tv_day view so that its handler
 * runs as if tapped.
 */
package com.quavanor.netking.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quavanor.mobile.widget.TimeChooseLayout
import com.vellavex.android.fdd_netking.R

class NetKingDateLayout(context: Context, attr: AttributeSet): TimeChooseLayout(context, attr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.tv_day).callOnClick()
    }
}
