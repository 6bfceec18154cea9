/*
 * Binds one work-order list row to a view model and a click handler. setViewModel and setEvent
 * store their object, set a bit in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits to decide what to refresh. Text views are filled from the entity
 * held in viewModel.item, an observable field whose content changes also set a dirty bit through
 * onFieldChange. A tap on the confirm view goes through mCallback to _internalCallbackOnClick,
 * which passes the view and the current view model to the event object.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ItemWorkOrderFragmentBindingImpl extends ItemWorkOrderFragmentBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that mapBindings fills; slots 6 to 10 are
        // found by id, while the other slots are filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_agent, 6);
        sViewsWithIds.put(R.id.tv_event, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.ll_project, 9);
        sViewsWithIds.put(R.id.fiv_project, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemWorkOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings is the size of the bindings array, one slot for each index
        // 0 to 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can watch; only slot 0, used for
        // viewModel.item, is registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.prinonia.mobile.epc.widget.FontIconView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.quavanor.mobile.widget.VariableTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.quavanor.mobile.widget.VariableTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clearing the tags of the tag-mapped views lets the views be used normally once their
        // slots are filled.
        this.tvAgentName.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDate.setTag(null);
        this.tvProject.setTag(null);
        this.tvWorkOrderContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8, so the first executeBindings both fills the text views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than adding to them, since 0x8 alone
                // already selects every block in executeBindings.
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
        boolean variableSet = true;
        // Returns false for any variable id other than event and viewModel, so callers can tell
        // the binding did not take the value.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.im.clickevent.WorkOrderFragmentEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.im.clickevent.WorkOrderFragmentEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is not part of the 0xd mask in executeBindings, so changing only the event
            // refreshes no view; the new object is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so a new view model makes executeBindings reread
            // item and refill all four text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered with updateRegistration(0, viewModelItem); any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.GroupInviteEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.GroupInviteEntity> ViewModelItem, int fieldId) {
        // Only a BR._all notification marks bit 0x1, as when the field is given a new entity; any
        // other field id returns false and triggers no rebind.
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
            // Reading and clearing the flags under the lock means a set call made during binding
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.im.clickevent.WorkOrderFragmentEvent event = mEvent;
        com.qualenor.mvvm.im.entity.GroupInviteEntity viewModelItemEntity = null;
        long viewModelItemCreateTime = 0;
        java.lang.String viewModelItemInviteContent = null;
        java.lang.String storeNameText = null;
        com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM viewModel = mViewModel;
        java.lang.String viewModelItemEntityInviteTitle = null;
        java.lang.String viewModelItemEntityStoreName = null;
        java.lang.String dateUtilsGetMsgDateTimeDescViewModelItemEntityCreateTime = null;
        androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.GroupInviteEntity> viewModelItem = null;
        java.lang.Long viewModelItemEntityCreateTime = null;
        boolean androidTextTextUtilsIsEmptyViewModelItemEntityStoreName = false;

        // Mask 0xd covers item (0x1), viewModel (0x4) and full invalidation (0x8). For example,
        // after construction (0x8) and setViewModel (0x4) the flags are 0xc, and 0xc & 0xd is
        // nonzero, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Runs even when viewModel is null, so the watched slot always matches the current
                // view model's item field.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemEntity = viewModelItem.get();
                }


                if (viewModelItemEntity != null) {
                    // read viewModel.item.get().createTime
                    viewModelItemEntityCreateTime = viewModelItemEntity.getCreateTime();
                    // read viewModel.item.get().inviteTitle
                    viewModelItemEntityInviteTitle = viewModelItemEntity.getInviteTitle();
                    // read viewModel.item.get().storeName
                    viewModelItemEntityStoreName = viewModelItemEntity.getStoreName();
                    // read viewModel.item.get().inviteContent
                    viewModelItemInviteContent = viewModelItemEntity.getInviteContent();
                }


                // read ViewDataBinding.safeUnbox(viewModel.item.get().createTime)
                viewModelItemCreateTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemEntityCreateTime);
                // read TextUtils.isEmpty(viewModel.item.get().storeName)
                androidTextTextUtilsIsEmptyViewModelItemEntityStoreName = android.text.TextUtils.isEmpty(viewModelItemEntityStoreName);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidTextTextUtilsIsEmptyViewModelItemEntityStoreName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read DateUtils.getMsgDateTimeDesc(ViewDataBinding.safeUnbox(viewModel.item.get().createTime))
                dateUtilsGetMsgDateTimeDescViewModelItemEntityCreateTime = com.prinonia.mobile.epc.utils.DateUtils.getMsgDateTimeDesc(viewModelItemCreateTime);
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // read TextUtils.isEmpty(viewModel.item.get().storeName) ? "暂无门店" : viewModel.item.get().storeName
                storeNameText = ((androidTextTextUtilsIsEmptyViewModelItemEntityStoreName) ? ("暂无门店") : (viewModelItemEntityStoreName));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, viewModelItemEntityInviteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateUtilsGetMsgDateTimeDescViewModelItemEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, storeNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkOrderContent, viewModelItemInviteContent);
        }
        // Set only by invalidateAll, so the listener is attached once at construction or after a
        // full invalidation; mCallback never changes, so later passes need not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM viewModel = mViewModel;
        // Both fields are copied to locals first so a set call from another thread cannot change
        // them between the null check and the call.
        com.qualenor.mvvm.im.clickevent.WorkOrderFragmentEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        // With no event object set, a click on the confirm view does nothing.
        if (eventJavaLangObjectNull) {




            event.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): event
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !(TextUtils.isEmpty(viewModel.item.get().storeName))
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.item.get().storeName)
    flag mapping end*/
}
