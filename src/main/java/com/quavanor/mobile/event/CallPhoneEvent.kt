/*
 * Event carrying a phone number, which defaults to an empty string.
 */
package com.quavanor.mobile.event

data class CallPhoneEvent(
        val phone : String = ""
)
