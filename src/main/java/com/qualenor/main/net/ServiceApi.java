/*
 * Declares the HTTP endpoints of the main module as a Retrofit interface, from which Retrofit
 * builds a client that turns each method call into one request. Every method returns an RxJava
 * Flowable wrapping CommonResponse of the parsed body type, so the request starts when the
 * Flowable is subscribed to and callers unwrap the envelope themselves. Each path begins with a
 * slash, so Retrofit resolves it against the host root of the base URL and drops any path segment
 * that the base URL carries. Arguments reach the server as path segments, single query keys, query
 * maps or a serialized request body, and the methods share no state with one another.
 */
package com.qualenor.main.net;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.entity.BannerReferralInfo;
import com.qualenor.main.entity.ExpandEstateEntity;
import com.qualenor.main.entity.ExpandEstateProgressEntity;
import com.qualenor.main.entity.GlobalSearchEntity;
import com.qualenor.main.entity.GroupReceiverInfo;
import com.qualenor.main.entity.GroupReceiverListEntity;
import com.qualenor.main.entity.IMWorkOrderResponse;
import com.qualenor.main.entity.MarketingApplyResponse;
import com.qualenor.main.entity.MarketingOperationEntity;
import com.qualenor.main.entity.TeamExpandListResponse;
import com.qualenor.main.entity.TicketInfo;
import com.qualenor.main.entity.TimAccountInfo;
import com.qualenor.main.entity.UnreadNoticeInfo;
import com.qualenor.main.entity.UserSopMonthInfo;
import com.qualenor.main.entity.WorkTableFuncDescEntity;
import com.qualenor.main.entity.WorkTableLinkResp;
import com.qualenor.main.entity.request.AddImVisitNoteRequest;
import com.qualenor.main.entity.request.AddWorkOrderToServerRequest;
import com.qualenor.main.entity.request.QuitChatRequest;
import com.qualenor.main.entity.request.ReceiveOrderRequest;
import com.qualenor.mvvm.im.entity.TimUserInfo;
import com.quavanor.mobile.entities.BannerInfo;
import com.quavanor.mobile.entities.CouponDynamicText;
import com.quavanor.mobile.entities.FddConversationInfo;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.pop.commom.VersionUpgrade;
import com.quavanor.nh.data.resp.MetricDetailResp;
import com.quavanor.nh.data.resp.MetricMajorProgressResp;
import com.quavanor.nh.data.resp.OrgTreeResp;
import com.quavanor.nh.data.resp.TopMetricDetailResp;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.house.CollectionInput;
import com.quavanor.nh.ddxf.option.input.org.ChangeStaffInput;
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;
import com.quavanor.nh.ddxf.option.input.report.BranchMonthTargetInput;
import com.quavanor.nh.ddxf.option.input.report.MonthTargetInput;
import com.quavanor.nh.ddxf.option.input.ticket.TicketInput;
import com.quavanor.nh.ddxf.option.input.user.UserConfigurationInput;
import com.quavanor.nh.ddxf.option.output.alert.ReceiptAlertSummaryResp;
import com.quavanor.nh.ddxf.option.output.house.HouseResourceOutput;
import com.quavanor.nh.ddxf.option.output.house.ProjectListOutput;
import com.quavanor.nh.ddxf.option.output.index.IndexOutput;
import com.quavanor.nh.ddxf.option.output.org.BranchOutput;
import com.quavanor.nh.ddxf.option.output.org.RegionOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity;
import com.quavanor.nh.ddxf.option.output.report.AgentStoreSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.ChannelDataOutput;
import com.quavanor.nh.ddxf.option.output.report.CustomerSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.FinanceSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.OperationDataOutput;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.ProjectSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.ReceiptSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.ReceivableSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.ReceivableTrendOutput;
import com.quavanor.nh.ddxf.option.output.report.SummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;
import com.quavanor.nh.ddxf.option.output.report.UnReceiptSummaryOutput;
import com.quavanor.nh.ddxf.option.output.ticket.TicketAttachResp;
import com.quavanor.nh.ddxf.option.output.ticket.TicketDetailResp;
import com.quavanor.nh.ddxf.option.output.ticket.TicketResp;
import com.quavanor.nh.ddxf.option.output.ticket.TicketTrackResp;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;
import com.quavanor.nh.ddxf.option.output.user.CommonMessageOutput;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;
import com.quavanor.nh.ddxf.option.output.user.UserConfigOutput;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.quavanor.nh.ddxf.option.output.working.WorkOrderOutput;
import com.quavanor.nh.ddxf.pojo.house.Flat;
import com.quavanor.nh.ddxf.pojo.house.House;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;
import com.prinonia.mobile.epc.entity.UserAppResourceResponse;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method's verb,
 * path, parameter annotations and return type together form its contract, and changing any of them
 * changes the request or how the reply is parsed. A converter able to build each listed body type
 * must be registered on the Retrofit instance. Where a parameter is boxed (Integer, Long, String),
 * passing null drops that query key. Primitive parameters can never be null, so they are always
 * sent, and 0 goes out literally as 0.
 */
