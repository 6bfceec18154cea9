/*
 * Concrete binding for item_core_data. The root is a DataItemView whose name, value, unit and
 * arrow are filled from the entity held in the view model's ObservableField. Setting the view
 * model, or a change to that field, sets a dirty bit and requests a rebind. executeBindings clears
 * the bits under the lock and, since every bit falls in mask 0x7, rewrites all four parts at once.
 * Tapping the root sends the entity's url to the view model's redirectToDataDetail.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

public class ItemCoreDataBindingImpl extends ItemCoreDataBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the root is the single mapped view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView0;
    /**
     * Created once in the constructor and installed on the root only when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemCoreDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly 1 view, the root DataItemView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCoreDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for viewModel.entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qualenor.main.view.DataItemView) bindings[0];
        // The tag was only the marker mapBindings used to find the root. setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces earlier bits. It still reaches both branches, because
                // both masks (0x7 and 0x4) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.CoreDataSingleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.CoreDataSingleItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces a fresh getEntity read, which also moves the field listener to the
            // new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field registered in executeBindings. A true result asks the base
        // class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreItemData> ViewModelEntity, int fieldId) {
        // Only BR._all, sent when the field's value is set, marks bit 0x1. Other ids are ignored.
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
            // Copied and cleared under the lock, so changes during the pass set new bits and lead
            // to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityUnit = null;
        java.lang.String valueOfViewModelEntityKey = null;
        java.lang.String viewModelEntityValue = null;
        com.qualenor.main.home.entity.ProjectCoreItemData viewModelEntity = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreItemData> viewModelEntity_ = null;
        boolean arrowVisible = false;
        boolean isEmptyViewModelEntityUrl = false;
        com.qualenor.mvvm.main.model.CoreDataSingleItemVM viewModel = mViewModel;
        java.lang.String valueOfViewModelEntityUnit = null;
        java.lang.String valueOfViewModelEntityValue = null;
        java.lang.String viewModelEntityKey = null;
        java.lang.String viewModelEntityUrl = null;


        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity_ = viewModel.getEntity();
                }
                // A null field unregisters slot 0, so a view model with no entity field stops any
                // earlier listening.
                updateRegistration(0, viewModelEntity_);


                if (viewModelEntity_ != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity_.get();
                }


                // With no entity the four strings stay null, and String.valueOf turns key, value
                // and unit into the text "null". TextUtils.isEmpty is true for a null or "" url,
                // so the arrow is hidden; any non-empty url makes it visible.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get().key
                    viewModelEntityKey = viewModelEntity.key;
                    // read viewModel.entity.get().value
                    viewModelEntityValue = viewModelEntity.value;
                    // read viewModel.entity.get().url
                    viewModelEntityUrl = viewModelEntity.url;
                    // read viewModel.entity.get().unit
                    viewModelEntityUnit = viewModelEntity.unit;
                }


                // read String.valueOf(viewModel.entity.get().key)
                valueOfViewModelEntityKey = java.lang.String.valueOf(viewModelEntityKey);
                // read String.valueOf(viewModel.entity.get().value)
                valueOfViewModelEntityValue = java.lang.String.valueOf(viewModelEntityValue);
                // read TextUtils.isEmpty(viewModel.entity.get().url)
                isEmptyViewModelEntityUrl = android.text.TextUtils.isEmpty(viewModelEntityUrl);
                // read String.valueOf(viewModel.entity.get().unit)
                valueOfViewModelEntityUnit = java.lang.String.valueOf(viewModelEntityUnit);


                // read !TextUtils.isEmpty(viewModel.entity.get().url)
                arrowVisible = !isEmptyViewModelEntityUrl;
        }

        // All four setters run together for any dirty bit, because 0x7 covers all three flags.
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView0.setTextName(valueOfViewModelEntityKey);
                this.mboundView0.setTextUnit(valueOfViewModelEntityUnit);
            this.mboundView0.setArrowVisibility(arrowVisible);
                this.mboundView0.setTextValue(valueOfViewModelEntityValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full invalidation, since the same listener object is reused.
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each link is checked for null at tap time. If the view model, its entity field or the
        // entity is missing, the tap does nothing. Otherwise url is passed even when it is null or
        // empty.
        com.qualenor.mvvm.main.model.CoreDataSingleItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.entity.get()
        com.qualenor.main.home.entity.ProjectCoreItemData viewModelEntity = null;
        // viewModel.entity
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreItemData> viewModelEntity1 = null;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity.get() != null
        boolean viewModelEntityGetComEpcMainHomeEntityProjectCoreItemDataNull_ = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEntity1 = viewModel.getEntity();
            viewModelEntityJavaLangObjectNull = (viewModelEntity1) != (null);
            if (viewModelEntityJavaLangObjectNull) {


                viewModelEntity = viewModelEntity1.get();
                viewModelEntityGetComEpcMainHomeEntityProjectCoreItemDataNull_ = (viewModelEntity) != (null);
                if (viewModelEntityGetComEpcMainHomeEntityProjectCoreItemDataNull_) {


                    viewModel.redirectToDataDetail(viewModelEntity.url);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
