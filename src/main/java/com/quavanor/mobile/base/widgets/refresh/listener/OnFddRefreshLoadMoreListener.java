/*
 * Joins both callbacks so one object can handle refresh and load-more.
 */
package com.quavanor.mobile.base.widgets.refresh.listener;

public interface OnFddRefreshLoadMoreListener extends OnFddRefreshListener, OnFddLoadMoreListener {
}
