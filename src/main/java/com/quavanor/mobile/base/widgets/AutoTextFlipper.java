/*
 * Shows a list of strings one at a time, each sliding up into place, by hosting a single
 * ViewFlipper as its only child. The constructor reads interval, text colour, size, line limit and
 * ellipsizing from XML attributes, then builds the flipper with its animations. setItems later
 * adds one styled TextView per string, tagged with its index, and starts flipping when there are
 * at least two. getCurrentItemIndex reads that tag back from the visible view.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanor.mobile.base.utils.ViewUtils;

import java.util.List;

/**
 * 自动轮播控件
 */
public class AutoTextFlipper extends FrameLayout {

    /**
     * 自动轮播间隔时间
     */
    private int interval = 2000;
    private int textColor = 0xff999999;
    private float textSize = 12;
    private int maxLine = 1;
    private boolean ellipsizeEnd = true;
    private Context context;

    public AutoTextFlipper(@NonNull Context context) {
        this(context, null);
    }

    public AutoTextFlipper(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AutoTextFlipper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoTextFlipper);
        interval = ta.getInt(R.styleable.AutoTextFlipper_atf_interval, 2000);
        textColor = ta.getColor(R.styleable.AutoTextFlipper_atf_textColor, 0xff999999);
        // getDimension yields pixels; when the attribute is set the value is converted with
        // ViewUtils.px2dip, and when absent the size stays 12, which setTextSize later reads in
        // sp.
        float textSizeInPx = ta.getDimension(R.styleable.AutoTextFlipper_atf_textSize, 12);
        textSize = ta.hasValue(R.styleable.AutoTextFlipper_atf_textSize)
                ? ViewUtils.px2dip(context, textSizeInPx) : 12;
        maxLine = ta.getInt(R.styleable.AutoTextFlipper_atf_maxLine, 1);
        ellipsizeEnd = ta.getBoolean(R.styleable.AutoTextFlipper_atf_ellipsizeEnd, true);
        ta.recycle();
        this.context = context;
        setupView();
    }

    private void setupView() {
        ViewFlipper flipper = new ViewFlipper(context);
        flipper.setAutoStart(false);
        flipper.setFlipInterval(interval);

        // The entering view starts one own height below and slides up into place in 500 ms, while
        // the leaving view slides up by its full height, so the text scrolls upward.
        TranslateAnimation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        inAnimation.setDuration(500);
        flipper.setInAnimation(inAnimation);
        TranslateAnimation outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        outAnimation.setDuration(500);
        flipper.setOutAnimation(outAnimation);

        addView(flipper);
    }

    public void setItems(List<String> items) {
        // Null or empty input leaves the flipper untouched; otherwise views are added after any
        // from earlier calls.
        if (items == null || items.size() <= 0) return;
        ViewFlipper flipper = (ViewFlipper) getChildAt(0);
        for (int i = 0; i < items.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(items.get(i));
            tv.setTextSize(textSize);
            tv.setMaxLines(maxLine);
            if (ellipsizeEnd) {
                tv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tv.setEllipsize(null);
            }
            tv.setTextColor(textColor);
            tv.setTag(i);
            flipper.addView(tv);
        }

        // A single item stays still, since flipping starts only with two or more.
        if (items.size() > 1) {
            flipper.startFlipping();
        }
    }

    public int getCurrentItemIndex() {
        ViewFlipper flipper = (ViewFlipper) getChildAt(0);
        if (flipper != null && flipper.getCurrentView() != null) {
            // The tag is the item's position in the list given to setItems; -1 means no item view
            // is showing.
            return (Integer) flipper.getCurrentView().getTag();
        }
        return -1;
    }
}
