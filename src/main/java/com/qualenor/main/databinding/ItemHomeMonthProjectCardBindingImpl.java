/*
 * Concrete binding for the project card: the constructor pulls three tagged views out of the
 * mapped bindings array, then invalidates everything so the first pass binds all of them. Setters
 * and observable changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, observes viewModel.rankList, and passes its current list to
 * HomeMonthTradeRankCardVM.loadDealBandList for the inner layout. Clicks on the text view come
 * back through a generated OnClickListener to _internalCallbackOnClick, which forwards
 * viewModel.jumpUrl to the event handler.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

public class ItemHomeMonthProjectCardBindingImpl extends ItemHomeMonthProjectCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views reached only by
     * id, so mapBindings collects tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ItemHomeMonthProjectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views mapBindings must fill: indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMonthProjectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot; slot 0 is viewModel.rankList, registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags stops these views from being matched as unbound tagged views
        // later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is inside both masks used by
                // executeBindings (0xd and 0x8), so one full pass sets the listener and reloads
                // the list. The field's all-ones initial value is replaced here during
                // construction.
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
        // Returns false for an unknown variable id so a generic caller can tell the variable does
        // not belong to this layout.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeCommonEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeCommonEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x2 lies outside both masks (0x2 & 0xd = 0, 0x2 & 0x8 = 0), so a new event causes no
            // view update; the click handler reads mEvent when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new view model re-reads rankList and switches the
            // observation to its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelRankList((androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.RankingEntityResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRankList(androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.RankingEntityResponse>> ViewModelRankList, int fieldId) {
        // Only a whole-value notification marks 0x1; returning true asks the base class to
        // schedule a rebind.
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
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.HomeCommonEvent event = mEvent;
        java.util.List<com.qualenor.main.home.entity.RankingEntityResponse> viewModelRankListGet = null;
        com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.qualenor.main.home.entity.RankingEntityResponse>> viewModelRankList = null;

        // 0xd = rankList | viewModel | full refresh. For example, if only the list changed, flags
        // are 0x1: 0x1 & 0xd is nonzero, so the list is re-read, and 0x1 & 0x8 is zero, so the
        // listener is not reset.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.rankList
                    viewModelRankList = viewModel.rankList;
                }
                // Registration runs even when viewModelRankList is null; a null drops the
                // observation of a previous view model's field.
                updateRegistration(0, viewModelRankList);


                if (viewModelRankList != null) {
                    // read viewModel.rankList.get()
                    viewModelRankListGet = viewModelRankList.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener stays the same across rebinds, so it is set only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelRankListGet is null when the view model, its rankList field, or the field's
            // value is null; that null is passed through as is.
            com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM.loadDealBandList(this.mboundView2, viewModelRankListGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM viewModel = mViewModel;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.qualenor.mvvm.main.clickevent.HomeCommonEvent event = mEvent;



        // The click does nothing unless the event, the view model and its jumpUrl field are all
        // non-null; the URL value itself may still be null when it is passed on.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelJumpUrl = viewModel.jumpUrl;

                if (viewModelJumpUrl != null) {
                    // read viewModel.jumpUrl.get()
                    event.jumpUrl(callbackArg_0, viewModelJumpUrl.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankList
        flag 1 (0x2L): event
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
