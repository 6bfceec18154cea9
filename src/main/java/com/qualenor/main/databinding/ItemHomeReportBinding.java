/*
 * Declares the typed API for the item_home_report layout, with two bindable variables: a
 * HomeReportItemEvent that receives clicks and an ItemHomeReportVM that supplies the shown data.
 * Static inflate and bind overloads load or attach the layout through DataBindingUtil, defaulting
 * the DataBindingComponent and casting the result. Callers inflate or bind first, then call
 * setViewModel and setEvent. Those abstract setters are where a concrete subclass records the
 * change and requests a rebind.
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
import com.qualenor.mvvm.main.clickevent.HomeReportItemEvent;
import com.qualenor.mvvm.main.model.ItemHomeReportVM;

public abstract class ItemHomeReportBinding extends ViewDataBinding {
    // variables
    @Bindable protected HomeReportItemEvent mEvent;
    /**
     * Stays null until setViewModel is called, so getViewModel returns null on a freshly inflated
     * binding; both fields are protected so the implementing subclass can assign them.
     */
    @Bindable protected ItemHomeReportVM mViewModel;
    @Nullable
    public ItemHomeReportVM getViewModel() {
        return mViewModel;
    }
    @Nullable
    public HomeReportItemEvent getEvent() {
        return mEvent;
    }
        @NonNull
    public static ItemHomeReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
        return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    protected ItemHomeReportBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent,
                _root,
                _localFieldCount);
    }

    @NonNull
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ItemHomeReportBinding)DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_home_report,
                    root,
                    attachToRoot,
                    component
                );    }

    @NonNull
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent and attachToRoot false; the caller attaches the
        // returned root where it is needed.
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (ItemHomeReportBinding)DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_home_report,
                    null,
                    false,
                    component
                );    }

    public static ItemHomeReportBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    public static ItemHomeReportBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Works only on a view inflated from item_home_report; the binding found for it is cast to
        // this type.
        return (ItemHomeReportBinding)bind(
                    component,
                    view,
                    R.layout.item_home_report
                );    }

        /**
         * Subclasses implement this to store the click handler; a null handler is allowed by the
         * signature.
         */
        public abstract void setEvent(@Nullable HomeReportItemEvent event);

    /**
     * Implemented by subclasses; a null view model is accepted, in which case nothing is available
     * to display.
     */
    public abstract void setViewModel(@Nullable ItemHomeReportVM viewModel);


}
