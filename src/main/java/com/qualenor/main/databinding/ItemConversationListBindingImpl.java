/*
 * Binds one conversation row: an ImMesssageVM supplies time, nickname, avatar, last message,
 * unread count, group flag and colours, and an ImMessageEvent receives clicks on the root. Six of
 * the view model's ObservableFields are watched through listener slots 0 to 5. A change there, or
 * a call to setViewModel, setEvent or invalidateAll, only sets a bit in mDirtyFlags and gets a
 * rebind scheduled. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-registers only what those bits cover, and updates the matching views. Clicks go through
 * mCallback1 to _internalCallbackOnClick, which reads the event and view model at click time.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ItemConversationListBindingImpl extends ItemConversationListBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ll_content and rl_conversation_title are found by id, into slots 8 and 9.
        // mapBindings fills slots 0 to 7 with the other views the constructor casts, so these
        // indexes and the constructor's must stay in step.
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.rl_conversation_title, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.TextView secondLabel;
    @NonNull
    private final android.widget.TextView lastMsgView;
    @NonNull
    private final com.quavanor.mobile.widget.CircleImageView avatarView;
    @NonNull
    private final com.qualenor.mvvm.im.view.UnreadTextView unreadView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six listener slots used in executeBindings. The slot index
        // decides which view becomes which field: slot 3 is conversationTime, slot 4
        // conversationTitle and slot 0 the root itemLeft.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views, before setRootTag stores this
        // binding on the root.
        this.conversationTime.setTag(null);
        this.conversationTitle.setTag(null);
        this.itemLeft.setTag(null);
        this.avatarView = (com.quavanor.mobile.widget.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.unreadView = (com.qualenor.mvvm.im.view.UnreadTextView) bindings[2];
        this.unreadView.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[5];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[6];
        this.secondLabel.setTag(null);
        this.lastMsgView = (android.widget.TextView) bindings[7];
        this.lastMsgView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        // Called last so the first bind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 unreadCount, 0x2 isGroup, 0x4 conversationLastMsg, 0x8
                // conversationNickname, 0x10 conversationAvatar, 0x20 conversationTime, 0x40
                // event, 0x80 viewModel, 0x100 full refresh. Assigning 0x100 instead of OR-ing it
                // is enough because every mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x40 after setEvent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Event is checked before viewModel. An id matching neither returns false and changes
        // nothing.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.im.clickevent.ImMessageEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.im.viewmodel.ImMesssageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.im.clickevent.ImMessageEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only 0x40 is marked, and no mask in executeBindings includes it, so no view is
            // rebound. The new handler still takes effect because the click callback reads mEvent
            // at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.im.viewmodel.ImMesssageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask, so a new view model re-reads all values and
            // re-points all six listeners to its fields. It refreshes every view except the click
            // listener, which needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 unreadCount, 1
        // isGroup, 2 conversationLastMsg, 3 conversationNickname, 4 conversationAvatar, 5
        // conversationTime. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGroup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConversationLastMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConversationNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConversationAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConversationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreadCount, int fieldId) {
        // ObservableField reports with BR._all, so only that id sets the bit, and returning true
        // makes the base class schedule a rebind. The five handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationLastMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelConversationLastMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelConversationNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelConversationAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelConversationTime, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnreadCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConversationLastMsg = null;
        boolean viewModelIsGroupBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGroup = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConversationNickname = null;
        java.lang.String viewModelConversationNicknameGet = null;
        java.lang.String viewModelConversationLastMsgGet = null;
        boolean viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0 = false;
        int viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelConversationAvatar = null;
        int android0MipmapCmIcDefaultAvatar = 0;
        int viewModelIsGroupViewGONEViewVISIBLE = 0;
        com.qualenor.mvvm.im.viewmodel.ImMesssageVM viewModel = mViewModel;
        java.lang.String viewModelConversationTimeGet = null;
        android.graphics.drawable.GradientDrawable viewModelMainColorDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadCount = null;
        int viewModelMainColor = 0;
        int viewModelIsGroupViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConversationAvatarGet = null;
        com.qualenor.mvvm.im.clickevent.ImMessageEvent event = mEvent;
        java.lang.Boolean viewModelIsGroupGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConversationTime = null;

        // 0x1bf is every bit but 0x40, so a pass caused only by setEvent skips all reads. Example:
        // unreadCount changes and the flags become 0x1. Only the 0x181 block below matches, and
        // afterwards only unreadView is updated.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // A null or empty unread count, including when the view model or field is null, gives
            // GONE for unreadView. Any other string, such as "3", gives VISIBLE.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.getUnreadCount();
                    }
                    // Registering even with null drops the listener on the previous view model's
                    // field.
                    updateRegistration(0, viewModelUnreadCount);


                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.get()
                        viewModelUnreadCountGet = viewModelUnreadCount.get();
                    }


                    // read UTILIsEmpty(viewModel.unreadCount.get())
                    viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0 = android.text.TextUtils.isEmpty(viewModelUnreadCountGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read UTILIsEmpty(viewModel.unreadCount.get()) ? View.GONE : View.VISIBLE
                    viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0VISIBLEViewGONE = ((viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // safeUnbox maps a null Boolean to false. So a missing isGroup value shows secondLabel
            // and hides firstLabel, true gives the opposite, and exactly one label is visible.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGroup
                        viewModelIsGroup = viewModel.isGroup();
                    }
                    updateRegistration(1, viewModelIsGroup);


                    if (viewModelIsGroup != null) {
                        // read viewModel.isGroup.get()
                        viewModelIsGroupGet = viewModelIsGroup.get();
                    }


                    // read safeUnbox(viewModel.isGroup.get())
                    viewModelIsGroupBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGroupGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsGroupBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.isGroup.get()) ? View.GONE : View.VISIBLE
                    viewModelIsGroupViewGONEViewVISIBLE = ((viewModelIsGroupBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.isGroup.get()) ? View.VISIBLE : View.GONE
                    viewModelIsGroupViewVISIBLEViewGONE = ((viewModelIsGroupBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // mainColor and mainColorDrawable are read through plain getters with no listener.
            // They are refreshed only when the view model is replaced or a full refresh runs, and
            // stay 0 and null when the view model is null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainColor
                        viewModelMainColor = viewModel.getMainColor();
                        // read viewModel.mainColorDrawable
                        viewModelMainColorDrawable = viewModel.getMainColorDrawable();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conversationLastMsg
                        viewModelConversationLastMsg = viewModel.getConversationLastMsg();
                    }
                    updateRegistration(2, viewModelConversationLastMsg);


                    if (viewModelConversationLastMsg != null) {
                        // read viewModel.conversationLastMsg.get()
                        viewModelConversationLastMsgGet = viewModelConversationLastMsg.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conversationNickname
                        viewModelConversationNickname = viewModel.getConversationNickname();
                    }
                    updateRegistration(3, viewModelConversationNickname);


                    if (viewModelConversationNickname != null) {
                        // read viewModel.conversationNickname.get()
                        viewModelConversationNicknameGet = viewModelConversationNickname.get();
                    }
            }



                // read R.drawable.cm_ic_default_avatar
                android0MipmapCmIcDefaultAvatar = R.drawable.cm_ic_default_avatar;

            // The avatar string read here goes to loadImage together with the default-avatar
            // drawable id assigned just above.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conversationAvatar
                        viewModelConversationAvatar = viewModel.getConversationAvatar();
                    }
                    updateRegistration(4, viewModelConversationAvatar);


                    if (viewModelConversationAvatar != null) {
                        // read viewModel.conversationAvatar.get()
                        viewModelConversationAvatarGet = viewModelConversationAvatar.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conversationTime
                        viewModelConversationTime = viewModel.getConversationTime();
                    }
                    updateRegistration(5, viewModelConversationTime);


                    if (viewModelConversationTime != null) {
                        // read viewModel.conversationTime.get()
                        viewModelConversationTimeGet = viewModelConversationTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Each update below tests the same mask as the read block that produced its value, so
            // a view changes only when its source did.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTime, viewModelConversationTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTitle, viewModelConversationNicknameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full refresh sets the listener, since mCallback1 never changes and looks up
            // the event itself.
            this.itemLeft.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter.loadImage(this.avatarView, viewModelConversationAvatarGet, android0MipmapCmIcDefaultAvatar);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Visibility and text come from the same string, so an empty count is both hidden and
            // cleared.
            this.unreadView.setVisibility(viewModelUnreadCountViewModelUnreadCountGetViewUTILIsEmptyViewModelUnreadCountGetInt0VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadView, viewModelUnreadCountGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both labels receive the same colour value and the same drawable object.
            this.firstLabel.setTextColor(viewModelMainColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstLabel, viewModelMainColorDrawable);
            this.secondLabel.setTextColor(viewModelMainColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondLabel, viewModelMainColorDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.firstLabel.setVisibility(viewModelIsGroupViewVISIBLEViewGONE);
            this.secondLabel.setVisibility(viewModelIsGroupViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMsgView, viewModelConversationLastMsgGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.qualenor.mvvm.im.clickevent.ImMessageEvent event = mEvent;
        // viewModel
        com.qualenor.mvvm.im.viewmodel.ImMesssageVM viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback. With no event set the
        // click is ignored; otherwise the clicked view and the current view model, possibly null,
        // are passed on.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
