/*
 * Base popup that inflates its subclass's layout at construction and applies full-size, focusable,
 * outside-touchable defaults in initValue. In show it sizes itself to the space under the anchor
 * before dropping down. Subclasses supply getLayoutId and may override initValue.
 */
package com.quavanor.mobile.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width popup inflated from getLayoutId(). show() drops it below an anchor, down to the
 * bottom of the screen.
 */
public abstract class BasePopupBuyWindow extends PopupWindow {

    protected Context context;
    protected View contentView;
    protected View.OnClickListener clickListener;
    /**
     * When set the popup keeps MATCH_PARENT height instead of ending at the screen bottom.
     */
    protected boolean isFull = false;

    public BasePopupBuyWindow(Context context) {
        this(context, null);
    }

    public BasePopupBuyWindow(Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        // getLayoutId and initValue run inside this constructor, before any subclass field
        // initializer, so overrides may use only the fields set here.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        initValue();
    }

    protected abstract int getLayoutId();

    protected void initValue() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background, so only the content layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows below v, shifted by x and y; without an anchor nothing is shown.
     */
    public void show(View v, int x, int y) {
        if (v == null) {
            return;
        }
        // Only a height still at MATCH_PARENT is shrunk, so the height computed on the first show
        // stays for later shows. Example: screen height 1920 and anchor bottom 400 give height
        // 1520.
        if (!isFull && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            v.getGlobalVisibleRect(visible);
            int screenHeight = v.getResources().getDisplayMetrics().heightPixels;
            // An anchor that is off screen or reaches the bottom leaves the height unchanged.
            if (visible.bottom > 0 && visible.bottom < screenHeight) {
                setHeight(screenHeight - visible.bottom);
            }
        }
        showAsDropDown(v, x, y);
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
