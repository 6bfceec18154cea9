package com.prinonia.mobile.epc.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用户资源
 */
@Parcelize
data class UserAppResourceResponse(
    var searchUrl: String? = "", //搜索-跳转列表
    var visitingCardUrl: String? = "", //扫码-待访客
    var visitedCardUrl: String? = "",  //扫码-已访客
    var userGuide: String? = "", //用户引导地址

    var homePageList: List<AppResource>? = null, //首页宫格
    var workPageList: List<AppResourceType>? = null //工作宫格
) : Parcelable
