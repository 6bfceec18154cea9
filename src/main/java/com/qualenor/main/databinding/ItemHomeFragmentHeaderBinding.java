/*
 * Abstract binding for the home header layout, exposing four id-bearing views and two bindable
 * variables, an event handler and a view model. Callers get an instance through the inflate
 * overloads, which all end in DataBindingUtil.inflate with the header layout id, or through bind
 * for a view that is already inflated. The concrete subclass then implements the setters.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeHeaderEvent;
import com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel;
import com.quavanor.mobile.widget.CircleImageView;

public abstract class ItemHomeFragmentHeaderBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor from views the subclass
   * supplies.
   */
  @NonNull
  public final ImageView ivDefineStyle;

  @NonNull
  public final ImageView ivDevelopStyle;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userName;

  /**
   * Null until setEvent stores a value; getEvent returns it as is.
   */
  @Bindable
  protected HomeHeaderEvent mEvent;

  @Bindable
  protected HomeHeaderViewModel mViewModel;

  protected ItemHomeFragmentHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefineStyle, ImageView ivDevelopStyle, CircleImageView userHead,
      LinearLayout userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefineStyle = ivDefineStyle;
    this.ivDevelopStyle = ivDevelopStyle;
    this.userHead = userHead;
    this.userName = userName;
  }

  public abstract void setEvent(@Nullable HomeHeaderEvent event);

  @Nullable
  public HomeHeaderEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable HomeHeaderViewModel viewModel);

  @Nullable
  public HomeHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeFragmentHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and without
    // layout params from a container.
    return (ItemHomeFragmentHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_fragment_header, null, false, component);
  }

  public static ItemHomeFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses an existing view tree for this layout id instead of inflating; the result is cast to
    // this binding type.
    return (ItemHomeFragmentHeaderBinding)bind(component, view, R.layout.item_home_fragment_header);
  }
}
