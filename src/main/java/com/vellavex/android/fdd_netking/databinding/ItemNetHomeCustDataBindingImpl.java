/*
 * Concrete binding for item_net_home_cust_data that keeps a day picker and two text views in step
 * with a HomeCustDataCardVM. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x4,
 * the observable callbacks routed through onFieldChange set 0x1 (dayChooseEvent) or 0x2 (dayType),
 * and invalidateAll resets the mask to 0x8; each path then asks for a rebind. executeBindings
 * takes and clears the mask under the lock, re-reads only the observables whose masks are hit,
 * re-registers them as local fields 0 and 1, and pushes the values into the views. Every read and
 * write of the mask is synchronized, so a change flagged during a pass is not lost.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;

public class ItemNetHomeCustDataBindingImpl extends ItemNetHomeCustDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds views solely by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views have no id and are reachable only through this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNetHomeCustDataBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the inflated tree into 4 slots: index 0 is the root LinearLayout, 1
        // the day picker, and 2 and 3 the text views, matching the casts below.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNetHomeCustDataBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The local field count is 2: slot 0 tracks dayChooseEvent and slot 1 tracks dayType, as
        // used by updateRegistration and onFieldChange.
        super(_bindingComponent, _root, 2
            , (com.quavanor.mobile.widget.TimeChooseLayout) bindings[1]
            );
        // The tags were only needed to locate the views, so each one is reset to null once its
        // view is stored.
        this.dayChooseLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(_root);
        // Starts the first pass; because 0x8 falls inside every mask in executeBindings, the first
        // pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x8 lies inside both masks 0xd and
                // 0xe, so this one bit re-reads both observables and rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.HomeCustDataCardVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.HomeCustDataCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. A new model therefore re-reads dayChooseEvent and
            // dayType and moves both observer registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for dayChooseEvent and 1 for
        // dayType. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 1 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayChooseEvent(androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> ViewModelDayChooseEvent, int fieldId) {
        // ObservableField.set reports BR._all, so storing a new event sets bit 0x1. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        // ObservableInt.set also reports BR._all, so each new day type sets bit 0x2.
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
            // Snapshots and clears the mask in one locked step, so bits raised while the views
            // below are updated start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: day type 0 and a null
        // event.
        int viewModelDayTypeGet = 0;
        com.quavanor.netking.vm.HomeCustDataCardVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
        androidx.databinding.ObservableInt viewModelDayType = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the event bit 0x1 plus the model bit 0x4 plus the invalidation bit 0x8.
                // For example, dirtyFlags 0x2 (only dayType changed) skips this block and leaves
                // the picker's event as it was.
                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dayChooseEvent
                            viewModelDayChooseEvent = viewModel.dayChooseEvent;
                        }
                        // Runs even when the field is null, so registering null in slot 0 drops
                        // any observer left on an earlier model's field.
                        updateRegistration(0, viewModelDayChooseEvent);

                        if (viewModelDayChooseEvent != null) {
                            // read viewModel.dayChooseEvent.get()
                            viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
                        }
                }
            // 0xe is the dayType bit 0x2 plus 0x4 and 0x8, the counterpart of 0xd for the day
            // type.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dayType
                            viewModelDayType = viewModel.dayType;
                        }
                        // As with slot 0, a null here unregisters the previous dayType observer.
                        updateRegistration(1, viewModelDayType);

                        if (viewModelDayType != null) {
                            // read viewModel.dayType.get()
                            viewModelDayTypeGet = viewModelDayType.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.dayChooseLayout.setDayChooseEvent(viewModelDayChooseEventGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.dayChooseLayout.setDayType(viewModelDayTypeGet);
        }
        // Only invalidateAll sets 0x8, so the two text views are written on the first pass and
        // after each full invalidation, never on model or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(9));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf(9));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayChooseEvent
        flag 1 (0x2L): viewModel.dayType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
