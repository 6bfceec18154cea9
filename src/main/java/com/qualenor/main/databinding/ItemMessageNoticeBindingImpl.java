/*
 * Fills one notice row from a NoticeMesssageVM. Title, content and a formatted create time come
 * from the SystemMessageEntity in viewModel.item, and the right-hand icon is visible only when
 * that entity has a url. A click on the inner layout hands the view and the current view model to
 * the NoticeMessageEvent. Setters and the item observable only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and rewrites the views, and
 * invalidateAll at the end of the constructor forces the first full pass.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

public class ItemMessageNoticeBindingImpl extends ItemMessageNoticeBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemMessageNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come back by position. Indexes 3 and 4 are the id-bearing noticeTime and
        // noticeRight, which the superclass stores as public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noticeRight.setTag(null);
        this.noticeTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: it lies inside the 0xd read mask, so everything is
                // recomputed, and it also drives the listener and icon-font setup.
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
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.im.clickevent.NoticeMessageEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.im.clickevent.NoticeMessageEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a new event rewrites no views; the click handler
            // reads mEvent at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model re-reads the item and refreshes all
            // four data-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.SystemMessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.SystemMessageEntity> ViewModelItem, int fieldId) {
        // Only a whole-value change of the item observable counts; any other field id returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes that arrive during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelItemCreateTime = null;
        java.lang.String viewModelItemUrl = null;
        java.lang.String viewModelItemContent = null;
        java.lang.String viewModelItemTitle = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime = 0;
        java.lang.String dateUtilsGetMsgDateTimeDescViewModelItemCreateTime = null;
        com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM viewModel = mViewModel;
        com.qualenor.mvvm.im.entity.SystemMessageEntity viewModelItemGet = null;
        boolean textUtilsIsEmptyViewModelItemUrl = false;
        androidx.databinding.ObservableField<com.qualenor.mvvm.im.entity.SystemMessageEntity> viewModelItem = null;
        int textUtilsIsEmptyViewModelItemUrlViewINVISIBLEViewVISIBLE = 0;

        // 0xd covers the item, the view model and a full refresh; an event-only change (0x2) skips
        // both this block and the view writes below.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Moves slot 0 to the item observable just read, or to null when there is no
                    // view model, so later changes in it reach onChangeViewModelItem.
                    updateRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    // Example with no item: the texts stay null, createTime stays null, safeUnbox
                    // turns it into 0, and getMsgDateTimeDesc(0) supplies noticeTime. The url also
                    // stays null, so the icon is hidden.
                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().content
                        viewModelItemContent = viewModelItemGet.getContent();
                        // read viewModel.item.get().createTime
                        viewModelItemCreateTime = viewModelItemGet.getCreateTime();
                        // read viewModel.item.get().url
                        viewModelItemUrl = viewModelItemGet.getUrl();
                        // read viewModel.item.get().title
                        viewModelItemTitle = viewModelItemGet.getTitle();
                    }


                    // read ViewModelItemCreateTime == null ? 0 : ViewModelItemCreateTime
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCreateTime);


                    // read TextUtils.isEmpty(ViewModelItemUrl)
                    textUtilsIsEmptyViewModelItemUrl = android.text.TextUtils.isEmpty(viewModelItemUrl);
                // These two bits only record which visibility branch this pass took; they live in
                // the local copy and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    // TextUtils.isEmpty is true for a null url as well as an empty one; INVISIBLE
                    // hides the icon but keeps its space in the row.
                    if(textUtilsIsEmptyViewModelItemUrl) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read DateUtils.getMsgDateTimeDesc(safeUnbox(ViewModelItemCreateTime))
                    dateUtilsGetMsgDateTimeDescViewModelItemCreateTime = com.prinonia.mobile.epc.utils.DateUtils.getMsgDateTimeDesc(androidxDatabindingViewDataBindingSafeUnboxViewModelItemCreateTime);
                    // read TextUtils.isEmpty(ViewModelItemUrl) ? View.INVISIBLE : View.VISIBLE
                    textUtilsIsEmptyViewModelItemUrlViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptyViewModelItemUrl) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs only after invalidateAll: attaches the click listener to the inner layout and sets
        // the fixed icon-font glyph on noticeRight.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.noticeRight, "&#xe889;", 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemContent);
            // Visibility is written in the same pass as the texts, so the icon always matches the
            // url of the item now shown.
            this.noticeRight.setVisibility(textUtilsIsEmptyViewModelItemUrlViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTime, dateUtilsGetMsgDateTimeDescViewModelItemCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM viewModel = mViewModel;
        com.qualenor.mvvm.im.clickevent.NoticeMessageEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Without an event the click is dropped. The view model is passed even when it is null, so
        // onClick may receive null.
        eventJavaLangObjectNull = (event) != (null);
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
        flag 4 (0x10L): TextUtils.isEmpty(ViewModelItemUrl) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(ViewModelItemUrl) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
