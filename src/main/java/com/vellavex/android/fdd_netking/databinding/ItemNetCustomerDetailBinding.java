/*
 * Connects the item_net_customer_detail layout to typed view fields and two view models through
 * Android Data Binding. The static inflate methods build a new view hierarchy from that layout,
 * and the bind methods wrap a view that already exists. Both pass the layout id to DataBindingUtil
 * or ViewDataBinding, which return a concrete subclass whose constructor fills the final view
 * fields. The getters return the protected @Bindable fields, which stay null until a subclass
 * assigns them through the abstract setters, so callers should set both view models after
 * inflating or binding.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.vm.ItemNetCustomerDetailVM;
import com.quavanor.netking.vm.NetCustomerFragmentVM;
import com.google.android.material.button.MaterialButton;
import com.vellavex.android.fdd_netking.R;

/**
 * Abstract, so the concrete subclass returned by the inflate and bind methods supplies the setter
 * bodies and the expression evaluation.
 */
public abstract class ItemNetCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallItemCustomerDetail;

  @NonNull
  public final MaterialButton btnCopyItemCustomerDetail;

  @NonNull
  public final MaterialButton btnHandleItemCustomerDetail;

  @NonNull
  public final MaterialButton btnTransferItemCustomerDetail;

  @NonNull
  public final MaterialButton btnWeChatItemCustomerDetail;

  @NonNull
  public final TextView callCountItemCustomerDetail;

  @NonNull
  public final TextView contentBuildingItemCustomerDetail;

  @NonNull
  public final TextView contentLatestNewsItemCustomerDetail;

  @NonNull
  public final TextView contentNameItemCustomerDetail;

  @NonNull
  public final TextView contentPhoneItemCustomerDetail;

  @NonNull
  public final TextView contentRemarkItemClueManager;

  @NonNull
  public final TextView contentTimeItemCustomerDetail;

  @NonNull
  public final Guideline guideEndItemCustomerDetail;

  @NonNull
  public final Guideline guideStartItemCustomerDetail;

  @NonNull
  public final Guideline guideTopItemCustomerDetail;

  @NonNull
  public final TextView nameItemCustomerDetail;

  @NonNull
  public final TextView titleBuildingItemCustomerDetail;

  @NonNull
  public final TextView titleLatestNewsItemCustomerDetail;

  @NonNull
  public final TextView titleNameItemCustomerDetail;

  @NonNull
  public final TextView titlePhoneItemCustomerDetail;

  @NonNull
  public final TextView titleRemarkItemClueManager;

  @NonNull
  public final TextView titleTimeItemCustomerDetail;

  @Bindable
  protected ItemNetCustomerDetailVM mViewModel;

  @Bindable
  protected NetCustomerFragmentVM mFatherViewModel;

  /**
   * The views arrive in the same order as the fields are declared. Each one is stored once here
   * and never replaced, so callers may keep the references for the life of the binding.
   */
  protected ItemNetCustomerDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallItemCustomerDetail,
      MaterialButton btnCopyItemCustomerDetail, MaterialButton btnHandleItemCustomerDetail,
      MaterialButton btnTransferItemCustomerDetail, MaterialButton btnWeChatItemCustomerDetail,
      TextView callCountItemCustomerDetail, TextView contentBuildingItemCustomerDetail,
      TextView contentLatestNewsItemCustomerDetail, TextView contentNameItemCustomerDetail,
      TextView contentPhoneItemCustomerDetail, TextView contentRemarkItemClueManager,
      TextView contentTimeItemCustomerDetail, Guideline guideEndItemCustomerDetail,
      Guideline guideStartItemCustomerDetail, Guideline guideTopItemCustomerDetail,
      TextView nameItemCustomerDetail, TextView titleBuildingItemCustomerDetail,
      TextView titleLatestNewsItemCustomerDetail, TextView titleNameItemCustomerDetail,
      TextView titlePhoneItemCustomerDetail, TextView titleRemarkItemClueManager,
      TextView titleTimeItemCustomerDetail) {
    // The base constructor has to run before any field assignment, and it records the root view
    // and the local field count that the binding uses for its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallItemCustomerDetail = btnCallItemCustomerDetail;
    this.btnCopyItemCustomerDetail = btnCopyItemCustomerDetail;
    this.btnHandleItemCustomerDetail = btnHandleItemCustomerDetail;
    this.btnTransferItemCustomerDetail = btnTransferItemCustomerDetail;
    this.btnWeChatItemCustomerDetail = btnWeChatItemCustomerDetail;
    this.callCountItemCustomerDetail = callCountItemCustomerDetail;
    this.contentBuildingItemCustomerDetail = contentBuildingItemCustomerDetail;
    this.contentLatestNewsItemCustomerDetail = contentLatestNewsItemCustomerDetail;
    this.contentNameItemCustomerDetail = contentNameItemCustomerDetail;
    this.contentPhoneItemCustomerDetail = contentPhoneItemCustomerDetail;
    this.contentRemarkItemClueManager = contentRemarkItemClueManager;
    this.contentTimeItemCustomerDetail = contentTimeItemCustomerDetail;
    this.guideEndItemCustomerDetail = guideEndItemCustomerDetail;
    this.guideStartItemCustomerDetail = guideStartItemCustomerDetail;
    this.guideTopItemCustomerDetail = guideTopItemCustomerDetail;
    this.nameItemCustomerDetail = nameItemCustomerDetail;
    this.titleBuildingItemCustomerDetail = titleBuildingItemCustomerDetail;
    this.titleLatestNewsItemCustomerDetail = titleLatestNewsItemCustomerDetail;
    this.titleNameItemCustomerDetail = titleNameItemCustomerDetail;
    this.titlePhoneItemCustomerDetail = titlePhoneItemCustomerDetail;
    this.titleRemarkItemClueManager = titleRemarkItemClueManager;
    this.titleTimeItemCustomerDetail = titleTimeItemCustomerDetail;
  }

  /**
   * A subclass implements this, so what is stored and what is refreshed depends on that subclass.
   * A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ItemNetCustomerDetailVM viewModel);

  @Nullable
  public ItemNetCustomerDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Declared apart from setViewModel, so the two models can be set in either order and at
   * different times.
   */
  public abstract void setFatherViewModel(@Nullable NetCustomerFragmentVM fatherViewModel);

  @Nullable
  public NetCustomerFragmentVM getFatherViewModel() {
    return mFatherViewModel;
  }

  @NonNull
  public static ItemNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which can be null when none has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only supplies
    // layout parameters, and the caller must add the view itself, for example from a RecyclerView
    // adapter.
    return DataBindingUtil.<ItemNetCustomerDetailBinding>inflate(inflater, R.layout.item_net_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null root and false gives a detached view whose layout_ attributes are not applied
    // until it is added to a parent.
    return DataBindingUtil.<ItemNetCustomerDetailBinding>inflate(inflater, R.layout.item_net_customer_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating a new one, using the default
   * component.
   */
  public static ItemNetCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetCustomerDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on the lookup being keyed by this layout's id, so the object returned is
    // this binding type for the given view.
    return (ItemNetCustomerDetailBinding)bind(component, view, R.layout.item_net_customer_detail);
  }
}
