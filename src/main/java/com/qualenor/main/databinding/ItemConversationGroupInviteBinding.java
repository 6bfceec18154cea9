/*
 * Declares the typed binding for the item_conversation_group_invite layout. It exposes that
 * layout's MagicIndicator and AutoScrollViewPager as fields and holds one
 * ConversationGroupInvitesVM variable. Every inflate overload ends in DataBindingUtil.inflate with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. Each uses the default
 * DataBindingComponent unless one is passed, and casts the result to this type. setViewModel is
 * abstract so the concrete subclass can record the change and schedule a rebind.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.im.view.AutoScrollViewPager;
import com.qualenor.mvvm.im.viewmodel.ConversationGroupInvitesVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class ItemConversationGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @Bindable
  protected ConversationGroupInvitesVM mViewModel;

  /**
   * Only the subclass calls this, after it has located the views. _localFieldCount tells the base
   * class how many observable fields it may register listeners for.
   */
  protected ItemConversationGroupInviteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ConversationGroupInvitesVM viewModel);

  @Nullable
  public ConversationGroupInvitesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConversationGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null it supplies layout params for the inflated view even if attachToRoot
    // is false.
    return (ItemConversationGroupInviteBinding) DataBindingUtil.inflate(inflater, R.layout.item_conversation_group_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return (ItemConversationGroupInviteBinding) DataBindingUtil.inflate(inflater, R.layout.item_conversation_group_invite, null, false, component);
  }

  public static ItemConversationGroupInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationGroupInviteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_conversation_group_invite, the layout id
    // passed here.
    return (ItemConversationGroupInviteBinding)bind(component, view, R.layout.item_conversation_group_invite);
  }
}
