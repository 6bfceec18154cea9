/*
 * Declares the Retrofit endpoints for network-sales projects, customer lists and details,
 * dashboard statistics, call handling, customer transfer and notification settings. Retrofit
 * builds the implementation, and no request is sent until the returned Observable is subscribed.
 * Every result arrives inside a BaseHttpResult envelope. Paths that begin with "/" resolve from
 * the host root and ignore any path in the base URL, while paths without it are appended to the
 * base URL path. The two getCustomerDetail overloads call the same endpoint; the three-argument
 * one leaves out customerActionId when it is null, because Retrofit skips null @Query values.
 */
package com.quavanor.netking.service

import com.quavanor.mobile.entities.CommonPageBean
import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult
import com.quavanor.netking.entity.BoardDataGlanceEntity
import com.quavanor.netking.entity.HomeNetMyEntity
import com.quavanor.netking.entity.NetAgentEntity
import com.quavanor.netking.entity.NetCustomerCallEntity
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.entity.NetProjectEntity
import com.quavanor.netking.entity.NetProjectTrendEntity
import com.quavanor.netking.entity.TabStartEntity
import com.quavanor.netking.entity.WeChatLogEntity
import com.quavanor.netking.entity.shenzhen.ShenZhenPageData
import com.prinonia.mobile.epc.entity.ProjectCardDto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface NetCustomerService {

    /**
     * ToB 获取所有网销项目
     */
    @GET("/project-zqb-ep-fdd/app/projects/cards")
    fun getProjectCards(@Query("mustHaveZqb" ) mustHaveZqb : Boolean): Observable<BaseHttpResult<List<ProjectCardDto>>>?

    /**
     * ToC 获取当前用户关联的网销项目
     */
    @GET("/customer-qwb-ep-fdd/project/list")
    fun getProjectList(): Observable<BaseHttpResult<List<NetProjectEntity>>>

    /**
     * 查询项目详情
     * @param projectId 项目ID
     */
    @GET("/customer-qwb-ep-fdd/project")
    fun getProjectDetail(@Query("projectId") projectId: Long): Observable<BaseHttpResult<NetProjectEntity>>

    /**
     * 查询数据总览概况，查看对应概览数据
     * @param projectId 项目ID
     */
    @GET("/customer-qwb-ep-fdd/advertising/data_view")
    fun getNetDataGlance(@Query("projectId") projectId: Long): Observable<BaseHttpResult<BoardDataGlanceEntity>>

    /**
     * 数据看板首页 顶部tabs
     */
    @GET("/customer-qwb-ep-fdd/customer/tab_stat")
    fun getTabStat(): Observable<BaseHttpResult<List<TabStartEntity>>>?

    /**
     * 数据看板，展示承接以及待跟进的数量
     */
    @GET("/customer-qwb-ep-fdd/customer/count_new")
    fun getCountNew(): Observable<BaseHttpResult<Int>>?

    /**
     * 查询数据中心，渠道需求趋势数据折线图
     * @param map projectId：项目Id，startTime: 开始时间，endTime: 结束时间
     */
    @GET("/customer-qwb-ep-fdd/advertising/data_cust_with_dimension")
    fun getNetDataTrend(@QueryMap map: Map<String, Long>): Observable<BaseHttpResult<MutableList<NetProjectTrendEntity>>>

    /**
     * 网销 我的客户列表
     * @param data startTime:开始时间，endTime:结束时间，customerLevelId:客户意向等级，projectBuildingName:综合项目名称，projectId:项目Id，pageNum:页码，pageSize:一页展示的数据量
     */
    @GET("customer-qwb-ep-fdd/customer/app_list")
    fun getNetCustomerList(@QueryMap data: Map<String, Any>): Observable<BaseHttpResult<CommonPageBean<NetCustomerEntity>>>

    /**
     * 数据看板 列表 获取筛选项
     * @param type 列表类型： 1-待跟进，2-、已跟进，6-回访中，7-已拜访，9-战败，无意向 10-已报备，11-已成交，12-已进访，14-已认购，16-已签约
     */
    @GET("customer-qwb-ep-fdd/filter_item/customer")
    fun getCustomerFilterList(@Query("type") type:Int): Observable<BaseHttpResult<List<EsfSearchFilterVo>>>

    /**
     * 客户详情超管拨打
     */
    @GET("customer-qwb-ep-fdd/get_customer_number")
    fun getCustomerNumber(@Query("customerId") customerId: Long): Observable<BaseHttpResult<String>>

    /**
     * 客户详情超管查询通话录音
     * @param uuid 客户virtual_uuid
     */
    @GET("customer-qwb-ep-fdd/get_axb_voice_url")
    fun getCustomerRecordByUUID(@Query("axbCallSuccessUuid") uuid: String): Observable<BaseHttpResult<String>>

    /**
     * 数据看板 视图 我的数据
     * @param params projectId项目Id, startTime,endTime 开始时间和结束时间
     */
    @GET("/customer-qwb-ep-fdd/statistic/data_view")
    fun getCustomerData(@QueryMap params: HashMap<String, String>): Observable<BaseHttpResult<HomeNetMyEntity>>?



    /*网销拨打电话更新状态*/
    @POST("customer-qwb-ep-fdd/customer_follow")
    fun customerHandle(@Body request: Map<String, Any>): Observable<BaseHttpResult<Any>>

    /**
     * 分享功能 添加经纪人日志
     */
    @GET("/customer-qwb-ep-fdd/copy_wechat")
    fun copyWechat(@Query("customerId") customerId: Long): Observable<BaseHttpResult<Boolean>>

    /**
     * 分享功能 微信记录
     */
    @GET("/customer-qwb-ep-fdd/customer/customer_visit_logs")
    fun getVisitorWechatCusLog(@QueryMap map: Map<String, Int>): Observable<BaseHttpResult<MutableList<WeChatLogEntity>>>

    /**
     * 分享功能 来访记录
     */
    @GET("/customer-qwb-ep-fdd/customer/customer_visitor_logs")
    fun getVisitorWechatLog(@QueryMap map: Map<String, Int>): Observable<BaseHttpResult<MutableList<WeChatLogEntity>>>

    /**
     * 添加经纪人日志
     * @param customerId 客户ID
     */
    @GET("/customer-qwb-ep-fdd/set_call_times")
    fun reportAgentCall(@Query("customerId") customerId: Long): Observable<BaseHttpResult<Any>>

    /**
     * 修改客户备注
     */
    @FormUrlEncoded
    @POST("/customer-qwb-ep-fdd/customer/edit_customer_remark")
    fun modifyCustomerRemark(@FieldMap map: Map<String, Any>): Observable<BaseHttpResult<Boolean>>

    /**
     * 推送权限
     */
    @GET("/customer-qwb-ep-fdd/get_consultant_is_accept")
    fun checkNotificationSetting(): Observable<BaseHttpResult<Int>>

    /**
     * 开启推送设置权限
     */
    @GET("/customer-qwb-ep-fdd/set_consultant_is_accept")
    fun receiveNotification(@Query("isAccept") isAccept:Int): Observable<BaseHttpResult<Boolean>>

    /**
     * 呼后小结 接口
     */
    @GET("customer-qwb-ep-fdd/customer/job_log")
    fun getCustomerDetailLog(
        @Query("customerId") customerId: Long,
        @Query("consultantId") userId: Long,
    ): Observable<BaseHttpResult<MutableList<NetCustomerCallEntity>>>

    /**
     * 接口重构 -- 获取人脉经纪人列表(流转)
     */
    @GET("organization-zqb-ep-fdd/project-users")
    fun getCustomerTransferList(
        @QueryMap map: Map<String, Long>,
    ): Observable<BaseHttpResult<ShenZhenPageData<NetAgentEntity>>>

    /**
     * 接口重构 -- 人脉客户流转
     */
    @POST("customer-qwb-ep-fdd/customer/customer_transfer")
    fun customerTransfer(
        @Body map: Map<String, Long>,
    ): Observable<BaseHttpResult<Boolean>>

    /**
     * 详情 接口 重构
     */
    @GET("customer-qwb-ep-fdd/customer/customer_detail")
    fun getCustomerDetail(
        @Query("customerId") customerId: Long,
        @Query("role") role: Int,
        @Query("customerActionId") customerActionId: Long?,
    ): Observable<BaseHttpResult<NetCustomerEntity>>

    /**
     * 详情 接口 重构
     */
    @GET("customer-qwb-ep-fdd/customer/customer_detail")
    fun getCustomerDetail(
        @Query("customerId") customerId: Long,
        @Query("role") role: Int,
    ): Observable<BaseHttpResult<NetCustomerEntity>>
}
