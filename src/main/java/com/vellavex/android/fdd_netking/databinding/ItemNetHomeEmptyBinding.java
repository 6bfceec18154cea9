/*
 * Declares the binding type for the item_net_home_empty layout. It holds that layout's TextView
 * and has no bindable variables. The static inflate overloads all go through
 * DataBindingUtil.inflate with the layout id, and the bind overloads wrap an already inflated
 * view, each casting the result to this type.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeEmptyBinding extends ViewDataBinding {
  /**
   * Text view from the layout, assigned once by the constructor and non-null afterwards.
   */
  @NonNull
  public final TextView emptyViewFgNetCustomer;

  protected ItemNetHomeEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewFgNetCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewFgNetCustomer = emptyViewFgNetCustomer;
  }

  @NonNull
  public static ItemNetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and does not become the parent.
    return (ItemNetHomeEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so no layout params are applied until the view is added somewhere.
    return (ItemNetHomeEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.item_net_home_empty, null, false, component);
  }

  public static ItemNetHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetHomeEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Used for a view already inflated from item_net_home_empty.
    return (ItemNetHomeEmptyBinding)bind(component, view, R.layout.item_net_home_empty);
  }
}
