/*
 * Shows a small popup with an update row and a delete row below an anchor view, dimming the host
 * activity while it is open. initValue fixes the width at 110 dp and calls init to find the views
 * and attach this class as their click listener. showUp places the popup and dims the window, and
 * dismiss restores full opacity, so every close path goes through dismiss. setIconFontAndItem sets
 * the icon, label and color of one row and relies on init having run first.
 */
package com.qualenor.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualenor.main.R;
import com.quavanor.mobile.pop.BasePopupBuyWindow;
import com.quavanor.mobile.utils.AndroidUtils;
import com.prinonia.mobile.epc.widget.FontIconView;

public class RingOperatePopView extends BasePopupBuyWindow implements View.OnClickListener {
    LinearLayout llDelete;
    LinearLayout llUpdate;
    LinearLayout content_container;
    TextView tvDelete;
    TextView tvUpdate;
    FontIconView fivDelete;
    FontIconView fivUpdate;

    public RingOperatePopView(Context context) {
        super(context);
    }

    public RingOperatePopView(Context context, View.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ring_operate_popup_window;
    }

    @Override
    protected void initValue() {
        super.initValue();
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 110 dp turned into pixels by AndroidUtils.dip2px; height follows the content.
        setWidth(AndroidUtils.dip2px(context, 110));
        init();
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Casts context to Activity, so the popup must be built with an Activity context for
        // dimming to work.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void init() {
        llDelete = contentView.findViewById(R.id.llRingDelete);
        llUpdate = contentView.findViewById(R.id.llRingUpdate);
        tvDelete = contentView.findViewById(R.id.tvDelete);
        tvUpdate = contentView.findViewById(R.id.tvUpdate);
        fivDelete = contentView.findViewById(R.id.fivDelete);
        fivUpdate = contentView.findViewById(R.id.fivUpdate);
        content_container = contentView.findViewById(R.id.content_container);
        llDelete.setOnClickListener(this);
        llUpdate.setOnClickListener(this);
        content_container.setOnClickListener(this);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restoring alpha here undoes the 0.5 set in showUp on every close path, including row
        // taps and the container tap.
        setBackgroundAlpha(1.0f);
    }

    @Override
    public void onClick(View v) {
        // Both rows pass the tapped view to the same clickListener, which tells them apart by
        // view, and then close the popup.
        if (v == llDelete) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismiss();
        } else if (v == llUpdate) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismiss();
        }
        // A tap on the outer container, outside both rows, only closes the popup.
        if (v.getId() == R.id.content_container) {
            dismiss();
        }
    }

    public void showUp(View view) {
        int arr[] = new int[2];
        view.getLocationOnScreen(arr);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        content_container.measure(widthSpec, heightSpec);
        content_container.getMeasuredHeight();

        // Places the popup at the anchor's screen x and 30 dp below its top edge.
        showAtLocation(view, Gravity.NO_GRAVITY, arr[0], arr[1] + AndroidUtils.dip2px(context, 30));
        setBackgroundAlpha(0.5f);
    }

    public void setIconFontAndItem(int type, String iconText, String item, int color) {
        // A color of 0 is taken as unset and replaced with 0xFF212121.
        if (color == 0) {
            color = 0xFF212121;
        }
        // Type 0 styles the update row and type 1 the delete row; any other type changes nothing.
        switch (type) {
            case 0:
                fivUpdate.setText(iconText);
                fivUpdate.setTextColor(color);
                tvUpdate.setText(item);
                tvUpdate.setTextColor(color);
                break;
            case 1:
                fivDelete.setText(iconText);
                fivDelete.setTextColor(color);
                tvDelete.setText(item);
                tvDelete.setTextColor(color);
                break;
        }
    }
}
