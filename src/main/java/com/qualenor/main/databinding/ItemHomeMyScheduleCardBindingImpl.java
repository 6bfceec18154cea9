/*
 * Binds a schedule card layout to a HomeMyScheduleCardVM and a HomeMyScheduleEvent: one
 * TimeChooseLayout, six clickable LinearLayouts and six TextViews that show counts from the view
 * model's scheduleEntity. Setters and observable-change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads only the view-model
 * paths whose bits are set, re-registers observers on them and pushes the values into the views.
 * Clicks on the six layouts go through six OnClickListener objects numbered 1 to 6 into
 * _internalCallbackOnClick. That method picks the matching count item and hands its actionUrl to
 * event.toJumpUrl.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

/**
 * Also acts as the click Listener: each mCallback passes its own id back here, so one method
 * serves all six clickable layouts.
 */
public class ItemHomeMyScheduleCardBindingImpl extends ItemHomeMyScheduleCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings reads no included layouts and no views located
     * by id alone; every bound view comes from the 14-slot bindings array.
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
     * Clickable layout tied to callback 5 (guideNum); its count is shown in mboundView11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the guideNum value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clickable layout tied to callback 6 (purchaseNum); its count is shown in mboundView13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the purchaseNum value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Clickable layout tied to callback 1 (storeVisitNum); its count is shown in mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the storeVisitNum value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Clickable layout tied to callback 2 (phoneVisitNum); its count is shown in mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the phoneVisitNum value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Clickable layout tied to callback 3 (activatedAgentNum); its count is shown in mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the activatedAgentNum value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Clickable layout tied to callback 4 (referralNum); its count is shown in mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the referralNum value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Entry point for inflation: mapBindings walks the root and fills a 14-element array in which
     * each index matches one bound view.
     */
    public ItemHomeMyScheduleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers indexes 0 to 13, which are exactly the slots the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the mapped array by index; a view of the wrong type at an index would
     * fail the cast here.
     */
    private ItemHomeMyScheduleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // ids 0, 1 and 2 used in executeBindings and onFieldChange; index 1 becomes
        // dayChooseLayout.
        super(bindingComponent, root, 3
            , (com.quavanor.mobile.widget.TimeChooseLayout) bindings[1]
            );
        // Clears the tag that was used to find this view during mapping, so the view's tag is free
        // afterwards.
        this.dayChooseLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so later lookups of a binding from that view find
        // this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        // Schedules the first full pass, which also installs the six click listeners.
        invalidateAll();
    }

    /**
     * Marks only bit 0x20, and that bit is part of every mask in executeBindings (0x31, 0x32,
     * 0x34, 0x20), so one bit forces every section to run; for example 0x20 & 0x34 = 0x20, which
     * is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's starting value of all ones with this single bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; this binding has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; an unknown id returns false and changes nothing, and a value
     * of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeMyScheduleCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks in executeBindings, so a new event updates no view; mEvent
     * is read only when a click happens.
     */
    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent Event) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // object.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its event property changed.
        notifyPropertyChanged(BR.event);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model makes the next pass re-read
     * and re-register all three observables. For example, 0x10 & 0x32 = 0x10.
     */
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMyScheduleCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the id given to updateRegistration (0 dayChooseEvent, 1 dayType, 2
     * scheduleEntity). Returning true asks for a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 1 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks the field dirty; value changes on ObservableField
     * and ObservableInt arrive that way, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelDayChooseEvent(androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> ViewModelDayChooseEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lets the dayType section run on the next pass.
     */
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes all six count texts on the next pass.
     */
    private boolean onChangeViewModelScheduleEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> ViewModelScheduleEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the sections selected by the dirty bits, first reading values and then writing them to
     * the views.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // this pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null or 0, so a section that is skipped leaves its locals unused and the
        // matching write below is skipped by the same mask.
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
        com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent event = mEvent;
        com.qualenor.mvvm.main.model.HomeMyScheduleCardVM viewModel = mViewModel;
        java.lang.String countLengthPurchaseNumValueJavaLangIntegerToString = null;
        com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGuideNum = null;
        int dayTypeGet = 0;
        int countLengthPurchaseNumValue = 0;
        java.lang.String countLengthActivatedAgentNumValueJavaLangIntegerToString = null;
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityReferralNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityPhoneVisitNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityActivatedAgentNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityStoreVisitNum = null;
        androidx.databinding.ObservableInt viewModelDayType = null;
        int countLengthReferralNumValue = 0;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
        int countLengthActivatedAgentNumValue = 0;
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityPurchaseNum = null;
        java.lang.String countLengthReferralNumValueJavaLangIntegerToString = null;
        androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
        java.lang.String countLengthPhoneVisitNumValueJavaLangIntegerToString = null;
        int countLengthStoreVisitNumValue = 0;
        int countLengthGuideNumValue = 0;
        java.lang.String countLengthGuideNumValueJavaLangIntegerToString = null;
        java.lang.String countLengthStoreVisitNumValueJavaLangIntegerToString = null;
        int countLengthPhoneVisitNumValue = 0;

        // 0x37 covers bits 0, 1, 2, 4 and 5; bit 3 (event) is left out because no view reads the
        // event.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is dayChooseEvent (0x1), viewModel (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.dayChooseEvent
                    viewModelDayChooseEvent = null;
                if (viewModel != null) {
                    // read viewModel.dayChooseEvent
                    viewModelDayChooseEvent = viewModel.dayChooseEvent;
                }
                // Moves observer slot 0 onto the current field, or clears it when the field is
                // null, so a later set on the field reaches onFieldChange case 0.
                updateRegistration(0, viewModelDayChooseEvent);


                // With no field, the value stays null and dayChooseLayout receives null.
                if (viewModelDayChooseEvent != null) {
                    // read viewModel.dayChooseEvent.get()
                    viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
                }
            }
            // 0x32 is dayType (0x2), viewModel or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.dayType
                    viewModelDayType = null;
                if (viewModel != null) {
                    // read viewModel.dayType
                    viewModelDayType = viewModel.dayType;
                }
                updateRegistration(1, viewModelDayType);


                // With no view model or no dayType, dayTypeGet stays 0 and that 0 is sent to the
                // layout.
                if (viewModelDayType != null) {
                    // read viewModel.dayType.get()
                    dayTypeGet = viewModelDayType.get();
                }
            }
            // 0x34 is scheduleEntity (0x4), viewModel or a full refresh; this one section fills
            // all six count strings.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = null;
                if (viewModel != null) {
                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;
                }
                // Observer slot 2 follows the current scheduleEntity field, so set() on it marks
                // bit 0x4.
                updateRegistration(2, viewModelScheduleEntity);


                if (viewModelScheduleEntity != null) {
                    // read viewModel.scheduleEntity.get()
                    viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                }


                // A null entity leaves all six items null, and each of their counts then stays 0.
                if (viewModelScheduleEntityGet != null) {
                    // read viewModel.scheduleEntity.get().purchaseNum
                    viewModelScheduleEntityPurchaseNum = viewModelScheduleEntityGet.purchaseNum;
                    // read viewModel.scheduleEntity.get().activatedAgentNum
                    viewModelScheduleEntityActivatedAgentNum = viewModelScheduleEntityGet.activatedAgentNum;
                    // read viewModel.scheduleEntity.get().storeVisitNum
                    viewModelScheduleEntityStoreVisitNum = viewModelScheduleEntityGet.storeVisitNum;
                    // read viewModel.scheduleEntity.get().phoneVisitNum
                    viewModelScheduleEntityPhoneVisitNum = viewModelScheduleEntityGet.phoneVisitNum;
                    // read viewModel.scheduleEntity.get().guideNum
                    viewModelScheduleEntityGuideNum = viewModelScheduleEntityGet.guideNum;
                    // read viewModel.scheduleEntity.get().referralNum
                    viewModelScheduleEntityReferralNum = viewModelScheduleEntityGet.referralNum;
                }


                // Each missing item keeps its count at 0. For example, a null purchaseNum gives
                // countLengthPurchaseNumValue 0, which String.valueOf turns into "0" on the
                // screen.
                if (viewModelScheduleEntityPurchaseNum != null) {
                    // read viewModel.scheduleEntity.get().purchaseNum.value
                    countLengthPurchaseNumValue = viewModelScheduleEntityPurchaseNum.value;
                }
                if (viewModelScheduleEntityActivatedAgentNum != null) {
                    // read viewModel.scheduleEntity.get().activatedAgentNum.value
                    countLengthActivatedAgentNumValue = viewModelScheduleEntityActivatedAgentNum.value;
                }
                if (viewModelScheduleEntityStoreVisitNum != null) {
                    // read viewModel.scheduleEntity.get().storeVisitNum.value
                    countLengthStoreVisitNumValue = viewModelScheduleEntityStoreVisitNum.value;
                }
                if (viewModelScheduleEntityPhoneVisitNum != null) {
                    // read viewModel.scheduleEntity.get().phoneVisitNum.value
                    countLengthPhoneVisitNumValue = viewModelScheduleEntityPhoneVisitNum.value;
                }
                if (viewModelScheduleEntityGuideNum != null) {
                    // read viewModel.scheduleEntity.get().guideNum.value
                    countLengthGuideNumValue = viewModelScheduleEntityGuideNum.value;
                }
                if (viewModelScheduleEntityReferralNum != null) {
                    // read viewModel.scheduleEntity.get().referralNum.value
                    countLengthReferralNumValue = viewModelScheduleEntityReferralNum.value;
                }


                    // read viewModel.scheduleEntity.get().purchaseNum.value.toString()
                    countLengthPurchaseNumValueJavaLangIntegerToString = java.lang.String.valueOf(countLengthPurchaseNumValue);
                    // read viewModel.scheduleEntity.get().activatedAgentNum.value.toString()
                    countLengthActivatedAgentNumValueJavaLangIntegerToString = java.lang.String.valueOf(countLengthActivatedAgentNumValue);
                    // read viewModel.scheduleEntity.get().storeVisitNum.value.toString()
                    countLengthStoreVisitNumValueJavaLangIntegerToString = java.lang.String.valueOf(countLengthStoreVisitNumValue);
                    // read viewModel.scheduleEntity.get().phoneVisitNum.value.toString()
                    countLengthPhoneVisitNumValueJavaLangIntegerToString = java.lang.String.valueOf(countLengthPhoneVisitNumValue);
                    // read viewModel.scheduleEntity.get().guideNum.value.toString()
                    countLengthGuideNumValueJavaLangIntegerToString = java.lang.String.valueOf(countLengthGuideNumValue);
                    // read viewModel.scheduleEntity.get().referralNum.value.toString()
                    countLengthReferralNumValueJavaLangIntegerToString = java.lang.String.valueOf(countLengthReferralNumValue);
            }
        }
        // Each write runs under the same mask as the read above it, so the value it uses was
        // computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the current day-choose handler, or null, to the time picker.
            this.dayChooseLayout.setDayChooseEvent(viewModelDayChooseEventGet);
        }
        // Sends the current day type to the time picker, or 0 when it is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            // The layout gets a plain int, so later changes to dayType reach it only through a new
            // pass.
            this.dayChooseLayout.setDayType(dayTypeGet);
        }
        // Listeners are set only when bit 0x20 is present, which happens after invalidateAll. They
        // need no reset when the view model or event changes because they read mViewModel and
        // mEvent at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Count views by source: 11 guideNum, 13 purchaseNum, 3 storeVisitNum, 5 phoneVisitNum, 7
        // activatedAgentNum, 9 referralNum.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, countLengthGuideNumValueJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, countLengthPurchaseNumValueJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countLengthStoreVisitNumValueJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countLengthPhoneVisitNumValueJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countLengthActivatedAgentNumValueJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, countLengthReferralNumValueJavaLangIntegerToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // viewModel
        com.qualenor.mvvm.main.model.HomeMyScheduleCardVM viewModel = mViewModel;
        // viewModel.scheduleEntity != null
        boolean viewModelScheduleEntityJavaLangObjectNull = false;
        // viewModel.scheduleEntity.get() != null
        boolean viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = false;
        // event
        com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent event = mEvent;
        // selected item of viewModel.scheduleEntity.get() != null
        boolean viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = false;
        // selected item of viewModel.scheduleEntity.get()
        com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetStoreVisitNum = null;
        // viewModel.scheduleEntity.get()
        com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
        // viewModel.scheduleEntity
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
        // event != null
        boolean eventJavaLangObjectNull11 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull21 = false;



        // Reads mViewModel and mEvent as they are at click time, not as they were at the last
        // pass. Each case needs the view model, the event, the scheduleEntity field, its value and
        // the chosen item all to be non-null; if any is null, the click is silently dropped.
        switch(sourceId) {
            // Source 1 is mboundView2 and uses storeVisitNum.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNull = (event) != (null);
                if (viewModelJavaLangObjectNull && eventJavaLangObjectNull) {
                        // read viewModel.scheduleEntity
                        viewModelScheduleEntity = viewModel.scheduleEntity;

                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {

                            // viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();

                        viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {


                                // viewModel.scheduleEntity.get().storeVisitNum
                                viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.storeVisitNum;

                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1) {


                                // Hands the clicked view and the item's actionUrl to the event
                                // unchanged.
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Source 2 is mboundView4 and uses phoneVisitNum.
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                eventJavaLangObjectNull11 = (event) != (null);
                if (viewModelJavaLangObjectNull1 && eventJavaLangObjectNull11) {
                        // read viewModel.scheduleEntity
                        viewModelScheduleEntity = viewModel.scheduleEntity;
                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {
                            // viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {

                                // viewModel.scheduleEntity.get().phoneVisitNum
                                viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.phoneVisitNum;
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1) {
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Source 3 is mboundView6 and uses activatedAgentNum.
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                eventJavaLangObjectNull11 = (event) != (null);
                if (viewModelJavaLangObjectNull2 && eventJavaLangObjectNull11) {
                        // read viewModel.scheduleEntity
                        viewModelScheduleEntity = viewModel.scheduleEntity;
                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {
                            // viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {

                                // viewModel.scheduleEntity.get().activatedAgentNum
                                viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.activatedAgentNum;
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1) {
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Source 4 is mboundView8 and uses referralNum.
            case 4: {
                viewModelJavaLangObjectNull21 = (viewModel) != (null);
                eventJavaLangObjectNull11 = (event) != (null);
                if (viewModelJavaLangObjectNull21 && eventJavaLangObjectNull11) {
                        // read viewModel.scheduleEntity
                        viewModelScheduleEntity = viewModel.scheduleEntity;
                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {
                            // viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {

                                // viewModel.scheduleEntity.get().referralNum
                                viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.referralNum;
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1) {
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Source 5 is mboundView10 and uses guideNum.
            case 5: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                eventJavaLangObjectNull11 = (event) != (null);
                if (viewModelJavaLangObjectNull2 && eventJavaLangObjectNull11) {
                        // read viewModel.scheduleEntity
                        viewModelScheduleEntity = viewModel.scheduleEntity;
                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {
                            // viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {

                                // viewModel.scheduleEntity.get().guideNum
                                viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.guideNum;
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1) {
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Source 6 is mboundView12 and uses purchaseNum.
            case 6: {
                viewModelJavaLangObjectNull21 = (viewModel) != (null);
                eventJavaLangObjectNull11 = (event) != (null);
                if (viewModelJavaLangObjectNull21 && eventJavaLangObjectNull11) {
                        // read viewModel.scheduleEntity
                        viewModelScheduleEntity = viewModel.scheduleEntity;
                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {
                            // viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {

                                // viewModel.scheduleEntity.get().purchaseNum
                                viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.purchaseNum;
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1 = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull1) {
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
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
        flag 0 (0x1L): viewModel.dayChooseEvent
        flag 1 (0x2L): viewModel.dayType
        flag 2 (0x4L): viewModel.scheduleEntity
        flag 3 (0x8L): event
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
