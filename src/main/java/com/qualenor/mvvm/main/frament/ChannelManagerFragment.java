/*
 * Manager version of the channel home page. It reuses the commissioner's observers and data
 * loading but puts a team-data card, bound to the same HomeMyScheduleCardVM, in place of the
 * schedule card. Because mTeamDataAdapter is not null here, the inherited observer sends the
 * default weekly person data to this card, and mMyScheduleAdapter is never created.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent;
import com.qualenor.mvvm.main.model.HomeStorePoolCardVM;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.CollectionUtils;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

public class ChannelManagerFragment extends ChannelCommissionerFragment {

    @Override
    protected void initBusinnessAdapter() {
        // Must be set before HomeStorePoolCardVM is built, because the flag is passed in when the
        // view model is created.
        isManager = true;
        homeStorePoolCardVM = new HomeStorePoolCardVM(isManager);
        initStorePoolAdapter();//高意向商户池
        initTeamWorkAdapter();//团队工作
        initTaskListAdapter();//任务待办
        iniMonthTeamBandAdapter();//月度团队战绩
        iniMonthStoreAdapter();//月门店战绩
    }

    protected void initTeamWorkAdapter() {
        initSchedule();
        // Follows the same single-card pattern as the schedule card, using
        // item_home_team_data_card and the shared schedule view model.
        mTeamDataAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_team_data_card, BR.viewModel, homeMyScheduleCardVM, BR.event, new HomeMyScheduleEvent());
        new HashMap<>();
        refreshVLayoutManager.addAdapter(mTeamDataAdapter);
    }

    @Override
    protected void initSingleLiveData() {
        super.initSingleLiveData();
    }

    /**
     * Unlike the parent overrides, this builds its own bundle and does not call super. The guide
     * keys are stored under "guides" only when guideList is not empty.
     */
    @Override
    protected Bundle getChildBundle() {
        guideList.add("home_guide_ch_one");
        guideList.add("home_guide_ch_two");
        Bundle extras = new Bundle();
        if (CollectionUtils.isNotEmpty(guideList))
            extras.putStringArrayList("guides", guideList);
        return extras;
    }
    //首页截屏
    @Override
    protected int getCacheShotViewIndex() {
        // Returns the team-data card's position instead of the schedule card's.
        List list = refreshVLayoutManager.getAdapterList();
        for (int i = 0; i < list.size(); i++) {
            if (mTeamDataAdapter == list.get(i)) {
                LogUtils.e("ChannelHome", i + "");
                return i;
            }
        }
        return super.getCacheShotViewIndex();
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
