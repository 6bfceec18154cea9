/*
 * Declares the typed handle for the visitor-record screen layout. It exposes six views as public
 * fields, plus two bindable view models: one supplies display state and the other receives clicks.
 * Callers get an instance through inflate or bind, which pass the layout resource to
 * DataBindingUtil and cast the result. The concrete subclass fills the view fields and implements
 * both setters, so setting a model stores it and schedules the views to refresh.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.google.android.material.button.MaterialButton;
import com.vellavex.android.fdd_netking.R;

public abstract class ActivityNetVisitorWxBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnClueHandleItemClueManager;

  @NonNull
  public final MaterialButton btnClueTransferItemClueManager;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final View lineView;

  @NonNull
  public final FixedFddRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Source of the follow status and mobile values that decide button labels and visibility. It may
   * be null, and then renders as if both values were unset.
   */
  @Bindable
  protected NetVisitorRecordVM mViewModel;

  /**
   * Target of every click on the two buttons and the two bottom text views. It is read at click
   * time, so while it is null, clicks do nothing.
   */
  @Bindable
  protected NetCustomerFragmentVM mFatherViewModel;

  /**
   * The local field count tells the base class how many observable values the subclass tracks. The
   * view arguments arrive already located in the inflated hierarchy.
   */
  protected ActivityNetVisitorWxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClueHandleItemClueManager,
      MaterialButton btnClueTransferItemClueManager, LinearLayout buttonView, View lineView,
      FixedFddRecyclerRefreshLayout refreshLayout, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClueHandleItemClueManager = btnClueHandleItemClueManager;
    this.btnClueTransferItemClueManager = btnClueTransferItemClueManager;
    this.buttonView = buttonView;
    this.lineView = lineView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NetVisitorRecordVM viewModel);

  @Nullable
  public NetVisitorRecordVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFatherViewModel(@Nullable NetCustomerFragmentVM fatherViewModel);

  @Nullable
  public NetCustomerFragmentVM getFatherViewModel() {
    return mFatherViewModel;
  }

  @NonNull
  public static ActivityNetVisitorWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so adapters set app-wide still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetVisitorWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityNetVisitorWxBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_visitor_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetVisitorWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetVisitorWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout params apply and the root is left
    // unattached.
    return (ActivityNetVisitorWxBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_visitor_wx, null, false, component);
  }

  public static ActivityNetVisitorWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetVisitorWxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityNetVisitorWxBinding)bind(component, view, R.layout.activity_net_visitor_wx);
  }
}
