/*
 * Binds the customer home header item layout, with an avatar image, a name container and two style
 * images, to two variables: a CustomerHomeHeaderViewModel and a NewHomeHeaderEvent. Each variable
 * has an abstract setter, left to the subclass, and a getter that returns the protected field. The
 * inflate and bind overloads all use the item_cutomer_home_header layout and the default binding
 * component when none is given.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.widget.CircleImageView;
import com.quavanor.netking.event.NewHomeHeaderEvent;
import com.quavanor.netking.vm.CustomerHomeHeaderViewModel;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemCutomerHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefineStyle;

  @NonNull
  public final ImageView ivDevelopStyle;

  /**
   * Null until setEvent runs; getEvent returns this field directly.
   */
  @Bindable
  protected NewHomeHeaderEvent mEvent;

  /**
   * Null until setViewModel runs; set independently of mEvent, so either can be present without
   * the other.
   */
  @Bindable
  protected CustomerHomeHeaderViewModel mViewModel;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userName;

  /**
   * The four views are stored once in final fields; _localFieldCount sizes the base class's set of
   * observed fields.
   */
  protected ItemCutomerHomeHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDefineStyle, ImageView ivDevelopStyle,
      CircleImageView userHead, LinearLayout userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefineStyle = ivDefineStyle;
    this.ivDevelopStyle = ivDevelopStyle;
    this.userHead = userHead;
    this.userName = userName;
  }

  public abstract void setEvent(@Nullable NewHomeHeaderEvent event);

  @Nullable
  public NewHomeHeaderEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable CustomerHomeHeaderViewModel viewModel);

  @Nullable
  public CustomerHomeHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCutomerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCutomerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view even when attachToRoot is false; the cast
    // relies on the library building the binding registered for this layout.
    return (ItemCutomerHomeHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_cutomer_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCutomerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCutomerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached root view with no layout params from a parent.
    return (ItemCutomerHomeHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_cutomer_home_header, null, false, component);
  }

  public static ItemCutomerHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCutomerHomeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return (ItemCutomerHomeHeaderBinding)bind(component, view, R.layout.item_cutomer_home_header);
  }
}
