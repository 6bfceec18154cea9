/*
 * Binds one customer card in a list to an ItemNetCustomerDetailVM, which supplies the data, and a
 * NetCustomerFragmentVM, which receives the actions. Setters and observable-field callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, reads the customer entity and the latest flag, derives texts and
 * visibilities, and pushes them to the views. Bits 0x20 and above are set only on a local copy
 * inside executeBindings, to pick which conditional sub-values get computed. Clicks on the card
 * and its five buttons reach _internalCallbackOnClick through numbered OnClickListener instances,
 * which read both view models at click time and forward to a fragment view-model method.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;
import com.vellavex.android.fdd_netking.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each numbered click listener created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemNetCustomerDetailBindingImpl extends ItemNetCustomerDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them at slots 20 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids put here fill slots 20 to 23, the three guidelines and a title; every other
        // slot up to 19 is found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start_item_customer_detail, 20);
        sViewsWithIds.put(R.id.guide_end_item_customer_detail, 21);
        sViewsWithIds.put(R.id.guide_top_item_customer_detail, 22);
        sViewsWithIds.put(R.id.title_building_item_customer_detail, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 3 of the bindings array. Its visibility follows the remark visibility, so it is hidden
     * when the customer source is 7.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listener with source id 5, attached to the transfer button. It leads to customerTransfer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Listener with source id 2, attached to the copy button. It leads to copyPhoneNumber.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener with source id 3, attached to the call button. It leads to clueContact.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Listener with source id 1, attached to the root card. It leads to clueDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Listener with source id 6, attached to the handle button. It leads to handleIntent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Public entry point. mapBindings walks the inflated view tree and fills an array of 24 slots,
     * indices 0 to 23, which the private constructor then casts into typed view fields.
     */
    public ItemNetCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slots array. Each index used below must match the slot that mapBindings
     * assigned, or the casts fail or bind the wrong view.
     */
    private ItemNetCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observable fields this binding watches:
        // local id 0 is viewModel.data and local id 1 is viewModel.latest.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views frees the tag slot on each
        // view and stops the lookup tags from being read again later.
        this.btnCallItemCustomerDetail.setTag(null);
        this.btnCopyItemCustomerDetail.setTag(null);
        this.btnHandleItemCustomerDetail.setTag(null);
        this.btnTransferItemCustomerDetail.setTag(null);
        this.btnWeChatItemCustomerDetail.setTag(null);
        this.callCountItemCustomerDetail.setTag(null);
        this.contentBuildingItemCustomerDetail.setTag(null);
        this.contentLatestNewsItemCustomerDetail.setTag(null);
        this.contentNameItemCustomerDetail.setTag(null);
        this.contentPhoneItemCustomerDetail.setTag(null);
        this.contentRemarkItemClueManager.setTag(null);
        this.contentTimeItemCustomerDetail.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameItemCustomerDetail.setTag(null);
        this.titleLatestNewsItemCustomerDetail.setTag(null);
        this.titleNameItemCustomerDetail.setTag(null);
        this.titlePhoneItemCustomerDetail.setTag(null);
        this.titleRemarkItemClueManager.setTag(null);
        this.titleTimeItemCustomerDetail.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // afterwards.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // The integer passed to each listener is the source id that _internalCallbackOnClick
        // switches on. Ids 1 to 6 must stay in step with the case labels there.
        mCallback28 = new OnClickListener(this, 5);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 6);
        // Schedules the first full bind, so listeners, colors and all texts are applied before the
        // card is shown.
        invalidateAll();
    }

    /**
     * Marks everything stale and asks for a rebind. This is the only path that sets bit 0x10, the
     * bit that re-applies listeners and primary colors.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value of
                // mDirtyFlags with just the full-refresh bit, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. This binding has no child bindings, so the dirty
     * bits are the whole answer.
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
     * Dispatches a variable by its BR id. It returns false for any id other than viewModel and
     * fatherViewModel, so callers can tell that the variable is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for the
            // viewModel id.
            setViewModel((com.quavanor.netking.vm.ItemNetCustomerDetailVM) variable);
        }
        else if (BR.fatherViewModel == variableId) {
            setFatherViewModel((com.quavanor.netking.vm.NetCustomerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is part of both masks 0x15 and 0x16. So a new item view model re-reads
     * both the data field and the latest field and re-registers both observers.
     */
    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.ItemNetCustomerDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. No mask in executeBindings tests that bit, so no view changes here. The click
     * handlers read mFatherViewModel directly when a click happens.
     */
    @Override
    public void setFatherViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM FatherViewModel) {
        this.mFatherViewModel = FatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fatherViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, where 0 is the data field and 1 is the latest field. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelLatest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id sent when the whole field value is replaced, marks the data dirty with
     * bit 0x1. Any other field id returns false and is ignored.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for data, but it sets bit 0x2. That bit makes only the latest-news drawable
     * recompute, through mask 0x16.
     */
    private boolean onChangeViewModelLatest(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLatest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes every derived value and writes it to the views. It runs on the thread the base
     * class uses for rebinding, which is the UI thread for views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one view model even if
        // setViewModel runs at the same time.
        com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;
        int netKingUtilPrimaryColor = 0;
        com.quavanor.netking.entity.NetCustomerListLatestNews viewModelDataLastCustomerAction = null;
        int viewModelDataSource = 0;
        boolean viewModelDataFollowStatusAboveOne = false;
        boolean viewModelDataFollowStatusIsOne = false;
        boolean viewModelDataCreateTimeIsZero = false;
        int viewModelDataFollowStatus = 0;
        java.lang.String viewModelDataMobile = null;
        long viewModelDataCreateTime = 0;
        android.graphics.drawable.Drawable viewModelLatestContentLatestNewsItemCustomerDetailBgRedOvalNull = null;
        java.lang.String callCountItemCustomerDetailHaveCalledCount = null;
        boolean viewModelDataSourceIsWeChat = false;
        java.lang.String viewModelDataSourceDescCustomer = null;
        int btnHandleItemCustomerDetailVisibility = 0;
        java.lang.String viewModelDataControlledRemark = null;
        java.lang.String viewModelDataProjectName = null;
        java.lang.String btnHandleItemCustomerDetailText = null;
        java.lang.String titleNameItemCustomerDetailText = null;
        int btnWeChatItemCustomerDetailVisibility = 0;
        java.lang.String viewModelDataLastCustomerActionActionTitle = null;
        java.lang.String viewModelDataCustomerName = null;
        int contentRemarkItemClueManagerVisibility = 0;
        java.lang.String contentTimeItemCustomerDetailText = null;
        boolean callCountItemCustomerDetailShown = false;
        boolean btnTransferItemCustomerDetailGone = false;
        int btnTransferItemCustomerDetailVisibility = 0;
        boolean latestNewsShown = false;
        boolean viewModelDataMobileEmpty = false;
        boolean contentPhoneItemCustomerDetailGone = false;
        boolean btnCopyItemCustomerDetailGone = false;
        int contentPhoneItemCustomerDetailVisibility = 0;
        int callCountItemCustomerDetailVisibility = 0;
        int contentLatestNewsItemCustomerDetailVisibility = 0;
        boolean viewModelDataFollowStatusNotTwo = false;
        int btnCopyItemCustomerDetailVisibility = 0;

        // The primary color is read only on a full refresh with 0x10. A later change to
        // NetKingUtil.primaryColor is not picked up until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
                // read NetKingUtil.primaryColor
                netKingUtilPrimaryColor = com.quavanor.netking.util.NetKingUtil.primaryColor;
        }
        // 0x17 combines the full, view-model, latest and data bits. It is the union of the two
        // inner masks 0x15 and 0x16.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means the data field changed, the view model changed, or a full refresh was
            // requested. All customer texts and most visibilities are recomputed under this mask.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> viewModelData = null;
                com.quavanor.netking.entity.NetCustomerEntity viewModelDataGet = null;
                java.lang.Integer viewModelDataSourceBoxed = null;
                java.lang.String viewModelDataSourceDesc = null;
                com.quavanor.netking.entity.NetCustomerDetailEntity viewModelDataLatelyCustomerAllocate = null;
                int viewModelDataCallTimes = 0;
                boolean viewModelDataFollowStatusIsThree = false;
                boolean viewModelDataFollowStatusIsTwo = false;

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Re-points observer slot 0 at the current data field. A null field removes the
                // old listener, so a view model swap stops updates from the previous one.
                updateRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }

                // With a null entity every value keeps its default: source 0, followStatus 0, and
                // null strings. The card then shows empty texts with the non-source-7 layout.
                if (viewModelDataGet != null) {
                    viewModelDataSourceBoxed = viewModelDataGet.getSource();
                    viewModelDataMobile = viewModelDataGet.getMobile();
                    viewModelDataSourceDesc = viewModelDataGet.getSourceDesc();
                    viewModelDataControlledRemark = viewModelDataGet.controlledRemark();
                    viewModelDataCustomerName = viewModelDataGet.customerName();
                    viewModelDataFollowStatus = viewModelDataGet.getFollowStatus();
                    viewModelDataLastCustomerAction = viewModelDataGet.getLastCustomerAction();
                    viewModelDataProjectName = viewModelDataGet.getProjectName();
                    viewModelDataLatelyCustomerAllocate = viewModelDataGet.getLatelyCustomerAllocate();
                }

                // safeUnbox turns a null source into 0, so a missing source is treated as not 7.
                viewModelDataSource = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceBoxed);
                // read viewModel.data.get().getSourceDesc() + "客户"
                viewModelDataSourceDescCustomer = viewModelDataSourceDesc + "客户";
                viewModelDataFollowStatusAboveOne = viewModelDataFollowStatus > 1;
                viewModelDataFollowStatusIsThree = viewModelDataFollowStatus == 3;
                viewModelDataFollowStatusIsTwo = viewModelDataFollowStatus == 2;
                viewModelDataFollowStatusIsOne = viewModelDataFollowStatus == 1;
                // Each of these branches records an outcome in a high bit of the local dirtyFlags.
                // Later blocks test those bits to decide whether a dependent value needs
                // computing. Here 0x4000 means followStatus is above 1 and 0x2000 means it is not.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelDataFollowStatusAboveOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x4000000000 records followStatus 3 and 0x2000000000 any other value.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelDataFollowStatusIsThree) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // 0x1000000000 records followStatus 2 and 0x800000000 any other value.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelDataFollowStatusIsTwo) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // 0x100000 records followStatus 1. The call-count condition at the source check is
                // computed only when this bit is set.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelDataFollowStatusIsOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // A missing last action leaves the latest-news text null. The visibility is
                // handled separately through latestNewsShown.
                if (viewModelDataLastCustomerAction != null) {
                    // read viewModel.data.get().getLastCustomerAction().actionTitle()
                    viewModelDataLastCustomerActionActionTitle = viewModelDataLastCustomerAction.actionTitle();
                }
                // Create time and call count come from the latest allocation. When there is none,
                // both stay 0, so the time shows "--" and the count text is formatted with 0.
                if (viewModelDataLatelyCustomerAllocate != null) {
                    viewModelDataCreateTime = viewModelDataLatelyCustomerAllocate.getCreateTime();
                    viewModelDataCallTimes = viewModelDataLatelyCustomerAllocate.getCallTimes();
                }

                // read viewModel.data.get().getSource() == 7
                viewModelDataSourceIsWeChat = viewModelDataSource == 7;
                // read followStatus == 3 ? @string/intent_change : @string/mark_intention
                btnHandleItemCustomerDetailText = viewModelDataFollowStatusIsThree ? btnHandleItemCustomerDetail.getResources().getString(R.string.intent_change) : btnHandleItemCustomerDetail.getResources().getString(R.string.mark_intention);
                // read followStatus == 2 ? 8 : 0
                btnHandleItemCustomerDetailVisibility = viewModelDataFollowStatusIsTwo ? 8 : 0;
                viewModelDataCreateTimeIsZero = viewModelDataCreateTime == 0;
                // The count is boxed and passed as the format argument of the have_called_count
                // string resource.
                callCountItemCustomerDetailHaveCalledCount = callCountItemCustomerDetail.getResources().getString(R.string.have_called_count, java.lang.Integer.valueOf(viewModelDataCallTimes));
                if ((dirtyFlags & 0x15L) != 0) {
                    // For source 7 this sets the bits that allow the mobile-empty check (0x1000)
                    // and the latest-news check (0x400000). For other sources it sets 0x2000000,
                    // which also allows the mobile-empty check.
                    if (viewModelDataSourceIsWeChat) {
                            dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // 0x400 marks a zero create time and 0x200 a non-zero one. Only 0x200 causes
                    // the time to be formatted below.
                    if (viewModelDataCreateTimeIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Opposite rules: the WeChat button shows only for source 7, and the remark row
                // shows only for other sources.
                btnWeChatItemCustomerDetailVisibility = viewModelDataSourceIsWeChat ? 0 : 8;
                contentRemarkItemClueManagerVisibility = viewModelDataSourceIsWeChat ? 8 : 0;
                // read source == 7 ? @string/customer_we_chat_name : @string/customer_name
                titleNameItemCustomerDetailText = viewModelDataSourceIsWeChat ? titleNameItemCustomerDetail.getResources().getString(R.string.customer_we_chat_name) : titleNameItemCustomerDetail.getResources().getString(R.string.customer_name);
            }
            // 0x16 means the latest field changed, the view model changed, or a full refresh was
            // requested. Only the latest-news drawable depends on it.
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLatest = null;
                java.lang.Boolean viewModelLatestGet = null;
                boolean viewModelLatestGetBoolean = false;

                if (viewModel != null) {
                    // read viewModel.latest
                    viewModelLatest = viewModel.getLatest();
                }
                // Re-points observer slot 1 at the current latest field, in the same way as slot 0
                // for data.
                updateRegistration(1, viewModelLatest);

                if (viewModelLatest != null) {
                    // read viewModel.latest.get()
                    viewModelLatestGet = viewModelLatest.get();
                }
                // A null Boolean unboxes to false, so the card then shows no red oval.
                viewModelLatestGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLatestGet);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModelLatestGetBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read viewModel.latest.get() ? @drawable/bg_red_oval : null
                viewModelLatestContentLatestNewsItemCustomerDetailBgRedOvalNull = viewModelLatestGetBoolean ? getDrawableFromResource(contentLatestNewsItemCustomerDetail, R.drawable.bg_red_oval) : null;
            }
        }
        // Formats the time only when bit 0x200 was set, meaning a non-zero create time. A zero
        // time is replaced with "--" further down.
        if ((dirtyFlags & 0x200L) != 0) {
                // read NetKingUtil.formatTimeWithoutSeconds(createTime)
                contentTimeItemCustomerDetailText = com.quavanor.netking.util.NetKingUtil.formatTimeWithoutSeconds(viewModelDataCreateTime);
        }
        // Computed only when followStatus is 1. Otherwise the value stays false and is then
        // overridden anyway at the call-count rule below.
        if ((dirtyFlags & 0x100000L) != 0) {
                callCountItemCustomerDetailShown = viewModelDataSource != 7;
        }
        // The transfer button is hidden when followStatus is above 1 or the source is 7. For
        // example, status 1 with source 3 gives false, so the button is visible.
        if ((dirtyFlags & 0x15L) != 0) {
                // read followStatus > 1 ? true : source == 7
                btnTransferItemCustomerDetailGone = viewModelDataFollowStatusAboveOne ? true : viewModelDataSourceIsWeChat;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (btnTransferItemCustomerDetailGone) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                btnTransferItemCustomerDetailVisibility = btnTransferItemCustomerDetailGone ? 8 : 0;
        }
        // 0x400000 is set only for source 7. For other sources latestNewsShown stays false, which
        // matches the source-7 rule applied below.
        if ((dirtyFlags & 0x400000L) != 0) {
                latestNewsShown = viewModelDataLastCustomerAction != null;
        }
        // The mask combines 0x1000 (source 7) and 0x2000000 (any other source). One of them is set
        // whenever the data pass ran, so emptiness is always checked then. A null mobile counts as
        // not empty.
        if ((dirtyFlags & 0x2001000L) != 0) {
                if (viewModelDataMobile != null) {
                    // read viewModel.data.get().getMobile().isEmpty()
                    viewModelDataMobileEmpty = viewModelDataMobile.isEmpty();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // A zero create time overrides any formatted text with "--".
                if (viewModelDataCreateTimeIsZero) {
                    contentTimeItemCustomerDetailText = "--";
                }
                // The phone row and the call button are hidden only for source 7 with an empty
                // mobile. For other sources they always show, even if the number is empty.
                contentPhoneItemCustomerDetailGone = viewModelDataSourceIsWeChat ? viewModelDataMobileEmpty : false;
                // The call count shows only when followStatus is 1 and the source is not 7. Any
                // other status forces false.
                callCountItemCustomerDetailShown = viewModelDataFollowStatusIsOne ? callCountItemCustomerDetailShown : false;
                // Latest news shows only for source 7 with a non-null last action.
                latestNewsShown = viewModelDataSourceIsWeChat ? latestNewsShown : false;
                // The copy button is ruled out for source 7 or an empty mobile. If neither
                // applies, its final state depends on followStatus below.
                btnCopyItemCustomerDetailGone = viewModelDataSourceIsWeChat ? true : viewModelDataMobileEmpty;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (contentPhoneItemCustomerDetailGone) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (callCountItemCustomerDetailShown) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (latestNewsShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (btnCopyItemCustomerDetailGone) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Example with source 3, status 1 and mobile empty: phoneGone is false, so the
                // phone is VISIBLE. The call count is shown, so it is VISIBLE. latestNewsShown is
                // false, so latest news is GONE.
                contentPhoneItemCustomerDetailVisibility = contentPhoneItemCustomerDetailGone ? 8 : 0;
                callCountItemCustomerDetailVisibility = callCountItemCustomerDetailShown ? 0 : 8;
                contentLatestNewsItemCustomerDetailVisibility = latestNewsShown ? 0 : 8;
        }
        // 0x20000000 is set only when the copy button was not already ruled out, so the status
        // check runs only then.
        if ((dirtyFlags & 0x20000000L) != 0) {
                viewModelDataFollowStatusNotTwo = viewModelDataFollowStatus != 2;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The copy button shows only when the source is not 7, the mobile is non-empty and
                // followStatus is 2. For example, status 2 with mobile 123 makes it visible, while
                // status 1 hides it.
                boolean btnCopyHidden = btnCopyItemCustomerDetailGone ? true : viewModelDataFollowStatusNotTwo;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (btnCopyHidden) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                btnCopyItemCustomerDetailVisibility = btnCopyHidden ? 8 : 0;
        }
        // Listeners, primary-color text, ripple and stroke, and the call-count background are
        // applied only on a full refresh. A view model change alone does not re-apply them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCallItemCustomerDetail.setOnClickListener(mCallback26);
            this.btnCallItemCustomerDetail.setTextColor(netKingUtilPrimaryColor);
            this.btnCallItemCustomerDetail.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(netKingUtilPrimaryColor));
            this.btnCallItemCustomerDetail.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(netKingUtilPrimaryColor));
            this.btnCopyItemCustomerDetail.setOnClickListener(mCallback25);
            this.btnCopyItemCustomerDetail.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(netKingUtilPrimaryColor));
            this.btnHandleItemCustomerDetail.setOnClickListener(mCallback29);
            this.btnHandleItemCustomerDetail.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(netKingUtilPrimaryColor));
            this.btnTransferItemCustomerDetail.setOnClickListener(mCallback28);
            this.btnTransferItemCustomerDetail.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(netKingUtilPrimaryColor));
            this.btnWeChatItemCustomerDetail.setOnClickListener(mCallback27);
            this.btnWeChatItemCustomerDetail.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(netKingUtilPrimaryColor));
            // The call-count view gets its background from a project binding adapter, which takes
            // the primary color along with fixed numeric arguments.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadius(this.callCountItemCustomerDetail, 0, 0, 0.0f, 4.0f, 0.0f, 4.0f, 0, 0.0f, netKingUtilPrimaryColor, 0.0f, false);
            // Makes the whole card clickable through source id 1, which opens the customer detail.
            this.mboundView0.setOnClickListener(mCallback24);
        }
        // Applies all customer-derived values together. Any view not written here keeps its state
        // from the last pass.
        if ((dirtyFlags & 0x15L) != 0) {
            // The call button shares the phone row visibility, so it disappears exactly when the
            // phone row does.
            btnCallItemCustomerDetail.setVisibility(contentPhoneItemCustomerDetailVisibility);
            btnCopyItemCustomerDetail.setVisibility(btnCopyItemCustomerDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHandleItemCustomerDetail, btnHandleItemCustomerDetailText);
            btnHandleItemCustomerDetail.setVisibility(btnHandleItemCustomerDetailVisibility);
            btnTransferItemCustomerDetail.setVisibility(btnTransferItemCustomerDetailVisibility);
            btnWeChatItemCustomerDetail.setVisibility(btnWeChatItemCustomerDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callCountItemCustomerDetail, callCountItemCustomerDetailHaveCalledCount);
            callCountItemCustomerDetail.setVisibility(callCountItemCustomerDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentBuildingItemCustomerDetail, viewModelDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLatestNewsItemCustomerDetail, viewModelDataLastCustomerActionActionTitle);
            contentLatestNewsItemCustomerDetail.setVisibility(contentLatestNewsItemCustomerDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNameItemCustomerDetail, viewModelDataCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentPhoneItemCustomerDetail, viewModelDataMobile);
            contentPhoneItemCustomerDetail.setVisibility(contentPhoneItemCustomerDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentRemarkItemClueManager, viewModelDataControlledRemark);
            contentRemarkItemClueManager.setVisibility(contentRemarkItemClueManagerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTimeItemCustomerDetail, contentTimeItemCustomerDetailText);
            // The time row, slot 3 and the remark title all reuse the remark visibility. All of
            // them are hidden for source 7 and shown otherwise.
            contentTimeItemCustomerDetail.setVisibility(contentRemarkItemClueManagerVisibility);
            mboundView3.setVisibility(contentRemarkItemClueManagerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameItemCustomerDetail, viewModelDataSourceDescCustomer);
            titleLatestNewsItemCustomerDetail.setVisibility(contentLatestNewsItemCustomerDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameItemCustomerDetail, titleNameItemCustomerDetailText);
            titlePhoneItemCustomerDetail.setVisibility(contentPhoneItemCustomerDetailVisibility);
            titleRemarkItemClueManager.setVisibility(contentRemarkItemClueManagerVisibility);
            titleTimeItemCustomerDetail.setVisibility(contentRemarkItemClueManagerVisibility);
        }
        // Applies the latest-news end drawable whenever the latest flag, the view model or a full
        // refresh was marked.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.contentLatestNewsItemCustomerDetail, viewModelLatestContentLatestNewsItemCustomerDetailBgRedOvalNull);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each listener in the constructor. The view models
        // are read into locals at click time, so the handler acts on the current binding state.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // fatherViewModel != null
                boolean fatherViewModelJavaLangObjectNull1 = false;
                // viewModel.data != null
                boolean viewModelDataGetJavaLangObjectNull4 = false;
                // fatherViewModel
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel1 = mFatherViewModel;
                // viewModel
                com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;
                // viewModel.data.get()
                com.quavanor.netking.entity.NetCustomerEntity viewModelDataGet3 = null;
                // viewModel.data
                androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> viewModelData = null;


                // Case 1 requires both view models. If either is null or the data field is null,
                // the detail call is skipped. A data field that holds null still goes through, and
                // clueDetail then receives a null entity.
                fatherViewModelJavaLangObjectNull1 = ((fatherViewModel1) != (null));
                viewModelJavaLangObjectNull2 = ((viewModel) != (null));
                if (fatherViewModelJavaLangObjectNull1 && viewModelJavaLangObjectNull2) {


                    viewModelData = viewModel.getData();
                    viewModelDataGetJavaLangObjectNull4 = ((viewModelData) != (null));
                    if (viewModelDataGetJavaLangObjectNull4) {


                        viewModelDataGet3 = viewModelData.get();
                    }
                }
                // When this point is reached, viewModelDataGetJavaLangObjectNull4 can only be true
                // if viewModel was non-null, so getIndex below has a view model to read.
                if (fatherViewModelJavaLangObjectNull1) {
                    if (viewModelDataGetJavaLangObjectNull4) {
                        fatherViewModel1.clueDetail(viewModel,viewModelDataGet3,viewModel.getIndex());
                    }
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // fatherViewModel != null
                boolean fatherViewModelJavaLangObjectNull1 = false;
                // viewModel.data != null
                boolean viewModelDataGetJavaLangObjectNull4 = false;
                // fatherViewModel
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel1 = mFatherViewModel;
                // viewModel
                com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;
                // viewModel.data.get()
                com.quavanor.netking.entity.NetCustomerEntity viewModelDataGet3 = null;
                // viewModel.data
                androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> viewModelData = null;


                // Case 2 follows the same guards as case 1 and passes only the current entity,
                // which may be null, to copyPhoneNumber.
                fatherViewModelJavaLangObjectNull1 = ((fatherViewModel1) != (null));
                viewModelJavaLangObjectNull2 = ((viewModel) != (null));
                if (fatherViewModelJavaLangObjectNull1 && viewModelJavaLangObjectNull2) {


                    viewModelData = viewModel.getData();
                    viewModelDataGetJavaLangObjectNull4 = ((viewModelData) != (null));
                    if (viewModelDataGetJavaLangObjectNull4) {


                        viewModelDataGet3 = viewModelData.get();
                    }
                }
                if (fatherViewModelJavaLangObjectNull1) {
                    if (viewModelDataGetJavaLangObjectNull4) {
                        fatherViewModel1.copyPhoneNumber(viewModelDataGet3);
                    }
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // fatherViewModel != null
                boolean fatherViewModelJavaLangObjectNull1 = false;
                // fatherViewModel
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel1 = mFatherViewModel;
                // viewModel
                com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;




                // Case 3 needs only both view models. It does not read the data field and passes
                // just the item index to clueContact.
                fatherViewModelJavaLangObjectNull1 = ((fatherViewModel1) != (null));
                viewModelJavaLangObjectNull2 = ((viewModel) != (null));
                if (fatherViewModelJavaLangObjectNull1) {
                    if (viewModelJavaLangObjectNull2) {
                        fatherViewModel1.clueContact(viewModel.getIndex());
                    }
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // fatherViewModel != null
                boolean fatherViewModelJavaLangObjectNull1 = false;
                // fatherViewModel
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel1 = mFatherViewModel;
                // viewModel
                com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;




                // Case 4 is guarded like case 3. It hands the item index to copyWx, whatever the
                // data field holds.
                fatherViewModelJavaLangObjectNull1 = ((fatherViewModel1) != (null));
                viewModelJavaLangObjectNull2 = ((viewModel) != (null));
                if (fatherViewModelJavaLangObjectNull1) {
                    if (viewModelJavaLangObjectNull2) {
                        fatherViewModel1.copyWx(viewModel.getIndex());
                    }
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // fatherViewModel != null
                boolean fatherViewModelJavaLangObjectNull1 = false;
                // viewModel.data != null
                boolean viewModelDataGetJavaLangObjectNull4 = false;
                // fatherViewModel
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel1 = mFatherViewModel;
                // viewModel
                com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;
                // viewModel.data.get()
                com.quavanor.netking.entity.NetCustomerEntity viewModelDataGet3 = null;
                // viewModel.data
                androidx.databinding.ObservableField<com.quavanor.netking.entity.NetCustomerEntity> viewModelData = null;


                // Case 5 uses the same data guards as case 1 and hands the current entity, which
                // may be null, to customerTransfer.
                fatherViewModelJavaLangObjectNull1 = ((fatherViewModel1) != (null));
                viewModelJavaLangObjectNull2 = ((viewModel) != (null));
                if (fatherViewModelJavaLangObjectNull1 && viewModelJavaLangObjectNull2) {


                    viewModelData = viewModel.getData();
                    viewModelDataGetJavaLangObjectNull4 = ((viewModelData) != (null));
                    if (viewModelDataGetJavaLangObjectNull4) {


                        viewModelDataGet3 = viewModelData.get();
                    }
                }
                if (fatherViewModelJavaLangObjectNull1) {
                    if (viewModelDataGetJavaLangObjectNull4) {
                        fatherViewModel1.customerTransfer(viewModelDataGet3);
                    }
                }
            }
            break;
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // fatherViewModel != null
                boolean fatherViewModelJavaLangObjectNull2 = false;
                // fatherViewModel
                com.quavanor.netking.vm.NetCustomerFragmentVM fatherViewModel1 = mFatherViewModel;
                // viewModel
                com.quavanor.netking.vm.ItemNetCustomerDetailVM viewModel = mViewModel;




                // Case 6 is guarded like case 3. It hands the item index to handleIntent, which is
                // reached from the button whose text switches on followStatus 3.
                fatherViewModelJavaLangObjectNull2 = ((fatherViewModel1) != (null));
                viewModelJavaLangObjectNull1 = ((viewModel) != (null));
                if (fatherViewModelJavaLangObjectNull2) {
                    if (viewModelJavaLangObjectNull1) {
                        fatherViewModel1.handleIntent(viewModel.getIndex());
                    }
                }
            }
            break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
