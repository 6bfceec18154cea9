/*
 * Binds the update dialog so that the close button follows the view model's version data.
 * setViewModel, changes to the observed appVersionOf field and invalidateAll each set a dirty bit
 * and request a pass. The pass then re-registers appVersionOf as observed field 0 and hides the
 * close button only when forceUpdate is TRUE. Null model, null field, null value and null flag all
 * leave the button visible.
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
import com.qualenor.main.R;
import com.qualenor.main.entity.AppVersionVo;
import com.qualenor.main.viewmodel.UpdateDialogVM;

/**
 * Binding of common_fragment_update_dialog (layout/common_fragment_update_dialog_0). The close button hides for a forced update.
 */
public class CommonFragmentUpdateDialogBindingImpl extends CommonFragmentUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updateDialogCloseTV, 1);
        sViewsWithIds.put(R.id.updateDialogConfirmTV, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CommonFragmentUpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonFragmentUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which is registered in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits used: 0x1 means appVersionOf changed, 0x2 means a new view model, and 0x4 means
            // everything; invalidateAll sets only the highest one.
            mDirtyFlags = 0x4L;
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
            setViewModel((UpdateDialogVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable UpdateDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view model dirty; notifyPropertyChanged also tells outside observers of
            // this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the single observed slot with a whole-object change sets its bit, so slot 0 sets
        // 0x1.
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
            mDirtyFlags = 0;
        }
        final UpdateDialogVM viewModel = mViewModel;
        AppVersionVo vo = null;
        if (viewModel != null) {
            // Registers again on every pass, so a replaced appVersionOf field is observed in place
            // of the old one.
            updateRegistration(0, viewModel.appVersionOf);
            vo = viewModel.appVersionOf == null ? null : viewModel.appVersionOf.get();
        }
        // A pass recomputes from the current model whichever bit caused it, e.g. forceUpdate TRUE
        // gives GONE, while FALSE or null gives VISIBLE.
        boolean force = vo != null && Boolean.TRUE.equals(vo.getForceUpdate());
        updateDialogCloseTV.setVisibility(force ? View.GONE : View.VISIBLE);
    }
}
