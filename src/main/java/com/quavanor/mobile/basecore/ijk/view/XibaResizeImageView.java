package com.quavanor.mobile.basecore.ijk.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 播放缩略pic
 */
public class XibaResizeImageView extends AppCompatImageView {


    public static final String TAG = "XibaResizeImageView";
    protected Point mVideoSize;

    public XibaResizeImageView(Context context) {
        super(context);
        init();
    }


    public XibaResizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mVideoSize = new Point(0, 0);
    }

    public void setVideoSize(Point videoSize) {
        // A null or unchanged size is skipped to avoid an extra layout pass. The passed Point is
        // stored as given, not copied.
        if (videoSize == null || mVideoSize.equals(videoSize)) {
            return;
        }
        mVideoSize = videoSize;
        requestLayout();//触发onMeasure,按新的视频尺寸重新计算大小
    }

    @Override
    public void setRotation(float rotation) {
        // Repeating the same rotation is a no-op. A change re-measures because 90 and 270 swap the
        // axes.
        if (rotation == getRotation()) {
            return;
        }
        super.setRotation(rotation);
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**1.处理的是View旋转90度和270度时候的width和高度
         * 2.进行逻辑处理*/
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**得到拷贝值*/
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        int rotation = (int)getRotation();

        /**判断旋转90度和270度*/
        if (90 == rotation || 270 == rotation) {
            // When the view is turned 90 or 270 degrees, its width appears on screen as height, so
            // the two specs are swapped before fitting.
            width = heightMeasureSpec;
            height = widthMeasureSpec;
        }
        /**业务逻辑处理*/
        int videoWidth = mVideoSize.x;
        int videoHeight = mVideoSize.y;
        int widthSpecMode;
        int widthSpecSize;
        int heightSpecMode;
        int heightSpecSize;

        // With no video size, getDefaultSize takes the spec size under EXACTLY or AT_MOST, and the
        // video's 0 under UNSPECIFIED.
        int width1 = getDefaultSize(videoWidth, width);
        int height1 = getDefaultSize(videoHeight, height);
        if (videoWidth > 0 && videoHeight > 0) {
            widthSpecMode = View.MeasureSpec.getMode(width);
            widthSpecSize = View.MeasureSpec.getSize(width);
            heightSpecMode = View.MeasureSpec.getMode(height);
            heightSpecSize = View.MeasureSpec.getSize(height);

            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // the size is fixed
                width1 = widthSpecSize;
                height1 = heightSpecSize;

                // for compatibility, we adjust size based on aspect ratio
                if (videoWidth * height1 < width1 * videoHeight) {
                    width1 = height1 * videoWidth / videoHeight;
                } else if (videoWidth * height1 > width1 * videoHeight) {
                    height1 = width1 * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                width1 = widthSpecSize;
                // Example: width 720 with a 1280x720 video gives height1 = 720*720/1280 = 405.
                height1 = width1 * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height1 > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    height1 = heightSpecSize;
                    width1 = height1 * videoWidth / videoHeight;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                height1 = heightSpecSize;
                width1 = height1 * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width1 > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    width1 = widthSpecSize;
                    height1 = width1 * videoHeight / videoWidth;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                width1 = videoWidth;
                height1 = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height1 > heightSpecSize) {
                    // too tall, decrease both width and height
                    height1 = heightSpecSize;
                    width1 = height1 * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width1 > widthSpecSize) {
                    // too wide, decrease both width and height
                    width1 = widthSpecSize;
                    height1 = width1 * videoHeight / videoWidth;
                }
            }
        }
        setMeasuredDimension(width1, height1);
    }


}
