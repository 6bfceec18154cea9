/*
 * Collects one image request and hands it to the loader implementation registered with
 * FddImageLoader. The request holds a target view, the one source chosen by the constructor, and
 * an optional placeholder, failure image, target size and listener. The fluent setters return the
 * same builder, so calls chain before execute(). The loader reads the settings through a Getter
 * that wraps the builder itself rather than a copy. Each value the loader reads is therefore the
 * builder's field at that moment.
 */
package com.quavanor.app.fddimageloader;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * One image request: its source, view and options, run by execute() through the loader set in
 * FddImageLoader.init.
 */
public class FddImageLoaderBuilder {

    private final ImageView mImageView;
    /**
     * Only the source set by the chosen constructor is filled; this id stays 0 and the other
     * sources stay null otherwise.
     */
    private int mImageResId;
    private File mImageFile;
    private String mImageUrl;
    private Uri mImageUri;
    /**
     * Stays 0 unless placeHolder is called; mFailImageRes likewise stays 0 without failImage.
     */
    private int mPlaceHolderImageRes;
    private int mFailImageRes;
    /**
     * Both sizes stay 0 until fitCenter sets them.
     */
    private int mHorizontalSize;
    private int mVerticalSize;
    private boolean mIsGif;
    private boolean mIsOriginalImage;
    private Bitmap.Config mBitmapConfig;
    private FddImageLoadingListener mListener;

    public FddImageLoaderBuilder(ImageView imageView, int imgResId) {
        mImageView = imageView;
        mImageResId = imgResId;
    }

    public FddImageLoaderBuilder(ImageView imageView, File imgFile) {
        mImageView = imageView;
        mImageFile = imgFile;
    }

    public FddImageLoaderBuilder(ImageView imageView, String imgUrl) {
        mImageView = imageView;
        mImageUrl = imgUrl;
    }

    public FddImageLoaderBuilder(ImageView imageView, Uri imgUri) {
        mImageView = imageView;
        mImageUri = imgUri;
    }

    public FddImageLoaderBuilder placeHolder(int resId) {
        mPlaceHolderImageRes = resId;
        return this;
    }

    public FddImageLoaderBuilder failImage(int resId) {
        mFailImageRes = resId;
        return this;
    }

    /**
     * Loads at width x height.
     */
    public FddImageLoaderBuilder fitCenter(int width, int height) {
        mHorizontalSize = width;
        mVerticalSize = height;
        return this;
    }

    public FddImageLoaderBuilder loadingListener(FddImageLoadingListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Does nothing before FddImageLoader.init.
     */
    public void execute() {
        // A null view is skipped as well, and the loader is given the view's own context.
        if (FddImageLoader.getImageLoaderImpl() != null && mImageView != null) {
            FddImageLoader.getImageLoaderImpl().executeLoadImage(mImageView.getContext(), new Getter(this));
        }
    }

    /**
     * Read-only access for the loader implementation; it keeps a reference to the builder, so each
     * getter returns the field's current value.
     */
    public static class Getter {
        private final FddImageLoaderBuilder mBuilder;

        public Getter(FddImageLoaderBuilder builder) {
            mBuilder = builder;
        }

        public ImageView getImageView() {
            return mBuilder.mImageView;
        }

        public int getImageResId() {
            return mBuilder.mImageResId;
        }

        public File getImageFile() {
            return mBuilder.mImageFile;
        }

        public String getImageUrl() {
            return mBuilder.mImageUrl;
        }

        public Uri getImageUri() {
            return mBuilder.mImageUri;
        }

        public int getPlaceHolderImageRes() {
            return mBuilder.mPlaceHolderImageRes;
        }

        public int getFailImageRes() {
            return mBuilder.mFailImageRes;
        }

        public int getHorizontalSize() {
            return mBuilder.mHorizontalSize;
        }

        public int getVerticalSize() {
            return mBuilder.mVerticalSize;
        }

        public boolean isGif() {
            return mBuilder.mIsGif;
        }

        public boolean isOriginalImage() {
            return mBuilder.mIsOriginalImage;
        }

        public Bitmap.Config getBitmapConfig() {
            return mBuilder.mBitmapConfig;
        }

        public FddImageLoadingListener getListener() {
            return mBuilder.mListener;
        }
    }
}
