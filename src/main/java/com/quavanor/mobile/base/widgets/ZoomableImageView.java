/*
 * PhotoView with integer scale bounds, plus listener adapters that map PhotoView's tap and the
 * view's long click onto this class's two interfaces.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.view.View;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Pinch-zoom image page of ImageViewer, with single-tap and long-press callbacks.
 */
public class ZoomableImageView extends PhotoView {

    public interface OnSingleClickListener {
        void onSingleClick(View view);
    }

    public interface OnImageLongClickListener {
        void onLongClick(View view);
    }

    public ZoomableImageView(Context context) {
        super(context);
    }

    /**
     * Zoom range: the image scales between minScale and maxScale times its fitted size.
     */
    public void setPos(int minScale, int maxScale) {
        // The middle level is the mean computed in float. setPos(1, 2) gives levels 1, 1.5 and 2,
        // whereas integer division would make the middle equal the minimum.
        setScaleLevels(minScale, (minScale + maxScale) / 2f, maxScale);
    }

    public void setOnSingleClickListener(final OnSingleClickListener listener) {
        // Null clears the tap listener; the tap's x and y are dropped.
        setOnViewTapListener(listener == null ? null : new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                listener.onSingleClick(view);
            }
        });
    }

    public void setOnImageLongClickListener(final OnImageLongClickListener listener) {
        setOnLongClickListener(listener == null ? null : new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(v);
                // true marks the long press as handled.
                return true;
            }
        });
    }
}
