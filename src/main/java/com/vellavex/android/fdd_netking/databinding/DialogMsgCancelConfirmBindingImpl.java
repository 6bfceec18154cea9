/*
 * Concrete binding for dialog_msg_cancel_confirm that copies the first three strings of
 * mDialogDataList into the message, cancel and confirm views and colours the confirm text with the
 * theme primary colour. The constructor maps four tagged views, clears their tags and calls
 * invalidateAll. setDialogDataList sets dirty bit 0x1 and requests a rebind. executeBindings
 * consumes the bits, refreshing the texts when either bit is set and the colour only on a 0x2
 * pass. No observable is registered, so only setter calls trigger updates.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellavex.android.fdd_netking.BR;

public class DialogMsgCancelConfirmBindingImpl extends DialogMsgCancelConfirmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view reached through bindings has a binding expression and is found by its
   * layout tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogMsgCancelConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the ConstraintLayout root, 1 the message, 2 the cancel button and 3 the
    // confirm button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogMsgCancelConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the List is held by plain reference, so onFieldChange has nothing to
    // track.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.btnCancelDialogConfirmNetCustomerTransfer.setTag(null);
    this.btnConfirmDialogConfirmNetCustomerTransfer.setTag(null);
    this.contentDialogConfirmNetCustomerTransfer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the theme bit is set, yet the text block also runs because its mask 0x3 includes
        // 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dialogDataList == variableId) {
      // The cast is unchecked, so element types are not verified here. A non-String element fails
      // only when it is read into a String variable.
      setDialogDataList((java.util.List<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogDataList(@Nullable java.util.List<java.lang.String> DialogDataList) {
    // Nothing is registered for the list. Setting bit 0x1 limits the next pass to the texts.
    this.mDialogDataList = DialogDataList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogDataList);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> dialogDataList = mDialogDataList;
    int themeColorPrimary = 0;
    java.lang.String dialogDataListGetString2 = null;
    java.lang.String dialogDataListGetString1 = null;
    java.lang.String dialogDataListGetString0 = null;

    if ((dirtyFlags & 0x2L) != 0) {



        themeColorPrimary = com.quavanor.netking.util.NetKingUtil.primaryColor;
    }
    if ((dirtyFlags & 0x3L) != 0) {



        // getFromList returns null for indices outside the list. A two-element list therefore
        // leaves the confirm button text null instead of throwing.
        if (dialogDataList != null) {
            // read dialogDataList.get(2)
            dialogDataListGetString2 = getFromList(dialogDataList, 2);
            // read dialogDataList.get(1)
            dialogDataListGetString1 = getFromList(dialogDataList, 1);
            // read dialogDataList.get(0)
            dialogDataListGetString0 = getFromList(dialogDataList, 0);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Index 1 goes to cancel, 2 to confirm and 0 to the message. For example, ["Delete?", "No",
      // "Yes"] shows the message Delete? with the buttons No and Yes.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancelDialogConfirmNetCustomerTransfer, dialogDataListGetString1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmDialogConfirmNetCustomerTransfer, dialogDataListGetString2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDialogConfirmNetCustomerTransfer, dialogDataListGetString0);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only on the theme pass, so the confirm text colour reflects primaryColor as of the
      // last invalidateAll.
      this.btnConfirmDialogConfirmNetCustomerTransfer.setTextColor(themeColorPrimary);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogDataList
      flag 1 (0x2L): null
    flag mapping end*/
}
