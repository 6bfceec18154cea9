/*
 * File helpers for the image loader's disk cache: choosing the cache folder path and counting how
 * many bytes a folder holds by walking it recursively.
 */
package com.quavanor.app.fddimageloader;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class FddImageLoaderUtils {

    /**
     * The disk cache folder: the named folder (or the default name) in the external cache dir, or
     * in the internal one when there is no external storage.
     */
    public static String getDiskCacheFullPath(Context context, String cacheName) {
        File base = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, hence the
        // fallback to internal storage.
        if (base == null) {
            base = context.getCacheDir();
        }
        String name = TextUtils.isEmpty(cacheName)
                ? FddImageLoaderConfiguration.DEFAULT_DISK_EXTERNAL_CACHE_NAME : cacheName;
        return new File(base, name).getAbsolutePath();
    }

    /**
     * Bytes of all files below dir; 0 when it does not exist.
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0L;
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read; such a folder then counts as 0
        // bytes.
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }
}
