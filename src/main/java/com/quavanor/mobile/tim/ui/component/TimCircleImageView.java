/*
 * Makes the image round by giving the view an oval outline and clipping its drawing to that
 * outline.
 */
package com.quavanor.mobile.tim.ui.component;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round avatar image.
 */
public class TimCircleImageView extends AppCompatImageView {

    public TimCircleImageView(Context context) {
        this(context, null);
    }

    public TimCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval uses the view's current size, so a non-square view is clipped to an
                // ellipse, not a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
