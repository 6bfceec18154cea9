/*
 * Passes all three constructors straight to the NumberIndicatorView in base.widgets and adds no
 * behaviour, so layouts can use the class from this package.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The numbered page indicator of base.widgets under the widget package name.
 */
public class NumberIndicatorView extends com.quavanor.mobile.base.widgets.NumberIndicatorView {

    public NumberIndicatorView(Context context) {
        super(context);
    }

    public NumberIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
