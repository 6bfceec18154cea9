/*
 * Draws up to a set number of round, white-bordered avatar images side by side, each one
 * overlapping the one before, optionally followed by an ellipsis icon. Attributes read in the
 * constructor set the size, overlap, order and limit. setImageList rebuilds the children,
 * onMeasure sizes the row from the first child's width and the child count, and onLayout steps
 * each child by the image size minus the overlap. Child order decides which end is drawn on top,
 * because later children are drawn over earlier ones.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.mobile.base.widgets.RadiusImageView;
import com.quavanor.mobile.basecore.R;
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils;

import java.util.Collections;
import java.util.List;

//single-line for ViewGroup，layout num,image size, arrangement

public class HeaderLayout extends FrameLayout {

    public static final String TAG = "HeaderLayout";
    /**
     * Divisor of the image size that gives the overlap: 2 means each image hides half of its
     * neighbour. It must not be zero, since both onMeasure and onLayout divide by it.
     */
    protected int mImageOffset;
    private float mImageRadius;
    private int mDefaultImageId;
    private boolean mIsEllipsizeEnd;
    private boolean mIsRightOnTop;
    /**
     * Upper limit on the number of images; the ellipsis comes on top of this.
     */
    private int mMaxSize;

    public HeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public HeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout, defStyleAttr, 0);
        mImageOffset = ta.getInt(R.styleable.HeaderLayout_hl_image_offset, 2);
        mImageRadius = ta.getDimension(R.styleable.HeaderLayout_hl_image_radius, 0);
        mDefaultImageId = ta.getResourceId(R.styleable.HeaderLayout_hl_default_image, -1);
        mIsEllipsizeEnd = ta.getBoolean(R.styleable.HeaderLayout_hl_is_ellipsize_end, false);
        mIsRightOnTop = ta.getBoolean(R.styleable.HeaderLayout_hl_is_right_top, true);
        mMaxSize = ta.getInt(R.styleable.HeaderLayout_hl_max_size, 3);
        ta.recycle();
    }

    /**
     * Trims the caller's list in place and, when mIsRightOnTop is false, also reverses it, so the
     * list passed in is changed.
     */
    public void setImageList(List<String> imageList) {
        removeAllViews();
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        // This value is already in pixels and used for both width and height. One LayoutParams
        // instance is shared by every child.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                (int) mImageRadius,
                (int) mImageRadius);
        // Removes from the end, so the first mMaxSize URLs are kept.
        while (imageList.size() > mMaxSize) {
            imageList.remove(imageList.size() - 1);
        }
        // Reversing here and placing children in reverse in onLayout cancel out for order: [A, B,
        // C] still shows A, B, C from left to right, but A, added last, is drawn on top.
        if (!mIsRightOnTop) {
            Collections.reverse(imageList);
        }
        for (int i = 0; i < imageList.size(); i++) {
            RadiusImageView riv = new RadiusImageView(getContext());
            riv.setLayoutParams(lp);
            riv.setBorderWidth(FConvertUtils.dp2px(1.0F));
            riv.setBorderColor(Color.WHITE);
            riv.setShapeType(2);
            FddImageLoader.loadeImage(riv, imageList.get(i))
                    .placeHolder(mDefaultImageId)
                    .execute();
            addView(riv);
        }

        // Added whenever the trimmed list is exactly mMaxSize long, so a list of exactly mMaxSize
        // also gets the ellipsis. Index 0 in the reversed mode and the end in the other mode both
        // put it in the rightmost slot.
        if (imageList.size() == mMaxSize && mIsEllipsizeEnd) {
            final RadiusImageView riv = new RadiusImageView(getContext());
            riv.setLayoutParams(lp);
            riv.setBorderWidth(FConvertUtils.dp2px(1.0F));
            riv.setBorderColor(Color.WHITE);
            riv.setShapeType(2);
            riv.setImageResource(R.drawable.widgets_icon_ellipsis);
            if (!mIsRightOnTop) {
                addView(riv, 0);
            } else {
                addView(riv);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childNum = getChildCount();
        if (childNum > 0) {
            // All children share one LayoutParams, so the first child's width stands for every
            // child.
            int imageSize = getChildAt(0).getMeasuredWidth();
            // Example with 60 px images, offset 2 and 3 children: the size packed here is 60 * 3 -
            // 30 * 2 = 120 px wide and 60 px high.
            int widthSpecSize = imageSize * childNum -
                    imageSize / mImageOffset * (childNum - 1);
            int widthSpecMode = MeasureSpec.EXACTLY;
            int heightSpecSize = imageSize;
            int heightSpecMode = MeasureSpec.EXACTLY;
            setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode),
                    MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The frame's own layout runs first and is then replaced by the explicit positions below.
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) {
            int imageSize = getChildAt(0).getMeasuredWidth();
            // Step between left edges; with 60 px images and offset 2, the children start at 0, 30
            // and 60.
            int layoutSize = imageSize - imageSize / mImageOffset;
            if (mIsRightOnTop) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.layout(i * layoutSize, 0, i * layoutSize + imageSize, imageSize);
                }
            } else {
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    // Child k gets slot count - 1 - k, so the first child sits rightmost and later
                    // ones, drawn over it, move left.
                    View child = getChildAt(getChildCount() - 1 - i);
                    child.layout(i * layoutSize, 0, i * layoutSize + imageSize, imageSize);
                }
            }
        }
    }
}
