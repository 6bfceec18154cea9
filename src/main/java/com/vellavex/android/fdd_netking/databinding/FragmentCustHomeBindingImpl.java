/*
 * Wires the customer home fragment layout to its HomeEvent and NetCustomerFragmentVM. The
 * constructor maps seven views, creates one click callback with id 1 and invalidates everything.
 * executeBindings installs that callback on the LinearLayout in slot 1 only when the
 * invalidate-all bit is set. Setting either variable raises its own dirty bit and requests a
 * rebind, but no view reads those bits, so a click reads mEvent and mViewModel as they are when it
 * happens.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.vm.NetCustomerFragmentVM;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class FragmentCustHomeBindingImpl extends FragmentCustHomeBinding implements com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from these ids; slot 0 is the root RelativeLayout exposed as content
        // and slot 1 the clickable LinearLayout, giving the seven slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.head_user, 3);
        sViewsWithIds.put(R.id.head_user_view, 4);
        sViewsWithIds.put(R.id.user_head, 5);
        sViewsWithIds.put(R.id.user_info, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentCustHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.quavanor.netking.view.FixedFddRecyclerRefreshLayout) bindings[2]
            , (com.quavanor.mobile.widget.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.content.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once, after the views are mapped, so every rebind installs the same listener
        // instance.
        mCallback13 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 makes executeBindings attach the click listener, so an invalidation
                // is what installs it.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a non-null value of the wrong type for a known id fails the cast.
        if (BR.event == variableId) {
            setEvent((com.quavanor.netking.event.HomeEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustomerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.quavanor.netking.event.HomeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // OR keeps any bits already pending, e.g. 0x4 from construction plus 0x1 gives 0x5
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavanor.netking.event.HomeEvent event = mEvent;
        com.quavanor.netking.vm.NetCustomerFragmentVM viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        NetCustomerFragmentVM viewModel = mViewModel;
        // Together with the line above, this copies both fields into locals so the null check and
        // the call use the same values even if a setter runs in between.
        com.quavanor.netking.event.HomeEvent event = mEvent;

        // With no event set the click is ignored; the view model may still be null and is passed
        // as it is.
        if (event != null) {
            event.toCallingCard(view, viewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
