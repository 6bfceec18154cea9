/*
 * Declares the item_batch_share_coupon row binding. It exposes two typed views, tvSelectAll and
 * vTemp, and two bindable variables, a BatchShareCouponItemVM and a BatchShareCouponItemEvent,
 * held in protected fields that the subclass sets. Its static inflate and bind factories all
 * resolve R.layout.item_batch_share_coupon through DataBindingUtil or ViewDataBinding.bind and
 * cast to this type, so they fit only views of that layout.
 */
package com.evrivo.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrivo.project.R;
import com.evrivo.project.mvvm.event.BatchShareCouponItemEvent;
import com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM;
import com.quavanor.mobile.widget.CombineIconTextLayout;

public abstract class ItemBatchShareCouponBinding extends ViewDataBinding {
  @NonNull
  public final CombineIconTextLayout tvSelectAll;

  @NonNull
  public final View vTemp;

  @Bindable
  protected BatchShareCouponItemVM mViewModel;

  @Bindable
  protected BatchShareCouponItemEvent mEvent;

  /**
   * Only the two views other code needs by name are kept here. The row's remaining views stay
   * private to the subclass.
   */
  protected ItemBatchShareCouponBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CombineIconTextLayout tvSelectAll, View vTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectAll = tvSelectAll;
    this.vTemp = vTemp;
  }

  public abstract void setViewModel(@Nullable BatchShareCouponItemVM viewModel);

  @Nullable
  public BatchShareCouponItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable BatchShareCouponItemEvent event);

  @Nullable
  public BatchShareCouponItemEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent with attachToRoot false lets the row take layout params from that parent
    // without being added to it.
    return (ItemBatchShareCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_batch_share_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBatchShareCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_batch_share_coupon, null, false, bindingComponent);
  }

  /**
   * Uses the default DataBindingComponent; the two-argument overload accepts a specific one.
   */
  public static ItemBatchShareCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBatchShareCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBatchShareCouponBinding)bind(bindingComponent, view, R.layout.item_batch_share_coupon);
  }
}
