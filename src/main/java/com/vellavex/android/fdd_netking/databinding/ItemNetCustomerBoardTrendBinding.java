/*
 * Declares the binding surface for the customer board trend list item. It holds one final field
 * per view in R.layout.item_net_customer_board_trend, which a subclass fills through the
 * constructor, plus a bindable slot for an ItemNetBoardDataTrendVM. The static inflate overloads
 * create the layout through DataBindingUtil, and the bind overloads attach to a view that is
 * already inflated. Every overload without a DataBindingComponent argument passes
 * DataBindingUtil.getDefaultComponent(). How the views react to the model is left to the concrete
 * subclass, which must implement setViewModel.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.view.HorizontalIconTextView;
import com.quavanor.netking.view.NetKingDateLayout;
import com.quavanor.netking.view.NetKingStyleChart;
import com.quavanor.netking.view.VerticalDataTextView;
import com.quavanor.netking.vm.ItemNetBoardDataTrendVM;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.vellavex.android.fdd_netking.R;

/**
 * Abstract so that callers can hold this type and its public view fields while the subclass
 * supplies change tracking and rebinding.
 */
public abstract class ItemNetCustomerBoardTrendBinding extends ViewDataBinding {
  @NonNull
  public final VerticalDataTextView addUpClickItemNetCustomerBoardTrend;

  @NonNull
  public final VerticalDataTextView addUpExposeItemNetCustomerBoardTrend;

  @NonNull
  public final VerticalDataTextView addUpGainItemNetCustomerBoardTrend;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgdItemNetCustomerBoardTrend;

  @NonNull
  public final NetKingStyleChart chartItemNetCustomerBoardTrend;

  @NonNull
  public final Chip chipClickItemNetCustomerBoardTrend;

  @NonNull
  public final Chip chipExposeItemNetCustomerBoardTrend;

  @NonNull
  public final Chip chipGainCustomerItemNetCustomerBoardTrend;

  @NonNull
  public final ChipGroup chipGroupItemNetCustomerBoardTrend;

  /**
   * Also typed as plain View, like bgdItemNetCustomerBoardTrend.
   */
  @NonNull
  public final View guideItemNetCustomerBoardTrend;

  @NonNull
  public final HorizontalIconTextView subTitleItemNetCustomerBoardTrend;

  @NonNull
  public final NetKingDateLayout timeItemNetCustomerBoardTrend;

  @NonNull
  public final HorizontalIconTextView titleItemNetCustomerBoardTrend;

  @Bindable
  protected ItemNetBoardDataTrendVM mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable registration slots to
   * reserve. The view arguments are stored in the fields exactly as passed.
   */
  protected ItemNetCustomerBoardTrendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, VerticalDataTextView addUpClickItemNetCustomerBoardTrend,
      VerticalDataTextView addUpExposeItemNetCustomerBoardTrend,
      VerticalDataTextView addUpGainItemNetCustomerBoardTrend, View bgdItemNetCustomerBoardTrend,
      NetKingStyleChart chartItemNetCustomerBoardTrend, Chip chipClickItemNetCustomerBoardTrend,
      Chip chipExposeItemNetCustomerBoardTrend, Chip chipGainCustomerItemNetCustomerBoardTrend,
      ChipGroup chipGroupItemNetCustomerBoardTrend, View guideItemNetCustomerBoardTrend,
      HorizontalIconTextView subTitleItemNetCustomerBoardTrend,
      NetKingDateLayout timeItemNetCustomerBoardTrend,
      HorizontalIconTextView titleItemNetCustomerBoardTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUpClickItemNetCustomerBoardTrend = addUpClickItemNetCustomerBoardTrend;
    this.addUpExposeItemNetCustomerBoardTrend = addUpExposeItemNetCustomerBoardTrend;
    this.addUpGainItemNetCustomerBoardTrend = addUpGainItemNetCustomerBoardTrend;
    this.bgdItemNetCustomerBoardTrend = bgdItemNetCustomerBoardTrend;
    this.chartItemNetCustomerBoardTrend = chartItemNetCustomerBoardTrend;
    this.chipClickItemNetCustomerBoardTrend = chipClickItemNetCustomerBoardTrend;
    this.chipExposeItemNetCustomerBoardTrend = chipExposeItemNetCustomerBoardTrend;
    this.chipGainCustomerItemNetCustomerBoardTrend = chipGainCustomerItemNetCustomerBoardTrend;
    this.chipGroupItemNetCustomerBoardTrend = chipGroupItemNetCustomerBoardTrend;
    this.guideItemNetCustomerBoardTrend = guideItemNetCustomerBoardTrend;
    this.subTitleItemNetCustomerBoardTrend = subTitleItemNetCustomerBoardTrend;
    this.timeItemNetCustomerBoardTrend = timeItemNetCustomerBoardTrend;
    this.titleItemNetCustomerBoardTrend = titleItemNetCustomerBoardTrend;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind. Null is
   * accepted, and the subclass then rebinds with defaults: zero totals and null chart data.
   */
  public abstract void setViewModel(@Nullable ItemNetBoardDataTrendVM viewModel);

  @Nullable
  public ItemNetBoardDataTrendVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetCustomerBoardTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerBoardTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout resource maps to this binding type.
    return (ItemNetCustomerBoardTrendBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_customer_board_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetCustomerBoardTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerBoardTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemNetCustomerBoardTrendBinding)DataBindingUtil.inflate(inflater, R.layout.item_net_customer_board_trend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemNetCustomerBoardTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetCustomerBoardTrendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes this layout id to ViewDataBinding.bind. The view must come from
    // item_net_customer_board_trend for the cast to hold.
    return (ItemNetCustomerBoardTrendBinding)bind(component, view, R.layout.item_net_customer_board_trend);
  }
}
