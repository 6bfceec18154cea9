/*
 * The typed view fields of the chat settings layout, filled once by the implementation's
 * constructor.
 */
package com.qualenor.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;

public abstract class ActivityTimSettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvQuitChat;

  protected ActivityTimSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTitleBar titleBar, TextView tvComplaint, TextView tvQuitChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvComplaint = tvComplaint;
    this.tvQuitChat = tvQuitChat;
  }
}
