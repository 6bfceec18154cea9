/*
 * Builds a customer-management home screen as a stack of vlayout sub-adapters on
 * refreshVLayoutManager: project cards, tool list, a personal stats card, a notification switch, a
 * filter card, the customer list, then empty and error placeholder rows. initBusinnessAdapter
 * creates these rows and starts the filter and project requests. initLiveData observes the
 * fragment view model and pushes each result into its adapter or card view model. Tab clicks and
 * filter changes update mPageType and filterStr and call initSingleData, which reloads the first
 * page, while onLoadMore fetches further pages with the same state. viewStateChanged switches the
 * placeholders and ends the refresh or load-more gesture, and an EventBus subscriber patches the
 * clue held in tempClue.
 */
package com.quavanor.netking.ui.fragment

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.dialog.SubCommonDialog
import com.quavanor.mobile.mvvmcomponent.adapter.AdapterItemHolder
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.CollectionUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.widget.TimeChooseLayout
import com.quavanor.mobile.widget.ViewState
import com.quavanor.mobile.widget.selectView.ExpandTabView
import com.quavanor.mobile.widget.selectView.helper.EsfFilterEntityHelper
import com.quavanor.netking.entity.HomeNetMyEntity
import com.quavanor.netking.entity.NetCustomerEntity
import com.quavanor.netking.entity.TabStartEntity
import com.quavanor.netking.event.ChangeCustomStatus
import com.quavanor.netking.event.HomeCustomerFilterEvent
import com.quavanor.netking.event.HomeCustomerOptEvent
import com.quavanor.netking.event.HomeNetMyEvent
import com.quavanor.netking.event.NetHomeProjectEvent
import com.quavanor.netking.util.CustomerUtil
import com.quavanor.netking.vm.HomeCustomerFilterCardVM
import com.quavanor.netking.vm.HomeCustomerOptCardVM
import com.quavanor.netking.vm.HomeNetMyCardVM
import com.quavanor.netking.vm.ItemNetCustomerDetailVM
import com.quavanor.netking.vm.NetCustomerFragmentVM
import com.quavanor.netking.vm.NetHomeProjectViewModel
import com.quavanor.netking.vm.NewHomeToolListViewModel
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse
import com.prinonia.mobile.epc.entity.HomeModuleEnum
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.UserSpManager
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.DialogMsgCancelConfirmBinding
import com.scwang.smartrefresh.layout.constant.RefreshState

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/net_king/page/qwb_customer_home")
open class NetCustomerHomeFragment : HomeBaseFragment() {

    /**
     * Customer rows; each bound row also receives this fragment's view model as fatherViewModel.
     */
    private lateinit var customerManagerListAdapter: ReDataBindingSubAdapter<NetCustomerEntity, ItemNetCustomerDetailVM>
    /**
     * Selected tab index, used as the page type in list requests and as an index into both
     * smartTabTitles and the net_customer_tab string array, so it must be valid for both.
     */
    private var mPageType: Int = 0
    /**
     * viewStateChanged passes an empty string or null to this adapter and errorAdapter, depending
     * on whether the list is empty and on the view state.
     */
    lateinit var emptyAdapter: ReDataBindingSubSingleAdapter<String>
    lateinit var errorAdapter: ReDataBindingSubSingleAdapter<String>
    private lateinit var receiveNotificationAdapter: ReDataBindingSubSingleAdapter<Boolean>
    private lateinit var projectAdapter: ReDataBindingSubSingleAdapter<List<ProjectCardDto>>
    /**
     * Date range for the stats card; it is null until initSchedule runs and is passed as-is to
     * getCustomerData.
     */
    var mDateChooseOutput: TimeChooseLayout.DateChooseOutput? = null
    var mHomeNetMyCardVM: HomeNetMyCardVM? = null
    protected var mNetMyAdapter: ReDataBindingSubSingleAdapter<HomeNetMyEntity>? = null
    private var mCustomerUtil: CustomerUtil? = null
    /**
     * Last confirmation dialog shown; the closeDialog observer dismisses it.
     */
    private var showingDialog: SubCommonDialog<*>? = null

