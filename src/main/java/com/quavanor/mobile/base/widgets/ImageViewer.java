/*
 * Shows a list of images in a swipeable ViewPager built in code, and can loop by adding one extra
 * page at each end of the pager. Callers set a loader engine and options, then call setImageList.
 * That call attaches the adapter, moves to the start page, registers the page listener, asks the
 * engine for the first and last bitmaps and adds the pager as a child. The adapter maps pager
 * positions back to list indexes. With more than one image, the page listener also jumps without
 * animation from an end page to the real page it mirrors, so the loop looks endless.
 */
package com.quavanor.mobile.base.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavanor.mobile.base.utils.engine.ImageLoaderEngine;

import java.util.List;

/**
 * ImageViewer图片轮播组件
 *
 */
public class ImageViewer extends RelativeLayout {
    private Context context; //上下文
    private ImageLoaderEngine imageLoaderEngine; //加载引擎
    private HackyViewPager hackyViewPager; //内部页卡容器
    private ImagePageAdapter adapter; //页卡适配器

    private ZoomableImageView.OnSingleClickListener singleClickListener; //单击
    private ZoomableImageView.OnImageLongClickListener longClickListener; //长按

    private List<ImageViewItem> imgList; //图片列表
    /**
     * Only values above 0 are turned into a placeholder drawable; 0 means no placeholder.
     */
    private int placeHolderId = 0; //加载默认图片资源

    private boolean isOpenCircle = true; //是否开启循环滚动，默认true
    private int startIndex = 0; //开始滚动位置
    /**
     * Holds an index into imgList rather than a pager position; in loop mode the pager position is
     * one higher.
     */
    private int currentIndex = startIndex; //当前滚动的位置，默认从第一个图片开始滚动, 可通过 setCurrentItem(index, false) 方法来切换显示图片

    /**
     * These are filled by engine callbacks and stay null until a load succeeds; saveBitmapCache
     * clears both each time a list is set.
     */
    private Bitmap firstImgBitmap; //第一张图片bitmap缓存
    private Bitmap lastImgBitmap; //最后一张图片bitmap缓存

    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE; //缩放模式,默认center_inside

    private boolean imageZoomable = true; //设置是否支持图片缩放,默认true

    private OnImageSlideListener slideListener; //滚动监听

    /**
     * 照片滑动监听
     */
    public interface OnImageSlideListener {
        void onSlide(int currentIndex, ImageViewItem item);
    }

