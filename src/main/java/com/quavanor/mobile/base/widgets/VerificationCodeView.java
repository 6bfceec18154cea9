/*
 * Collects a numeric code of mItemNumber digits in a horizontal row of plain TextView cells, using
 * the soft keyboard instead of editable children. A touch down inside a cell's region selects that
 * cell, and onTouchEvent then focuses the view and shows the keyboard. onCreateInputConnection
 * gives the keyboard a wrapped connection whose overrides write each committed digit into the cell
 * at mCurrentIndex and move forward, or clear cells on delete. mCurrentIndex is the state every
 * path shares: the highlighted cell that receives input, or -1 once the code is complete.
 * onMeasure fits cell and gap widths to the available width, and onSizeChanged builds the touch
 * regions from those results.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavanor.mobile.base.utils.ViewUtils;

/**
 * 验证码输入框
 */
public class VerificationCodeView extends LinearLayout {

    /**
     * Number of cells. It sizes mTextViews, the click regions and the input length filter, and
     * inputComplete requires exactly this many digits.
     */
    private int mItemNumber;
    /**
     * Cell width in pixels. onMeasure may shrink it and mDividerWidth to fit, writing the new
     * values back, so later passes start from them rather than from the attributes.
     */
    private int mChildWidth;
    private int mChildHeight;
    private int mDividerWidth;
    private float mChildTextSize;
    private int mChildTextColor;
    private Drawable mChildBgDrawableFocus;
    private Drawable mChildBgDrawableNormal;

    /**
     * Left offset of the row when it is narrower than the view and centred; 0 when the row was
     * squeezed to the full width.
     */
    private int mClickRegionStartX;
    /**
     * Region covering the whole view, used to clip each cell's click region.
     */
    private Region mGlobalRegion;
    private Region[] mClickRegions;
    /**
     * Cell that receives the next digit and shows the focus background. It starts at 0. A value of
     * -1 means no cell, and commitText and onKeyDelete then ignore input until a cell is tapped or
     * ready is called.
     */
    private int mCurrentIndex;

