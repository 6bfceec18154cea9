/*
 * Builds a role-dependent home screen as a vertical stack of single-item data-binding cards, one
 * card per module key. Each init method creates the card's adapter and a HomeModuleEntity that
 * pairs an init step, which sets placeholder data and sends requests through the view model, with
 * an observe step, which binds the matching LiveData results into the adapter or card view model.
 * These entities are stored in homeModuleMap by key. initBusinnessAdapter reads the ordered keys
 * from the HOME_PAGE resource tree into moduleKeyList and adds only those adapters, in that order.
 * The observe loop and the init loop also walk moduleKeyList, so the list must be built before
 * either loop runs. EventBus subscribers and a single reusable dialog handle report refreshes,
 * chat, adding referrals to a team and the grab-customer flow.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.AgentRecommendResponse;
import com.qualenor.main.home.entity.AreaDirectorReportResp;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.MerchantNewInfoDto;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.main.home.entity.ProjectSopDto;
import com.qualenor.mvvm.main.busevent.RefreshMerchantEvent;
import com.qualenor.mvvm.main.busevent.ReportAddTeamEvent;
import com.qualenor.mvvm.main.busevent.ReportImEvent;
import com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent;
import com.qualenor.mvvm.main.clickevent.CombineDataEvent;
import com.qualenor.mvvm.main.clickevent.CoreDataEvent;
import com.qualenor.mvvm.main.clickevent.HomeCommonEvent;
import com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent;
import com.qualenor.mvvm.main.clickevent.HomeDiscountCaseVMEvent;
import com.qualenor.mvvm.main.clickevent.HomeMyScheduleEvent;
import com.qualenor.mvvm.main.clickevent.HomeProjectEvent;
import com.qualenor.mvvm.main.clickevent.HomeStorePoolEvent;
import com.qualenor.mvvm.main.clickevent.HomeTaskEvent;
import com.qualenor.mvvm.main.clickevent.MerchantNewEvent;
import com.qualenor.mvvm.main.clickevent.MonthStoreBandEvent;
import com.qualenor.mvvm.main.clickevent.MonthTeamBandEvent;
import com.qualenor.mvvm.main.clickevent.TrendAndContributeEvent;
import com.qualenor.mvvm.main.clickevent.WaitDealReportEvent;
import com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM;
import com.qualenor.mvvm.main.model.HomeChannelProcessCardVM;
import com.qualenor.mvvm.main.model.HomeCombineDataVM;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;
import com.qualenor.mvvm.main.model.HomeCouponSettingVM;
import com.qualenor.mvvm.main.model.HomeDiscountCaseVM;
import com.qualenor.mvvm.main.model.HomeMerchantNewCardVM;
import com.qualenor.mvvm.main.model.HomeMonthStoreCardVM;
import com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM;
import com.qualenor.mvvm.main.model.HomeMonthTradeRankCardVM;
import com.qualenor.mvvm.main.model.HomeMyScheduleCardVM;
import com.qualenor.mvvm.main.model.HomeProjectViewModel;
import com.qualenor.mvvm.main.model.HomeStorePoolCardVM;
import com.qualenor.mvvm.main.model.HomeTaskListVM;
import com.qualenor.mvvm.main.model.HomeTrendAndContributeVM;
import com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM;
import com.qualenor.mvvm.main.model.HomeWorkDataCardVM;
import com.qualenor.mvvm.main.model.NewHomeToolListViewModel;
import com.qualenor.mvvm.main.widget.GrabCustDialogFragment;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.dialog.ReportCallMerchantDialog;
import com.quavanor.mobile.dialog.TipDialog;
import com.quavanor.mobile.event.ReportRefreshEvent;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.busevent.GrabCustomerEvent;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.HomeModuleEntity;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.entity.UpdateHomeEvent;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Home page shared by several roles. It relies on the base class for refreshVLayoutManager,
 * getViewModel(), guideList and the overridden lifecycle hooks. Many cards read the global
 * CommonConstant.PROJECT_ID when they build requests, so a card's content depends on the project
 * selected at the moment its init runs.
 */
public class MultiRoleFragment extends BaseMultiBusinessFragment {
    /**
     * Every card registered in initView lands here, whether or not the user may see it. A later
     * put with the same key replaces the earlier entity. Lookups by keys that are not registered
     * return null, and each loop over moduleKeyList skips those keys.
     */
    private Map<String, HomeModuleEntity> homeModuleMap = new HashMap<>();
    /**
     * Ordered module keys taken from the resource tree. The order sets the card order on screen
     * and the index returned by getCacheShotViewIndex. The list is cleared and rebuilt each time
     * initBusinnessAdapter runs.
     */
    private List<String> moduleKeyList = new ArrayList<>();
    /**
     * Shared by the schedule card and the team-work card. While false, which init sets, a
     * personDatasSuccessEvent result replaces the adapter data. After the user picks a date it
     * becomes true, and results go only to the card view model through vm.setData(0, ...).
     */
    boolean isQuery = false;
    /**
     * Only the grab dialog's submit listener sets this to true. The grabCustomer EventBus path
     * leaves it false, so that path reports its result as a toast. Both the success and the
     * failure observers reset it.
     */
    boolean isDialogRequest = false; // 是否通过按钮请求拉客，为了给个友好提示，标识一下

