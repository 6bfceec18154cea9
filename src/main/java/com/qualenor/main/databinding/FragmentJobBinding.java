/*
 * Exposes the root LinearLayout, refresh layout and title bar of the fragment_job layout, plus one
 * bindable JobViewModel whose setter is left to a subclass. Every inflate and bind overload
 * delegates to DataBindingUtil or ViewDataBinding with R.layout.fragment_job and casts the result
 * to this type; versions without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.viewmodel.JobViewModel;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;

public abstract class FragmentJobBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FddSupportRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @Bindable
  protected JobViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentJobBindingImpl passes 0.
   */
  protected FragmentJobBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, FddSupportRecyclerRefreshLayout refreshLayout,
      BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  /**
   * Returns the value last stored by setViewModel, or null before any call.
   */
  @Nullable
  public JobViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return (FragmentJobBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return (FragmentJobBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_job, null, false, component);
  }

  public static FragmentJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJobBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from fragment_job rather than inflating a new tree.
    return (FragmentJobBinding)bind(component, view, R.layout.fragment_job);
  }
}
