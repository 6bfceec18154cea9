/*
 * Abstract base for pull-to-refresh headers: a FrameLayout that takes on the RefreshHeader
 * contract but implements none of its callbacks, so each subclass supplies them along with its own
 * child views, while the constructors only forward to FrameLayout's matching ones.
 */
package com.quavanor.mobile.base.widgets.refresh.header;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * @desc: 下拉刷新头部
 */
public abstract class FddRefreshHeader extends FrameLayout implements RefreshHeader {

    public FddRefreshHeader(Context context) {
        super(context);
    }

    public FddRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FddRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21, so on older devices
     * subclasses must use one of the shorter constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FddRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
