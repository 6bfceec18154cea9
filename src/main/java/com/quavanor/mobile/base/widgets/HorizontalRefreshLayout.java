/*
 * A horizontal container that slides a left or right refresh header into view when the user
 * over-drags a horizontally scrolling content child past its start or end edge. Headers and
 * content are positioned purely through the per-child x offset in LayoutParams, which onLayout
 * applies. Touch handling turns finger movement into a damped drag distance, and setDragDistance
 * rewrites those offsets and reports progress to each header through RefreshStatus.setup. On
 * release a shared ScrollerRunner animates the distance either to a header's full width, which
 * starts a refresh via OnRefreshListener, or back to zero. setRefreshComplete animates back to
 * zero.
 */
package com.quavanor.mobile.base.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;

import com.quavanor.mobile.base.utils.ViewUtils;

/**
 * 横向列表的下拉刷新容器
 */
public class HorizontalRefreshLayout extends ViewGroup {

	private volatile boolean mCanDragContent = false;                // 是否允许拖动显示的内容（让其跟着刷新空间移动，默认不可以拖动）
	private volatile boolean mEnableRefresh = false;                 // 是否允许刷新
	private OnRefreshListener mRefreshListener = null;               // 刷新设定器
	private int mTouchSlop;                 // 触摸事件移动距离偏移。
	private static final float DRAG_RATE = .32f;                // 拖动的比率（相比实质上滚动的距离）
	/**
	 * Threshold a release must exceed to start a left refresh; set to the left header's measured
	 * width by setLeftRefreshView or ensureTarget, and -1 before that.
	 */
	private float mLeftDragDistance = -1;                                       // 拖动向左的距离。
	private float mRightDragDistance = -1;                                      // 拖动向右的距离。
	private View mTarget;                   // 容纳的滚动内容。
	private float mInitialMotionX;          // 触摸到滚动内容的初始值
	private int mActivePointerId = -1;      // 触摸拖动指针ID。
	private boolean mIsBeingDragged;        // 当前是否可以被拖动中。
	private float mInitialX;                // 触摸到起始X值（增加了最小触摸的距离）
	private volatile boolean mRefreshing = false;                 // 标志是否正在刷新中。
	/**
	 * 0 when idle, 1 after a left refresh starts and 2 after a right one, as set in onTouchEvent
	 * and reset by setRefreshComplete.
	 */
	private volatile int refreshId = 0;
	private RefreshStatus leftView;
	private RefreshStatus rightView;
	/**
	 * Single shared animator: each frame feeds the scrolled value back into setDragDistance, and
	 * every update call cancels any animation still pending.
	 */
	private ScrollerRunner runner = new ScrollerRunner() {
		@Override
		public void doing(int distance, boolean auto) {
			setDragDistance(distance, auto);
		}
	};

	public enum RefreshLayoutDirection {
		// 滚动的方向
		NONE(0),
		LEFT(1),
		RIGHT(2),
		BOTH(3),
		;

		private RefreshLayoutDirection(int value) {
			mValue = value;
		}

		private int mValue;

		/**
		 * Linear search over the declared values; an unmatched value such as 5 falls through to
		 * BOTH rather than NONE.
		 */
		public static RefreshLayoutDirection getFromInt(int value) {
			for (RefreshLayoutDirection item : RefreshLayoutDirection.values()) {
				if (item.mValue == value) {
					return item;
				}
			}
			return BOTH;
		}
	}

	public HorizontalRefreshLayout(Context context) {
		this(context, null);
	}

	public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		leftView = new CustomizedRefreshView(getContext());
		rightView = new CustomizedRefreshView(getContext());
		initLayout(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		leftView = new CustomizedRefreshView(getContext());
		rightView = new CustomizedRefreshView(getContext());
		initLayout(context);
	}

	// 初始化布局。
	private void initLayout(Context context) {
		// Scaled touch slop is the minimum horizontal movement before a gesture counts as a drag,
		// and it offsets the drag origin so the drag starts near zero.
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		mTouchSlop = configuration.getScaledTouchSlop();
	}

	/**
	 * 是否允许拖动显示的内容（让其跟着刷新空间移动，默认不可以拖动）
	 */
	public void setContentDragEnable(boolean enable) {
		mCanDragContent = enable;
	}

