/*
 * Binds a home card layout of twelve views to a HomeCoreDataVM and a HomeCommonEvent. Setters and
 * observable-change handlers only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of those bits, reads only the view-model fields whose bits are set,
 * re-registers listeners on their observables, and pushes the values into the cached views. The
 * local field ids 0 to 9 passed to updateRegistration must match the cases in onFieldChange and
 * the bits 0x1 to 0x200. Clicks on mboundView1 go through one callback that reads the event object
 * at click time.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

/**
 * Implements the callback listener so that the single OnClickListener built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class ItemHomeKeyDataCardBindingImpl extends ItemHomeKeyDataCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no extra id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The digit in each mboundViewN name is the index of that view in the bindings array filled by
     * mapBindings; index 0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    @NonNull
    private final com.quavanor.mobile.widget.TimeChooseLayout mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;

    public ItemHomeKeyDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 12 slots, so every index from 0 to 11
        // cast below must hold a view of the matching type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeKeyDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable local fields, ids 0 to 9, each of which
        // gets a listener slot for updateRegistration.
        super(bindingComponent, root, 10);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout uses to mark the view for mapBindings, so the marker does
        // not remain on the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.quavanor.mobile.widget.TimeChooseLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so that it can be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback60 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        // The click callback is assigned first, so it is non-null when the first executeBindings
        // pass attaches it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 12 is included in every mask in
                // executeBindings; that one bit forces every value to be recomputed and also runs
                // the one-time setup guarded by 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; the views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x1000 bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows this layout has no such variable; a
        // value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeCommonEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeCoreDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeCommonEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x400 appears in none of the masks in executeBindings, so a new event recomputes
            // nothing; the click callback reads mEvent directly when the click happens.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.event);
        // Still requests a pass even though no view changes for this bit alone.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeCoreDataVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every mask in executeBindings, so replacing the view model
            // re-reads all of its fields and moves every listener registration to the new
            // observables, or drops them when the model is null.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 0 is dayChooseEvent, 1
        // staffChildItems, 2 dayType, 3 childBRId, 4 childItemLayoutManager, 5 chileLayoutId, 6
        // staffChildLayoutId, 7 entity, 8 childItems and 9 staffChildItemLayoutManager, and each
        // case sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 1 :
                return onChangeViewModelStaffChildItems((androidx.databinding.ObservableField<java.util.List>) object, fieldId);
            case 2 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelChildBRId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelChildItemLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 5 :
                return onChangeViewModelChileLayoutId((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStaffChildLayoutId((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreDataResp>) object, fieldId);
            case 8 :
                return onChangeViewModelChildItems((androidx.databinding.ObservableField<java.util.List>) object, fieldId);
            case 9 :
                return onChangeViewModelStaffChildItemLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayChooseEvent(androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> ViewModelDayChooseEvent, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; a change reported for
        // any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaffChildItems(androidx.databinding.ObservableField<java.util.List> ViewModelStaffChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildBRId(androidx.databinding.ObservableInt ViewModelChildBRId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildItemLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelChildItemLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChileLayoutId(androidx.databinding.ObservableInt ViewModelChileLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaffChildLayoutId(androidx.databinding.ObservableInt ViewModelStaffChildLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreDataResp> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildItems(androidx.databinding.ObservableField<java.util.List> ViewModelChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaffChildItemLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelStaffChildItemLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair even if a setter runs concurrently.
        com.qualenor.mvvm.main.clickevent.HomeCommonEvent event = mEvent;
        com.qualenor.mvvm.main.model.HomeCoreDataVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
        androidx.databinding.ObservableField<java.util.List> viewModelStaffChildItems = null;
        java.util.List viewModelStaffChildItemsGet = null;
        androidx.databinding.ObservableInt viewModelStaffChildLayoutId = null;
        int viewModelStaffChildLayoutIdGet = 0;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> viewModelStaffChildItemLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelStaffChildItemLayoutManagerGet = null;
        boolean viewModelStaffChildItemsIsNotEmpty = false;
        int viewModelStaffChildItemsVisibility = 0;
        androidx.databinding.ObservableInt dayTypeObservable = null;
        int dayType = 0;
        androidx.databinding.ObservableInt childBRId = null;
        int viewModelChildBRIdGet = 0;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> viewModelChildItemLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelChildItemLayoutManagerGet = null;
        androidx.databinding.ObservableInt viewModelChileLayoutId = null;
        int viewModelChileLayoutIdGet = 0;
        androidx.databinding.ObservableField<java.util.List> childItems = null;
        java.util.List viewModelChildItemsGet = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreDataResp> entity = null;
        com.qualenor.main.home.entity.ProjectCoreDataResp viewModelEntityGet = null;
        java.math.BigDecimal viewModelEntityGetContractAmount2 = null;
        java.math.BigDecimal viewModelEntityGetSettlementAmount2 = null;
        java.math.BigDecimal viewModelEntityGetCommissionRate2 = null;
        java.lang.String viewModelEntityGetContractAmountHandlerObjectViewModelEntityGetContractAmount = null;
        java.lang.String viewModelEntityGetSettlementAmountHandlerObjectViewModelEntityGetSettlementAmount = null;
        java.lang.String viewModelEntityGetCommissionRateHandlerObjectViewModelEntityGetCommissionRate = null;
        boolean viewModelEntityGetContractAmountBoolean = false;
        boolean viewModelEntityGetSettlementAmountBoolean = false;
        boolean viewModelEntityGetCommissionRateBoolean = false;
        int viewModelContractAmountIsNotEmptyHandlerObjectViewModelEntityGetContractAmountGone = 0;
        int viewModelSettlementAmountIsNotEmptyHandlerObjectViewModelEntityGetSettlementAmountGone = 0;
        int viewModelCommissionRateIsNotEmptyHandlerObjectViewModelEntityGetCommissionRateGone = 0;

        // 0x1bff covers bits 0 to 9 plus 11 and 12; bit 10 (event) is left out, so a call to
        // setEvent alone skips every read below.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Runs for the view model (0x800), a full rebind (0x1000) or dayChooseEvent itself
            // (0x1).
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dayChooseEvent
                            viewModelDayChooseEvent = viewModel.dayChooseEvent;
                        }
                        // With a null view model the observable stays null, and registering null
                        // removes any listener left on the previous observable in slot 0.
                        updateRegistration(0, viewModelDayChooseEvent);


                        if (viewModelDayChooseEvent != null) {
                            // read viewModel.dayChooseEvent.get()
                            viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
                        }
            }
            // 0x1a4a covers staffChildItems (0x2), childBRId (0x8), staffChildLayoutId (0x40) and
            // staffChildItemLayoutManager (0x200), plus 0x800 and 0x1000; any one of them re-reads
            // all three staff observables.
            if ((dirtyFlags & 0x1a4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.staffChildItems
                            viewModelStaffChildItems = viewModel.staffChildItems;
                            // read viewModel.staffChildLayoutId
                            viewModelStaffChildLayoutId = viewModel.staffChildLayoutId;
                            // read viewModel.staffChildItemLayoutManager
                            viewModelStaffChildItemLayoutManager = viewModel.staffChildItemLayoutManager;
                        }
                        // The slots 1, 6 and 9 match the cases in onFieldChange and bits 0x2, 0x40
                        // and 0x200.
                        updateRegistration(1, viewModelStaffChildItems);
                        updateRegistration(6, viewModelStaffChildLayoutId);
                        updateRegistration(9, viewModelStaffChildItemLayoutManager);


                        if (viewModelStaffChildItems != null) {
                            // read viewModel.staffChildItems.get()
                            viewModelStaffChildItemsGet = viewModelStaffChildItems.get();
                        }
                        if (viewModelStaffChildLayoutId != null) {
                            // read viewModel.staffChildLayoutId.get()
                            viewModelStaffChildLayoutIdGet = viewModelStaffChildLayoutId.get();
                        }
                        if (viewModelStaffChildItemLayoutManager != null) {
                            // read viewModel.staffChildItemLayoutManager.get()
                            viewModelStaffChildItemLayoutManagerGet = viewModelStaffChildItemLayoutManager.get();
                        }
                    // Visibility depends only on the staff list, so a change to the layout id or
                    // layout manager alone skips it and leaves the previous visibility in place.
                    if ((dirtyFlags & 0x1802L) != 0) {

                        // read CollectionUtils.isNotEmpty(viewModel.staffChildItems.get())
                        viewModelStaffChildItemsIsNotEmpty = com.quavanor.mobile.utils.CollectionUtils.isNotEmpty(viewModelStaffChildItemsGet);
                    // Marks only the local copy of the flags with the branch taken: 0x4000 for a
                    // non-empty list and 0x2000 for an empty one, following flags 14 and 13 of the
                    // mapping.
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(viewModelStaffChildItemsIsNotEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read CollectionUtils.isNotEmpty(viewModel.staffChildItems.get()) ? View.VISIBLE : View.GONE
                    viewModelStaffChildItemsVisibility = ((viewModelStaffChildItemsIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // A null view model or observable leaves dayType at 0, and that 0 is still passed to
            // the TimeChooseLayout.
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dayType
                            dayTypeObservable = viewModel.dayType;
                        }
                        updateRegistration(2, dayTypeObservable);


                        if (dayTypeObservable != null) {
                            // read viewModel.dayType.get()
                            dayType = dayTypeObservable.get();
                        }
            }
            // 0x1b7a is the union of the staff mask and the child mask (0x1938), because childBRId
            // feeds both RecyclerViews and must be read whenever either of them is rebound.
            if ((dirtyFlags & 0x1b7aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.childBRId
                            childBRId = viewModel.childBRId;
                        }
                        updateRegistration(3, childBRId);


                        if (childBRId != null) {
                            // read viewModel.childBRId.get()
                            viewModelChildBRIdGet = childBRId.get();
                        }
            }
            // 0x1938 covers childBRId (0x8), childItemLayoutManager (0x10), chileLayoutId (0x20)
            // and childItems (0x100), plus 0x800 and 0x1000.
            if ((dirtyFlags & 0x1938L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.childItemLayoutManager
                            viewModelChildItemLayoutManager = viewModel.childItemLayoutManager;
                            // read viewModel.chileLayoutId
                            viewModelChileLayoutId = viewModel.chileLayoutId;
                            // read viewModel.childItems
                            childItems = viewModel.childItems;
                        }
                        updateRegistration(4, viewModelChildItemLayoutManager);
                        updateRegistration(5, viewModelChileLayoutId);
                        updateRegistration(8, childItems);


                        if (viewModelChildItemLayoutManager != null) {
                            // read viewModel.childItemLayoutManager.get()
                            viewModelChildItemLayoutManagerGet = viewModelChildItemLayoutManager.get();
                        }
                        if (viewModelChileLayoutId != null) {
                            // read viewModel.chileLayoutId.get()
                            viewModelChileLayoutIdGet = viewModelChileLayoutId.get();
                        }
                        if (childItems != null) {
                            // read viewModel.childItems.get()
                            viewModelChildItemsGet = childItems.get();
                        }
            }
            // Runs only for entity (0x80), the view model or a full rebind; the six text and
            // visibility values below are always recomputed together.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            entity = viewModel.entity;
                        }
                        updateRegistration(7, entity);


                        if (entity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = entity.get();
                        }


                        // With a null entity all three amounts stay null, so all three labels go
                        // GONE and handlerObject receives null.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getContractAmount()
                            viewModelEntityGetContractAmount2 = viewModelEntityGet.getContractAmount();
                            // read viewModel.entity.get().getSettlementAmount()
                            viewModelEntityGetSettlementAmount2 = viewModelEntityGet.getSettlementAmount();
                            // read viewModel.entity.get().getCommissionRate()
                            viewModelEntityGetCommissionRate2 = viewModelEntityGet.getCommissionRate();
                        }


                        // read ObjectTansUtils.handlerObject(viewModel.entity.get().getContractAmount())
                        viewModelEntityGetContractAmountHandlerObjectViewModelEntityGetContractAmount = com.quavanor.mobile.utils.ObjectTansUtils.handlerObject(viewModelEntityGetContractAmount2);
                        // read viewModel.entity.get().getContractAmount() != null
                        viewModelEntityGetContractAmountBoolean = (viewModelEntityGetContractAmount2) != (null);
                        // read viewModel.entity.get().getSettlementAmount() != null
                        viewModelEntityGetSettlementAmountBoolean = (viewModelEntityGetSettlementAmount2) != (null);
                        // read ObjectTansUtils.handlerObject(viewModel.entity.get().getSettlementAmount())
                        viewModelEntityGetSettlementAmountHandlerObjectViewModelEntityGetSettlementAmount = com.quavanor.mobile.utils.ObjectTansUtils.handlerObject(viewModelEntityGetSettlementAmount2);
                        // read ObjectTansUtils.handlerObject(viewModel.entity.get().getCommissionRate())
                        viewModelEntityGetCommissionRateHandlerObjectViewModelEntityGetCommissionRate = com.quavanor.mobile.utils.ObjectTansUtils.handlerObject(viewModelEntityGetCommissionRate2);
                        // read viewModel.entity.get().getCommissionRate() != null
                        viewModelEntityGetCommissionRateBoolean = (viewModelEntityGetCommissionRate2) != (null);
                    // Records the branch in the local flags: 0x100000 when the contract amount is
                    // non-null and 0x80000 when it is null; the two blocks that follow do the same
                    // for settlement (0x40000 or 0x20000) and commission rate (0x10000 or 0x8000).
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelEntityGetContractAmountBoolean) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelEntityGetSettlementAmountBoolean) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelEntityGetCommissionRateBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.entity.get().getSettlementAmount() != null ? View.VISIBLE : View.GONE
                    viewModelSettlementAmountIsNotEmptyHandlerObjectViewModelEntityGetSettlementAmountGone = ((viewModelEntityGetSettlementAmountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.entity.get().getCommissionRate() != null ? View.VISIBLE : View.GONE
                    viewModelCommissionRateIsNotEmptyHandlerObjectViewModelEntityGetCommissionRateGone = ((viewModelEntityGetCommissionRateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.entity.get().getContractAmount() != null ? View.VISIBLE : View.GONE
                    viewModelContractAmountIsNotEmptyHandlerObjectViewModelEntityGetContractAmountGone = ((viewModelEntityGetContractAmountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only bit 0x1000 enters here, so this setup happens on the first pass and after each
        // invalidateAll, not when single fields change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The one callback created in the constructor is attached to mboundView1 here.
            this.mboundView1.setOnClickListener(mCallback60);
            // Draws a fixed icon-font glyph into mboundView2 through the shared icon-font binding
            // adapter.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView2, "&#xe660;", 0, 0);
            // View.setNestedScrollingEnabled exists only from API 21, so on older platforms both
            // lists keep their default nested scrolling.
            if (getBuildSdkInt() >= 21) {
                this.mboundView11.setNestedScrollingEnabled(false);
                this.mboundView9.setNestedScrollingEnabled(false);
            }
        }
        // The setter runs even when the value has not changed, because any matching bit triggers
        // it.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView10.setDayType(dayType);
        }
        // A null event object is passed through as is when the view model or its observable is
        // null.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView10.setDayChooseEvent(viewModelDayChooseEventGet);
        }
        // For example, when only childItems changes, the flags are 0x100: this block rebinds
        // mboundView11, while the staff blocks (0x1a4a and 0x1802) do not match and mboundView9 is
        // left alone.
        if ((dirtyFlags & 0x1938L) != 0) {

            com.qualenor.main.bindingadapter.DataBindingAdapter.bindRecycleViewWithViewModel(this.mboundView11, viewModelChileLayoutIdGet, viewModelChildBRIdGet, viewModelChildItemsGet, viewModelChildItemLayoutManagerGet);
        }
        // Each amount fills one text view (3, 5, 7), and the view after it (4, 6, 8) is VISIBLE
        // only when that amount is non-null; for example, a null settlement amount hides
        // mboundView6.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetContractAmountHandlerObjectViewModelEntityGetContractAmount);
            this.mboundView4.setVisibility(viewModelContractAmountIsNotEmptyHandlerObjectViewModelEntityGetContractAmountGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetSettlementAmountHandlerObjectViewModelEntityGetSettlementAmount);
            this.mboundView6.setVisibility(viewModelSettlementAmountIsNotEmptyHandlerObjectViewModelEntityGetSettlementAmountGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityGetCommissionRateHandlerObjectViewModelEntityGetCommissionRate);
            this.mboundView8.setVisibility(viewModelCommissionRateIsNotEmptyHandlerObjectViewModelEntityGetCommissionRateGone);
        }
        // For example, when staffChildItems goes from a non-empty list to an empty one,
        // CollectionUtils.isNotEmpty returns false and mboundView9 becomes GONE, while the staff
        // adapter call below still runs with the empty list.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView9.setVisibility(viewModelStaffChildItemsVisibility);
        }
        if ((dirtyFlags & 0x1a4aL) != 0) {

            // The staff list uses its own layout id, items and layout manager but shares childBRId
            // with mboundView11.
            com.qualenor.main.bindingadapter.DataBindingAdapter.bindRecycleViewWithViewModel(this.mboundView9, viewModelStaffChildLayoutIdGet, viewModelChildBRIdGet, viewModelStaffChildItemsGet, viewModelStaffChildItemLayoutManagerGet);
        }
    }
    /**
     * The single click listener, built with source id 1, which sends clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * sourceId is not checked, because only one callback, id 1, is ever created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualenor.mvvm.main.clickevent.HomeCommonEvent localEvent = mEvent;
        boolean eventJavaLangObjectNull = false;



        // mEvent is read once into a local, so a concurrent setEvent cannot turn it null between
        // the check and the call; with no event set, the click does nothing.
        eventJavaLangObjectNull = (localEvent) != (null);
        if (eventJavaLangObjectNull) {
            // The clicked view is passed on to jumpTips.
            localEvent.jumpTips(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



    /* flag mapping
        flag 0 (0x1L): viewModel.dayChooseEvent
        flag 1 (0x2L): viewModel.staffChildItems
        flag 2 (0x4L): viewModel.dayType
        flag 3 (0x8L): viewModel.childBRId
        flag 4 (0x10L): viewModel.childItemLayoutManager
        flag 5 (0x20L): viewModel.chileLayoutId
        flag 6 (0x40L): viewModel.staffChildLayoutId
        flag 7 (0x80L): viewModel.entity
        flag 8 (0x100L): viewModel.childItems
        flag 9 (0x200L): viewModel.staffChildItemLayoutManager
        flag 10 (0x400L): event
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): CollectionUtils.isNotEmpty(viewModel.staffChildItems.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): CollectionUtils.isNotEmpty(viewModel.staffChildItems.get()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.entity.get().getCommissionRate() != null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.entity.get().getCommissionRate() != null ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.entity.get().getSettlementAmount() != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.entity.get().getSettlementAmount() != null ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.entity.get().getContractAmount() != null ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.entity.get().getContractAmount() != null ? View.VISIBLE : View.GONE
      flag mapping end*/
}
