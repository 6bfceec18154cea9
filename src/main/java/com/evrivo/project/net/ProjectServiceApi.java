/*
 * Declares the HTTP contract that Retrofit turns into a client through Retrofit.create. Each
 * abstract method maps to one request: its verb and path come from the annotation, @Path arguments
 * fill the placeholders, @Query and @QueryMap arguments are appended to the query string, and
 * @Body arguments are serialized by whatever converter the Retrofit instance was built with. Every
 * method returns a Flowable of CommonResponse, so nothing is sent until a caller subscribes, and
 * each new subscription sends the request again. Paths that begin with a slash resolve from the
 * base URL's host root, while those without one resolve relative to the base URL's own path. The
 * methods share no state and impose no call order; sequencing is up to callers.
 */
package com.evrivo.project.net;

import com.evrivo.project.entity.AddMarketCityInfo;
import com.evrivo.project.entity.CityOperationPlanProgressResp;
import com.evrivo.project.entity.DealCouponStatisticInfo;
import com.evrivo.project.entity.DeleteMarketCityInfo;
import com.evrivo.project.entity.DeveloperDiscountStatisticEntity;
import com.evrivo.project.entity.EditFaqRequest;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.evrivo.project.entity.FaqListEntity;
import com.evrivo.project.entity.FaqListResponse;
import com.evrivo.project.entity.FaqThemeEntity;
import com.evrivo.project.entity.HouseBuildingVo;
import com.evrivo.project.entity.HouseManageHouseInfo;
import com.evrivo.project.entity.HouseManageListVo;
import com.evrivo.project.entity.HousePlanInfo;
import com.evrivo.project.entity.HouseVideoDetail;
import com.evrivo.project.entity.ManualInfo;
import com.evrivo.project.entity.MarketACityListInfo;
import com.evrivo.project.entity.PlanBaseInfo;
import com.evrivo.project.entity.ProjectConfig;
import com.evrivo.project.entity.ProjectHouseholdStockInfo;
import com.evrivo.project.entity.ProjectMarketInfo;
import com.evrivo.project.entity.ProjectMenuInfo;
import com.evrivo.project.entity.ProjectPackageInfo;
import com.evrivo.project.entity.ProjectProgressInfo;
import com.evrivo.project.entity.ProjectShareEntity;
import com.evrivo.project.entity.RegionInfo;
import com.evrivo.project.entity.RuleGuideInfo;
import com.evrivo.project.entity.RuleReferralInfo;
import com.evrivo.project.entity.RuleSettlementInfo;
import com.evrivo.project.entity.SelectSellerInfo;
import com.evrivo.project.entity.SellPointInfo;
import com.evrivo.project.entity.SellPointTagInfo;
import com.evrivo.project.entity.SellingPointRequest;
import com.evrivo.project.entity.StoreDataInfo;
import com.evrivo.project.entity.StoreSummaryResponse;
import com.evrivo.project.entity.VisitGiftEntity;
import com.evrivo.project.entity.VisitGiftStatisticEntity;
import com.evrivo.project.entity.input.AddFaqRequest;
import com.evrivo.project.entity.input.AddWechatGroup4ProjectReq;
import com.evrivo.project.entity.input.CityOperationPlanAuditInput;
import com.evrivo.project.entity.input.CityOperationPlanInput;
import com.evrivo.project.entity.input.CityPlanCommentInput;
import com.evrivo.project.entity.input.CloseLiveRequest;
import com.evrivo.project.entity.input.ContactInfoEditReq;
import com.evrivo.project.entity.input.CreateLiveRoomRequest;
import com.evrivo.project.entity.input.FabulousReq;
import com.evrivo.project.entity.input.FaqFavoriteRequest;
import com.evrivo.project.entity.input.MainCouponRequest;
import com.evrivo.project.entity.input.PackageSettlementInput;
import com.evrivo.project.entity.input.PlanCommentInput;
import com.evrivo.project.entity.input.ProjectAdvantageEditReq;
import com.evrivo.project.entity.input.ProjectOperationPlanAuditInput;
import com.evrivo.project.entity.input.ProjectOperationPlanInput;
import com.evrivo.project.entity.input.ProjectOperationProcessAuditInput;
import com.evrivo.project.entity.input.ProjectRecommendationEditReq;
import com.evrivo.project.entity.input.ProjectTagRequest;
import com.evrivo.project.entity.input.ReportCallAgentRequest;
import com.evrivo.project.entity.input.StartLiveRequest;
import com.evrivo.project.entity.input.StoreDistrictReq;
import com.evrivo.project.entity.input.UpdateLiveRoomRequest;
import com.evrivo.project.entity.input.sales.AddChannelInput;
import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.input.sales.SalesDailyInput;
import com.evrivo.project.entity.output.ApplyBudgetReq;
import com.evrivo.project.entity.output.BusinessData;
import com.evrivo.project.entity.output.CityOperatePlanReferenceResp;
import com.evrivo.project.entity.output.CityOperationPlanListOutput;
import com.evrivo.project.entity.output.CityOperationPlanOutput;
import com.evrivo.project.entity.output.CloseLiveResponse;
import com.evrivo.project.entity.output.CouponAuditInfoResp;
import com.evrivo.project.entity.output.CouponBudgetEntity;
import com.evrivo.project.entity.output.CouponStatistics;
import com.evrivo.project.entity.output.CreateLiveRoomResponse;
import com.evrivo.project.entity.output.DealCouponCodeInfo;
import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.evrivo.project.entity.output.IncomeManageInfo;
import com.evrivo.project.entity.output.MarketCenterStatisticsDataResp;
import com.evrivo.project.entity.output.MerchantCommissionInfo;
import com.evrivo.project.entity.output.ProjectCouponInfo;
import com.evrivo.project.entity.output.ProjectEventRsp;
import com.evrivo.project.entity.output.ProjectOperationPlanSummaryOutput;
import com.evrivo.project.entity.output.ProjectPlanListBaseOutput;
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse;
import com.evrivo.project.entity.output.QueryLiveRoomResponse;
import com.evrivo.project.entity.output.StartLiveResponse;
import com.evrivo.project.entity.output.UpdateLiveRoomResponse;
import com.evrivo.project.entity.output.WechatGroup;
import com.evrivo.project.entity.output.sales.DictChannelOutput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.evrivo.project.entity.output.sales.SalesDailyDetailOutput;
import com.evrivo.project.entity.output.sales.SalesDailyListPageOutput;
import com.evrivo.project.entity.output.sales.SalesDailyOutput;
import com.evrivo.project.entity.projo.CouponInfoReq;
import com.evrivo.project.entity.projo.CouponInfoResp;
import com.evrivo.project.entity.projo.CouponStatusReq;
import com.evrivo.project.entity.projo.DealCouponInfo;
import com.evrivo.project.entity.projo.DealCouponInfoResp;
import com.evrivo.project.entity.projo.SortProjectReq;
import com.evrivo.project.event.AddAgentInfoInput;
import com.evrivo.project.im.FsSignature;
import com.evrivo.project.plan.bean.AppProjectRuleDto;
import com.evrivo.project.plan.bean.GuideRuleDto;
import com.evrivo.project.plan.bean.RuleReferralEntity;
import com.evrivo.project.plan.logic.AddDealCouponRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.CouponDynamicText;
import com.quavanor.mobile.entities.HouseCircleShareInfo;
import com.quavanor.mobile.entities.HouseVideoListItemVo;
import com.quavanor.mobile.entities.HouseVideoTag;
import com.quavanor.mobile.entities.LiveShareInfo;
import com.quavanor.mobile.entities.ProjectSopWeekInfo;
import com.quavanor.mobile.entities.ProjectVideoAddVo;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.entities.ShareVideoInfo;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.circle.CommentInput;
import com.quavanor.nh.ddxf.option.input.circle.HouseCircleInput;
import com.quavanor.nh.ddxf.option.input.project.EstateDataInput;
import com.quavanor.nh.ddxf.option.input.project.OperationPlanProcessSendMailReq;
import com.quavanor.nh.ddxf.option.input.project.ProjectDataInput;
import com.quavanor.nh.ddxf.option.myminiprogram.AddProjectReq;
import com.quavanor.nh.ddxf.option.myminiprogram.PersonalStoreShareResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectBriefDetailResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectOptionResp;
import com.quavanor.nh.ddxf.option.myminiprogram.SetContactIsPublicRequest;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreAdvantageReq;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreDetailResp;
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp;
import com.quavanor.nh.ddxf.option.output.alert.ProjectReceiptAlertResp;
import com.quavanor.nh.ddxf.option.output.alert.ReceiptAlertSummaryResp;
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleListOutOption;
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput;
import com.quavanor.nh.ddxf.option.output.circle.MessageListResultOutput;
import com.quavanor.nh.ddxf.option.output.packages.PackageInfoOutput;
import com.quavanor.nh.ddxf.option.output.packages.PackageListItem;
import com.quavanor.nh.ddxf.option.output.project.BaseOperationPlanProcessResp;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanOutput;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessResp;
import com.quavanor.nh.ddxf.option.output.project.OperationProcessMonthDataResp;
import com.quavanor.nh.ddxf.option.output.project.ProjectBudgetCostExpenseResp;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailEntity;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;
import com.quavanor.nh.ddxf.option.output.trade.OperationPlanProcessListResp;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;
import com.quavanor.nh.ddxf.pojo.commission.CommissionStatisticsResp;
import com.quavanor.nh.ddxf.pojo.packages.PackageInfo;
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest;
import com.quavanor.nh.ddxf.pojo.project.ShareCouponExchangeRequest;
import com.quavanor.nh.ddxf.pojo.user.User;
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;
import com.quavanor.nh.settlement.api.dto.UpdateSettlementDto;
import com.quavanor.nh.trade.api.dto.AddSettlementDto;
import com.quavanor.nh.trade.api.dto.CooperationPlanDto;
import com.quavanor.nh.trade.api.resp.ProjectReceiptStatisticsResp;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.CashStatisticsDto;
import com.prinonia.mobile.epc.entity.HintMobileEntity;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProjectServiceApi {

    /**
     * The int type is written in decimal as the last path segment, so choosing a different filter
     * set changes only this number. The filter value objects come back as a plain list inside
     * CommonResponse.
     */
    @GET("/project/config/filter/{type}")
    Flowable<CommonResponse<List<EsfSearchFilterVo>>> getHouseManageFilter(@Path("type") int type);

    /**
     * Each entry of queryMap becomes its own query parameter after the project path. An empty map
     * sends only the path with projectId, and a null key or value in the map aborts the request.
     */
    @GET("/project/stock/{projectId}/household")
    Flowable<CommonResponse<HouseManageListVo>> getHouseManageList(@Path("projectId") int projectId, @QueryMap Map<String, String> queryMap);

    /**
     * Shares the /project/stock/{projectId} prefix with the household listing but has no trailing
     * segment and no query. It returns a single stock object for the project.
     */
    @GET("/project/stock/{projectId}")
    Flowable<CommonResponse<ProjectHouseholdStockInfo>> getProjectHouseholdStock(@Path("projectId") int projectId);

    /**
     * The Java parameter named productId fills the {marketId} placeholder, because Retrofit binds
     * by the annotation value and not by the parameter name. The result is a list of city entries
     * for that market.
     */
    @GET("/project/project/market/a/{marketId}/cities")
    Flowable<CommonResponse<List<MarketACityListInfo>>> marketCities(@Path("marketId") long productId);

    /**
     * Overload of the method above, told apart only by argument count. The second argument, named
     * cityId, fills {marketCityId}, and one city object is returned instead of a list. For
     * example, marketCities(7L, 3) requests /project/project/market/a/7/3.
     */
    @GET("/project/project/market/a/{marketId}/{marketCityId}")
    Flowable<CommonResponse<MarketACityListInfo>> marketCities(@Path("marketId") long productId, @Path("marketCityId") int cityId);

    /**
     * Unlike most paths in this interface, this one has no leading slash, so Retrofit resolves it
     * relative to the base URL's path. The entity is serialized as the PUT body, and the response
     * carries a Boolean.
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/rules/referral-rule/{marketId}")
    Flowable<CommonResponse<Boolean>> saveReferralRule(@Path("projectId") long projectId, @Path("marketId") long marketId, @Body RuleReferralEntity entity);

    /**
     * Mirrors saveReferralRule: the same projectId and marketId path shape ends in guide-rule and
     * takes a GuideRuleDto body. It also resolves relative to the base URL's path.
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/rules/guide-rule/{marketId}")
    Flowable<CommonResponse<Boolean>> saveGuideRule(@Path("projectId") long projectId, @Path("marketId") long marketId, @Body GuideRuleDto entity);

    /**
     * Takes no arguments, so the request URL is fixed. The response is a list of HintMobileEntity
     * values.
     */
    @GET("project-zqb-ep-fdd/app/projects/referral-format")
    Flowable<CommonResponse<List<HintMobileEntity>>> getHintMobileList();

    /**
     * 分享家邀约模板列表
     */
    @GET("project-zqb-ep-fdd/app/invitation/poster/list")
    Flowable<CommonResponse<ProjectShareEntity>> queryInviteTemplates(@QueryMap Map<String, String> params);

    /**
     * 领奖记录列表
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/records")
    Flowable<CommonResponse<PageBusinessResultOutput<GuideGainRecordDto>>> getCouponCodeList(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * 奖励统计
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/statistics")
    Flowable<CommonResponse<AwardStatisticsDto>> getAwardStatistics(@Path("projectId") long projectId);

    /**
     * Sends a GET to exactly the same URL as getCommisonCards below. The two differ only in the
     * type the JSON is parsed into: ProjectCardDto here and AwardCenterCommissionDto there.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/commission")
    Flowable<CommonResponse<ProjectCardDto>> getProjectCards(@Path("projectId") long projectId);

    /**
     * Uses the same commission prefix with a general suffix, and projectId is its only input. It
     * parses into the same AwardCenterCommissionDto type as getCommisonCards.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/commission/general")
    Flowable<CommonResponse<AwardCenterCommissionDto>> getProjectGeneral(@Path("projectId") long projectId);

    /**
     * 佣金额度
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/commission")
    Flowable<CommonResponse<AwardCenterCommissionDto>> getCommisonCards(@Path("projectId") long projectId);

    /**
     * Deal-coupon counterpart of getCouponCodeList, with the same argument shape and the same
     * paged GuideGainRecordDto result; only the deal-coupons segment differs. Page and filter keys
     * travel in params.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/deal-coupons/records")
    Flowable<CommonResponse<PageBusinessResultOutput<GuideGainRecordDto>>> getCashCouponCodeList(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * getCashCouponStatistics further down requests this same URL but parses the response as
     * CouponStatistics instead of CashStatisticsDto.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/deal-coupons/statistics")
    Flowable<CommonResponse<CashStatisticsDto>> getCashStatistics(@Path("projectId") long projectId);

    /**
     * 领取红包
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/{gainRecordId}/exchange")
    Flowable<CommonResponse<Boolean>> handCoupon(@Path("projectId") long projectId, @Path("gainRecordId") Long guideRecordId, @Body CouponExchangeRequest couponExchangeRequest);

    /**
     * 领取红包
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/exchange")
    Flowable<CommonResponse<Boolean>> handShareCoupon(@Path("projectId") long projectId, @Body ShareCouponExchangeRequest shareCouponExchangeRequest);

    /**
     * 拒绝领取红包
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/reject-exchange")
    Flowable<CommonResponse<Boolean>> rejectShareCoupon(@Path("projectId") long projectId, @Body ShareCouponExchangeRequest shareCouponExchangeRequest);

    /**
     * 拒领并兑现
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/{gainRecordId}/reject-exchange")
    Flowable<CommonResponse<Boolean>> exchangeGuideCoupon(@Path("projectId") long projectId, @Path("gainRecordId") Long guideRecordId, @Body CouponExchangeRequest couponExchangeRequest);


    /**
     * 成交红包兑换成现金
     */
    @POST("/award/deal/{couponCodeId}/exchange")
    Flowable<CommonResponse<Boolean>> exchangeDealCoupon(@Path("couponCodeId") Long couponCodeId, @Body CouponExchangeRequest couponExchangeRequest);

    /**
     * 增加引导红包活动
     */
    @POST("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/")
    Flowable<CommonResponse<Boolean>> addGuideActivity(@Path("projectId") long projectId, @Body CouponInfoReq couponInfoReq);

    /**
     * 删除一个优惠券
     */
    @DELETE("/award/coupon/{couponId}")
    Flowable<CommonResponse<Boolean>> delCouponInfo(@Path("couponId") long couponId);

    /**
     * 优惠券列表
     */
    @GET("/award/coupon/{marketId}/list")
    Flowable<CommonResponse<List<CouponInfoResp>>> getCouponList(@Path("marketId") long marketId);

    /**
     * 优惠券列表
     */
    @GET("/award/coupon/list")
    Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp>>> getCouponListByPage(@QueryMap Map<String, String> params);

    /**
     * 增加分享活动
     */
    @POST("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/")
    Flowable<CommonResponse<Boolean>> addShareActivity(@Path("projectId") long projectId, @Body CouponInfoReq couponInfoReq);

    /**
     * 引导红包活动列表
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons")
    Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp>>> getGuideActivityListByPage(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/{activityId}/status")
    Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp>>> updateActivityStatus(@Path("projectId") long projectId, @Path("activityId") long activityId, @QueryMap Map<String, String> params);


    /**
     * PUT with a CouponStatusReq body on one guide-coupon activity, returning a Boolean. Both ids
     * are primitives, so both always appear in the URL.
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/{activityId}/status")
    Flowable<CommonResponse<Boolean>> updateCouponStatus(@Path("projectId") long projectId, @Path("activityId") long activityId, @Body CouponStatusReq couponStatusReq);

    /**
     * Same request shape as updateCouponStatus but under share-coupons. Callers choose the
     * activity kind by picking the method, not through a field in the body.
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/{activityId}/status")
    Flowable<CommonResponse<Boolean>> updateShareCouponStatus(@Path("projectId") long projectId, @Path("activityId") long activityId, @Body CouponStatusReq couponStatusReq);

    /**
     * Guide-coupon statistics for one project. The share and deal variants further down use
     * parallel paths ending in statistics.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/guide-coupons/statistics")
    Flowable<CommonResponse<CouponStatistics>> getStatistics(@Path("projectId") long projectId);

    /**
     * Relative path with no leading slash. It returns a list of ProjectMarketInfo entries for the
     * project's rules.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/rules")
    Flowable<CommonResponse<List<ProjectMarketInfo>>> marketList(@Path("projectId") long projectId);

    /**
     * 参与成交列表
     */
    @GET("/award/deal/coupon/list")
    Flowable<CommonResponse<PageBusinessResultOutput<DealCouponInfo>>> getDealCouponList(@QueryMap Map<String, String> params);

    /**
     * Creates a deal coupon from the request body. The path has no variables, so any identifying
     * data must be inside AddDealCouponRequest.
     */
    @POST("/award/deal/coupon")
    Flowable<CommonResponse<Boolean>> postDealCoupon(@Body AddDealCouponRequest addDealCouponRequest);

    /**
     * Changes a deal coupon's status with POST, whereas the guide and share coupon status changes
     * above use PUT. All three send the same CouponStatusReq body type.
     */
    @POST("/award/deal/coupon/{couponId}/status")
    Flowable<CommonResponse<Boolean>> updateDealCouponStatus(@Path("couponId") long couponId, @Body CouponStatusReq couponStatusReq);


    /**
     * Paged list of deal coupon codes. Paging and filtering come entirely from params, so an empty
     * map sends the bare path.
     */
    @GET("/award/deal/couponCode")
    Flowable<CommonResponse<PageBusinessResultOutput<DealCouponCodeInfo>>> getDealCouponCodeList(@QueryMap Map<String, String> params);

    /**
     * Fixed URL with no inputs. It returns a single CouponDynamicText object.
     */
    @GET("/award/coupon/copy-writing")
    Flowable<CommonResponse<CouponDynamicText>> getCouponDynamicText();

    /**
     * 根据id查询进度详情
     */
    @GET("/transaction/operation-plan/project/process/{processId}")
    Flowable<CommonResponse<OperationPlanProcessResp>> getManageSubTable(@Path("processId") long processId);

    /**
     * 新增经营过程
     */
    @POST("/trade/operation-plan/project/process")
    Flowable<CommonResponse<Integer>> addManageSubTable(@Body BaseOperationPlanProcessResp req);

    /**
     * 查询月度进度详情
     */
    @GET("/transaction/operation-plan/project/month-report")
    Flowable<CommonResponse<OperationProcessMonthDataResp>> getOperationProcessMonthData(@Query("projectId") Long projectId, @Query("month") Long month);

    /**
     * 分页查询进度详情列表
     */
    @GET("/trade/operation-plan/project/process")
    Flowable<CommonResponse<PageResultOutput<OperationPlanProcessListResp>>> getOperationPlanProcessList(@QueryMap Map<String, Object> params);

    /**
     * 编辑进度详情
     */
    @PUT("/trade/operation-plan/project/process")
    Flowable<CommonResponse<Boolean>> updateManageSubTable(@Body BaseOperationPlanProcessResp req);

    /**
     * 删除进度详情
     */
    @DELETE("/trade//operation-plan/project/process/{processId}")
    Flowable<CommonResponse<Boolean>> deleteManagerSubTable(@Path("processId") long processId);

    /**
     * 项目详情
     */
    @GET("/project/project/app/{projectId}")
    Flowable<CommonResponse<ProjectDetailEntity>> getProjectDetail(@Path("projectId") long projectId);

    /**
     * 发送项目进度邮件
     */
    @POST("/trade/operation-plan/project/process/email")
    Flowable<CommonResponse<Boolean>> emailProjectProcessPlan(@Body OperationPlanProcessSendMailReq req);

    /**
     * get configuration
     *
     * @param projectId get configuration by project id
     * @return configuration
     */
    @GET("/ddxf/config/project/{projectId}")
    Flowable<CommonResponse<ProjectConfig>> getProjectRule(@Path("projectId") int projectId);

    /**
     * save configuration
     *
     * @param projectId     project id
     * @param projectConfig config object
     * @return config success or not
     */
    @POST("/ddxf/config/project/{projectId}/save")
    Flowable<CommonResponse<Boolean>> saveProjectRule(@Path("projectId") int projectId, @Body ProjectConfig projectConfig);

    /**
     * Reads the manual for a market. saveManual below posts the same ManualInfo type, so an object
     * read here can be edited and sent back.
     */
    @GET("/project/project/market/a/manual/{marketId}")
    Flowable<CommonResponse<ManualInfo>> getManual(@Path("marketId") long marketId);

    /**
     * The path has no variables, so any identification must travel in the ManualInfo body, unlike
     * getManual, which puts marketId in the URL.
     */
    @POST("/project/project/market/a/manual/save")
    Flowable<CommonResponse<Integer>> saveManual(@Body ManualInfo manualInfo);

    /**
     * Posts a new dictionary channel under /ddxf/dict. This path is separate from the per-project
     * channel endpoints under /ddxf/market further down.
     */
    @POST("/ddxf/dict/market/channel")
    Flowable<CommonResponse<Integer>> addChannel(@Body AddChannelInput input);

    /**
     * couponType and branchId are primitives, so both query parameters are always sent, for
     * example couponType=1&branchId=20. The result is a plain list, not a paged wrapper.
     */
    @GET("/projectoperation/projectManager/project/coupons")
    Flowable<CommonResponse<List<ProjectCouponInfo>>> getProjectCoupons(@Query("couponType") int couponType, @Query("branchId") long branchId);

    /**
     * Same query shape as getProjectCoupons but under dealCoupons. Both return lists of
     * ProjectCouponInfo.
     */
    @GET("/projectoperation/projectManager/project/dealCoupons")
    Flowable<CommonResponse<List<ProjectCouponInfo>>> getProjectDealCoupons(@Query("couponType") int couponType,@Query("branchId") long branchId);

    /**
     * Sends only branchId as a query parameter and returns a plain list of IncomeManageInfo.
     */
    @GET("/projectoperation/projectManager/project/receipt")
    Flowable<CommonResponse<List<IncomeManageInfo>>> getIncomeManage(@Query("branchId") long branchId);

    /**
     * Retrofit applies parameters in declaration order, so the params entries are added first and
     * branchId last. If params also holds a branchId key, both values appear in the URL. The
     * Integer map values are converted with Retrofit's string converter, which is toString by
     * default.
     */
    @GET("/projectoperation/projectManager/project/commissions")
    Flowable<CommonResponse<List<MerchantCommissionInfo>>> getMerchantCommission(@QueryMap Map<String, Integer> params, @Query("branchId") long branchId);

    /**
     * 获取渠道分享信息接口
     *
     * @param projectId 项目id
     */
    @GET("/project/ddxf/share/{projectId}")
    Flowable<CommonResponse<SharePreView>> queryShareInfo(@Path("projectId") int projectId);

    /**
     * Overload of queryShareInfo that targets the same URL but appends the entries of params as
     * query parameters. The one-argument form sends the bare path.
     */
    @GET("/project/ddxf/share/{projectId}")
    Flowable<CommonResponse<SharePreView>> queryShareInfo(@Path("projectId") int projectId, @QueryMap Map<String, String> params);

    /**
     * query project list
     *
     * @return projects list
     */
    @GET("/project/project/package/all")
    Flowable<CommonResponse<List<ProjectPackageInfo>>> queryProjectPackages(@QueryMap Map<String, Object> params);

    /**
     * query project detail
     *
     * @param marketId market id
     * @return project detail
     */
    @GET("/project/project/market/a/{marketId}")
    Flowable<CommonResponse<HousePlanInfo>> getMarketBaseInfo(@Path("marketId") long marketId);

    /**
     * query project detail
     *
     * @param marketId market id
     * @return project detail
     */
    @GET("/project/project/market/a/{marketId}/detail")
    Flowable<CommonResponse<HousePlanInfo>> getMarketDetail(@Path("marketId") long marketId);

    /**
     * edit project bottom price
     *
     * @param planBaseInfo project bottom price
     * @return success or not
     */
    @POST("/project/project/market/a/edit")
    Flowable<CommonResponse<Integer>> editMarket(@Body PlanBaseInfo planBaseInfo);

    /**
     * save project bottom price
     *
     * @param housePlanInfo project bottom price
     * @return success or not
     */
    @POST("/project/project/market/a/add")
    Flowable<CommonResponse<Integer>> planAdd(@Body HousePlanInfo housePlanInfo);

    /**
     * delete bottom price
     *
     * @param marketId market id
     * @param operate  operate type
     * @return operate success or not
     */
    @DELETE("/project/project/market/a/{marketId}/{operate}")
    Flowable<CommonResponse<Integer>> operateMarket(@Path("marketId") long marketId, @Path("operate") int operate);

    @POST("/project/project/market/audit/{marketId}/{marketCityId}/{operate}")
    Flowable<CommonResponse<Integer>> auditMarketCitie(@Path("marketId") long partnerId, @Path("marketCityId") int optRuleType, @Path("operate") int operate);


    /**
     * save house edit base data
     *
     * @param houseManageHouseInfo house base edit data
     * @return success or not
     */
    @POST("/project/project/house/edit")
    Flowable<CommonResponse<Integer>> editHousehold(@Body HouseManageHouseInfo houseManageHouseInfo);

    /**
     * query cities
     */
    @GET("/project/region/province/cities")
    Flowable<CommonResponse<List<MarketACityListInfo>>> queryCities(@QueryMap Map<String, Object> params);

    /**
     * save bottom price settlement code
     */
    @POST("/project/project/market/a/settlementrule/save")
    Flowable<CommonResponse<Integer>> saveSettlementRule(@Body RuleSettlementInfo ruleSettlementInfo);

    /**
     * delete market city
     */
    @POST("/project/project/market/a/delMarketCity")
    Flowable<CommonResponse<Integer>> delMarketCities(@Body DeleteMarketCityInfo deleteMarketCityInfo);

    /**
     * add a city to market city
     */
    @POST("/project/project/market/a/addMarketCity")
    Flowable<CommonResponse<Integer>> setMarketCities(@Body AddMarketCityInfo addMarketCityInfo);

    /**
     * get settlement rule
     */
    @GET("/project/project/market/a/settlementrule/{marketId}")
    Flowable<CommonResponse<RuleSettlementInfo>> getSettlementRule(@Path("marketId") long marketId);

    /**
     * get referral rule
     */
    @GET("/project/project/market/a/referralrule/{marketId}")
    Flowable<CommonResponse<RuleReferralInfo>> getReferralRule(@Path("marketId") long marketId);

    /**
     * get guide rule
     */
    @GET("/project/project/market/a/guiderule/{marketId}")
    Flowable<CommonResponse<RuleGuideInfo>> getGuideRule(@Path("marketId") long marketId);


    /**
     * set default market id
     *
     * @param marketId default market id
     * @return success or not
     */
    @POST("/project/project/market/a/setDefault/{marketId}")
    Flowable<CommonResponse<Integer>> setDefaultMarket(@Path("marketId") long marketId);

    /**
     * project list
     */
    @GET("/personal/ddxf/store/projects")
    Flowable<CommonResponse<PageResultOutput<ProjectBriefDetailResp>>> getMyStoreProjects(@QueryMap Map<String, Object> queryParams);

    /**
     * 个人小程序 店铺基本信息
     */
    @GET("/personal/ddxf/store/")
    Flowable<CommonResponse<StoreDetailResp>> getMyStoreDetail();

    /**
     * 获取我的城市
     */
    @GET("/personal/ddxf/store/regions")
    Flowable<CommonResponse<List<RegionInfo>>> getMyCitys(@QueryMap Map<String, String> queryParams);

    /**
     * 获取 可添加的项目列表
     *
     * @param queryParams 添加项目列表
     */
    @GET("/personal/ddxf/store/projectOptions")
    Flowable<CommonResponse<List<ProjectOptionResp>>> getProjectOptions(@QueryMap Map<String, String> queryParams);

    /**
     * 创建业务人员 上架项目
     */
    @POST("/personal/ddxf/store/project/")
    Flowable<CommonResponse<Boolean>> addProject(@Body AddProjectReq addProjectReq);

    /**
     * 修改 项目优势
     */
    @POST("/personal/ddxf/store/project/edit/advantage")
    Flowable<CommonResponse<Boolean>> editProjectAdvantage(@Body ProjectAdvantageEditReq projectAdvantageEditReq);

    /**
     * 修改项目推荐信息
     */
    @POST("/personal/ddxf/store/project/edit/recomendation")
    Flowable<CommonResponse<Boolean>> editProjectRecommendation(@Body ProjectRecommendationEditReq projectRecommendationEditReq);

    /**
     * 编辑店铺基本信息
     */
    @POST("/personal/ddxf/store/update")
    Flowable<CommonResponse<Boolean>> editStoreAdvantage(@Body StoreAdvantageReq storeAdvantageReq);

    /**
     * 编辑城市信息
     */
    @POST("/personal/ddxf/store/edit/region")
    Flowable<CommonResponse<Boolean>> editStoreRegion(@Body StoreDistrictReq storeDistrictReq);

    /**
     * 个人小程序 获取分享码链接
     */
    @GET("/personal/ddxf/store/share")
    Flowable<CommonResponse<PersonalStoreShareResp>> share();

    /**
     * 个人小程序 修改联系方式公开状态
     */
    @POST("/personal/ddxf/store/contact/public")
    Flowable<CommonResponse<Boolean>> setContactWayIsPublic(@Body SetContactIsPublicRequest setContactIsPublicRequest);


    /**
     * 从店铺删除项目
     */
    @DELETE("/personal/ddxf/store/project/{projectId}")
    Flowable<CommonResponse<Boolean>> removeProject4Store(@Path("projectId") long projectId);

    /**
     * 店铺项目排序
     */
    @POST("/personal/ddxf/store/project/sort")
    Flowable<CommonResponse<Boolean>> sortProject4Store(@Body SortProjectReq sortProjectReq);

    /**
     * 店铺联系方式编辑
     */
    @POST("/personal/ddxf/store/contact/edit")
    Flowable<CommonResponse<Boolean>> editContactInfo(@Body ContactInfoEditReq contactInfoEditReq);

    /**
     * The Java parameter projectId fills the {estateId} placeholder. Compare
     * updateMyHouseResource, which posts a ProjectDataInput to a /ddxf/project path instead.
     */
    @POST("/ddxf/house/{estateId}/data")
    Flowable<CommonResponse<Integer>> updateHouseResource(@Path("estateId") long projectId, @Body EstateDataInput input);

    /**
     * Sibling of updateHouseResource under /ddxf/project. It takes a ProjectDataInput body and
     * returns an Integer.
     */
    @POST("/ddxf/project/{projectId}/data")
    Flowable<CommonResponse<Integer>> updateMyHouseResource(@Path("projectId") long projectId, @Body ProjectDataInput data);

    /**
     * Creates a house circle entry from HouseCircleInput. editHouseCircle below sends the same
     * body type, but to the edit path.
     */
    @POST("/ddxf/house/circle")
    Flowable<CommonResponse<Integer>> postHouseCircle(@Body HouseCircleInput data);

    /**
     * Object map values pass through Retrofit's string converter, toString by default, so numbers
     * and booleans go out in their toString form.
     */
    @GET("/ddxf/house/circle")
    Flowable<CommonResponse<HouseCircleListOutOption>> getHouseCircleList(@QueryMap Map<String, Object> queryParams);

    @GET("/ddxf/house/circle/{houseCricleId}")
    Flowable<CommonResponse<HouseCircleOutput>> getHouseCircle(@Path("houseCricleId") String houseCricleId);

    /**
     * Edits are a POST to a fixed path, so any id must travel in the body. getHouseCircle and
     * deleteHouseCircle, by contrast, carry the id in the URL.
     */
    @POST("/ddxf/house/circle/edit")
    Flowable<CommonResponse<Integer>> editHouseCircle(@Body HouseCircleInput data);

    /**
     * DELETE with the String id in the path. Its Integer response matches postHouseCircle and
     * editHouseCircle.
     */
    @DELETE("/ddxf/house/circle/{houseCricleId}")
    Flowable<CommonResponse<Integer>> deleteHouseCircle(@Path("houseCricleId") String houseCricleId);

    /**
     * Business operation data, filtered entirely by the entries of params.
     */
    @GET("/ddxf/business/operate/data")
    Flowable<CommonResponse<BusinessData>> getBusinessData(@QueryMap Map<String, Object> params);

    /**
     * Relative path that keeps its trailing slash, with the params entries appended after it.
     * addHouseVideo further down posts to this same path.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/videos/")
    Flowable<CommonResponse<List<HouseVideoListItemVo>>> getHouseVideoList(@Path("projectId") long projectId, @QueryMap Map<String, Object> params);

    /**
     * videoId is an int and projectId a long; both are written as decimal path segments.
     * deleteHouseVideo uses the same URL.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/videos/{videoId}")
    Flowable<CommonResponse<HouseVideoDetail>> getHouseVideoDetail(@Path("projectId") long projectId, @Path("videoId") int videoId);

    /**
     * DELETE on the URL that getHouseVideoDetail reads. The result is a Boolean.
     */
    @DELETE("project-zqb-ep-fdd/app/projects/{projectId}/videos/{videoId}")
    Flowable<CommonResponse<Boolean>> deleteHouseVideo(@Path("projectId") long projectId, @Path("videoId") int videoId);

    /**
     * Both query values are primitive longs, so projectId and date are always sent as decimal
     * numbers.
     */
    @GET("/ddxf/market/monthly/dailies")
    Flowable<CommonResponse<List<SalesDailyOutput>>> getProjectSaleRecords(@Query("projectId") long projectId, @Query("date") long date);

    /**
     * Reads one daily record by its id. updateProjectSale writes to this same
     * /ddxf/market/daily/{marketDailyId} URL with PUT.
     */
    @GET("/ddxf/market/daily/{marketDailyId}")
    Flowable<CommonResponse<SalesDailyDetailOutput>> getProjectSale(@Path("marketDailyId") long marketDailyId);

    /**
     * Relative path in which projectId fills the last segment after poster/type.
     */
    @GET("project-zqb-ep-fdd/app/invitation/poster/type/{projectId}")
    Flowable<CommonResponse<ProjectMenuInfo>> getProjectMenu(@Path("projectId") long projectId);

    /**
     * Statistics counterpart of getVisitGiftList further down, which lists gifts at the same path
     * without the statistics suffix.
     */
    @GET("/award/project/visitGift/{projectId}/statistics")
    Flowable<CommonResponse<VisitGiftStatisticEntity>> getProjectVisitGiftStatistic(@Path("projectId") long projectId);

    /**
     * Query-only request on a relative path. It returns the same ProjectShareEntity type as
     * queryInviteTemplates.
     */
    @GET("project-zqb-ep-fdd/app/invitation/face2face")
    Flowable<CommonResponse<ProjectShareEntity>> getFace2FaceInvitation(@QueryMap Map<String, String> params);

    /**
     * Fetches share data for one project and parses it as ProjectShareEntity, like the invitation
     * endpoints.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/share")
    Flowable<CommonResponse<ProjectShareEntity>> queryTemplates(@Path("projectId") long projectId);

    /**
     * Variant of queryTemplates with an extra toc segment, using the same input and output types.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/toc/share")
    Flowable<CommonResponse<ProjectShareEntity>> queryTocTemplates(@Path("projectId") long projectId);

    /**
     * 查询项目动态分享
     *
     * @param projectId 项目id
     * @param newsId    信息流id
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/dynamics/{newsId}/share")
    Flowable<CommonResponse<HouseCircleShareInfo>> queryProjectDynamicShare(@Path("projectId") long projectId, @Path("newsId") String newsId);

    /**
     * Creates a daily record. updateProjectSale sends the same SalesDailyInput type with the
     * record id in the path.
     */
    @POST("/ddxf/market/daily")
    Flowable<CommonResponse<Integer>> addProjectSale(@Body SalesDailyInput data);

    /**
     * PUT to the URL that getProjectSale reads, with the record id in the path and SalesDailyInput
     * as the body.
     */
    @PUT("/ddxf/market/daily/{marketDailyId}")
    Flowable<CommonResponse<Integer>> updateProjectSale(@Path("marketDailyId") long marketDailyId, @Body SalesDailyInput data);

    /**
     * Lists the channels attached to a project. getAllChannels lists dictionary channels under
     * /ddxf/dict with the same projectId query.
     */
    @GET("/ddxf/market/channels")
    Flowable<CommonResponse<List<ProjectChannelOutput>>> getProjectChannels(@Query("projectId") long projectId);


    /**
     * The annotation value must match the {projectMarketChennelId} placeholder exactly. Retrofit
     * checks this when it parses the method and rejects a mismatch, so both spellings have to
     * change together.
     */
    @DELETE("/ddxf/market/channel/{projectMarketChennelId}")
    Flowable<CommonResponse<Integer>> delProjectChannel(@Path("projectMarketChennelId") long projectMarketChennelId);

    /**
     * PUT with a ChannelsInput body. addProjectChannels below posts the same body type to the
     * channels path without the rank segment.
     */
    @PUT("/ddxf/market/channels/rank")
    Flowable<CommonResponse<Integer>> updateProjectChannelRank(@Body ChannelsInput data);


    /**
     * Lists dictionary channels for a project. New dictionary entries are created through
     * addChannel.
     */
    @GET("/ddxf/dict/market/channels")
    Flowable<CommonResponse<List<DictChannelOutput>>> getAllChannels(@Query("projectId") long projectId);

    /**
     * POST to the plural channels path, while delProjectChannel removes one channel under the
     * singular channel path.
     */
    @POST("/ddxf/market/channels")
    Flowable<CommonResponse<Integer>> addProjectChannels(@Body ChannelsInput data);

    /**
     * The response carries a String rather than the Boolean or Integer returned by most write
     * calls here.
     */
    @POST("/project/ddxf/dynamic/comment")
    Flowable<CommonResponse<String>> commentHouseCircle(@Body CommentInput data);

    /**
     * Signature request on the live service, built from the query map entries. getImSignature
     * returns the same FsSignature type without any inputs.
     */
    @GET("/live/live/im/sign")
    Flowable<CommonResponse<FsSignature>> getImSignJoin(@QueryMap Map<String, Object> params);

    /**
     * Fixed URL with no parameters, unlike getImSignJoin, which passes a query map.
     */
    @GET("/ddxf/im/info")
    Flowable<CommonResponse<FsSignature>> getImSignature();

    /**
     * Starts a live session from StartLiveRequest. closeLiveRoom below ends one with
     * CloseLiveRequest, and both sit under /live/live.
     */
    @POST("/live/live/start")
    Flowable<CommonResponse<StartLiveResponse>> startLiveRoom(@Body StartLiveRequest data);

    /**
     * Close counterpart of startLiveRoom. It returns a CloseLiveResponse.
     */
    @POST("/live/live/close")
    Flowable<CommonResponse<CloseLiveResponse>> closeLiveRoom(@Body CloseLiveRequest data);

    /**
     * userId is a primitive long query parameter and is always present, for example
     * /ddxf/user?userId=42.
     */
    @GET("/ddxf/user")
    Flowable<CommonResponse<User>> getUserInfo(@Query("userId") long userId);

    /**
     * The Java parameter estateId fills the {eventId} placeholder, and ReportCallAgentRequest
     * travels as the body.
     */
    @POST("/ddxf/business/operate/call/{eventId}")
    Flowable<CommonResponse<Boolean>> callAgent(@Path("eventId") long estateId, @Body ReportCallAgentRequest data);

    /**
     * All three query values are primitives and are always sent, in the order projectId, dataType,
     * date.
     */
    @GET("/ddxf/report/operation")
    Flowable<CommonResponse<OperationalDataOutput>> getMonthOperationalData(@Query("projectId") long projectId, @Query("dataType") int dataType,@Query("date") long date);

    /**
     * Overloaded with the one-argument getTargetMonthly further down. Both request this path, but
     * this form sends projectId and time while the other sends projectOperatePlanId. Java picks
     * the overload by argument count, and that decides which query keys go out.
     */
    @GET("/data/operation-plan/progress/project")
    Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(@Query("projectId") long projectId,@Query("time") long time);

    /**
     * Summary of project operation plans. Its filter keys are whatever params holds.
     */
    @GET("/trade/operation-plan/project/summary")
    Flowable<CommonResponse<ProjectOperationPlanSummaryOutput>> getProjectBusinessPlanSummary(@QueryMap Map<String, Object> params);

    /**
     * Paged list at the base project plan path, the same URL that addBusinessPlan posts to and
     * updateBusinessPlan sends PUT to.
     */
    @GET("/trade/operation-plan/project")
    Flowable<CommonResponse<PageResultOutput<ProjectPlanListBaseOutput>>> getProjectBusinessPlanList(@QueryMap Map<String, Object> params);


    /**
     * Progress for one city plan, keyed by a path segment rather than by the query parameters the
     * project progress endpoint uses.
     */
    @GET("/data/operation-plan/progress/city/{cityOperatePlanId}")
    Flowable<CommonResponse<CityOperationPlanProgressResp>> getCityPlanTargetMonthly(@Path("cityOperatePlanId") long cityOperatePlanId);

    /**
     * Paged list of city plans. addCityBusinessPlan and updateCityBusinessPlan use this same path
     * with POST and PUT.
     */
    @GET("/trade/operation-plan/city")
    Flowable<CommonResponse<PageResultOutput<CityOperationPlanListOutput>>> getCityBusinessPlanList(@QueryMap Map<String, Object> params);

    /**
     * DELETE on one city plan, the same URL that getCityBusinessPlan reads.
     */
    @DELETE("/trade/operation-plan/city/{cityOperatePlanId}")
    Flowable<CommonResponse<Integer>> deleteCityBusinessPlan(@Path("cityOperatePlanId") long cityOperatePlanId);

    /**
     * DELETE on one project plan, the same URL that getBusinessPlan reads.
     */
    @DELETE("/trade/operation-plan/project/{projectOperatePlanId}")
    Flowable<CommonResponse<Integer>> deleteBusinessPlan(@Path("projectOperatePlanId") long projectOperatePlanId);


    /**
     * 添加城市经营计划
     */
    @POST("/trade/operation-plan/city")
    Flowable<CommonResponse<Long>> addCityBusinessPlan(@Body CityOperationPlanInput input);

    /**
     * 新增项目计划
     */
    @POST("/trade/operation-plan/project")
    Flowable<CommonResponse<Integer>> addBusinessPlan(@Body ProjectOperationPlanInput input);

    /**
     * 修改城市经营计划
     */
    @PUT("/trade/operation-plan/city")
    Flowable<CommonResponse<Long>> updateCityBusinessPlan(@Body CityOperationPlanInput input);

    /**
     * Changes a city plan's status with a PUT on the status sub-path and an audit input body.
     * auditProjectBusinessPlan does the same for project plans.
     */
    @PUT("/trade/operation-plan/city/status")
    Flowable<CommonResponse<Integer>> auditCityBusinessPlan(@Body CityOperationPlanAuditInput cityOperationPlanAuditInput);

    /**
     * Approval is posted with the process id in the path and ProjectOperationProcessAuditInput as
     * the body.
     */
    @POST("/trade/operation-plan/project/process/{processId}/approve")
    Flowable<CommonResponse<Boolean>> auditProjectManageSubTable(@Path("processId") long processId, @Body ProjectOperationProcessAuditInput input);

    /**
     * Takes the same body type as auditProjectManageSubTable, so one input object can serve both
     * the approve and comment calls; only the last path segment differs.
     */
    @POST("/trade/operation-plan/project/process/{processId}/comment")
    Flowable<CommonResponse<Boolean>> addOperationProcessComment(@Path("processId") long processId, @Body ProjectOperationProcessAuditInput projectOperationProcessAuditInput);

    /**
     * 修改项目计划
     */
    @PUT("/trade/operation-plan/project")
    Flowable<CommonResponse<Integer>> updateBusinessPlan(@Body ProjectOperationPlanInput input);

    /**
     * 审核计划
     */
    @PUT("/trade/operation-plan/project/status")
    Flowable<CommonResponse<Integer>> auditProjectBusinessPlan(@Body ProjectOperationPlanAuditInput input);

    /**
     * 更新直播间
     */
    @POST("/project-zqb-ep-fdd/app/projects/{projectId}/live/room/update")
    Flowable<CommonResponse<UpdateLiveRoomResponse>> updateLiveRoom(@Path("projectId") long projectId, @Body UpdateLiveRoomRequest updateLiveRoomRequest);

    /**
     * 获取计划详情
     *
     * @param projectOperatePlanId 计划Id
     */
    @GET("/trade/operation-plan/project/{projectOperatePlanId}")
    Flowable<CommonResponse<OperationPlanOutput>> getBusinessPlan(@Path("projectOperatePlanId") long projectOperatePlanId);

    /**
     * 获取消息列表
     *
     * @param queryParams 查询参数
     * @return 消息列表
     */
    @GET("/ddxf/house/circle/message")
    Flowable<CommonResponse<MessageListResultOutput>> getHouseCircleMessage(@QueryMap Map<String, String> queryParams);

    /**
     * 删除房媒圈评论
     *
     * @param commentId 评论id
     * @return 删除结果
     */
    @DELETE("/project/ddxf/dynamic/comment/{commentId}")
    Flowable<CommonResponse<Boolean>> deleteHouseCircleComment(@Path("commentId") String commentId);

    /**
     * 房源点赞
     *
     * @param data 点赞请求
     * @return 点赞结果
     */
    @POST("/project/ddxf/dynamic/commend")
    Flowable<CommonResponse<Boolean>> praiseHouseCircle(@Body FabulousReq data);

    /**
     * 获取项目事件列表(按项目分组)
     *
     * @param queryParams 查询参数
     * @return result
     */
    @GET("/ddxf/business/operate/project/events")
    Flowable<CommonResponse<ProjectEventRsp>> queryProjectEvents(@QueryMap Map<String, Object> queryParams);

    /**
     * The path has no id, so the target city plan must be identified inside CityPlanCommentInput.
     * It returns a Long.
     */
    @POST("/trade/operation-plan/city/comment")
    Flowable<CommonResponse<Long>> addCityPlanComment(@Body CityPlanCommentInput input);

    /**
     * Adds a FAQ entry. editFaq and deleteFaq use sibling paths under /project/project/question.
     */
    @POST("/project/project/question/add")
    Flowable<CommonResponse<Boolean>> addFaq(@Body AddFaqRequest request);

    /**
     * POST to the same relative video path that getHouseVideoList reads, with the trailing slash
     * kept.
     */
    @POST("project-zqb-ep-fdd/app/projects/{projectId}/videos/")
    Flowable<CommonResponse<Integer>> addHouseVideo(@Path("projectId") long projectId, @Body ProjectVideoAddVo video);

    /**
     * Creates a settlement package under /trade/settlement. checkNewPackage posts the same
     * AddSettlementDto to /trade/settlement/check.
     */
    @POST("/trade/settlement")
    Flowable<CommonResponse<Integer>> addNewPackage(@Body AddSettlementDto settlement);

    /**
     * Package creation under /ddxf/package, separate from addNewPackage's /trade/settlement path.
     * checkPackage posts the same PackageInfo type.
     */
    @POST("/ddxf/package/add")
    Flowable<CommonResponse<Integer>> addPackage(@Body PackageInfo packageInfo);

    /**
     * Comment on a project plan. Like addCityPlanComment, it returns a Long.
     */
    @POST("/trade/operation-plan/project/comment")
    Flowable<CommonResponse<Long>> addProjectPlanComment(@Body PlanCommentInput input);

    /**
     * The response is typed as Object, so callers receive whatever untyped value the converter
     * produces for the data.
     */
    @POST("/project/project/tag/add")
    Flowable<CommonResponse<Object>> addProjectTag(@Body ProjectTagRequest request);

    /**
     * Creates a group for the project. editWechatGroup4Project posts the same request type with
     * the group id appended to the path.
     */
    @POST("/personal/ddxf/project/{projectId}/wechatGroup/")
    Flowable<CommonResponse<Boolean>> addWechatGroup4Project(@Path("projectId") long projectId, @Body AddWechatGroup4ProjectReq req);

    /**
     * The budget application travels entirely in the body; the path has no variables.
     */
    @POST("/award/budget/")
    Flowable<CommonResponse<Boolean>> applyBudget(@Body ApplyBudgetReq req);

    /**
     * Audit info keyed by budget id. auditInfoForApp and financeAudit return the same
     * CouponAuditInfoResp type from coupon-code and coupon paths.
     */
    @GET("/award/budget/auditInfo/{budgetId}")
    Flowable<CommonResponse<CouponAuditInfoResp>> auditInfo(@Path("budgetId") long budgetId);

    /**
     * Keyed by coupon code id instead of budget id, with the same response type as auditInfo.
     */
    @GET("/award/couponCode/{couponCodeId}/auditInfoForApp")
    Flowable<CommonResponse<CouponAuditInfoResp>> auditInfoForApp(@Path("couponCodeId") long couponCodeId);

    /**
     * The package id goes in the path and AddAgentInfoInput in the body. The Integer result comes
     * back wrapped in CommonResponse.
     */
    @POST("/ddxf/package/{packageId}/enable/agent")
    Flowable<CommonResponse<Integer>> changeAgentDisplayStatus(@Path("packageId") long packageId, @Body AddAgentInfoInput input);

    /**
     * PUT on the factoring sub-resource of one settlement, with UpdateSettlementDto as the body.
     */
    @PUT("/trade/settlement/{settlementId}/factoring")
    Flowable<CommonResponse<Integer>> changeSettlementFactoringStatus(@Path("settlementId") long settlementId, @Body UpdateSettlementDto settlement);

    /**
     * Uses the same body type and base path as addNewPackage, with a check suffix.
     */
    @POST("/trade/settlement/check")
    Flowable<CommonResponse<Integer>> checkNewPackage(@Body AddSettlementDto settlement);

    /**
     * Check variant for the /ddxf/package endpoints, taking the same PackageInfo that addPackage
     * sends.
     */
    @POST("/ddxf/package/check")
    Flowable<CommonResponse<Integer>> checkPackage(@Body PackageInfo packageInfo);

    /**
     * Creates a room under the project. The list, detail, share, update and delete calls for rooms
     * share the /project-zqb-ep-fdd/app/projects/{projectId}/live/room prefix.
     */
    @POST("/project-zqb-ep-fdd/app/projects/{projectId}/live/room")
    Flowable<CommonResponse<CreateLiveRoomResponse>> createLiveRoom(@Path("projectId") long projectId, @Body CreateLiveRoomRequest request);

    @POST("/project/project/question/delete/{questionId}")
    Flowable<CommonResponse<Boolean>> deleteFaq(@Path("questionId") long questionId);

    /**
     * Both ids are long path segments, and the call returns a Boolean.
     */
    @DELETE("/project-zqb-ep-fdd/app/projects/{projectId}/live/room/{roomId}")
    Flowable<CommonResponse<Boolean>> deleteLiveRoom(@Path("projectId") long projectId, @Path("roomId") long roomId);

    /**
     * Relative path in which the String newsId is percent-encoded into its own segment.
     */
    @DELETE("project-zqb-ep-fdd/app/projects/{projectId}/dynamics/{newsId}")
    Flowable<CommonResponse<Boolean>> deleteNewHouseCircle(@Path("projectId") long projectId, @Path("newsId") String newsId);

    /**
     * Deletion through POST, sending the same ProjectTagRequest body type that addProjectTag
     * sends.
     */
    @POST("/project/project/tag/delete")
    Flowable<CommonResponse<Object>> deleteProjectTag(@Body ProjectTagRequest request);

    /**
     * DELETE on the group URL that editWechatGroup4Project posts to.
     */
    @DELETE("/personal/ddxf/project/{projectId}/wechatGroup/{wechatGroupId}")
    Flowable<CommonResponse<Boolean>> deleteWechatGroup4Project(@Path("projectId") long projectId, @Path("wechatGroupId") long wechatGroupId);

    /**
     * Edits are a POST to a fixed path, so the question being edited must be identified inside
     * EditFaqRequest.
     */
    @POST("/project/project/question/edit")
    Flowable<CommonResponse<Boolean>> editFaq(@Body EditFaqRequest request);

    /**
     * Separate edit path for the select status, with its own FaqFavoriteRequest type.
     */
    @POST("/project/project/question/selectStatus/edit")
    Flowable<CommonResponse<Boolean>> editFaqFavoriteStatus(@Body FaqFavoriteRequest request);

    /**
     * PUT to the same relative URL that deleteNewHouseCircle targets. Like commentHouseCircle, it
     * returns a String.
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/dynamics/{newsId}")
    Flowable<CommonResponse<String>> editNewHouseCircle(@Path("projectId") long projectId, @Path("newsId") String newsId, @Body HouseCircleInput data);

    /**
     * Edits are a POST to the group's own URL, while creation posts to the collection path with a
     * trailing slash.
     */
    @POST("/personal/ddxf/project/{projectId}/wechatGroup/{wechatGroupId}")
    Flowable<CommonResponse<Boolean>> editWechatGroup4Project(@Path("projectId") long projectId, @Path("wechatGroupId") long wechatGroupId, @Body AddWechatGroup4ProjectReq req);

    /**
     * The placeholder is named id here instead of settlementId, but it fills the same position
     * after /trade/settlement/ as in the other settlement paths.
     */
    @PUT("/trade/settlement/{id}")
    Flowable<CommonResponse<Integer>> enablePackage(@Path("id") long id, @Body PackageSettlementInput input);

    /**
     * Audit info keyed by coupon id under /award/coupon.
     */
    @GET("/award/coupon/{couponId}/auditInfo")
    Flowable<CommonResponse<CouponAuditInfoResp>> financeAudit(@Path("couponId") long couponId);

    /**
     * Returns a plain list of cost and expense entries for the project, not a paged result.
     */
    @GET("/trade/budget/cost/expense/{projectId}")
    Flowable<CommonResponse<List<ProjectBudgetCostExpenseResp>>> getBudgetCostExpense(@Path("projectId") long projectId);

    /**
     * Paged budget list. Filter and page keys come from params.
     */
    @GET("/award/budget/list")
    Flowable<CommonResponse<PageBusinessResultOutput<CouponBudgetEntity>>> getBudgetList(@QueryMap Map<String, String> params);

    /**
     * Paged list of deal-coupon activities, alongside getCashCouponCodeList, which pages the
     * records under the same prefix.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/deal-coupons")
    Flowable<CommonResponse<PageBusinessResultOutput<DealCouponInfoResp>>> getCashCouponList(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * Same URL as getCashStatistics, parsed as CouponStatistics instead of CashStatisticsDto.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/deal-coupons/statistics")
    Flowable<CommonResponse<CouponStatistics>> getCashCouponStatistics(@Path("projectId") long projectId);

    /**
     * Reads one city plan as CityOperationPlanOutput. updateCityBusinessPlan sends a
     * CityOperationPlanInput, not this output type.
     */
    @GET("/trade/operation-plan/city/{cityOperatePlanId}")
    Flowable<CommonResponse<CityOperationPlanOutput>> getCityBusinessPlan(@Path("cityOperatePlanId") long cityOperatePlanId);

    /**
     * branchIds is a single String, so several ids must be joined by the caller before the call. A
     * null branchIds drops that parameter, while planMonth is primitive and always sent.
     */
    @GET("/trade/operation-plan/city/reference")
    Flowable<CommonResponse<CityOperatePlanReferenceResp>> getCityPlanReference(@Query("branchIds") String branchIds, @Query("planMonth") long planMonth);

    /**
     * Commission statistics, with projectId sent as a query parameter rather than a path segment.
     */
    @GET("/trade/commission/project/statistics")
    Flowable<CommonResponse<CommissionStatisticsResp>> getCommissionStatistics(@Query("projectId") long projectId);

    /**
     * Lists cooperation plans for a project as a plain list.
     */
    @GET("/project/project/business/list")
    Flowable<CommonResponse<List<CooperationPlanDto>>> getCooperationPlans(@Query("projectId") long projectId);

    /**
     * projectId goes in the path, and any params entries are added as query parameters.
     */
    @GET("/award/project/{projectId}/couponStatistics")
    Flowable<CommonResponse<CouponStatistics>> getCouponStatistics(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * Deal-coupon statistics under /award/deal, a different path and type from the project-scoped
     * getCashCouponStatistics.
     */
    @GET("/award/deal/{projectId}/couponStatistics")
    Flowable<CommonResponse<DealCouponStatisticInfo>> getDealCouponStatistic(@Path("projectId") long projectId);

    /**
     * Statistics under the bac-discounts segment for one project.
     */
    @GET("/award/bac-discounts/{projectId}/statistics")
    Flowable<CommonResponse<DeveloperDiscountStatisticEntity>> getDeveloperDiscountStatistic(@Path("projectId") long projectId);

    /**
     * FAQ list filtered by params. It returns a response object rather than a bare list.
     */
    @GET("/project/project/question/list")
    Flowable<CommonResponse<FaqListResponse>> getFaqList(@QueryMap Map<String, String> params);

    /**
     * No inputs; the list of FaqThemeEntity values comes back directly.
     */
    @GET("/project/project/question/tag/list")
    Flowable<CommonResponse<List<FaqThemeEntity>>> getFaqThemeList();

    /**
     * Returns plain strings rather than FAQ entities.
     */
    @GET("/project/project/question/common/list")
    Flowable<CommonResponse<List<String>>> getHotFaqList();

    /**
     * projectId is an int here, while most project ids in this interface are long.
     */
    @GET("/project/project/house/{projectId}/buildingNos")
    Flowable<CommonResponse<List<HouseBuildingVo>>> getHouseBuildingList(@Path("projectId") int projectId);

    /**
     * Relative path with no inputs.
     */
    @GET("project-zqb-ep-fdd/app/projects/dynamics/themes")
    Flowable<CommonResponse<List<HouseCircleThemeVo>>> getHouseCircleThemeList();

    /**
     * The parameters come in the order videoId, projectId, the reverse of the placeholders.
     * Binding is by name, so getHouseVideoShareInfo(12, 34L) requests projects/34/videos/12/share.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/videos/{videoId}/share")
    Flowable<CommonResponse<ShareVideoInfo>> getHouseVideoShareInfo(@Path("videoId") int videoId, @Path("projectId") long projectId);

    /**
     * Relative path with no inputs, returning the tag list.
     */
    @GET("project-zqb-ep-fdd/app/projects/videos/tags")
    Flowable<CommonResponse<List<HouseVideoTag>>> getHouseVideoTag();

    /**
     * Detail of one room. getLiveShareInfo reads the same URL with /share appended.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/live/room/{roomId}")
    Flowable<CommonResponse<QueryLiveRoomDetailResponse>> getLiveRoomDetail(@Path("projectId") long projectId, @Path("roomId") long roomId);

    /**
     * Share data for one room, parsed into a different type from the room detail.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/live/room/{roomId}/share")
    Flowable<CommonResponse<LiveShareInfo>> getLiveShareInfo(@Path("projectId") long projectId, @Path("roomId") long roomId);

    /**
     * Marketing center statistics for one project.
     */
    @GET("/award/project/{projectId}/marketingCenter")
    Flowable<CommonResponse<MarketCenterStatisticsDataResp>> getMarketingCenterStatistics(@Path("projectId") long projectId);

    /**
     * Reads one dynamic by String id from /project/ddxf/dynamic, while the list comes from the
     * relative projects/dynamics path.
     */
    @GET("/project/ddxf/dynamic/{houseCircleId}")
    Flowable<CommonResponse<HouseCircleOutput>> getNewHouseCircle(@Path("houseCircleId") String houseCircleId);

    /**
     * Relative path in which the params entries become query parameters through the string
     * converter.
     */
    @GET("project-zqb-ep-fdd/app/projects/dynamics")
    Flowable<CommonResponse<HouseCircleListOutOption>> getNewHouseCircleList(@QueryMap Map<String, Object> queryParams);

    /**
     * Reads one package from /ddxf/package/info. queryPackageDetail reads from /trade/settlement
     * instead.
     */
    @GET("/ddxf/package/info/{packageId}")
    Flowable<CommonResponse<PackageInfoOutput>> getPackageDetail(@Path("packageId") long packageId);

    /**
     * Progress info keyed by project id in the path.
     */
    @GET("/project/progress/{projectId}")
    Flowable<CommonResponse<ProjectProgressInfo>> getProjectProgressInfo(@Path("projectId") long projectId);

    /**
     * Paged project-level receipt alerts. getReceiptAlertOrders pages order-level alerts, and
     * getReceiptAlertProjectSummary returns a summary.
     */
    @GET("/trade/receipt/alert/project")
    Flowable<CommonResponse<PageResultOutput<ProjectReceiptAlertResp>>> getProjectReceiptAlerts(@QueryMap Map<String, Object> params);

    /**
     * Paging is explicit: pageNo and pageSize are primitives and always sent, for example
     * pageNo=1&pageSize=20&projectId=9.
     */
    @GET("/ddxf/market/dailies")
    Flowable<CommonResponse<SalesDailyListPageOutput>> getProjectSales(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("projectId") long projectId);

    /**
     * Plain list of week entries filtered by params.
     */
    @GET("/project/sop/project/list")
    Flowable<CommonResponse<List<ProjectSopWeekInfo>>> getProjectSopWeekInfo(@QueryMap Map<String, String> params);

    /**
     * Order-level paged counterpart of getProjectReceiptAlerts.
     */
    @GET("/trade/receipt/alert/order")
    Flowable<CommonResponse<PageResultOutput<OrderReceiptAlertResp>>> getReceiptAlertOrders(@QueryMap Map<String, Object> params);

    /**
     * Both arguments are boxed, so a null projectId or factoringFlag drops that query parameter
     * instead of failing the request.
     */
    @GET("/trade/receipt/alert/project/summary")
    Flowable<CommonResponse<ReceiptAlertSummaryResp>> getReceiptAlertProjectSummary(@Query("projectId") Long projectId, @Query("factoringFlag") Integer factoringFlag);

    /**
     * estateId is a boxed Long query value, so passing null omits it.
     */
    @GET("/trade/receipt/project/statistics")
    Flowable<CommonResponse<ProjectReceiptStatisticsResp>> getReceiptProjectStatstics(@Query("estateId") Long estateId);

    /**
     * Relative organization path with no leading slash, unlike the absolute one in
     * listProjectUserDirectResource.
     */
    @GET("organization-zqb-ep-fdd/projects/{projectId}/channel-staff")
    Flowable<CommonResponse<List<SelectSellerInfo>>> getSelectSellerList(@Path("projectId") long projectId);

    /**
     * Paged share-coupon activities, returned in the same result type as
     * getGuideActivityListByPage.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons")
    Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp>>> getShareActivities(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * Share-coupon counterpart of getCouponCodeList, with the same inputs and paged
     * GuideGainRecordDto result.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/records")
    Flowable<CommonResponse<PageBusinessResultOutput<GuideGainRecordDto>>> getShareCouponCodeList(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * Share-coupon statistics, parsed into the same CouponStatistics type as the guide-coupon
     * statistics.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/statistics")
    Flowable<CommonResponse<CouponStatistics>> getShareCouponStatistics(@Path("projectId") long projectId);

    /**
     * Relative channel path. Search criteria travel in params.
     */
    @GET("channel-zqb-ep-fdd/stores/projects/{projectId}")
    Flowable<CommonResponse<StoreSummaryResponse>> getStoreByKeyword(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * Fixed URL with no inputs, returning a StoreDataInfo.
     */
    @GET("/personal/ddxf/store/data")
    Flowable<CommonResponse<StoreDataInfo>> getStoreDataStatistics();

    /**
     * One-argument overload of getTargetMonthly. It sends only projectOperatePlanId as a query
     * parameter.
     */
    @GET("/data/operation-plan/progress/project")
    Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(@Query("projectOperatePlanId") long projectOperatePlanId);

    /**
     * Returns a single group object, not a list as getWechatGroup4Project does.
     */
    @GET("/personal/ddxf/project/{projectId}/wechatGroup/validWcg")
    Flowable<CommonResponse<WechatGroup>> getValidWechatGroup4Project(@Path("projectId") long projectId);

    /**
     * List of visit gifts for one project.
     */
    @GET("/award/project/visitGift/{projectId}")
    Flowable<CommonResponse<List<VisitGiftEntity>>> getVisitGiftList(@Path("projectId") long projectId);

    /**
     * All groups attached to the project, returned as a list.
     */
    @GET("/personal/ddxf/project/{projectId}/wechatGroup/list")
    Flowable<CommonResponse<List<WechatGroup>>> getWechatGroup4Project(@Path("projectId") long projectId);

    /**
     * Absolute path with the organization prefix. params supplies the filters.
     */
    @GET("/organization-zqb-ep-fdd/user/resource/direct")
    Flowable<CommonResponse<List<UserDirectResourceResponse>>> listProjectUserDirectResource(@QueryMap Map<String, Object> params);

    /**
     * Creates a dynamic under the project's relative dynamics path. It returns an Integer, unlike
     * the String returned by editNewHouseCircle.
     */
    @POST("project-zqb-ep-fdd/app/projects/{projectId}/dynamics")
    Flowable<CommonResponse<Integer>> postNewHouseCircle(@Path("projectId") long projectId, @Body HouseCircleInput data);

    /**
     * The String imCloudId is percent-encoded into its path segment.
     */
    @GET("/project/project/question/imAuto/{imCloudId}/list")
    Flowable<CommonResponse<List<FaqListEntity>>> queryImAutoQuestionList(@Path("imCloudId") String imCloudId);

    /**
     * Paged room list in which the params entries become query parameters.
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/live/room/list")
    Flowable<CommonResponse<PageResultOutput<QueryLiveRoomResponse>>> queryLiveList(@Path("projectId") long projectId, @QueryMap Map<String, String> params);

    /**
     * Detail of one settlement. The paged list below returns the same SettlementDetailDto type.
     */
    @GET("/trade/settlement/{settlementId}")
    Flowable<CommonResponse<SettlementDetailDto>> queryPackageDetail(@Path("settlementId") long settlementId);

    /**
     * Paged settlement list at the collection URL that addNewPackage posts to.
     */
    @GET("/trade/settlement")
    Flowable<CommonResponse<PageResultOutput<SettlementDetailDto>>> queryPackageList(@QueryMap Map<String, Object> params);

    /**
     * Paged package list from the /ddxf/package side.
     */
    @GET("/ddxf/package/user/list")
    Flowable<CommonResponse<PageResultOutput<PackageListItem>>> queryPackageListByUser(@QueryMap Map<String, Object> params);

    /**
     * Relative path with a trailing slash that returns the project's rule set. saveReferralRule
     * and saveGuideRule write single rules beneath it.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/rules/")
    Flowable<CommonResponse<AppProjectRuleDto>> queryProjectRule(@Path("projectId") long projectId);

    /**
     * Selling points filtered by params.
     */
    @GET("/project/selling/point/list")
    Flowable<CommonResponse<List<SellPointInfo>>> queryProjectSellingPointList(@QueryMap Map<String, Object> params);

    /**
     * No inputs; returns the tag list.
     */
    @GET("/project/selling/point/tag/list")
    Flowable<CommonResponse<List<SellPointTagInfo>>> queryProjectSellingPointTagList();

    /**
     * Saves a selling point from SellingPointRequest.
     */
    @POST("/project/selling/point/save")
    Flowable<CommonResponse<Boolean>> saveProjectSellingPoint(@Body SellingPointRequest request);

    /**
     * The project id goes in the path, and the response is typed as Object.
     */
    @POST("/award/project/{projectId}/main-push-coupon")
    Flowable<CommonResponse<Object>> setMainCoupon(@Path("projectId") long projectId, @Body MainCouponRequest request);

    /**
     * status is a long path segment, so status 1 for group 8 posts to .../wechatGroup/8/1. There
     * is no body, so Retrofit sends an empty one.
     */
    @POST("/personal/ddxf/project/{projectId}/wechatGroup/{wechatGroupId}/{status}")
    Flowable<CommonResponse<Boolean>> setWechatGroupPublicStatus(@Path("projectId") long projectId, @Path("wechatGroupId") long wechatGroupId, @Path("status") long status);

    /**
     * PUT on the presentation sub-resource of a settlement, with SettlementAgentPresentationDto as
     * the body.
     */
    @PUT("/trade/settlement/{settlementId}/presentation")
    Flowable<CommonResponse<Integer>> settingAgentShow(@Path("settlementId") long settlementId, @Body SettlementAgentPresentationDto presentation);

    @PUT("/award/project/visitGift/activityStatus/{activityId}/{status}")
    Flowable<CommonResponse<Long>> updateVisitGiftStatus(@Path("activityId") long activityId, @Path("status") int status);
}
