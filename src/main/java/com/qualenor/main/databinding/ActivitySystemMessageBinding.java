/*
 * Abstract binding for the activity_system_message layout that exposes its title bar and refresh
 * layout as typed fields and declares no bound variables. The inflate overloads inflate that
 * layout through DataBindingUtil and cast the result, with or without a parent and a
 * DataBindingComponent. The bind overloads wrap a view already inflated from it, and overloads
 * that lack a component use the default one.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final FddSupportRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Called by the concrete subclass with views found by id; _localFieldCount is the number of
   * observed fields.
   */
  protected ActivitySystemMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FddSupportRecyclerRefreshLayout refreshLayout, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid only because this layout id maps to this binding class.
    return (ActivitySystemMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root is not attached anywhere.
    return (ActivitySystemMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must have been inflated from activity_system_message.
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
