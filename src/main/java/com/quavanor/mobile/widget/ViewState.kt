/*
 * Four exclusive display states a screen moves between: loading, empty, error, content.
 */
package com.quavanor.mobile.widget

sealed class ViewState {
    object EMPTY : ViewState() /* 已加载，数据为空时的状态 */
    object LOADING : ViewState()       /* 加载数据的状态，未请求到数据时的状态 */
    object ERROR : ViewState()  /* 加载失败的状态 */
    object CONTENT : ViewState() /* 加载完成的状态 */
}
