/*
 * Advances the pager one page every INTERVAL milliseconds by re-posting a single Runnable on the
 * view's own handler. startAutoPlay turns the loop on and restarts its timer. Detaching from the
 * window stops the loop, and reattaching resumes it only if startAutoPlay was called earlier.
 */
package com.qualenor.mvvm.im.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ViewPager that moves to the next page every few seconds, wrapping at the end, and drives a
 * page indicator.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long INTERVAL = 4000;
    private boolean mAutoPlay;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps after the last page: with 3 pages, item 2 moves to (2 + 1) % 3 = 0. With
                // fewer than two pages nothing moves, but the loop keeps re-posting.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds another listener, so calling it twice would drive the indicator twice.
     */
    public void setIndicator(final MagicIndicator indicator) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        // Removing first keeps only one post pending, so calling this twice does not double the
        // speed.
        removeCallbacks(mNextPage);
        postDelayed(mNextPage, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
