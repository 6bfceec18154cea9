/*
 * Abstract data-binding class for the item_home_month_project_card layout, holding the two
 * bindable variables it exposes: a click-event handler and a rank-card view model. The getters
 * return the stored fields, but the setters are abstract, so a concrete subclass decides how a
 * change schedules a rebind. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to DataBindingUtil or ViewDataBinding and cast the result to this type.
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
import com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM;

public abstract class ItemHomeMonthProjectCardBinding extends ViewDataBinding {
  /**
   * Read by the subclass when the text view is clicked, not during binding.
   */
  @Bindable
  protected HomeCommonEvent mEvent;

  @Bindable
  protected HomeMonthTradeRankCardVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class can register; the subclass
   * passes 1.
   */
  protected ItemHomeMonthProjectCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HomeMonthTradeRankCardVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeCommonEvent getEvent() {
    return mEvent;
  }

  public abstract void setEvent(@Nullable HomeCommonEvent event);

  public abstract void setViewModel(@Nullable HomeMonthTradeRankCardVM viewModel);

  @NonNull
  public static ItemHomeMonthProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMonthProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout resource is bound to a subclass of this type; any other
    // class throws ClassCastException.
    return (ItemHomeMonthProjectCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_month_project_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMonthProjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMonthProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and attachToRoot false returns a detached view, with no parent layout
    // params applied.
    return (ItemHomeMonthProjectCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_month_project_card, null, false, component);
  }

  public static ItemHomeMonthProjectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeMonthProjectCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemHomeMonthProjectCardBinding)bind(component, view, R.layout.item_home_month_project_card);
  }
}
