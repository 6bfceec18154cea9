/*
 * Lays children out left to right in rows, wrapping to a new row when the next child would pass
 * the padded width, with an optional fixed column count. initView reads horizontalSpacing,
 * verticalSpacing and numColumns from XML. onMeasure forces each child's width when columns are
 * set and sums the row heights. onLayout then walks the same children with the same running row
 * width and row height to place them. Children marked GONE are skipped in both passes.
 */
package com.quavanor.mobile.fddemojilib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FloatLayout extends ViewGroup {

    private float hSpacing = 0;
    private float vSpacing = 0;
    private int colCount = 0;

    /**
     * Order matters: initView reads index 0 as horizontal spacing, 1 as vertical spacing and 2 as
     * column count.
     */
    private static final int[] LAYOUT_ATTRS = new int[]{
            android.R.attr.horizontalSpacing,
            android.R.attr.verticalSpacing,
            android.R.attr.numColumns,
    };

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
    public FloatLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes){
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    public float gethSpacing() {
        return hSpacing;
    }

    public void sethSpacing(float hSpacing) {
        this.hSpacing = hSpacing;
    }

    public float getvSpacing() {
        return vSpacing;
    }

    public void setvSpacing(float vSpacing) {
        this.vSpacing = vSpacing;
    }

    public int getColCount() {
        return colCount;
    }

    public void setColCount(int colCount) {
        this.colCount = colCount;
    }

    /**
     * 读取Xml属性
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            // Pixel offsets are truncated to whole pixels, and missing attributes give 0; colCount
            // 0 means no fixed columns.
            hSpacing = a.getDimensionPixelOffset(0, 0);
            vSpacing = a.getDimensionPixelOffset(1, 0);
            colCount = a.getInt(2, 0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //确定wrap_content的宽高，并处理padding
        int childCnt = getChildCount();
        // Padding is added only when there is at least one child, so an empty layout measures 0
        // tall.
        float _height = childCnt > 0 ? getPaddingTop() : 0;
        float _width = (width - getPaddingLeft() - getPaddingRight());
        float _rowWidth = 0, _lastHeight = 0;
        for (int i = 0; i < childCnt; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // 每列宽度
            if (colCount > 0) {
                // This writes the child's LayoutParams width directly, overriding its XML width.
                // The value is cast before dividing, so division is integer: padded width 305,
                // hSpacing 10 and 3 columns give (int)285 / 3 = 95 px.
                child.getLayoutParams().width = (int) (_width - hSpacing * (colCount - 1)) / colCount;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            final int measuredWidth = child.getMeasuredWidth();
            final int measuredHeight = child.getMeasuredHeight();
            // A child at least as wide as the row takes a row of its own and resets the row state,
            // so the next child starts a fresh row.
            if (measuredWidth >= _width) {
                _height += measuredHeight + vSpacing;
                _rowWidth = 0;
                _lastHeight = 0;
            } else {
                // _rowWidth includes the hSpacing after each child. Example: row width 100,
                // vSpacing 5, hSpacing 10, and two children 60 wide and 20 tall. The first adds 20
                // to the height and leaves _rowWidth at 70. For the second, 70 + 60 > 100, so the
                // height becomes 20 + 25 = 45.
                if (_rowWidth + measuredWidth > _width) {
                    _height += measuredHeight + vSpacing;
                    _rowWidth = measuredWidth + hSpacing;
                    _lastHeight = measuredHeight;
                } else {
                    if (_lastHeight > 0) {
                        _rowWidth += measuredWidth + hSpacing;
                        // Within a row only the excess over the tallest child so far is added,
                        // which keeps the row's share of the height equal to its tallest child.
                        if (_lastHeight < measuredHeight) {
                            float increment = measuredHeight - _lastHeight;
                            _height += increment;
                            _lastHeight = measuredHeight;
                        }
                    } else {
                        _rowWidth += measuredWidth + hSpacing;
                        _lastHeight = measuredHeight;
                        _height += _lastHeight;
                    }
                }
            }
        }
        _height += childCnt > 0 ? getPaddingBottom() : 0;
        // Width takes the parent's spec size for AT_MOST and EXACTLY, while height is the computed
        // sum whatever the heightMeasureSpec mode.
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        super.setMeasuredDimension(measuredWidth, (int) _height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        //布局child，处理padding
        int childCnt = getChildCount();
        float _width = (width - getPaddingLeft() - getPaddingRight());
        float left = getPaddingLeft(); // 子控件的left
        float top = getPaddingTop(); // 子控件的top
        float _rowWidth = 0, _lastHeight = 0;

        for (int i = 0; i < childCnt; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            final int measuredWidth = child.getMeasuredWidth();
            final int measuredHeight = child.getMeasuredHeight();
            if (measuredWidth >= _width) { // 宽度溢出，单独占一行
                if (_rowWidth > 0) { // 当前行已有child，先换行
                    top = top + _lastHeight + vSpacing;
                }
                left = getPaddingLeft(); // 初始化left,子控件的left
                child.layout((int) left, (int) top, (int)(getPaddingLeft() + _width), (int)(top + measuredHeight)); // 摆放child

                top = top + measuredHeight + vSpacing; // child的下一行的top

                _lastHeight = 0;
                _rowWidth = 0;
            } else {
                if (_rowWidth + measuredWidth > _width) { // 宽度不足以放下，则换行
                    left = getPaddingLeft(); // 初始化left,子控件的left
                    top = top + _lastHeight + vSpacing; // child的下一行的top
                    child.layout((int) left, (int) top, (int) Math.min(left + measuredWidth, getPaddingLeft() + _width), (int) (measuredHeight + top)); // 摆放child

                    left = left + measuredWidth + hSpacing;
                    _rowWidth = measuredWidth + hSpacing;
                    _lastHeight = measuredHeight;
                } else if (_rowWidth + measuredWidth == _width) { // 宽度正好相等，摆在一排
                    child.layout((int) left, (int) top, (int) (left + measuredWidth), (int) (top + measuredHeight)); // 摆放child

                    left = getPaddingLeft(); // 初始化left,子控件的left
                    top = top + measuredHeight + vSpacing; // child的下一行的top
                    _rowWidth = 0;
                    _lastHeight = 0;
                }else {
                    if (_lastHeight > 0) {
                        child.layout((int) left, (int) top, (int) (left + measuredWidth), (int) (measuredHeight + top)); // 摆放child
                        _rowWidth += measuredWidth + hSpacing;

                        left = left + measuredWidth + hSpacing;

                        if (_lastHeight < measuredHeight) {
                            // The added amount is always zero, so top stays at the row's top; only
                            // _lastHeight grows to the tallest child, so that the next wrap clears
                            // it.
                            top += (float) (measuredHeight - measuredHeight);
                            _lastHeight = measuredHeight;
                        }
                    }else {
                        // _lastHeight 0 means the row was just reset, so this child opens the row
                        // and sets its height.
                        child.layout((int) left, (int) top, (int)(left + measuredWidth), (int)(measuredHeight + top)); // 摆放child
                        _rowWidth += measuredWidth + hSpacing;

                        left = left + measuredWidth + hSpacing;
                        _lastHeight = measuredHeight;
                    }
                }
            }
        }

    }
}
