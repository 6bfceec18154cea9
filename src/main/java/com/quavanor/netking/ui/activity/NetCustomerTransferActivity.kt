/*
 * Shows a paged list of agents for one project and lets the user hand a customer over to a chosen
 * agent. The customer and project ids arrive as router extras, and the page closes at once unless
 * both are set. The refresh layout's refresh and load-more callbacks ask the view model for pages.
 * The page then reacts only to observed LiveData: the loading flag, list data, view state and
 * transfer intents. A TransferStart intent opens a confirm dialog whose confirm button calls
 * doTransfer, and a TransferEnd intent returns RESULT_OK and closes the page.
 */
package com.quavanor.netking.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils
import com.quavanor.mobile.dialog.SubCommonDialog
import com.quavanor.mobile.mvvmcomponent.adapter.AdapterItemHolder
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.widget.ViewState
import com.quavanor.netking.BaseNetKingActivity
import com.quavanor.netking.entity.NetAgentEntity
import com.quavanor.netking.vm.ItemNetCustomerTransferVM
import com.quavanor.netking.vm.NetCustomerTransferActivityVM
import com.quavanor.netking.vm.TransferIntent
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.ActivityNetCustomerTransferBinding
import com.vellavex.android.fdd_netking.databinding.DialogMsgCancelConfirmBinding
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 客户转交：选择要转交的经纪人
 */
@Route(path = "/net_king/page/qwb_customer_transfer_list")
class NetCustomerTransferActivity : BaseNetKingActivity<NetCustomerTransferActivityVM>(), OnFddRefreshLoadMoreListener {

    companion object {
        /**
         * Fragment tag used both to find an earlier confirm dialog for removal and to show the new
         * one, so a repeated request replaces the old dialog instead of stacking another.
         */
        const val TRANSFER_CONFIRM_DIALOG = "TRANSFER_CONFIRM_DIALOG"
    }

    /**
     * Customer id read from the "customerId" extra and later passed to doTransfer; 0 means it was
     * not supplied, and onCreate then closes the page.
     */
    @JvmField
    @Autowired(name = "customerId")
    var clueId: Long = 0

