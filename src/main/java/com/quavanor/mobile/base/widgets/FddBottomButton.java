/*
 * Bottom button widget. The constructors inflate a fixed layout into this LinearLayout and keep
 * references to a major text, a minor text, an inner clickable container that acts as the real
 * button, and a frame for custom content. Enabled state and click handling go to the inner
 * container rather than to this view.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 底部按钮组件
 */
public class FddBottomButton extends LinearLayout {
    private TextView tvMajorText;
    private TextView tvMinorText;
    private LayoutInflater mInflater;
    private RelativeLayout rlButton;
    private FrameLayout flContainer;

    public FddBottomButton(Context context) {
        super(context);
        init(context);
    }

    public FddBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FddBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every other method uses these references without checks, so the inflated layout must contain
     * all four ids.
     */
    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.fdd_layout_bottom_button,this);
        tvMajorText = findViewById(R.id.tv_major_text);
        tvMinorText = findViewById(R.id.tv_minor_text);
        rlButton = findViewById(R.id.rl_button);
        flContainer = findViewById(R.id.fl_container);
    }

    /**
     * 重写setEnabled方法，只改变内部按钮的可用与可点击状态
     */
    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called, so this view's own enabled flag is left unchanged, and
        // isEnabled reports the inner button's state instead.
        if (enabled) {
            rlButton.setEnabled(true);
            rlButton.setClickable(true);
        } else {
            rlButton.setEnabled(false);
            rlButton.setClickable(false);
        }
    }

    @Override
    public boolean isEnabled() {
        return rlButton.isEnabled();
    }

    /**
     * Setting text makes the view visible again after hideMajorText.
     */
    public void setMajorText(String str) {
        tvMajorText.setVisibility(VISIBLE);
        tvMajorText.setText(str);
    }

    public void setMinorText(String str) {
        tvMinorText.setVisibility(VISIBLE);
        tvMinorText.setText(str);
    }

    /**
     * Hides both texts and replaces whatever the frame held with the given view; the frame's own
     * visibility is not changed.
     */
    public void setCustomContent(@NonNull View view) {
        hideMajorText();
        hideMinorText();
        flContainer.removeAllViews();
        flContainer.addView(view);
    }

    public void hideMajorText() {
        tvMajorText.setVisibility(GONE);
    }

    public void hideMinorText() {
        tvMinorText.setVisibility(GONE);
    }

    public void hideCustomeView() {
        flContainer.setVisibility(GONE);
    }

    public void setOnButtonClickListner(OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot clear a listener that was set earlier.
        if (onClickListener == null) return;
        rlButton.setOnClickListener(onClickListener);
    }

    public View getButtonView() {
        return rlButton;
    }
}
