/*
 * Builds a title bar from an inflated layout with a left button, a centre title with an optional
 * second title and a search box, two right buttons, red-dot markers and a bottom line.
 * Construction first inflates and wires the children, then applies the white-with-line style, then
 * applies each XML attribute through the same public setters that callers use later. Most text and
 * drawable setters follow one visibility rule: a slot is hidden only when it has neither text nor
 * its compound drawable, and it is shown as soon as either one is set. All five clickable children
 * share one throttled listener, which forwards to a single OnTitleBarClickListener.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;

import com.quavanor.mobile.R;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.IconFontUtils;
import com.quavanor.mobile.utils.StringUtils;

/**
 * 通用TitleBar控件
 *
 */
public class TitleBar extends RelativeLayout {

    /**
     * Style codes accepted by setStyleType; any other value leaves the bar unchanged.
     */
    public static final int TYPE_WHITE = 1; //白色背景
    public static final int TYPE_WHITE_WITH_DIV = 2; //白色背景带底部底边
    public static final int TYPE_BLUE = 3; //蓝色白字

    public AppCompatCheckedTextView mTvTitle;
    public AppCompatCheckedTextView mTvTitleSecondary;
    public AppCompatCheckedTextView mTvRight;
    /**
     * Gets the icon font in initView but is not registered with the shared click listener.
     */
    public AppCompatCheckedTextView tbIconfont;
    public AppCompatCheckedTextView mTvRightSecondary;
    private AppCompatCheckedTextView mTvLeft;
    private LinearLayout llTitle;
    private FrameLayout flSearch;
    /**
     * Holds the search text and hint; its container flSearch controls visibility and receives the
     * click.
     */
    private TextView tv_search;
    /**
     * Red-dot markers are toggled independently of their buttons' visibility.
     */
    private TextView tv_red_point;
    private TextView tvRedPointSecondary;
    private ImageView red;
    /**
     * The single receiver for all bar clicks; while it is null, clicks are throttled and then
     * dropped.
     */
    private OnTitleBarClickListener mOnTitleBarClickListener;
    /**
     * One instance is shared by all five clickable children, so its 600 ms window is common to
     * them: a tap on the right button within 600 ms of an accepted left-button tap is dropped.
     */
    private View.OnClickListener mOnClickListener = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // The throttle timestamp is updated before this method runs, so a click with no
            // listener still blocks the next click for 600 ms.
            if (mOnTitleBarClickListener == null) {
                return;
            }
            // Dispatch compares view identity, so it only routes the five views registered in
            // initView.
            if (view == mTvLeft) {
                mOnTitleBarClickListener.onClickLeftTv();
            } else if (view == mTvTitle) {
                mOnTitleBarClickListener.onClickTitleTv();
            } else if (view == mTvRight) {
                mOnTitleBarClickListener.onClickRightTv();
            } else if (view == mTvRightSecondary) {
                mOnTitleBarClickListener.onClickRightSecondaryTv();
            } else if (view == flSearch) {
                mOnTitleBarClickListener.onClickTitleQueryTv();
            }
        }
    };
    private View v_bottom_line;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The children must exist before initAttrs, because the attribute setters write into them.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(context, attrs);
    }

    private void initView() {
        // Attaches the inflated layout to this view, so the findViewById calls below can find its
        // children.
        View.inflate(getContext(), R.layout.title_bar, this);

        llTitle = findViewById(R.id.ll_title);
        mTvTitle = findViewById(R.id.tb_tv_title);
        mTvTitleSecondary = findViewById(R.id.tb_tv_title_secondary);
        tbIconfont = findViewById(R.id.tb_iconfont);
        mTvLeft = findViewById(R.id.tb_tv_left);
        mTvRight = findViewById(R.id.tb_tv_right);
        mTvRightSecondary = findViewById(R.id.tb_tv_right_secondary);
        tv_red_point = findViewById(R.id.tv_red_point);
        tvRedPointSecondary = findViewById(R.id.tv_red_point_secondary);
        red = findViewById(R.id.red);
        flSearch = findViewById(R.id.flSearch);
        tv_search = findViewById(R.id.tvSearch);
        v_bottom_line = findViewById(R.id.v_bottom_line);
        // Only these five get the shared listener; mTvTitleSecondary and tbIconfont are never
        // routed to OnTitleBarClickListener.
        mTvTitle.setOnClickListener(mOnClickListener);
        mTvLeft.setOnClickListener(mOnClickListener);
        mTvRight.setOnClickListener(mOnClickListener);
        mTvRightSecondary.setOnClickListener(mOnClickListener);
        flSearch.setOnClickListener(mOnClickListener);

        IconFontUtils.initIconFont(mTvLeft);
        IconFontUtils.initIconFont(mTvRight);
        IconFontUtils.initIconFont(mTvRightSecondary);
        IconFontUtils.initIconFont(mTvTitle);
        IconFontUtils.initIconFont(mTvTitleSecondary);
        IconFontUtils.initIconFont(tbIconfont);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // getIndexCount and getIndex cover only the attributes actually set, so unset ones keep
        // the layout defaults and the setStyleType colours.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int indexCount = typedArray.getIndexCount();
        // The default style is applied before the loop, so a tb_titleTextColor or
        // tb_leftAndRightTextColor attribute overrides its text colour instead of being
        // overwritten by it.
        setStyleType(TYPE_WHITE_WITH_DIV);
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            initAttr(attr, typedArray);
        }
        // The array must not be read after it is recycled.
        typedArray.recycle();
    }

    private void initAttr(int attr, TypedArray typedArray) {
        // This runs once for each attribute that is present, after initAttrs applied the style.
        if (attr == R.styleable.TitleBar_tb_leftText) {
            // Attributes go through the public setters, so XML and code share the same show/hide
            // rules; an empty value hides the left view unless a left drawable is already present.
            setLeftText(typedArray.getText(attr));
        } else if (attr == R.styleable.TitleBar_tb_titleText) {
            setTitleText(typedArray.getText(attr));
        } else if (attr == R.styleable.TitleBar_tb_titleQueryText) {
            setTitleQueryText(typedArray.getText(attr));
        } else if (attr == R.styleable.TitleBar_tb_rightText) {
            setRightText(typedArray.getText(attr));
        } else if (attr == R.styleable.TitleBar_tb_rightSecondaryText) {
            setRightSecondaryText(typedArray.getText(attr));
        } else if (attr == R.styleable.TitleBar_tb_leftDrawable) {
            // getDrawable returns null for an attribute set to @null; that clears the drawable and
            // may hide the view.
            setLeftDrawable(typedArray.getDrawable(attr));
        } else if (attr == R.styleable.TitleBar_tb_titleDrawable) {
            setTitleDrawable(typedArray.getDrawable(attr));
        } else if (attr == R.styleable.TitleBar_tb_rightDrawable) {
            setRightDrawable(typedArray.getDrawable(attr));
        } else if (attr == R.styleable.TitleBar_tb_rightSecondaryDrawable) {
            setRightSecondaryDrawable(typedArray.getDrawable(attr));
        } else if (attr == R.styleable.TitleBar_tb_leftAndRightTextSize) {
            // The fallback applies only if the entry holds no value: 16 sp at a scaled density of
            // 3.0 gives 48 px. Sizes are set in COMPLEX_UNIT_PX because the value is already in
            // pixels.
            int textSize = typedArray.getDimensionPixelSize(attr, sp2px(getContext(), 16f));
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mTvRightSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else if (attr == R.styleable.TitleBar_tb_titleTextSize) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(attr, sp2px(getContext(), 18f)));
        } else if (attr == R.styleable.TitleBar_tb_leftAndRightTextColor) {
            // A colour state list lets the checked state, set through setLeftTvChecked and its
            // siblings, select a different text colour.
            mTvLeft.setTextColor(typedArray.getColorStateList(attr));
            mTvRight.setTextColor(typedArray.getColorStateList(attr));
            mTvRightSecondary.setTextColor(typedArray.getColorStateList(attr));
        } else if (attr == R.styleable.TitleBar_tb_titleTextColor) {
            mTvTitle.setTextColor(typedArray.getColorStateList(attr));
        } else if (attr == R.styleable.TitleBar_tb_titleDrawablePadding) {
            // Space between the title text and its right-hand drawable.
            mTvTitle.setCompoundDrawablePadding(typedArray.getDimensionPixelSize(attr, dp2px(getContext(), 5f)));
        } else if (attr == R.styleable.TitleBar_tb_leftDrawablePadding) {
            mTvLeft.setCompoundDrawablePadding(typedArray.getDimensionPixelSize(attr, dp2px(getContext(), 5f)));
        } else if (attr == R.styleable.TitleBar_tb_rightDrawablePadding) {
            // One attribute sets the padding for both right views.
            mTvRight.setCompoundDrawablePadding(typedArray.getDimensionPixelSize(attr, dp2px(getContext(), 5f)));
            mTvRightSecondary.setCompoundDrawablePadding(typedArray.getDimensionPixelSize(attr, dp2px(getContext(), 5f)));
        }
    }

    /**
     * 左边文字
     *
     * @return
     */
    public AppCompatCheckedTextView getLeftTv() {
        return mTvLeft;
    }

    /**
     * 中间标题
     *
     * @return
     */
    public AppCompatCheckedTextView getTitleTv() {
        return mTvTitle;
    }

    /**
     * 右边文字
     *
     * @return
     */
    public AppCompatCheckedTextView getRightTv() {
        return mTvRight;
    }

    /**
     * 右边文字
     *
     * @return
     */
    public AppCompatCheckedTextView getRightSecondaryTv() {
        return mTvRightSecondary;
    }

    /**
     * 设置左边文字
     *
     * @param text
     */
    public void setLeftText(CharSequence text) {
        // Empty or null text clears the label, but the view stays visible while a left drawable
        // (index 0 of getCompoundDrawables) remains.
        if (TextUtils.isEmpty(text)) {
            mTvLeft.setText("");
            if (mTvLeft.getCompoundDrawables()[0] == null) {
                hideLeftTv();
            }
        } else {
            // setTextSize(float) works in sp, so this resets the size to 16 sp and replaces any
            // size applied before this call.
            mTvLeft.setTextSize(16);
            mTvLeft.setText(text);
            mTvLeft.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置标题左右间距
     *
     * @param margin dp
     */
    public void setTitleMargin(int margin) {
        // Builds fresh match-parent params, which replace any params llTitle already had; the dp
        // margin is converted to pixels and applied to both sides.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int marginPx = AndroidUtils.dip2px(getContext(), margin);
        layoutParams.setMargins(marginPx, 0, marginPx, 0);
        llTitle.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏左边文字
     */
    public void hideLeftTv() {
        mTvLeft.setVisibility(GONE);
    }

    /**
     * 显示左边文字
     */
    public void showLeftTv() {
        mTvLeft.setVisibility(VISIBLE);
    }

    /**
     * 设置中间标题
     *
     * @param resId
     */
    public void setTitleText(@StringRes int resId) {
        setTitleText(getResources().getString(resId));
    }

    /**
     * 设置中间标题
     *
     * @param text
     */
    public void setTitleText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            mTvTitle.setText("");
            // The title drawable sits on the right (index 2), so only that slot keeps an empty
            // title visible.
            if (mTvTitle.getCompoundDrawables()[2] == null) {
                hideTitleTv();
            }
        } else {
            mTvTitle.setText(text);
            showTitleTv();
        }
    }

    public void setTitleQueryText(CharSequence text) {
        // Same rule for the search box, but hiding and showing act on flSearch, and showing it
        // also hides the plain title; a later non-empty setTitleText shows the title again.
        if (TextUtils.isEmpty(text)) {
            tv_search.setText("");
            if (tv_search.getCompoundDrawables()[2] == null) {
                hideQueryTitleTv();
            }
        } else {
            tv_search.setText(text);
            showQueryTitleTv();
        }
    }

    /**
     * 设置右边文字TextColor
     *
     * @param colorResId
     */
    public void setRightTextColor(@ColorRes int colorResId) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * 设置中间标题右边的Drawable
     *
     * @param resId
     */
    public void setTitleDrawable(@DrawableRes int resId) {
        setTitleDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * 设置中间标题右边的Drawable
     *
     * @param drawable
     */
    public void setTitleDrawable(Drawable drawable) {
        if (drawable == null) {
            // Clearing removes the drawables on all four sides, then hides the title only if it
            // also has no text.
            mTvTitle.setCompoundDrawables(null, null, null, null);
            if (TextUtils.isEmpty(mTvTitle.getText())) {
                hideTitleTv();
            }
        } else {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size; without this it would be drawn at zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvTitle.setCompoundDrawables(null, null, drawable, null);
            showTitleTv();
        }
    }

    /**
     * 隐藏中间标题
     */
    public void hideTitleTv() {
        mTvTitle.setVisibility(GONE);
    }

    /**
     * 显示中间标题
     */
    public void showTitleTv() {
        mTvTitle.setVisibility(VISIBLE);
    }

    /**
     * 隐藏中间搜索标题
     */
    public void hideQueryTitleTv() {
        flSearch.setVisibility(GONE);
    }

    /**
     * 显示中间搜索标题
     */
    public void showQueryTitleTv() {
        // The search box and the plain title are treated as alternatives, so showing the search
        // box hides the title.
        flSearch.setVisibility(VISIBLE);
        hideTitleTv();
    }

    /**
     * 设置右边的文字
     *
     * @param resId
     */
    public void setRightText(@StringRes int resId) {
        setRightText(getResources().getString(resId));
    }

    /**
     * 设置颜色
     */
    public void setTextColor(@ColorRes int colorResId) {
        // One colour for five text views; tbIconfont and the search text keep their own colours.
        int color = ContextCompat.getColor(getContext(), colorResId);
        mTvTitle.setTextColor(color);
        mTvLeft.setTextColor(color);
        mTvRight.setTextColor(color);
        mTvTitleSecondary.setTextColor(color);
        mTvRightSecondary.setTextColor(color);
    }


    /**
     * 设置样式
     */
    public void setStyleType(int style) {
        // Colours are applied through setTextColor, so calling this after construction overwrites
        // any text colour that came from XML attributes.
        if (style == TYPE_WHITE) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cm_white));
            setTextColor(R.color.cm_text_01);
            v_bottom_line.setVisibility(GONE);
        } else if (style == TYPE_WHITE_WITH_DIV) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cm_white));
            setTextColor(R.color.cm_text_01);
            v_bottom_line.setVisibility(VISIBLE);
        } else if (style == TYPE_BLUE) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cm_text_blue));
            setTextColor(R.color.cm_white);
            v_bottom_line.setVisibility(GONE);
        }
    }

    /**
     * 显示底边
     */
    public void showBottomLine(boolean isShow) {
        if (isShow) {
            v_bottom_line.setVisibility(VISIBLE);
        } else {
            v_bottom_line.setVisibility(GONE);
        }
    }

    public void setRightSecondaryIcon(@StringRes int resId) {
        // Passes the resolved string as the glyph text; the two-argument showTextViewIcon also
        // forces the size to 18 sp.
        showTextViewIcon(mTvRightSecondary, getResources().getString(resId));
    }

    public void setRightIcon(@StringRes int resId) {
        showTextViewIcon(mTvRight, getResources().getString(resId));
    }

    public void setLeftIcon(@StringRes int resId) {
        setLeftIcon(getResources().getString(resId));
    }

    /**
     * This overload takes the text to show itself, which the int overload resolves from resources.
     */
    public void setLeftIcon(String resId) {
        showTextViewIcon(mTvLeft, resId);
    }

    public void showTextViewIcon(TextView textView, String iconText, float iconSize) {
        // The size is in sp and is applied even when the text is empty; empty text leaves the old
        // text and visibility untouched.
        textView.setTextSize(iconSize);
        if (!TextUtils.isEmpty(iconText)) {
            // Html.fromHtml parses the string as HTML, so character entities in it become the
            // characters they encode.
            textView.setText(Html.fromHtml(iconText));
            textView.setVisibility(VISIBLE);
        }
    }

    public void showTextViewIcon(TextView textView, String iconText, String iconColor, float iconSize) {
        // A size of zero or less keeps the current size.
        if (iconSize > 0) {
            textView.setTextSize(iconSize);
        }
        if (!StringUtils.isNull(iconColor)) {
            // A colour containing '#' is passed as is, otherwise '#' is prepended: "FF3300"
            // becomes "#FF3300". Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            if (iconColor.contains("#")) {
                textView.setTextColor(Color.parseColor(iconColor));
            } else {
                textView.setTextColor(Color.parseColor("#" + iconColor));
            }
        }
        if (!TextUtils.isEmpty(iconText)) {
            textView.setText(Html.fromHtml(iconText));
            textView.setVisibility(VISIBLE);
        }
    }


    public void showTextViewIcon(TextView textView, TextView textViewSecondary, String iconText, String iconTextSecondary, String iconColorSecondary, float iconSize) {
        // Size and colour apply only to the secondary view, and the primary view only gets text; a
        // null view is skipped.
        if (iconSize > 0 && textViewSecondary != null) {
            textViewSecondary.setTextSize(iconSize);
        }

        if (!StringUtils.isNull(iconColorSecondary) && textViewSecondary != null) {
            if (iconColorSecondary.contains("#")) {
                textViewSecondary.setTextColor(Color.parseColor(iconColorSecondary));
            } else {
                textViewSecondary.setTextColor(Color.parseColor("#" + iconColorSecondary));
            }
        }

        if (!TextUtils.isEmpty(iconText) && textView != null) {
            textView.setText(Html.fromHtml(iconText));
            textView.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(iconTextSecondary) && textViewSecondary != null) {
            textViewSecondary.setText(Html.fromHtml(iconTextSecondary));
            textViewSecondary.setVisibility(VISIBLE);
        }
    }


    public void showTextViewIconFont(TextView textView, String iconText) {
        if (!TextUtils.isEmpty(iconText)) {
            textView.setText(Html.fromHtml(iconText));
            textView.setVisibility(VISIBLE);
        }
    }

    public void showTextViewIcon(TextView textView, String iconText) {
        // Unlike the other overloads, this sets the raw text without HTML parsing, always forces
        // 18 sp and writes the text even when it is empty, but it never hides the view.
        textView.setTextSize(18);
        textView.setText(iconText);
        if (!TextUtils.isEmpty(iconText)) {
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置右边文字
     *
     * @param text 为空时表示隐藏右边文字
     */
    public void setRightText(CharSequence text) {
        // The right drawable is at index 2, which matches where setRightDrawable places it.
        if (TextUtils.isEmpty(text)) {
            mTvRight.setText("");
            if (mTvRight.getCompoundDrawables()[2] == null) {
                hideRightTv();
            }
        } else {
            mTvRight.setText(text);
            showRightTv();
        }
    }

    public void setRightTextEnable(boolean enable) {
        // A disabled view delivers no clicks, so onClickRightTv is not called while this is false.
        mTvRight.setEnabled(enable);
    }

    /**
     * 隐藏右边文字
     */
    public void hideRightTv() {
        mTvRight.setVisibility(GONE);
    }

    /**
     * 显示右边文字
     */
    public void showRightTv() {
        mTvRight.setVisibility(VISIBLE);
    }

    /**
     * 设置右边文字
     *
     * @param text 为空时表示隐藏右边文字
     */
    public void setRightSecondaryText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            mTvRightSecondary.setText("");
            if (mTvRightSecondary.getCompoundDrawables()[2] == null) {
                hideRightSecondaryTv();
            }
        } else {
            mTvRightSecondary.setText(text);
            showRightSecondaryTv();
        }
    }

    /**
     * 设置标题2
     *
     * @param text
     */
    public void setSecondaryTitleText(CharSequence text) {
        // Unlike the other text setters there is no drawable check, so empty text always hides the
        // second title.
        if (TextUtils.isEmpty(text)) {
            mTvTitleSecondary.setText("");
            mTvTitleSecondary.setVisibility(GONE);
        } else {
            mTvTitleSecondary.setText(text);
            mTvTitleSecondary.setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏右边文字
     */
    public void hideRightSecondaryTv() {
        mTvRightSecondary.setVisibility(GONE);
    }

    /**
     * 显示右边文字
     */
    public void showRightSecondaryTv() {
        mTvRightSecondary.setVisibility(VISIBLE);
    }

    public static int dp2px(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates: 5 dp at
        // density 1.5 gives 7.5, which is returned as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        // Uses the scaled density, so the user's font scale is included: 16 sp at a scaled density
        // of 2.625 gives 42 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public void setLeftDrawable(Drawable drawable) {
        if (mTvLeft != null) {
            if (drawable == null) {
                mTvLeft.setCompoundDrawables(null, null, null, null);
                if (TextUtils.isEmpty(mTvLeft.getText())) {
                    hideLeftTv();
                }
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvLeft.setCompoundDrawables(drawable, null, null, null);
                showLeftTv();
            }
        }
    }

    public void setRightDrawable(Drawable drawable) {
        if (drawable == null) {
            // Clears all four compound drawables, not only the right one.
            mTvRight.setCompoundDrawables(null, null, null, null);
            if (TextUtils.isEmpty(mTvRight.getText())) {
                hideRightTv();
            }
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvRight.setCompoundDrawables(null, null, drawable, null);
            showRightTv();
        }
    }

    public void setRightSecondaryDrawable(@DrawableRes int resId) {
        setRightSecondaryDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setRightSecondaryDrawable(Drawable drawable) {
        if (drawable == null) {
            mTvRightSecondary.setCompoundDrawables(null, null, null, null);
            if (TextUtils.isEmpty(mTvRightSecondary.getText())) {
                hideRightSecondaryTv();
            }
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvRightSecondary.setCompoundDrawables(null, null, drawable, null);
            showRightSecondaryTv();
        }
    }

    public void showRightTvRedPoint(boolean isShow) {
        // The dot's visibility does not depend on the right button, so a visible dot stays even
        // when the button is hidden.
        tv_red_point.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showSecondaryRightTvRedPoint(boolean isShow) {
        tvRedPointSecondary.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showLeftTvRedPoint(boolean isShow) {
        red.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置右边2的文字
     *
     * @param resId
     */
    public void setRightSecondaryText(@StringRes int resId) {
        setRightSecondaryText(getResources().getString(resId));
    }

    /**
     * 设置右边的图片
     *
     * @param resId
     */
    public void setRightDrawable(@DrawableRes int resId) {
        setRightDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setLeftTvChecked(boolean showred) {
        // Sets the checked state, which state lists on the view can use to pick a colour or
        // drawable.
        mTvLeft.setChecked(showred);
    }

    public void setTitleTvChecked(boolean showred) {
        mTvTitle.setChecked(showred);
    }

    public void setRightTvChecked(boolean showred) {
        mTvRight.setChecked(showred);
    }

    public void setRightSecondaryTvChecked(boolean showred) {
        mTvRightSecondary.setChecked(showred);
    }

    public void setLeftText(@StringRes int resId) {
        setLeftText(getResources().getString(resId));
    }

    /**
     * Same visibility rule as setTitleQueryText, applied to the hint; the hide check looks at the
     * search view's right drawable.
     */
    public void setTitleQueryHintText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tv_search.setHint("");
            if (tv_search.getCompoundDrawables()[2] == null) {
                hideQueryTitleTv();
            }
        } else {
            tv_search.setHint(text);
            showQueryTitleTv();
        }
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        mOnTitleBarClickListener = onTitleBarClickListener;
    }

    /**
     * TitleBar按钮点击监听
     */
    public interface OnTitleBarClickListener {
        /*标题点击*/
        void onClickTitleTv();

        /*标题Query点击*/
        void onClickTitleQueryTv();

        /*左键点击*/
        void onClickLeftTv();

        /*右键点击*/
        void onClickRightTv();

        /*右键2点击*/
        void onClickRightSecondaryTv();
    }

    /**
     * Fires only when more than mThrottleFirstTime ms have passed since the last accepted click.
     * With 600 ms, taps at 1000, 1400 and 1601 ms fire at 1000 and at 1601; the tap at 1400 is
     * dropped and does not move the window.
     */
    public abstract class OnNoDoubleClickListener implements OnClickListener {
        private int mThrottleFirstTime;
        private long mLastClickTime;

        public OnNoDoubleClickListener() {
            mThrottleFirstTime = 600;
            mLastClickTime = 0;
        }

        public OnNoDoubleClickListener(int throttleFirstTime) {
            // The default value is written first and then replaced by the argument.
            mThrottleFirstTime = 600;
            mLastClickTime = 0;

            this.mThrottleFirstTime = throttleFirstTime;
        }

        @Override
        public void onClick(View v) {
            long currentClickTime = System.currentTimeMillis();
            if (currentClickTime - mLastClickTime > mThrottleFirstTime) {
                mLastClickTime = currentClickTime;
                onNoDoubleClick(v);
            }
        }

        public abstract void onNoDoubleClick(View view);
    }
}
