/*
 * Declares the typed binding for the item_work_order_fragment layout. Ten id-bearing views are
 * exposed as public final fields, and two bindable variables, a WorkOrderFragmentEvent and a
 * WorkOrderFragmentVM, are held for a concrete subclass to use. The constructor takes those views
 * in declaration order and only stores them; the abstract setters leave it to the subclass to
 * record a change and request a rebind. Static inflate and bind factories obtain the subclass
 * through DataBindingUtil using this layout's id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.im.clickevent.WorkOrderFragmentEvent;
import com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM;
import com.quavanor.mobile.widget.VariableTextView;
import com.prinonia.mobile.epc.widget.FontIconView;

public abstract class ItemWorkOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivProject;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final VariableTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final VariableTextView tvEvent;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvWorkOrderContent;

  @Bindable
  protected WorkOrderFragmentEvent mEvent;

  @Bindable
  protected WorkOrderFragmentVM mViewModel;

  /**
   * View arguments arrive by position. Swapping two of the same type, such as the two
   * RelativeLayouts or the several TextViews, would still compile but store the wrong views in the
   * public fields.
   */
  protected ItemWorkOrderFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontIconView fivProject, LinearLayout llProject,
      RelativeLayout rlAgent, RelativeLayout rlContent, TextView tvAgentName,
      VariableTextView tvConfirm, TextView tvDate, VariableTextView tvEvent, TextView tvProject,
      TextView tvWorkOrderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivProject = fivProject;
    this.llProject = llProject;
    this.rlAgent = rlAgent;
    this.rlContent = rlContent;
    this.tvAgentName = tvAgentName;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvProject = tvProject;
    this.tvWorkOrderContent = tvWorkOrderContent;
  }

  public abstract void setEvent(@Nullable WorkOrderFragmentEvent event);

  @Nullable
  public WorkOrderFragmentEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable WorkOrderFragmentVM viewModel);

  @Nullable
  public WorkOrderFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass one explicitly through the four-argument overload when
    // binding adapters need a specific instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemWorkOrderFragmentBinding>inflate(inflater, R.layout.item_work_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and no attaching: the root is returned on its own, and its layout params are not
    // resolved against any parent.
    return DataBindingUtil.<ItemWorkOrderFragmentBinding>inflate(inflater, R.layout.item_work_order_fragment, null, false, component);
  }

  public static ItemWorkOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkOrderFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates a binding for a view already inflated from item_work_order_fragment, cast to this
    // type.
    return (ItemWorkOrderFragmentBinding)bind(component, view, R.layout.item_work_order_fragment);
  }
}
