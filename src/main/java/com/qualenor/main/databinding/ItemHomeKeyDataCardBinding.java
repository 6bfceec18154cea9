/*
 * Declares the typed binding for the key-data card layout, holding two bindable variables, a
 * core-data view model and a click-event handler, whose setters are left abstract for an
 * implementing subclass. Static inflate and bind overloads resolve the layout resource through
 * DataBindingUtil and cast the result, using the default binding component when none is given.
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
import com.qualenor.mvvm.main.clickevent.HomeCommonEvent;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;

public abstract class ItemHomeKeyDataCardBinding extends ViewDataBinding {
  /**
   * Both fields are protected so the implementing subclass can write them in its setters; the
   * getters just return them and give null until set.
   */
  @Bindable
  protected HomeCoreDataVM mViewModel;

  @Bindable
  protected HomeCommonEvent mEvent;

  /**
   * The subclass passes _localFieldCount to size its slots for observable-field listeners.
   */
  protected ItemHomeKeyDataCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeCoreDataVM viewModel);

  @Nullable
  public HomeCoreDataVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeCommonEvent event);

  @Nullable
  public HomeCommonEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeKeyDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeKeyDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on this layout inflating to this binding type; with attachToRoot true the
    // new view is added to root.
    return ((ItemHomeKeyDataCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_home_key_data_card, root, attachToRoot, component));
  }

  @NonNull
  public static ItemHomeKeyDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeKeyDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ((ItemHomeKeyDataCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_home_key_data_card, null, false, component));
  }

  public static ItemHomeKeyDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeKeyDataCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Finds or creates the binding for a view already inflated from this card layout, instead of
    // inflating a new one.
    return (ItemHomeKeyDataCardBinding)bind(component, view, R.layout.item_home_key_data_card);
  }
}
