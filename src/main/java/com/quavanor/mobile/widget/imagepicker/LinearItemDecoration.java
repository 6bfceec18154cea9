/*
 * Adds a fixed gap on the right side of every item in a list; ImagePickerLayout uses it for the
 * linear style, with the common_image_item_divider dimension.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平布局间隔
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerSpace;

    public LinearItemDecoration(int dividerSpace) {
        this.dividerSpace = dividerSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = dividerSpace;
    }
}
