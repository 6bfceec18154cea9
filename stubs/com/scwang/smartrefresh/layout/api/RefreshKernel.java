// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshKernel), not served: handed to headers and footers in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
