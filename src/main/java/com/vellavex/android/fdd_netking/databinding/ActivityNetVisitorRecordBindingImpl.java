/*
 * Concrete binding for activity_net_visitor_record: mapBindings fills a three-slot array, with the
 * root RelativeLayout at slot 0, the title bar at 1 and the refresh layout at 2, and the
 * constructor passes slots 2 and 1 to the parent in its parameter order. Two variables are
 * accepted through setVariable, and both setters only store the reference. Without observable
 * fields or bound expressions, executeBindings just reads and clears mDirtyFlags under
 * synchronized(this).
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class ActivityNetVisitorRecordBindingImpl extends ActivityNetVisitorRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNetVisitorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNetVisitorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavanor.netking.view.FixedFddRecyclerRefreshLayout) bindings[2]
            , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.rootLayout.setTag(null);

        // Records this binding on the root view for later bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and replaces the all-ones start value;
                // hasPendingBindings stays true until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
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
        // BR.fatherViewModel (7) is checked first, then BR.viewModel (1); any other id returns
        // false, and a wrong-typed value throws ClassCastException at the cast.
        if (BR.fatherViewModel == variableId) {
            setFatherViewModel((com.quavanor.netking.vm.NetCustomerFragmentVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetVisitorRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFatherViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM FatherViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested, as in
        // setViewModel below.
        this.mFatherViewModel = FatherViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetVisitorRecordVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
