/*
 * Binds one card to a schedule view model and a click-event handler, keeping a day chooser, a tag
 * container and three label/count pairs in step with six observable fields. Setters and observable
 * changes only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads just the fields whose bits are set, re-registers listeners on them
 * and pushes the values to views. Bits 0 to 5 stand for the six observables, bit 6 for the event,
 * bit 7 for the view model and bit 8 for a full refresh. Three click listeners call back into
 * _internalCallbackOnClick, which reads the current view model and event at click time.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

/**
 * Implementing the listener interface lets each OnClickListener built with this and a numeric id
 * route its clicks to _internalCallbackOnClick with that id.
 */
public class ItemHomeTeamDataCardBindingImpl extends ItemHomeTeamDataCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id alone; every held view comes from the tagged bindings
     * array.
     */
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
     * The views pair up as 3/4, 5/6 and 7/8: each LinearLayout gets a click listener and the
     * TextView inside its pair shows activatedAgentNum, storeVisitNum and guideNum respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The numbers in the callback names do not follow their source ids: mCallback8 is id 1 on view
     * 3, mCallback9 is id 2 on view 5, mCallback10 is id 3 on view 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and returns an array of 9 slots, indexes 0 to 8, which the
     * private constructor casts to the view types below.
     */
    public ItemHomeTeamDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeTeamDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5, that updateRegistration and
        // onFieldChange use; bindings[1] and bindings[2] become the inherited dayChooseLayout and
        // llTag.
        super(bindingComponent, root, 6
            , (com.quavanor.mobile.widget.TimeChooseLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags only served mapBindings to find these views, so each is cleared once the view
        // is stored.
        this.dayChooseLayout.setTag(null);
        this.llTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Storing this binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        // Called last so the first binding pass only runs once every view and callback field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves exactly bit 0x100; every update mask in
                // executeBindings includes 0x100, so this one bit forces every view update and the
                // listener setup, e.g. 0x100 & 0x181 is non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; this layout has no nested bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two known variables return false so the caller learns the variable is
        // not used here; a value of the wrong type makes the cast throw ClassCastException.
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

    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x40 lies outside the 0x1bf mask and no view step tests it, so changing only the
            // event updates no view; the click handler reads mEvent itself when clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMyScheduleCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask includes 0x80, so a new view model re-reads all six observables and
            // moves listeners to its fields, e.g. 0x80 & 0x188 is non-zero and refreshes guideNum.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable; a true result
        // means a dirty bit was set and a rebind is wanted, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreVisitNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleList((androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.PersonDataResponse>>) object, fieldId);
            case 3 :
                return onChangeViewModelGuideNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelActivatedAgentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreVisitNum(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreVisitNum, int fieldId) {
        // Only a change reported with BR._all as fieldId sets bit 0x1; any other fieldId leaves
        // the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayChooseEvent(androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> ViewModelDayChooseEvent, int fieldId) {
        // Same rule as the handler above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleList(androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.PersonDataResponse>> ViewModelScheduleList, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideNum(androidx.databinding.ObservableField<java.lang.String> ViewModelGuideNum, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        // Same rule, for bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivatedAgentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelActivatedAgentNum, int fieldId) {
        // Same rule, for bit 0x20.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and event are read once into locals so a setter running mid-pass cannot
        // mix two models in one pass.
        com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent event = mEvent;
        com.qualenor.mvvm.main.model.HomeMyScheduleCardVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreVisitNum = null;
        java.lang.String viewModelStoreVisitNumGet = null;
        androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
        int viewModelDayTypeGet = 0;
        androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.PersonDataResponse>> viewModelScheduleList = null;
        java.util.List<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleListGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivatedAgentNum = null;
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
        java.lang.String viewModelActivatedAgentNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuideNum = null;
        androidx.databinding.ObservableInt viewModelDayType = null;
        java.lang.String viewModelGuideNumGet = null;

        // 0x1bf covers bits 0 to 5, 7 and 8 but not 0x40, so a pass caused only by the event skips
        // all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is full refresh, new view model or a storeVisitNum change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeVisitNum
                        viewModelStoreVisitNum = viewModel.storeVisitNum;
                    }
                    // This runs even when the field is null, so a swap to a null view model drops
                    // the listener on the old field.
                    updateRegistration(0, viewModelStoreVisitNum);


                    // When the view model, the field or its value is null, String.valueOf turns
                    // the null into the four-letter text null, and that is what view 6 shows.
                    if (viewModelStoreVisitNum != null) {
                        // read viewModel.storeVisitNum.get()
                        viewModelStoreVisitNumGet = viewModelStoreVisitNum.get();
                    }


                    // read String.valueOf(viewModel.storeVisitNum.get())
                    viewModelStoreVisitNumGet = java.lang.String.valueOf(viewModelStoreVisitNumGet);
            }
            // 0x182 is full refresh, new view model or a dayChooseEvent change; a missing value
            // stays null with no text conversion.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayChooseEvent
                        viewModelDayChooseEvent = viewModel.dayChooseEvent;
                    }
                    updateRegistration(1, viewModelDayChooseEvent);


                    if (viewModelDayChooseEvent != null) {
                        // read viewModel.dayChooseEvent.get()
                        viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
                    }
            }
            // 0x184 is full refresh, new view model or a scheduleList change; the list may stay
            // null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleList
                        viewModelScheduleList = viewModel.scheduleList;
                    }
                    updateRegistration(2, viewModelScheduleList);


                    if (viewModelScheduleList != null) {
                        // read viewModel.scheduleList.get()
                        viewModelScheduleListGet = viewModelScheduleList.get();
                    }
            }
            // 0x188 is full refresh, new view model or a guideNum change; as with storeVisitNum, a
            // null becomes the text null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guideNum
                        viewModelGuideNum = viewModel.guideNum;
                    }
                    updateRegistration(3, viewModelGuideNum);


                    if (viewModelGuideNum != null) {
                        // read viewModel.guideNum.get()
                        viewModelGuideNumGet = viewModelGuideNum.get();
                    }


                    // read String.valueOf(viewModel.guideNum.get())
                    viewModelGuideNumGet = java.lang.String.valueOf(viewModelGuideNumGet);
            }
            // 0x190 is full refresh, new view model or a dayType change; a missing field leaves
            // the value at 0.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayType
                        viewModelDayType = viewModel.dayType;
                    }
                    updateRegistration(4, viewModelDayType);


                    if (viewModelDayType != null) {
                        // read viewModel.dayType.get()
                        viewModelDayTypeGet = viewModelDayType.get();
                    }
            }
            // 0x1a0 is full refresh, new view model or an activatedAgentNum change; a null becomes
            // the text null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activatedAgentNum
                        viewModelActivatedAgentNum = viewModel.activatedAgentNum;
                    }
                    updateRegistration(5, viewModelActivatedAgentNum);


                    if (viewModelActivatedAgentNum != null) {
                        // read viewModel.activatedAgentNum.get()
                        viewModelActivatedAgentNumGet = viewModelActivatedAgentNum.get();
                    }


                    // read String.valueOf(viewModel.activatedAgentNum.get())
                    viewModelActivatedAgentNumGet = java.lang.String.valueOf(viewModelActivatedAgentNumGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes null when the view model or field is missing, so the chooser gets a null
            // handler.
            this.dayChooseLayout.setDayChooseEvent(viewModelDayChooseEventGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Receives 0 when the view model or dayType is missing.
            this.dayChooseLayout.setDayType(viewModelDayTypeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The static method gets the llTag container, the whole view model and the list, any
            // of the last two possibly null, and runs on full refresh, a new model or a list
            // change.
            com.qualenor.mvvm.main.model.HomeMyScheduleCardVM.loadAllTeamMember(this.llTag, viewModel, viewModelScheduleListGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are set only on a full refresh; they need no resetting for a new view
            // model because the click handler reads mViewModel when clicked.
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // View 4 sits inside view 3, whose click opens the activatedAgentNum url.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActivatedAgentNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // View 6 sits inside view 5, whose click opens the storeVisitNum url.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStoreVisitNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // View 8 sits inside view 7, whose click opens the guideNum url.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGuideNumGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case walks event and viewModel, then scheduleEntity, its value, one item and its
        // actionUrl; a null anywhere ends the click without effect. The url comes from
        // scheduleEntity, not from the observable text fields the views show.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualenor.mvvm.main.model.HomeMyScheduleCardVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent event = mEvent;
                // Both the event and the view model must be set, so a click before both setters
                // have run does nothing.
                if ((event != null) && (viewModel != null)) {
                    // viewModel.scheduleEntity
                    androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = viewModel.scheduleEntity;
                    if (viewModelScheduleEntity != null) {
                        // viewModel.scheduleEntity.get()
                        com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        if (viewModelScheduleEntityGet != null) {
                            // viewModel.scheduleEntity.get().activatedAgentNum
                            com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetActivatedAgentNum = viewModelScheduleEntityGet.activatedAgentNum;
                            if (viewModelScheduleEntityGetActivatedAgentNum != null) {
                                // event.toJumpUrl(view, viewModel.scheduleEntity.get().activatedAgentNum.actionUrl)
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetActivatedAgentNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualenor.mvvm.main.model.HomeMyScheduleCardVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent event = mEvent;
                // Same null walk as case 1, through the storeVisitNum item.
                if ((event != null) && (viewModel != null)) {
                    // viewModel.scheduleEntity
                    androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = viewModel.scheduleEntity;
                    if (viewModelScheduleEntity != null) {
                        // viewModel.scheduleEntity.get()
                        com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        if (viewModelScheduleEntityGet != null) {
                            // viewModel.scheduleEntity.get().storeVisitNum
                            com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetStoreVisitNum = viewModelScheduleEntityGet.storeVisitNum;
                            if (viewModelScheduleEntityGetStoreVisitNum != null) {
                                // event.toJumpUrl(view, viewModel.scheduleEntity.get().storeVisitNum.actionUrl)
                                event.toJumpUrl(callbackArg_0, viewModelScheduleEntityGetStoreVisitNum.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualenor.mvvm.main.model.HomeMyScheduleCardVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent event = mEvent;
                // Same null walk as case 1, through the guideNum item.
                if ((event != null) && (viewModel != null)) {
                    // viewModel.scheduleEntity
                    androidx.databinding.ObservableField<com.qualenor.main.home.entity.PersonDataResponse> viewModelScheduleEntity = viewModel.scheduleEntity;
                    if (viewModelScheduleEntity != null) {
                        // viewModel.scheduleEntity.get()
                        com.qualenor.main.home.entity.PersonDataResponse viewModelScheduleEntityGet = viewModelScheduleEntity.get();
                        if (viewModelScheduleEntityGet != null) {
                            // viewModel.scheduleEntity.get().guideNum
                            com.qualenor.main.home.entity.PersonDataItemResponse viewModelScheduleEntityGetGuideNum = viewModelScheduleEntityGet.guideNum;
                            if (viewModelScheduleEntityGetGuideNum != null) {
                                // event.toJumpUrl(view, viewModel.scheduleEntity.get().guideNum.actionUrl)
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
        flag 0 (0x1L): viewModel.storeVisitNum
        flag 1 (0x2L): viewModel.dayChooseEvent
        flag 2 (0x4L): viewModel.scheduleList
        flag 3 (0x8L): viewModel.guideNum
        flag 4 (0x10L): viewModel.dayType
        flag 5 (0x20L): viewModel.activatedAgentNum
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