    /**
     * The order of these calls sets the order of the rows, since each init method appends its
     * adapter to refreshVLayoutManager.
     */
    override fun initBusinnessAdapter() {
        super.initBusinnessAdapter()
        // The host must be an AppCompatActivity, or this cast throws.
        mCustomerUtil = CustomerUtil(activity as AppCompatActivity, getViewModel())
        initProjectAdapter()
        initToolListAdapter()
        initNetMyAdapter()
        initCustOptAdapter()
        initCustFilterAdapter()
        customerManagerListAdapter = object :
            ReDataBindingSubAdapter<NetCustomerEntity, ItemNetCustomerDetailVM>(
                LinearLayoutHelper(),
                BR.viewModel,
                R.layout.item_net_customer_detail,
                SimpleViewModelFactory(ItemNetCustomerDetailVM::class.java)
            ) {
            override fun onBindViewHolder(
                holder: AdapterItemHolder<out BaseAdapterViewModel<*>>,
                position: Int
            ) {
                // Set before super.onBindViewHolder, so the item layout already holds the parent
                // view model when the row's own data is bound.
                holder.getBinding().setVariable(BR.fatherViewModel, this@NetCustomerHomeFragment.viewModel)
                super.onBindViewHolder(holder, position)
            }
        }
        refreshVLayoutManager.addAdapter(customerManagerListAdapter)
        initEmptyAdapter()
        initErrorAdapter()
        // Only the filter list and project cards load here; the customer list first loads through
        // initSingleData.
        viewModel.getClueFilterList(mPageType)
        viewModel.getProjectCards()
    }

    /**
     * Default range is today: dateType 0, startTime from getTimesMorning for today and endTime
     * 1000 ms before getTimesNight for today. The card's day callback stores the chosen range,
     * refetches the stats and mirrors its dateType into dayType.
     */
    protected open fun initSchedule() {
        mDateChooseOutput = TimeChooseLayout.DateChooseOutput()
        mDateChooseOutput!!.dateType = 0
        mDateChooseOutput!!.startTime = DateUtils.getTimesMorning(DateUtils.getCalendarToDay(0)).time
        mDateChooseOutput!!.endTime = DateUtils.getTimesNight(DateUtils.getCalendarToDay(0)).time - 1000
        dataBinding.refreshLayout.enableLoadmore(true)
        mHomeNetMyCardVM = HomeNetMyCardVM()
        mHomeNetMyCardVM!!.dayChooseEvent.set(object : TimeChooseLayout.IDayChooseEvent {
            override fun setDayChooseEventRefresh(output: TimeChooseLayout.DateChooseOutput) {
                mDateChooseOutput = output
                viewModel.getCustomerData(mDateChooseOutput)
                mHomeNetMyCardVM!!.dayType.set(mDateChooseOutput!!.dateType)
            }


        })

    }

    /**
     * initSchedule must run first, because mHomeNetMyCardVM is handed to the adapter here and
     * would otherwise be null.
     */
    protected open fun initNetMyAdapter() {
        initSchedule()
        mNetMyAdapter = ReDataBindingSubSingleAdapter<HomeNetMyEntity>(
            SingleLayoutHelper()
            , R.layout.item_home_net_my_item
            , BR.viewModel, mHomeNetMyCardVM
            , BR.event, HomeNetMyEvent()
        )
        refreshVLayoutManager.addAdapter(mNetMyAdapter)
        // An empty entity makes the card row render before customerDataSuccessEvent delivers real
        // stats.
        mNetMyAdapter!!.setData(HomeNetMyEntity())
    }

