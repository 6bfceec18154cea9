/*
 * Declares the binding type for the item_home_user_dynamics layout, holding a merchant view model
 * and an event handler as bindable fields with plain getters. The setters are abstract, so a
 * concrete binding must store the value and mark it for rebinding. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to its counterpart.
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
import com.qualenor.mvvm.main.clickevent.MerchantNewEvent;
import com.qualenor.mvvm.main.model.HomeMerchantNewCardVM;

public abstract class ItemHomeUserDynamicsBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can set these fields and read them during binding.
     */
    @Bindable
    protected HomeMerchantNewCardVM mViewModel;
    @Bindable
    protected MerchantNewEvent mEvent;


    /**
     * _localFieldCount is the number of observable fields the concrete binding will track.
     */
    protected ItemHomeUserDynamicsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Nullable
    public HomeMerchantNewCardVM getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable HomeMerchantNewCardVM viewModel);


    @Nullable
    public MerchantNewEvent getEvent() {
        return mEvent;
    }


    public abstract void setEvent(@Nullable MerchantNewEvent event);


    @NonNull
    public static ItemHomeUserDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeUserDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeUserDynamicsBinding) DataBindingUtil.<ItemHomeUserDynamicsBinding>inflate(inflater, R.layout.item_home_user_dynamics, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemHomeUserDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeUserDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeUserDynamicsBinding) DataBindingUtil.<ItemHomeUserDynamicsBinding>inflate(inflater, R.layout.item_home_user_dynamics, null, false, bindingComponent);
    }


    /**
     * The view must be the root of an item_home_user_dynamics layout, because the result is cast
     * to this type.
     */
    public static ItemHomeUserDynamicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeUserDynamicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeUserDynamicsBinding) bind(bindingComponent, view, R.layout.item_home_user_dynamics);
    }


}
