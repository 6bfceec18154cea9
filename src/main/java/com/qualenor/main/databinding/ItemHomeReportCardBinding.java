/*
 * Declares the typed API for the item_home_report_card layout, with two bindable variables: a
 * WaitDealReportEvent and a HomeWaitDealReportCardVM. Static inflate overloads create the layout
 * through DataBindingUtil, with or without a parent and attachment. bind attaches this type to a
 * view already inflated from that layout, and overloads without a DataBindingComponent use the
 * default one. A caller then sets the variables through the abstract setters, which a concrete
 * subclass must implement; the getters return whatever was last stored, or null before any set.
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
import com.qualenor.mvvm.main.clickevent.WaitDealReportEvent;
import com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM;

public abstract class ItemHomeReportCardBinding extends ViewDataBinding {
    // variables
    @Bindable protected WaitDealReportEvent mEvent;
    @Bindable protected HomeWaitDealReportCardVM mViewModel;
    @Nullable
    public HomeWaitDealReportCardVM getViewModel() {
        return mViewModel;
    }
    @Nullable
    public WaitDealReportEvent getEvent() {
        return mEvent;
    }
        @NonNull
    public static ItemHomeReportCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    protected ItemHomeReportCardBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount) {
        // The count is the number of observable fields the subclass watches; this class passes it
        // through unchanged.
        super(_bindingComponent,
                _root,
                _localFieldCount);
    }

    @NonNull
    public static ItemHomeReportCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ItemHomeReportCardBinding)DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_home_report_card,
                    root,
                    attachToRoot,
                    component
                );    }

    @NonNull
    public static ItemHomeReportCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static ItemHomeReportCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout params.
        return (ItemHomeReportCardBinding)DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_home_report_card,
                    null,
                    false,
                    component
                );    }

    public static ItemHomeReportCardBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    public static ItemHomeReportCardBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must come from item_home_report_card; the binding looked up for it is cast to
        // this type.
        return (ItemHomeReportCardBinding)bind(
                    component,
                    view,
                    R.layout.item_home_report_card
                );    }

        /**
         * Subclasses store the handler here; null is allowed by the signature.
         */
        public abstract void setEvent(@Nullable WaitDealReportEvent event);

    /**
     * Implemented by subclasses; until it is called, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable HomeWaitDealReportCardVM viewModel);


}
