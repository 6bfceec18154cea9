/*
 * Binds a home-screen data card to a HomeCombineDataVM view model and a CombineDataEvent click
 * handler. The constructor collects 54 views from the inflated layout and builds twelve click
 * listeners. setViewModel, setEvent and changes in six observable view-model fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, recomputes
 * only the sections whose bits are set, and pushes text, visibility, colors and backgrounds to the
 * views. Clicks come back through _internalCallbackOnClick by listener id; it reads the current
 * event and view model at click time and forwards the click to the event object.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

/**
 * Implements OnClickListener.Listener so that each of the twelve OnClickListener objects calls
 * back into _internalCallbackOnClick with its own fixed id. The views dayChooseLayout, llTag and
 * vTabLine are not declared here; they come from the superclass and are filled by the super
 * constructor call. After construction, every read and write of mDirtyFlags is made inside
 * synchronized(this), so a setter on one thread and a binding pass on another never lose each
 * other's bits.
 */
public class ItemHomeCombineDataCardBindingImpl extends ItemHomeCombineDataCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings is given no included-layout table and no
     * id-to-index map when it collects the views.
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
     * Click target for listener id 1; a click asks the event to switch to data type 1 through
     * toChangeType.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shown when the entity's referralHandleRate is present and GONE when StringUtils.isNull
     * reports it, together with mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The opposite of mboundView10: VISIBLE only when referralHandleRate is missing, so exactly
     * one of the two shows after each entity pass.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows guideHandleRate and is visible only when that string is present; mboundView16 follows
     * it and mboundView17 takes the opposite state.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * First tab label: its text color is blue when dataType is 1 and color_212121 otherwise, and
     * its gradient is set with the same dataType == 1 check.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Visible only when dataType is 2, together with mboundView45, mboundView47 and mboundView6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * Visible only when dataType is 1, together with mboundView38, mboundView8 and vTabLine.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * Click target for listener id 2; a click asks the event to switch to data type 2 through
     * toChangeType.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    /**
     * Horizontal scroll area shown only for dataType 2; it holds no bound text itself.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    /**
     * Second tab label: blue when dataType is 2, color_212121 otherwise, with a gradient driven by
     * the same dataType == 2 check.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    /**
     * Plain View shown only for dataType 2; it gets a gradient with the "FF" argument, mirroring
     * vTabLine for tab 1.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Receives a fixed icon-font glyph on the full rebind and uses listener id 3, which calls
     * showTipDialog.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only when dataType is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the referral handle rate, or "0" when the rate is missing; it is visible only while
     * the rate is present.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Listener id 12, attached to mboundView52; it opens the actionUrl of scheduleEntity's
     * guideNum item, the same target as id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Listener id 9, attached to mboundView43; it opens the actionUrl of scheduleEntity's
     * purchaseNum item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Listener id 10, attached to mboundView48; it opens the actionUrl of activatedAgentNum, the
     * same target as id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    /**
     * Listener id 7, attached to mboundView39; it opens the actionUrl of scheduleEntity's
     * referralNum item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Listener id 8, attached to mboundView41; it opens the actionUrl of scheduleEntity's guideNum
     * item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Listener id 6, attached to mboundView36; it opens the actionUrl of scheduleEntity's
     * activatedAgentNum item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Listener id 4, attached to mboundView32; it opens the actionUrl of scheduleEntity's
     * storeVisitNum item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Listener id 3, attached to mboundView7; it calls showTipDialog with the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Listener id 5, attached to mboundView34; it opens the actionUrl of scheduleEntity's
     * phoneVisitNum item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Listener id 1, attached to mboundView1; it calls toChangeType with type 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Listener id 2, attached to mboundView4; it calls toChangeType with type 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Public entry point: mapBindings walks root and returns an array of 54 views indexed 0 to 53,
     * which the private constructor then casts slot by slot into typed fields.
     */
    public ItemHomeCombineDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes 30, 46 and 3 go to the superclass as dayChooseLayout, llTag and vTabLine. The 6
     * passed alongside them matches the six observable local ids 0 to 5 that onFieldChange handles
     * and executeBindings registers.
     */
    private ItemHomeCombineDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.quavanor.mobile.widget.TimeChooseLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[46]
            , (android.view.View) bindings[3]
            );
        // setTag(null) removes the tag each view carried when it was collected; from here on the
        // views are reached only through their fields.
        this.dayChooseLayout.setTag(null);
        this.llTag.setTag(null);
        // Index 0 is the root LinearLayout. Each cast throws ClassCastException if the view at
        // that index has a different type, so the indexes and types here must stay in step with
        // the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.HorizontalScrollView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vTabLine.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.qualenor.main.generated.callback.OnClickListener(this, 11);
        mCallback95 = new com.qualenor.main.generated.callback.OnClickListener(this, 12);
        mCallback92 = new com.qualenor.main.generated.callback.OnClickListener(this, 9);
        mCallback93 = new com.qualenor.main.generated.callback.OnClickListener(this, 10);
        mCallback90 = new com.qualenor.main.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.qualenor.main.generated.callback.OnClickListener(this, 8);
        mCallback89 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        mCallback87 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit 0x100. The first executeBindings pass therefore attaches
        // the twelve listeners above and the icon glyph, and also runs every data section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Lets callers bind by variable id. Only the viewModel and event ids are accepted; any other
     * id returns false and changes nothing. A value of the wrong class for a known id throws
     * ClassCastException at the cast, while null is accepted and clears that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeCombineDataVM) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.CombineDataEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x40 and schedules a rebind. Bit 0x40 is in every section
     * mask, so the next pass rereads and re-registers all six observable fields; for example, 0x40
     * & 0x141 is nonzero, so dayChooseEvent is read again. The listener bit 0x100 stays clear, so
     * the click listeners are not reattached.
     */
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeCombineDataVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies outside observers of this binding that the viewModel variable changed; this is
        // separate from the internal rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Stores the click handler and marks 0x80. No section mask in executeBindings contains 0x80
     * (0x17f leaves it out), so no view changes. The new handler still takes effect because each
     * click branch reads mEvent at the moment of the click.
     */
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.CombineDataEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 1 :
                return onChangeViewModelScheduleList((androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.PersonDataResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelDataType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectSopDto>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification under BR._all sets the bit, here 0x1; any other property id
     * returns false and causes no rebind. The siblings below follow the same rule with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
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
     * Bit 0x2 makes only the scheduleList section (mask 0x142) run again, which ends in
     * loadAllTeamMember filling llTag.
     */
    private boolean onChangeViewModelScheduleList(androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.PersonDataResponse>> ViewModelScheduleList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes only the dayType section (mask 0x144) run again, which ends in
     * dayChooseLayout.setDayType.
     */
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes only the scheduleEntity section (mask 0x148) run again, which rewrites the
     * nine count texts.
     */
    private boolean onChangeViewModelScheduleEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> ViewModelScheduleEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes only the dataType section (mask 0x150) run again: tab label colors, gradients
     * and which group of views is visible.
     */
    private boolean onChangeViewModelDataType(androidx.databinding.ObservableInt ViewModelDataType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes only the entity section (mask 0x160) run again: rate and time texts and their
     * paired visible and hidden views.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectSopDto> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that arrives while views
        // are being updated sets a fresh bit and earns another pass, instead of being wiped by a
        // reset at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and event are held in locals for the whole pass, so a concurrent
        // setViewModel cannot switch objects halfway through.
        com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
        com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
        // Every derived value starts at null, 0 or false. When a section does not run, its values
        // keep these defaults, but the view updates that use them are guarded by the same mask and
        // are skipped as well.
        androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
        androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.PersonDataResponse>> viewModelScheduleList = null;
        java.util.List<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleListGet = null;
        androidx.databinding.ObservableInt viewModelDayType = null;
        int viewModelDayTypeGet = 0;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
        com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
        com.qualenor.main.home.entity.PersonDataItemResponse schedulePurchaseNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse scheduleStoreVisitNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse schedulePhoneVisitNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse scheduleGuideNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse scheduleActivatedAgentNum = null;
        com.qualenor.main.home.entity.PersonDataItemResponse scheduleReferralNum = null;
        java.lang.String schedulePurchaseNumValueString = null;
        java.lang.String scheduleStoreVisitNumValueString = null;
        java.lang.String schedulePhoneVisitNumValueString = null;
        java.lang.String scheduleGuideNumValueString = null;
        java.lang.String scheduleActivatedAgentNumValueString = null;
        java.lang.String scheduleReferralNumValueString = null;
        androidx.databinding.ObservableInt viewModelDataType = null;
        int viewModelDataTypeGet = 0;
        boolean viewModelDataTypeInt1 = false;
        boolean viewModelDataTypeInt2 = false;
        int viewModelDataTypeInt1Color = 0;
        int viewModelDataTypeInt1ViewVISIBLEViewGONE = 0;
        int viewModelDataTypeInt2Color = 0;
        int viewModelDataTypeInt2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectSopDto> viewModelEntity = null;
        com.qualenor.main.home.entity.ProjectSopDto viewModelEntityGet = null;
        java.lang.String viewModelEntityGuideStandHandleRateDesc = null;
        java.lang.String viewModelEntityGuideHandleRate = null;
        java.lang.String viewModelEntityReferralHandleTime = null;
        java.lang.String viewModelEntityGuideStandHandleTimeDesc = null;
        java.lang.String viewModelEntityReferralNum = null;
        java.lang.String viewModelEntityReferralHandleRate = null;
        java.lang.String viewModelEntityReferralStandHandleTimeDesc = null;
        java.lang.String viewModelEntityGuideStandHandleTime = null;
        java.lang.String viewModelEntityReferralStandHandleRateDesc = null;
        java.lang.String viewModelEntityGuideHandleNum = null;
        java.lang.String viewModelEntityReferralHandleNum = null;
        java.lang.String viewModelEntityGuideNum = null;
        boolean viewModelEntityGuideHandleRateIsNull = false;
        boolean viewModelEntityReferralHandleTimeIsNull = false;
        boolean viewModelEntityReferralHandleRateIsNull = false;
        boolean viewModelEntityGuideStandHandleTimeIsNull = false;
        int viewModelEntityGuideHandleRateIsNullViewGONEViewVISIBLE = 0;
        int viewModelEntityGuideHandleRateIsNullViewVISIBLEViewGONE = 0;
        int viewModelEntityReferralHandleTimeIsNullViewGONEViewVISIBLE = 0;
        int viewModelEntityReferralHandleTimeIsNullViewVISIBLEViewGONE = 0;
        int viewModelEntityReferralHandleRateIsNullViewGONEViewVISIBLE = 0;
        int viewModelEntityReferralHandleRateIsNullViewVISIBLEViewGONE = 0;
        int viewModelEntityGuideStandHandleTimeIsNullViewGONEViewVISIBLE = 0;
        int viewModelEntityGuideStandHandleTimeIsNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityReferralHandleRateText = null;

        // 0x17f is every bit except 0x80 (event), so a pass triggered only by setEvent skips all
        // computation.
        if ((dirtyFlags & 0x17fL) != 0) {



                // Runs on a full rebind, a new view model, or a dayChooseEvent change. With a null
                // view model the field is null, and updateRegistration with null drops whatever
                // listener slot 0 had before.
                if ((dirtyFlags & 0x141L) != 0) {

                        // read viewModel != null ? viewModel.dayChooseEvent : null
                        viewModelDayChooseEvent = (((viewModel) != (null)) ? (viewModel.dayChooseEvent) : (null));
                        // Registers slot 0, so a later change to this field reaches onFieldChange
                        // with local id 0.
                        updateRegistration(0, viewModelDayChooseEvent);


                        // A null observable leaves the value null, and that null is still passed
                        // to setDayChooseEvent below.
                        if (viewModelDayChooseEvent != null) {
                            // read viewModel.dayChooseEvent.get()
                            viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
                        }
                }
                // Re-registers slot 1 for the schedule list. A missing list stays null and still
                // reaches loadAllTeamMember, along with a view model that may be null.
                if ((dirtyFlags & 0x142L) != 0) {

                        // read viewModel != null ? viewModel.scheduleList : null
                        viewModelScheduleList = (((viewModel) != (null)) ? (viewModel.scheduleList) : (null));
                        updateRegistration(1, viewModelScheduleList);


                        if (viewModelScheduleList != null) {
                            // read viewModel.scheduleList.get()
                            viewModelScheduleListGet = viewModelScheduleList.get();
                        }
                }
                // Without a view model or a dayType field, the day type falls back to 0 before it
                // is handed to dayChooseLayout.
                if ((dirtyFlags & 0x144L) != 0) {

                        // read viewModel != null ? viewModel.dayType : null
                        viewModelDayType = (((viewModel) != (null)) ? (viewModel.dayType) : (null));
                        updateRegistration(2, viewModelDayType);


                        if (viewModelDayType != null) {
                            // read viewModel.dayType.get()
                            viewModelDayTypeGet = viewModelDayType.get();
                        }
                }
                // Reads six count items from the current schedule entity, then turns each item
                // into its int value and then into text.
                if ((dirtyFlags & 0x148L) != 0) {

                        // read viewModel != null ? viewModel.scheduleEntity : null
                        viewModelScheduleEntity = (((viewModel) != (null)) ? (viewModel.scheduleEntity) : (null));
                        updateRegistration(3, viewModelScheduleEntity);


                        if (viewModelScheduleEntity != null) {
                            // read viewModel.scheduleEntity.get()
                            viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        }


                        // With no entity, every item stays null, so every count shows as "0".
                        if (viewModelScheduleEntityGet != null) {
                            // read viewModel.scheduleEntity.get().purchaseNum
                            schedulePurchaseNum = viewModelScheduleEntityGet.purchaseNum;
                            // read viewModel.scheduleEntity.get().storeVisitNum
                            scheduleStoreVisitNum = viewModelScheduleEntityGet.storeVisitNum;
                            // read viewModel.scheduleEntity.get().phoneVisitNum
                            schedulePhoneVisitNum = viewModelScheduleEntityGet.phoneVisitNum;
                            // read viewModel.scheduleEntity.get().guideNum
                            scheduleGuideNum = viewModelScheduleEntityGet.guideNum;
                            // read viewModel.scheduleEntity.get().activatedAgentNum
                            scheduleActivatedAgentNum = viewModelScheduleEntityGet.activatedAgentNum;
                            // read viewModel.scheduleEntity.get().referralNum
                            scheduleReferralNum = viewModelScheduleEntityGet.referralNum;
                        }


                        // a missing item counts as 0
                        int schedulePurchaseNumValue = schedulePurchaseNum != null ? schedulePurchaseNum.value : 0;
                        // Example: a storeVisitNum item whose value is 7 becomes "7"; a missing
                        // storeVisitNum becomes 0 and then "0".
                        int scheduleStoreVisitNumValue = scheduleStoreVisitNum != null ? scheduleStoreVisitNum.value : 0;
                        int schedulePhoneVisitNumValue = schedulePhoneVisitNum != null ? schedulePhoneVisitNum.value : 0;
                        int scheduleGuideNumValue = scheduleGuideNum != null ? scheduleGuideNum.value : 0;
                        int scheduleActivatedAgentNumValue = scheduleActivatedAgentNum != null ? scheduleActivatedAgentNum.value : 0;
                        int scheduleReferralNumValue = scheduleReferralNum != null ? scheduleReferralNum.value : 0;


                        // String.valueOf gives plain decimal text with no grouping, so a value of
                        // 12345 shows as "12345".
                        schedulePurchaseNumValueString = java.lang.String.valueOf(schedulePurchaseNumValue);
                        scheduleStoreVisitNumValueString = java.lang.String.valueOf(scheduleStoreVisitNumValue);
                        schedulePhoneVisitNumValueString = java.lang.String.valueOf(schedulePhoneVisitNumValue);
                        scheduleGuideNumValueString = java.lang.String.valueOf(scheduleGuideNumValue);
                        scheduleActivatedAgentNumValueString = java.lang.String.valueOf(scheduleActivatedAgentNumValue);
                        scheduleReferralNumValueString = java.lang.String.valueOf(scheduleReferralNumValue);
                }
                // Only the values 1 and 2 select a tab. Any other value, including the default 0
                // when the view model or field is null, leaves both flags false: both labels take
                // color_212121, and both view groups are GONE.
                if ((dirtyFlags & 0x150L) != 0) {

                        // read viewModel != null ? viewModel.dataType : null
                        viewModelDataType = (((viewModel) != (null)) ? (viewModel.dataType) : (null));
                        updateRegistration(4, viewModelDataType);


                        if (viewModelDataType != null) {
                            // read viewModel.dataType.get()
                            viewModelDataTypeGet = viewModelDataType.get();
                        }


                        // read (viewModel.dataType.get()) == (1)
                        viewModelDataTypeInt1 = ((viewModelDataTypeGet) == (1));
                        // read (viewModel.dataType.get()) == (2)
                        viewModelDataTypeInt2 = ((viewModelDataTypeGet) == (2));
                    if((dirtyFlags & 0x150L) != 0) {
                        if(viewModelDataTypeInt1) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x150L) != 0) {
                        if(viewModelDataTypeInt2) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // read (viewModel.dataType.get()) == (1) ? @color/cm_blue_1890FF : @color/color_212121
                    viewModelDataTypeInt1Color = ((viewModelDataTypeInt1) ? (getColorFromResource(mboundView2, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView2, R.color.color_212121)));
                    // read (viewModel.dataType.get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelDataTypeInt1ViewVISIBLEViewGONE = ((viewModelDataTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.dataType.get()) == (2) ? @color/cm_blue_1890FF : @color/color_212121
                    viewModelDataTypeInt2Color = ((viewModelDataTypeInt2) ? (getColorFromResource(mboundView5, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView5, R.color.color_212121)));
                    // read (viewModel.dataType.get()) == (2) ? View.VISIBLE : View.GONE
                    viewModelDataTypeInt2ViewVISIBLEViewGONE = ((viewModelDataTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Copies twelve string fields from the entity. With no entity, all of them stay
                // null, and the isNull checks below are applied to null.
                if ((dirtyFlags & 0x160L) != 0) {

                        // read viewModel != null ? viewModel.entity : null
                        viewModelEntity = (((viewModel) != (null)) ? (viewModel.entity) : (null));
                        updateRegistration(5, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // The fields are read only when the entity is non-null, so a missing
                        // entity never throws in this section.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().guideStandHandleRateDesc
                            viewModelEntityGuideStandHandleRateDesc = viewModelEntityGet.guideStandHandleRateDesc;
                            // read viewModel.entity.get().guideHandleRate
                            viewModelEntityGuideHandleRate = viewModelEntityGet.guideHandleRate;
                            // read viewModel.entity.get().referralHandleTime
                            viewModelEntityReferralHandleTime = viewModelEntityGet.referralHandleTime;
                            // read viewModel.entity.get().guideStandHandleTimeDesc
                            viewModelEntityGuideStandHandleTimeDesc = viewModelEntityGet.guideStandHandleTimeDesc;
                            // read viewModel.entity.get().referralNum
                            viewModelEntityReferralNum = viewModelEntityGet.referralNum;
                            // read viewModel.entity.get().referralHandleRate
                            viewModelEntityReferralHandleRate = viewModelEntityGet.referralHandleRate;
                            // read viewModel.entity.get().referralStandHandleTimeDesc
                            viewModelEntityReferralStandHandleTimeDesc = viewModelEntityGet.referralStandHandleTimeDesc;
                            // read viewModel.entity.get().guideStandHandleTime
                            viewModelEntityGuideStandHandleTime = viewModelEntityGet.guideStandHandleTime;
                            // read viewModel.entity.get().referralStandHandleRateDesc
                            viewModelEntityReferralStandHandleRateDesc = viewModelEntityGet.referralStandHandleRateDesc;
                            // read viewModel.entity.get().guideHandleNum
                            viewModelEntityGuideHandleNum = viewModelEntityGet.guideHandleNum;
                            // read viewModel.entity.get().referralHandleNum
                            viewModelEntityReferralHandleNum = viewModelEntityGet.referralHandleNum;
                            // read viewModel.entity.get().guideNum
                            viewModelEntityGuideNum = viewModelEntityGet.guideNum;
                        }


                        // read StringUtils.isNull(viewModel.entity.get().guideHandleRate)
                        viewModelEntityGuideHandleRateIsNull = com.quavanor.mobile.utils.StringUtils.isNull(viewModelEntityGuideHandleRate);
                        // read StringUtils.isNull(viewModel.entity.get().referralHandleTime)
                        viewModelEntityReferralHandleTimeIsNull = com.quavanor.mobile.utils.StringUtils.isNull(viewModelEntityReferralHandleTime);
                        // read StringUtils.isNull(viewModel.entity.get().referralHandleRate)
                        viewModelEntityReferralHandleRateIsNull = com.quavanor.mobile.utils.StringUtils.isNull(viewModelEntityReferralHandleRate);
                        // read StringUtils.isNull(viewModel.entity.get().guideStandHandleTime)
                        viewModelEntityGuideStandHandleTimeIsNull = com.quavanor.mobile.utils.StringUtils.isNull(viewModelEntityGuideStandHandleTime);
                    // Each of the four checked strings drives two opposite visibilities, so a
                    // value view and its fallback view never show together. For example, a missing
                    // guideHandleRate makes mboundView15 and mboundView16 GONE and mboundView17
                    // VISIBLE.
                    if((dirtyFlags & 0x160L) != 0) {
                        if(viewModelEntityGuideHandleRateIsNull) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x160L) != 0) {
                        if(viewModelEntityReferralHandleTimeIsNull) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x160L) != 0) {
                        if(viewModelEntityReferralHandleRateIsNull) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x160L) != 0) {
                        if(viewModelEntityGuideStandHandleTimeIsNull) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read StringUtils.isNull(viewModel.entity.get().guideHandleRate) ? View.GONE : View.VISIBLE
                    viewModelEntityGuideHandleRateIsNullViewGONEViewVISIBLE = ((viewModelEntityGuideHandleRateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read StringUtils.isNull(viewModel.entity.get().guideHandleRate) ? View.VISIBLE : View.GONE
                    viewModelEntityGuideHandleRateIsNullViewVISIBLEViewGONE = ((viewModelEntityGuideHandleRateIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtils.isNull(viewModel.entity.get().referralHandleTime) ? View.GONE : View.VISIBLE
                    viewModelEntityReferralHandleTimeIsNullViewGONEViewVISIBLE = ((viewModelEntityReferralHandleTimeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read StringUtils.isNull(viewModel.entity.get().referralHandleTime) ? View.VISIBLE : View.GONE
                    viewModelEntityReferralHandleTimeIsNullViewVISIBLEViewGONE = ((viewModelEntityReferralHandleTimeIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtils.isNull(viewModel.entity.get().referralHandleRate) ? View.GONE : View.VISIBLE
                    viewModelEntityReferralHandleRateIsNullViewGONEViewVISIBLE = ((viewModelEntityReferralHandleRateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read StringUtils.isNull(viewModel.entity.get().referralHandleRate) ? View.VISIBLE : View.GONE
                    viewModelEntityReferralHandleRateIsNullViewVISIBLEViewGONE = ((viewModelEntityReferralHandleRateIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtils.isNull(viewModel.entity.get().guideStandHandleTime) ? View.GONE : View.VISIBLE
                    viewModelEntityGuideStandHandleTimeIsNullViewGONEViewVISIBLE = ((viewModelEntityGuideStandHandleTimeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read StringUtils.isNull(viewModel.entity.get().guideStandHandleTime) ? View.VISIBLE : View.GONE
                    viewModelEntityGuideStandHandleTimeIsNullViewVISIBLEViewGONE = ((viewModelEntityGuideStandHandleTimeIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // read StringUtils.isNull(viewModel.entity.get().referralHandleRate) ? "0" : viewModel.entity.get().referralHandleRate
        if ((dirtyFlags & 0x160L) != 0) {
            // This line sits outside the 0x17f block, but 0x160 is inside 0x17f, so the isNull
            // flag has already been computed. When StringUtils.isNull reports the rate, the text
            // becomes "0"; otherwise the rate string is used as it is.
            viewModelEntityReferralHandleRateText = ((viewModelEntityReferralHandleRateIsNull) ? ("0") : (viewModelEntityReferralHandleRate));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners and the icon glyph are set only on a full rebind (0x100), which
            // invalidateAll triggers. They depend on no variable, so view-model or event changes
            // never reattach them.
            this.mboundView1.setOnClickListener(mCallback84);
            // Each row listener opens the actionUrl of the same item whose count fills the
            // TextView numbered one higher; for example, mboundView32 (id 4) and mboundView33 both
            // use storeVisitNum.
            this.mboundView32.setOnClickListener(mCallback87);
            this.mboundView34.setOnClickListener(mCallback88);
            this.mboundView36.setOnClickListener(mCallback89);
            this.mboundView39.setOnClickListener(mCallback90);
            this.mboundView4.setOnClickListener(mCallback85);
            this.mboundView41.setOnClickListener(mCallback91);
            this.mboundView43.setOnClickListener(mCallback92);
            this.mboundView48.setOnClickListener(mCallback93);
            this.mboundView50.setOnClickListener(mCallback94);
            this.mboundView52.setOnClickListener(mCallback95);
            this.mboundView7.setOnClickListener(mCallback86);



            // Sets a fixed icon-font glyph on mboundView7, the view whose click (id 3) calls
            // showTipDialog.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView7, "&#xe660;", 0, 0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // dayChooseLayout receives the view model's day-choose event object again whenever
            // slot 0 fires or the view model changes.
            this.dayChooseLayout.setDayChooseEvent(viewModelDayChooseEventGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Day type comes from the view model, or 0 when it is absent.
            this.dayChooseLayout.setDayType(viewModelDayTypeGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The static helper on HomeCombineDataVM fills llTag from the schedule list. It also
            // receives the view model, which may be null at this point.
            com.qualenor.mvvm.main.model.HomeCombineDataVM.loadAllTeamMember(this.llTag, viewModel, viewModelScheduleListGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Referral rate pair: mboundView10 and mboundView9 show when the rate is present, and
            // mboundView11 shows when it is missing.
            this.mboundView10.setVisibility(viewModelEntityReferralHandleRateIsNullViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelEntityReferralHandleRateIsNullViewVISIBLEViewGONE);
            // Plain text fields are copied as they are; a null string is passed to
            // TextViewBindingAdapter.setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityReferralNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEntityReferralHandleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEntityReferralStandHandleRateDesc);
            // guideHandleRate text and its pair: mboundView15 and mboundView16 show for a present
            // rate, and mboundView17 shows for a missing one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEntityGuideHandleRate);
            this.mboundView15.setVisibility(viewModelEntityGuideHandleRateIsNullViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelEntityGuideHandleRateIsNullViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelEntityGuideHandleRateIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelEntityGuideNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelEntityGuideHandleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelEntityGuideStandHandleRateDesc);
            // referralHandleTime text and its pair: mboundView21 and mboundView22 show when it is
            // present, and mboundView23 shows when it is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelEntityReferralHandleTime);
            this.mboundView21.setVisibility(viewModelEntityReferralHandleTimeIsNullViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(viewModelEntityReferralHandleTimeIsNullViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(viewModelEntityReferralHandleTimeIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelEntityReferralStandHandleTimeDesc);
            // guideStandHandleTime text and its pair: mboundView25 and mboundView26 show when it
            // is present, and mboundView27 shows when it is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelEntityGuideStandHandleTime);
            this.mboundView25.setVisibility(viewModelEntityGuideStandHandleTimeIsNullViewGONEViewVISIBLE);
            this.mboundView26.setVisibility(viewModelEntityGuideStandHandleTimeIsNullViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(viewModelEntityGuideStandHandleTimeIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelEntityGuideStandHandleTimeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityReferralHandleRateText);
            this.mboundView9.setVisibility(viewModelEntityReferralHandleRateIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // First tab label: its color and gradient check both follow dataType == 1.
            this.mboundView2.setTextColor(viewModelDataTypeInt1Color);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView2, viewModelDataTypeInt1, 0, "00", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            // For dataType 2, mboundView29, 45, 47 and 6 are visible; for dataType 1,
            // mboundView31, 38, 8 and vTabLine are visible. For example, dataType 2 shows the
            // first group and hides the second.
            this.mboundView29.setVisibility(viewModelDataTypeInt2ViewVISIBLEViewGONE);
            this.mboundView31.setVisibility(viewModelDataTypeInt1ViewVISIBLEViewGONE);
            this.mboundView38.setVisibility(viewModelDataTypeInt1ViewVISIBLEViewGONE);
            this.mboundView45.setVisibility(viewModelDataTypeInt2ViewVISIBLEViewGONE);
            this.mboundView47.setVisibility(viewModelDataTypeInt2ViewVISIBLEViewGONE);
            // Second tab label: its color and gradient check both follow dataType == 2.
            this.mboundView5.setTextColor(viewModelDataTypeInt2Color);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView5, viewModelDataTypeInt2, 0, "00", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            this.mboundView6.setVisibility(viewModelDataTypeInt2ViewVISIBLEViewGONE);
            // mboundView6 and vTabLine get gradients with the "FF" argument, tied to tabs 2 and 1
            // respectively, while the two labels use "00".
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView6, viewModelDataTypeInt2, 0, "FF", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            this.mboundView8.setVisibility(viewModelDataTypeInt1ViewVISIBLEViewGONE);
            this.vTabLine.setVisibility(viewModelDataTypeInt1ViewVISIBLEViewGONE);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.vTabLine, viewModelDataTypeInt1, 0, "FF", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        // Nine count texts come from the schedule entity. activatedAgentNum, storeVisitNum and
        // guideNum each appear twice (mboundView37 and 49, 33 and 51, 42 and 53), matching the two
        // sets of click targets that jump to the same items.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, scheduleStoreVisitNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, schedulePhoneVisitNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, scheduleActivatedAgentNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, scheduleReferralNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, scheduleGuideNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, schedulePurchaseNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, scheduleActivatedAgentNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, scheduleStoreVisitNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, scheduleGuideNumValueString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the listener id fixed in the constructor, with the clicked view
        // passed in as callbackArg_0. An id outside 1 to 12 matches no case, and nothing happens.
        switch(sourceId) {
            // Ids 1 and 2 need only a non-null event. The view model is passed on even when it is
            // null; for example, a click on mboundView4 with an event bound but no view model
            // calls toChangeType(2, view, null).
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toChangeType(1, callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toChangeType(2, callbackArg_0, viewModel);
                }
                break;
            }
            // Id 3 (mboundView7) needs only the event and passes on just the clicked view.
            case 3: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.showTipDialog(callbackArg_0);
                }
                break;
            }
            // Ids 4 to 12 follow one pattern: the event and the view model must both be non-null,
            // then scheduleEntity, its value and the chosen item are each checked for null. Any
            // missing link drops the click without notice. Id 4 opens the actionUrl of
            // storeVisitNum.
            case 4: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // viewModel.scheduleEntity.get().storeVisitNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetStoreVisitNum = null;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().storeVisitNum != null
                boolean viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                // viewModel.scheduleEntity is read only after this combined check, so a null view
                // model never throws here.
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    // The entity is read at click time, not taken from the last binding pass, so
                    // the url follows the current value even if the shown count is older.
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().storeVisitNum
                            viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.storeVisitNum;
                            // read viewModel.scheduleEntity.get().storeVisitNum != null
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {





                                // Only the item is checked for null; its actionUrl is passed on as
                                // it is, null included.
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 5, from mboundView34, opens the actionUrl of phoneVisitNum; the null checks are
            // the same as for id 4.
            case 5: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().phoneVisitNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetPhoneVisitNum = null;
                // viewModel.scheduleEntity.get().phoneVisitNum != null
                boolean viewModelScheduleEntityGetPhoneVisitNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().phoneVisitNum
                            viewModelScheduleEntityGetPhoneVisitNum = viewModelScheduleEntityGet.phoneVisitNum;
                            // read viewModel.scheduleEntity.get().phoneVisitNum != null
                            viewModelScheduleEntityGetPhoneVisitNumJavaLangObjectNull = (viewModelScheduleEntityGetPhoneVisitNum) != (null);
                            if (viewModelScheduleEntityGetPhoneVisitNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetPhoneVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 6, from mboundView36, opens the actionUrl of activatedAgentNum.
            case 6: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().activatedAgentNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetActivatedAgentNum = null;
                // viewModel.scheduleEntity.get().activatedAgentNum != null
                boolean viewModelScheduleEntityGetActivatedAgentNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().activatedAgentNum
                            viewModelScheduleEntityGetActivatedAgentNum = viewModelScheduleEntityGet.activatedAgentNum;
                            // read viewModel.scheduleEntity.get().activatedAgentNum != null
                            viewModelScheduleEntityGetActivatedAgentNumJavaLangObjectNull = (viewModelScheduleEntityGetActivatedAgentNum) != (null);
                            if (viewModelScheduleEntityGetActivatedAgentNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetActivatedAgentNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 7, from mboundView39, opens the actionUrl of referralNum.
            case 7: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().referralNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetReferralNum = null;
                // viewModel.scheduleEntity.get().referralNum != null
                boolean viewModelScheduleEntityGetReferralNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().referralNum
                            viewModelScheduleEntityGetReferralNum = viewModelScheduleEntityGet.referralNum;
                            // read viewModel.scheduleEntity.get().referralNum != null
                            viewModelScheduleEntityGetReferralNumJavaLangObjectNull = (viewModelScheduleEntityGetReferralNum) != (null);
                            if (viewModelScheduleEntityGetReferralNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetReferralNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 8, from mboundView41, opens the actionUrl of guideNum.
            case 8: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().guideNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetGuideNum = null;
                // viewModel.scheduleEntity.get().guideNum != null
                boolean viewModelScheduleEntityGetGuideNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().guideNum
                            viewModelScheduleEntityGetGuideNum = viewModelScheduleEntityGet.guideNum;
                            // read viewModel.scheduleEntity.get().guideNum != null
                            viewModelScheduleEntityGetGuideNumJavaLangObjectNull = (viewModelScheduleEntityGetGuideNum) != (null);
                            if (viewModelScheduleEntityGetGuideNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetGuideNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 9, from mboundView43, opens the actionUrl of purchaseNum.
            case 9: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().purchaseNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetPurchaseNum = null;
                // viewModel.scheduleEntity.get().purchaseNum != null
                boolean viewModelScheduleEntityGetPurchaseNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().purchaseNum
                            viewModelScheduleEntityGetPurchaseNum = viewModelScheduleEntityGet.purchaseNum;
                            // read viewModel.scheduleEntity.get().purchaseNum != null
                            viewModelScheduleEntityGetPurchaseNumJavaLangObjectNull = (viewModelScheduleEntityGetPurchaseNum) != (null);
                            if (viewModelScheduleEntityGetPurchaseNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetPurchaseNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 10, from mboundView48, opens the actionUrl of activatedAgentNum, the same target
            // as id 6.
            case 10: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().activatedAgentNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetActivatedAgentNum = null;
                // viewModel.scheduleEntity.get().activatedAgentNum != null
                boolean viewModelScheduleEntityGetActivatedAgentNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().activatedAgentNum
                            viewModelScheduleEntityGetActivatedAgentNum = viewModelScheduleEntityGet.activatedAgentNum;
                            // read viewModel.scheduleEntity.get().activatedAgentNum != null
                            viewModelScheduleEntityGetActivatedAgentNumJavaLangObjectNull = (viewModelScheduleEntityGetActivatedAgentNum) != (null);
                            if (viewModelScheduleEntityGetActivatedAgentNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetActivatedAgentNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 11, from mboundView50, opens the actionUrl of storeVisitNum, the same target as
            // id 4.
            case 11: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().storeVisitNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetStoreVisitNum = null;
                // viewModel.scheduleEntity.get().storeVisitNum != null
                boolean viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().storeVisitNum
                            viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.storeVisitNum;
                            // read viewModel.scheduleEntity.get().storeVisitNum != null
                            viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull = (viewModelScheduleEntityGetStoreVisitNum) != (null);
                            if (viewModelScheduleEntityGetStoreVisitNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 12, from mboundView52, opens the actionUrl of guideNum, the same target as id 8.
            case 12: {
                // localize variables for thread safety
                // viewModel.scheduleEntity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = null;
                // viewModel
                com.qualenor.mvvm.main.model.HomeCombineDataVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.CombineDataEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get()
                com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = null;
                // viewModel.scheduleEntity != null
                boolean viewModelScheduleEntityJavaLangObjectNull = false;
                // event != null && viewModel != null
                boolean eventJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get() != null
                boolean viewModelScheduleEntityGetJavaLangObjectNull = false;
                // viewModel.scheduleEntity.get().guideNum
                com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetGuideNum = null;
                // viewModel.scheduleEntity.get().guideNum != null
                boolean viewModelScheduleEntityGetGuideNumJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNullViewModelJavaLangObjectNull = (eventJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (eventJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.scheduleEntity
                    viewModelScheduleEntity = viewModel.scheduleEntity;


                    viewModelScheduleEntityJavaLangObjectNull = (viewModelScheduleEntity) != (null);
                    if (viewModelScheduleEntityJavaLangObjectNull) {




                        // read viewModel.scheduleEntity.get()
                        viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        // read viewModel.scheduleEntity.get() != null
                        viewModelScheduleEntityGetJavaLangObjectNull = (viewModelScheduleEntityGet) != (null);
                        if (viewModelScheduleEntityGetJavaLangObjectNull) {




                            // read viewModel.scheduleEntity.get().guideNum
                            viewModelScheduleEntityGetGuideNum = viewModelScheduleEntityGet.guideNum;
                            // read viewModel.scheduleEntity.get().guideNum != null
                            viewModelScheduleEntityGetGuideNumJavaLangObjectNull = (viewModelScheduleEntityGetGuideNum) != (null);
                            if (viewModelScheduleEntityGetGuideNumJavaLangObjectNull) {





                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetGuideNum.actionUrl);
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
        flag 1 (0x2L): viewModel.scheduleList
        flag 2 (0x4L): viewModel.dayType
        flag 3 (0x8L): viewModel.scheduleEntity
        flag 4 (0x10L): viewModel.dataType
        flag 5 (0x20L): viewModel.entity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): event
        flag 8 (0x100L): null
    flag mapping end*/
}
