/*
 * Adds only the two standard view constructors over FddSmartRefreshLayout, so every refresh and
 * nested-scroll behaviour comes from that class while layouts refer to it under this name.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanor.mobile.smartrefresh.FddSmartRefreshLayout;

/**
 * The app's refresh layout for pages whose list scrolls inside a nested scroll parent.
 */
public class NestedScrollSwipeRefreshLayout extends FddSmartRefreshLayout {

    public NestedScrollSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NestedScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
