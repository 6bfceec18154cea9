/*
 * Keeps the visitor-record screen in step with its two view models through a bitmask of dirty
 * flags. Setters, observable-field callbacks and invalidateAll each set a bit and request a
 * rebind. executeBindings then takes and clears the mask under the lock and updates only the views
 * whose inputs changed. Bit 0x1 stands for the follow status field, 0x2 for the mobile field, 0x4
 * for the father model, 0x8 for the view model and 0x10 for a full refresh. Clicks on four views
 * arrive through numbered callbacks that forward to the father model, read fresh at click time.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

/**
 * Implements the callback listener interface so that all four click listeners route to one switch
 * keyed by source ID.
 */
public class ActivityNetVisitorWxBindingImpl extends ActivityNetVisitorWxBinding implements com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource ID, each mapped to its slot in the bindings array. Slots 0 to
        // 4 hold the root and the views carrying binding expressions, which mapBindings finds by
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.line_view, 7);
        sViewsWithIds.put(R.id.button_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView mboundView3;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityNetVisitorWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, four expression views and the four ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNetVisitorWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 for follow status and slot 1 for mobile,
        // matching the IDs used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (com.quavanor.netking.view.FixedFddRecyclerRefreshLayout) bindings[6]
            , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, leaving setTag free for other
        // code.
        this.btnClueHandleItemClueManager.setTag(null);
        this.btnClueTransferItemClueManager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.quavanor.mobile.widget.VariableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quavanor.mobile.widget.VariableTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass, which attaches the listeners and ripple colors and reads
        // both models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 0x10 alone lies inside both
                // 0x19 and 0x1a, so it forces every branch of executeBindings to run.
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
        // Routes a generic variable ID to the typed setter and returns false for any other ID. A
        // value of the wrong type fails the cast.
        if (BR.fatherViewModel == variableId) {
            setFatherViewModel((com.quavanor.netking.vm.NetCustomerFragmentVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetVisitorRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFatherViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM FatherViewModel) {
        this.mFatherViewModel = FatherViewModel;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new father model redraws
            // nothing; clicks simply see the new value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fatherViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetVisitorRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads follow status and
            // mobile and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot passed to updateRegistration. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowStatus, int fieldId) {
        // Only a whole-value change, which ObservableField reports with BR._all, marks follow
        // status dirty. Any other field ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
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
            // Copies and clears the mask in one locked step. A change arriving during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowStatus = null;
        int viewModelFollowStatusGetValue = 0;
        boolean followStatusEquals3 = false;
        boolean followStatusEquals2 = false;
        int followStatusVisibility = 0;
        java.lang.String transferButtonText = null;
        int androidColorPrimary = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGetValue = null;
        boolean viewModelMobileEmpty = false;
        int mobileEmptyVisibility = 0;
        int mobileFilledVisibility = 0;
        com.quavanor.netking.vm.NetVisitorRecordVM viewModel = mViewModel;

        // The shared primary color is read only on a full refresh, so later changes to it reach
        // the ripples only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // read NetKingUtil.primaryColor
            androidColorPrimary = com.quavanor.netking.util.NetKingUtil.primaryColor;
        }

        // 0x1b is the union of both field branches: full refresh, new view model, follow status
        // change or mobile change.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 combines a full refresh, a new view model and a follow status change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.followStatus
                    viewModelFollowStatus = viewModel.getFollowStatus();
                }
                // Moves the slot-0 observer to the current field, or drops it when the model or
                // field is null, so updates from an old model stop arriving.
                updateRegistration(0, viewModelFollowStatus);

                // read viewModel.followStatus.get(), a missing value counts as 0
                viewModelFollowStatusGetValue = safeUnbox(viewModelFollowStatus != null ? viewModelFollowStatus.get() : null);

                // read viewModel.followStatus == 3 ? "意向变更" : "标记意向"
                followStatusEquals3 = viewModelFollowStatusGetValue == 3;
                // read viewModel.followStatus == 2 ? View.GONE : View.VISIBLE
                followStatusEquals2 = viewModelFollowStatusGetValue == 2;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(followStatusEquals3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(followStatusEquals2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: status 3 gives the first label, and status 2 gives the second label but
                // hides the button. A null model or field unboxes to 0, which gives the second
                // label with the button shown.
                transferButtonText = followStatusEquals3 ? "意向变更" : "标记意向";
                followStatusVisibility = followStatusEquals2 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // 0x1a combines a full refresh, a new view model and a mobile change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Slot 1 follows the mobile field the same way slot 0 follows status.
                updateRegistration(1, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGetValue = viewModelMobile.get();
                }

                // read TextUtils.isEmpty(viewModel.mobile.get())
                viewModelMobileEmpty = android.text.TextUtils.isEmpty(viewModelMobileGetValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMobileEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // empty mobile ? View.VISIBLE : View.GONE
                mobileEmptyVisibility = viewModelMobileEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // empty mobile ? View.GONE : View.VISIBLE
                mobileFilledVisibility = viewModelMobileEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Listeners and ripple colors are set only on a full refresh, since they depend on neither
        // model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnClueHandleItemClueManager.setOnClickListener(mCallback10);
            this.btnClueHandleItemClueManager.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidColorPrimary));
            this.btnClueTransferItemClueManager.setOnClickListener(mCallback9);
            this.btnClueTransferItemClueManager.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidColorPrimary));
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        // Follow status drives only the transfer button's text and visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClueTransferItemClueManager, transferButtonText);
            this.btnClueTransferItemClueManager.setVisibility(followStatusVisibility);
        }
        // An empty or null mobile shows view 3 and hides the handle button and view 4. A non-empty
        // one does the reverse, so exactly one of the two groups is visible.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnClueHandleItemClueManager.setVisibility(mobileFilledVisibility);
            this.mboundView3.setVisibility(mobileEmptyVisibility);
            this.mboundView4.setVisibility(mobileFilledVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source IDs: 1 is the transfer button, 2 the handle button, and 3 and 4 the two text
        // views. Sources 2 and 3 both call copyWx(0).
        switch(sourceId) {
            case 1: {
                // fatherViewModel != null
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel = mFatherViewModel;
                // A null father model turns the click into a no-op; the same guard repeats in
                // every case.
                boolean fatherViewModelJavaLangObjectNull = (fatherViewModel) != (null);
                if (fatherViewModelJavaLangObjectNull) {
                    // fatherViewModel.handleIntent(0)
                    fatherViewModel.handleIntent(0);
                }
                break;
            }
            case 2: {
                // fatherViewModel != null
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel = mFatherViewModel;
                boolean fatherViewModelJavaLangObjectNull = (fatherViewModel) != (null);
                if (fatherViewModelJavaLangObjectNull) {
                    // fatherViewModel.copyWx(0)
                    fatherViewModel.copyWx(0);
                }
                break;
            }
            case 3: {
                // fatherViewModel != null
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel = mFatherViewModel;
                boolean fatherViewModelJavaLangObjectNull = (fatherViewModel) != (null);
                if (fatherViewModelJavaLangObjectNull) {
                    // fatherViewModel.copyWx(0)
                    fatherViewModel.copyWx(0);
                }
                break;
            }
            case 4: {
                // fatherViewModel != null
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel = mFatherViewModel;
                boolean fatherViewModelJavaLangObjectNull = (fatherViewModel) != (null);
                if (fatherViewModelJavaLangObjectNull) {
                    // fatherViewModel.clueContact(0)
                    fatherViewModel.clueContact(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
