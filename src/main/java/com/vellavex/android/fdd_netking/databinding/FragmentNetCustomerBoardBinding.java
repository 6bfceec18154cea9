/*
 * Binds the customer board fragment layout to a NetCustomerBoardFragmentVM and exposes its refresh
 * layout and its empty and error text views as fields. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or the base bind call with the fragment_net_customer_board layout, and
 * uses the default binding component when the caller passes none. The view model setter is
 * abstract, so the concrete subclass decides whether setting it schedules a rebind.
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

import com.quavanor.netking.view.FixedFddRecyclerRefreshLayout;
import com.quavanor.netking.vm.NetCustomerBoardFragmentVM;
import com.vellavex.android.fdd_netking.R;

public abstract class FragmentNetCustomerBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewFgNetCustomerBoard;

  @NonNull
  public final TextView errorViewFgNetCustomerBoard;

  /**
   * Protected so the subclass setter can write it; getViewModel returns this field as is, so it
   * stays null until setViewModel runs.
   */
  @Bindable
  protected NetCustomerBoardFragmentVM mViewModel;

  @NonNull
  public final FixedFddRecyclerRefreshLayout refreshLayoutFgNetCustomerBoard;

  /**
   * The views are stored once in final fields and stay fixed for the binding's life;
   * _localFieldCount sizes the base class's set of observed fields.
   */
  protected FragmentNetCustomerBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewFgNetCustomerBoard, TextView errorViewFgNetCustomerBoard,
      FixedFddRecyclerRefreshLayout refreshLayoutFgNetCustomerBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewFgNetCustomerBoard = emptyViewFgNetCustomerBoard;
    this.errorViewFgNetCustomerBoard = errorViewFgNetCustomerBoard;
    this.refreshLayoutFgNetCustomerBoard = refreshLayoutFgNetCustomerBoard;
  }

  public abstract void setViewModel(@Nullable NetCustomerBoardFragmentVM viewModel);

  @Nullable
  public NetCustomerBoardFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetCustomerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both paths inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetCustomerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view even when attachToRoot is false; the cast
    // relies on the library returning the binding class registered for this layout.
    return (FragmentNetCustomerBoardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_net_customer_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetCustomerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetCustomerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return (FragmentNetCustomerBoardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_net_customer_board, null, false, component);
  }

  public static FragmentNetCustomerBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetCustomerBoardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return (FragmentNetCustomerBoardBinding)bind(component, view, R.layout.fragment_net_customer_board);
  }
}
