/*
 * Declares the Retrofit endpoints for project and referral cards, award and commission statistics,
 * red dots, IM account and unread counts, rankings, task and team data, report data, version
 * checks and login. Each method only describes an HTTP request, and the returned RxJava Observable
 * sends it when subscribed. Every response arrives wrapped in BaseHttpResult. The view models
 * reach the network through MainModel, handing it LoadingObservers that receive the unwrapped
 * result. Paths that start with "/" resolve from the host root, while the few without it resolve
 * relative to the base URL's path.
 */
package com.qualenor.mvvm.main.service;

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
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;
import com.quavanor.mobile.pop.commom.VersionUpgrade;
import com.quavanor.netking.entity.HomeNetMyEntity;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.user.LoginInput;
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity;
import com.quavanor.nh.ddxf.option.output.im.GroupChatRequest;
import com.quavanor.nh.ddxf.option.output.user.UserLoginOutput;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.entity.UserAppResourceResponse;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's name plays
 * no part in the request; only the annotated path, verb and parameters do.
 */
public interface MainService {

    /**
     * PUT with no body: projectId and referralId are substituted into the path, so 12 and 340 give
     * /project-zqb-ep-fdd/app/projects/12/referrals/340/draw-in, and the result carries only a
     * Boolean.
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/referrals/{referralId}/draw-in")
    Observable<BaseHttpResult<Boolean>> addTeam(@Path("projectId") long projectId, @Path("referralId") long referralId);

    /**
     * 获取IM账户
     *
     * @return
     */
    @GET("common-zqb-ep-fdd/im/account")
    Observable<BaseHttpResult<TimUserInfo>> getAccount();

    /**
     * 获取版本更新
     *
     * @return
     */
    @GET("/appmgr.ip.fdd/app/rule/check")
    Observable<BaseHttpResult<VersionUpgrade>> getNewVersion(@QueryMap Map<String, String> params);

    /**
     * 获取客户筛选条件
     *
     * @return
     */
    @GET("customer-qwb-ep-fdd/filter_item/customer")
    Observable<BaseHttpResult<List<EsfSearchFilterVo>>> getClueFilterList(@Query("type") int type);

    /**
     * 查询系统资源码表(首页职能)
     *
     * @param roleId
     * @return
     */
    @GET("/organization-zqb-ep-fdd/user/resource/app/{roleId}")
    Observable<BaseHttpResult<UserAppResourceResponse>> getUserResource(@Path("roleId") String roleId);

    /**
     * Every map entry becomes a query parameter, so the filter keys are whatever the caller puts
     * in the map; a null key or value makes Retrofit throw when the call is built, and the result
     * comes back in the paged PageResultOutput wrapper.
     */
    @GET("/trade-zqb-ep-fdd/settlement/list")
    Observable<BaseHttpResult<PageResultOutput<SettlementBaseResp>>> listSettlement(@QueryMap HashMap<String, String> params);



    /**
     * 报备待处理item
     *
     * @param projectId
     * @return
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/referrals/waiting-deal")
    Observable<BaseHttpResult<ReferralWaitingDealDto>> getWaitingDealReferralInfo(@Path("projectId") long projectId);

    /**
     * 待处理报备卡片
     *
     * @param projectId
     * @return
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/referral-card")
    Observable<BaseHttpResult<ReferralWaitingDealDto>> getWaitingDealReferralCards(@Path("projectId") long projectId);

    /**
     * Hits the same endpoint as the map overload below but sends only projectId, so 5 yields
     * ?projectId=5.
     */
    @GET("/project-zqb-ep-fdd/app/projects/awards/statistics")
    Observable<BaseHttpResult<AwardStatisticsDto>> getAllAwardStatistics(@Query("projectId") long projectId);

    /**
     * Map values are Objects that Retrofit turns into query strings, so numbers and booleans can
     * go in directly; this overload serves when parameters beyond projectId are needed.
     */
    @GET("/project-zqb-ep-fdd/app/projects/awards/statistics")
    Observable<BaseHttpResult<AwardStatisticsDto>> getAllAwardStatistics(@QueryMap HashMap<String, Object> params);

