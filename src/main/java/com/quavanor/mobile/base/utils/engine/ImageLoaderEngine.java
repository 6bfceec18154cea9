/*
 * Image loading contract for ImageViewer: fetch a bitmap for a LoadCacheBitmapListener, put an
 * image straight into an ImageView, or do that with a placeholder Drawable.
 */
package com.quavanor.mobile.base.utils.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.quavanor.mobile.base.widgets.ImageViewer;

/**
 * Loads the images of an ImageViewer.
 */
public interface ImageLoaderEngine {

    void getBitmap(Context context, String imageUrl, ImageViewer.LoadCacheBitmapListener bitmapLoadListener);

    void setBitmapIntoImageView(Context context, String imageUrl, ImageView imageView);

    void setBitmapWithHolder(Context context, String imageUrl, ImageView imageView, Drawable placeholder);
}
