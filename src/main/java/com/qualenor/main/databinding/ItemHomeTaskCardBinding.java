/*
 * Defines the typed handle for the home task card layout. Callers get an instance through the
 * static inflate and bind factories, which all go through DataBindingUtil with
 * R.layout.item_home_task_card and cast the result to this type. They then hand the card a
 * HomeTaskListVM and a HomeTaskEvent through the setters. The event-wired text view is exposed as
 * tvEvent, and the concrete subclass decides what the setters do.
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
import com.qualenor.mvvm.main.clickevent.HomeTaskEvent;
import com.qualenor.mvvm.main.model.HomeTaskListVM;
import com.quavanor.mobile.widget.VariableTextView;

public abstract class ItemHomeTaskCardBinding extends ViewDataBinding {
  @NonNull
  public final VariableTextView tvEvent;

  @Bindable
  protected HomeTaskListVM mViewModel;

  @Bindable
  protected HomeTaskEvent mEvent;

  /**
   * The local field count is passed through to ViewDataBinding so the subclass can keep that many
   * observable registrations, and tvEvent comes from the view array the subclass maps from the
   * root.
   */
  protected ItemHomeTaskCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      VariableTextView tvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEvent = tvEvent;
  }

  /**
   * Stores the model used to fill the card. Implementations are expected to schedule a rebind, so
   * views change on the next binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable HomeTaskListVM viewModel);

  @Nullable
  public HomeTaskListVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeTaskEvent event);

  @Nullable
  public HomeTaskEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHomeTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used. The overloads
    // below do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeTaskCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_task_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the card's root comes back detached
    // and the caller must add it to a parent itself.
    return (ItemHomeTaskCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_task_card, null, false, component);
  }

  public static ItemHomeTaskCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeTaskCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_home_task_card. The cast fails if the view came from
    // another layout.
    return (ItemHomeTaskCardBinding)bind(component, view, R.layout.item_home_task_card);
  }
}
