/*
 * Concrete binding for item_net_home_cust_opt that drives a switch inside a Toolbar from a
 * HomeCustomerOptCardVM. mDirtyFlags records what changed: setViewModel sets 0x8, the isOpen and
 * checkedChangeListener observables set 0x1 and 0x2 through onFieldChange, and invalidateAll
 * resets the mask to 0x10. executeBindings snapshots and clears the mask, then recomputes the
 * track tint and re-reads isOpen and the listener. It re-registers those two as local fields 0 and
 * 1 and applies each value to the switch only when its mask matches.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;

public class ItemNetHomeCustOptBindingImpl extends ItemNetHomeCustOptBinding {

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
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public ItemNetHomeCustOptBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills 2 slots: index 0 is the Toolbar root and index 1 is the switch.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNetHomeCustOptBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Two local fields: slot 0 watches isOpen and slot 1 watches checkedChangeListener.
        super(_bindingComponent, _root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        // The binding tags are cleared once each view is held in a field.
        this.checkFgNetCustomerManager.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Sets the tint bit and schedules the first pass. Because 0x10 is also in masks 0x19 and
        // 0x1a, that pass reads the model's fields as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x10. Since 0x10 lies in 0x19 and 0x1a, one
                // invalidation recomputes the tint and re-reads both observables.
                mDirtyFlags = 0x10L;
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
        // Checks BR.event first, then BR.viewModel; any other id returns false.
        if (BR.event == variableId) {
            setEvent((com.quavanor.netking.event.HomeCustomerOptEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.HomeCustomerOptCardVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.quavanor.netking.event.HomeCustomerOptEvent Event) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.mEvent = Event;
    }
    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.HomeCustomerOptCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19 and 0x1a. A new model therefore re-reads isOpen and the
            // listener and moves both observer registrations onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedChangeListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        // ObservableBoolean.set reports BR._all, so each toggle of isOpen sets bit 0x1 and returns
        // true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedChangeListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> ViewModelCheckedChangeListener, int fieldId) {
        // Storing a new listener in the field sets bit 0x2; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under one lock, so flags raised while the views update
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavanor.netking.vm.HomeCustomerOptCardVM viewModel = mViewModel;
        // These fallbacks apply when the model or a field is null: the switch is unchecked and no
        // listener is passed.
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        android.content.res.ColorStateList trackTintSelector = null;
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> viewModelCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckedChangeListenerGet = null;

        // The tint depends only on NetKingUtil.primaryColor, so it is rebuilt only on invalidation
        // (0x10), never on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                // track tint from the primary color, light grey when unchecked
                trackTintSelector = com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.primaryColor, android.graphics.Color.parseColor("#EEEEEE"));
        }
        // 0x19 is the isOpen bit 0x1 plus the model bit 0x8 plus the invalidation bit 0x10. For
        // example, dirtyFlags 0x2 alone skips this block and keeps the current checked state.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Called even when viewModelIsOpen is null, which drops any observer left on an
                // earlier model.
                updateRegistration(0, viewModelIsOpen);

                if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                }
        }
        // 0x1a is the listener bit 0x2 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedChangeListener
                    viewModelCheckedChangeListener = viewModel.checkedChangeListener;
                }
                updateRegistration(1, viewModelCheckedChangeListener);

                if (viewModelCheckedChangeListener != null) {
                        // read viewModel.checkedChangeListener.get()
                        viewModelCheckedChangeListenerGet = viewModelCheckedChangeListener.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs from its current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFgNetCustomerManager, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setTrackTintSelector(this.checkFgNetCustomerManager, trackTintSelector);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passed to a static method of HomeCustomerOptCardVM, which receives null when the
            // model or the field is null.
            com.quavanor.netking.vm.HomeCustomerOptCardVM.setCheckedChangeListener(this.checkFgNetCustomerManager, viewModelCheckedChangeListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOpen
        flag 1 (0x2L): viewModel.checkedChangeListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
