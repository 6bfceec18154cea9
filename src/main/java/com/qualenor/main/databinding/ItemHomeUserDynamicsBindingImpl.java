/*
 * Keeps one merchant summary card in sync with a HomeMerchantNewCardVM view model and a
 * MerchantNewEvent click handler held by the binding. Setters and observable-field callbacks only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits and updates just the views whose bits were set. Bit 0x1 covers
 * viewModel.merchantInfo, 0x2 viewModel.entity, 0x4 event, 0x8 viewModel and 0x10 a full refresh.
 * Seven click listeners route by id into _internalCallbackOnClick, which reads the current event
 * and view model at click time and opens a tip or a page from them.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

/**
 * Implements the listener interface so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own numeric id.
 */
public class ItemHomeUserDynamicsBindingImpl extends ItemHomeUserDynamicsBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so the layout has no included layouts and no extra id-only views, and
        // mapBindings collects only the sixteen tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click target for listener id 1, which shows a tip through event.jumpTip.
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
    /**
     * Container that HomeMerchantNewCardVM.loadTeamDynamic fills from the entity whenever the
     * entity, the view model or a full refresh is pending.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Listener ids run from 1 to 7, and the switch in _internalCallbackOnClick branches on them;
     * the numeric suffix of these field names is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemHomeUserDynamicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the count of bound views; the returned array holds them at indexes 0 to 15,
        // and the private constructor casts each one to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeUserDynamicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observable local fields: slot 0 for viewModel.merchantInfo and slot
        // 1 for viewModel.entity, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the layout's binding tag no
        // longer sits on it; the same step follows every cast below.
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
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Tags the root with this binding, so a later bind on the same root view finds this
        // instance instead of building a second one.
        setRootTag(root);
        // listeners
        mCallback100 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Listener ids here must match the case labels in _internalCallbackOnClick; the first
        // rebind attaches these objects to their views under flag 0x10.
        mCallback101 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        mCallback99 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.qualenor.main.generated.callback.OnClickListener(this, 7);
        mCallback102 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        // Starts from the full-refresh bit alone, so the first pass attaches listeners and icons
        // and fills all texts and visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x10 is part of every mask that
                // executeBindings tests, so this bit alone drives a complete rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, for example right after a setter and before
     * executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Any id other than event or viewModel leaves the binding
     * unchanged and returns false, and a value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.MerchantNewEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeMerchantNewCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.MerchantNewEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so no view is redrawn for a new event; the
            // click handlers pick it up by reading mEvent when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMerchantNewCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x19 and 0x1a masks, so the next pass re-reads merchantInfo
            // and entity from the new view model and moves both observer registrations to its
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, 0 for merchantInfo and 1 for entity. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMerchantInfo((androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMerchantInfo(androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> ViewModelMerchantInfo, int fieldId) {
        // Only a whole-object change (BR._all, as sent by ObservableField.set) marks the card
        // dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> ViewModelEntity, int fieldId) {
        // Same rule as for merchantInfo, but it sets bit 0x2, which only the entity branch of
        // executeBindings tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Mask 0x1b gates all value reads, 0x19 gates the five
     * merchant counters, 0x1a gates the dynamic count, its visibility and the team list, and 0x10
     * alone gates listeners and icons. Example: after merchantInfo.set(...) only bit 0x1 is set,
     * so 0x1 & 0x19 is nonzero and the counters refresh, while 0x1 & 0x1a is zero and the entity
     * views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMerchantInfoAgentTeamWeekActiveCountJavaLangString = null;
        java.lang.String viewModelMerchantInfoAgentHighSeaWeekActiveCountJavaLangString = null;
        com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
        com.qualenor.main.home.entity.MerchantInfoDto viewModelMerchantInfo = null;
        java.lang.String viewModelMerchantInfoAgentHighSeaCountJavaLangString = null;
        java.lang.String viewModelEntityDynamicCountJavaLangString = null;
        com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntity = null;
        java.lang.String viewModelMerchantInfoAgentTeamWeekFollowCountJavaLangString = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> viewModelMerchantInfo1 = null;
        long viewModelEntityDynamicCount = 0;
        boolean viewModelEntityDynamicCountInt0L = false;
        java.lang.String viewModelMerchantInfoAgentTeamCountJavaLangString = null;
        com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
        int viewModelEntityDynamicCountViewModelEntityDynamicCount0L1 = 0;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity1 = null;
        int agentHighSeaCount = 0;
        int agentHighSeaWeekActiveCount = 0;
        int agentTeamWeekFollowCount = 0;
        int agentTeamCount = 0;
        int agentTeamWeekActiveCount = 0;

        // Skips every read when only the event bit 0x4 is pending, because no text or visibility
        // depends on the event.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // With a null view model the chain stops here: each counter keeps its default 0,
                // and its view shows "0".
                if (viewModel != null) {
                    // read viewModel.merchantInfo
                    viewModelMerchantInfo1 = viewModel.merchantInfo;
                }
                // Observes the current merchantInfo field in slot 0, replacing the observer on any
                // earlier field, so later set calls reach onFieldChange; a null field leaves slot
                // 0 without an observer.
                updateRegistration(0, viewModelMerchantInfo1);

                if (viewModelMerchantInfo1 != null) {
                    // read viewModel.merchantInfo.get()
                    viewModelMerchantInfo = viewModelMerchantInfo1.get();
                }

                // A missing DTO also leaves each count at 0. Example: agentTeamCount 12 becomes
                // the text "12" shown in mboundView5.
                if (viewModelMerchantInfo != null) {
                    // read viewModel.merchantInfo.get().agentTeamWeekActiveCount
                    agentTeamWeekActiveCount = viewModelMerchantInfo.agentTeamWeekActiveCount;
                    // read viewModel.merchantInfo.get().agentHighSeaWeekActiveCount
                    agentHighSeaWeekActiveCount = viewModelMerchantInfo.agentHighSeaWeekActiveCount;
                    // read viewModel.merchantInfo.get().agentTeamCount
                    agentTeamCount = viewModelMerchantInfo.agentTeamCount;
                    // read viewModel.merchantInfo.get().agentHighSeaCount
                    agentHighSeaCount = viewModelMerchantInfo.agentHighSeaCount;
                    // read viewModel.merchantInfo.get().agentTeamWeekFollowCount
                    agentTeamWeekFollowCount = viewModelMerchantInfo.agentTeamWeekFollowCount;
                }

                // read String.valueOf(viewModel.merchantInfo.get().agentTeamWeekActiveCount)
                viewModelMerchantInfoAgentTeamWeekActiveCountJavaLangString = java.lang.String.valueOf(agentTeamWeekActiveCount);
                // read String.valueOf(viewModel.merchantInfo.get().agentHighSeaWeekActiveCount)
                viewModelMerchantInfoAgentHighSeaWeekActiveCountJavaLangString = java.lang.String.valueOf(agentHighSeaWeekActiveCount);
                // read String.valueOf(viewModel.merchantInfo.get().agentTeamCount)
                viewModelMerchantInfoAgentTeamCountJavaLangString = java.lang.String.valueOf(agentTeamCount);
                // read String.valueOf(viewModel.merchantInfo.get().agentHighSeaCount)
                viewModelMerchantInfoAgentHighSeaCountJavaLangString = java.lang.String.valueOf(agentHighSeaCount);
                // read String.valueOf(viewModel.merchantInfo.get().agentTeamWeekFollowCount)
                viewModelMerchantInfoAgentTeamWeekFollowCountJavaLangString = java.lang.String.valueOf(agentTeamWeekFollowCount);
            }
            // The entity branch also runs on a view model change or a full refresh, since 0x1a
            // includes 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                // Slot 1 observer on the entity field, so entity.set(...) later sets bit 0x2
                // through onFieldChange.
                updateRegistration(1, viewModelEntity1);

                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }

                // A null entity leaves dynamicCount at 0, which hides the dynamic views below just
                // as a real count of zero would.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get().dynamicCount
                    viewModelEntityDynamicCount = viewModelEntity.dynamicCount;
                }

                // read String.valueOf(viewModel.entity.get().dynamicCount)
                viewModelEntityDynamicCountJavaLangString = java.lang.String.valueOf(viewModelEntityDynamicCount);
                // read viewModel.entity.get().dynamicCount == 0L
                viewModelEntityDynamicCountInt0L = (viewModelEntityDynamicCount) == (0L);
                // Records the chosen visibility branch in the local snapshot: 0x40 when the count
                // is zero, 0x20 otherwise.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEntityDynamicCountInt0L) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.entity.get().dynamicCount == 0L ? View.GONE : View.VISIBLE
                viewModelEntityDynamicCountViewModelEntityDynamicCount0L1 = ((viewModelEntityDynamicCountInt0L)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and icon glyphs don't depend on any data, so they are set only on a full
            // refresh (bit 0x10), not on every data change.
            this.mboundView1.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback103);
            this.mboundView13.setOnClickListener(mCallback104);
            this.mboundView14.setOnClickListener(mCallback105);
            // Applies a fixed glyph code through the icon-font adapter; mboundView4, mboundView9
            // and mboundView14 get the same code, and mboundView2 gets a different one.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView14, "&#xe623;", 0, 0);
            this.mboundView2.setOnClickListener(mCallback100);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView2, "&#xe660;", 0, 0);
            this.mboundView3.setOnClickListener(mCallback101);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView4, "&#xe623;", 0, 0);
            this.mboundView8.setOnClickListener(mCallback102);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView9, "&#xe623;", 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Counters go to fixed views: high-sea total and weekly active to mboundView10 and
            // mboundView11; team total, weekly follow and weekly active to mboundView5,
            // mboundView6 and mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMerchantInfoAgentHighSeaCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMerchantInfoAgentHighSeaWeekActiveCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMerchantInfoAgentTeamCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMerchantInfoAgentTeamWeekFollowCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMerchantInfoAgentTeamWeekActiveCountJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One visibility value drives mboundView12, 13 and 14 together. Example: dynamicCount
            // 0 gives View.GONE for all three; dynamicCount 5 gives View.VISIBLE, and mboundView12
            // shows "5".
            this.mboundView12.setVisibility(viewModelEntityDynamicCountViewModelEntityDynamicCount0L1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityDynamicCountJavaLangString);
            this.mboundView13.setVisibility(viewModelEntityDynamicCountViewModelEntityDynamicCount0L1);
            this.mboundView14.setVisibility(viewModelEntityDynamicCountViewModelEntityDynamicCount0L1);
            // Passes the entity, which may be null, to the view model's static loader along with
            // the mboundView15 container.
            com.qualenor.mvvm.main.model.HomeMerchantNewCardVM.loadTeamDynamic(this.mboundView15, viewModelEntity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 and 2 (mboundView1,
        // mboundView2) show a tip, 3 (mboundView3) and 4 (mboundView8) open the team and high-sea
        // URLs from merchantInfo, and 5 to 7 (mboundView12, 13, 14) all open entity.dynamicUrl.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;

                // Without an event handler the click is dropped; the view model is handed over as
                // it is, even when null.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.jumpTip(callbackArg_0, viewModel);
                }
                break;
            }
            // Same action as id 1, fired from the mboundView2 icon.
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.jumpTip(callbackArg_0, viewModel);
                }
                break;
            }
            // A null event, view model, merchantInfo field or DTO ends this handler without
            // opening anything.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // viewModel.merchantInfo
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> viewModelMerchantInfo = null;
                // viewModel.merchantInfo.get()
                com.qualenor.main.home.entity.MerchantInfoDto viewModelMerchantInfoGet = null;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel.merchantInfo != null
                boolean viewModelMerchantInfoJavaLangObjectNull = false;
                // viewModel.merchantInfo.get() != null
                boolean viewModelMerchantInfoGetJavaLangObjectNull = false;
                // viewModel.merchantInfo.get().agentTeamUrl
                java.lang.String viewModelMerchantInfoGetAgentTeamUrl = null;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    if (viewModel != null) {
                        // read viewModel.merchantInfo
                        viewModelMerchantInfo = viewModel.merchantInfo;

                        viewModelMerchantInfoJavaLangObjectNull = (viewModelMerchantInfo) != (null);
                        if (viewModelMerchantInfoJavaLangObjectNull) {

                            // read viewModel.merchantInfo.get()
                            viewModelMerchantInfoGet = viewModelMerchantInfo.get();

                            viewModelMerchantInfoGetJavaLangObjectNull = (viewModelMerchantInfoGet) != (null);
                            if (viewModelMerchantInfoGetJavaLangObjectNull) {

                                // read viewModel.merchantInfo.get().agentTeamUrl
                                viewModelMerchantInfoGetAgentTeamUrl = viewModelMerchantInfoGet.agentTeamUrl;

                                // The URL itself may still be null; openPage receives it without a
                                // check.
                                event.openPage(callbackArg_0, viewModelMerchantInfoGetAgentTeamUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Same null-checked path as case 3, but it reads agentHighSeaUrl for the mboundView8
            // row.
            case 4: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // viewModel.merchantInfo
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantInfoDto> viewModelMerchantInfo = null;
                // viewModel.merchantInfo.get()
                com.qualenor.main.home.entity.MerchantInfoDto viewModelMerchantInfoGet = null;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel.merchantInfo != null
                boolean viewModelMerchantInfoJavaLangObjectNull = false;
                // viewModel.merchantInfo.get().agentHighSeaUrl
                java.lang.String viewModelMerchantInfoGetAgentHighSeaUrl = null;
                // viewModel.merchantInfo.get() != null
                boolean viewModelMerchantInfoGetJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    if (viewModel != null) {
                        // read viewModel.merchantInfo
                        viewModelMerchantInfo = viewModel.merchantInfo;

                        viewModelMerchantInfoJavaLangObjectNull = (viewModelMerchantInfo) != (null);
                        if (viewModelMerchantInfoJavaLangObjectNull) {

                            // read viewModel.merchantInfo.get()
                            viewModelMerchantInfoGet = viewModelMerchantInfo.get();

                            viewModelMerchantInfoGetJavaLangObjectNull = (viewModelMerchantInfoGet) != (null);
                            if (viewModelMerchantInfoGetJavaLangObjectNull) {

                                // read viewModel.merchantInfo.get().agentHighSeaUrl
                                viewModelMerchantInfoGetAgentHighSeaUrl = viewModelMerchantInfoGet.agentHighSeaUrl;

                                event.openPage(callbackArg_0, viewModelMerchantInfoGetAgentHighSeaUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Cases 5, 6 and 7 run the same null-checked chain to entity.dynamicUrl, so the count,
            // mboundView13 and mboundView14 all open the same page.
            case 5: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel.entity.get().dynamicUrl
                java.lang.String viewModelEntityGetDynamicUrl = null;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {

                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {

                                // read viewModel.entity.get().dynamicUrl
                                viewModelEntityGetDynamicUrl = viewModelEntityGet.dynamicUrl;

                                event.openPage(callbackArg_0, viewModelEntityGetDynamicUrl);
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // viewModel.entity.get().dynamicUrl
                java.lang.String viewModelEntityGetDynamicUrl = null;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {

                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {

                                // read viewModel.entity.get().dynamicUrl
                                viewModelEntityGetDynamicUrl = viewModelEntityGet.dynamicUrl;

                                event.openPage(callbackArg_0, viewModelEntityGetDynamicUrl);
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeMerchantNewCardVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.MerchantNewEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.MerchantNewInfoDto> viewModelEntity = null;
                // viewModel.entity.get().dynamicUrl
                java.lang.String viewModelEntityGetDynamicUrl = null;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.MerchantNewInfoDto viewModelEntityGet = null;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {

                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {

                                // read viewModel.entity.get().dynamicUrl
                                viewModelEntityGetDynamicUrl = viewModelEntityGet.dynamicUrl;

                                event.openPage(callbackArg_0, viewModelEntityGetDynamicUrl);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.merchantInfo
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): event
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.get().dynamicCount == 0L ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): viewModel.entity.get().dynamicCount == 0L ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
