/*
 * Shows a photo-source picker as a full-width sheet pinned to the bottom of the screen, with its
 * rows built in code instead of from a layout. The title, outside-touch flag and listener live
 * only in fields, not in the arguments, so they must be set on the instance before it is shown.
 * onCreateDialog sets the title and cancel behaviour, onCreateView builds the rows, and onStart
 * sizes the window.
 */
package com.quavanor.mobile.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Bottom sheet offering 拍照 (take a photo), 从相册选择 (pick from the gallery) and 取消; each
 * choice closes the sheet and is reported to the listener.
 */
public class ChoosePhotoDialogFragment extends DialogFragment {

    public interface OnDialogItemClickListener {
        void onTake();

        void onGallery();

        void onCan();
    }

    private String title;
    /**
     * Defaults to true: a touch outside the sheet closes it, and that close never reaches the
     * listener.
     */
    private boolean outSide = true;
    private OnDialogItemClickListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOutSide(boolean outSide) {
        this.outSide = outSide;
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the platform title bar; the optional title is drawn as a row in onCreateView
        // instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSide);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity, full width and content height make the sheet span the bottom edge of the
        // screen; the transparent background leaves only the white rows visible.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            // The title row gets no click listener and is disabled, so it serves only as a label.
            addItem(root, title, 0xFF999999).setEnabled(false);
        }
        addItem(root, "拍照", 0xFF212121).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler dismisses before calling the listener; dismissAllowingStateLoss
                // does not throw if the activity state is already saved.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onTake();
                }
            }
        });
        addItem(root, "从相册选择", 0xFF212121).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onGallery();
                }
            }
        });
        addItem(root, "取消", 0xFF999999).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onCan();
                }
            }
        });
        return root;
    }

    private TextView addItem(LinearLayout root, String text, int color) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        // 14 dp converted to pixels and rounded: at density 3 that is 42 px on every side.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));
        tv.setPadding(pad, pad, pad, pad);
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}
