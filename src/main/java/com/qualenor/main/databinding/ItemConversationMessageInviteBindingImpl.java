/*
 * Concrete binding for the conversation invite item. It finds the views, watches two
 * ObservableFields on the view model, and pushes their values into the views on rebind. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes just the views whose inputs
 * changed. One click callback on the root itemLeft forwards taps to the event object together with
 * the current view model.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ItemConversationMessageInviteBindingImpl extends ItemConversationMessageInviteBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 7 of the mapped bindings array are views found only by id. Indices 0 to 3
        // are tagged views, which the constructor below picks up by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.rl_conversation_title, 6);
        sViewsWithIds.put(R.id.conversation_title, 7);
    }
    /**
     * Created once in the constructor. Its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public ItemConversationMessageInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree for 8 views and returns them in an array indexed the way
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConversationMessageInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable slots: slot 0 for viewModel.unreadCount and
        // slot 1 for viewModel.item. The casts follow the array order, so index 0 is the root
        // itemLeft.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.qualenor.mvvm.im.view.UnreadTextView) bindings[1]
            , (com.quavanor.mobile.widget.RoundCornerTextView) bindings[5]
            );
        // These tags were only markers that mapBindings used to locate the views, so they are
        // cleared. setRootTag then links the root view to this binding.
        this.conversationLastMsg.setTag(null);
        this.conversationTime.setTag(null);
        this.itemLeft.setTag(null);
        this.tMessageCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. 0x10 alone still triggers
                // a full refresh, since every mask tested in executeBindings (0x19, 0x1a, 0x10)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and a null variable is still cast and stored. An unknown id returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.im.clickevent.SystemMessageEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.im.viewmodel.SystemMesssageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.im.clickevent.SystemMessageEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4, so a new event changes no view. The
            // click path reads mEvent at the moment of the tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.im.viewmodel.SystemMesssageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, 0x19 and 0x1a. A new view model therefore refreshes the
            // badge text and every item-derived view, and it re-registers listeners on the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for unreadCount, 1 for item. A
        // true result tells the base class the binding is dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.SystemMessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreadCount, int fieldId) {
        // Only BR._all, which an ObservableField sends when its value is set, marks bit 0x1. Other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.SystemMessageEntity> ViewModelItem, int fieldId) {
        // Same rule for the item field, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelItemUnreadCount = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime = 0;
        androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.SystemMessageEntity> viewModelItem = null;
        com.qualenor.mvvm.im.clickevent.SystemMessageEvent Event = mEvent;
        java.lang.Long viewModelItemCreateTime = null;
        com.qualenor.mvvm.im.viewmodel.SystemMesssageVM viewModel = mViewModel;
        com.qualenor.mvvm.im.entity.SystemMessageEntity viewModelItem_ = null;
        java.lang.String viewModelItemContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadCountField = null;
        java.lang.String viewModelUnreadCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelItemCreateTimeDateUtilsGetMsgDateTimeDescViewModelItemCreateTimeLongAndroidXDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime = null;

        // 0x19 is unreadCount (0x1), viewModel (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCountField = viewModel.unreadCount;
                }
                // Registering slot 0 moves the listener when the field object has changed. Passing
                // null, when there is no view model, removes the listener.
                updateRegistration(0, viewModelUnreadCountField);


                if (viewModelUnreadCountField != null) {
                    // read viewModel.unreadCount.get()
                    viewModelUnreadCount = viewModelUnreadCountField.get();
                }
        }
        // 0x1a is item (0x2), viewModel (0x8) and invalidateAll (0x10). Everything shown from the
        // item is recomputed together.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Slot 1 follows the same rule as slot 0, so a replaced or missing item field is
                // re-registered or dropped here.
                updateRegistration(1, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItem_ = viewModelItem.get();
                }


                // With no entity, content, time and count stay null. safeUnbox then yields 0 for
                // both, so the time text is whatever getMsgDateTimeDesc returns for 0 and the
                // badge is hidden. For example, an entity unreadCount of 3 gives 3 > 0, which is
                // VISIBLE, while null gives 0, which is GONE.
                if (viewModelItem_ != null) {
                    // read viewModel.item.get().content
                    viewModelItemContent = viewModelItem_.getContent();
                    // read viewModel.item.get().createTime
                    viewModelItemCreateTime = viewModelItem_.getCreateTime();
                    // read viewModel.item.get().unreadCount
                    viewModelItemUnreadCount = viewModelItem_.getUnreadCount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().createTime)
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCreateTime);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().unreadCount)
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemUnreadCount);
                // read com.prinonia.mobile.epc.utils.DateUtils.getMsgDateTimeDesc(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().createTime))
                viewModelItemCreateTimeDateUtilsGetMsgDateTimeDescViewModelItemCreateTimeLongAndroidXDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime = com.prinonia.mobile.epc.utils.DateUtils.getMsgDateTimeDesc(androidxDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().unreadCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCount) > (0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().unreadCount) > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                // Applied only when an item-related bit is set, so a change to unreadCount alone
                // leaves these three views untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationLastMsg, viewModelItemContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTime, viewModelItemCreateTimeDateUtilsGetMsgDateTimeDescViewModelItemCreateTimeLongAndroidXDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime);
            // Visibility comes from the entity's unreadCount, while the badge text below comes
            // from viewModel.unreadCount. For example, an entity count of 3 with field "3" shows
            // "3", but an entity count of 0 hides the badge whatever the field holds.
            this.tMessageCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelItemUnreadCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on full invalidation, because the listener object never changes and
            // reads its targets at click time.
            this.itemLeft.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Badge text comes from the string field and refreshes under mask 0x19, independent of
            // item changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tMessageCount, viewModelUnreadCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at tap time, so the latest setEvent and setViewModel values are used.
        // With no event the tap is ignored, while a null view model is still passed on.
        com.qualenor.mvvm.im.viewmodel.SystemMesssageVM viewModel = mViewModel;
        com.qualenor.mvvm.im.clickevent.SystemMessageEvent Event = mEvent;
        // Event != null
        boolean Eventjava0langObjectNull = false;



        Eventjava0langObjectNull = (Event) != (null);
        if (Eventjava0langObjectNull) {


            Event.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): event
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().unreadCount) > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.item.get().unreadCount) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
