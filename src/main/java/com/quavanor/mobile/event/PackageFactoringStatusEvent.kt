/*
 * Event data class carrying only the id of one package.
 */
package com.quavanor.mobile.event

data class PackageFactoringStatusEvent(val packageId: Long)
