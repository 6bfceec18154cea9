/*
 * Routes every crop request to one IFddCrop that init() installs, and does no cropping itself.
 * Before init, each call only logs an error: the start methods return without launching and
 * onFinishCrop returns null. The start methods check init before they check the path, so a missing
 * backend never throws even for an empty path. FddCropOptions is a mutable builder whose setters
 * return the same object, and the options pass to the backend unchanged.
 */
package com.quavanor.media.crop.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quavanor.media.crop.IFddCrop;
import com.quavanor.media.util.FddMediaLog;

import java.util.Locale;

public class FddCrop {
    private FddCrop() {
    }

    private static class SingletonHolder {
        private static final FddCrop S_FDD_CROP = new FddCrop();
    }

    public static FddCrop get() {
        return SingletonHolder.S_FDD_CROP;
    }

    /**
     * Stays null until init; a later init replaces the backend for every following call.
     */
    private IFddCrop mFddMediaCrop;

    public void init(IFddCrop fddMediaCrop) {
        mFddMediaCrop = fddMediaCrop;
    }

    public void startCrop(Context context, Fragment fragment, @NonNull String sourceUriPath,
                          @NonNull FddCropOptions fddCropOptions, int requestCode) {
        if (mFddMediaCrop == null) {
            FddMediaLog.e("FddMediaCrop should call init() first . ");
            return;
        }

        // TextUtils.isEmpty is true for both null and a zero-length string, so either one throws
        // here.
        if (TextUtils.isEmpty(sourceUriPath)) {
            throw new IllegalArgumentException("sourcePath should not be null");
        }

        mFddMediaCrop.startCrop(
                context,
                fragment,
                sourceUriPath,
                fddCropOptions,
                requestCode);
    }

    public void startCrop(Context context, Activity activity, @NonNull String sourceUriPath,
                          @NonNull FddCropOptions fddCropOptions, int requestCode) {
        if (mFddMediaCrop == null) {
            FddMediaLog.e("FddMediaCrop should call init() first . ");
            return;
        }

        if (TextUtils.isEmpty(sourceUriPath)) {
            throw new IllegalArgumentException("sourcePath should not be null");
        }

        mFddMediaCrop.startCrop(
                context,
                activity,
                sourceUriPath,
                fddCropOptions,
                requestCode);
    }

    /**
     * Returns null when no backend is installed; otherwise it returns whatever Uri the backend
     * derives from the result.
     */
    public Uri onFinishCrop(int resultCode, Intent intent) {
        if (mFddMediaCrop == null) {
            FddMediaLog.e("FddMediaCrop should call init() first . ");
            return null;
        }

        return mFddMediaCrop.onFinishCrop(resultCode, intent);
    }

    /**
     * Fields keep Java defaults (null Uri, 0 ratios and sizes) until a setter or createDefault
     * assigns them, and no setter validates its input.
     */
    public static class FddCropOptions {
        public Uri destinationUri;
        public float aspectRatioX;
        public float aspectRatioY;
        public int maxWidth;
        public int maxHeight;

        public FddCropOptions of(@NonNull Uri destinationUri) {
            this.destinationUri = destinationUri;
            return this;
        }

        public FddCropOptions withAspectRatio(float aspectRatioX, float aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        /**
         * IntRange is only a lint annotation, so values under 100 are still stored at run time.
         */
        public FddCropOptions withMaxResultSize(
                @IntRange(from = 100) int maxWidth,
                @IntRange(from = 100) int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Appends destinationPath as one path segment and then a file name made of the current
         * time in milliseconds; a clock reading of 1234 gives 1234.jpg. Two calls within the same
         * millisecond therefore produce the same name.
         */
        public FddCropOptions createDefault(String destinationPath) {
            this.destinationUri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(destinationPath)
                    // add timestamp avoid the same name
                    .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                    .build();
            return this;
        }
    }
}
