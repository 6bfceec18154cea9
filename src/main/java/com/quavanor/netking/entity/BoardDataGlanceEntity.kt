/*
 * Holds read-only counts for a board summary, each defaulting to zero when a value is not
 * supplied.
 */
package com.quavanor.netking.entity

data class BoardDataGlanceEntity(val clickNum: Int = 0,
                                 val clueNum: Int = 0,
                                 val efficactiveFollowupNum: Int = 0,
                                 val followupNum: Int = 0,
                                 val showNum: Int = 0)
