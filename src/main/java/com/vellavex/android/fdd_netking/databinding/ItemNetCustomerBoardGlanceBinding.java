/*
 * Declares the typed view handles and the view-model slot for the item_net_customer_board_glance
 * layout, plus static factories that either inflate that layout or wrap a view already inflated
 * from it. Each inflate overload without a component forwards to its twin that takes
 * DataBindingUtil's default component, and those twins call DataBindingUtil.inflate with this
 * layout id. The view fields are filled once, in the constructor, by the Impl subclass, which also
 * implements setViewModel and so decides what a model change triggers; getViewModel only returns
 * the last stored value.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.view.HorizontalIconTextView;
import com.quavanor.netking.view.VerticalDataTextView;
import com.quavanor.netking.vm.ItemNetBoardDataGlanceVM;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetCustomerBoardGlanceBinding extends ViewDataBinding {
  @NonNull
  public final VerticalDataTextView addUpClickItemNetCustomerBoardGlance;

  @NonNull
  public final VerticalDataTextView addUpExposeItemNetCustomerBoardGlance;

  @NonNull
  public final VerticalDataTextView addUpFollowItemNetCustomerBoardGlance;

  @NonNull
  public final VerticalDataTextView addUpGainItemNetCustomerBoardGlance;

  @NonNull
  public final View bgdItemNetCustomerBoardGlance;

  @NonNull
  public final VerticalDataTextView followValidItemNetCustomerBoardGlance;

  @NonNull
  public final HorizontalIconTextView titleItemNetCustomerBoardGlance;

  @Bindable
  protected ItemNetBoardDataGlanceVM mViewModel;

  /**
   * Takes views the subclass has already located, so every final field is set before any binding
   * pass runs; _localFieldCount is how many observable slots may be registered, and the Impl
   * subclass passes 1, used for viewModel.data.
   */
  protected ItemNetCustomerBoardGlanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, VerticalDataTextView addUpClickItemNetCustomerBoardGlance,
      VerticalDataTextView addUpExposeItemNetCustomerBoardGlance,
      VerticalDataTextView addUpFollowItemNetCustomerBoardGlance,
      VerticalDataTextView addUpGainItemNetCustomerBoardGlance, View bgdItemNetCustomerBoardGlance,
      VerticalDataTextView followValidItemNetCustomerBoardGlance,
      HorizontalIconTextView titleItemNetCustomerBoardGlance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUpClickItemNetCustomerBoardGlance = addUpClickItemNetCustomerBoardGlance;
    this.addUpExposeItemNetCustomerBoardGlance = addUpExposeItemNetCustomerBoardGlance;
    this.addUpFollowItemNetCustomerBoardGlance = addUpFollowItemNetCustomerBoardGlance;
    this.addUpGainItemNetCustomerBoardGlance = addUpGainItemNetCustomerBoardGlance;
    this.bgdItemNetCustomerBoardGlance = bgdItemNetCustomerBoardGlance;
    this.followValidItemNetCustomerBoardGlance = followValidItemNetCustomerBoardGlance;
    this.titleItemNetCustomerBoardGlance = titleItemNetCustomerBoardGlance;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; with null, the five
   * counter views are bound to 0.
   */
  public abstract void setViewModel(@Nullable ItemNetBoardDataGlanceVM viewModel);

  @Nullable
  public ItemNetBoardDataGlanceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetCustomerBoardGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerBoardGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // add getRoot() to a container itself.
    return androidx.databinding.DataBindingUtil.<ItemNetCustomerBoardGlanceBinding>inflate(inflater, R.layout.item_net_customer_board_glance, null, false, component);
  }

  @NonNull
  public static ItemNetCustomerBoardGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerBoardGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<ItemNetCustomerBoardGlanceBinding>inflate(inflater, R.layout.item_net_customer_board_glance, root, attachToRoot, component);
  }

  public static ItemNetCustomerBoardGlanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetCustomerBoardGlanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Meant for a view inflated from item_net_customer_board_glance; the layout id tells the
    // binding framework which implementation to build for it.
    return (ItemNetCustomerBoardGlanceBinding)bind(component, view, R.layout.item_net_customer_board_glance);
  }

}