public interface ServiceApi {


    /**
     * Bare GET with no parameters, so every call sends the identical request; the reply is parsed
     * as a list of CarrierResponse. The fixed segment carrier sits under the same /user prefix as
     * getUserInfo.
     */
    @GET("/organization-zqb-ep-fdd/user/carrier")
    Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList();

    /**
     * userId is written into the {userId} segment as decimal text, for example 1024 gives
     * /organization-zqb-ep-fdd/user/1024. Because it is a primitive long, the segment is always
     * filled.
     */
    @GET("/organization-zqb-ep-fdd/user/{userId}")
    Flowable<CommonResponse<UserInfoOutput>> getUserInfo(@Path("userId") long userId);

    /**
     * 退出登录
     *
     * @param deviceReportInput
     * @return
     */
    @POST("/organization-zqb-ep-fdd/logout")
    Flowable<CommonResponse<Boolean>> logout(@Body DeviceReportInput deviceReportInput);

    /**
     * 报备移动设备
     *
     * @param deviceReportInput
     * @return
     */
    @POST("/ddxf/push/report/device")
    Flowable<CommonResponse<Integer>> postPush(@Body DeviceReportInput deviceReportInput);

    /**
     * 获取首页数据
     *
     * @return
     */
    @GET("/ddxf/index/data")
    Flowable<CommonResponse<IndexOutput>> getIndexData();

    /**
     * 获取权限
     *
     * @return
     */
    @GET("/organization-zqb-ep-fdd/user/resource-tree")
    Flowable<CommonResponse<UserResourceTreeResponse>> getUserResourceTree();

    /**
     * 获取权限
     *
     * @param roleId
     * @return
     */
    @GET("/organization-zqb-ep-fdd/user/resource/app/{roleId}")
    Flowable<CommonResponse<UserAppResourceResponse>> getUserResource(@Path("roleId") String roleId);

    /**
     * 获取项目列表
     *
     * @return
     */
    @GET("/ddxf/house/list")
    Flowable<CommonResponse<List<House>>> getHouseList();

    /**
     * 获取项目列表
     *
     * @param orgId
     * @return
     */
    @GET("/ddxf/house/list")
    Flowable<CommonResponse<List<House>>> getHouseList(@Query("orgId") long orgId);

    /**
     * 获取楼盘户型
     *
     * @param houseId
     * @return
     */
    @GET("/ddxf/house/flats")
    Flowable<CommonResponse<List<Flat>>> getFlatList(@Query("houseId") int houseId);

    /**
     * 获取校验未读消息
     *
     * @return
     */
    @GET("/ddxf/user/reddot/unread")
    Flowable<CommonResponse<UnreadNoticeInfo>> getNoticeUnreadMsg();

    /**
     * Each map entry becomes one query pair in the map's iteration order, for example entries a=1
     * and b=2 give ?a=1&b=2. Retrofit throws IllegalArgumentException for a null key or value in a
     * query map, so absent filters must be left out of the map rather than stored as null.
     */
    @GET("/project/sop/user/month/score")
    Flowable<CommonResponse<UserSopMonthInfo>> getUserSopMonthInfo(
            @QueryMap Map<String, String> params
    );

