/*
 * Wraps the home screen's network calls: each public method builds the request for one MainService
 * endpoint, obtained through getServiceV2, and passes that call and the caller's LoadingObserver
 * to the inherited makeSubscribe. No method returns a value or keeps state between calls, so
 * results reach callers only through the observer. Most methods forward their arguments unchanged,
 * either single ids or caller-built maps, and a few assemble fixed parameter maps themselves; the
 * raw HashMap parameters are forwarded without any check of their keys.
 */
package com.qualenor.mvvm.main.model;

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
import com.qualenor.mvvm.im.entity.TimUserInfo;
import com.qualenor.mvvm.main.entity.RedDotEntity;
import com.qualenor.mvvm.main.service.MainService;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.pop.commom.VersionUpgrade;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.netking.entity.HomeNetMyEntity;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity;
import com.quavanor.nh.ddxf.option.output.im.GroupChatRequest;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.entity.UserAppResourceResponse;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;
import com.prinonia.mobile.epc.model.NetBaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainModel extends NetBaseService {

    public void getAccount(LoadingObserver<TimUserInfo> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getAccount(),
                observer);
    }

    public void getProjectCards(LoadingObserver<List<ProjectCardDto>> observer) {
        // The single argument to getProjectCards is fixed to false, so callers of this method
        // cannot vary it.
        makeSubscribe(
                getServiceV2(MainService.class).getProjectCards(false),
                observer);
    }

    /**
     * Uses getWaitingDealReferralCards, a different endpoint from getWaitingDealReferralInfo
     * below, even though both deliver a ReferralWaitingDealDto for the same projectId.
     */
    public void getWaitingDealReferralCard(long projectId, LoadingObserver<ReferralWaitingDealDto> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getWaitingDealReferralCards(projectId),
                observer);
    }

    public void startGroupChat(long agentId, long projectId, LoadingObserver<GroupChatEntity> observer) {
        // GroupChatRequest receives agentId first and projectId second, matching this method's
        // parameter order.
        makeSubscribe(
                getServiceV2(MainService.class).startGroupChat(new GroupChatRequest(agentId, projectId)),
                observer);
    }

    //添加进报备团队
    public void addTeam(long referralId, long projectId, LoadingObserver<Boolean> observer) {
        // The service takes projectId before referralId, the reverse of this method's parameters;
        // keep that order when editing.
        makeSubscribe(
                getServiceV2(MainService.class).addTeam(projectId, referralId),
                observer);
    }

    //获取新房报备待办未读更新
    public void getWaitingDealReferralInfo(long projectId, LoadingObserver<ReferralWaitingDealDto> observer) {
        // Counterpart of getWaitingDealReferralCard with the same id and result type but a
        // different service method, so choose between them by endpoint rather than by type.
        makeSubscribe(
                getServiceV2(MainService.class).getWaitingDealReferralInfo(projectId),
                observer);
    }



    //获取商户新动态
    public void getMerchantNewInfo(long projectId, LoadingObserver<MerchantNewInfoDto> observer) {
        // Shares MerchantNewInfoDto as its result with getUserDynamics; the two differ only in
        // which service method is called.
        makeSubscribe(
                getServiceV2(MainService.class).getMerchantNewInfo(projectId),
                observer);
    }

    //获取用户新动态
    public void getUserDynamics(long projectId, LoadingObserver<MerchantNewInfoDto> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getUserDynamics(projectId),
                observer);
    }

    //查询最新楼盘推荐
    public void getAgentRecommendList(long projectId, long agentId, LoadingObserver<PageResultOutput<AgentRecommendResponse>> observer) {
        // agentId travels in the map while projectId is a separate argument; the map always asks
        // for page 1 with pageSize 2, so at most two recommendations are requested per call.
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("pageNo", 1);
        params.put("pageSize", 2);
        makeSubscribe(
                getServiceV2(MainService.class).getAgentRecommendList(projectId, params),
                observer);
    }

    //抢客
    public void grabCustomer(long projectId, long agentId, LoadingObserver<Boolean> observer) {
        // projectId goes into the map here, whereas grabCustomerPush below passes it as a direct
        // argument.
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);//客户id
        // operationWay is fixed at 4 for every call, so this method cannot send any other
        // operation way.
        params.put("operationWay", 4);//系统推送
        params.put("projectId", projectId);
        makeSubscribe(
                getServiceV2(MainService.class).grabCustomer(params),
                observer);
    }

    //抢客推送
    public void grabCustomerPush(long projectId, LoadingObserver<Boolean> observer) {
        // Sends only projectId; no agent or operation way is added, unlike grabCustomer.
        makeSubscribe(
                getServiceV2(MainService.class).grabCustomerPush(projectId),
                observer);
    }

    //获取项目SOP
    public void getProjectSop(long projectId, LoadingObserver<ProjectSopDto> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getProjectSop(projectId),
                observer);
    }

    //个人额外信息
    public void getAwardStatistics(long projectId, LoadingObserver<AwardStatisticsDto> observer) {
        // Per-project statistics; getAllAwardStatistics below fetches totals through a map that
        // may leave the project out.
        makeSubscribe(
                getServiceV2(MainService.class).getAwardStatistics(projectId),
                observer);
    }

    //个人总计额外信息
    public void getAllAwardStatistics(long projectId, LoadingObserver<AwardStatisticsDto> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // projectId is added only when positive: 0 or a negative value sends an empty map, while
        // 15 sends {projectId=15}, so callers pass 0 to omit the project.
        if (projectId > 0) {
            params.put("projectId", projectId);
        }
        makeSubscribe(
                getServiceV2(MainService.class).getAllAwardStatistics(params),
                observer);
    }

    //网络客户筛选列表
    public void getNetCustomerFilterList(int urlType, LoadingObserver<List<EsfSearchFilterVo>> observer) {
        // urlType is forwarded as is to getClueFilterList, the service method behind this network
        // customer filter list.
        makeSubscribe(
                getServiceV2(MainService.class).getClueFilterList(urlType),
                observer);
    }

    //佣金账户
    public void listSettlement(HashMap params, LoadingObserver<PageResultOutput<SettlementBaseResp>> observer) {
        // The raw HashMap is forwarded untouched, so the caller must supply every key the endpoint
        // expects.
        makeSubscribe(
                getServiceV2(MainService.class).listSettlement(params),
                observer);
    }

    //全国销冠榜
    public void getStoreRanking(HashMap params, LoadingObserver<CommonRankingDto> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getStoreRanking(params),
                observer);
    }

    //项目报备数据
    public void getBusinessLaunch(Map<String, String> requestMap, LoadingObserver<BusinessLaunchReportResp> observer) {
        // Like the other report calls taking Map<String, String>, the map is passed unchanged, so
        // values must already be strings.
        makeSubscribe(
                getServiceV2(MainService.class).getBusinessLaunchData(requestMap),
                observer);
    }

    //线索分布数据
    public void getContributeDistributionData(Map<String, String> requestMap, LoadingObserver<AgentContributeDistributionReportResp> observer) {
        // Same pass-through as getBusinessLaunch, here to getContributeDistributionData.
        makeSubscribe(
                getServiceV2(MainService.class).getContributeDistributionData(requestMap),
                observer);
    }

    //趋势数据
    public void getTrendAnalysisData(Map<String, String> requestMap, LoadingObserver<TrendAnalysisReportResp> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getTrendAnalysisData(requestMap),
                observer);
    }

    //核心数据
    public void getCoreData(Map<String, String> requestMap, LoadingObserver<ProjectCoreDataResp> observer) {
        // Same pass-through pattern, here to getCoreData.
        makeSubscribe(
                getServiceV2(MainService.class).getCoreData(requestMap),
                observer);
    }

    //区域总
    public void getAreaDirectorData(Map<String, String> requestMap, LoadingObserver<AreaDirectorReportResp> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getAreaDirectorData(requestMap),
                observer);
    }

    //人员龙虎榜
    public void getTeamRanking(HashMap params, LoadingObserver<CommonRankingDto> observer) {
        // Returns CommonRankingDto like getStoreRanking and getDealRank; the three differ only in
        // endpoint and in the keys the caller puts in params.
        makeSubscribe(
                getServiceV2(MainService.class).getTeamRanking(params),
                observer);
    }

    //项目销冠
    public void getDealRank(HashMap params, LoadingObserver<CommonRankingDto> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getDealRank(params),
                observer);
    }

    //新手战力榜
    public void getMerchantPool(HashMap params, LoadingObserver<MerchantPoolResponse> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getMerchantPool(params),
                observer);
    }

    //团队成员列表
    public void getTeamData(HashMap params, LoadingObserver<List<PersonDataResponse>> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getTeamData(params),
                observer);
    }

    public void getCommisonCards(long projectId, LoadingObserver<AwardCenterCommissionDto> observer) {
        // Only projectId is sent; the result is the AwardCenterCommissionDto for that project.
        makeSubscribe(
                getServiceV2(MainService.class).getCommisonCards(projectId),
                observer);
    }

    public void getUserResource(String businessId, LoadingObserver<UserAppResourceResponse> observer) {
        // businessId is a String and is passed through without any check for null or empty values.
        makeSubscribe(
                getServiceV2(MainService.class).getUserResource(businessId),
                observer
        );
    }

    public void listProjectUserDirectResource(HashMap params, LoadingObserver<List<UserDirectResourceResponse>> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).listProjectUserDirectResource(params),
                observer
        );
    }

    public void getProjectRedDots(long projectId, LoadingObserver<List<RedDotEntity>> observer) {
        // Fetches the red-dot list for one project; its result type matches what
        // NewHomeToolListViewModel.setRedMsg accepts.
        makeSubscribe(
                getServiceV2(MainService.class).getProjectRedDots(projectId),
                observer
        );
    }

    public void getVersion(LoadingObserver<VersionUpgrade> observer) {
        // The request map is rebuilt from AndroidUtils.getVersionCheckMap on every call, using the
        // context from MyContext.get(), so nothing is cached between version checks.
        makeSubscribe(
                getServiceV2(MainService.class).getNewVersion(AndroidUtils.getVersionCheckMap(MyContext.get())),
                observer
        );
    }

    public void getTaskList(HashMap params, LoadingObserver<HomeTaskResponse> observer) {
        // params goes straight to getTaskList; taskUrges below uses the same raw-map pattern but
        // only delivers a Boolean.
        makeSubscribe(
                getServiceV2(MainService.class).getTaskList( params),
                observer
        );
    }

    public void taskUrges(HashMap params, LoadingObserver<Boolean> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).taskUrges( params),
                observer
        );
    }

    public void getUserUnreadCount(LoadingObserver<Integer> observer) {
        // No parameters are sent; the observer receives the unread count as an Integer.
        makeSubscribe(
                getServiceV2(MainService.class).getUserUnreadCount(),
                observer
        );
    }

    public void getCustomerData(HashMap params, LoadingObserver<HomeNetMyEntity> observer) {
        // Raw map forwarded to getCustomerData; the result arrives as a HomeNetMyEntity.
        makeSubscribe(
                getServiceV2(MainService.class).getCustomerData(params),
                observer
        );
    }

    public void getChannelProcess(HashMap params, LoadingObserver<AgentActionResp> observer) {
        makeSubscribe(
                getServiceV2(MainService.class).getChannelProcess(params),
                observer
        );
    }
}
