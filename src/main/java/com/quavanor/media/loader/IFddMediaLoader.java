/*
 * Contract for showing the image at a path in an ImageView, installed through FddMediaLoader.init.
 */
package com.quavanor.media.loader;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface IFddMediaLoader {
    void display(@NonNull ImageView imageView, @NonNull String path);
}
