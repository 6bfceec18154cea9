/*
 * Applies fixed theme styling to the call-customer dialog once, with no variables or observed
 * fields. The constructor maps the six views, clears the tags used to find the two buttons and the
 * root, and queues a full refresh. executeBindings then sees bit 0x1 and sets a themed gradient
 * background on both buttons, plus icon-font text from a string resource on the call button.
 * Nothing else sets that bit, so the styling repeats only when invalidateAll is called again.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.R;

public class DialogCallCustomerBindingImpl extends DialogCallCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close button, title and content are found by ID. Slot 0 (the root) and slots 1
        // and 2 (the buttons) are found by their binding tags.
        sViewsWithIds.put(R.id.close_dialog_call_dreamer, 3);
        sViewsWithIds.put(R.id.title_dialog_call_dreamer, 4);
        sViewsWithIds.put(R.id.content_dialog_call_dreamer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCallCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCallCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCallDialogCallDreamer.setTag(null);
        this.btnCallDialogCannelDreamer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock so that a later invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setThemedGradientBackground(this.btnCallDialogCallDreamer, true);
            // Resolves the string through the button's own resources, so the text follows the
            // dialog's configuration.
            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setIconFontText(this.btnCallDialogCallDreamer, this.btnCallDialogCallDreamer.getResources().getString(R.string.call_phone_with_icon));
            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setThemedGradientBackground(this.btnCallDialogCannelDreamer, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
