/*
 * Fluent settings for the image loader: each setter stores one value and returns this so calls
 * chain. The nested Getter reads the values back, since the fields are private. Getter also
 * tolerates a null configuration, giving -1 for the placeholder and sizes, null for the bitmap
 * config and cache name, and true for both cache switches.
 */
package com.quavanor.app.fddimageloader;

import android.graphics.Bitmap;

public class FddImageLoaderConfiguration {
    public static String DEFAULT_DISK_EXTERNAL_CACHE_NAME = "imageloader_disk_cache";
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes. Neither default is applied by this class: the disk
     * size starts at 0 and the cache name at null unless set.
     */
    public static int DEFAULT_DISK_CACHE_MAX_SIZE = 100 * 1024 * 1024;//100M
    private int mGlobalPlaceHolderImageRes;
    private Bitmap.Config mDefaultConfig;
    private int mDiskCacheMaxSize;
    private int mMemoryCacheMaxSize;
    private String mDiskExternalCacheName;
    private boolean mDiskCacheEnable = true;
    private boolean mMemoryCacheEnable = true;

    /**
     * Built with this in the field initializer, and it reads the fields live, so it reflects
     * setter calls made later.
     */
    public Getter mGetter = new Getter(this);

    public FddImageLoaderConfiguration() {
        super();
        //默认为运行内存的 1/8
        mMemoryCacheMaxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    }

    /**
     * 配置加载图片过程中主显示的图片
     */
    public FddImageLoaderConfiguration globalPlaceHolderImageRes(int resId) {
        mGlobalPlaceHolderImageRes = resId;
        return this;
    }

    /**
     * 配置BitmapConfig
     */
    public FddImageLoaderConfiguration defaultConfig(Bitmap.Config config) {
        mDefaultConfig = config;
        return this;
    }

    /**
     * 配置是否启用磁盘缓存
     */
    public FddImageLoaderConfiguration diskCacheEnable(boolean diskCacheEnable) {
        mDiskCacheEnable = diskCacheEnable;
        return this;
    }

    /**
     * 配置是否启用内存缓存
     */
    public FddImageLoaderConfiguration memoryCacheEnable(boolean memoryCacheEnable) {
        mMemoryCacheEnable = memoryCacheEnable;
        return this;
    }

    /**
     * 配置磁盘缓存最大设定大小
     */
    public FddImageLoaderConfiguration diskCacheMaxSize(int size) {
        mDiskCacheMaxSize = size;
        return this;
    }

    /**
     * 配置内存缓存最大设定值
     */
    public FddImageLoaderConfiguration memoryCacheMaxSize(int size) {
        mMemoryCacheMaxSize = size;
        return this;
    }

    /**
     * 配置外部磁盘缓存目录名称
     */
    public FddImageLoaderConfiguration diskExternalCacheName(String cacheName) {
        mDiskExternalCacheName = cacheName;
        return this;
    }

    public static class Getter {
        private FddImageLoaderConfiguration mConfig;

        public Getter(FddImageLoaderConfiguration config) {
            super();
            mConfig = config;
        }

        public int getGlobalPlaceHolderImageRes() {
            // The -1 marks a missing configuration, distinct from an unset placeholder field,
            // which reads 0.
            return mConfig == null ? -1 : mConfig.mGlobalPlaceHolderImageRes;
        }

        public Bitmap.Config getDefaultConfig() {
            return mConfig == null ? null : mConfig.mDefaultConfig;
        }

        public boolean isDiskCacheEnable() {
            // With no configuration both caches count as enabled, matching the field defaults.
            return mConfig == null ? true : mConfig.mDiskCacheEnable;
        }

        public boolean isMemoryCacheEnable() {
            return mConfig == null ? true : mConfig.mMemoryCacheEnable;
        }

        public int getDiskCacheMaxSize() {
            return mConfig == null ? -1 : mConfig.mDiskCacheMaxSize;
        }

        public int getMemoryCacheMaxSize() {
            return mConfig == null ? -1 : mConfig.mMemoryCacheMaxSize;
        }

        public String getDiskExternalCacheName() {
            return mConfig == null ? null : mConfig.mDiskExternalCacheName;
        }
    }
}
