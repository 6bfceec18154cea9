/*
 * Hands the video size and the view's rotation to a MeasureHelper and uses its result as the
 * measured size. The mode is never set, so the helper's default 0 fits the whole video inside the
 * space.
 */
package com.quavanor.mobile.basecore.ijk.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView that keeps the video's aspect ratio inside the space it is given.
 */
public class XibaResizeTextureView extends TextureView {

    private final MeasureHelper mMeasureHelper = new MeasureHelper(this);

    public XibaResizeTextureView(Context context) {
        super(context);
    }

    public XibaResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(Point videoSize) {
        // Null leaves the previous size in place.
        if (videoSize == null) {
            return;
        }
        mMeasureHelper.setVideoSize(videoSize.x, videoSize.y);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rotation is truncated to whole degrees, so 90.5 counts as 90 and swaps the specs.
        mMeasureHelper.setVideoRotation((int) getRotation());
        mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }
}
