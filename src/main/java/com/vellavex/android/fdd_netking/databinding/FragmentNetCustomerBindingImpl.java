/*
 * Binds the net customer fragment layout: the constructor resolves the root RelativeLayout, the
 * ExpandTabView in slot 1 and three id-mapped views, then invalidates. On each pass with the
 * invalidate-all bit set, executeBindings uses ExpandTabView's static setters to apply
 * NetKingUtil.primaryColor as the tab view's filter color and to turn on its bottom line. The view
 * model is stored but sets no dirty bit, so invalidateAll is the only call that leads to work in
 * executeBindings.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.util.NetKingUtil;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class FragmentNetCustomerBindingImpl extends FragmentNetCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Refresh layout, empty view and error view take slots 2, 3 and 4; the superclass receives
        // them as empty (3), error (4), refresh (2) and tab view (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout_fg_net_customer, 2);
        sViewsWithIds.put(R.id.empty_view_fg_net_customer, 3);
        sViewsWithIds.put(R.id.error_view_fg_net_customer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNetCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNetCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quavanor.netking.view.FixedFddRecyclerRefreshLayout) bindings[2]
            , (com.quavanor.mobile.widget.selectView.ExpandTabView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabViewFgNetCustomer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks; assigning it replaces the all-ones
                // start value.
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
        // Returns false for any other id so callers can tell the variable was not bound here.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustomerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM ViewModel) {
        // Only stores the reference; it marks nothing dirty and requests no rebind, and no view
        // here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step so an invalidation arriving mid-pass stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int primaryColor = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            primaryColor = NetKingUtil.primaryColor;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The color is read from the static field at bind time, so a change to
            // NetKingUtil.primaryColor after this pass shows only after another invalidateAll.
            com.quavanor.mobile.widget.selectView.ExpandTabView.setFilterPrimaryColor(this.tabViewFgNetCustomer, primaryColor);
            com.quavanor.mobile.widget.selectView.ExpandTabView.setHasBottomLine(this.tabViewFgNetCustomer, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
