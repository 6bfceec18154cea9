/*
 * Hosts a tabbed customer pager with a tab strip, a notification switch and a back button, all
 * driven by a view model. onCreateView injects the routed "tabIndex" into initialIndex and binds
 * the layout, then onViewCreated builds the pager and tabs, observes the view model's LiveData and
 * asks it to check the notification setting. Tab titles, loading state and dialog dismissal flow
 * from the view model into the views, while switch presses flow back as receiveNotification calls.
 * An EventBus subscription, active from onCreate to onDestroy, lets other screens move the pager
 * to a given tab.
 */
package com.quavanor.netking.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils
import com.quavanor.mobile.dialog.SubCommonDialog
import com.quavanor.mobile.mvvmcomponent.fragment.BaseLazyMvvmFragment
import com.quavanor.netking.adapter.NetCustomerManagerPagerAdapter
import com.quavanor.netking.util.NetKingUtil
import com.quavanor.netking.vm.NetCustomerManagerFragmentVM
import com.prinonia.mobile.epc.busevent.ChangeGlobalIndexBusEvent
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.DialogMsgCancelConfirmBinding
import com.vellavex.android.fdd_netking.databinding.FragmentNetCustomerManagerBinding

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NetCustomerManagerFragment : BaseLazyMvvmFragment<NetCustomerManagerFragmentVM>() {
    /**
     * Tab to select, filled by ARouter injection in onCreateView and by onUpdateTabEvent; initView
     * applies it only after the adapter and tab strip are attached.
     */
    @JvmField
    @Autowired(name = "tabIndex")
    var initialIndex = 0
    private lateinit var mBinding: FragmentNetCustomerManagerBinding
    /**
     * Last confirmation dialog shown, kept so the closeDialog observer can dismiss it; while null,
     * that observer does nothing.
     */
    private var showingDialog: SubCommonDialog<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // discard any saved state before the base class restores it
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so the bus drops its reference to this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before initView, which reads initialIndex at its end.
        ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_net_customer_manager, container, false)
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        viewModel.checkNotificationSetting()
    }

    private fun initView() {
        mBinding.viewPagerFgNetCustomerManager.apply {
            // Keeps every page within four positions of the current one alive, so switching among
            // these tabs doesn't rebuild their fragments.
            offscreenPageLimit = TITLE_NET_CUSTOMER_MANAGER_COUNT
            // onCreate discards the pages' saved state, so the pager keeps none that names them.
            isSaveEnabled = false
            val bindTitleTxt = resources.getStringArray(R.array.net_customer_tab)
            adapter = NetCustomerManagerPagerAdapter(bindTitleTxt, childFragmentManager)
        }
        // The isPressed check reacts only to touches, so checked-state changes made from code
        // don't open the dialog or call the view model.
        mBinding.checkFgNetCustomerManager.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // Undoes the press so the switch keeps its old state, while isChecked still holds
                // what the user asked for.
                mBinding.checkFgNetCustomerManager.toggle()
                // Turning on goes straight to the view model, but turning off needs the user to
                // confirm it in a dialog first.
                if (isChecked) viewModel.receiveNotification(true)
                else showAlertSettingDialog()
            }
        }
        mBinding.leftIv.setOnClickListener { activity?.finish() }
        mBinding.tabFgNetCustomerManager.also { smartTabLayout ->
            smartTabLayout.setSelectedIndicatorColors(NetKingUtil.primaryColor)
            // Every tab is built as a TextView, which is what lets getSmartTabTitleAt cast the tab
            // views.
            smartTabLayout.setCustomTabView { container, position, adapter ->
                TextView(requireContext()).apply {
                    textSize = 16f
                    gravity = Gravity.CENTER
                    background = ContextCompat.getDrawable(context, NetKingUtil.getAttrIdByContext(context, android.R.attr.selectableItemBackground))
                    setPaddingRelative(FConvertUtils.dp2px(16f), 0, FConvertUtils.dp2px(16f), 0)
                    setTextColor(NetKingUtil.getColorStateList(NetKingUtil.primaryColor, ContextCompat.getColor(requireContext(), R.color.color_212121)))
                    text = adapter.getPageTitle(position)
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
            smartTabLayout.setViewPager(mBinding.viewPagerFgNetCustomerManager)
        }
        // Set after setViewPager so the tab strip's selection follows the page.
        mBinding.viewPagerFgNetCustomerManager.currentItem = initialIndex
    }

    // asks the user to confirm turning off customer notifications
    private fun showAlertSettingDialog() {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Removing an existing dialog with this tag in the same transaction that shows the new one
        // keeps copies from stacking.
        fragmentManager.findFragmentByTag("settingAlterDialog")?.let { transaction.remove(it) }
        val settingDialog = SubCommonDialog<DialogMsgCancelConfirmBinding>()
        settingDialog.resLayoutId = R.layout.dialog_msg_cancel_confirm
        settingDialog.initView = { dialog: SubCommonDialog<*>, binding: DialogMsgCancelConfirmBinding ->
            binding.setVariable(BR.dialogDataList, listOf(
                    getString(R.string.confirm_to_close_gain_customer)
                    , getString(R.string.cancel)
                    , getString(R.string.close_confirm)
            ))
            binding.btnCancelDialogConfirmNetCustomerTransfer.setOnClickListener { dialog.dismiss() }
            binding.btnConfirmDialogConfirmNetCustomerTransfer.setOnClickListener { viewModel.receiveNotification(false) }
        }
        // The confirm button doesn't dismiss the dialog itself; showingDialog lets the closeDialog
        // observer close it.
        settingDialog.show(transaction, "settingAlterDialog")
        showingDialog = settingDialog
    }

    /**
     * The index must be a valid tab position; the cast holds because of the custom tab view set in
     * initView.
     */
    private fun getSmartTabTitleAt(index: Int) = mBinding.tabFgNetCustomerManager.getTabAt(index) as TextView

    override fun getFragmentTag(): String =
        NetCustomerManagerFragment::class.java.simpleName
    override fun getViewModelType(): Class<NetCustomerManagerFragmentVM> =
        NetCustomerManagerFragmentVM::class.java

    override fun onFirstLoaded() {

    }

    private fun initObserver() {
        viewModel.apply {
            // LiveData at position i in smartTabTitles sets the text of tab i.
            smartTabTitles.forEachIndexed { index, liveData ->
                liveData.observe(viewLifecycleOwner, { getSmartTabTitleAt(index).text = it })
            }
            closeDialog.observe(viewLifecycleOwner, {
                showingDialog?.dismiss()
            })
            // A null baseActivity skips both branches, so no loading dialog is shown or dismissed.
            showLoading.observe(viewLifecycleOwner,  { if (it) baseActivity?.showLoadingDialog(false)
            else baseActivity?.dismissLoadingDialog() })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTabEvent(event: ChangeGlobalIndexBusEvent?) {
        // A null event or a null index both select tab 0, which is also stored as initialIndex.
        initialIndex = event?.index ?: 0
        mBinding.viewPagerFgNetCustomerManager.currentItem = initialIndex
    }

    companion object {
        const val CUSTOMER_ID = "customerId"
        const val PROJECT_ID = "projectId"
        const val TITLE_NET_CUSTOMER_MANAGER_COUNT = 4
        const val REQUEST_CODE_TO_TRANSFER = 10086
    }
}
