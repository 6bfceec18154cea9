/*
 * Subclasses supply a layout id and may bind views in initView, which receives the inflated root
 * before onCreateView returns it. Inflating with attachToRoot false keeps the root's own layout
 * params and leaves attaching to the dialog. Dim amount 0 leaves the screen behind at full
 * brightness.
 */
package com.quavanor.mobile.widget.selectView;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Untitled, transparent dialog for a filter panel: the content comes from getLayout() and is set
 * up in initView().
 */
public abstract class BaseFilterDialogFragment extends DialogFragment {

    protected abstract int getLayout();

    /**
     * Empty by default, so a subclass with nothing to bind need not override it.
     */
    protected void initView(View contentView) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested on the new dialog before any content is set, since window features cannot be
        // requested after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If there is no window yet, the dialog keeps its default background and dimming.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayout(), container, false);
        initView(contentView);
        return contentView;
    }
}
