/*
 * Holds the bindable view model and event for the coupon-setting card and direct references to its
 * content and report rows and its count, coupon type and remark text views. The setters are
 * abstract, so the concrete subclass decides how new values update these views. The static inflate
 * overloads create the item_home_coupon_setting_card layout, and the bind overloads attach to an
 * existing root of it, using the default binding component when none is supplied.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent;
import com.qualenor.mvvm.main.model.HomeCouponSettingVM;

public abstract class ItemHomeCouponSettingCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvRemark;

  /**
   * Returned by getViewModel; assignment and rebinding come from the subclass's setViewModel.
   */
  @Bindable
  protected HomeCouponSettingVM mViewModel;

  @Bindable
  protected HomeCouponSettingEvent mEvent;

  protected ItemHomeCouponSettingCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llReport, TextView tvCount,
      TextView tvCouponType, TextView tvRemark) {
    // The base class reserves _localFieldCount observable slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // The five view references are fixed at construction and stay the same for the life of the
    // binding.
    this.llContent = llContent;
    this.llReport = llReport;
    this.tvCount = tvCount;
    this.tvCouponType = tvCouponType;
    this.tvRemark = tvRemark;
  }

  public abstract void setViewModel(@Nullable HomeCouponSettingVM viewModel);

  @Nullable
  public HomeCouponSettingVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeCouponSettingEvent event);

  @Nullable
  public HomeCouponSettingEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeCouponSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCouponSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root or only measured against it.
    return DataBindingUtil.<ItemHomeCouponSettingCardBinding>inflate(inflater, R.layout.item_home_coupon_setting_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCouponSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCouponSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflating without a parent leaves the view detached, so the caller adds it.
    return DataBindingUtil.<ItemHomeCouponSettingCardBinding>inflate(inflater, R.layout.item_home_coupon_setting_card, null, false, component);
  }

  public static ItemHomeCouponSettingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCouponSettingCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root of item_home_coupon_setting_card; the generic bind result is
    // cast here.
    return (ItemHomeCouponSettingCardBinding)bind(component, view, R.layout.item_home_coupon_setting_card);
  }
}
