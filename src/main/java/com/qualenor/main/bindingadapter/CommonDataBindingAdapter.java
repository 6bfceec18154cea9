/*
 * Static binding adapters that layout XML attributes call to load an image from a URL into an
 * ImageView and to size an ImageView in dp.
 */
package com.qualenor.main.bindingadapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils;

public class CommonDataBindingAdapter {

    /**
     * 加载图片
     * 用于基于binding的 xml布局加载图片
     * @param view     ImageView控件
     * @param imageUrl  图片url
     * @param defaultRes 默认占位图片资源
     */
    @BindingAdapter({"f_source_url", "f_default_id", "f_choose_image_id"})
    public static void loadImage(ImageView view, String imageUrl, int defaultRes, String chooseImageId) {
        // Center-crop is applied only when a URL is present, so with no URL the view keeps its
        // existing scale type.
        if (!TextUtils.isEmpty(imageUrl)) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The same resource serves as placeholder and error image, so a failed load also shows it.
        RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes);
        Glide.with(view).load(imageUrl).apply(options).into(view);
    }

    /**
     * 设置图片宽高（dp）
     * 用于基于binding的 xml布局
     */
    @BindingAdapter({"image_with", "image_height"})
    public static void setImageSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams params =imageView.getLayoutParams();
        // Both sizes are given in dp and converted to pixels; the view must already have layout
        // params.
        params.height= FConvertUtils.dp2px(height);
        params.width= FConvertUtils.dp2px(width);
        imageView.setLayoutParams(params);
    }
}
