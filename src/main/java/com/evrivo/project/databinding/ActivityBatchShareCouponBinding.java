/*
 * Declares the typed view handles and two bindable variables, a BatchShareCouponViewModel and a
 * BatchShareCouponEvent, for the activity_batch_share_coupon layout. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory resolves R.layout.activity_batch_share_coupon through DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type, so it fits only views of that layout. A
 * subclass supplies the variable setters, while this class keeps the protected fields and reads
 * them back through the getters.
 */
package com.evrivo.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrivo.project.R;
import com.evrivo.project.mvvm.event.BatchShareCouponEvent;
import com.evrivo.project.mvvm.viewmodel.BatchShareCouponViewModel;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.mobile.widget.CombineIconTextLayout;
import com.quavanor.mobile.widget.VariableTextView;
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;

public abstract class ActivityBatchShareCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout flBottomContainer;

  @NonNull
  public final FddSupportRecyclerRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final CombineIconTextLayout tvSelectAll;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final VariableTextView tvSubmit;

  @Bindable
  protected BatchShareCouponViewModel mViewModel;

  @Bindable
  protected BatchShareCouponEvent mEvent;

  /**
   * Receives each view already located by the subclass and keeps it in a final field.
   * _localFieldCount is the number of observable slots the subclass will register, and it goes
   * straight to ViewDataBinding.
   */
  protected ActivityBatchShareCouponBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, LinearLayout flBottomContainer,
      FddSupportRecyclerRefreshLayout refreshLayout, BaseTitleBar titleBar, TextView tvCountHint,
      TextView tvReject, CombineIconTextLayout tvSelectAll, TextView tvSelectHint,
      VariableTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flBottomContainer = flBottomContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCountHint = tvCountHint;
    this.tvReject = tvReject;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectHint = tvSelectHint;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable BatchShareCouponViewModel viewModel);

  @Nullable
  public BatchShareCouponViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable BatchShareCouponEvent event);

  @Nullable
  public BatchShareCouponEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent. The four-argument overload lets a
    // caller pass a specific component, for example one that carries custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBatchShareCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_batch_share_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached with no
    // layout params taken from a parent. The caller must add it to a hierarchy itself.
    return (ActivityBatchShareCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_batch_share_coupon, null, false, bindingComponent);
  }

  public static ActivityBatchShareCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBatchShareCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_batch_share_coupon. The layout id tells
    // ViewDataBinding which binding class to build for it.
    return (ActivityBatchShareCouponBinding)bind(bindingComponent, view, R.layout.activity_batch_share_coupon);
  }
}
