/*
 * Declares the binding type for the item_net_home_cust_opt layout. It exposes that layout's switch
 * view and two bindable variables, a HomeCustomerOptEvent and a HomeCustomerOptCardVM, whose
 * setters the concrete subclass supplies. The static inflate overloads all end in
 * DataBindingUtil.inflate with that layout id, and the bind overloads attach to an existing view
 * through ViewDataBinding.bind. In every case the result is the concrete subclass cast to this
 * type.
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

import com.quavanor.netking.event.HomeCustomerOptEvent;
import com.quavanor.netking.vm.HomeCustomerOptCardVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeCustOptBinding extends ViewDataBinding {
  /**
   * Switch from the layout, set once by the constructor. The subclass drives its checked state,
   * track tint and listener.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial checkFgNetCustomerManager;

  @Bindable
  protected HomeCustomerOptEvent mEvent;

  /**
   * View model that supplies the switch's open state and its checked-change listener.
   */
  @Bindable
  protected HomeCustomerOptCardVM mViewModel;

  protected ItemNetHomeCustOptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial checkFgNetCustomerManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFgNetCustomerManager = checkFgNetCustomerManager;
  }

  public abstract void setEvent(@Nullable HomeCustomerOptEvent event);

  @Nullable
  public HomeCustomerOptEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable HomeCustomerOptCardVM viewModel);

  @Nullable
  public HomeCustomerOptCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetHomeCustOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeCustOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params; the view is added to root only when attachToRoot is true.
    return (ItemNetHomeCustOptBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_cust_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeCustOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeCustOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the returned root has no layout params until it is added
    // somewhere.
    return (ItemNetHomeCustOptBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_cust_opt, null, false, component);
  }

  public static ItemNetHomeCustOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetHomeCustOptBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_net_home_cust_opt instead of creating one.
    return (ItemNetHomeCustOptBinding)bind(component, view, R.layout.item_net_home_cust_opt);
  }
}
