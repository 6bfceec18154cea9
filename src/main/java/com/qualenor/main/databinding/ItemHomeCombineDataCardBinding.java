/*
 * Holds the bindable view model and event for the combine-data card layout, plus direct references
 * to its day chooser, tag row and tab line. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. The static inflate and bind overloads create or
 * attach an instance for the item_home_combine_data_card layout, using the default binding
 * component when none is given.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.CombineDataEvent;
import com.qualenor.mvvm.main.model.HomeCombineDataVM;
import com.quavanor.mobile.widget.TimeChooseLayout;

public abstract class ItemHomeCombineDataCardBinding extends ViewDataBinding {
  @NonNull
  public final TimeChooseLayout dayChooseLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final View vTabLine;

  /**
   * Read by getViewModel. Assignment and rebinding happen in the subclass's setViewModel.
   */
  @Bindable
  protected HomeCombineDataVM mViewModel;

  @Bindable
  protected CombineDataEvent mEvent;

  protected ItemHomeCombineDataCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TimeChooseLayout dayChooseLayout, LinearLayout llTag, View vTabLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChooseLayout = dayChooseLayout;
    this.llTag = llTag;
    this.vTabLine = vTabLine;
  }

  public abstract void setViewModel(@Nullable HomeCombineDataVM viewModel);

  @Nullable
  public HomeCombineDataVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable CombineDataEvent event);

  @Nullable
  public CombineDataEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeCombineDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCombineDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the view is only sized against root and is not added to it.
    return DataBindingUtil.<ItemHomeCombineDataCardBinding>inflate(inflater, R.layout.item_home_combine_data_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCombineDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCombineDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent means the view is not attached and gets no layout params from a parent.
    return DataBindingUtil.<ItemHomeCombineDataCardBinding>inflate(inflater, R.layout.item_home_combine_data_card, null, false, component);
  }

  public static ItemHomeCombineDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCombineDataCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root of item_home_combine_data_card; the result of the generic bind
    // is cast to this type.
    return (ItemHomeCombineDataCardBinding)bind(component, view, R.layout.item_home_combine_data_card);
  }
}
