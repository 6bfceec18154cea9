/*
 * Declares the binding for the tim_chat_fragment layout, exposing its ChatLayout as a final field.
 * The static inflate and bind methods all resolve to DataBindingUtil with that layout id, using
 * the default binding component when none is given.
 */
package com.qualenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.prinonia.tim.modules.chat.ChatLayout;

public abstract class TimChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  protected TimChatFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ChatLayout chatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from the view found in the layout, so it is non-null
    // for the life of the binding.
    this.chatLayout = chatLayout;
  }

  @NonNull
  public static TimChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate so every path uses the same layout id and cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (TimChatFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.tim_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TimChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return (TimChatFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.tim_chat_fragment, null, false, component);
  }

  public static TimChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TimChatFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the binding machinery check that the view came from tim_chat_fragment
    // before the cast.
    return (TimChatFragmentBinding)bind(component, view, R.layout.tim_chat_fragment);
  }
}
