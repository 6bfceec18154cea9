/*
 * Declares the typed binding for the item_net_home_filter_card layout. It exposes the tab strip,
 * the expandable filter tab view and the ViewPager as public fields, and it holds the bindable
 * view model and event. Callers get an instance through inflate or bind. Each overload without a
 * component falls back to DataBindingUtil's default component and casts the framework's result to
 * this type. Values are assigned through the abstract setters that the subclass implements, and
 * the getters return whatever was last stored.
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
import androidx.viewpager.widget.ViewPager;

import com.quavanor.mobile.smartlayout.SmartTabLayout;
import com.quavanor.mobile.widget.selectView.ExpandTabView;
import com.quavanor.netking.event.HomeCustomerFilterEvent;
import com.quavanor.netking.vm.HomeCustomerFilterCardVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeFilterCardBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel and written only through setViewModel, so the subclass can flag the
   * change before it is stored.
   */
  @Bindable
  protected HomeCustomerFilterCardVM mViewModel;

  @Bindable
  protected HomeCustomerFilterEvent mEvent;

  @NonNull
  public final SmartTabLayout tabFgNetCustomerManager;

  @NonNull
  public final ExpandTabView tabViewFgNetCustomer;

  @NonNull
  public final ViewPager viewPagerFgNetCustomerManager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it sizes the
   * listener slots later used by updateRegistration.
   */
  protected ItemNetHomeFilterCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabFgNetCustomerManager, ExpandTabView tabViewFgNetCustomer,
      ViewPager viewPagerFgNetCustomerManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFgNetCustomerManager = tabFgNetCustomerManager;
    this.tabViewFgNetCustomer = tabViewFgNetCustomer;
    this.viewPagerFgNetCustomerManager = viewPagerFgNetCustomerManager;
  }

  public abstract void setViewModel(@Nullable HomeCustomerFilterCardVM viewModel);

  @Nullable
  public HomeCustomerFilterCardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeCustomerFilterEvent event);

  @Nullable
  public HomeCustomerFilterEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemNetHomeFilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeFilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
    // The binding returned is the same either way.
    return (ItemNetHomeFilterCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_home_filter_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeFilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeFilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the XML root's layout params are not resolved
    // against a parent.
    return (ItemNetHomeFilterCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_home_filter_card, null, false, component);
  }

  public static ItemNetHomeFilterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetHomeFilterCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already-inflated view. The view is expected to be the root of this layout so that
    // its tags match the bindings.
    return (ItemNetHomeFilterCardBinding)bind(component, view, R.layout.item_net_home_filter_card);
  }
}
