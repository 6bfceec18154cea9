/*
 * Binds a merchant home card of 25 views to a HomeMerchantNewCardVM and a MerchantNewEvent click
 * handler. Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, reads only the view-model fields whose bits
 * are set, re-registers observers on them, and writes text, visibility and values into the views.
 * Click listeners and icon fonts are attached only when the full-invalidate bit is set. All ten
 * click listeners feed one numbered callback, _internalCallbackOnClick, which reads the current
 * event handler and view model at click time and forwards to jumpTip, openPage or garbCustomer.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

/**
 * Implements the callback listener interface so each of its ten OnClickListener objects can route
 * a click back to this binding with its own numeric source id.
 */
public class ItemHomeMerchantNewBindingImpl extends ItemHomeMerchantNewBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so this layout has no included layouts and no views captured by id
     * alone; every bound view is located through the tags that mapBindings reads.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. No mboundView20 exists because slot 20
     * is handed to the superclass as tvBtn.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * The three NameValueLayout views only receive setValue calls: 17 gets recommendAgent, 18 the
     * agent customer count as text, and 19 the agent recommend reason.
     */
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView17;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView18;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * mboundView3 and mboundView8 are LinearLayout click targets. They use callbacks 3 and 4,
     * which open agentTeamUrl and agentHighSeaUrl from merchantInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener wraps this binding with a fixed source id, from mCallback38 as id 1 up to
     * mCallback47 as id 10. The id, not the field name, decides which case of
     * _internalCallbackOnClick runs. All ten are assigned exactly once, in the private
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 25-slot array, one slot
     * per tagged view, which the private constructor then unpacks into typed fields.
     */
    public ItemHomeMerchantNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemHomeMerchantNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can track, matching local field ids 0
        // to 5 used by updateRegistration and onFieldChange. Slot 20 is cast to VariableTextView
        // and becomes the superclass field tvBtn.
        super(bindingComponent, root, 6
            , (com.quavanor.mobile.widget.VariableTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is set to null once the view has been captured. The same is done for
        // every bound view, including tvBtn.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.quavanor.mobile.widget.NameValueLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.quavanor.mobile.widget.NameValueLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.quavanor.mobile.widget.NameValueLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBtn.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Fields are created out of id order; only the pairing matters. For example, mCallback43
        // carries id 6 and is set on mboundView13, so a click on mboundView13 runs case 6.
        mCallback43 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.qualenor.main.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.qualenor.main.generated.callback.OnClickListener(this, 10);
        mCallback45 = new com.qualenor.main.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.qualenor.main.generated.callback.OnClickListener(this, 9);
        // This must come after the listeners are created. invalidateAll schedules the first
        // executeBindings pass, which attaches these listeners under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x100. Every block mask in
                // executeBindings includes 0x100, so the next pass rebuilds every view and
                // listener. Overwriting also discards the all-ones start value from the field
                // initializer.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it inline. Several setters in
        // a row therefore collapse into one pass over the combined bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether a data bit, a variable bit or the full-invalidate bit.
            // The result becomes false only after executeBindings has cleared mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter keyed by BR id: it matches the id, casts the object and delegates to the
        // typed setter. Passing an object of the wrong type for a known id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.MerchantNewEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeMerchantNewCardVM) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, so the caller learns
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.MerchantNewEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x40 is not part of any mask tested in executeBindings. No view depends on the
            // event handler, because the click cases read mEvent when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        // Notifying BR.event lets listeners on this binding observe the new handler, even though
        // no view changes.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMerchantNewCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every data mask, 0x181 through 0x1a0. Replacing the view model
            // therefore re-reads all six of its observable fields and moves every observer
            // registration onto the new instance's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 5
        // map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. Returning true tells the base class
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMerchantInfo((androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto>) object, fieldId);
            case 2 :
                return onChangeViewModelMerchantCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto>) object, fieldId);
            case 4 :
                return onChangeViewModelAgent((androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentRecommendResponse>) object, fieldId);
            case 5 :
                return onChangeViewModelRecommendAgent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 5 are never registered by this binding, so they are ignored and no
        // rebind follows.
        return false;
    }
    private boolean onChangeViewModelCountDownTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownTime, int fieldId) {
        // ObservableField reports a set() with BR._all, so only that id marks the count-down text
        // dirty. Any other property id returns false, and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMerchantInfo(androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> ViewModelMerchantInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives the five merchant-info counter texts in mboundView5, 6, 7, 10
                    // and 11.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMerchantCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives only the text of mboundView22.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives the agent count text, all count-based visibility, and the
                    // loadAgentDynamic call on mboundView24.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgent(androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentRecommendResponse> ViewModelAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the values of mboundView18 and mboundView19.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendAgent(androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives only the value of mboundView17.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 countDownTime, 0x2 merchantInfo, 0x4 merchantCountStr, 0x8 entity, 0x10
        // agent, 0x20 recommendAgent, 0x40 event, 0x80 viewModel, 0x100 full invalidate. Bits
        // 0x200 to 0x4000 are set only on the local copy below. Each block runs when its own bit,
        // 0x80 or 0x100 is present.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change arriving while views are being written
            // sets a fresh bit in mDirtyFlags and leads to another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountDownTimeGet = null;
        com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
        java.lang.String viewModelMerchantCountStrGet = null;
        long viewModelEntityGetAgentCount = 0;
        java.lang.String viewModelAgentGetRecommendReason = null;
        // mViewModel and mEvent are read once into locals, so the whole pass works on one
        // consistent view model even if a setter runs meanwhile.
        com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
        java.lang.String stringViewModelEntityGetAgentCount = null;
        boolean viewModelEntityGetDynamicCountInt0 = false;
        boolean viewModelEntityGetAgentCountInt0 = false;
        boolean viewModelEntityGetAgentCountIntNot0 = false;
        int viewModelEntityGetDynamicCountInt0Int8Int0 = 0;
        int viewModelEntityGetAgentCountInt0Int8Int0 = 0;
        int viewModelEntityGetAgentCountIntNot0Int8Int0 = 0;
        com.qualenor.main.home.entity.MerchantInfoDto viewModelMerchantInfoGet = null;
        int viewModelMerchantInfoGetAgentTeamWeekActiveCount = 0;
        int viewModelMerchantInfoGetAgentHighSeaWeekActiveCount = 0;
        java.lang.String stringViewModelMerchantInfoGetAgentTeamWeekActiveCount = null;
        java.lang.String stringViewModelMerchantInfoGetAgentTeamCount = null;
        java.lang.String stringViewModelMerchantInfoGetAgentHighSeaCount = null;
        int viewModelAgentGetCustomerCount = 0;
        java.lang.String recommendAgentGet = null;
        com.qualenor.main.home.entity.AgentRecommendResponse viewModelAgentGet = null;
        long viewModelEntityGetDynamicCount = 0;
        int viewModelMerchantInfoGetAgentTeamCount = 0;
        java.lang.String viewModelAgentGetCustomerCountJavaLangString = null;
        java.lang.String stringViewModelMerchantInfoGetAgentHighSeaWeekActiveCount = null;
        int viewModelMerchantInfoGetAgentHighSeaCount = 0;
        int viewModelMerchantInfoGetAgentTeamWeekFollowCount = 0;
        java.lang.String stringViewModelMerchantInfoGetAgentTeamWeekFollowCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownTime = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentRecommendResponse> viewModelAgent = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> viewModelMerchantInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantCountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecommendAgent = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
        com.qualenor.mvvm.main.clickevent.MerchantNewEvent Event = mEvent;


        // 0x1bf covers all six data bits plus 0x80 and 0x100, but not 0x40. A pass caused only by
        // setEvent therefore skips every view-model read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: if only countDownTime changed, dirtyFlags is 0x1. Then 0x1 & 0x181 is
            // nonzero, so this block runs, while 0x1 & 0x182 is zero, so the merchant-info block
            // is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.countDownTime
                        viewModelCountDownTime = viewModel.countDownTime;
                    }
                    // Registration runs even when the field is null. Slot 0 then stops observing
                    // any previous field, and a different field object on a replaced view model
                    // starts being observed.
                    updateRegistration(0, viewModelCountDownTime);


                    // With no view model or no field, the text stays null, and mboundView21 is set
                    // to null text.
                    if (viewModelCountDownTime != null) {
                        // read ViewModel.countDownTime.get()
                        viewModelCountDownTimeGet = viewModelCountDownTime.get();
                    }
            }
            // Runs for merchantInfo changes, a new view model or a full invalidate. It is the only
            // block that derives the five counter strings.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.merchantInfo
                        viewModelMerchantInfo = viewModel.merchantInfo;
                    }
                    updateRegistration(1, viewModelMerchantInfo);


                    if (viewModelMerchantInfo != null) {
                        // read ViewModel.merchantInfo.get()
                        viewModelMerchantInfoGet = viewModelMerchantInfo.get();
                    }


                    // If merchantInfo holds null, all five counts stay at their initial 0, and
                    // String.valueOf turns them into the text 0 for every counter.
                    if (viewModelMerchantInfoGet != null) {
                        // read ViewModel.merchantInfo.get().agentTeamWeekActiveCount
                        viewModelMerchantInfoGetAgentTeamWeekActiveCount = viewModelMerchantInfoGet.agentTeamWeekActiveCount;
                        // read ViewModel.merchantInfo.get().agentHighSeaWeekActiveCount
                        viewModelMerchantInfoGetAgentHighSeaWeekActiveCount = viewModelMerchantInfoGet.agentHighSeaWeekActiveCount;
                        // read ViewModel.merchantInfo.get().agentTeamCount
                        viewModelMerchantInfoGetAgentTeamCount = viewModelMerchantInfoGet.agentTeamCount;
                        // read ViewModel.merchantInfo.get().agentHighSeaCount
                        viewModelMerchantInfoGetAgentHighSeaCount = viewModelMerchantInfoGet.agentHighSeaCount;
                        // read ViewModel.merchantInfo.get().agentTeamWeekFollowCount
                        viewModelMerchantInfoGetAgentTeamWeekFollowCount = viewModelMerchantInfoGet.agentTeamWeekFollowCount;
                    }
                    // read String.valueOf(ViewModel.merchantInfo.get().agentTeamWeekActiveCount)
                    stringViewModelMerchantInfoGetAgentTeamWeekActiveCount = java.lang.String.valueOf(viewModelMerchantInfoGetAgentTeamWeekActiveCount);
                    // read String.valueOf(ViewModel.merchantInfo.get().agentHighSeaWeekActiveCount)
                    stringViewModelMerchantInfoGetAgentHighSeaWeekActiveCount = java.lang.String.valueOf(viewModelMerchantInfoGetAgentHighSeaWeekActiveCount);
                    // read String.valueOf(ViewModel.merchantInfo.get().agentTeamCount)
                    stringViewModelMerchantInfoGetAgentTeamCount = java.lang.String.valueOf(viewModelMerchantInfoGetAgentTeamCount);
                    // read String.valueOf(ViewModel.merchantInfo.get().agentHighSeaCount)
                    stringViewModelMerchantInfoGetAgentHighSeaCount = java.lang.String.valueOf(viewModelMerchantInfoGetAgentHighSeaCount);
                    // read String.valueOf(ViewModel.merchantInfo.get().agentTeamWeekFollowCount)
                    stringViewModelMerchantInfoGetAgentTeamWeekFollowCount = java.lang.String.valueOf(viewModelMerchantInfoGetAgentTeamWeekFollowCount);
            }
            // This text ends up on mboundView22. That view's visibility comes from entity, and its
            // click comes from callback 9.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.merchantCountStr
                        viewModelMerchantCountStr = viewModel.merchantCountStr;
                    }
                    updateRegistration(2, viewModelMerchantCountStr);


                    if (viewModelMerchantCountStr != null) {
                        // read ViewModel.merchantCountStr.get()
                        viewModelMerchantCountStrGet = viewModelMerchantCountStr.get();
                    }
            }
            // Reads entity and derives three booleans, the agent count string and three visibility
            // values. Every view whose visibility depends on counts is fed from here.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(3, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read ViewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A missing view model, field or entity leaves both counts at 0. The tests
                    // below treat that as a zero count, so the zero-count arrangement of views is
                    // shown.
                    if (viewModelEntityGet != null) {
                        // read ViewModel.entity.get().dynamicCount
                        viewModelEntityGetDynamicCount = viewModelEntityGet.dynamicCount;
                        // read ViewModel.entity.get().agentCount
                        viewModelEntityGetAgentCount = viewModelEntityGet.agentCount;
                    }


                    // read ViewModel.entity.get().dynamicCount == 0
                    viewModelEntityGetDynamicCountInt0 = (viewModelEntityGetDynamicCount) == (0);
                    // read ViewModel.entity.get().agentCount == 0
                    viewModelEntityGetAgentCountInt0 = (viewModelEntityGetAgentCount) == (0);
                    // read ViewModel.entity.get().agentCount != 0
                    viewModelEntityGetAgentCountIntNot0 = (viewModelEntityGetAgentCount) != (0);
                    // read String.valueOf(ViewModel.entity.get().agentCount)
                    stringViewModelEntityGetAgentCount = java.lang.String.valueOf(viewModelEntityGetAgentCount);
                // These branches record each outcome as a bit on the local dirtyFlags only;
                // mDirtyFlags is not touched. The visibility values further down are computed
                // straight from the booleans.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelEntityGetDynamicCountInt0) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelEntityGetAgentCountInt0) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Visibility uses 8 for View.GONE and 0 for View.VISIBLE. Example: agentCount 5
                // makes the equals-zero test false and the not-zero test true, so the first
                // visibility value is 0 (shown) and the second is 8 (hidden). agentCount 0
                // reverses both.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelEntityGetAgentCountIntNot0) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.entity.get().dynamicCount == 0 ? 8 : 0
                    viewModelEntityGetDynamicCountInt0Int8Int0 = ((viewModelEntityGetDynamicCountInt0) ? (8) : (0));
                    // read ViewModel.entity.get().agentCount == 0 ? 8 : 0
                    viewModelEntityGetAgentCountInt0Int8Int0 = ((viewModelEntityGetAgentCountInt0) ? (8) : (0));
                    // read ViewModel.entity.get().agentCount != 0 ? 8 : 0
                    viewModelEntityGetAgentCountIntNot0Int8Int0 = ((viewModelEntityGetAgentCountIntNot0) ? (8) : (0));
            }
            // Reads agent for the customer count and recommend reason shown in mboundView18 and
            // mboundView19.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.agent
                        viewModelAgent = viewModel.agent;
                    }
                    updateRegistration(4, viewModelAgent);


                    if (viewModelAgent != null) {
                        // read ViewModel.agent.get()
                        viewModelAgentGet = viewModelAgent.get();
                    }


                    // A null agent keeps customerCount at 0, shown as the text 0, and leaves
                    // recommendReason null.
                    if (viewModelAgentGet != null) {
                        // read ViewModel.agent.get().recommendReason
                        viewModelAgentGetRecommendReason = viewModelAgentGet.recommendReason;
                        // read ViewModel.agent.get().customerCount
                        viewModelAgentGetCustomerCount = viewModelAgentGet.customerCount;
                    }
                    // read String.valueOf(ViewModel.agent.get().customerCount)
                    viewModelAgentGetCustomerCountJavaLangString = java.lang.String.valueOf(viewModelAgentGetCustomerCount);
            }
            // Reads recommendAgent for mboundView17. Its observer occupies local slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.recommendAgent
                        viewModelRecommendAgent = viewModel.recommendAgent;
                    }
                    updateRegistration(5, viewModelRecommendAgent);


                    if (viewModelRecommendAgent != null) {
                        // read ViewModel.recommendAgent.get()
                        recommendAgentGet = viewModelRecommendAgent.get();
                    }
            }
        }

        // Only the full-invalidate bit re-attaches listeners and icon fonts, since none of them
        // depend on view-model data. They run on the first pass after construction and after each
        // later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView12.setOnClickListener(mCallback42);
            this.mboundView13.setOnClickListener(mCallback43);
            this.mboundView14.setOnClickListener(mCallback44);
            // Applies a fixed icon-font code to the text view, with both numeric arguments 0.
            // mboundView14, 23, 4 and 9 get the same code; mboundView2 gets a different one.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView14, "&#xe623;",0,0);
            this.mboundView2.setOnClickListener(mCallback39);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView2, "&#xe660;",0,0);
            this.mboundView22.setOnClickListener(mCallback46);
            this.mboundView23.setOnClickListener(mCallback47);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView23, "&#xe623;",0,0);
            this.mboundView3.setOnClickListener(mCallback40);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView4, "&#xe623;",0,0);
            this.mboundView8.setOnClickListener(mCallback41);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView9, "&#xe623;",0,0);
            // tvBtn is the superclass field for slot 20, and its clicks go to case 8.
            this.tvBtn.setOnClickListener(mCallback45);
        }
        // Writes the five merchant-info counters: mboundView10 and 11 from the agentHighSea
        // fields, and mboundView5, 6 and 7 from the agentTeam fields.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringViewModelMerchantInfoGetAgentHighSeaCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringViewModelMerchantInfoGetAgentHighSeaWeekActiveCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringViewModelMerchantInfoGetAgentTeamCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringViewModelMerchantInfoGetAgentTeamWeekFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringViewModelMerchantInfoGetAgentTeamWeekActiveCount);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView12 shows agentCount and shares its visibility with 13, 14 and 16.
            // mboundView15 uses the opposite value, so for any count exactly one of the two groups
            // is visible.
            this.mboundView12.setVisibility(viewModelEntityGetAgentCountInt0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringViewModelEntityGetAgentCount);
            this.mboundView13.setVisibility(viewModelEntityGetAgentCountInt0Int8Int0);
            this.mboundView14.setVisibility(viewModelEntityGetAgentCountInt0Int8Int0);
            this.mboundView15.setVisibility(viewModelEntityGetAgentCountIntNot0Int8Int0);
            this.mboundView16.setVisibility(viewModelEntityGetAgentCountInt0Int8Int0);
            // mboundView22 and mboundView23 are GONE while dynamicCount is 0 and visible
            // otherwise. Their text and clicks are set elsewhere.
            this.mboundView22.setVisibility(viewModelEntityGetDynamicCountInt0Int8Int0);
            this.mboundView23.setVisibility(viewModelEntityGetDynamicCountInt0Int8Int0);
            // loadAgentDynamic receives the container and the entity. The entity is null whenever
            // the view model, the field or its value is missing.
            com.qualenor.mvvm.main.model.HomeMerchantNewCardVM.loadAgentDynamic(this.mboundView24, viewModelEntityGet);
        }
        // Each remaining block writes view properties that no other block writes, so their order
        // relative to one another does not matter.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView17.setValue(recommendAgentGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The customer count arrives as text built by String.valueOf, so a missing agent shows
            // 0 rather than an empty value.
            this.mboundView18.setValue(viewModelAgentGetCustomerCountJavaLangString);
            this.mboundView19.setValue(viewModelAgentGetRecommendReason);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The count-down text is written only when bit 0x1, 0x80 or 0x100 is set. Between
            // changes, mboundView21 keeps its last text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelCountDownTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The text of mboundView22 changes only through bit 0x4, 0x80 or 0x100. This is
            // independent of its visibility, which is set from entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelMerchantCountStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id fixed in the constructor. Every case reads mViewModel and
        // mEvent at click time, so a handler set after binding works without a rebind. Every case
        // does nothing while the event handler is null.
        switch(sourceId) {
            // Id 1 comes from mboundView1. It calls jumpTip with the view model itself, which is
            // passed even when null.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.jumpTip(callbackArg_0, viewModel);
                }
                break;
            }
            // Id 2 comes from mboundView2 and makes the same jumpTip call as id 1, so both views
            // trigger one handler method.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.jumpTip(callbackArg_0, viewModel);
                }
                break;
            }
            // Id 3 comes from mboundView3. Each link of viewModel.merchantInfo.get() is
            // null-checked, and if any link is null the click is dropped without any call.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.merchantInfo
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> viewModelMerchantInfo = null;
                // viewModel.merchantInfo != null
                boolean viewModelMerchantInfoJavaLangObjectNull = false;
                // viewModel.merchantInfo.get()
                com.qualenor.main.home.entity.MerchantInfoDto viewModelMerchantInfoGet = null;
                // viewModel.merchantInfo.get() != null
                boolean viewModelMerchantInfoGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelMerchantInfo = viewModel.merchantInfo;

                        viewModelMerchantInfoJavaLangObjectNull = (viewModelMerchantInfo) != (null);
                        if (viewModelMerchantInfoJavaLangObjectNull) {


                            viewModelMerchantInfoGet = viewModelMerchantInfo.get();

                            viewModelMerchantInfoGetJavaLangObjectNull = (viewModelMerchantInfoGet) != (null);
                            if (viewModelMerchantInfoGetJavaLangObjectNull) {


                                // The URL field is passed as it is, without its own null check.
                                event.openPage(callbackArg_0, viewModelMerchantInfoGet.agentTeamUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 4 comes from mboundView8. It follows the same null-checked merchantInfo chain as
            // id 3 but opens agentHighSeaUrl.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.merchantInfo
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> viewModelMerchantInfo = null;
                // viewModel.merchantInfo != null
                boolean viewModelMerchantInfoJavaLangObjectNull = false;
                // viewModel.merchantInfo.get()
                com.qualenor.main.home.entity.MerchantInfoDto viewModelMerchantInfoGet = null;
                // viewModel.merchantInfo.get() != null
                boolean viewModelMerchantInfoGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelMerchantInfo = viewModel.merchantInfo;

                        viewModelMerchantInfoJavaLangObjectNull = (viewModelMerchantInfo) != (null);
                        if (viewModelMerchantInfoJavaLangObjectNull) {


                            viewModelMerchantInfoGet = viewModelMerchantInfo.get();

                            viewModelMerchantInfoGetJavaLangObjectNull = (viewModelMerchantInfoGet) != (null);
                            if (viewModelMerchantInfoGetJavaLangObjectNull) {


                                event.openPage(callbackArg_0, viewModelMerchantInfoGet.agentHighSeaUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Ids 5, 6 and 7 come from mboundView12, 13 and 14. All three open entity.agentUrl
            // through the same null-checked chain, so any of these views leads to the same page.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {


                                event.openPage(callbackArg_0, viewModelEntityGet.agentUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Identical to case 5; reached from mboundView13.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {


                                event.openPage(callbackArg_0, viewModelEntityGet.agentUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Identical to case 5; reached from mboundView14.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {


                                event.openPage(callbackArg_0, viewModelEntityGet.agentUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 8 comes from tvBtn and walks viewModel.agent instead of entity or merchantInfo.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.agent
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentRecommendResponse> viewModelAgent = null;
                // viewModel.agent.get()
                com.qualenor.main.home.entity.AgentRecommendResponse viewModelAgentGet = null;
                // viewModel.agent != null
                boolean viewModelAgentJavaLangObjectNull = false;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelAgent = viewModel.agent;

                        viewModelAgentJavaLangObjectNull = (viewModelAgent) != (null);
                        if (viewModelAgentJavaLangObjectNull) {


                            viewModelAgentGet = viewModelAgent.get();

                            // Unlike the other chains, the value returned by agent.get() is not
                            // null-checked, so garbCustomer is called even when the agent field
                            // holds null.
                            event.garbCustomer(callbackArg_0, viewModelAgentGet);
                        }
                    }
                }
                break;
            }
            // Ids 9 and 10 come from mboundView22 and mboundView23 and open entity.dynamicUrl.
            // Both views are GONE while dynamicCount is 0.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {


                                // As with the other openPage calls, dynamicUrl is passed without
                                // its own null check.
                                event.openPage(callbackArg_0, viewModelEntityGet.dynamicUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Identical to case 9; reached from mboundView23.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {


                                event.openPage(callbackArg_0, viewModelEntityGet.dynamicUrl);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
