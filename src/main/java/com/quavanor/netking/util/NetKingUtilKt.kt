/*
 * Kotlin extensions for unit conversion, masking a number string and setting window system-bar
 * flags; the conversions read display metrics from the shared MyContext.
 */
@file:JvmName("NetKingUtilKt")

package com.quavanor.netking.util

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import com.prinonia.mobile.epc.MyContext

/**
 * On a screen with density 2.0, 16.getDp() returns 32f.
 */
fun Int.getDp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), MyContext.get().resources.displayMetrics)

fun Int.getSp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), MyContext.get().resources.displayMetrics)

fun String.getControlledNumber(): String {
    // Four characters from index 3 are masked: "13812345678" becomes "138****5678"; strings of
    // seven characters or fewer come back unchanged.
    return  if (this.length > 7) {
        this.replaceRange(3, 7, "****")
    }else this
}

fun Window.supportImmersiveStatusBar() {
    var statusBarUiOptions: Int =
            if(Build.VERSION.SDK_INT > 23) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or // layout would include status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        // status bar text color changed to dark
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    statusBarUiOptions =
            if(Build.VERSION.SDK_INT > 27) {
                statusBarUiOptions or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else statusBarUiOptions
    // Replaces all existing visibility flags rather than adding to them.
    decorView.systemUiVisibility = statusBarUiOptions
}
