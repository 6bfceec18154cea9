/*
 * Shows a list of banner entries as horizontally paged images that advance on their own and wrap
 * around at both ends, with a row of indicator dots near the bottom. The view owns a ViewPager and
 * a dot row. Its inner adapter pads the list with a copy of the last item in front and a copy of
 * the first item behind. When one of these copies settles, it jumps silently to the real page, and
 * it forwards page events with the padding removed so the dots see real indexes. A runnable posted
 * on the pager moves one page every four seconds, paused while the user touches or drags. Callers
 * feed data through update, which hides the whole view when the list is null or empty.
 */
package com.quavanor.mobile.base.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

/**
 * 循环广告图容器
 */
public class CycleBannerView extends FrameLayout {
    private ViewPager mViewPager = null;
    private LinearLayout mDotContainer = null;
    private CyclePagerAdapter mAdapter = null;
    /**
     * Pixels per dp, read once in initView and used to turn the dot margins from dp into pixels.
     */
    private float density = 0.0f;

    public CycleBannerView(Context context) {
        super(context);
        initView(context);
    }

    public CycleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CycleBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CycleBannerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context);
    }

    /**
     * Called by every constructor. It rebuilds the children from scratch, with the pager filling
     * the frame and the dot row centered at the bottom, then creates the adapter, which attaches
     * itself to the pager. The final update(null) leaves the adapter empty and the view GONE until
     * data arrives.
     */
    private void initView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        removeAllViews();

        mViewPager = new ViewPager(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(mViewPager, lp);

        mDotContainer = new LinearLayout(context);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The dp value has 0.5 added before rounding, so 8 dp at density 2.0 becomes
        // Math.round(16.5) = 17 px.
        lp.bottomMargin = Math.round(8.0f * density + 0.5f);
        addView(mDotContainer, lp);

        // The adapter subtracts the leading padding page and drops events for the two end copies,
        // so updateDots receives the index of the real item.
        mAdapter = new CyclePagerAdapter(mViewPager, new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
        update(null);
    }

    /**
     * While disabled every touch is taken here and never reaches the pager, so there is no
     * swiping, no item click and no pausing of the auto-advance.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 禁用时拦截所有触摸事件
        if (!isEnabled()) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * The adapter applies the listener to the page views it already shows and keeps it for pages
     * created later.
     */
    public void setItemClickListener(OnClickListener l) {
        if (mAdapter != null) {
            mAdapter.setItemClickListener(l);
        }
    }

    public void update(List<BannerEntity> data) {
        update(data, false);
    }

    /**
     * For N > 1 items the pager holds N + 2 pages and real item k sits on page k + 1, hence
     * currentIndex + 1. With randomStart and N = 4, nextInt(4) = 2 selects page 3. A single item
     * has no padding and stays on page 0. The adapter's update has already moved to page 1 and
     * scheduled the auto-advance, and this call only overrides the starting page.
     */
    public void update(List<BannerEntity> data, boolean randomStart) {
        if (data == null || data.isEmpty()) {
            mAdapter.clear();
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            mAdapter.update(data);
            int currentIndex = 0;
            if (randomStart) {
                Random r = new Random();
                currentIndex = r.nextInt(data.size());
            }
            if (data.size() > 1) {
                mViewPager.setCurrentItem(currentIndex + 1, false);
            } else {
                mViewPager.setCurrentItem(0, false);
            }
            updateDots(currentIndex);
        }
    }

    /**
     * getCount includes the padding pages but is zero only when the list is empty, so this is true
     * before any data or after an empty update.
     */
    public boolean isEmpty() {
        return mAdapter == null || mAdapter.getCount() == 0;
    }

    /**
     * Keeps one ImageView per real item in the dot row, trimming from the end or appending as
     * needed. With fewer than two items the row is emptied, so a single banner shows no dots.
     * Every dot after the first gets a 5 dp left margin, 16 px at density 3.0 (Math.round(15.5)).
     */
    private void updateDots(int currentIndex) {
        if (mDotContainer != null && mAdapter != null) {
            final int count = mAdapter.getRealCount();
            if (count < 2) {
                mDotContainer.removeAllViews();
                return;
            }
            while (mDotContainer.getChildCount() > count) {
                mDotContainer.removeViewAt(mDotContainer.getChildCount() - 1);
            }

            while (mDotContainer.getChildCount() < count) {
                ImageView dotView = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (mDotContainer.getChildCount() > 0) {
                    lp.setMargins(Math.round(5.0f * density + 0.5f), 0, 0, 0);
                }
                mDotContainer.addView(dotView, lp);
            }

            final int max = Math.min(mDotContainer.getChildCount(), count);
            for (int i = 0; i < max; i++) {
                View view = mDotContainer.getChildAt(i);
                if (view instanceof ImageView) {
                }
            }
        }
    }

    public static void bindBabberView(CycleBannerView view, List<BannerEntity> data) {
        view.update(data);
    }

    /**
     * Sizes the banner to the full screen width and a height of that width divided by ratio, so
     * 1080 px with ratio 2.0 gives 540 px. The view must already have layout params, since they
     * are modified in place and set back.
     */
    public static void scaleBabberView(CycleBannerView view, double ratio) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        lp.height = (int) (dm.widthPixels / ratio);
        view.setLayoutParams(lp);
    }

    /**
     * Acts as both pager adapter and page-change listener. It stores a copy of the data, maps
     * padded pager positions to items, recycles page views and drives the timed auto-advance
     * through runnables posted on the pager.
     */
    public class CyclePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        /**
         * Views removed in destroyItem wait here for reuse; weak references let the garbage
         * collector reclaim those that are never reused.
         */
        private Queue<WeakReference<View>> viewCache = new LinkedList<>();
        private ViewPager mViewPager = null;
        private ViewPager.OnPageChangeListener mListener = null;
        private List<BannerEntity> mData = null;
        /**
         * Milliseconds between automatic page moves, and before the move is restarted after a
         * touch or a scroll.
         */
        private long animDelayed = 4000;
        private View.OnClickListener mItemClickListener = new DefaultClickListener();
        /**
         * Moves one page forward with animation and re-posts itself. removeCallbacks first drops
         * any other pending copy posted by the touch or idle paths, so a single move stays queued
         * after each run. An exception from setCurrentItem is logged and the re-post still
         * happens. With one item or none it does nothing and is not rescheduled.
         */
        private Runnable nextPageAction = new Runnable() {

            @Override
            public void run() {
                if (mViewPager != null && getCount() > 1) {
                    mViewPager.removeCallbacks(this);
                    try {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    } catch (Exception e) {
                        Log.d("DEBUG","CATCH",e);
                    }
                    mViewPager.postDelayed(this, animDelayed);
                }
            }
        };

        private Runnable firstPageAction = new Runnable() {

            @Override
            public void run() {
                mViewPager.setCurrentItem(getCount() - 2, false);
            }
        };

        /**
         * Pauses the auto-advance on ACTION_DOWN and schedules it again on ACTION_UP or
         * ACTION_CANCEL. Returning false lets the pager still handle the same event for swiping
         * and clicks.
         */
        private View.OnTouchListener interceptMask = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mViewPager.postDelayed(nextPageAction, animDelayed);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        mViewPager.removeCallbacks(nextPageAction);
                        break;
                    default:
                        break;
                }
                return false;
            }
        };

        /**
         * Becomes the pager's adapter and, after all other page-change listeners are cleared, its
         * single listener, so outside code hears page events only through the forwarded listener.
         */
        CyclePagerAdapter(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
            mViewPager = viewPager;
            mListener = onPageChangeListener;
            viewPager.setAdapter(this);
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(this);
            viewPager.setOnTouchListener(interceptMask);
        }

        /**
         * Stored for pages built later in instantiateItem and applied at once to the page views
         * the pager holds now.
         */
        public void setItemClickListener(OnClickListener l) {
            mItemClickListener = l;
            for (int i = 0; i < mViewPager.getChildCount(); i++) {
                mViewPager.getChildAt(i).setOnClickListener(l);
            }
        }

        /**
         * Copies the entries into a new list, so later additions or removals on the caller's list
         * do not reach the adapter; data must not be null. Because getItemPosition returns
         * POSITION_NONE, notifyDataSetChanged rebuilds every page. The offscreen limit is the page
         * count clamped to 1..16, so 3 items give 5 pages and a limit of 5, and 20 items give 22
         * pages and a limit of 16.
         */
        public void update(List<BannerEntity> data) {
            mViewPager.removeCallbacks(nextPageAction);
            mData = new ArrayList<>();
            mData.addAll(data);
            notifyDataSetChanged();
            mViewPager.setOffscreenPageLimit(Math.min(Math.max(getCount(), 1), 16));
            if (mData.size() > 1) {
                mViewPager.setCurrentItem(1, false);
                mViewPager.postDelayed(nextPageAction, animDelayed);
            } else {
                mViewPager.setCurrentItem(0, false);
            }
        }

        /**
         * Cancels the auto-advance and swaps in an empty list, so getCount becomes 0 and the pager
         * drops its pages.
         */
        public void clear() {
            mViewPager.removeCallbacks(nextPageAction);
            mData = new ArrayList<>();
            notifyDataSetChanged();
        }

        /**
         * Takes the oldest cached reference. If its view was already collected, get returns null,
         * the loop stops, and instantiateItem builds a fresh ImageView, leaving the remaining
         * entries for later calls.
         */
        public View getCache() {
            while (!viewCache.isEmpty()) {
                WeakReference<View> viewRef = viewCache.poll();
                if (viewRef != null) {
                    return viewRef.get();
                }
            }
            return null;
        }

        /**
         * Maps a pager position to an item. With N > 1 items, position 0 is the last item,
         * position N + 1 is the first, and position p in between is item p - 1. For N = 3,
         * positions 0..4 give items 2, 0, 1, 2, 0. With one item the position maps directly.
         * Returns null when no data has been set.
         */
        public BannerEntity getItem(int position) {
            if (mData != null) {
                int count = mData.size();
                if (count > 1) {
                    if (position == 0) {
                        return mData.get(count - 1);
                    } else if (position == count + 1) {
                        return mData.get(0);
                    } else {
                        return mData.get(position - 1);
                    }
                } else {
                    return mData.get(position);
                }
            }
            return null;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Dragging cancels the pending move and reaching idle posts it again, so the
            // four-second wait restarts at the end of each scroll.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                mViewPager.removeCallbacks(nextPageAction);
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                mViewPager.postDelayed(nextPageAction, animDelayed);
            }
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            // When a scroll settles (offset rounds to 0) on a padding page, the pager moves
            // without animation to the real page showing the same item. For 3 items the count is
            // 5, so page 0 goes to page 3 and page 4 goes to page 1. The move is posted, so it
            // runs after this callback returns.
            if (Math.round(positionOffset) == 0 && getCount() > 1) {
                if (position == 0) {
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(getCount() - 2, false);
                        }
                    });
                } else if (position == getCount() - 1) {
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(1, false);
                        }
                    });
                }
            }
            // Only real pages are forwarded, shifted down by one so the listener sees item
            // indexes.
            if (mListener != null && position != 0 && position != getCount() - 1) {
                mListener.onPageScrolled(position - 1, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mListener != null && position != 0 && position != getCount() - 1) {
                mListener.onPageSelected(position - 1);
            }
        }

        public int getRealCount() {
            return mData != null ? mData.size(): 0;
        }

        /**
         * With N > 1 items the pager gets N + 2 pages, one padding copy at each end; 0 or 1 items
         * get no padding.
         */
        @Override
        public int getCount() {
            final int count = getRealCount();
            return count > 1 ? count + 2: count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                final View view = (View) object;
                container.removeView(view);
                viewCache.add(new WeakReference<>(view));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached view that is still alive is reused; otherwise a new center-cropped
            // ImageView is created.
            View view = getCache();
            if (view == null) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = imageView;
            }
            // The click listener is attached each time a page is shown, so a cached view
            // gets the listener that is current then.
            view.setOnClickListener(mItemClickListener);
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                BannerEntity entity = getItem(position);
                // String.valueOf turns a null photoUrl into the text "null" instead of throwing.
                // Only android.resource URIs are set on the image here; other values leave the
                // ImageView's content as it is.
                String url = String.valueOf(entity.photoUrl);
                if (url.startsWith("android.resource://")) {
                    imageView.setImageURI(Uri.parse(url));
                }
            }
            container.addView(view);
            return view;
        }

        /**
         * POSITION_NONE marks every existing page as stale, so each notifyDataSetChanged destroys
         * and recreates all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    private static class DefaultClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
        }

        /**
         * Follows the chain of base contexts from the given one and returns the first
         * FragmentActivity found, or null when the chain ends without one.
         */
        private FragmentActivity getFragmentActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof FragmentActivity) {
                    return (FragmentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }

    /**
     * photoUrl is read by the adapter to load the page image. refs is transient, so serialization
     * leaves it out.
     */
    public static class BannerEntity implements Serializable {
        private static final long serialVersionUID = 0L;
        public BannerEntity() {}
        public BannerEntity(String photoUrl, String redirectUrl) {
            this.photoUrl = photoUrl;
            this.redirectUrl = redirectUrl;
        }

        public void setPointModule(int pointModule) {
            this.pointModule = pointModule;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setPointSource(String pointSource) {
            this.pointSource = pointSource;
        }

        public void setRefs(Object refs) {
            this.refs = refs;
        }

        String photoUrl;
        String redirectUrl;

        int pointModule;
        String pointName;
        String pointSource;
        transient Object refs;
    }
}
