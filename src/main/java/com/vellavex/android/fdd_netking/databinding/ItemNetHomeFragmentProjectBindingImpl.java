/*
 * Binds a project card row to a NetHomeProjectViewModel and routes the row's clicks to a
 * NetHomeProjectEvent. It watches the view model's projectItem field in slot 0 (dirty bit 0x1) and
 * its showChiose field in slot 1 (bit 0x2). setEvent sets bit 0x4 and setViewModel sets bit 0x8,
 * and both schedule a rebind. executeBindings shows the project name and commission string and
 * switches houseChiose between VISIBLE and GONE. On the initial pass (bit 0x10) it also attaches
 * three click listeners and applies the fixed icon and visibility settings. Each listener carries
 * a source id from 1 to 3, which _internalCallbackOnClick turns into a call on the event read at
 * click time.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;

public class ItemNetHomeFragmentProjectBindingImpl extends ItemNetHomeFragmentProjectBinding implements com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map because every view is located by its binding tag. Together with the
        // root this gives the six slots, 0 to 5, passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemNetHomeFragmentProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNetHomeFragmentProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is commissionIcon and slot 2 is houseChiose. The count of 2 local fields matches
        // the two observed fields handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags used during mapping now that each view is held in a field.
        this.commissionIcon.setTag(null);
        this.houseChiose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 3);
        // Each listener forwards its click to _internalCallbackOnClick with the source id given
        // here: mCallback21 sends 1, mCallback22 sends 2 and mCallback23 sends 3.
        mCallback21 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built because the first pass, bit 0x10, attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit. Every mask in executeBindings includes it, so the first
                // pass reads and applies everything.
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
        // Dispatches on the BR id and returns false for ids this layout does not declare, so the
        // caller can tell the value was ignored.
        if (BR.event == variableId) {
            setEvent((com.quavanor.netking.event.NetHomeProjectEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetHomeProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.quavanor.netking.event.NetHomeProjectEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is in none of the masks checked by executeBindings, so a new event updates
            // no view. Clicks read mEvent directly when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetHomeProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // projectItem and showChiose.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is projectItem and 1 is
        // showChiose. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectItem((androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto>) object, fieldId);
            case 1 :
                return onChangeViewModelShowChiose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectItem(androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto> ViewModelProjectItem, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) counts; any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChiose(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowChiose, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the event and view model once so this pass works on a single consistent pair.
        com.quavanor.netking.event.NetHomeProjectEvent event = mEvent;
        com.quavanor.netking.vm.NetHomeProjectViewModel viewModel = mViewModel;
        java.lang.String tviViewModelProjectItemCommissionStr = null;
        androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto> viewModelProjectItem = null;
        com.prinonia.mobile.epc.entity.ProjectCardDto viewModelProjectItemGet = null;
        java.lang.String viewModelProjectItemGetProjectName = null;
        int viewModelShowChioseGetBooleanVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowChiose = null;
        boolean viewModelShowChioseGet = false;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10. For example, if showChiose alone changed,
        // dirtyFlags is 0x2: 0x2 & 0x19 is 0, so the text branch is skipped, while 0x2 & 0x1a is
        // nonzero, so only the visibility is recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.projectItem
                    viewModelProjectItem = ((viewModel != null) ? viewModel.projectItem : null);
                    // Moves the slot 0 observer to the current view model's projectItem field.
                    // With no view model the slot is given null.
                    updateRegistration(0, viewModelProjectItem);


                    if (viewModelProjectItem != null) {
                        // read viewModel.projectItem.get()
                        viewModelProjectItemGet = viewModelProjectItem.get();
                    }


                    // A missing field or card value leaves both strings null, so both text views
                    // get null text.
                    if (viewModelProjectItemGet != null) {
                        // read viewModel.projectItem.get().commissionStr
                        tviViewModelProjectItemCommissionStr = viewModelProjectItemGet.commissionStr;
                        // read viewModel.projectItem.get().projectName
                        viewModelProjectItemGetProjectName = viewModelProjectItemGet.projectName;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.showChiose
                    viewModelShowChiose = ((viewModel != null) ? viewModel.showChiose : null);
                    // Re-registers slot 1 on the current showChiose field so that later set calls
                    // mark bit 0x2.
                    updateRegistration(1, viewModelShowChiose);


                    // read viewModel.showChiose.get()
                    viewModelShowChioseGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelShowChiose != null) ? viewModelShowChiose.get() : null));
                // Bits 0x40 (shown) and 0x20 (hidden) record the branch taken; no later check in
                // this method reads them.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowChioseGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    viewModelShowChioseGetBooleanVisibleGone = ((viewModelShowChioseGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the initial pass. The icon code is handed to IconFontUtils unchanged,
            // and the listeners stay attached for the life of the binding.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconfontColorByDevelopSetting(this.commissionIcon, "&#xe889;");
            this.houseChiose.setOnClickListener(mCallback22);
            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback23);
            // mboundView3 is set GONE here, and no other expression in this method changes its
            // visibility.
            this.mboundView3.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when showChiose or the view model changed, and also on the initial pass.
            this.houseChiose.setVisibility(viewModelShowChioseGetBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectItemGetProjectName);
            // mboundView4 receives the commission string through two adapters in turn, so whatever
            // setTextByDevelopSetting applies takes effect last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tviViewModelProjectItemCommissionStr);
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextByDevelopSetting(this.mboundView4, tviViewModelProjectItemCommissionStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.quavanor.netking.event.NetHomeProjectEvent event = mEvent;
        // viewModel
        com.quavanor.netking.vm.NetHomeProjectViewModel viewModel = mViewModel;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Source ids 1 (the project name text) and 2 (the houseChiose image) both call
        // chioseProject with the clicked view and the view model, which may be null. The call is
        // skipped only when no event is set.
        switch(sourceId) {
            case 1: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.chioseProject(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.chioseProject(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull_1 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel.projectItem != null
                boolean viewModelProjectItemJavaLangObjectNull = false;
                // viewModel.projectItem
                androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto> viewModelProjectItem = null;
                // viewModel.projectItem.get()
                com.prinonia.mobile.epc.entity.ProjectCardDto viewModelProjectItemGet = null;
                // viewModel.projectItem.get() != null
                boolean viewModelProjectItemGetJavaLangObjectNull = false;



                // Source 3 (mboundView3) needs the event, the view model, its projectItem field
                // and that field's value all to be non-null before settlementListUrl is passed on.
                // If any of them is missing, the click does nothing.
                eventJavaLangObjectNull_1 = (event) != (null);
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (eventJavaLangObjectNull_1 && viewModelJavaLangObjectNull_1) {


                    // read viewModel.projectItem
                    viewModelProjectItem = viewModel.projectItem;

                    viewModelProjectItemJavaLangObjectNull = (viewModelProjectItem) != (null);
                    if (viewModelProjectItemJavaLangObjectNull) {


                        // read viewModel.projectItem.get()
                        viewModelProjectItemGet = viewModelProjectItem.get();

                        viewModelProjectItemGetJavaLangObjectNull = (viewModelProjectItemGet) != (null);
                        if (viewModelProjectItemGetJavaLangObjectNull) {




                            event.toSettlementList(callbackArg_0, viewModelProjectItemGet.settlementListUrl);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
