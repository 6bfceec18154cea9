/*
 * Clips the view to a rounded-rectangle outline instead of reshaping the bitmap, so any drawable
 * gets the corners, including one Glide loads.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image with 4dp rounded corners that can load itself from a URL.
 */
public class FddRoundedImageView extends AppCompatImageView {

    public FddRoundedImageView(Context context) {
        this(context, null);
    }

    public FddRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels; for example, density 3 gives a 12px radius.
        final float radius = 4 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read each time the outline is asked for, so it follows the view's
                // current bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void displayImage(Context context, String url) {
        Glide.with(context).load(url).into(this);
    }
}
