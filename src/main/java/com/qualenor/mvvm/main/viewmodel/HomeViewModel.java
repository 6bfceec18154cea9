/*
 * Backs a home screen. Each public request method builds its parameters, usually filling in
 * CommonConstant.PROJECT_ID, and passes them to a MainModel call along with a LoadingObserver that
 * was built ahead of time. The constructor runs initLoadingObservers, which creates the observers.
 * Each observer forwards a successful result to its matching public SingleLiveEvent, so views
 * observe events instead of receiving callbacks. Loading state goes to mShowLoading or
 * mRequestLoading, and failures go to one of several failure events, some of which also show a
 * toast. setUserInfo separately fills the data-binding fields from a user record and from role
 * checks in ConfigData.
 */
package com.qualenor.mvvm.main.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.main.home.entity.AgentActionResp;
import com.qualenor.main.home.entity.AgentContributeDistributionReportResp;
import com.qualenor.main.home.entity.AgentRecommendResponse;
import com.qualenor.main.home.entity.AreaDirectorReportResp;
import com.qualenor.main.home.entity.BusinessLaunchReportResp;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.HomeTaskResponse;
import com.qualenor.main.home.entity.MerchantNewInfoDto;
import com.qualenor.main.home.entity.MerchantPoolResponse;
import com.qualenor.main.home.entity.PersonDataResponse;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.main.home.entity.ProjectSopDto;
import com.qualenor.main.home.entity.ReferralWaitingDealDto;
import com.qualenor.main.home.entity.TrendAnalysisReportResp;
import com.qualenor.mvvm.main.entity.RedDotEntity;
import com.qualenor.mvvm.main.model.MainModel;
import com.quavanor.mobile.basecore.util.ToastUtil;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.quavanor.netking.entity.HomeNetMyEntity;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getLoadingObserver and mShowLoading are used throughout but are not declared or imported here,
 * so they come from BaseViewModel.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * These data-binding fields hold null until setUserInfo runs, so bindings read them as empty
     * before the user record arrives.
     */
    public ObservableField<UserInfoOutput> userVo = new ObservableField<>();
    public ObservableField<Boolean> showAdd = new ObservableField<>();
    public ObservableField<Boolean> showSearch = new ObservableField<>();
    public ObservableField<Boolean> showScan = new ObservableField<>();
    public ObservableField<String> searchUrl = new ObservableField<>();
    /**
     * Holds either the user's own entry-date label or a fallback sentence built from the company
     * short name; setUserInfo chooses which.
     */
    public ObservableField<String> entryDateLabel = new ObservableField<>();

    /**
     * Every observer in this block except customerDataLoadingObserver is assigned once in
     * initLoadingObservers and reused on every call of its request method. Two overlapping calls
     * of the same request therefore report through the same success event, in the order the
     * responses arrive.
     */
    private LoadingObserver<ReferralWaitingDealDto> waitingDealLoadingObserver;
    private LoadingObserver<Boolean> grabCustLoadingObserver;
    private LoadingObserver<Boolean> grabCustPushLoadingObserver;
    private LoadingObserver<Boolean> addTeamLoadingObserver;
    private LoadingObserver<MerchantNewInfoDto> mMerchantNewInfoLoadingObserver;
    private LoadingObserver<MerchantNewInfoDto> mUserDynamicLoadingObserver;
    private LoadingObserver<PageResultOutput<AgentRecommendResponse>> mAgentRecommendListLoadingObserver;
    private LoadingObserver<GroupChatEntity> startGroupChatLoadingObserver;
    private LoadingObserver<ProjectSopDto> projectSopLoadingObserver;
    private LoadingObserver<BusinessLaunchReportResp> projectBusinessLaunchObserver;
    private LoadingObserver<AgentContributeDistributionReportResp> contributeDistributionObserver;
    private LoadingObserver<TrendAnalysisReportResp> trendAnalysisObserver;
    private LoadingObserver<ProjectCoreDataResp> coreDataObserver;
    private LoadingObserver<AreaDirectorReportResp> areaDirectorObserver;
    private LoadingObserver<AwardStatisticsDto> awardStatisticsLoadingObserver;
    private LoadingObserver<List<ProjectCardDto>> projectCardsLoadingObserver;
    private LoadingObserver<PageResultOutput<SettlementBaseResp>> settlementsLoadingObserver;
    private LoadingObserver<CommonRankingDto> commonRankingLoadingObserver;
    private LoadingObserver<CommonRankingDto> teamRankingLoadingObserver;
    private LoadingObserver<MerchantPoolResponse> merchantPoolLoadingObserver;
    private LoadingObserver<List<PersonDataResponse>> personDatasLoadingObserver;
    private LoadingObserver<CommonRankingDto> dealRankLoadingObserver;
    private LoadingObserver<AwardCenterCommissionDto> awardCommisonLoadingObserver;
    private LoadingObserver<List<UserDirectResourceResponse>> userDirectResourceLoadingObserver;
    private LoadingObserver<List<RedDotEntity>> redDotLoadingObserver;
    private LoadingObserver<List<EsfSearchFilterVo>> customerFilterLoadingObserver;
    private LoadingObserver<HomeTaskResponse> taskResponseLoadingObserver;
    private LoadingObserver<Boolean> taskUrgeLoadingObserver;
    private LoadingObserver<AgentActionResp> channelProcessLoadingObserver;
    private LoadingObserver<HomeNetMyEntity> customerDataLoadingObserver;


    //定义一系列SingleLiveEvent
    public SingleLiveEvent<ApiExceptrion> commonFailEvent = new SingleLiveEvent<>();
    /**
     * This loading event is used by the observers for addTeam, grabCustomer and startGroupChat.
     * Most other requests use the inherited mShowLoading, so the view can show a different loading
     * state for these actions.
     */
    public SingleLiveEvent<Boolean> mRequestLoading = new SingleLiveEvent<>();
    /**
     * Publishes the failure and then shows apiExceptrion.getMessage() as a toast. It needs a
     * non-null exception because getMessage is called on the argument. Only
     * startGroupChatLoadingObserver reports here.
     */
    public SingleLiveEvent<ApiExceptrion> mRequestFailEvent = new SingleLiveEvent<ApiExceptrion>() {
        @Override
        public void setValue(ApiExceptrion apiExceptrion) {
            super.setValue(apiExceptrion);
            ToastUtil.showMsg(apiExceptrion.getMessage());
        }
    };
    /**
     * Success events, one per request type. Each is set only from the success lambda of its
     * observer in initLoadingObservers, or from getCustomerData for customerDataSuccessEvent.
     */
    public SingleLiveEvent<ReferralWaitingDealDto> waitingDealSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<GroupChatEntity> startGroupChatSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MerchantNewInfoDto> mMerchantNewInfoSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MerchantNewInfoDto> mUserDynamicSuccessEvent = new SingleLiveEvent<>();
    /**
     * Carries one recommendation, not a page: the success lambda of
     * mAgentRecommendListLoadingObserver publishes only the first element of the returned page
     * data.
     */
    public SingleLiveEvent<AgentRecommendResponse> mAgentRecommendPushSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> grabCustSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> grabCustPushSuccessEvent = new SingleLiveEvent<>();
    /**
     * The override only delegates to super, so unlike mRequestFailEvent and addTeamFailEvent it
     * shows no toast. A view that wants to tell the user about a failed grab must observe this
     * event itself.
     */
    public SingleLiveEvent<ApiExceptrion> grabCustFailEvent = new SingleLiveEvent<ApiExceptrion>(){
        @Override
        public void setValue(ApiExceptrion apiExceptrion) {
            super.setValue(apiExceptrion);
        }
    };
    public SingleLiveEvent<Boolean> addTeamSuccessEvent = new SingleLiveEvent<>();
    /**
     * Same publish-then-toast behaviour as mRequestFailEvent, but it is wired only to
     * addTeamLoadingObserver, so add-team failures can be observed apart from the others.
     */
    public SingleLiveEvent<ApiExceptrion> addTeamFailEvent = new SingleLiveEvent<ApiExceptrion>(){
        @Override
        public void setValue(ApiExceptrion apiExceptrion) {
            super.setValue(apiExceptrion);
            ToastUtil.showMsg(apiExceptrion.getMessage());
        }
    };
    public SingleLiveEvent<ProjectSopDto> projectSopSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BusinessLaunchReportResp> projectBusinessLaunchSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AgentContributeDistributionReportResp> contributeDistributionSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TrendAnalysisReportResp> trendAnalysisSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProjectCoreDataResp> coreDatasSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AreaDirectorReportResp> areaDirectorSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AwardStatisticsDto> awardStatisticsSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProjectCardDto>> projectCardsSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PageResultOutput<SettlementBaseResp>> settlementsSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AwardCenterCommissionDto> awardCommisonSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommonRankingDto> commonRankingSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommonRankingDto> teamRankingSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MerchantPoolResponse> merchantPoolSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PersonDataResponse>> personDatasSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommonRankingDto> dealRankSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<UserDirectResourceResponse>> userDirectResoureceSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RedDotEntity>> redDotSuccessEvent = new SingleLiveEvent<>();
    /**
     * Unlike its neighbours this is named as a list rather than a success event. It is fed by
     * customerFilterLoadingObserver through getClueFilterList.
     */
    public SingleLiveEvent<List<EsfSearchFilterVo>> customerFilterList = new SingleLiveEvent<>();
    public SingleLiveEvent<HomeTaskResponse> taskResponseSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> taskUrgeSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AgentActionResp> channelProcessSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<HomeNetMyEntity> customerDataSuccessEvent = new SingleLiveEvent<>();

    /**
     * A single model instance serves every request method. The methods never pass the model a
     * callback, only the observer that was prepared for that request.
     */
    private MainModel mainModel = new MainModel();

    /**
     * Field initializers, including every SingleLiveEvent above, run before this body, so the
     * events exist when initLoadingObservers builds lambdas that refer to them.
     */
    public HomeViewModel() {
        initLoadingObservers();
    }

    /**
     * Expects a non-null userinfo, since getEntryDateLabel is called on it unconditionally.
     */
    public void setUserInfo(UserInfoOutput userinfo) {
        userVo.set(userinfo);
        // showAdd and showScan read the same role check with opposite signs, so exactly one of
        // them is true. For example, a user holding role 508 gets showAdd false and showScan true.
        // showSearch depends on a separate role.
        showAdd.set(!ConfigData.getInstance().containRole(508));
        showSearch.set(!ConfigData.getInstance().containRole(506));
        showScan.set(ConfigData.getInstance().containRole(508));
        // The fallback sentence is used only when StringUtils.isNull reports no label and a
        // company is present. If both the label and the company are missing, the else branch
        // stores the label exactly as returned.
        if (StringUtils.isNull(userinfo.getEntryDateLabel()) && userinfo.getCompany() != null){
            entryDateLabel.set("感谢你与" + userinfo.getCompany().companyShortName + "奋斗的时光");
        }else{
            entryDateLabel.set(userinfo.getEntryDateLabel());
        }
    }

    /**
     * 初始化LoadingObserver
     */
    private void initLoadingObservers() {

        // Most observers below are built with the mShowLoading and commonFailEvent pairing used
        // here. The exceptions are addTeam, grabCustomer and startGroupChat, which use
        // mRequestLoading; settlements and the customer filter, which pass null for loading;
        // channel process, which passes null for failure; and the agent recommend list, which has
        // its own failure event.
        projectCardsLoadingObserver = getLoadingObserver(projectCards -> projectCardsSuccessEvent.setValue(projectCards), mShowLoading,
                commonFailEvent);

        // Add-team requests report loading through mRequestLoading and failures through
        // addTeamFailEvent, so a failure both publishes the exception and shows its message.
        addTeamLoadingObserver = getLoadingObserver(result -> addTeamSuccessEvent.setValue(result), mRequestLoading,
                addTeamFailEvent);

        mMerchantNewInfoLoadingObserver = getLoadingObserver(result -> mMerchantNewInfoSuccessEvent.setValue(result),
                mShowLoading, commonFailEvent);

        mUserDynamicLoadingObserver = getLoadingObserver(result -> mUserDynamicSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        // Failures here go to grabCustFailEvent, which adds no toast. The push variant just below
        // instead uses commonFailEvent and mShowLoading.
        grabCustLoadingObserver = getLoadingObserver(result -> grabCustSuccessEvent.setValue(result), mRequestLoading,
                grabCustFailEvent);

        grabCustPushLoadingObserver = getLoadingObserver(result -> grabCustPushSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        waitingDealLoadingObserver = getLoadingObserver(result -> waitingDealSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        // A successful response with a null body or an empty page is not forwarded. It shows a
        // fixed toast instead, so mAgentRecommendPushSuccessEvent only ever carries an actual
        // recommendation taken from index 0.
        mAgentRecommendListLoadingObserver = getLoadingObserver(response ->
                {
                    if (response != null && CollectionUtils.isNotEmpty(response.getPageData())) {
                        mAgentRecommendPushSuccessEvent.setValue(response.getPageData().get(0));
                    } else {
                        ToastUtil.showMsg("被抢了～");
                    }
                },
                mShowLoading, new SingleLiveEvent<ApiExceptrion>() {
                    @Override
                    public void setValue(ApiExceptrion apiExceptrion) {
                        super.setValue(apiExceptrion);
                        ToastUtil.showMsg("被抢了～");
                    }
                });

        // Both startGroupChat overloads share this observer, so a view cannot tell from
        // startGroupChatSuccessEvent which overload produced the chat.
        startGroupChatLoadingObserver = getLoadingObserver(result -> startGroupChatSuccessEvent.setValue(result),
                mRequestLoading, mRequestFailEvent);

        projectSopLoadingObserver = getLoadingObserver(result -> projectSopSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        // getAwardStatistics and getAllAwardStatistics both report through this observer into
        // awardStatisticsSuccessEvent. Whichever response arrives last is the value observers see.
        awardStatisticsLoadingObserver = getLoadingObserver(result -> awardStatisticsSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        // A null loading event is passed here and for the customer filter below, so these two
        // requests are built with no loading event of their own.
        settlementsLoadingObserver = getLoadingObserver(result -> settlementsSuccessEvent.setValue(result), null,
                commonFailEvent);

        customerFilterLoadingObserver = getLoadingObserver(result -> customerFilterList.setValue(result), null,
                commonFailEvent);

        projectBusinessLaunchObserver = getLoadingObserver(result -> projectBusinessLaunchSuccessEvent.setValue(result),
                mShowLoading, commonFailEvent);

        contributeDistributionObserver = getLoadingObserver(result -> contributeDistributionSuccessEvent.setValue(result),
                mShowLoading, commonFailEvent);

        trendAnalysisObserver = getLoadingObserver(result -> trendAnalysisSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        coreDataObserver = getLoadingObserver(result -> coreDatasSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        areaDirectorObserver = getLoadingObserver(result -> areaDirectorSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        commonRankingLoadingObserver = getLoadingObserver(result -> commonRankingSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        teamRankingLoadingObserver = getLoadingObserver(result -> teamRankingSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        merchantPoolLoadingObserver = getLoadingObserver(result -> merchantPoolSuccessEvent.setValue(result),
                mShowLoading, commonFailEvent);

        // This is the only observer in this method built with null for the failure event.
        channelProcessLoadingObserver = getLoadingObserver(result -> channelProcessSuccessEvent.setValue(result),
                mShowLoading, null);

        personDatasLoadingObserver = getLoadingObserver(result -> personDatasSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        dealRankLoadingObserver = getLoadingObserver(result -> dealRankSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);

        awardCommisonLoadingObserver = getLoadingObserver(result -> awardCommisonSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);
        userDirectResourceLoadingObserver = getLoadingObserver(result -> userDirectResoureceSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);
        redDotLoadingObserver = getLoadingObserver(result -> redDotSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);
        taskResponseLoadingObserver = getLoadingObserver(result -> taskResponseSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);
        taskUrgeLoadingObserver = getLoadingObserver(result -> taskUrgeSuccessEvent.setValue(result), mShowLoading,
                commonFailEvent);
    }


    /**
     * Always uses the global CommonConstant.PROJECT_ID; there is no overload that takes a project
     * id.
     */
    public void getWaitingDealReferralInfo() {
        mainModel.getWaitingDealReferralCard(CommonConstant.PROJECT_ID, waitingDealLoadingObserver);
    }
    /**
     * The agent id is passed first, followed by the global project id, matching the model's
     * parameter order.
     */
    public void startGroupChat(long agentId) {
        mainModel.startGroupChat(agentId, CommonConstant.PROJECT_ID, startGroupChatLoadingObserver);
    }
    /**
     * The model takes the agent id first and the project id second, the reverse of this
     * method's parameter order.
     */
    public void startGroupChat(long projectId,long agentId) {
        mainModel.startGroupChat(agentId,projectId, startGroupChatLoadingObserver);
    }

    /**
     * The referral id and the global project id go to the model. The result arrives on
     * addTeamSuccessEvent, or on addTeamFailEvent with a toast.
     */
    public void addTeam(long referralId) {
        mainModel.addTeam(referralId, CommonConstant.PROJECT_ID, addTeamLoadingObserver);
    }

    public void getMerchantNewInfo() {
        mainModel.getMerchantNewInfo(CommonConstant.PROJECT_ID, mMerchantNewInfoLoadingObserver);
    }

    public void getUserDynamics() {
        mainModel.getUserDynamics(CommonConstant.PROJECT_ID, mUserDynamicLoadingObserver);
    }

    /**
     * The user id is passed to the model unchanged. See the recommend observer for how the first
     * entry of the page is picked out of the response.
     */
    public void getAgentRecommendList(long projectId, long userId) {
        mainModel.getAgentRecommendList(projectId, userId, mAgentRecommendListLoadingObserver);
    }

    public void grabCustomerPush() {
        mainModel.grabCustomerPush(CommonConstant.PROJECT_ID, grabCustPushLoadingObserver);
    }

    /**
     * Unlike grabCustomerPush, the project id comes from the caller instead of
     * CommonConstant.PROJECT_ID.
     */
    public void grabCustomer(long projectId,long agentId) {
        mainModel.grabCustomer(projectId,agentId, grabCustLoadingObserver);
    }

    public void getProjectSop() {
        mainModel.getProjectSop(CommonConstant.PROJECT_ID, projectSopLoadingObserver);
    }

    public void getAwardStatistics() {
        mainModel.getAwardStatistics(CommonConstant.PROJECT_ID, awardStatisticsLoadingObserver);
    }

    /**
     * Takes the project id from the caller, while getAwardStatistics uses the global one. Both
     * land on the same success event.
     */
    public void getAllAwardStatistics(long projectId) {
        mainModel.getAllAwardStatistics(projectId, awardStatisticsLoadingObserver);
    }

    public void getProjectCards() {
        mainModel.getProjectCards(projectCardsLoadingObserver);
    }

    /**
     * All three values are sent as strings. For example, listSettlement(12, 1, 20) sends projectId
     * "12", pageNo "1" and pageSize "20". No range check is made on the page values.
     */
    public void listSettlement(long projectId, int pageNo, int pageSize) {

        HashMap<String, String> params = new HashMap<>();
        params.put("projectId", "" + projectId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);

        mainModel.listSettlement(params, settlementsLoadingObserver);

    }

    public void getClueFilterList(int id) {
        mainModel.getNetCustomerFilterList(id, customerFilterLoadingObserver);
    }

    /**
     * Always sends the global project id, even when it is zero or negative, and fixes rankedTopNum
     * at "3". getTeamRanking builds the same map for a different endpoint.
     */
    public void getStoreRanking() {
        HashMap<String, String> params = new HashMap<>();
        params.put("projectId", "" + CommonConstant.PROJECT_ID);
        params.put("rankedTopNum", "3");

        mainModel.getStoreRanking(params, commonRankingLoadingObserver);

    }

    /**
     * Takes a boxed Long so that null can mean no project. For example, getBusinessLaunch(null) or
     * getBusinessLaunch(0L) sends an empty map, and getBusinessLaunch(7L) sends projectId "7".
     */
    public void getBusinessLaunch(Long projectId) {
        Map<String, String> params = new HashMap<>();
        if (projectId != null && projectId > 0) {
            params.put("projectId", "" + projectId);
        }
        mainModel.getBusinessLaunch(params, projectBusinessLaunchObserver);
    }

    /**
     * The project id is sent only when positive, and the three time keys only when a
     * DateChooseOutput is given. The distribution type is always sent. For example, projectId 0
     * with a null date and type 2 yields only contributeDistributionType "2".
     */
    public void getContributeDistributionData(long projectId, TimeChooseLayout.DateChooseOutput dateChooseOutput, int contributeDistributionType) {
        Map<String, String> params = new HashMap<>();
        if (projectId > 0) {
            params.put("projectId", "" + projectId);
        }
        if (dateChooseOutput != null) {
            params.put("startTime", "" + dateChooseOutput.getStartTime());
            params.put("endTime", "" + dateChooseOutput.getEndTime());
            params.put("timeType", "" + dateChooseOutput.getDateType());
        }
        params.put("contributeDistributionType", "" + contributeDistributionType);
        mainModel.getContributeDistributionData(params, contributeDistributionObserver);
    }

    /**
     * Builds the same optional project and time keys as getContributeDistributionData, but always
     * adds trendAnalysisType instead of the distribution type.
     */
    public void getTrendAnalysisData(long projectId, TimeChooseLayout.DateChooseOutput dateChooseOutput, int trendAnalysisType) {
        Map<String, String> params = new HashMap<>();
        if (projectId > 0) {
            params.put("projectId", "" + projectId);
        }
        if (dateChooseOutput != null) {
            params.put("startTime", "" + dateChooseOutput.getStartTime());
            params.put("endTime", "" + dateChooseOutput.getEndTime());
            params.put("timeType", "" + dateChooseOutput.getDateType());
        }
        params.put("trendAnalysisType", "" + trendAnalysisType);
        mainModel.getTrendAnalysisData(params, trendAnalysisObserver);
    }

    /**
     * The time range is keyed on endTime alone. A call with startTime 100 and endTime 0 sends
     * neither time, while endTime 200 sends both, even if startTime is 0. The channel staff id is
     * sent only when it is non-null and positive.
     */
    public void getCoreData(long startTime, long endTime, Long channelStaffId) {
        Map<String, String> params = new HashMap<>();
        if (CommonConstant.PROJECT_ID > 0) {
            params.put("projectId", "" + CommonConstant.PROJECT_ID);
        }
        if (channelStaffId != null && channelStaffId > 0) {
            params.put("channelStaffId", "" + channelStaffId);
        }
        if (endTime > 0) {
            params.put("startTime", "" + startTime);
            params.put("endTime", "" + endTime);
        }
        mainModel.getCoreData(params, coreDataObserver);
    }

    /**
     * Combines the keys of the two previous builders: both type values are always sent, and the
     * project id and time keys follow the same conditions.
     */
    public void getAreaDirectorData(long projectId, TimeChooseLayout.DateChooseOutput dateChooseOutput, int contributeDistributionType, int trendAnalysisType) {
        Map<String, String> params = new HashMap<>();
        if (projectId > 0) {
            params.put("projectId", "" + projectId);
        }
        if (dateChooseOutput != null) {
            params.put("startTime", "" + dateChooseOutput.getStartTime());
            params.put("endTime", "" + dateChooseOutput.getEndTime());
            params.put("timeType", "" + dateChooseOutput.getDateType());
        }
        params.put("trendAnalysisType", "" + trendAnalysisType);
        params.put("contributeDistributionType", "" + contributeDistributionType);
        mainModel.getAreaDirectorData(params, areaDirectorObserver);
    }

    /**
     * Same map as getStoreRanking, with the global project id always included and rankedTopNum
     * fixed at "3".
     */
    public void getTeamRanking() {
        HashMap<String, String> params = new HashMap<>();
        params.put("projectId", "" + CommonConstant.PROJECT_ID);
        params.put("rankedTopNum", "3");

        mainModel.getTeamRanking(params, teamRankingLoadingObserver);

    }

    /**
     * statType is sent unchecked as a string, together with the global project id.
     */
    public void getMerchantPool(int statType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("statType", "" + statType);
        params.put("projectId", "" + CommonConstant.PROJECT_ID);

        mainModel.getMerchantPool(params, merchantPoolLoadingObserver);

    }

    /**
     * The project id is always sent, even when the date is null. When the date is null, only
     * projectId reaches the model.
     */
    public void getTeamData(TimeChooseLayout.DateChooseOutput dateChooseOutput) {
        HashMap<String, String> params = new HashMap<>();
        if (dateChooseOutput != null) {
            params.put("startTime", "" + dateChooseOutput.getStartTime());
            params.put("endTime", "" + dateChooseOutput.getEndTime());
            params.put("timeType", "" + dateChooseOutput.getDateType());
        }
        params.put("projectId", "" + CommonConstant.PROJECT_ID);

        mainModel.getTeamData(params, personDatasLoadingObserver);

    }

    /**
     * Unlike the store and team rankings, this omits projectId when the global id is not positive
     * but still fixes rankedTopNum at "3".
     */
    public void getDealRank() {
        HashMap<String, String> params = new HashMap<>();
        if (CommonConstant.PROJECT_ID > 0) {
            params.put("projectId", "" + CommonConstant.PROJECT_ID);
        }
        params.put("rankedTopNum", "3");
        mainModel.getDealRank(params, dealRankLoadingObserver);

    }

    /**
     * The global project id is passed directly rather than through a parameter map. The result
     * lands on awardCommisonSuccessEvent.
     */
    public void getCommisonCards() {
        mainModel.getCommisonCards(CommonConstant.PROJECT_ID, awardCommisonLoadingObserver);
    }

    /**
     * This map holds objects, so value types differ by key. projectId is a string, assigned is the
     * boolean true, userId is whatever UserSpManager returns, and perType is the raw int showType.
     */
    public void listProjectUserDirectResource(int showType) {
        HashMap<String, Object> params = new HashMap<>();
        if (CommonConstant.PROJECT_ID > 0) {
            params.put("projectId", "" + CommonConstant.PROJECT_ID);
        }
        params.put("assigned", true);
        params.put("userId", UserSpManager.getInstance().getUserId());
        params.put("perType", showType);
        mainModel.listProjectUserDirectResource(params, userDirectResourceLoadingObserver);

    }

    /**
     * When the global project id is not positive, an empty map is sent.
     */
    public void getTaskList() {
        HashMap<String, String> params = new HashMap<>();
        if (CommonConstant.PROJECT_ID > 0) {
            params.put("projectId", "" + CommonConstant.PROJECT_ID);
        }
        mainModel.getTaskList(params, taskResponseLoadingObserver);
    }

    /**
     * Only the task id is sent, as a string. No project id is included.
     */
    public void taskUrges(int taskId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", "" + taskId);
        mainModel.taskUrges(params, taskUrgeLoadingObserver);
    }

    /**
     * The result list is forwarded as-is through redDotSuccessEvent.
     */
    public void getProjectRedDots() {
        mainModel.getProjectRedDots(CommonConstant.PROJECT_ID, redDotLoadingObserver);
    }

    /**
     * Uses the keys statDateStart and statDateEnd instead of startTime and endTime, sends no
     * timeType or projectId, and sends an empty map when the date is null.
     */
    public void getCustomerData(TimeChooseLayout.DateChooseOutput dateChooseOutput) {
        // This observer is created on the first call rather than in initLoadingObservers. It is built
        // with null for both the loading and the failure event.
        if (customerDataLoadingObserver == null) {
            customerDataLoadingObserver = getLoadingObserver(result -> customerDataSuccessEvent.setValue(result), null,
                    null);
        }
        HashMap<String, String> params = new HashMap<>();
        if (dateChooseOutput != null) {
            params.put("statDateStart", "" + dateChooseOutput.getStartTime());
            params.put("statDateEnd", "" + dateChooseOutput.getEndTime());
        }
        mainModel.getCustomerData(params, customerDataLoadingObserver);
    }

    /**
     * Always sends the global project id. Failures are wired to no failure event, since this
     * observer was built with null for it.
     */
    public void getChannelProcess() {
        HashMap<String, String> params = new HashMap<>();
        params.put("projectId", "" + CommonConstant.PROJECT_ID);
        mainModel.getChannelProcess(params, channelProcessLoadingObserver);
    }

}
