/*
 * Declares the two bound views of the item_net_customer_board_title layout, a MaterialButton and a
 * TextView, and its two variables: an item click event and the title view model. Static factories
 * inflate the layout or wrap a view already inflated from it, and overloads without a component
 * forward to those using DataBindingUtil's default component. The Impl subclass supplies both
 * setters, which decide what a change triggers; the getters return the last stored value, possibly
 * null.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.netking.vm.ItemNetBoardDataTitleVM;
import com.google.android.material.button.MaterialButton;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetCustomerBoardTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buildingItemNetCustomerBoardTitle;

  @NonNull
  public final TextView levelItemNetCustomerBoardTitle;

  /**
   * Read only when the button is clicked; that click is forwarded only if both this and mViewModel
   * are non-null.
   */
  @Bindable
  protected BaseEvent mItemEvent;

  @Bindable
  protected ItemNetBoardDataTitleVM mViewModel;

  /**
   * The Impl subclass passes 2 as _localFieldCount: one slot for the model's title count and one
   * for its data field.
   */
  protected ItemNetCustomerBoardTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buildingItemNetCustomerBoardTitle,
      TextView levelItemNetCustomerBoardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingItemNetCustomerBoardTitle = buildingItemNetCustomerBoardTitle;
    this.levelItemNetCustomerBoardTitle = levelItemNetCustomerBoardTitle;
  }

  /**
   * Implementations store the event and mark it dirty, but no view property depends on it; it
   * matters only to the button's click handler.
   */
  public abstract void setItemEvent(@Nullable BaseEvent itemEvent);

  @Nullable
  public BaseEvent getItemEvent() {
    return mItemEvent;
  }

  /**
   * Implementations re-read every model-driven value and re-register both observables of the new
   * model.
   */
  public abstract void setViewModel(@Nullable ItemNetBoardDataTitleVM viewModel);

  @Nullable
  public ItemNetBoardDataTitleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetCustomerBoardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() to a container
    // itself.
    return androidx.databinding.DataBindingUtil.<ItemNetCustomerBoardTitleBinding>inflate(inflater, R.layout.item_net_customer_board_title, null, false, component);
  }

  @NonNull
  public static ItemNetCustomerBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<ItemNetCustomerBoardTitleBinding>inflate(inflater, R.layout.item_net_customer_board_title, root, attachToRoot, component);
  }

  public static ItemNetCustomerBoardTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetCustomerBoardTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Meant for a view inflated from item_net_customer_board_title; the layout id selects the
    // implementation the framework builds.
    return (ItemNetCustomerBoardTitleBinding)bind(component, view, R.layout.item_net_customer_board_title);
  }

}
