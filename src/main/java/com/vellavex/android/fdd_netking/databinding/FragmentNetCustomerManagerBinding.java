/*
 * Binds the customer manager fragment layout, which holds a back image, a title, a tab strip, a
 * view pager and a material switch, to a NetCustomerManagerFragmentVM. Each inflate and bind
 * overload casts what DataBindingUtil.inflate or the base bind returns for the
 * fragment_net_customer_manager layout, using the default binding component when the caller passes
 * none. The views are fixed in final fields at construction; only the view model can change,
 * through the abstract setter that the subclass implements.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavanor.mobile.smartlayout.SmartTabLayout;
import com.quavanor.netking.vm.NetCustomerManagerFragmentVM;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vellavex.android.fdd_netking.R;

public abstract class FragmentNetCustomerManagerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial checkFgNetCustomerManager;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final SmartTabLayout tabFgNetCustomerManager;

  @NonNull
  public final TextView titleFgCustomerManager;

  @NonNull
  public final ViewPager viewPagerFgNetCustomerManager;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  protected NetCustomerManagerFragmentVM mViewModel;

  /**
   * The view parameter order must match the subclass casts from the bindings array, for example
   * leftIv from slot 3 and the tab layout from slot 5; a mismatch would throw ClassCastException.
   */
  protected FragmentNetCustomerManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial checkFgNetCustomerManager, ImageView leftIv,
      SmartTabLayout tabFgNetCustomerManager, TextView titleFgCustomerManager,
      ViewPager viewPagerFgNetCustomerManager) {
    // _localFieldCount sizes the base class's set of observed fields; the subclass passes 1 for
    // its observed notification flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFgNetCustomerManager = checkFgNetCustomerManager;
    this.leftIv = leftIv;
    this.tabFgNetCustomerManager = tabFgNetCustomerManager;
    this.titleFgCustomerManager = titleFgCustomerManager;
    this.viewPagerFgNetCustomerManager = viewPagerFgNetCustomerManager;
  }

  public abstract void setViewModel(@Nullable NetCustomerManagerFragmentVM viewModel);

  @Nullable
  public NetCustomerManagerFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view even when attachToRoot is false; the cast
    // relies on the library building the binding class registered for this layout.
    return (FragmentNetCustomerManagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_net_customer_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetCustomerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached root view with no layout params from a parent.
    return (FragmentNetCustomerManagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_net_customer_manager, null, false, component);
  }

  public static FragmentNetCustomerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetCustomerManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build.
    return (FragmentNetCustomerManagerBinding)bind(component, view, R.layout.fragment_net_customer_manager);
  }
}
