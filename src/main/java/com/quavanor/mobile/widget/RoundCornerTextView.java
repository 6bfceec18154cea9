/*
 * Gives a text view pill-shaped ends: an outline provider rounds the corners by half the current
 * height, and clipping to that outline trims text and background to match; setBorderColor draws a
 * thin stroke in the same shape.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view clipped to rounded corners (half its height).
 */
public class RoundCornerTextView extends AppCompatTextView {

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        setClipToOutline(true);
    }

    /**
     * A one-dp border of the given colour along the rounded outline.
     */
    public void setBorderColor(int color) {
        GradientDrawable border = new GradientDrawable();
        // A radius far beyond any view size gives the border the same fully rounded ends as the
        // outline.
        border.setCornerRadius(10000f);
        // The display density rounded to whole pixels gives a one-dp line, for example 3 px at
        // density 2.75; the border replaces any earlier background.
        border.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(border);
    }
}
