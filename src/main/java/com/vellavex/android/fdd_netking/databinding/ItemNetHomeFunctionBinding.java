/*
 * Declares the typed binding for the item_net_home_function layout. It exposes the icon container
 * and the image view, and holds the item view model and click event that the concrete subclass
 * writes into the views. Every static inflate overload passes R.layout.item_net_home_function to
 * DataBindingUtil, with either the caller's DataBindingComponent or the default one, and casts the
 * result to this type. bind does the same for a view that is already inflated. The setters are
 * abstract so that the subclass can mark its dirty flags and request a rebind whenever a variable
 * changes.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.event.HomeFunctionItemEvent;
import com.quavanor.netking.vm.HomeFunctionItemViewModel;
import com.vellavex.android.fdd_netking.R;

public abstract class ItemNetHomeFunctionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flIcon;
    @NonNull
    public final ImageView icon2;
    /**
     * Read by the subclass each time bindings run; null is accepted, and the item, background and
     * unread views are then bound with null values.
     */
    @Bindable
    protected HomeFunctionItemViewModel mViewModel;
    /**
     * Handler for taps on the item root; when it is null, the subclass's click callback does
     * nothing.
     */
    @Bindable
    protected HomeFunctionItemEvent mEvent;

    protected ItemNetHomeFunctionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout flIcon, ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIcon = flIcon;
        this.icon2 = icon2;
    }

    @Nullable
    public HomeFunctionItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeFunctionItemViewModel viewModel);

    @Nullable
    public HomeFunctionItemEvent getEvent() {
        return mEvent;
    }

    public abstract void setEvent(@Nullable HomeFunctionItemEvent event);

    /**
     * Delegates to the four-argument form with the default component, so both paths inflate the
     * same layout resource.
     */
    @NonNull
    public static ItemNetHomeFunctionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNetHomeFunctionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemNetHomeFunctionBinding) DataBindingUtil.<ItemNetHomeFunctionBinding>inflate(inflater, R.layout.item_net_home_function, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static ItemNetHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNetHomeFunctionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent component) {
        return (ItemNetHomeFunctionBinding) DataBindingUtil.<ItemNetHomeFunctionBinding>inflate(inflater, R.layout.item_net_home_function, null, false, component);
    }

    public static ItemNetHomeFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_net_home_function for the cast to this type to hold.
     */
    public static ItemNetHomeFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemNetHomeFunctionBinding)bind(component, view, R.layout.item_net_home_function);
    }
}
