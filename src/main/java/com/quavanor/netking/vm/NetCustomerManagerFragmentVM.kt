/*
 * Shared by all tabs and also drives the notification switch through two LoadingObservers.
 * checkNotificationSetting reads the server value into isReceiveNotificationOn.
 * receiveNotification stores the requested value in tempSetting and sends it; only a true reply
 * copies tempSetting into the switch and fires closeDialog.
 */
package com.quavanor.netking.vm

import androidx.databinding.ObservableBoolean

import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.netking.model.NetCustomerModel
import com.prinonia.mobile.epc.MyContext
import com.vellavex.android.fdd_netking.R

/**
 * 网客管理：各 tab 页共用的请求模型、tab 标题和接收客源通知开关
 */
class NetCustomerManagerFragmentVM : BaseViewModel() {

    val netCustomerRequestModel = NetCustomerModel()

    val isReceiveNotificationOn = ObservableBoolean(false)

    val closeDialog = SingleLiveEvent<Boolean>()

    /**
     * Four titles, one event per tab index from 0 to 3.
     */
    val smartTabTitles = Array(4) { SingleLiveEvent<String>() }

    private var tempSetting = false

    private val checkObserver = LoadingObserver<Int>(object : LoadingObserver.ObserverOnNextListener<Int> {
        override fun observerOnNext(t: Int?) {
            // Code 1 means on and any other number means off; a null reply leaves the switch
            // unchanged.
            t?.let { isReceiveNotificationOn.set(it == 1) }
        }
    }, null, null)

    private val settingObserver = LoadingObserver<Boolean>(object : LoadingObserver.ObserverOnNextListener<Boolean> {
        override fun observerOnNext(t: Boolean?) {
            if (t == true) {
                closeDialog.value = true
                // The switch moves only after the server confirms, so a false reply or a failed
                // request keeps the old value.
                isReceiveNotificationOn.set(tempSetting)
            } else {
                ToastUtil.showMsg(MyContext.get().getString(R.string.change_failed_please_retry))
            }
        }
    }, showLoading, object : SingleLiveEvent<ApiExceptrion?>() {
        // Overriding setValue makes every delivered error show the network toast, whether or not
        // anything observes this event.
        override fun setValue(value: ApiExceptrion?) {
            super.setValue(value)
            ToastUtil.showMsg(MyContext.get().getString(R.string.net_work_unavailable))
        }
    })

    fun checkNotificationSetting() = netCustomerRequestModel.checkNotificationSetting(checkObserver)

    fun receiveNotification(turnOn: Boolean) {
        // Stored before the call because the reply says only whether it succeeded; after two quick
        // calls the later value is the one kept.
        tempSetting = turnOn
        netCustomerRequestModel.receiveNotification(turnOn, settingObserver)
    }
}
