/*
 * Binds the views of a customer-detail screen to a NetCustomerDetailActivityVM and tracks what
 * needs redrawing with a bitmask of dirty flags. The view model's observable fields (current
 * customer, remark and four call-log lists) are registered through updateRegistration. A change to
 * any of them sets one bit in mDirtyFlags and schedules a rebind. executeBindings then recomputes
 * and pushes only the views whose mask overlaps the pending bits. invalidateAll, called at the end
 * of construction, sets the full-refresh bit, so the first pass also installs colors and
 * listeners. Clicks and chip-group checks return through numbered callback objects to the two
 * _internalCallback methods, which forward to whatever view model is set at that moment.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.netking.entity.NetCustomerCallEntity;
import com.quavanor.netking.entity.NetCustomerDetailEntity;
import com.quavanor.netking.entity.NetCustomerEntity;
import com.quavanor.netking.util.NetKingUtil;
import com.quavanor.netking.vm.NetCustomerDetailActivityVM;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;
import com.vellavex.android.fdd_netking.generated.callback.OnCheckedChangeListener;

import java.util.List;

/**
 * Implements both generated listener interfaces so that each callback object built in the
 * constructor routes its event back here, tagged with a source id that selects the action.
 */
public class ActivityNetCustomerDetailBindingImpl extends ActivityNetCustomerDetailBinding implements com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 21 to 26 follow the bound views in slots 0 to 20, which gives the 27 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_att_net_customer_detail, 21);
        sViewsWithIds.put(R.id.guide_start_att_net_customer_detail, 22);
        sViewsWithIds.put(R.id.guide_end_att_net_customer_detail, 23);
        sViewsWithIds.put(R.id.info_title_att_net_customer_detail, 24);
        sViewsWithIds.put(R.id.info_id_att_net_customer_detail, 25);
        sViewsWithIds.put(R.id.recycler_view_att_net_customer_detail, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root-level ChipGroup in slot 13 with no field on the base class; it receives the
     * checked-change callback in the first binding pass.
     */
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView13;
    /**
     * Callback suffixes differ from their source ids: 14 is id 1 (ad page text), 15 is id 2
     * (edit), 16 is id 3 (chip group), 17 is id 4 (handle), 18 is id 5 (transfer), 19 is id 6
     * (contact).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final com.google.android.material.chip.ChipGroup.OnCheckedChangeListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bits 0x1 to 0x20 match local field ids 0, 1, 2, 3, 4 and 5 (log list 1, current customer,
     * log list 2, remark, log list 0, log list 3), 0x40 is the view model, and 0x80 is a full
     * refresh; it starts with every bit set until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityNetCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated root and fills a 27-slot array with the views found by binding tag or
        // by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityNetCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable local fields this binding tracks, namely
        // ids 0 to 5 used by updateRegistration and onFieldChange; each cast picks the view from
        // its mapped slot.
        super(bindingComponent, root, 6
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[15]
                , (com.google.android.material.chip.Chip) bindings[16]
                , (com.google.android.material.chip.Chip) bindings[17]
                , (com.google.android.material.chip.Chip) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[21]
        );
        // Clears the tags that mapBindings used to locate bound views, so these views carry no tag
        // afterwards.
        this.btnClueContactItemClueManager.setTag(null);
        this.btnClueHandleItemClueManager.setTag(null);
        this.btnClueTransferItemClueManager.setTag(null);
        this.btnEditAttNetCustomerDetail.setTag(null);
        this.chipAssignAttNetCustomerDetail.setTag(null);
        this.chipHandleAttNetCustomerDetail.setTag(null);
        this.chipRecordAttNetCustomerDetail.setTag(null);
        this.chipTotalAttNetCustomerDetail.setTag(null);
        this.infoBuildingContentAttNetCustomerDetail.setTag(null);
        this.infoDistributeContentAttNetCustomerDetail.setTag(null);
        this.infoFollowDurationContentAttNetCustomerDetail.setTag(null);
        this.infoIdContentAttNetCustomerDetail.setTag(null);
        this.infoMobileContentAttNetCustomerDetail.setTag(null);
        this.infoNameContentAttNetCustomerDetail.setTag(null);
        this.infoPageContentAttNetCustomerDetail.setTag(null);
        this.infoRemarkContentAttNetCustomerDetail.setTag(null);
        this.infoSourceContentAttNetCustomerDetail.setTag(null);
        this.infoStateAttNetCustomerDetail.setTag(null);
        this.infoTimeContentAttNetCustomerDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.chip.ChipGroup) bindings[13];
        this.mboundView13.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 2);
        // Source id 3 goes to the checked-change handler; the other five ids go to the click
        // handler.
        mCallback16 = new com.vellavex.android.fdd_netking.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback14 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 5);
        // Runs last, after every callback exists, so the first executeBindings pass can hand them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 0x80 is part of every mask
            // tested in executeBindings, so this one bit recomputes everything, including the
            // block that only it enables.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view is still out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is the only variable this layout declares; any other id returns false so
        // the caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustomerDetailActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerDetailActivityVM ViewModel) {
        // Bit 0x40 is in every view-model mask but not in the 0x80-only block, so swapping view
        // models re-registers observables and recomputes all text and visibility but leaves colors
        // and listeners alone; the listeners read mViewModel only when an event fires.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so each case marks the bit of the
        // field that changed; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLogList1((androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentCustomer((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity>) object, fieldId);
            case 2:
                return onChangeViewModelLogList2((androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>>) object, fieldId);
            case 3:
                return onChangeViewModelObservableRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLogList0((androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>>) object, fieldId);
            case 5:
                return onChangeViewModelLogList3((androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLogList1(androidx.databinding.ObservableField<List<NetCustomerCallEntity>> ViewModelLogList1, int fieldId) {
        // ObservableField change notifications carry BR._all, so any other property id is ignored
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which every customer-derived view tests through mask 0xc2.
     */
    private boolean onChangeViewModelCurrentCustomer(androidx.databinding.ObservableField<NetCustomerEntity> ViewModelCurrentCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogList2(androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>> ViewModelLogList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which only the remark text tests through mask 0xc8.
     */
    private boolean onChangeViewModelObservableRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogList0(androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>> ViewModelLogList0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogList3(androidx.databinding.ObservableField<java.util.List<com.quavanor.netking.entity.NetCustomerCallEntity>> ViewModelLogList3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // during this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetCustomerDetailActivityVM viewModel = mViewModel;
        int colorPrimary = 0;
        ColorStateList chipTextColorStateList = null;
        long viewModelCurrentCustomerCreateTime = 0L;
        boolean customerCreateTimeIsZero = false;
        String viewModelCurrentCustomerLatelyCustomerAllocateGetFollowDurationDesc = null;
        long viewModelCurrentCustomerLatelyCustomerAllocateGetCreateTime = 0L;
        boolean allocateCreateTimeIsZero = false;
        String recordChipText = null;
        int handleChipVisibility = 0;
        String assignChipText = null;
        String viewModelObservableRemarkGet = null;
        int handleButtonVisibility = 0;
        String viewModelCurrentCustomerMobile = null;
        String viewModelCurrentCustomerFollowStatusDesc = null;
        String viewModelCurrentCustomerCustomerNo = null;
        String viewModelCurrentCustomerCustomerName = null;
        String viewModelCurrentCustomerSourceDesc = null;
        String viewModelCurrentCustomerProjectName = null;
        String viewModelCurrentCustomerAdPage = null;
        int transferButtonVisibility = 0;
        int recordChipVisibility = 0;
        String handleButtonText = null;
        String handleChipText = null;
        String totalChipText = null;

        // Colors and listeners are set up only on a full refresh, which happens at construction or
        // on a later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            // button color follows the primary color, chip text falls back to dark grey when unchecked
            colorPrimary = NetKingUtil.primaryColor;
            chipTextColorStateList = NetKingUtil.getColorStateList(colorPrimary, Color.parseColor("#212121"));
        }

        // 0xff covers all eight base bits, so nothing below runs when only derived bits are set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc2 combines the current-customer bit, the view-model bit and the full-refresh bit.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<NetCustomerEntity> viewModelCurrentCustomer = null;
                NetCustomerEntity viewModelCurrentCustomerGet = null;
                NetCustomerDetailEntity viewModelCurrentCustomerLatelyCustomerAllocate = null;
                int viewModelCurrentCustomerFollowStatus = 0;

                if (viewModel != null) {
                    // read viewModel.currentCustomer
                    viewModelCurrentCustomer = viewModel.getCurrentCustomer();
                }
                // Moves the change listener with id 1 onto the current observable, or drops it
                // when the view model is null, so edits to a replaced field no longer trigger
                // rebinds.
                updateRegistration(1, viewModelCurrentCustomer);

                if (viewModelCurrentCustomer != null) {
                    // read viewModel.currentCustomer.get()
                    viewModelCurrentCustomerGet = viewModelCurrentCustomer.get();
                }

                // With no customer, every derived value keeps its default: null strings, zero
                // times and status 0.
                if (viewModelCurrentCustomerGet != null) {
                    viewModelCurrentCustomerMobile = viewModelCurrentCustomerGet.getMobile();
                    viewModelCurrentCustomerCreateTime = viewModelCurrentCustomerGet.getCreateTime();
                    viewModelCurrentCustomerFollowStatusDesc = viewModelCurrentCustomerGet.getFollowStatusDesc();
                    viewModelCurrentCustomerCustomerNo = viewModelCurrentCustomerGet.customerNo();
                    viewModelCurrentCustomerCustomerName = viewModelCurrentCustomerGet.customerName();
                    viewModelCurrentCustomerSourceDesc = viewModelCurrentCustomerGet.getSourceDesc();
                    viewModelCurrentCustomerProjectName = viewModelCurrentCustomerGet.getProjectName();
                    viewModelCurrentCustomerFollowStatus = viewModelCurrentCustomerGet.getFollowStatus();
                    viewModelCurrentCustomerAdPage = viewModelCurrentCustomerGet.getAdPage();
                    viewModelCurrentCustomerLatelyCustomerAllocate = viewModelCurrentCustomerGet.getLatelyCustomerAllocate();
                }

                // A status of 0 (no customer), 1 or 4 gives not-two true, below-two true only for
                // 0 and 1, and is-three false.
                customerCreateTimeIsZero = viewModelCurrentCustomerCreateTime == 0L;
                boolean followStatusNotTwo = viewModelCurrentCustomerFollowStatus != 2;
                boolean followStatusBelowTwo = viewModelCurrentCustomerFollowStatus < 2;
                boolean followStatusIsThree = viewModelCurrentCustomerFollowStatus == 3;

                if ((dirtyFlags & 0xc2L) != 0) {
                    // Bit 0x1000 marks a non-zero create time and gates the date formatting after
                    // this block.
                    if (customerCreateTimeIsZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (followStatusNotTwo) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (followStatusBelowTwo) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (followStatusIsThree) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // A customer with no allocation record leaves the follow-duration text null and
                // the allocation time 0.
                if (viewModelCurrentCustomerLatelyCustomerAllocate != null) {
                    // read viewModel.currentCustomer.get().latelyCustomerAllocate.followDurationDesc
                    viewModelCurrentCustomerLatelyCustomerAllocateGetFollowDurationDesc = viewModelCurrentCustomerLatelyCustomerAllocate.getFollowDurationDesc();
                    // read viewModel.currentCustomer.get().latelyCustomerAllocate.createTime
                    viewModelCurrentCustomerLatelyCustomerAllocateGetCreateTime = viewModelCurrentCustomerLatelyCustomerAllocate.getCreateTime();
                }

                // Traced by status: 0 or 1 shows both buttons with the mark-intention label; 2
                // hides both; 3 shows only the handle button, labeled intent-change.
                handleButtonVisibility = followStatusNotTwo ? View.VISIBLE : View.GONE;
                transferButtonVisibility = followStatusBelowTwo ? View.VISIBLE : View.GONE;
                handleButtonText = followStatusIsThree ?
                        btnClueHandleItemClueManager.getResources().getString(R.string.intent_change) :
                        btnClueHandleItemClueManager.getResources().getString(R.string.mark_intention);

                // A missing allocation record also counts as a zero time, so the distribute field
                // shows the placeholder.
                allocateCreateTimeIsZero = viewModelCurrentCustomerLatelyCustomerAllocateGetCreateTime == 0L;
                if ((dirtyFlags & 0xc2L) != 0) {
                    // Bit 0x10000 marks a non-zero allocation time and gates its formatting below.
                    if (allocateCreateTimeIsZero) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }

            // 0xc8 combines the remark bit, the view-model bit and the full-refresh bit.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelObservableRemark = null;

                if (viewModel != null) {
                    // read viewModel.observableRemark
                    viewModelObservableRemark = viewModel.getObservableRemark();
                }
                // Registers the remark observable under id 3, matching bit 0x8 in onFieldChange.
                updateRegistration(3, viewModelObservableRemark);

                if (viewModelObservableRemark != null) {
                    // read viewModel.observableRemark.get()
                    viewModelObservableRemarkGet = viewModelObservableRemark.get();
                }
            }

            // 0xf5 is the union of the four log-list bits with the view-model and full-refresh
            // bits, so the array is fetched once for whichever chips need updating.
            if ((dirtyFlags & 0xf5L) != 0) {
                ObservableField[] viewModelLogList = null;

                if (viewModel != null) {
                    // read viewModel.logList
                    viewModelLogList = viewModel.getLogList();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField viewModelLogList1 = null;
                    List<NetCustomerCallEntity> viewModelLogList1Get = null;

                    if (viewModelLogList != null) {
                        // read viewModel.logList[1]
                        viewModelLogList1 = getFromArray(viewModelLogList, 1);
                    }
                    // Registers log list 1 under id 0, matching bit 0x1.
                    updateRegistration(0, viewModelLogList1);

                    if (viewModelLogList1 != null) {
                        viewModelLogList1Get = (List<NetCustomerCallEntity>) viewModelLogList1.get();
                    }
                    // A null list counts as 0, so the assign chip shows its label formatted with 0
                    // rather than failing.
                    int viewModelLogList1GetSize = viewModelLogList1Get != null ? viewModelLogList1Get.size() : 0;

                    assignChipText = chipAssignAttNetCustomerDetail.getResources().getString(
                            R.string.net_king_customer_assign, viewModelLogList1GetSize);
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField viewModelLogList2 = null;
                    List<NetCustomerCallEntity> viewModelLogList2Get = null;

                    if (viewModelLogList != null) {
                        // read viewModel.logList[2]
                        viewModelLogList2 = getFromArray(viewModelLogList, 2);
                    }
                    // Registers log list 2 under id 2, matching bit 0x4.
                    updateRegistration(2, viewModelLogList2);

                    if (viewModelLogList2 != null) {
                        viewModelLogList2Get = (List<NetCustomerCallEntity>) viewModelLogList2.get();
                    }
                    int viewModelLogList2GetSize = viewModelLogList2Get != null ? viewModelLogList2Get.size() : 0;

                    handleChipText = chipHandleAttNetCustomerDetail.getResources().getString(
                            R.string.net_king_customer_handle, viewModelLogList2GetSize);

                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModelLogList2GetSize == 0) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    // Example: three handle entries show the chip labeled with 3; an empty or
                    // missing list hides it. The assign and total chips have no such rule and stay
                    // visible at 0.
                    handleChipVisibility = viewModelLogList2GetSize == 0 ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField viewModelLogList0 = null;
                    List<NetCustomerCallEntity> viewModelLogList0Get = null;

                    if (viewModelLogList != null) {
                        // read viewModel.logList[0]
                        viewModelLogList0 = getFromArray(viewModelLogList, 0);
                    }
                    // Registers log list 0 under id 4, matching bit 0x10.
                    updateRegistration(4, viewModelLogList0);

                    if (viewModelLogList0 != null) {
                        viewModelLogList0Get = (List<NetCustomerCallEntity>) viewModelLogList0.get();
                    }
                    int viewModelLogList0GetSize = viewModelLogList0Get != null ? viewModelLogList0Get.size() : 0;

                    totalChipText = chipTotalAttNetCustomerDetail.getResources().getString(
                            R.string.net_king_customer_total, viewModelLogList0GetSize);
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField viewModelLogList3 = null;
                    List<NetCustomerCallEntity> viewModelLogList3Get = null;

                    if (viewModelLogList != null) {
                        // read viewModel.logList[3]
                        viewModelLogList3 = getFromArray(viewModelLogList, 3);
                    }
                    // Registers log list 3 under id 5, matching bit 0x20.
                    updateRegistration(5, viewModelLogList3);

                    if (viewModelLogList3 != null) {
                        viewModelLogList3Get = (List<NetCustomerCallEntity>) viewModelLogList3.get();
                    }
                    int viewModelLogList3GetSize = viewModelLogList3Get != null ? viewModelLogList3Get.size() : 0;

                    recordChipText = chipRecordAttNetCustomerDetail.getResources().getString(
                            R.string.net_king_customer_call, viewModelLogList3GetSize);

                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelLogList3GetSize == 0) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // The call-record chip follows the same rule as the handle chip: hidden at 0
                    // entries, visible otherwise.
                    recordChipVisibility = viewModelLogList3GetSize == 0 ? View.GONE : View.VISIBLE;
                }
            }
        }

        // Formatting runs only when the non-zero bit was set; otherwise the text stays null and is
        // replaced by the placeholder below.
        String allocateCreateTimeText = (dirtyFlags & 0x10000L) != 0 ?
                NetKingUtil.formatTimeWithoutSeconds(viewModelCurrentCustomerLatelyCustomerAllocateGetCreateTime) : null;
        String customerCreateTimeText = (dirtyFlags & 0x1000L) != 0 ?
                NetKingUtil.formatTimeWithoutSeconds(viewModelCurrentCustomerCreateTime) : null;
        String createTimeDisplay = null;
        String distributeTimeDisplay = null;
        // Example: a customer with create time 0, or no customer at all, shows "--" in the time
        // field, and any non-zero time shows its formatted form.
        if ((dirtyFlags & 0xc2L) != 0) {
            // a zero timestamp is shown as a placeholder
            createTimeDisplay = customerCreateTimeIsZero ? "--" : customerCreateTimeText;
            distributeTimeDisplay = allocateCreateTimeIsZero ? "--" : allocateCreateTimeText;
        }

        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.btnClueContactItemClueManager.setOnClickListener(mCallback19);
            // Only the contact button takes the primary color for text and stroke; the other
            // buttons take it only as ripple color.
            this.btnClueContactItemClueManager.setTextColor(colorPrimary);
            this.btnClueContactItemClueManager.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            this.btnClueContactItemClueManager.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            this.btnClueHandleItemClueManager.setOnClickListener(mCallback17);
            this.btnClueHandleItemClueManager.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            this.btnClueTransferItemClueManager.setOnClickListener(mCallback18);
            this.btnClueTransferItemClueManager.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            this.btnEditAttNetCustomerDetail.setOnClickListener(mCallback15);
            this.btnEditAttNetCustomerDetail.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            this.chipAssignAttNetCustomerDetail.setTextColor(chipTextColorStateList);
            // Each chip's background is a state list built by NetKingUtil from
            // NetKingUtil.alpha(25) and a fixed fallback color, the same pairing used for the text
            // colors.
            this.chipAssignAttNetCustomerDetail.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(
                    com.quavanor.netking.util.NetKingUtil.alpha(25), Color.parseColor("#F5F5F5")));
            this.chipHandleAttNetCustomerDetail.setTextColor(chipTextColorStateList);
            this.chipHandleAttNetCustomerDetail.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(
                    com.quavanor.netking.util.NetKingUtil.alpha(25), Color.parseColor("#F5F5F5")));
            this.chipRecordAttNetCustomerDetail.setTextColor(chipTextColorStateList);
            this.chipRecordAttNetCustomerDetail.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(
                    com.quavanor.netking.util.NetKingUtil.alpha(25), Color.parseColor("#F5F5F5")));
            this.chipTotalAttNetCustomerDetail.setTextColor(chipTextColorStateList);
            this.chipTotalAttNetCustomerDetail.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(
                    com.quavanor.netking.util.NetKingUtil.alpha(25), Color.parseColor("#F5F5F5")));
            // The ad-page text is clickable and opens the page whose text it shows.
            this.infoPageContentAttNetCustomerDetail.setOnClickListener(mCallback14);
            // The chip group reports check changes through source id 3.
            this.mboundView13.setOnCheckedChangeListener(mCallback16);
        }
        // Customer-driven text and visibility are pushed together under the same 0xc2 mask that
        // computed them.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClueHandleItemClueManager, handleButtonText);
            // The visibility values come from the follow-status rules traced above.
            this.btnClueHandleItemClueManager.setVisibility(handleButtonVisibility);
            this.btnClueTransferItemClueManager.setVisibility(transferButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoBuildingContentAttNetCustomerDetail, viewModelCurrentCustomerProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoDistributeContentAttNetCustomerDetail, distributeTimeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoFollowDurationContentAttNetCustomerDetail, viewModelCurrentCustomerLatelyCustomerAllocateGetFollowDurationDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoIdContentAttNetCustomerDetail, viewModelCurrentCustomerCustomerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoMobileContentAttNetCustomerDetail, viewModelCurrentCustomerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoNameContentAttNetCustomerDetail, viewModelCurrentCustomerCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoPageContentAttNetCustomerDetail, viewModelCurrentCustomerAdPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoSourceContentAttNetCustomerDetail, viewModelCurrentCustomerSourceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoStateAttNetCustomerDetail, viewModelCurrentCustomerFollowStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTimeContentAttNetCustomerDetail, createTimeDisplay);
        }
        // The assign chip only changes its text, since it has no visibility rule.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipAssignAttNetCustomerDetail, assignChipText);
        }
        // The handle chip gets both its count label and its hide-when-empty visibility.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipHandleAttNetCustomerDetail, handleChipText);
            this.chipHandleAttNetCustomerDetail.setVisibility(handleChipVisibility);
        }
        // The call-record chip gets both its count label and its hide-when-empty visibility.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipRecordAttNetCustomerDetail, recordChipText);
            this.chipRecordAttNetCustomerDetail.setVisibility(recordChipVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipTotalAttNetCustomerDetail, totalChipText);
        }
        // The remark text follows the remark observable and the view model.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoRemarkContentAttNetCustomerDetail, viewModelObservableRemarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavanor.netking.vm.NetCustomerDetailActivityVM viewModel = mViewModel;

        // Ids 1, 2, 4, 5 and 6 are click sources; id 3 never arrives here because it is bound to
        // the checked-change handler.
        switch(sourceId) {
            case 1: {
                // Needs both the router singleton and a view model; the ad-page string is read
                // again from the current customer at click time, not taken from the bound text.
                if (ARouterUtils.INSTANCE != null && viewModel != null) {
                    // read viewModel.currentCustomer
                    ObservableField<NetCustomerEntity> viewModelCurrentCustomer = viewModel.getCurrentCustomer();
                    if (viewModelCurrentCustomer != null) {
                        // read viewModel.currentCustomer.get()
                        NetCustomerEntity viewModelCurrentCustomerGet = viewModelCurrentCustomer.get();
                        if (viewModelCurrentCustomerGet != null) {
                            ARouterUtils.INSTANCE.open(viewModelCurrentCustomerGet.getAdPage());
                        }
                    }
                }
                break;
            }
            case 2: {
                // Every view-model action is skipped while no view model is set, so a click before
                // setViewModel does nothing.
                if (viewModel != null) {
                    viewModel.editRemark();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.showHandleDialog();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.transferClue();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.showCallDialog();
                }
                break;
            }
        }
    }
    /**
     * Receives the chip group's check changes from source id 3.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.google.android.material.chip.ChipGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.quavanor.netking.vm.NetCustomerDetailActivityVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the checked chip's view id unchanged; the ChipGroup listener reports
            // View.NO_ID when a single-selection group ends with nothing checked.
            viewModel.logCheckChanged(callbackArg_1);
        }
    }
}
