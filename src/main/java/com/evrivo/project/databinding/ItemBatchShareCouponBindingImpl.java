/*
 * Binds one batch-share-coupon row. It fills name/value views from a BatchShareCouponItemVM's
 * entity and duration fields, shows its isSelect flag on tvSelectAll, and forwards a click on the
 * row to the BatchShareCouponItemEvent. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. The three ObservableField members sit in registration slots
 * 0, 1 and 2, so their changes come back through onFieldChange.
 */
package com.evrivo.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.project.BR;
import com.evrivo.project.R;
import com.evrivo.project.generated.callback.OnClickListener;

public class ItemBatchShareCouponBindingImpl extends ItemBatchShareCouponBinding implements com.evrivo.project.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only vTemp is found by id, at slot 9. Slots 0 to 8 are the views with bound expressions,
        // which mapBindings locates through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_temp, 9);
    }
    /**
     * Bit layout: 0x1 duration changed, 0x2 isSelect changed, 0x4 entity changed, 0x8 event set,
     * 0x10 viewModel set, 0x20 full invalidation. The constructor's call to invalidateAll replaces
     * the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView2;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView3;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView6;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView7;
    @NonNull
    private final com.quavanor.mobile.widget.NameValueLayout mboundView8;
    /**
     * A single listener instance for clicks on the row root, built once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBatchShareCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBatchShareCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves registration slots 0 to 2 for duration, isSelect and
        // entity, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.quavanor.mobile.widget.CombineIconTextLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that located the view during mapBindings, leaving the
        // view's tag free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavanor.mobile.widget.NameValueLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavanor.mobile.widget.NameValueLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quavanor.mobile.widget.NameValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quavanor.mobile.widget.NameValueLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quavanor.mobile.widget.NameValueLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.quavanor.mobile.widget.NameValueLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so whenever the first pass with bit 0x20 runs, it
        // attaches this listener rather than null.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings includes it, so all
                // views are recomputed. It is also the only bit that reaches the branch attaching
                // the click listener.
                mDirtyFlags = 0x20L;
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
        if (BR.event == variableId) {
            setEvent((com.evrivo.project.mvvm.event.BatchShareCouponItemEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.evrivo.project.mvvm.event.BatchShareCouponItemEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so a new event redraws nothing. The
            // click handler reads mEvent at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so a new view model causes all three
            // observables to be re-read and re-registered. For example, switching from view model
            // A to B moves the three slot registrations from A's fields to B's in that pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 duration, 1 isSelect, 2 entity.
        // Returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.evrivo.project.entity.output.GuideGainRecordDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        // Only the whole-value notification (BR._all) that ObservableField.set sends marks this
        // slot dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.evrivo.project.entity.output.GuideGainRecordDto> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes every entity-derived view but neither duration nor
                    // selection.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots the bits and clears them under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.evrivo.project.mvvm.event.BatchShareCouponItemEvent event = mEvent;
        com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM viewModel = mViewModel;
        java.lang.String viewModelDurationGet = null;
        boolean viewModelEntityAgentDelete = false;
        java.lang.String android1 = null;
        java.lang.Integer viewModelEntityGainCustomerCount = null;
        java.lang.String viewModelEntityAgentInfo = null;
        java.lang.String viewModelEntityStoreName = null;
        java.lang.String viewModelEntityProjectName = null;
        java.lang.Long viewModelEntityGainTime = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        java.lang.String viewModelEntityGainTime21android1 = null;
        java.lang.String viewModelEntityGainCustomerCount2String = null;
        long viewModelEntityGainTime2 = 0;
        java.lang.Long viewModelEntityAmount = null;
        java.lang.String viewModelEntityAmount2String = null;
        boolean android11android12 = false;
        com.evrivo.project.entity.output.GuideGainRecordDto viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        androidx.databinding.ObservableField<com.evrivo.project.entity.output.GuideGainRecordDto> viewModelEntity = null;

        // 0x37 is the union of the three data masks below, so a pass caused only by bit 0x8
        // (event) skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers invalidation, a new view model or a duration change. With viewModel
            // null, viewModelDuration1 stays null, slot 0 ends up with no registration, and
            // mboundView3 receives null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration1 = viewModel.duration;
                    }
                    // Re-registering here, and not only in setViewModel, keeps slot 0 on whichever
                    // duration field the current view model holds.
                    updateRegistration(0, viewModelDuration1);

                if (viewModelDuration1 != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration1.get();
                }
            }
            // 0x32 covers isSelect. safeUnbox turns a null Boolean, from a missing view model or
            // an empty field, into false, so tvSelectAll shows as unselected.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(1, viewModelIsSelect);

                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }


                // read safeUnbox(viewModel.isSelect.get())
                android11android12 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectGet);
            }
            // 0x34 covers the entity. When the view model, the field or the entity is null, every
            // derived value keeps its default: text null, agentDelete false, gainTime 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(2, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().gainCustomerCount
                    viewModelEntityGainCustomerCount = viewModelEntityGet.getGainCustomerCount();
                    // read viewModel.entity.get().agentInfo
                    viewModelEntityAgentInfo = viewModelEntityGet.getAgentInfo();
                    // read viewModel.entity.get().projectName
                    viewModelEntityProjectName = viewModelEntityGet.getProjectName();
                    // read viewModel.entity.get().gainTime
                    viewModelEntityGainTime = viewModelEntityGet.getGainTime();
                    // read viewModel.entity.get().storeName
                    viewModelEntityStoreName = viewModelEntityGet.getStoreName();
                    // read viewModel.entity.get().amount
                    viewModelEntityAmount = viewModelEntityGet.getAmount();
                    // read viewModel.entity.get().agentDelete
                    viewModelEntityAgentDelete = viewModelEntityGet.getAgentDelete();
                }


                // read ObjectTansUtils.Int2String(viewModel.entity.get().gainCustomerCount)
                viewModelEntityGainCustomerCount2String = com.quavanor.mobile.utils.ObjectTansUtils.Int2String(viewModelEntityGainCustomerCount);
                // read safeUnbox(viewModel.entity.get().gainTime)
                viewModelEntityGainTime2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntityGainTime);
                // read ObjectTansUtils.Long2String(viewModel.entity.get().amount)
                viewModelEntityAmount2String = com.quavanor.mobile.utils.ObjectTansUtils.Long2String(viewModelEntityAmount);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEntityAgentDelete) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.entity.get().agentDelete? "(已注销)" : ""
                android1 = ((viewModelEntityAgentDelete) ? ("(已注销)") : (""));

                // read com.quavanor.mobile.utils.DateUtils.getDateFromTimestamp(viewModel.entity.get().gainTime, "yyyy.MM.dd HH:mm")
                viewModelEntityGainTime21android1 = com.quavanor.mobile.utils.DateUtils.getDateFromTimestamp(viewModelEntityGainTime2, "yyyy.MM.dd HH:mm");
            }
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after
        // each full invalidation, never on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Amount and customer count reach their views through the ObjectTansUtils string helpers.
        // mboundView5 shows a fixed suffix when agentDelete is true and an empty string otherwise.
        // The gain time, which is 0 when the entity is null, goes to
        // DateUtils.getDateFromTimestamp with the pattern yyyy.MM.dd HH:mm.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setValue(viewModelEntityAmount2String);
            this.mboundView4.setValue(viewModelEntityAgentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, android1);
            this.mboundView6.setValue(viewModelEntityStoreName);
            this.mboundView7.setValue(viewModelEntityGainCustomerCount2String);
            this.mboundView8.setValue(viewModelEntityGainTime21android1);
            this.tvSelectAll.setLabel(viewModelEntityProjectName);
        }
        // mboundView3 shows the duration string as it is, and a duration-only change (bit 0x1)
        // updates just this view.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setValue(viewModelDurationGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvSelectAll.setIsSelect(android11android12);
        }
    }
    /**
     * Runs when the row root is clicked; sourceId is not consulted because mCallback1 is the only
     * callback. It reads mEvent and mViewModel at click time, does nothing when no event is set,
     * and may pass a null view model to onClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM viewModel = mViewModel;
        com.evrivo.project.mvvm.event.BatchShareCouponItemEvent eventJavaLangObjectNull = mEvent;

        boolean eventJavaLangObjectNull1 = false;

        eventJavaLangObjectNull1 = (eventJavaLangObjectNull) != (null);
        if (eventJavaLangObjectNull1) {


            eventJavaLangObjectNull.onClick(callbackArg_0, viewModel);
        }
    }
}
