/*
 * Abstract binding for the new home header layout: four views reachable by id as public fields,
 * plus a NewHomeHeaderEvent handler and a NewHomeHeaderViewModel as bindable variables. Every
 * inflate overload ends in DataBindingUtil.inflate with item_home_fragment_header_new, and bind
 * wraps a view tree that is already inflated. A concrete subclass supplies the views to the
 * constructor and implements both setters.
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
import com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent;
import com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel;
import com.quavanor.mobile.widget.CircleImageView;

public abstract class ItemHomeFragmentHeaderNewBinding extends ViewDataBinding {
  /**
   * Final references fixed in the constructor; they point at the views of the layout this instance
   * was created for.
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
   * Stays null until setEvent is called; getEvent hands back the stored value unchanged.
   */
  @Bindable
  protected NewHomeHeaderEvent mEvent;

  @Bindable
  protected NewHomeHeaderViewModel mViewModel;

  /**
   * The subclass passes the component, its root, its observed field count and the four views,
   * which are stored as given.
   */
  protected ItemHomeFragmentHeaderNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefineStyle, ImageView ivDevelopStyle, CircleImageView userHead,
      LinearLayout userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefineStyle = ivDefineStyle;
    this.ivDevelopStyle = ivDevelopStyle;
    this.userHead = userHead;
    this.userName = userName;
  }

  public abstract void setEvent(@Nullable NewHomeHeaderEvent event);

  @Nullable
  public NewHomeHeaderEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable NewHomeHeaderViewModel viewModel);

  @Nullable
  public NewHomeHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeFragmentHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's current default before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeFragmentHeaderNewBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_fragment_header_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with a null parent and attachToRoot false, so the caller must add the root to a
    // container itself.
    return (ItemHomeFragmentHeaderNewBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_fragment_header_new, null, false, component);
  }

  public static ItemHomeFragmentHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFragmentHeaderNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches a binding to views already inflated from this layout rather than creating new ones,
    // then casts the result.
    return (ItemHomeFragmentHeaderNewBinding)bind(component, view, R.layout.item_home_fragment_header_new);
  }
}
