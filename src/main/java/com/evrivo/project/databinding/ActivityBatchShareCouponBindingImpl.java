/*
 * Concrete binding for the batch-share-coupon activity layout. It locates the layout's views by
 * id, hands them to the base class, and tracks pending work in one dirty-flag word, guarded by
 * synchronizing on the binding. No observables are registered and executeBindings writes no view
 * values, so the view model and event set here are only stored for code that reads them through
 * the getters.
 */
package com.evrivo.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.project.BR;
import com.evrivo.project.R;

public class ActivityBatchShareCouponBindingImpl extends ActivityBatchShareCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and is not listed, so ids fill slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_count_hint, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.fl_bottom_container, 4);
        sViewsWithIds.put(R.id.tv_select_hint, 5);
        sViewsWithIds.put(R.id.tv_select_all, 6);
        sViewsWithIds.put(R.id.tv_reject, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBatchShareCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, 
            @NonNull
            View root) {
        // The array length of 9 covers slot 0 plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBatchShareCouponBindingImpl(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // Local field count is 0 because this binding never calls updateRegistration. The slot
        // index read for each view must stay in step with the sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout) bindings[3]
            , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.quavanor.mobile.widget.CombineIconTextLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.quavanor.mobile.widget.VariableTextView) bindings[8]
            );
        // content is the root, bindings[0]. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending, and 0x4 is the only bit this class
                // ever sets.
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        if (BR.event == variableId) {
            setEvent((com.evrivo.project.mvvm.event.BatchShareCouponEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evrivo.project.mvvm.viewmodel.BatchShareCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.evrivo.project.mvvm.event.BatchShareCouponEvent Event) {
        this.mEvent = Event;
    }

    public void setViewModel(@Nullable com.evrivo.project.mvvm.viewmodel.BatchShareCouponViewModel ViewModel) {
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
    }
}
