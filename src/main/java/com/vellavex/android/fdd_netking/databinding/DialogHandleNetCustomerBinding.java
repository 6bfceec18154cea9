/*
 * Declares the typed handle for the dialog_handle_net_customer layout. Public final fields hold
 * the close and confirm buttons, three option rows (each a toggle with title and value texts) and
 * a hint text, and the bindable ObservableInt mChosenOption records which option is picked. The
 * static inflate overloads build the view tree from that layout through DataBindingUtil, and bind
 * wraps an already inflated view; both return the concrete subclass. A caller gets an instance
 * from one of these and then calls setChosenOption so the subclass can tick the matching toggle,
 * while getChosenOption returns whatever was last set, possibly null.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vellavex.android.fdd_netking.R;

public abstract class DialogHandleNetCustomerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated tree and is marked
   * non-null for callers.
   */
  @NonNull
  public final ImageButton btnCloseDialogCustomerHandle;

  @NonNull
  public final MaterialButton btnConfirmDialogCustomerHandle;

  /**
   * Option rows 1 to 3 share one pattern: a RelativeLayout container, a ToggleButton showing
   * selection, and title and value TextViews. The subclass drives the toggle's checked state from
   * mChosenOption.
   */
  @NonNull
  public final ToggleButton option1CheckDialogCustomerHandle;

  @NonNull
  public final RelativeLayout option1DialogCustomerHandle;

  @NonNull
  public final TextView option1TitleCustomerHandle;

  @NonNull
  public final TextView option1ValueCustomerHandle;

  @NonNull
  public final ToggleButton option2CheckDialogCustomerHandle;

  @NonNull
  public final RelativeLayout option2DialogCustomerHandle;

  @NonNull
  public final TextView option2TitleCustomerHandle;

  @NonNull
  public final TextView option2ValueCustomerHandle;

  @NonNull
  public final ToggleButton option3CheckDialogCustomerHandle;

  @NonNull
  public final RelativeLayout option3DialogCustomerHandle;

  @NonNull
  public final TextView option3TitleCustomerHandle;

  @NonNull
  public final TextView option3ValueCustomerHandle;

  @NonNull
  public final TextView optionCheckDialogCustomerHint;

  /**
   * An ObservableInt rather than an int, so later set() calls on the same object refresh the
   * toggles without another setChosenOption call. A null value leaves every toggle unchecked.
   */
  @Bindable
  protected ObservableInt mChosenOption;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may listen to.
   * The view arguments arrive already resolved and are only stored here.
   */
  protected DialogHandleNetCustomerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCloseDialogCustomerHandle,
      MaterialButton btnConfirmDialogCustomerHandle, ToggleButton option1CheckDialogCustomerHandle,
      RelativeLayout option1DialogCustomerHandle, TextView option1TitleCustomerHandle,
      TextView option1ValueCustomerHandle, ToggleButton option2CheckDialogCustomerHandle,
      RelativeLayout option2DialogCustomerHandle, TextView option2TitleCustomerHandle,
      TextView option2ValueCustomerHandle, ToggleButton option3CheckDialogCustomerHandle,
      RelativeLayout option3DialogCustomerHandle, TextView option3TitleCustomerHandle,
      TextView option3ValueCustomerHandle, TextView optionCheckDialogCustomerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDialogCustomerHandle = btnCloseDialogCustomerHandle;
    this.btnConfirmDialogCustomerHandle = btnConfirmDialogCustomerHandle;
    this.option1CheckDialogCustomerHandle = option1CheckDialogCustomerHandle;
    this.option1DialogCustomerHandle = option1DialogCustomerHandle;
    this.option1TitleCustomerHandle = option1TitleCustomerHandle;
    this.option1ValueCustomerHandle = option1ValueCustomerHandle;
    this.option2CheckDialogCustomerHandle = option2CheckDialogCustomerHandle;
    this.option2DialogCustomerHandle = option2DialogCustomerHandle;
    this.option2TitleCustomerHandle = option2TitleCustomerHandle;
    this.option2ValueCustomerHandle = option2ValueCustomerHandle;
    this.option3CheckDialogCustomerHandle = option3CheckDialogCustomerHandle;
    this.option3DialogCustomerHandle = option3DialogCustomerHandle;
    this.option3TitleCustomerHandle = option3TitleCustomerHandle;
    this.option3ValueCustomerHandle = option3ValueCustomerHandle;
    this.optionCheckDialogCustomerHint = optionCheckDialogCustomerHint;
  }

  /**
   * The subclass both stores the value and subscribes to it. Writing mChosenOption directly would
   * skip that subscription and the rebind request.
   */
  public abstract void setChosenOption(@Nullable ObservableInt chosenOption);

  @Nullable
  public ObservableInt getChosenOption() {
    return mChosenOption;
  }

  /**
   * Uses the app-wide default DataBindingComponent. As with LayoutInflater, attachToRoot true
   * needs a non-null root.
   */
  @NonNull
  public static DialogHandleNetCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHandleNetCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates dialog_handle_net_customer and returns the binding registered for that layout id.
    return DataBindingUtil.<DialogHandleNetCustomerBinding>inflate(inflater, R.layout.dialog_handle_net_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static DialogHandleNetCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHandleNetCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogHandleNetCustomerBinding>inflate(inflater, R.layout.dialog_handle_net_customer, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_handle_net_customer.
   */
  public static DialogHandleNetCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHandleNetCustomerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogHandleNetCustomerBinding)bind(component, view, R.layout.dialog_handle_net_customer);
  }
}
