/*
 * Maps side-first corner setters onto RoundAngleImageView's top/bottom-first ones, and turns
 * SHAPE_CIRCLE into zeroed radii plus a relayout.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RoundAngleImageView with corner setters named by side first, and a shape type: 2 is a circle
 * (radius half the shorter side), any other type keeps the corner radii.
 */
public class RadiusImageView extends RoundAngleImageView {
    public static final int SHAPE_CIRCLE = 2;

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(int shapeType) {
        // Other types are ignored. Earlier radii are not stored, so leaving the circle shape means
        // setting the radii again.
        if (shapeType == SHAPE_CIRCLE) {
            // With every radius 0 the next measure sets them all to half the shorter side.
            setRoundRadius(0);
            setTopLeftRadius(0);
            setTopRightRadius(0);
            setBottomLeftRadius(0);
            setBottomRightRadius(0);
            // Forces a measure pass even when the view's size hasn't changed.
            requestLayout();
        }
    }

    public void setLeftTopRadius(int radius) {
        setTopLeftRadius(radius);
    }

    public void setRightTopRadius(int radius) {
        setTopRightRadius(radius);
    }

    public void setLeftBottomRadius(int radius) {
        setBottomLeftRadius(radius);
    }

    public void setRightBottomRadius(int radius) {
        setBottomRightRadius(radius);
    }
}
