/*
 * Concrete binding for activity_net_customer_transfer: mapBindings fills a five-slot array, with
 * the root LinearLayout at slot 0 and the four id'd views at the slots listed in sViewsWithIds,
 * and the constructor hands those slots to the parent. It has no observable fields and binds no
 * expressions, so executeBindings only clears mDirtyFlags. The only state shared across methods is
 * mDirtyFlags, guarded by synchronized(this).
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class ActivityNetCustomerTransferBindingImpl extends ActivityNetCustomerTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_att_net_customer_transfer, 1);
        sViewsWithIds.put(R.id.refresh_layout_att_net_customer_transfer, 2);
        sViewsWithIds.put(R.id.empty_view_att_net_customer_transfer, 3);
        sViewsWithIds.put(R.id.error_view_att_net_customer_transfer, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNetCustomerTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id'd views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNetCustomerTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2, 1 give the empty view, error view, refresh layout and title bar, matching
        // the parent's parameter order; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quavanor.netking.view.FixedFddRecyclerRefreshLayout) bindings[2]
            , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it replaces the all-ones start value, so pending
                // bindings stay true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel (1) is accepted; any other id, including BR.viewmodel (8), returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustomerTransferActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerTransferActivityVM ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock; with no expressions nothing else runs.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