    /**
     * 获取投诉单列表
     *
     * @param inputMap
     * @return
     */
    @GET("/infrastructure/ticket/tickets")
    Flowable<CommonResponse<PageResultOutput<TicketResp>>> getTicketList(
            @QueryMap Map<String, Object> inputMap
    );


    /**
     * 添加投诉单
     *
     * @param input
     * @return
     */
    @POST("/ticket-ip-fdd/tickets")
    Flowable<CommonResponse<Long>> addTicket(@Body TicketInput input);

    /**
     * 获取投诉单详情
     *
     * @param ticketId
     * @return
     */
    @GET("/ticket-ip-fdd/tickets/{ticketId}")
    Flowable<CommonResponse<TicketDetailResp>> getTicketDetail(@Path("ticketId") long ticketId);

    /**
     * 获取投诉单追踪记录
     *
     * @param ticketId
     * @return
     */
    @GET("/ticket-ip-fdd/tickets/tracks")
    Flowable<CommonResponse<List<TicketTrackResp>>> listTicketTracks(@Query("ticketId") long ticketId);

    /**
     * 获取投诉单附件
     *
     * @param inputMap
     * @return
     */
    @GET("/ticket-ip-fdd/ticket/attach")
    Flowable<CommonResponse<List<TicketAttachResp>>> listAttaches(@QueryMap Map<String, Object> inputMap);

    /**
     * Hits the same path as listAttaches but sends only ticketId as a single query key, so it
     * matches listAttaches called with a one-entry map holding that key. Both parse the reply as a
     * list of TicketAttachResp.
     */
    @GET("/ticket-ip-fdd/ticket/attach")
    Flowable<CommonResponse<List<TicketAttachResp>>> getTicketAttaches(@Query("ticketId") long ticketId);

    /**
     * 获取月度运营数据
     *
     * @return
     */
    @GET("/ddxf/report/operation")
    Flowable<CommonResponse<OperationalDataOutput>> getMonthOperationalData(
            @QueryMap Map<String, Object> inputMap
    );

    /**
     * Unlike the Object-valued operation reports beside it, this query map is typed String to
     * String, so the caller must turn numeric filters into text before putting them in the map.
     */
    @GET("/ddxf/report/customer/summary")
    Flowable<CommonResponse<CustomerSummaryOutput>> getCustomerData(
            @QueryMap Map<String, String> inputMap
    );

    /**
     * The map is Object-valued, so Retrofit passes each value through its string converter; by
     * default that is toString, so a Long 5 is sent as 5 and a Boolean as true or false.
     */
    @GET("/ddxf/report/operation/data")
    Flowable<CommonResponse<OperationDataOutput>> getProjectOperationData(
            @QueryMap Map<String, Object> inputMap
    );

    /**
     * 获取楼盘汇总数据
     *
     * @param input
     * @return
     */
    @GET("/ddxf/report/house/summary")
    Flowable<CommonResponse<SummaryOutput>> getHouseOver(
            @QueryMap HashMap<String, String> input
    );

    /**
     * 获取工作台功能说明
     *
     * @return
     */
    @GET("/market_dev/works/function-descriptions")
    Flowable<CommonResponse<List<WorkTableFuncDescEntity>>> getWorkTableFuncDesc();

    /**
     * 获取最新版本
     *
     * @param params
     * @return
     */
    @GET("/appmgr.ip.fdd/app/rule/check")
    Flowable<CommonResponse<VersionUpgrade>> getNewVersion(@QueryMap Map<String, String> params);

    /**
     * 获取工单列表
     *
     * @return
     */
    @GET("/ddxf/work/order")
    Flowable<CommonResponse<WorkOrderOutput>> getWorkOrderList();

    /**
     * 获取工作消息
     *
     * @return
     */
    @GET("/ddxf/work/message")
    Flowable<CommonResponse<List<CommonMessage>>> getWorkMessageList();

    /**
     * 获取系统公告列表
     *
     * @return
     */
    @GET("/ddxf/system/message")
    Flowable<CommonResponse<CommonMessageOutput>> getSystemMessage(
            @QueryMap Map<String, String> inputMap
    );

