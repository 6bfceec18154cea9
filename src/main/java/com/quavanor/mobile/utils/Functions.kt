/*
 * Top-level wrappers that forward each call to the matching extension function on the first
 * argument, for callers that cannot use extension syntax. A null receiver is passed through
 * unchanged, except that isVisible(view) returns false for a null view. toFullDateString defaults
 * to the "yyyy.MM.dd HH:mm" pattern.
 */
package com.quavanor.mobile.utils

import android.content.Context
import android.view.View

/**
 * The helpers of Util.kt called as plain functions, with the receiver as first argument.
 */
fun notEmpty(text: String?): Boolean = text.notEmpty()

fun notEmpty(value: Int?): Boolean = value.notEmpty()

fun <T> notEmpty(collection: Collection<T>?): Boolean = collection.notEmpty()

fun <T> isNullOrEmpty(collection: Collection<T>?): Boolean = collection.isNullOrEmpty()

fun isVisible(view: View?, isVisible: Boolean?) {
    view?.isVisible(isVisible)
}

fun isVisible(view: View?): Boolean = view?.isVisible() ?: false

fun getResColor(context: Context, colorResId: Int): Int = context.getResColor(colorResId)

fun dip2px(context: Context, dp: Float): Int = context.dip2px(dp)

fun toFullDateString(time: Long?, format: String? = "yyyy.MM.dd HH:mm"): String = time.toFullDateString(format)
