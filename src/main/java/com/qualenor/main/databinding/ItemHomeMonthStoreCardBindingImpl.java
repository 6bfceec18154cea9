/*
 * Binds the home month-store card layout to a HomeMonthStoreCardVM and a MonthStoreBandEvent. Four
 * observables drive the views: showRefer, showGuide and showPur on the view model, plus the static
 * HomeMonthStoreCardVM.showModuleChange. They set the visibility, text colour and background of
 * three TextViews and refill an inner LinearLayout. Setters and observable callbacks only record
 * changes as bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and
 * updates just the views whose inputs changed. Clicks on four views go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which reads the event and view model
 * current at click time.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

/**
 * Implements the callback Listener so the four OnClickListener objects built in the constructor
 * route every click back into _internalCallbackOnClick with their own numeric id.
 */
public class ItemHomeMonthStoreCardBindingImpl extends ItemHomeMonthStoreCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings picks up the six views purely
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 carries the link-jump click (id 1). mboundView2, 3 and 4 are the three
     * selectable TextViews, tied to showModuleChange values 1, 2 and 3. mboundView5 is the
     * container handed to loadStoreBandList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Fields are declared out of id order, but what counts is the id passed to each constructor:
     * mCallback1 to mCallback4 carry ids 1 to 4 and are attached to mboundView1 to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemHomeMonthStoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array indexed by binding tag; the private
        // constructor casts slots 0 to 5, so the layout must supply exactly those view types in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMonthStoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots; the ids 0 to 3 used by updateRegistration and
        // onFieldChange must stay below it.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured; setRootTag then stores this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, which every mask in
        // executeBindings contains, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already selects every branch of
                // executeBindings, so other bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit on its own means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try another binding; a value of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeMonthStoreCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 is in none of the masks checked by executeBindings, so a new event changes
            // no view; the click handlers pick up mEvent when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMonthStoreCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x64, 0x61, 0x62 and 0x68. A new view model therefore re-reads
            // showRefer, showGuide and showPur and reloads mboundView5, but the colours and
            // backgrounds under mask 0x44 are left as they were.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showRefer, 1 showGuide, 2
        // showModuleChange, 3 showPur. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRefer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowModuleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowPur((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRefer(androidx.databinding.ObservableBoolean ViewModelShowRefer, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean.set sends) marks bit
        // 0x1; any other field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean ViewModelShowGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowModuleChange(androidx.databinding.ObservableInt ViewModelShowModuleChange, int fieldId) {
        // Same rule for the int observable: a set() on showModuleChange marks 0x4, which feeds
        // masks 0x44 and 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPur(androidx.databinding.ObservableBoolean ViewModelShowPur, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared under the same lock. Changes arriving while views are
            // being updated set fresh bits in mDirtyFlags and cause another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int3mboundView4AndroidDrawableBgRectE8f4ffRadius13mboundView4AndroidDrawableBgRectF5f5f5Radius13 = null;
        androidx.databinding.ObservableInt viewModelShowModuleChange = null;
        int viewModelShowPurViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowGuide = null;
        com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent event = mEvent;
        androidx.databinding.ObservableBoolean viewModelShowPur = null;
        int viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int3mboundView4AndroidColorCm_blue_1890FFMboundView4AndroidColorColor_212121 = 0;
        int viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView2AndroidColorCm_blue_1890FFMboundView2AndroidColorColor_212121 = 0;
        int viewModelShowGuideViewVISIBLEViewGONE = 0;
        int modelShowReferViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView2AndroidDrawableBgRectE8f4ffRadius13mboundView2AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView3AndroidDrawableBgRectE8f4ffRadius13mboundView3AndroidDrawableBgRectF5f5f5Radius13 = null;
        int viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int2mboundView3AndroidColorCm_blue_1890FFMboundView3AndroidColorColor_212121 = 0;
        com.qualenor.mvvm.main.model.HomeMonthStoreCardVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowRefer = null;
        boolean viewModelModuleChangeIntEQUALSModuleChangeCodeInt1 = false;
        boolean modelShowPurBoolean = false;
        boolean modelShowGuideBoolean = false;
        boolean viewModelModuleChangeIntEQUALSModuleChangeCodeInt2 = false;
        int viewModelModuleChangeInt = 0;
        boolean viewModelModuleChangeIntEQUALSModuleChangeCodeInt3 = false;
        boolean modelShowReferBoolean = false;

        // Mask 0x64 is invalidate-all, viewModel or showModuleChange. showModuleChange is read
        // from the class, not from viewModel, so it is registered even when viewModel is null; if
        // it is null the int stays 0 and matches none of 1, 2 or 3.
        if ((dirtyFlags & 0x64L) != 0) {
                // read HomeMonthStoreCardVM.showModuleChange
                viewModelShowModuleChange = com.qualenor.mvvm.main.model.HomeMonthStoreCardVM.showModuleChange;
            // Registration moves the listener to the current observable instance, so its later
            // set() calls reach onChangeViewModelShowModuleChange through slot 2.
            updateRegistration(2, viewModelShowModuleChange);


                if (viewModelShowModuleChange != null) {
                    // read HomeMonthStoreCardVM.showModuleChange.get()
                    viewModelModuleChangeInt = viewModelShowModuleChange.get();
                }
            // Selection styling is recomputed only for invalidate-all or a showModuleChange
            // change. At most one of the three equality flags can be true. Example: get() returns
            // 2, so only the ==2 flag is set. mboundView3 gets bg_rect_e8f4ff_radius_13 and
            // cm_blue_1890FF, while mboundView2 and mboundView4 get bg_rect_f5f5f5_radius_13 and
            // color_212121.
            if ((dirtyFlags & 0x44L) != 0) {
                // read showModuleChange.get() == 3
                viewModelModuleChangeIntEQUALSModuleChangeCodeInt3 = ((viewModelModuleChangeInt) == (3));
                // read showModuleChange.get() == 1
                viewModelModuleChangeIntEQUALSModuleChangeCodeInt1 = ((viewModelModuleChangeInt) == (1));
                // read showModuleChange.get() == 2
                viewModelModuleChangeIntEQUALSModuleChangeCodeInt2 = ((viewModelModuleChangeInt) == (2));
            if((dirtyFlags & 0x44L) != 0) {
                if(viewModelModuleChangeIntEQUALSModuleChangeCodeInt3) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(viewModelModuleChangeIntEQUALSModuleChangeCodeInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(viewModelModuleChangeIntEQUALSModuleChangeCodeInt2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (showModuleChange.get() == 3) ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int3mboundView4AndroidDrawableBgRectE8f4ffRadius13mboundView4AndroidDrawableBgRectF5f5f5Radius13 = viewModelModuleChangeIntEQUALSModuleChangeCodeInt3 ? getDrawableFromResource(mboundView4, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(mboundView4, R.drawable.bg_rect_f5f5f5_radius_13);
                // read (showModuleChange.get() == 3) ? @color/cm_blue_1890FF : @color/color_212121
                viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int3mboundView4AndroidColorCm_blue_1890FFMboundView4AndroidColorColor_212121 = viewModelModuleChangeIntEQUALSModuleChangeCodeInt3 ? getColorFromResource(mboundView4, R.color.cm_blue_1890FF) : getColorFromResource(mboundView4, R.color.color_212121);
                // read (showModuleChange.get() == 1) ? @color/cm_blue_1890FF : @color/color_212121
                viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView2AndroidColorCm_blue_1890FFMboundView2AndroidColorColor_212121 = viewModelModuleChangeIntEQUALSModuleChangeCodeInt1 ? getColorFromResource(mboundView2, R.color.cm_blue_1890FF) : getColorFromResource(mboundView2, R.color.color_212121);
                // read (showModuleChange.get() == 1) ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView2AndroidDrawableBgRectE8f4ffRadius13mboundView2AndroidDrawableBgRectF5f5f5Radius13 = viewModelModuleChangeIntEQUALSModuleChangeCodeInt1 ? getDrawableFromResource(mboundView2, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(mboundView2, R.drawable.bg_rect_f5f5f5_radius_13);
                // read (showModuleChange.get() == 2) ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView3AndroidDrawableBgRectE8f4ffRadius13mboundView3AndroidDrawableBgRectF5f5f5Radius13 = viewModelModuleChangeIntEQUALSModuleChangeCodeInt2 ? getDrawableFromResource(mboundView3, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(mboundView3, R.drawable.bg_rect_f5f5f5_radius_13);
                // read (showModuleChange.get() == 2) ? @color/cm_blue_1890FF : @color/color_212121
                viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int2mboundView3AndroidColorCm_blue_1890FFMboundView3AndroidColorColor_212121 = viewModelModuleChangeIntEQUALSModuleChangeCodeInt2 ? getColorFromResource(mboundView3, R.color.cm_blue_1890FF) : getColorFromResource(mboundView3, R.color.color_212121);
            }
        }
        // 0x6f covers invalidate-all, viewModel and the three boolean observables. Each inner mask
        // adds one observable bit to 0x60, so only the visibility whose source changed is
        // recomputed.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null viewModel the observable stays null. updateRegistration with
                        // null drops any earlier listener, and the boolean stays false, so
                        // mboundView2 ends up GONE.
                        if (viewModel != null) {
                            // read viewModel.showRefer
                            viewModelShowRefer = viewModel.showRefer;
                        }
                        updateRegistration(0, viewModelShowRefer);


                        if (viewModelShowRefer != null) {
                            // read viewModel.showRefer.get()
                            modelShowReferBoolean = viewModelShowRefer.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelShowReferBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.showRefer.get() ? View.VISIBLE : View.GONE
                    modelShowReferViewVISIBLEViewGONE = ((modelShowReferBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        // Same path for showGuide in slot 1; a null viewModel or observable leaves
                        // mboundView3 GONE.
                        if (viewModel != null) {
                            // read viewModel.showGuide
                            viewModelShowGuide = viewModel.showGuide;
                        }
                        updateRegistration(1, viewModelShowGuide);


                        if (viewModelShowGuide != null) {
                            // read viewModel.showGuide.get()
                            modelShowGuideBoolean = viewModelShowGuide.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(modelShowGuideBoolean) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read viewModel.showGuide.get() ? View.VISIBLE : View.GONE
                    viewModelShowGuideViewVISIBLEViewGONE = ((modelShowGuideBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        // Same path for showPur in slot 3; a null viewModel or observable leaves
                        // mboundView4 GONE.
                        if (viewModel != null) {
                            // read viewModel.showPur
                            viewModelShowPur = viewModel.showPur;
                        }
                        updateRegistration(3, viewModelShowPur);


                        if (viewModelShowPur != null) {
                            // read viewModel.showPur.get()
                            modelShowPurBoolean = viewModelShowPur.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(modelShowPurBoolean) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read viewModel.showPur.get() ? View.VISIBLE : View.GONE
                    viewModelShowPurViewVISIBLEViewGONE = ((modelShowPurBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are set only on invalidate-all, which the constructor triggers, because the
        // four callback objects are final and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Each of mboundView2, 3 and 4 gets its background, text colour and a
        // setGradientRadiusByCheck call, all keyed on the same ==1, ==2 or ==3 flag, so the three
        // calls agree on which view is selected.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView2AndroidDrawableBgRectE8f4ffRadius13mboundView2AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView2.setTextColor(viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView2AndroidColorCm_blue_1890FFMboundView2AndroidColorColor_212121);
            // Runs after setBackground on the same view and receives the ==1 flag as its check,
            // together with the bg_app colour resolved from this view's context.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView2, viewModelModuleChangeIntEQUALSModuleChangeCodeInt1, getColorFromResource(this.mboundView2, R.color.bg_app), "1A", 13f, 0f, 0f, 0f, 0f, 0f, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int1mboundView3AndroidDrawableBgRectE8f4ffRadius13mboundView3AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView3.setTextColor(viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int2mboundView3AndroidColorCm_blue_1890FFMboundView3AndroidColorColor_212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView3, viewModelModuleChangeIntEQUALSModuleChangeCodeInt2, getColorFromResource(this.mboundView3, R.color.bg_app), "1A", 13f, 0f, 0f, 0f, 0f, 0f, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int3mboundView4AndroidDrawableBgRectE8f4ffRadius13mboundView4AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView4.setTextColor(viewModelModuleChangeIntGREATERTHANmModuleChangeCount0Int3mboundView4AndroidColorCm_blue_1890FFMboundView4AndroidColorColor_212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView4, viewModelModuleChangeIntEQUALSModuleChangeCodeInt3, getColorFromResource(this.mboundView4, R.color.bg_app), "1A", 13f, 0f, 0f, 0f, 0f, 0f, 0);
        }
        // showRefer drives mboundView2, showGuide mboundView3 and showPur mboundView4; each block
        // runs only when its own observable, the viewModel or invalidate-all changed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(modelShowReferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(viewModelShowGuideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(viewModelShowPurViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs on invalidate-all, a new viewModel or a showModuleChange change. It passes the
            // current int (0 when the observable is null) and the viewModel, which may be null.
            com.qualenor.mvvm.main.model.HomeMonthStoreCardVM.loadStoreBandList(this.mboundView5, viewModelModuleChangeInt, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualenor.mvvm.main.model.HomeMonthStoreCardVM viewModel = mViewModel;
        // event
        com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent event = mEvent;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // viewModel.entity.get() != null
        boolean viewModelEntityGetJavaLangObjectNull = false;
        // viewModel.entity.get()
        com.qualenor.main.home.entity.CommonRankingDto viewModelEntityGet = null;
        // viewModel.entity
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.CommonRankingDto> viewModelEntity = null;



        // sourceId is the id given to each callback in the constructor, which ties each case to
        // exactly one view.
        switch(sourceId) {
            // Id 1 (mboundView1) calls jumpUrl only when event, viewModel, viewModel.entity and
            // its current value are all non-null; any null in that chain makes the click do
            // nothing.
            case 1: {
                // event != null && viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.entity
                        viewModelEntity = viewModel.entity;

                        viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {

                            // viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();

                            viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {

                                // event.jumpUrl(callbackArg_0, viewModel.entity.get().actionUrl)
                                event.jumpUrl(callbackArg_0, viewModelEntityGet.actionUrl);
                            }
                        }
                    }
                }
                break;
            }
            // Id 4 (mboundView4) sends 3, the same value that styles mboundView4 as selected; ids
            // 2 and 3 below send 1 and 2 the same way. Only event is null-checked, so viewModel
            // may reach toChangeType as null.
            case 4: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                        // event.toChangeType(3, callbackArg_0, viewModel)
                        event.toChangeType(3, callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                        // event.toChangeType(1, callbackArg_0, viewModel)
                        event.toChangeType(1, callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                        // event.toChangeType(2, callbackArg_0, viewModel)
                        event.toChangeType(2, callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRefer
        flag 1 (0x2L): viewModel.showGuide
        flag 2 (0x4L): HomeMonthStoreCardVM.showModuleChange
        flag 3 (0x8L): viewModel.showPur
        flag 4 (0x10L): event
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
