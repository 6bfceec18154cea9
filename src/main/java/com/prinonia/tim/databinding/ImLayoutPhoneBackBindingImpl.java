/*
 * Data binding class for the phone-back layout: the constructor maps the inflated views into an
 * array, keeps the one text view with an id, and stores itself on the root. The layout declares no
 * variables, so rebinding, variable setting and field changes all do nothing.
 */
package com.prinonia.tim.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.tim.R;

/**
 * Binding of im_layout_phone_back: maps its text view; the layout has no variables.
 */
public class ImLayoutPhoneBackBindingImpl extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tv_phone_back is stored at slot 1 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_phone_back, 1);
    }

    @NonNull
    public final TextView tvPhoneBack;

    public ImLayoutPhoneBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImLayoutPhoneBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, since there are no variables.
        super(bindingComponent, root, 0);
        this.tvPhoneBack = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can become pending with no variables, so there is never a rebind to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
