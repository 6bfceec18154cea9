/*
 * Pull-to-refresh header that shows a GIF and a "加载中" label whose trailing dots cycle while a
 * refresh runs. Releasing into refresh starts an RxJava interval on the main thread that rewrites
 * the label every 300 ms. Its Disposable is kept in a field so that onFinish, a later release and
 * detachment from the window can stop it. Drag progress is ignored, and the header uses the
 * Translate spinner style. timerIndex is never reset, so a new refresh resumes the dot count where
 * the previous one stopped.
 */
package com.quavanor.mobile.base.widgets.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.base.widgets.R;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FddRefreshHeader02 extends FddRefreshHeader {

    public static final String TAG = "FddRefreshHeader02";

    public FddRefreshHeader02(Context context) {
        // Both shorter constructors chain to the three-argument one with null attrs and style 0,
        // so inflation and initView run exactly once per instance.
        this(context, null);
    }

    public FddRefreshHeader02(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FddRefreshHeader02(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化布局，动画等
        LayoutInflater.from(context).inflate(R.layout.fdd_layout_refresh_header_2, this);
        // Must follow inflation, since initView looks up the inflated TextView and ImageView by
        // id; unlike FddRefreshHeader01, this also runs in edit mode.
        initView();
    }

    private TextView mLoadingTV;// 加载中 textView
    private ImageView mLoadingIV;// 加载gif
    private void initView() {
        mLoadingTV = findViewById(R.id.fdd_header_2_loading_TV);
        mLoadingIV = findViewById(R.id.fdd_header_2_loading_IV);
        // Loaded once at construction as an animated GIF with the ALL disk cache strategy,
        // independent of refresh state.
        Glide.with(getContext()).asGif().load(R.drawable.fdd_base_loading)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mLoadingIV);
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
        // Releasing into refresh is what starts the dot timer.
        onRefreshReleased(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Stops the dot timer and leaves the label showing its last text; returning 0 gives the
        // layout no extra delay before closing.
        releaseRefresh();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;// 指定为平移，不能null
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

    }

    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    // 释放刷新时，循环更新“加载中”文字
    public void onRefreshReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        // Cancels any timer left from an earlier release, so two intervals never write to the
        // label at once.
        releaseRefresh();
        int tTimerIndex2 = 300;
        // 每300毫秒一次的定时器
        Observable.interval(tTimerIndex2, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so releaseRefresh can dispose it later; this is the only place the
                        // field is assigned.
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Builds "加载中." plus timerIndex extra dots, so index 0, 1 and 2 give one,
                        // two and three dots.
                        StringBuilder tStringBuilder = new StringBuilder();
                        tStringBuilder.append("加载中.");
                        for (int i = 0; i < timerIndex; i ++) {
                            tStringBuilder.append(".");
                        }
                        // The post-increment compares the old value: after index 2 is shown it
                        // becomes 3 and is reset to 0, giving the cycle 0, 1, 2, 0 with a period
                        // of 900 ms.
                        if (timerIndex ++ >= 2) {
                            timerIndex = 0;
                        }
                        mLoadingTV.setText(tStringBuilder.toString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Dot counter, between 0 and 2 between ticks; it is not reset when a refresh ends.
     */
    int timerIndex;
    /**
     * Subscription of the running dot timer; null before the first release and after
     * releaseRefresh disposes it.
     */
    private Disposable refreshDisposable;
    @Override
    protected void onDetachedFromWindow() {
        // Disposes the timer before detaching, so it stops updating a label that is no longer
        // shown.
        releaseRefresh();
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing when there is no timer or it is already disposed, so onFinish, a new release
     * and detachment can each call it in any order.
     */
    private void releaseRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
    }
}
