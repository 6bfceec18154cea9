/*
 * Image view whose measured size follows the drawable's shape rather than the measure specs. The
 * longer side is fixed to the max_dimension attribute and the shorter side scales by the aspect
 * ratio. When the shorter side comes out below min_dimension, it is raised to that value and the
 * image is centre-cropped. Without a drawable, normal ImageView measuring applies.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavanor.mobile.basecore.R;

/**
 * Describe : 图片根据最大maxDimensionDp 以适应内容
 * 可复用
 */
public class AutoFitMaxImage extends AppCompatImageView {
    public static final String TAG = "AutoFitMaxImage";

    /**
     * 最大边缩放dimension
     */
    private int max;

    /**
     * 最小边的最小值
     */
    private int min;

    public AutoFitMaxImage(Context context) {
        this(context, null);
    }

    public AutoFitMaxImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitMaxImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFitMaxImage, defStyleAttr, 0);
        // Both attributes default to 0 when unset. With max left at 0, the longer side measures 0.
        max = (int) a.getDimension(R.styleable.AutoFitMaxImage_max_dimension, 0);
        min = (int) a.getDimension(R.styleable.AutoFitMaxImage_min_dimension, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Drawables without an intrinsic size report -1 for both sides, which compare equal
            // and fall to the square branch.
            if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                //横图
                int h = (int) Math.ceil((float) max * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
                if (h < min) {
                    setScaleType(ScaleType.CENTER_CROP);
                    h = min;
                }
                setMeasuredDimension(max, h);
            } else if (drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth()) {
                //竖图
                int w = (int) Math.ceil((float) max * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight());
                if (w < min) {
                    setScaleType(ScaleType.CENTER_CROP);
                    w = min;
                }
                setMeasuredDimension(w, max);
            } else {
                //方图
                setMeasuredDimension(max, max);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }
}
