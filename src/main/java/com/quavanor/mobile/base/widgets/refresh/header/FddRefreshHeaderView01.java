/*
 * Custom View that draws the header artwork: a large icon anchored at the bottom centre that
 * scales with pull progress, and a small second drawable above the icon's left half that spins
 * while refreshing. The owning header forwards onPullingDown and onReleasing, which size both
 * drawables from the header height and set the scale. It also forwards onStartAnimator and
 * onFinish, which switch the spin on and off. While spinning, onDraw asks for another frame each
 * time and turns the drawable 7 degrees per frame, and the view always measures 76dp tall whatever
 * its height spec.
 */
package com.quavanor.mobile.base.widgets.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.quavanor.mobile.base.widgets.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 *
 * 作为子view的头部
 */
public class FddRefreshHeaderView01 extends View implements RefreshHeader {

    /**
     * Fixed header height in dp, converted to pixels in onMeasure.
     */
    private static final int MIN_SIZE = 76;

    public FddRefreshHeaderView01(Context context) {
        super(context);
        // In the layout editor the drawables are never loaded, and onDraw then returns early
        // because they are null.
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public FddRefreshHeaderView01(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public FddRefreshHeaderView01(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FddRefreshHeaderView01(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    protected void initView(Context context) {
        //初始化图标
        mHeadIcon = ContextCompat.getDrawable(context, R.drawable.refresh_ic_header_01_part1);
        mHeadSnow = ContextCompat.getDrawable(context, R.drawable.refresh_ic_header_01_part2);
    }

    private Drawable mHeadIcon;
    private Drawable mHeadSnow;
    /**
     * Rotation in degrees for the small drawable, advanced in onDraw and kept below 720.
     */
    private int mSweep = 0;
    /**
     * Draw scale taken from the pull percent, clamped to 0 to 1.12.
     */
    private float mScale = 1f;
    /**
     * While true, each onDraw schedules the next frame, which keeps the spin going.
     */
    private boolean mAnimation = false;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        // Height ignores the spec, for example 76dp at density 2.0 gives 152px, while width
        // follows the spec as usual.
        int minHeaderHeightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_SIZE, metrics));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), minHeaderHeightPx);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout,
                           int height,
                           int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {
        mAnimation = true;
        // Resetting to 0 makes each refresh start the spin at the same angle; invalidate triggers
        // the first draw of the frame loop.
        mSweep = 0;
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Clearing the flag ends the frame loop at the next draw.
        mAnimation = false;
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;// 指定为缩放，不能null
    }

    @NonNull
    @Override
    public View getView() {
        return this; //真实的视图就是自己
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        // With a header height of 200, flakeSize is 156 and maxIconWidth is 293, so the icon spans
        // (-293,-156) to (293,0), just above the origin, and flake2Size is 22, giving a 44px
        // square centred on the origin.
        int flakeSize = Math.round(headerHeight * 0.78f);
        int maxIconWidth = Math.round(flakeSize * 1.875f);
        mHeadIcon.setBounds(-maxIconWidth, -flakeSize, maxIconWidth, 0);
        int flake2Size = Math.round(headerHeight * 0.112f);
        mHeadSnow.setBounds(-flake2Size , -flake2Size, flake2Size, flake2Size);
        // Overscroll can grow the icon by at most 12%, and a negative percent shrinks it to
        // nothing.
        mScale = Math.min(1.12f, Math.max(percent, 0));
        invalidate();
    }

    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        // 释放过程与下拉过程绘制相同
        onPullingDown(percent, offset, height, maxDragHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The count is taken first so that restoreToCount at the end undoes the translations and
        // any spin transform in one step.
        int count = canvas.getSaveCount();
        if (mHeadIcon == null || mHeadSnow == null) {
            return;
        }
        // Uses the parent's height, not this view's, so the origin is the parent's bottom edge and
        // the icon, whose bounds end at y=0, sits on it.
        int height = ((View)getParent()).getHeight();
        canvas.translate(getWidth() * 0.5f, height);
        // The save and restore confine the progress scale to the icon, so the next translate works
        // in unscaled units.
        canvas.save();
        canvas.scale(mScale, mScale);
        mHeadIcon.draw(canvas);
        canvas.restore();

        Rect bounds = mHeadIcon.getBounds();
        // Moves the origin to the small drawable's centre, halfway to the icon's left edge and 90%
        // of its height up; with the bounds above that is (-146.5, -140.4) from the bottom centre.
        canvas.translate(bounds.left * 0.5f, -bounds.height() * 0.9f);
        if (mAnimation) {// 旋转动画
            // Posting the next frame from inside onDraw keeps redrawing every animation frame
            // while mAnimation is set.
            ViewCompat.postInvalidateOnAnimation(this);
            canvas.scale(mScale, mScale);
            canvas.rotate(mSweep);
            mSweep += 7;
            // 720 is a multiple of 360, so the wrap causes no visible jump and keeps the int
            // bounded.
            mSweep %= 720;
        }
        // Without the animation, the small drawable is drawn unscaled and unrotated.
        mHeadSnow.draw(canvas);

        canvas.restoreToCount(count);
    }

    public void onRefreshReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

}