    /**
     * 获取通知消息
     *
     * @param input
     * @return
     */
    @GET("/ddxf/user/notice")
    Flowable<CommonResponse<CommonMessageOutput>> getMessage(
            @QueryMap Map<String, String> input
    );

    /**
     * 获取项目成交量
     *
     * @return
     */
    @GET("/ddxf/report/project/summary")
    Flowable<CommonResponse<ProjectSummaryOutput>> getProjectData(
            @QueryMap Map<String, String> input
    );

    /**
     * 配置属性
     *
     * @param input
     * @return
     */
    @POST("/ddxf/user/config")
    Flowable<CommonResponse<Integer>> config(@Body UserConfigurationInput input);

    /**
     * Reads the configuration list, while config writes a UserConfigurationInput body. Reading
     * uses /ddxf/user/config/list and writing uses /ddxf/user/config, so the two calls do not
     * share a path.
     */
    @GET("/ddxf/user/config/list")
    Flowable<CommonResponse<List<UserConfigOutput>>> getUserConfig();

    /**
     * 获取销售渠道数据
     *
     * @return
     */
    @GET("/ddxf/report/channel/summary")
    Flowable<CommonResponse<ChannelDataOutput>> getChannelData(
            @QueryMap Map<String, String> input
    );

    /**
     * 获取目标月
     *
     * @return
     */
    @GET("/ddxf/report/target/month")
    Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(
            @Query("month") long time
    );

    /**
     * 获取筛选出的经纪门店数据
     *
     * @param params
     * @return
     */
    @GET("/ddxf/report/stores")
    Flowable<CommonResponse<List<AgentStoreSummaryOutput>>> getStoreList(@QueryMap Map<String, Object> params);

    /**
     * 获取组织架构数据
     *
     * @return
     */
    @GET("/ddxf/org/manage/branch")
    Flowable<CommonResponse<List<BranchOutput>>> getOrgList();

    /**
     * Region listing takes an Object-valued query map, while the branch listing above it takes no
     * arguments. Any narrowing of the region list therefore depends only on the entries the caller
     * puts in params.
     */
    @GET("/ddxf/org/manage/region")
    Flowable<CommonResponse<List<RegionOutput>>> getOrgRegionList(
            @QueryMap Map<String, Object> params
    );

    /**
     * 修改小组人员数
     *
     * @return
     */
    @POST("/ddxf/org/manage/branch/edit")
    Flowable<CommonResponse<Integer>> changeBranchStaffNum(@Body ChangeStaffInput input);

    /**
     * 获取未回款汇总
     *
     * @param inputMap
     * @return
     */
    @GET("/ddxf/report/unreceipt/summary")
    Flowable<CommonResponse<UnReceiptSummaryOutput>> getUnReceiptSummary(
            @QueryMap Map<String, Object> inputMap
    );

    /**
     * 获取本月回款
     *
     * @return
     */
    @GET("/ddxf/report/receipt/summary")
    Flowable<CommonResponse<ReceiptSummaryOutput>> getReceiptSummary(
            @Query("branchId") long branchId,
            @Query("time") long time
    );

    /**
     * Sends the same branchId and time pair as getReceiptSummary, as two query keys. Both are
     * primitive longs, so both are always present in the URL, even when their value is 0.
     */
    @GET("/ddxf/report/receivable/summary")
    Flowable<CommonResponse<ReceivableSummaryOutput>> getReceivableSummary(
            @Query("branchId") long branchId,
            @Query("time") long time
    );

    /**
     * 获取回款总趋势
     *
     * @return
     */
    @GET("/ddxf/report/receivable/trend")
    Flowable<CommonResponse<List<ReceivableTrendOutput>>> getReceivableTrend(
            @QueryMap Map<String, Object> inputMap
    );

    /**
     * 获取客户回款统计
     *
     * @return
     */
    @GET("/ddxf/report/finance/summary")
    Flowable<CommonResponse<FinanceSummaryOutput>> getFinanceData(
            @QueryMap Map<String, String> input
    );