    override fun onResume() {
        // When isFristFrom is false, unread counts and stats reload on every resume; when it is
        // true they are skipped.
        if (!isFristFrom) {
            viewModel.getCountNew()
            viewModel.getCustomerData(mDateChooseOutput)
        }
        super.onResume()
        // The flag is cleared after the check, so each request to show the handle dialog shows it
        // at most once.
        mCustomerUtil?.let {
            if(it.shouldShowClueHandleDialog) {
                it.showHandleIntentDialog(false)
            }
            it.shouldShowClueHandleDialog = false
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only an OK result for request code 10086 triggers an automatic refresh; every other
        // result goes to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            refreshVLayoutManager.refreshLayout.autoRefresh()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun initLiveData() {
        viewModel.showLoading.observe(viewLifecycleOwner, Observer { showLoading ->
            if (showLoading) {
                baseActivity?.showLoadingDialog(true)
            } else {
                baseActivity?.dismissLoadingDialog()
            }
        })

        viewModel.filterList.observe(this, Observer {
            // Throws if filterVm has not been created by initCustFilterAdapter before the filter
            // list arrives.
            filterVm!!.setFilter(it)
        })

        viewModel.customerList.observe(viewLifecycleOwner, Observer {
            dataChanged(it)
        })

        viewModel.customerIntent.observe(
            viewLifecycleOwner,
            Observer {
                intentChanged(it)
            })

        viewModel.closeDialog.observe(
            viewLifecycleOwner,
            Observer {
                showingDialog?.dismiss()
            })

        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer {
                viewStateChanged(it)
            })

        // One observer per tab title; the loop index ties each LiveData to the smart tab at the
        // same position.
        for ((index, data) in viewModel.smartTabTitles.withIndex()) {
            data.observe(viewLifecycleOwner, Observer {
                filterVm?.getSmartTabTitleAt(index)?.text = it
            })
        }

        viewModel.isReceiveNotificationOn.observe(
            viewLifecycleOwner,
            Observer {
                receiveNotificationAdapter.setData(it)
            })

        viewModel.
        customerDataSuccessEvent.observe(this, Observer {
            mHomeNetMyCardVM!!.setHomeNetMyEntity(it)
        })

        viewModel.
                countNewSuccessEvent.observe(this, Observer {
            // The unread count is also stored in UserSpManager under the key
            // redMsg_count_CustomerManagement.
            if (it != null) {
                UserSpManager.getInstance().setIntValue(
                    "redMsg_count_CustomerManagement",
                    it
                )
            }
            // The tool list is read from ConfigData only while it is empty; later counts only
            // update the unread badge. Example: the first success with count 3 loads and sets the
            // list without calling setUnRead, and a second success with 3 calls setUnRead(3,
            // "CustomerManagement").
            if (toolsList == null || toolsList.isNullOrEmpty()) {
                toolsList = ConfigData.getInstance()
                        .getResourceTreeByKey(HomeModuleEnum.TOOL_LIST.key);
                toolListAdapter!!.setData(toolsList)
            } else if (it != null) {
                mNewHomeToolListViewModel!!.setUnRead(it, "CustomerManagement")
            }
        })

        viewModel.
                countNewFailEvent.observe(this, Observer {
            // A failed count still loads the tool list, so that row is not left without data.
            if (toolsList == null || toolsList.isNullOrEmpty()) {
                toolsList = ConfigData.getInstance()
                        .getResourceTreeByKey(HomeModuleEnum.TOOL_LIST.key);
                toolListAdapter!!.setData(toolsList)
            }
        })

        viewModel.
                tabStartSuccessEvent.observe(this, Observer<List<TabStartEntity>> {
            if (it != null) {
                // Any exception, such as a followStatus outside smartTabTitles or the string
                // array, ends the loop silently and leaves the remaining tab titles unchanged.
                try {
                    for (tab in it!!) {
                        viewModel.
                        smartTabTitles[tab.followStatus].setValue(
                            String.format(
                                resources.getStringArray(R.array.net_customer_tab)[tab.followStatus]
                                , tab.customerCount
                            )
                        )
                    }
                } catch (e: Exception) {

                }
            }
        })

        viewModel.
                projectCardsSuccessEvent.observe(this, Observer<List<ProjectCardDto>> {
            // An empty or null list is passed to the adapter as null.
            if (CollectionUtils.isNotEmpty(it)) {
                projectAdapter.setData(it)
            } else {
                projectAdapter.setData(null)
            }
        })
    }

    /**
     * 刷新界面数据
     */
    private fun dataChanged(newData: List<NetCustomerEntity>) {

        // The current tab title is formatted with viewModel.totalSize, not with the size of
        // newData, so paging does not change the shown total.
        viewModel.smartTabTitles[mPageType].setValue(String.format(
            resources.getStringArray(R.array.net_customer_tab)[mPageType]
            , viewModel.totalSize))
        customerManagerListAdapter.setData(newData)

    }

    /**
     * 刷新界面数据
     */
    private fun viewStateChanged(newState: ViewState) {
        // The decision uses the list currently held by the view model, not the state alone, so a
        // failed page load keeps the rows already shown.
        val data = viewModel.customerList.value
        if (data.isNullOrEmpty()) {
            when (newState) {
                is ViewState.EMPTY -> {
                    emptyAdapter.setData("")
                    errorAdapter.setData(null)
                }
                is ViewState.ERROR -> {
                    emptyAdapter.setData(null)
                    errorAdapter.setData("")
                }
                else -> {}
            }
            // With no rows, both the refresh and the load-more gestures end at once, marking
            // success and no more data.
            dataBinding.refreshLayout.finishRefresh(0, true, true)
            dataBinding.refreshLayout!!.finishLoadMore(0, true, true)
        } else {
            emptyAdapter.setData(null)
            errorAdapter.setData(null)
        }
        // Whatever gesture is still running ends as a failure only for ViewState.ERROR, and
        // viewModel.noMorePage decides whether load-more stays available.
        if (dataBinding.refreshLayout.state == RefreshState.Refreshing) {
            dataBinding.refreshLayout.finishRefresh(
                0,
                newState !is ViewState.ERROR,
                viewModel.noMorePage
            )
        } else if (dataBinding.refreshLayout.state == RefreshState.Loading) {
            dataBinding.refreshLayout.finishLoadMore(
                0,
                newState !is ViewState.ERROR,
                viewModel.noMorePage
            )
        }
    }

