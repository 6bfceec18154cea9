/*
 * Binds a store-pool card made of a LinearLayout root and two TextViews. The view model's
 * observable title fills the first text, and the event's jumpTips becomes the click handler of the
 * second. Setters and field changes set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears the flags and rewrites both views.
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
import com.qualenor.mvvm.main.clickevent.HomeStorePoolEvent;
import com.qualenor.mvvm.main.model.HomeStorePoolCardVM;

/**
 * Binding of item_home_store_pool_card (layout/item_home_store_pool_card_0). The merchant pool title; the tip opens its explanation.
 */
public class ItemHomeStorePoolCardBindingImpl extends ItemHomeStorePoolCardBinding {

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
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a title change, 0x2 a new event, 0x4 a new view model and 0x8 a full
     * invalidation. The starting value of -1L marks everything dirty until invalidateAll replaces
     * it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeStorePoolCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views at indexes 0 to 2. Both lookup tables are null,
        // so no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeStorePoolCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single title registration in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies above the three per-input bits, so a full invalidation never overlaps them.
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
        if (BR.event == variableId) {
            setEvent((HomeStorePoolEvent) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeStorePoolCardVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEvent(@Nullable HomeStorePoolEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeStorePoolCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is accepted. For example, a change of all its properties
        // arrives as localFieldId 0 and sets 1L << 0 = 0x1.
        if (localFieldId < 1 && fieldId == BR._all) {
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
            // Clearing inside the lock means a setter that runs during the pass sets fresh bits
            // for the next pass. The bits read here do not limit which views are rewritten.
            mDirtyFlags = 0;
        }
        final HomeStorePoolCardVM viewModel = mViewModel;
        final HomeStorePoolEvent event = mEvent;
        // With a null view model the title text is left as it was.
        if (viewModel != null) {
            updateRegistration(0, viewModel.title);
            mboundView1.setText(viewModel.title.get());
        }
        // A null event removes the click listener; otherwise each click passes the clicked view to
        // jumpTips.
        mboundView2.setOnClickListener(event == null ? null : v -> event.jumpTips(v));
    }
}
