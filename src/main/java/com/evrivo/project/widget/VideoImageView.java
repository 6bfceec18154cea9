/*
 * Shows a single video cover: a black RelativeLayout holding a center-cropped image that Glide
 * loads from one URL, with a play icon centered over it. setList stores the URL and rebuilds the
 * children through initView and createImageView. onMeasure rebuilds them once more, the first time
 * a positive width reaches the static MAX_WIDTH. Clicks on the cover reach the OnItemClickListener
 * with position 0. defaultImage is both the placeholder and the error image, so it must be set
 * before setList for the load to use it.
 */
package com.evrivo.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.R;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.widget.layout.ColorFilterImageView;

public class VideoImageView extends RelativeLayout {
    /**
     * Static, so every instance shares it: once one view measures a positive width, no view
     * computes it again. It holds that width minus the left and right padding.
     */
    public static  int MAX_WIDTH = 0;
    /**
     * Stays in raw pixels when the view is inflated through the two-argument constructor; the
     * one-argument constructor replaces it with 5dp converted to pixels.
     */
    private int pxImagePadding = 10;
    private OnItemClickListener mOnItemClickListener;
    private String imagesUrl;
    private @DrawableRes int defaultImage = R.drawable.default_img;;
    public VideoImageView(Context context) {
        super(context);
        pxImagePadding = AndroidUtils.dip2px(context,5);
    }

    public VideoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setDefaultImage(@DrawableRes int defaultImage){
        this.defaultImage=defaultImage;
    }

    /**
     * 根据图片地址来构造视图
     *
     * @param imageList 图片地址
     * @throws IllegalArgumentException 图片地址为null时
     */
    public void setList(String imageList) throws IllegalArgumentException {
        if (imageList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        // Keeping the URL lets onMeasure rebuild the view later without the caller passing it
        // again.
        imagesUrl=imageList;
        initView();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MAX_WIDTH == 0) {
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                // For example, an exact width of 1080 with 24px padding on each side gives 1032.
                MAX_WIDTH = width - getPaddingLeft() - getPaddingRight();
                if (imagesUrl != null) {
                    // Rebuilds the children now that the width is known; measuring then goes on
                    // through super.onMeasure.
                    setList(imagesUrl);
                }
            }
        }
        // Must run on every pass, since it sets the measured dimensions that the framework
        // requires.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 测量宽度
     *
     * @param widthMeasureSpec 宽度测量规格
     * @return 测量得到的宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {// 明确指定了
            result = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {// 一般设置为wrap_content
                // Only EXACTLY gives a positive result: with AT_MOST, min(0, size) is 0, and
                // UNSPECIFIED keeps the starting 0, so onMeasure leaves MAX_WIDTH at 0 in those
                // modes.
                result = Math.min(result, widthSize);
            }
        }
        return result;
    }

    private RelativeLayout.LayoutParams morePara;

    /**
     * Builds wrap-content params aligned to the parent's left edge with a left margin of
     * pxImagePadding, applies them to a new empty RelativeLayout and adds that layout as a child;
     * the params stay in morePara.
     */
    private void initImageLayoutParams() {
        morePara = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        morePara.setMargins(pxImagePadding, 0, 0, 0);

        RelativeLayout layout = new RelativeLayout(getContext());
        morePara.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layout.setLayoutParams(morePara);
        addView(layout);
    }

    /**
     * 构造视频封面图片及居中的播放图标
     */
    private void initView() {
        // Clears the earlier children so that repeated setList calls, or the rebuild from
        // onMeasure, do not stack covers on top of each other.
        this.removeAllViews();
        if (imagesUrl == null){
            return;
        }
        setBackgroundColor(getContext().getResources().getColor(R.color.cm_black));
        // The cover is added before the icon, so the icon is drawn on top of it.
        addView(createImageView(0, false));


        ImageView playICO  = new ColorFilterImageView(getContext());
        playICO.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ioc_play));
        // -2 is WRAP_CONTENT for both width and height.
        LayoutParams layoutParams = new LayoutParams(-2,-2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playICO.setLayoutParams(layoutParams);
        addView(playICO);
    }


    /**
     * 创建一个图片ImageView
     *
     * @param position 点击回调中传递的位置
     * @param isForMore 是否用于配置“更多图片”
     * @return 创建的ImageView
     */
    private ImageView createImageView(final int position,  boolean isForMore) {
        String url =imagesUrl;
        ImageView imageView =  new ColorFilterImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width is bounded between 100dp and 216dp, while the height is fixed at 120dp below.
        imageView.setMinimumWidth(AndroidUtils.dip2px(getContext(),100));
        imageView.setMaxWidth(AndroidUtils.dip2px(getContext(),216));
        LayoutParams layoutParams  = new LayoutParams(-2,-2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.height = AndroidUtils.dip2px(getContext(),120);
        imageView.setLayoutParams(layoutParams);

        // The placeholder shows while the image loads, and the same drawable replaces it if the
        // load fails.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultImage).error(defaultImage))
                .into(imageView);

        // The id comes from the URL's hash, so two covers for the same URL get the same id.
        imageView.setId(url.hashCode());
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after setList.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }

            }
        });


        return imageView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
