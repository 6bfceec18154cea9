/*
 * Binds an icon-module group made of a LinearLayout root, a TextView for the view model's
 * displayTitle and a RecyclerView filled from its child items. Five observable fields are
 * registered as local fields 0 to 4, so a change to any of them reaches onFieldChange, sets its
 * bit and requests a rebind. executeBindings takes and clears mDirtyFlags and rereads all five
 * fields. It then hands the child layout id, variable id, items and layout manager to
 * DataBindingAdapter.bindRecycleViewWithViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.qualenor.main.BR;
import com.qualenor.main.bindingadapter.DataBindingAdapter;
import com.qualenor.mvvm.main.model.JobIconModuleManagerItemVM;

/**
 * Binding of item_job_icon_module_manager (layout/item_job_icon_module_manager_0). A group title over its icon grid (item_job_icon_use rows).
 */
public class ItemJobIconModuleManagerBindingImpl extends ItemJobIconModuleManagerBinding {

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
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Bits 0x1 to 0x10 mark changes of displayTitle, childItems, chileLayoutId, childBRId and
     * childItemLayoutManager, in that order. 0x20 marks a new view model and 0x40 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemJobIconModuleManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemJobIconModuleManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five updateRegistration slots in executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((JobIconModuleManagerItemVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable JobIconModuleManagerItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 are accepted. For example, a childBRId change arrives as localFieldId 3 and
        // sets 1L << 3 = 0x8.
        if (localFieldId < 5 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        final JobIconModuleManagerItemVM viewModel = mViewModel;
        // With no view model the pass ends here. The title and list stay as they were, although
        // the flags are already cleared.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.displayTitle);
        updateRegistration(1, viewModel.childItems);
        updateRegistration(2, viewModel.chileLayoutId);
        updateRegistration(3, viewModel.childBRId);
        updateRegistration(4, viewModel.childItemLayoutManager);
        mboundView1.setText(viewModel.displayTitle.get());
        // The list is rebound from all four current child values on every pass, whichever bit was
        // set.
        DataBindingAdapter.bindRecycleViewWithViewModel(mboundView2, viewModel.chileLayoutId.get(), viewModel.childBRId.get(),
                viewModel.childItems.get(), viewModel.childItemLayoutManager.get());
    }
}
