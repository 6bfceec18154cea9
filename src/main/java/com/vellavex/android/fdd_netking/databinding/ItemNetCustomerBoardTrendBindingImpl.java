/*
 * Pushes an ItemNetBoardDataTrendVM into the trend item's views and routes chip and icon events
 * back to it. A seven-bit dirty mask records what changed: bits 0–4 stand for the five
 * ObservableFields read from the model, bit 5 for the model itself and bit 6 for a full rebind.
 * setViewModel and the onChange handlers only set bits and request a rebind. executeBindings later
 * snapshots and clears the mask, re-reads only the flagged parts, re-registers the observables in
 * slots 0–4 and writes only the affected views. Chip checks and title icon clicks come back
 * through the two _internalCallback methods, which forward to the current model when one is set.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

/**
 * Implements both Listener interfaces so that the wrapper listeners built in the constructor can
 * call back into this instance.
 */
public class ItemNetCustomerBoardTrendBindingImpl extends ItemNetCustomerBoardTrendBinding implements com.vellavex.android.fdd_netking.generated.callback.OnCheckedChangeListener.Listener, com.vellavex.android.fdd_netking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id rather than by tag, at slots 11–13 of the bindings
        // array. The constructor passes them on as bgdItemNetCustomerBoardTrend,
        // subTitleItemNetCustomerBoardTrend and guideItemNetCustomerBoardTrend.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgd_item_net_customer_board_trend, 11);
        sViewsWithIds.put(R.id.sub_title_item_net_customer_board_trend, 12);
        sViewsWithIds.put(R.id.guide_item_net_customer_board_trend, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listener instances are created once and attached only on a full rebind. They read
     * mViewModel when they fire, so swapping the model needs no reattachment.
     */
    @Nullable
    private final com.google.android.material.chip.ChipGroup.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemNetCustomerBoardTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, indices 0–13, from the tagged
        // views and the three id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNetCustomerBoardTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per ObservableField read from the model. Array
        // indices decide which view lands in which field: for example, slot 4 becomes addUpClick,
        // slot 3 becomes addUpExpose and slot 0 becomes the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (com.quavanor.netking.view.VerticalDataTextView) bindings[4]
            , (com.quavanor.netking.view.VerticalDataTextView) bindings[3]
            , (com.quavanor.netking.view.VerticalDataTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (com.quavanor.netking.view.NetKingStyleChart) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.view.View) bindings[13]
            , (com.quavanor.netking.view.HorizontalIconTextView) bindings[12]
            , (com.quavanor.netking.view.NetKingDateLayout) bindings[2]
            , (com.quavanor.netking.view.HorizontalIconTextView) bindings[1]
            );
        // The tags were needed only to locate these views during mapBindings. Now that each view
        // is held in a field, they are reset to null.
        this.addUpClickItemNetCustomerBoardTrend.setTag(null);
        this.addUpExposeItemNetCustomerBoardTrend.setTag(null);
        this.addUpGainItemNetCustomerBoardTrend.setTag(null);
        this.chartItemNetCustomerBoardTrend.setTag(null);
        this.chipClickItemNetCustomerBoardTrend.setTag(null);
        this.chipExposeItemNetCustomerBoardTrend.setTag(null);
        this.chipGainCustomerItemNetCustomerBoardTrend.setTag(null);
        this.chipGroupItemNetCustomerBoardTrend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeItemNetCustomerBoardTrend.setTag(null);
        this.titleItemNetCustomerBoardTrend.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding by view, as
        // DataBindingUtil.getBinding does, can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.vellavex.android.fdd_netking.generated.callback.OnCheckedChangeListener(this, 2);
        // The integer ids 2 and 1 come back as sourceId, but both callback methods ignore it
        // because each listener has exactly one source.
        mCallback3 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. That pass also attaches the two listeners above and sets
        // the chip colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Bit 6 alone is enough
                // because every mask tested in executeBindings includes 0x40. For example, 0x40 &
                // 0x61 is nonzero, so the gain total is re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings. The
            // field's initial value of all ones also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.ItemNetBoardDataTrendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 5 (0x20). Every model-dependent mask includes that bit, so the next pass re-reads
     * all five fields and dayChooseEvent from the new model.
     */
    public void setViewModel(@Nullable com.quavanor.netking.vm.ItemNetBoardDataTrendVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets any outer binding that observes this binding's viewModel property update as well.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // typeGainCustomer, 1 is xFormatter, 2 is typeExpose, 3 is typeClick and 4 is lineData. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeGainCustomer((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelXFormatter((androidx.databinding.ObservableField<com.github.mikephil.charting.formatter.IAxisValueFormatter>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeExpose((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeClick((androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelLineData((androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeGainCustomer(androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity> ViewModelTypeGainCustomer, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks bit 0. Any other field id
        // is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXFormatter(androidx.databinding.ObservableField<com.github.mikephil.charting.formatter.IAxisValueFormatter> ViewModelXFormatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeExpose(androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity> ViewModelTypeExpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeClick(androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity> ViewModelTypeClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the other handlers. Bit 4 drives both the lineData read and
     * chart.setData.
     */
    private boolean onChangeViewModelLineData(androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineData> ViewModelLineData, int fieldId) {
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
        // The mask is snapshotted and cleared under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or 0. With a null model, a null field or a null entity, the
        // views receive 0 totals and null chart data or formatter.
        com.quavanor.netking.entity.NetProjectTrendEntity ViewModelTypeExposeGet = null;
        android.content.res.ColorStateList colorStateList = null;
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent ViewModelDayChooseEvent = null;
        int ViewModelTypeGainCustomerGetTotal = 0;
        com.quavanor.netking.vm.ItemNetBoardDataTrendVM viewModel = mViewModel;
        com.quavanor.netking.entity.NetProjectTrendEntity ViewModelTypeGainCustomerGet = null;
        com.github.mikephil.charting.formatter.IAxisValueFormatter ViewModelXFormatterGet = null;
        int ViewModelTypeClickGetTotal = 0;
        com.quavanor.netking.entity.NetProjectTrendEntity ViewModelTypeClickGet = null;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity> ViewModelTypeExpose = null;
        com.github.mikephil.charting.data.LineData ViewModelLineDataGet = null;
        int ViewModelTypeExposeGetTotal = 0;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity> ViewModelTypeClick = null;
        androidx.databinding.ObservableField<com.quavanor.netking.entity.NetProjectTrendEntity> ViewModelTypeGainCustomer = null;
        androidx.databinding.ObservableField<com.github.mikephil.charting.formatter.IAxisValueFormatter> ViewModelXFormatter = null;
        androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineData> ViewModelLineData = null;

        // Built only on a full rebind, because the chip colors do not depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            // chip text color: primary color when checked, dark grey otherwise
            colorStateList = com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.primaryColor, android.graphics.Color.parseColor("#212121"));
        }

        // 0x7f covers all seven bits. Inside, each mask pairs one field bit with bits 5 and 6: for
        // example, 0x61 is typeGainCustomer, model and full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeGainCustomer
                    ViewModelTypeGainCustomer = viewModel.getTypeGainCustomer();
                }
                // Called even when the field is null, so the observable a previous model left in
                // slot 0 is unregistered when the model changes or is cleared.
                updateRegistration(0, ViewModelTypeGainCustomer);
                if (ViewModelTypeGainCustomer != null) {
                    // read viewModel.typeGainCustomer.get()
                    ViewModelTypeGainCustomerGet = ViewModelTypeGainCustomer.get();
                }
                // A null entity leaves the total at 0, and that 0 is still written to the view
                // below.
                if (ViewModelTypeGainCustomerGet != null) {
                    // read viewModel.typeGainCustomer.get().getTotal()
                    ViewModelTypeGainCustomerGetTotal = ViewModelTypeGainCustomerGet.getTotal();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.xFormatter
                    ViewModelXFormatter = viewModel.getXFormatter();
                }
                updateRegistration(1, ViewModelXFormatter);
                if (ViewModelXFormatter != null) {
                    // read viewModel.xFormatter.get()
                    ViewModelXFormatterGet = ViewModelXFormatter.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeExpose
                    ViewModelTypeExpose = viewModel.getTypeExpose();
                }
                updateRegistration(2, ViewModelTypeExpose);
                if (ViewModelTypeExpose != null) {
                    // read viewModel.typeExpose.get()
                    ViewModelTypeExposeGet = ViewModelTypeExpose.get();
                }
                if (ViewModelTypeExposeGet != null) {
                    // read viewModel.typeExpose.get().getTotal()
                    ViewModelTypeExposeGetTotal = ViewModelTypeExposeGet.getTotal();
                }
            }
            // dayChooseEvent comes from a plain getter, not an observable. Only bit 5 or bit 6
            // causes it to be re-read.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayChooseEvent
                    ViewModelDayChooseEvent = viewModel.getDayChooseEvent();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeClick
                    ViewModelTypeClick = viewModel.getTypeClick();
                }
                updateRegistration(3, ViewModelTypeClick);
                if (ViewModelTypeClick != null) {
                    // read viewModel.typeClick.get()
                    ViewModelTypeClickGet = ViewModelTypeClick.get();
                }
                if (ViewModelTypeClickGet != null) {
                    // read viewModel.typeClick.get().getTotal()
                    ViewModelTypeClickGetTotal = ViewModelTypeClickGet.getTotal();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineData
                    ViewModelLineData = viewModel.getLineData();
                }
                // Slot 4 must match the lineData case in onFieldChange so that later set calls on
                // this field raise bit 4.
                updateRegistration(4, ViewModelLineData);
                if (ViewModelLineData != null) {
                    // read viewModel.lineData.get()
                    ViewModelLineDataGet = ViewModelLineData.get();
                }
            }
        }

        // Each view write uses the same mask as its read above, so a view is touched only when its
        // value may have changed. For example, a typeClick notification (0x8) updates addUpClick
        // alone.
        if ((dirtyFlags & 0x68L) != 0) {
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpClickItemNetCustomerBoardTrend, ViewModelTypeClickGetTotal);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpExposeItemNetCustomerBoardTrend, ViewModelTypeExposeGetTotal);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.quavanor.netking.view.VerticalDataTextView.bindingVerticalTextData(this.addUpGainItemNetCustomerBoardTrend, ViewModelTypeGainCustomerGetTotal);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The formatter and the line data update the same chart under separate bits, so a new
            // formatter does not reset the data, and new data does not reset the formatter.
            this.chartItemNetCustomerBoardTrend.setChartXAxis(ViewModelXFormatterGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.chartItemNetCustomerBoardTrend.setData(ViewModelLineDataGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.chipClickItemNetCustomerBoardTrend.setTextColor(colorStateList);
            // The chip backgrounds are built from NetKingUtil values and a fixed color each time a
            // full rebind runs. All three chips get identical states.
            this.chipClickItemNetCustomerBoardTrend.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.alpha(25), android.graphics.Color.parseColor("#F5F5F5")));
            this.chipExposeItemNetCustomerBoardTrend.setTextColor(colorStateList);
            this.chipExposeItemNetCustomerBoardTrend.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.alpha(25), android.graphics.Color.parseColor("#F5F5F5")));
            this.chipGainCustomerItemNetCustomerBoardTrend.setTextColor(colorStateList);
            this.chipGainCustomerItemNetCustomerBoardTrend.setChipBackgroundColor(com.quavanor.netking.util.NetKingUtil.getColorStateList(com.quavanor.netking.util.NetKingUtil.alpha(25), android.graphics.Color.parseColor("#F5F5F5")));
            // The listeners are attached only here, on a full rebind, which the constructor's
            // invalidateAll guarantees at least once.
            this.chipGroupItemNetCustomerBoardTrend.setOnCheckedChangeListener(mCallback4);
            this.titleItemNetCustomerBoardTrend.setOnIconClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs whenever the model changes, so a null model passes null to the date layout.
            this.timeItemNetCustomerBoardTrend.setDayChooseEvent(ViewModelDayChooseEvent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.google.android.material.chip.ChipGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavanor.netking.vm.ItemNetBoardDataTrendVM viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile. With no model set, the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the checked id that ChipGroup reports, unchanged. sourceId and the group
            // view are unused.
            viewModel.onChipCheck(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavanor.netking.vm.ItemNetBoardDataTrendVM viewModel = mViewModel;



        // The same single read and null check as the chip callback, for the title icon click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The title icon click always passes 0 to showDescDialog, whichever view reports the
            // click.
            viewModel.showDescDialog(((int) (0)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeGainCustomer
        flag 1 (0x2L): viewModel.xFormatter
        flag 2 (0x4L): viewModel.typeExpose
        flag 3 (0x8L): viewModel.typeClick
        flag 4 (0x10L): viewModel.lineData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
