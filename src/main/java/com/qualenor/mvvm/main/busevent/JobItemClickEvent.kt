/*
 * Event-bus payload carrying the url of a tapped job item, null by default.
 */
package com.qualenor.mvvm.main.busevent

class JobItemClickEvent(var url: String? = null)
