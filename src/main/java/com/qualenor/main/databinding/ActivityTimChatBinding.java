/*
 * The typed view fields of the chat screen's layout. The data binding implementation passes in
 * each view once, and the fields never change after that.
 */
package com.qualenor.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;

public abstract class ActivityTimChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTeamBtn;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeamBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * localFieldCount is the number of observables the binding watches; the implementation passes 0.
   */
  protected ActivityTimChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flTeamBtn, BaseTitleBar titleBar, TextView tvTag, TextView tvTeamBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTeamBtn = flTeamBtn;
    this.titleBar = titleBar;
    this.tvTag = tvTag;
    this.tvTeamBtn = tvTeamBtn;
    this.tvTitle = tvTitle;
  }
}
