/*
 * Binds a coupon-settings card layout to a HomeCouponSettingVM and a HomeCouponSettingEvent. The
 * constructor locates 45 views once. Afterwards 26 observable view-model fields are watched, and
 * each pass of executeBindings copies their values into text, icon-font text and visibility.
 * Changes travel as bits in mDirtyFlags: an observable change, setViewModel, setEvent or
 * invalidateAll sets a bit under the object lock and asks for a rebind. executeBindings then takes
 * and clears the bits and refreshes just the views those bits cover. Clicks on ten views go
 * through numbered listeners that all land in _internalCallbackOnClick, which reads the handler
 * and view-model fields at click time.
 */
package com.qualenor.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ItemHomeCouponSettingCardBindingImpl extends ItemHomeCouponSettingCardBinding implements com.qualenor.main
        .generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Slots 0 to 40 are filled from the layout's binding tags and these four take
     * slots 41 to 44, which is why the array size passed to mapBindings is 45.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with the bindings index where mapBindings stores that view;
        // changing an index here must be matched by the casts in the private constructor, which
        // read slots 41 to 44 for the superclass.
        sViewsWithIds.put(R.id.tv_coupon_type, 41);
        sViewsWithIds.put(R.id.ll_content, 42);
        sViewsWithIds.put(R.id.tv_remark, 43);
        sViewsWithIds.put(R.id.ll_report, 44);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Fields boundView0 to boundView40 hold the view from the bindings slot of the same number;
     * there is no boundView18 because slot 18 is held by the superclass as tvCount. Each is final
     * and set once in the private constructor, so executeBindings writes to them without null
     * checks.
     */
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    /**
     * Paired with boundView22: both read isHasGuidModule, and whenever their block runs one
     * becomes VISIBLE and the other GONE.
     */
    @NonNull
    private final android.widget.LinearLayout boundView16;
    /**
     * Gets validCouponCount through IconFontUtils.setIconFont and also carries listener id 5,
     * which opens the guide flow.
     */
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView17;
    @NonNull
    private final android.widget.TextView boundView19;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.RelativeLayout boundView22;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView23;
    /**
     * Paired with boundView31 on isHasActModule in the same way as the guide pair: true shows this
     * container and hides boundView31.
     */
    @NonNull
    private final android.widget.LinearLayout boundView24;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView25;
    @NonNull
    private final android.widget.TextView boundView26;
    @NonNull
    private final android.widget.TextView boundView27;
    @NonNull
    private final android.widget.TextView boundView28;
    @NonNull
    private final android.widget.TextView boundView29;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView30;
    @NonNull
    private final android.widget.RelativeLayout boundView31;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView32;
    /**
     * Paired with boundView39 on isHasShareModule: true shows this container and hides
     * boundView39, false does the reverse.
     */
    @NonNull
    private final android.widget.LinearLayout boundView33;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView34;
    @NonNull
    private final android.widget.TextView boundView35;
    @NonNull
    private final android.widget.TextView boundView36;
    @NonNull
    private final android.widget.TextView boundView37;
    @NonNull
    private final android.widget.TextView boundView38;
    @NonNull
    private final android.widget.RelativeLayout boundView39;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView40;
    @NonNull
    private final android.widget.LinearLayout boundView5;
    @NonNull
    private final com.quavanor.mobile.widget.VariableTextView boundView6;
    @NonNull
    private final android.widget.LinearLayout boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final android.widget.TextView boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackNN wraps this binding with a source id, and the id, not the field name, picks
     * the branch in _internalCallbackOnClick. The names run 23 to 32 and the ids run 1 to 10,
     * paired by subtracting 22: mCallback23 is id 1 and mCallback32 is id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Entry point used at inflation: mapBindings walks root once and fills a 45-slot array with
     * views found by binding tag or by the ids in sViewsWithIds. The private constructor then
     * takes every view it needs out of that array.
     */
    public ItemHomeCouponSettingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Takes views out of the bindings array by index, clears their tags, builds the click
     * listeners, then schedules the first full pass. The listeners are created before
     * invalidateAll so they exist when that pass attaches them.
     */
    private ItemHomeCouponSettingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[]
            bindings) {
        // The 26 is the number of observable local ids, matching cases 0 to 25 of onFieldChange
        // and the ids given to updateRegistration. The five views after it fill the superclass's
        // named fields: slot 42 and slot 44 first, then tvCount from slot 18, then slots 41 and
        // 43.
        super(bindingComponent, root, 26
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[43]
        );
        // mapBindings found each of these views by its tag, so the tag is cleared once the view is
        // held in a field. The cast types must match the view types in the layout, or construction
        // fails with a ClassCastException.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.LinearLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (com.quavanor.mobile.widget.VariableTextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView19 = (android.widget.TextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.RelativeLayout) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (com.quavanor.mobile.widget.VariableTextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.LinearLayout) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (com.quavanor.mobile.widget.VariableTextView) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (android.widget.TextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.widget.TextView) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (android.widget.TextView) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (android.widget.TextView) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView30 = (android.widget.TextView) bindings[30];
        this.boundView30.setTag(null);
        this.boundView31 = (android.widget.RelativeLayout) bindings[31];
        this.boundView31.setTag(null);
        this.boundView32 = (com.quavanor.mobile.widget.VariableTextView) bindings[32];
        this.boundView32.setTag(null);
        this.boundView33 = (android.widget.LinearLayout) bindings[33];
        this.boundView33.setTag(null);
        this.boundView34 = (com.quavanor.mobile.widget.VariableTextView) bindings[34];
        this.boundView34.setTag(null);
        this.boundView35 = (android.widget.TextView) bindings[35];
        this.boundView35.setTag(null);
        this.boundView36 = (android.widget.TextView) bindings[36];
        this.boundView36.setTag(null);
        this.boundView37 = (android.widget.TextView) bindings[37];
        this.boundView37.setTag(null);
        this.boundView38 = (android.widget.TextView) bindings[38];
        this.boundView38.setTag(null);
        this.boundView39 = (android.widget.RelativeLayout) bindings[39];
        this.boundView39.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView40 = (com.quavanor.mobile.widget.VariableTextView) bindings[40];
        this.boundView40.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (com.quavanor.mobile.widget.VariableTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // tvCount is slot 18, which the superclass already stores, so only its tag is cleared
        // here.
        this.tvCount.setTag(null);
        // Stores this binding on the root view, so code holding only the root can get the binding
        // back through DataBindingUtil.
        setRootTag(root);
        // listeners
        mCallback27 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.qualenor.main.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.qualenor.main.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.qualenor.main.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.qualenor.main.generated.callback.OnClickListener(this, 7);
        // Sets only the full-pass bit, so the first executeBindings reads every view-model field,
        // registers every observable, and attaches the listeners and constant icon text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row fold into one pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeCouponSettingVM) variable);
        } else if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeCouponSettingVM ViewModel) {
        this.mViewModel = ViewModel;
        // Flags change under the same lock that executeBindings takes for its snapshot, so a bit
        // set from another thread is not lost between the copy and the clear.
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBudgetAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsHasShareModule((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsHasMoneyStatistics((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsHasTopAccess((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelIsSettingDefaultManager((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelExchangedAmountUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelShareExchangedMoneyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelRechargeBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelExchangedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelViewValidCouponCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelExchangedMoneyAmountUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelShareValidCouponCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelBudgetAmountUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 13: {
                return onChangeViewModelExchangedMoneyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 14: {
                return onChangeViewModelRechargeBalanceUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 15: {
                return onChangeViewModelIsHasGuidModule((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 16: {
                return onChangeViewModelIsHasActModule((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 17: {
                return onChangeViewModelPerCostAmountUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 18: {
                return onChangeViewModelBudgetBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 19: {
                return onChangeViewModelValidCouponCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 20: {
                return onChangeViewModelShareExchangedMoneyAmountUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 21: {
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AwardStatisticsDto>) object, fieldId);
            }
            case 22: {
                return onChangeViewModelBudgetBalanceUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 23: {
                return onChangeViewModelActExchangedMoneyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 24: {
                return onChangeViewModelPerCostAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 25: {
                return onChangeViewModelGuideExchangedMoneyAmountUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-value change counts, which ObservableField reports as BR._all on set(). It sets
     * bit 0x1 so the next pass rereads budgetAmount under mask 0x14000001 and rewrites boundView8;
     * any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelBudgetAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelBudgetAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 for isHasShareModule; ObservableBoolean also reports set() as BR._all. The next pass
     * reruns the block masked 0x14000002 and swaps boundView33 and boundView39.
     */
    private boolean onChangeViewModelIsHasShareModule(androidx.databinding.ObservableBoolean ViewModelIsHasShareModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 for isHasMoneyStatistics, which drives only boundView7's visibility through mask
     * 0x14000004.
     */
    private boolean onChangeViewModelIsHasMoneyStatistics(androidx.databinding.ObservableBoolean ViewModelIsHasMoneyStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 for isHasTopAccess; mask 0x14000008 recomputes one visibility value that is applied
     * to both boundView3 and boundView4.
     */
    private boolean onChangeViewModelIsHasTopAccess(androidx.databinding.ObservableBoolean ViewModelIsHasTopAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for isSettingDefaultManager, read under mask 0x14000010 to show or hide boundView5.
     */
    private boolean onChangeViewModelIsSettingDefaultManager(androidx.databinding.ObservableBoolean ViewModelIsSettingDefaultManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 for exchangedAmountUnit; its text goes to boundView13 under mask 0x14000020.
     */
    private boolean onChangeViewModelExchangedAmountUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangedAmountUnit, int
            fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 for shareExchangedMoneyAmount, written to boundView37 under mask 0x14000040.
     */
    private boolean onChangeViewModelShareExchangedMoneyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelShareExchangedMoneyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for rechargeBalance, written to boundView14 under mask 0x14000080.
     */
    private boolean onChangeViewModelRechargeBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 for exchangedAmount, written to boundView12 under mask 0x14000100.
     */
    private boolean onChangeViewModelExchangedAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 for viewValidCouponCount, which reaches boundView25 through
     * IconFontUtils.setIconFont rather than setText.
     */
    private boolean onChangeViewModelViewValidCouponCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViewValidCouponCount, int
            fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 for exchangedMoneyAmountUnit, written to boundView30 under mask 0x14000400.
     */
    private boolean onChangeViewModelExchangedMoneyAmountUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangedMoneyAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 for shareValidCouponCount, which reaches boundView34 through
     * IconFontUtils.setIconFont.
     */
    private boolean onChangeViewModelShareValidCouponCount(androidx.databinding.ObservableField<java.lang.String> ViewModelShareValidCouponCount, int
            fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 for budgetAmountUnit, written to boundView9 under mask 0x14001000.
     */
    private boolean onChangeViewModelBudgetAmountUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelBudgetAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 for exchangedMoneyAmount, written to boundView20 under mask 0x14002000.
     */
    private boolean onChangeViewModelExchangedMoneyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangedMoneyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 for rechargeBalanceUnit, written to boundView15 under mask 0x14004000.
     */
    private boolean onChangeViewModelRechargeBalanceUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeBalanceUnit, int
            fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 for isHasGuidModule; the next pass flips the pair boundView16 and boundView22.
     */
    private boolean onChangeViewModelIsHasGuidModule(androidx.databinding.ObservableBoolean ViewModelIsHasGuidModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 for isHasActModule; the next pass flips the pair boundView24 and boundView31.
     */
    private boolean onChangeViewModelIsHasActModule(androidx.databinding.ObservableBoolean ViewModelIsHasActModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 for perCostAmountUnit, written to boundView28 under mask 0x14020000.
     */
    private boolean onChangeViewModelPerCostAmountUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelPerCostAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 for budgetBalance, written to boundView10 under mask 0x14040000.
     */
    private boolean onChangeViewModelBudgetBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBudgetBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 for validCouponCount, which reaches boundView17 through
     * IconFontUtils.setIconFont.
     */
    private boolean onChangeViewModelValidCouponCount(androidx.databinding.ObservableField<java.lang.String> ViewModelValidCouponCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 for shareExchangedMoneyAmountUnit, written to boundView38 under mask
     * 0x14100000.
     */
    private boolean onChangeViewModelShareExchangedMoneyAmountUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelShareExchangedMoneyAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 fires when the whole statistics object is replaced through set(); the next pass
     * re-derives all five count texts from it, because only this holder is registered and not the
     * objects inside it.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AwardStatisticsDto> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 for budgetBalanceUnit, written to boundView11 under mask 0x14400000.
     */
    private boolean onChangeViewModelBudgetBalanceUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelBudgetBalanceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 for actExchangedMoneyAmount, written to boundView29 under mask 0x14800000.
     */
    private boolean onChangeViewModelActExchangedMoneyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActExchangedMoneyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 for perCostAmount; added to 0x14000000 it gives the mask 0x15000000 that
     * guards both its read and its write to boundView27.
     */
    private boolean onChangeViewModelPerCostAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelPerCostAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 for guideExchangedMoneyAmountUnit; with 0x14000000 it forms mask 0x16000000,
     * guarding the write to boundView21.
     */
    private boolean onChangeViewModelGuideExchangedMoneyAmountUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelGuideExchangedMoneyAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works from the same view model even if
        // setViewModel runs meanwhile.
        com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
        // These defaults stand whenever the view model or an observable is null: null text, false
        // flags and zero counts, which the write phase applies as they are.
        java.lang.String viewModelBudgetAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBudgetAmount = null;
        boolean viewModelIsHasShareModuleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHasShareModule = null;
        boolean viewModelIsHasMoneyStatisticsGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHasMoneyStatistics = null;
        boolean viewModelIsHasTopAccessGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHasTopAccess = null;
        boolean viewModelIsSettingDefaultManagerGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSettingDefaultManager = null;
        java.lang.String viewModelExchangedAmountUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangedAmountUnit = null;
        java.lang.String viewModelShareExchangedMoneyAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareExchangedMoneyAmount = null;
        java.lang.String viewModelRechargeBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeBalance = null;
        java.lang.String viewModelExchangedAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangedAmount = null;
        java.lang.String viewModelViewValidCouponCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewValidCouponCount = null;
        java.lang.String viewModelExchangedMoneyAmountUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangedMoneyAmountUnit = null;
        java.lang.String viewModelShareValidCouponCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareValidCouponCount = null;
        java.lang.String viewModelBudgetAmountUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBudgetAmountUnit = null;
        java.lang.String viewModelExchangedMoneyAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangedMoneyAmount = null;
        java.lang.String viewModelRechargeBalanceUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeBalanceUnit = null;
        boolean viewModelIsHasGuidModuleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHasGuidModule = null;
        boolean viewModelIsHasActModuleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHasActModule = null;
        java.lang.String viewModelPerCostAmountUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPerCostAmountUnit = null;
        java.lang.String viewModelBudgetBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBudgetBalance = null;
        java.lang.String viewModelValidCouponCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidCouponCount = null;
        java.lang.String viewModelShareExchangedMoneyAmountUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareExchangedMoneyAmountUnit = null;
        androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.AwardStatisticsDto> viewModelEntity = null;
        com.prinonia.mobile.epc.entity.AwardStatisticsDto viewModelEntityGet = null;
        com.prinonia.mobile.epc.entity.ShareCouponStatisticsDto viewModelEntityShareCouponStatistics = null;
        com.prinonia.mobile.epc.entity.GuideCouponStatisticsDto viewModelEntityGuideCouponStatistics = null;
        com.prinonia.mobile.epc.entity.BrowseCouponStatisticsDto viewModelEntityBrowseCouponStatistics = null;
        long viewModelShareGainedUserQuantitiesLong = 0L;
        long viewModelShareGainCustomerCountLong = 0L;
        long viewModelGuideActiveQuantitiesLong = 0L;
        long viewModelGuideGainedQuantitiesLong = 0L;
        long viewModelEntityBrowseCouponStatisticsGainedUserQuantities = 0L;
        java.lang.String viewModelShareGainedUserQuantitiesStr = null;
        java.lang.String viewModelShareGainCustomerCountStr = null;
        java.lang.String viewModelGuideActiveQuantitiesStr = null;
        java.lang.String viewModelGuideGainedQuantitiesStr = null;
        java.lang.String viewModelEntityBrowseCouponStatisticsGainedUserQuantitiesStr = null;
        java.lang.String viewModelBudgetBalanceUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBudgetBalanceUnit = null;
        java.lang.String viewModelActExchangedMoneyAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActExchangedMoneyAmount = null;
        java.lang.String viewModelPerCostAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPerCostAmount = null;
        java.lang.String viewModelGuideExchangedMoneyAmountUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuideExchangedMoneyAmountUnit = null;
        // Visibility results start at 0, which equals View.VISIBLE, but each is written to a view
        // only under the same mask as the block that computes it.
        int boundView33ViewVISIBLEViewGONE = 0;
        int boundView39ViewGONEViewVISIBLE = 0;
        int boundView7ViewVISIBLEViewGONE = 0;
        int boundView3ViewVISIBLEViewGONE = 0;
        int boundView5ViewVISIBLEViewGONE = 0;
        int boundView16ViewVISIBLEViewGONE = 0;
        int boundView22ViewGONEViewVISIBLE = 0;
        int boundView24ViewVISIBLEViewGONE = 0;
        int boundView31ViewGONEViewVISIBLE = 0;

        // 0x17ffffff covers the 26 observable bits, the view-model bit and the full-pass bit but
        // not the event bit, so a pass caused only by setEvent reads nothing. Example: after
        // setViewModel alone dirtyFlags is 0x4000000, which passes this test and every block test
        // below, since each block mask includes 0x14000000.
        if ((dirtyFlags & 0x17ffffffL) != 0) {
            // Each block mask is its observable's bit plus 0x14000000, so the block runs when that
            // observable changed, the view model was replaced or a full pass is due. Example:
            // budgetAmount alone gives 0x1; 0x1 & 0x14000001 is not zero but 0x1 & 0x14000002 is
            // zero, so only this block reads.
            if ((dirtyFlags & 0x14000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.budgetAmount
                    viewModelBudgetAmount = viewModel.budgetAmount;
                }
                // Registers a listener on the current observable under local id 0, moving it off
                // whatever object held that id before; a null argument only drops the old
                // registration. This is what routes later set() calls into onFieldChange case 0.
                updateRegistration(0, viewModelBudgetAmount);
                // If the view model or its field is null the text stays null, and boundView8 is
                // cleared in the write phase.
                if (viewModelBudgetAmount != null) {
                    // read viewModel.budgetAmount.get()
                    viewModelBudgetAmountGet = viewModelBudgetAmount.get();
                }
            }
            // Registration happens even when the view model is null, so replacing the view model
            // with null also stops updates from the old isHasShareModule object.
            if ((dirtyFlags & 0x14000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasShareModule
                    viewModelIsHasShareModule = viewModel.isHasShareModule;
                }
                updateRegistration(1, viewModelIsHasShareModule);
                if (viewModelIsHasShareModule != null) {
                    // read viewModel.isHasShareModule.get()
                    viewModelIsHasShareModuleGet = viewModelIsHasShareModule.get();
                }
                if ((dirtyFlags & 0x14000002L) != 0) {
                    if (viewModelIsHasShareModuleGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // True shows boundView33 and hides boundView39; false, which includes a null view
                // model or field, does the reverse, so after this block exactly one of the two is
                // VISIBLE.
                boundView33ViewVISIBLEViewGONE = (viewModelIsHasShareModuleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x14000002L) != 0) {
                    if (!viewModelIsHasShareModuleGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                boundView39ViewGONEViewVISIBLE = (viewModelIsHasShareModuleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x14000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasMoneyStatistics
                    viewModelIsHasMoneyStatistics = viewModel.isHasMoneyStatistics;
                }
                updateRegistration(2, viewModelIsHasMoneyStatistics);
                if (viewModelIsHasMoneyStatistics != null) {
                    // read viewModel.isHasMoneyStatistics.get()
                    viewModelIsHasMoneyStatisticsGet = viewModelIsHasMoneyStatistics.get();
                }
                if ((dirtyFlags & 0x14000004L) != 0) {
                    if (viewModelIsHasMoneyStatisticsGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // False, the default for a missing view model or field, hides boundView7 as GONE,
                // so it takes no layout space.
                boundView7ViewVISIBLEViewGONE = (viewModelIsHasMoneyStatisticsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x14000008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasTopAccess
                    viewModelIsHasTopAccess = viewModel.isHasTopAccess;
                }
                updateRegistration(3, viewModelIsHasTopAccess);
                if (viewModelIsHasTopAccess != null) {
                    // read viewModel.isHasTopAccess.get()
                    viewModelIsHasTopAccessGet = viewModelIsHasTopAccess.get();
                }
                if ((dirtyFlags & 0x14000008L) != 0) {
                    if (viewModelIsHasTopAccessGet) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // The same value later goes to both boundView3 and boundView4, so the two appear
                // and disappear together.
                boundView3ViewVISIBLEViewGONE = (viewModelIsHasTopAccessGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x14000010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSettingDefaultManager
                    viewModelIsSettingDefaultManager = viewModel.isSettingDefaultManager;
                }
                updateRegistration(4, viewModelIsSettingDefaultManager);
                if (viewModelIsSettingDefaultManager != null) {
                    // read viewModel.isSettingDefaultManager.get()
                    viewModelIsSettingDefaultManagerGet = viewModelIsSettingDefaultManager.get();
                }
                if ((dirtyFlags & 0x14000010L) != 0) {
                    if (viewModelIsSettingDefaultManagerGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // Only boundView5 depends on isSettingDefaultManager; GONE when the flag is false
                // or missing.
                boundView5ViewVISIBLEViewGONE = (viewModelIsSettingDefaultManagerGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x14000020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exchangedAmountUnit
                    viewModelExchangedAmountUnit = viewModel.exchangedAmountUnit;
                }
                updateRegistration(5, viewModelExchangedAmountUnit);
                if (viewModelExchangedAmountUnit != null) {
                    // read viewModel.exchangedAmountUnit.get()
                    viewModelExchangedAmountUnitGet = viewModelExchangedAmountUnit.get();
                }
            }
            if ((dirtyFlags & 0x14000040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareExchangedMoneyAmount
                    viewModelShareExchangedMoneyAmount = viewModel.shareExchangedMoneyAmount;
                }
                updateRegistration(6, viewModelShareExchangedMoneyAmount);
                if (viewModelShareExchangedMoneyAmount != null) {
                    // read viewModel.shareExchangedMoneyAmount.get()
                    viewModelShareExchangedMoneyAmountGet = viewModelShareExchangedMoneyAmount.get();
                }
            }
            if ((dirtyFlags & 0x14000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rechargeBalance
                    viewModelRechargeBalance = viewModel.rechargeBalance;
                }
                updateRegistration(7, viewModelRechargeBalance);
                if (viewModelRechargeBalance != null) {
                    // read viewModel.rechargeBalance.get()
                    viewModelRechargeBalanceGet = viewModelRechargeBalance.get();
                }
            }
            if ((dirtyFlags & 0x14000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exchangedAmount
                    viewModelExchangedAmount = viewModel.exchangedAmount;
                }
                updateRegistration(8, viewModelExchangedAmount);
                if (viewModelExchangedAmount != null) {
                    // read viewModel.exchangedAmount.get()
                    viewModelExchangedAmountGet = viewModelExchangedAmount.get();
                }
            }
            // viewValidCouponCount text is later handed to IconFontUtils.setIconFont for
            // boundView25, the view that also carries listener id 7.
            if ((dirtyFlags & 0x14000200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewValidCouponCount
                    viewModelViewValidCouponCount = viewModel.viewValidCouponCount;
                }
                updateRegistration(9, viewModelViewValidCouponCount);
                if (viewModelViewValidCouponCount != null) {
                    // read viewModel.viewValidCouponCount.get()
                    viewModelViewValidCouponCountGet = viewModelViewValidCouponCount.get();
                }
            }
            if ((dirtyFlags & 0x14000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exchangedMoneyAmountUnit
                    viewModelExchangedMoneyAmountUnit = viewModel.exchangedMoneyAmountUnit;
                }
                updateRegistration(10, viewModelExchangedMoneyAmountUnit);
                if (viewModelExchangedMoneyAmountUnit != null) {
                    // read viewModel.exchangedMoneyAmountUnit.get()
                    viewModelExchangedMoneyAmountUnitGet = viewModelExchangedMoneyAmountUnit.get();
                }
            }
            if ((dirtyFlags & 0x14000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareValidCouponCount
                    viewModelShareValidCouponCount = viewModel.shareValidCouponCount;
                }
                updateRegistration(11, viewModelShareValidCouponCount);
                if (viewModelShareValidCouponCount != null) {
                    // read viewModel.shareValidCouponCount.get()
                    viewModelShareValidCouponCountGet = viewModelShareValidCouponCount.get();
                }
            }
            if ((dirtyFlags & 0x14001000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.budgetAmountUnit
                    viewModelBudgetAmountUnit = viewModel.budgetAmountUnit;
                }
                updateRegistration(12, viewModelBudgetAmountUnit);
                if (viewModelBudgetAmountUnit != null) {
                    // read viewModel.budgetAmountUnit.get()
                    viewModelBudgetAmountUnitGet = viewModelBudgetAmountUnit.get();
                }
            }
            if ((dirtyFlags & 0x14002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exchangedMoneyAmount
                    viewModelExchangedMoneyAmount = viewModel.exchangedMoneyAmount;
                }
                updateRegistration(13, viewModelExchangedMoneyAmount);
                if (viewModelExchangedMoneyAmount != null) {
                    // read viewModel.exchangedMoneyAmount.get()
                    viewModelExchangedMoneyAmountGet = viewModelExchangedMoneyAmount.get();
                }
            }
            if ((dirtyFlags & 0x14004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rechargeBalanceUnit
                    viewModelRechargeBalanceUnit = viewModel.rechargeBalanceUnit;
                }
                updateRegistration(14, viewModelRechargeBalanceUnit);
                if (viewModelRechargeBalanceUnit != null) {
                    // read viewModel.rechargeBalanceUnit.get()
                    viewModelRechargeBalanceUnitGet = viewModelRechargeBalanceUnit.get();
                }
            }
            if ((dirtyFlags & 0x14008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasGuidModule
                    viewModelIsHasGuidModule = viewModel.isHasGuidModule;
                }
                updateRegistration(15, viewModelIsHasGuidModule);
                if (viewModelIsHasGuidModule != null) {
                    // read viewModel.isHasGuidModule.get()
                    viewModelIsHasGuidModuleGet = viewModelIsHasGuidModule.get();
                }
                if ((dirtyFlags & 0x14008000L) != 0) {
                    if (viewModelIsHasGuidModuleGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // True shows boundView16 and hides boundView22, and false reverses them, so the
                // guide section and its alternative never show together after this pass.
                boundView16ViewVISIBLEViewGONE = (viewModelIsHasGuidModuleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x14008000L) != 0) {
                    if (!viewModelIsHasGuidModuleGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                boundView22ViewGONEViewVISIBLE = (viewModelIsHasGuidModuleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x14010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasActModule
                    viewModelIsHasActModule = viewModel.isHasActModule;
                }
                updateRegistration(16, viewModelIsHasActModule);
                if (viewModelIsHasActModule != null) {
                    // read viewModel.isHasActModule.get()
                    viewModelIsHasActModuleGet = viewModelIsHasActModule.get();
                }
                if ((dirtyFlags & 0x14010000L) != 0) {
                    if (viewModelIsHasActModuleGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Same two-way switch for the act section: boundView24 follows the flag and
                // boundView31 its opposite.
                boundView24ViewVISIBLEViewGONE = (viewModelIsHasActModuleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x14010000L) != 0) {
                    if (!viewModelIsHasActModuleGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                boundView31ViewGONEViewVISIBLE = (viewModelIsHasActModuleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x14020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.perCostAmountUnit
                    viewModelPerCostAmountUnit = viewModel.perCostAmountUnit;
                }
                updateRegistration(17, viewModelPerCostAmountUnit);
                if (viewModelPerCostAmountUnit != null) {
                    // read viewModel.perCostAmountUnit.get()
                    viewModelPerCostAmountUnitGet = viewModelPerCostAmountUnit.get();
                }
            }
            if ((dirtyFlags & 0x14040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.budgetBalance
                    viewModelBudgetBalance = viewModel.budgetBalance;
                }
                updateRegistration(18, viewModelBudgetBalance);
                if (viewModelBudgetBalance != null) {
                    // read viewModel.budgetBalance.get()
                    viewModelBudgetBalanceGet = viewModelBudgetBalance.get();
                }
            }
            // validCouponCount feeds boundView17, the same view that opens the guide flow through
            // listener id 5.
            if ((dirtyFlags & 0x14080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validCouponCount
                    viewModelValidCouponCount = viewModel.validCouponCount;
                }
                updateRegistration(19, viewModelValidCouponCount);
                if (viewModelValidCouponCount != null) {
                    // read viewModel.validCouponCount.get()
                    viewModelValidCouponCountGet = viewModelValidCouponCount.get();
                }
            }
            if ((dirtyFlags & 0x14100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareExchangedMoneyAmountUnit
                    viewModelShareExchangedMoneyAmountUnit = viewModel.shareExchangedMoneyAmountUnit;
                }
                updateRegistration(20, viewModelShareExchangedMoneyAmountUnit);
                if (viewModelShareExchangedMoneyAmountUnit != null) {
                    // read viewModel.shareExchangedMoneyAmountUnit.get()
                    viewModelShareExchangedMoneyAmountUnitGet = viewModelShareExchangedMoneyAmountUnit.get();
                }
            }
            // Reads the nested statistics of viewModel.entity. Those inner objects are not
            // registered, so their counts are reread only when this block runs: after entity
            // itself is set, the view model is replaced or a full pass is due.
            if ((dirtyFlags & 0x14200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(21, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // A null entity leaves all three statistics references null, and each count below
                // then stays at 0L.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.shareCouponStatistics
                    viewModelEntityShareCouponStatistics = viewModelEntityGet.shareCouponStatistics;
                    // read viewModel.entity.guideCouponStatistics
                    viewModelEntityGuideCouponStatistics = viewModelEntityGet.guideCouponStatistics;
                    // read viewModel.entity.browseCouponStatistics
                    viewModelEntityBrowseCouponStatistics = viewModelEntityGet.browseCouponStatistics;
                }
                // Each statistics object is checked on its own, so a missing share object zeroes
                // only the share counts while guide and browse counts still show.
                if (viewModelEntityShareCouponStatistics != null) {
                    // read viewModel.entity.shareCouponStatistics.gainedUserQuantities
                    viewModelShareGainedUserQuantitiesLong = viewModelEntityShareCouponStatistics.gainedUserQuantities;
                    // read viewModel.entity.shareCouponStatistics.gainCustomerCount
                    viewModelShareGainCustomerCountLong = viewModelEntityShareCouponStatistics.gainCustomerCount;
                }
                if (viewModelEntityGuideCouponStatistics != null) {
                    // read viewModel.entity.guideCouponStatistics.activeQuantities
                    viewModelGuideActiveQuantitiesLong = viewModelEntityGuideCouponStatistics.activeQuantities;
                    // read viewModel.entity.guideCouponStatistics.gainedQuantities
                    viewModelGuideGainedQuantitiesLong = viewModelEntityGuideCouponStatistics.gainedQuantities;
                }
                if (viewModelEntityBrowseCouponStatistics != null) {
                    // read viewModel.entity.browseCouponStatistics.gainedUserQuantities
                    viewModelEntityBrowseCouponStatisticsGainedUserQuantities = viewModelEntityBrowseCouponStatistics.gainedUserQuantities;
                }
                // String.valueOf turns each long count into text, so a missing entity or
                // statistics object shows "0" rather than empty text; for example a
                // gainedUserQuantities of 1234 becomes "1234".
                viewModelShareGainedUserQuantitiesStr = java.lang.String.valueOf(viewModelShareGainedUserQuantitiesLong);
                viewModelShareGainCustomerCountStr = java.lang.String.valueOf(viewModelShareGainCustomerCountLong);
                viewModelGuideActiveQuantitiesStr = java.lang.String.valueOf(viewModelGuideActiveQuantitiesLong);
                viewModelGuideGainedQuantitiesStr = java.lang.String.valueOf(viewModelGuideGainedQuantitiesLong);
                viewModelEntityBrowseCouponStatisticsGainedUserQuantitiesStr = java.lang.String.valueOf(viewModelEntityBrowseCouponStatisticsGainedUserQuantities);
            }
            if ((dirtyFlags & 0x14400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.budgetBalanceUnit
                    viewModelBudgetBalanceUnit = viewModel.budgetBalanceUnit;
                }
                updateRegistration(22, viewModelBudgetBalanceUnit);
                if (viewModelBudgetBalanceUnit != null) {
                    // read viewModel.budgetBalanceUnit.get()
                    viewModelBudgetBalanceUnitGet = viewModelBudgetBalanceUnit.get();
                }
            }
            if ((dirtyFlags & 0x14800000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actExchangedMoneyAmount
                    viewModelActExchangedMoneyAmount = viewModel.actExchangedMoneyAmount;
                }
                updateRegistration(23, viewModelActExchangedMoneyAmount);
                if (viewModelActExchangedMoneyAmount != null) {
                    // read viewModel.actExchangedMoneyAmount.get()
                    viewModelActExchangedMoneyAmountGet = viewModelActExchangedMoneyAmount.get();
                }
            }
            // Mask 0x15000000 is bit 0x1000000 for perCostAmount plus 0x14000000, following the
            // same rule as the blocks above.
            if ((dirtyFlags & 0x15000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.perCostAmount
                    viewModelPerCostAmount = viewModel.perCostAmount;
                }
                updateRegistration(24, viewModelPerCostAmount);
                if (viewModelPerCostAmount != null) {
                    // read viewModel.perCostAmount.get()
                    viewModelPerCostAmountGet = viewModelPerCostAmount.get();
                }
            }
            // Mask 0x16000000 is bit 0x2000000 for guideExchangedMoneyAmountUnit plus 0x14000000.
            if ((dirtyFlags & 0x16000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guideExchangedMoneyAmountUnit
                    viewModelGuideExchangedMoneyAmountUnit = viewModel.guideExchangedMoneyAmountUnit;
                }
                updateRegistration(25, viewModelGuideExchangedMoneyAmountUnit);
                if (viewModelGuideExchangedMoneyAmountUnit != null) {
                    // read viewModel.guideExchangedMoneyAmountUnit.get()
                    viewModelGuideExchangedMoneyAmountUnitGet = viewModelGuideExchangedMoneyAmountUnit.get();
                }
            }
        }
        // Runs only in a full pass: listeners and the constant icon-font arguments depend on no
        // observable, so they are set once after construction or invalidateAll rather than on
        // every change.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.boundView1.setOnClickListener(mCallback23);
            this.boundView17.setOnClickListener(mCallback27);
            this.boundView2.setOnClickListener(mCallback24);
            // boundView2 and boundView4 receive constant arguments; boundView4's visibility still
            // follows isHasTopAccess further down.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.boundView2, "&#xe660;",
                    0, 0);
            this.boundView23.setOnClickListener(mCallback28);
            this.boundView25.setOnClickListener(mCallback29);
            this.boundView3.setOnClickListener(mCallback25);
            this.boundView32.setOnClickListener(mCallback30);
            this.boundView34.setOnClickListener(mCallback31);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.boundView4, "&#xe623;",
                    0, 0);
            this.boundView40.setOnClickListener(mCallback32);
            this.boundView6.setOnClickListener(mCallback26);
        }
        // Writes the five counts converted in the entity block: the guide active count to
        // boundView19, the browse gained-user count to boundView26, the share gained-user and
        // customer counts to boundView35 and boundView36, and the guide gained count to tvCount.
        if ((dirtyFlags & 0x14200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView19, viewModelGuideActiveQuantitiesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView26, viewModelEntityBrowseCouponStatisticsGainedUserQuantitiesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView35, viewModelShareGainedUserQuantitiesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView36, viewModelShareGainCustomerCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelGuideGainedQuantitiesStr);
        }
        // Each text write below uses the same mask as the read block that produced its value, so a
        // view changes only in a pass where its value was reread; a mismatched mask would write a
        // null default over valid text.
        if ((dirtyFlags & 0x14040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, viewModelBudgetBalanceGet);
        }
        if ((dirtyFlags & 0x14400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, viewModelBudgetBalanceUnitGet);
        }
        if ((dirtyFlags & 0x14000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, viewModelExchangedAmountGet);
        }
        if ((dirtyFlags & 0x14000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, viewModelExchangedAmountUnitGet);
        }
        if ((dirtyFlags & 0x14000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, viewModelRechargeBalanceGet);
        }
        if ((dirtyFlags & 0x14004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, viewModelRechargeBalanceUnitGet);
        }
        // Both views of the guide pair are written together, keeping exactly one of them VISIBLE.
        if ((dirtyFlags & 0x14008000L) != 0) {
            this.boundView16.setVisibility(boundView16ViewVISIBLEViewGONE);
            this.boundView22.setVisibility(boundView22ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14080000L) != 0) {
            // The coupon-count text for boundView17 goes through IconFontUtils.setIconFont with
            // the same two zero arguments as the constant icons above.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.boundView17, viewModelValidCouponCountGet, 0, 0);
        }
        if ((dirtyFlags & 0x14002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, viewModelExchangedMoneyAmountGet);
        }
        if ((dirtyFlags & 0x16000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView21, viewModelGuideExchangedMoneyAmountUnitGet);
        }
        // Both views of the act pair are written together from values computed in the same block.
        if ((dirtyFlags & 0x14010000L) != 0) {
            this.boundView24.setVisibility(boundView24ViewVISIBLEViewGONE);
            this.boundView31.setVisibility(boundView31ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14000200L) != 0) {
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.boundView25, viewModelViewValidCouponCountGet, 0, 0);
        }
        if ((dirtyFlags & 0x15000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView27, viewModelPerCostAmountGet);
        }
        if ((dirtyFlags & 0x14020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView28, viewModelPerCostAmountUnitGet);
        }
        if ((dirtyFlags & 0x14800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView29, viewModelActExchangedMoneyAmountGet);
        }
        // boundView4 reuses the value computed for boundView3, since both follow isHasTopAccess.
        if ((dirtyFlags & 0x14000008L) != 0) {
            this.boundView3.setVisibility(boundView3ViewVISIBLEViewGONE);
            this.boundView4.setVisibility(boundView3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView30, viewModelExchangedMoneyAmountUnitGet);
        }
        // Both views of the share pair are written together, so the share section and its
        // alternative switch at once.
        if ((dirtyFlags & 0x14000002L) != 0) {
            this.boundView33.setVisibility(boundView33ViewVISIBLEViewGONE);
            this.boundView39.setVisibility(boundView39ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14000800L) != 0) {
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.boundView34, viewModelShareValidCouponCountGet, 0, 0);
        }
        if ((dirtyFlags & 0x14000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView37, viewModelShareExchangedMoneyAmountGet);
        }
        if ((dirtyFlags & 0x14100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView38, viewModelShareExchangedMoneyAmountUnitGet);
        }
        // Written only under mask 0x14000010, so boundView5 keeps its layout visibility until the
        // first full pass.
        if ((dirtyFlags & 0x14000010L) != 0) {
            this.boundView5.setVisibility(boundView5ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14000004L) != 0) {
            this.boundView7.setVisibility(boundView7ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, viewModelBudgetAmountGet);
        }
        if ((dirtyFlags & 0x14001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, viewModelBudgetAmountUnitGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Ids 1 and 2 come from boundView1 and boundView2 and need only the event handler, not
            // the view model.
            case 1: {
                // event
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event1 = mEvent;
                if (event1 != null) {
                    event1.jumpTips(callbackArg_0);
                }
                break;
            }
            case 2: {
                // event
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event1 = mEvent;
                if (event1 != null) {
                    event1.jumpTips(callbackArg_0);
                }
                break;
            }
            // Ids 3 and 4, from boundView3 and boundView6, hand addBudgetUrl's current value to
            // jumpUrl; the value from get() is passed on even when it is null.
            case 3: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.addBudgetUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddBudgetUrl = viewModel.addBudgetUrl;
                    if (viewModelAddBudgetUrl != null) {
                        event.jumpUrl(callbackArg_0, viewModelAddBudgetUrl.get());
                    }
                }
                break;
            }
            case 4: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.addBudgetUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddBudgetUrl = viewModel.addBudgetUrl;
                    if (viewModelAddBudgetUrl != null) {
                        event.jumpUrl(callbackArg_0, viewModelAddBudgetUrl.get());
                    }
                }
                break;
            }
            // Ids 5 and 6, from boundView17 and boundView23, pass commonParam to jumpGuide.
            case 5: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.commonParam
                    androidx.databinding.ObservableField<java.lang.String> viewModelCommonParam = viewModel.commonParam;
                    if (viewModelCommonParam != null) {
                        event.jumpGuide(callbackArg_0, viewModelCommonParam.get());
                    }
                }
                break;
            }
            case 6: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.commonParam
                    androidx.databinding.ObservableField<java.lang.String> viewModelCommonParam = viewModel.commonParam;
                    if (viewModelCommonParam != null) {
                        event.jumpGuide(callbackArg_0, viewModelCommonParam.get());
                    }
                }
                break;
            }
            // Ids 7 and 8, from boundView25 and boundView32, pass viewGouponUrl to jumpUrl.
            case 7: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.viewGouponUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelViewGouponUrl = viewModel.viewGouponUrl;
                    if (viewModelViewGouponUrl != null) {
                        event.jumpUrl(callbackArg_0, viewModelViewGouponUrl.get());
                    }
                }
                break;
            }
            case 8: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.viewGouponUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelViewGouponUrl = viewModel.viewGouponUrl;
                    if (viewModelViewGouponUrl != null) {
                        event.jumpUrl(callbackArg_0, viewModelViewGouponUrl.get());
                    }
                }
                break;
            }
            // Id 9, from boundView34, calls jumpShareCoupon with commonParam, while id 10 calls
            // the same method with viewGouponUrl.
            case 9: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.commonParam
                    androidx.databinding.ObservableField<java.lang.String> viewModelCommonParam = viewModel.commonParam;
                    if (viewModelCommonParam != null) {
                        event.jumpShareCoupon(callbackArg_0, viewModelCommonParam.get());
                    }
                }
                break;
            }
            // Id 10 comes from boundView40 and passes viewGouponUrl, not commonParam, to
            // jumpShareCoupon.
            case 10: {
                com.qualenor.mvvm.main.model.HomeCouponSettingVM viewModel = mViewModel;
                com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent event = mEvent;
                if (event != null && viewModel != null) {
                    // viewModel.viewGouponUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelViewGouponUrl = viewModel.viewGouponUrl;
                    if (viewModelViewGouponUrl != null) {
                        event.jumpShareCoupon(callbackArg_0, viewModelViewGouponUrl.get());
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
