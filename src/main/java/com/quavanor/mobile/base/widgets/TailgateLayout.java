/*
 * A LinearLayout subclass that adds no behavior. Every constructor funnels into the three-argument
 * one, whose init hook is empty, and measuring is left to LinearLayout.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class TailgateLayout extends LinearLayout {

    public TailgateLayout(Context context) {
        this(context, null);
    }

    public TailgateLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TailgateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs once from the three-argument constructor, after the superclass is set up; its body is
     * empty, so attrs and defStyleAttr have no extra effect.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

    }

    /**
     * Delegates straight to LinearLayout, so children are measured exactly as in a plain
     * LinearLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
