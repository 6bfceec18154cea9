/*
 * Binds a home-screen card of core figures to a HomeCoreDataVM and a CoreDataEvent handler.
 * Changes to the view model's twelve observable fields arrive through onFieldChange, which sets
 * one bit each in mDirtyFlags; setViewModel, setEvent and invalidateAll set bits 0x1000, 0x2000
 * and 0x4000. executeBindings takes and clears those bits under the lock, reads only the groups of
 * fields whose masks meet them, re-registers each observable it reads, then writes the values into
 * the cached views: two tabs chosen by dataType, award statistics, contract figures, a day chooser
 * and two RecyclerViews. Six click listeners route back through _internalCallbackOnClick by source
 * id to the event handler, which reads the current view model and event at click time.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.main.bindingadapter.DataBindingAdapter;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.mvvm.main.clickevent.CoreDataEvent;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.ObjectTansUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter;
import com.prinonia.mobile.epc.bindingadapter.IconFontUtils;
import com.prinonia.mobile.epc.entity.AwardMoneyStatisticsDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.BrowseCouponStatisticsDto;
import com.prinonia.mobile.epc.entity.GuideCouponStatisticsDto;
import com.prinonia.mobile.epc.entity.ShareCouponStatisticsDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * Serves as the Listener for the six click wrappers built in the constructor, each of which hands
 * its fixed source id and the clicked view to _internalCallbackOnClick.
 */
