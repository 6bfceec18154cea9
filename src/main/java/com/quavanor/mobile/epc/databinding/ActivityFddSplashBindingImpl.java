/*
 * Setting the model or a change of either observable only sets a dirty bit and schedules a rebind;
 * executeBindings then takes and clears the bits and redraws only the affected view. Each pass
 * re-registers slot 0 on countDownText and slot 1 on devLogoShow, so their later changes arrive
 * through onFieldChange.
 */
package com.quavanor.mobile.epc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.epc.BR;
import com.quavanor.mobile.epc.R;
import com.quavanor.mobile.epc.splash.viewmodel.FddSplashVM;

/**
 * tvCount shows viewmodel.countDownText, ivDevLogoPath shows while viewmodel.devLogoShow. Dirty bits:
 * 0x1 countDownText, 0x2 devLogoShow, 0x4 viewmodel, 0x8 full rebind.
 */
public class ActivityFddSplashBindingImpl extends ActivityFddSplashBinding {

    /**
     * Maps each view id to its index in the array mapBindings returns; index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.splashIV, 2);
        sViewsWithIds.put(R.id.rlDevContainer, 3);
        sViewsWithIds.put(R.id.devSplashIV, 4);
        sViewsWithIds.put(R.id.ivDevLogoPath, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
    }

    public ActivityFddSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFddSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, 0 for countDownText and 1 for devLogoShow; the casts follow the id
        // map, so index 4 is devSplashIV.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (ImageView) bindings[5],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // A full rebind so the first pass sets both the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewmodel == variableId) {
            setViewmodel((FddSplashVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable FddSplashVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets 0x2; other slots or property ids are ignored and
        // return false.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        FddSplashVM viewmodel = mViewmodel;
        // 0xd covers a new countDownText value, a new view model or a full rebind; a devLogoShow
        // change (0x2) alone leaves the text as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> countDownText = viewmodel == null ? null : viewmodel.countDownText;
            // Moves slot 0's listener to this field, or drops it when the model is null.
            updateRegistration(0, countDownText);
            tvCount.setText(countDownText == null ? null : countDownText.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean devLogoShow = viewmodel == null ? null : viewmodel.devLogoShow;
            updateRegistration(1, devLogoShow);
            // A null model or field hides the logo, as does false; only a true value shows it.
            ivDevLogoPath.setVisibility(devLogoShow != null && devLogoShow.get() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
