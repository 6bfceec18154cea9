/*
 * Title bar that inflates a layout into itself and exposes its parts as public fields: a title,
 * left text and icon, right texts and icons, a centre container for a custom view, and a divider.
 * Each setter fills one part, makes it visible and attaches the click listener, while the hide
 * methods set parts to GONE. Empty text or a -1 resource id leaves a part unchanged. Parts never
 * touched keep the visibility given in the inflated layout.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quavanor.mobile.basecore.R;

/**
 * Describe : 自定义标题
 * 可复用
 */
public class BaseTitleBar extends LinearLayout {

    public RelativeLayout rootLayout;
    public FrameLayout leftContainerFl;
    public ImageView leftIv;
    public TextView leftTv;
    public LinearLayout rightContainerLl;
    public ImageView rightIv;
    public ImageView rightIv2;
    public TextView rightTv;
    public TextView rightTV2;
    public FrameLayout centerContainerFl;
    public TextView titleTv;
    public View dividerView;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below resolve within this bar. Every field relies on its id existing
        // in view_base_title_bar.
        LayoutInflater.from(context).inflate(R.layout.view_base_title_bar, this);
        rootLayout = findViewById(R.id.root);
        leftContainerFl = findViewById(R.id.left_container_fl);
        rightContainerLl = findViewById(R.id.right_container_ll);
        centerContainerFl = findViewById(R.id.center_container_fl);
        leftIv = findViewById(R.id.left_iv);
        leftTv = findViewById(R.id.left_tv);
        rightIv = findViewById(R.id.right_iv);
        rightIv2 = findViewById(R.id.right2_iv);
        rightTv = findViewById(R.id.right_tv);
        rightTV2 = findViewById(R.id.right2_tv);
        titleTv = findViewById(R.id.title_tv);
        dividerView = findViewById(R.id.divider);
    }

    public void setTitleText(String title, View.OnClickListener listener) {
        // Empty or null text returns early and does not hide a title already shown; use hideTitle
        // for that.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        titleTv.setOnClickListener(listener);
    }

    public void setLeftText(String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        leftTv.setVisibility(View.VISIBLE);
        leftTv.setText(text);
        leftTv.setOnClickListener(listener);
    }

    public void setRightText(String research, View.OnClickListener listener) {
        if (TextUtils.isEmpty(research)) {
            return;
        }
        rightTv.setText(research);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(listener);


    }

    public TextView getRightTv() {
        return rightTv;

    }

    public TextView getRightTV2() {
        return rightTV2;

    }

    public void setLeftImage(@DrawableRes int imageResId, View.OnClickListener listener) {
        // -1 is the value meaning no image. Any other id, including 0, is passed on to
        // setImageResource.
        if (imageResId == -1) {
            return;
        }
        leftIv.setVisibility(View.VISIBLE);
        leftIv.setImageResource(imageResId);
        leftIv.setOnClickListener(listener);
    }

    public void setRightImage(@DrawableRes int imageResource, View.OnClickListener listener) {
        if (imageResource == -1) {
            return;
        }
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(imageResource);
        rightIv.setOnClickListener(listener);
    }

    public void setRightImage2(@DrawableRes int imageResource, View.OnClickListener listener) {
        if (imageResource == -1) {
            return;
        }
        rightIv2.setVisibility(View.VISIBLE);
        rightIv2.setImageResource(imageResource);
        rightIv2.setOnClickListener(listener);
    }

    public void setCustomContent(@NonNull View view) {
        if (view == null) {
            return;
        }
        centerContainerFl.setVisibility(View.VISIBLE);
        // Earlier custom views are removed first, so the container holds only the newest one. The
        // view must not already have a parent, since addView throws for a child that has one.
        centerContainerFl.removeAllViews();
        centerContainerFl.addView(view);
    }

    public void setTitleColor(String titleColorHex){
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name, and throws
        // IllegalArgumentException on anything else.
        titleTv.setTextColor(Color.parseColor(titleColorHex));
    }

    public void setLeftTextColor(String leftTVColorHex){
        leftTv.setTextColor(Color.parseColor(leftTVColorHex));
    }

    public void setRightTextColor(String rightTVColorHex){
        rightTv.setTextColor(Color.parseColor(rightTVColorHex));
    }

    /**
     * showDivider and hideDivider are the only methods here that change the divider.
     */
    public void showDivider(){
        dividerView.setVisibility(View.VISIBLE);
    }

    public void hideDivider(){
        dividerView.setVisibility(View.GONE);
    }

    public void hideTitle() {
        titleTv.setVisibility(View.GONE);
    }

    public void hideLeftText() {
        leftTv.setVisibility(View.GONE);
    }

    public void hideRightText() {
        rightTv.setVisibility(View.GONE);
    }

    public void hideLeftImage() {
        leftIv.setVisibility(View.GONE);
    }

    public void hideRightImage() {
        rightIv.setVisibility(View.GONE);
    }

    public void hideRightImage2() {
        rightIv2.setVisibility(View.GONE);
    }

    public void hideCustomContainer() {
        centerContainerFl.setVisibility(View.GONE);
    }
    /**
     * Sends the resource to the inflated root layout rather than to this LinearLayout, so the
     * visible bar background is what changes.
     */
    @Override
    public void setBackgroundResource(int color){
        rootLayout.setBackgroundResource(color);
    }

    public void showRightText() {
        rightTv.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every part that has a setter. The divider and the second right text keep their current
     * visibility.
     */
    public void hideAll() {
        hideTitle();
        hideLeftText();
        hideRightText();
        hideLeftImage();
        hideRightImage();
        hideRightImage2();
        hideCustomContainer();
    }
}
