/*
 * Declares the typed binding for the item_net_home_fragment_project layout. It exposes the
 * commissionIcon text view and the houseChiose image as public fields, and it holds the bindable
 * NetHomeProjectViewModel and NetHomeProjectEvent. Instances come from the inflate and bind
 * overloads, which fall back to DataBindingUtil's default component when none is given. The
 * subclass implements the setters so that each assignment flags a change.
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

import com.quavanor.netking.event.NetHomeProjectEvent;
import com.quavanor.netking.vm.NetHomeProjectViewModel;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeFragmentProjectBinding extends ViewDataBinding {
  /**
   * Written through setViewModel and read by getViewModel. The subclass also reads it when
   * handling clicks.
   */
  @Bindable
  protected NetHomeProjectViewModel mViewModel;

  @Bindable
  protected NetHomeProjectEvent mEvent;

  @NonNull
  public final TextView commissionIcon;

  @NonNull
  public final ImageView houseChiose;

  /**
   * _localFieldCount sizes the observer slots that the subclass fills with updateRegistration.
   */
  protected ItemNetHomeFragmentProjectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commissionIcon, ImageView houseChiose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionIcon = commissionIcon;
    this.houseChiose = houseChiose;
  }

  public abstract void setViewModel(@Nullable NetHomeProjectViewModel viewModel);

  @Nullable
  public NetHomeProjectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable NetHomeProjectEvent event);

  @Nullable
  public NetHomeProjectEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemNetHomeFragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeFragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root. The cast relies on the
    // framework returning the concrete binding registered for this layout.
    return (ItemNetHomeFragmentProjectBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_home_fragment_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeFragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeFragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so nothing is attached and no parent layout params are resolved.
    return (ItemNetHomeFragmentProjectBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_home_fragment_project, null, false, component);
  }

  public static ItemNetHomeFragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetHomeFragmentProjectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the root of this layout so that its binding tags can be mapped.
    return (ItemNetHomeFragmentProjectBinding)bind(component, view, R.layout.item_net_home_fragment_project);
  }
}