    /**
     * 获取项目列表
     *
     * @return
     */
    @GET("/ddxf/project")
    Flowable<CommonResponse<PageResultOutput<ProjectDetailOutput>>> getProjectList(
            @QueryMap Map<String, String> input
    );

    /**
     * Has the same String query-map shape as getProjectList but calls /project/project. Each page
     * item is parsed as ProjectListEntity rather than ProjectDetailOutput, so the two paged
     * results cannot be swapped for one another.
     */
    @GET("/project/project")
    Flowable<CommonResponse<PageResultOutput<ProjectListEntity>>> getPMProjectList(
            @QueryMap Map<String, String> input
    );

    /**
     * 分享合作详情
     *
     * @param projectId
     * @param input
     * @return
     */
    @GET("/project/ddxf/share/{projectId}")
    Flowable<CommonResponse<SharePreView>> queryShareInfo(@Path("projectId") int projectId, @QueryMap Map<String, Object> input);

    /**
     * 获取楼盘列表
     *
     * @param orgId
     * @return
     */
    @GET("/ddxf/house/list")
    Flowable<CommonResponse<ProjectListOutput>> getProjectList(@Query("orgId") long orgId);

    /**
     * 获取楼盘资源
     *
     * @return
     */
    @GET("/ddxf/house/resource")
    Flowable<CommonResponse<HouseResourceOutput>> getHouseResource(
            @Query("projectId") int projectId
    );

    /**
     * 月度目标设定提交
     *
     * @return
     */
    @POST("/ddxf/report/target")
    Flowable<CommonResponse<Integer>> updateMonthTarget(@Body MonthTargetInput monthTargetInput);

    /**
     * 获取公告有权限的楼盘
     *
     * @return
     */
    @GET("/ddxf/user/org/list")
    Flowable<CommonResponse<List<OrgModel>>> getHousePermission();

    /**
     * 获取所有的角色
     *
     * @return
     */
    @GET("/ddxf/user/org/role")
    Flowable<CommonResponse<List<OrgModel>>> getOrgRoles();

    /**
     * 收藏楼盘
     *
     * @param collectionInput
     * @return
     */
    @POST("/ddxf/user/collection")
    Flowable<CommonResponse<Integer>> collectHouse(@Body CollectionInput collectionInput);

    /**
     * 获取楼盘圈未读消息总数
     *
     * @return
     */
    @GET("/ddxf/house/circle/message/unread/total")
    Flowable<CommonResponse<Integer>> getHouseCircleUnreadMsg();

    /**
     * Bare GET, the first of the /projectoperation/im endpoints listed below. The conversation
     * list is parsed as FddConversationInfo items inside the envelope.
     */
    @GET("/projectoperation/im/conversation/list")
    Flowable<CommonResponse<List<FddConversationInfo>>> getIMConversationList();

    /**
     * Posts the BranchMonthTargetInput as the serialized body to /ddxf/branch/target. This is a
     * different path from the /ddxf/report/target used by updateMonthTarget with MonthTargetInput.
     */
    @POST("/ddxf/branch/target")
    Flowable<CommonResponse<Integer>> setBranchTarget(@Body BranchMonthTargetInput branchMonthTargetInput);

    /**
     * Uses the /projectoperation ticket list and the TicketInfo type, separate from the paged
     * TicketResp list under /infrastructure/ticket. Its filters are Object-valued map entries.
     */
    @GET("/projectoperation/ticket/list")
    Flowable<CommonResponse<List<TicketInfo>>> queryTicketList(@QueryMap Map<String, Object> input);

    /**
     * The query map is typed to Integer values, so only numeric filters fit. A null value in it
     * makes Retrofit throw instead of sending the request.
     */
    @GET("/base/banner/valid")
    Flowable<CommonResponse<List<BannerInfo>>> getBannerByType(@QueryMap Map<String, Integer> input);

    /**
     * Creates a work order from the request body and returns a String in the envelope, whereas
     * addTicket returns a Long. Code that reads either result cannot treat the two alike.
     */
    @POST("/projectoperation/ticket/create")
    Flowable<CommonResponse<String>> addWorkOrderToServer(@Body AddWorkOrderToServerRequest request);

