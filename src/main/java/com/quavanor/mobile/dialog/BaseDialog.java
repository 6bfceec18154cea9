/*
 * Dialog fragment whose content layout and bottom placement come from fields set before it is
 * shown. onCreateDialog picks the theme from mBottomUp, onCreateView inflates mLayoutId, wraps it
 * in mViewHolder and stretches the window in bottom mode, and onViewCreated then calls the
 * subclass's initView, which reaches views through mViewHolder. setLayoutId and setBottomUp
 * therefore have to be called before the fragment is shown.
 */
package com.quavanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavanor.mobile.R;

/**
 * Dialog over the layout set with setLayoutId; subclasses fill it in initView through mViewHolder.
 * setBottomUp(true) shows it full width at the bottom.
 */
public class BaseDialog extends DialogFragment {

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;
    protected ViewHolder mViewHolder;
    /**
     * 0 until setLayoutId is called, and inflating 0 fails with a resource error.
     */
    private int mLayoutId;
    private boolean mBottomUp;

    public void setLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    public void setBottomUp(boolean bottomUp) {
        mBottomUp = bottomUp;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style has to be set before super builds the dialog, because the base class reads the
        // theme at that point.
        setStyle(STYLE_NO_TITLE, mBottomUp ? R.style.dialog_bottom : R.style.MaterialConfirmDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        View view = inflater.inflate(mLayoutId, container, false);
        mViewHolder = new ViewHolder(view);
        // getDialog is null when the fragment is not shown as a dialog, and then the bottom
        // placement is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (mBottomUp && window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
    }

    /**
     * Runs initView again once the view exists; before that it does nothing.
     */
    public void updateView() {
        if (mViewHolder != null) {
            initView();
        }
    }

    public static class ViewHolder {
        private final View mView;

        public ViewHolder(View view) {
            mView = view;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            // Unchecked cast: a wrong T fails with ClassCastException where the caller assigns it,
            // and an id not in the layout gives null.
            return (T) mView.findViewById(id);
        }
    }
}
