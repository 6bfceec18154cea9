/*
 * Callers set size, sample aspect, rotation and mode, then call doMeasure with the parent's
 * measure specs and read getMeasuredWidth and getMeasuredHeight. The constructor ignores its view.
 */
package com.quavanor.mobile.basecore.ijk.view;

import android.view.View;

/**
 * Measures a video view: aspect ratio 0 fits the whole video inside the given space, 1 fills the
 * space and lets the video overflow.
 */
public class MeasureHelper {

    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private int mVideoRotationDegree;
    private int mAspectRatio;
    private int mMeasuredWidth;
    private int mMeasuredHeight;

    public MeasureHelper(View view) {
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        mVideoSarNum = videoSarNum;
        mVideoSarDen = videoSarDen;
    }

    public void setVideoRotation(int videoRotationDegree) {
        mVideoRotationDegree = videoRotationDegree;
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At 90 or 270 degrees the specs swap, so the video is measured in its rotated frame;
        // other angles are not swapped.
        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        // getDefaultSize uses the spec's size unless the spec is UNSPECIFIED, in which case it
        // uses the video size.
        int width = View.getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(mVideoHeight, heightMeasureSpec);
        // These defaults stand until a positive video size is known.
        if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            float videoRatio = (float) mVideoWidth / mVideoHeight;
            if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                // Non-square pixels widen or narrow the ratio: 720x576 with 16:15 gives 1.25 ×
                // 16/15 ≈ 1.33.
                videoRatio = videoRatio * mVideoSarNum / mVideoSarDen;
            }
            boolean videoWider = videoRatio > (float) width / height;
            // In a 1000x1000 space, a 2000x1000 video (ratio 2) gives 1000x500 in mode 0 and
            // 2000x1000 in mode 1. Any mode other than 1 acts like 0.
            if (videoWider == (mAspectRatio == 1)) {
                width = (int) (height * videoRatio);
            } else {
                height = (int) (width / videoRatio);
            }
        }
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }

    public int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    public int getMeasuredHeight() {
        return mMeasuredHeight;
    }
}
