/*
 * Binds the note-editing dialog layout by resolving the root ConstraintLayout, both buttons, the
 * edit text and the length counter into one five-slot array, then setting the edit text's
 * highlight color from NetKingUtil.primaryColor on each rebind. No variables are bound, so
 * invalidateAll is the only thing that sets the single dirty bit. executeBindings later reads and
 * clears that bit under the instance lock.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.util.NetKingUtil;
import com.vellavex.android.fdd_netking.R;

public class DialogNetCustomerDetailEditNoteBindingImpl extends DialogNetCustomerDetailEditNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array: cancel button to 2, save button to 3,
        // counter to 4; slot 0 is the root and slot 1 the edit text, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel_dialog_clue_detail_edit_note, 2);
        sViewsWithIds.put(R.id.btn_save_dialog_clue_detail_edit_note, 3);
        sViewsWithIds.put(R.id.length_count_dialog_clue_detail_edit_note, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNetCustomerDetailEditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNetCustomerDetailEditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.editNoteDialogClueDetailEditNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; assigning it instead of OR-ing also
                // replaces the all-ones start value.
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
        // Accepts every variable id and stores nothing, reporting true for each.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a flag set while bindings run is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int primaryColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // The color is read once per invalidation; a later change to NetKingUtil.primaryColor
            // shows only after invalidateAll runs again.
            primaryColor = NetKingUtil.primaryColor;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.editNoteDialogClueDetailEditNote.setHighlightColor(primaryColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
