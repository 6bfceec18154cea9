// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served: hosts one
// content view with the header above and the footer below it, pulls them in by drag (or loads more when a RecyclerView
// content is scrolled to its end), runs the refresh/load-more listeners and keeps the RefreshState.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * Unlike the library's layout, this one takes no part in nested scrolling, so a pull is picked up
 * only by intercepting the raw touch events in onInterceptTouchEvent and onTouchEvent.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableHeaderTranslationContent = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mDisableContentWhenRefresh = false;
    protected boolean mDisableContentWhenLoading = false;
    protected boolean mEnablePureScrollMode = false;
    protected boolean mEnableScrollContentWhenLoaded = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableFooterFollowWhenNoMoreData = false;
    protected boolean mFooterNoMoreData = false;
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected RefreshState mState = RefreshState.None;
    /** A state asked for but not started yet (autoRefresh posts the start). */
    protected RefreshState mViceState = RefreshState.None;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;
    protected ScrollBoundaryDecider mScrollBoundaryDecider;
    protected int[] mPrimaryColors;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The kernel handed to headers and footers in onInitialized has no methods here. In the
     * library's layout, the kernel lets a header or footer move the spinner, set the state and ask
     * for redraws or remeasures, so a header that relies on those calls gets no such effect from
     * this layout.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mSpinner;
    private ValueAnimator mAnimator;
    private float mTouchY;
    private int mDragDirection;
    private long mLastOpenTime;
    private RecyclerView mScrollTarget;
    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && mState == RefreshState.None
                    && mEnableAutoLoadMore && canLoadMore()) {
                animateSpinner(-mFooterHeight);
                startLoading();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //---------------- children ----------------

    private View headerView() {
        return mRefreshHeader != null && mRefreshHeader.getView().getParent() == this ? mRefreshHeader.getView() : null;
    }

    private View footerView() {
        return mRefreshFooter != null && mRefreshFooter.getView().getParent() == this ? mRefreshFooter.getView() : null;
    }

    private View content() {
        if (mRefreshContent == null || mRefreshContent.getParent() != this) {
            mRefreshContent = null;
            View header = headerView();
            View footer = footerView();
            for (int i = 0; i < getChildCount() && mRefreshContent == null; i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    mRefreshContent = child;
                }
            }
        }
        return mRefreshContent;
    }

    /** The view inside the content that scrolls, or the content itself. */
    private View scrollTarget() {
        View content = content();
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (content != null) {
            queue.add(content);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mRefreshFooter == null && child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The default is always a ClassicsHeader here, and likewise a ClassicsFooter below. The
        // library's layout first asks the default header and footer creators that can be
        // registered on the class, and falls back to the classic views only when none is set.
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            boolean enable = mEnableLoadMore;
            setRefreshFooter(new ClassicsFooter(getContext()));
            mEnableLoadMore = enable;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mViceState = RefreshState.None;
        moveSpinner(0, false);
        notifyStateChanged(RefreshState.None);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = headerView();
        View footer = footerView();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header || child == footer) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        if (header != null && header.getMeasuredHeight() != mHeaderHeight) {
            mHeaderHeight = header.getMeasuredHeight();
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxHeader());
        }
        if (footer != null && footer.getMeasuredHeight() != mFooterHeight) {
            mFooterHeight = footer.getMeasuredHeight();
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, maxFooter());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View header = headerView();
        View footer = footerView();
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == header) {
                child.layout(left, getPaddingTop() - h, left + w, getPaddingTop());
            } else if (child == footer) {
                int top = getMeasuredHeight() - getPaddingBottom();
                child.layout(left, top, left + w, top + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, getPaddingTop() + lp.topMargin,
                        left + lp.leftMargin + w, getPaddingTop() + lp.topMargin + h);
            }
        }
        moveSpinner(mSpinner, false);
        View target = scrollTarget();
        RecyclerView recyclerView = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (recyclerView != mScrollTarget) {
            if (mScrollTarget != null) {
                mScrollTarget.removeOnScrollListener(mAutoLoadMore);
            }
            mScrollTarget = recyclerView;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(mAutoLoadMore);
            }
        }
    }

    //---------------- dragging ----------------

    private int maxHeader() {
        return (int) (mHeaderHeight * mHeaderMaxDragRate);
    }

    private int maxFooter() {
        return (int) (mFooterHeight * mFooterMaxDragRate);
    }

    private boolean isContentDisabled() {
        return (mState == RefreshState.Refreshing && mDisableContentWhenRefresh)
                || (mState == RefreshState.Loading && mDisableContentWhenLoading);
    }

    private boolean canRefresh() {
        if (!mEnableRefresh || mEnablePureScrollMode || headerView() == null || mHeaderHeight <= 0) {
            return false;
        }
        View target = scrollTarget();
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canRefresh(content())
                : target == null || !target.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        if (!mEnableLoadMore || mEnablePureScrollMode || footerView() == null || mFooterHeight <= 0 || mFooterNoMoreData) {
            return false;
        }
        View target = scrollTarget();
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canLoadMore(content())
                : target == null || (!target.canScrollVertically(1)
                && (mEnableLoadMoreWhenContentNotFull || target.canScrollVertically(-1)));
    }

    private void startDragIfNeeded(float y) {
        float dy = y - mTouchY;
        if (Math.abs(dy) < mTouchSlop || mState != RefreshState.None) {
            return;
        }
        if (dy > 0 && canRefresh()) {
            mDragDirection = 1;
        } else if (dy < 0 && canLoadMore()) {
            mDragDirection = -1;
        }
        if (mDragDirection != 0) {
            mTouchY = y;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isContentDisabled()) {
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = e.getY();
            mDragDirection = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            startDragIfNeeded(e.getY());
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isContentDisabled()) {
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDragIfNeeded(e.getY());
                } else {
                    drag(e.getY() - mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    release();
                }
                mDragDirection = 0;
                break;
        }
        return true;
    }

    private void drag(float dy) {
        if (mDragDirection > 0) {
            // The pull tracks the finger linearly at mDragRate and stops hard at maxHeader; for
            // example, a header of 100 px stops at 250 px. The library's layout instead adds
            // growing resistance once the pull passes the header height, so it eases toward the
            // limit. The footer branch below behaves the same way.
            int spinner = (int) Math.max(0, Math.min(dy * mDragRate, maxHeader()));
            moveSpinner(spinner, true);
            notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int spinner = (int) Math.min(0, Math.max(dy * mDragRate, -maxFooter()));
            moveSpinner(spinner, true);
            notifyStateChanged(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            notifyStateChanged(RefreshState.RefreshReleased);
            mRefreshHeader.onReleased(this, mHeaderHeight, maxHeader());
            animateSpinner(mHeaderHeight);
            startRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            notifyStateChanged(RefreshState.LoadReleased);
            mRefreshFooter.onReleased(this, mFooterHeight, maxFooter());
            animateSpinner(-mFooterHeight);
            startLoading();
        } else {
            notifyStateChanged(mDragDirection > 0 ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            notifyStateChanged(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            boolean follow = spinner > 0 ? mEnableHeaderTranslationContent : mEnableFooterTranslationContent;
            content.setTranslationY(follow ? spinner : 0);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(spinner, 0));
            if (spinner > 0 || old > 0) {
                mRefreshHeader.onMoving(dragging, spinner / (float) Math.max(mHeaderHeight, 1), Math.max(spinner, 0), mHeaderHeight, maxHeader());
            }
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(spinner, 0));
            if (spinner < 0 || old < 0) {
                mRefreshFooter.onMoving(dragging, -spinner / (float) Math.max(mFooterHeight, 1), Math.max(-spinner, 0), mFooterHeight, maxFooter());
            }
        }
    }

    private void animateSpinner(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.start();
    }

    //---------------- states ----------------

    private void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        // Only the header and footer are told of the change. The library's layout also passes
        // every state change to the multi-purpose listener's onStateChanged.
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    protected void setViceState(RefreshState state) {
        mViceState = state;
    }

    private void startRefreshing() {
        mLastOpenTime = SystemClock.uptimeMillis();
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxHeader());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        // The multi-purpose listener hears only onRefresh here, and onLoadMore in startLoading.
        // The library's layout also reports header and footer moves, animator starts and finishes
        // to it, and none of those calls are made by this layout.
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoading() {
        mLastOpenTime = SystemClock.uptimeMillis();
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, maxFooter());
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    /** Keeps the refreshing or loading state shown for at least 300 ms. */
    private int minDelay() {
        return (int) Math.min(Math.max(0, 300 - (SystemClock.uptimeMillis() - mLastOpenTime)), 300);
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean autoRefresh() {
        // This goes straight from None to Refreshing on the next main-loop turn and animates the
        // header to its own height. It skips the pull and release states and the header's
        // onReleased call, all of which the library's autoRefresh passes through.
        if (mState != RefreshState.None || !mEnableRefresh || mEnablePureScrollMode) {
            return false;
        }
        mViceState = RefreshState.Refreshing;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mViceState == RefreshState.Refreshing && mState == RefreshState.None) {
                    mViceState = RefreshState.None;
                    animateSpinner(mHeaderHeight);
                    startRefreshing();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(success ? minDelay() : 0, success, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(minDelay(), true, Boolean.TRUE);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mViceState == RefreshState.Refreshing) {
                    mViceState = RefreshState.None;
                } else if (mState == RefreshState.Refreshing) {
                    notifyStateChanged(RefreshState.RefreshFinish);
                    int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mState == RefreshState.RefreshFinish) {
                                notifyStateChanged(RefreshState.None);
                                animateSpinner(0);
                            }
                        }
                    }, Math.max(delay, 0));
                }
                if (noMoreData != null) {
                    setNoMoreData(noMoreData);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success ? minDelay() : 0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(minDelay(), true, true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (mState == RefreshState.Loading) {
                    notifyStateChanged(RefreshState.LoadFinish);
                    int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mState != RefreshState.LoadFinish) {
                                return;
                            }
                            notifyStateChanged(RefreshState.None);
                            if (mEnableScrollContentWhenLoaded && success && mScrollTarget != null && mSpinner < 0) {
                                // the new rows take the place the footer had
                                mScrollTarget.scrollBy(0, -mSpinner);
                                moveSpinner(0, false);
                            } else {
                                animateSpinner(0);
                            }
                        }
                    }, Math.max(delay, 0));
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    //---------------- header, footer, content ----------------

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderHeight = 0;
        addView(header.getView(), 0, new LayoutParams(width, height));
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterHeight = 0;
        mEnableLoadMore = !mManualLoadMore || mEnableLoadMore;
        addView(footer.getView(), 0, new LayoutParams(width, height));
        footer.setNoMoreData(mFooterNoMoreData);
        if (mPrimaryColors != null) {
            footer.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public RefreshLayout setRefreshContent(View content) {
        View old = content();
        if (old != null) {
            removeView(old);
        }
        addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshContent = content;
        return this;
    }

    //---------------- settings ----------------

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enable) {
        mManualLoadMore = true;
        mEnableLoadMore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enable) {
        mEnableAutoLoadMore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enable) {
        mEnableHeaderTranslationContent = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enable) {
        mEnableFooterTranslationContent = enable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enable) {
        mEnablePureScrollMode = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enable) {
        mEnableScrollContentWhenLoaded = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enable) {
        mEnableLoadMoreWhenContentNotFull = enable;
        return this;
    }

    /** Kept for callers; the footer always stays below the content here. */
    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enable) {
        mEnableFooterFollowWhenNoMoreData = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    //---------------- layout params ----------------

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
