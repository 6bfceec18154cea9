/*
 * Declares the binding type for the item_home_net_customer_swich layout: it exposes its
 * SwitchMaterial and holds a HomeNetSwichEvent and a HomeNetSwichVM as bindable variables. Every
 * static inflate and bind helper goes through DataBindingUtil with that layout id, and overloads
 * with no component use the default one. Setting the two variables is left to a subclass.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeNetSwichEvent;
import com.qualenor.mvvm.main.model.HomeNetSwichVM;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ItemHomeNetCustomerSwichBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial checkFgNetCustomerManager;
    // variables
    @Bindable
    protected HomeNetSwichEvent mEvent;
    @Bindable
    protected HomeNetSwichVM mViewModel;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve for the
     * subclass.
     */
    protected ItemHomeNetCustomerSwichBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, 
            SwitchMaterial checkFgNetCustomerManager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkFgNetCustomerManager = checkFgNetCustomerManager;
    }
    /**
     * Abstract so the subclass can mark its dirty bits and request a rebind along with storing the
     * value.
     */
    public abstract void setEvent(@Nullable HomeNetSwichEvent Event);
    @Nullable
    public HomeNetSwichEvent getEvent() {
        return mEvent;
    }
    public abstract void setViewModel(@Nullable HomeNetSwichVM ViewModel);
    @Nullable
    public HomeNetSwichVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemHomeNetCustomerSwichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null from DataBindingUtil if the inflated layout does not map to a binding.
     */
    @NonNull
    public static ItemHomeNetCustomerSwichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeNetCustomerSwichBinding>inflate(inflater, R.layout.item_home_net_customer_swich, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeNetCustomerSwichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so attachToRoot is false and no parent layout params are applied.
     */
    @NonNull
    public static ItemHomeNetCustomerSwichBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeNetCustomerSwichBinding>inflate(inflater, R.layout.item_home_net_customer_swich, null, false, bindingComponent);
    }
    public static ItemHomeNetCustomerSwichBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNetCustomerSwichBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout; the result is cast to this type.
        return (ItemHomeNetCustomerSwichBinding)bind(bindingComponent, view, R.layout.item_home_net_customer_swich);
    }
}