    /**
     * Shared by the trend/contribution card and the combine-data card. A date picked on either
     * card overwrites it, so later contribution and trend requests use the range picked most
     * recently on either card.
     */
    TimeChooseLayout.DateChooseOutput mDateChooseOutput = null;
    /**
     * Stays null until initAgentDataAdapter runs. updateContributeDistributionData and
     * updateTrendAnalysisData both check for null and do nothing until then.
     */
    HomeTrendAndContributeVM mContributeDistributionVM = null;
    HomeCombineDataVM mCombineDataVM = null;
    /**
     * When true, the next merchant-info result that carries a recommendation opens the grab
     * dialog. showGrabCustDialog(long, ...) resets it to false after showing.
     */
    boolean showGrabCustDialog = false; // 用来影响grabcustomeAction
    /**
     * The success observer reads phone, agentId and projectId from this to build the contact
     * dialog. Both grab paths overwrite its projectId before sending the request.
     */
    AgentRecommendResponse currAgent = null; // 当前提交的推客
    /**
     * Holds the sticky event only until the next recommend-list result. That result takes its
     * project id from here and then sets the field back to null, so later results fall back to
     * CommonConstant.PROJECT_ID.
     */
    private GrabCustomerEvent grabCustomerEvent = null; // 推送动作
    //关联参数拉客弹窗
    private GrabCustDialogFragment grabCustDialogFragment = null;
    /**
     * The submit listener reads this at submit time rather than capturing it when the dialog is
     * created. A dialog that is shown again for another project therefore submits against the
     * latest id.
     */
    private long grabCustProjectId = 0; // 拉客弹窗当前项目ID

    /**
     * Only builds and registers the card entities. No adapter is added to the layout here and no
     * request is sent. The order of the calls below does not affect the screen order, which comes
     * from moduleKeyList.
     */
    @Override
    protected void initView() {
        super.initView();
        initProjectAdapter();
        initToolListAdapter();
        initAgentDataAdapter();
        initBusinessLaunchAdapter();
        initChannelProcessAdapter();
        initStorePoolAdapter();
        initMyScheduleAdapter();
        initTaskListAdapter();
        iniMonthTeamBandAdapter();
        iniMonthStoreAdapter();
        initTeamWorkAdapter();
        initReportAdapter();
        initDiscountCaseAdapter();
        initCouponSettingAdapter();
        initWorkDataAdapter();
        initKeyDataAdapter();
        initMonthProjectAdapter();
        initCoreDataAdapter();
        initCombineDtaAdapter();
        initMerchantNewsAdapter();
        initUserDynamicAdapter();
    }

