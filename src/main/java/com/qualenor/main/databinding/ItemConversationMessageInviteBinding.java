/*
 * Binds the item_conversation_message_invite layout. It keeps eight view references and two
 * bindable variables, mEvent and mViewModel. Static inflate and bind factories all end in
 * DataBindingUtil with that layout id. The setters are abstract, so a concrete subclass does the
 * rebinding, while the getters only return what those setters stored.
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
import com.qualenor.mvvm.im.clickevent.SystemMessageEvent;
import com.qualenor.mvvm.im.view.UnreadTextView;
import com.qualenor.mvvm.im.viewmodel.SystemMesssageVM;
import com.quavanor.mobile.widget.RoundCornerTextView;

public abstract class ItemConversationMessageInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlConversationTitle;

  @NonNull
  public final UnreadTextView tMessageCount;

  @NonNull
  public final RoundCornerTextView tvTag;

  /**
   * Stored by the subclass's setEvent. It may be null, and getEvent returns whatever was last set.
   */
  @Bindable
  protected SystemMessageEvent mEvent;

  /**
   * Source of the texts and counts shown in the item. It is stored by the subclass's setViewModel
   * and stays null until the first set.
   */
  @Bindable
  protected SystemMesssageVM mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to the base class as
   * the number of observable fields this binding tracks.
   */
  protected ItemConversationMessageInviteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView conversationLastMsg, TextView conversationTime,
      TextView conversationTitle, RelativeLayout itemLeft, LinearLayout llContent,
      RelativeLayout rlConversationTitle, UnreadTextView tMessageCount,
      RoundCornerTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.itemLeft = itemLeft;
    this.llContent = llContent;
    this.rlConversationTitle = rlConversationTitle;
    this.tMessageCount = tMessageCount;
    this.tvTag = tvTag;
  }

  public abstract void setEvent(@Nullable SystemMessageEvent event);

  @Nullable
  public SystemMesssageVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SystemMesssageVM viewModel);

  @Nullable
  public SystemMessageEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemConversationMessageInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationMessageInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the binding class mapped to this layout id.
    // With attachToRoot true, the inflated view is added to root.
    return (ItemConversationMessageInviteBinding)DataBindingUtil.inflate(inflater, R.layout.item_conversation_message_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationMessageInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationMessageInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return (ItemConversationMessageInviteBinding)DataBindingUtil.inflate(inflater, R.layout.item_conversation_message_invite, null, false, component);
  }

  public static ItemConversationMessageInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationMessageInviteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The view must come from this layout, since the layout
    // id drives the lookup of the binding type.
    return (ItemConversationMessageInviteBinding)bind(component, view, R.layout.item_conversation_message_invite);
  }
}
