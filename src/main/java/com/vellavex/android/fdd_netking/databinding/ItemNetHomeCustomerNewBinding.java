/*
 * Declares the binding type for the item_net_home_customer_new layout. It carries a bindable
 * HomeCustomerDetailCardVM and has no view fields of its own. Its static inflate overloads all
 * reach DataBindingUtil.inflate with that layout id, and the bind overloads wrap an already
 * inflated view. The concrete subclass supplies the viewModel setter.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.vm.HomeCustomerDetailCardVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeCustomerNewBinding extends ViewDataBinding {
  /**
   * Bindable, so the variable gets a BR.viewModel id; it is read by getViewModel.
   */
  @Bindable
  protected HomeCustomerDetailCardVM mViewModel;

  protected ItemNetHomeCustomerNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to assign, so only the base state is set up.
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable HomeCustomerDetailCardVM viewModel);

  @Nullable
  public HomeCustomerDetailCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetHomeCustomerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeCustomerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return (ItemNetHomeCustomerNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_customer_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeCustomerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeCustomerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so no container layout params are applied.
    return (ItemNetHomeCustomerNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_customer_new, null, false, component);
  }

  public static ItemNetHomeCustomerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetHomeCustomerNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to an existing view inflated from item_net_home_customer_new.
    return (ItemNetHomeCustomerNewBinding)bind(component, view, R.layout.item_net_home_customer_new);
  }
}
