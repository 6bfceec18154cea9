/*
 * Adds a receive-notification switch to the customer list view model. A change is sent through
 * receiveNotification, which keeps the requested value in tempSetting. That value is published on
 * isReceiveNotificationOn only after the server answers true, and a closeDialog event is sent with
 * it. checkNotificationSetting reads the stored setting and publishes it the same way.
 */
package com.quavanor.netking.vm

import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.prinonia.mobile.epc.MyContext
import com.vellavex.android.fdd_netking.R

class NetCustomerHomeFragmentVM : NetCustomerFragmentVM() {
    var tempSetting = false
    var isReceiveNotificationOn = SingleLiveEvent<Boolean>()

    private val checkNotificationObservable =
            LoadingObserver<Int>(object : LoadingObserver.ObserverOnNextListener<Int> {
                override fun observerOnNext(t: Int?) {
                    // Only the value 1 counts as on, any other number means off, and null changes
                    // nothing.
                    t?.let { tempSetting = it == 1;isReceiveNotificationOn.value = tempSetting }
                }
            }, null, null)

    var closeDialog = SingleLiveEvent<Boolean>()

    private val settingNotificationObservable =
            LoadingObserver<Boolean>(object : LoadingObserver.ObserverOnNextListener<Boolean> {
                override fun observerOnNext(t: Boolean?) {
                    t?.let {
                        if (it) {
                            closeDialog.value = true
                            isReceiveNotificationOn.value = tempSetting
                        } else {
                            ToastUtil.showMsg(MyContext.get().getString(R.string.change_failed_please_retry))
                        }
                    }
                }
            }, showLoading, object : SingleLiveEvent<ApiExceptrion?>() {
                override fun setValue(value: ApiExceptrion?) {
                    super.setValue(value)
                    // Every error shows the same network message, whatever the exception says, and
                    // the switch keeps its last confirmed state.
                    ToastUtil.showMsg(MyContext.get().getString(R.string.net_work_unavailable))
                }
            })

    fun receiveNotification(turnOn: Boolean) {
        tempSetting = turnOn
        netModel.receiveNotification(turnOn, settingNotificationObservable)
    }

    fun checkNotificationSetting() = netModel.checkNotificationSetting(checkNotificationObservable)

    val smartTabTitles =
            arrayOf(
                    SingleLiveEvent<String>(),
                    SingleLiveEvent<String>(),
                    SingleLiveEvent<String>(),
                    SingleLiveEvent<String>())
}