    /**
     * 获取用户动态
     *
     * @return
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/user-dynamics/home-page")
    Observable<BaseHttpResult<MerchantNewInfoDto>> getUserDynamics(@Path("projectId") long projectId);

    /**
     * 获取SOP详情
     *
     * @return
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/sop/home-page")
    Observable<BaseHttpResult<ProjectSopDto>> getProjectSop(@Path("projectId") long projectId);

    /**
     * 佣金卡片
     *
     * @return
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/commission")
    Observable<BaseHttpResult<AwardCenterCommissionDto>> getCommisonCards(@Path("projectId") long projectId);

    /**
     * 获取未读消息数
     *
     * @return
     */
    @GET("common-zqb-ep-fdd/im/user/unread_count")
    Observable<BaseHttpResult<Integer>> getUserUnreadCount();

    /**
     * mustHaveZqb is a boxed Boolean: null drops the query parameter entirely, while true or false
     * send mustHaveZqb=true or mustHaveZqb=false.
     */
    @GET("/project-zqb-ep-fdd/app/projects/cards")
    Observable<BaseHttpResult<List<ProjectCardDto>>> getProjectCards(@Query("mustHaveZqb") Boolean mustHaveZqb);

    /**
     * Unlike getAllAwardStatistics, the project id goes in the path rather than the query string,
     * which addresses a different endpoint.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/statistics")
    Observable<BaseHttpResult<AwardStatisticsDto>> getAwardStatistics(@Path("projectId") long projectId);

    /**
     * 抢客
     *
     * @param params
     * @return
     */
    @POST("/channel.zqb.ep.fdd/agents/join/non-pub")
    Observable<BaseHttpResult<Boolean>> grabCustomer(@Body Map<String, Object> params);

    /**
     * 创建群聊
     *
     * @param payload 数据
     * @return
     */
    @POST("/common-zqb-ep-fdd/im/message/group")
    Observable<BaseHttpResult<GroupChatEntity>> startGroupChat(@Body GroupChatRequest payload);

    /**
     * A GET whose only input is the project id in the path and whose result is a bare Boolean.
     */
    @GET("/channel.zqb.ep.fdd/app/projects/{projectId}/agents/push")
    Observable<BaseHttpResult<Boolean>> grabCustomerPush(@Path("projectId") long projectId);

    /**
     * With no leading slash this path resolves under the base URL's path; the returned list has
     * the List<RedDotEntity> shape that HomeHeaderViewModel.setRedMsg accepts.
     */
    @GET("common-zqb-ep-fdd/red-dots/projects/{projectId}")
    Observable<BaseHttpResult<List<RedDotEntity>>> getProjectRedDots(@Path("projectId") long projectId);

    /**
     * Returns the same MerchantNewInfoDto type as getUserDynamics, but from the channel service
     * instead of the project service.
     */
    @GET("/channel.zqb.ep.fdd/app/projects/{projectId}/merchant")
    Observable<BaseHttpResult<MerchantNewInfoDto>> getMerchantNewInfo(@Path("projectId") long projectId);

    /**
     * 商机统计
     *
     * @param params
     * @return
     */
    @GET("/channel.zqb.ep.fdd/statistics/merchant/pool")
    Observable<BaseHttpResult<MerchantPoolResponse>> getMerchantPool(@QueryMap HashMap<String, String> params);

    /**
     * 任务管理
     *
     * @param params
     * @return
     */
    @GET("/channel.zqb.ep.fdd/app/tasks")
    Observable<BaseHttpResult<HomeTaskResponse>> getTaskList(@QueryMap HashMap<String, String> params);


    /**
     * 团队数据
     *
     * @param params
     * @return
     */
    @GET("/channel.zqb.ep.fdd/statistics/team/data")
    Observable<BaseHttpResult<List<PersonDataResponse>>> getTeamData(@QueryMap HashMap<String, String> params);

    /**
     * 渠道进展
     *
     * @param params
     * @return
     */
    @GET("/channel.zqb.ep.fdd/app/messages")
    Observable<BaseHttpResult<AgentActionResp>> getChannelProcess(@QueryMap HashMap<String, String> params);