    /**
     * Adds the permitted cards to refreshVLayoutManager. Keys come from ConfigData's HOME_PAGE
     * tree, keeping each response's resourceKey in order. Keys without a registered module add
     * nothing.
     */
    @Override
    protected void initBusinnessAdapter() {
        // Clearing first keeps the list from growing when this method runs again, for example
        // during refreshPage.
        moduleKeyList.clear();
        // A null or empty tree leaves moduleKeyList empty. Then no card is added, observed or
        // initialized.
        List<UserResourceTreeResponse> lists = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.HOME_PAGE.getKey());
        if (CollectionUtils.isNotEmpty(lists)) {
            for (UserResourceTreeResponse response : lists) {
                moduleKeyList.add(response.resourceKey);
            }
        }
        //包含综合数据模块时，不再显示工作数据、个人日程和团队业绩模块
        if (moduleKeyList.contains(HomeModuleEnum.COMBINE_DATA.getKey())) {
            // List.remove(Object) drops only the first matching key and does nothing when the key
            // is absent. For example [COMBINE_DATA, WORK_DATA, TASK_LIST] becomes [COMBINE_DATA,
            // TASK_LIST]. Because these three modules are removed, their observers are never
            // registered, so only the combine card handles personDatas and projectSop results.
            moduleKeyList.remove(HomeModuleEnum.WORK_DATA.getKey());
            moduleKeyList.remove(HomeModuleEnum.MY_SCHEDULE.getKey());
            moduleKeyList.remove(HomeModuleEnum.TEAM_WORK.getKey());
        }
        for (String s : moduleKeyList) {
            if (homeModuleMap.get(s) != null) {
                refreshVLayoutManager.addAdapter(homeModuleMap.get(s).adapter);
            }
        }
    }

    /**
     * Registers the observers shared by the whole page, then calls observe on each listed module
     * in list order. Modules not in moduleKeyList never observe, so results for them are ignored.
     * Several cards observe the same LiveData, and each registered card then receives every
     * result.
     */
    @Override
    protected void initSingleLiveData() {
        //注册统一接口
        getViewModel().userDirectResoureceSuccessEvent.observe(this, userDirectResourceResponses -> {
            // Only the first element of the list is examined. perType 1 with assigned true
            // requests commission cards. perType 2 with assigned true sets the global assistant
            // flag and requests award statistics. Any other combination, such as perType 2 with
            // assigned false, sends nothing.
            if (CollectionUtils.isNotEmpty(userDirectResourceResponses)) {
                UserDirectResourceResponse userDirectResourceResponse = userDirectResourceResponses.get(0);
                if (userDirectResourceResponse != null) {
                    {
                        if (userDirectResourceResponse.perType == 1 && userDirectResourceResponse.assigned) {
                            getViewModel().getCommisonCards();
                        } else if (userDirectResourceResponse.perType == 2 && userDirectResourceResponse.assigned) {
                            // A static global flag. Nothing in this class sets it back to false.
                            CommonConstant.IS_ASSIANT_ROLE = true;
                            getViewModel().getAwardStatistics();
                        }
                    }
                }
            }
        });


        //拉客弹窗
        getViewModel().mAgentRecommendPushSuccessEvent.observe(this, response -> {

            // Prefers the project id carried by the stored sticky event and then clears that
            // event. For example, an event for project 7 makes this one result open the dialog for
            // 7, while the next result falls back to CommonConstant.PROJECT_ID.
            long projectId = CommonConstant.PROJECT_ID;
            if (grabCustomerEvent != null) {
                projectId = grabCustomerEvent.getProjectId();
                grabCustomerEvent = null;
            }
            showGrabCustDialog(projectId, response);
        });
        //跳到聊天页面
        getViewModel().startGroupChatSuccessEvent.observe(this, groupChatEntity -> {
            // TextUtils.isEmpty is true for both null and "", so any result without a cloud group
            // id shows the failure toast instead of navigating.
            if (!TextUtils.isEmpty(groupChatEntity.cloudGroupId)){
                // Opens the chat route as a group conversation (isGroup 1), passing the cloud
                // group id and using groupName as the title.
                ARouter.getInstance().build("/common/page/im_tx_chat").
                        withString("id", groupChatEntity.cloudGroupId).withString("title", groupChatEntity.groupName)
                        .withInt("isGroup", 1).navigation(getActivity());
            }else {
                AndroidUtils.showMsg(getActivity(), "创建会话失败");
            }

        });

        // Registration must happen after initBusinnessAdapter has filled moduleKeyList, otherwise
        // no module observes.
        for (String s : moduleKeyList) {
            if (homeModuleMap.get(s) != null) {
                homeModuleMap.get(s).observe();
            }
        }
    }

    //代理人业绩统计
    protected void initAgentDataAdapter() {
        mContributeDistributionVM = new HomeTrendAndContributeVM();
        mDateChooseOutput = new TimeChooseLayout.DateChooseOutput();
        mContributeDistributionVM.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                mDateChooseOutput = dateChooseOutput;
                updateContributeDistributionData();
                updateTrendAnalysisData();
            }
        });
        // A raw single-item adapter that binds the card layout's viewModel and event variables
        // through the app's BR ids.
        ReDataBindingSubSingleAdapter agentDataAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_contribute_distribution_card, BR.viewModel, mContributeDistributionVM, BR.event, new TrendAndContributeEvent(this));
        homeModuleMap.put(HomeModuleEnum.TREND_CONTRIBUTION.getKey(), new HomeModuleEntity(agentDataAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                // An empty response object acts as a container. The observers write results into
                // it only while getData() is non-null, so this placeholder must be set before
                // results arrive.
                AreaDirectorReportResp resp = new AreaDirectorReportResp();
                agentDataAdapter.setData(resp);
                // The default range is the current week, with dateType 2. The end time is one
                // second (1000 ms) before the instant returned by getTimesWeeknight, so that
                // instant itself falls outside the range.
                mDateChooseOutput.setDateType(2);
                mDateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
                mDateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000l);
                // The selector values 1, 18 and 2 are the card's initial contribution type, trend
                // type and day type. The two update calls read contributeType and trendType back
                // from the view model.
                mContributeDistributionVM.contributeType.set(1);
                mContributeDistributionVM.trendType.set(18);
                mContributeDistributionVM.dayType.set(2);
                // The contribution request is sent only when PROJECT_ID > 0. With no project, the
                // contribution entity is cleared instead. The trend request is always sent.
                updateContributeDistributionData();
                updateTrendAnalysisData();
            }

            @Override
            public void observe() {
                // Each non-null result is stored both in the adapter's response object, when one
                // exists, and in the card view model. Null results are ignored, so the last data
                // stays on screen.
                getViewModel().contributeDistributionSuccessEvent.observe(MultiRoleFragment.this, agentContributeDistributionReportResp -> {
                    if (agentContributeDistributionReportResp != null) {
                        if (agentDataAdapter.getData() != null) {
                            ((AreaDirectorReportResp) agentDataAdapter.getData()).setAgentContributeDistributionReportResp(agentContributeDistributionReportResp);
                        }
                        mContributeDistributionVM.setContributeEntity(agentContributeDistributionReportResp);
                    }
                });

                getViewModel().trendAnalysisSuccessEvent.observe(MultiRoleFragment.this, trendAnalysisReportResp -> {
                    if (trendAnalysisReportResp != null) {
                        if (agentDataAdapter.getData() != null) {
                            ((AreaDirectorReportResp) agentDataAdapter.getData()).setTrendAnalysisReportResp(trendAnalysisReportResp);
                        }
                        mContributeDistributionVM.setTrendEntity(trendAnalysisReportResp);
                    }
                });
            }
        }));
    }

    //项目交易排行
    private void initMonthProjectAdapter() {
        ReDataBindingSubSingleAdapter mAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_month_project_card, BR.viewModel, new HomeMonthTradeRankCardVM(), BR.event, new HomeCommonEvent());
        homeModuleMap.put(HomeModuleEnum.PROJECT_DEAL_RANK.getKey(), new HomeModuleEntity(mAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                if (CommonConstant.PROJECT_ID < 1) {
                    getViewModel().getDealRank();
                } else {
                    mAdapter.setData(null);
                }

            }

            @Override
            public void observe() {
                getViewModel().dealRankSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null) {
                        mAdapter.setData(dto);
                    }
                });
            }
        }));
    }

    //核心业绩
    private void initCoreDataAdapter() {
        HomeCoreDataVM mCoreDataVM = new HomeCoreDataVM();
        mCoreDataVM.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                mCoreDataVM.time.set(dateChooseOutput);
                getViewModel().getCoreData(dateChooseOutput.getStartTime(), dateChooseOutput.getEndTime(), mCoreDataVM.staffId.get());
            }
        });
        ReDataBindingSubSingleAdapter adapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_core_data_card, BR.viewModel, mCoreDataVM, BR.event, new CoreDataEvent());
        homeModuleMap.put(HomeModuleEnum.CORE_DATA_COUPON.getKey(), new HomeModuleEntity(adapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                // A placeholder is set only if the adapter is still empty, so a rerun of init
                // keeps the existing adapter data. The view model, in contrast, is always reset to
                // empty statistics and empty core data.
                if (adapter.getData() == null) {
                    adapter.setData(new ProjectCoreDataResp());
                }
                mCoreDataVM.setAwardStatistics(new AwardStatisticsDto());
                mCoreDataVM.updateData(new ProjectCoreDataResp());
                TimeChooseLayout.DateChooseOutput dateChooseOutput = new TimeChooseLayout.DateChooseOutput();
                dateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
                dateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000l);
                mCoreDataVM.time.set(dateChooseOutput);
                mCoreDataVM.dayType.set(2);
                mCoreDataVM.staffId.set(0l);
                // The week bounds are computed again rather than read from dateChooseOutput. The
                // staff id 0 matches the staffId just stored.
                getViewModel().getCoreData(DateUtils.getTimesWeekmorning().getTime(), DateUtils.getTimesWeeknight().getTime() - 1000l, 0L);
                // The coupon-setting card observes the same awardStatisticsSuccessEvent, so this
                // result also reaches that card when it is listed.
                getViewModel().getAllAwardStatistics(CommonConstant.PROJECT_ID);
            }

            @Override
            public void observe() {
                getViewModel().coreDatasSuccessEvent.observe(MultiRoleFragment.this, resp -> {
                    if (resp != null) {
                        mCoreDataVM.updateData(resp);
                    }
                });

                // Null results are ignored, so the empty statistics set in init stay until real
                // data arrives.
                getViewModel().awardStatisticsSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null) {
                        mCoreDataVM.setAwardStatistics(dto);
                    }
                });
            }
        }));

    }

    //综合数据
    private void initCombineDtaAdapter() {
        mCombineDataVM = new HomeCombineDataVM();
        mCombineDataVM.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                mDateChooseOutput = dateChooseOutput;
                getViewModel().getTeamData(dateChooseOutput);
            }
        });
        ReDataBindingSubSingleAdapter combineDataAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_combine_data_card, BR.viewModel, mCombineDataVM, BR.event, new CombineDataEvent(this));
        homeModuleMap.put(HomeModuleEnum.COMBINE_DATA.getKey(), new HomeModuleEntity(combineDataAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                mCombineDataVM.dataType.set(1);
                // The adapter holds a boolean rather than a response. Results go to the card view
                // model instead: setScheduleList for person data and entity for the SOP data.
                combineDataAdapter.setData(true);
                TimeChooseLayout.DateChooseOutput dateChooseOutput = new TimeChooseLayout.DateChooseOutput();
                dateChooseOutput.setDateType(2);
                dateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
                dateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000l);
                mCombineDataVM.dayType.set(2);
                getViewModel().getTeamData(dateChooseOutput);
                // A placeholder ProjectSopDto(true) is shown until getProjectSop answers.
                mCombineDataVM.entity.set(new ProjectSopDto(true));
                getViewModel().getProjectSop();
            }

            @Override
            public void observe() {
                // Unlike the schedule cards, this observer passes every result through, including
                // null or empty lists.
                getViewModel().personDatasSuccessEvent.observe(MultiRoleFragment.this, resps -> {
                    mCombineDataVM.setScheduleList(resps);
                });

                getViewModel().projectSopSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null) {
                        mCombineDataVM.entity.set(dto);
                    } else {
                        // A null SOP result puts the placeholder back rather than leaving stale
                        // data.
                        mCombineDataVM.entity.set(new ProjectSopDto(true));
                    }
                });
            }
        }));
    }

    //关键业绩
    protected void initKeyDataAdapter() {
        HomeCoreDataVM vm = new HomeCoreDataVM();
        vm.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                vm.time.set(dateChooseOutput);
                getViewModel().getCoreData(dateChooseOutput.getStartTime(), dateChooseOutput.getEndTime(), vm.staffId.get());
            }
        });
        ReDataBindingSubSingleAdapter adapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_key_data_card, BR.viewModel, vm, BR.event, new HomeCommonEvent());
        homeModuleMap.put(HomeModuleEnum.KEY_DATA.getKey(), new HomeModuleEntity(adapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                TimeChooseLayout.DateChooseOutput dateChooseOutput = new TimeChooseLayout.DateChooseOutput();
                dateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
                dateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000l);
                vm.time.set(dateChooseOutput);
                vm.dayType.set(2);
                vm.staffId.set(0l);
                getViewModel().getCoreData(DateUtils.getTimesWeekmorning().getTime(), DateUtils.getTimesWeeknight().getTime() - 1000l, 0L);
            }

            @Override
            public void observe() {
                // init never sets adapter data, so the first non-null response becomes the adapter
                // data. Later responses update only the view model.
                getViewModel().coreDatasSuccessEvent.observe(MultiRoleFragment.this, resp -> {
                    if (resp != null) {
                        if (adapter.getData() == null) {
                            adapter.setData(resp);
                        }
                        vm.updateData(resp);
                    }
                });
            }
        }));
    }

    /**
     * The parameter is not read. The request takes contributeType from mContributeDistributionVM,
     * so the caller must update that field before calling.
     */
    @Override
    public void getContributeDistributionByType(int contributeType) {
        updateContributeDistributionData();
    }

    /**
     * Does nothing before the card exists. With no selected project (PROJECT_ID of 0 or less), it
     * clears the contribution entity instead of sending a request.
     */
    final void updateContributeDistributionData() {
        if (mContributeDistributionVM != null) {
            if (CommonConstant.PROJECT_ID > 0) {
                getViewModel().getContributeDistributionData(CommonConstant.PROJECT_ID, mDateChooseOutput, mContributeDistributionVM.contributeType.get());
            } else {
                mContributeDistributionVM.setContributeEntity(null);
            }
        }
    }

    private void initProjectAdapter() {
        // This layout is bound with com.quavanor.mobile.BR ids, not the app's BR, so the variable
        // ids must come from that class.
        ReDataBindingSubSingleAdapter projectAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_fragment_project, com.quavanor.mobile.BR.viewModel, new HomeProjectViewModel(this), com.quavanor.mobile.BR.event, new HomeProjectEvent());
        // The fragment itself is passed to HomeProjectViewModel.
        homeModuleMap.put(HomeModuleEnum.PROJECT_CARD.getKey(), new HomeModuleEntity(projectAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                // Project cards are requested only when the adapter does not already hold a
                // non-empty list. A rerun of init therefore keeps a loaded list without fetching
                // again.
                if (!CollectionUtils.isNotEmpty((Collection) projectAdapter.getData())) {
                    getViewModel().getProjectCards();
                }
            }

            @Override
            public void observe() {
                getViewModel().projectCardsSuccessEvent.observe(MultiRoleFragment.this, projectResponseList -> {
                    // Empty or null results are ignored, so the last non-empty list stays.
                    if (CollectionUtils.isNotEmpty(projectResponseList)) {
                        projectAdapter.setData(projectResponseList);
                    }
                });
            }
        }));
    }

    //工具
    protected void initToolListAdapter() {
        NewHomeToolListViewModel vm = new NewHomeToolListViewModel();
        ReDataBindingSubSingleAdapter adapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_fragment_tool_list_new, com.quavanor.mobile.BR.viewModel, vm, 0, null);
        adapter.setData(ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.TOOL_LIST.getKey()));
        homeModuleMap.put(HomeModuleEnum.TOOL_LIST.getKey(), new HomeModuleEntity(adapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                getViewModel().getProjectRedDots();
            }

            @Override
            public void observe() {
                getViewModel().redDotSuccessEvent.observe(MultiRoleFragment.this, vm::setRedMsg);
            }
        }));
    }

    //项目上新
    private void initBusinessLaunchAdapter() {
        ReDataBindingSubSingleAdapter mAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_business_launch_card, BR.viewModel, new HomeBusinessLaunchCardVM(), BR.event, new BusinessLaunchDataEvent(this));
        homeModuleMap.put(HomeModuleEnum.BUSINESS_LAUNCH.getKey(), new HomeModuleEntity(mAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                getViewModel().getBusinessLaunch(CommonConstant.PROJECT_ID);
            }

            @Override
            public void observe() {
                getViewModel().projectBusinessLaunchSuccessEvent.observe(MultiRoleFragment.this, resp -> {
                    if (resp != null) {
                        mAdapter.setData(resp);
                    }
                });
            }
        }));
    }

    //渠道进程
    private void initChannelProcessAdapter() {
        ReDataBindingSubSingleAdapter mChannelProcessAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_channel_process_card, BR.viewModel, new HomeChannelProcessCardVM(ConfigData.getInstance().containRole(505)), BR.event, new HomeCommonEvent());
        homeModuleMap.put(HomeModuleEnum.CHANNEL_PROCESS.getKey(), new HomeModuleEntity(mChannelProcessAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                getChannelProcess();
            }

            @Override
            public void observe() {
                getViewModel().channelProcessSuccessEvent.observe(MultiRoleFragment.this, resp -> {
                    if (resp != null) {
                        mChannelProcessAdapter.setData(resp);
                    } else {
                        mChannelProcessAdapter.setData(null);
                    }
                });
            }
        }));
    }

    /**
     * Shared by the card's init and onResume, so both send the same request.
     */
    private void getChannelProcess() {
        getViewModel().getChannelProcess();
    }

    //商户池子
    protected void initStorePoolAdapter() {
        HomeStorePoolCardVM homeStorePoolCardVM= new HomeStorePoolCardVM(ConfigData.getInstance().containRole(505));
        ReDataBindingSubSingleAdapter mStorePoolAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_store_pool_card, BR.viewModel, homeStorePoolCardVM, BR.event, new HomeStorePoolEvent(this));
        homeModuleMap.put(HomeModuleEnum.STORE_POOL.getKey(), new HomeModuleEntity(mStorePoolAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                if(homeStorePoolCardVM != null){
                    homeStorePoolCardVM.chooseType.set(1);
                }
                getMerchantPoolByType(1);
            }

            @Override
            public void observe() {
                getViewModel().merchantPoolSuccessEvent.observe(MultiRoleFragment.this, response -> {
                    if (response != null) {
                        mStorePoolAdapter.setData(response);
                    } else {
                        mStorePoolAdapter.setData(null);
                    }
                });
            }
        }));
    }

    //月店铺排行榜
    protected void iniMonthStoreAdapter() {
        ReDataBindingSubSingleAdapter mMonthStoreAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_month_store_card, BR.viewModel, new HomeMonthStoreCardVM(), BR.event, new MonthStoreBandEvent());
        homeModuleMap.put(HomeModuleEnum.MONTH_STORE.getKey(), new HomeModuleEntity(mMonthStoreAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                getViewModel().getStoreRanking();
            }

            @Override
            public void observe() {
                getViewModel().commonRankingSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null && mMonthStoreAdapter != null) {
                        HomeMonthStoreCardVM.showModuleChange.set(1);
                        mMonthStoreAdapter.setData(dto);
                    }
                });
            }
        }));
    }

    //待办列表
    protected void initTaskListAdapter() {
        ReDataBindingSubSingleAdapter mTaskListAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_task_card, BR.viewModel, new HomeTaskListVM(getViewModel()), BR.event, new HomeTaskEvent());
        homeModuleMap.put(HomeModuleEnum.TASK_LIST.getKey(), new HomeModuleEntity(mTaskListAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                getViewModel().getTaskList();
            }

            @Override
            public void observe() {
                getViewModel().taskResponseSuccessEvent.observe(MultiRoleFragment.this, response -> {
                    // A null response clears the card. A response with style type 2 and no tasks
                    // also clears it. Any other response is shown, so style type 1 with an empty
                    // task list is still set.
                    if (response == null || mTaskListAdapter == null) {
                        if (mTaskListAdapter != null) {
                            mTaskListAdapter.setData(null);
                        }
                    } else if (response.getTaskAddListStyleType() == 2 && CollectionUtils.isEmpty(response.getTasks())) {
                        mTaskListAdapter.setData(null);
                    } else {
                        mTaskListAdapter.setData(response);
                    }
                });
            }
        }));
    }

    //团队月排行
    protected void iniMonthTeamBandAdapter() {
        ReDataBindingSubSingleAdapter mMonthTeamBandAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_month_team_band_card, BR.viewModel, new HomeMonthTeamBandCardVM(), BR.event, new MonthTeamBandEvent());
        homeModuleMap.put(HomeModuleEnum.MONTH_TEAM_BAND.getKey(), new HomeModuleEntity(mMonthTeamBandAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                HomeMonthTeamBandCardVM.showModuleChange.set(1);
                mMonthTeamBandAdapter.setData(new CommonRankingDto());
                getViewModel().getTeamRanking();
            }

            @Override
            public void observe() {
                getViewModel().teamRankingSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null) {
                        HomeMonthTeamBandCardVM.showModuleChange.set(1);
                        mMonthTeamBandAdapter.setData(dto);
                    }
                });
            }
        }));
    }

    //个人日程
    protected void initMyScheduleAdapter() {
        HomeMyScheduleCardVM vm = new HomeMyScheduleCardVM();
        vm.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                isQuery = true;
                getViewModel().getTeamData(dateChooseOutput);
            }
        });
        ReDataBindingSubSingleAdapter myScheduleAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_my_schedule_card, BR.viewModel, vm, BR.event, new HomeMyScheduleEvent());
        homeModuleMap.put(HomeModuleEnum.MY_SCHEDULE.getKey(), new HomeModuleEntity(myScheduleAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                isQuery = false;
                TimeChooseLayout.DateChooseOutput dateChooseOutput = new TimeChooseLayout.DateChooseOutput();
                dateChooseOutput.setDateType(2);
                dateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
                dateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000l);
                vm.dayType.set(2);
                getViewModel().getTeamData(dateChooseOutput);
            }

            @Override
            public void observe() {
                // Null or empty lists are ignored. The team-work card observes this same LiveData
                // and flag, so when both cards are listed a date pick on one routes every later
                // result to both view models.
                getViewModel().personDatasSuccessEvent.observe(MultiRoleFragment.this, resps -> {
                    if (CollectionUtils.isNotEmpty(resps)) {
                        if (isQuery) {
                            vm.setData(0, resps);
                        } else {
                            myScheduleAdapter.setData(resps);
                        }
                    }
                });
            }
        }));
    }

    //团队业绩
    protected void initTeamWorkAdapter() {
        HomeMyScheduleCardVM vm = new HomeMyScheduleCardVM();
        vm.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                isQuery = true;
                getViewModel().getTeamData(dateChooseOutput);
            }
        });
        ReDataBindingSubSingleAdapter teamWorkAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_team_data_card, BR.viewModel, vm, BR.event, new HomeMyScheduleEvent());
        homeModuleMap.put(HomeModuleEnum.TEAM_WORK.getKey(), new HomeModuleEntity(teamWorkAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                isQuery = false;
                TimeChooseLayout.DateChooseOutput dateChooseOutput = new TimeChooseLayout.DateChooseOutput();
                dateChooseOutput.setDateType(2);
                dateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
                dateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000l);
                vm.dayType.set(2);
                getViewModel().getTeamData(dateChooseOutput);
            }

            @Override
            public void observe() {
                getViewModel().personDatasSuccessEvent.observe(MultiRoleFragment.this, resps -> {
                    if (CollectionUtils.isNotEmpty(resps)) {
                        if (isQuery) {
                            vm.setData(0, resps);
                        } else {
                            teamWorkAdapter.setData(resps);
                        }
                    }
                });
            }
        }));
    }

    //报备
    protected void initReportAdapter() {
        ReDataBindingSubSingleAdapter adapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_report_card, BR.viewModel, new HomeWaitDealReportCardVM(), BR.event, new WaitDealReportEvent());
        homeModuleMap.put(HomeModuleEnum.REPORT.getKey(), new HomeModuleEntity(adapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                adapter.setData(null);
                getViewModel().getWaitingDealReferralInfo();
            }

            @Override
            public void observe() {
                getViewModel().waitingDealSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null && dto.waitingDealCount > 0) {
                        adapter.setData(dto);
                    } else {
                        adapter.setData(null);

                    }
                });

                // Success shows a toast only when the result is true. Success and failure both
                // reload the pending referrals so that the card reflects the change.
                getViewModel().addTeamSuccessEvent.observe(MultiRoleFragment.this, aBoolean -> {
                    if (aBoolean) {
                        AndroidUtils.showMsg(getActivity(), "已拉入我的经纪团队，请及时跟进");
                    }
                    getViewModel().getWaitingDealReferralInfo();
                });

                getViewModel().addTeamFailEvent.observe(MultiRoleFragment.this, exception -> {
                    getViewModel().getWaitingDealReferralInfo();
                });
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //实时商户
    private void initMerchantNewsAdapter() {
        ReDataBindingSubSingleAdapter adapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_merchant_new, BR.viewModel, new HomeMerchantNewCardVM(), BR.event, new MerchantNewEvent());
        homeModuleMap.put(HomeModuleEnum.MERCHANT_NEWS.getKey(), new HomeModuleEntity(adapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                adapter.setData(null);
                getViewModel().getMerchantNewInfo();
                getViewModel().grabCustomerPush();
            }

            @Override
            public void observe() {
                getViewModel().mMerchantNewInfoSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    // Every result is set, then the grab dialog opens when either the global
                    // action flag or the local flag is set and the result carries a
                    // recommendation. Showing the dialog resets both flags.
                    adapter.setData(dto);
                    if ((CommonConstant.grabCustomerAction || showGrabCustDialog) && dto.agentRecommendResponse != null) {
                        showGrabCustDialog(dto.agentRecommendResponse);
                    }
                });

                getViewModel().grabCustPushSuccessEvent.observe(MultiRoleFragment.this, aBoolean -> {
                    // A true push opens the dialog at once if the data already loaded carries a
                    // recommendation. Otherwise the flag waits for the next merchant-info result.
                    if (aBoolean) { // 需要拉客
                        showGrabCustDialog = true;
                        if (adapter.getData() != null && ((MerchantNewInfoDto) adapter.getData()).agentRecommendResponse != null) {
                            showGrabCustDialog((((MerchantNewInfoDto) adapter.getData()).agentRecommendResponse));
                        }
                    } else { // 不需要拉客
                        showGrabCustDialog = false;
                    }

                });

                getViewModel().grabCustSuccessEvent.observe(MultiRoleFragment.this, aBoolean -> {
                    // A grab from the dialog with a known agent shows a dialog with a contact
                    // button. Every other success shows a toast. In both cases the flag is reset
                    // and merchant info reloads after 2000 ms through a Handler on the observing
                    // thread.
                    if (isDialogRequest && currAgent != null) {
                        View view = getLayoutInflater().inflate(R.layout.dialog_grab_customer_success, null);
                        new ConfirmDialog.Builder(getActivity())
                                .setCustomerView(view)
                                .setSubmitText("立即联系")
                                .setCancelText("关闭")
                                .setOnConfirmListener(v -> {
                                    // The contact dialog dials or chats with currAgent. Starting a
                                    // chat ends at startGroupChatSuccessEvent, which opens the
                                    // chat page.
                                    new ReportCallMerchantDialog.Builder().setPhoneNum(currAgent.phone).setAgentId(currAgent.agentId)
                                            .showIm(true) //项目是否支持IM
                                            .setProjectId(currAgent.projectId)   //IM依赖项目 ID
                                            .setOnClickImListener((agentId, projectId) -> {
                                                getViewModel().startGroupChat(currAgent.projectId, agentId.longValue());
                                            })
                                            .build().show(getChildFragmentManager(), "ContactDialog");
                                }).create().show(getChildFragmentManager(), "grab_cust");
                    } else {
                        AndroidUtils.showMsg(getActivity(), "恭喜抢客成功");
                    }
                    isDialogRequest = false;
                    //二秒后刷新
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getViewModel().getMerchantNewInfo();
                        }
                    }, 2000);
                });

                getViewModel().grabCustFailEvent.observe(MultiRoleFragment.this, exceptrion -> {
                    // A grab from the dialog shows the exception message in a tip dialog. Other
                    // grabs show it as a toast. As on success, merchant info reloads after 2000
                    // ms.
                    if (isDialogRequest) {
                        View view = getLayoutInflater().inflate(R.layout.dialog_grab_customer_fail, null);
                        TextView tvFailReason = view.findViewById(R.id.tvFailReason);
                        tvFailReason.setText(exceptrion.getMessage());
                        new TipDialog.Builder(getActivity())
                                .setCustomerView(view)
                                .setSubmitText("我知道了")
                                .create().show(getChildFragmentManager(), "grab_cust_fail");
                    } else {
                        AndroidUtils.showMsg(getActivity(), exceptrion.getMessage());
                    }
                    isDialogRequest = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getViewModel().getMerchantNewInfo();
                        }
                    }, 2000);
                });
            }
        }));
    }

    //团队动态
    private void initUserDynamicAdapter() {
        ReDataBindingSubSingleAdapter mAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_user_dynamics, BR.viewModel, new HomeMerchantNewCardVM(), BR.event, new MerchantNewEvent());
        homeModuleMap.put(HomeModuleEnum.TEAM_DYNAMIC.getKey(), new HomeModuleEntity(mAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                mAdapter.setData(null);
                if (CommonConstant.PROJECT_ID > 0) {
                    getViewModel().getUserDynamics();
                }
            }

            @Override
            public void observe() {
                getViewModel().mUserDynamicSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    mAdapter.setData(dto);
                });
            }
        }));
    }

    //优惠方案
    protected void initDiscountCaseAdapter() {
        ReDataBindingSubSingleAdapter mAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_discount_case_card, BR.viewModel, new HomeDiscountCaseVM(), BR.event, new HomeDiscountCaseVMEvent());
        homeModuleMap.put(HomeModuleEnum.DISCOUNT_CASE.getKey(), new HomeModuleEntity(mAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                mAdapter.setData(null);
                getViewModel().listProjectUserDirectResource(1);
            }

            @Override
            public void observe() {
                getViewModel().awardCommisonSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (dto != null) {
                        mAdapter.setData(dto);
                    }
                });
            }
        }));
    }

    //卡券设置
    protected void initCouponSettingAdapter() {
        ReDataBindingSubSingleAdapter mAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_coupon_setting_card, BR.viewModel, new HomeCouponSettingVM(), BR.event, new HomeCouponSettingEvent(this));
        homeModuleMap.put(HomeModuleEnum.COUPON_SETTING.getKey(), new HomeModuleEntity(mAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                mAdapter.setData(null);
                getViewModel().listProjectUserDirectResource(2);
            }

            @Override
            public void observe() {
                getViewModel().awardStatisticsSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (mAdapter != null) {
                        mAdapter.setData(dto);
                    }
                });
            }
        }));
    }

    //工作数据
    protected void initWorkDataAdapter() {
        ReDataBindingSubSingleAdapter mAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_workdata_card, BR.viewModel, new HomeWorkDataCardVM(), BR.event, null);
        homeModuleMap.put(HomeModuleEnum.WORK_DATA.getKey(), new HomeModuleEntity(mAdapter, new HomeModuleEntity.IModuleInit() {
            @Override
            public void init() {
                mAdapter.setData(new ProjectSopDto(true));
                getViewModel().getProjectSop();
            }

            @Override
            public void observe() {
                getViewModel().projectSopSuccessEvent.observe(MultiRoleFragment.this, dto -> {
                    if (mAdapter != null) {
                        if (dto != null) {
                            mAdapter.setData(dto);
                        } else {
                            mAdapter.setData(new ProjectSopDto(true));
                        }
                    }
                });
            }
        }));
    }

    /**
     * Runs each listed module's init in list order, which sends that card's first requests.
     * refreshPage calls it again after rebuilding the adapters.
     */
    @Override
    protected void initSingleData() {
        for (String s : moduleKeyList) {
            if (homeModuleMap.get(s) != null) {
                homeModuleMap.get(s).init();
            }
        }
    }

    /**
     * Unlike the contribution request, this one is sent even when PROJECT_ID is 0 or less. It
     * reads trendType from the view model and the shared date range.
     */
    @Override
    public void updateTrendAnalysisData() {
        if (mContributeDistributionVM != null) {
            getViewModel().getTrendAnalysisData(CommonConstant.PROJECT_ID, mDateChooseOutput, mContributeDistributionVM.trendType.get());
        }
    }

    @Override
    public void getMerchantPoolByType(int type) {
        getViewModel().getMerchantPool(type);
    }

    /**
     * Picks the first match among trend/contribution, schedule and team work, in that priority,
     * and returns its position in moduleKeyList. For example [PROJECT_CARD, TOOL_LIST,
     * TREND_CONTRIBUTION] gives 2. This equals the card position only when every earlier key has a
     * registered module. When none of the three is listed, the base class decides.
     */
    @Override
    protected int getCacheShotViewIndex() {
        if (moduleKeyList.contains(HomeModuleEnum.TREND_CONTRIBUTION.getKey())) {
            return moduleKeyList.indexOf(HomeModuleEnum.TREND_CONTRIBUTION.getKey());
        } else if (moduleKeyList.contains(HomeModuleEnum.MY_SCHEDULE.getKey())) {
            return moduleKeyList.indexOf(HomeModuleEnum.MY_SCHEDULE.getKey());
        } else if (moduleKeyList.contains(HomeModuleEnum.TEAM_WORK.getKey())) {
            return moduleKeyList.indexOf(HomeModuleEnum.TEAM_WORK.getKey());
        }
        return super.getCacheShotViewIndex();
    }

    /**
     * Reruns the report card's init, which clears the card and fetches the pending referrals
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportRefresh(ReportRefreshEvent event) {
        if (homeModuleMap.get(HomeModuleEnum.REPORT.getKey()) != null) {
            homeModuleMap.get(HomeModuleEnum.REPORT.getKey()).init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIm(ReportImEvent event) {
        // A null agent id or one of 0 or less is ignored.
        if (event.agentId != null && event.agentId > 0) {
            getViewModel().startGroupChat(event.agentId.longValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTeam(ReportAddTeamEvent event) {
        // A null referral id or one of 0 or less is ignored. The outcome reaches the report card's
        // add-team observers, which are registered only when that card is listed.
        if (event.referralId != null && event.referralId > 0) {
            getViewModel().addTeam(event.referralId);
        }
    }

    /**
     * Receives the posted recommendation object itself as the event and writes the current project
     * id into it. isDialogRequest stays false, so the outcome is reported by toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void grabCustomer(AgentRecommendResponse agentRecommendResponse) {
        currAgent = agentRecommendResponse;
        currAgent.projectId = CommonConstant.PROJECT_ID; // 手动将项目ID补上
        getViewModel().grabCustomer(CommonConstant.PROJECT_ID, agentRecommendResponse.agentId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMerchant(RefreshMerchantEvent event) {
        //刷新商户数据
        getViewModel().getMerchantNewInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(UpdateHomeEvent event) {
        Log.e("updateHoem", "============");
        // Empties the adapter list, hands it back and notifies the manager before the base rebuild
        // runs. Observers registered earlier stay attached; only the init steps run again.
        List<DelegateAdapter.Adapter> adapterList = refreshVLayoutManager.getAdapterList();
        adapterList.clear();
        refreshVLayoutManager.setAdapterList(adapterList);
        refreshVLayoutManager.notifyAllDataSetsChanged();
        initAllAdapter();
        initBottomAdapter();
        initSingleData();
    }

    /**
     * Being sticky, the event is delivered on registration even if it was posted earlier, and it
     * is not removed from the bus here. It is stored so that the recommend-list result can use its
     * project id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void grabCustomerEvent(GrabCustomerEvent grabCustomerEvent) {
        this.grabCustomerEvent = grabCustomerEvent;

        getViewModel().getAgentRecommendList(grabCustomerEvent.getProjectId(), grabCustomerEvent.getAgentId());
    }

    /**
     * Uses the globally selected project.
     */
    final void showGrabCustDialog(AgentRecommendResponse agentRecommendResponse) {
        showGrabCustDialog(CommonConstant.PROJECT_ID, agentRecommendResponse);
    }

    private void showGrabCustDialog(long projectId, AgentRecommendResponse agentRecommendResponse) {
        // A project id of 0 means none was given. For example, (0, agent) with PROJECT_ID 42
        // stores and shows 42.
        projectId = projectId == 0 ? CommonConstant.PROJECT_ID : projectId;
        grabCustProjectId = projectId;

        // Only one dialog instance exists per fragment. Its submit listener reads the project id
        // stored here on every call; later calls re-show it, update its project id and swap the
        // agent view.
        if (grabCustDialogFragment == null) {
            grabCustDialogFragment = new GrabCustDialogFragment.Builder(getActivity())
                    .setAgent(agentRecommendResponse)
                    .setOnSubmitListener(agent -> {
                        isDialogRequest = true;
                        currAgent = agent;
                        currAgent.projectId = grabCustProjectId;
                        getViewModel().grabCustomer(grabCustProjectId, agent.agentId);
                    }).create();
            // The project id is set and the dialog is shown under the tag "grab_cust".
            // executePendingTransactions commits the show right away, so isAdded() is already true
            // on the next call.
            grabCustDialogFragment.setProjectId(projectId);
            grabCustDialogFragment.show(getChildFragmentManager(), "grab_cust");
            getChildFragmentManager().executePendingTransactions();
        } else {
            // A dialog that is still added is not shown again. Only its project id and agent view
            // are replaced.
            if (!grabCustDialogFragment.isAdded()) {
                grabCustDialogFragment.show(getChildFragmentManager(), "grab_cust");
                getChildFragmentManager().executePendingTransactions();
            }
            grabCustDialogFragment.setProjectId(projectId);
            grabCustDialogFragment.updateAgentView(agentRecommendResponse);
        }
        //状态复位
        showGrabCustDialog = false;
        // Clearing both flags stops the next merchant-info result from reopening the dialog until
        // a push or the global action sets them again.
        CommonConstant.grabCustomerAction = false;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    protected Bundle getChildBundle() {
        // Each call appends both guide keys to the inherited list before the base bundle is built,
        // so a second call adds them again.
        guideList.add("home_guide_chs_two");
        guideList.add("home_guide_chs_three");
        return super.getChildBundle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Channel progress is refreshed on every resume, but only when that card is listed.
        if (moduleKeyList.contains(HomeModuleEnum.CHANNEL_PROCESS.getKey())) {
            getChannelProcess();
        }
    }
}
