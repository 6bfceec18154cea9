/*
 * Binds the fragment_job layout, whose only binding expression applies a fixed home-card padding
 * to an unnamed FrameLayout. invalidateAll sets the single dirty bit 0x2 and requests a rebind;
 * executeBindings then takes and clears the flags and calls
 * HomeBindingAdapter.setFixedHomeCardPadding when that bit was set. The view model is kept for
 * getViewModel, and no expression in executeBindings reads it.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class FragmentJobBindingImpl extends FragmentJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and refresh layout are found by id at slots 2 and 3; slot 0 is the root
        // and slot 1 the FrameLayout with the padding binding.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: root, FrameLayout, title bar and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so there are no updateRegistration slots and onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout) bindings[3]
            , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.viewmodel.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualenor.mvvm.main.viewmodel.JobViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the padding is applied on the first pass after
        // construction and after any later invalidateAll; the 0 is passed to the adapter as given.
        if ((dirtyFlags & 0x2L) != 0) {
            com.qualenor.mvvm.main.bindingadapter.HomeBindingAdapter.setFixedHomeCardPadding(this.mboundView1, 0);
        }
    }
}
