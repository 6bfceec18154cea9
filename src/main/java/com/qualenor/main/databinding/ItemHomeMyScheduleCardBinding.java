/*
 * Declares the binding for item_home_my_schedule_card. It holds the TimeChooseLayout found in that
 * layout plus the bindable event handler and view model, and leaves the setters to a concrete
 * subclass. The inflate overloads build a new view tree, while bind attaches to a view already
 * inflated from this layout.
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
import com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent;
import com.qualenor.mvvm.main.model.HomeMyScheduleCardVM;
import com.quavanor.mobile.widget.TimeChooseLayout;

public abstract class ItemHomeMyScheduleCardBinding extends ViewDataBinding {
  @NonNull
  public final TimeChooseLayout dayChooseLayout;

  /**
   * Written by the subclass setters. getEvent and getViewModel return whatever was last stored,
   * which is null before the first set.
   */
  @Bindable
  protected HomeMyScheduleEvent mEvent;

  @Bindable
  protected HomeMyScheduleCardVM mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observable listener
   * slots from it.
   */
  protected ItemHomeMyScheduleCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TimeChooseLayout dayChooseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChooseLayout = dayChooseLayout;
  }

  public abstract void setEvent(@Nullable HomeMyScheduleEvent Event);

  @Nullable
  public HomeMyScheduleCardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeMyScheduleCardVM ViewModel);

  @Nullable
  public HomeMyScheduleEvent getEvent() {
    return mEvent;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). Those without a
   * parent pass null and false, so the new root is left unattached.
   */
  @NonNull
  public static ItemHomeMyScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMyScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHomeMyScheduleCardBinding>inflate(inflater, R.layout.item_home_my_schedule_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMyScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMyScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHomeMyScheduleCardBinding>inflate(inflater, R.layout.item_home_my_schedule_card, null, false, component);
  }

  public static ItemHomeMyScheduleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeMyScheduleCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind is given this layout id to pick the matching binding. The cast assumes view is
    // the root of item_home_my_schedule_card.
    return (ItemHomeMyScheduleCardBinding)bind(component, view, R.layout.item_home_my_schedule_card);
  }
}
