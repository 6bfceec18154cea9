/*
 * Shows a small popup with two action rows, update and delete, and dims the host activity while it
 * is open. When the window is set up, initValue dims the screen, sizes the popup and calls init,
 * which finds the row views and makes this class their click handler. A tap on either row passes
 * the tapped view to the caller's listener and then closes the popup; a tap on the outer container
 * only closes it. showUp anchors the popup just below a given view, setIconFontAndItem relabels or
 * recolors a row, and dismiss brings the activity back to full opacity.
 */
package com.evrivo.project.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivo.project.R;
import com.quavanor.mobile.pop.BasePopupBuyWindow;
import com.quavanor.mobile.utils.AndroidUtils;
import com.prinonia.mobile.epc.widget.FontIconView;

/**
 * 上下操作
 */
public class RingOperatePopView extends BasePopupBuyWindow implements View.OnClickListener{
    LinearLayout llDelete;
    LinearLayout llUpdate;
    TextView tvDelete;
    TextView tvUpdate;
    FontIconView fivDelete;
    FontIconView fivUpdate;
    /**
     * Root of the popup content; showUp measures it, and a tap on it closes the popup without
     * calling the caller's listener.
     */
    LinearLayout content_container;

    public RingOperatePopView(Context context) {
        super(context);
    }

    public RingOperatePopView(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ring_operate_popup_window;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Half alpha dims the whole activity window behind the popup; dismiss sets it back to 1.0.
        setBackgroundAlpha(0.5f);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed width of 110dp, converted to pixels for the screen density; the height follows the
        // content.
        setWidth(AndroidUtils.dip2px(context,110));
        init();
    }
    /**
     * 设置背景灰色
     *
     * @param f
     */
    public void setBackgroundAlpha(float f) {
        // Casts context to Activity, so a popup built with any other kind of Context throws
        // ClassCastException here.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Needs contentView to be inflated already; until this runs, every view field is null and
     * onClick, showUp and setIconFontAndItem cannot work.
     */
    public void init(){
        llDelete = (LinearLayout) contentView.findViewById(R.id.llRingDelete);
        llUpdate = (LinearLayout) contentView.findViewById(R.id.llRingUpdate);
        tvDelete = (TextView) contentView.findViewById(R.id.tvDelete);
        tvUpdate = (TextView) contentView.findViewById(R.id.tvUpdate);
        fivDelete = (FontIconView) contentView.findViewById(R.id.fivDelete);
        fivUpdate = (FontIconView) contentView.findViewById(R.id.fivUpdate);
        content_container = (LinearLayout) contentView.findViewById(R.id.content_container);

        llDelete.setOnClickListener(this);
        llUpdate.setOnClickListener(this);
        content_container.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window closes so the activity is no longer dimmed.
        setBackgroundAlpha(1.0f);
    }

    @Override
    public void onClick(View view) {
        // Compares view identity; the tapped view itself goes to the listener, so the listener can
        // tell update from delete by its id. The popup closes even when no listener was given.
        if(view==llDelete){
            if(clickListener!=null){
                clickListener.onClick(view);
            }
            dismiss();
        }else if(view==llUpdate){
            if(clickListener!=null){
                clickListener.onClick(view);
            }
            dismiss();
        }

        // Checked as a separate test, so a tap on the container closes the popup without reaching
        // the caller's listener.
        if(view.getId()==R.id.content_container){
            dismiss();
        }
    }

    public void showUp(View parent){
        int[] position = new int[2];

        // 获得控件的坐标
        parent.getLocationOnScreen(position);

        // An UNSPECIFIED spec with size 0 lets the container measure at its natural size with no
        // limit.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        content_container.measure(width, height);
        content_container.getMeasuredHeight();//获取popwindow的高度

        // x matches the anchor's left edge and y is the anchor's top plus 15dp; for an anchor at
        // (40, 600) on a 3x-density screen, the popup opens at (40, 645).
        showAtLocation(parent, Gravity.NO_GRAVITY, position[0] , position[1] + AndroidUtils.dip2px(context, 15));

    }

    /**
     *
     * @param position 0:更新，1：删除
     * @param fontString
     * @param text
     * @param color
     */
    public void setIconFontAndItem(int position, String fontString, String text, int color){
        // A color of 0 is treated as not given and replaced with an opaque default text color.
        if(color==0){
            color = 0xff212121;
        }
        // 0 sets the update row, 1 sets the delete row, and any other value changes nothing; icon
        // and label get the same color.
        switch (position){
            case 0:
                fivUpdate.setText(fontString);
                fivUpdate.setTextColor(color);
                tvUpdate.setText(text);
                tvUpdate.setTextColor(color);
                break;
            case 1:
                fivDelete.setText(fontString);
                fivDelete.setTextColor(color);
                tvDelete.setText(text);
                tvDelete.setTextColor(color);
                break;
        }
    }


}
