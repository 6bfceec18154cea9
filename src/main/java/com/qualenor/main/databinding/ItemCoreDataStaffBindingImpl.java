/*
 * Binds one TextView list item to a staff item view model: the text shows the entity's name, and
 * the text color and background switch between two resource sets depending on whether the view
 * model's staffId equals the entity's channelStaffId. Replacing the view model, or a change to
 * either of its two observables, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the view properties that depend on them.
 * Taps go through mCallback97 to _internalCallbackOnClick, which forwards them to the view model's
 * onClick.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ItemCoreDataStaffBindingImpl extends ItemCoreDataStaffBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids beyond
     * the root, so mapBindings only fills index 0.
     */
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
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ItemCoreDataStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 asks mapBindings for one view slot, the root TextView, which the private
        // constructor reads from bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCoreDataStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the ids 0 (staffId) and 1 (entity) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value with only bit 0x8, and that bit still
        // passes every mask in executeBindings, so the first pass attaches the click listener and
        // sets color, background and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it passes all three masks tested in
                // executeBindings (0x8, 0xf and 0xe).
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.StaffItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.StaffItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the variable itself as replaced, so executeBindings reads both
            // observables again from the new view model and moves the registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the staffId ObservableLong,
        // 1 for the entity ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStaffId((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.ChannelStaff>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStaffId(androidx.databinding.ObservableLong ViewModelStaffId, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true reports that the
        // binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.ChannelStaff> ViewModelEntity, int fieldId) {
        // Same rule as for staffId, but the entity sets bit 0x2, which also reaches the text
        // update through the 0xe mask.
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
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.model.StaffItemVM viewModel = mViewModel;

        java.lang.String viewModelEntityNameGetViewModelEntityGet = null;
        boolean viewModelStaffIdIsChoose = false;
        int viewColor = 0;
        androidx.databinding.ObservableLong viewModelLongGet = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ChannelStaff> viewModelEntity = null;
        long viewModelStaffIdGet = 0;
        com.qualenor.main.home.entity.ChannelStaff viewModelEntityGet = null;
        android.graphics.drawable.Drawable viewDrawableBgRect1a1890ffRadius13ViewDrawableBgRectF5f5f5Radius13 = null;

        // 0xf covers all four bits, so any change recomputes the selection state, color and
        // background.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.staffId
                viewModelLongGet = viewModel.getStaffId();
                // read viewModel.entity
                viewModelEntity = viewModel.getEntity();
            }
            // Registering slots 0 and 1 makes later changes to these observables call
            // onFieldChange with the matching id.
            updateRegistration(0, viewModelLongGet);
            updateRegistration(1, viewModelEntity);


            if (viewModelLongGet != null) {
                // read viewModel.staffId.get()
                viewModelStaffIdGet = viewModelLongGet.get();
            }
            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // read viewModel.staffId.get() == (((viewModel.entity.get()) != null) ? (viewModel.entity.get().channelStaffId) : (0))
            viewModelStaffIdIsChoose = viewModelStaffIdGet == (androidx.databinding.ViewDataBinding.safeUnbox(((viewModelEntityGet != null) ? (viewModelEntityGet.channelStaffId) : (null))));
            // Example: staffId.get() of 7 and a channelStaffId of 7 give true, picking
            // cm_blue_1890FF and bg_rect_e8f4ff_radius_13; a null entity unboxes to 0, and with no
            // view model both sides are 0, so that case also takes the selected resources.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelStaffIdIsChoose) {
                        // These extra bits are set only in the local copy and record which branch
                        // was taken; mDirtyFlags is not touched.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read (viewModel.staffId.get() == ...) ? (getColorFromResource(mboundView0, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView0, R.color.color_212121))
            viewColor = ((viewModelStaffIdIsChoose) ? (getColorFromResource(mboundView0, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView0, R.color.color_212121)));
            // read (viewModel.staffId.get() == ...) ? (getDrawableFromResource(mboundView0, R.drawable.bg_rect_e8f4ff_radius_13)) : (getDrawableFromResource(mboundView0, R.drawable.bg_rect_f5f5f5_radius_13))
            viewDrawableBgRect1a1890ffRadius13ViewDrawableBgRectF5f5f5Radius13 = ((viewModelStaffIdIsChoose) ? (getDrawableFromResource(mboundView0, R.drawable.bg_rect_e8f4ff_radius_13)) : (getDrawableFromResource(mboundView0, R.drawable.bg_rect_f5f5f5_radius_13)));

            // 0xe leaves out the staffId bit because the text depends only on the entity; a null
            // entity leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelEntityGet != null) {
                    // read viewModel.entity.get().name
                    viewModelEntityNameGetViewModelEntityGet = viewModelEntityGet.name;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewDrawableBgRect1a1890ffRadius13ViewDrawableBgRectF5f5f5Radius13);
            this.mboundView0.setTextColor(viewColor);
            // The adapter receives the same selection result plus the bg_app color, the string
            // "1A" and a radius of 13.0f, and runs after setBackground in this pass.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView0, viewModelStaffIdIsChoose, getColorFromResource(this.mboundView0, R.color.bg_app), "1A", 13.0f, 0f, 0f, 0f, 0f, 0f, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelEntityNameGetViewModelEntityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualenor.mvvm.main.model.StaffItemVM viewModel = mViewModel;


        // A tap with no view model bound does nothing; sourceId is not checked because mCallback97
        // is the only click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.staffId
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
