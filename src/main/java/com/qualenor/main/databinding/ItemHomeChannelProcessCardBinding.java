/*
 * Declares the base binding type for the channel process card layout. It holds the bindable view
 * model and click-event handler, leaving their setters to a concrete subclass. Static factories
 * either inflate R.layout.item_home_channel_process_card or bind an existing view, and cast the
 * result to this type.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.model.HomeChannelProcessCardVM;

public abstract class ItemHomeChannelProcessCardBinding extends ViewDataBinding {
  @Bindable
  protected HomeChannelProcessCardVM mViewModel;

  @Bindable
  protected com.qualenor.mvvm.main.clickevent.HomeCommonEvent mEvent;

  /**
   * _localFieldCount is the number of observables the concrete subclass will register listeners
   * on.
   */
  protected ItemHomeChannelProcessCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeChannelProcessCardVM viewModel);

  @Nullable
  public HomeChannelProcessCardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeCommonEvent event);

  @Nullable
  public com.qualenor.mvvm.main.clickevent.HomeCommonEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeChannelProcessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeChannelProcessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHomeChannelProcessCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_channel_process_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeChannelProcessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeChannelProcessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied; the
    // caller adds the root view itself.
    return (ItemHomeChannelProcessCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_channel_process_card, null, false, bindingComponent);
  }

  public static ItemHomeChannelProcessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeChannelProcessCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout, using the same layout id as inflate.
    return (ItemHomeChannelProcessCardBinding)bind(bindingComponent, view, R.layout.item_home_channel_process_card);
  }
}
