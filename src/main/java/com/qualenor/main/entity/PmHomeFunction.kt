/*
 * Holds an icon resource id, description, route, two optional callbacks and a message count that
 * stays null until set.
 */
package com.qualenor.main.entity

/**
 * PM 首页功能对象
 */
class PmHomeFunction(
        var iconId: Int,
        var description: String,
        var route: String,
        var callback: ProcessCallback?,
        var routeCallback: RouteCallback?
) {
    var msgCount: Int? = null

    interface ProcessCallback {
        fun processBySelf()
    }

    interface RouteCallback {
        fun onRoute()
    }
}
