package com.qualenor.mvvm.im.entity

import java.io.Serializable

/**
 * The user's IM account: IM id and its sig.
 */
data class TimUserInfo(
    var imId: String? = null,
    var imSig: String? = null
) : Serializable
