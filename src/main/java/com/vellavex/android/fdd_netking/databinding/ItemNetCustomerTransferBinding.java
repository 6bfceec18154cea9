/*
 * Abstract view binding for the item_net_customer_transfer layout, exposing the avatar and name
 * views of one transfer row. It holds two bindable variables: the row's ItemNetCustomerTransferVM
 * and the screen-level NetCustomerTransferActivityVM, named fatherViewModel. The static inflate
 * and bind methods return the concrete subclass that DataBindingUtil picks for this layout id. Set
 * both variables after getting the binding, since the getters return only stored values and start
 * as null.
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

import com.quavanor.mobile.base.widgets.RadiusImageView;
import com.quavanor.netking.vm.ItemNetCustomerTransferVM;
import com.quavanor.netking.vm.NetCustomerTransferActivityVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetCustomerTransferBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatarItemClueTransfer;

  @NonNull
  public final TextView nameItemClueTransfer;

  /**
   * Screen view model that receives the transfer action; a click does nothing while it is null.
   */
  @Bindable
  protected NetCustomerTransferActivityVM mFatherViewModel;

  /**
   * Per-row view model whose data supplies the avatar URL and the full name.
   */
  @Bindable
  protected ItemNetCustomerTransferVM mViewModel;

  protected ItemNetCustomerTransferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView avatarItemClueTransfer,
      TextView nameItemClueTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarItemClueTransfer = avatarItemClueTransfer;
    this.nameItemClueTransfer = nameItemClueTransfer;
  }

  public abstract void setFatherViewModel(@Nullable NetCustomerTransferActivityVM fatherViewModel);

  @Nullable
  public NetCustomerTransferActivityVM getFatherViewModel() {
    return mFatherViewModel;
  }

  public abstract void setViewModel(@Nullable ItemNetCustomerTransferVM viewModel);

  @Nullable
  public ItemNetCustomerTransferVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes its layout parameters from it.
   */
  @NonNull
  public static ItemNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_net_customer_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemNetCustomerTransferBinding>inflate(inflater, R.layout.item_net_customer_transfer, null, false, component);
  }

  /**
   * Binds a view already inflated from item_net_customer_transfer instead of inflating a new one;
   * the cast assumes that layout.
   */
  public static ItemNetCustomerTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetCustomerTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemNetCustomerTransferBinding)bind(component, view, R.layout.item_net_customer_transfer);
  }
}
