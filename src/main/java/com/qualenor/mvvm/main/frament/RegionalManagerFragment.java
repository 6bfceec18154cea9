/*
 * Builds a home screen from stacked single-card adapters for the month trade ranking, the core
 * data, the user dynamics and further sections, each added to refreshVLayoutManager.
 * initBusinnessAdapter creates the shared HomeCoreDataVM and the adapters. initSingleLiveData
 * subscribes to the view model's result events and pushes each result into its card.
 * initSingleData seeds a "this week" range and issues the first requests. The adapters and
 * mCoreDataVM must exist before initSingleLiveData, initSingleData or updateCoreData run, because
 * those methods dereference them without null checks.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.MerchantNewInfoDto;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.mvvm.main.clickevent.CoreDataEvent;
import com.qualenor.mvvm.main.clickevent.HomeCommonEvent;
import com.qualenor.mvvm.main.clickevent.MerchantNewEvent;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;
import com.qualenor.mvvm.main.model.HomeMerchantNewCardVM;
import com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.manager.CommonConstant;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RegionalManagerFragment extends BaseBusinessFragment {

    private ReDataBindingSubSingleAdapter<CommonRankingDto> mMonthTradeRankAdapter;
    private ReDataBindingSubSingleAdapter<ProjectCoreDataResp> mCoreDataAdapter;

    private ReDataBindingSubSingleAdapter<MerchantNewInfoDto> mDynamicAdapter;
    private HomeCoreDataVM mCoreDataVM = null;


    @Override
    protected void initBusinnessAdapter() {
        mCoreDataVM = new HomeCoreDataVM();
        // When the user picks a range, the choice is stored in time and core data is re-requested
        // for that range and the current staffId; HomeCoreDataVM.updateData() re-fires this same
        // callback when a staff chip is tapped.
        mCoreDataVM.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput output) {
                mCoreDataVM.time.set(output);
                getViewModel().getCoreData(output.getStartTime(), output.getEndTime(), mCoreDataVM.staffId.get());
            }
        });
        initMonthProjectAdapter();
        // Must run after mCoreDataVM is created above, because the adapter receives that instance;
        // run earlier, it would receive null.
        initCoreDataAdapter();
        initUserDynamicAdapter();
        initAgentDataAdapter();
        iniMonthStoreAdapter();
    }

    @Override
    protected void initSingleLiveData() {
        initAgentLiveData();
        // The adapter's data is set only on the first result, while it is still null; later
        // results go straight to mCoreDataVM.updateData, which rebuilds the metric cards in place.
        getViewModel().coreDatasSuccessEvent.observe(this, (value) -> {
            if (value != null) {
                if (mCoreDataAdapter.getData() == null) {
                    mCoreDataAdapter.setData(value);
                    mCoreDataVM.updateData(value);
                } else {
                    mCoreDataVM.updateData(value);
                }
            }
        });


        getViewModel().dealRankSuccessEvent.observe(this, commonRankingDto -> {
            if (commonRankingDto != null) {
                mMonthTradeRankAdapter.setData(commonRankingDto);
            }
        });


        getViewModel().awardStatisticsSuccessEvent.observe(this, value -> {
            if (value != null) {
                mCoreDataVM.setAwardStatistics(value);
            }

        });


        // Unlike the other observers, this one passes a null dto through to the adapter.
        getViewModel().mUserDynamicSuccessEvent.observe(this, dto -> mDynamicAdapter.setData(dto));

        //核心数据
        getViewModel().coreDatasSuccessEvent.observe(this, (value) -> {
            if (value != null) {
                //刷新
                if (mCoreDataAdapter.getData() == null) {
                    mCoreDataAdapter.setData(value);
                    mCoreDataVM.updateData(value);
                } else {
                    mCoreDataVM.updateData(value);
                }
            }
        });

    }

    /**
     * Uses the same first-time-versus-refresh branching as the coreDatasSuccessEvent observer.
     */
    @Override
    protected void updateCoreData(ProjectCoreDataResp value) {
        if (mCoreDataAdapter.getData() == null) {
            mCoreDataAdapter.setData(value);
            mCoreDataVM.updateData(value);
        } else {
            mCoreDataVM.updateData(value);
        }
    }

    private void initMonthProjectAdapter() {
        // Binds a fresh HomeMonthTradeRankCardVM as BR.viewModel and a HomeCommonEvent as BR.event
        // in a single-item layout.
        mMonthTradeRankAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_month_project_card, BR.viewModel, new HomeMonthTradeRankCardVM(), BR.event, new HomeCommonEvent(this));
        refreshVLayoutManager.addAdapter(mMonthTradeRankAdapter);
    }

    // 实时动态
    private void initUserDynamicAdapter() {
        mDynamicAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_user_dynamics, BR.viewModel, new HomeMerchantNewCardVM(), BR.event, new MerchantNewEvent());
        refreshVLayoutManager.addAdapter(mDynamicAdapter);
    }


    private void initCoreDataAdapter() {
        // Shares mCoreDataVM with the fragment, so updateData and setAwardStatistics calls on it
        // reach this card.
        mCoreDataAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_core_data_card, BR.viewModel, mCoreDataVM, BR.event, new CoreDataEvent(this));
        refreshVLayoutManager.addAdapter(mCoreDataAdapter);
    }


    // ---------------------------组装初始数据------------------------------

    @Override
    protected void initData() {
        super.initData();

        // Empty placeholder data is prepared first, then the defaults are set and the first
        // requests are sent.
        initEmptyData();
        initSingleData();

    }

    // 初始化数据
    @Override
    protected void initSingleData() {
        Log.e("===============", "initSingleData");


        // 初始化 时间类型 本周
        TimeChooseLayout.DateChooseOutput output = new TimeChooseLayout.DateChooseOutput();
        // The range starts at the week start returned by DateUtils and ends 1000 ms before the
        // week-night value it returns.
        output.setStartTime(DateUtils.getTimesWeekmorning().getTime());
        output.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000);
        // Date type 2 matches the dayType of 2 set just below and HomeCoreDataVM's default.
        output.setDateType(2);
        mCoreDataVM.time.set(output);
        mCoreDataVM.dayType.set(2);
        // Staff id 0 selects all staff, matching the id of the first staff chip that
        // HomeCoreDataVM builds.
        mCoreDataVM.staffId.set(0L);
        // An empty list makes the next HomeCoreDataVM.updateData rebuild the staff chips from the
        // response.
        mCoreDataVM.staffChildItems.set(new ArrayList<>());




        // 核心数据
        if (mCoreDataAdapter.getData() == null) {
            // An empty response lets the card bind before the network result arrives.
            mCoreDataAdapter.setData(new ProjectCoreDataResp());
        }

        mCoreDataVM.setAwardStatistics(new AwardStatisticsDto());

        initAgentData();
        // Requests the same range as the output built above, for all staff (id 0).
        getViewModel().getCoreData(DateUtils.getTimesWeekmorning().getTime(), DateUtils.getTimesWeeknight().getTime() - 1000, 0L);

        // The ranking and dynamics requests are exclusive. With PROJECT_ID 0, the rank is
        // requested and dynamics are cleared. With PROJECT_ID 5, the rank card is cleared and
        // dynamics are requested.
        if (CommonConstant.PROJECT_ID < 1) {
            getViewModel().getDealRank();
        } else {
            mMonthTradeRankAdapter.setData(null);
        }

        // 如果选择了项目在请求
        if (CommonConstant.PROJECT_ID > 0) {
            getViewModel().getUserDynamics();
        } else {
            mDynamicAdapter.setData(null);
        }

        getViewModel().getStoreRanking();

        //获取奖励统计数据
        getViewModel().getAllAwardStatistics(CommonConstant.PROJECT_ID);


    }

    @Override
    protected Bundle getChildBundle() {
        // Appends this screen's guide key to guideList before delegating to the base bundle.
        guideList.add("home_guide_ar_one");
        return super.getChildBundle();
    }


    @Override
    public String getFragmentTag() {
        return null;
    }
}
