/*
 * Binds the item_core_data layout, which exposes no view fields and one bindable variable,
 * mViewModel of type CoreDataSingleItemVM. Every static inflate and bind overload reaches
 * DataBindingUtil with that layout id. The abstract setViewModel is left to a subclass that does
 * the rebinding.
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
import com.qualenor.mvvm.main.model.CoreDataSingleItemVM;

public abstract class ItemCoreDataBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected CoreDataSingleItemVM mViewModel;

  /**
   * No views are passed up because this binding names none. The caller gives the count of
   * observable fields tracked.
   */
  protected ItemCoreDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CoreDataSingleItemVM viewModel);

  @Nullable
  public CoreDataSingleItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class mapped to this layout id.
    return (ItemCoreDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_core_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the view with no parent and unattached, so the caller adds it.
    return (ItemCoreDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_core_data, null, false, component);
  }

  public static ItemCoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoreDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from item_core_data for this type to come back.
    return (ItemCoreDataBinding)bind(component, view, R.layout.item_core_data);
  }
}
