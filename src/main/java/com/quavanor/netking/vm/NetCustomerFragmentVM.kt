/*
 * Holds the state behind a paged list of net customers and its filters, and turns the user's taps
 * on list items into NetCustomerIntent events for the screen to act on. Each public request method
 * passes a LoadingObserver to NetCustomerModel. Each observer's callback writes its result into a
 * SingleLiveEvent, or into customerIntent for item actions. The item actions (clueDetail,
 * handleIntent, copyWx, clueContact) record the chosen row in currentSelectedIndex and tempClue.
 * Later callbacks, such as the call-count and WeChat-copy callbacks, then update that row.
 */
package com.quavanor.netking.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.databinding.ObservableInt

import com.quavanor.mobile.entities.CommonPageBean
import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.mobile.widget.TimeChooseLayout
import com.quavanor.mobile.widget.ViewState
import com.quavanor.netking.entity.HomeNetMyEntity
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.entity.TabStartEntity
import com.quavanor.netking.model.NetCustomerModel
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.entity.ProjectCardDto

/**
 * Open so that subclasses can override getCustomerData; the other request methods are final.
 */
open class NetCustomerFragmentVM : BaseViewModel() {

    //页类型
    var mPageType: Int = 0
    //是否已经到了最后一页
    var noMorePage: Boolean = false

    /**当前页号 */
    private var currentPageNo = 0
    /**
     * On a refresh the list is replaced; on a later page, that page's results are appended to the
     * same list.
     */
    val customerList = SingleLiveEvent<MutableList<NetCustomerEntity>>()
    var netModel = NetCustomerModel()
    val chosenOption = ObservableInt(-1)
    /**
     * Set by every item action and read by changeCallCountObserver, so a call report changes the
     * row that was picked last.
     */
    var currentSelectedIndex = -1
    /**当前页的视图状态 */
    val viewState = SingleLiveEvent<ViewState>()
    val filterList = SingleLiveEvent<List<EsfSearchFilterVo>>()

    /**
     * Single channel for item actions; the screen tells cases apart by NetCustomerIntent subtype.
     */
    var customerIntent = SingleLiveEvent<NetCustomerIntent>()
    var totalSize = 0

    /**
     * Must be assigned by clueDetail, handleIntent, copyWx or clueContact before it is read;
     * reading it earlier throws, since it is lateinit.
     */
    lateinit var tempClue: NetCustomerEntity
    /**
     * Kept so clueHandleObserver can report which status the finished request set.
     */
    private var newStatus = -1 // 当前刚改变的客户状态

    // 是否是刷新操作
    var isRefresh = true

