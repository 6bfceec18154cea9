/*
 * Caps the height spec passed to RecyclerView's own measuring, so a wrap-content list shrinks to
 * its items until it reaches the cap.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that wraps its content but grows no taller than maxHeight, by default 60% of the
 * screen; beyond that it scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a 2000px-tall screen gives a 1200px cap.
        maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Measures again so a new cap takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        // An unspecified spec, or one larger than the cap, becomes AT_MOST maxHeight; a smaller
        // spec is kept. Example: AT_MOST 1800 with a cap of 1200 becomes AT_MOST 1200.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
