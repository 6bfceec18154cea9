/*
 * Abstract binding for one row of the permission list. It holds two bindable variables: the row's
 * GrantPermissionItemVM and the GrantPermissionItemEvent that handles its click. Subclasses
 * implement both setters. Unlike the screen binding, it exposes no view fields.
 */
package com.quavanor.mobile.epc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.epc.splash.event.GrantPermissionItemEvent;
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionItemVM;

/**
 * Binding of R.layout.common_item_grant_permission, one row of the permission list.
 */
public abstract class CommonItemGrantPermissionBinding extends ViewDataBinding {
  @Bindable
  protected GrantPermissionItemVM mViewModel;

  @Bindable
  protected GrantPermissionItemEvent mItemEvent;

  protected CommonItemGrantPermissionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GrantPermissionItemVM viewModel);

  public abstract void setItemEvent(@Nullable GrantPermissionItemEvent itemEvent);
}
