/*
 * Abstract data-binding base for a home tool-list item. The bindable mViewModel field holds the
 * NewHomeToolListViewModel that a subclass stores through setViewModel, and getViewModel returns
 * the last one set, which may be null.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.mvvm.main.model.NewHomeToolListViewModel;

public abstract class ItemHomeFragmentToolListNewBinding extends ViewDataBinding {
  @Bindable
  protected NewHomeToolListViewModel mViewModel;

  protected ItemHomeFragmentToolListNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewHomeToolListViewModel viewModel);

  @Nullable
  public NewHomeToolListViewModel getViewModel() {
    return mViewModel;
  }
}
