/*
 * Abstract data-binding base for the item_filter_price layout, holding two bindable variables: an
 * ItemPriceEvent and an ItemPriceVM. A concrete subclass implements the two setters, and the
 * getters here simply return the stored fields. Every static inflate and bind overload resolves
 * against R.layout.item_filter_price and casts the result to this type. Overloads without a
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent(), so the shorter forms
 * behave like the longer ones with the default component.
 */
package com.quavanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.R;
import com.quavanor.mobile.widget.selectView.event.ItemPriceEvent;
import com.quavanor.mobile.widget.selectView.viewModel.ItemPriceVM;

public abstract class ItemFilterPriceBinding extends ViewDataBinding {
  /**
   * Bindable variable read by the layout's expressions. It is assigned only through the subclass's
   * setItemEvent, so getItemEvent returns null until that has run.
   */
  @Bindable
  protected ItemPriceEvent mItemEvent;

  @Bindable
  protected ItemPriceVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemFilterPriceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemEvent(@Nullable ItemPriceEvent itemEvent);

  public abstract void setViewModel(@Nullable ItemPriceVM viewModel);

  @Nullable
  public ItemPriceVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ItemPriceEvent getItemEvent() {
    return mItemEvent;
  }

  @NonNull
  public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class from the layout ID, so the cast holds as long as
    // item_filter_price maps to this binding.
    return ((ItemFilterPriceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_filter_price, root, attachToRoot, component));
  }

  @NonNull
  public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root
    // view.
    return ((ItemFilterPriceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_filter_price, null, false, component));
  }

  public static ItemFilterPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterPriceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view. The view must be the root of an item_filter_price layout, or
    // ViewDataBinding.bind rejects it.
    return (ItemFilterPriceBinding)bind(component, view, R.layout.item_filter_price);
  }
}
