/*
 * Drives the customer manager layout from NetCustomerManagerFragmentVM: its observable
 * notification flag checks the switch, and a full invalidation also sets the switch track tint,
 * the root padding and the toolbar background. Three dirty bits record what changed: 0x1 the
 * observable flag, 0x2 the view model reference and 0x4 a full refresh. setViewModel and
 * onFieldChange set bits and lead to a rebind; executeBindings takes and clears the mask under the
 * lock, registers the current observable as local field 0, and runs only the blocks whose bits are
 * set.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class FragmentNetCustomerManagerBindingImpl extends FragmentNetCustomerManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 to 2 are the root layout, the toolbar and the
        // switch, found through their binding tags, so mapBindings is sized 7.
        sViewsWithIds.put(R.id.left_iv, 3);
        sViewsWithIds.put(R.id.title_fg_customer_manager, 4);
        sViewsWithIds.put(R.id.tab_fg_net_customer_manager, 5);
        sViewsWithIds.put(R.id.view_pager_fg_net_customer_manager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    public FragmentNetCustomerManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNetCustomerManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the ObservableBoolean read from the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.quavanor.mobile.smartlayout.SmartTabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the binding tags on the three tagged views once mapBindings has used them.
        this.checkFgNetCustomerManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because every apply block tests a mask that includes
                // it, so a full invalidation redraws everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustomerManagerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerManagerFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending; notifyPropertyChanged tells listeners on
            // this binding's viewModel property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the registration made by updateRegistration(0, ...); any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReceiveNotificationOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReceiveNotificationOn(androidx.databinding.ObservableBoolean ViewModelIsReceiveNotificationOn, int fieldId) {
        // Only BR._all, the id sent when the ObservableBoolean's value changes, sets bit 0x1;
        // returning true makes the base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.receiveNotificationOn()
        androidx.databinding.ObservableBoolean viewModelReceiveNotificationOn = null;
        // threadColor
        android.content.res.ColorStateList threadColor = null;
        // viewModel.receiveNotificationOn().get()
        boolean viewModelReceiveNotificationOnGet = false;
        // viewModel
        com.quavanor.netking.vm.NetCustomerManagerFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The tint depends only on constants, so it is built only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                // track tint of the notification switch
                threadColor = com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.primaryColor, android.graphics.Color.parseColor("#EEEEEE"));
        }
        // Mask 0x7 re-reads the flag when any bit is set; for example a change in the model's flag
        // sets only 0x1, so this block and the setChecked call run while both 0x4 blocks are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With a null view model the observable stays null.
                    viewModelReceiveNotificationOn = viewModel.isReceiveNotificationOn();
                }


                // Registering the current observable moves the listener to the new
                // ObservableBoolean when the view model is replaced, and a null value removes the
                // listener.
                updateRegistration(0, viewModelReceiveNotificationOn);


                // With no model or no observable the switch keeps the default false and shows
                // unchecked.
                if (viewModelReceiveNotificationOn != null) {
                    // read viewModel.receiveNotificationOn().get()
                    viewModelReceiveNotificationOnGet = viewModelReceiveNotificationOn.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFgNetCustomerManager, viewModelReceiveNotificationOnGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setTrackTintSelector(this.checkFgNetCustomerManager, (android.content.res.ColorStateList) threadColor);
            // Runs only on a full refresh: root padding is given 0, and the toolbar background is
            // a drawable built from NetKingUtil.alpha(25).
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setFixedHomeCardPadding(this.mboundView0, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(com.quavanor.netking.util.NetKingUtil.alpha(25)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveNotificationOn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
