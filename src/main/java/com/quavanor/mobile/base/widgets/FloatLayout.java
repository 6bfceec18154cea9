/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * available width. It can force a fixed number of equal-width columns, limit the number of rows
 * and center each row. onMeasure and onLayout walk the children with the same row-breaking rules:
 * onMeasure sums row heights, while onLayout collects each row in mCache and hands it to
 * layoutSameLineChild for placement. Children past the row limit are set to GONE during layout.
 */
package com.quavanor.mobile.base.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行容器
 */
public class FloatLayout extends ViewGroup {
    /**
     * initView reads these attributes by index 0 to 4, so they must stay in this order.
     */
    private static final int[] LAYOUT_ATTRS = {
            android.R.attr.horizontalSpacing,
            android.R.attr.verticalSpacing,
            android.R.attr.numColumns,
            android.R.attr.maxLines,
            android.R.attr.gravity
    };
    private float hSpacing = 0;
    private float vSpacing = 0;
    private int colCount = 0;
    private int maxLines = 0;
    private int mGravity = 0;
    private ArrayList<View> mCache = new ArrayList<>();

    public FloatLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FloatLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FloatLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    public float getHorizontalSpacing() {
        return hSpacing;
    }

    /**
     * The spacing, column and gravity setters only store the value, which takes effect on the next
     * measure and layout pass.
     */
    public void setHorizontalSpacing(float space) {
        hSpacing = space;
    }

    public float getVerticalSpacing() {
        return vSpacing;
    }

    public void setVerticalSpacing(float space) {
        vSpacing = space;
    }

    public int getColumns() {
        return colCount;
    }

    public void setColumns(int col) {
        colCount = col;
    }

    public int getGravity() {
        return mGravity;
    }

    public void setGravity(int gravity) {
        if (mGravity != gravity) {
            mGravity = gravity;
        }
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int lines) {
        maxLines = lines;
        postInvalidate();
    }

