/*
 * Holds typed references to the views of the activity_net_customer_detail layout and a bindable
 * NetCustomerDetailActivityVM, on an abstract ViewDataBinding that subclasses complete by
 * implementing setViewModel. Instances come from the static inflate or bind factories, which hand
 * the layout id to DataBindingUtil or ViewDataBinding.bind and cast the result, so the layout must
 * map to this class. Factories without a DataBindingComponent argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. Views are
 * fixed at construction; only the view model reference can change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.netking.vm.NetCustomerDetailActivityVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vellavex.android.fdd_netking.R;

public abstract class ActivityNetCustomerDetailBinding extends ViewDataBinding {
  /**
   * The four MaterialButton fields are final and marked non-null, so a subclass must supply every
   * view in its constructor call and none can be swapped later.
   */
  @NonNull
  public final MaterialButton btnClueContactItemClueManager;

  @NonNull
  public final MaterialButton btnClueHandleItemClueManager;

  @NonNull
  public final MaterialButton btnClueTransferItemClueManager;

  @NonNull
  public final MaterialButton btnEditAttNetCustomerDetail;

  /**
   * Four Chip views are held the same way; this class sets no checked state or listeners on them.
   */
  @NonNull
  public final Chip chipAssignAttNetCustomerDetail;

  @NonNull
  public final Chip chipHandleAttNetCustomerDetail;

  @NonNull
  public final Chip chipRecordAttNetCustomerDetail;

  @NonNull
  public final Chip chipTotalAttNetCustomerDetail;

  @NonNull
  public final Guideline guideEndAttNetCustomerDetail;

  @NonNull
  public final Guideline guideStartAttNetCustomerDetail;

  /**
   * Customer info TextViews; nothing here writes text into them, so their content comes from the
   * layout or from code holding these references.
   */
  @NonNull
  public final TextView infoBuildingContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoDistributeContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoFollowDurationContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoIdAttNetCustomerDetail;

  @NonNull
  public final TextView infoIdContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoMobileContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoNameContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoPageContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoRemarkContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoSourceContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoStateAttNetCustomerDetail;

  @NonNull
  public final TextView infoTimeContentAttNetCustomerDetail;

  @NonNull
  public final TextView infoTitleAttNetCustomerDetail;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewAttNetCustomerDetail;

  @NonNull
  public final BaseTitleBar titleBarAttNetCustomerDetail;

  /**
   * Last view model stored by a concrete setViewModel; it is null unless a subclass assigns it.
   */
  @Bindable
  protected NetCustomerDetailActivityVM mViewModel;

  /**
   * A subclass must pass views in exactly this order: several share a type, for example the four
   * buttons, so a swapped argument compiles and lands in the wrong field.
   */
  protected ActivityNetCustomerDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClueContactItemClueManager,
      MaterialButton btnClueHandleItemClueManager, MaterialButton btnClueTransferItemClueManager,
      MaterialButton btnEditAttNetCustomerDetail, Chip chipAssignAttNetCustomerDetail,
      Chip chipHandleAttNetCustomerDetail, Chip chipRecordAttNetCustomerDetail,
      Chip chipTotalAttNetCustomerDetail, Guideline guideEndAttNetCustomerDetail,
      Guideline guideStartAttNetCustomerDetail, TextView infoBuildingContentAttNetCustomerDetail,
      TextView infoDistributeContentAttNetCustomerDetail,
      TextView infoFollowDurationContentAttNetCustomerDetail, TextView infoIdAttNetCustomerDetail,
      TextView infoIdContentAttNetCustomerDetail, TextView infoMobileContentAttNetCustomerDetail,
      TextView infoNameContentAttNetCustomerDetail, TextView infoPageContentAttNetCustomerDetail,
      TextView infoRemarkContentAttNetCustomerDetail, TextView infoSourceContentAttNetCustomerDetail,
      TextView infoStateAttNetCustomerDetail, TextView infoTimeContentAttNetCustomerDetail,
      TextView infoTitleAttNetCustomerDetail, RecyclerView recyclerViewAttNetCustomerDetail,
      BaseTitleBar titleBarAttNetCustomerDetail) {
    // Java runs super() before any field is set; _localFieldCount is how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClueContactItemClueManager = btnClueContactItemClueManager;
    this.btnClueHandleItemClueManager = btnClueHandleItemClueManager;
    this.btnClueTransferItemClueManager = btnClueTransferItemClueManager;
    this.btnEditAttNetCustomerDetail = btnEditAttNetCustomerDetail;
    this.chipAssignAttNetCustomerDetail = chipAssignAttNetCustomerDetail;
    this.chipHandleAttNetCustomerDetail = chipHandleAttNetCustomerDetail;
    this.chipRecordAttNetCustomerDetail = chipRecordAttNetCustomerDetail;
    this.chipTotalAttNetCustomerDetail = chipTotalAttNetCustomerDetail;
    this.guideEndAttNetCustomerDetail = guideEndAttNetCustomerDetail;
    this.guideStartAttNetCustomerDetail = guideStartAttNetCustomerDetail;
    this.infoBuildingContentAttNetCustomerDetail = infoBuildingContentAttNetCustomerDetail;
    this.infoDistributeContentAttNetCustomerDetail = infoDistributeContentAttNetCustomerDetail;
    this.infoFollowDurationContentAttNetCustomerDetail = infoFollowDurationContentAttNetCustomerDetail;
    this.infoIdAttNetCustomerDetail = infoIdAttNetCustomerDetail;
    this.infoIdContentAttNetCustomerDetail = infoIdContentAttNetCustomerDetail;
    this.infoMobileContentAttNetCustomerDetail = infoMobileContentAttNetCustomerDetail;
    this.infoNameContentAttNetCustomerDetail = infoNameContentAttNetCustomerDetail;
    this.infoPageContentAttNetCustomerDetail = infoPageContentAttNetCustomerDetail;
    this.infoRemarkContentAttNetCustomerDetail = infoRemarkContentAttNetCustomerDetail;
    this.infoSourceContentAttNetCustomerDetail = infoSourceContentAttNetCustomerDetail;
    this.infoStateAttNetCustomerDetail = infoStateAttNetCustomerDetail;
    this.infoTimeContentAttNetCustomerDetail = infoTimeContentAttNetCustomerDetail;
    this.infoTitleAttNetCustomerDetail = infoTitleAttNetCustomerDetail;
    this.recyclerViewAttNetCustomerDetail = recyclerViewAttNetCustomerDetail;
    this.titleBarAttNetCustomerDetail = titleBarAttNetCustomerDetail;
  }

  public abstract void setViewModel(@Nullable NetCustomerDetailActivityVM viewModel);

  /**
   * Returns the stored reference unchanged, so it is null while no view model has been set.
   */
  @Nullable
  public NetCustomerDetailActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params for the root view.
   */
  @NonNull
  public static ActivityNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the layout resolves to a binding of another class.
   */
  @NonNull
  public static ActivityNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNetCustomerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityNetCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityNetCustomerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_customer_detail, null, false, component);
  }

  public static ActivityNetCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetCustomerDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityNetCustomerDetailBinding)bind(component, view, R.layout.activity_net_customer_detail);
  }
}