    /**
     * 成交排行
     *
     * @param params
     * @return
     */
    @GET("/channel.zqb.ep.fdd/ranking/xf/trade")
    Observable<BaseHttpResult<CommonRankingDto>> getDealRank(@QueryMap HashMap<String, String> params);

    /**
     * The ranking calls share CommonRankingDto as their response, and their filters travel only as
     * query parameters taken from the map.
     */
    @GET("/channel.zqb.ep.fdd/ranking/team/data")
    Observable<BaseHttpResult<CommonRankingDto>> getTeamRanking(@QueryMap HashMap<String, String> params);

    /**
     * As with the other rankings, an empty map sends the request with no query string at all.
     */
    @GET("/channel.zqb.ep.fdd/ranking/store/contribution")
    Observable<BaseHttpResult<CommonRankingDto>> getStoreRanking(@QueryMap HashMap<String, String> params);

    /**
     * Unlike the GET map calls, this map is serialized as the request body by the configured
     * converter, not sent as query parameters.
     */
    @POST("/channel.zqb.ep.fdd/task-urges")
    Observable<BaseHttpResult<Boolean>> taskUrges(@Body HashMap<String, String> params);

    /**
     * Combines a path value with a free query map; Retrofit rejects a null map value at call time,
     * so absent filters need to be left out of the map rather than mapped to null.
     */
    @GET("/channel.zqb.ep.fdd/app/projects/{projectId}/agents/recommend")
    Observable<BaseHttpResult<PageResultOutput<AgentRecommendResponse>>> getAgentRecommendList(@Path("projectId") long projectId, @QueryMap Map<String, Object> map);

    // 经纪商数据

    /**
     * 经纪商核心数据
     *
     * @return
     */
    @GET("/data-zqb-ep-fdd/project/report/core-data")
    Observable<BaseHttpResult<ProjectCoreDataResp>> getCoreData(@QueryMap Map<String, String> params);

    /**
     * 经纪商趋势分析
     *
     * @return
     */
    @GET("/data-zqb-ep-fdd/project/report/trend-analysis")
    Observable<BaseHttpResult<TrendAnalysisReportResp>> getTrendAnalysisData(@QueryMap Map<String, String> params);


    /**
     * 经纪商贡献分布
     *
     * @return
     */
    @GET("/data-zqb-ep-fdd/project/report/contribute-distribution")
    Observable<BaseHttpResult<AgentContributeDistributionReportResp>> getContributeDistributionData(@QueryMap Map<String, String> params);

    /**
     * 经纪商拓客数据
     *
     * @return
     */
    @GET("/data-zqb-ep-fdd/project/report/business-launch")
    Observable<BaseHttpResult<BusinessLaunchReportResp>> getBusinessLaunchData(@QueryMap Map<String, String> params);

    /**
     * 区域总数据
     *
     * @return
     */
    @GET("/data-zqb-ep-fdd/project/report/area-director")
    Observable<BaseHttpResult<AreaDirectorReportResp>> getAreaDirectorData(@QueryMap Map<String, String> params);


    /**
     * Customer statistics come from the customer service, typed as HomeNetMyEntity.
     */
    @GET("/customer-qwb-ep-fdd/statistic/data_view")
    Observable<BaseHttpResult<HomeNetMyEntity>> getCustomerData(@QueryMap Map<String, String> params);

    /**
     * Looks up resources through a query map, in contrast to getUserResource, which takes the role
     * id as a path segment.
     */
    @GET("/organization-zqb-ep-fdd/user/resource/direct")
    Observable<BaseHttpResult<List<UserDirectResourceResponse>>> listProjectUserDirectResource(@QueryMap Map<String, String> params);


    /**
     * LoginInput is sent as the request body through the configured converter, and UserLoginOutput
     * comes back inside the usual BaseHttpResult.
     */
    @POST("/boai/boai/user/login")
    Observable<BaseHttpResult<UserLoginOutput>> login(@Body LoginInput params);
}
