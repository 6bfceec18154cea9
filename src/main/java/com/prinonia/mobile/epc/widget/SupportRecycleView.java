/*
 * Extends RecyclerView with jumps to an adapter position that can leave the target a given number
 * of pixels below the top edge, plus scroll-state callbacks and optional horizontal-swipe
 * pass-through. moveToPosition stores the target, mode and offset in shared fields, then scrolls.
 * When the target lay past the last visible item, onScrolled in RecyclerViewListener finishes the
 * alignment once the item has a view. onScrolled and moveToPosition also post delayed messages to
 * the handler, which polls the vertical offset every 5 ms, reports scrolling or stopped, and
 * applies any pending offset once the position stops changing.
 */
package com.prinonia.mobile.epc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SupportRecycleView extends RecyclerView {

    OnScrollStateChangeListerner onScrollStateChangeListerner;
    RecyclerViewListener recyclerViewListener;
    /**
     * Vertical scroll offset seen at the last check; the handler compares the current offset with
     * it to decide whether scrolling has stopped.
     */
    int lastY;
    /**
     * Set when the target lay past the last visible item; onScrolled clears it after scrolling the
     * target's top to the edge.
     */
    boolean move = false;
    boolean isSmooth = false;
    int mIndex = -1;
    /**
     * Pixels to leave above the target, applied by the handler as scrollBy(0, -distance) once
     * scrolling stops, then reset to 0.
     */
    int distance = 0;
    /**
     * Message what code that marks the polling messages; handleMessage ignores any other.
     */
    private int touchEventId = -9983761;

    /**
     * While true, interception is left entirely to RecyclerView; false enables the horizontal
     * pass-through in onInterceptTouchEvent.
     */
    boolean isIntercept = true;

    /**
     * Down position of the current gesture, recorded only while isIntercept is false.
     */
    float mDownPosX;
    float mDownPosY;

    public boolean isIntercept() {
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    /**
     * Example: down at (100, 100), then a move to (130, 110) gives dx 30 and dy 10, so false is
     * returned and the child keeps the move; a move to (105, 140) goes on to RecyclerView's own
     * check.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isIntercept == false) {//只拦截垂直滑动事件
            final float x = e.getX();
            final float y = e.getY();
            final int action = e.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    //得到x轴的移动距离
                    float dx = Math.abs((x - mDownPosX));
                    // 得到y轴的移动距离
                    float dy = Math.abs((y - mDownPosY));
                    //如果x轴的距离大于y轴，则不拦截，将事件交给子控件,否则进行拦截
                    if (dx > dy) {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    mDownPosX = x;
                    mDownPosY = y;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                default:

                    break;

            }
        }

        return super.onInterceptTouchEvent(e);
    }

    /**
     * Called with true each time a check finds the offset still changing, and with false once it
     * holds still for one 5 ms interval.
     */
    public interface OnScrollStateChangeListerner {
        public void scrollState(SupportRecycleView recyclerView, boolean isScrolling);
    }

    /**
     * Each message compares lastY with the current vertical scroll offset after 5 ms. An unchanged
     * value counts as "stopped"; a changed one schedules the next check.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecyclerView reV = (RecyclerView) msg.obj;
            if (msg.what == touchEventId) {
                if (lastY == reV.computeVerticalScrollOffset()) {
                    // The pending offset is applied only after the first jump has settled; e.g.
                    // distance 40 scrolls back 40 px so the target sits 40 px below the top.
                    if (getLayoutManager() instanceof LinearLayoutManager) {
                        if (distance != 0) {
                            if (isSmooth) {
                                smoothScrollBy(0, -distance);
                            } else {
                                scrollBy(0, -distance);
                            }
                            distance = 0;
                        }
                    }
                    if (onScrollStateChangeListerner != null) {
                        onScrollStateChangeListerner.scrollState(SupportRecycleView.this, false);
                    }
                } else {
                    // Still moving: queue another check and record the new offset for it to
                    // compare against.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, reV), 5);
                    lastY = reV.computeVerticalScrollOffset();
                    if (onScrollStateChangeListerner != null) {
                        onScrollStateChangeListerner.scrollState(SupportRecycleView.this, true);
                    }
                }
            }
        }
    };

    public void setOnScrollStateChangeListerner(OnScrollStateChangeListerner
                                                        onScrollStateChangeListerner) {
        this.onScrollStateChangeListerner = onScrollStateChangeListerner;
    }

    private void initListerner() {
        recyclerViewListener = new RecyclerViewListener();
        addOnScrollListener(recyclerViewListener);
    }

    /**
     * The empty body skips RecyclerView's handling, so a child taking focus does not scroll the
     * list to show that child.
     */
    @Override
    public void requestChildFocus(View child, View focused) {

    }

    public SupportRecycleView(Context context) {
        super(context);
        initListerner();
    }

    public SupportRecycleView(Context context, @Nullable
            AttributeSet attrs) {
        super(context, attrs);
        initListerner();
    }

    public SupportRecycleView(Context context, @Nullable
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListerner();
    }

    public class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView reV, int dx, int dy) {
            super.onScrolled(reV, dx, dy);
            // Each scroll step records the offset and queues a check; the check that follows the
            // last step finds it unchanged and reports stopped.
            lastY = reV.computeVerticalScrollOffset();
            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, reV), 5);
            if (reV.getLayoutManager() instanceof LinearLayoutManager && move) {
                // The child index is the adapter position minus the first visible position; e.g.
                // mIndex 20 with first visible 14 gives child 6, used only once that child exists.
                int n = mIndex - ((LinearLayoutManager) reV
                        .getLayoutManager()).findFirstVisibleItemPosition();
                if (0 <= n && n < reV.getChildCount()) {
                    move = false;
                    // Scrolling by the child's top brings its top edge to the list's top; the
                    // handler then subtracts distance when this scroll ends.
                    int top = reV.getChildAt(n).getTop();
                    if (isSmooth) {
                        reV.smoothScrollBy(0, top);
                    } else {
                        reV.scrollBy(0, top);
                    }
                }
            }
        }

    }

    /**
     * Non-smooth jump with no offset; an exception from a missing or unsupported layout manager is
     * printed, not thrown.
     */
    public void moveToPosition(int i) {
        try {
            moveToPosition(i, false, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToPosition(int i, int distancep) {
        try {
            moveToPosition(i, false, distancep);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Throws when there is no LinearLayoutManager, after mIndex, isSmooth and the poll message
     * have already been set.
     */
    public void moveToPosition(int i, boolean isSmooth, int distancep) throws Exception {
        mIndex = i;
        this.isSmooth = isSmooth;
        // Polling starts here only when a listener is set; otherwise checks come only from
        // onScrolled.
        if (onScrollStateChangeListerner != null) {
            lastY = computeVerticalScrollOffset();
            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, this), 5);
        }
        if (getLayoutManager() != null && getLayoutManager() instanceof LinearLayoutManager) {
            int firstItem = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            int lastItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            // E.g. with first visible 10 and last visible 15: a target of 8 jumps directly and
            // leaves distance for the handler, 12 is adjusted in place, and 20 takes the two-step
            // path.
            if (i <= firstItem) {
                // 如果跳转位置在firstItem 之前(滑出屏幕的情况)，就可以直接跳转
                if (isSmooth) {
                    smoothScrollToPosition(i);
                } else {
                    scrollToPosition(i);
                }
                // A zero distancep leaves distance as it was.
                if (distancep != 0) {
                    this.distance = distancep;
                }
            } else if (i <= lastItem) {
                // 如果要跳转的位置在第一个可见项之后，最后一个可见项之前
                // smoothScrollBy 来滑动到指定位置
                int top = getChildAt(i - firstItem).getTop();
                if (isSmooth) {
                    smoothScrollBy(0, top - distancep);
                } else {
                    scrollBy(0, top - distancep);
                }
            } else {
                // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
                // 在滚动监听当中再次调用smoothScrollBy完成再次跳转
                if (isSmooth) {
                    smoothScrollToPosition(i);
                } else {
                    scrollToPosition(i);
                }
                this.distance = distancep;
                move = true;
            }
        } else {
            throw new Exception("LayoutManager Not Support Exception");
        }

    }

}
