/*
 * Declares the typed handle for the call-customer dialog layout, exposing its two action buttons,
 * close button, title and content text as public fields. It has no bindable variables. Callers get
 * an instance through inflate or bind, which pass the layout resource to DataBindingUtil and cast
 * the result. The concrete subclass supplies the views and the one-time styling.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vellavex.android.fdd_netking.R;

public abstract class DialogCallCustomerBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCallDialogCallDreamer;

  @NonNull
  public final MaterialButton btnCallDialogCannelDreamer;

  @NonNull
  public final ImageButton closeDialogCallDreamer;

  @NonNull
  public final TextView contentDialogCallDreamer;

  @NonNull
  public final TextView titleDialogCallDreamer;

  /**
   * Receives views already found in the inflated hierarchy. The local field count is zero because
   * nothing here is observed.
   */
  protected DialogCallCustomerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallDialogCallDreamer,
      MaterialButton btnCallDialogCannelDreamer, ImageButton closeDialogCallDreamer,
      TextView contentDialogCallDreamer, TextView titleDialogCallDreamer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallDialogCallDreamer = btnCallDialogCallDreamer;
    this.btnCallDialogCannelDreamer = btnCallDialogCannelDreamer;
    this.closeDialogCallDreamer = closeDialogCallDreamer;
    this.contentDialogCallDreamer = contentDialogCallDreamer;
    this.titleDialogCallDreamer = titleDialogCallDreamer;
  }

  @NonNull
  public static DialogCallCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so adapters set app-wide still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params for the dialog's root view.
    return (DialogCallCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_call_customer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout params apply.
    return (DialogCallCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_call_customer, null, false, component);
  }

  public static DialogCallCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCallCustomerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (DialogCallCustomerBinding)bind(component, view, R.layout.dialog_call_customer);
  }
}
