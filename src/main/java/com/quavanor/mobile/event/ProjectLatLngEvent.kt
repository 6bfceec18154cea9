/*
 * Event pairing a project id with its latitude and longitude.
 */
package com.quavanor.mobile.event

data class ProjectLatLngEvent(val projectId : Long, val latitude : Double, val longitude : Double)
