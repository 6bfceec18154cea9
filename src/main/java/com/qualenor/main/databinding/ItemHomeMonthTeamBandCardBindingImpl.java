/*
 * Binds a card with a clickable row (view 1), four tabs (views 2–5) and a LinearLayout handed to
 * loadStoreBandList (view 6) to a HomeMonthTeamBandCardVM and a MonthTeamBandEvent. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, rereads just the inputs they mark, and updates tab visibility,
 * highlight styling and the list. The selected tab comes from the static
 * HomeMonthTeamBandCardVM.showModuleChange, so one value drives every card. Clicks pass through
 * OnClickListener objects carrying ids 1–5 into _internalCallbackOnClick, which forwards them to
 * the event handler.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with the id it was created with.
 */
public class ItemHomeMonthTeamBandCardBindingImpl extends ItemHomeMonthTeamBandCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views looked up by id, so all seven bound views
     * come from mapBindings alone.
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
    /**
     * mboundView1 is the row whose click (id 1) opens the entity's actionUrl. mboundView2 to
     * mboundView5 are the tabs for indices 1 to 4, in the order visit, refer, guide, pur.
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
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 gets no attribute set directly; it is only passed to loadStoreBandList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback's name suffix is ten more than the id it carries (mCallback13 carries 3), and
     * id N is attached to mboundViewN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings collects 7 views (indices 0–6) from root into the array that the private
     * constructor unpacks by index.
     */
    public ItemHomeMonthTeamBandCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeMonthTeamBandCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves listener slots for the five observables that executeBindings
        // registers with ids 0–4 and that onFieldChange dispatches.
        super(bindingComponent, root, 5
            );
        // Each bindings entry is cast to the type the layout has at that index; a mismatch would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Every mask tested in executeBindings includes 0x80, so the first pass computes and
        // applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x80 alone already forces every branch
                // and pending per-field bits would add nothing.
                mDirtyFlags = 0x80L;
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
        // Returns false for ids other than event and viewModel, which tells the caller this layout
        // does not use that variable. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in no mask tested by executeBindings, so a new event changes no views. The click
     * handlers read mEvent when a click happens, so the latest event is still the one used.
     */
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Bit 0x40 rereads the four show flags, moves their observers to the new model and reruns
     * loadStoreBandList. Tab colors and backgrounds need bit 0x8 or 0x80 (mask 0x88), so this
     * setter alone does not recompute them.
     */
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 showRefer, 1 showGuide, 2
        // showVisit, 3 showModuleChange, 4 showPur. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRefer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowVisit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowModuleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowPur((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRefer(androidx.databinding.ObservableBoolean ViewModelShowRefer, int fieldId) {
        // ObservableBoolean and ObservableInt report a set() with BR._all, so only that id marks
        // the bit. Returning true tells the base class a rebind is needed.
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
    private boolean onChangeViewModelShowVisit(androidx.databinding.ObservableBoolean ViewModelShowVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowModuleChange(androidx.databinding.ObservableInt ViewModelShowModuleChange, int fieldId) {
        // Bit 0x8 reaches both the tab styling (mask 0x88) and the loadStoreBandList call (mask
        // 0xc8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPur(androidx.databinding.ObservableBoolean ViewModelShowPur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mEvent and mViewModel are copied once, so every branch of this pass sees the same
        // references even if a setter runs meanwhile.
        com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event = mEvent;
        com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel = mViewModel;
        androidx.databinding.ObservableInt HomeMonthTeamBandCardVMShowModuleChange = null;
        int homeMonthTeamBandCardVMShowModuleChangeGet = 0;
        boolean moduleChangeIsVisit = false;
        boolean moduleChangeIsRefer = false;
        boolean moduleChangeIsGuide = false;
        boolean moduleChangeIsPur = false;
        android.graphics.drawable.Drawable visitBackground = null;
        android.graphics.drawable.Drawable referBackground = null;
        android.graphics.drawable.Drawable guideBackground = null;
        android.graphics.drawable.Drawable purBackground = null;
        int visitTextColor = 0;
        int referTextColor = 0;
        int guideTextColor = 0;
        int purTextColor = 0;
        androidx.databinding.ObservableBoolean ViewModelShowRefer = null;
        androidx.databinding.ObservableBoolean ViewModelShowGuide = null;
        androidx.databinding.ObservableBoolean ViewModelShowVisit = null;
        androidx.databinding.ObservableBoolean ViewModelShowPur = null;
        boolean viewModelShowRefer = false;
        boolean viewModelShowGuide = false;
        boolean viewModelShowVisit = false;
        boolean viewModelShowPur = false;
        int viewModelShowReferMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = 0;
        int viewModelShowGuideMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = 0;
        int viewModelShowVisitMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;
        int viewModelShowPurMboundView5AndroidViewViewVISIBLEMboundView5AndroidViewViewGONE = 0;

        // This runs on a full pass, a new viewModel or a showModuleChange change. The field is
        // static, so it is read through the class and is read even when ViewModel is null.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read HomeMonthTeamBandCardVM.showModuleChange
                HomeMonthTeamBandCardVMShowModuleChange = com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM.showModuleChange;
                // Re-registering id 3 moves the listener to whichever observable the static field
                // now holds. If the field is null, the index stays 0.
                updateRegistration(3, HomeMonthTeamBandCardVMShowModuleChange);

                if (HomeMonthTeamBandCardVMShowModuleChange != null) {
                    // read HomeMonthTeamBandCardVM.showModuleChange.get()
                    homeMonthTeamBandCardVMShowModuleChangeGet = HomeMonthTeamBandCardVMShowModuleChange.get();
                }
            // Example: index 3 sets only moduleChangeIsGuide, so view 4 gets
            // bg_rect_e8f4ff_radius_13 and cm_blue_1890FF while views 2, 3 and 5 get
            // bg_rect_f5f5f5_radius_13 and color_212121. An index of 0 or above 4 leaves every tab
            // unhighlighted.
            if ((dirtyFlags & 0x88L) != 0) {

                    // selected tab: 1 visit, 2 refer, 3 guide, 4 pur
                    moduleChangeIsGuide = homeMonthTeamBandCardVMShowModuleChangeGet == 3;
                    moduleChangeIsPur = homeMonthTeamBandCardVMShowModuleChangeGet == 4;
                    moduleChangeIsVisit = homeMonthTeamBandCardVMShowModuleChangeGet == 1;
                    moduleChangeIsRefer = homeMonthTeamBandCardVMShowModuleChangeGet == 2;
                if (moduleChangeIsGuide) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000L;
                }
                if (moduleChangeIsPur) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                if (moduleChangeIsVisit) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
                if (moduleChangeIsRefer) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }

                    // At most one of the four booleans is true, since they compare one int against
                    // distinct values. Each resource is loaded through its own tab view.
                    guideBackground = ((moduleChangeIsGuide) ? (getDrawableFromResource(mboundView4, R.drawable.bg_rect_e8f4ff_radius_13)) : (getDrawableFromResource(mboundView4, R.drawable.bg_rect_f5f5f5_radius_13)));
                    guideTextColor = ((moduleChangeIsGuide) ? (getColorFromResource(mboundView4, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView4, R.color.color_212121)));
                    purTextColor = ((moduleChangeIsPur) ? (getColorFromResource(mboundView5, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView5, R.color.color_212121)));
                    purBackground = ((moduleChangeIsPur) ? (getDrawableFromResource(mboundView5, R.drawable.bg_rect_e8f4ff_radius_13)) : (getDrawableFromResource(mboundView5, R.drawable.bg_rect_f5f5f5_radius_13)));
                    visitTextColor = ((moduleChangeIsVisit) ? (getColorFromResource(mboundView2, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView2, R.color.color_212121)));
                    visitBackground = ((moduleChangeIsVisit) ? (getDrawableFromResource(mboundView2, R.drawable.bg_rect_e8f4ff_radius_13)) : (getDrawableFromResource(mboundView2, R.drawable.bg_rect_f5f5f5_radius_13)));
                    referBackground = ((moduleChangeIsRefer) ? (getDrawableFromResource(mboundView3, R.drawable.bg_rect_e8f4ff_radius_13)) : (getDrawableFromResource(mboundView3, R.drawable.bg_rect_f5f5f5_radius_13)));
                    referTextColor = ((moduleChangeIsRefer) ? (getColorFromResource(mboundView3, R.color.cm_blue_1890FF)) : (getColorFromResource(mboundView3, R.color.color_212121)));
            }
        }
        // 0xdf covers every bit except the event bit 0x20, so the four visibility branches below
        // are skipped when only the event changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // This runs on a full pass, a new viewModel or a showRefer change. A null ViewModel
            // leaves the observable null, which clears the id 0 registration and yields false, so
            // view 3 becomes GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showRefer
                        ViewModelShowRefer = ViewModel.showRefer;
                    }
                    updateRegistration(0, ViewModelShowRefer);


                    if (ViewModelShowRefer != null) {
                        // read ViewModel.showRefer.get()
                        viewModelShowRefer = ViewModelShowRefer.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowRefer) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read ViewModel.showRefer.get() ? View.VISIBLE : View.GONE
                    viewModelShowReferMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = ((viewModelShowRefer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These are the same steps for showGuide, registered as id 1 and controlling view 4.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showGuide
                        ViewModelShowGuide = ViewModel.showGuide;
                    }
                    updateRegistration(1, ViewModelShowGuide);


                    if (ViewModelShowGuide != null) {
                        // read ViewModel.showGuide.get()
                        viewModelShowGuide = ViewModelShowGuide.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowGuide) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read ViewModel.showGuide.get() ? View.VISIBLE : View.GONE
                    viewModelShowGuideMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = ((viewModelShowGuide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These are the same steps for showVisit, registered as id 2 and controlling view 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showVisit
                        ViewModelShowVisit = ViewModel.showVisit;
                    }
                    updateRegistration(2, ViewModelShowVisit);


                    if (ViewModelShowVisit != null) {
                        // read ViewModel.showVisit.get()
                        viewModelShowVisit = ViewModelShowVisit.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowVisit) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ViewModel.showVisit.get() ? View.VISIBLE : View.GONE
                    viewModelShowVisitMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = ((viewModelShowVisit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These are the same steps for showPur, registered as id 4 under mask 0xd0 (bit 0x10)
            // and controlling view 5.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showPur
                        ViewModelShowPur = ViewModel.showPur;
                    }
                    updateRegistration(4, ViewModelShowPur);


                    if (ViewModelShowPur != null) {
                        // read ViewModel.showPur.get()
                        viewModelShowPur = ViewModelShowPur.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowPur) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read ViewModel.showPur.get() ? View.VISIBLE : View.GONE
                    viewModelShowPurMboundView5AndroidViewViewVISIBLEMboundView5AndroidViewViewGONE = ((viewModelShowPur) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

            // The listener objects never change, so they are attached only on the full pass and
            // partial passes need not reattach them.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
        }
        // Each visibility write uses the same mask that computed its value. A tab is touched only
        // when its own flag or the viewModel changed, or on a full pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setVisibility(viewModelShowVisitMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(viewModelShowReferMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setVisibility(viewModelShowGuideMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setVisibility(viewModelShowPurMboundView5AndroidViewViewVISIBLEMboundView5AndroidViewViewGONE);
        }
        // For each tab, the background and text color are set first. Then setGradientRadiusByCheck
        // gets that tab's selected flag, the bg_app color, "1A", 13.0f and zeroed remaining
        // arguments. The four groups differ only in view and flag.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, visitBackground);
            this.mboundView2.setTextColor(visitTextColor);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView2, moduleChangeIsVisit, getColorFromResource(mboundView2, R.color.bg_app), "1A", 13.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, referBackground);
            this.mboundView3.setTextColor(referTextColor);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView3, moduleChangeIsRefer, getColorFromResource(mboundView3, R.color.bg_app), "1A", 13.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, guideBackground);
            this.mboundView4.setTextColor(guideTextColor);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView4, moduleChangeIsGuide, getColorFromResource(mboundView4, R.color.bg_app), "1A", 13.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, purBackground);
            this.mboundView5.setTextColor(purTextColor);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView5, moduleChangeIsPur, getColorFromResource(mboundView5, R.color.bg_app), "1A", 13.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // loadStoreBandList gets view 6, the selected index and the current ViewModel, which
            // may be null. It reruns on a full pass, a new viewModel or an index change, but not
            // on show-flag changes.
            com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM.loadStoreBandList(this.mboundView6, homeMonthTeamBandCardVMShowModuleChangeGet, ViewModel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 to 5 are the tabs in views 2 to 5 and call toChangeType with 1 to 4, the same
        // indices executeBindings compares against showModuleChange. For example, tapping view 4
        // (id 4) passes 3, the guide index. Unknown ids fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // ViewModel
                com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel = mViewModel;
                // ViewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.CommonRankingDto> viewModelEntity = null;
                // ViewModel.entity.get()
                com.qualenor.main.home.entity.CommonRankingDto viewModelEntityGet = null;
                // Event
                com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event = mEvent;



                eventJavaLangObjectNull = (Event) != (null);
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // The jump needs Event, ViewModel, the entity observable and its value all
                // non-null; if any is null the click does nothing.
                if (eventJavaLangObjectNull && viewModelJavaLangObjectNull) {



                    // read ViewModel.entity
                    viewModelEntity = ViewModel.entity;
                    // This flag first records whether the observable exists, then is overwritten
                    // with whether its value exists. The check below therefore guards
                    // viewModelEntityGet.
                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {


                        // read ViewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();



                        // ViewModel.entity.get() != null
                        viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    }
                }


                if (viewModelEntityJavaLangObjectNull) {
                    // read ViewModel.entity.get().actionUrl
                    java.lang.String viewModelEntityGetActionUrl = viewModelEntityGet.actionUrl;



                        // Event.jumpUrl(callbackArg_0, ViewModel.entity.get().actionUrl)
                        Event.jumpUrl(callbackArg_0, viewModelEntityGetActionUrl);
                }
                break;
            }
            // Only Event is checked; ViewModel is passed to toChangeType even when null. The
            // highlight changes only when showModuleChange is set or the binding is fully
            // invalidated, not as a direct result of this click.
            case 5: {
                // localize variables for thread safety
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // ViewModel
                com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel = mViewModel;
                // Event
                com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event = mEvent;
                // Event != null
                eventJavaLangObjectNull = (Event) != (null);



                if (eventJavaLangObjectNull) {




                    // read Event.toChangeType(4, ViewModel)
                    Event.toChangeType(4, callbackArg_0, ViewModel);
                }
                break;
            }
            // Id 3 is view 3 and passes refer index 2.
            case 3: {
                // localize variables for thread safety
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // ViewModel
                com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel = mViewModel;
                // Event
                com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event = mEvent;
                // Event != null
                eventJavaLangObjectNull = (Event) != (null);



                if (eventJavaLangObjectNull) {




                    // read Event.toChangeType(2, ViewModel)
                    Event.toChangeType(2, callbackArg_0, ViewModel);
                }
                break;
            }
            // Id 4 is view 4 and passes guide index 3.
            case 4: {
                // localize variables for thread safety
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // ViewModel
                com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel = mViewModel;
                // Event
                com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event = mEvent;
                // Event != null
                eventJavaLangObjectNull = (Event) != (null);



                if (eventJavaLangObjectNull) {




                    // read Event.toChangeType(3, ViewModel)
                    Event.toChangeType(3, callbackArg_0, ViewModel);
                }
                break;
            }
            // Id 2 is view 2 and passes visit index 1.
            case 2: {
                // localize variables for thread safety
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // ViewModel
                com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM ViewModel = mViewModel;
                // Event
                com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent Event = mEvent;
                // Event != null
                eventJavaLangObjectNull = (Event) != (null);



                if (eventJavaLangObjectNull) {




                    // read Event.toChangeType(1, ViewModel)
                    Event.toChangeType(1, callbackArg_0, ViewModel);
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
        flag 2 (0x4L): viewModel.showVisit
        flag 3 (0x8L): HomeMonthTeamBandCardVM.showModuleChange
        flag 4 (0x10L): viewModel.showPur
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
