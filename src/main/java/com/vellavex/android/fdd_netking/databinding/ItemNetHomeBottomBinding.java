/*
 * Abstract binding for the item_net_home_bottom layout, with no child view fields and no
 * variables. Its inflate and bind overloads only route through DataBindingUtil with the layout id,
 * using the default component unless one is given. That returns the concrete subclass for this
 * layout.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeBottomBinding extends ViewDataBinding {
  /**
   * Passes the root and the count of watched observable fields straight to the base binding; there
   * are no views to store.
   */
  protected ItemNetHomeBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNetHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_net_home_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no layout parameters come from a container.
   */
  @NonNull
  public static ItemNetHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemNetHomeBottomBinding>inflate(inflater, R.layout.item_net_home_bottom, null, false, component);
  }

  public static ItemNetHomeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_net_home_bottom.
   */
  public static ItemNetHomeBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemNetHomeBottomBinding)bind(component, view, R.layout.item_net_home_bottom);
  }
}
