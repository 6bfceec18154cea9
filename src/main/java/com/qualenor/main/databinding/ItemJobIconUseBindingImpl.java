/*
 * Keeps one list row in step with a JobSingleIconItemVM: an icon image fed by iconPic and
 * defaultIconId, a title from itemOf, and a click on the root layout forwarded to the view model.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the view-model
 * paths whose bits are set, re-registers the observables it found, and writes the views. The
 * constructor ends with invalidateAll, so the first pass sets the click listener and fills every
 * view.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

public class ItemJobIconUseBindingImpl extends ItemJobIconUseBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemJobIconUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three views as an array, and the private constructor casts them
        // by position, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJobIconUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for itemOf, iconPic and defaultIconId;
        // these are the slot numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough, because both read masks 0x19
                // and 0x1e include it, so every path is re-read and the click listener is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work is exactly a non-zero set of
            // dirty bits.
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
            setViewModel((com.qualenor.mvvm.main.model.JobSingleIconItemVM) variable);
        }
        else {
            // Any other variable id is reported as not set and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.JobSingleIconItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both read masks, so a new view model refreshes the icon and the
            // title alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemOf((androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AppResource>) object, fieldId);
            case 1 :
                return onChangeViewModelIconPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultIconId((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slot ids other than 0 to 2 never report a change.
        return false;
    }
    private boolean onChangeViewModelItemOf(androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AppResource> ViewModelItemOf, int fieldId) {
        // Only a whole-value change notice (BR._all) sets the bit; any other field id returns
        // false and causes no rebind. The two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconPic(androidx.databinding.ObservableField<java.lang.String> ViewModelIconPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Icon picture and default icon share one read mask, so a change to either
                    // re-reads both and reloads the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultIconId(androidx.databinding.ObservableInt ViewModelDefaultIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change that arrives while views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDefaultIconIdGet = 0;
        java.lang.String viewModelIconPicGet = null;
        java.lang.String viewModelItemOfTitle = null;
        com.qualenor.mvvm.main.model.JobSingleIconItemVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AppResource> viewModelItemOf = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconPic = null;
        androidx.databinding.ObservableInt viewModelDefaultIconId = null;
        com.prinonia.mobile.epc.entity.AppResource viewModelItemOfGet = null;

        // 0x1f is the union of all five bits; when none is set, no view-model path is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: an iconPic change sets only 0x2. 0x2 & 0x19 is 0, so the title is skipped,
            // while 0x2 & 0x1e is 2, so the image branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemOf
                        viewModelItemOf = viewModel.getItemOf();
                    }
                    // Moves slot 0 to the observable just read, or to null when there is no view
                    // model, so later changes in it reach onChangeViewModelItemOf.
                    updateRegistration(0, viewModelItemOf);


                    if (viewModelItemOf != null) {
                        // read viewModel.itemOf.get()
                        viewModelItemOfGet = viewModelItemOf.get();
                    }


                    // A null at any step of viewModel.itemOf.get() leaves the title null.
                    if (viewModelItemOfGet != null) {
                        // read viewModel.itemOf.get().title
                        viewModelItemOfTitle = viewModelItemOfGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iconPic
                        viewModelIconPic = viewModel.getIconPic();
                        // read viewModel.defaultIconId
                        viewModelDefaultIconId = viewModel.getDefaultIconId();
                    }
                    // Slots 1 and 2 are re-registered together because they are always read
                    // together.
                    updateRegistration(1, viewModelIconPic);
                    updateRegistration(2, viewModelDefaultIconId);


                    if (viewModelIconPic != null) {
                        // read viewModel.iconPic.get()
                        viewModelIconPicGet = viewModelIconPic.get();
                    }
                    // With no view model, the picture stays null and the default icon id stays 0,
                    // and loadImage is still called with those values.
                    if (viewModelDefaultIconId != null) {
                        // read viewModel.defaultIconId.get()
                        viewModelDefaultIconIdGet = viewModelDefaultIconId.get();
                    }
            }
        }
        // Only invalidateAll sets this bit, so the click listener is attached once per full
        // refresh, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter.loadImage(this.mboundView1, viewModelIconPicGet, viewModelDefaultIconIdGet);
        }
        // Uses the same mask as the read above, so a title computed in this pass is always written
        // in it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemOfTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.qualenor.mvvm.main.model.JobSingleIconItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is dropped and nothing else happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemOf
        flag 1 (0x2L): viewModel.iconPic
        flag 2 (0x4L): viewModel.defaultIconId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
