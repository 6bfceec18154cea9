/*
 * Wraps the calls of NetCustomerService for the customer, project, data board and chat-log
 * screens. Each public method builds the request arguments, often as a map of named keys, and
 * starts the call. The result and any error reach the caller only through the LoadingObserver it
 * passes in, because no method returns anything. Most methods get the service from
 * getCustomerService, apply transResult(observer) and then subscribe that same observer. The last
 * four methods instead use the inherited getServiceV2 and makeSubscribe. No state is kept between
 * calls apart from the PAGE_SIZE constant.
 */
package com.quavanor.netking.model

import com.quavanor.mobile.entities.CommonPageBean
import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder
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
import com.quavanor.netking.service.NetCustomerService
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.model.NetBaseService

/**
 * getServiceV2, transResult and makeSubscribe come from NetBaseService, so this class depends on
 * that base for result handling and subscription.
 */
class NetCustomerModel : NetBaseService() {


    /**
     * A new service is requested on every call, using the V2 base URL and headers.
     */
    private fun getCustomerService(): NetCustomerService {
        // Every method from clueTransfer through copyWechat gets its service here, with the base
        // URL and headers read from HttpManager at call time.
        return RetrofitHolder.getInstance().getServiceV2(
            NetCustomerService::class.java,
            HttpManager.getHttpBaseUrlV2(),
            HttpManager.getHeaderV2()
        )
    }

