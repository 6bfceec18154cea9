/*
 * Adapts the library's loader interface to Glide. For views, the builder's settings pick one image
 * source and are turned into Glide request options before the image is loaded into the builder's
 * ImageView. The other methods wrap Glide's disk and memory cache clearing, file download and
 * bitmap fetch. Every method that takes no context falls back on the context saved by init, so
 * init has to run before them. The disk cache path and size come from the same configured cache
 * name that MyGlideModule hands to Glide's disk cache.
 */
package com.quavanor.app.fddimageloader.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quavanor.app.fddimageloader.FddImageDownloadCallBack;
import com.quavanor.app.fddimageloader.FddImageGetBitmapCallBack;
import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.app.fddimageloader.FddImageLoaderBuilder;
import com.quavanor.app.fddimageloader.FddImageLoaderConfiguration;
import com.quavanor.app.fddimageloader.FddImageLoaderUtils;

import java.io.File;

/**
 * @Class: GlideImageLoaderImpl
 * @Description: Glide实现
 */
public class GlideImageLoaderImpl implements IImageLoader {

    /**
     * Holds the application context rather than the caller's, so it outlives any activity passed
     * to init; it stays null until init runs.
     */
    private Context mAppContext;

    @Override
    public void init(Context context, FddImageLoaderConfiguration configuration) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void executeLoadImage(FddImageLoaderBuilder.Getter builderGetter) {
        executeLoadImage(mAppContext, builderGetter);
    }

    @Override
    public void executeLoadImage(Context context, FddImageLoaderBuilder.Getter builderGetter) {
        RequestManager requestManager = Glide.with(context);
        // Without an ImageView the call does nothing, because this path only loads into a view.
        if (builderGetter.getImageView() != null) {
            // GIF requests skip the bitmap-only options (dontAnimate and decode format) and
            // instead cache source data only, with transformations turned off; see
            // loadIntoImageView.
            if (builderGetter.isGif()) {
                requestManager.asGif();
                loadIntoImageView(requestManager, builderGetter, false);
            } else {
                requestManager.asBitmap();
                loadIntoImageView(requestManager, builderGetter, true);
            }
        }
    }

    /**
     * 加载到imageview
     */
    private void loadIntoImageView(RequestManager requestManager, final FddImageLoaderBuilder.Getter builderGetter, boolean isBitmap) {
        RequestBuilder requestBuilder = null;
        // Sources are tried in a fixed order: resource id, existing file, non-empty URL, URI,
        // failure image, placeholder, then global placeholder. For example, with resId 0, a file
        // that does not exist and an empty URL, the URI is loaded.
        if (builderGetter.getImageResId() > 0) {
            requestBuilder = requestManager.load(builderGetter.getImageResId());
        } else if (builderGetter.getImageFile() != null && builderGetter.getImageFile().exists()) {
            requestBuilder = requestManager.load(builderGetter.getImageFile());
        } else if (!TextUtils.isEmpty(builderGetter.getImageUrl())) {
            requestBuilder = requestManager.load(builderGetter.getImageUrl());
        } else if (builderGetter.getImageUri() != null) {
            requestBuilder = requestManager.load(builderGetter.getImageUri());
        } else if (builderGetter.getFailImageRes() > 0) {
            // With no real source given, the failure image or placeholder is loaded as the image
            // itself.
            requestBuilder = requestManager.load(builderGetter.getFailImageRes());
        } else if (builderGetter.getPlaceHolderImageRes() > 0) {
            requestBuilder = requestManager.load(builderGetter.getPlaceHolderImageRes());
        } else if (FddImageLoader.getConfiguration().mGetter.getGlobalPlaceHolderImageRes() > 0) {
            requestBuilder = requestManager.load(FddImageLoader.getConfiguration().mGetter.getGlobalPlaceHolderImageRes());
        }
        // If no source matched, no request is made and the view keeps whatever it already shows.
        if (requestBuilder != null) {
            // Memory caching stays on, and the disk cache keeps both the original data and the
            // transformed result.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (isBitmap) {
                requestOptions = requestOptions.dontAnimate();
                // A null config leaves the format unset. ARGB_8888 and RGB_565 map to their
                // preferred formats, and any other config, such as ALPHA_8, maps to DEFAULT.
                if (builderGetter.getBitmapConfig() != null) {
                    if (builderGetter.getBitmapConfig() == Bitmap.Config.ARGB_8888) {
                        requestOptions = requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                    } else if (builderGetter.getBitmapConfig() == Bitmap.Config.RGB_565) {
                        requestOptions = requestOptions.format(DecodeFormat.PREFER_RGB_565);
                    } else {
                        requestOptions = requestOptions.format(DecodeFormat.DEFAULT);
                    }
                }
            } else {
                // Replaces the ALL strategy set above, so only the original data is cached and no
                // transformation is applied.
                requestOptions = requestOptions
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontTransform();
            }
            // Both sizes must be positive. For example, 200 by 0 sets no override, and the size is
            // taken from the view.
            if (builderGetter.getHorizontalSize() > 0 && builderGetter.getVerticalSize() > 0) {
                requestOptions = requestOptions.override(builderGetter.getHorizontalSize(), builderGetter.getVerticalSize());
            }
            // Uses the same precedence as the source choice: the builder's placeholder first, then
            // the global one.
            if (builderGetter.getPlaceHolderImageRes() > 0) {
                requestOptions = requestOptions.placeholder(builderGetter.getPlaceHolderImageRes());
            } else if (FddImageLoader.getConfiguration().mGetter.getGlobalPlaceHolderImageRes() > 0) {
                requestOptions = requestOptions.placeholder(FddImageLoader.getConfiguration().mGetter.getGlobalPlaceHolderImageRes());
            }
            if (builderGetter.getFailImageRes() > 0) {
                requestOptions = requestOptions.error(builderGetter.getFailImageRes());
            }
            // Applied after the size override at 107, so a request for the original image wins
            // over any given size.
            if (builderGetter.isOriginalImage()) {
                requestOptions = requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .dontTransform();
            }
            requestBuilder.apply(requestOptions);
            if (builderGetter.getListener() != null) {
                // Both callbacks return false, so Glide still puts the resource or error drawable
                // into the view; the listener only observes the outcome.
                requestBuilder = requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (builderGetter != null && builderGetter.getImageView() != null) {
                            builderGetter.getListener().onError(builderGetter.getImageView(), e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        if (builderGetter != null && builderGetter.getImageView() != null) {
                            builderGetter.getListener().onSuccess(builderGetter.getImageView());
                        }
                        return false;
                    }
                });
            }

