/*
 * Keeps a card of five counters in step with its view model: executeBindings reads viewModel.data,
 * an ObservableField of BoardDataGlanceEntity, and pushes the click, show, clue, follow-up and
 * effective follow-up counts into VerticalDataTextView cells. Changes arrive as bits in
 * mDirtyFlags: a change on the data field sets 0x1, setViewModel sets 0x2, and invalidateAll
 * resets the mask to 0x4. setViewModel and invalidateAll request a rebind directly, and
 * executeBindings consumes and clears the mask under the object lock. The title's icon listener is
 * attached once and routes clicks through _internalCallbackOnClick to the current model's
 * showDescDialog.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class ItemNetCustomerBoardGlanceBindingImpl extends ItemNetCustomerBoardGlanceBinding implements com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the background view is looked up by id rather than by tag; it takes index 7, after
        // the root (0) and the six bound views (1 to 6), which is why the bindings array has 8
        // slots.
        sViewsWithIds.put(R.id.bgd_item_net_customer_board_glance, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemNetCustomerBoardGlanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemNetCustomerBoardGlanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count (slot 0 is viewModel.data); each array index must
        // match that view's place in the layout, or the cast fails or the wrong view gets bound.
        super(bindingComponent, root, 1
                , (com.quavanor.netking.view.VerticalDataTextView) bindings[3]
                , (com.quavanor.netking.view.VerticalDataTextView) bindings[2]
                , (com.quavanor.netking.view.VerticalDataTextView) bindings[5]
                , (com.quavanor.netking.view.VerticalDataTextView) bindings[4]
                , (android.view.View) bindings[7]
                , (com.quavanor.netking.view.VerticalDataTextView) bindings[6]
                , (com.quavanor.netking.view.HorizontalIconTextView) bindings[1]
                );
        // Tags used only to find these views are cleared; setRootTag below ties the root back to
        // this binding.
        this.addUpClickItemNetCustomerBoardGlance.setTag(null);
        this.addUpExposeItemNetCustomerBoardGlance.setTag(null);
        this.addUpFollowItemNetCustomerBoardGlance.setTag(null);
        this.addUpGainItemNetCustomerBoardGlance.setTag(null);
        this.followValidItemNetCustomerBoardGlance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleItemNetCustomerBoardGlance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it is enough, because 0x4 falls inside the 0x7
                // test in executeBindings and so refreshes every counter, and it is also the only
                // bit that attaches the icon listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the mask starts as all ones, so a new
            // binding reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so a caller setting variables by id
        // can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.ItemNetBoardDataGlanceVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.quavanor.netking.vm.ItemNetBoardDataGlanceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 test, so all five counts are re-read from the new model and
            // the data field is re-registered; the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; only slot 0 is used here,
        // for viewModel.data.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.quavanor.netking.entity.BoardDataGlanceEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.quavanor.netking.entity.BoardDataGlanceEntity> ViewModelData, int fieldId) {
        // Only a whole-value change of the field (BR._all) marks bit 0x1; returning true tells the
        // framework a rebind is needed, and other field ids are ignored.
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
            // Copying and zeroing the mask under the lock means a change that lands during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each count defaults to 0, so a null model, null field or empty field shows zeros rather
        // than old numbers.
        int addUpClickViewModelDataClickNum = 0;
        com.quavanor.netking.vm.ItemNetBoardDataGlanceVM viewModel = mViewModel;
        int addUpExposeViewModelDataShowNum = 0;
        int followValidViewModelDataEfficactiveFollowupNum = 0;
        int addUpFollowViewModelDataFollowupNum = 0;
        com.quavanor.netking.entity.BoardDataGlanceEntity viewModelDataGet = null;
        int addUpGainViewModelDataClueNum = 0;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.BoardDataGlanceEntity> viewModelData = null;

        // 0x7 covers the data, viewModel and full-refresh bits; all three need the same read
        // chain, so any one of them reruns it in full.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.getData();
            }
            // Registering on every pass points slot 0 at the current model's field, or clears it
            // when there is none, so later set() calls on that field mark bit 0x1.
            updateRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.get()
                viewModelDataGet = viewModelData.get();
            }


            // Example: if data.get() returns null, all five counters stay 0 and the views below
            // are bound to 0.
            if (viewModelDataGet != null) {
                // read viewModel.data.get().clickNum
                addUpClickViewModelDataClickNum = viewModelDataGet.getClickNum();
                // read viewModel.data.get().efficactiveFollowupNum
                followValidViewModelDataEfficactiveFollowupNum = viewModelDataGet.getEfficactiveFollowupNum();
                // read viewModel.data.get().showNum
                addUpExposeViewModelDataShowNum = viewModelDataGet.getShowNum();
                // read viewModel.data.get().clueNum
                addUpGainViewModelDataClueNum = viewModelDataGet.getClueNum();
                // read viewModel.data.get().followupNum
                addUpFollowViewModelDataFollowupNum = viewModelDataGet.getFollowupNum();
            }
        }
        // Uses the same 0x7 mask as the reads, so every read value is always written, even if only
        // one count changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpClickItemNetCustomerBoardGlance, addUpClickViewModelDataClickNum);
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpExposeItemNetCustomerBoardGlance, addUpExposeViewModelDataShowNum);
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpFollowItemNetCustomerBoardGlance, addUpFollowViewModelDataFollowupNum);
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpGainItemNetCustomerBoardGlance, addUpGainViewModelDataClueNum);
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.followValidItemNetCustomerBoardGlance, followValidViewModelDataEfficactiveFollowupNum);
        }
        // The listener is attached only on a full refresh because mCallback2 never changes and
        // reads mViewModel only at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleItemNetCustomerBoardGlance.setOnIconClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavanor.netking.vm.ItemNetBoardDataGlanceVM viewModel = mViewModel;


        // The model is read when the click happens, so the click follows whichever model was set
        // last, and with no model it does nothing; sourceId is not checked because 1 is the only
        // callback id here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showDescDialog(0);
        }
    }

    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Built once in the constructor with id 1, the sourceId that comes back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
