/*
 * Declares the binding for the item_home_net_header layout. It exposes the four views with ids,
 * holds the event and view-model variables that ItemHomeNetHeaderBindingImpl sets and rebinds, and
 * offers static inflate and bind entry points. Each entry point goes through DataBindingUtil with
 * R.layout.item_home_net_header and casts the result. When no component is passed, it uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualenor.main.databinding;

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

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeHeaderEvent;
import com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel;
import com.quavanor.mobile.widget.CircleImageView;

public abstract class ItemHomeNetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefineStyle;

  @NonNull
  public final ImageView ivDevelopStyle;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userName;

  /**
   * Protected so the subclass setter can store it directly; getEvent returns whatever was last
   * set, possibly null.
   */
  @Bindable
  protected HomeHeaderEvent mEvent;

  @Bindable
  protected HomeHeaderViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass will
   * watch.
   */
  protected ItemHomeNetHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefineStyle, ImageView ivDevelopStyle, CircleImageView userHead,
      LinearLayout userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefineStyle = ivDefineStyle;
    this.ivDevelopStyle = ivDevelopStyle;
    this.userHead = userHead;
    this.userName = userName;
  }

  /**
   * ItemHomeNetHeaderBindingImpl stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setEvent(@Nullable HomeHeaderEvent event);

  @Nullable
  public HomeHeaderEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable HomeHeaderViewModel viewModel);

  @Nullable
  public HomeHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeNetHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_net_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the root view gets no layout params from a parent.
    return (ItemHomeNetHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_net_header, null, false, component);
  }

  public static ItemHomeNetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeNetHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemHomeNetHeaderBinding)bind(component, view, R.layout.item_home_net_header);
  }
}