	/**
	 * 是否允许刷新
	 */
	public void setRefreshLayoutEnable(boolean enable) {
		mEnableRefresh = enable;
	}

	/**
	 * 刷新设定器
	 */
	public void setOnRefreshListener(OnRefreshListener listener) {
		mRefreshListener = listener;
	}

	/**
	 * 左边距
	 */
	private int paddingLeft;
	/**
	 * 右边距
	 */
	private int paddingRight;

	private int mPaddingLeft = 0;
	private int mPaddingRight = 0;

	/**
	 * Returns this class's own left padding field (set by setPaddingLeft), not the padding set
	 * through View.setPadding; onLayout reads the same field.
	 */
	public int getPaddingLeft() {
		return paddingLeft;
	}

	public void setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
		requestLayout();
	}

	public int getRefreshId() {
		return refreshId;
	}

	public void setRefreshId(int id) {
		this.refreshId = id;
	}

	public int getPaddingRight() {
		return paddingRight;
	}

	public void setPaddingRight(int paddingRight) {
		this.paddingRight = paddingRight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// ensureTarget runs here so the content child is known before the first layout and touch
		// event; without any non-header child, children are not measured.
		if (mTarget == null) {
			ensureTarget();
		}
		if (mTarget == null) {
			return;
		}
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}
	/**
	 * Drives the drag once this layout owns the gesture. DOWN starts dragging from the touch point
	 * plus slop. MOVE scales the offset by DRAG_RATE and applies it unless the content can still
	 * scroll that way. UP or CANCEL decides whether to refresh or spring back. Returns false for
	 * DOWN with no usable pointer, for MOVE or UP with no active pointer, and for every UP or
	 * CANCEL, and true otherwise.
	 */
	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		final int action = MotionEventCompat.getActionMasked(event);
		// Nothing is handled while refresh is disabled, a refresh is running, or the content can
		// still scroll in both directions, so the content keeps the gesture.
		if (!mEnableRefresh || mRefreshing || (canChildScrollLeft() && canChildScrollRight())) {
			return false;
		}
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mActivePointerId = MotionEventCompat.getPointerId(event, 0);
				final float initialMotionX = getMotionEventX(event, mActivePointerId);
				if (initialMotionX == -1) {
					return false;
				}
				mIsBeingDragged = true; // 不要忽略。
				mInitialX = initialMotionX;
				// A DOWN that reaches here was not taken by a child, so the slop is added now, as
				// onInterceptTouchEvent would have done once the movement passed it.
				mInitialX += mTouchSlop;
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				// 新按下的手指成为当前的拖动指针。
				final int pointerIndex = MotionEventCompat.getActionIndex(event);
				final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);

				mActivePointerId = pointerId;
				break;
			case MotionEvent.ACTION_MOVE: {
					if (mActivePointerId == -1) {
						return false;
					}
					final int mActivePointerIndex = MotionEventCompat.findPointerIndex(event, mActivePointerId);
					if (mActivePointerIndex < 0) {
						return false;
					}
					final float x = MotionEventCompat.getX(event, mActivePointerIndex);
					float xDiff = x - mInitialX;
					// Damping example: mInitialX 108 and finger at 408 gives (408 - 108) * 0.32 =
					// 96 px of header travel.
					xDiff *= DRAG_RATE;          // 拖动的时候需要加上阻力
					if(xDiff>0 && canChildScrollLeft()) {
						return false;
					}
					if(xDiff<0 && canChildScrollRight()) {
						return false;
					}
					if (mIsBeingDragged){
						setDragDistance((int) xDiff, false);
					}
				}
				break;

			case MotionEventCompat.ACTION_POINTER_UP:
				onSecondaryPointerUp(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mActivePointerId == -1)
					return false;
				final int mActivePointerIndex = MotionEventCompat.findPointerIndex(event, mActivePointerId);
				final float x = MotionEventCompat.getX(event, mActivePointerIndex);
				// Recomputes the same damped distance as MOVE so the release decision matches what
				// was last drawn.
				int xDiff = (int) ((x - mInitialX) * DRAG_RATE);
				mIsBeingDragged = false;
				// 如果抬起的手指的范围大于刷新头文件，则直接使以标准头部的尺寸显示，进入刷新状态。
				if(xDiff>0 && xDiff>mLeftDragDistance) {
					// Over-dragged left: with xDiff 96 and a header width of 80, the animation
					// runs from 96 by -16 to 80, settling the left header at x = 0, fully shown.
					post(runner.update(this, xDiff, (int) (mLeftDragDistance-xDiff), 200, true));
					if(!mRefreshing) {
						refreshId = 1; // 左侧刷新
						mRefreshing = true;
						onLeftRefresh();
					}
				} else if(xDiff<=0 && -xDiff>mRightDragDistance) {
					// Over-dragged right: with xDiff -100 and a header width of 80, the animation
					// runs from -100 by +20 to -80, so the right header sits flush with the right
					// edge.
					post(runner.update(this, xDiff, (int) (-xDiff-mRightDragDistance), 200, true));
					if(!mRefreshing) {
						refreshId = 2; // 右侧刷新
						mRefreshing = true;
						onRightRefresh();
					}
				} else {
					// Released short of either threshold: animate from xDiff by -xDiff back to 0,
					// hiding both headers.
					post(runner.update(this, xDiff, -xDiff, 200, false));
				}
				return false;
		}
		return true;
	}

	/**
	 * Takes the gesture from the content child only after horizontal movement exceeds the touch
	 * slop in a direction the content can no longer scroll. The returned mIsBeingDragged then
	 * routes later events to onTouchEvent.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		ensureTarget();
		final int action = MotionEventCompat.getActionMasked(ev);
		if (!mEnableRefresh || mRefreshing || (canChildScrollLeft() && canChildScrollRight())) {
			return false;
		}
		// With the content hidden, the drag flag is still set but this event is not intercepted.
		if (mTarget.getVisibility() != View.VISIBLE) {
			mIsBeingDragged = true;
			return false;
		}

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
				mIsBeingDragged = false;
				final float initialMotionX = getMotionEventX(ev, mActivePointerId);
				if (initialMotionX == -1) {
					return false;
				}
				mInitialX = initialMotionX;
				break;

			case MotionEventCompat.ACTION_POINTER_UP:
				onSecondaryPointerUp(ev);
				break;

			case MotionEvent.ACTION_MOVE:
				if (mActivePointerId == -1) {
					return false;
				}
				final float x = getMotionEventX(ev, mActivePointerId);
				if (x == -1) {
					return false;
				}
				final float xDiff = x - mInitialX;// 移动的距离。大于0移动的向右边，默认向左边移动
				if(xDiff > 0 && canChildScrollLeft()) {
					return false;
				}
				if(xDiff < 0 && canChildScrollRight()) {
					return false;
				}
				if (Math.abs(xDiff) > mTouchSlop && !mIsBeingDragged) {
					if (xDiff > 0) {
						// Moves the origin by the slop toward the drag: down at 100 and move to
						// 115 with slop 8 gives an origin of 108, so the drag begins about 7 px in
						// rather than jumping by 15.
						mInitialX += mTouchSlop;
					} else {
						mInitialX -= mTouchSlop;
					}
					mIsBeingDragged = true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mIsBeingDragged = false;
				mActivePointerId = -1;
				break;
			case MotionEventCompat.ACTION_POINTER_DOWN:
				break;
		}
		return mIsBeingDragged;
	}

	/**
	 * 当切换顺序改变时重新布局。
	 * 在绘制的时候先垂直居中，然后再水平移动一个刷新组件的宽度。
	 * -----------------------------------
	 * | 刷新组件A | Update Content  | 刷新组件B |
	 * -----------------------------------
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// Children are centred vertically and placed horizontally at their LayoutParams x. Left
		// headers shift right by the left padding. Right headers shift left by the right padding.
		// Every other child is shrunk by both paddings: content at x 0, width 1000, paddings 20
		// and 30 spans 20 to 970.
		mPaddingRight = paddingRight;
		mPaddingLeft = paddingLeft;

		// 用于容纳刷新组件的组合View。
		final int count = getChildCount();
		// 自定义布局这边，可以任意的设定刷新组件烦人位置。
		final int height = b - t;
		for (int i = 0; i < count; i++) {
			try {
				final View child = getChildAt(i);
				if (child.getVisibility() != GONE) {
					LayoutParams lp = (LayoutParams) child.getLayoutParams();
					int childTop = (height - child.getMeasuredHeight()) / 2;
					if (lp.direction == RefreshLayoutDirection.LEFT) {
						child.layout(lp.x + mPaddingLeft, childTop, lp.x + child.getMeasuredWidth() + mPaddingLeft,
								childTop + child.getMeasuredHeight());
					} else if (lp.direction == RefreshLayoutDirection.RIGHT) {
						child.layout(lp.x - mPaddingRight, childTop, lp.x + child.getMeasuredWidth() - mPaddingRight, childTop + child.getMeasuredHeight());
					} else {
						child.layout(lp.x + mPaddingLeft, childTop, lp.x + child.getMeasuredWidth() - mPaddingRight, childTop + child.getMeasuredHeight());
					}
				}
			} catch (Exception e) {
				// A child whose params are not this class's LayoutParams fails the cast; the error
				// is logged and that child is left unlaid-out for this pass.
				Log.d("DEBUG", e.getLocalizedMessage());
			}
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);

	}

	/**
	 * Converted params start at x 0 with direction NONE, so such a child is laid out as content.
	 */
	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p.width, p.height, 0);
	}

	/**
	 * Rejecting foreign params makes addView convert them through generateLayoutParams, so every
	 * child gets the x and direction fields onLayout reads.
	 */
	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	/**
	 * 是否正在刷新
	 */
	public boolean isRefreshing() {
		return mRefreshing;
	}

	/**
	 * 当滑动到左刷新头部后释放手指调用该方法
	 */
	private void onLeftRefresh() {
		// A missing listener, or one returning false, ends the refresh at once; returning true
		// keeps the header shown until setRefreshComplete is called.
		if (mRefreshListener ==null || !mRefreshListener.onRefresh(RefreshLayoutDirection.LEFT)) {
			setRefreshComplete();
		}
	}

	/**
	 * 当滑动到右刷新头部后释放手指调用该方法
	 */
	private void onRightRefresh() {
		if (mRefreshListener == null || !mRefreshListener.onRefresh(RefreshLayoutDirection.RIGHT)) {
			setRefreshComplete();
		}
	}

	/**
	 * 刷新完成，回滚到初始位置
	 */
	public void setRefreshComplete() {
		// Works for both sides through the right header's offset. After a left refresh its x is
		// width + 80, so dis is -80 and the animation runs 80 to 0. After a right refresh x is
		// width - 80, so dis is 80 and it runs -80 to 0.
		mRefreshing = false;	
		refreshId = 0;
		ensureTarget();
		if(((View) rightView).getLayoutParams() instanceof LayoutParams) {
			float dis = getMeasuredWidth()-((LayoutParams) ((View) rightView).getLayoutParams()).x;
			post(runner.update(this, (int) -dis, (int) dis, 200, true));
		}
	}

	/**
	 * Check whether the target view can scroll to the left
	 */
	public boolean canChildScrollLeft() {
		return ViewCompat.canScrollHorizontally(mTarget, -1);
	}

	/**
	 * Check whether the target view can scroll to the right
	 */
	public boolean canChildScrollRight() {
		return ViewCompat.canScrollHorizontally(mTarget, 1);
	}

	private void onSecondaryPointerUp(MotionEvent ev) {
		final int pointerIndex = MotionEventCompat.getActionIndex(ev);
		final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

		// Only a lift of the active pointer matters; the other of the first two pointers takes
		// over so the drag continues.
		if (pointerId == mActivePointerId) {
			// This was our active pointer going up. Choose a new
			// active pointer and adjust accordingly.
			mActivePointerId = MotionEventCompat.getPointerId(ev, pointerIndex == 0 ? 1 : 0);
		}
	}

	/**
	 * x轴的拖动事件
	 */
	private float getMotionEventX(MotionEvent ev, int pointerId) {
		// -1 marks a pointer id not present in this event; callers check for it before using the
		// value.
		final int index = ev.findPointerIndex(pointerId);
		if (index < 0) {
			return -1;
		}
		return MotionEventCompat.getX(ev, index);
	}

	/**
	 * The result is cast to whatever type the caller expects, and an IllegalArgumentException is
	 * thrown when no non-header child exists.
	 */
	public<T extends View> T getContentView() {
		ensureTarget();
		if(mTarget == null) {
			throw new IllegalArgumentException("not define contentview　or not the type you want!");
		}
		return (T) mTarget;
	}

	/**
	 * 设置左边刷新头文件的内容。
	 */
	public void setLeftRefreshView(RefreshStatus view) {
		final View target = (View) view;
		final View oldView = (View) leftView;
		// Index 0 puts the header before any content added later; once content exists, -1 appends
		// it at the end.
		int index = mTarget == null ? 0 : -1;
		ViewGroup.LayoutParams lyp = target.getLayoutParams();
		int viewWidth = getViewMeasuredWidth(target);
		if (lyp == null) {
			// Offset -width places the header entirely left of the visible area until a drag moves
			// it in.
			lyp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, -viewWidth);
		} else {
			lyp = new LayoutParams(lyp.width, lyp.height, -viewWidth);
		}
		((LayoutParams)lyp).direction = RefreshLayoutDirection.LEFT;
		// An existing header is swapped in place in its current parent so the child order that
		// ensureTarget relies on stays the same.
		if(oldView!=null && oldView.getParent()!=null) {
			ViewGroup vp = (ViewGroup) oldView.getParent();
			int cindex = vp.indexOfChild(oldView);
			vp.removeView(oldView);
			vp.addView(target, cindex, lyp);
		} else {
			addView(target, index, lyp);
		}
		// The header's unconstrained measured width becomes the release threshold and the divisor
		// for its drag rate.
		mLeftDragDistance = Math.abs(viewWidth);
		leftView = view;
	}

	/**
	 * 设置右边刷新头文件的内容。
	 */
	public void setRightRefreshView(RefreshStatus view) {
		final View target = (View) view;
		final View oldView = (View) rightView;
		int index = mTarget == null ? 0 : -1;
		ViewGroup.LayoutParams lyp = target.getLayoutParams();
		// The right header starts at the current measured width, just past the right edge; before
		// the first measure that width is 0.
		int viewWidth = getViewMeasuredWidth(target), pwidth = getMeasuredWidth();
		if (lyp == null) {
			lyp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, pwidth);
		} else {
			lyp = new LayoutParams(lyp.width, lyp.height, pwidth);
		}
		((LayoutParams) lyp).direction = RefreshLayoutDirection.RIGHT;
		if(oldView!=null && oldView.getParent()!=null) {
			ViewGroup vp = (ViewGroup) oldView.getParent();
			int cindex = vp.indexOfChild(oldView);
			vp.removeView(oldView);
			vp.addView(target, cindex, lyp);
		} else {
			addView(target, index, lyp);
		}
		mRightDragDistance = Math.abs(viewWidth);
		rightView = view;
	}

	@SuppressWarnings("deprecation")
	private void ensureTarget() {
		// The content view is resolved once and cached.
		if (mTarget != null) {
			return;
		}
		final int count = getChildCount();
		// With one or more children, the left header must be second to last and the right header
		// last. A header found elsewhere is re-added at the end with fresh offset params.
		if(count > 0) {
			int c = count-2;
			final View secondLastChild = getChildAt(c);
			if(leftView != secondLastChild) {
				RefreshStatus rl = leftView;
				View vl = (View) rl;
				int vwl = getViewMeasuredWidth(vl), pwl = -vwl;
				ViewGroup.LayoutParams lypl = vl.getLayoutParams();
				if (lypl == null) {
					lypl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, pwl);
				} else {
					lypl = new LayoutParams(lypl.width, lypl.height, pwl);
				}
				((LayoutParams)lypl).direction = RefreshLayoutDirection.LEFT;
				this.removeView(vl);
				this.addView(vl, -1 ,lypl);
				mLeftDragDistance = Math.abs(vwl);
			}
			c = count-1;
			final View lastChild = getChildAt(c);
			if(rightView != lastChild) {
				RefreshStatus rl = rightView;
				View vl = (View) rl;
				int vwl = getViewMeasuredWidth(vl), pwl = getMeasuredWidth();
				ViewGroup.LayoutParams lypl = vl.getLayoutParams();
				if (lypl == null) {
					lypl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, pwl);
				} else {
					lypl = new LayoutParams(lypl.width, lypl.height, pwl);
				}
				((LayoutParams)lypl).direction = RefreshLayoutDirection.RIGHT;
				this.removeView(vl);
				this.addView(vl, -1 ,lypl);
				mRightDragDistance = Math.abs(vwl);
			}
		}
		// Scans children from last to first and takes the first that is neither header as the
		// content view.
		for (int i = count; i > 0; i--) {
			final View child = getChildAt(i-1);
			if (child.equals(leftView) || child.equals(rightView)) {
				continue;
			}
			mTarget = child;
			break;
		}
	}

	/**
	 * 设置拖动距离。
	 */
	private void setDragDistance(int distance, boolean automove) { // 左右都可以拖动，正数从左边拖动除，负数从右边拖出。
		// Applies one signed drag distance to all parts: positive pulls from the left and negative
		// from the right. Content moves only when content dragging is enabled.
		ensureTarget();
		if (mCanDragContent) {
			setTargetX(mTarget, distance);
		}
		float dis;
		// Left header x is -width + distance, so distance 96 with width 80 gives x 16; its rate 96
		// / 80 = 1.2 is clamped at 0 for right-hand drags.
		setTargetX((View) leftView, (int) (-(dis=mLeftDragDistance) + distance));
		leftView.setup(Math.max(distance / dis, 0), mRefreshing ? RefreshStatus.REFRESHING : (automove ? RefreshStatus.AUTO_REFRESH : RefreshStatus.NORMAL_REFRESH));
		// The right header is reported the absolute rate, so a drag of -100 with width 80 gives
		// 1.25, and it is placed at the measured width plus the signed distance.
		dis = distance / mRightDragDistance;
		setTargetX((View) rightView, distance+getMeasuredWidth());
		rightView.setup(Math.abs(dis), mRefreshing ? RefreshStatus.REFRESHING : (automove ? RefreshStatus.AUTO_REFRESH : RefreshStatus.NORMAL_REFRESH));
	}

	/**
	 * 设置组件的X距离
	 */
	private void setTargetX(View targetView, int targetX) {
		if(targetView == null) {
			return;
		}
		// Only children carrying this class's LayoutParams can be moved; the new x takes effect in
		// the next onLayout pass.
		if (targetView.getLayoutParams() instanceof HorizontalRefreshLayout.LayoutParams) {
			final HorizontalRefreshLayout.LayoutParams lp = (HorizontalRefreshLayout.LayoutParams) targetView.getLayoutParams();
			lp.x = targetX;
			targetView.setLayoutParams(lp);
			targetView.requestLayout();
		}
	}

	/**
	 * Contract for header views: setup receives the drag rate (1 means dragged exactly the header
	 * width) and one of the state constants below.
	 */
	public static interface RefreshStatus {
		int NORMAL_REFRESH = 1;
		int AUTO_REFRESH = 2;
		int REFRESHING = 3;
		int NORMAL_LOAD = 4;
		int LOADING = 5;
		int CANNOT_LOAD = 6;    // 已经没有数据可以加载了。
		int FAIL_LOAD = 7;      // 加载失败。

		public abstract void setup(float dragRate, int dragState);

		public abstract void setHide(boolean hide);

		public abstract int getType();
	}

	/**
	 * Default header: a FrameLayout fixed at 80 by 160 dp while shown, hosting an optional child
	 * and reporting when the drag rate crosses 1.
	 */
	public static class CustomizedRefreshView extends FrameLayout implements RefreshStatus {

		public CustomizedRefreshView(@NonNull Context context) {
			super(context);
		}

		public CustomizedRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
			super(context, attrs);
		}

		public CustomizedRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		private View childView;
		private volatile int mType;
		private boolean hide = false;
		private OnRefreshValidChangeListener refreshValidChangeListener;
		private boolean valid = false;

		public void setChildView(View childView) {
			this.childView = childView;
			addView(childView);
		}

		public void setRefreshValidChangeListener(OnRefreshValidChangeListener refreshValidChangeListener) {
			this.refreshValidChangeListener = refreshValidChangeListener;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			if(hide) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			} else {
				// The fixed size is what getViewMeasuredWidth reads, so an unhidden default header
				// yields an 80 dp refresh threshold.
				setMeasuredDimension(ViewUtils.dip2px(getContext(), 80), ViewUtils.dip2px(getContext(), 160));
				if(childView != null) {
					measureChild(childView, ViewUtils.dip2px(getContext(), 80), ViewUtils.dip2px(getContext(), 160));
				}
			}
		}

		@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
			super.onLayout(changed, left, top, right, bottom);
			if(childView != null) {
				childView.layout(0, 0, ViewUtils.dip2px(getContext(), 80), ViewUtils.dip2px(getContext(), 160));
			}
		}

		/**
		 * The listener is called only when validity actually changes, not on every drag frame.
		 */
		private void toggleState(boolean ok) {
			if(valid!=ok) {
				valid = ok;
				if(refreshValidChangeListener != null) {
					refreshValidChangeListener.onRefreshValidChange(ok);
				}
			}
		}

		@Override
		public void setup(float dragRate, int dragState) {
			mType = dragState;
			// A rate above 1 means a release now would trigger a refresh; for example 1.2 turns
			// valid on and 0.9 turns it off.
			if(dragRate > 1) {
				toggleState(true);
			} else {
				toggleState(false);
			}
			invalidate();
		}

		@Override
		public void setHide(boolean hide) {
			this.hide = hide;
			requestLayout();
		}

		@Override
		public int getType() {
			return mType;
		}
	}
	
	/**
	 * Per-child position used by onLayout: x is the left edge in this layout's coordinates and
	 * direction selects how the padding is applied.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public RefreshLayoutDirection direction = RefreshLayoutDirection.NONE;    // 标志
		public int x;

		public LayoutParams(int width, int height) {
			super(width, height);
			this.x = 0;
		}

		public LayoutParams(int width, int height, int x) {
			super(width, height);
			this.x = x;

		}

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
	}

	/**
	 * Return true to keep the refresh state until setRefreshComplete, false to end it immediately.
	 */
	public interface OnRefreshListener {
		public boolean onRefresh(RefreshLayoutDirection direction);
	}

	/**
	 * 技巧性手法，得到隐藏状态的view的宽度（但原则上必须是这样的格式才能使用，在布局中的某个子项）
	 *
	 * @param child        要得到的view。
	 */
	public static int getViewMeasuredWidth(View child) {
		calcViewMeasure(child);
		return child.getMeasuredWidth();
	}

	/**
	 * Measures with unlimited width and a very large height bound so the view reports its natural
	 * size, even when it is not yet attached or laid out.
	 */
	public static void calcViewMeasure(View child) {
		int width = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int height = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
		child.measure(width, height);
	}

	/**
	 * Runnable that steps a ScrollerCompat along the x axis and hands each value to doing, which
	 * the layout overrides to call setDragDistance.
	 */
	public static class ScrollerRunner implements Runnable{
		private View target = null;
		private ScrollerCompat scroller = null;
		private Interpolator interpolator = null;
		private int curValue = 0;
		private int distance = 0;
		private int time = 0;
		private boolean auto = false;
		public void run() {
			if(target == null) {
				return;
			}
			// The scroller is built on the first run after update, so each update starts a fresh
			// animation from curValue over distance for time milliseconds.
			if(scroller==null) {
				if(interpolator!=null) {
					scroller = ScrollerCompat.create(target.getContext(), interpolator);
				} else {
					scroller = ScrollerCompat.create(target.getContext());
				}
				scroller.startScroll(curValue, 0, distance, 0, time);
			}
			// Reposts itself while the scroll is still running; the last call still reaches doing
			// with the final value.
			if(scroller.computeScrollOffset()) {
				target.post(this);
			}
			this.doing(scroller.getCurrX(), auto);
		}

		public final ScrollerRunner update(View target, int curValue, int distance, int time, boolean auto) {
			if(this.target!=null) {
				this.target.removeCallbacks(this);
			}
			// Clearing the scroller here makes the next run restart from the new values instead of
			// continuing the old animation.
			this.scroller = null;
			this.target = target;
			this.curValue = curValue;
			this.distance = distance;
			this.time = time;
			this.auto = auto;
			this.interpolator = new DecelerateInterpolator(1.0f);
			return this;
		}

		public void doing(int distance, boolean auto) {
		}
	}
	
	public static interface OnRefreshValidChangeListener {
		public void onRefreshValidChange(boolean valid);
	}
}
