/*
 * Serializable agent record whose getFocusRegionStr joins the focus regions' names into one
 * labelled line, putting a vertical-bar separator between entries.
 */
package com.prinonia.tim.entity

import java.io.Serializable

data class ImAgentInfoEntity(
    var agentId: Long? = null,
    var agentName: String? = null,
    var carAuditStatus: Int = 0,
    var cellphone: String? = null,
    var creditRating: Int? = null,
    var focusCell: List<FocusCell>? = null,
    var focusRegion: List<FocusRegion>? = null,
    var isfastSellExpert: Int = 0,
    var portrait: String? = null,
    var isOnLine: Int? = 0
) : Serializable{
    fun getFocusRegionStr():String{
        // A null or empty list yields an empty string rather than the bare label.
        if(focusRegion.isNullOrEmpty()) return ""

        val sb= StringBuilder("精耕商圈：")
        focusRegion?.forEachIndexed { i, region ->
            sb.append(region?.regionName)
            // There is no separator after the last entry, so regions A and B give label, A,
            // separator, B; a null regionName appends the text null.
            if(i!=focusRegion!!.size-1) sb.append(" 丨 ")
        }
        return sb.toString()
    }
}
