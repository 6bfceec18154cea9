/*
 * Event-bus payload for a project refresh, carrying an integer type that defaults to 0.
 */
package com.qualenor.mvvm.main.busevent

public class ProjectRefreshBusEvent(
    var type: Int = 0
)
