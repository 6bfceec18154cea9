/*
 * Event data class holding a single CustomerStatus value named type.
 */
package com.quavanor.mobile.event

import com.quavanor.nh.ddxf.constant.CustomerStatus

data class CustomerTabRefresh(val type : CustomerStatus)
