/*
 * Contract for a title bar with left, middle and right areas: titles, a subtitle, up to two right
 * icons, a click listener per area, and getters for the underlying views.
 */
package com.quavanor.mobile.tim.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface ITitleBarLayout {

    /**
     * Selects which of the three areas setTitle(String, POSITION) writes its text to.
     */
    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, POSITION position);

    void setTitle(String title);

    void setLeftIcon(int resId);

    void setRightIcon(int resId);

    void setRightIcon2(int resId);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    void setOnRight2ClickListener(View.OnClickListener listener);

    void setOnTitleClickListener(View.OnClickListener listener);

    void setSubtitle(String subtitle);

    /**
     * Takes an int visibility value rather than a boolean.
     */
    void setSubtitleVisiable(int visible);

    void setDownLineShow(final boolean isShow);

    ImageView getLeftIcon();

    LinearLayout getLeftGroup();

    TextView getLeftTitle();

    TextView getMiddleTitle();

    LinearLayout getRightGroup();

    TextView getRightTitle();

    ImageView getRightIcon();

    ImageView getRightIcon2();
}
