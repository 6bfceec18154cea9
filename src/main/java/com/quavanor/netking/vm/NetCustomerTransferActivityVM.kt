/*
 * Pages through the agents a customer can be handed to and performs the hand-over.
 * getClueTransferList either restarts at page 1 or asks for the page after the last one returned.
 * listObserver then replaces or extends listData and updates hasNextPage and viewState. A tap
 * emits TransferStart through myIntent so the screen can confirm; doTransfer then sends the
 * request, and a true reply emits TransferEnd.
 */
package com.quavanor.netking.vm

import androidx.lifecycle.MutableLiveData

import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.mobile.widget.ViewState
import com.quavanor.netking.entity.NetAgentEntity
import com.quavanor.netking.entity.shenzhen.ShenZhenPageData
import com.quavanor.netking.model.NetCustomerModel
import com.prinonia.mobile.epc.MyContext
import com.vellavex.android.fdd_netking.R

/**
 * 客户转交：经纪人列表分页与转交
 */
class NetCustomerTransferActivityVM : BaseViewModel() {

    private val netModel = NetCustomerModel()

    val myIntent = SingleLiveEvent<TransferIntent>()
    val listData = MutableLiveData<MutableList<NetAgentEntity>>()
    val viewState = SingleLiveEvent<ViewState>()
    /**
     * True while fewer items are held than the server's total.
     */
    var hasNextPage = false

    /**
     * Last page number reported by the server; the next load-more asks for pageNo + 1.
     */
    private var pageNo = 0
    private var isRefresh = true

    private val listObserver = LoadingObserver<ShenZhenPageData<NetAgentEntity>>(object : LoadingObserver.ObserverOnNextListener<ShenZhenPageData<NetAgentEntity>> {
        override fun observerOnNext(data: ShenZhenPageData<NetAgentEntity>?) {
            // A null response is handled as an empty page.
            val page = data ?: ShenZhenPageData()
            pageNo = page.pageInfo.pageNo
            // A refresh starts a new list, and a load-more appends to the current one, or to a new
            // one if none exists yet. With 20 items held, 20 more fetched and a total of 45, the
            // size is 40 < 45, so hasNextPage stays true.
            val list = if (isRefresh) mutableListOf() else listData.value ?: mutableListOf()
            list.addAll(page.pageData)
            listData.value = list
            hasNextPage = list.size < page.pageInfo.total
            // Judged from the page just fetched, not from the whole list.
            viewState.value = if (page.pageData.isEmpty()) ViewState.EMPTY else ViewState.CONTENT
        }
    }, null, object : SingleLiveEvent<ApiExceptrion>() {
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            // Any delivered error switches the page to the error state.
            viewState.value = ViewState.ERROR
        }
    })

    private val transferObserver = LoadingObserver<Boolean>(object : LoadingObserver.ObserverOnNextListener<Boolean> {
        override fun observerOnNext(data: Boolean?) {
            if (data == true) {
                myIntent.value = TransferIntent.TransferEnd
            } else {
                ToastUtil.showMsg(MyContext.get().getString(R.string.change_failed_please_retry))
            }
        }
    }, showLoading, null)

    fun getClueTransferList(projectId: Long, isRefresh: Boolean) {
        // Kept for listObserver, which reads it when the reply arrives; calls that overlap share
        // this one flag.
        this.isRefresh = isRefresh
        netModel.getClueTransferList(projectId, if (isRefresh) 1 else pageNo + 1, listObserver)
    }

    /**
     * 列表项点击：先弹确认框
     */
    fun transferToThisCustomer(agent: NetAgentEntity) {
        myIntent.value = TransferIntent.TransferStart(agent)
    }

    fun doTransfer(customerId: Long, agent: NetAgentEntity) {
        netModel.clueTransfer(customerId, agent.userId, transferObserver)
    }
}
