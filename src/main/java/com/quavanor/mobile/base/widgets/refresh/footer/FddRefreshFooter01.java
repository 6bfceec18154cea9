/*
 * Draws a fixed-height load-more footer straight onto the canvas: a status message in idle states,
 * or a spinning progress drawable while loading. The library drives it through callbacks.
 * onInitialized builds the paint and the centered drawable bounds from the footer height, and
 * onStateChanged picks the message and whether to animate. onFinish records the load result for
 * the finish message, and onMoving switches to the no-more message once setNoMoreData has set that
 * flag. onDraw reads this shared state on each frame.
 */
package com.quavanor.mobile.base.widgets.refresh.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.quavanor.mobile.base.widgets.R;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class FddRefreshFooter01 extends FddRefreshFooter {

    /**
     * Footer height in dp; onMeasure turns it into pixels, e.g. 52 dp at density 2.0 gives 104 px.
     */
    private static final int MIN_SIZE = 52;

    private Paint mPaint = null;
    /**
     * Scale unit set in onInitialized to 2% of the height; the text size and drawable size are
     * multiples of it.
     */
    private float stroke = 1;

    private android.graphics.Rect rect = null;
    private android.graphics.drawable.Drawable progress = null;
    private boolean animation = false;
    /**
     * Rotation in degrees. It grows by 5 per animated frame and is never reset, so each Loading
     * phase resumes from the last angle.
     */
    private int startAngle1 = 0;
    private String message = "";
    private boolean cannotLoadMore = false;
    /**
     * Written by onFinish and read when the state becomes LoadFinish; it starts true.
     */
    private boolean loadSuccess = true;

    protected void initView(Context context) {
        // Every constructor calls this after super, so the drawable is loaded once per instance.
        progress = ContextCompat.getDrawable(context, R.drawable.refresh_ic_footer_01_part1);
    }

    public FddRefreshFooter01(Context context) {
        super(context);
        initView(context);
    }

    public FddRefreshFooter01(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FddRefreshFooter01(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FddRefreshFooter01(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, while height ignores heightMeasureSpec and is always
        // MIN_SIZE dp converted to pixels.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_SIZE, getResources().getDisplayMetrics())));
    }

    /**
     * 设置是否可以上拉加载
     */
    public boolean setLoadMoreFinished(boolean noMoreData) {
        // Returns true whatever the value, and setNoMoreData passes that result on.
        if (cannotLoadMore != noMoreData) {
            cannotLoadMore = noMoreData;
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave both message and animation unchanged.
        switch (newState) {
            case PullUpToLoad:
            case PullUpCanceled:
                this.animation = false;
                this.message = "上拉加载更多";
                break;
            case ReleaseToLoad:
            case LoadReleased:
                this.animation = false;
                this.message = "松开立即加载";
                break;
            case Loading:
                this.animation = true;
                this.message = "正在加载更多...";
                break;
            case LoadFinish:
                this.animation = false;
                // Uses the result stored by the latest onFinish; if this state arrives before
                // onFinish, the text reflects the previous load.
                if (loadSuccess) {
                    this.message = "加载成功";
                } else {
                    this.message = "加载失败，请重试";
                }
                break;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing while the footer is collapsed to one pixel or less.
        if (this.getHeight() <= 1) {
            return;
        }
        android.graphics.Paint paint = mPaint;
        // The saved count lets restoreToCount undo both the translate and the rotate at the end.
        int count = canvas.getSaveCount();
        final int w = this.getWidth();
        final int h = this.getHeight();
        // Moves the origin to the view center, so rect, which is centered on (0,0), and the text
        // land in the middle.
        canvas.translate(w * 0.5f, h * 0.5f);
        if (animation) {
            // spin the progress drawable while loading
            startAngle1 += 5;
            // Each frame adds 5 degrees, so a full turn takes 72 frames.
            canvas.rotate(startAngle1);
            if (progress != null) {
                progress.setBounds(rect);
                progress.draw(canvas);
            }
            // Requests the next frame, which keeps the spin going while animation is true. The
            // loop stops at the first frame drawn after it turns false.
            ViewCompat.postInvalidateOnAnimation(this);

        } else {
            paint.setColor(0xff535353);
            paint.setTextSize(10 * this.stroke);
            paint.setStyle(android.graphics.Paint.Style.FILL);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            // y=0 is the text baseline, so the text sits just above the vertical center.
            canvas.drawText(message, 0, 0, paint);
        }
        canvas.restoreToCount(count);
    }

    /**
     * 结束动画
     */
    @Override
    public int onFinish(final RefreshLayout refreshLayout, final boolean success) {
        this.loadSuccess = success;
        // The layout waits this many milliseconds (1000) before closing the footer, so the finish
        // message stays on screen.
        return 1000;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate: the footer moves along with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    public void onPullingUp(float percent, int offset, int footerHeight, int extendHeight) {
        // The equality check writes the text only once; the next state handled in onStateChanged
        // overwrites it.
        if (cannotLoadMore && !"没有更多内容".equalsIgnoreCase(message)) {
            message = "没有更多内容";
        }
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        // onDraw needs both mPaint and rect, and both are created here from the height the layout
        // reports.
        Paint paint = mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        // Example: a height of 104 px gives stroke 2.08 and text size 20.8 px, then wh_2 =
        // round(16.64) = 17, so the drawable fills a 34 px square.
        stroke = height * 0.02f;

        int wh_2 = Math.round(stroke * 8);
        this.rect = new android.graphics.Rect(-wh_2, -wh_2, wh_2, wh_2);
    }

    /**
     * 获取当前 RefreshFooter 的视图
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * 当前 RefreshFooter 是否支持水平拖动
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * 设置主题颜色
     *
     * @param colors 分别为 primaryColor,accentColor
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // isDragging is dropped, so the no-more message is also applied during rebound moves, not
        // only while the user drags.
        onPullingUp(percent, offset, height, maxDragHeight);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Always reports true, via setLoadMoreFinished.
        return setLoadMoreFinished(noMoreData);
    }
}
