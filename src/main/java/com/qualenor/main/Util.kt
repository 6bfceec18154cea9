/*
 * Small null-tolerant helpers for views and strings: a null or empty value counts as absent, and
 * null visibility counts as hidden.
 */
package com.qualenor.main

import android.view.View
import android.widget.TextView

// The main module's view and text helpers (same rules as com.quavanor.mobile.utils' Util.kt).

fun String?.notEmpty(): Boolean = !(this == null || this == "")

fun <T> Collection<T>?.notEmpty(): Boolean = !(this == null || isEmpty())

fun View.isVisible(isVisible: Boolean?) {
    // Only true shows the view; false and null both remove it from layout.
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

@JvmName("setViewVisible")
fun isVisible(view: View?, isVisible: Boolean?) {
    view?.isVisible(isVisible)
}

fun TextView.displayText(text: String?) {
    // Text that is empty after trimming hides the view and leaves its old text in place; otherwise
    // the untrimmed text is shown.
    if (text?.trim().notEmpty()) {
        this.text = text
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
