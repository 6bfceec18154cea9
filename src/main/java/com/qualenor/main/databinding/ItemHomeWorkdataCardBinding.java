/*
 * Holds the bound view model and the factory methods for the item_home_workdata_card layout,
 * leaving setViewModel to a concrete subclass. Each inflate and bind overload that takes no
 * component falls back to DataBindingUtil's default component, and each casts the result to this
 * type.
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
import com.qualenor.mvvm.main.model.HomeWorkDataCardVM;

public abstract class ItemHomeWorkdataCardBinding extends ViewDataBinding {
    // variables
    @Bindable protected HomeWorkDataCardVM mViewModel;

    protected ItemHomeWorkdataCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static ItemHomeWorkdataCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeWorkdataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a parent itself.
        return (ItemHomeWorkdataCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_workdata_card, null, false, bindingComponent);
    }
    public static ItemHomeWorkdataCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeWorkdataCardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
        // The view must come from this layout, because the result is cast to this binding type.
        return (ItemHomeWorkdataCardBinding)bind(component, view, R.layout.item_home_workdata_card);
    }
    @Nullable
    public com.qualenor.mvvm.main.model.HomeWorkDataCardVM getViewModel() {
        // Returns the last value stored in mViewModel, which is null until a view model is set.
        return mViewModel;
    }
    @NonNull
    public static ItemHomeWorkdataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeWorkdataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeWorkdataCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_workdata_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Implemented by the concrete binding; getViewModel reads mViewModel, so an implementation has
     * to store the value there for the getter to see it.
     */
    public abstract void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeWorkDataCardVM ViewModel);
}
