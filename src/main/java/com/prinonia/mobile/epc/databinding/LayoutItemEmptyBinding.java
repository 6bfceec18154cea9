/*
 * Declares the typed binding for the layout_item_empty layout: one public button view plus two
 * bindable variables, a view model and a click handler. The setters are abstract and the generated
 * implementation class supplies them, while the getters only read the protected fields that those
 * setters fill. Each inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind
 * with R.layout.layout_item_empty, so a caller gets an instance tied to that layout.
 */
package com.prinonia.mobile.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mobile.epc.R;
import com.prinonia.mobile.epc.model.EmptyPageItemEvent;
import com.prinonia.mobile.epc.model.EmptyPageItemVM;

public abstract class LayoutItemEmptyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view that the implementation locates in the inflated
   * layout.
   */
  @NonNull
  public final TextView emptyOperateBTN;

  /**
   * Written by setViewModel in the implementation; the getter returns null until a model is set.
   */
  @Bindable
  protected EmptyPageItemVM mViewModel;

  @Bindable
  protected EmptyPageItemEvent mItemEvent;

  protected LayoutItemEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView emptyOperateBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOperateBTN = emptyOperateBTN;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * views do not change synchronously.
   */
  public abstract void setViewModel(@Nullable EmptyPageItemVM viewModel);

  @Nullable
  public EmptyPageItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setItemEvent(@Nullable EmptyPageItemEvent itemEvent);

  @Nullable
  public EmptyPageItemEvent getItemEvent() {
    return mItemEvent;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater rule for
   * the given parent.
   */
  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutItemEmptyBinding>inflate(inflater, R.layout.layout_item_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return DataBindingUtil.<LayoutItemEmptyBinding>inflate(inflater, R.layout.layout_item_empty, null, false, bindingComponent);
  }

  public static LayoutItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from layout_item_empty; a view from another layout
    // does not produce this binding type.
    return (LayoutItemEmptyBinding)bind(bindingComponent, view, R.layout.layout_item_empty);
  }
}
