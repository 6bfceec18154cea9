/*
 * Builds the channel commissioner home page from single-card adapters for the merchant pool,
 * schedule, task list and monthly rankings, and passes view-model results to them. The schedule
 * card's HomeMyScheduleCardVM and the isQuery flag are shared between the default weekly load and
 * the user's date picks. initChannelData clears isQuery, the day-choose callback sets it, and the
 * personDatasSuccessEvent observer reads it to decide where the list goes. initBusinnessAdapter
 * must run before initSingleLiveData and initSingleData, which use the adapters and view models it
 * creates. ChannelManagerFragment reuses this flow, with a team-data card in place of the schedule
 * card.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.MerchantPoolResponse;
import com.qualenor.main.home.entity.PersonDataResponse;
import com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent;
import com.qualenor.mvvm.main.clickevent.HomeStorePoolEvent;
import com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM;
import com.qualenor.mvvm.main.model.HomeMyScheduleCardVM;
import com.qualenor.mvvm.main.model.HomeStorePoolCardVM;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.utils.LogUtils;

import java.util.List;

public class ChannelCommissionerFragment extends BaseBusinessFragment implements IMultiRoleEvent {
    /**
     * Passed to HomeStorePoolCardVM when it is built. It stays false here; the manager subclass
     * sets it to true before building that view model.
     */
    protected boolean isManager = false;
    protected  ReDataBindingSubSingleAdapter<List<PersonDataResponse>> mTeamDataAdapter;
    protected  ReDataBindingSubSingleAdapter<List<PersonDataResponse>> mMyScheduleAdapter;
    protected  ReDataBindingSubSingleAdapter<CommonRankingDto> mMonthTeamBandAdapter;
    protected  ReDataBindingSubSingleAdapter<MerchantPoolResponse> mStorePoolAdapter;
    HomeStorePoolCardVM homeStorePoolCardVM;
    HomeMyScheduleCardVM homeMyScheduleCardVM;
    /**
     * True once the user has picked a date range on the schedule card, and false for the default
     * week loaded by initChannelData.
     */
    boolean isQuery = false;

    @Override
    protected void initBusinnessAdapter() {
        // The store-pool view model is created here because initStorePoolAdapter reads this field.
        homeStorePoolCardVM=new HomeStorePoolCardVM(isManager);
        initStorePoolAdapter();//商户池
        initMyScheduleAdapter(); //我的日程
        initTaskListAdapter();//任务待办
        iniMonthTeamBandAdapter();//月度团队战绩
        iniMonthStoreAdapter();//月门店战绩
    }

    @Override
    protected void initSingleLiveData() {
        // Null ranking results are ignored. Each non-null result sets the static showModuleChange
        // to 1 before it is bound.
        getViewModel().teamRankingSuccessEvent.observe(this, commonRankingDto -> {
            if (commonRankingDto != null) {
                HomeMonthTeamBandCardVM.showModuleChange.set(1);
                mMonthTeamBandAdapter.setData(commonRankingDto);
            }
        });


        getViewModel().merchantPoolSuccessEvent.observe(this, merchantPoolResponse -> {
            if (merchantPoolResponse != null) {
                mStorePoolAdapter.setData(merchantPoolResponse);
            } else
                mStorePoolAdapter.setData(null);

        });

        // Empty or null lists are ignored. After a user date pick, the list goes straight into the
        // shared schedule view model through setData(0, ...). Otherwise it goes to the team-data
        // adapter if the manager subclass created one, and to the schedule adapter if not. For
        // example, on the manager screen with isQuery false, a non-empty list goes to
        // mTeamDataAdapter.
        getViewModel().personDatasSuccessEvent.observe(this, personDataResponses -> {
            if (CollectionUtils.isNotEmpty(personDataResponses)) {
                if (isQuery) {
                    homeMyScheduleCardVM.setData(0, personDataResponses);
                } else if (mTeamDataAdapter!=null) {
                    mTeamDataAdapter.setData(personDataResponses);
                } else {
                    mMyScheduleAdapter.setData(personDataResponses);
                }
            }
        });
    }

    protected void initStorePoolAdapter() {
        mStorePoolAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_store_pool_card, BR.viewModel, homeStorePoolCardVM, BR.event, new HomeStorePoolEvent(this));
        refreshVLayoutManager.addAdapter(mStorePoolAdapter);
    }

    protected void iniMonthTeamBandAdapter() {
        mMonthTeamBandAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_month_team_band_card, BR.viewModel, new HomeMonthTeamBandCardVM(), BR.event, new MonthTeamBandEvent());
        refreshVLayoutManager.addAdapter(mMonthTeamBandAdapter);
    }

    protected void initMyScheduleAdapter() {
        // initSchedule must run first so that homeMyScheduleCardVM is not null when it is passed
        // to the adapter.
        initSchedule();
        mMyScheduleAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_my_schedule_card, BR.viewModel,homeMyScheduleCardVM, BR.event, new HomeMyScheduleEvent());
        refreshVLayoutManager.addAdapter(mMyScheduleAdapter);

    }

    @Override
    protected void initSingleData() {
        // Resets the store-pool card and sets its type selector to 1, to match the type 1 request
        // that follows.
        mStorePoolAdapter.setData(null);
        if (homeStorePoolCardVM != null)
            homeStorePoolCardVM.chooseType.set(1);
        getMerchantPoolByType(1);
        initChannelData();
        initStoreRanking();
        getViewModel().getTeamRanking();
        HomeMonthTeamBandCardVM.showModuleChange.set(1);
        // An empty CommonRankingDto fills the team-band card until the ranking response arrives.
        mMonthTeamBandAdapter.setData(new CommonRankingDto());
        getTaskList();
    }

    protected void initChannelData() {
        isQuery = false;
        // The default query uses date type 2 and covers the current week, from
        // DateUtils.getTimesWeekmorning to 1000 ms before getTimesWeeknight. dayType 2 shows the
        // same choice on the schedule card.
        mDateChooseOutput = new TimeChooseLayout.DateChooseOutput();
        mDateChooseOutput.setDateType(2);
        mDateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
        mDateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000);
        homeMyScheduleCardVM.dayType.set(2);
        getViewModel().getTeamData(mDateChooseOutput);
    }

    protected void initSchedule() {
        homeMyScheduleCardVM = new HomeMyScheduleCardVM();
        // A date pick replaces mDateChooseOutput and sets isQuery before the new request. The
        // observer then sends the result to the schedule view model instead of an adapter.
        homeMyScheduleCardVM.dayChooseEvent.set((TimeChooseLayout.IDayChooseEvent) mDateChooseOutput -> {
            ChannelCommissionerFragment.this.mDateChooseOutput = mDateChooseOutput;
            isQuery = true;
            getViewModel().getTeamData( ChannelCommissionerFragment.this.mDateChooseOutput);
        });

    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    /**
     * Implements IMultiRoleEvent by passing the type straight to getMerchantPool. The result comes
     * back through merchantPoolSuccessEvent.
     */
    @Override
    public void getMerchantPoolByType(int type) {
        getViewModel().getMerchantPool(type);
    }

    //首页截屏
    @Override
    protected int getCacheShotViewIndex() {
        // Finds the schedule adapter's position in the adapter list by identity and returns it as
        // the view to capture. If the adapter is not in the list, the base class index is used.
        List list = refreshVLayoutManager.getAdapterList();
        for (int i = 0; i < list.size(); i++) {
            if (mMyScheduleAdapter == list.get(i)) {
                LogUtils.e("ChannelHome", i + "");
                return i;
            }
        }
        return super.getCacheShotViewIndex();
    }

    @Override
    protected Bundle getChildBundle() {
        // Adds this role's two guide keys before calling the base implementation.
        guideList.add("home_guide_chs_two");
        guideList.add("home_guide_chs_three");
        return super.getChildBundle();
    }
}
