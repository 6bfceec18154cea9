/*
 * Result callback for FddImageLoader.getBitmap: it receives the Bitmap on success, or onFail
 * otherwise.
 */
package com.quavanor.app.fddimageloader;

import android.graphics.Bitmap;

public interface FddImageGetBitmapCallBack {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
