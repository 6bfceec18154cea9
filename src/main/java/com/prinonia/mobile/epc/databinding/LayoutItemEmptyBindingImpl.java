/*
 * Fills the empty-page item views from an EmptyPageItemVM and forwards clicks on the operate
 * button to an EmptyPageItemEvent. Setters and observable changes record bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * they cover. The view model's emptyPage ObservableField is watched through local field slot 0, so
 * replacing the entity inside it refreshes the views without calling setViewModel again. The click
 * handler is attached once and reads the current itemEvent and viewModel at click time.
 */
package com.prinonia.mobile.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mobile.epc.BR;

/**
 * Implements the generated click-callback Listener, so button clicks arrive in
 * _internalCallbackOnClick.
 */
public class LayoutItemEmptyBindingImpl extends LayoutItemEmptyBinding implements com.prinonia.mobile.epc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutItemEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array; indices 0–3 are the
        // bound containers, image and text, and index 4 is the operate button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, the one used for viewModel.emptyPage.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.emptyOperateBTN.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prinonia.mobile.epc.generated.callback.OnClickListener(this, 1);
        // Runs after field initialisers, so it replaces the all-ones start value with 0x8 and
        // forces a first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 emptyPage content changed, 0x2 itemEvent set, 0x4 viewModel set,
                // 0x8 full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, even though that bit updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable assignment by BR id; unknown ids return false so the caller
        // knows this binding lacks that variable.
        if (BR.itemEvent == variableId) {
            setItemEvent((com.prinonia.mobile.epc.model.EmptyPageItemEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prinonia.mobile.epc.model.EmptyPageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemEvent(@Nullable com.prinonia.mobile.epc.model.EmptyPageItemEvent ItemEvent) {
        this.mItemEvent = ItemEvent;
        synchronized(this) {
            // 0x2 is outside the 0xd mask used in executeBindings, so a new itemEvent changes no
            // view; the click handler picks it up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemEvent);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.prinonia.mobile.epc.model.EmptyPageItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd, so a new view model re-reads every emptyPage property on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyPage((androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.EmptyPageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPage(androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.EmptyPageEntity> ViewModelEmptyPage, int fieldId) {
        // Only whole-object notifications (BR._all) mark 0x1; other field ids return false and
        // cause no rebind.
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
            // Takes the flags and clears them under the lock, so setters that run during this pass
            // mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonia.mobile.epc.model.EmptyPageItemEvent itemEvent = mItemEvent;
        com.prinonia.mobile.epc.model.EmptyPageItemVM viewModel = mViewModel;
        java.lang.String viewModelEmptyPageOperateText = null;
        com.prinonia.mobile.epc.entity.EmptyPageEntity viewModelEmptyPage = null;
        int viewModelEmptyPageImageRes = 0;
        int viewModelEmptyPageOperateBtnVISIBILITYViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmptyPageEmptyText = null;
        int viewModelEmptyPageDynamicPaddingTop = 0;
        androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.EmptyPageEntity> viewModelEmptyPage1 = null;
        android.graphics.drawable.Drawable viewModelEmptyPageImageResInt0 = null;
        boolean viewModelEmptyPageHasOperate = false;

        // 0xd covers 0x1, 0x4 and 0x8. For example, setViewModel alone gives 0x4 & 0xd = 0x4, so
        // this block runs, while setItemEvent alone gives 0x2 & 0xd = 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, or an emptyPage that holds null, the locals keep their
                // defaults: null texts, imageRes 0, padding 0 and hasOperate false, which hides
                // the button.
                if (viewModel != null) {
                    // read viewModel.emptyPage
                    viewModelEmptyPage1 = viewModel.emptyPage;
                }
                // Re-registers slot 0 on each pass, so after a view-model swap the binding listens
                // to the new model's emptyPage, and to nothing when it is null.
                updateRegistration(0, viewModelEmptyPage1);


                if (viewModelEmptyPage1 != null) {
                    // read viewModel.emptyPage.get()
                    viewModelEmptyPage = viewModelEmptyPage1.get();
                }


                if (viewModelEmptyPage != null) {
                    // read viewModel.emptyPage.get().operateText
                    viewModelEmptyPageOperateText = viewModelEmptyPage.getOperateText();
                    // read viewModel.emptyPage.get().emptyText
                    viewModelEmptyPageEmptyText = viewModelEmptyPage.getEmptyText();
                    // read viewModel.emptyPage.get().hasOperate
                    viewModelEmptyPageHasOperate = viewModelEmptyPage.isHasOperate();
                    // read viewModel.emptyPage.get().imageRes
                    viewModelEmptyPageImageRes = viewModelEmptyPage.getImageRes();
                    // read viewModel.emptyPage.get().dynamicPaddingTop
                    viewModelEmptyPageDynamicPaddingTop = viewModelEmptyPage.getDynamicPaddingTop();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEmptyPageHasOperate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.emptyPage.get().imageRes.convertColorToDrawable()
                viewModelEmptyPageImageResInt0 = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelEmptyPageImageRes);
                // read (viewModel.emptyPage.get().hasOperate) ? (View.VISIBLE) : (View.GONE)
                viewModelEmptyPageOperateBtnVISIBILITYViewVISIBLEViewGONE = ((viewModelEmptyPageHasOperate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation
            // (0x8) and not on every data change.
            this.emptyOperateBTN.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // hasOperate true gives View.VISIBLE; false, including the null-entity default, gives
            // View.GONE, which removes the button from layout.
            this.emptyOperateBTN.setVisibility(viewModelEmptyPageOperateBtnVISIBILITYViewVISIBLEViewGONE);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.emptyOperateBTN, viewModelEmptyPageOperateText, 0, 0);
            // Padding goes on the inner container (bindings[1]), not on the root.
            com.prinonia.mobile.epc.model.EmptyPageBindingAdapter.setDynamicPaddingTop(this.mboundView1, viewModelEmptyPageDynamicPaddingTop);
            // imageRes is first applied as a ColorDrawable here, then passed to
            // EmptyPageBindingAdapter.setImageRes, which runs after it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelEmptyPageImageResInt0);
            com.prinonia.mobile.epc.model.EmptyPageBindingAdapter.setImageRes(this.mboundView2, viewModelEmptyPageImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmptyPageEmptyText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prinonia.mobile.epc.model.EmptyPageItemVM viewModel = mViewModel;
        // itemEvent
        com.prinonia.mobile.epc.model.EmptyPageItemEvent itemEvent = mItemEvent;
        // itemEvent != null
        boolean itemEventJavaLangObjectNull = false;



        // A click with no itemEvent set does nothing; viewModel is passed through even when it is
        // null.
        itemEventJavaLangObjectNull = (itemEvent) != (null);
        if (itemEventJavaLangObjectNull) {




            itemEvent.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
