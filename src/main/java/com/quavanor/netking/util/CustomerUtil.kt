/*
 * Turns each NetCustomerIntent from NetCustomerFragmentVM into work on the host activity: toasts,
 * clipboard copies, phone calls, route navigation, activity starts, and call or clue-handling
 * dialogs. All three dialog methods share one fragment tag. Each one removes any fragment under
 * that tag in the same transaction that shows the new dialog, then stores the dialog in mDialog so
 * later intents can dismiss it. The customer field holds the customer from the latest intent that
 * sets it, and the handling dialog reads it. Dialog buttons call back into the view model through
 * customerIntent, getAxnNumber, reportAgentCall, doClueHandle and chosenOption.
 */
package com.quavanor.netking.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.dialog.SubCommonDialog
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.IconFontUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.event.ChangeCustomStatus
import com.quavanor.netking.ui.activity.NetCustomerDetailActivity
import com.quavanor.netking.ui.activity.NetCustomerTransferActivity
import com.quavanor.netking.ui.fragment.NetCustomerFragment
import com.quavanor.netking.vm.NetCustomerFragmentVM
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.DialogCallCustomerBinding
import com.vellavex.android.fdd_netking.databinding.DialogHandleNetCustomerBinding
import org.greenrobot.eventbus.EventBus

class CustomerUtil(activity: AppCompatActivity, mNetCustomerFragmentVM: NetCustomerFragmentVM) {

    /**
     * Only the CallCustomer branch writes this, setting it to true when tempClue.followStatus is
     * 0. Nothing in this class clears it or reads it.
     */
    var shouldShowClueHandleDialog = false
    lateinit var mBaseActivity: AppCompatActivity
    lateinit var viewModel: NetCustomerFragmentVM
    /**
     * Holds the dialog most recently shown by any of the three show methods. The close buttons
     * call dialog.dismiss() directly, so after that this still refers to the dismissed dialog.
     */
    private var mDialog: SubCommonDialog<*>? = null
    /**
     * The CopyWx, ShowCallDialog, ShowCallAlertDialog and HandleIntent branches set this.
     * CustomerDetail, CustomerTransfer and CopyNumberIntent leave the earlier value in place.
     */
    var customer: NetCustomerEntity? = null

    init {
        mBaseActivity = activity
        viewModel = mNetCustomerFragmentVM
    }


