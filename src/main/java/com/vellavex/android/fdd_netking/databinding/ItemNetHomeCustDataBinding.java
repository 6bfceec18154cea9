/*
 * Declares the binding type for the item_net_home_cust_data layout. It holds that layout's
 * TimeChooseLayout view and a bindable HomeCustDataCardVM, and offers static inflate and bind
 * factories. Every inflate overload ends in DataBindingUtil.inflate with the layout resource id,
 * and both bind overloads go through ViewDataBinding.bind. Either way the caller gets the concrete
 * subclass cast to this type, and that subclass supplies the viewModel setter.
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
import com.quavanor.netking.vm.HomeCustDataCardVM;
import com.vellavex.android.fdd_netking.R;

/**
 * 客户 -- 首页功能数据
 *
 */
public abstract class ItemNetHomeCustDataBinding extends ViewDataBinding {
  /**
   * Day picker from the layout, handed in by the subclass constructor; it is final and non-null
   * for the life of the binding.
   */
  @NonNull
  public final TimeChooseLayout dayChooseLayout;

  @Bindable
  protected HomeCustDataCardVM mViewModel;

  protected ItemNetHomeCustDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TimeChooseLayout dayChooseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChooseLayout = dayChooseLayout;
  }

  public abstract void setViewModel(@Nullable HomeCustDataCardVM viewModel);

  @Nullable
  public HomeCustDataCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetHomeCustDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeCustDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ItemNetHomeCustDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_cust_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeCustDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeCustDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view has no layout params until it is added to a
    // container.
    return (ItemNetHomeCustDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_cust_data, null, false, component);
  }

  public static ItemNetHomeCustDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetHomeCustDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from item_net_home_cust_data instead of inflating a new one.
    return (ItemNetHomeCustDataBinding)bind(component, view, R.layout.item_net_home_cust_data);
  }
}
