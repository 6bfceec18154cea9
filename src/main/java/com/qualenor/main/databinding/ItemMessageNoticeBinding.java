/*
 * Declares the typed binding for the item_message_notice layout. It exposes the two id-bearing
 * text views, noticeRight and noticeTime, and holds two bindable variables: a NoticeMesssageVM for
 * content and a NoticeMessageEvent for clicks. All static inflate and bind factories go through
 * DataBindingUtil with this layout's id, which builds the concrete subclass. That subclass
 * implements the abstract setters, so each assignment also marks the views dirty and requests a
 * rebind.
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
import com.qualenor.mvvm.im.clickevent.NoticeMessageEvent;
import com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM;

public abstract class ItemMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeRight;

  @NonNull
  public final TextView noticeTime;

  @Bindable
  protected NoticeMesssageVM mViewModel;

  @Bindable
  protected NoticeMessageEvent mEvent;

  protected ItemMessageNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView noticeRight, TextView noticeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeRight = noticeRight;
    this.noticeTime = noticeTime;
  }

  public abstract void setViewModel(@Nullable NoticeMesssageVM viewModel);

  @Nullable
  public NoticeMesssageVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable NoticeMessageEvent event);

  @Nullable
  public NoticeMessageEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form with a parent: attachToRoot decides whether the inflated root is added
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMessageNoticeBinding>inflate(inflater, R.layout.item_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return DataBindingUtil.<ItemMessageNoticeBinding>inflate(inflater, R.layout.item_message_notice, null, false, component);
  }

  public static ItemMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates a binding for a view already inflated from item_message_notice, cast to this type.
    return (ItemMessageNoticeBinding)bind(component, view, R.layout.item_message_notice);
  }
}
