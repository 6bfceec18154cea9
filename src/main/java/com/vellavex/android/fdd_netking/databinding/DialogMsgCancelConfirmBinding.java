/*
 * Declares the typed handle for the dialog_msg_cancel_confirm layout: a cancel button, a confirm
 * button and a message TextView, plus the bindable mDialogDataList whose entries supply their
 * texts. The static inflate overloads create the view tree and bind attaches to an existing one,
 * both returning the concrete subclass. The caller then calls setDialogDataList to fill the
 * dialog.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.R;

import java.util.List;

public abstract class DialogMsgCancelConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelDialogConfirmNetCustomerTransfer;

  @NonNull
  public final Button btnConfirmDialogConfirmNetCustomerTransfer;

  @NonNull
  public final TextView contentDialogConfirmNetCustomerTransfer;

  /**
   * Texts are positional: index 0 is the message, 1 the cancel label and 2 the confirm label. A
   * plain List is not observed, so changing its contents in place does not redraw until
   * setDialogDataList is called again.
   */
  @Bindable
  protected List<String> mDialogDataList;

  /**
   * All three views are stored as given, and _localFieldCount is passed on for the base class's
   * observer slots.
   */
  protected DialogMsgCancelConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelDialogConfirmNetCustomerTransfer,
      Button btnConfirmDialogConfirmNetCustomerTransfer,
      TextView contentDialogConfirmNetCustomerTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialogConfirmNetCustomerTransfer = btnCancelDialogConfirmNetCustomerTransfer;
    this.btnConfirmDialogConfirmNetCustomerTransfer = btnConfirmDialogConfirmNetCustomerTransfer;
    this.contentDialogConfirmNetCustomerTransfer = contentDialogConfirmNetCustomerTransfer;
  }

  /**
   * The subclass stores the list and schedules a rebind. Null is accepted and leaves all three
   * texts null.
   */
  public abstract void setDialogDataList(@Nullable List<String> dialogDataList);

  @Nullable
  public List<String> getDialogDataList() {
    return mDialogDataList;
  }

  @NonNull
  public static DialogMsgCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMsgCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogMsgCancelConfirmBinding>inflate(inflater, R.layout.dialog_msg_cancel_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMsgCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMsgCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the caller must add the root view itself.
    return DataBindingUtil.<DialogMsgCancelConfirmBinding>inflate(inflater, R.layout.dialog_msg_cancel_confirm, null, false, component);
  }

  public static DialogMsgCancelConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a tree inflated from dialog_msg_cancel_confirm.
   */
  public static DialogMsgCancelConfirmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogMsgCancelConfirmBinding)bind(component, view, R.layout.dialog_msg_cancel_confirm);
  }
}
