/*
 * Called with the FddRefreshLayout whose refresh was triggered.
 */
package com.quavanor.mobile.base.widgets.refresh.listener;

import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;

public interface OnFddRefreshListener {
    void onRefresh(FddRefreshLayout refreshLayout);
}
