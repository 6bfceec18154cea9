/*
 * Abstract data-binding class for the item_home_month_store_card layout, with two bindable
 * variables: a MonthStoreBandEvent handler and a HomeMonthStoreCardVM view model. Getters return
 * the stored fields, but the setters are abstract, so a subclass decides how a change marks the
 * binding dirty. The factory overloads without a component use DataBindingUtil's default
 * component. The others inflate or bind this layout id and cast the result to this type.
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
import com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent;
import com.qualenor.mvvm.main.model.HomeMonthStoreCardVM;

public abstract class ItemHomeMonthStoreCardBinding extends ViewDataBinding {
  /**
   * Kept as a field so the subclass can read it when it binds or handles input.
   */
  @Bindable
  protected MonthStoreBandEvent mEvent;

  @Bindable
  protected HomeMonthStoreCardVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass can register.
   */
  protected ItemHomeMonthStoreCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HomeMonthStoreCardVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MonthStoreBandEvent getEvent() {
    return mEvent;
  }

  public abstract void setEvent(@Nullable MonthStoreBandEvent Event);

  public abstract void setViewModel(@Nullable HomeMonthStoreCardVM ViewModel);

  @NonNull
  public static ItemHomeMonthStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all three-argument inflation shares one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMonthStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout id is bound to a subclass of this type; any other class
    // throws ClassCastException.
    return (ItemHomeMonthStoreCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_month_store_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMonthStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMonthStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // parent itself.
    return (ItemHomeMonthStoreCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_month_store_card, null, false, component);
  }

  public static ItemHomeMonthStoreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeMonthStoreCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that already came from this layout, without inflating a new one.
    return (ItemHomeMonthStoreCardBinding)bind(component, view, R.layout.item_home_month_store_card);
  }
}
