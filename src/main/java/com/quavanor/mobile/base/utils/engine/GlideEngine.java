/*
 * Implements ImageLoaderEngine with Glide. One method delivers a decoded Bitmap to a listener; the
 * others load a URL straight into an ImageView, optionally with one drawable shown while loading
 * and on error.
 */
package com.quavanor.mobile.base.utils.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavanor.mobile.base.widgets.ImageViewer;

public class GlideEngine implements ImageLoaderEngine {

    @Override
    public void getBitmap(Context context, final String imageUrl, final ImageViewer.LoadCacheBitmapListener bitmapLoadListener) {
        // Loads into a SimpleTarget, so the result goes to the listener instead of a view; with a
        // null listener the result is dropped.
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (bitmapLoadListener != null) {
                    // A null bitmap is reported with the same failure text as onLoadFailed, so the
                    // listener sees one message for both cases.
                    if (bitmap != null) {
                        bitmapLoadListener.onSuccess(bitmap);
                    } else {
                        bitmapLoadListener.onFail("Load bitmap failed");
                    }
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (bitmapLoadListener != null) {
                    bitmapLoadListener.onFail("Load bitmap failed");
                }
            }
        });
    }

    @Override
    public void setBitmapIntoImageView(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).into(imageView);
    }

    @Override
    public void setBitmapWithHolder(Context context, String imageUrl, ImageView imageView, Drawable placeholder) {
        // A null placeholder falls back to the plain load with no options.
        if (placeholder == null) {
            setBitmapIntoImageView(context, imageUrl, imageView);
        } else {
            // The same drawable serves as placeholder and error image, so a failed load keeps
            // showing it.
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholder).error(placeholder);
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        }
    }
}