    /**
     * Cached tool entries; the count observers fill this once and later check it to decide between
     * loading the list and only updating the unread badge.
     */
    private var toolsList: List<UserResourceTreeResponse>? = null

    var toolListAdapter: ReDataBindingSubSingleAdapter<List<UserResourceTreeResponse>>? = null
    var mNewHomeToolListViewModel: NewHomeToolListViewModel? = null

    /**
     * This row has no event binding (0, null); its data comes from the count observers.
     */
    private fun initToolListAdapter() {
        mNewHomeToolListViewModel = NewHomeToolListViewModel();
        toolListAdapter = ReDataBindingSubSingleAdapter(
                com.alibaba.android.vlayout.layout.SingleLayoutHelper()
                , R.layout.item_net_home_tool_list_new
                , com.quavanor.mobile.BR.viewModel, mNewHomeToolListViewModel
                , 0, null
        )
        refreshVLayoutManager.addAdapter(toolListAdapter)
    }

    /**
     * 开启接受客源通知
     */
    private fun initCustOptAdapter() {
        val vm = HomeCustomerOptCardVM()
        receiveNotificationAdapter = ReDataBindingSubSingleAdapter<Boolean>(
            SingleLayoutHelper()
            , R.layout.item_net_home_cust_opt
            , BR.viewModel
            , vm
            , BR.event
            , HomeCustomerOptEvent()
        )
        // Starts off until isReceiveNotificationOn delivers the server value.
        receiveNotificationAdapter.setData(false)
        vm.checkedChangeListener.set(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // The switch is put back at once; its shown state changes only when
                // isReceiveNotificationOn emits after the request.
                buttonView.toggle() //ui 恢复正常值

                // Turning the switch on sends the request directly, while turning it off first
                // asks for confirmation.
                if (isChecked) {
                    viewModel.receiveNotification(true)
                } else {
                    showAlertSettingDialog()
                }
            }
        })
        refreshVLayoutManager.addAdapter(receiveNotificationAdapter)
    }

    /**
     * 项目列表
     */
    private fun initProjectAdapter() {
        projectAdapter = ReDataBindingSubSingleAdapter(
            SingleLayoutHelper()
            , R.layout.item_net_home_fragment_project
            , com.quavanor.mobile.BR.viewModel
            , NetHomeProjectViewModel()
            , com.quavanor.mobile.BR.event
            , NetHomeProjectEvent()
        )
        refreshVLayoutManager.addAdapter(projectAdapter)
    }

    /**
     * Reloads everything for the first page: notification setting, tab counts, unread count,
     * stats, then the list for mPageType and filterStr with true as the last argument. If the
     * filter list has not loaded yet, it is requested as well.
     */
    override fun initSingleData() {
        viewModel.checkNotificationSetting()
        dataBinding.refreshLayout.resetNoMoreData()
        viewModel.getTabStat()
        viewModel.getCountNew()
        viewModel.getCustomerData(mDateChooseOutput)
        if (viewModel.filterList.value != null) {
            viewModel.getNetCustomerList(mPageType, filterStr, true)
        } else {
            viewModel.getClueFilterList(mPageType)
            viewModel.getNetCustomerList(mPageType, filterStr, true)
        }
    }


    /********************  筛选相关  *********************/
    private var filterVm: HomeCustomerFilterCardVM? = null
    /**
     * Empty while no filter is selected; tab changes reset it.
     */
    private var filterStr = ""

    private fun initCustFilterAdapter() {
        filterVm = HomeCustomerFilterCardVM()
        val mStickyLayoutHelper = com.alibaba.android.vlayout.layout.StickyLayoutHelper()
        mStickyLayoutHelper.setOffset(AndroidUtils.dip2px(88f))
        val adapter = ReDataBindingSubSingleAdapter<Any>(
            SingleLayoutHelper()
            , R.layout.item_net_home_filter_card
            , BR.viewModel
            , filterVm
            , BR.event
            , HomeCustomerFilterEvent()
        )
        refreshVLayoutManager.addAdapter(adapter)
        // A tab click switches the page type, clears the filter string and the expand view, then
        // reloads from the first page.
        filterVm?.onTabClickListener = (SmartTabLayout.OnTabClickListener { position ->
            mPageType = position
            filterStr = ""
            filterVm?.resetExpandTabView()
            initSingleData()
        })
        filterVm?.dataChangedListener?.set(ExpandTabView.OnFilterDataChangedListener { filterData, isSpecialAreaSelected ->
            filterStr = EsfFilterEntityHelper.convertSelectedFilterToString(filterData)
            initSingleData()
        })
        // A single non-null item makes the filter card row render.
        adapter.setData(true)
    }

    /**
     * Fetches the next page with the same page type and filter, passing false where initSingleData
     * passes true.
     */
    override fun onLoadMore(refreshLayout: FddRefreshLayout?) {
        viewModel.getNetCustomerList(mPageType, filterStr, false)
    }


    override fun onScroll(scrollDy: Int) {
        super.onScroll(scrollDy)

        // Filter pop-up caches are cleared on every scroll.
        filterVm?.clearExpandTabPopCache()
    }

    /**
     * Placeholder row with binding variable 0 and a view model whose setData does nothing, so the
     * layout is shown without data; initErrorAdapter uses the same layout.
     */
    private fun initEmptyAdapter() {
        emptyAdapter = ReDataBindingSubSingleAdapter<String>(
            SingleLayoutHelper()
            , R.layout.item_net_home_empty
            , 0
            , object: BaseAdapterViewModel<String>(){
                override fun setData(index: Int, string: String?) {
                }
            }
            , 0, null
        )
        refreshVLayoutManager.addAdapter(emptyAdapter)
    }

    private fun initErrorAdapter() {
        errorAdapter = ReDataBindingSubSingleAdapter<String>(
            SingleLayoutHelper()
            , R.layout.item_net_home_empty
            , 0
            , object: BaseAdapterViewModel<String>(){
                override fun setData(index: Int, string: String?) {
                }
            }
            , 0, null
        )
        refreshVLayoutManager.addAdapter(errorAdapter)
    }

    /**
     * StatusChanged reloads the whole list, and CallCountChanged redraws only the row at
     * currentSelectedIndex; every intent is then forwarded to CustomerUtil.
     */
    private fun intentChanged(myIntent: NetCustomerFragmentVM.NetCustomerIntent) {
        when (myIntent) {
            is NetCustomerFragmentVM.NetCustomerIntent.StatusChanged -> {
                dataBinding.refreshLayout.autoRefresh()
            }

            is NetCustomerFragmentVM.NetCustomerIntent.CallCountChanged -> {
                customerManagerListAdapter.notifyItemChanged(viewModel.currentSelectedIndex)
            }
            else -> {}
        }

        mCustomerUtil!!.intentChanged(myIntent)

    }

    /**
     * Any fragment already tagged settingAlterDialog is removed in the same transaction that shows
     * the new dialog, so only one dialog with that tag remains. Cancel dismisses it; confirm asks
     * to turn notifications off, and the closeDialog observer then dismisses it through
     * showingDialog.
     */
    private fun showAlertSettingDialog() {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val oldFragment = fragmentManager.findFragmentByTag("settingAlterDialog")
        if (oldFragment != null) {
            transaction.remove(oldFragment)
        }
        val alertDialog = SubCommonDialog<DialogMsgCancelConfirmBinding>()
        alertDialog.resLayoutId = R.layout.dialog_msg_cancel_confirm
        alertDialog.initView = { dialog: SubCommonDialog<*>, binding: DialogMsgCancelConfirmBinding ->
            val strList = listOf(
                getString(R.string.confirm_to_close_gain_customer)
                , getString(R.string.cancel)
                , getString(R.string.close_confirm)
            )
            binding.setVariable(BR.dialogDataList, strList)
            //弹框取消
            binding.btnCancelDialogConfirmNetCustomerTransfer.setOnClickListener {
                dialog.dismiss()
            }
            //弹框确定
            binding.btnConfirmDialogConfirmNetCustomerTransfer.setOnClickListener {
                viewModel.receiveNotification(false)
            }
        }
        alertDialog.show(transaction, "settingAlterDialog")
        showingDialog = alertDialog
    }

    /**
     * Runs on the main thread and acts only when the event's customerId matches tempClue.
     * isCopyOrTl chooses whether isCopyWechat or latelyCustomerAllocate is copied, and the row at
     * currentSelectedIndex is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCustomStatus(event: ChangeCustomStatus) {
        if(viewModel != null && viewModel.tempClue != null
            && event.customerId == viewModel.tempClue!!.customerId) {
            if(event.isCopyOrTl) {
                viewModel.tempClue!!.isCopyWechat = event.isCopyWechat
            } else {
                viewModel.tempClue!!.latelyCustomerAllocate = event.latelyCustomerAllocate
            }
            customerManagerListAdapter.notifyItemChanged(viewModel.currentSelectedIndex)
        }
    }
}
