/*
 * Exposes the refresh layout and title bar of the activity_net_visitor_record layout together with
 * two bindable view models, a NetVisitorRecordVM and a NetCustomerFragmentVM. Subclasses supply
 * the two views through the protected constructor and implement both setters. The static inflate
 * and bind overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * then cast the result to this class.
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

import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.netking.view.FixedFddRecyclerRefreshLayout;
import com.quavanor.netking.vm.NetCustomerFragmentVM;
import com.quavanor.netking.vm.NetVisitorRecordVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ActivityNetVisitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final FixedFddRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Both view model fields are null until a subclass assigns them, and their getters return them
   * unchanged.
   */
  @Bindable
  protected NetVisitorRecordVM mViewModel;

  @Bindable
  protected NetCustomerFragmentVM mFatherViewModel;

  /**
   * The refresh layout comes before the title bar; a subclass must pass them in this order.
   */
  protected ActivityNetVisitorRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FixedFddRecyclerRefreshLayout refreshLayout, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NetVisitorRecordVM viewModel);

  @Nullable
  public NetVisitorRecordVM getViewModel() {
    return mViewModel;
  }

  /**
   * Set independently of setViewModel; either may be null.
   */
  public abstract void setFatherViewModel(@Nullable NetCustomerFragmentVM fatherViewModel);

  @Nullable
  public NetCustomerFragmentVM getFatherViewModel() {
    return mFatherViewModel;
  }

  @NonNull
  public static ActivityNetVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNetVisitorRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_visitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root the caller must add the returned root view to a parent.
    return (ActivityNetVisitorRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_visitor_record, null, false, component);
  }

  public static ActivityNetVisitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetVisitorRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast needs the view's layout to map to this binding class.
    return (ActivityNetVisitorRecordBinding)bind(component, view, R.layout.activity_net_visitor_record);
  }
}
