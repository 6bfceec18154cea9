/*
 * A View subclass that adds nothing; its two constructors only pass on to View, so it can be built
 * in code or inflated from a layout.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small block the video player shows while a list video plays silently.
 */
public class BlockLoading extends View {

    public BlockLoading(Context context) {
        super(context);
    }

    public BlockLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
