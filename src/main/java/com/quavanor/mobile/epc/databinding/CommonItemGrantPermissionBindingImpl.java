/*
 * Concrete row binding. It copies the item view model's observable permission entity, title and
 * checked state into the row's views, and it wires the row click to the item event. Setters and
 * observed field changes only set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, then refreshes only the views whose inputs changed.
 * updateRegistration keeps each observable watched, so a later change to it comes back through
 * onFieldChange under its local field id.
 */
package com.quavanor.mobile.epc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinonia.mobile.epc.bindingadapter.IconFontUtils;
import com.quavanor.mobile.epc.BR;
import com.quavanor.mobile.epc.splash.event.GrantPermissionItemEvent;
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionItemVM;
import com.quavanor.mobile.realtor.common.splash.entity.PermissionEntity;

/**
 * The row shows itemOf's icon and description, title and isChecked; a click goes to itemEvent.
 * Dirty bits: 0x1 itemOf, 0x2 title, 0x4 isChecked, 0x8 itemEvent, 0x10 viewModel, 0x20 full rebind.
 */
public class CommonItemGrantPermissionBindingImpl extends CommonItemGrantPermissionBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckBox mboundView4;

    public CommonItemGrantPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots, for the root and the four child views, all found without ids. The two
        // nulls mean no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CommonItemGrantPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observables itemOf, title and isChecked, with ids 0 to 2.
        // These match dirty bits 0x1 to 0x4.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 makes every view group in executeBindings run, because each mask includes it.
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((GrantPermissionItemVM) variable);
        } else if (BR.itemEvent == variableId) {
            setItemEvent((GrantPermissionItemEvent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable GrantPermissionItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItemEvent(@Nullable GrantPermissionItemEvent ItemEvent) {
        this.mItemEvent = ItemEvent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A bit is marked only for notifications carrying BR._all for local fields 0 to 2.
        // Anything else returns false and causes no rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // The local field id doubles as the bit index. For example, isChecked (id 2) sets
                // 1 << 2 = 0x4.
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
            // The flags are read and cleared in one locked step. A change that arrives during
            // binding therefore sets a fresh bit and triggers another pass, rather than being
            // wiped.
            mDirtyFlags = 0;
        }
        final GrantPermissionItemVM viewModel = mViewModel;
        final GrantPermissionItemEvent itemEvent = mItemEvent;
        // 0x31 = itemOf 0x1 | viewModel 0x10 | full 0x20. A new view model must re-read and
        // re-register its itemOf.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<PermissionEntity> itemOf = viewModel == null ? null : viewModel.getItemOf();
            // Registering null drops the previous listener, so a cleared view model stops the row
            // from following its old field.
            updateRegistration(0, itemOf);
            PermissionEntity entity = itemOf == null ? null : itemOf.get();
            // A missing view model, field or entity passes null to both the icon and the
            // description.
            IconFontUtils.setIconFont(mboundView1, entity == null ? null : entity.getIconFont(), 0, 0);
            mboundView3.setText(entity == null ? null : entity.getDesc());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> title = viewModel == null ? null : viewModel.getTitle();
            updateRegistration(1, title);
            mboundView2.setText(title == null ? null : title.get());
        }
        // 0x34 = isChecked 0x4 | viewModel 0x10 | full 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean isChecked = viewModel == null ? null : viewModel.isChecked();
            updateRegistration(2, isChecked);
            // A null observable shows the box unchecked.
            mboundView4.setChecked(isChecked != null && isChecked.get());
        }
        // 0x38 = itemEvent 0x8 | viewModel 0x10 | full 0x20. With no item event, the row's click
        // listener is removed.
        if ((dirtyFlags & 0x38L) != 0) {
            mboundView0.setOnClickListener(itemEvent == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mViewModel is read at click time, so the event receives the model current at
                    // that moment, not the one present when the listener was built.
                    itemEvent.onClick(v, mViewModel);
                }
            });
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
