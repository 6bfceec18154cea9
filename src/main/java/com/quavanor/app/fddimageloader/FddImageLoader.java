/*
 * Static facade over one IImageLoader backend chosen at init, with the configuration kept for
 * later reads. init must come first: before it, the download, bitmap, clear and cache calls do
 * nothing, getDiskCacheSize gives 0 and getDiskAbsolutePath gives an empty path. The loadeImage
 * overloads only create an FddImageLoaderBuilder from the view and one source: a resource id,
 * File, URL string or Uri. getImageLoaderImpl exposes the backend within the package.
 */
package com.quavanor.app.fddimageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.quavanor.app.fddimageloader.impl.GlideImageLoaderImpl;
import com.quavanor.app.fddimageloader.impl.IImageLoader;

import java.io.File;

public class FddImageLoader {
    private static IImageLoader sImageLoaderImpl;
    private static FddImageLoaderConfiguration sConfiguration;

    public static void init(Context context, FddImageLoaderConfiguration config) {
        init(context, config, null);
    }

    public static void init(Context context, FddImageLoaderConfiguration config,
                            IImageLoader imageLoader) {

        // A supplied loader wins, and null falls back to the Glide-based one; a second init
        // replaces both the backend and the stored configuration.
        if (imageLoader != null) {
            sImageLoaderImpl = imageLoader;
        } else {
            sImageLoaderImpl = new GlideImageLoaderImpl();
        }
        sConfiguration = config;

        // The static fields are set before the backend's init, so getConfiguration already returns
        // the new config during that call.
        sImageLoaderImpl.init(context, config);
    }

    public static FddImageLoaderBuilder loadeImage(ImageView imageView,
                                                   int imgResId) {
        return new FddImageLoaderBuilder(imageView, imgResId);
    }

    public static FddImageLoaderBuilder loadeImage(ImageView imageView,
                                                   File imgFile) {
        return new FddImageLoaderBuilder(imageView, imgFile);
    }

    public static FddImageLoaderBuilder loadeImage(ImageView imageView,
                                                   String imgUrl) {
        return new FddImageLoaderBuilder(imageView, imgUrl);
    }

    public static FddImageLoaderBuilder loadeImage(ImageView imageView,
                                                   Uri imgUri) {
        return new FddImageLoaderBuilder(imageView, imgUri);
    }

    public static void downloadImageOnly(Context context, final String url,
                                         FddImageDownloadCallBack callback) {
        // Without init the callback is never invoked, so callers get no success or failure signal
        // at all.
        if (sImageLoaderImpl != null) {
            sImageLoaderImpl.downloadImage(context, url, callback);
        }
    }

    public static void downloadImageOnly(final String url,
                                         FddImageDownloadCallBack callback) {
        if (sImageLoaderImpl != null) {
            sImageLoaderImpl.downloadImage(url, callback);
        }
    }

    public static void getBitmap(Context context, final String url,
                                 FddImageGetBitmapCallBack callback) {
        if (sImageLoaderImpl != null) {
            sImageLoaderImpl.getBitmap(context, url, callback);
        }
    }

    public static void clearImageView(ImageView imageView) {
        if (sImageLoaderImpl != null) {
            sImageLoaderImpl.clearImageView(imageView);
        }
    }

    public static void cleanDiskCache(DiskClearCallBack callBack) {
        if (sImageLoaderImpl != null) {
            sImageLoaderImpl.cleanDiskCache(callBack);
        }
    }

    public static void cleanMemoryCache() {
        if (sImageLoaderImpl != null) {
            sImageLoaderImpl.cleanMemoryCache();
        }
    }

    public static long getDiskCacheSize() {
        if (sImageLoaderImpl != null) {
            return sImageLoaderImpl.getDiskCacheSize();
        }
        // Before init this 0 cannot be told apart from an empty disk cache.
        return 0L;
    }

    public static String getDiskAbsolutePath() {
        if (sImageLoaderImpl != null) {
            return sImageLoaderImpl.getDiskCacheAbsolutePath();
        }
        return "";
    }

    /**
     * Package-private, so only classes in this package can reach the backend; it is null before
     * init.
     */
    static IImageLoader getImageLoaderImpl() {
        return sImageLoaderImpl;
    }

    public static FddImageLoaderConfiguration getConfiguration() {
        return sConfiguration;
    }

    /**
     * Notified by the backend when cleanDiskCache finishes; it is never called if init has not
     * run.
     */
    public interface DiskClearCallBack {
        void onFinished();
    }
}