    private TextView[] mTextViews;
    private InputMethodManager input;
    private OnInputCompleteListener onInputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults are 4 cells, 45 by 50 cells, a gap of 15 and a text size of 32, each passed
        // through ViewUtils.dip2px. Text size is read as a pixel size and applied with
        // COMPLEX_UNIT_PX in initUI.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FddVerificationCodeView, defStyleAttr, 0);
        mItemNumber = typedArray.getInteger(R.styleable.FddVerificationCodeView_vcv_et_number, 4);
        mChildWidth = typedArray.getDimensionPixelSize(R.styleable.FddVerificationCodeView_vcv_et_width, ViewUtils.dip2px(context, 45));
        mChildHeight = typedArray.getDimensionPixelSize(R.styleable.FddVerificationCodeView_vcv_et_height, ViewUtils.dip2px(context, 50));
        mDividerWidth = typedArray.getDimensionPixelSize(R.styleable.FddVerificationCodeView_vcv_et_divider_width, ViewUtils.dip2px(context, 15));
        mChildTextSize = typedArray.getDimensionPixelSize(R.styleable.FddVerificationCodeView_vcv_et_text_size, ViewUtils.dip2px(context, 32));
        mChildTextColor = typedArray.getColor(R.styleable.FddVerificationCodeView_vcv_et_text_color, 0xff000000);
        mChildBgDrawableFocus = typedArray.getDrawable(R.styleable.FddVerificationCodeView_vcv_et_bg_focus);
        mChildBgDrawableNormal = typedArray.getDrawable(R.styleable.FddVerificationCodeView_vcv_et_bg_normal);
        typedArray.recycle();
        // Missing background attributes fall back to the shape_cvc_bg_normal and
        // shape_cvc_bg_focus drawables.
        if (mChildBgDrawableNormal == null) {
            mChildBgDrawableNormal = context.getResources().getDrawable(R.drawable.shape_cvc_bg_normal);
        }
        if (mChildBgDrawableFocus == null) {
            mChildBgDrawableFocus = context.getResources().getDrawable(R.drawable.shape_cvc_bg_focus);
        }
        input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must be allocated before initUI, which fills it.
        mTextViews = new TextView[mItemNumber];

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        initUI();
    }

    private void initUI() {
        // Gaps between cells come from a transparent middle divider rather than from margins.
        if (mDividerWidth > 0) {
            setShowDividers(SHOW_DIVIDER_MIDDLE);
            setDividerDrawable();
        }
        for (int i = 0; i < mItemNumber; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mChildTextSize);
            textView.setTextColor(mChildTextColor);
            textView.setHeight(mChildHeight);
            textView.setWidth(mChildWidth);
            textView.setBackgroundDrawable(mChildBgDrawableNormal);
            textView.setGravity(Gravity.CENTER);
            mTextViews[i] = textView;
            addView(textView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content height becomes an exact height of 50 passed through ViewUtils.dip2px.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ViewUtils.dip2px(getContext(), 50), MeasureSpec.EXACTLY);
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        if (mItemNumber > 0) {
            // Worked example with 4 cells of 135 and gaps of 45: the row is 675 wide. In a width
            // of 1080 it fits, and mClickRegionStartX becomes (1080 - 675) / 2 = 202.
            int dividerW = mDividerWidth * (mItemNumber - 1);
            int rowWidth = mChildWidth * mItemNumber + dividerW;
            // Width 600: the cells alone take 540, so the gaps share the remaining 60 and become
            // 20 each. Width 500: the cells alone exceed it, so the gaps drop to 0 and each cell
            // becomes 500 / 4 = 125. With one cell the row is just that cell, so the else branch,
            // which divides by mItemNumber - 1, is reached only with two or more cells.
            if (rowWidth > width) {
                // 宽度已超出屏幕
                if (mChildWidth * mItemNumber > width) {
                    // 子控件宽度总和超出屏幕，分割线消失，输入框平分屏幕
                    mDividerWidth = 0;
                    mChildWidth = width / mItemNumber;
                } else {
                    // 子控件宽度总和不超出屏幕，分割线平分剩余空间
                    int dividerSpace = width - (mChildWidth * mItemNumber);
                    mDividerWidth = dividerSpace / (mItemNumber - 1);
                }
                mClickRegionStartX = 0;
                // Rebuilds the divider drawable so LinearLayout uses the new gap width.
                setDividerDrawable();
            } else {
                mClickRegionStartX = (width - rowWidth) / 2;
            }

            // Forces every child to the final cell size with EXACTLY specs.
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if(v instanceof TextView){
                    TextView et = (TextView) v;
                    et.setHeight(mChildHeight);
                    et.setWidth(mChildWidth);
                }
                v.measure(MeasureSpec.makeMeasureSpec(mChildWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mChildHeight, MeasureSpec.EXACTLY));
            }
        }
        // This second pass lets LinearLayout measure again with the adjusted cell widths and
        // divider.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mGlobalRegion = new Region(0, 0, w, h);

        mClickRegions = new Region[mItemNumber];
        if (mItemNumber > 0) {
            // The operands are ints, so the division happens before the value becomes a float. A
            // width of 1080 with offset 202 gives 676 / 4 = 169, so each region covers one cell
            // plus part of the gaps beside it.
            float singleRegionWidth = (w - mClickRegionStartX * 2) / mItemNumber;
            float singleRegionHeight = mChildHeight;

            // Regions start at the top and are mChildHeight tall, clipped to the view by
            // mGlobalRegion.
            float left, right, top = 0, bottom = top + singleRegionHeight;
            for (int i = 0; i < mItemNumber; i++) {
                left = i * singleRegionWidth + mClickRegionStartX;
                right = left + singleRegionWidth;
                Path path = new Path();
                path.addRect(left, top, right, bottom, Path.Direction.CW);
                Region region = new Region();
                region.setPath(path, mGlobalRegion);
                mClickRegions[i] = region;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch down selects a cell; a touch outside every region keeps the current index.
        // The event is still passed on, so onTouchEvent can focus the view and show the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            for (int i = 0; i < mClickRegions.length; i++) {
                Region region = mClickRegions[i];
                if (region.contains(x, y)) {
                    mCurrentIndex = i;
                    chooseItem();
                    break;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Focus is taken first, so that showSoftInput asks the input method to show for this
            // view.
            setEnabled(true);
            setFocusableInTouchMode(true);
            requestFocus();
            input.showSoftInput(VerificationCodeView.this, 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A throwaway numeric EditText supplies the input type, the Done action and the length
        // filter, and fills outAttrs so the keyboard opens in number mode. Its connection is then
        // wrapped.
        EditText et = new EditText(getContext());
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mItemNumber)});
        et.requestFocus();

        InputConnection ic = et.onCreateInputConnection(outAttrs);
        return new InputConnectionWrapper(ic, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (TextUtils.isEmpty(text)) {
                    return true;
                }
                String number = text.toString();
                // 判断输入的是否为数字
                if (!number.matches("[0-9]+") || mCurrentIndex == -1) {
                    return true;
                }
                for (int i = 0; i < number.length(); i++) {
                    mTextViews[mCurrentIndex].setText(String.valueOf(number.charAt(i)));
                    if (mCurrentIndex >= mItemNumber - 1) {
                        break;
                    }
                    mCurrentIndex++;
                }
                chooseItem();
                // inputComplete returns early unless every cell holds a digit.
                inputComplete();
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A one-character backspace sent this way is turned into DEL down and up through
                // this wrapper's own sendKeyEvent, so it reaches onKeyDelete like a key press. The
                // up event falls through to commitText with an empty string, which also returns
                // true.
                if (beforeLength == 1 && afterLength == 0) {
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }

                return super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDelete();
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_DOWN || commitText(getNumberCharSequence(event.getKeyCode()), 0)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                // Done completes only when the code is already full.
                if (actionCode == EditorInfo.IME_ACTION_DONE) {
                    inputComplete();
                    return true;
                }
                return super.performEditorAction(actionCode);
            }
        };
    }

    /**
     * 准备输入
     */
    public void ready() {
        // Also the way to accept input again after completion has set the index to -1.
        for (TextView textView : mTextViews) {
            textView.setText("");
        }
        // 光标回到首位
        mCurrentIndex = 0;
        chooseItem();

        setFocusableInTouchMode(true);
        setFocusable(true);
        input.showSoftInput(VerificationCodeView.this, 0);
    }

    /**
     * 设置验证码输入完成监听
     */
    public void setOnInputCompleteListener(OnInputCompleteListener onInputCompleteListener) {
        this.onInputCompleteListener = onInputCompleteListener;
    }

    /**
     * 填充验证码
     */
    public void fillContent(@NonNull String content){
        // Does nothing for empty or non-digit content; content longer than the row is cut to the
        // number of cells.
        if(TextUtils.isEmpty(content) || !content.matches("[0-9]+")){
            return;
        }
        int currentIndex = 0;
        if(content.length() > mTextViews.length){
            content = content.substring(0, mTextViews.length);
        }
        char[] chars = content.toCharArray();
        // Writes from cell 0 whatever mCurrentIndex is, and cells after the content keep their
        // previous text. With 4 cells, 12 fills cells 0 and 1 and moves the cursor to 2; 123456
        // becomes 1234 and completes.
        for (int i = 0; i < chars.length; i++) {
            char cs = chars[i];
            mTextViews[i].setText(String.valueOf(cs));
            currentIndex = i;
        }
        if(currentIndex == mTextViews.length - 1){
            inputComplete();
        } else {
            mCurrentIndex = currentIndex + 1;
            chooseItem();
        }
    }

    /**
     * 设置分割符样式
     */
    private void setDividerDrawable() {
        // Transparent, mDividerWidth wide and 1 high, so LinearLayout's middle divider acts as a
        // fixed gap between cells.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setSize(mDividerWidth, 1);
        drawable.setBounds(0, 0, mDividerWidth, 1);
        setDividerDrawable(drawable);
    }

    /**
     * 获取验证码
     */
    private String getVerificationCode() {
        StringBuilder sb = new StringBuilder();
        for (TextView textView : mTextViews) {
            sb.append(textView.getText());
        }
        // Empty cells add nothing, so the length equals the number of filled cells: 4 cells with
        // cell 2 empty give a 3-character code.
        return sb.toString().trim();
    }

    /**
     * 输入完成
     */
    private void inputComplete() {
        String verificationCode = getVerificationCode();
        // Fires only when every cell is filled.
        if (TextUtils.isEmpty(verificationCode) || verificationCode.length() != mItemNumber) {
            return;
        }
        if (null != onInputCompleteListener) {
            onInputCompleteListener.onInputComplete(verificationCode);
        }

        // 输入完成后，输入框失去焦点
        input.hideSoftInputFromWindow(getWindowToken(), 0);
        mCurrentIndex = -1;
        chooseItem();
    }

    /**
     * 选中子控件
     */
    private void chooseItem() {
        // The cell at mCurrentIndex gets the focus background and every other cell the normal one;
        // with -1, all cells are normal.
        for (int i = 0; i < mTextViews.length; i++) {
            TextView textView = mTextViews[i];
            textView.setBackgroundDrawable(i == mCurrentIndex ? mChildBgDrawableFocus : mChildBgDrawableNormal);
        }
    }

    /**
     * 删除键盘处理
     */
    private void onKeyDelete() {
        // 没有选中的输入框时不处理
        if (mCurrentIndex < 0) {
            return;
        }
        // Clears the selected cell and steps back one, staying put at cell 0. With 12 typed, the
        // cursor is on the empty cell 2, so the first delete clears that cell and moves to cell 1,
        // and the second removes the digit 2 from cell 1.
        TextView textView = mTextViews[mCurrentIndex];
        textView.setText("");
        textView.setBackgroundDrawable(mChildBgDrawableNormal);
        if (mCurrentIndex > 0) {
            mCurrentIndex--;
            chooseItem();
        }
    }

    /**
     * 根据按键处理得到相应字符
     */
    private CharSequence getNumberCharSequence(int keyCode) {
        // Maps KEYCODE_0 through KEYCODE_9 to their digits; any other key gives an empty string.
        if (keyCode == KeyEvent.KEYCODE_0) {
            return "0";
        } else if (keyCode == KeyEvent.KEYCODE_1) {
            return "1";
        } else if (keyCode == KeyEvent.KEYCODE_2) {
            return "2";
        } else if (keyCode == KeyEvent.KEYCODE_3) {
            return "3";
        } else if (keyCode == KeyEvent.KEYCODE_4) {
            return "4";
        } else if (keyCode == KeyEvent.KEYCODE_5) {
            return "5";
        } else if (keyCode == KeyEvent.KEYCODE_6) {
            return "6";
        } else if (keyCode == KeyEvent.KEYCODE_7) {
            return "7";
        } else if (keyCode == KeyEvent.KEYCODE_8) {
            return "8";
        } else if (keyCode == KeyEvent.KEYCODE_9) {
            return "9";
        }
        return "";
    }

    /**
     * 验证码输入完成监听
     */
    public interface OnInputCompleteListener {

        /**
         * Receives the code only when it has exactly mItemNumber digits.
         */
        void onInputComplete(String code);
    }
}
