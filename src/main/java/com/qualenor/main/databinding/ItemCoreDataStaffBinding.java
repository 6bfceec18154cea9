/*
 * Binds the item_core_data_staff layout, with one bindable variable, mViewModel of type
 * StaffItemVM, and no view fields. All static inflate and bind overloads lead to DataBindingUtil
 * with that layout id. A concrete subclass provides setViewModel and the rebinding.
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
import com.qualenor.mvvm.main.model.StaffItemVM;

public abstract class ItemCoreDataStaffBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to the subclass's setViewModel, and is null before the first call.
   */
  @Bindable
  protected StaffItemVM mViewModel;

  /**
   * This binding exposes no views, so only the component, the root and the tracked observable
   * count go to the base class.
   */
  protected ItemCoreDataStaffBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StaffItemVM viewModel);

  @Nullable
  public StaffItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCoreDataStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoreDataStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new view is added to root. The cast holds because the binding
    // class is chosen by this layout id.
    return (ItemCoreDataStaffBinding)DataBindingUtil.inflate(inflater, R.layout.item_core_data_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoreDataStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoreDataStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (ItemCoreDataStaffBinding)DataBindingUtil.inflate(inflater, R.layout.item_core_data_staff, null, false, component);
  }

  public static ItemCoreDataStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoreDataStaffBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from item_core_data_staff for the lookup to produce this type.
    return (ItemCoreDataStaffBinding)bind(component, view, R.layout.item_core_data_staff);
  }
}
