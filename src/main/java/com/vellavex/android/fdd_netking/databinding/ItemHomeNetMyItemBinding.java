/*
 * Declares the binding type for the item_home_net_my_item layout. It exposes the dayChooseLayout
 * view, holds the event and view model variables that subclasses set, and offers static inflate
 * and bind factories that pass the work to DataBindingUtil with either the default binding
 * component or a given one.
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

import com.quavanor.mobile.widget.TimeChooseLayout;
import com.quavanor.netking.event.HomeNetMyEvent;
import com.quavanor.netking.vm.HomeNetMyCardVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemHomeNetMyItemBinding extends ViewDataBinding {
  @NonNull
  public final TimeChooseLayout dayChooseLayout;

  /**
   * Written by the subclass setters and returned unchanged by the getters, so either may be null.
   */
  @Bindable
  protected HomeNetMyEvent mEvent;

  @Bindable
  protected HomeNetMyCardVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register listeners for.
   */
  protected ItemHomeNetMyItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TimeChooseLayout dayChooseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChooseLayout = dayChooseLayout;
  }

  public abstract void setEvent(@Nullable HomeNetMyEvent Event);

  @Nullable
  public HomeNetMyEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable HomeNetMyCardVM ViewModel);

  @Nullable
  public HomeNetMyCardVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the cast relies on
   * DataBindingUtil building this binding type for this layout.
   */
  @NonNull
  public static ItemHomeNetMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNetMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ItemHomeNetMyItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_net_my_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNetMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNetMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view stays detached and its layout params are not resolved against a
    // container.
    return (ItemHomeNetMyItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_net_my_item, null, false, component);
  }

  public static ItemHomeNetMyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeNetMyItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated, passing the layout id along with it.
    return (ItemHomeNetMyItemBinding)bind(component, view, R.layout.item_home_net_my_item);
  }
}
