/*
 * Binds one home-function item: an icon and title from the view model's item, an unread badge
 * whose text and visibility come from unRead, a badge background from bgRes, and a root click that
 * forwards to the event. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-registers
 * listeners on the current observable fields, and updates only the views whose masks intersect the
 * taken bits. A click reaches _internalCallbackOnClick through mCallback1 and uses whatever event
 * and view model are set at that moment.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.event.HomeFunctionItemEvent;
import com.quavanor.netking.vm.HomeFunctionItemViewModel;
import com.prinonia.mobile.epc.entity.AppResource;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;
import com.vellavex.android.fdd_netking.generated.callback.OnClickListener;

public class ItemNetHomeFunctionBindingImpl extends ItemNetHomeFunctionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.fl_icon is placed at slot 5 of the bindings array; the constructor reads the views
        // at indices 0 to 4 by cast and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemNetHomeFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNetHomeFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: item, bgRes and unRead, which use local ids 0, 1 and
        // 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[1]
        );
        this.icon2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run last, after every view field is assigned, because the pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 has no source expression but is part of every mask tested in executeBindings
            // (0x37, 0x31, 0x32, 0x34, 0x20). For example 0x20 & 0x31 = 0x20, which is nonzero, so
            // a full invalidation refreshes every view and also attaches the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown variable id so that the caller can tell that this layout
        // does not use it.
        if (BR.event == variableId) {
            setEvent((HomeFunctionItemEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeFunctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable HomeFunctionItemEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 is in none of the masks that executeBindings tests, so a new event refreshes no
            // view; the click callback reads mEvent when each tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeFunctionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers all
            // three observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so the cast
        // to each field type matches the field registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((ObservableField<AppResource>) object, fieldId);
            case 1 :
                return onChangeViewModelBgRes((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelUnRead((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<AppResource> ViewModelItem, int fieldId) {
        // Only a change reported as BR._all marks the item dirty, and true is returned only in
        // that case; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgRes(ObservableField<Drawable> ViewModelBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnRead(ObservableField<String> ViewModelUnRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemIcon = null;
        java.lang.String viewModelItemTitle = null;
        com.quavanor.netking.event.HomeFunctionItemEvent event = mEvent;
        com.prinonia.mobile.epc.entity.AppResource viewModelItem = null;
        com.quavanor.netking.vm.HomeFunctionItemViewModel viewModel = mViewModel;
        int viewModelUnReadGetJavaLangStringViewModelIsEmptyBooleanViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelBgResGet = null;
        androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AppResource> viewModelItem1 = null;
        java.lang.String viewModelUnReadGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBgRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnRead = null;
        boolean viewModelUnReadGetJavaLangStringViewModelIsEmptyBoolean = false;

        // 0x37 combines item, bgRes, unRead, viewModel and the full-invalidation bit; the event
        // bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem1 = viewModel.getItem();
                    }
                    // Moves the listener in slot 0 to the current item field, or clears it when
                    // that field is null, so later item changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelItem1);


                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelItem1 != null) {
                        // read viewModel.item.get()
                        viewModelItem = viewModelItem1.get();
                    }


                    if(viewModelItem != null) {
                        // read viewModel.item.get().icon
                        viewModelItemIcon = viewModelItem.getIcon();
                        // read viewModel.item.get().title
                        viewModelItemTitle = viewModelItem.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgRes
                        viewModelBgRes = viewModel.getBgRes();
                    }
                    // Same re-registration for bgRes in slot 1.
                    updateRegistration(1, viewModelBgRes);


                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelBgRes != null) {
                        // read viewModel.bgRes.get()
                        viewModelBgResGet = viewModelBgRes.get();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unRead
                        viewModelUnRead = viewModel.getUnRead();
                    }
                    // Same re-registration for unRead in slot 2.
                    updateRegistration(2, viewModelUnRead);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelUnRead != null) {
                        // read viewModel.unRead.get()
                        viewModelUnReadGet = viewModelUnRead.get();
                    }


                    // read TextUtils.isEmpty(viewModel.unRead.get())
                    viewModelUnReadGetJavaLangStringViewModelIsEmptyBoolean = android.text.TextUtils.isEmpty(viewModelUnReadGet);
                    if((dirtyFlags & 0x34L) != 0) {
                        // Records the chosen branch only in the local flags (0x80 when empty, 0x40
                        // otherwise); these bits are never written back to mDirtyFlags.
                        if(viewModelUnReadGetJavaLangStringViewModelIsEmptyBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.unRead.get()) ? View.GONE : View.VISIBLE
                    viewModelUnReadGetJavaLangStringViewModelIsEmptyBooleanViewGONEViewVISIBLE = ((viewModelUnReadGetJavaLangStringViewModelIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // The icon string goes to DrawableBindingAdapter.loadImageGif and the title to
        // mboundView4; both are null when the view model, the field or the item is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.loadImageGif(this.icon2, viewModelItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, so the listener is attached by invalidateAll and is not set
            // again when the view model or event changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The badge container and its count text are always updated together from the same unRead
        // read.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelUnReadGetJavaLangStringViewModelIsEmptyBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnReadGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The background is set on the count text view, not on its container; a null drawable
            // is passed when bgRes is unset.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelBgResGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavanor.netking.vm.HomeFunctionItemViewModel viewModel = mViewModel;
        com.quavanor.netking.event.HomeFunctionItemEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // viewModel may be null here and is passed on as it is.
            event.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.bgRes
        flag 2 (0x4L): viewModel.unRead
        flag 3 (0x8L): event
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.unRead.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.unRead.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
