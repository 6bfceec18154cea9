/*
 * Contract for a notice bar exposing its two text views, a click listener and an always-show
 * switch.
 */
package com.quavanor.mobile.tim.ui.base;

import android.view.View;
import android.widget.TextView;

public interface INoticeLayout {
    TextView getContent();

    TextView getContentExtra();

    void setOnNoticeClickListener(final View.OnClickListener clickListener);

    /**
     *  设置界面是否始终显示
     */
    void alwaysShow(boolean alwaysShow);
}
