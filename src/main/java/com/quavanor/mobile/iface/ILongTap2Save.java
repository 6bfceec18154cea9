/*
 * Callback for saving an image, given its position and bitmap, after a long tap.
 */
package com.quavanor.mobile.iface;

import android.graphics.Bitmap;

public interface ILongTap2Save {

    void onLongTap2Save(int position, Bitmap bitmap);
}
