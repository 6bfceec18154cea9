/*
 * Declares the typed handle for the dialog_net_customer_detail_edit_note layout: cancel and save
 * buttons, an EditText for the note and a TextView for a length count. It has no bindable
 * variables, so it only gives direct access to the views. The inflate overloads create the tree
 * from that layout through DataBindingUtil, and the bind overloads attach to an existing root;
 * each returns the concrete subclass for the layout. No code here links the EditText to the count
 * text.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.R;

public abstract class DialogNetCustomerDetailEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelDialogClueDetailEditNote;

  @NonNull
  public final Button btnSaveDialogClueDetailEditNote;

  /**
   * No variable mirrors the note, so its content is read and written through the widget itself.
   */
  @NonNull
  public final EditText editNoteDialogClueDetailEditNote;

  @NonNull
  public final TextView lengthCountDialogClueDetailEditNote;

  /**
   * The views arrive already resolved from the inflated tree. This constructor only stores them
   * and passes _localFieldCount on.
   */
  protected DialogNetCustomerDetailEditNoteBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnCancelDialogClueDetailEditNote,
      Button btnSaveDialogClueDetailEditNote, EditText editNoteDialogClueDetailEditNote,
      TextView lengthCountDialogClueDetailEditNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialogClueDetailEditNote = btnCancelDialogClueDetailEditNote;
    this.btnSaveDialogClueDetailEditNote = btnSaveDialogClueDetailEditNote;
    this.editNoteDialogClueDetailEditNote = editNoteDialogClueDetailEditNote;
    this.lengthCountDialogClueDetailEditNote = lengthCountDialogClueDetailEditNote;
  }

  @NonNull
  public static DialogNetCustomerDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetCustomerDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogNetCustomerDetailEditNoteBinding>inflate(inflater, R.layout.dialog_net_customer_detail_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetCustomerDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetCustomerDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the root to its own container.
    return DataBindingUtil.<DialogNetCustomerDetailEditNoteBinding>inflate(inflater, R.layout.dialog_net_customer_detail_edit_note, null, false, component);
  }

  public static DialogNetCustomerDetailEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dialog_net_customer_detail_edit_note.
   */
  public static DialogNetCustomerDetailEditNoteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogNetCustomerDetailEditNoteBinding)bind(component, view, R.layout.dialog_net_customer_detail_edit_note);
  }
}
