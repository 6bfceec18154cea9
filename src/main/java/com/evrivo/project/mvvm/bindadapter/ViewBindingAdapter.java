/*
 * Lets layouts bind a boolean to a TextView's selected state through the tv_select attribute.
 */
package com.evrivo.project.mvvm.bindadapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapter {
    @BindingAdapter("tv_select")
    public static void setSelect(TextView textView, boolean selected) {
        textView.setSelected(selected);
    }
}
