/*
 * Binds one function tile: an icon, a title and an unread badge, read from three observables on
 * the view model, plus a click that forwards the tile's view model to the event handler. Setters
 * store their variable, set a dirty bit and request a rebind; executeBindings re-registers the
 * observables and rewrites every view. A null view model does not skip the pass: every view is
 * reset to its empty state instead of keeping old content.
 */
package com.qualenor.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinonia.mobile.epc.entity.AppResource;
import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeFunctionItemEvent;
import com.qualenor.mvvm.main.viewmodel.HomeFunctionItemViewModel;
import com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter;

/**
 * Binding of item_home_fragment_function (layout/item_home_fragment_function_0). One tool: icon, title and unread badge; a click goes to event.
 */
public class ItemHomeFragmentFunctionBindingImpl extends ItemHomeFragmentFunctionBinding {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits 0x1, 0x2 and 0x4 follow item, unRead and bgRes by local id; 0x8 marks the view model,
     * 0x10 the event and 0x20 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFragmentFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped into bindings[0] to [3]: the root layout, the icon, the title and
        // the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeFragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three registrations in executeBindings and the
        // localFieldId < 3 bound in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((HomeFunctionItemViewModel) variable);
        } else if (BR.event == variableId) {
            setEvent((HomeFunctionItemEvent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeFunctionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable HomeFunctionItemEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 3 && fieldId == BR._all) {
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
        final HomeFunctionItemViewModel viewModel = mViewModel;
        final HomeFunctionItemEvent event = mEvent;
        AppResource item = null;
        String unRead = null;
        Drawable bg = null;
        // These locals stay null without a view model, so the steps below then show no title, no
        // badge text or background, hide the badge and drop the click listener.
        if (viewModel != null) {
            updateRegistration(0, viewModel.getItem());
            updateRegistration(1, viewModel.getUnRead());
            updateRegistration(2, viewModel.getBgRes());
            item = viewModel.getItem().get();
            unRead = viewModel.getUnRead().get();
            bg = viewModel.getBgRes().get();
        }
        // A missing item passes a null icon together with the default picture resource to the
        // image adapter.
        ImageBindingAdapter.loadImage(mboundView1, item == null ? null : item.getIcon(), R.mipmap.commom_icon_default_pic);
        mboundView2.setText(item == null ? null : item.getTitle());
        mboundView3.setText(unRead);
        mboundView3.setBackground(bg);
        // Visibility follows the item's own unread count, not the unRead text: a count of 3 shows
        // the badge, while 0 or null hides it whatever text was set.
        mboundView3.setVisibility(item != null && item.getUnRead() != null && item.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        // The listener captures this view model instance, so a click reports the one bound in this
        // pass; if either variable is missing the listener is removed.
        mboundView0.setOnClickListener(event == null || viewModel == null ? null : v -> event.onClick(v, viewModel));
    }
}
