/*
 * Binds a work-data card made of a LinearLayout root and one TextView that shows the view model's
 * observable dataCircle value. setViewModel and field changes set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits and then copies
 * dataCircle into the text. Registering dataCircle as local field 0 makes its later changes come
 * back through onFieldChange.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualenor.main.BR;
import com.qualenor.mvvm.main.model.HomeWorkDataCardVM;

/**
 * Binding of item_home_workdata_card (layout/item_home_workdata_card_0). The work-data card with its data period.
 */
public class ItemHomeWorkdataCardBindingImpl extends ItemHomeWorkdataCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a dataCircle change, 0x2 a new view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeWorkdataCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views, with the root at index 0 and the text at index
        // 1. Both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeWorkdataCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single dataCircle registration.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two per-input bits, so it never collides with them.
            mDirtyFlags = 0x4L;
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
            setViewModel((HomeWorkDataCardVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeWorkDataCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is refused. A change of all dataCircle properties sets bit 0x1.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Every pass rewrites the text, whichever bits were read here.
            mDirtyFlags = 0;
        }
        final HomeWorkDataCardVM viewModel = mViewModel;
        // A null view model leaves the text unchanged.
        if (viewModel != null) {
            updateRegistration(0, viewModel.dataCircle);
            mboundView1.setText(viewModel.dataCircle.get());
        }
    }
}
