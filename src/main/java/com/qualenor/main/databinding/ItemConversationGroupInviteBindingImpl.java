/*
 * Fills the group-invite item from a ConversationGroupInvitesVM. The constructor locates the root
 * FrameLayout and the two id-tagged views, then schedules a full bind. setViewModel, and
 * onFieldChange when the view model's mList ObservableField fires, only set a bit in mDirtyFlags
 * and get a rebind scheduled. executeBindings later takes and clears those bits under the lock. It
 * re-registers the listener on the current mList and passes that list, together with the root
 * frame, to ImBindingAdapter.setHomeTopIcons.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ItemConversationGroupInviteBindingImpl extends ItemConversationGroupInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These numbers are slots in the array mapBindings fills. The constructor reads the view
        // pager from slot 1 and the indicator from slot 2, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrame;

    public ItemConversationGroupInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame, 1 and 2 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConversationGroupInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the observable mList.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.qualenor.mvvm.im.view.AutoScrollViewPager) bindings[1]
            );
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.boundFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for the list changed, 0x2 for the view model replaced and 0x4 for a
                // full refresh. executeBindings tests only mask 0x7, so any one of them reruns the
                // whole binding.
                mDirtyFlags = 0x4L;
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
        // An id other than viewModel returns false and changes nothing. A viewModel value of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.im.viewmodel.ConversationGroupInvitesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.im.viewmodel.ConversationGroupInvitesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMList((androidx.databinding.ObservableField<java.util.List<com.qualenor.mvvm.im.entity.GroupInviteEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMList(androidx.databinding.ObservableField<java.util.List<com.qualenor.mvvm.im.entity.GroupInviteEntity>> ViewModelMList, int fieldId) {
        // ObservableField notifies with BR._all, so only that id marks the list dirty. Returning
        // true asks the base class to schedule a rebind.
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.qualenor.mvvm.im.entity.GroupInviteEntity> viewModelMListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.qualenor.mvvm.im.entity.GroupInviteEntity>> viewModelMList = null;
        com.qualenor.mvvm.im.viewmodel.ConversationGroupInvitesVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mList
                    viewModelMList = viewModel.mList;
                }
                // Points listener slot 0 at the current view model's mList. With a null view
                // model, null is passed and the old listener is dropped, so a replaced view model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelMList);


                if (viewModelMList != null) {
                    // read viewModel.mList.get()
                    viewModelMListGet = viewModelMList.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The list passed here is null when the view model, its mList field or the field's
            // value is null.
            com.qualenor.mvvm.im.bindingadapter.ImBindingAdapter.setHomeTopIcons(this.boundFrame, viewModelMListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
