/*
 * Shows a list of image URLs as a grid of square, center-cropped ImageViews, with at most three
 * per row. setUrls copies the URLs and works out the rows and columns. onMeasure turns the width
 * into a cell size and the row count into a height. onLayout then creates or reuses one child per
 * URL, loads its image, places it in its cell and drops leftover children. The cell size and row
 * count are shared state, so measure must run before layout for the cells to have a size.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.mobile.basecore.R;

import java.util.ArrayList;

public class GridImageLayout extends ViewGroup {

    public static final String TAG = "GridImageLayout";
    /**
     * Set by initRowAndColum or reset to zero by setUrls; onMeasure uses rows for the height and
     * onLayout divides by colums.
     */
    private int rows, colums;
    //每个格子的宽高
    private int gridWidth, gridHeight;
    private ArrayList<String> mUrl;
    private OnItemClickListener mOnItemClickListener;
    //格子之间的间隔
    private int space;

    public GridImageLayout(Context context) {
        this(context, null);
    }

    public GridImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridImageLayout, defStyleAttr, 0);
        // The default 5 is returned as it is, so it is in pixels, not dp.
        space = (int) ta.getDimension(R.styleable.GridImageLayout_grid_space, 5);
        ta.recycle();
        mUrl = new ArrayList<>();
    }

    /**
     * Copies into its own list, so later changes to the caller's list are not seen; a null or
     * empty list clears the grid at once.
     */
    public void setUrls(ArrayList<String> mUrl) {
        this.mUrl.clear();
        if (mUrl != null && !mUrl.isEmpty()) {
            this.mUrl.addAll(mUrl);
            initRowAndColum(this.mUrl.size());
            requestLayout();
        } else {
            rows = 0;
            colums = 0;
            removeAllViews();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Rows round up in groups of three and columns stop at three: 1 URL gives 1×1, 2 gives 1×2, 4
     * gives 2×3 and 9 gives 3×3.
     */
    private void initRowAndColum(int number) {
        rows = (number - 1) / 3 + 1;
        if (number > 2) {
            colums = 3;
        } else {
            colums = number % 3;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mUrl == null || mUrl.size() == 0) {
            removeAllViews();
            return;
        }
        int urlSize = mUrl.size();
        int childCount = getChildCount();
        for (int i = 0; i < urlSize; i++) {
            // Children are reused by index, and every child is cast to ImageView, so no other kind
            // of view may be added.
            ImageView childAt = (ImageView) getChildAt(i);
            if (childAt == null) {
                childAt = new ImageView(getContext());
                childAt.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The tag is set only when the view is created; because children are added in
                // order, index i keeps position i.
                childAt.setTag(Integer.valueOf(i));
                childAt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                        }
                    }
                });
                addView(childAt);
            }
            childAt.setVisibility(VISIBLE);
            FddImageLoader.loadeImage(childAt, mUrl.get(i)).execute();
            // Example with colums 3, 106 px cells and space 5: i = 4 lands in column 1, row 1, at
            // 111 px right of and 111 px below the padding.
            int left = getPaddingLeft() + (i % colums) * (gridWidth + space);
            int top = getPaddingTop() + (i / colums) * (gridHeight + space);
            childAt.layout(left, top, left + gridWidth, top + gridHeight);
        }
        if (urlSize < childCount) {
            //从后往前移除多余的子View，避免移除后下标错位
            for (int i = childCount - 1; i >= urlSize; i--) {
                if (getChildAt(i) != null) {
                    removeViewAt(i);
                }
            }
        }
    }

    /**
     * 每行三格，格子为正方形，高度由行数决定
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        width = width - getPaddingLeft() - getPaddingRight();
        // There are two gaps between three cells: a 330 px inner width with space 5 gives (330 -
        // 10) / 3 = 106 px cells, and with 2 rows the height is 106 * 2 + 5 = 217 px plus padding.
        gridWidth = (width - space * 2) / 3;
        gridHeight = gridWidth;
        height = gridHeight * rows + space * (rows - 1);
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                height);
    }


}
