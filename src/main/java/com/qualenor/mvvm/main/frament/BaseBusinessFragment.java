/*
 * Shared base for home fragments that build a list of single-item data-bound cards. Subclasses add
 * their own cards in initBusinnessAdapter, and helpers here can add month-store ranking, task
 * list, business-launch and contribution/trend cards to refreshVLayoutManager. LiveData observers
 * on the view model push each response into the matching adapter. The contribution card's view
 * model and mDateChooseOutput are shared state, so initAgentDataAdapter must run before
 * initAgentData, initAgentLiveData or the update methods, all of which use them. The guide mask
 * dialog appears only while the stored guide flag is unset and guides exist.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.AgentContributeDistributionReportResp;
import com.qualenor.main.home.entity.AreaDirectorReportResp;
import com.qualenor.main.home.entity.BusinessLaunchReportResp;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.HomeTaskResponse;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent;
import com.qualenor.mvvm.main.clickevent.HomeTaskEvent;
import com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent;
import com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent;
import com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM;
import com.qualenor.mvvm.main.model.HomeMonthStoreCardVM;
import com.qualenor.mvvm.main.model.HomeTaskListVM;
import com.qualenor.mvvm.main.model.HomeTrendAndContributeVM;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBusinessFragment extends HomeBaseFragment {
    /**
     * Created in initAgentDataAdapter and shared by the contribution card's adapter, its
     * TrendAndContributeEvent handler and the update methods; it is null until then.
     */
    protected HomeTrendAndContributeVM mContributeDistributionVM = null;
    /**
     * Date range used by the contribution and trend requests; initAgentData sets it to the current
     * week, and it is replaced whenever the card's day chooser fires.
     */
    TimeChooseLayout.DateChooseOutput mDateChooseOutput = null;

    protected ReDataBindingSubSingleAdapter<BusinessLaunchReportResp> mBusinessLaunchAdapter;
    protected ReDataBindingSubSingleAdapter<AreaDirectorReportResp> mContributeDistributionAdapter;
    protected ReDataBindingSubSingleAdapter<HomeTaskResponse> mTaskListAdapter;
    protected ReDataBindingSubSingleAdapter<CommonRankingDto> mMonthStoreAdapter;

    /**
     * Guide keys passed to HomeMaskFragment; subclasses fill the list, and while it is empty no
     * mask is shown.
     */
    protected ArrayList<String> guideList = new ArrayList<>();


    @Override
    protected void initAllAdapter() {
        // Super runs first so whatever it sets up exists before the subclass cards are created.
        super.initAllAdapter();
        initBusinnessAdapter();
    }

    protected abstract void initBusinnessAdapter();

    protected void iniMonthStoreAdapter() {
        // Each adapter gets a new HomeMonthStoreCardVM, but the ranking tab it shows is held in
        // the static showModuleChange, which every instance shares.
        mMonthStoreAdapter = new ReDataBindingSubSingleAdapter(new SingleLayoutHelper(), R.layout.item_home_month_store_card, BR.viewModel, new HomeMonthStoreCardVM(), BR.event, new MonthStoreBandEvent());
        refreshVLayoutManager.addAdapter(mMonthStoreAdapter);
    }

    protected void initTaskListAdapter() {
        mTaskListAdapter = new ReDataBindingSubSingleAdapter(new SingleLayoutHelper(), R.layout.item_home_task_card, BR.viewModel, new HomeTaskListVM(getViewModel()), BR.event, new HomeTaskEvent());
        refreshVLayoutManager.addAdapter(mTaskListAdapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each new ranking resets the card to tab 1 before binding, so an earlier tab choice is
        // not kept across refreshes; a subclass that never built the card is skipped.
        getViewModel().commonRankingSuccessEvent.observe(this,dto->{
            if (dto!=null&&mMonthStoreAdapter!=null){
                HomeMonthStoreCardVM.showModuleChange.set(1);
                mMonthStoreAdapter.setData(dto);
            }
        });
        // A successful urge triggers a fresh fetch, whose result arrives through
        // taskResponseSuccessEvent below.
        getViewModel().taskUrgeSuccessEvent.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                getViewModel().getTaskList();
            }
        });
        getViewModel().taskResponseSuccessEvent.observe(this, taskResponse -> {
            if (taskResponse != null && mTaskListAdapter != null) {
                // Style type 2 with no tasks clears the card, as does a null response, while any
                // other style keeps the card even with an empty list. For example, style 2 with an
                // empty list binds null, and style 1 with an empty list binds the response.
                if (taskResponse.getTaskAddListStyleType() == 2 && CollectionUtils.isEmpty(taskResponse.getTasks())) {
                    mTaskListAdapter.setData(null);
                } else {
                    mTaskListAdapter.setData(taskResponse);
                }
            } else {
                if (mTaskListAdapter != null) {
                    mTaskListAdapter.setData(null);
                }
            }
        });

        // Subclass observers are registered after the shared ones.
        initSingleLiveData();
    }

    protected abstract void initSingleLiveData();

    @Override
    protected void initData() {
        super.initData();
        // Subclass data loads only when a project is selected (PROJECT_ID above 0); the
        // month-store card and the guide mask are still set up without one.
        if (CommonConstant.PROJECT_ID>0){
            initSingleData();
        }
        if (mMonthStoreAdapter!=null){
            HomeMonthStoreCardVM.showModuleChange.set(1);
            // Binds an empty CommonRankingDto at tab 1 until commonRankingSuccessEvent delivers
            // the real ranking.
            mMonthStoreAdapter.setData(new CommonRankingDto());
        }
        loadGuideMask();
    }

    protected void initStoreRanking(){
        getViewModel().getStoreRanking();
    }

    protected void taskUrgeOpr(int taskId) {
        getViewModel().taskUrges(taskId);
    }

    protected void initAgentData() {
        mDateChooseOutput = new TimeChooseLayout.DateChooseOutput();
        mDateChooseOutput.setDateType(2);
        mDateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
        // The end is pulled back 1000 ms from getTimesWeeknight, so a night value of T ms gives an
        // end time of T - 1000.
        mDateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime()- 1000);
        // Resets the shared card's selections to contribution type 1, trend type 18 and day type 2
        // before the request below reads them back.
        mContributeDistributionVM.contributeType.set(1);
        mContributeDistributionVM.trendType.set(18);
        mContributeDistributionVM.dayType.set(2);

        // One combined request whose response reaches areaDirectorSuccessEvent, which fills both
        // the contribution card and the business-launch card.
        getViewModel().getAreaDirectorData(CommonConstant.PROJECT_ID, mDateChooseOutput, mContributeDistributionVM.contributeType.get(), mContributeDistributionVM.trendType.get());

    }

    protected void initAgentLiveData() {
        // These observers use mBusinessLaunchAdapter, mContributeDistributionAdapter and
        // mContributeDistributionVM without null checks, so initAgentDataAdapter must have created
        // them first.
        getViewModel().projectBusinessLaunchSuccessEvent.observe(this, businessLaunchReportResp -> {
            if (businessLaunchReportResp != null) {
                mBusinessLaunchAdapter.setData(businessLaunchReportResp);
            }
        });
        getViewModel().contributeDistributionSuccessEvent.observe(this, agentContributeDistributionReportResp -> {
            if (agentContributeDistributionReportResp != null) {
                // The response goes to both the card view model and the adapter's current
                // AreaDirectorReportResp, so the adapter must already hold data, as set by
                // initEmptyData or areaDirectorSuccessEvent.
                mContributeDistributionVM.setContributeEntity(agentContributeDistributionReportResp);

                mContributeDistributionAdapter.getData().setAgentContributeDistributionReportResp(agentContributeDistributionReportResp);
            }
        });

        getViewModel().trendAnalysisSuccessEvent.observe(this, trendAnalysisReportResp -> {
            if (trendAnalysisReportResp != null) {
                mContributeDistributionVM.setTrendEntity(trendAnalysisReportResp);
                mContributeDistributionAdapter.getData().setTrendAnalysisReportResp(trendAnalysisReportResp);
            }
        });

        getViewModel().areaDirectorSuccessEvent.observe(this, areaDirectorReportResp -> {
            if (areaDirectorReportResp != null) {
                // The whole report replaces the contribution card's data, and its nested
                // business-launch report fills the launch card.
                mContributeDistributionAdapter.setData(areaDirectorReportResp);
                mBusinessLaunchAdapter.setData(areaDirectorReportResp.getBusinessLaunchReportResp());
            }
        });
    }


    /**
     * Empty here; initEmptyData calls it with a blank ProjectCoreDataResp so that subclasses
     * overriding it can reset their own core-data display.
     */
    protected void updateCoreData(ProjectCoreDataResp coreDataResp) {

    }

    protected void initEmptyData() {
        // Blank responses are bound so that later partial updates in initAgentLiveData and
        // updateContributeDistributionData find a non-null AreaDirectorReportResp to write into.
        AreaDirectorReportResp areaDirectorReportResp = new AreaDirectorReportResp();
        areaDirectorReportResp.setAgentContributeDistributionReportResp(new AgentContributeDistributionReportResp());
        mContributeDistributionAdapter.setData(areaDirectorReportResp);
        updateCoreData(new ProjectCoreDataResp());
        mBusinessLaunchAdapter.setData(new BusinessLaunchReportResp());

    }

    protected void initAgentDataAdapter() {

        mContributeDistributionVM = new HomeTrendAndContributeVM();

        // A new date range refreshes both contribution and trend data, using the type selections
        // currently stored on the shared view model.
        mContributeDistributionVM.dayChooseEvent.set(dateChooseOutput -> {
            mDateChooseOutput = dateChooseOutput;
            updateContributeDistributionData();
            updateTrendAnalysisData();
        });

        // The view model above must exist before the trend adapter is built with it, and the
        // contribution card is added before the business-launch card.
        initTrendAndContributeAdapter();
        initBusinessLaunchAdapter();
    }

    private void initBusinessLaunchAdapter() {
        mBusinessLaunchAdapter = new ReDataBindingSubSingleAdapter(new SingleLayoutHelper(), R.layout.item_home_business_launch_card, BR.viewModel, new HomeBusinessLaunchCardVM(), BR.event, new BusinessLaunchDataEvent(this));
        refreshVLayoutManager.addAdapter(mBusinessLaunchAdapter);
    }

    private void initTrendAndContributeAdapter() {
        mContributeDistributionAdapter = new ReDataBindingSubSingleAdapter(new SingleLayoutHelper(), R.layout.item_home_contribute_distribution_card, BR.viewModel, mContributeDistributionVM, BR.event, new TrendAndContributeEvent(this));
        refreshVLayoutManager.addAdapter(mContributeDistributionAdapter);
    }

    @Override
    protected int getCacheShotViewIndex() {
        // Returns the position of the contribution card in the adapter list, matched by identity;
        // if the card was never added, the base class decides.
        List adapterList = refreshVLayoutManager.getAdapterList();
        for (int i = 0; i < adapterList.size(); i++) {
            if (mContributeDistributionAdapter == adapterList.get(i)) {
                return i;
            }
        }
        return super.getCacheShotViewIndex();
    }

    @Override
    public void getContributeDistributionByType(int type) {
        // The type argument is ignored because TrendAndContributeEvent has already stored it in
        // contributeType, which updateContributeDistributionData reads.
        updateContributeDistributionData();
    }

    private void updateContributeDistributionData(){
        // Without a selected project the card is cleared locally instead of sending a request;
        // this relies on the adapter already holding an AreaDirectorReportResp.
        if (CommonConstant.PROJECT_ID>0) {
            getViewModel().getContributeDistributionData(CommonConstant.PROJECT_ID, mDateChooseOutput, mContributeDistributionVM.contributeType.get());
        } else {
            mContributeDistributionVM.setContributeEntity(null);
            mContributeDistributionAdapter.getData().setAgentContributeDistributionReportResp(null);
        }
    }

    @Override
    public void updateTrendAnalysisData() {
        // Requests trend data for whatever PROJECT_ID holds, using the current date range and the
        // trend type stored on the shared view model.
        getViewModel().getTrendAnalysisData(CommonConstant.PROJECT_ID,mDateChooseOutput, mContributeDistributionVM.trendType.get());
    }

    protected void getTaskList(){
        getViewModel().getTaskList();
    }

    protected void loadGuideMask(){
        boolean isShowHomeGuide = UserAdditionalSpManager.getInstance().isShowHomeGuide();
        // The mask is shown only when the stored flag says the guide has not been shown and
        // getChildBundle returns guides; an empty guideList gives an empty bundle and no dialog.
        if (!isShowHomeGuide) {
            HomeMaskFragment fragment = new HomeMaskFragment();
            Bundle bundle = getChildBundle();
            if (bundle != null && !bundle.isEmpty()) {
                fragment.setArguments(bundle);
                fragment.show(getChildFragmentManager(),"guide_mask");
            }
        }
    }

    protected Bundle getChildBundle(){
        Bundle bundle = new Bundle();
        // The key is added only when guides exist, so otherwise the bundle stays empty and
        // loadGuideMask skips the mask.
        if (CollectionUtils.isNotEmpty(guideList)){
            bundle.putStringArrayList("guides",guideList);
        }
        return bundle;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
