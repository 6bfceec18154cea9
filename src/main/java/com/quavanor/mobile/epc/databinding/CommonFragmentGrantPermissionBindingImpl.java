/*
 * Concrete binding for the grant-permission screen: it resolves five views by id and keeps the
 * view model without binding any expression to it. Setting the view model or invalidating only
 * raises a dirty bit and requests a rebind. executeBindings then clears the bits, so the views are
 * never updated from the model. The instance lock guards the dirty flags between setters and the
 * rebind pass.
 */
package com.quavanor.mobile.epc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;
import com.quavanor.mobile.epc.BR;
import com.quavanor.mobile.epc.R;
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionVM;

/**
 * The layout binds no expression; viewModel is only held.
 */
public class CommonFragmentGrantPermissionBindingImpl extends CommonFragmentGrantPermissionBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.cbReadAndAgree, 2);
        sViewsWithIds.put(R.id.tvUserAgreement, 3);
        sViewsWithIds.put(R.id.tvCannel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    public CommonFragmentGrantPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root plus the five views with ids. The null include map means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommonFragmentGrantPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: checkbox 2,
        // refresh layout 1, tvCannel 4, tvConfirm 5, tvUserAgreement 3.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (FddSupportRecyclerRefreshLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and is distinct from the viewModel bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GrantPermissionVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GrantPermissionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable ever reports here and nothing
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings is true before construction ends. The
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
