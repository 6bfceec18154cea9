// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider), not served.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
