/*
 * Holds the state of one customer detail screen and turns its button presses and network replies
 * into UI events. Each public method either starts a request on NetCustomerModel, with one of the
 * private LoadingObserver fields as its callback, or emits a DetailIntent on detailIntent for the
 * view to act on. Replies write into shared observables: currentCustomer and observableRemark come
 * from the detail request, and the four logList buckets come from the log request. Most actions
 * check currentCustomer first, so they do nothing until getClueDetail has delivered a customer.
 */
package com.quavanor.netking.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.netking.entity.NetCustomerCallEntity
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.model.NetCustomerModel
import com.prinonia.mobile.epc.MyContext
import com.vellavex.android.fdd_netking.R

class NetCustomerDetailActivityVM : BaseViewModel() {
    private val netCustomerModel = NetCustomerModel()

    /**
     * Null until the detail request succeeds, and the dialog and remark methods test it and do
     * nothing while it is empty.
     */
    val currentCustomer = ObservableField<NetCustomerEntity>()
    val detailIntent = SingleLiveEvent<DetailIntent>()
    val chosenOption = ObservableInt(-1)
    /**
     * Index 0 holds every log entry, and indexes 1 to 3 hold the entries of type 3, 2 and 1; the
     * indexes match the chip positions in logCheckChanged.
     */
    val logList = Array(4) { ObservableField<List<NetCustomerCallEntity>>(emptyList()) }
    val checkedLog = SingleLiveEvent<Int>()
    var observableRemark = ObservableField<String>()
    /**
     * Draft remark for the edit dialog, seeded by editRemark and sent by doModifyCustomerRemark;
     * it is copied into the customer only after the server confirms.
     */
    var tempRemark = ""
    /**
     * Set just before the recording request so it is in place when the reply arrives; reading it
     * before the first getCustomerRecordByUUID call throws.
     */
    lateinit var currentPlayRecord: NetCustomerCallEntity

    fun getAxnNumber(customerId: Long) = netCustomerModel.getCustomerNumber(customerId, getAxnNumberObserver)

    fun getCustomerRecordByUUID(currentRecord: NetCustomerCallEntity) {
        currentPlayRecord = currentRecord
        netCustomerModel.getCustomerRecordByUUID(currentRecord.getAxbCallSuccessUuid(), getRecordUrlObserver)
    }

    /**
     * Starts two independent requests whose replies may arrive in either order and update
     * different fields.
     */
    fun getClueDetail(customerId: Long) {
        netCustomerModel.getNetCustomerDetail(customerId, getClueObserver)
        netCustomerModel.getNetCustomerDetailLog(customerId, MyContext.get().userId_2, getLogObserver)
    }

    fun doClueHandle(customerId: Long, newStatus: Int) {
        netCustomerModel.clueHandle(customerId, newStatus, clueHandleObserver)
    }

    fun reportAgentCall(customerId: Long) {
        netCustomerModel.reportAgentCall(customerId, setCallCountObservable)
    }

    fun doModifyCustomerRemark() {
        currentCustomer.get()?.let {

            netCustomerModel.modifyCustomerRemark(it.customerId, tempRemark, modifyRemarkObserver)
        }
    }

    fun showCallDialog() {
        if (null != currentCustomer.get())
            detailIntent.value = DetailIntent.ShowCallDialog
    }

    fun showHandleDialog() {
        if (null != currentCustomer.get())
            detailIntent.value = DetailIntent.ShowHandleDialog
    }

    fun transferClue() {
        if (null != currentCustomer.get())
            detailIntent.value = DetailIntent.GoTransfer
    }

    fun editRemark() {
        currentCustomer.get()?.let {
            // A null remark becomes an empty draft.
            tempRemark = it.remark ?: ""
            detailIntent.value = DetailIntent.EditRemark
        }
    }

    fun logCheckChanged(checkedChipId: Int) {
        val position = when (checkedChipId) {
            R.id.chip_total_att_net_customer_detail -> 0
            R.id.chip_assign_att_net_customer_detail -> 1
            R.id.chip_handle_att_net_customer_detail -> 2
            R.id.chip_record_att_net_customer_detail -> 3
            else -> -1
        }
        // Any other chip id maps to -1 and is dropped, so the list chosen before stays shown.
        if (position in 0..3) {
            checkedLog.value = position
        }
    }

