/*
 * Binds the filter card layout to a HomeCustomerFilterCardVM. Two of the view model's observable
 * fields are watched: the filter-data listener in local slot 0, which sets dirty bit 0x1, and the
 * clear flag in slot 1, which sets bit 0x2. setViewModel sets bit 0x8 and schedules a rebind.
 * executeBindings then reads only the fields whose masks match, re-registers observers on the
 * current field objects, and pushes the values into the ExpandTabView through its static setters.
 * The initial pass, bit 0x10, also applies the primary colour and the bottom line.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.event.HomeCustomerFilterEvent;
import com.quavanor.netking.vm.HomeCustomerFilterCardVM;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

public class ItemNetHomeFilterCardBindingImpl extends ItemNetHomeFilterCardBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The ExpandTabView in slot 1 is not listed because it is located by its binding tag. The
      // tab strip and the pager are located by id. Together with the root this makes the 4 slots.
      sViewsWithIds.put(R.id.tab_fg_net_customer_manager, 2);
      sViewsWithIds.put(R.id.view_pager_fg_net_customer_manager, 3);
  }
  // views

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemNetHomeFilterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNetHomeFilterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The count of 2 local fields matches the two cases in onFieldChange: slot 0 for
      // dataChangedListener and slot 1 for clear.
      super(bindingComponent, root, 2
          , (com.quavanor.mobile.smartlayout.SmartTabLayout) bindings[2]
          , (com.quavanor.mobile.widget.selectView.ExpandTabView) bindings[1]
          , (androidx.viewpager.widget.ViewPager) bindings[3]
          );

      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.tabViewFgNetCustomer.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x10 is the initial bit, and each mask in executeBindings includes it. After
              // invalidateAll every branch runs once.
              mDirtyFlags = 0x10L;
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
      // Dispatches on the BR id and returns false for any id this layout does not declare.
      boolean variableSet = true;
      if (BR.event == variableId) {
          setEvent((com.quavanor.netking.event.HomeCustomerFilterEvent) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((com.quavanor.netking.vm.HomeCustomerFilterCardVM) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setEvent(@Nullable HomeCustomerFilterEvent Event) {
      // Stores the event without setting a dirty bit; executeBindings does not read mEvent.
      this.mEvent = Event;
  }

  @Override
  public void setViewModel(@Nullable HomeCustomerFilterCardVM ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // Bit 0x8 appears in both masks 0x19 and 0x1a, so a new view model forces both of its
          // fields to be re-read and re-registered.
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration. Returning true tells the framework
      // that a rebind is needed.
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelDataChangedListener((androidx.databinding.ObservableField<com.quavanor.mobile.widget.selectView.ExpandTabView.OnFilterDataChangedListener>) object, fieldId);
          case 1 :
              return onChangeViewModelClear((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModelDataChangedListener(androidx.databinding.ObservableField<com.quavanor.mobile.widget.selectView.ExpandTabView.OnFilterDataChangedListener> ViewModelDataChangedListener, int fieldId) {
      // Only a whole-value change (BR._all, as sent by ObservableField.set) counts; any other
      // property id returns false and triggers no rebind.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelClear(androidx.databinding.ObservableBoolean ViewModelClear, int fieldId) {
      // The same rule applies to the ObservableBoolean; its change sets bit 0x2.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Copies the view model once, so every read in this pass uses the same object even if
      // setViewModel runs at the same time.
      com.quavanor.netking.vm.HomeCustomerFilterCardVM viewModel = mViewModel;
      androidx.databinding.ObservableBoolean viewModelClear = null;
      boolean viewModelClearGet = false;
      androidx.databinding.ObservableField<com.quavanor.mobile.widget.selectView.ExpandTabView.OnFilterDataChangedListener> viewModelDataChangedListener = null;
      com.quavanor.mobile.widget.selectView.ExpandTabView.OnFilterDataChangedListener viewModelDataChangedListenerGet = null;
      int androidColorWhite = 0;

      if ((dirtyFlags & 0x10L) != 0) {
        androidColorWhite = com.quavanor.netking.util.NetKingUtil.primaryColor;
      }
      // 0x1b is the union of 0x19 (bits 0x1, 0x8, 0x10) and 0x1a (bits 0x2, 0x8, 0x10). For
      // example, when only clear changed, dirtyFlags is 0x2: 0x2 & 0x19 is 0, so the listener
      // branch is skipped, while 0x2 & 0x1a is nonzero, so only clear is read and applied.
      if ((dirtyFlags & 0x1bL) != 0) {


          if ((dirtyFlags & 0x19L) != 0) {
                  // read viewModel.dataChangedListener
                  viewModelDataChangedListener = ((viewModel != null) ? viewModel.getDataChangedListener() : null);
                  // Re-registering slot 0 with the current view model's field moves the observer
                  // off any earlier view model's field. A null field leaves the slot with nothing
                  // to observe.
                  updateRegistration(0, viewModelDataChangedListener);


                  if (viewModelDataChangedListener != null) {
                      // read viewModel.dataChangedListener.get()
                      viewModelDataChangedListenerGet = viewModelDataChangedListener.get();
                  }
          }
          if ((dirtyFlags & 0x1aL) != 0) {

                  // read viewModel.clear
                  viewModelClear = ((viewModel != null) ? viewModel.getClear() : null);
                  // Does the same for slot 1. A missing view model or field leaves
                  // viewModelClearGet false, and that false is still passed to clear below.
                  updateRegistration(1, viewModelClear);


                  if (viewModelClear != null) {
                      // read viewModel.clear.get()
                      viewModelClearGet = viewModelClear.get();
                  }
          }
      }
      // batch finished
      if ((dirtyFlags & 0x10L) != 0) {

          // Runs only when bit 0x10 is set, so NetKingUtil.primaryColor is read at the initial
          // pass and again only after another invalidateAll.
          com.quavanor.mobile.widget.selectView.ExpandTabView.setFilterPrimaryColor(this.tabViewFgNetCustomer, androidColorWhite);
          com.quavanor.mobile.widget.selectView.ExpandTabView.setHasBottomLine(this.tabViewFgNetCustomer, true);
      }
      if ((dirtyFlags & 0x19L) != 0) {

          // Passes null when the view model, its field or the field's value is absent.
          com.quavanor.mobile.widget.selectView.ExpandTabView.setOnFilterDataChangedListener(this.tabViewFgNetCustomer, viewModelDataChangedListenerGet);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          com.quavanor.mobile.widget.selectView.ExpandTabView.clear(this.tabViewFgNetCustomer, Boolean.valueOf(viewModelClearGet));
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
