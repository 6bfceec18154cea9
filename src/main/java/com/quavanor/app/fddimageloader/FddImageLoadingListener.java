/*
 * Callback interface for the outcome of showing one image in its ImageView.
 */
package com.quavanor.app.fddimageloader;

import android.widget.ImageView;

/**
 * Told when an image has been shown in its view or failed; the exception may be null.
 */
public interface FddImageLoadingListener {

    void onSuccess(ImageView view);

    void onError(ImageView view, Exception e);
}
