// Stand-in for MPAndroidChart 3.0.3 (not served): horizontal drag of the chart, with a fling that slows down.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public class BarLineChartTouchListener implements View.OnTouchListener {
    private final LineChart mChart;
    private VelocityTracker mVelocityTracker;
    private float mLastX;
    private float mDecelerationVelocity;
    private long mLastFrame;

    private final Runnable mDecelerate = new Runnable() {
        @Override
        public void run() {
            long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
            mDecelerationVelocity *= mChart.getDragDecelerationFrictionCoef();
            mChart.scrollByPixels(mDecelerationVelocity * (now - mLastFrame) / 1000f);
            mLastFrame = now;
            if (Math.abs(mDecelerationVelocity) >= 1f) {
                mChart.postOnAnimation(this);
            } else {
                mDecelerationVelocity = 0f;
            }
        }
    };

    public BarLineChartTouchListener(LineChart chart) {
        mChart = chart;
    }

    public void stopDeceleration() {
        mDecelerationVelocity = 0f;
        mChart.removeCallbacks(mDecelerate);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        // Only one-finger horizontal drag and fling are handled. MPAndroidChart's listener also
        // zooms on pinch and double tap and highlights tapped values.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mChart.isDragEnabled() && mChart.isDragXEnabled()) {
                    mChart.scrollByPixels(event.getX() - mLastX);
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000);
                if (mChart.isDragEnabled() && mChart.isDragXEnabled() && mChart.isDragDecelerationEnabled()) {
                    mDecelerationVelocity = mVelocityTracker.getXVelocity();
                    mLastFrame = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
                    mChart.postOnAnimation(mDecelerate);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        return true;
    }
}
