/*
 * Shows one tab of a paged, filterable customer list with pull-to-refresh and load-more, sharing a
 * request model and the tab-title LiveData with the parent fragment's
 * NetCustomerManagerFragmentVM. Opening the view calls autoRefresh, which reaches onRefresh; while
 * no filter list exists it requests one, and the filterList observer fills the tab view and asks
 * for the first page. The customerList and viewState observers update the adapter, the parent tab
 * title, the empty and error views and the refresh animation. Filter changes rebuild mFilterStr
 * and refresh again. ViewModel intents can refresh this and a sibling tab before going to
 * CustomerUtil, and EventBus events patch the view model's tempClue.
 */
package com.quavanor.netking.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils
import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.quavanor.mobile.mvvmcomponent.adapter.AdapterItemHolder
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.mvvmcomponent.fragment.BaseLazyMvvmFragment
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.widget.ViewState
import com.quavanor.mobile.widget.selectView.ExpandTabView
import com.quavanor.mobile.widget.selectView.helper.EsfFilterEntityHelper
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.event.ChangeCustomStatus
import com.quavanor.netking.util.CustomerUtil
import com.quavanor.netking.vm.ItemNetCustomerDetailVM
import com.quavanor.netking.vm.NetCustomerFragmentVM
import com.quavanor.netking.vm.NetCustomerManagerFragmentVM
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.FragmentNetCustomerBinding
import com.scwang.smartrefresh.layout.constant.RefreshState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NetCustomerFragment private constructor() : BaseLazyMvvmFragment<NetCustomerFragmentVM>(),
    OnFddRefreshLoadMoreListener {

    private lateinit var mBinding: FragmentNetCustomerBinding

    /**
     * Tab index set by newInstance: it picks the title pattern and the parent's smartTabTitles
     * entry, forms the fragment tag and goes with every list request.
     */
    private var mPageType = 0
    private lateinit var vLayoutManager: FddRefreshVLayoutManager
    private lateinit var parentViewModel: NetCustomerManagerFragmentVM
    /**
     * Rebuilt from the selected filter entries on each filter change and sent unchanged on both
     * refresh and load-more, so every page of one list uses the same filter.
     */
    private var mFilterStr: String = ""
    private lateinit var customerManagerListAdapter: ReDataBindingSubAdapter<NetCustomerEntity, ItemNetCustomerDetailVM>
    private lateinit var mTitleTab: String
    /**
     * Created in onCreateView; onResume reaches it with a safe call, while intentChanged
     * dereferences it with !!.
     */
    private var mCustomerUtil: CustomerUtil? = null

    override fun onFirstLoaded() {

    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build the fragment, and it stores
         * the tab index directly on the new instance.
         */
        fun newInstance(index: Int): NetCustomerFragment {
            val netCustomerFragment = NetCustomerFragment()
            netCustomerFragment.mPageType = index
            return netCustomerFragment
        }
        const val TAG_CLUE_MANAGE_DIALOG = "clueManage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the parent fragment, so every tab gets the same instance; it
        // must be assigned here because the netModel line below reads it.
        parentFragment?.let {
            parentViewModel =
                ViewModelProviders.of(it).get(NetCustomerManagerFragmentVM::class.java)
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_net_customer, container, false)
        mBinding.viewModel = viewModel
        viewModel.mPageType = mPageType
        viewModel.netModel = parentViewModel.netCustomerRequestModel
        // Needs the host activity as an AppCompatActivity and this fragment's view model.
        mCustomerUtil = CustomerUtil(activity as AppCompatActivity, viewModel)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens here; onDestroyView and onDetach each unregister, guarded by
        // isEventBusEnable.
        EventBus.getDefault().register(this)
        // Title pattern for this tab; dataChanged formats it with the view model's totalSize.
        mTitleTab = resources.getStringArray(R.array.net_customer_tab)[mPageType]
        initView()
        initObservable()
        // Goes through the refresh listener to onRefresh, which starts the first load.
        mBinding.refreshLayoutFgNetCustomer.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isEventBusEnable) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (isEventBusEnable) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initView() {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_no_customer)
            ?.apply {
                // setCompoundDrawablesRelative draws a drawable only inside its bounds, so each
                // icon gets a 120dp square first.
                setBounds(0, 0, FConvertUtils.dp2px(120F), FConvertUtils.dp2px(120F))
                mBinding.emptyViewFgNetCustomer.setCompoundDrawablesRelative(null, this, null, null)
            }
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_no_net)
            ?.apply {
                setBounds(0,
                    0,
                    FConvertUtils.dp2px(120F),
                    FConvertUtils.dp2px(120F))
                mBinding.errorViewFgNetCustomer.setCompoundDrawablesRelative(null, this, null, null)
            }

        mBinding.refreshLayoutFgNetCustomer.apply {
            enableRefresh(true)
            enableLoadmore(true)
            // Wraps the refresh layout's RecyclerView so the vlayout adapter added below shows
            // inside it.
            vLayoutManager = FddRefreshVLayoutManager(this, recyclerView)
            setOnFddRefreshLoadmoreListener(this@NetCustomerFragment)


            //初始化VLayoutAdapter
            customerManagerListAdapter = object : ReDataBindingSubAdapter<NetCustomerEntity, ItemNetCustomerDetailVM>(LinearLayoutHelper(),
                BR.viewModel, R.layout.item_net_customer_detail,
                SimpleViewModelFactory(ItemNetCustomerDetailVM::class.java)
            ) {
                override fun onBindViewHolder(
                    holder: AdapterItemHolder<out BaseAdapterViewModel<*>>,
                    position: Int
                ) {
                    // Set before super binds the row, so the item layout can reach this fragment's
                    // view model as well as its own row view model.
                    holder.binding.setVariable(BR.fatherViewModel, viewModel)
                    super.onBindViewHolder(holder, position)
                }
            }
            vLayoutManager.addAdapter(customerManagerListAdapter)
        }

        //筛选相关处理
        ExpandTabView.setOnFilterDataChangedListener(mBinding.tabViewFgNetCustomer) { filterData: List<EsfSearchFilterVo>, _: Boolean ->
            mFilterStr = EsfFilterEntityHelper.convertSelectedFilterToString(filterData)
            // Once a filter list exists, onRefresh reloads the list with the new filter string.
            mBinding.refreshLayoutFgNetCustomer.autoRefresh()
        }

    }

    private fun initObservable() {

        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) baseActivity?.showLoadingDialog(true)
            else baseActivity?.dismissLoadingDialog()
        }

        viewModel.customerList.observe(viewLifecycleOwner) { newData ->
            dataChanged(newData)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { newState: ViewState ->
            viewStateChanged(newState)
        }

        viewModel.filterList.observe(viewLifecycleOwner) { newFilterDatas ->
            filterDataChanged(newFilterDatas)
        }

        viewModel.customerIntent.observe(viewLifecycleOwner) { myIntent ->
            intentChanged(myIntent)
        }

    }

    private fun dataChanged(newData: List<NetCustomerEntity>) {
        // Updates the parent's title for this tab; with a pattern holding one %d and totalSize 12,
        // the tab shows 12.
        parentViewModel.smartTabTitles[mPageType].value =
            mTitleTab.format(viewModel.totalSize)
        customerManagerListAdapter.setData(newData)
    }

    private fun viewStateChanged(newState: ViewState) {
        // Both placeholders appear only while no customers are held, so an empty or failed
        // load-more leaves the current rows visible.
        mBinding.emptyViewFgNetCustomer.visibility =
            if (newState is ViewState.EMPTY &&
                (viewModel.customerList.value.isNullOrEmpty())) View.VISIBLE else View.GONE
        mBinding.errorViewFgNetCustomer.visibility =
            if (newState is ViewState.ERROR && (viewModel.customerList.value.isNullOrEmpty())) View.VISIBLE else View.GONE
        mBinding.refreshLayoutFgNetCustomer.apply {
            // Only an animation that is running gets finished, with no delay; ERROR marks it
            // failed, and noMorePage tells the layout whether more pages exist.
            when (this.state) {
                RefreshState.Refreshing -> {
                    finishRefresh(0, newState !is ViewState.ERROR, viewModel.noMorePage)
                }
                RefreshState.Loading -> {
                    finishLoadMore(0, newState !is ViewState.ERROR, viewModel.noMorePage)
                }
                else -> {
                }
            }
        }
    }

    private fun filterDataChanged(newData: List<EsfSearchFilterVo>) {
        // Visibility changes only when entries exist; the first page is requested either way.
        if (newData.isNotEmpty()) {
            mBinding.tabViewFgNetCustomer
                .setValue(newData, false)
            mBinding.tabViewFgNetCustomer.visibility = View.VISIBLE
        }
        viewModel.getNetCustomerList(mPageType, mFilterStr, true)
    }

    private fun intentChanged(myIntent: NetCustomerFragmentVM.NetCustomerIntent) {
        when (myIntent) {
            is NetCustomerFragmentVM.NetCustomerIntent.StatusChanged -> {
                // 本页刷新，并刷新新状态对应的页面
                mBinding.refreshLayoutFgNetCustomer.autoRefresh()
                try {
                    // Reads the sibling tab by using newStatus as a list position. An index out of
                    // range, or an entry that is not a NetCustomerFragment, throws, and the catch
                    // leaves only this tab refreshed.
                    val targetFragment =
                        fragmentManager?.fragments?.get(myIntent.newStatus) as NetCustomerFragment
                    targetFragment.mBinding.refreshLayoutFgNetCustomer.doRefresh()
                } catch (e: Exception) {
                    //NO - OP
                }
            }
            is NetCustomerFragmentVM.NetCustomerIntent.CallCountChanged -> {
                // Rebinds only the selected row so its call count shows the new value.
                customerManagerListAdapter.notifyItemChanged(viewModel.currentSelectedIndex)
            }
            else -> {}
        }
        // Every intent, including those handled above, also goes to CustomerUtil.
        mCustomerUtil!!.intentChanged(myIntent)
    }

    override fun getFragmentTag(): String {
        // Index 2 gives the tag NetCustomerFragment2, so each tab has its own tag.
        return this::class.java.simpleName + mPageType
    }

    override fun getViewModelType(): Class<NetCustomerFragmentVM> {
        return NetCustomerFragmentVM::class.java
    }

    override fun onLoadMore(refreshLayout: FddRefreshLayout?) {
        // Same filter and tab as a refresh, but passes false where both refresh paths pass true.
        viewModel.getNetCustomerList(mPageType, mFilterStr, false)
    }

    override fun onRefresh(refreshLayout: FddRefreshLayout?) {
        // While no filter list has arrived, the filter list is requested instead, and its observer
        // then loads the customers.
        if (viewModel.filterList.value != null) viewModel.getNetCustomerList(mPageType, mFilterStr, true)
        else viewModel.getClueFilterList(mPageType)
    }

    override fun onResume() {
        super.onResume()
        // A pending clue-handling dialog is shown once on return, then the flag is cleared so
        // later resumes skip it.
        mCustomerUtil?.run {
            if (shouldShowClueHandleDialog) showHandleIntentDialog(false)
            shouldShowClueHandleDialog = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 10086 reloads the list; any other result goes to the
        // superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            mBinding.refreshLayoutFgNetCustomer.autoRefresh()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCustomStatus(event: ChangeCustomStatus) {

        // Only a cached clue whose customerId matches is updated in place, and isCopyOrTl picks
        // which single field is copied; the list is not reloaded here.
        viewModel?.tempClue?.run {
            if (event.customerId == viewModel.tempClue!!.customerId) {
                if (event.isCopyOrTl) {
                    viewModel.tempClue!!.isCopyWechat = event.isCopyWechat
                } else {
                    viewModel.tempClue!!.latelyCustomerAllocate = event.latelyCustomerAllocate
                }
            }
        }

    }


    /**
     * Always true, so both unregister calls always run.
     */
    protected val isEventBusEnable: Boolean
        get() = true

}
