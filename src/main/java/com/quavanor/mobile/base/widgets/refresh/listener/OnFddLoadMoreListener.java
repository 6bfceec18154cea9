/*
 * Called with the FddRefreshLayout whose load-more was triggered.
 */
package com.quavanor.mobile.base.widgets.refresh.listener;

import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;

public interface OnFddLoadMoreListener {
    void onLoadMore(FddRefreshLayout refreshLayout);
}
