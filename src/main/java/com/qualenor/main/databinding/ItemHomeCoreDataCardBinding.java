/*
 * Holds the bindable view model and event for the core-data card and a direct reference to its tab
 * line view. The concrete subclass implements the setters and so decides how new values reach the
 * views. The static inflate overloads build the item_home_core_data_card layout, and the bind
 * overloads wrap an existing root of it; when no component is passed, both fall back to the
 * default DataBindingComponent.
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
import com.qualenor.mvvm.main.clickevent.CoreDataEvent;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;

public abstract class ItemHomeCoreDataCardBinding extends ViewDataBinding {
  @NonNull
  public final View vTabLine;

  /**
   * Read by getViewModel; only the subclass setter stores a new value and requests a rebind.
   */
  @Bindable
  protected HomeCoreDataVM mViewModel;

  @Bindable
  protected CoreDataEvent mEvent;

  protected ItemHomeCoreDataCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View vTabLine) {
    // The local field count tells the base class how many observable fields will be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.vTabLine = vTabLine;
  }

  public abstract void setViewModel(@Nullable HomeCoreDataVM viewModel);

  @Nullable
  public HomeCoreDataVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable CoreDataEvent event);

  @Nullable
  public CoreDataEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeCoreDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCoreDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return DataBindingUtil.<ItemHomeCoreDataCardBinding>inflate(inflater, R.layout.item_home_core_data_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCoreDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCoreDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned view is detached and has no parent layout params.
    return DataBindingUtil.<ItemHomeCoreDataCardBinding>inflate(inflater, R.layout.item_home_core_data_card, null, false, component);
  }

  public static ItemHomeCoreDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCoreDataCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of item_home_core_data_card; the bound result is cast to
    // this type.
    return (ItemHomeCoreDataCardBinding)bind(component, view, R.layout.item_home_core_data_card);
  }
}
