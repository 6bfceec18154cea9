/*
 * Declares the typed binding for the item_home_business_launch_card layout. It exposes four views,
 * one CircularProgressView and three TextViews, as final fields. It holds two bindable variables,
 * an event handler and a view model, whose setters a concrete subclass supplies. Each inflate
 * overload ends in DataBindingUtil.inflate with this layout, filling in the default component or a
 * null parent where the caller gives none, and bind attaches to a view that is already inflated.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent;
import com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM;
import com.quavanor.mobile.widget.CircularProgressView;

public abstract class ItemHomeBusinessLaunchCardBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView cpbProjectActive;

  @NonNull
  public final TextView tvAgentActive;

  @NonNull
  public final TextView tvProjectActive;

  @NonNull
  public final TextView tvProjectUnit;

  /**
   * mEvent and mViewModel start null, are written by the subclass setters and are read back by the
   * getters.
   */
  @Bindable
  protected BusinessLaunchDataEvent mEvent;

  @Bindable
  protected HomeBusinessLaunchCardVM mViewModel;

  protected ItemHomeBusinessLaunchCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView cpbProjectActive, TextView tvAgentActive, TextView tvProjectActive,
      TextView tvProjectUnit) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProjectActive = cpbProjectActive;
    this.tvAgentActive = tvAgentActive;
    this.tvProjectActive = tvProjectActive;
    this.tvProjectUnit = tvProjectUnit;
  }

  @Nullable
  public BusinessLaunchDataEvent getEvent() {
    return mEvent;
  }

  @Nullable
  public HomeBusinessLaunchCardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable BusinessLaunchDataEvent event);

  public abstract void setViewModel(@Nullable HomeBusinessLaunchCardVM viewModel);

  @NonNull
  public static ItemHomeBusinessLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBusinessLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHomeBusinessLaunchCardBinding>inflate(inflater, R.layout.item_home_business_launch_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBusinessLaunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBusinessLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToParent false, the root is not added to any view group, so no
    // parent layout params are applied.
    return DataBindingUtil.<ItemHomeBusinessLaunchCardBinding>inflate(inflater, R.layout.item_home_business_launch_card, null, false, component);
  }

  public static ItemHomeBusinessLaunchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBusinessLaunchCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed so the base class can build the binding that matches it; the view
    // must come from item_home_business_launch_card for the cast to hold.
    return (ItemHomeBusinessLaunchCardBinding)bind(component, view, R.layout.item_home_business_launch_card);
  }
}
