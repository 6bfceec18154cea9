/*
 * Concrete binding for the call-log row. It maps the eight tagged views of the inflated layout to
 * fields and tracks pending work in a dirty-flag bitmask. On each rebind it copies text and
 * visibility from the NetCustomerCallEntity onto those views. The setters mark a bit and request a
 * rebind; executeBindings later takes and clears the bits under a lock and applies only the groups
 * whose bits are set. The view model drives no view value: it is read only when the view at index
 * 7 is clicked, and that click goes to its getCustomerRecordByUUID together with the current row.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;
import com.vellavex.android.fdd_netking.generated.callback.OnClickListener;

public class ItemNetCustomerDetailLogBindingImpl extends ItemNetCustomerDetailLogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created once with source id 1; it forwards every click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemNetCustomerDetailLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 8 views into an array indexed by their binding
        // tags; with no included layouts and no id-only views, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNetCustomerDetailLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as follows: 1 label, 2 time, 3 description, 4 container, 5
        // status, 6 duration. The local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each binding tag frees the views' tag slots once mapping is done; setRootTag
        // then attaches this binding to the root, so bind() on that view can find this instance.
        this.containerItemNetCustomerDetailLog.setTag(null);
        this.descItemNetCustomerDetailLog.setTag(null);
        this.durationItemNetCustomerDetailLog.setTag(null);
        this.labelItemNetCustomerDetailLog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusItemNetCustomerDetailLog.setTag(null);
        this.timeItemNetCustomerDetailLog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Runs after the listener exists because the first rebind installs mCallback30 on the view
        // at index 7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a setter that has marked its bit is seen
        // as pending.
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
        if (BR.itemData == variableId) {
            setItemData((com.quavanor.netking.entity.NetCustomerCallEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.NetCustomerDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the row as changed; observers of this binding are notified before the rebind
     * is scheduled.
     */
    public void setItemData(@Nullable com.quavanor.netking.entity.NetCustomerCallEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings, so a new view model on its own changes no view;
     * the click handler reads it when it next runs.
     */
    public void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerDetailActivityVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits in one locked step, so a setter called during binding
        // starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataCallString = null;
        boolean itemDataIsAnswerSuccessInt1Int8 = false;
        int itemDataIsAnswerSuccess = 0;
        java.lang.String itemDataTypeDesc = null;
        com.quavanor.netking.entity.NetCustomerCallEntity itemData = mItemData;
        com.quavanor.netking.vm.NetCustomerDetailActivityVM viewModel = mViewModel;
        java.lang.String itemDataDescription = null;
        int itemDataType = 0;
        boolean itemDataTypeInt1 = false;
        java.lang.String itemDataTime = null;
        boolean itemDataTypeInt1ItemDataIsAnswerSuccessInt1 = false;
        int descVisibility = 0;
        int durationVisibility = 0;
        int containerVisibility = 0;

        // Runs when the row changed (0x1) or on a full refresh (0x4). With a null row every value
        // keeps its default: type 0 and isAnswerSuccess 0, so the container and duration are GONE,
        // the description is VISIBLE and all texts are null. Example: type 1 with isAnswerSuccess
        // 1 makes the container VISIBLE, the description GONE, and the duration and view 7
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemData != null) {
                    // read itemData.callString
                    itemDataCallString = itemData.getCallString();
                    // read itemData.typeDesc
                    itemDataTypeDesc = itemData.getTypeDesc();
                    // read itemData.isAnswerSuccess
                    itemDataIsAnswerSuccess = itemData.isAnswerSuccess();
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                    // read itemData.time
                    itemDataTime = itemData.getTime();
                    // read itemData.type
                    itemDataType = itemData.getType();
                }

                    // read itemData.isAnswerSuccess == 1
                    itemDataIsAnswerSuccessInt1Int8 = (itemDataIsAnswerSuccess) == (1);
                    // read itemData.type == 1
                    itemDataTypeInt1 = (itemDataType) == (1);
                    // read itemData.type == 1 ? 0 : 1
                    itemDataTypeInt1ItemDataIsAnswerSuccessInt1 = ((itemDataType) == (1)) ? (false) : (true);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsAnswerSuccessInt1Int8) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataTypeInt1ItemDataIsAnswerSuccessInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read itemData.isAnswerSuccess == 1 ? View.VISIBLE : View.GONE
                    durationVisibility = ((itemDataIsAnswerSuccessInt1Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemData.type == 1 ? View.VISIBLE : View.GONE
                    containerVisibility = ((itemDataTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemData.type == 1 ? 0 : 1 ? View.VISIBLE : View.GONE
                    descVisibility = ((itemDataTypeInt1ItemDataIsAnswerSuccessInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The description text goes to both the description view and the duration view. View 7
        // shares the duration visibility, so it shows only when isAnswerSuccess is 1.
        if ((dirtyFlags & 0x5L) != 0) {

            this.containerItemNetCustomerDetailLog.setVisibility(containerVisibility);
            this.descItemNetCustomerDetailLog.setVisibility(descVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descItemNetCustomerDetailLog, itemDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationItemNetCustomerDetailLog, itemDataDescription);
            this.durationItemNetCustomerDetailLog.setVisibility(durationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelItemNetCustomerDetailLog, itemDataTypeDesc);
            this.mboundView7.setVisibility(durationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusItemNetCustomerDetailLog, itemDataCallString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeItemNetCustomerDetailLog, itemDataTime);
        }
        // Only on a full refresh: sets icon-font text from a string resource and attaches the
        // click listener, neither of which depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setIconFontText(this.mboundView7, this.mboundView7.getResources().getString(R.string.net_king_play_btn));
            this.mboundView7.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        com.quavanor.netking.entity.NetCustomerCallEntity itemData = mItemData;
        // viewModel
        com.quavanor.netking.vm.NetCustomerDetailActivityVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both variables are read at click time, so the latest setters apply without a rebind.
        // With no view model the click is dropped, while a null row is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getCustomerRecordByUUID(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
