/*
 * Abstract contract for a function-item binding holding two bindable variables, a view model and a
 * click event handler. Subclasses implement the setters, storing into these protected fields and
 * requesting a rebind; the getters return whatever was last set, which is null before any set.
 */
package com.qualenor.main.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualenor.mvvm.main.clickevent.HomeFunctionItemEvent;
import com.qualenor.mvvm.main.viewmodel.HomeFunctionItemViewModel;

public abstract class ItemHomeFragmentFunctionBinding extends ViewDataBinding {
  @Bindable
  protected HomeFunctionItemViewModel mViewModel;

  @Bindable
  protected HomeFunctionItemEvent mEvent;

  protected ItemHomeFragmentFunctionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HomeFunctionItemViewModel viewModel);

  @Nullable
  public HomeFunctionItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable HomeFunctionItemEvent event);

  @Nullable
  public HomeFunctionItemEvent getEvent() {
    return mEvent;
  }
}
