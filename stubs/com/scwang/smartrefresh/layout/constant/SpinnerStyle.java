// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), not served.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only two of the library's styles; FixedBehind, FixedFront and MatchLayout are absent.
 */
public enum SpinnerStyle {
    Translate, Scale
}
