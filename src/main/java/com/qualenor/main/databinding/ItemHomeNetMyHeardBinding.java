/*
 * Gives a typed entry point for the item_home_net_my_heard layout: static inflate and bind
 * overloads load that layout, or attach to it, through DataBindingUtil and cast the result to this
 * type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 * Overloads without a parent funnel into a detached inflate. The class declares no variables, so a
 * caller only inflates or binds and then uses the root view.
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

public abstract class ItemHomeNetMyHeardBinding extends ViewDataBinding {
    @NonNull
    public static ItemHomeNetMyHeardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Delegates to the four-argument overload with the default component, so both entry points
        // inflate the same layout id.
        return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    protected ItemHomeNetMyHeardBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass will register; it is
        // passed through unchanged.
        super(_bindingComponent,
                _root,
                _localFieldCount);
    }

    @NonNull
    public static ItemHomeNetMyHeardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ItemHomeNetMyHeardBinding)DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_home_net_my_heard,
                    root,
                    attachToRoot,
                    component
                );    }

    @NonNull
    public static ItemHomeNetMyHeardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params and the caller must add it to a container itself.
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static ItemHomeNetMyHeardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (ItemHomeNetMyHeardBinding)DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_home_net_my_heard,
                    null,
                    false,
                    component
                );    }

    public static ItemHomeNetMyHeardBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    public static ItemHomeNetMyHeardBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of an already inflated item_home_net_my_heard layout; the
        // lookup is keyed by that layout id and its result is cast to this type.
        return (ItemHomeNetMyHeardBinding)bind(
                    component,
                    view,
                    R.layout.item_home_net_my_heard
                );    }


}
