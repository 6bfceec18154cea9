/*
 * Concrete binding for dialog_handle_net_customer that keeps the three option toggles and the
 * theme colours in step with an ObservableInt. The constructor resolves sixteen view slots with
 * mapBindings, clears the layout tags, and calls invalidateAll to mark the theme flag and schedule
 * a rebind. setChosenOption, and change callbacks from the ObservableInt, set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits under the same lock and reapplies only the
 * affected groups: theme colours and button background on bit 0x2, toggle states on bit 0x1 or
 * 0x2.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class DialogHandleNetCustomerBindingImpl extends DialogHandleNetCustomerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have an id but no binding expression to their slot in the bindings
   * array. Slots 0 to 4 come from layout tags instead, giving 16 slots in all.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.option_check_dialog_customer_hint, 5);
    sViewsWithIds.put(R.id.option1_dialog_customer_handle, 6);
    sViewsWithIds.put(R.id.option1_title_customer_handle, 7);
    sViewsWithIds.put(R.id.option1_value_customer_handle, 8);
    sViewsWithIds.put(R.id.option2_dialog_customer_handle, 9);
    sViewsWithIds.put(R.id.option2_title_customer_handle, 10);
    sViewsWithIds.put(R.id.option2_value_customer_handle, 11);
    sViewsWithIds.put(R.id.option3_dialog_customer_handle, 12);
    sViewsWithIds.put(R.id.option3_title_customer_handle, 13);
    sViewsWithIds.put(R.id.option3_value_customer_handle, 14);
    sViewsWithIds.put(R.id.btn_close_dialog_customer_handle, 15);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * mapBindings walks the tree once and returns the views in an Object[] indexed as in
   * sViewsWithIds.
   */
  public DialogHandleNetCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogHandleNetCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observable slot 0 for chosenOption. Each cast index must agree
    // with sViewsWithIds and the tag numbering, or the cast fails or picks the wrong view.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ToggleButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ToggleButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ToggleButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        );
    // The tags served only to locate bound views during mapBindings, so they are reset to null
    // after setup.
    this.btnConfirmDialogCustomerHandle.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.option1CheckDialogCustomerHandle.setTag(null);
    this.option2CheckDialogCustomerHandle.setTag(null);
    this.option3CheckDialogCustomerHandle.setTag(null);
    // Stores this binding on the root view so the static bind lookups can find it later.
    setRootTag(root);
    // Runs the first pass. Because 0x2 falls inside the 0x3 mask, the toggle states are computed
    // too, and all are unchecked while no ObservableInt is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. The value 0x2 alone still drives every block in
        // executeBindings, since each mask includes that bit.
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
    // Only the chosenOption id is accepted. A value for it that is not an ObservableInt throws
    // ClassCastException, and any other id returns false so generic callers know it was ignored.
    if (BR.chosenOption == variableId) {
      setChosenOption((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChosenOption(@Nullable androidx.databinding.ObservableInt ChosenOption) {
    // Moves the listener from the previous ObservableInt, if any, to the new one in slot 0, so
    // later set() calls on it reach onFieldChange.
    updateRegistration(0, ChosenOption);
    this.mChosenOption = ChosenOption;
    synchronized(this) {
      // Bit 0x1 asks the next pass to recompute only the toggles, not the theme colours.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chosenOption);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so every other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeChosenOption((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChosenOption(androidx.databinding.ObservableInt ChosenOption, int fieldId) {
    // ObservableInt reports a set() under BR._all. Marking bit 0x1 and returning true lets the
    // base class schedule a rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change arriving during this pass sets a
    // fresh bit and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt chosenOption = mChosenOption;
    int chosenOptionGet = 0;
    boolean chosenOption2 = false;
    boolean chosenOption1 = false;
    boolean chosenOption23 = false;
    android.content.res.ColorStateList Colors_key_selector = null;
    int themeColorPrimary = 0;

    if ((dirtyFlags & 0x2L) != 0) {



      // Theme colours are read from static NetKingUtil state only on a theme pass, so a later
      // change to primaryColor shows only after invalidateAll.
      themeColorPrimary = com.quavanor.netking.util.NetKingUtil.primaryColor;


      Colors_key_selector = com.quavanor.netking.util.NetKingUtil.getColorStateList(themeColorPrimary, 0xff888888);
    }
    if ((dirtyFlags & 0x3L) != 0) {



        // A null ObservableInt leaves chosenOptionGet at 0, which matches none of 1, 2 or 3, so
        // every toggle ends unchecked.
        if (chosenOption != null) {
            // read chosenOption.get()
            chosenOptionGet = chosenOption.get();
        }


        // read chosenOption.get() == 2
        chosenOption2 = (chosenOptionGet) == (2);
        // read chosenOption.get() == 1
        chosenOption1 = (chosenOptionGet) == (1);
        // read chosenOption.get() == 3
        chosenOption23 = (chosenOptionGet) == (3);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setThemedGradientBackground(this.btnConfirmDialogCustomerHandle, true);
      com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setThemedTextColor(this.option1CheckDialogCustomerHandle, Colors_key_selector);
      com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setThemedTextColor(this.option2CheckDialogCustomerHandle, Colors_key_selector);
      this.option3CheckDialogCustomerHandle.setTextColor(themeColorPrimary);

      com.quavanor.netking.bindadapter.ThemeSupportBindingAdapter.setThemedTextColor(this.option3CheckDialogCustomerHandle, Colors_key_selector);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each toggle is paired with one value of chosenOption. For example, a value of 1 checks
      // only option2's toggle, and 2 checks only option1's.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option1CheckDialogCustomerHandle, chosenOption2);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option2CheckDialogCustomerHandle, chosenOption1);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option3CheckDialogCustomerHandle, chosenOption23);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chosenOption
      flag 1 (0x2L): null
    flag mapping end*/
}
