/*
 * Drives a title row: a button showing the current project's name with an optional down-arrow, and
 * a text line showing the model's VIP icon and expiry text. Two observables are watched,
 * titleCount (slot 0, bit 0x1) and data (slot 1, bit 0x2). setItemEvent sets 0x4, setViewModel
 * sets 0x8 and invalidateAll resets the mask to 0x10, and executeBindings tests masks of these
 * bits so each change redoes only the reads and writes it affects. Clicks on the button and on the
 * text go through numbered callbacks into _internalCallbackOnClick, which either forwards to the
 * item event or asks the model to reload.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.quavanor.netking.entity.NetProjectEntity;
import com.quavanor.netking.util.NetKingUtil;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class ItemNetCustomerBoardTitleBindingImpl extends ItemNetCustomerBoardTitleBinding implements com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by its layout tag, so no id map is needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemNetCustomerBoardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the button at 1 and the level text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNetCustomerBoardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count (0 for titleCount, 1 for data); the array indices
        // must match the tags in the layout.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.buildingItemNetCustomerBoardTitle.setTag(null);
        this.levelItemNetCustomerBoardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 2);
        // Ids 2 (level text) and 1 (button) are the sourceId values the click handler switches on.
        mCallback7 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full refresh
                // reapplies every view property and attaches both click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed; the initial all-ones mask keeps this true until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by id can tell the value was not
        // taken.
        if (BR.itemEvent == variableId) {
            setItemEvent((com.quavanor.mobile.mvvmcomponent.event.BaseEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.ItemNetBoardDataTitleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemEvent(@Nullable com.quavanor.mobile.mvvmcomponent.event.BaseEvent ItemEvent) {
        this.mItemEvent = ItemEvent;
        synchronized(this) {
            // 0x4 is in none of the masks executeBindings tests, so setting only the event changes
            // no view; the click handler reads mItemEvent when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemEvent);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavanor.netking.vm.ItemNetBoardDataTitleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three read masks (0x19, 0x18 and 0x1a), so a new model re-reads the
            // count, the VIP values and the project name and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is titleCount and
        // 1 is data.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleCount(androidx.databinding.ObservableInt ViewModelTitleCount, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true tells the framework to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectEntity> ViewModelData, int fieldId) {
        // Same rule for the data field, setting bit 0x2 so only the project name is re-read.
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
            // Copying and clearing the mask under the lock means a change arriving mid-pass gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavanor.mobile.mvvmcomponent.event.BaseEvent itemEvent = mItemEvent;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectEntity> viewModelData = null;
        androidx.databinding.ObservableInt viewModelTitleCount = null;
        NetProjectEntity androidxDatabindingObservableFieldViewModelDataGet = null;
        java.lang.CharSequence viewModelVIPExpiredDesc = null;
        int androidxDatabindingObservableIntViewModelTitleCountGet = 0;
        com.quavanor.netking.vm.ItemNetBoardDataTitleVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelVIPIcon = null;
        android.graphics.drawable.Drawable buildingItemNetCustomerBoardTitleAndroidDrawableArrowDownBlackLevelItemNetCustomerBoardTitleAndroidDrawableArrowDrawableNullLevelItemNetCustomerBoardTitleAndroidDrawableArrow = null;
        java.lang.String androidxDatabindingObservableFieldViewModelDataGetProjectName = null;
        int buildingArrowIconTintInt1341067776LevelItemHeaderVMTextDIMMEND0 = 0;
        boolean viewModelTitleCountGetJavaLangIntegerGt11 = false;

        // 0x1b is the union of the three read masks below; when only the event bit 0x4 is set, no
        // reads happen at all.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a titleCount of 3 gives the arrow_down_black icon and a ripple of
            // NetKingUtil.primaryColor, while 1, 0 or a null model or field, where the count
            // defaults to 0, gives no icon and a ripple color of 0.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleCount
                    viewModelTitleCount = viewModel.getTitleCount();
                }
                // Points slot 0 at the current model's titleCount, or clears it when there is
                // none, so later set() calls mark bit 0x1.
                updateRegistration(0, viewModelTitleCount);


                if (viewModelTitleCount != null) {
                    // read viewModel.titleCount.get()
                    androidxDatabindingObservableIntViewModelTitleCountGet = viewModelTitleCount.get();
                }


                // read viewModel.titleCount.get() > 1
                viewModelTitleCountGetJavaLangIntegerGt11 = (androidxDatabindingObservableIntViewModelTitleCountGet) > (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTitleCountGetJavaLangIntegerGt11) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.titleCount.get() > 1 ? @drawable/arrow_down_black : null
                buildingItemNetCustomerBoardTitleAndroidDrawableArrowDownBlackLevelItemNetCustomerBoardTitleAndroidDrawableArrowDrawableNullLevelItemNetCustomerBoardTitleAndroidDrawableArrow = ((viewModelTitleCountGetJavaLangIntegerGt11 ? getDrawableFromResource(buildingItemNetCustomerBoardTitle, R.drawable.arrow_down_black) : null));
                // read viewModel.titleCount.get() > 1 ? NetKingUtil.primaryColor : 0
                buildingArrowIconTintInt1341067776LevelItemHeaderVMTextDIMMEND0 = ((viewModelTitleCountGetJavaLangIntegerGt11) ? (NetKingUtil.primaryColor) : (0));
            }
            // The VIP icon and expiry text come from plain getters, not observables, so they
            // refresh only on a new model or a full refresh, never on count or data changes.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.VIPIcon
                        viewModelVIPIcon = viewModel.getVIPIcon();
                        // read viewModel.VIPExpiredDesc
                        viewModelVIPExpiredDesc = viewModel.getVIPExpiredDesc();
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.data
                            viewModelData = viewModel.getData();
                        }
                        // Points slot 1 at the current data field, so replacing its value marks
                        // bit 0x2 and re-reads the name.
                        updateRegistration(1, viewModelData);


                        if (viewModelData != null) {
                            // read viewModel.data.get()
                            androidxDatabindingObservableFieldViewModelDataGet = viewModelData.get();
                        }


                        // projectName stays null when the model, field or entity is missing, which
                        // clears the button text.
                        if (androidxDatabindingObservableFieldViewModelDataGet != null) {
                            // read viewModel.data.get().projectName
                            androidxDatabindingObservableFieldViewModelDataGetProjectName = androidxDatabindingObservableFieldViewModelDataGet.projectName();
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.buildingItemNetCustomerBoardTitle.setIcon(buildingItemNetCustomerBoardTitleAndroidDrawableArrowDownBlackLevelItemNetCustomerBoardTitleAndroidDrawableArrowDrawableNullLevelItemNetCustomerBoardTitleAndroidDrawableArrow);
            // The int becomes a single-color state list; a value of 0 is fully transparent, so no
            // ripple shows when the count is 1 or less.
            this.buildingItemNetCustomerBoardTitle.setRippleColor(Converters.convertColorToColorStateList(buildingArrowIconTintInt1341067776LevelItemHeaderVMTextDIMMEND0));
        }
        // Both listeners are attached only on a full refresh; the callbacks are fixed and read the
        // model and event only when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buildingItemNetCustomerBoardTitle.setOnClickListener(mCallback7);
            this.levelItemNetCustomerBoardTitle.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // MaterialButton is a TextView, so the stock TextView adapter sets its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingItemNetCustomerBoardTitle, androidxDatabindingObservableFieldViewModelDataGetProjectName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both text-line values come from the same 0x18 read, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.levelItemNetCustomerBoardTitle, viewModelVIPIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelItemNetCustomerBoardTitle, viewModelVIPExpiredDesc);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavanor.netking.vm.ItemNetBoardDataTitleVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // itemEvent != null
        boolean itemEventJavaLangObjectNull = false;
        // itemEvent
        com.quavanor.mobile.mvvmcomponent.event.BaseEvent itemEvent = mItemEvent;



        // sourceId 1 is the project button and 2 is the level text, as set in the constructor.
        switch(sourceId) {
            case 1: {
                // itemEvent != null
                itemEventJavaLangObjectNull = (itemEvent) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                // Forwarded only when the event, the model and the model's data field are all
                // present; the entity passed to onClick may still be null if the field is empty.
                if ((itemEventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {




                    // viewModel.data
                    androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectEntity> viewModelData = viewModel.getData();
                    // viewModel.data != null
                    boolean viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                    if (viewModelDataJavaLangObjectNull) {


                        itemEvent.onClick(callbackArg_0, viewModelData.get());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Clicking the level text asks the current model to reload; with no model the
                    // click does nothing.
                    viewModel.recaptureData();
                }
                break;
            }
        }
    }

    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Handler for the level text, id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Handler for the project button, id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /* flag mapping
        flag 0 (0x1L): viewModel.titleCount
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): itemEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): viewModel.titleCount.get() > 1 branches
      flag mapping end*/
}
