/*
 * Wraps a BaseLoadingDialog in a DialogFragment; the hint is read only when the dialog is built.
 */
package com.quavanor.mobile.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavanor.mobile.basecore.widget.BaseLoadingDialog;

/**
 * Loading spinner with a hint text, shown as a fragment.
 */
public class LoadingDialog extends DialogFragment {

    private String mHint;

    public void setHint(String hint) {
        mHint = hint;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BaseLoadingDialog dialog = new BaseLoadingDialog(requireActivity());
        // setHint after the dialog exists does not reach it; only the next onCreateDialog picks up
        // a new hint.
        dialog.setLoadingText(mHint);
        return dialog;
    }
}
