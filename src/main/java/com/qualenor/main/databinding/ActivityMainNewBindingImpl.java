/*
 * Concrete binding for activity_main_new that maps the layout's views into the parent's fields
 * and, on each rebind pass, sets icon-font glyphs on the six tab icon views. Construction collects
 * 29 views, with slots 0 to 7 for views that carry binding expressions and slots 8 to 28 for views
 * found by id, and then forces a full rebind. Dirty flags record pending work under a lock, and
 * executeBindings copies and clears them before applying. executeBindings does not read the stored
 * view model.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array; slots 0 to 7 hold the root,
        // the inner container and the six icon views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_fl, 8);
        sViewsWithIds.put(R.id.tabs_ll, 9);
        sViewsWithIds.put(R.id.tab_0, 10);
        sViewsWithIds.put(R.id.ll_tab_0, 11);
        sViewsWithIds.put(R.id.tab_0_tv, 12);
        sViewsWithIds.put(R.id.civ_dev_setting, 13);
        sViewsWithIds.put(R.id.tab_2, 14);
        sViewsWithIds.put(R.id.tab2_tab_container, 15);
        sViewsWithIds.put(R.id.tab2_tv, 16);
        sViewsWithIds.put(R.id.tab_2_logo, 17);
        sViewsWithIds.put(R.id.tab_1, 18);
        sViewsWithIds.put(R.id.tab1_tv, 19);
        sViewsWithIds.put(R.id.custom_red_dot, 20);
        sViewsWithIds.put(R.id.tab_5, 21);
        sViewsWithIds.put(R.id.tab5_tv, 22);
        sViewsWithIds.put(R.id.tab_3, 23);
        sViewsWithIds.put(R.id.tab3_tv, 24);
        sViewsWithIds.put(R.id.tv_message_unread_cnt, 25);
        sViewsWithIds.put(R.id.tab_4, 26);
        sViewsWithIds.put(R.id.tab4_tv, 27);
        sViewsWithIds.put(R.id.me_red_dot, 28);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Starts with all bits set so the binding counts as pending until invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;


    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings walks the root into an array of 29 views, which is the highest slot, 28,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; each array slot is cast to the type of the matching parent
        // field.
        super(bindingComponent, root, 0
                , (com.quavanor.mobile.widget.CircleImageView) bindings[13]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (com.quavanor.mobile.widget.CircleImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[27]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[25]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags used to locate these views during mapping are cleared so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tab0Imgv.setTag(null);
        this.tab1Imgv.setTag(null);
        this.tab2Imgv.setTag(null);
        this.tab3Imgv.setTag(null);
        this.tab4Imgv.setTag(null);
        this.tab5Imgv.setTag(null);
        // setRootTag stores this binding on the root so later bind calls on the same view find it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag that executeBindings checks, so setting it triggers the
            // icon-font pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (1) is accepted; other ids return false. The cast throws for a value
        // that is not a MainViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.viewmodel.MainViewModel ViewModel) {
        // Stores the model without marking dirty flags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a concurrent
            // invalidation is either handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each of the six icon TextViews gets its fixed glyph entity string, with both
            // trailing arguments zero.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tab0Imgv, "&#xe60e;", 0, 0);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tab1Imgv, "&#xe610;", 0, 0);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tab2Imgv, "&#xe60e;", 0, 0);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tab3Imgv, "&#xe611;", 0, 0);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tab4Imgv, "&#xe60f;", 0, 0);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tab5Imgv, "&#xee04;", 0, 0);
        }
    }
}
