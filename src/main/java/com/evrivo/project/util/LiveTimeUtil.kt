/*
 * Formats durations for display. Two functions take seconds and two take milliseconds, and the
 * Long extension forwards to toListTimeSpanStr, which Java reaches as
 * LiveTimeUtil.listTimeSpanStr.
 */
@file:JvmName("LiveTimeUtil")

package com.evrivo.project.util

/**
 * Seconds as "HH:mm:ss"; negative counts as 0.
 */
fun Long.toDurationStr(): String {
    val s = if (this < 0) 0 else this
    // Hours are not capped; for example, 90061 gives 25:01:01.
    return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
}

/**
 * Seconds as "1小时2分3秒", leaving out leading zero parts.
 */
fun Long.toFullDurationStr(): String {
    val s = if (this < 0) 0 else this
    val h = s / 3600
    val m = s % 3600 / 60
    return when {
        h > 0 -> "${h}小时${m}分${s % 60}秒"
        m > 0 -> "${m}分${s % 60}秒"
        else -> "${s % 60}秒"
    }
}

/**
 * Milliseconds as "2天3小时" / "3小时5分钟" / "5分钟"; negative counts as 0.
 */
@JvmName("listTimeSpanStr")
fun toListTimeSpanStr(millis: Long): String {
    val minutes = (if (millis < 0) 0 else millis) / 60000
    // Only whole minutes count. For example, 90,061,000 ms is 1501 minutes, or 1 day and 1 hour,
    // shown as 1天1小时 with the leftover minute dropped.
    val days = minutes / (24 * 60)
    val hours = minutes % (24 * 60) / 60
    return when {
        days > 0 -> "${days}天${hours}小时"
        hours > 0 -> "${hours}小时${minutes % 60}分钟"
        else -> "${minutes % 60}分钟"
    }
}

fun Long.toListTimeSpanStr(): String = toListTimeSpanStr(this)
