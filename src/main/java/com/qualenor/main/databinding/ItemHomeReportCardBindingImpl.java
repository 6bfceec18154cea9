/*
 * Binds a report card row, made of a LinearLayout with two TextViews and a Banner, to a
 * HomeWaitDealReportCardVM and a WaitDealReportEvent. Setters and observed-field changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The first TextView shows the view model's
 * observed dealCountRemark, and the Banner is filled by the view model's static
 * loadHomeReportData. Taps on either TextView arrive in _internalCallbackOnClick as source id 1 or
 * 2 and pass the entity's redirectUrl to the event's toDeal.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

public class ItemHomeReportCardBindingImpl extends ItemHomeReportCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.youth.banner.Banner mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ItemHomeReportCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views at indices 0 to 3 that the private constructor casts;
        // there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeReportCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is dealCountRemark, which
        // onFieldChange and updateRegistration(0, ...) refer to.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.youth.banner.Banner) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Forces a complete first bind, so listeners, the icon, the text and the banner are all
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone means full refresh. The other
                // bits are 0x1 for a dealCountRemark change, 0x2 for the event and 0x4 for the
                // view model.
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
        // Returns false for variable ids this layout does not declare, and the value is left
        // unset.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.WaitDealReportEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.WaitDealReportEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, because clicks read mEvent
            // when they fire; a new event applies on the next tap without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDealCountRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDealCountRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelDealCountRemark, int fieldId) {
        // Only BR._all notifications mark the text dirty; returning true reports the change as
        // relevant so a rebind follows.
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
            // Snapshotting and clearing under the lock means a setter running during binding sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.WaitDealReportEvent event = mEvent;
        androidx.databinding.ObservableField<java.lang.String> viewModelDealCountRemark = null;
        java.lang.String viewModelDealCountRemarkGet = null;
        com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8. For example, a setViewModel after the first bind leaves flags
        // at 0x4, and 0x4 & 0xd is nonzero, so the text is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dealCountRemark
                    viewModelDealCountRemark = viewModel.dealCountRemark;
                }
                // Re-registering slot 0 moves the observer to the current view model's field; with
                // a null viewModel a null field is registered.
                updateRegistration(0, viewModelDealCountRemark);

                if (viewModelDealCountRemark != null) {
                    // read viewModel.dealCountRemark.get()
                    viewModelDealCountRemarkGet = viewModelDealCountRemark.get();
                }
        }
        // Only a full refresh sets the listeners and the icon-font glyph, since neither depends on
        // a bound variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback83);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView2, "&#xe623;", 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDealCountRemarkGet);
        }
        // 0xc is 0x4 and 0x8, so a dealCountRemark change (0x1) updates the text but does not
        // reload the banner, while a new view model (0x4) does.
        if ((dirtyFlags & 0xcL) != 0) {

            com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM.loadHomeReportData(this.mboundView3, viewModel);
        }
    }
    /**
     * Receives taps from both TextViews, with sourceId set as in the constructor, and reads mEvent
     * and mViewModel at tap time rather than at bind time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualenor.mvvm.main.clickevent.WaitDealReportEvent event = mEvent;
        // viewModel.entity.get() != null
        boolean viewModelEntityJavaLangObjectNull1 = false;
        // event
        boolean eventJavaLangObjectNull = false;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity.get()
        com.qualenor.main.home.entity.ReferralWaitingDealDto viewModelEntityGet = null;
        // viewModel.entity.get().redirectUrl
        java.lang.String viewModelEntityRedirectUrl = null;
        // viewModel.entity.get()
        com.qualenor.main.home.entity.ReferralWaitingDealDto viewModelEntityGet1 = null;
        // viewModel.entity.get().redirectUrl
        java.lang.String viewModelEntityRedirectUrl1 = null;
        // viewModel.entity
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ReferralWaitingDealDto> viewModelEntity = null;
        // viewModel.entity
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ReferralWaitingDealDto> viewModelEntity1 = null;
        // viewModel
        com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                // The tap is silently dropped if the event, the view model, its entity field or
                // that field's value is null; a null redirectUrl is still passed to toDeal.
                if (eventJavaLangObjectNull && viewModel != null) {
                    // viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // viewModel.entity != null
                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {
                        // viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                        // viewModel.entity.get() != null
                        viewModelEntityJavaLangObjectNull1 = (viewModelEntityGet) != (null);
                        if (viewModelEntityJavaLangObjectNull1) {
                            // viewModel.entity.get().redirectUrl
                            viewModelEntityRedirectUrl1 = viewModelEntityGet.redirectUrl;

                            // callback
                            event.toDeal(callbackArg_0, viewModelEntityRedirectUrl1);
                        }
                    }
                }
                break;
            }
            // Repeats case 1's null-check chain for the second TextView, so both views end in the
            // same toDeal call with the same URL.
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull && viewModel != null) {
                    // viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                    // viewModel.entity != null
                    viewModelEntityJavaLangObjectNull = (viewModelEntity1) != (null);
                    if (viewModelEntityJavaLangObjectNull) {
                        // viewModel.entity.get()
                        viewModelEntityGet1 = viewModelEntity1.get();
                        // viewModel.entity.get() != null
                        viewModelEntityJavaLangObjectNull1 = (viewModelEntityGet1) != (null);
                        if (viewModelEntityJavaLangObjectNull1) {
                            // viewModel.entity.get().redirectUrl
                            viewModelEntityRedirectUrl = viewModelEntityGet1.redirectUrl;

                            // callback
                            event.toDeal(callbackArg_0, viewModelEntityRedirectUrl);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private /*final*/ long mDirtyFlags = -1L;
}