    /**
     * Takes no arguments and parses the reply into TimUserInfo from the im entity package, whereas
     * queryAccountInfo below parses into TimAccountInfo and needs a query map.
     */
    @GET("/projectoperation/im/account")
    Flowable<CommonResponse<TimUserInfo>> queryTimAccount();

    /**
     * Looks up account details through an Object-valued query map, so which account is returned
     * depends entirely on the entries the caller supplies.
     */
    @GET("/projectoperation/im/account/info")
    Flowable<CommonResponse<TimAccountInfo>> queryAccountInfo(@QueryMap Map<String, Object> input);

    /**
     * Posts a QuitChatRequest body. The Boolean arrives inside CommonResponse, so a false flag and
     * a failed envelope are separate outcomes for the caller to handle.
     */
    @POST("/projectoperation/im/group/quit")
    Flowable<CommonResponse<Boolean>> quitChat(@Body QuitChatRequest request);

    /**
     * Bare GET that returns the coupon text as one CouponDynamicText object.
     */
    @GET("/award/coupon/copy-writing")
    Flowable<CommonResponse<CouponDynamicText>> getCouponDynamicText();

    /**
     * cloudGroupId is a single query key. Because it is a String, passing null makes Retrofit
     * leave the key out instead of sending an empty value.
     */
    @GET("/projectoperation/im/sf/contact")
    Flowable<CommonResponse<Boolean>> canContactServer(@Query("cloudGroupId") String cloudGroupId);

    /**
     * Takes a String-valued query map and returns the untracked orders as one IMWorkOrderResponse.
     * A count for the sibling /untrack path is read separately by getUnReadWorkOrderNum.
     */
    @GET("/projectoperation/im/untrack/order/list")
    Flowable<CommonResponse<IMWorkOrderResponse>> getIMWorkOrderList(@QueryMap Map<String, String> input);

    /**
     * The count comes back as a boxed Long inside the envelope. Unboxing it into a primitive long
     * while it is null would throw NullPointerException.
     */
    @GET("/projectoperation/im/msg/count")
    Flowable<CommonResponse<Long>> getUnReadNum();

    /**
     * Same Long-in-envelope shape as getUnReadNum, but read from the /im/untrack/count path rather
     * than /im/msg/count.
     */
    @GET("/projectoperation/im/untrack/count")
    Flowable<CommonResponse<Long>> getUnReadWorkOrderNum();

    /**
     * Posts ReceiveOrderRequest as the body and reports the result as a Boolean in the envelope.
     * It sits under the same /projectoperation/im prefix as the untracked order list.
     */
    @POST("/projectoperation/im/receive/order")
    Flowable<CommonResponse<Boolean>> receiveOrder(@Body ReceiveOrderRequest receiveOrderRequest);

    /**
     * Posts AddImVisitNoteRequest under the /broa/realtor prefix, which is a different service
     * path from the /projectoperation/im calls around it.
     */
    @POST("/broa/realtor/record/add")
    Flowable<CommonResponse<Boolean>> addImVisitNote(@Body AddImVisitNoteRequest addImVisitNoteRequest);

    /**
     * Marketing operation data is filtered only by String entries of input and is parsed as a
     * single MarketingOperationEntity.
     */
    @GET("/market_dev/operations")
    Flowable<CommonResponse<MarketingOperationEntity>> getMarketingOperationData(@QueryMap Map<String, String> input);

    /**
     * branchId is a primitive long and the only query key, so every call names a branch; this
     * signature cannot leave it out.
     */
    @GET("/trade/receipt/alert/branch/summary")
    Flowable<CommonResponse<ReceiptAlertSummaryResp>> getReceiptAlertBranchSummary(@Query("branchId") long branchId);

    /**
     * Bare GET that parses the reply as a list of BannerReferralInfo. It takes no type filter,
     * unlike getBannerByType.
     */
    @GET("/customer/ddxf/referral-guide/list")
    Flowable<CommonResponse<List<BannerReferralInfo>>> getReferralBannerInfo();


