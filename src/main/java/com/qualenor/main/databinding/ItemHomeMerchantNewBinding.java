/*
 * Declares the binding for the item_home_merchant_new layout: it holds the tvBtn view and the two
 * bindable variables, leaves their setters to a subclass, and offers static inflate and bind entry
 * points. Every overload that takes no component uses the default component from DataBindingUtil.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.MerchantNewEvent;
import com.qualenor.mvvm.main.model.HomeMerchantNewCardVM;

public abstract class ItemHomeMerchantNewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.quavanor.mobile.widget.VariableTextView tvBtn;
    /**
     * The setters are abstract; a subclass stores the value here and schedules a rebind, and the
     * getter returns whatever was stored last.
     */
    @Bindable
    protected HomeMerchantNewCardVM mViewModel;
    @Bindable
    protected MerchantNewEvent mEvent;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on; tvBtn is the
     * view found in the layout.
     */
    protected ItemHomeMerchantNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.quavanor.mobile.widget.VariableTextView tvBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
    }
    public abstract void setViewModel(@Nullable HomeMerchantNewCardVM viewModel);
    @Nullable
    public HomeMerchantNewCardVM getViewModel() {
        return mViewModel;
    }
    public abstract void setEvent(@Nullable MerchantNewEvent event);
    @Nullable
    public MerchantNewEvent getEvent() {
        return mEvent;
    }

    /**
     * Adds the inflated layout to root only when attachToRoot is true; root can still supply
     * layout parameters.
     */
    @NonNull
    public static ItemHomeMerchantNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMerchantNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemHomeMerchantNewBinding>inflate(inflater, R.layout.item_home_merchant_new, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMerchantNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ItemHomeMerchantNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemHomeMerchantNewBinding>inflate(inflater, R.layout.item_home_merchant_new, null, false, component);
    }
    public static ItemHomeMerchantNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that has already been inflated from item_home_merchant_new and casts the result
     * to this type.
     */
    public static ItemHomeMerchantNewBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemHomeMerchantNewBinding)bind(component, view, R.layout.item_home_merchant_new);
    }
}
