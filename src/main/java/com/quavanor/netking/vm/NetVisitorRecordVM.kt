/*
 * Serves the visitor WeChat log, across all visitors or for one customer, and the customer detail
 * header. Both log calls share recordObserver, so every reply goes to visitorRecordSuccessEvent
 * and every failure to visitorRecordFailEvent. Paging is left to the caller through pageNo.
 * detailObserver copies follow status and mobile into observable fields for binding, then emits
 * the entity.
 */
package com.quavanor.netking.vm

import androidx.databinding.ObservableField

import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.entity.WeChatLogEntity
import com.quavanor.netking.model.NetCustomerModel

/**
 * 访客记录 / 客户微信日志
 */
class NetVisitorRecordVM : BaseViewModel() {

    private val netModel = NetCustomerModel()

    val visitorRecordSuccessEvent = SingleLiveEvent<List<WeChatLogEntity>>()
    val visitorRecordFailEvent = SingleLiveEvent<ApiExceptrion>()
    val visitorDetailSuccessEvent = SingleLiveEvent<NetCustomerEntity>()

    val followStatus = ObservableField<Int>()
    val mobile = ObservableField<String>()

    private val recordObserver = LoadingObserver<List<WeChatLogEntity>>(object : LoadingObserver.ObserverOnNextListener<List<WeChatLogEntity>> {
        override fun observerOnNext(data: List<WeChatLogEntity>?) {
            // Null data is passed on as it is.
            visitorRecordSuccessEvent.value = data
        }
    }, showLoading, visitorRecordFailEvent)

    private val detailObserver = LoadingObserver<NetCustomerEntity>(object : LoadingObserver.ObserverOnNextListener<NetCustomerEntity> {
        override fun observerOnNext(data: NetCustomerEntity?) {
            // A null detail is dropped: the fields keep their previous values and no event fires.
            data?.let {
                followStatus.set(it.followStatus)
                mobile.set(it.getMobile())
                visitorDetailSuccessEvent.value = it
            }
        }
    }, null, null)

    fun getVisitorWechatLog(pageNo: Int) = netModel.getVisitorWechatLog(pageNo, recordObserver)

    fun getVisitorWechatCusLog(customerId: Int, pageNo: Int) = netModel.getVisitorWechatCusLog(customerId, pageNo, recordObserver)

    fun getCustomerDetail(customerId: Long, customerActionId: Long) =
        netModel.getNetCustomerDetail(customerId, customerActionId, detailObserver)
}
