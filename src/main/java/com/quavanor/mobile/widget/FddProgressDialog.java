/*
 * Builds its views in code in onCreate: a white rounded card holding a spinner, the title line and
 * the progress line. The title is kept in a field, so it can be set before onCreate runs and is
 * applied once the views exist. Progress text set before then is dropped because tvProgress is
 * still null. The Builder only creates the dialog and passes its message on as the title.
 */
package com.quavanor.mobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Upload progress dialog: a spinner, a title and the progress text. It is not cancelable; the back
 * key goes to the DialogCancelListener when one is set.
 */
public class FddProgressDialog extends Dialog {

    public interface DialogCancelListener {
        void backKey();
    }

    private TextView tvTitle;
    private TextView tvProgress;
    /**
     * Kept so a title set before show() still reaches tvTitle when onCreate builds it.
     */
    private String title;
    private DialogCancelListener cancelListener;

    public FddProgressDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 20dp in pixels, used as padding and, halved, as the card's corner radius.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF212121);
        tvTitle.setText(title);
        root.addView(tvTitle);
        tvProgress = new TextView(context);
        tvProgress.setTextColor(0xFF666666);
        root.addView(tvProgress);
        setContentView(root);
        if (getWindow() != null) {
            // A drawable with no colour set, so the window's default background does not show
            // around the rounded card.
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }

    public void setTitleText(String title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setProgressText(String text) {
        // Before onCreate the view does not exist yet, and the text is not stored for later.
        if (tvProgress != null) {
            tvProgress.setText(text);
        }
    }

    public void setDialogCancelListener(DialogCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void onBackPressed() {
        // With a listener the key is handed over and the dialog stays unless the listener
        // dismisses it; without one, super runs, which does not dismiss a dialog that is not
        // cancelable.
        if (cancelListener != null) {
            cancelListener.backKey();
        } else {
            super.onBackPressed();
        }
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public FddProgressDialog create() {
            FddProgressDialog dialog = new FddProgressDialog(context);
            // The message becomes the title; create() never sets progress text.
            dialog.setTitleText(message);
            return dialog;
        }
    }
}
