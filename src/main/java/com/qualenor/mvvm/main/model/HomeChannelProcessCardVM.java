/*
 * Turns one agent action into bindable fields: an HTML title with the time in grey before the
 * description, the target URL and an unread flag.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.qualenor.main.home.entity.AgentActionResp;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class HomeChannelProcessCardVM  extends BaseAdapterViewModel<AgentActionResp>
{
    public ObservableField<AgentActionResp> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> jumpUrl = new ObservableField<>();
    public ObservableBoolean isShowRed = new ObservableBoolean();

    public HomeChannelProcessCardVM(boolean isManager) {
    }

    @Override
    public void setData(int position, AgentActionResp data)
    {
        entity.set(data);
        String time = data.getActionTime();
        String text = data.getActionDesc();
        // A null time or description is concatenated as the text "null".
        title.set("<font color=\"#999999\">" + time + "</font> "+text+"");

        jumpUrl.set(data.getTargetUrl());

        // Only isRead equal to 1 hides the red dot; 0 or any other value shows it.
        if (data.getIsRead() == 1) {
            isShowRed.set(false);
        } else {
            isShowRed.set(true);
        }

    }
}
