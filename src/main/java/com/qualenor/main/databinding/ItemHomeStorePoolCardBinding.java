/*
 * Abstract binding for the item_home_store_pool_card layout, holding a HomeStorePoolEvent and a
 * HomeStorePoolCardVM whose abstract setters a subclass implements to apply them to views. Static
 * inflate and bind overloads create a binding or wrap an existing view through DataBindingUtil,
 * using the default component unless the caller passes one.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeStorePoolCardBinding extends ViewDataBinding {
    @NonNull
    public static ItemHomeStorePoolCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeStorePoolCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemHomeStorePoolCardBinding)androidx.databinding.DataBindingUtil.<ItemHomeStorePoolCardBinding>inflate(inflater, com.qualenor.main.R.layout.item_home_store_pool_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeStorePoolCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeStorePoolCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (ItemHomeStorePoolCardBinding)androidx.databinding.DataBindingUtil.<ItemHomeStorePoolCardBinding>inflate(inflater, com.qualenor.main.R.layout.item_home_store_pool_card, null, false, component);
    }
    public static ItemHomeStorePoolCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeStorePoolCardBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemHomeStorePoolCardBinding)bind(component, view, com.qualenor.main.R.layout.item_home_store_pool_card);
    }

    /**
     * Written only through the subclass's setters; the getters return the last value set, or null
     * before any set.
     */
    @Bindable
    protected com.qualenor.mvvm.main.clickevent.HomeStorePoolEvent mEvent;
    @Bindable
    protected com.qualenor.mvvm.main.model.HomeStorePoolCardVM mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemHomeStorePoolCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete subclass decides how the new event reaches the views.
     */
    public abstract void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeStorePoolEvent Event);
    @Nullable
    public com.qualenor.mvvm.main.model.HomeStorePoolCardVM getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeStorePoolCardVM ViewModel);
    @Nullable
    public com.qualenor.mvvm.main.clickevent.HomeStorePoolEvent getEvent() {
        return mEvent;
    }
}
