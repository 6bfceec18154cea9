/*
 * Lays out visible children in rows from left to right and starts a new row when the width left in
 * the current row is less than the next child's width. The gap between items and between rows is
 * 5dp. onMeasure measures every child first; when the height is wrap_content or unspecified,
 * getDesiredHeight adds up the row heights using the same wrapping rule. onLayout then places the
 * children with layoutHorizontal. The two walks must keep the same wrap test and gaps, or the
 * measured height will not match where children are placed.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quavanor.mobile.utils.AndroidUtils;

public class WrapLayout extends ViewGroup {

    public WrapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutHorizontal();//水平布局方式
    }

    /**
     * 水平布局方式
     */
    private void layoutHorizontal() {
        int count = getChildCount();
        int left = getPaddingLeft();
        int lineLeft = getPaddingLeft();// 左
        // Despite its name, this is the usable width, not a coordinate. It serves as the space
        // budget each row starts with.
        int lineRight = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();// 可用宽度

        int currentLineTop = getPaddingTop();
        int currentLineLeft = left;
        int currentLineRight = lineRight;
        int currentLineHeight = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            // Gone children take no space and keep their old frame. Example: usable width 300px,
            // gap 10px, children 120px wide. The first leaves 170, the second fits and leaves 40,
            // and the third wraps since 40 < 120. A child wider than the whole budget wraps even
            // on an empty row, so it starts one gap lower and runs past the right edge.
            if (child != null && child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // 列宽度不够,换行
                if (currentLineRight < childWidth) {
                    // The next row starts below the tallest child of the finished row, plus the
                    // gap.
                    currentLineTop += currentLineHeight + AndroidUtils.dip2px(this.getContext(), 5);
                    currentLineLeft = lineLeft;
                    currentLineRight = lineRight;
                    currentLineHeight = 0;
                }
                setChildFrame(child, currentLineLeft, currentLineTop, childWidth, childHeight);
                // Each child uses up its width plus a trailing gap, so the next child fits exactly
                // when the remaining budget is at least its width.
                currentLineLeft += AndroidUtils.dip2px(this.getContext(), 5.0f) + childWidth;
                currentLineRight -= childWidth + AndroidUtils.dip2px(this.getContext(), 5.0f);
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }
        }
    }

    /**
     * 定位子视图位置
     */
    private void setChildFrame(View child, int left, int top, int width, int height) {
        // View.layout takes left, top, right and bottom edges, so the size is added to the origin.
        child.layout(left, top, width + left, height + top);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpcMode = MeasureSpec.getMode(heightMeasureSpec);
        int count = getChildCount();
        // measure children
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            // Children must be measured before the height calculation, which reads their measured
            // sizes. measureChild removes this view's padding from the spec.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }

        if (heightSpcMode == MeasureSpec.AT_MOST || heightSpcMode == MeasureSpec.UNSPECIFIED) {//当高度类型为WRAP_CONTENT或者未指定大小，由子控件决定
            // Under AT_MOST the width spec size is the most width available, which is what the row
            // wrapping is worked against.
            int resultHeight = getDesiredHeight(MeasureSpec.getSize(widthMeasureSpec));
            // An EXACTLY spec makes the default View measuring take this height unchanged. The
            // width spec still decides the width.
            int hSpec = MeasureSpec.makeMeasureSpec(resultHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, hSpec);
        } else {//当高度类型为match_parent或者固定值的时候，按照原有的处理办法
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 根据当前的宽度获得所需的高度, 最终用于Measure
     *
     * @param width 当前View的宽度
     * @return int
     */
    private int getDesiredHeight(int width) {
        int actualWidth = width - getPaddingLeft() - getPaddingRight();
        int lineRight = actualWidth;// 右

        int lineHeight = 0;
        int currentLineRight = lineRight;

        //计算全部child的总高度
        int heightTotal = getPaddingBottom() + getPaddingTop();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 换行
            if (currentLineRight < childWidth) {
                // A wrap adds the finished row's height and one gap. The row still open is added
                // after the loop.
                heightTotal += lineHeight + AndroidUtils.dip2px(this.getContext(), 5);
                currentLineRight = lineRight;
                lineHeight = 0;
            }

            currentLineRight -= childWidth + AndroidUtils.dip2px(this.getContext(), 5.0f);
            if (childHeight > lineHeight) lineHeight = childHeight;
        }
        heightTotal += lineHeight;

        return heightTotal;
    }
}
