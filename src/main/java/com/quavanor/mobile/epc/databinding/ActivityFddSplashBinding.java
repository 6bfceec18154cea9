/*
 * Abstract base of the splash binding: it holds the six views, final and set once by the
 * constructor, and the bindable view model, whose setter the implementation class supplies.
 */
package com.quavanor.mobile.epc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.epc.splash.viewmodel.FddSplashVM;

/**
 * Binding of R.layout.activity_fdd_splash.
 */
public abstract class ActivityFddSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devSplashIV;

  @NonNull
  public final ImageView ivDevLogoPath;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDevContainer;

  @NonNull
  public final ImageView splashIV;

  @NonNull
  public final TextView tvCount;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as is.
   */
  @Bindable
  protected FddSplashVM mViewmodel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the implementation
   * may register.
   */
  protected ActivityFddSplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView devSplashIV, ImageView ivDevLogoPath, RelativeLayout rlContainer,
      RelativeLayout rlDevContainer, ImageView splashIV, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devSplashIV = devSplashIV;
    this.ivDevLogoPath = ivDevLogoPath;
    this.rlContainer = rlContainer;
    this.rlDevContainer = rlDevContainer;
    this.splashIV = splashIV;
    this.tvCount = tvCount;
  }

  /**
   * Implemented in ActivityFddSplashBindingImpl, which stores the model, sets its dirty bit and
   * schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable FddSplashVM viewmodel);

  @Nullable
  public FddSplashVM getViewmodel() {
    return mViewmodel;
  }
}
