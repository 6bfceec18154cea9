/*
 * Fills one horizontal LinearLayout with a square ImageView per URL, each loaded by Glide and
 * centre-cropped. setData rebuilds the row from scratch each time it is called. Each thumbnail's
 * click handler captures its index and the copied list, so later changes to the caller's list do
 * not change what the callback reports.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of 80dp picture thumbnails that scrolls sideways; a tap reports the picture's index, its URL
 * and the whole list.
 */
public class HorizonGallery extends HorizontalScrollView {

    public interface onPictureSelectListener {
        void onPictureSelect(int selectIndex, String selectUrl, List<String> imageUrls);
    }

    private final LinearLayout container;
    /**
     * May be set before or after setData; a click reads it at tap time.
     */
    private onPictureSelectListener listener;

    public HorizonGallery(Context context) {
        this(context, null);
    }

    public HorizonGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container);
    }

    public void setPictureSelectListener(onPictureSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> urls) {
        // Old thumbnails are removed so repeated calls replace the row instead of appending to it.
        container.removeAllViews();
        // A private copy of the list; a null list gives an empty row.
        final List<String> imageUrls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics()));
        // One eighth of the size, so 10dp for 80dp, used as a right margin after every thumbnail,
        // including the last.
        int gap = size / 8;
        for (int i = 0; i < imageUrls.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = gap;
            container.addView(image, lp);
            Glide.with(getContext()).load(imageUrls.get(i)).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPictureSelect(index, imageUrls.get(index), imageUrls);
                    }
                }
            });
        }
    }
}
