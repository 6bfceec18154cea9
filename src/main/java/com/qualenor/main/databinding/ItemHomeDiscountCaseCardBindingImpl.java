/*
 * Binds a plan card from an observable view model: seven observable fields drive a hint/content
 * switch, an amount line, two rule texts and the card's click target. Setting the view model or
 * event stores it, sets a dirty bit and requests a rebind. executeBindings then registers every
 * observable so later changes come back through onFieldChange, and it rewrites all views whichever
 * bits are set.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualenor.main.BR;
import com.qualenor.mvvm.main.clickevent.HomeDiscountCaseVMEvent;
import com.qualenor.mvvm.main.model.HomeDiscountCaseVM;

/**
 * Binding of item_home_discount_case_card (layout/item_home_discount_case_card_0). Commission plans: amount, rule and settlement rule, or an empty hint; a click opens jumpUrl.
 */
public class ItemHomeDiscountCaseCardBindingImpl extends ItemHomeDiscountCaseCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bits 0x1-0x40 follow the seven observed fields by local id, 0x80 the view model, 0x100 the
     * event and 0x200 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDiscountCaseCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeDiscountCaseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields; this count must stay equal to the registration indices 0-6 below and
        // to the bound checked in onFieldChange.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown BR id returns false so the caller knows the variable was not consumed; a
        // known id with the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HomeDiscountCaseVM) variable);
        } else if (BR.event == variableId) {
            setEvent((HomeDiscountCaseVMEvent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeDiscountCaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable HomeDiscountCaseVMEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) count; a change on rate, local id 3, ORs in 1L
        // << 3 = 0x8.
        if (localFieldId < 7 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeDiscountCaseVM viewModel = mViewModel;
        final HomeDiscountCaseVMEvent event = mEvent;
        // With no view model the pass stops before touching any view, so even a set event installs
        // no listener.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.isHasData);
        updateRegistration(1, viewModel.price);
        updateRegistration(2, viewModel.isSingleOp);
        updateRegistration(3, viewModel.rate);
        updateRegistration(4, viewModel.ruleEnd);
        updateRegistration(5, viewModel.settleRule);
        updateRegistration(6, viewModel.jumpUrl);
        boolean hasData = viewModel.isHasData.get();
        // Hint and content are mutually exclusive: when isHasData is true the hint hides and the
        // plan details show.
        mboundView1.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mboundView2.setVisibility(hasData ? View.VISIBLE : View.GONE);
        // Null parts become empty strings: price "30", isSingleOp "/" and rate null give "30/"
        // rather than text containing null.
        mboundView3.setText(text(viewModel.price.get()) + text(viewModel.isSingleOp.get()) + text(viewModel.rate.get()));
        mboundView4.setText(viewModel.ruleEnd.get());
        mboundView5.setText(viewModel.settleRule.get());
        final String url = viewModel.jumpUrl.get();
        // The url is read now and captured, so a click hands the event the value from the last
        // pass; with no event the listener is removed.
        mboundView0.setOnClickListener(event == null ? null : v -> event.jumpUrl(v, url));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
