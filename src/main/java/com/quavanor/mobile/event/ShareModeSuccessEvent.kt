package com.quavanor.mobile.event

/**
 * 分享渠道选择成功事件
 */
data class ShareModeSuccessEvent(val mList: List<Long> = ArrayList())
