/*
 * Shows a full-width drop-down popup with a delete action under an anchor view. Each constructor
 * stores the context and optional right padding and then runs init, which inflates the layout,
 * wires the taps and sets up dismissal on outside touches. Callers attach a delete callback
 * through setOnClickListener and open the popup with show; calling show again closes it.
 */
package com.evrivo.project.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evrivo.project.R;

public class DeletePlanPopWindow extends PopupWindow {
    private Context mContext;

    private View.OnClickListener mOnClickListener = null;

    /**
     * Right padding in pixels for the content view; 0 or less leaves the layout's own padding as
     * it is.
     */
    private int mPaddingRight = 0;

    public DeletePlanPopWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        init();
    }

    public DeletePlanPopWindow(Context context, int mPaddingRight) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        // Must be stored before init runs, because init reads it when padding the inflated view.
        this.mPaddingRight = mPaddingRight;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pro_pop_delete_plan, null);
        setContentView(contentView);

        if (mPaddingRight > 0) {
            contentView.setPadding(0,0,mPaddingRight,0);
        }

        // The delete row runs the caller's callback first and then closes the popup; with no
        // callback set, a tap only closes it.
        contentView.findViewById(R.id.tvDel).setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
            dismiss();
        });
        contentView.setOnClickListener(v -> dismiss());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets PopupWindow react to outside touches and Back on
        // older Android releases.
        setBackgroundDrawable(new BitmapDrawable());
        // ACTION_OUTSIDE events dismiss the popup and are consumed; all other events return false,
        // so normal touch handling goes on.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    public DeletePlanPopWindow setOnClickListener(View.OnClickListener clickListener) {
        mOnClickListener = clickListener;
        return this;
    }

    public void show(View v, int xOff, int yOff) {
        // Calling show while the popup is open closes it instead of reopening it, so one anchor
        // button can toggle it.
        if (isShowing()) {
            dismiss();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Limit the height to the space below the anchor view
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom edge. For example, a
            // 1920 px screen with the anchor bottom at 400 gives 1520 px.
            int h = v.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
            showAsDropDown(v, xOff, yOff);
        }else {
            showAsDropDown(v, xOff, yOff);
        }
    }
}