    /**
     * 加载bitmap缓存图片回调
     */
    public interface LoadCacheBitmapListener {
        void onSuccess(Bitmap bitmap);
        void onFail(String message);
    }

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The pager and adapter are only created here; no pages exist until setImageList attaches the
     * adapter.
     */
    public ImageViewer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewer);
        isOpenCircle = typedArray.getBoolean(R.styleable.ImageViewer_iv_isOpenCircle, true);
        startIndex = typedArray.getInteger(R.styleable.ImageViewer_iv_startIndex, 0);
        currentIndex = startIndex;
        typedArray.recycle();
        initView(context);
    }

    @TargetApi(21)
    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    /**
     * 初始化页卡容器和适配器
     */
    private void initView(Context context) {
        this.context = context;
        this.hackyViewPager = new HackyViewPager(context);
        this.adapter = new ImagePageAdapter();
    }

    /**
     * 设置开始滚动位置
     * @param startIndex
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        this.currentIndex = this.startIndex;
        // startIndex is a list index; resetCurrentItem turns it into a pager position for the
        // current mode.
        resetCurrentItem();
    }

    /**
     * 判断当前是否可缩放
     * @return
     */
    public boolean isImageZoomable() {
        return imageZoomable;
    }

    /**
     * 修改切图图片是否需要能够缩放, true 可以缩放， false 不允许缩放
     * @param imageZoomable
     */
    public void setImageZoomable(boolean imageZoomable) {
        this.imageZoomable = imageZoomable;
    }

    /**
     * 设置是否开启循环滚动，默认true
     * @param isOpenCircle
     */
    public void setOpenCircle(boolean isOpenCircle) {
        this.isOpenCircle = isOpenCircle;
        if (imgList != null) {
            // Setting the adapter again makes the pager read getCount again, which differs by two
            // between looping and plain mode, and rebuild its pages.
            hackyViewPager.setAdapter(adapter);
        }
        resetCurrentItem();
    }

    /**
     * 传入自定义图片item列表集合
     * @param imgList
     */
    public void setImageList(List<ImageViewItem> imgList) {
        // A null or empty list is ignored and the previous list stays, so code below can rely on
        // imgList.get(0) existing.
        if (imgList == null || imgList.size() == 0) return;
        this.imgList = imgList;
        // The adapter must be attached before resetCurrentItem, or the pager has no pages to move
        // to.
        hackyViewPager.setAdapter(adapter);
        resetCurrentItem();
        hackyViewPager.setOnPageChangeListener(pageChangeListener);
        hackyViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        saveBitmapCache();
        // addView fails for a view that already has a parent, so a repeated setImageList first
        // empties that parent, which is this view, before adding the pager again.
        if (hackyViewPager != null && hackyViewPager.getParent() != null) {
            ((ViewGroup) hackyViewPager.getParent()).removeAllViewsInLayout();
        }
        this.addView(hackyViewPager);
    }

    /**
     * 传入图片加载引擎
     * @param imageLoaderEngine
     */
    public void setImageLoaderEngine(ImageLoaderEngine imageLoaderEngine) {
        this.imageLoaderEngine = imageLoaderEngine;
    }

    /**
     * 拿到图片的第一张和最后一张的bitmap，缓存一下，主要为了循环滚动准备数据
     */
    private void saveBitmapCache() {
        firstImgBitmap = null;
        lastImgBitmap = null;
        // Without looping or without an engine, nothing is cached and every page loads through the
        // engine in instantiateItem.
        if (!isOpenCircle || imageLoaderEngine == null) return;
        // A cached bitmap only affects pages that are instantiated after its callback has run; a
        // failed load leaves the field null.
        imageLoaderEngine.getBitmap(context, imgList.get(0).getImageUrl(), new LoadCacheBitmapListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                firstImgBitmap = bitmap;
            }

            @Override
            public void onFail(String message) {

            }
        });
        imageLoaderEngine.getBitmap(context, imgList.get(imgList.size() - 1).getImageUrl(), new LoadCacheBitmapListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                lastImgBitmap = bitmap;
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 设置当前显示的图片位置
     * @param index
     * @param isAnim
     */
    public void setCurrentItem(int index, boolean isAnim) {
        if (imgList != null) {
            // index is used as a pager position; in loop mode it is wrapped to a list index, e.g.
            // with 5 images pager 1 gives (1+4)%5=0 and pager 0 gives 4, the last image.
            currentIndex = isOpenCircle ? (index + imgList.size() - 1) % imgList.size() : index;
            hackyViewPager.setCurrentItem(index, isAnim);
        }
    }

    /**
     * 设置照片滑动监听事件
     * @param listener
     */
    public void setOnImageSlideListener(OnImageSlideListener listener) {
        slideListener = listener;
    }

    /**
     * 设置照片点击监听事件
     * @param clickListener
     */
    public void setOnImageClickListener(ZoomableImageView.OnSingleClickListener clickListener) {
        this.singleClickListener = clickListener;
    }

    /**
     * 设置图片长按监听事件
     * @param longClickListener
     */
    public void setOnImageLongClickListener(ZoomableImageView.OnImageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 设置切图圖片的缩放模式
     * @param scaleType
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * 获取当前滚动的位置
     * @return currentIndex
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 获取当前的ImageViewItem
     * @return
     */
    public ImageViewItem getCurrentItem() {
        // Returns null until a list has been set.
        if (imgList != null)
            return imgList.get(currentIndex);
        else
            return null;
    }

    /**
     * 设置图片加载占位图
     * @param resId 占位图资源
     */
    public void setPlaceHolderId(int resId) {
        this.placeHolderId = resId;
    }

    /**
     * 设置viewpager左右预留页数，默认是1
     * @param limit
     */
    public void setOffscreenPageLimit(int limit) {
        if (hackyViewPager != null) {
            hackyViewPager.setOffscreenPageLimit(limit);
        }
    }

    /**
     * 设置左右页面之间的间距
     *
     * @param marginPixels 像素值
     */
    public void setPageMargin(int marginPixels) {
        if (hackyViewPager != null) {
            hackyViewPager.setPageMargin(marginPixels);
        }
    }

    /**
     * 重设当前item位置，循环滚动时首尾各多一页，实际位置需加1
     */
    private void resetCurrentItem() {
        if (isOpenCircle) {
            // Pager position 0 holds the copy of the last image, so startIndex 0 maps to pager
            // page 1.
            hackyViewPager.setCurrentItem(startIndex + 1);
        } else {
            hackyViewPager.setCurrentItem(startIndex);
        }
    }

    /**
     * 页卡滑动监听事件
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Raw pager position of the last selected page, kept only in loop mode and read when
        // scrolling stops.
        private int selectedPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (isOpenCircle) {
                /**
                 * 小点的位置计算交给调用者自己去适配
                 */
                selectedPosition = position;
                // The two end pages (0 and size+1) are copies, so they neither change currentIndex
                // nor reach the slide listener.
                if (position == 0 || position == imgList.size() + 1) return;
                currentIndex = position - 1;
                if (slideListener != null) {
                    slideListener.onSlide(currentIndex, imgList.get(currentIndex));
                }
            } else {
                currentIndex = position;
                if (slideListener != null) {
                    slideListener.onSlide(currentIndex, imgList.get(currentIndex));
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // With 3 images the count is 5: stopping on page 0 jumps to page 3, the last real
            // image, and stopping on page 4 jumps to page 1. A single image never jumps.
            if (state == ViewPager.SCROLL_STATE_IDLE
                    && isOpenCircle
                    && imgList.size() > 1) {
                if (selectedPosition == 0) {
                    int lastPosition = hackyViewPager.getAdapter().getCount() - 2;
                    hackyViewPager.setCurrentItem(lastPosition, false);
                } else if (selectedPosition == hackyViewPager.getAdapter().getCount() - 1) {
                    hackyViewPager.setCurrentItem(1, false);
                }
            }
        }
    };

    /**
     * 图片内部自适应适配器
     */
    public class ImagePageAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (isOpenCircle) {
                // Two extra pages: a copy of the last image in front and a copy of the first image
                // at the end.
                return imgList.size() + 2;
            } else {
                return imgList.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps a pager position to a list index; with 3 images (count 5) page 0 gives 2, page
            // 4 gives 0, and pages 1 to 3 give 0 to 2.
            if (isOpenCircle) {
                if (position == 0) {
                    position = getCount() - 3;
                } else if (position == getCount() - 1) {
                    position = 0;
                } else {
                    position = position - 1;
                }
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout frameLayout = new FrameLayout(context);
            layoutParams.gravity = Gravity.CENTER;
            frameLayout.setLayoutParams(layoutParams);
            ZoomableImageView imageView = new ZoomableImageView(context);
            imageView.setScaleType(scaleType);
            imageView.setZoomable(imageZoomable);

            /**
             * 首尾两张优先使用缓存的bitmap
             */
            if (position == 0 && firstImgBitmap != null) {
                imageView.setImageBitmap(firstImgBitmap);
            } else if (position == imgList.size() - 1 && lastImgBitmap != null) {
                imageView.setImageBitmap(lastImgBitmap);
            } else {
                if (imageLoaderEngine != null) {
                    // The placeholder drawable is passed only when placeHolderId is above 0;
                    // otherwise null is passed.
                    imageLoaderEngine.setBitmapWithHolder(context, imgList.get(position).getImageUrl(), imageView,
                            placeHolderId > 0 ? context.getResources().getDrawable(placeHolderId) : null);
                } else {
                    // Shown once for every page that is built while no engine has been set.
                    Toast.makeText(context, "Can not find an image load engine!", Toast.LENGTH_SHORT).show();
                }
            }
            imageView.setPos(1, 3);
            imageView.setOnSingleClickListener(singleClickListener);
            imageView.setOnImageLongClickListener(longClickListener);
            frameLayout.addView(imageView);
            // -1 is the default in ImageViewItem and means no icon; the icon is added after the
            // image, so it sits centered on top of it.
            if (imgList.get(position).getIconDrawableId() != -1) {
                FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                imgLayoutParams.gravity = Gravity.CENTER;
                ImageView imageIcon = new ImageView(context);
                imageIcon.setScaleType(scaleType);
                imageIcon.setLayoutParams(imgLayoutParams);
                imageIcon.setImageDrawable(context.getResources().getDrawable(imgList.get(position).getIconDrawableId()));
                if (imgList.get(position).getIconClickListener() != null)
                    imageIcon.setOnClickListener(imgList.get(position).getIconClickListener());
                frameLayout.addView(imageIcon);
            }
            container.addView(frameLayout);
            // The returned frame is the page key, matched by identity in isViewFromObject and
            // removed in destroyItem.
            return frameLayout;
        }
    }

    /**
     * ImageViewer图片item实体类
     */
    public static class ImageViewItem {
        private String imageUrl; //图片url
        /**
         * -1 means no icon is drawn over this image.
         */
        private int iconDrawableId = -1; //覆盖按钮资源
        private OnClickListener iconClickListener; //覆盖按钮点击事件

        /**
         * 获取图片Url
         * @return
         */
        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * 设置图片url
         * @param imageUrl
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * 拿到覆盖按钮资源
         * @return
         */
        public int getIconDrawableId() {
            return iconDrawableId;
        }

        /**
         * 设置覆盖按钮资源和事件
         * @param iconDrawableId
         * @param clickListener
         */
        public void setIconDrawableId(int iconDrawableId, OnClickListener clickListener) {
            // Sets the icon and its click handler together; a null handler leaves the icon
            // unclickable.
            this.iconDrawableId = iconDrawableId;
            this.iconClickListener = clickListener;
        }

        /**
         * 获取覆盖按钮点击事件
         * @return
         */
        public OnClickListener getIconClickListener() {
            return this.iconClickListener;
        }
    }
}
