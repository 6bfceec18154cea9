/*
 * Passes image display requests to a single IFddMediaLoader that init() installs. Until init is
 * called, display logs an error and returns, so the ImageView stays unchanged. A later init
 * replaces the loader for every following call.
 */
package com.quavanor.media.loader.impl;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quavanor.media.loader.IFddMediaLoader;
import com.quavanor.media.util.FddMediaLog;

public class FddMediaLoader {
    private FddMediaLoader() {
    }

    private static class SingletonHolder {
        private static final FddMediaLoader sFddMediaLoader = new FddMediaLoader();
    }

    public static FddMediaLoader get() {
        return SingletonHolder.sFddMediaLoader;
    }

    private IFddMediaLoader mLoader;

    public void init(IFddMediaLoader loader) {
        mLoader = loader;
    }

    public void display(@NonNull ImageView imageView, @NonNull String path) {
        if (mLoader == null) {
            FddMediaLog.e("FddMediaLoader should call init() first . ");
            return;
        }

        mLoader.display(imageView, path);
    }
}