    /**
     * Any error on the filter request switches the page to ERROR, as the list request does.
     */
    private val filterObserver = LoadingObserver<List<EsfSearchFilterVo>>(object : LoadingObserver.ObserverOnNextListener<List<EsfSearchFilterVo>> {
        override fun observerOnNext(data: List<EsfSearchFilterVo>?) {
            filterList.value = data
        }
    }, null, object : SingleLiveEvent<ApiExceptrion>() {
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            viewState.value = ViewState.ERROR
        }

    })

    /**
     * Handles one page of the customer list; pageNo from the response becomes the base for the
     * next load-more.
     */
    private val requestClueListObserver = LoadingObserver<CommonPageBean<NetCustomerEntity>>(object : LoadingObserver.ObserverOnNextListener<CommonPageBean<NetCustomerEntity>> {
        override fun observerOnNext(data: CommonPageBean<NetCustomerEntity>?) {
            currentPageNo = data!!.pageNo
            // 总数
            totalSize = data.totalRecord

            // A load-more with an empty list is treated like a refresh, so the first page is never
            // appended onto nothing.
            if (isRefresh || customerList.value.isNullOrEmpty()) {
                customerList.value = data.results.toMutableList()
            }else{
                customerList.value?.addAll(data.results)
                // addAll changes the list in place without notifying observers, so the same list
                // is set again to push an update.
                customerList.value = customerList.value
            }

            // 是否没有更多数据了
            noMorePage = (customerList.value?.size ?: 0) >= data.totalRecord

            // Judged by this page's results only, not by the size of the whole list.
            viewState.value = if (data.results.size == 0) ViewState.EMPTY else ViewState.CONTENT
        }
    }, null, object : SingleLiveEvent<ApiExceptrion>() {

        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            viewState.value = ViewState.ERROR
        }
    })

    private val clueHandleObserver = LoadingObserver<Any>(object : LoadingObserver.ObserverOnNextListener<Any> {
        override fun observerOnNext(data: Any?) {
            // Reports the status stored by doClueHandle, because the response data is not used.
            customerIntent.value = NetCustomerIntent.StatusChanged(newStatus)
        }
    }, getShowLoading(), null)

    private val changeCallCountObserver = LoadingObserver<Any>(object : LoadingObserver.ObserverOnNextListener<Any> {
        override fun observerOnNext(data: Any?) {
            val customers = customerList.value
            if (customers != null) {
                val size = customers.size
                // Bounds check: the count is raised on the local entity, so the row shows the new
                // call count without reloading.
                if (currentSelectedIndex >= 0 && size > currentSelectedIndex) {
                    customers[currentSelectedIndex].latelyCustomerAllocate.callTimes++
                }
            }
            customerIntent.value = NetCustomerIntent.CallCountChanged
        }

    }, null, null)


    private val getAxnNumberObserver = LoadingObserver<String>(object : LoadingObserver.ObserverOnNextListener<String> {
        override fun observerOnNext(data: String?) {
            data?.let {
                customerIntent.value = NetCustomerIntent.CallCustomer(data)
            }
        }
    }, getShowLoading(), null)

    /**
     * 请求客户列表数据
     */
    fun getNetCustomerList(type: Int, filter: String, isRefresh: Boolean) {
        this.isRefresh = isRefresh
        // Refresh always asks for page 1; otherwise currentPageNo + 1, e.g. 3 gives 4.
        // currentPageNo only moves when a response arrives.
        netModel.getNetCustomerList(type, filter, if (isRefresh) 1 else 1 + currentPageNo, requestClueListObserver)
    }

    /** 获取过滤视图 */
    fun getClueFilterList(type: Int) {
        netModel.getNetCustomerFilterList(type, filterObserver)
    }

    /**
     *  标记客户
     *  @param customerId 客户id
     *  @param newStatus 标记结果
     */
    fun doClueHandle(customerId: Long, newStatus: Int) {
        // Stored before the request because the success callback has no other way to learn the
        // status.
        this.newStatus = newStatus
        netModel.clueHandle(customerId, newStatus, clueHandleObserver)
    }

    fun getAxnNumber(customerId: Long) {
        netModel.getCustomerNumber(customerId, getAxnNumberObserver)
    }

    /*
        上报经纪人拨打次数
     */
    fun reportAgentCall(customerId: Long) {
        netModel.reportAgentCall(customerId, changeCallCountObserver)
    }

    fun clueDetail(mItemNetCustomerDetailVM: ItemNetCustomerDetailVM, customer: NetCustomerEntity, index: Int) {
        // Clears the newest-action marker on both the entity and its item view model, so the row
        // and its data agree.
        if(customer.lastCustomerAction!=null && customer.lastCustomerAction!!.isLatest){
            customer.lastCustomerAction!!.isLastest = 0
            mItemNetCustomerDetailVM.latest.set(false)
        }
        customerIntent.value = NetCustomerIntent.CustomerDetail(customer)
        tempClue = customer
        currentSelectedIndex = index
    }

    fun copyPhoneNumber(customer: NetCustomerEntity) {
        customerIntent.value = NetCustomerIntent.CopyNumberIntent(customer)
    }

    fun customerTransfer(customer: NetCustomerEntity) {
        customerIntent.value = NetCustomerIntent.CustomerTransfer(customer)
    }

    /**
     * Decides between a warning dialog and going on directly. Example: source 7 with isCopyWechat
     * 1 goes straight to HandleIntent; source 7 with isCopyWechat 0 and callTimes 0 falls through
     * to ShowCallAlertDialog; any source with callTimes above 0 gets HandleIntent.
     */
    fun handleIntent(index: Int) {
        currentSelectedIndex = index
        val customers = customerList.value
        if (customers != null) {
            val size = customers.size
            if (index >= 0 && size > index) {
                tempClue = customers[index]
                if (tempClue.source != null && tempClue.source == 7) {
                    //复制过微信
                    if (tempClue.isCopyWechat == 1) {
                        customerIntent.value = NetCustomerIntent.HandleIntent(tempClue)
                        return
                    }
                }

                // Zero or fewer recorded calls means the customer has not been phoned yet.
                if (tempClue.latelyCustomerAllocate.callTimes <= 0) {
                    customerIntent.value = NetCustomerIntent.ShowCallAlertDialog(tempClue)
                } else {
                    customerIntent.value = NetCustomerIntent.HandleIntent(tempClue)
                }
            }
        }
    }

    /**
     * Copies customerName() to the clipboard with an empty label, emits CopyWx at once, then
     * reports the copy; on success CopyWx is emitted again with isCopyWechat set to 1.
     */
    fun copyWx(index: Int) {
        currentSelectedIndex = index
        val customers = customerList.value
        if (customers != null) {
            val size = customers.size
            if (index >= 0 && size > index) {
                tempClue = customers[index]
                //复制客户微信
                val clipboardManager = MyContext.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("", tempClue.customerName())
                clipboardManager.setPrimaryClip(mClipData)
                customerIntent.value = NetCustomerIntent.CopyWx(tempClue)
                //调用接口上报
                copyWechat(tempClue.customerId)
            }
        }
    }

    /**
     * Only shows the call dialog; the number itself comes from getAxnNumber.
     */
    fun clueContact(index: Int) {
        currentSelectedIndex = index
        val customers = customerList.value
        if (customers != null) {
            val size = customers.size
            if (index >= 0 && size > index) {
                tempClue = customers[index]
                customerIntent.value = NetCustomerIntent.ShowCallDialog(tempClue)
            }
        }
    }

    //复制微信的监听器
    private var copyWechatLoadingObserver: LoadingObserver<Boolean>? = null

    var copyWechatSuccessEvent = SingleLiveEvent<Boolean>()
    var customerDataSuccessEvent = SingleLiveEvent<HomeNetMyEntity>()
    var countNewSuccessEvent = SingleLiveEvent<Int>()
    var countNewFailEvent = SingleLiveEvent<ApiExceptrion>()
    var tabStartSuccessEvent = SingleLiveEvent<List<TabStartEntity>>()

    /**
     * Created on first use through the base class helper and reused for every later copy report.
     */
    private fun initCopyWechatObserver() {
        copyWechatLoadingObserver = getLoadingObserver(object : LoadingObserver.ObserverOnNextListener<Boolean> {
            override fun observerOnNext(data: Boolean) {
                copyWechatSuccessEvent.value = data
                // Marks whichever entity tempClue holds when the response arrives, so handleIntent
                // later skips the call warning for it.
                tempClue.isCopyWechat = 1
                customerIntent.value = NetCustomerIntent.CopyWx(tempClue)
            }
        }, null, null)
    }

    /**
     * 复制微信接口
     */
    fun copyWechat(customerId: Long) {
        if (copyWechatLoadingObserver == null) {
            initCopyWechatObserver()
        }
        netModel.copyWechat(customerId, copyWechatLoadingObserver!!)
    }

    private var customerDataLoadingObserver: LoadingObserver<HomeNetMyEntity>? = null

    /**
     * With a null date choice the map stays empty and no date range is sent.
     */
    open fun getCustomerData(dateChooseOutput: TimeChooseLayout.DateChooseOutput?) {
        if (customerDataLoadingObserver == null) {
            customerDataLoadingObserver = getLoadingObserver(object : LoadingObserver.ObserverOnNextListener<HomeNetMyEntity> {
                override fun observerOnNext(data: HomeNetMyEntity) {
                    customerDataSuccessEvent.value = data
                }
            }, null, null)
        }
        val map = HashMap<String, String>()
        if(dateChooseOutput != null){
            // Concatenation with an empty string turns the time values into strings for the
            // request map.
            map["statDateStart"] = ""+dateChooseOutput.startTime
            map["statDateEnd"] = ""+dateChooseOutput.endTime
        }
        netModel.getCustomerData(map, customerDataLoadingObserver!!)
    }

    private var countNewLoadingObserver: LoadingObserver<Int>? = null

    /**
     * Errors go to countNewFailEvent, unlike the other lazily built observers, which pass no error
     * event.
     */
    private fun initCountNewObserver() {
        countNewLoadingObserver = getLoadingObserver(object : LoadingObserver.ObserverOnNextListener<Int> {
            override fun observerOnNext(data: Int) {
                countNewSuccessEvent.value = data
            }
        }, null, countNewFailEvent)
    }

    /**
     * 获取最新数量接口
     */
    fun getCountNew() {
        // Built once on first call and reused afterwards.
        if (countNewLoadingObserver == null) {
            initCountNewObserver()
        }
        netModel.getCountNew(countNewLoadingObserver!!)
    }

    private var tabStartLoadingObserver: LoadingObserver<List<TabStartEntity>>? = null

    private fun inittabStartObserver() {
        tabStartLoadingObserver = getLoadingObserver(object : LoadingObserver.ObserverOnNextListener<List<TabStartEntity>> {
            override fun observerOnNext(data: List<TabStartEntity>) {
                tabStartSuccessEvent.value = data
            }
        }, null, null)
    }

    /**
     * 获取tab统计接口
     */
    fun getTabStat() {
        // Built once on first call and reused afterwards.
        if (tabStartLoadingObserver == null) {
            inittabStartObserver()
        }
        netModel.getTabStat(tabStartLoadingObserver!!)
    }

    /**
     * Built eagerly; projectCardsSuccessEvent is declared below it but is only read once a
     * response arrives, after construction has finished.
     */
    private val projectCardsLoadingObserver = LoadingObserver<List<ProjectCardDto>>(
            object : LoadingObserver.ObserverOnNextListener<List<ProjectCardDto>> {
                override fun observerOnNext(data: List<ProjectCardDto>?) {
                    projectCardsSuccessEvent.value = data
                }
            }, null, null
    )

    var projectCardsSuccessEvent = SingleLiveEvent<List<ProjectCardDto>>()

    /**
     * 项目卡片
     */
    fun getProjectCards() {
        netModel.getProjectCards(projectCardsLoadingObserver)
    }

    /**
     * Events the screen handles, each carrying the customer or value it needs; DismissDialog and
     * CallCountChanged carry nothing.
     */
    sealed class NetCustomerIntent {
        class HandleIntent(val customer: NetCustomerEntity) : NetCustomerIntent()
        class CopyNumberIntent(val customer: NetCustomerEntity) : NetCustomerIntent()
        class CustomerTransfer(val customer: NetCustomerEntity) : NetCustomerIntent()
        class CustomerDetail(val customer: NetCustomerEntity) : NetCustomerIntent()
        class CallCustomer(val phone: String) : NetCustomerIntent()
        object DismissDialog : NetCustomerIntent() //使任何一个dialog消失
        class ShowCallDialog(val customer: NetCustomerEntity) : NetCustomerIntent()
        class ShowCallAlertDialog(val customer: NetCustomerEntity) : NetCustomerIntent()
        class StatusChanged(val newStatus: Int) : NetCustomerIntent()
        object CallCountChanged : NetCustomerIntent()//经纪人拨打电话次数发生变化
        class CopyWx(val customer: NetCustomerEntity) : NetCustomerIntent()
    }
}