            // Binding to the view replaces any earlier Glide request still attached to that view.
            requestBuilder.into(builderGetter.getImageView());
        }
    }

    @Override
    public void cleanDiskCache(final FddImageLoader.DiskClearCallBack clearCallBack) {
        // Glide's disk clearing must not run on the main thread, so it runs in the background. The
        // optional callback then fires from onPostExecute on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(mAppContext).clearDiskCache();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (clearCallBack != null) {
                    clearCallBack.onFinished();
                }
            }
        }.execute();
    }

    @Override
    public String getDiskCacheAbsolutePath() {
        return FddImageLoaderUtils.getDiskCacheFullPath(mAppContext, FddImageLoader.getConfiguration().mGetter.getDiskExternalCacheName());
    }

    @Override
    public void cleanMemoryCache() {
        // Glide requires this call on the main thread.
        Glide.get(mAppContext).clearMemory();
    }

    @Override
    public void downloadImage(String url, FddImageDownloadCallBack callBack) {
        downloadImage(mAppContext, url, callBack);
    }

    @Override
    public void downloadImage(final Context context, final String url, final FddImageDownloadCallBack callBack) {
        // get() blocks until the file is ready, so the download runs in the background.
        // SIZE_ORIGINAL on both sides fetches the source file without resizing.
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                File f = null;
                try {
                    f = Glide.with(context)
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return f;
            }

            @Override
            protected void onPostExecute(File result) {
                super.onPostExecute(result);
                if (result != null) {
                    if (callBack != null) {
                        callBack.onDownLoadSuccess(result);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onDownLoadFailed();
                    }
                }
            }
        }.execute();
    }

    @Override
    public void getBitmap(Context context, String imageUrl, final FddImageGetBitmapCallBack listener) {
        // Unlike executeLoadImage, this applies no per-call options, and the result or failure
        // goes to the listener instead of a view.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.onSuccess(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onFail();
                        }
                    }
                });
    }

    @Override
    public void clearImageView(ImageView iv) {
        // Clears through the request manager of the application context, whatever context started
        // the load.
        Glide.with(mAppContext).clear(iv);
    }

    @Override
    public long getDiskCacheSize() {
        // Measures the same directory that getDiskCacheAbsolutePath returns by summing the size of
        // the files in it.
        String diskCacheFullPath = FddImageLoaderUtils.getDiskCacheFullPath(mAppContext,
                FddImageLoader.getConfiguration().mGetter.getDiskExternalCacheName());
        File file = new File(diskCacheFullPath);
        return FddImageLoaderUtils.getDirSize(file);
    }
}
