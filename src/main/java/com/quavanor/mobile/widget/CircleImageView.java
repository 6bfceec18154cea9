/*
 * Adds no behaviour of its own: both constructors pass straight to RoundAngleImageView, so any
 * corner cutting comes from that class.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanor.mobile.base.widgets.RoundAngleImageView;

/**
 * Image cut to a circle: with no radius set, every corner takes half the shorter side.
 */
public class CircleImageView extends RoundAngleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