public class ItemHomeCoreDataCardBindingImpl extends ItemHomeCoreDataCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Neither table is used: no included layouts and no id-only view map are passed to
     * mapBindings, so every view below is located by its binding slot.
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
     * Frame whose click goes through source id 1 to event.toChangeType with type 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView10;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView11;
    /**
     * Icon for the guide coupon section; visible only when awardData.projectId is above zero, and
     * its click uses source id 4.
     */
    @NonNull
    private final com.prinonia.mobile.epc.widget.FontIconView mboundView12;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView13;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView14;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView15;
    /**
     * Icon for the browse coupon section; same projectId visibility rule, click uses source id 5.
     */
    @NonNull
    private final com.prinonia.mobile.epc.widget.FontIconView mboundView16;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView17;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView18;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView19;
    /**
     * Tab text for type 1: blue with the checked drawable when dataType is 1, otherwise the plain
     * text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Icon for the share coupon section; same projectId visibility rule, click uses source id 6.
     */
    @NonNull
    private final com.prinonia.mobile.epc.widget.FontIconView mboundView20;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView21;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView22;
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView23;
    /**
     * Shown only while dataType is 1, hidden for any other value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Receives the contract amount text; mboundView26 below is its companion whose visibility
     * follows contractAmount being non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * List bound to staffChildItems with the staff layout id and layout manager; hidden when that
     * list is empty.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView31;
    /**
     * Day chooser fed with dayType and dayChooseEvent from the view model.
     */
    @NonNull
    private final com.quavanor.mobile.widget.TimeChooseLayout mboundView32;
    /**
     * List bound to childItems with chileLayoutId and childItemLayoutManager; no visibility is
     * bound for it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView33;
    /**
     * Frame whose click goes through source id 2 to event.toChangeType with type 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Indicator for the type 2 tab; visible and drawn checked only while dataType is 2, mirroring
     * vTabLine for type 1.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Icon text view set once with a fixed glyph; its click uses source id 3 to open the tip
     * dialog.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown only while dataType is 2, together with mboundView6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the budget amount from awardData.moneyStatistics.
     */
    @NonNull
    private final com.qualenor.main.view.DataItemView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each wrapper below carries a fixed source id equal to its number minus 16, so mCallback17 is
     * id 1 and mCallback22 is id 6; the id, not the field, selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 34 tagged views of the inflated layout into slots 0 to 33 and the
     * private constructor then picks them out by index.
     */
    public ItemHomeCoreDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemHomeCoreDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can watch, matching local field ids 0
        // to 11 in onFieldChange; slot 3 is vTabLine, kept by the superclass, which is why there
        // is no mboundView3 field.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[3]
            );
        // Each view is cast from its slot and then loses the tag that mapBindings used to place
        // it, so the tag is not left on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qualenor.main.view.DataItemView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualenor.main.view.DataItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.prinonia.mobile.epc.widget.FontIconView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualenor.main.view.DataItemView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualenor.main.view.DataItemView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qualenor.main.view.DataItemView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.prinonia.mobile.epc.widget.FontIconView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qualenor.main.view.DataItemView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qualenor.main.view.DataItemView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.qualenor.main.view.DataItemView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.prinonia.mobile.epc.widget.FontIconView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.qualenor.main.view.DataItemView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qualenor.main.view.DataItemView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualenor.main.view.DataItemView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.quavanor.mobile.widget.TimeChooseLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.recyclerview.widget.RecyclerView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualenor.main.view.DataItemView) bindings[9];
        this.mboundView9.setTag(null);
        // vTabLine, held by the superclass, has its tag cleared in the same way as the local
        // views.
        this.vTabLine.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass; until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules a binding pass instead of running executeBindings here, so several
        // invalidations before the pass share it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the read takes the same lock the setters and field
        // handlers use when they write bits.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeCoreDataVM) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.CoreDataEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeCoreDataVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding object itself, separate from the view updates that
        // the next pass makes.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.CoreDataEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 1 :
                return onChangeViewModelStaffChildItems((androidx.databinding.ObservableField<java.util.List>) object, fieldId);
            case 2 :
                return onChangeViewModelChileLayoutId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelChildBRId((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChildItemLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 6 :
                return onChangeViewModelDataType((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAwardData((androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AwardStatisticsDto>) object, fieldId);
            case 8 :
                return onChangeViewModelStaffChildLayoutId((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreDataResp>) object, fieldId);
            case 10 :
                return onChangeViewModelChildItems((androidx.databinding.ObservableField<java.util.List>) object, fieldId);
            case 11 :
                return onChangeViewModelStaffChildItemLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change (BR._all), which is what ObservableField reports when
     * set is called; any other property id returns false and sets no bit.
     */
    private boolean onChangeViewModelDayChooseEvent(androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> ViewModelDayChooseEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the visibility of mboundView31 and the data given to its adapter.
     */
    private boolean onChangeViewModelStaffChildItems(androidx.databinding.ObservableField<java.util.List> ViewModelStaffChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-binds mboundView33 with its new item layout.
     */
    private boolean onChangeViewModelChileLayoutId(androidx.databinding.ObservableInt ViewModelChileLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-sends dayType to mboundView32 and touches no other view.
     */
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is shared by both lists: a new childBRId re-binds mboundView31 and mboundView33,
     * since each adapter is given the same variable id.
     */
    private boolean onChangeViewModelChildBRId(androidx.databinding.ObservableInt ViewModelChildBRId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-binds mboundView33 with its new layout manager.
     */
    private boolean onChangeViewModelChildItemLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelChildItemLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the tab colours, the checked drawables and which section is shown.
     */
    private boolean onChangeViewModelDataType(androidx.databinding.ObservableInt ViewModelDataType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the whole award statistics tree and rewrites views 9 to 23.
     */
    private boolean onChangeViewModelAwardData(androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AwardStatisticsDto> ViewModelAwardData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-binds mboundView31 with its new item layout.
     */
    private boolean onChangeViewModelStaffChildLayoutId(androidx.databinding.ObservableInt ViewModelStaffChildLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes the three contract figures and the visibility of their labels.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.ProjectCoreDataResp> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-binds mboundView33 with its new list.
     */
    private boolean onChangeViewModelChildItems(androidx.databinding.ObservableField<java.util.List> ViewModelChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-binds mboundView31 with its new layout manager.
     */
    private boolean onChangeViewModelStaffChildItemLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelStaffChildItemLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same view model even if
        // setViewModel runs meanwhile.
        HomeCoreDataVM viewModel = mViewModel;
        TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
        List viewModelStaffChildItemsGet = null;
        int viewModelStaffChildLayoutIdGet = 0;
        RecyclerView.LayoutManager viewModelStaffChildItemLayoutManagerGet = null;
        int viewModelStaffChildItemsVisibility = 0;
        int viewModelChileLayoutIdGet = 0;
        RecyclerView.LayoutManager viewModelChildItemLayoutManagerGet = null;
        List viewModelChildItemsGet = null;
        int viewModelDayTypeGet = 0;
        int viewModelChildBRIdGet = 0;
        boolean viewModelDataTypeIsOne = false;
        boolean viewModelDataTypeIsTwo = false;
        int viewModelDataTypeOneTextColor = 0;
        int viewModelDataTypeTwoTextColor = 0;
        int viewModelDataTypeOneVisibility = 0;
        int viewModelDataTypeTwoVisibility = 0;
        int viewModelAwardDataProjectIdVisibility = 0;
        String viewModelAwardDataGuideCouponStatisticsActiveQuantitiesValueOf = null;
        String viewModelAwardDataGuideCouponStatisticsGainedQuantitiesValueOf = null;
        long viewModelAwardDataGuideCouponStatisticsExchangedMoneyAmount = 0;
        String viewModelAwardDataBrowseCouponStatisticsGainedUserQuantitiesValueOf = null;
        String viewModelAwardDataBrowseCouponStatisticsPerCostAmountLong2String = null;
        long viewModelAwardDataBrowseCouponStatisticsExchangedMoneyAmount = 0;
        String viewModelAwardDataShareCouponStatisticsGainedUserQuantitiesValueOf = null;
        String viewModelAwardDataShareCouponStatisticsGainCustomerCountValueOf = null;
        long viewModelAwardDataShareCouponStatisticsExchangedMoneyAmount = 0;
        long viewModelAwardDataMoneyStatisticsRechargeBalance = 0;
        long viewModelAwardDataMoneyStatisticsBudgetAmount = 0;
        long viewModelAwardDataMoneyStatisticsExchangedAmount = 0;
        String viewModelEntitySettlementAmountString = null;
        String viewModelEntityContractAmountString = null;
        String viewModelEntityCommissionRateString = null;
        int viewModelEntitySettlementAmountVisibility = 0;
        int viewModelEntityContractAmountVisibility = 0;
        int viewModelEntityCommissionRateVisibility = 0;

        // 0x5fff covers the twelve field bits, 0x1000 and 0x4000 but not 0x2000, so a pass caused
        // only by setEvent reads nothing from the view model.
        if ((dirtyFlags & 0x5fffL) != 0) {

                // Mask 0x5001 is dayChooseEvent (0x1) plus a new view model or a full pass.
                if ((dirtyFlags & 0x5001L) != 0) {
                    ObservableField<TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;

                    if ((viewModel) != null) {
                        // read viewModel.dayChooseEvent
                        viewModelDayChooseEvent = viewModel.dayChooseEvent;
                    }
                    // Moves the slot 0 listener onto this observable so later sets reach
                    // onFieldChange with id 0; when the view model is null the slot ends up
                    // watching nothing.
                    updateRegistration(0, viewModelDayChooseEvent);

                    if (viewModelDayChooseEvent != null) {
                        viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
                    }
                }
                // Mask 0x5912 is staffChildItems (0x2), childBRId (0x10), staffChildLayoutId
                // (0x100) and staffChildItemLayoutManager (0x800), the inputs of mboundView31,
                // although childBRId itself is read in its own block further down.
                if ((dirtyFlags & 0x5912L) != 0) {
                    ObservableField<List> viewModelStaffChildItems = null;
                    ObservableInt viewModelStaffChildLayoutId = null;
                    ObservableField<RecyclerView.LayoutManager> viewModelStaffChildItemLayoutManager = null;

                    if ((viewModel) != null) {
                        // read viewModel.staffChildItems
                        viewModelStaffChildItems = viewModel.staffChildItems;
                        // read viewModel.staffChildLayoutId
                        viewModelStaffChildLayoutId = viewModel.staffChildLayoutId;
                        // read viewModel.staffChildItemLayoutManager
                        viewModelStaffChildItemLayoutManager = viewModel.staffChildItemLayoutManager;
                    }
                    // Slots 1, 8 and 11 are the local ids that onFieldChange turns back into bits
                    // 0x2, 0x100 and 0x800.
                    updateRegistration(1, viewModelStaffChildItems);
                    updateRegistration(8, viewModelStaffChildLayoutId);
                    updateRegistration(11, viewModelStaffChildItemLayoutManager);

                    // Each get runs only on a non-null observable, so a missing field leaves its
                    // list or layout manager null and its layout id 0.
                    if (viewModelStaffChildItems != null) {
                        viewModelStaffChildItemsGet = viewModelStaffChildItems.get();
                    }
                    if (viewModelStaffChildLayoutId != null) {
                        viewModelStaffChildLayoutIdGet = viewModelStaffChildLayoutId.get();
                    }
                    if (viewModelStaffChildItemLayoutManager != null) {
                        viewModelStaffChildItemLayoutManagerGet = viewModelStaffChildItemLayoutManager.get();
                    }

                    // Visibility needs only the list, so mask 0x5002 is narrower than the
                    // enclosing one and a new layout id or layout manager leaves it alone. For
                    // example an empty list gives View.GONE, and a list of three items gives
                    // View.VISIBLE.
                    if ((dirtyFlags & 0x5002L) != 0) {
                        // read CollectionUtils.isNotEmpty(viewModel.staffChildItems)
                        boolean viewModelStaffChildItemsNotEmpty = CollectionUtils.isNotEmpty(viewModelStaffChildItemsGet);
                        // The branch taken is recorded in the local copy only, as bit 0x10000 or
                        // 0x8000 named in the flag mapping after the class; mDirtyFlags is not
                        // changed.
                        if((dirtyFlags & 0x5002L) != 0) {
                            if(viewModelStaffChildItemsNotEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // read CollectionUtils.isNotEmpty(viewModel.staffChildItems) ? View.VISIBLE : View.GONE
                        viewModelStaffChildItemsVisibility = ((viewModelStaffChildItemsNotEmpty) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // Mask 0x5434 is chileLayoutId (0x4), childBRId (0x10), childItemLayoutManager
                // (0x20) and childItems (0x400), the inputs of mboundView33; unlike the staff
                // list, no visibility is derived here.
                if ((dirtyFlags & 0x5434L) != 0) {
                    ObservableInt viewModelChileLayoutId = null;
                    ObservableField<RecyclerView.LayoutManager> viewModelChildItemLayoutManager = null;
                    ObservableField<List> viewModelChildItems = null;

                    if ((viewModel) != null) {
                        // read viewModel.chileLayoutId
                        viewModelChileLayoutId = viewModel.chileLayoutId;
                        // read viewModel.childItemLayoutManager
                        viewModelChildItemLayoutManager = viewModel.childItemLayoutManager;
                        // read viewModel.childItems
                        viewModelChildItems = viewModel.childItems;
                    }
                    // Slots 2, 5 and 10 pair with bits 0x4, 0x20 and 0x400 in onFieldChange.
                    updateRegistration(2, viewModelChileLayoutId);
                    updateRegistration(5, viewModelChildItemLayoutManager);
                    updateRegistration(10, viewModelChildItems);

                    if (viewModelChileLayoutId != null) {
                        viewModelChileLayoutIdGet = viewModelChileLayoutId.get();
                    }
                    if (viewModelChildItemLayoutManager != null) {
                        viewModelChildItemLayoutManagerGet = viewModelChildItemLayoutManager.get();
                    }
                    if (viewModelChildItems != null) {
                        viewModelChildItemsGet = viewModelChildItems.get();
                    }
                }
                // Mask 0x5008 is dayType alone, which feeds only mboundView32.
                if ((dirtyFlags & 0x5008L) != 0) {
                    ObservableInt viewModelDayType = null;

                    if ((viewModel) != null) {
                        // read viewModel.dayType
                        viewModelDayType = viewModel.dayType;
                    }
                    updateRegistration(3, viewModelDayType);

                    if (viewModelDayType != null) {
                        viewModelDayTypeGet = viewModelDayType.get();
                    }
                }
                // Mask 0x5d36 is the union of the two list masks, 0x5912 | 0x5434, because
                // childBRId goes to both adapters and must be current whenever either list
                // re-binds.
                if ((dirtyFlags & 0x5d36L) != 0) {
                    ObservableInt viewModelChildBRId = null;

                    if ((viewModel) != null) {
                        // read viewModel.childBRId
                        viewModelChildBRId = viewModel.childBRId;
                    }
                    updateRegistration(4, viewModelChildBRId);

                    if (viewModelChildBRId != null) {
                        viewModelChildBRIdGet = viewModelChildBRId.get();
                    }
                }
                // Mask 0x5040 is dataType, which decides which tab is highlighted and which
                // section shows.
                if ((dirtyFlags & 0x5040L) != 0) {
                    ObservableInt viewModelDataType = null;
                    int viewModelDataTypeGet = 0;

                    if ((viewModel) != null) {
                        // read viewModel.dataType
                        viewModelDataType = viewModel.dataType;
                    }
                    updateRegistration(6, viewModelDataType);

                    // Example: dataType 1 gives isOne true and isTwo false, dataType 2 the
                    // reverse; any other value, including the 0 left by a null view model, makes
                    // both false so both tabs use the plain colour and both sections are GONE.
                    if (viewModelDataType != null) {
                        viewModelDataTypeGet = viewModelDataType.get();
                    }

                    // read viewModel.dataType == 1
                    viewModelDataTypeIsOne = (((viewModelDataTypeGet) == (1)) ? true : false);
                    // read viewModel.dataType == 2
                    viewModelDataTypeIsTwo = (((viewModelDataTypeGet) == (2)) ? true : false);
                    // Records the branch in local bits 0x400000 and 0x10000000 or 0x200000 and
                    // 0x8000000; these stay in this local copy.
                    if((dirtyFlags & 0x5040L) != 0) {
                        if(viewModelDataTypeIsOne) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Same for the type 2 check, with local bits 0x4000000 and 0x100000000 or
                    // 0x2000000 and 0x80000000.
                    if((dirtyFlags & 0x5040L) != 0) {
                        if(viewModelDataTypeIsTwo) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    // read viewModel.dataType == 1 ? @color/cm_blue_1890FF : @color/color_212121
                    viewModelDataTypeOneTextColor = ((viewModelDataTypeIsOne) ? (getColorFromResource(this.mboundView2, R.color.cm_blue_1890FF)) : (getColorFromResource(this.mboundView2, R.color.color_212121)));
                    // read viewModel.dataType == 1 ? View.VISIBLE : View.GONE
                    viewModelDataTypeOneVisibility = ((viewModelDataTypeIsOne) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.dataType == 2 ? @color/cm_blue_1890FF : @color/color_212121
                    viewModelDataTypeTwoTextColor = ((viewModelDataTypeIsTwo) ? (getColorFromResource(this.mboundView5, R.color.cm_blue_1890FF)) : (getColorFromResource(this.mboundView5, R.color.color_212121)));
                    // read viewModel.dataType == 2 ? View.VISIBLE : View.GONE
                    viewModelDataTypeTwoVisibility = ((viewModelDataTypeIsTwo) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x5080 is awardData. Every level of the tree, from the observable to its
                // value to each statistics object, is null-checked, and each number keeps its
                // default 0 when a level is missing.
                if ((dirtyFlags & 0x5080L) != 0) {
                    ObservableField<AwardStatisticsDto> viewModelAwardData = null;
                    AwardStatisticsDto viewModelAwardDataGet = null;
                    GuideCouponStatisticsDto viewModelAwardDataGuideCouponStatistics = null;
                    BrowseCouponStatisticsDto viewModelAwardDataBrowseCouponStatistics = null;
                    AwardMoneyStatisticsDto viewModelAwardDataMoneyStatistics = null;
                    ShareCouponStatisticsDto viewModelAwardDataShareCouponStatistics = null;
                    long viewModelAwardDataProjectId = 0;
                    long viewModelAwardDataGuideCouponStatisticsActiveQuantities = 0;
                    long viewModelAwardDataGuideCouponStatisticsGainedQuantities = 0;
                    long viewModelAwardDataBrowseCouponStatisticsPerCostAmount = 0;
                    long viewModelAwardDataBrowseCouponStatisticsGainedUserQuantities = 0;
                    long viewModelAwardDataShareCouponStatisticsGainCustomerCount = 0;
                    long viewModelAwardDataShareCouponStatisticsGainedUserQuantities = 0;

                    if ((viewModel) != null) {
                        // read viewModel.awardData
                        viewModelAwardData = viewModel.awardData;
                    }
                    // Slot 7 pairs with bit 0x80 in onFieldChange.
                    updateRegistration(7, viewModelAwardData);

                    if (viewModelAwardData != null) {
                        viewModelAwardDataGet = viewModelAwardData.get();
                    }

                    // projectId is also read here and later decides the visibility of the three
                    // section icons.
                    if (viewModelAwardDataGet != null) {
                        // read viewModel.awardData.guideCouponStatistics
                        viewModelAwardDataGuideCouponStatistics = viewModelAwardDataGet.guideCouponStatistics;
                        // read viewModel.awardData.browseCouponStatistics
                        viewModelAwardDataBrowseCouponStatistics = viewModelAwardDataGet.browseCouponStatistics;
                        // read viewModel.awardData.projectId
                        viewModelAwardDataProjectId = viewModelAwardDataGet.projectId;
                        // read viewModel.awardData.moneyStatistics
                        viewModelAwardDataMoneyStatistics = viewModelAwardDataGet.moneyStatistics;
                        // read viewModel.awardData.shareCouponStatistics
                        viewModelAwardDataShareCouponStatistics = viewModelAwardDataGet.shareCouponStatistics;
                    }

                    // If guideCouponStatistics is null its counts stay 0 and show as the text "0"
                    // after String.valueOf below, and its money amount is passed as 0.
                    if (viewModelAwardDataGuideCouponStatistics != null) {
                        // read viewModel.awardData.guideCouponStatistics.activeQuantities
                        viewModelAwardDataGuideCouponStatisticsActiveQuantities = viewModelAwardDataGuideCouponStatistics.activeQuantities;
                        // read viewModel.awardData.guideCouponStatistics.gainedQuantities
                        viewModelAwardDataGuideCouponStatisticsGainedQuantities = viewModelAwardDataGuideCouponStatistics.gainedQuantities;
                        // read viewModel.awardData.guideCouponStatistics.exchangedMoneyAmount
                        viewModelAwardDataGuideCouponStatisticsExchangedMoneyAmount = viewModelAwardDataGuideCouponStatistics.exchangedMoneyAmount;
                    }
                    // A null browseCouponStatistics likewise leaves its money amount, per-cost
                    // amount and user count at 0.
                    if (viewModelAwardDataBrowseCouponStatistics != null) {
                        // read viewModel.awardData.browseCouponStatistics.exchangedMoneyAmount
                        viewModelAwardDataBrowseCouponStatisticsExchangedMoneyAmount = viewModelAwardDataBrowseCouponStatistics.exchangedMoneyAmount;
                        // read viewModel.awardData.browseCouponStatistics.perCostAmount
                        viewModelAwardDataBrowseCouponStatisticsPerCostAmount = viewModelAwardDataBrowseCouponStatistics.perCostAmount;
                        // read viewModel.awardData.browseCouponStatistics.gainedUserQuantities
                        viewModelAwardDataBrowseCouponStatisticsGainedUserQuantities = viewModelAwardDataBrowseCouponStatistics.gainedUserQuantities;
                    }

                    // read viewModel.awardData.projectId > 0
                    boolean viewModelAwardDataProjectIdPositive = ((viewModelAwardDataProjectId) > (0L));
                    // Example: projectId 42 makes the icons 12, 16 and 20 VISIBLE; projectId 0, a
                    // negative id or no award data at all makes them GONE.
                    if((dirtyFlags & 0x5080L) != 0) {
                        if(viewModelAwardDataProjectIdPositive) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // rechargeBalance, budgetAmount and exchangedAmount are passed unchanged as
                    // longs to DataItemView.setAmount further down.
                    if (viewModelAwardDataMoneyStatistics != null) {
                        // read viewModel.awardData.moneyStatistics.rechargeBalance
                        viewModelAwardDataMoneyStatisticsRechargeBalance = viewModelAwardDataMoneyStatistics.rechargeBalance;
                        // read viewModel.awardData.moneyStatistics.budgetAmount
                        viewModelAwardDataMoneyStatisticsBudgetAmount = viewModelAwardDataMoneyStatistics.budgetAmount;
                        // read viewModel.awardData.moneyStatistics.exchangedAmount
                        viewModelAwardDataMoneyStatisticsExchangedAmount = viewModelAwardDataMoneyStatistics.exchangedAmount;
                    }
                    // A null shareCouponStatistics leaves its customer count, money amount and
                    // user count at 0.
                    if (viewModelAwardDataShareCouponStatistics != null) {
                        // read viewModel.awardData.shareCouponStatistics.gainCustomerCount
                        viewModelAwardDataShareCouponStatisticsGainCustomerCount = viewModelAwardDataShareCouponStatistics.gainCustomerCount;
                        // read viewModel.awardData.shareCouponStatistics.exchangedMoneyAmount
                        viewModelAwardDataShareCouponStatisticsExchangedMoneyAmount = viewModelAwardDataShareCouponStatistics.exchangedMoneyAmount;
                        // read viewModel.awardData.shareCouponStatistics.gainedUserQuantities
                        viewModelAwardDataShareCouponStatisticsGainedUserQuantities = viewModelAwardDataShareCouponStatistics.gainedUserQuantities;
                    }

                    // Counts become text through String.valueOf, for example activeQuantities 15
                    // gives "15", while perCostAmount goes through ObjectTansUtils.Long2String
                    // instead.
                    viewModelAwardDataGuideCouponStatisticsActiveQuantitiesValueOf = String.valueOf(viewModelAwardDataGuideCouponStatisticsActiveQuantities);
                    viewModelAwardDataGuideCouponStatisticsGainedQuantitiesValueOf = String.valueOf(viewModelAwardDataGuideCouponStatisticsGainedQuantities);
                    viewModelAwardDataBrowseCouponStatisticsPerCostAmountLong2String = ObjectTansUtils.Long2String(viewModelAwardDataBrowseCouponStatisticsPerCostAmount);
                    viewModelAwardDataBrowseCouponStatisticsGainedUserQuantitiesValueOf = String.valueOf(viewModelAwardDataBrowseCouponStatisticsGainedUserQuantities);
                    // read viewModel.awardData.projectId > 0 ? View.VISIBLE : View.GONE
                    viewModelAwardDataProjectIdVisibility = ((viewModelAwardDataProjectIdPositive) ? (View.VISIBLE) : (View.GONE));
                    viewModelAwardDataShareCouponStatisticsGainCustomerCountValueOf = String.valueOf(viewModelAwardDataShareCouponStatisticsGainCustomerCount);
                    viewModelAwardDataShareCouponStatisticsGainedUserQuantitiesValueOf = String.valueOf(viewModelAwardDataShareCouponStatisticsGainedUserQuantities);
                }
                // Mask 0x5200 is entity; a missing entity leaves all three BigDecimals null, so
                // all three labels are hidden.
                if ((dirtyFlags & 0x5200L) != 0) {
                    ObservableField<ProjectCoreDataResp> viewModelEntity = null;
                    ProjectCoreDataResp viewModelEntityGet = null;
                    BigDecimal viewModelEntitySettlementAmount = null;
                    BigDecimal viewModelEntityContractAmount = null;
                    BigDecimal viewModelEntityCommissionRate = null;

                    if ((viewModel) != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Slot 9 pairs with bit 0x200 in onFieldChange.
                    updateRegistration(9, viewModelEntity);

                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().settlementAmount
                        viewModelEntitySettlementAmount = viewModelEntityGet.getSettlementAmount();
                        // read viewModel.entity.get().contractAmount
                        viewModelEntityContractAmount = viewModelEntityGet.getContractAmount();
                        // read viewModel.entity.get().commissionRate
                        viewModelEntityCommissionRate = viewModelEntityGet.getCommissionRate();
                    }

                    // Each amount's text comes from ObjectTansUtils.handlerObject and is computed
                    // even when the amount is null; the null check below separately decides the
                    // visibility of the matching label.
                    viewModelEntitySettlementAmountString = ObjectTansUtils.handlerObject(viewModelEntitySettlementAmount);
                    // read viewModel.entity.get().settlementAmount != null
                    boolean viewModelEntitySettlementAmountNotNull = (viewModelEntitySettlementAmount) != (null);
                    viewModelEntityContractAmountString = ObjectTansUtils.handlerObject(viewModelEntityContractAmount);
                    // read viewModel.entity.get().contractAmount != null
                    boolean viewModelEntityContractAmountNotNull = (viewModelEntityContractAmount) != (null);
                    viewModelEntityCommissionRateString = ObjectTansUtils.handlerObject(viewModelEntityCommissionRate);
                    // read viewModel.entity.get().commissionRate != null
                    boolean viewModelEntityCommissionRateNotNull = (viewModelEntityCommissionRate) != (null);

                    // Example: contractAmount 1000.00 with settlementAmount null makes
                    // mboundView26 VISIBLE and mboundView28 GONE, while mboundView25 and
                    // mboundView27 still receive the text from handlerObject. The branch bits here
                    // stay in the local copy.
                    if((dirtyFlags & 0x5200L) != 0) {
                        if(viewModelEntitySettlementAmountNotNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x5200L) != 0) {
                        if(viewModelEntityContractAmountNotNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x5200L) != 0) {
                        if(viewModelEntityCommissionRateNotNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                    // read viewModel.entity.get().settlementAmount != null ? View.VISIBLE : View.GONE
                    viewModelEntitySettlementAmountVisibility = ((viewModelEntitySettlementAmountNotNull) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.entity.get().contractAmount != null ? View.VISIBLE : View.GONE
                    viewModelEntityContractAmountVisibility = ((viewModelEntityContractAmountNotNull) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.entity.get().commissionRate != null ? View.VISIBLE : View.GONE
                    viewModelEntityCommissionRateVisibility = ((viewModelEntityCommissionRateNotNull) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {

            // Runs only on a full pass (0x4000), that is the first binding and each invalidateAll,
            // because listeners, the icon glyph and the scrolling flags do not depend on the view
            // model.
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView16.setOnClickListener(mCallback21);
            this.mboundView20.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
            // The glyph string is fixed, so mboundView7 gets it once here rather than on each
            // change.
            IconFontUtils.setIconFont(this.mboundView7, "&#xe660;", 0, 0);
            // View.setNestedScrollingEnabled exists from API 21; on older builds both lists keep
            // their default nested scrolling.
            if(getBuildSdkInt() >= 21) {

                // Both lists stop taking part in nested scrolling with their parent.
                this.mboundView31.setNestedScrollingEnabled(false);

                this.mboundView33.setNestedScrollingEnabled(false);
            }
        }
        // Same mask as the award read block, so all fifteen views 9 to 23 are rewritten together
        // whenever any part of awardData changes.
        if ((dirtyFlags & 0x5080L) != 0) {

            // Money figures go through setAmount as longs, counts through setTextValue as strings.
            this.mboundView10.setAmount(viewModelAwardDataMoneyStatisticsExchangedAmount);
            this.mboundView11.setAmount(viewModelAwardDataMoneyStatisticsRechargeBalance);
            // The three section icons share one visibility derived from projectId, so they appear
            // and disappear together.
            this.mboundView12.setVisibility(viewModelAwardDataProjectIdVisibility);
            this.mboundView13.setTextValue(viewModelAwardDataGuideCouponStatisticsGainedQuantitiesValueOf);
            this.mboundView14.setTextValue(viewModelAwardDataGuideCouponStatisticsActiveQuantitiesValueOf);
            this.mboundView15.setAmount(viewModelAwardDataGuideCouponStatisticsExchangedMoneyAmount);
            this.mboundView16.setVisibility(viewModelAwardDataProjectIdVisibility);
            this.mboundView17.setTextValue(viewModelAwardDataBrowseCouponStatisticsGainedUserQuantitiesValueOf);
            this.mboundView18.setTextValue(viewModelAwardDataBrowseCouponStatisticsPerCostAmountLong2String);
            this.mboundView19.setAmount(viewModelAwardDataBrowseCouponStatisticsExchangedMoneyAmount);
            this.mboundView20.setVisibility(viewModelAwardDataProjectIdVisibility);
            this.mboundView21.setTextValue(viewModelAwardDataShareCouponStatisticsGainedUserQuantitiesValueOf);
            this.mboundView22.setTextValue(viewModelAwardDataShareCouponStatisticsGainCustomerCountValueOf);
            this.mboundView23.setAmount(viewModelAwardDataShareCouponStatisticsExchangedMoneyAmount);
            this.mboundView9.setAmount(viewModelAwardDataMoneyStatisticsBudgetAmount);
        }
        // Tab styling: mboundView2, mboundView24 and vTabLine follow isOne, while mboundView5,
        // mboundView6 and mboundView8 follow isTwo. With dataType 2, mboundView2 gets
        // color_212121, mboundView5 gets cm_blue_1890FF, mboundView24 and vTabLine go GONE, and
        // mboundView6 and mboundView8 become VISIBLE.
        if ((dirtyFlags & 0x5040L) != 0) {

            this.mboundView2.setTextColor(viewModelDataTypeOneTextColor);
            // The checked drawable follows the same flag as the text colour above, so colour and
            // background switch together.
            DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView2, viewModelDataTypeIsOne, 0, "00", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            this.mboundView24.setVisibility(viewModelDataTypeOneVisibility);
            this.mboundView5.setTextColor(viewModelDataTypeTwoTextColor);
            DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView5, viewModelDataTypeIsTwo, 0, "00", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            this.mboundView6.setVisibility(viewModelDataTypeTwoVisibility);
            DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView6, viewModelDataTypeIsTwo, 0, "FF", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            this.mboundView8.setVisibility(viewModelDataTypeTwoVisibility);
            this.vTabLine.setVisibility(viewModelDataTypeOneVisibility);
            DrawableBindingAdapter.setGradientRadiusByCheck(this.vTabLine, viewModelDataTypeIsOne, 0, "FF", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        // Mask 0x5200: each figure's text and its label's visibility are written together, so they
        // stay in step.
        if ((dirtyFlags & 0x5200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView25, viewModelEntityContractAmountString);
            this.mboundView26.setVisibility(viewModelEntityContractAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelEntitySettlementAmountString);
            this.mboundView28.setVisibility(viewModelEntitySettlementAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView29, viewModelEntityCommissionRateString);
            this.mboundView30.setVisibility(viewModelEntityCommissionRateVisibility);
        }
        // The visibility of mboundView31 is written apart from its adapter data because it depends
        // on staffChildItems alone.
        if ((dirtyFlags & 0x5002L) != 0) {

            this.mboundView31.setVisibility(viewModelStaffChildItemsVisibility);
        }
        if ((dirtyFlags & 0x5912L) != 0) {

            // Both lists receive the same childBRId but their own layout id, items and layout
            // manager.
            DataBindingAdapter.bindRecycleViewWithViewModel(this.mboundView31, viewModelStaffChildLayoutIdGet, viewModelChildBRIdGet, viewModelStaffChildItemsGet, viewModelStaffChildItemLayoutManagerGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // On a full pass dayType reaches mboundView32 before dayChooseEvent, since this block
            // comes first; afterwards each is sent only when its own bit is set.
            this.mboundView32.setDayType(viewModelDayTypeGet);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.mboundView32.setDayChooseEvent(viewModelDayChooseEventGet);
        }
        if ((dirtyFlags & 0x5434L) != 0) {

            // mboundView33 takes chileLayoutId, childItems and childItemLayoutManager, with the
            // childBRId it shares with mboundView31.
            DataBindingAdapter.bindRecycleViewWithViewModel(this.mboundView33, viewModelChileLayoutIdGet, viewModelChildBRIdGet, viewModelChildItemsGet, viewModelChildItemLayoutManagerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualenor.mvvm.main.model.HomeCoreDataVM viewModel = mViewModel;
        // event
        com.qualenor.mvvm.main.clickevent.CoreDataEvent event = mEvent;

        // sourceId is the fixed id given in the constructor: 1 and 2 ask for data type 1 or 2, 3
        // opens the tip dialog, and 4 to 6 open the route of the guide, browse or share coupon
        // statistics. A null event makes every click do nothing, and an id outside 1 to 6 also
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (event != null) {
                    // Passes the clicked view and the view model along with the type; this binding
                    // does not write dataType itself.
                    event.toChangeType(1, callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                if (event != null) {
                    event.toChangeType(2, callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                if (event != null) {
                    // The tip dialog receives only the clicked view and needs no view model.
                    event.showTipDialog(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Walks viewModel.awardData down to guideCouponStatistics and stops at the first
                // null without any call; routUrl itself is passed as it is, even when null.
                if (event != null && viewModel != null) {
                    // viewModel.awardData
                    ObservableField<AwardStatisticsDto> viewModelAwardData = viewModel.awardData;
                    if (viewModelAwardData != null) {
                        AwardStatisticsDto viewModelAwardDataGet = viewModelAwardData.get();
                        if (viewModelAwardDataGet != null) {
                            // viewModel.awardData.guideCouponStatistics
                            GuideCouponStatisticsDto viewModelAwardDataGuideCouponStatistics = viewModelAwardDataGet.guideCouponStatistics;
                            if (viewModelAwardDataGuideCouponStatistics != null) {
                                event.redirectToCouponDetail(viewModelAwardDataGuideCouponStatistics.routUrl);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // Same walk as the guide coupon case, ending at browseCouponStatistics and passing
                // its routUrl.
                if (event != null && viewModel != null) {
                    // viewModel.awardData
                    ObservableField<AwardStatisticsDto> viewModelAwardData = viewModel.awardData;
                    if (viewModelAwardData != null) {
                        AwardStatisticsDto viewModelAwardDataGet = viewModelAwardData.get();
                        if (viewModelAwardDataGet != null) {
                            // viewModel.awardData.browseCouponStatistics
                            BrowseCouponStatisticsDto viewModelAwardDataBrowseCouponStatistics = viewModelAwardDataGet.browseCouponStatistics;
                            if (viewModelAwardDataBrowseCouponStatistics != null) {
                                event.redirectToCouponDetail(viewModelAwardDataBrowseCouponStatistics.routUrl);
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                // Same walk again, ending at shareCouponStatistics and passing its routUrl.
                if (event != null && viewModel != null) {
                    // viewModel.awardData
                    ObservableField<AwardStatisticsDto> viewModelAwardData = viewModel.awardData;
                    if (viewModelAwardData != null) {
                        AwardStatisticsDto viewModelAwardDataGet = viewModelAwardData.get();
                        if (viewModelAwardDataGet != null) {
                            // viewModel.awardData.shareCouponStatistics
                            ShareCouponStatisticsDto viewModelAwardDataShareCouponStatistics = viewModelAwardDataGet.shareCouponStatistics;
                            if (viewModelAwardDataShareCouponStatistics != null) {
                                event.redirectToCouponDetail(viewModelAwardDataShareCouponStatistics.routUrl);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.dayChooseEvent
//   flag 1 (0x2L): viewModel.staffChildItems
//   flag 2 (0x4L): viewModel.chileLayoutId
//   flag 3 (0x8L): viewModel.dayType
//   flag 4 (0x10L): viewModel.childBRId
//   flag 5 (0x20L): viewModel.childItemLayoutManager
//   flag 6 (0x40L): viewModel.dataType
//   flag 7 (0x80L): viewModel.awardData
//   flag 8 (0x100L): viewModel.staffChildLayoutId
//   flag 9 (0x200L): viewModel.entity
//   flag 10 (0x400L): viewModel.childItems
//   flag 11 (0x800L): viewModel.staffChildItemLayoutManager
//   flag 12 (0x1000L): viewModel
//   flag 13 (0x2000L): event
//   flag 14 (0x4000L): null
//   flag 15 (0x8000L): CollectionUtils.isNotEmpty(viewModel.staffChildItems)
//   flag 16 (0x10000L): CollectionUtils.isNotEmpty(viewModel.staffChildItems)
//   flag 17 (0x20000L): viewModel.entity.get().settlementAmount != null
//   flag 18 (0x40000L): viewModel.entity.get().settlementAmount != null
//   flag 19 (0x80000L): viewModel.entity.get().contractAmount != null
//   flag 20 (0x100000L): viewModel.entity.get().contractAmount != null
//   flag 21 (0x200000L): viewModel.dataType == 1
//   flag 22 (0x400000L): viewModel.dataType == 1
//   flag 23 (0x800000L): viewModel.awardData.projectId > 0
//   flag 24 (0x1000000L): viewModel.awardData.projectId > 0
//   flag 25 (0x2000000L): viewModel.dataType == 2
//   flag 26 (0x4000000L): viewModel.dataType == 2
//   flag 27 (0x8000000L): viewModel.dataType == 1
//   flag 28 (0x10000000L): viewModel.dataType == 1
//   flag 29 (0x20000000L): viewModel.entity.get().commissionRate != null
//   flag 30 (0x40000000L): viewModel.entity.get().commissionRate != null
//   flag 31 (0x80000000L): viewModel.dataType == 2
//   flag 32 (0x100000000L): viewModel.dataType == 2
//  end flag mapping
