/*
 * Holds the bindable view model and event for the discount-case card; unlike the other cards, it
 * keeps no direct view references. The setters are abstract, so a concrete subclass decides how
 * new values reach the views. The static inflate overloads create the item_home_discount_case_card
 * layout, and the bind overloads wrap an existing root of it, with DataBindingUtil's default
 * component used when none is passed.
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
import com.qualenor.mvvm.main.clickevent.HomeDiscountCaseVMEvent;
import com.qualenor.mvvm.main.model.HomeDiscountCaseVM;

public abstract class ItemHomeDiscountCaseCardBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; only the subclass's setViewModel assigns it and triggers a rebind.
   */
  @Bindable
  protected HomeDiscountCaseVM mViewModel;

  @Bindable
  protected HomeDiscountCaseVMEvent mEvent;

  protected ItemHomeDiscountCaseCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor takes only the local field count, because no view references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeDiscountCaseVM viewModel);

  @Nullable
  public HomeDiscountCaseVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeDiscountCaseVMEvent event);

  @Nullable
  public HomeDiscountCaseVMEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeDiscountCaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDiscountCaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The view is added to root only if attachToRoot is true; otherwise root supplies only layout
    // params.
    return DataBindingUtil.<ItemHomeDiscountCaseCardBinding>inflate(inflater, R.layout.item_home_discount_case_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscountCaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDiscountCaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the returned view is detached until the caller adds it.
    return DataBindingUtil.<ItemHomeDiscountCaseCardBinding>inflate(inflater, R.layout.item_home_discount_case_card, null, false, component);
  }

  public static ItemHomeDiscountCaseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeDiscountCaseCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of item_home_discount_case_card and casts the generic bind result to this
    // type.
    return (ItemHomeDiscountCaseCardBinding)bind(component, view, R.layout.item_home_discount_case_card);
  }
}
