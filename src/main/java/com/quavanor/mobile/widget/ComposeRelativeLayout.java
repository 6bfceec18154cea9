/*
 * Measures and places children in wrapping rows; onMeasure and onLayout each run the same wrapping
 * walk, so any change to the wrap rule must be made in both. The four margins are shared by all
 * children and read from fields, not from child LayoutParams, and GONE children take no space.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow of tag views, left to right, starting a new row when one is full. Each child gets the
 * margins set by setChildMargins; in single-line mode children that do not fit the first row are
 * hidden.
 */
public class ComposeRelativeLayout extends ViewGroup {
    private int marginLeft, marginTop, marginRight, marginBottom;
    private boolean singleLine = false;

    public ComposeRelativeLayout(Context context) {
        super(context);
    }

    public ComposeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildMargins(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        requestLayout();
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width there is no limit, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            int h = child.getMeasuredHeight() + marginTop + marginBottom;
            // The x > 0 test means the first child of a row is always placed there, even when it
            // is wider than the row. With a 300 px row and slots of 120, 120 and 100, the third
            // child gives 340 > 300 and starts row two.
            if (x > 0 && x + w > maxWidth) {
                if (singleLine) {
                    // Single-line mode stops measuring here, so the height counts only the first
                    // row.
                    break;
                }
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        // resolveSize lets an exact or at-most size from the parent override the computed one.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            if (x > 0 && x + w > maxWidth) {
                // Once hideRest is set in single-line mode, it stays true for every later child.
                hideRest = hideRest || singleLine;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (hideRest) {
                // Hidden children get empty bounds instead of being set to GONE, so their
                // visibility is left as it was.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The margins offset the child within its slot, and the slot's width and height
            // include both margins.
            int left = getPaddingLeft() + x + marginLeft;
            int top = getPaddingTop() + y + marginTop;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + marginTop + marginBottom);
        }
    }
}
