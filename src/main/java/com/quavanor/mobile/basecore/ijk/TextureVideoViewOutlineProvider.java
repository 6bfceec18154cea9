/*
 * Gives a view a rounded-rectangle outline covering its full current width and height; radius 0
 * yields a plain rectangle.
 */
package com.quavanor.mobile.basecore.ijk;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of a video container by the given radius in px.
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The outline clips content only when the view has clip-to-outline enabled.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
