/*
 * Handles the receive-notification switch on the net home screen. Only real presses act, because
 * view.isPressed is checked, so programmatic changes are ignored. Turning the switch on calls
 * receiveNotification(true) at once. Turning it off sets the switch state off and opens a
 * confirmation dialog. In that dialog, cancel restores the switch to on and confirm calls
 * receiveNotification(false). The dialog is shown under a fixed tag, so an earlier instance is
 * removed in the same transaction.
 */
package com.qualenor.mvvm.main.clickevent

import android.view.View
import com.qualenor.mvvm.main.model.HomeNetSwichVM
import com.qualenor.mvvm.main.viewmodel.NetHomeViewModel
import com.quavanor.mobile.basecore.activity.BaseActivity
import com.quavanor.mobile.dialog.SubCommonDialog
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.DialogMsgCancelConfirmBinding

class HomeNetSwichEvent(var mBaseActivity: BaseActivity, var viewModel: NetHomeViewModel) : BaseEvent<HomeNetSwichVM>() {
    private var showingDialog: SubCommonDialog<*>? = null
    override fun onClick(view: View, t: HomeNetSwichVM) {
        if (view.isPressed) {
            if (!t.isReceiveNotificationOn.get()!!) {//开
                viewModel.receiveNotification(true)
                t.isReceiveNotificationOn.set(true)
            } else {
                t.isReceiveNotificationOn.set(false)
                showAlertSettingDialog(t)
            }
        }
    }

    private fun showAlertSettingDialog(t: HomeNetSwichVM) {
        val fragmentManager = mBaseActivity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // drop a dialog still attached under the same tag before showing a new one
        fragmentManager.findFragmentByTag("settingAlterDialog")?.let { transaction.remove(it) }
        val settingDialog = SubCommonDialog<DialogMsgCancelConfirmBinding>()
        settingDialog.resLayoutId = R.layout.dialog_msg_cancel_confirm
        // The layout's dialogDataList receives three strings in order: the prompt, the cancel
        // label and the confirm label.
        settingDialog.initView = { dialog, binding ->
            binding.setVariable(BR.dialogDataList, listOf(mBaseActivity.getString(R.string.confirm_to_close_gain_customer), mBaseActivity.getString(R.string.cancel), mBaseActivity.getString(R.string.close_confirm)))
            binding.btnCancelDialogConfirmNetCustomerTransfer.setOnClickListener {
                dialog.dismiss()
                // Cancel reverts the off state that was set before the dialog opened.
                t.isReceiveNotificationOn.set(true)
            }
            binding.btnConfirmDialogConfirmNetCustomerTransfer.setOnClickListener {
                viewModel.receiveNotification(false)
                dialog.dismiss()
            }
        }
        settingDialog.show(transaction, "settingAlterDialog")
        showingDialog = settingDialog
    }
}
