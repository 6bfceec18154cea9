/*
 * Holds the bindable view model and event for the contribute-distribution card and a direct
 * reference to its day chooser. The setters are abstract, so a concrete subclass decides how new
 * values reach the views. The static inflate overloads create the
 * item_home_contribute_distribution_card layout, and the bind overloads attach to an existing root
 * of that layout; both use the default binding component unless one is given.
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
import com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent;
import com.qualenor.mvvm.main.model.HomeTrendAndContributeVM;
import com.quavanor.mobile.widget.TimeChooseLayout;

public abstract class ItemHomeContributeDistributionCardBinding extends ViewDataBinding {
  @NonNull
  public final TimeChooseLayout dayChooseLayout;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it and triggers rebinding.
   */
  @Bindable
  protected HomeTrendAndContributeVM mViewModel;

  @Bindable
  protected TrendAndContributeEvent mEvent;

  protected ItemHomeContributeDistributionCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TimeChooseLayout dayChooseLayout) {
    // The local field count sets how many observable slots ViewDataBinding reserves for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChooseLayout = dayChooseLayout;
  }

  public abstract void setViewModel(@Nullable HomeTrendAndContributeVM viewModel);

  @Nullable
  public HomeTrendAndContributeVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable TrendAndContributeEvent event);

  @Nullable
  public TrendAndContributeEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeContributeDistributionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContributeDistributionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return DataBindingUtil.<ItemHomeContributeDistributionCardBinding>inflate(inflater, R.layout.item_home_contribute_distribution_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContributeDistributionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContributeDistributionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return DataBindingUtil.<ItemHomeContributeDistributionCardBinding>inflate(inflater, R.layout.item_home_contribute_distribution_card, null, false, component);
  }

  public static ItemHomeContributeDistributionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeContributeDistributionCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of item_home_contribute_distribution_card; the generic result is cast
    // to this binding type.
    return (ItemHomeContributeDistributionCardBinding)bind(component, view, R.layout.item_home_contribute_distribution_card);
  }
}
