/*
 * The typed API of the update dialog's layout: two views and an UpdateDialogVM variable. inflate
 * inflates the layout through DataBindingUtil, which returns the implementation class. Setting the
 * view model is left to the subclass so it can mark the binding dirty.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qualenor.main.R;
import com.qualenor.main.viewmodel.UpdateDialogVM;

public abstract class CommonFragmentUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateDialogCloseTV;

  @NonNull
  public final TextView updateDialogConfirmTV;

  /**
   * Written only through setViewModel in the implementation, so getViewModel returns the last
   * value set, which may be null.
   */
  @Bindable
  protected UpdateDialogVM mViewModel;

  protected CommonFragmentUpdateDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView updateDialogCloseTV, TextView updateDialogConfirmTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateDialogCloseTV = updateDialogCloseTV;
    this.updateDialogConfirmTV = updateDialogConfirmTV;
  }

  /**
   * Must mark the binding dirty and schedule a pass, or the view would not follow the new model.
   */
  public abstract void setViewModel(@Nullable UpdateDialogVM viewModel);

  @Nullable
  public UpdateDialogVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonFragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which can be null unless one has been set.
    return (CommonFragmentUpdateDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_fragment_update_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
