/*
 * Click handler that passes the invite event id of the view model's current item to that view
 * model's handleGroupInvite.
 */
package com.qualenor.mvvm.im.clickevent;

import android.view.View;

import com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;

public class WorkOrderFragmentEvent extends BaseEvent<WorkOrderFragmentVM> {

    public WorkOrderFragmentEvent() {
    }

    @Override
    public void onClick(View v, WorkOrderFragmentVM viewModel) {

        viewModel.handleGroupInvite(viewModel.item.get().getInviteEventId());

    }
}
