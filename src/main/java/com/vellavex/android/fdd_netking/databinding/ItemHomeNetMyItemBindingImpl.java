/*
 * Keeps one home-net card item in step with a HomeNetMyCardVM, where five observable fields feed
 * dayChooseLayout's event and day type and three TextViews show the total, follow and valid-follow
 * customer counts. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads and re-registers only the affected
 * fields, and writes them into the views. Integer counts are unboxed with null read as 0 and shown
 * as decimal strings.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavanor.mobile.widget.TimeChooseLayout;
import com.quavanor.netking.event.HomeNetMyEvent;
import com.quavanor.netking.vm.HomeNetMyCardVM;
import com.vellavex.android.fdd_netking.BR;

public class ItemHomeNetMyItemBindingImpl extends ItemHomeNetMyItemBinding {

  /**
   * Both are null because the layout has no included layouts and no id-only views for mapBindings
   * to look up.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root and the three count TextViews come from bindings array slots 0 and 2 to 4.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public ItemHomeNetMyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the 5 bound views, and slot 1 becomes dayChooseLayout in the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeNetMyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 observable slots, ids 0 to 4, matching the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 5
        , (TimeChooseLayout) bindings[1]
        );
    this.dayChooseLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The all flag makes the first pass fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits, since 0x80 alone satisfies every mask in executeBindings.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids other than event and viewModel return false so the caller can tell this layout lacks
    // that variable.
    boolean variableSet = true;
    if (BR.event == variableId) {
      setEvent((HomeNetMyEvent) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((HomeNetMyCardVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable HomeNetMyEvent Event) {
    // Stores the event for getEvent only; it sets no dirty bit and requests no rebind.
    this.mEvent = Event;
  }

  @Override
  public void setViewModel(@Nullable HomeNetMyCardVM ViewModel) {
    // Bit 0x40 is in every field mask, so the next pass reads all five fields from the new model.
    // A null model drops every listener slot, shows 0 for each count and gives dayChooseLayout a
    // null event and day type 0.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids as registered in executeBindings: 0 dayChooseEvent, 1 dayType, 2
    // followCustomerCount, 3 validFollowCustomerCount and 4 totalCustomerCount; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDayChooseEvent((ObservableField<TimeChooseLayout.IDayChooseEvent>) object, fieldId);
      case 1:
        return onChangeViewModelDayType((ObservableInt) object, fieldId);
      case 2:
        return onChangeViewModelFollowCustomerCount((ObservableField<Integer>) object, fieldId);
      case 3:
        return onChangeViewModelValidFollowCustomerCount((ObservableField<Integer>) object, fieldId);
      case 4:
        return onChangeViewModelTotalCustomerCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * Only a whole-value change (BR._all) sets the bit, and true tells the base class to schedule a
   * rebind; the four handlers below differ only in which bit they set.
   */
  private boolean onChangeViewModelDayChooseEvent(ObservableField<TimeChooseLayout.IDayChooseEvent> ViewModelDayChooseEvent,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDayType(ObservableInt ViewModelDayType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFollowCustomerCount(
      ObservableField<Integer> ViewModelFollowCustomerCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelValidFollowCustomerCount(
      ObservableField<Integer> ViewModelValidFollowCustomerCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotalCustomerCount(
      ObservableField<Integer> ViewModelTotalCustomerCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes made during this pass set new
    // bits and lead to another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDayTypeGet = 0;
    java.lang.String viewModelFollowCustomerCountGetInt = null;
    java.lang.String viewModelTotalCustomerCountGetInt = null;
    ObservableInt viewModelDayType = null;
    ObservableField<TimeChooseLayout.IDayChooseEvent> viewModelDayChooseEvent = null;
    java.lang.String viewModelValidFollowCustomerCountGetInt = null;
    HomeNetMyCardVM viewModel = mViewModel;
    ObservableField<Integer> viewModelFollowCustomerCount = null;
    ObservableField<Integer> viewModelTotalCustomerCount = null;
    java.lang.Integer viewModelFollowCustomerCountGet = null;
    java.lang.Integer viewModelValidFollowCustomerCountGet = null;
    java.lang.Integer viewModelTotalCustomerCountGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelValidFollowCustomerCountGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalCustomerCountGet = 0;
    TimeChooseLayout.IDayChooseEvent viewModelDayChooseEventGet = null;
    ObservableField<Integer> viewModelValidFollowCustomerCount = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelFollowCustomerCountGet = 0;

    // 0xdf is every bit except the event bit 0x20, so a pass with only that bit set reads nothing.
    if ((dirtyFlags & 0xdfL) != 0) {

      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.dayChooseEvent
          viewModelDayChooseEvent = viewModel.dayChooseEvent;
        }
        // Points slot 0 at the current field, or drops it when the model is null, so only the live
        // field reports changes.
        updateRegistration(0, viewModelDayChooseEvent);

        if (viewModelDayChooseEvent != null) {
          // read viewModel.dayChooseEvent.get()
          viewModelDayChooseEventGet = viewModelDayChooseEvent.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.dayType
          viewModelDayType = viewModel.dayType;
        }
        updateRegistration(1, viewModelDayType);

        // ObservableInt.get returns a primitive, and a null field or model leaves the day type at
        // 0.
        if (viewModelDayType != null) {
          // read viewModel.dayType.get()
          viewModelDayTypeGet = viewModelDayType.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.followCustomerCount
          viewModelFollowCustomerCount = viewModel.followCustomerCount;
        }
        updateRegistration(2, viewModelFollowCustomerCount);

        // Example: a followCustomerCount of 7 becomes the text 7, while a null value or null model
        // becomes 0.
        if (viewModelFollowCustomerCount != null) {
          // read viewModel.followCustomerCount.get()
          viewModelFollowCustomerCountGet = viewModelFollowCustomerCount.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followCustomerCount.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelFollowCustomerCountGet = ViewDataBinding.safeUnbox(viewModelFollowCustomerCountGet);
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followCustomerCount.get()))
        viewModelFollowCustomerCountGetInt = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelFollowCustomerCountGet);
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.validFollowCustomerCount
          viewModelValidFollowCustomerCount = viewModel.validFollowCustomerCount;
        }
        updateRegistration(3, viewModelValidFollowCustomerCount);

        if (viewModelValidFollowCustomerCount != null) {
          // read viewModel.validFollowCustomerCount.get()
          viewModelValidFollowCustomerCountGet = viewModelValidFollowCustomerCount.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validFollowCustomerCount.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelValidFollowCustomerCountGet = ViewDataBinding.safeUnbox(viewModelValidFollowCustomerCountGet);
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validFollowCustomerCount.get()))
        viewModelValidFollowCustomerCountGetInt = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelValidFollowCustomerCountGet);
      }
      // The total count is the one written to mboundView2.
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.totalCustomerCount
          viewModelTotalCustomerCount = viewModel.totalCustomerCount;
        }
        updateRegistration(4, viewModelTotalCustomerCount);

        if (viewModelTotalCustomerCount != null) {
          // read viewModel.totalCustomerCount.get()
          viewModelTotalCustomerCountGet = viewModelTotalCustomerCount.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalCustomerCount.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalCustomerCountGet = ViewDataBinding.safeUnbox(viewModelTotalCustomerCountGet);
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalCustomerCount.get()))
        viewModelTotalCustomerCountGetInt = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelTotalCustomerCountGet);
      }
    }
    // Each view write uses the same mask as its read, so a value is written only in a pass that
    // recomputed it.
    if ((dirtyFlags & 0xc1L) != 0) {

      this.dayChooseLayout.setDayChooseEvent(viewModelDayChooseEventGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.dayChooseLayout.setDayType(viewModelDayTypeGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // Views are written in a different order from the reads, which is harmless because each
      // write depends only on its own mask.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalCustomerCountGetInt);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, viewModelFollowCustomerCountGetInt);
    }
    // The valid-follow count from slot 3 goes to mboundView4.
    if ((dirtyFlags & 0xc8L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, viewModelValidFollowCustomerCountGetInt);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dayChooseEvent
      flag 1 (0x2L): viewModel.dayType
      flag 2 (0x4L): viewModel.followCustomerCount
      flag 3 (0x8L): viewModel.validFollowCustomerCount
      flag 4 (0x10L): viewModel.totalCustomerCount
      flag 5 (0x20L): event
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): all
    flag mapping end*/
}