    /**
     * Dispatches on the intent subtype. Any subtype not listed falls into the empty else branch
     * and does nothing.
     */
    fun intentChanged(myIntent: NetCustomerFragmentVM.NetCustomerIntent) {
        when (myIntent) {
            is NetCustomerFragmentVM.NetCustomerIntent.CopyWx -> {
                customer = myIntent.customer
                ToastUtil.showMsg("微信昵称【${myIntent.customer.customerName()}】已复制，请到微信查找联系")
                // Only customers with source 7 post a ChangeCustomStatus event, with the customer
                // id and the fixed arguments true, 1 and null. Other sources only see the toast.
                if (customer!!.source == 7) {
                    EventBus.getDefault().post(ChangeCustomStatus(customer!!.customerId, true, 1, null))
                }
            }
            is NetCustomerFragmentVM.NetCustomerIntent.ShowCallDialog -> {
                customer = myIntent.customer
                // source!! throws if the customer has no source, and so does the same call in the
                // next branch.
                showCustomerContactDialog(myIntent.customer.getMobile(), myIntent.customer.customerId, myIntent.customer.source!!)
            }
            is NetCustomerFragmentVM.NetCustomerIntent.ShowCallAlertDialog -> {
                customer = myIntent.customer
                showContactFirstTimeDialog(myIntent.customer.getMobile(), myIntent.customer.customerId, myIntent.customer.source!!)
            }
            is NetCustomerFragmentVM.NetCustomerIntent.CustomerDetail -> {
                // Source 7 opens the route path and needs a non-null lastCustomerAction to pass
                // its customerActionId. Every other source starts NetCustomerDetailActivity for a
                // result, using request code 10086. The transfer branch uses the same code.
                when (myIntent.customer.source) {
                    7 -> {
                        ARouter.getInstance().build("/net_king/service/qwb_customer_wx_detail")
                                .withLong("customerActionId", myIntent.customer.lastCustomerAction!!.customerActionId)
                                .withLong("customerId", myIntent.customer.customerId)
                                .navigation()
                    }
                    else -> {
                        val intent = Intent(mBaseActivity, NetCustomerDetailActivity::class.java)
                        intent.putExtra("customerId", myIntent.customer.customerId)
                        mBaseActivity.startActivityForResult(intent, 10086)
                    }
                }
            }
            is NetCustomerFragmentVM.NetCustomerIntent.HandleIntent -> {
                customer = myIntent.customer
                showHandleIntentDialog(true)
            }
            is NetCustomerFragmentVM.NetCustomerIntent.CustomerTransfer -> {
                val intent = Intent(mBaseActivity, NetCustomerTransferActivity::class.java)
                intent.putExtra("projectId", myIntent.customer.projectId)
                intent.putExtra("customerId", myIntent.customer.customerId)
                mBaseActivity.startActivityForResult(intent, 10086)
            }
            is NetCustomerFragmentVM.NetCustomerIntent.DismissDialog -> {
                mDialog?.dismiss()
            }
            is NetCustomerFragmentVM.NetCustomerIntent.CallCustomer -> {
                // The check reads the view model's tempClue, not the customer carried by this
                // intent or the customer field.
                if (viewModel.tempClue.followStatus == 0) shouldShowClueHandleDialog = true
                mDialog?.dismiss()
                AndroidUtils.call(mBaseActivity, myIntent.phone)
            }
            is NetCustomerFragmentVM.NetCustomerIntent.StatusChanged -> {
                mDialog?.dismiss()
            }
            is NetCustomerFragmentVM.NetCustomerIntent.CopyNumberIntent -> {
                // The clip label joins the source description and the project name, for example
                // the source description followed directly by the project name. The clip text is
                // the mobile number alone.
                val clipboard = mBaseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("${myIntent.customer.getSourceDesc()}${myIntent.customer.getProjectName()}", myIntent.customer.getMobile()))
                ToastUtil.showMsg(mBaseActivity.getString(R.string.copy_phone_success))
            }
            else -> {}
        }
    }

    //每次主动拨打时前置弹框提示呼叫
    fun showCustomerContactDialog(number: String, customerId: Long, source: Int) {
        // Shows the number inside the dialog. The call button dismisses the dialog before any view
        // model work starts.
        val fragmentManager: FragmentManager = mBaseActivity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace any dialog already shown under the same tag
        val fragment: Fragment? = fragmentManager.findFragmentByTag(NetCustomerFragment.TAG_CLUE_MANAGE_DIALOG)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        val callDialog = SubCommonDialog<DialogCallCustomerBinding>()
        callDialog.resLayoutId = R.layout.dialog_call_customer
        callDialog.initView = { dialog, binding ->
            binding.closeDialogCallDreamer.setOnClickListener { dialog.dismiss() }
            binding.contentDialogCallDreamer.text = mBaseActivity.getString(R.string.customer_phone, number)
            binding.btnCallDialogCallDreamer.setOnClickListener {
                mDialog?.dismiss()
                // Source 7 posts a CallCustomer intent with the shown number into customerIntent.
                // Other sources ask the view model for a number through getAxnNumber(customerId).
                // Either way, reportAgentCall runs afterwards.
                if (source == 7) {
                    viewModel.customerIntent.value = NetCustomerFragmentVM.NetCustomerIntent.CallCustomer(number)
                } else {
                    viewModel.getAxnNumber(customerId)
                }
                viewModel.reportAgentCall(customerId)
            }
        }
        callDialog.show(transaction, NetCustomerFragment.TAG_CLUE_MANAGE_DIALOG)
        mDialog = callDialog
    }

    /**
     * When StringUtils.isNull(number) is true, the dialog shows the "not contacted yet" text and
     * only the cancel button. Otherwise it shows the call button, which leads into
     * showCustomerContactDialog.
     */
    private fun showContactFirstTimeDialog(number: String?, customerId: Long, source: Int) {
        val fragmentManager: FragmentManager = mBaseActivity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace any dialog already shown under the same tag
        val fragment: Fragment? = fragmentManager.findFragmentByTag(NetCustomerFragment.TAG_CLUE_MANAGE_DIALOG)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        val callDialog = SubCommonDialog<DialogCallCustomerBinding>()
        callDialog.resLayoutId = R.layout.dialog_call_customer
        callDialog.initView = { dialog, binding ->
            binding.closeDialogCallDreamer.setOnClickListener { dialog.dismiss() }
            binding.titleDialogCallDreamer.text = if (StringUtils.isNull(number)) "您还未联系客户" else mBaseActivity.getString(R.string.you_have_not_call_customer_yet)
            binding.contentDialogCallDreamer.text = if (StringUtils.isNull(number)) "请先联系客户, 随后标记意向" else mBaseActivity.getString(R.string.please_call_customer_first)
            binding.btnCallDialogCallDreamer.visibility = if (StringUtils.isNull(number)) GONE else VISIBLE
            binding.btnCallDialogCannelDreamer.visibility = if (StringUtils.isNull(number)) VISIBLE else GONE
            binding.btnCallDialogCallDreamer.setOnClickListener {
                mDialog?.dismiss()
                // This check runs again at click time, so number!! is reached only when
                // StringUtils.isNull(number) was false.
                if (!StringUtils.isNull(number)) {
                    showCustomerContactDialog(number!!, customerId, source)
                }
            }
            binding.btnCallDialogCannelDreamer.setOnClickListener {
                mDialog?.dismiss()
            }
        }
        callDialog.show(transaction, NetCustomerFragment.TAG_CLUE_MANAGE_DIALOG)
        mDialog = callDialog
    }

    /**
     * isCancelable sets both whether the dialog can be cancelled and whether its close button is
     * visible.
     */
    fun showHandleIntentDialog(isCancelable: Boolean) {
        val fragmentManager: FragmentManager = mBaseActivity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace any dialog already shown under the same tag
        val fragment: Fragment? = fragmentManager.findFragmentByTag(NetCustomerFragment.TAG_CLUE_MANAGE_DIALOG)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        val handleDialog = SubCommonDialog<DialogHandleNetCustomerBinding>()
        handleDialog.resLayoutId = R.layout.dialog_handle_net_customer
        handleDialog.initView = { dialog, binding ->

            dialog.dialog?.window?.let {
                //去掉padding
                val decorView = it.decorView
                // Clearing the decor padding and then setting MATCH_PARENT width with bottom
                // gravity makes the dialog span the screen width and sit at the bottom.
                decorView.setPadding(0, 0, 0, 0)
                //這里必須明確指定窗口width，否則讓系統自己計算
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.BOTTOM)
                it.setWindowAnimations(R.style.FollowWeixinAnimationDialog)
            }

            dialog.isCancelable = isCancelable

            viewModel.chosenOption.set(-1)

            if (customer != null) {
                // initView first resets chosenOption to -1, then hides options by followStatus.
                // Option 2 sets the value 1, so status 1 hides it. Status 3 also hides option 3,
                // which sets the value 3, leaving only option 1.
                if (customer!!.followStatus == 1) {
                    binding.option2DialogCustomerHandle.visibility = GONE
                }
                if (customer!!.followStatus == 3) {
                    binding.option3DialogCustomerHandle.visibility = GONE
                    binding.option2DialogCustomerHandle.visibility = GONE
                }

                //如果是全网宝管家，那么需要修改以下文案
                //分商品线区分
                if (customer!!.source == 7) {
                    binding.optionCheckDialogCustomerHint.text = "请尽快对客户的意向做出反馈"
                    binding.option1ValueCustomerHandle.text = "标记后，可分类管理客户"
                    binding.option2ValueCustomerHandle.text = "客户未接通或意向不明确，标记为待确认状态"
                    binding.option3ValueCustomerHandle.text = "标记为无效客户，该客户将无效客户池"
                }
            }
            IconFontUtils.initIconFont(binding.option1CheckDialogCustomerHandle)
            IconFontUtils.initIconFont(binding.option2CheckDialogCustomerHandle)
            IconFontUtils.initIconFont(binding.option3CheckDialogCustomerHandle)

            binding.setVariable(BR.chosenOption, viewModel.chosenOption)
            binding.btnCloseDialogCustomerHandle.visibility = if (isCancelable) VISIBLE else GONE
            binding.btnCloseDialogCustomerHandle.setOnClickListener { dialog.dismiss() }
            binding.btnConfirmDialogCustomerHandle.setOnClickListener {
                // The value -1 means nothing has been picked yet, so only a toast appears. Any
                // other value goes to doClueHandle with tempClue.customerId, which may differ from
                // the customer field. For example, tapping option 1 then confirming calls
                // doClueHandle(id, 2).
                when {
                    viewModel.chosenOption.get() == -1 -> {
                        ToastUtil.showMsg(mBaseActivity.getString(R.string.toast_mark_intention))
                    }
                    else -> {
                        val customerId = viewModel.tempClue.customerId
                        viewModel.doClueHandle(customerId, viewModel.chosenOption.get())
                    }
                }
            }
            binding.option1DialogCustomerHandle.setOnClickListener {
                // The options map to non-sequential values: option 1 sets 2, option 2 sets 1, and
                // option 3 sets 3. The binding observes chosenOption, so the checked state follows
                // each set.
                viewModel.chosenOption.set(2)
            }
            binding.option2DialogCustomerHandle.setOnClickListener {
                viewModel.chosenOption.set(1)
            }
            binding.option3DialogCustomerHandle.setOnClickListener {
                viewModel.chosenOption.set(3)
            }
        }
        // The dialog is stored only after show, so the earlier mDialog reference is overwritten.
        // The fragment itself was already removed in this transaction.
        handleDialog.show(transaction, NetCustomerFragment.TAG_CLUE_MANAGE_DIALOG)
        mDialog = handleDialog
    }


}
