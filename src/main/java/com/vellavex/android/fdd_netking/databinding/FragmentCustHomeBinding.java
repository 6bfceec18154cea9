/*
 * Holds the view handles and the two bindable variables of the fragment_cust_home layout, together
 * with static entry points that inflate or attach a binding for it. A HomeEvent and a
 * NetCustomerFragmentVM live in protected fields that the getters return. Their setters are
 * abstract, so the subclass records dirty state and schedules a rebind when either changes.
 * Inflation without a component falls back to DataBindingUtil's default component, and every path
 * ends in DataBindingUtil with this layout id.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.widget.CircleImageView;
import com.quavanor.netking.view.FixedFddRecyclerRefreshLayout;

public abstract class FragmentCustHomeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RelativeLayout headUser;
    @NonNull
    public final RelativeLayout headUserView;
    @NonNull
    public final FixedFddRecyclerRefreshLayout refreshLayout;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextView userInfo;
    /**
     * Click target: in the subclass a click on the user row calls toCallingCard on it with the
     * view model, and the click does nothing while this is null.
     */
    @Bindable
    protected com.quavanor.netking.event.HomeEvent mEvent;
    /**
     * Passed along with each click as it stands at that moment, which may be null.
     */
    @Bindable
    protected com.quavanor.netking.vm.NetCustomerFragmentVM mViewModel;
    protected FragmentCustHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content, RelativeLayout headUser, RelativeLayout headUserView
        , FixedFddRecyclerRefreshLayout refreshLayout, CircleImageView userHead, TextView userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headUser = headUser;
        this.headUserView = headUserView;
        this.refreshLayout = refreshLayout;
        this.userHead = userHead;
        this.userInfo = userInfo;
    }

    /**
     * The subclass marks the event dirty, notifies observers of BR.event and requests a rebind;
     * setVariable with BR.event routes here too.
     */
    public abstract void setEvent(@Nullable com.quavanor.netking.event.HomeEvent Event);
    @Nullable
    public com.quavanor.netking.event.HomeEvent getEvent() {
        return mEvent;
    }
    /**
     * Same pattern as setEvent, under BR.viewModel.
     */
    public abstract void setViewModel(@Nullable com.quavanor.netking.vm.NetCustomerFragmentVM ViewModel);
    @Nullable
    public com.quavanor.netking.vm.NetCustomerFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCustHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params.
        return (FragmentCustHomeBinding)androidx.databinding.DataBindingUtil
            .<FragmentCustHomeBinding>inflate(inflater, com.vellavex.android.fdd_netking.R.layout.fragment_cust_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root to a container.
        return (FragmentCustHomeBinding)androidx.databinding.DataBindingUtil
            .<FragmentCustHomeBinding>inflate(inflater, com.vellavex.android.fdd_netking.R.layout.fragment_cust_home, null, false, bindingComponent);
    }
    public static FragmentCustHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from fragment_cust_home without inflating again.
     */
    public static FragmentCustHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCustHomeBinding)bind(bindingComponent, view, com.vellavex.android.fdd_netking.R.layout.fragment_cust_home);
    }
}
