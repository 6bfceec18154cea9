/*
 * Abstract view binding for the grant-permission screen. It exposes the layout's checkbox, refresh
 * layout and three text views as final fields, set once by the constructor, and it holds the
 * GrantPermissionVM variable. The concrete subclass supplies setViewModel and the binding logic.
 * getViewModel returns the held model, which is null until one is set.
 */
package com.quavanor.mobile.epc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionVM;

/**
 * Binding of R.layout.common_fragment_grant_permission.
 */
public abstract class CommonFragmentGrantPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbReadAndAgree;

  @NonNull
  public final FddSupportRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected GrantPermissionVM mViewModel;

  /**
   * The views arrive already resolved by the subclass from the inflated root. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected CommonFragmentGrantPermissionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbReadAndAgree, FddSupportRecyclerRefreshLayout refreshLayout,
      TextView tvCannel, TextView tvConfirm, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReadAndAgree = cbReadAndAgree;
    this.refreshLayout = refreshLayout;
    this.tvCannel = tvCannel;
    this.tvConfirm = tvConfirm;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setViewModel(@Nullable GrantPermissionVM viewModel);

  @Nullable
  public GrantPermissionVM getViewModel() {
    return mViewModel;
  }
}
