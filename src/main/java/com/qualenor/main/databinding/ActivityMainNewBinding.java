/*
 * Abstract binding for the activity_main_new layout that exposes typed references to the tab bar
 * views, the content container, the red dots and the unread counter, and holds the MainViewModel
 * variable. The static inflate overloads inflate that layout through DataBindingUtil and cast the
 * result, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component use the default DataBindingComponent. setViewModel is left to the concrete subclass,
 * which decides how the view model reaches the views.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.qualenor.mvvm.main.viewmodel.MainViewModel;
import com.quavanor.mobile.widget.CircleImageView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civDevSetting;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final ImageView customRedDot;

  @NonNull
  public final LinearLayout llTab0;

  @NonNull
  public final ImageView meRedDot;

  /**
   * Tab 0 is a RelativeLayout while tabs 1 to 5 are FrameLayouts; each tab has an Imgv TextView
   * for its icon and a Tv TextView for its label.
   */
  @NonNull
  public final RelativeLayout tab0;

  @NonNull
  public final TextView tab0Imgv;

  @NonNull
  public final TextView tab0Tv;

  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final TextView tab1Imgv;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final TextView tab2Imgv;

  @NonNull
  public final CircleImageView tab2Logo;

  @NonNull
  public final LinearLayout tab2TabContainer;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final FrameLayout tab3;

  @NonNull
  public final TextView tab3Imgv;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final FrameLayout tab4;

  @NonNull
  public final TextView tab4Imgv;

  @NonNull
  public final TextView tab4Tv;

  @NonNull
  public final FrameLayout tab5;

  @NonNull
  public final TextView tab5Imgv;

  @NonNull
  public final TextView tab5Tv;

  @NonNull
  public final LinearLayout tabsLl;

  @NonNull
  public final TextView tvMessageUnreadCnt;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Only a concrete subclass calls this, passing views it has already looked up; _localFieldCount
   * is the number of observed fields, which ActivityMainNewBindingImpl passes as zero.
   */
  protected ActivityMainNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civDevSetting, FrameLayout containerFl,
      ImageView customRedDot, LinearLayout llTab0, ImageView meRedDot, RelativeLayout tab0,
      TextView tab0Imgv, TextView tab0Tv, FrameLayout tab1, TextView tab1Imgv, TextView tab1Tv,
      FrameLayout tab2, TextView tab2Imgv, CircleImageView tab2Logo, LinearLayout tab2TabContainer,
      TextView tab2Tv, FrameLayout tab3, TextView tab3Imgv, TextView tab3Tv, FrameLayout tab4,
      TextView tab4Imgv, TextView tab4Tv, FrameLayout tab5, TextView tab5Imgv, TextView tab5Tv,
      LinearLayout tabsLl, TextView tvMessageUnreadCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civDevSetting = civDevSetting;
    this.containerFl = containerFl;
    this.customRedDot = customRedDot;
    this.llTab0 = llTab0;
    this.meRedDot = meRedDot;
    this.tab0 = tab0;
    this.tab0Imgv = tab0Imgv;
    this.tab0Tv = tab0Tv;
    this.tab1 = tab1;
    this.tab1Imgv = tab1Imgv;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2Imgv = tab2Imgv;
    this.tab2Logo = tab2Logo;
    this.tab2TabContainer = tab2TabContainer;
    this.tab2Tv = tab2Tv;
    this.tab3 = tab3;
    this.tab3Imgv = tab3Imgv;
    this.tab3Tv = tab3Tv;
    this.tab4 = tab4;
    this.tab4Imgv = tab4Imgv;
    this.tab4Tv = tab4Tv;
    this.tab5 = tab5;
    this.tab5Imgv = tab5Imgv;
    this.tab5Tv = tab5Tv;
    this.tabsLl = tabsLl;
    this.tvMessageUnreadCnt = tvMessageUnreadCnt;
  }

  @Nullable
  public MainViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; the cast holds because this layout
    // resolves to this binding type.
    return (ActivityMainNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root's XML layout params are not applied until it is added to a
    // parent.
    return (ActivityMainNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_main_new.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
