/*
 * Bottom-anchored share dialog that subclasses fill with their layout and controls. onCreateDialog
 * sets the bottom theme, onCreateView stretches the window to full width at the bottom and
 * inflates getLayoutId, and onViewCreated creates and registers the WeChat API object before
 * handing the view to initDialogViews, so subclasses can share through mWXApi from there on.
 */
package com.quavanor.mobile.dialog.share;

import android.app.Dialog;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Bottom share panel over getLayoutId(); mWXApi is registered with WeChat before initDialogViews.
 */
public abstract class ShareBaseDialog extends DialogFragment {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Null until onViewCreated, and replaced with a new object each time the view is created
     * again.
     */
    protected IWXAPI mWXApi;

    protected abstract int getLayoutId();

    protected abstract void initDialogViews(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set before super builds the dialog so that the bottom theme applies.
        setStyle(STYLE_NO_TITLE, R.style.dialog_bottom);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skipped when the fragment is not shown as a dialog and getDialog is null.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built from the application context rather than the fragment's own context.
        mWXApi = WXAPIFactory.createWXAPI(requireContext().getApplicationContext(), WX_APP_ID);
        mWXApi.registerApp(WX_APP_ID);
        initDialogViews(view);
    }
}
