/*
 * Binds the current-project row: a project name, an optional commission label and a switch arrow,
 * all fed by two observables on the view model. Setting either variable marks a dirty bit and
 * requests a rebind. executeBindings re-registers projectItem and showChiose, then rewrites the
 * texts, visibilities and both click listeners from the current card.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.qualenor.main.BR;
import com.qualenor.mvvm.main.clickevent.HomeProjectEvent;
import com.qualenor.mvvm.main.model.HomeProjectViewModel;

/**
 * Binding of item_home_fragment_project (layout/item_home_fragment_project_0). The current project and its commission; the arrow switches project.
 */
public class ItemHomeFragmentProjectBindingImpl extends ItemHomeFragmentProjectBinding {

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
    /**
     * Bits 0x1 and 0x2 follow projectItem and showChiose, 0x4 the view model, 0x8 the event and
     * 0x10 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFragmentProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeFragmentProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four views are mapped; bindings[2] and bindings[3] go to the base constructor and are
        // the commissionIcon and houseChiose used below, while the root and the name text stay
        // private here.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.commissionIcon.setTag(null);
        this.houseChiose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((HomeProjectViewModel) variable);
        } else if (BR.event == variableId) {
            setEvent((HomeProjectEvent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable HomeProjectEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications for the two registered fields set a bit; for example,
        // showChiose at local id 1 sets 0x2.
        if (localFieldId < 2 && fieldId == BR._all) {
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
        final HomeProjectViewModel viewModel = mViewModel;
        final HomeProjectEvent event = mEvent;
        // A null view model ends the pass untouched, leaving the previous texts, visibilities and
        // listeners in place.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.projectItem);
        updateRegistration(1, viewModel.showChiose);
        final ProjectCardDto card = viewModel.projectItem.get();
        mboundView1.setText(card == null ? null : card.projectName);
        commissionIcon.setText(card == null ? null : card.commissionStr);
        // The label shows only when a card exists and has commission text; a card with
        // commissionStr null hides it.
        commissionIcon.setVisibility(card == null || card.commissionStr == null ? View.GONE : View.VISIBLE);
        // Boolean.TRUE.equals treats a null showChiose as false, so the arrow is hidden until the
        // flag is explicitly true.
        houseChiose.setVisibility(Boolean.TRUE.equals(viewModel.showChiose.get()) ? View.VISIBLE : View.GONE);
        // Every click passes true and the captured view model to chioseProject.
        houseChiose.setOnClickListener(event == null ? null : v -> event.chioseProject(v, true, viewModel));
        // The settlement url is read from the card captured in this pass; with no event or no card
        // the label gets no listener.
        commissionIcon.setOnClickListener(event == null || card == null ? null : v -> event.toSettlementList(v, card.settlementListUrl));
    }
}
