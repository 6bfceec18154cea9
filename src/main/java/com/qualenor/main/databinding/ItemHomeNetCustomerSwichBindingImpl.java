/*
 * Binds a row holding one SwitchMaterial to a HomeNetSwichVM and a HomeNetSwichEvent. The switch's
 * checked state follows the view model's isReceiveNotificationOn observable, its track tint and
 * click listener are set on a full refresh, and clicks are passed to the event along with the
 * current view model. Setters and observable-field changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose bits are set.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;

public class ItemHomeNetCustomerSwichBindingImpl extends ItemHomeNetCustomerSwichBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ItemHomeNetCustomerSwichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tagged views into an array of two: index 0 is the root LinearLayout and
        // index 1 the switch. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeNetCustomerSwichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only
        // isReceiveNotificationOn uses it, under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        // The tags used by the mapping step are cleared from both views, and setRootTag then
        // stores this binding on the root.
        this.checkFgNetCustomerManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with only bit 0x8, which both update masks in
        // executeBindings contain, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the event bit that executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than event or viewModel returns false and the value is ignored; a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeNetSwichEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeNetSwichVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeNetSwichEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new event changes no view; it is read
            // only when the switch is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeNetSwichVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so the next pass re-reads the field from the new view model and
            // moves the watch onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration made in executeBindings for
                // isReceiveNotificationOn; other ids are not handled.
                return onChangeViewModelIsReceiveNotificationOn((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReceiveNotificationOn(ObservableField<java.lang.Boolean> ViewModelIsReceiveNotificationOn, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1,
        // and returning true lets the base class schedule the rebind.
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes that arrive while
            // views are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.HomeNetSwichEvent event = mEvent;
        com.qualenor.mvvm.main.model.HomeNetSwichVM viewModel = mViewModel;
        boolean viewModelIsReceiveNotificationOn = false;
        ObservableField<java.lang.Boolean> viewModelIsReceiveNotificationOnField = null;
        android.content.res.ColorStateList bindingAdapterColorTrackTint = null;

        // 0xd covers the observable field (0x1), the view model (0x4) and the full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isReceiveNotificationOn
                    viewModelIsReceiveNotificationOnField = viewModel.isReceiveNotificationOn;
                }
                // Passing null when the view model is absent drops the earlier watch, so only the
                // current field can trigger updates.
                updateRegistration(0, viewModelIsReceiveNotificationOnField);

                // read viewModel.isReceiveNotificationOn.get()
                viewModelIsReceiveNotificationOn = ViewDataBinding.safeUnbox(viewModelIsReceiveNotificationOnField != null ? viewModelIsReceiveNotificationOnField.get() : null);
        }
        // Runs only on a full refresh because neither color depends on a bound variable; the fixed
        // #EEEEEE is passed as the second color.
        if ((dirtyFlags & 0x8L) != 0) {
            bindingAdapterColorTrackTint  = com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.primaryColor, android.graphics.Color.parseColor("#EEEEEE"));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkFgNetCustomerManager.setOnClickListener(mCallback101);
            com.qualenor.mvvm.main.bindingadapter.HomeBindingAdapter.setTrackTintSelector(this.checkFgNetCustomerManager, bindingAdapterColorTrackTint);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value differs
            // from the current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFgNetCustomerManager, viewModelIsReceiveNotificationOn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualenor.mvvm.main.model.HomeNetSwichVM viewModel = mViewModel;
        com.qualenor.mvvm.main.clickevent.HomeNetSwichEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // With no event set the click is ignored; otherwise the event gets the clicked view and
        // the view model, which may be null.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReceiveNotificationOn
        flag 1 (0x2L): event
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
