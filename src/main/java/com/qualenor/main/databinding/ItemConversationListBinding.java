/*
 * Declares the typed binding for the item_conversation_list layout. It exposes five of that
 * layout's views as fields and holds two variables: an ImMesssageVM view model and an
 * ImMessageEvent click handler. The inflate overloads go through DataBindingUtil.inflate and the
 * bind overloads through ViewDataBinding.bind, using the default DataBindingComponent when none is
 * passed, and cast the result to this type. Both setters are abstract so the concrete subclass can
 * record which variable changed and schedule a rebind. The getters return whatever was last set,
 * possibly null.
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

@SuppressWarnings("unchecked")
public abstract class ItemConversationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  /**
   * The subclass fills this from slot 0 of its bindings array, the layout root, and attaches the
   * row's click listener to it.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlConversationTitle;

  @Bindable
  protected com.qualenor.mvvm.im.viewmodel.ImMesssageVM mViewModel;

  @Bindable
  protected com.qualenor.mvvm.im.clickevent.ImMessageEvent mEvent;

  /**
   * The subclass passes the views it located and a local field count of six, one per observable
   * field it listens to.
   */
  protected ItemConversationListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView conversationTime, TextView conversationTitle, LinearLayout itemLeft,
      LinearLayout llContent, RelativeLayout rlConversationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.itemLeft = itemLeft;
    this.llContent = llContent;
    this.rlConversationTitle = rlConversationTitle;
  }

  public abstract void setViewModel(@Nullable com.qualenor.mvvm.im.viewmodel.ImMesssageVM viewModel);

  @Nullable
  public com.qualenor.mvvm.im.viewmodel.ImMesssageVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(
      @Nullable com.qualenor.mvvm.im.clickevent.ImMessageEvent event);

  @Nullable
  public com.qualenor.mvvm.im.clickevent.ImMessageEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null it supplies layout params for the inflated view even if attachToRoot
    // is false.
    return (ItemConversationListBinding) DataBindingUtil.inflate(inflater, R.layout.item_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return (ItemConversationListBinding) DataBindingUtil.inflate(inflater, R.layout.item_conversation_list, null, false, component);
  }

  public static ItemConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_conversation_list.
    return (ItemConversationListBinding)bind(component, view, R.layout.item_conversation_list);
  }
}
