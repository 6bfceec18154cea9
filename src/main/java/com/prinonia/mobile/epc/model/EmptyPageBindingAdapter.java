/*
 * Data-binding adapters that let a layout set a ViewGroup's top padding from a number, through
 * f_dynamic_padding_top, and an ImageView's drawable from a resource ID, through iv_src.
 */
package com.prinonia.mobile.epc.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.prinonia.mobile.epc.utils.AndroidUtils;

/**
 * desc : 在布局文件中使用
 */
public class EmptyPageBindingAdapter {

    /**
     * 动态padding,单位 DP
     */
    @BindingAdapter("f_dynamic_padding_top")
    public static void setDynamicPaddingTop(final ViewGroup view, int dynamicPaddingTop) {
        int top = AndroidUtils.dip2px(view.getContext(), dynamicPaddingTop);
        // Only the top edge changes; left, right and bottom padding are read back from the view so
        // they are kept.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }


    @BindingAdapter("iv_src")
    public static void setImageRes(final ImageView view, @DrawableRes int resID) {
        view.setImageResource(resID);
    }


}
