/*
 * Abstract view binding for the item_net_customer_detail_log layout. It exposes six typed child
 * views of a call-log row and holds two bindable variables: a NetCustomerCallEntity row and a
 * NetCustomerDetailActivityVM. The static inflate and bind methods get a concrete instance through
 * DataBindingUtil, which picks the subclass for this layout id; that subclass fills the view
 * fields through the constructor and implements the abstract setters. Callers inflate or bind
 * first, then set itemData and viewModel. The getters return only what the setters stored, so they
 * return null until then.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.entity.NetCustomerCallEntity;
import com.quavanor.netking.vm.NetCustomerDetailActivityVM;
import com.google.android.material.button.MaterialButton;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetCustomerDetailLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerItemNetCustomerDetailLog;

  @NonNull
  public final TextView descItemNetCustomerDetailLog;

  @NonNull
  public final TextView durationItemNetCustomerDetailLog;

  @NonNull
  public final MaterialButton labelItemNetCustomerDetailLog;

  @NonNull
  public final TextView statusItemNetCustomerDetailLog;

  @NonNull
  public final TextView timeItemNetCustomerDetailLog;

  /**
   * Row entity read when the views are rebound and when the view at index 7 is clicked; it is null
   * until setItemData runs.
   */
  @Bindable
  protected NetCustomerCallEntity mItemData;

  /**
   * Screen view model that receives the row's click; while it is null the click handler does
   * nothing.
   */
  @Bindable
  protected NetCustomerDetailActivityVM mViewModel;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy; _localFieldCount
   * is the number of observable fields the binding watches, and the subclass passes zero.
   */
  protected ItemNetCustomerDetailLogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerItemNetCustomerDetailLog, TextView descItemNetCustomerDetailLog,
      TextView durationItemNetCustomerDetailLog, MaterialButton labelItemNetCustomerDetailLog,
      TextView statusItemNetCustomerDetailLog, TextView timeItemNetCustomerDetailLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItemNetCustomerDetailLog = containerItemNetCustomerDetailLog;
    this.descItemNetCustomerDetailLog = descItemNetCustomerDetailLog;
    this.durationItemNetCustomerDetailLog = durationItemNetCustomerDetailLog;
    this.labelItemNetCustomerDetailLog = labelItemNetCustomerDetailLog;
    this.statusItemNetCustomerDetailLog = statusItemNetCustomerDetailLog;
    this.timeItemNetCustomerDetailLog = timeItemNetCustomerDetailLog;
  }

  public abstract void setItemData(@Nullable NetCustomerCallEntity itemData);

  @Nullable
  public NetCustomerCallEntity getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable NetCustomerDetailActivityVM viewModel);

  @Nullable
  public NetCustomerDetailActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemNetCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_net_customer_detail_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemNetCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemNetCustomerDetailLogBinding>inflate(inflater, R.layout.item_net_customer_detail_log, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the cast assumes the view
   * comes from item_net_customer_detail_log.
   */
  public static ItemNetCustomerDetailLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetCustomerDetailLogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemNetCustomerDetailLogBinding)bind(component, view, R.layout.item_net_customer_detail_log);
  }
}
