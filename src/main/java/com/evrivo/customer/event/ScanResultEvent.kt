/*
 * Event holding a scan's result text together with an integer code.
 */
package com.evrivo.customer.event

data class ScanResultEvent(val result: String, val code: Int)
