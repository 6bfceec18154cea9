/*
 * Exposes the empty view, error view, refresh layout and title bar of the
 * activity_net_customer_transfer layout, plus a bindable NetCustomerTransferActivityVM. Subclasses
 * supply the views through the protected constructor and implement setViewModel. The static
 * inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, and each path casts the result to this
 * class.
 */
package com.vellavex.android.fdd_netking.databinding;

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

import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.netking.view.FixedFddRecyclerRefreshLayout;
import com.quavanor.netking.vm.NetCustomerTransferActivityVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ActivityNetCustomerTransferBinding extends ViewDataBinding {
  /**
   * Both TextViews and the refresh layout are only referenced here; nothing in this class switches
   * their visibility or content.
   */
  @NonNull
  public final TextView emptyViewAttNetCustomerTransfer;

  @NonNull
  public final TextView errorViewAttNetCustomerTransfer;

  @NonNull
  public final FixedFddRecyclerRefreshLayout refreshLayoutAttNetCustomerTransfer;

  @NonNull
  public final BaseTitleBar titleBarAttNetCustomerTransfer;

  /**
   * Null until a subclass assigns it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected NetCustomerTransferActivityVM mViewModel;

  /**
   * Argument order must match: the empty and error views are both TextView, so swapping them
   * compiles and binds each field to the wrong view.
   */
  protected ActivityNetCustomerTransferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView emptyViewAttNetCustomerTransfer,
      TextView errorViewAttNetCustomerTransfer,
      FixedFddRecyclerRefreshLayout refreshLayoutAttNetCustomerTransfer,
      BaseTitleBar titleBarAttNetCustomerTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewAttNetCustomerTransfer = emptyViewAttNetCustomerTransfer;
    this.errorViewAttNetCustomerTransfer = errorViewAttNetCustomerTransfer;
    this.refreshLayoutAttNetCustomerTransfer = refreshLayoutAttNetCustomerTransfer;
    this.titleBarAttNetCustomerTransfer = titleBarAttNetCustomerTransfer;
  }

  public abstract void setViewModel(@Nullable NetCustomerTransferActivityVM viewModel);

  @Nullable
  public NetCustomerTransferActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNetCustomerTransferBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_customer_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null root and false leave the caller to add the returned root view to a parent.
    return (ActivityNetCustomerTransferBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_customer_transfer, null, false, component);
  }

  public static ActivityNetCustomerTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetCustomerTransferBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast needs the view's layout to map to this binding class.
    return (ActivityNetCustomerTransferBinding)bind(component, view, R.layout.activity_net_customer_transfer);
  }
}
