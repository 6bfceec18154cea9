package com.quavanor.mobile.event

/**
 * 分享成功事件
 */
data class ShareSuccessEvent(val msg: String = "", val type: Int = 1)
