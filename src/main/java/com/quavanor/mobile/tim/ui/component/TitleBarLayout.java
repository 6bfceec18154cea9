/*
 * A plain LinearLayout with the two constructors needed to create it from code and to inflate it
 * from XML.
 */
package com.quavanor.mobile.tim.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Title bar of the IM kit's layouts.
 */
public class TitleBarLayout extends LinearLayout {

    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
