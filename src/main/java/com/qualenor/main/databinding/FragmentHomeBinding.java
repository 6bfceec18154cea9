/*
 * Exposes the views of the fragment_home layout as final fields and holds two bindable variables,
 * a HomeEvent and a HomeViewModel, whose setters are left to a subclass. Every static inflate and
 * bind method goes through DataBindingUtil or ViewDataBinding with R.layout.fragment_home and
 * casts the result to this type, so callers get the concrete binding without naming it. Overloads
 * that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeEvent;
import com.qualenor.mvvm.main.viewmodel.HomeViewModel;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.mobile.widget.CircleImageView;
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout headUser;

  @NonNull
  public final RelativeLayout headUserView;

  @NonNull
  public final FddSupportRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userName;

  @NonNull
  public final LinearLayout userTools;

  @Bindable
  protected HomeEvent mEvent;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated tree, plus the number of
   * observable fields it tracks, which ViewDataBinding uses to size its listener slots;
   * FragmentHomeBindingImpl passes 5.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, RelativeLayout headUser, RelativeLayout headUserView,
      FddSupportRecyclerRefreshLayout refreshLayout, BaseTitleBar titleBar, TextView tvAdd,
      CircleImageView userHead, LinearLayout userName, LinearLayout userTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headUser = headUser;
    this.headUserView = headUserView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.userHead = userHead;
    this.userName = userName;
    this.userTools = userTools;
  }

  public abstract void setEvent(@Nullable HomeEvent event);

  /**
   * Returns whatever the last setEvent call stored in mEvent, or null before any call.
   */
  @Nullable
  public HomeEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns the value last stored by setViewModel, or null before any call.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new root view is not
    // added to it.
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_home, keyed by the layout id, instead of
   * inflating a new tree.
   */
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
