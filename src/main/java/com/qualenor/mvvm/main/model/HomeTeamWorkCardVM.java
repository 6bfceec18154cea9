/*
 * Adapter item view model for a team-work card with a loadSchedule binding adapter; both method
 * bodies are empty, so neither changes state or views.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.BindingAdapter;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.widget.AutoGridView;

public class HomeTeamWorkCardVM extends BaseAdapterViewModel<String> {


    @Override
    public void setData(int position, String entity) {


    }

    @BindingAdapter("loadSchedule")
    public static void loadSchedule(AutoGridView gridView, HomeTeamWorkCardVM vm) {
    }

}
