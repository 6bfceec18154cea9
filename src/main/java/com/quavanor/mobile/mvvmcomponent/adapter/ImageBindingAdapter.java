/*
 * Loads f_image_url into an ImageView through ImageUtils.displayImage, passing f_default_id along.
 * Both attributes must be set for binding to use this adapter.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.quavanor.mobile.basecore.util.ImageUtils;

public class ImageBindingAdapter {

    @BindingAdapter({"f_image_url", "f_default_id"})
    public static void loadImage(ImageView imageView, String url, @DrawableRes int defaultId){
        ImageUtils.displayImage(imageView, url, defaultId);
    }
}
