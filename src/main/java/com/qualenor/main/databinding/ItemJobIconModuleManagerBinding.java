/*
 * Abstract data-binding base for an icon-module manager item. The bindable mViewModel field holds
 * the JobIconModuleManagerItemVM that a subclass stores through setViewModel, and getViewModel
 * returns the last one set, which may be null.
 */
package com.qualenor.main.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualenor.mvvm.main.model.JobIconModuleManagerItemVM;

public abstract class ItemJobIconModuleManagerBinding extends ViewDataBinding {
  @Bindable
  protected JobIconModuleManagerItemVM mViewModel;

  protected ItemJobIconModuleManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JobIconModuleManagerItemVM viewModel);

  @Nullable
  public JobIconModuleManagerItemVM getViewModel() {
    return mViewModel;
  }
}
