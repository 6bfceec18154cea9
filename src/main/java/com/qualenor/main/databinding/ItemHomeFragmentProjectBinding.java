/*
 * Declares the project-item binding: two named views, the bindable view model and event fields,
 * and static helpers that inflate or bind the item_home_fragment_project layout. The setters are
 * abstract and are implemented by a concrete subclass, while the getters return the stored fields.
 */
package com.qualenor.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeProjectEvent;
import com.qualenor.mvvm.main.model.HomeProjectViewModel;

public abstract class ItemHomeFragmentProjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView commissionIcon;
    @NonNull
    public final ImageView houseChiose;
    @Bindable
    protected HomeProjectViewModel mViewModel;
    @Bindable
    protected HomeProjectEvent mEvent;

    /**
     * localFieldCount is the number of observables the concrete subclass tracks, and the two views
     * are handed in from its mapped view array.
     */
    protected ItemHomeFragmentProjectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView commissionIcon
        , ImageView houseChiose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commissionIcon = commissionIcon;
        this.houseChiose = houseChiose;
    }
    public abstract void setViewModel(@Nullable HomeProjectViewModel viewModel);
    @Nullable
    public HomeProjectViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvent(@Nullable HomeProjectEvent event);
    @Nullable
    public HomeProjectEvent getEvent() {
        return mEvent;
    }
    /**
     * Without a component argument, each overload falls back to DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ItemHomeFragmentProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFragmentProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeFragmentProjectBinding)DataBindingUtil.<ItemHomeFragmentProjectBinding>inflate(inflater, R.layout.item_home_fragment_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeFragmentProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFragmentProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent, attachToRoot is fixed to false, so the caller must add the returned root
        // view to a parent itself.
        return (ItemHomeFragmentProjectBinding)DataBindingUtil.<ItemHomeFragmentProjectBinding>inflate(inflater, R.layout.item_home_fragment_project, null, false, bindingComponent);
    }
    public static ItemHomeFragmentProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view already inflated from item_home_fragment_project instead of
     * inflating a new one.
     */
    public static ItemHomeFragmentProjectBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeFragmentProjectBinding)bind(bindingComponent, view, R.layout.item_home_fragment_project);
    }
}
