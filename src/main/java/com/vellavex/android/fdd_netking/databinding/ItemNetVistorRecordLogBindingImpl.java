/*
 * Binds one entry of a list. Four observable fields of ItemVisitorRecordVM (the WeChatLogEntity
 * item, border colour, index and text colour), plus the view model itself, feed the row's texts,
 * image, colours and visibility, and the visibility of its two line views. Each source owns one
 * bit of mDirtyFlags, and setters and field listeners set bits and request a rebind.
 * executeBindings snapshots the mask, recomputes only the value groups whose inputs changed, and
 * applies only those groups to the views. For example, an index change moves only line visibility,
 * and a text colour change only repaints mboundView4.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class ItemNetVistorRecordLogBindingImpl extends ItemNetVistorRecordLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle1, 11);
        sViewsWithIds.put(R.id.ivCover, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;

    public ItemNetVistorRecordLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has thirteen slots: 0 to 10 for tagged views, and 11 and 12 for the id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNetVistorRecordLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed local fields: 0 item, 1 border colour, 2 index, 3 text colour.
        // Their numbers must match the updateRegistration calls and the onFieldChange switch.
        // Slots 1, 2 and 7 become line1, line2 and title in the base class.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Only tagged views have their tag cleared; circle1 and ivCover carry none.
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit and is part of every group mask (0x64, 0x61,
                // 0x62, 0x68), so the first pass after construction computes and applies all
                // groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains; executeBindings clears the mask as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variables are accepted, BR.event and BR.viewModel; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.quavanor.netking.event.VisitorRecordEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.ItemVisitorRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.quavanor.netking.event.VisitorRecordEvent Event) {
        // Only stores the event: unlike setViewModel, it sets no dirty bit, sends no
        // notifyPropertyChanged and requests no rebind.
        this.mEvent = Event;
    }

    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.ItemVisitorRecordVM ViewModel) {
        // Bit 0x20 is in every group mask, so a new view model, null included, recomputes all four
        // groups.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateRegistration: 0 item, 1 border colour, 2
        // index, 3 text colour. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.quavanor.netking.entity.WeChatLogEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelBorderColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.quavanor.netking.entity.WeChatLogEntity> ViewModelItem, int fieldId) {
        // Each handler reacts only to BR._all, which an ObservableField sends when set, and marks
        // its own bit: item 0x1, border colour 0x2, index 0x4, text colour 0x8. Changes reported
        // under any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorderColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBorderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so changes arriving while views update set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemGetViewType = null;
        java.lang.String viewModelItemGetUserAction = null;
        com.quavanor.netking.entity.WeChatLogEntity viewModelItemGet = null;
        java.lang.Integer viewModelTextColorGet = null;
        int viewModelTextColorSafeUnbox = 0;
        int viewModelItemCouont = 0;
        int viewModelItemCouontMinusOne = 0;
        java.lang.Integer viewModelBorderColorGet = null;
        int viewModelBorderColorSafeUnbox = 0;
        com.quavanor.netking.vm.ItemVisitorRecordVM ViewModel = mViewModel;
        int colorColorFf9934ColorCmText02 = 0;
        java.lang.String viewModelItemGetTitle = null;
        java.lang.String viewModelItemUrl = null;
        java.lang.String viewModelItemGetLabel = null;
        java.lang.String viewModelItemGetText = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelBorderColor = null;
        java.lang.Integer viewModelIndexGet = null;
        int viewModelIndexSafeUnbox = 0;
        boolean viewModelIndexEqualsZero = false;
        boolean viewModelIndexEqualsLast = false;
        int line1Visibility = 0;
        int line2Visibility = 0;
        java.lang.String viewModelItemGetSubTitle = null;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.WeChatLogEntity> ViewModelItem = null;
        int viewModelItemGetViewCount = 0;
        long viewModelItemGetViewTime = 0;
        com.prinonia.mobile.epc.entity.ViewTagEntity viewModelItemGetUserRole = null;
        boolean viewModelItemGetViewCountGreaterOne = false;
        boolean viewModelItemGetSubTitleIsEmpty = false;
        boolean viewModelItemGetUserRoleEqualsNull = false;
        boolean viewModelItemGetLabelIsEmpty = false;
        boolean viewModelItemGetTitleIsEmpty = false;
        int viewModelItemGetSubTitleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelItemGetRelativeDateTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndex = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor = null;
        int viewModelItemGetUserRoleEqualsNullViewGONEViewVISIBLE = 0;
        int viewModelItemGetLabelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelItemGetTitleIsEmptyViewGONEViewVISIBLE = 0;

        // 0x6f joins every bit the four groups read: 0x40, 0x20, 0x8, 0x4, 0x2 and 0x1. For
        // example, setting the index field gives 0x4, which matches here and in 0x64 but not in
        // 0x61, 0x62 or 0x68, so only line visibility is recomputed and applied.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Index group (0x64 = full refresh, view model, index). itemCouont is read as a plain
            // field that is not observed, so changing it alone does not start this group.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemCouont
                        viewModelItemCouont = ViewModel.itemCouont;
                        // read ViewModel.getIndex()
                        ViewModelIndex = ViewModel.getIndex();
                    }
                    // The slot 2 listener follows the current index field; with no view model the
                    // registration is dropped.
                    updateRegistration(2, ViewModelIndex);


                    // read ViewModel.itemCouont - 1
                    viewModelItemCouontMinusOne = (viewModelItemCouont) - (1);


                    // A null index unboxes to 0, so it counts as the first entry.
                    if (ViewModelIndex != null) {
                        // read ViewModel.getIndex().get()
                        viewModelIndexGet = ViewModelIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getIndex().get())
                    viewModelIndexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getIndex().get()) == 0
                    viewModelIndexEqualsZero = (viewModelIndexSafeUnbox) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getIndex().get()) == ViewModel.itemCouont - 1
                    viewModelIndexEqualsLast = (viewModelIndexSafeUnbox) == (viewModelItemCouontMinusOne);
                // Bits 0x100000/0x80000 and 0x400/0x200 record which branch was taken, in the
                // local copy only.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIndexEqualsZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Example: with itemCouont 3, index 0 gives line1 INVISIBLE (4) and line2 VISIBLE,
                // while index 2 equals 3 - 1 and gives line2 GONE (8) and line1 VISIBLE. With
                // itemCouont 1 and index 0, both lines are hidden. With no view model, itemCouont
                // 0 and index 0 leave line1 INVISIBLE, and since -1 never matches, line2 stays
                // VISIBLE.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIndexEqualsLast) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getIndex().get()) == 0 ? View.INVISIBLE : View.VISIBLE
                    line1Visibility = ((viewModelIndexEqualsZero) ? (4) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getIndex().get()) == ViewModel.itemCouont - 1 ? View.GONE : View.VISIBLE
                    line2Visibility = ((viewModelIndexEqualsLast) ? (8) : (0));
            }

            // Item group (0x61 = full refresh, view model, item); its slot 0 listener follows the
            // current item field.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.item
                        ViewModelItem = ViewModel.getItem();
                    }
                    updateRegistration(0, ViewModelItem);


                    if (ViewModelItem != null) {
                        // read ViewModel.item.get()
                        viewModelItemGet = ViewModelItem.get();
                    }
                    // Without an entity, every string stays null, viewCount and viewTime stay 0
                    // and userRole stays null. The texts clear, and the role, label, subtitle and
                    // title views go GONE.
                    if (viewModelItemGet != null) {
                        // read ViewModel.item.get().getUserAction()
                        viewModelItemGetUserAction = viewModelItemGet.getUserAction();
                        // read ViewModel.item.get().getViewCount()
                        viewModelItemGetViewCount = viewModelItemGet.getViewCount();
                        // read ViewModel.item.get().getSubTitle()
                        viewModelItemGetSubTitle = viewModelItemGet.getSubTitle();
                        // read ViewModel.item.get().getUrl()
                        viewModelItemUrl = viewModelItemGet.getUrl();
                        // read ViewModel.item.get().getViewType()
                        viewModelItemGetViewType = viewModelItemGet.getViewType();
                        // read ViewModel.item.get().getViewTime()
                        viewModelItemGetViewTime = viewModelItemGet.getViewTime();
                        // read ViewModel.item.get().getUserRole()
                        viewModelItemGetUserRole = viewModelItemGet.getUserRole();
                        // read ViewModel.item.get().getLabel()
                        viewModelItemGetLabel = viewModelItemGet.getLabel();
                        // read ViewModel.item.get().getTitle()
                        viewModelItemGetTitle = viewModelItemGet.getTitle();
                    }


                    // read ViewModel.item.get().getViewCount() > 1
                    viewModelItemGetViewCountGreaterOne = (viewModelItemGetViewCount) > (1);


                    // read android.text.TextUtils.isEmpty(ViewModel.item.get().getSubTitle())
                    viewModelItemGetSubTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelItemGetSubTitle);
                    // read com.prinonia.mobile.epc.utils.DateUtils.getRelativeDateTimeString(ViewModel.item.get().getViewTime())
                    viewModelItemGetRelativeDateTime = com.prinonia.mobile.epc.utils.DateUtils.getRelativeDateTimeString(viewModelItemGetViewTime);
                    // read ViewModel.item.get().getUserRole() == null
                    viewModelItemGetUserRoleEqualsNull = (viewModelItemGetUserRole) == (null);
                    // read android.text.TextUtils.isEmpty(ViewModel.item.get().getLabel())
                    viewModelItemGetLabelIsEmpty = android.text.TextUtils.isEmpty(viewModelItemGetLabel);
                    // read android.text.TextUtils.isEmpty(ViewModel.item.get().getTitle())
                    viewModelItemGetTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelItemGetTitle);
                // Each pair of bits records one test's branch in the local copy: 0x4000/0x2000
                // view count, 0x1000/0x800 subtitle, 0x40000/0x20000 user role, 0x10000/0x8000
                // label, 0x100/0x80 title.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemGetViewCountGreaterOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemGetSubTitleIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemGetUserRoleEqualsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemGetLabelIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemGetTitleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // The role text is read only when a role exists, so mboundView4 gets null text
                    // exactly when it is hidden. Next, a view count of 2 picks color_ff9934 for
                    // mboundView10, while 0 or 1 picks cm_text_02; both colours are resolved
                    // through mboundView10's resources.
                    if (viewModelItemGetUserRole != null) {
                        // read ViewModel.item.get().getUserRole().getText()
                        viewModelItemGetText = viewModelItemGetUserRole.getText();
                    }


                    // read ViewModel.item.get().getViewCount() > 1 ? @color/color_ff9934 : @color/cm_text_02
                    colorColorFf9934ColorCmText02 = ((viewModelItemGetViewCountGreaterOne) ? (getColorFromResource(mboundView10, R.color.color_ff9934)) : (getColorFromResource(mboundView10, R.color.cm_text_02)));
                    // read android.text.TextUtils.isEmpty(ViewModel.item.get().getSubTitle()) ? View.GONE : View.VISIBLE
                    viewModelItemGetSubTitleViewGONEViewVISIBLE = ((viewModelItemGetSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.item.get().getUserRole() == null ? View.GONE : View.VISIBLE
                    viewModelItemGetUserRoleEqualsNullViewGONEViewVISIBLE = ((viewModelItemGetUserRoleEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(ViewModel.item.get().getLabel()) ? View.GONE : View.VISIBLE
                    viewModelItemGetLabelIsEmptyViewGONEViewVISIBLE = ((viewModelItemGetLabelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(ViewModel.item.get().getTitle()) ? View.GONE : View.VISIBLE
                    viewModelItemGetTitleIsEmptyViewGONEViewVISIBLE = ((viewModelItemGetTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Border group (0x62); a null colour unboxes to 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getBorderColor()
                        ViewModelBorderColor = ViewModel.getBorderColor();
                    }
                    updateRegistration(1, ViewModelBorderColor);


                    if (ViewModelBorderColor != null) {
                        // read ViewModel.getBorderColor().get()
                        viewModelBorderColorGet = ViewModelBorderColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getBorderColor().get())
                    viewModelBorderColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBorderColorGet);
            }

            // Text colour group (0x68); a null value unboxes to 0, which as a colour int is fully
            // transparent.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getTextColor()
                        ViewModelTextColor = ViewModel.getTextColor();
                    }
                    updateRegistration(3, ViewModelTextColor);


                    if (ViewModelTextColor != null) {
                        // read ViewModel.getTextColor().get()
                        viewModelTextColorGet = ViewModelTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getTextColor().get())
                    viewModelTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
        }

        // Each apply block uses the same mask as its compute block, so views whose group is clean
        // keep their previous values.
        if ((dirtyFlags & 0x64L) != 0) {

            this.line1.setVisibility(line1Visibility);
            this.line2.setVisibility(line2Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView10 shows the view type, coloured by the view count test.
            this.mboundView10.setTextColor(colorColorFf9934ColorCmText02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelItemGetViewType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemGetUserAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetText);
            // mboundView4 gets its text here, its text colour from the 0x68 block and its
            // background from the 0x62 block, so three inputs drive it independently.
            this.mboundView4.setVisibility(viewModelItemGetUserRoleEqualsNullViewGONEViewVISIBLE);
            // The image is loaded from the entity URL through DrawableBindingAdapter.loadImage;
            // the URL is null when there is no entity.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.loadImage(this.mboundView5, viewModelItemUrl);
            this.mboundView6.setVisibility(viewModelItemGetLabelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelItemGetLabel);
            // Subtitle and title go through TextBindingAdapter.setTextHtml as HTML, not as plain
            // text.
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextHtml(this.mboundView8, viewModelItemGetSubTitle);
            this.mboundView8.setVisibility(viewModelItemGetSubTitleViewGONEViewVISIBLE);
            // Relative time text comes from getViewTime through
            // DateUtils.getRelativeDateTimeString; without an entity the time is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelItemGetRelativeDateTime);
            this.title.setVisibility(viewModelItemGetTitleIsEmptyViewGONEViewVISIBLE);
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextHtml(this.title, viewModelItemGetTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setTextColor(viewModelTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Reapplies the drawable on mboundView4 with the unboxed border colour; every other
            // argument is fixed, so only the colour varies between passes.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadius(this.mboundView4, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, viewModelBorderColorSafeUnbox, 0.5f, 0, 2.0f, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
