/*
 * Defines the typed handle for the home team data card layout. It exposes a TimeChooseLayout named
 * dayChooseLayout and a LinearLayout named llTag, and holds a HomeMyScheduleCardVM and a
 * HomeMyScheduleEvent for the layout's expressions. Instances come only from the static inflate
 * and bind factories, which pass R.layout.item_home_team_data_card to DataBindingUtil and cast the
 * result. The abstract setters are left to a subclass, and the getters return whatever was last
 * stored.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ItemHomeTeamDataCardBinding extends ViewDataBinding {
  @NonNull
  public final TimeChooseLayout dayChooseLayout;

  @NonNull
  public final LinearLayout llTag;

  @Bindable
  protected HomeMyScheduleCardVM mViewModel;

  @Bindable
  protected HomeMyScheduleEvent mEvent;

  /**
   * Both views come from the subclass's view mapping of the root. The local field count sets how
   * many observable slots ViewDataBinding keeps for this card.
   */
  protected ItemHomeTeamDataCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TimeChooseLayout dayChooseLayout, LinearLayout llTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChooseLayout = dayChooseLayout;
    this.llTag = llTag;
  }

  /**
   * Only declared here. The getter below returns the stored field, so it reflects a new value only
   * if the subclass assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeMyScheduleCardVM viewModel);

  @Nullable
  public HomeMyScheduleCardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeMyScheduleEvent event);

  @Nullable
  public HomeMyScheduleEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeTeamDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given, as do the other overloads
    // without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTeamDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeTeamDataCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_team_data_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTeamDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTeamDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, so layout params from a
    // parent are not applied until the caller adds it.
    return (ItemHomeTeamDataCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_team_data_card, null, false, component);
  }

  public static ItemHomeTeamDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeTeamDataCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_home_team_data_card. A view from any other
    // layout fails here.
    return (ItemHomeTeamDataCardBinding)bind(component, view, R.layout.item_home_team_data_card);
  }
}
