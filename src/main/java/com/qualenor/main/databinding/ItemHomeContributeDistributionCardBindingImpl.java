/*
 * Keeps a layout of 24 views in step with a HomeTrendAndContributeVM and sends its clicks to a
 * TrendAndContributeEvent. The setters and the six change handlers only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the view-model fields whose bits are set, and applies the results to the views.
 * Two observable ints decide which of ten trend chips and three contribution chips get the
 * selected style, the entity's presence shows or hides three sections, and the day fields feed the
 * TimeChooseLayout. Seventeen click listeners each carry a source id back into
 * _internalCallbackOnClick, which forwards a fixed code to the event.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

/**
 * Implements OnClickListener.Listener so the 17 listener objects built in the constructor can all
 * call back into one switch, each with its own source id. Dirty-bit layout: 0x1 to 0x20 are the
 * six observables in localFieldId order (dayChooseEvent, trendEntity, trendType, contributeType,
 * dayType, entity), 0x40 is the view model, 0x80 is the event and 0x100 is a full refresh. Any
 * higher bit is set only inside executeBindings, on its local copy.
 */
public class ItemHomeContributeDistributionCardBindingImpl extends ItemHomeContributeDistributionCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts; mapBindings receives it together with
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings has no id table and locates every bound view through its binding tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only inside synchronized(this). It starts at -1 (every
     * bit set), but the constructor's invalidateAll call replaces that with 0x100 before the
     * object is used.
     */
    private long mDirtyFlags = -1;
    /**
     * Root view at bindings index 0. Its tag is cleared, and then setRootTag(root) ties the root
     * to this binding object.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Trend chip for value 4: it gets the selected style when trendType is 4, and a click sends 4
     * through source id 8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Trend chip for value 5: it gets the selected style when trendType is 5, and a click sends 5
     * through source id 9.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Trend chip for value 6: it gets the selected style when trendType is 6, and a click sends 6
     * through source id 10.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Trend chip for value 7: it gets the selected style when trendType is 7, and a click sends 7
     * through source id 11.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Container passed to HomeTrendAndContributeVM.loadTrendData together with the trend entity
     * whenever 0x2, 0x40 or 0x100 is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * One of three sections that is VISIBLE only while viewModel.entity holds a non-null value and
     * GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Clicking it calls showTipDialog(2) through source id 12; no other binding writes to this
     * view.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Gets the icon-font glyph on a full refresh, and a click calls showTipDialog(2) through
     * source id 13.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Font icon view whose click (source id 14) passes the entity's contributeRoutAddress to
     * redirectToContributeDetail, but only when the entity is present.
     */
    @NonNull
    private final com.prinonia.mobile.epc.widget.FontIconView mboundView18;
    /**
     * Second of the three sections whose visibility follows whether the entity is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * A click shows tip dialog 1 through source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Contribution chip for value 1: it gets the selected style when contributeType is 1, and a
     * click sends 1 to toChangeType through source id 15.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Contribution chip for value 2: it gets the selected style when contributeType is 2, and a
     * click sends 2 through source id 16.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Contribution chip for value 3: it gets the selected style when contributeType is 3, and a
     * click sends 3 through source id 17.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Third entity-dependent section. It also receives HomeTrendAndContributeVM.loadContributeData
     * with the same entity value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Gets only the icon-font glyph on a full refresh; no listener is attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Trend chip for value 18: it gets the selected style when trendType is 18, and a click sends
     * 18 through source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Trend chip for value 19: it gets the selected style when trendType is 19, and a click sends
     * 19 through source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Trend chip for value 20: it gets the selected style when trendType is 20, and a click sends
     * 20 through source id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Trend chip for value 1: it gets the selected style when trendType is 1, and a click sends 1
     * through source id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Trend chip for value 2: it gets the selected style when trendType is 2, and a click sends 2
     * through source id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Trend chip for value 3: it gets the selected style when trendType is 3, and a click sends 3
     * through source id 7.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The listener fields are created once in the constructor and attached only when 0x100 is
     * dirty. The number in each field name is 60 more than the source id it carries; for example,
     * mCallback70 carries 10 and mCallback61 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Used with an inflated root. mapBindings walks the view tree and collects the 24 tagged views
     * into an Object[]; the private constructor then reads that array by index.
     */
    public ItemHomeContributeDistributionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must equal the number of slots the private constructor indexes, 0 through 23; a
        // smaller count would leave the higher indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout is expected to hold there; a view of another
     * type at that index throws ClassCastException during construction.
     */
    private ItemHomeContributeDistributionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is how many observable slots this binding can register, matching the localFieldId
        // values 0 to 5 used by updateRegistration and onFieldChange. Slot 1 of the bindings array
        // becomes the superclass field dayChooseLayout.
        super(bindingComponent, root, 6
            , (com.quavanor.mobile.widget.TimeChooseLayout) bindings[1]
            );
        // The tags only served to let mapBindings find the views, so each one is reset to null
        // once its view is captured.
        this.dayChooseLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.prinonia.mobile.epc.widget.FontIconView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.qualenor.main.generated.callback.OnClickListener(this, 10);
        // Each listener holds this object and a source id from 1 to 17. Those ids are what
        // _internalCallbackOnClick switches on, so changing an id here also changes which case a
        // click reaches.
        mCallback71 = new com.qualenor.main.generated.callback.OnClickListener(this, 11);
        mCallback69 = new com.qualenor.main.generated.callback.OnClickListener(this, 9);
        mCallback67 = new com.qualenor.main.generated.callback.OnClickListener(this, 7);
        mCallback68 = new com.qualenor.main.generated.callback.OnClickListener(this, 8);
        mCallback65 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback77 = new com.qualenor.main.generated.callback.OnClickListener(this, 17);
        mCallback64 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.qualenor.main.generated.callback.OnClickListener(this, 14);
        mCallback62 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.qualenor.main.generated.callback.OnClickListener(this, 16);
        mCallback63 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.qualenor.main.generated.callback.OnClickListener(this, 15);
        mCallback72 = new com.qualenor.main.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.qualenor.main.generated.callback.OnClickListener(this, 13);
        // Schedules the first full bind. Nothing reaches the views until executeBindings runs and
        // finds 0x100 set.
        invalidateAll();
    }

    /**
     * Sets the bits to exactly 0x100 instead of ORing it in. Because 0x100 is part of every group
     * mask in executeBindings, that one bit makes every group recompute and every write block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The lock covers only the flag write; requestRebind runs after the lock is released.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including 0x80 set by setEvent alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic assignment by BR id. The viewModel and event ids go to their typed
     * setters; any other id changes nothing and returns false. The casts make an object of the
     * wrong type throw ClassCastException, while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeTrendAndContributeVM) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks 0x40. Since 0x40 is in all six field masks, the next
     * pass re-reads every field from the new object, and updateRegistration moves each change
     * listener onto that object's fields.
     */
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeTrendAndContributeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from the
        // view refresh requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Stores the click target and marks 0x80. No read or write group in executeBindings tests
     * 0x80, because the click cases read mEvent only when a click happens, so a new event takes
     * effect on the next click.
     */
    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration: 0 dayChooseEvent, 1 trendEntity, 2 trendType, 3 contributeType, 4
     * dayType, 5 entity. It returns true only after marking a bit, which is what leads to a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayChooseEvent((androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent>) object, fieldId);
            case 1 :
                return onChangeViewModelTrendEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.TrendAnalysisReportResp>) object, fieldId);
            case 2 :
                return onChangeViewModelTrendType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContributeType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDayType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentContributeDistributionReportResp>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark 0x1 and return true; a notification for a
     * specific property id is ignored. The five handlers below follow the same pattern with 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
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
     * Marking 0x2 re-runs the trendEntity read and loadTrendData, both under mask 0x142.
     */
    private boolean onChangeViewModelTrendEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.TrendAnalysisReportResp> ViewModelTrendEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x4 re-runs the trend chip group under mask 0x144, so all ten chips can swap between
     * the selected and plain style.
     */
    private boolean onChangeViewModelTrendType(androidx.databinding.ObservableInt ViewModelTrendType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x8 re-runs the three contribution chips under mask 0x148.
     */
    private boolean onChangeViewModelContributeType(androidx.databinding.ObservableInt ViewModelContributeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x10 sends dayType to dayChooseLayout again through mask 0x150.
     */
    private boolean onChangeViewModelDayType(androidx.databinding.ObservableInt ViewModelDayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x20 re-reads the entity and re-applies the section visibility and
     * loadContributeData through mask 0x160.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentContributeDistributionReportResp> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads and derives values for every group whose mask matches,
     * then writes them to the views. Each group mask is one field bit plus 0x40 and 0x100, so a
     * new view model or a full refresh redoes every group, while a single field change redoes only
     * its own group. Locals of skipped groups keep their defaults and are never written, because
     * each write block uses the same mask as its read group.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A change that arrives while the views are
        // being updated sets a fresh bit in mDirtyFlags and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile. A
        // null view model leaves every read value at its default: null, 0 or false.
        com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
        com.quavanor.mobile.widget.TimeChooseLayout.IDayChooseEvent dayChooseEvent = null;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.TrendAnalysisReportResp> viewModelTrendEntity = null;
        com.qualenor.main.home.entity.TrendAnalysisReportResp viewModelTrendEntityGet = null;
        androidx.databinding.ObservableInt viewModelTrendType = null;
        int viewModelTrendTypeGet = 0;
        boolean viewModelTrendTypeVarVar20 = false;
        boolean viewModelTrendTypeVarVar6 = false;
        boolean viewModelTrendTypeVarVar1 = false;
        boolean viewModelTrendTypeVarVar19 = false;
        boolean viewModelTrendTypeVarVar7 = false;
        boolean viewModelTrendTypeVarVar2 = false;
        boolean viewModelTrendTypeVarVar3 = false;
        boolean viewModelTrendTypeVarVar4 = false;
        boolean viewModelTrendTypeVarVar18 = false;
        boolean viewModelTrendTypeVarVar5 = false;
        int mboundView6AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView12AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView7AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView5AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView13AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView8AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView9AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView10AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView4AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView11AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView12AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView13AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView11AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        androidx.databinding.ObservableInt viewModelContributeType = null;
        int viewModelContributeTypeGet = 0;
        boolean viewModelContributeTypeVarVar3 = false;
        boolean viewModelContributeTypeVarVar2 = false;
        boolean viewModelContributeTypeVarVar1 = false;
        int mboundView22AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView21AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        int mboundView20AndroidColorCmBlue1890FFAndroidColorColor212121 = 0;
        android.graphics.drawable.Drawable mboundView22AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView21AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        android.graphics.drawable.Drawable mboundView20AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = null;
        androidx.databinding.ObservableInt viewModelDayType = null;
        int viewModelDayTypeGet = 0;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentContributeDistributionReportResp> viewModelEntity = null;
        com.qualenor.main.home.entity.AgentContributeDistributionReportResp viewModelEntityGet = null;
        boolean viewModelEntityGetJavaLangObjectNull = false;
        int viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x17f covers the six field bits plus 0x40 and 0x100, but not 0x80. A pass triggered only
        // by setEvent skips all reads, and since no write block includes 0x80 either, it touches
        // no view.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Worked example: after dayChooseEvent changes, only 0x1 is dirty. 0x1 & 0x141 is
            // non-zero, so this group runs, while 0x1 & 0x142, 0x144, 0x148, 0x150 and 0x160 are
            // all zero, so every other group is skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayChooseEvent
                        viewModelDayChooseEvent = viewModel.dayChooseEvent;
                    }
                    // Runs even when viewModel is null; registering null in slot 0 drops the
                    // listener left over from an earlier view model.
                    updateRegistration(0, viewModelDayChooseEvent);


                    // If the field or its contents is null, dayChooseEvent stays null, and that
                    // null is still passed to setDayChooseEvent in the write phase.
                    if (viewModelDayChooseEvent != null) {
                        // read viewModel.dayChooseEvent.get()
                        dayChooseEvent = viewModelDayChooseEvent.get();
                    }
            }
            // Same read pattern for trendEntity in slot 1; a null value still reaches
            // loadTrendData.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trendEntity
                        viewModelTrendEntity = viewModel.trendEntity;
                    }
                    // Re-registers slot 1 on every pass of this group, so a trendEntity that
                    // belongs to a replaced view model stops reporting into this binding.
                    updateRegistration(1, viewModelTrendEntity);


                    if (viewModelTrendEntity != null) {
                        // read viewModel.trendEntity.get()
                        viewModelTrendEntityGet = viewModelTrendEntity.get();
                    }
            }
            // trendType decides which trend chip gets the selected style: 18 for mboundView4, 19
            // for mboundView5, 20 for mboundView6, 1 for mboundView7, 2 for mboundView8, 3 for
            // mboundView9, 4 for mboundView10, 5 for mboundView11, 6 for mboundView12 and 7 for
            // mboundView13. Each chip's click passes the same value to toChangeTrendType.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trendType
                        viewModelTrendType = viewModel.trendType;
                    }
                    updateRegistration(2, viewModelTrendType);


                    // If the view model or field is missing, viewModelTrendTypeGet stays 0. That
                    // matches none of 1 to 7 or 18 to 20, so every trend chip gets the plain
                    // style. Any other value outside that set behaves the same way.
                    if (viewModelTrendType != null) {
                        // read viewModel.trendType.get()
                        viewModelTrendTypeGet = viewModelTrendType.get();
                    }


                    // read viewModel.trendType.get() == 20
                    viewModelTrendTypeVarVar20 = (viewModelTrendTypeGet) == (20);
                    // read viewModel.trendType.get() == 6
                    viewModelTrendTypeVarVar6 = (viewModelTrendTypeGet) == (6);
                    // read viewModel.trendType.get() == 1
                    viewModelTrendTypeVarVar1 = (viewModelTrendTypeGet) == (1);
                    // read viewModel.trendType.get() == 19
                    viewModelTrendTypeVarVar19 = (viewModelTrendTypeGet) == (19);
                    // read viewModel.trendType.get() == 7
                    viewModelTrendTypeVarVar7 = (viewModelTrendTypeGet) == (7);
                    // read viewModel.trendType.get() == 2
                    viewModelTrendTypeVarVar2 = (viewModelTrendTypeGet) == (2);
                    // read viewModel.trendType.get() == 3
                    viewModelTrendTypeVarVar3 = (viewModelTrendTypeGet) == (3);
                    // read viewModel.trendType.get() == 4
                    viewModelTrendTypeVarVar4 = (viewModelTrendTypeGet) == (4);
                    // read viewModel.trendType.get() == 18
                    viewModelTrendTypeVarVar18 = (viewModelTrendTypeGet) == (18);
                    // read viewModel.trendType.get() == 5
                    viewModelTrendTypeVarVar5 = (viewModelTrendTypeGet) == (5);
                // Each test ORs one of two bit pairs into the local dirtyFlags, depending on the
                // comparison. These bits exist only in this method's copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar20) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar6) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar1) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Worked example for trendType 19: this test takes the first branch and adds 0x400
                // and 0x40000, while the nine other tests take their else branches.
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar19) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar7) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar2) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar3) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar4) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar18) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // After the branch bits, each chip gets a drawable and a text color chosen by its
                // boolean. When trendType is 2, only mboundView8 gets bg_rect_e8f4ff_radius_13
                // with cm_blue_1890FF; the other nine get bg_rect_f5f5f5_radius_13 with
                // color_212121. Resources are resolved against each chip's own view.
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelTrendTypeVarVar5) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read viewModel.trendType.get() == 20 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView6AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar20 ? getDrawableFromResource(this.mboundView6, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView6, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 20 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView6AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar20 ? getColorFromResource(this.mboundView6, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView6, R.color.color_212121);
                    // read viewModel.trendType.get() == 6 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView12AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar6 ? getColorFromResource(this.mboundView12, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView12, R.color.color_212121);
                    // read viewModel.trendType.get() == 6 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView12AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar6 ? getDrawableFromResource(this.mboundView12, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView12, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 1 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView7AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar1 ? getDrawableFromResource(this.mboundView7, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView7, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 1 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView7AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar1 ? getColorFromResource(this.mboundView7, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView7, R.color.color_212121);
                    // read viewModel.trendType.get() == 19 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView5AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar19 ? getColorFromResource(this.mboundView5, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView5, R.color.color_212121);
                    // read viewModel.trendType.get() == 19 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView5AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar19 ? getDrawableFromResource(this.mboundView5, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView5, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 7 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView13AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar7 ? getColorFromResource(this.mboundView13, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView13, R.color.color_212121);
                    // read viewModel.trendType.get() == 7 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView13AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar7 ? getDrawableFromResource(this.mboundView13, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView13, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 2 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView8AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar2 ? getColorFromResource(this.mboundView8, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView8, R.color.color_212121);
                    // read viewModel.trendType.get() == 2 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView8AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar2 ? getDrawableFromResource(this.mboundView8, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView8, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 3 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView9AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar3 ? getDrawableFromResource(this.mboundView9, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView9, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 3 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView9AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar3 ? getColorFromResource(this.mboundView9, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView9, R.color.color_212121);
                    // read viewModel.trendType.get() == 4 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView10AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar4 ? getColorFromResource(this.mboundView10, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView10, R.color.color_212121);
                    // read viewModel.trendType.get() == 4 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView10AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar4 ? getDrawableFromResource(this.mboundView10, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView10, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 18 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView4AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar18 ? getDrawableFromResource(this.mboundView4, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView4, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.trendType.get() == 18 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView4AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar18 ? getColorFromResource(this.mboundView4, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView4, R.color.color_212121);
                    // read viewModel.trendType.get() == 5 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView11AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelTrendTypeVarVar5 ? getColorFromResource(this.mboundView11, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView11, R.color.color_212121);
                    // read viewModel.trendType.get() == 5 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView11AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelTrendTypeVarVar5 ? getDrawableFromResource(this.mboundView11, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView11, R.drawable.bg_rect_f5f5f5_radius_13);
            }
            // contributeType 1, 2 and 3 give the selected style to mboundView20, 21 and 22,
            // matching the codes their clicks send to toChangeType. Any other value, including 0
            // when the field is missing, leaves all three plain.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contributeType
                        viewModelContributeType = viewModel.contributeType;
                    }
                    // Slot 3 is re-registered so that changes to this view model's contributeType
                    // set 0x8 through onChangeViewModelContributeType.
                    updateRegistration(3, viewModelContributeType);


                    if (viewModelContributeType != null) {
                        // read viewModel.contributeType.get()
                        viewModelContributeTypeGet = viewModelContributeType.get();
                    }


                    // read viewModel.contributeType.get() == 3
                    viewModelContributeTypeVarVar3 = (viewModelContributeTypeGet) == (3);
                    // read viewModel.contributeType.get() == 2
                    viewModelContributeTypeVarVar2 = (viewModelContributeTypeGet) == (2);
                    // read viewModel.contributeType.get() == 1
                    viewModelContributeTypeVarVar1 = (viewModelContributeTypeGet) == (1);
                // As with the trend chips, each test only adds a branch bit pair to the local
                // copy.
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelContributeTypeVarVar3) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelContributeTypeVarVar2) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Worked example for contributeType 1: this test adds 0x4000 and 0x1000000000, and
                // the drawables and colors resolved next give mboundView20 the selected style.
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelContributeTypeVarVar1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.contributeType.get() == 3 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView22AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelContributeTypeVarVar3 ? getColorFromResource(this.mboundView22, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView22, R.color.color_212121);
                    // read viewModel.contributeType.get() == 3 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView22AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelContributeTypeVarVar3 ? getDrawableFromResource(this.mboundView22, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView22, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.contributeType.get() == 2 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView21AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelContributeTypeVarVar2 ? getColorFromResource(this.mboundView21, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView21, R.color.color_212121);
                    // read viewModel.contributeType.get() == 2 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView21AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelContributeTypeVarVar2 ? getDrawableFromResource(this.mboundView21, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView21, R.drawable.bg_rect_f5f5f5_radius_13);
                    // read viewModel.contributeType.get() == 1 ? @color/cm_blue_1890FF : @color/color_212121
                    mboundView20AndroidColorCmBlue1890FFAndroidColorColor212121 = viewModelContributeTypeVarVar1 ? getColorFromResource(this.mboundView20, R.color.cm_blue_1890FF) : getColorFromResource(this.mboundView20, R.color.color_212121);
                    // read viewModel.contributeType.get() == 1 ? @drawable/bg_rect_e8f4ff_radius_13 : @drawable/bg_rect_f5f5f5_radius_13
                    mboundView20AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13 = viewModelContributeTypeVarVar1 ? getDrawableFromResource(this.mboundView20, R.drawable.bg_rect_e8f4ff_radius_13) : getDrawableFromResource(this.mboundView20, R.drawable.bg_rect_f5f5f5_radius_13);
            }
            // dayType defaults to 0 when the view model or field is null, and setDayType then
            // receives that 0.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayType
                        viewModelDayType = viewModel.dayType;
                    }
                    // Slot 4 registration ties changes to dayType back to bit 0x10.
                    updateRegistration(4, viewModelDayType);


                    if (viewModelDayType != null) {
                        // read viewModel.dayType.get()
                        viewModelDayTypeGet = viewModelDayType.get();
                    }
            }
            // The entity value drives the visibility of three sections and is also handed to
            // loadContributeData.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Slot 5 registration routes entity changes to bit 0x20.
                    updateRegistration(5, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // read (viewModel.entity.get()) != (null)
                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                // A non-null entity yields View.VISIBLE and a null one yields View.GONE, and the
                // write phase applies that same value to all three sections.
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelEntityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (viewModel.entity.get()) != (null) ? View.VISIBLE : View.GONE
                    viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelEntityGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x150L) != 0) {

            // The write phase starts here. Each block reuses its group's mask, so it writes only
            // values computed earlier in this pass.
            this.dayChooseLayout.setDayType(viewModelDayTypeGet);
        }
        // The time chooser receives null when the field or its value is absent.
        if ((dirtyFlags & 0x141L) != 0) {

            this.dayChooseLayout.setDayChooseEvent(dayChooseEvent);
        }
        // Only a full refresh (0x100) attaches listeners and glyphs, which happens on the first
        // pass after construction. The listeners read mEvent and mViewModel at click time, so
        // later variable changes need no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback68);
            this.mboundView11.setOnClickListener(mCallback69);
            this.mboundView12.setOnClickListener(mCallback70);
            this.mboundView13.setOnClickListener(mCallback71);
            this.mboundView16.setOnClickListener(mCallback72);
            this.mboundView17.setOnClickListener(mCallback73);
            // mboundView17 gets both a listener (source 13) and the same glyph string that
            // mboundView3 receives below.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView17, "&#xe660;", 0, 0);
            this.mboundView18.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback61);
            this.mboundView20.setOnClickListener(mCallback75);
            this.mboundView21.setOnClickListener(mCallback76);
            this.mboundView22.setOnClickListener(mCallback77);
            // mboundView3 receives only the glyph; no listener is set on it anywhere in this
            // class.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView3, "&#xe660;", 0, 0);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            this.mboundView6.setOnClickListener(mCallback64);
            this.mboundView7.setOnClickListener(mCallback65);
            this.mboundView8.setOnClickListener(mCallback66);
            this.mboundView9.setOnClickListener(mCallback67);
        }
        // Each trend chip gets three writes in this order: the chosen background drawable, the
        // chosen text color, then setGradientRadiusByCheck with the chip's own boolean, the bg_app
        // color and the same literal arguments for every chip.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView10.setTextColor(mboundView10AndroidColorCmBlue1890FFAndroidColorColor212121);
            // getColorFromResource for bg_app is resolved again on every write pass instead of
            // being stored in a local.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView10, viewModelTrendTypeVarVar4, getColorFromResource(this.mboundView10, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView11.setTextColor(mboundView11AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView11, viewModelTrendTypeVarVar5, getColorFromResource(this.mboundView11, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, mboundView12AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView12.setTextColor(mboundView12AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView12, viewModelTrendTypeVarVar6, getColorFromResource(this.mboundView12, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView13.setTextColor(mboundView13AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView13, viewModelTrendTypeVarVar7, getColorFromResource(this.mboundView13, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView4.setTextColor(mboundView4AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView4, viewModelTrendTypeVarVar18, getColorFromResource(this.mboundView4, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView5.setTextColor(mboundView5AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView5, viewModelTrendTypeVarVar19, getColorFromResource(this.mboundView5, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView6.setTextColor(mboundView6AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView6, viewModelTrendTypeVarVar20, getColorFromResource(this.mboundView6, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView7.setTextColor(mboundView7AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView7, viewModelTrendTypeVarVar1, getColorFromResource(this.mboundView7, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView8.setTextColor(mboundView8AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView8, viewModelTrendTypeVarVar2, getColorFromResource(this.mboundView8, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView9.setTextColor(mboundView9AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView9, viewModelTrendTypeVarVar3, getColorFromResource(this.mboundView9, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
        // Runs for 0x2, 0x40 or 0x100. loadTrendData is a static method on the view-model class
        // and may receive a null entity.
        if ((dirtyFlags & 0x142L) != 0) {

            // The trend container is rebuilt from whatever value trendEntity held when it was read
            // in this pass.
            com.qualenor.mvvm.main.model.HomeTrendAndContributeVM.loadTrendData(this.mboundView14, viewModelTrendEntityGet);
        }
        // Visibility is applied before loadContributeData, and all three sections share the one
        // value computed from the null test.
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView15.setVisibility(viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE);
            // Called even when the entity is null; in that case mboundView23 has just been set to
            // GONE.
            com.qualenor.mvvm.main.model.HomeTrendAndContributeVM.loadContributeData(this.mboundView23, viewModelEntityGet);
        }
        // Same three writes per chip as the trend group, for the three contribution chips, using
        // the contributeType booleans.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, mboundView20AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView20.setTextColor(mboundView20AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView20, viewModelContributeTypeVarVar1, getColorFromResource(this.mboundView20, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, mboundView21AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView21.setTextColor(mboundView21AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView21, viewModelContributeTypeVarVar2, getColorFromResource(this.mboundView21, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, mboundView22AndroidDrawableBgRectE8f4ffRadius13AndroidDrawableBgRectF5f5f5Radius13);
            this.mboundView22.setTextColor(mboundView22AndroidColorCmBlue1890FFAndroidColorColor212121);
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView22, viewModelContributeTypeVarVar3, getColorFromResource(this.mboundView22, R.color.bg_app), "1A", 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener received in the constructor; ids outside 1
        // to 17 match no case and do nothing. Every case reads mEvent, and where needed
        // mViewModel, at click time, and does nothing when event is null.
        switch(sourceId) {
            // Source 1 comes from mboundView2 and asks for tip dialog 1.
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.showTipDialog(1);
                }
                break;
            }
            // Source 2 comes from mboundView4, the chip for trendType 18. It forwards 18, the
            // clicked view and the view model, which may be null because only event is checked.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(18, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 16 comes from mboundView21, the chip for contributeType 2.
            case 16: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeType(2, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 8 comes from mboundView10, the chip for trendType 4.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(4, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 12 comes from mboundView16; source 13 below makes the same showTipDialog(2)
            // call.
            case 12: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.showTipDialog(2);
                }
                break;
            }
            // Source 13 comes from mboundView17 and behaves exactly like source 12.
            case 13: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.showTipDialog(2);
                }
                break;
            }
            // Source 5 comes from mboundView7, the chip for trendType 1.
            case 5: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(1, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 14 comes from mboundView18. Unlike the other cases, it needs event,
            // viewModel, viewModel.entity and the entity's value to all be non-null; if any one is
            // null, the click is dropped without any call.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // viewModel.entity
                androidx.databinding.ObservableField<com.qualenor.main.home.entity.AgentContributeDistributionReportResp> viewModelEntity = null;
                // viewModel.entity.get()
                com.qualenor.main.home.entity.AgentContributeDistributionReportResp viewModelEntityGet = null;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity.get() != null
                boolean viewModelEntityGetJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull && viewModel != null) {


                        // viewModel.entity
                        viewModelEntity = viewModel.entity;


                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {

                            viewModelEntityGet = viewModelEntity.get();

                        viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                        if (viewModelEntityGetJavaLangObjectNull) {

                            // Reads contributeRoutAddress from the entity as it is at click time,
                            // which may differ from the value seen in the last binding pass.
                            event.redirectToContributeDetail(viewModelEntityGet.contributeRoutAddress);
                        }
                    }
                }
                break;
            }
            // Source 10 comes from mboundView12, the chip for trendType 6.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(6, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 11 comes from mboundView13, the chip for trendType 7.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(7, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 6 comes from mboundView8, the chip for trendType 2.
            case 6: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(2, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 4 comes from mboundView6, the chip for trendType 20.
            case 4: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(20, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 3 comes from mboundView5, the chip for trendType 19.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(19, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 15 comes from mboundView20, the chip for contributeType 1, and calls
            // toChangeType rather than toChangeTrendType.
            case 15: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeType(1, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 9 comes from mboundView11, the chip for trendType 5.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(5, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 7 comes from mboundView9, the chip for trendType 3.
            case 7: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeTrendType(3, callbackArg_0, viewModel);
                }
                break;
            }
            // Source 17 comes from mboundView22, the chip for contributeType 3.
            case 17: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTrendAndContributeVM viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {





                    event.toChangeType(3, callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}
