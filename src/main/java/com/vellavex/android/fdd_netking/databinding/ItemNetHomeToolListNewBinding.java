/*
 * Declares the typed binding for the item_net_home_tool_list_new layout, which holds only a
 * NewHomeToolListViewModel and no public view fields. The static inflate and bind overloads pass
 * the layout resource to DataBindingUtil, with either the caller's DataBindingComponent or the
 * default one, and cast the result. setViewModel is abstract so that the concrete subclass can
 * flag the change and schedule a rebind.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.vm.NewHomeToolListViewModel;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeToolListNewBinding extends ViewDataBinding {
    /**
     * Read by the subclass when bindings run; a null value hides the list and passes a null list
     * to the icon setter.
     */
    @Bindable
    protected NewHomeToolListViewModel mViewModel;

    protected ItemNetHomeToolListNewBinding(DataBindingComponent _bindingComponent, View _root
            , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public NewHomeToolListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NewHomeToolListViewModel viewModel);

    /**
     * Delegates with the default component, so all three-argument calls share the same inflation
     * path.
     */
    @NonNull
    public static ItemNetHomeToolListNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNetHomeToolListNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemNetHomeToolListNewBinding) DataBindingUtil.<ItemNetHomeToolListNewBinding>inflate(inflater, R.layout.item_net_home_tool_list_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root to a container
     * itself.
     */
    @NonNull
    public static ItemNetHomeToolListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNetHomeToolListNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent component) {
        return (ItemNetHomeToolListNewBinding) DataBindingUtil.<ItemNetHomeToolListNewBinding>inflate(inflater, R.layout.item_net_home_tool_list_new, null, false, component);
    }

    public static ItemNetHomeToolListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_net_home_tool_list_new for the cast to hold.
     */
    public static ItemNetHomeToolListNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemNetHomeToolListNewBinding)bind(component, view, R.layout.item_net_home_tool_list_new);
    }
}
