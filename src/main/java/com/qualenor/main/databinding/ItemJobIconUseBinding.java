/*
 * Declares the typed binding for the item_job_icon_use layout. It holds the bindable
 * JobSingleIconItemVM and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. Every factory ends in a DataBindingUtil call that builds the
 * concrete subclass. setViewModel is abstract, so that subclass can record the change and request
 * a rebind.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.model.JobSingleIconItemVM;

public abstract class ItemJobIconUseBinding extends ViewDataBinding {
  @Bindable
  protected JobSingleIconItemVM mViewModel;

  protected ItemJobIconUseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JobSingleIconItemVM viewModel);

  @Nullable
  public JobSingleIconItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemJobIconUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, the one set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJobIconUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemJobIconUseBinding>inflate(inflater, R.layout.item_job_icon_use, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobIconUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJobIconUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout params from the root element are not resolved against a parent, and
    // the view is returned unattached for the caller to add.
    return DataBindingUtil.<ItemJobIconUseBinding>inflate(inflater, R.layout.item_job_icon_use, null, false, component);
  }

  public static ItemJobIconUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemJobIconUseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates a binding for a view already inflated from item_job_icon_use; the cast narrows the
    // library's general return type.
    return (ItemJobIconUseBinding)bind(component, view, R.layout.item_job_icon_use);
  }
}
