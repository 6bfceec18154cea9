/*
 * Builds one pressable image view per URL, loads each with Glide, and places the views in equal
 * square cells separated by a 4 dp gap. setList rebuilds every child on each call, and a null list
 * leaves the view empty. The default image is read while the loads start, so setDefaultImage must
 * come before setList; the listener field is read only at tap time, so it can be set at any point.
 * onMeasure and onLayout both take the cell side from cellSize, which depends on the current child
 * count.
 */
package com.quavanor.mobile.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Pictures of a post in a grid of three columns; a single picture is shown two columns wide. A
 * tap reports the picture's position.
 */
public class MultiImageView extends ViewGroup {
    private static final int COLUMNS = 3;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final int gap;
    private int defaultImage;
    private OnItemClickListener listener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, rounded, for example 12 px at density 3; used between columns and
        // between rows.
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int position = i;
            ImageView image = new ColorFilterImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            addView(image);
            RequestOptions options = new RequestOptions();
            // 0 means no default image, and then Glide gets no placeholder or error drawable.
            if (defaultImage != 0) {
                options = options.placeholder(defaultImage).error(defaultImage);
            }
            Glide.with(getContext()).load(urls.get(i)).apply(options).into(image);
        }
    }

    /**
     * Removes two gaps from the inner width and splits the rest into three cells; with width 300
     * and gap 12 a cell is (300-24)/3 = 92, and integer division drops leftover pixels. A lone
     * child spans two cells plus the gap between them, 92*2+12 = 196.
     */
    private int cellSize(int width) {
        int cell = (width - gap * (COLUMNS - 1)) / COLUMNS;
        return getChildCount() == 1 ? cell * 2 + gap : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cell = cellSize(width);
        // Padding wider than the view gives a negative width, which is clamped to 0 before the
        // exact spec is made.
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows round up: 4 children give (4+2)/3 = 2 rows and 7 give 3.
        int rows = count == 1 ? 1 : (count + COLUMNS - 1) / COLUMNS;
        // With no children the height is padding only; otherwise it is the rows of cells plus one
        // gap between each pair of rows.
        int height = count == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            // Index sets the position: column i % 3 and row i / 3, with each step one cell plus
            // one gap.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