    /**
     * 客户转移
     *
     * @param customerId
     * @param toConsultantId
     * @param observer
     */
    fun clueTransfer(
        customerId: Long,
        toConsultantId: Long,
        observer: LoadingObserver<Boolean>
    ) {
        // Both ids are Long, so the body is a Map<String, Long> with the keys "customerId" and
        // "toConsultantId".
        getCustomerService().customerTransfer(
            mapOf(Pair("customerId", customerId), Pair("toConsultantId", toConsultantId))
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取转移经纪人列表
     *
     * @param projectId
     * @param pageNo
     * @param observer
     */
    fun getClueTransferList(
        projectId: Long,
        pageNo: Int,
        observer: LoadingObserver<ShenZhenPageData<NetAgentEntity>>
    ) {
        // pageNo is widened to Long so that all four values share one type. This list uses a fixed
        // roleId of 512 and a page size of 20, not PAGE_SIZE. Example: projectId 7 and pageNo 3
        // send {pageNo=3, projectId=7, roleId=512, pageSize=20}.
        getCustomerService().getCustomerTransferList(
            mapOf(
                Pair("pageNo", pageNo.toLong()),
                Pair("projectId", projectId),
                Pair("roleId", 512L),
                Pair("pageSize", 20L)
            )
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 客户认领
     *
     * @param customerId
     * @param newStatus
     * @param observer
     */
    fun clueHandle(customerId: Long, newStatus: Int, observer: LoadingObserver<Any>) {
        // The new status is sent under the key "followStatus", the same key the list query uses
        // for its type filter.
        getCustomerService().customerHandle(
            mapOf(Pair("customerId", customerId), Pair("followStatus", newStatus))
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 客户信息列表
     *
     * @param type
     * @param filterStr
     * @param pageNo
     * @param observer
     */
    fun getNetCustomerList(
        type: Int,
        filterStr: String,
        pageNo: Int,
        observer: LoadingObserver<CommonPageBean<NetCustomerEntity>>
    ) {
        // Int and String values are mixed here, so the map holds values of type Any. Pages are
        // PAGE_SIZE (10) long. Example: type 1, filter "abc" and pageNo 2 send {followStatus=1,
        // pageSize=10, pageNo=2, filter="abc"}.
        getCustomerService().getNetCustomerList(
            mapOf(
                Pair("followStatus", type),
                Pair("pageSize", PAGE_SIZE),
                Pair("pageNo", pageNo),
                Pair("filter", filterStr)
            )
        )
            .compose(transResult(observer))
            .subscribe(observer)
    }

    /**
     * 客户详情
     *
     * @param customerId
     * @param observer
     */
    fun getNetCustomerDetail(
        customerId: Long,
        observer: LoadingObserver<NetCustomerEntity>
    ) {
        // The second argument is a fixed 2 in both overloads of getNetCustomerDetail.
        getCustomerService().getCustomerDetail(customerId, 2).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 客户详情
     *
     * @param customerId
     * @param customerActionId
     * @param observer
     */
    fun getNetCustomerDetail(
        customerId: Long,
        customerActionId: Long?,
        observer: LoadingObserver<NetCustomerEntity>
    ) {
        // customerActionId is passed through as it is, including null. This is the only difference
        // from the two-argument overload.
        getCustomerService().getCustomerDetail(customerId, 2, customerActionId).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 跟进记录
     *
     * @param customerId
     * @param userId
     * @param observer
     */
    fun getNetCustomerDetailLog(
        customerId: Long,
        userId: Long,
        observer: LoadingObserver<List<NetCustomerCallEntity>>
    ) {
        // Both ids go to the service as separate arguments and are not wrapped in a map.
        getCustomerService().getCustomerDetailLog(customerId, userId).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 跟进状态筛选项
     *
     * @param type
     * @param observer
     */
    fun getNetCustomerFilterList(
        type: Int,
        observer: LoadingObserver<List<EsfSearchFilterVo>>
    ) {
        // The observer receives the filter options for the given type as a list of
        // EsfSearchFilterVo.
        getCustomerService().getCustomerFilterList(type).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取客户录音
     *
     * @param uuid
     * @param observer
     */
    fun getCustomerRecordByUUID(uuid: String, observer: LoadingObserver<String>) {
        // The record is looked up by the uuid string, and the observer receives a String.
        getCustomerService().getCustomerRecordByUUID(uuid).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取客户号码
     *
     * @param customerId
     * @param observer
     */
    fun getCustomerNumber(customerId: Long, observer: LoadingObserver<String>) {
        // The number arrives in the observer as a String.
        getCustomerService().getCustomerNumber(customerId).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 上报经纪人拨打记录
     *
     * @param id
     * @param observer
     */
    fun reportAgentCall(id: Long, observer: LoadingObserver<Any>) {
        // The id is passed on unchanged, and the observer is typed Any.
        getCustomerService().reportAgentCall(id).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 接单开关
     *
     * @param turnOn
     * @param observer
     */
    fun receiveNotification(turnOn: Boolean, observer: LoadingObserver<Boolean>) {
        // The Boolean switch is encoded as 1 for on and 0 for off before the call.
        getCustomerService().receiveNotification(if (turnOn) 1 else 0).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 检查接单开关状态
     *
     * @param observer
     */
    fun checkNotificationSetting(observer: LoadingObserver<Int>) {
        // The state comes back as an Int, the same encoding receiveNotification sends.
        getCustomerService().checkNotificationSetting().compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取所属项目列表
     *
     * @param observer
     */
    fun getProjectList(observer: LoadingObserver<List<NetProjectEntity>>) {
        // This takes no arguments, and the list of NetProjectEntity reaches the observer.
        getCustomerService().getProjectList().compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取专员项目信息
     *
     * @param projectId
     * @param observer
     */
    fun getProjectDetail(projectId: Long, observer: LoadingObserver<NetProjectEntity>) {
        // The detail for one project comes back as a single NetProjectEntity.
        getCustomerService().getProjectDetail(projectId).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取网销数据速览
     *
     * @param projectId
     * @param observer
     */
    fun getNetDataGlance(projectId: Long, observer: LoadingObserver<BoardDataGlanceEntity>) {
        // The overview for one project comes back as a BoardDataGlanceEntity.
        getCustomerService().getNetDataGlance(projectId).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 趋势图
     *
     * @param dimension
     * @param projectId
     * @param statDateStart
     * @param statDateEnd
     * @param observer
     */
    fun getNetDataTrend(
        dimension: Int, projectId: Long, statDateStart: Long,
        statDateEnd: Long, observer: LoadingObserver<List<NetProjectTrendEntity>>
    ) {
        // dimension is widened to Long so that all four values are Long. The start and end bounds
        // are sent as given, with no check on their order.
        getCustomerService().getNetDataTrend(
            mapOf(
                Pair("dimension", dimension.toLong()),
                Pair("projectId", projectId),
                Pair("statDateEnd", statDateEnd),
                Pair("statDateStart", statDateStart)
            )
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 修改用户备注
     *
     * @param customerId
     * @param newRemark
     * @param observer
     */
    fun modifyCustomerRemark(
        customerId: Long,
        newRemark: String,
        observer: LoadingObserver<Boolean>
    ) {
        // The String remark makes the map's value type Any. The remark is sent unchanged,
        // including an empty string.
        getCustomerService().modifyCustomerRemark(
            mapOf(
                Pair("customerId", customerId),
                Pair("remark", newRemark)
            )
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取顾问微聊记录
     *
     * @param pageNo
     * @param observer
     */
    fun getVisitorWechatLog(pageNo: Int, observer: LoadingObserver<List<WeChatLogEntity>>) {
        // This is paged with PAGE_SIZE like the customer list, but the result is a plain List, not
        // a CommonPageBean.
        getCustomerService().getVisitorWechatLog(
            mapOf(
                Pair("pageSize", PAGE_SIZE),
                Pair("pageNo", pageNo)
            )
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取顾问微聊 查看当前客户的历史记录
     *
     * @param customerId
     * @param pageNo
     * @param observer
     */
    fun getVisitorWechatCusLog(
        customerId: Int,
        pageNo: Int,
        observer: LoadingObserver<List<WeChatLogEntity>>
    ) {
        // customerId is an Int here, while the other methods take customer ids as Long.
        getCustomerService().getVisitorWechatCusLog(
            mapOf(
                Pair("customerId", customerId),
                Pair("pageSize", PAGE_SIZE),
                Pair("pageNo", pageNo)
            )
        ).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 复制微信
     * @param customerId
     * @param observer
     */
    fun copyWechat(customerId: Long, observer: LoadingObserver<Boolean>) {
        // The customer id is passed directly, and the observer receives a Boolean.
        getCustomerService().copyWechat(customerId).compose(transResult(observer)).subscribe(observer)
    }

    /**
     * 获取网销数据
     */
    fun getCustomerData(map: HashMap<String, String>, observer: LoadingObserver<HomeNetMyEntity>) {
        // Unlike the methods above, this one uses the inherited getServiceV2 with only the service
        // class and hands the Observable to makeSubscribe. The caller's map is forwarded
        // unchanged.
        val service = getServiceV2(NetCustomerService::class.java)
        val observable = service.getCustomerData(map)
        makeSubscribe(observable, observer)
    }

    /**
     * 提示接单待回复数量
     */
    fun getCountNew(observer: LoadingObserver<Int>) {
        val service = getServiceV2(NetCustomerService::class.java)
        // This follows the same getServiceV2 and makeSubscribe path as getCustomerData, and the
        // count arrives as an Int.
        val observable = service.getCountNew()
        makeSubscribe(observable, observer)
    }

    /**
     * 获取 tab 显示
     */
    fun getTabStat(observer: LoadingObserver<List<TabStartEntity>>) {
        val service = getServiceV2(NetCustomerService::class.java)
        // The entries for the tabs arrive as a list of TabStartEntity.
        val observable = service.getTabStat()
        makeSubscribe(observable, observer)
    }

    /**
     * 获取楼盘卡片列表
     */
    fun getProjectCards(observer: LoadingObserver<List<ProjectCardDto>>?) {
        val service = getServiceV2(NetCustomerService::class.java)
        // The service is always asked with false. This is the only method whose observer may be
        // null, and it is passed to makeSubscribe as it is.
        val observable = service.getProjectCards(false)
        makeSubscribe(observable, observer)
    }

    companion object {
        /**
         * This is the page size used by getNetCustomerList and both chat-log queries. The agent
         * transfer list sends its own fixed 20 instead.
         */
        const val PAGE_SIZE = 10
        const val DAY = "DAY"
        const val WEEK = "WEEK"
        const val MONTH = "MONTH"
    }

}
