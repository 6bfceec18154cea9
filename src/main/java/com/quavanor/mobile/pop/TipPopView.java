/*
 * Tip popup that sizes to its content. A tap on its text calls the given listener with that text
 * view and then dismisses the tip; showUp places it above an anchor.
 */
package com.quavanor.mobile.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavanor.mobile.R;

/**
 * Small "删除" tip shown above a view; tapping it runs the listener and closes the tip.
 */
public class TipPopView extends BasePopupBuyWindow {

    public TipPopView(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_tip;
    }

    @Override
    protected void initValue() {
        // Runs from the super constructor after contentView and clickListener are set, so both can
        // be used here.
        super.initValue();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvTip = contentView.findViewById(R.id.tvTip);
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(tvTip);
                }
                dismiss();
            }
        });
    }

    /**
     * Centres the tip horizontally over anchor, just above its top edge.
     */
    public void showUp(View anchor) {
        if (anchor == null) {
            return;
        }
        // The content has not been laid out yet, so it is measured without limits to learn its
        // size before it is placed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: anchor at x 100 with width 200 and tip width 80 give x = 100 + 60 = 160; y is
        // the anchor's top minus the tip's height.
        int x = location[0] + (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        int y = location[1] - contentView.getMeasuredHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
