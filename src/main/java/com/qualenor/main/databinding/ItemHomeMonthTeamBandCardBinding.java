/*
 * Declares the binding type for the item_home_month_team_band_card layout. It holds a
 * MonthTeamBandEvent and a HomeMonthTeamBandCardVM as bindable variables and leaves their setters
 * abstract for a subclass that applies them to the views. Every static inflate and bind overload
 * ends in DataBindingUtil with this layout id, falling back to the default DataBindingComponent
 * when none is given.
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
import com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent;
import com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM;

@SuppressWarnings("unused")
public abstract class ItemHomeMonthTeamBandCardBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MonthTeamBandEvent mEvent;
    /**
     * Both fields are protected so subclass setters assign them directly; the getters return
     * whatever was last set, which is null before any set.
     */
    @Bindable
    protected HomeMonthTeamBandCardVM mViewModel;

    // constructor
    protected ItemHomeMonthTeamBandCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the subclass will register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
    }
    // accessors
    @Nullable
    public HomeMonthTeamBandCardVM getViewModel() {
        return mViewModel;
    }
    @Nullable
    public MonthTeamBandEvent getEvent() {
        return mEvent;
    }

    // methods
    public abstract void setEvent(@Nullable MonthTeamBandEvent Event);
    public abstract void setViewModel(@Nullable HomeMonthTeamBandCardVM ViewModel);

    @NonNull
    public static ItemHomeMonthTeamBandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMonthTeamBandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeMonthTeamBandCardBinding)DataBindingUtil.<ItemHomeMonthTeamBandCardBinding>inflate(inflater, R.layout.item_home_month_team_band_card, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemHomeMonthTeamBandCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMonthTeamBandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return (ItemHomeMonthTeamBandCardBinding)DataBindingUtil.<ItemHomeMonthTeamBandCardBinding>inflate(inflater, R.layout.item_home_month_team_band_card, null, false, bindingComponent);
    }
    public static ItemHomeMonthTeamBandCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMonthTeamBandCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ItemHomeMonthTeamBandCardBinding)bind(bindingComponent, view, R.layout.item_home_month_team_band_card);
    }
}
