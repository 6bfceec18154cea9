/*
 * Holds the view handles of the fragment_net_customer layout and one bindable
 * NetCustomerFragmentVM, along with static entry points that inflate or attach a binding. The
 * subclass passes the views to the protected constructor, which keeps them in public final fields.
 * setViewModel is abstract, and the getter returns whatever the subclass last stored. When no
 * component is given, DataBindingUtil's default component is substituted.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.widget.selectView.ExpandTabView;
import com.quavanor.netking.view.FixedFddRecyclerRefreshLayout;

public abstract class FragmentNetCustomerBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyViewFgNetCustomer;
    @NonNull
    public final TextView errorViewFgNetCustomer;
    @NonNull
    public final FixedFddRecyclerRefreshLayout refreshLayoutFgNetCustomer;
    @NonNull
    public final ExpandTabView tabViewFgNetCustomer;
    /**
     * Set through setViewModel or through setVariable with BR.viewModel; null until then.
     */
    @Bindable
    protected com.quavanor.netking.vm.NetCustomerFragmentVM mViewModel;
    /**
     * Parameters are positional, so their order must match the casts in the subclass constructor.
     */
    protected FragmentNetCustomerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView emptyViewFgNetCustomer, TextView errorViewFgNetCustomer
        , FixedFddRecyclerRefreshLayout refreshLayoutFgNetCustomer, ExpandTabView tabViewFgNetCustomer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewFgNetCustomer = emptyViewFgNetCustomer;
        this.errorViewFgNetCustomer = errorViewFgNetCustomer;
        this.refreshLayoutFgNetCustomer = refreshLayoutFgNetCustomer;
        this.tabViewFgNetCustomer = tabViewFgNetCustomer;
    }

    /**
     * Abstract so the subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM ViewModel);
    @Nullable
    public com.quavanor.netking.vm.NetCustomerFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNetCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNetCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params.
        return (FragmentNetCustomerBinding)androidx.databinding.DataBindingUtil
            .<FragmentNetCustomerBinding>inflate(inflater, com.vellavex.android.fdd_netking.R.layout.fragment_net_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNetCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNetCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root to a container.
        return (FragmentNetCustomerBinding)androidx.databinding.DataBindingUtil
            .<FragmentNetCustomerBinding>inflate(inflater, com.vellavex.android.fdd_netking.R.layout.fragment_net_customer, null, false, bindingComponent);
    }
    public static FragmentNetCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNetCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from fragment_net_customer instead of inflating
        // again.
        return (FragmentNetCustomerBinding)bind(bindingComponent, view, com.vellavex.android.fdd_netking.R.layout.fragment_net_customer);
    }
}
