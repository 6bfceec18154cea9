/*
 * Binds the play-record dialog by mapping the root, the indicator button, the close button and
 * both text views into a five-slot array. executeBindings then styles the button from
 * NetKingUtil.primaryColor. There are no bound variables, so invalidateAll is the only source of
 * the one dirty bit, and each rebind pass clears it under the instance lock.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.util.NetKingUtil;
import com.vellavex.android.fdd_netking.R;

public class DialogNetCustomerPlayRecordBindingImpl extends DialogNetCustomerPlayRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 4; slot 0 is the root ConstraintLayout and slot 1 the indicator
        // button, and the title in slot 3 and description in slot 4 are passed to the superclass
        // in swapped order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_dialog_net_customer_play_record, 2);
        sViewsWithIds.put(R.id.title_dialog_net_customer_play_record, 3);
        sViewsWithIds.put(R.id.desc_dialog_net_customer_play_record, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNetCustomerPlayRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNetCustomerPlayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavanor.netking.view.OvalIndicatorImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnDialogNetCustomerPlayRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 replaces the all-ones initial value, and hasPendingBindings
                // stays true until the next executeBindings clears it.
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
        // Every id is reported as set; no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps an invalidateAll that races with
            // this pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int primaryColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            primaryColor = NetKingUtil.primaryColor;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Background and indicator share the primary color, while the hint color is a fixed
            // color parsed from a string and the indicator width is fixed at 10.
            this.btnDialogNetCustomerPlayRecord.setBgdColor(primaryColor);
            this.btnDialogNetCustomerPlayRecord.setIndicatorColor(primaryColor);
            this.btnDialogNetCustomerPlayRecord.setIndicatorHintColor(android.graphics.Color.parseColor("#1A000000"));
            this.btnDialogNetCustomerPlayRecord.setIndicatorWidth(10.0f);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