    /**
     * Results come back paged as PageResultOutput of GlobalSearchEntity. The search text and any
     * paging values must travel as String entries of input, because the signature has no other
     * parameters.
     */
    @GET("/customer/search/business/order")
    Flowable<CommonResponse<PageResultOutput<GlobalSearchEntity>>> globalSearch(@QueryMap Map<String, String> input);

    /**
     * 获取指标Top数据信息
     *
     * @return
     */
    @GET("/data/metric/top/data")
    Flowable<CommonResponse<TopMetricDetailResp>> getMetricTopData(
            @Query("orgType") Integer orgType,
            @Query("orgId") Long orgId,
            @Query("time") Long time
    );

    /**
     * 获取指标数据信息
     *
     * @param orgId
     * @param orgType
     * @return
     */
    @GET("/data/metric/data")
    Flowable<CommonResponse<MetricDetailResp>> getMetricData(@Query("orgType") Integer orgType, @Query("orgId") Long orgId,
                                                             @Query("time") Long time);

    /**
     * 获取核心指标进展
     *
     * @param orgId
     * @param orgType
     * @param dataType
     * @return
     */
    @GET("/data/metric/major/progress")
    Flowable<CommonResponse<MetricMajorProgressResp>> getMetricMajorProgress(
            @Query("orgType") Integer orgType, @Query("orgId") Long orgId,
            @Query("dataType") Integer dataType, @Query("time") Long time);

    /**
     * 获取用户组织树
     *
     * @param roleKey
     * @return
     */
    @GET("/data/user/org/tree")
    Flowable<CommonResponse<List<OrgTreeResp>>> getUserOrgTree(@Query("roleKey") String roleKey);


    /**
     * 线索
     */
    @GET("/broa/realtor/interested/info")
    Flowable<CommonResponse<List<GroupReceiverInfo>>> getReceiversInfo(@QueryMap Map<String, String> input);

    /**
     * estateId is a primitive long and is always sent. The reply is parsed as a list of
     * GroupReceiverListEntity, not as a number, even though the path ends in count.
     */
    @GET("/broa/realtor/interested/count")
    Flowable<CommonResponse<List<GroupReceiverListEntity>>> groupReceiverList(@Query("estateId") long estateId);

    /**
     * 工作台
     */
    @GET("/market_dev/works/brief-report-data")
    Flowable<CommonResponse<ExpandEstateEntity>> getExpandInfo(@QueryMap Map<String, String> input);

    /**
     * This is the first of three work-table calls that share the TeamExpandListResponse type. This
     * one reads the member view of team achievement using String query entries.
     */
    @GET("/market_dev/works/team-achievement/member")
    Flowable<CommonResponse<TeamExpandListResponse>> getMemberTeamExpandData(@QueryMap Map<String, String> input);


    /**
     * Takes the same input shape and returns the same response type as getMemberTeamExpandData,
     * but reads the branch view from a sibling path.
     */
    @GET("/market_dev/works/team-achievement/branch")
    Flowable<CommonResponse<TeamExpandListResponse>> getBranchTeamExpandData(@QueryMap Map<String, String> input);

    /**
     * Third reader of TeamExpandListResponse, using the member-achievement-data path. Callers can
     * swap among the three only because the parsed type is the same.
     */
    @GET("/market_dev/works/member-achievement-data")
    Flowable<CommonResponse<TeamExpandListResponse>> getTeamExpandData(@QueryMap Map<String, String> input);


    /**
     * Bare GET for the funnel data, parsed as ExpandEstateProgressEntity; every call sends the
     * identical request.
     */
    @GET("/market_dev/works/funnel-data")
    Flowable<CommonResponse<ExpandEstateProgressEntity>> getExpandEstateProgress();

    /**
     * Bare GET for approval data, parsed as MarketingApplyResponse.
     */
    @GET("/market_dev/works/approval-data")
    Flowable<CommonResponse<MarketingApplyResponse>> getMarketingApplyInfo();


    /**
     * Bare GET returning the work-table links as one WorkTableLinkResp.
     */
    @GET("/market_dev/works/link")
    Flowable<CommonResponse<WorkTableLinkResp>> getWorkLinks();

}
