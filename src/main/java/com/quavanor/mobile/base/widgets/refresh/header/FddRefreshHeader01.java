/*
 * Pull-to-refresh header that inflates a layout holding a FddRefreshHeaderView01 and forwards the
 * refresh layout's callbacks to that child, which does all the drawing. onMoving splits into
 * onPullingDown while the finger drags and onReleasing after release, and onReleased goes to
 * onRefreshReleased. onStartAnimator and onFinish pass straight through, and the child's finish
 * value becomes this header's. The child reference is set only in initView, which every
 * constructor skips in the layout editor, so the forwarding methods depend on initView having run.
 */
package com.quavanor.mobile.base.widgets.refresh.header;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.quavanor.mobile.base.widgets.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * @decs: 头部容器，这种方式必须实现RefreshHeader接口。
 * 其实内部的布局，完全可以实现一个单独的view，然后在initView中直接getView。
 */
public class FddRefreshHeader01 extends FddRefreshHeader implements RefreshHeader {

    /**
     * Child found by id in the inflated layout; stays null in edit mode or if the layout has no
     * view with that id.
     */
    FddRefreshHeaderView01 fddRefreshHeaderView01;
    private static final int MIN_SIZE = 76;

    public FddRefreshHeader01(Context context) {
        super(context);
        // Skipped in the layout editor preview, so inflation and the child lookup happen only at
        // run time.
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public FddRefreshHeader01(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public FddRefreshHeader01(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FddRefreshHeader01(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    /**
     * Inflates with this view as root, so the layout's views are attached here; the lookup must
     * come after inflation or it finds nothing.
     */
    protected void initView(Context context) {
        //初始化布局
        LayoutInflater.from(context).inflate(R.layout.fdd_layout_refresh_header_1, this);
        fddRefreshHeaderView01 = findViewById(R.id.fdd_header_1);
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // isDragging true means the finger is still down, so the child gets onPullingDown;
        // otherwise it gets onReleasing, with the same percent and offset in both cases.
        if (isDragging) onPullingDown(percent, offset, height, maxDragHeight); else onReleasing(percent, offset, height, maxDragHeight);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout,
                           int height,
                           int maxDragHeight) {
        onRefreshReleased(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {
        // Starts the child's spinning animation; onFinish below stops it.
        fddRefreshHeaderView01.onStartAnimator(layout, headHeight, extendHeight);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The child's value (500 in FddRefreshHeaderView01) is returned unchanged as this header's
        // finish delay.
        return fddRefreshHeaderView01.onFinish(layout, success);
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

    /**
     * Public entry points that onMoving and onReleased route through; each only forwards its
     * arguments to the child unchanged.
     */
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        fddRefreshHeaderView01.onPullingDown(percent, offset, headerHeight, extendHeight);
    }

    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        fddRefreshHeaderView01.onReleasing(percent, offset, height, maxDragHeight);
    }

    public void onRefreshReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        //释放刷新
        fddRefreshHeaderView01.onRefreshReleased(refreshLayout, height, extendHeight);
    }

}
