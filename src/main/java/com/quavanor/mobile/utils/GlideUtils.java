/*
 * Thin wrappers around Glide that load a URL or a drawable resource into an ImageView. The URL
 * loaders show a shared house placeholder while loading and a default or caller-given image on
 * failure. The thumbnail loaders first rewrite the URL to ask the server for a smaller image.
 */
package com.quavanor.mobile.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.R;

/**
 * 描述: Glide
 */
public class GlideUtils {


    public static void glideOper(String url, Context context, ImageView imageView){}

    public static void glideGif(Context context, ImageView imageView, int res) {
        Glide.with(context).load(res).into(imageView);

    }

    /**
     * 加载图片
     */
    public static void displayImage(final Context context, final ImageView imageView, final String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.cm_ic_default_house)
                        .error(R.mipmap.commom_icon_default_pic))
                .into(imageView);
    }

    /**
     * Same as the three-argument form, but with a caller-chosen error image; the placeholder stays
     * fixed.
     */
    public static void displayImage(final Context context, final ImageView imageView, final String url,int errorImgRes) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.cm_ic_default_house)
                        .error(errorImgRes))
                .into(imageView);
    }

    /**
     * 加载缩略图
     */
    public static void displayThumbnail(final Context context, final ImageView imageView, String url) {
        displayThumbnail(context, imageView, url, R.mipmap.commom_icon_default_pic);
    }

    public static void displayThumbnail(final Context context, final ImageView imageView, String url, int defaultResId) {
        if (url != null) {
            // A URL carrying -fdd2000 has it swapped for -fdd300. A URL without a query string
            // gets a thumbnail query for a 240-pixel-wide WebP. A URL that already has a query and
            // no marker is loaded unchanged, and so is null.
            if (url.indexOf("-fdd2000") != -1) {
                url = url.replace("-fdd2000", "-fdd300");
            } else if (url.indexOf("?") < 0) {
                url += "?imageMogr2/thumbnail/240x/format/webp";
            }
        }

        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.cm_ic_default_house)
                        .error(defaultResId))
                .into(imageView);
    }
}