    private val clueHandleObserver = LoadingObserver<Any>(object : LoadingObserver.ObserverOnNextListener<Any> {
        override fun observerOnNext(t: Any?) {
            // After a status change the dialog closes, and both the detail and the log are fetched
            // again so the screen shows the new status.
            detailIntent.value = DetailIntent.DismissDialog
            currentCustomer.get()?.let {
                getClueDetail(it.customerId)
            }
        }
    }, showLoading, null)

    private val getClueObserver = LoadingObserver<NetCustomerEntity>(object : LoadingObserver.ObserverOnNextListener<NetCustomerEntity> {
        override fun observerOnNext(t: NetCustomerEntity?) {
            t?.apply {
                currentCustomer.set(this)
                observableRemark.set(this.controlledRemark())
            }
        }
    }, showLoading, object : SingleLiveEvent<ApiExceptrion?>() {
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            value?.message?.let { ToastUtil.showMsg(it) }
            // A failed detail load closes the screen, since the other actions need
            // currentCustomer.
            detailIntent.value = DetailIntent.ShutdownIntent
        }
    })

    private val getLogObserver = LoadingObserver<List<NetCustomerCallEntity>>(object :
        LoadingObserver.ObserverOnNextListener<List<NetCustomerCallEntity>> {
        override fun observerOnNext(t: List<NetCustomerCallEntity>?) {
            t?.let { list ->
                logList[0].set(list)
                logList[1].set(list.filter { it.type == 3 })
                logList[2].set(list.filter { it.type == 2 })
                logList[3].set(list.filter { it.type == 1 })
                // Keeps the tab the user already chose across reloads, and only the first load
                // selects tab 0; emitting again lets the view show that tab with the new lists.
                checkedLog.value = checkedLog.value ?: 0
            }
        }
    }, null, null)

    private val setCallCountObservable = LoadingObserver<Any>(object : LoadingObserver.ObserverOnNextListener<Any> {
        override fun observerOnNext(t: Any?) {
            // The count is changed in place on the shared entity, and currentCustomer.set is not
            // called, so no change notification is sent for it.
            currentCustomer.get()?.let {
                //时间不变 只是把次数加1
                it.latelyCustomerAllocate.callTimes += 1
            }
        }
    }, null, null)

    private val getAxnNumberObserver = LoadingObserver<String>(object : LoadingObserver.ObserverOnNextListener<String> {
        override fun observerOnNext(t: String?) {
            t?.let {
                detailIntent.value = DetailIntent.CallCustomer(it)
            }
        }
    }, showLoading, object : SingleLiveEvent<ApiExceptrion?>() {
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            value?.message?.let { ToastUtil.showMsg(it) }
        }
    })

    private val getRecordUrlObserver = LoadingObserver<String>(object : LoadingObserver.ObserverOnNextListener<String> {
        override fun observerOnNext(t: String?) {
            t?.let {
                detailIntent.value = DetailIntent.ShowPlayRecordDialog(it)
            }
        }
    }, showLoading, object : SingleLiveEvent<ApiExceptrion?>() {
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            value?.message?.let { ToastUtil.showMsg(it) }
        }
    })

    private val modifyRemarkObserver = LoadingObserver<Boolean>(object : LoadingObserver.ObserverOnNextListener<Boolean> {
        override fun observerOnNext(t: Boolean) {
            // On false the dialog stays open and the draft is kept, so the user can send it again.
            if (t) {
                currentCustomer.get()?.let {
                    it.remark = tempRemark
                    observableRemark.set(it.controlledRemark())
                }
                detailIntent.value = DetailIntent.DismissDialog
                ToastUtil.showMsg(MyContext.get().getString(R.string.change_succeed))
            } else {
                ToastUtil.showMsg(MyContext.get().getString(R.string.change_failed_please_retry))
            }
        }
    }, showLoading, object : SingleLiveEvent<ApiExceptrion?>() {
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            value?.let { ToastUtil.showMsg(it.message) }
        }
    })
}
