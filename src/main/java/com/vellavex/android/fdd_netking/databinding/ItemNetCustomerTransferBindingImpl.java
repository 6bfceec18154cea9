/*
 * Concrete binding for the transfer row. It maps three tagged views, shows an agent's avatar and
 * full name taken from the row view model, and makes the whole row clickable. The setters mark
 * dirty bits (0x1 for fatherViewModel, 0x2 for viewModel, 0x4 for a full refresh) and request a
 * rebind. executeBindings takes the bits under a lock and refreshes only what they select. A click
 * hands the row's NetAgentEntity to the screen view model's transferToThisCustomer, provided both
 * view models are set.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.generated.callback.OnClickListener;

public class ItemNetCustomerTransferBindingImpl extends ItemNetCustomerTransferBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemNetCustomerTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views by binding tag: index 0 is the root FrameLayout, 1 the avatar and 2 the
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNetCustomerTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavanor.mobile.base.widgets.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarItemClueTransfer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameItemClueTransfer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Called after mCallback20 exists, since the first rebind attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested in executeBindings, so a full refresh
                // rewrites the avatar, the name and the listener.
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
        if (BR.fatherViewModel == variableId) {
            setFatherViewModel((com.quavanor.netking.vm.NetCustomerTransferActivityVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.ItemNetCustomerTransferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside the 0x6 mask, so changing the screen view model on its own rebinds no
     * view; it is read only when the row is clicked.
     */
    public void setFatherViewModel(@Nullable com.quavanor.netking.vm.NetCustomerTransferActivityVM FatherViewModel) {
        this.mFatherViewModel = FatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fatherViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavanor.netking.vm.ItemNetCustomerTransferVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        java.lang.String viewModelDataFullName = null;
        com.quavanor.netking.entity.NetAgentEntity viewModelData = null;
        java.lang.String viewModelDataAvatarUrl = null;
        com.quavanor.netking.vm.NetCustomerTransferActivityVM fatherViewModel = mFatherViewModel;
        com.quavanor.netking.vm.ItemNetCustomerTransferVM viewModel = mViewModel;

        // Runs when the row view model changed or on a full refresh. A null view model or null
        // data leaves the URL and name null, and both are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                if (viewModelData != null) {
                    // read viewModel.data.fullName
                    viewModelDataFullName = viewModelData.getFullName();
                    // read viewModel.data.avatarUrl
                    viewModelDataAvatarUrl = viewModelData.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setImageUrl(this.avatarItemClueTransfer, viewModelDataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameItemClueTransfer, viewModelDataFullName);
        }
        // Only on a full refresh. The listener goes on the root, so the whole row is the click
        // target.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fatherViewModel
        com.quavanor.netking.vm.NetCustomerTransferActivityVM fatherViewModel = mFatherViewModel;
        // viewModel
        com.quavanor.netking.vm.ItemNetCustomerTransferVM viewModel = mViewModel;
        // fatherViewModel != null
        boolean fatherViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read at click time; if either view model is null nothing happens, while
        // null data from the row view model is still passed on.
        fatherViewModelJavaLangObjectNull = (fatherViewModel) != (null);
        if (fatherViewModelJavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                fatherViewModel.transferToThisCustomer(viewModel.getData());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
