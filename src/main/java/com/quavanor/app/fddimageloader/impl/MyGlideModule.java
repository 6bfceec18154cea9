/*
 * Configures Glide as it builds its shared instance, using the library's global configuration:
 * memory cache size, disk cache directory and size, and default decode format. It reads
 * FddImageLoader.getConfiguration() at that moment, so the configuration must be set before Glide
 * is first used.
 */
package com.quavanor.app.fddimageloader.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.app.fddimageloader.FddImageLoaderConfiguration;
import com.quavanor.app.fddimageloader.FddImageLoaderUtils;
import com.quavanor.app.fddimageloader.R;

/**
 * @Class: MyGlideModule
 * @Description: 启动Glide的时候的配置
 */
public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Glide stores its request in the view's tag under this id, which leaves the view's plain
        // setTag free for other use.
        ViewTarget.setTagId(R.id.fdd_glide_internal_tag_id);

        FddImageLoaderConfiguration configuration = FddImageLoader.getConfiguration();
        // When disabled, no cache is set here and Glide keeps its own default memory cache.
        if (configuration.mGetter.isMemoryCacheEnable()) {
            //设置内存缓存大小
            builder.setMemoryCache(new LruResourceCache(configuration.mGetter.getMemoryCacheMaxSize()));
        }
        if (configuration.mGetter.isDiskCacheEnable()) {
            // A size of 0 or below falls back to DEFAULT_DISK_CACHE_MAX_SIZE. For example, a
            // configured 0 gives the default limit in the same directory.
            if (configuration.mGetter.getDiskCacheMaxSize() > 0) {
                builder.setDiskCache(new DiskLruCacheFactory(FddImageLoaderUtils.getDiskCacheFullPath(context,
                        configuration.mGetter.getDiskExternalCacheName()), configuration.mGetter.getDiskCacheMaxSize()));
            } else {
                builder.setDiskCache(new DiskLruCacheFactory(FddImageLoaderUtils.getDiskCacheFullPath(context,
                        configuration.mGetter.getDiskExternalCacheName()), FddImageLoaderConfiguration.DEFAULT_DISK_CACHE_MAX_SIZE));
            }
        }

        // Only ARGB_8888 and RGB_565 set default options; a null config or any other value leaves
        // Glide's defaults. A format chosen for a single request can still replace this default.
        if (configuration.mGetter.getDefaultConfig() != null) {
            if (configuration.mGetter.getDefaultConfig() == Bitmap.Config.ARGB_8888) {
                builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
            } else if (configuration.mGetter.getDefaultConfig() == Bitmap.Config.RGB_565) {
                builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
            }
        }
    }

    /**
     * Registers no extra components, so Glide's built-in loaders and decoders stay as they are.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
