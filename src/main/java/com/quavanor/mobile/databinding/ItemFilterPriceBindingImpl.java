/*
 * Keeps one TextView in step with an item view model and a click handler. Setters and observable
 * changes only set dirty bits and schedule a rebind; executeBindings later takes and clears the
 * bits under the lock and redraws only the parts whose bits are set. Slot 0 holds the one observed
 * field, viewModel.esfSearchFilterVo, and is re-registered on every text pass so later changes of
 * that field come back through onFieldChange.
 */
package com.quavanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.BR;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.widget.selectView.event.ItemPriceEvent;
import com.quavanor.mobile.widget.selectView.viewModel.ItemPriceVM;

/**
 * Binding of item_filter_price: the root TextView shows viewModel.esfSearchFilterVo's name, in
 * primaryColor when selected, and a click goes to itemEvent. Dirty bits: 0x1 esfSearchFilterVo
 * changed, 0x2 itemEvent, 0x4 viewModel, 0x8 full rebind.
 */
public class ItemFilterPriceBindingImpl extends ItemFilterPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Text color used when no item is bound or the item is not selected.
     */
    private static final int TEXT_COLOR = 0xff333333;

    @NonNull
    private final TextView mboundView0;

    public ItemFilterPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one binding and no id map, mapBindings returns an array holding only the root
        // TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFilterPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass fills the text, the color and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already passes both masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        if (BR.itemEvent == variableId) {
            setItemEvent((ItemPriceEvent) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ItemPriceVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemEvent(@Nullable ItemPriceEvent ItemEvent) {
        this.mItemEvent = ItemEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemEvent);
        // requestRebind schedules the pass instead of binding now, so setting both variables in a
        // row leads to one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemPriceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of slot 0 counts; any other slot or property id is ignored and
        // returns false, so nothing is redrawn.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // the redraw sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemPriceVM viewModel = mViewModel;
        final ItemPriceEvent itemEvent = mItemEvent;
        // 0xd is 0x1, 0x4 and 0x8: a new field value, a new view model or a full rebind; a new
        // itemEvent (0x2) alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<EsfSearchFilterVo> field = viewModel == null ? null : viewModel.esfSearchFilterVo;
            // Moves the slot 0 listener to the current view model's field, dropping the previous
            // one, or unregisters it when field is null.
            updateRegistration(0, field);
            EsfSearchFilterVo vo = field == null ? null : field.get();
            mboundView0.setText(vo == null ? null : vo.getName());
            // viewModel is non-null here whenever vo is, because vo can only come from the view
            // model's field; a null or unselected item falls back to TEXT_COLOR.
            mboundView0.setTextColor(vo != null && vo.isSelected() ? viewModel.primaryColor : TEXT_COLOR);
        }
        // 0xe is 0x2, 0x4 and 0x8, so a field value change (0x1) alone keeps the existing
        // listener.
        if ((dirtyFlags & 0xeL) != 0) {
            // The listener captures the handler and view model of this pass; if either is null the
            // click is cleared.
            mboundView0.setOnClickListener(itemEvent == null || viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemEvent.onClick(v, viewModel);
                }
            });
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
