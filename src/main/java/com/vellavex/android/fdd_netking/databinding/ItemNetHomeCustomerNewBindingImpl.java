/*
 * Concrete binding for item_net_home_customer_new that stores a HomeCustomerDetailCardVM but maps
 * no views, watches no observables and writes nothing to the layout. The dirty-flag cycle still
 * runs: invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings only clears the mask.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;

public class ItemNetHomeCustomerNewBindingImpl extends ItemNetHomeCustomerNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNetHomeCustomerNewBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Zero binding slots, because no tagged views need to be found.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 0, sIncludes, sViewsWithIds));
    }
    private ItemNetHomeCustomerNewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange always returns
        // false.
        super(_bindingComponent, _root, 0
            );
        setRootTag(_root);
        // Sets 0x2, so hasPendingBindings returns true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.HomeCustomerDetailCardVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.HomeCustomerDetailCardVM ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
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
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