    /**
     * Project id read from the "projectId" extra and sent with every list request; 0 is treated
     * the same way as a missing customer id.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    private lateinit var mBinding: ActivityNetCustomerTransferBinding

    private lateinit var listAdapter: ReDataBindingSubAdapter<NetAgentEntity, ItemNetCustomerTransferVM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContentView, so when an id is missing the lateinit binding is never
        // touched; the return after finish skips the rest of setup.
        if (0L == clueId || 0L == projectId) {
            ToastUtil.showMsg(getString(R.string.net_work_unavailable))
            finish()
            return
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_net_customer_transfer)
        mBinding.viewModel = viewModel
        initView()
        initObservable()
        // Starts the first load through the refresh layout rather than the view model, so the
        // layout is in a refreshing state that the view-state observer can later close.
        mBinding.refreshLayoutAttNetCustomerTransfer.autoRefresh()
    }

    private fun initView() {
        ContextCompat.getDrawable(this, R.drawable.ic_empty_no_customer)?.let {
            // setCompoundDrawablesRelative draws with the drawable's own bounds, so a 120dp square
            // must be set first or the icon would not get that size.
            it.setBounds(0, 0, FConvertUtils.dp2px(120F), FConvertUtils.dp2px(120F))
            mBinding.emptyViewAttNetCustomerTransfer.setCompoundDrawablesRelative(null, it, null, null)
        }
        ContextCompat.getDrawable(this, R.drawable.ic_empty_no_net)?.let {
            it.setBounds(0, 0, FConvertUtils.dp2px(120F), FConvertUtils.dp2px(120F))
            mBinding.errorViewAttNetCustomerTransfer.setCompoundDrawablesRelative(null, it, null, null)
        }

        initTitleBar(mBinding.titleBarAttNetCustomerTransfer, false)
        setTitleBarWithTitleAndDefaultLeft(getString(R.string.net_customer_transfer), null)
        mBinding.titleBarAttNetCustomerTransfer.rootLayout.setBackgroundColor(Color.TRANSPARENT)

        initAdapter()
    }

    private fun initAdapter() {
        // This activity handles both refresh and load-more callbacks.
        mBinding.refreshLayoutAttNetCustomerTransfer.setOnFddRefreshLoadmoreListener(this)
        FddRefreshVLayoutManager(mBinding.refreshLayoutAttNetCustomerTransfer, mBinding.refreshLayoutAttNetCustomerTransfer.recyclerView).run {
            // A one-column list in which each item layout gets a factory-made
            // ItemNetCustomerTransferVM bound to its viewModel variable.
            listAdapter = object : ReDataBindingSubAdapter<NetAgentEntity, ItemNetCustomerTransferVM>(LinearLayoutHelper(), BR.viewModel, R.layout.item_net_customer_transfer, SimpleViewModelFactory(ItemNetCustomerTransferVM::class.java)) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterItemHolder<out BaseAdapterViewModel<*>> {
                    val holder = super.onCreateViewHolder(parent, viewType)
                    // 列表项可访问页面的 ViewModel
                    holder.binding.setVariable(BR.fatherViewModel, this@NetCustomerTransferActivity.viewModel)
                    return holder
                }
            }
            addAdapter(listAdapter)
        }
    }

    private fun initObservable() {
        viewModel.showLoading.observe(this, Observer {
            if (it) {
                showLoadingDialog(true)
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.myIntent.observe(this, Observer {
            observeIntent(it)
        })

        viewModel.listData.observe(this, Observer {
            // Each emission replaces the adapter's whole data set.
            listAdapter.setData(it)
        })

        viewModel.viewState.observe(this, Observer {
            val isError = it is ViewState.ERROR
            mBinding.errorViewAttNetCustomerTransfer.visibility = if (isError) View.VISIBLE else View.GONE
            // The empty view needs both an EMPTY state and no list data, so rows already shown are
            // never hidden behind it.
            mBinding.emptyViewAttNetCustomerTransfer.visibility = if (it is ViewState.EMPTY && viewModel.listData.value.isNullOrEmpty()) View.VISIBLE else View.GONE

            mBinding.refreshLayoutAttNetCustomerTransfer.run {
                // Closes whichever gesture is running, passing not-ERROR as success and
                // !hasNextPage as no-more-data. For example, a refresh that loads the last page
                // finishes with success true and no-more-data true.
                if (state == RefreshState.Refreshing) {
                    finishRefresh(0, !isError, !viewModel.hasNextPage)
                } else if (state == RefreshState.Loading) {
                    finishLoadMore(0, !isError, !viewModel.hasNextPage)
                }
            }
        })
    }

    /**
     * Any other TransferIntent kind is ignored.
     */
    private fun observeIntent(it: TransferIntent) {
        if (it is TransferIntent.TransferStart) {
            showConfirmDialog(it.toWho)
        } else if (it is TransferIntent.TransferEnd) {
            // RESULT_OK lets the launching screen know the handover finished.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showConfirmDialog(agent: NetAgentEntity) {
        // The removal of the old dialog and the showing of the new one share this transaction, so
        // both are committed together.
        val transaction = supportFragmentManager.beginTransaction()
        // 移除已存在的同名弹窗
        supportFragmentManager.findFragmentByTag(TRANSFER_CONFIRM_DIALOG)?.let {
            transaction.remove(it)
        }
        val confirmDialog = SubCommonDialog<DialogMsgCancelConfirmBinding>()
        confirmDialog.resLayoutId = R.layout.dialog_msg_cancel_confirm
        // The dialog list is ordered as the message naming the agent's fullName, then the cancel
        // label, then the confirm label.
        confirmDialog.initView = { dialog, binding ->
            binding.setVariable(BR.dialogDataList, listOf(
                    getString(R.string.transfer_confirm_to_agent, agent.fullName),
                    getString(R.string.cancel),
                    getString(R.string.transfer_confirm)
            ))
            binding.btnCancelDialogConfirmNetCustomerTransfer.setOnClickListener {
                dialog.dismiss()
            }
            binding.btnConfirmDialogConfirmNetCustomerTransfer.setOnClickListener {
                dialog.dismiss()
                // 转交
                viewModel.doTransfer(clueId, agent)
            }
        }
        confirmDialog.show(transaction, TRANSFER_CONFIRM_DIALOG)
    }

    override fun onRefresh(refreshLayout: FddRefreshLayout?) {
        // true marks a pull-to-refresh and false a load-more; both use the same projectId.
        viewModel.getClueTransferList(projectId, true)
    }

    override fun onLoadMore(refreshLayout: FddRefreshLayout?) {
        viewModel.getClueTransferList(projectId, false)
    }

    /**
     * Names the view model class that backs this page.
     */
    override fun getViewModelType(): Class<NetCustomerTransferActivityVM> {
        return NetCustomerTransferActivityVM::class.java
    }
}
