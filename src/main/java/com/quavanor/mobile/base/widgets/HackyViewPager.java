/*
 * Wraps ViewPager's touch interception so that only IllegalArgumentException is swallowed.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pages: a multi-touch gesture handed back by a zoomed child makes the
 * pager's intercept throw "pointerIndex out of range", which is ignored here.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false leaves the gesture with the child instead of letting the pager take it.
            return false;
        }
    }
}
