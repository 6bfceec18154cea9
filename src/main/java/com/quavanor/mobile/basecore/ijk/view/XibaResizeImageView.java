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
        int widthSpec = widthMeasureSpec;
        int heightSpec = heightMeasureSpec;
        int rotation = (int)getRotation();

        /**判断旋转90度和270度*/
        if (90 == rotation || 270 == rotation) {
            // When the view is turned 90 or 270 degrees, its width appears on screen as height, so
            // the two specs are swapped before fitting.
            widthSpec = heightMeasureSpec;
            heightSpec = widthMeasureSpec;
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
        int measuredWidth = getDefaultSize(videoWidth, widthSpec);
        int measuredHeight = getDefaultSize(videoHeight, heightSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            widthSpecMode = View.MeasureSpec.getMode(widthSpec);
            widthSpecSize = View.MeasureSpec.getSize(widthSpec);
            heightSpecMode = View.MeasureSpec.getMode(heightSpec);
            heightSpecSize = View.MeasureSpec.getSize(heightSpec);

            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // the size is fixed
                measuredWidth = widthSpecSize;
                measuredHeight = heightSpecSize;

                // for compatibility, we adjust size based on aspect ratio
                if (videoWidth * measuredHeight < measuredWidth * videoHeight) {
                    measuredWidth = measuredHeight * videoWidth / videoHeight;
                } else if (videoWidth * measuredHeight > measuredWidth * videoHeight) {
                    measuredHeight = measuredWidth * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                measuredWidth = widthSpecSize;
                // Example: width 720 with a 1280x720 video gives measuredHeight = 720*720/1280 = 405.
                measuredHeight = measuredWidth * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && measuredHeight > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    measuredHeight = heightSpecSize;
                    measuredWidth = measuredHeight * videoWidth / videoHeight;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                measuredHeight = heightSpecSize;
                measuredWidth = measuredHeight * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && measuredWidth > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    measuredWidth = widthSpecSize;
                    measuredHeight = measuredWidth * videoHeight / videoWidth;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                measuredWidth = videoWidth;
                measuredHeight = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && measuredHeight > heightSpecSize) {
                    // too tall, decrease both width and height
                    measuredHeight = heightSpecSize;
                    measuredWidth = measuredHeight * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && measuredWidth > widthSpecSize) {
                    // too wide, decrease both width and height
                    measuredWidth = widthSpecSize;
                    measuredHeight = measuredWidth * videoHeight / videoWidth;
                }
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }


}
