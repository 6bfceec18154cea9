/*
 * Binds one customer detail row. It reads the NetCustomerEntity held in the view model's
 * observable item field and writes its customer number, formatted creation time, name, mobile,
 * source, project name and follow status into child views of a LinearLayout. Changes reach the
 * views through the bit mask mDirtyFlags. setViewModel, a whole-value change of the item field and
 * invalidateAll each set a bit and request a rebind. executeBindings then takes and clears the
 * mask under the instance lock, recomputes every value and pushes it to the views.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.vellavex.android.fdd_netking.BR;

public class ItemNetVistorDetailBindingImpl extends ItemNetVistorDetailBinding  {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds all nine
     * views through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;

    public ItemNetVistorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the views under root into a nine-slot array, with index i holding
        // the view tagged as binding i; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNetVistorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model's item field,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, replacing the all-ones starting mask, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything; plain assignment instead of OR drops other
                // pending bits because the full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set; executeBindings zeroes the mask as it starts, so
            // this turns false once a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustormWxDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustormWxDetailVM ViewModel) {
        // The field is written before bit 0x2 is set, so the rebind reads the new view model. Null
        // is allowed; executeBindings then treats every value as absent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item field; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> ViewModelItem, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField sends on set) marks bit
        // 0x1. A change reported for a single property id is ignored, so edits inside the same
        // entity object do not refresh the row unless the field is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemGetFollowStatusDesc = null;
        long viewModelItemCreateTime = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelItemGetProjectName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelItemCustomerName = null;
        int viewModelItemMobileIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelItemGetSourceDesc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelItemCustomerNo = null;
        com.quavanor.netking.vm.NetCustormWxDetailVM ViewModel = mViewModel;
        java.lang.String dateFormat = null;
        com.quavanor.netking.entity.NetCustomerEntity viewModelItemGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelItemMobile = null;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> ViewModelItem = null;
        boolean viewModelItemMobileIsEmpty = false;

        // Mask 0x7 covers all three input bits (0x1 item changed, 0x2 view model set, 0x4 full
        // refresh), so any of them recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.item
                    ViewModelItem = ViewModel.getItem();
                }
                // Re-registering slot 0 on each pass moves the change listener to whatever field
                // object the current view model returns; a null field drops it.
                updateRegistration(0, ViewModelItem);


                if (ViewModelItem != null) {
                    // read ViewModel.item.get()
                    viewModelItemGet = ViewModelItem.get();
                }
                // With no view model, no field or no entity, the strings stay null and createTime
                // stays 0, so the texts are cleared and the date is formatted from time 0.
                if (viewModelItemGet != null) {
                    // read ViewModel.item.get().getCreateTime()
                    viewModelItemCreateTime = viewModelItemGet.getCreateTime();
                    // read ViewModel.item.get().getFollowStatusDesc()
                    viewModelItemGetFollowStatusDesc = viewModelItemGet.getFollowStatusDesc();
                    // read ViewModel.item.get().getProjectName()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemGetProjectName = viewModelItemGet.getProjectName();
                    // read ViewModel.item.get().customerName()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemCustomerName = viewModelItemGet.customerName();
                    // read ViewModel.item.get().getSourceDesc()
                    viewModelItemGetSourceDesc = viewModelItemGet.getSourceDesc();
                    // read ViewModel.item.get().customerNo()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemCustomerNo = viewModelItemGet.customerNo();
                    // read ViewModel.item.get().getMobile()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemMobile = viewModelItemGet.getMobile();
                }


                // read com.prinonia.mobile.epc.utils.DateUtils.formatDateToString(ViewModel.item.get().getCreateTime(), "yyyy.MM.dd HH:mm")
                dateFormat = com.prinonia.mobile.epc.utils.DateUtils.formatDateToString(viewModelItemCreateTime, "yyyy.MM.dd HH:mm");
                // read TextUtils.isEmpty(ViewModel.item.get().getMobile())
                viewModelItemMobileIsEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelItemMobile);
            // Bits 0x10 (mobile empty) and 0x8 (mobile present) are ORed into the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemMobileIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(ViewModel.item.get().getMobile()) ? View.GONE : View.VISIBLE
                viewModelItemMobileIsEmptyViewGONEViewVISIBLE = ((viewModelItemMobileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The same 0x7 mask gates applying, so computed values always reach the views in the pass
        // that computed them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelItemCustomerNo);
            // The creation time is shown with pattern yyyy.MM.dd HH:mm through
            // DateUtils.formatDateToString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelItemCustomerName);
            // Hides the whole mobile container, not just its text. For mobile "" or null, isEmpty
            // is true and mboundView4 is GONE and takes no space, while mboundView5 still receives
            // the same text.
            this.mboundView4.setVisibility(viewModelItemMobileIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelItemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelItemGetSourceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelItemGetProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelItemGetFollowStatusDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