    /**
     * Attributes are read only when the view is inflated from XML. Dimensions become whole-pixel
     * offsets, and missing attributes default to 0, which means no spacing, no fixed columns, no
     * row limit and no centering.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray atts = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            hSpacing = atts.getDimensionPixelOffset(0, 0);
            vSpacing = atts.getDimensionPixelOffset(1, 0);
            colCount = atts.getInt(2, 0);
            maxLines = atts.getInt(3, 0);
            mGravity = atts.getInt(4, 0);
            atts.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec size whatever its mode; the height is built up from the rows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        float widthSize = width - getPaddingLeft() - getPaddingRight();
        float heightSize = 0;
        if (childCount > 0) {
            heightSize = getPaddingTop();
        }

        int top = 0;
        float currWidth = 0;
        float currHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            if (colCount > 0) {
                // Fixed columns overwrite each child's layout width in place. For 300 px of
                // content, 10 px spacing and 3 columns, the width is (300 - 20) / 3 = 93 px.
                child.getLayoutParams().width = (int) (widthSize - hSpacing * (colCount - 1)) / colCount;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int mWidth = child.getMeasuredWidth();
            int mHeight = child.getMeasuredHeight();
            // A child that starts a row and is at least as wide as the content takes the whole
            // row. It adds its height plus vertical spacing, and the next child starts a fresh
            // row.
            if (Math.round(currWidth) == 0) {
                if (mWidth >= widthSize) {
                    heightSize += mHeight + vSpacing;
                    top++;
                    // top counts finished rows; reaching maxLines stops measuring, so later
                    // children add no height.
                    if (maxLines > 0 && top == maxLines) {
                        break;
                    }
                    currWidth = 0;
                    currHeight = 0;
                    continue;
                }
                currWidth += mWidth;
                currHeight = mHeight;
                heightSize += currHeight;
            } else if (currWidth + mWidth + hSpacing > widthSize) {
                top++;
                if (maxLines > 0 && top == maxLines) {
                    break;
                }
                currWidth = mWidth;
                currHeight = mHeight;
                heightSize += vSpacing + mHeight;
                continue;
            } else {
                currWidth += mWidth + hSpacing;
                if (currHeight < mHeight) {
                    heightSize += mHeight - currHeight;
                    currHeight = mHeight;
                }
            }
        }
        // A trailing full-width row already added vertical spacing below itself, which is taken
        // back here.
        if (Math.round(currWidth) == 0 && childCount > 0) {
            heightSize -= vSpacing;
        }
        if (childCount > 0) {
            heightSize += getPaddingBottom();
        }
        super.setMeasuredDimension(width, (int) heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int childCount = getChildCount();
        float widthSize = width - getPaddingLeft() - getPaddingRight();
        float leftSpot = getPaddingLeft();
        float topSpot = getPaddingTop();
        // mCache holds the children of the row being built; layoutSameLineChild places them and
        // empties it.
        mCache.clear();

        float currWidth = 0;
        float currHeight = 0;
        int lines = 0;
        int i = 0;
        for (; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int mWidth = child.getMeasuredWidth();
            int mHeight = child.getMeasuredHeight();

            if (Math.round(currWidth) == 0) {
                mCache.add(child);
                if (mWidth >= widthSize) {
                    layoutSameLineChild((int) leftSpot, (int) topSpot, mCache, mWidth, (int) widthSize);
                    lines++;
                    if (maxLines > 0 && lines == maxLines) {
                        currWidth = mWidth;
                        // The full-width child is already placed, so i moves past it before
                        // breaking, and only later children are hidden.
                        i++;
                        break;
                    }
                    topSpot += mHeight + vSpacing;
                    currWidth = 0;
                    currHeight = 0;
                    continue;
                }
                currWidth += mWidth;
                currHeight = mHeight;
            } else if (currWidth + mWidth + hSpacing > widthSize) {
                layoutSameLineChild((int) leftSpot, (int) topSpot, mCache, (int) currWidth, (int) widthSize);
                lines++;
                if (maxLines > 0 && lines == maxLines) {
                    // The current child would start a row past the limit; i still points at it, so
                    // it is hidden along with the rest.
                    break;
                }
                mCache.add(child);
                // The new row starts below the previous row's tallest child plus the vertical
                // spacing.
                topSpot += currHeight + vSpacing;
                currHeight = mHeight;
                currWidth = mWidth;
            } else {
                mCache.add(child);
                currWidth += mWidth + hSpacing;
                if (currHeight < mHeight) {
                    currHeight = mHeight;
                }
            }
        }
        // 超出最大行数的子View全部隐藏
        for (; i < childCount; i++) {
            View child = getChildAt(i);
            // Visibility is changed on the child itself, so hidden children stay GONE, and are
            // skipped by measuring, until the caller makes them visible again.
            child.setVisibility(GONE);
        }
        // Places the last row; after either break above, mCache is already empty and nothing is
        // placed.
        layoutSameLineChild((int) leftSpot, (int) topSpot, mCache, (int) currWidth, (int) widthSize);
        mCache.clear();
    }

    private void layoutSameLineChild(int left, int top, List<View> mCache, int totalWidth, int containerWidth) {
        // Centers a row only when the gravity has the horizontal-center bits, which Gravity.CENTER
        // includes, and the row fits. A 90 px row in 100 px starts 5 px further right. Each child
        // sits at the row's top with its width capped at the container width, and the list is
        // cleared on return.
        if ((mGravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL && containerWidth >= totalWidth) {
            final int space = (int) ((containerWidth - totalWidth) * 0.5f);
            left += space;
        }
        for (View child : mCache) {
            final int mWidth = child.getMeasuredWidth();
            final int mHeight = child.getMeasuredHeight();
            child.layout(left, top, left + Math.min(mWidth, containerWidth), top + mHeight);
            left += mWidth + hSpacing;
        }
        mCache.clear();
    }
}
