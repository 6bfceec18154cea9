/*
 * Abstract base for a binding with no bindable variables; its constructor only forwards the
 * component, root view and local field count upward.
 */
package com.qualenor.main.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
  protected FragmentConversationListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
