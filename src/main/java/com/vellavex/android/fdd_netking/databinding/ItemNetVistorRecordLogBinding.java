/*
 * Declares the typed handle for the item_net_vistor_record_log layout: final fields for its five
 * id-bearing views, the two bindable variables mEvent and mViewModel, and static inflate and bind
 * helpers. Those helpers go through DataBindingUtil and cast the result to this type. The setters
 * are abstract, so the concrete binding decides how each variable triggers a refresh:
 * ItemNetVistorRecordLogBindingImpl stores the event without a rebind and marks the view model
 * dirty.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.event.VisitorRecordEvent;
import com.quavanor.netking.vm.ItemVisitorRecordVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetVistorRecordLogBinding extends ViewDataBinding {
  @NonNull
  public final View circle1;

  @NonNull
  public final RelativeLayout ivCover;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  @Bindable
  protected VisitorRecordEvent mEvent;

  @Bindable
  protected ItemVisitorRecordVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * the view arguments in this order from its bindings array.
   */
  protected ItemNetVistorRecordLogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View circle1, RelativeLayout ivCover, View line1, View line2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
  }

  public abstract void setEvent(@Nullable VisitorRecordEvent event);

  @Nullable
  public VisitorRecordEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable ItemVisitorRecordVM viewModel);

  @Nullable
  public ItemVisitorRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetVistorRecordLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetVistorRecordLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning this layout's binding; any other type fails
    // with ClassCastException.
    return (ItemNetVistorRecordLogBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_vistor_record_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetVistorRecordLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetVistorRecordLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the binding's root view to a container
    // itself.
    return (ItemNetVistorRecordLogBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_vistor_record_log, null, false, component);
  }

  public static ItemNetVistorRecordLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetVistorRecordLogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemNetVistorRecordLogBinding)bind(component, view, R.layout.item_net_vistor_record_log);
  }
}
