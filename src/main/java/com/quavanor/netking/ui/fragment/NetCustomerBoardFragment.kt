/*
 * Shows a pull-to-refresh board made of three single-item sections stacked in one vlayout list: a
 * project title, a data glance and a trend chart. When the view is created, initView builds the
 * layout manager, item ViewModels and adapters, then initLiveData subscribes to them, and finally
 * a refresh starts; onRefresh asks the screen ViewModel for the project list. Results come back
 * through the screen ViewModel's LiveData and are pushed into each section adapter. The item
 * ViewModels raise events (a title refresh, description taps, date-range changes) that the
 * fragment turns into ViewModel requests or dialogs, so initView must run before initLiveData.
 */
package com.quavanor.netking.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent
import com.quavanor.mobile.mvvmcomponent.fragment.BaseLazyMvvmFragment
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.widget.TimeChooseLayout
import com.quavanor.mobile.widget.ViewState
import com.quavanor.netking.entity.BoardDataGlanceEntity
import com.quavanor.netking.entity.NetProjectEntity
import com.quavanor.netking.entity.NetProjectTrendEntity
import com.quavanor.netking.vm.ItemNetBoardDataGlanceVM
import com.quavanor.netking.vm.ItemNetBoardDataTitleVM
import com.quavanor.netking.vm.ItemNetBoardDataTrendVM
import com.quavanor.netking.vm.NetCustomerBoardFragmentVM
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.FragmentNetCustomerBoardBinding

/**
 * Registered with ARouter under this path, so the fragment can be looked up by path rather than by
 * class.
 */
@Route(path = "/net_king/page/qwb_customer_data_board")
class NetCustomerBoardFragment public constructor() :
    BaseLazyMvvmFragment<NetCustomerBoardFragmentVM>(), OnFddRefreshLoadMoreListener {

    private lateinit var mBinding: FragmentNetCustomerBoardBinding
    /**
     * Created in initView from the refresh layout's RecyclerView; every section adapter is added
     * to it, and the order they are added sets the order on screen.
     */
    private lateinit var vLayoutManager: FddRefreshVLayoutManager

    /**
     * Obtained through ViewModelProviders.of(this), so they are scoped to this fragment and reused
     * for as long as it exists.
     */
    private lateinit var itemTitleVM: ItemNetBoardDataTitleVM
    private lateinit var itemGlanceVM: ItemNetBoardDataGlanceVM
    private lateinit var itemTrendVM: ItemNetBoardDataTrendVM

    /**
     * Each adapter renders one item, and setData replaces that item whenever the matching LiveData
     * changes.
     */
    private lateinit var dataTitleAdapter: ReDataBindingSubSingleAdapter<NetProjectEntity>
    private lateinit var dataGlanceAdapter: ReDataBindingSubSingleAdapter<BoardDataGlanceEntity>
    private lateinit var dataTrendAdapter: ReDataBindingSubSingleAdapter<List<NetProjectTrendEntity>>

    override fun getFragmentTag(): String =
        javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored state is discarded; the board always reloads from scratch
        if (savedInstanceState != null) {
            savedInstanceState.clear()
        }
        // Because of the clear above, super receives an empty bundle rather than null.
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_net_customer_board,
            container, false
        )
        // The layout binds against the screen ViewModel before the root view is returned.
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initLiveData()
        // Called after the observers are registered, so the finishRefresh call in the viewState
        // observer can end this refresh.
        mBinding.refreshLayoutFgNetCustomerBoard.autoRefresh()
    }

    private fun initLiveData() {
        // The blocking loading dialog follows the ViewModel's showLoading flag, opening on true
        // and closing on false.
        viewModel.showLoading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(showLoading: Boolean) {
                if (showLoading) {
                    baseActivity.showLoadingDialog(false)
                } else {
                    baseActivity.dismissLoadingDialog()
                }
            }
        })

        viewModel.viewState.observe(viewLifecycleOwner, object : Observer<ViewState?> {
            override fun onChanged(state: ViewState?) {
                // Only CONTENT counts as success. For EMPTY, the list is hidden, the empty view is
                // shown and finishRefresh(false) is called; a null state hides all three views.
                val isSuccess: Boolean = state is ViewState.CONTENT

                mBinding.refreshLayoutFgNetCustomerBoard.recyclerView.visibility =
                    if (isSuccess) View.VISIBLE else View.GONE

                mBinding.emptyViewFgNetCustomerBoard.visibility =
                    if (state is ViewState.EMPTY) View.VISIBLE else View.GONE

                mBinding.errorViewFgNetCustomerBoard.visibility =
                    if (state is ViewState.ERROR) View.VISIBLE else View.GONE

                mBinding.refreshLayoutFgNetCustomerBoard.finishRefresh(isSuccess)
            }
        })

        // titleCount is taken from projectList size at the moment the current project changes; the
        // title click handler reads it to decide whether picking another project is offered.
        viewModel.currentProject.observe(viewLifecycleOwner, object : Observer<NetProjectEntity?> {
            override fun onChanged(entity: NetProjectEntity?) {
                dataTitleAdapter.setData(entity)
                itemTitleVM.titleCount.set(viewModel.projectList.size)
            }
        })

        viewModel.glanceData.observe(viewLifecycleOwner, object : Observer<BoardDataGlanceEntity?> {
            override fun onChanged(t: BoardDataGlanceEntity?) {
                dataGlanceAdapter.setData(t)
            }
        })

        viewModel.trendData.observe(viewLifecycleOwner, object : Observer<List<NetProjectTrendEntity>?> {
            override fun onChanged(list: List<NetProjectTrendEntity>?) {
                dataTrendAdapter.setData(list)
            }
        })

        // Any emission from the title item reloads the VIP info; the emitted value is not used.
        itemTitleVM.refreshData.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                viewModel.getVIPInfo()
            }
        })

        itemGlanceVM.showDesc.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                CommonDialogUtils.showTipDialog(
                    requireActivity(),
                    getString(R.string.net_post_desc, getString(R.string.data_glance)),
                    Html.fromHtml(getString(R.string.net_data_glance_desc)),
                    ItemNetBoardDataTrendVM::class.java.simpleName
                )
            }
        })

        itemTrendVM.showDesc.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // Only the value 0 opens the customer-data description; any other value or null is
                // ignored.
                if (integer != null && integer == 0) {
                    CommonDialogUtils.showTipDialog(
                        requireActivity(),
                        getString(R.string.net_post_desc, getString(R.string.customer_data)),
                        Html.fromHtml(getString(R.string.net_gain_customer_desc)),
                        ItemNetBoardDataTrendVM::class.java.simpleName
                    )
                }
            }
        })
    }

    private fun initView() {
        // Both placeholder icons get 120dp square bounds and are set as top compound drawables; if
        // a drawable is not found, that view is left as it is.
        val emptyIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_no_customer)
        if (emptyIcon != null) {
            emptyIcon.setBounds(0, 0, FConvertUtils.dp2px(120f), FConvertUtils.dp2px(120f))
            mBinding.emptyViewFgNetCustomerBoard.setCompoundDrawablesRelative(null, emptyIcon, null, null)
        }
        val errorIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_no_net)
        if (errorIcon != null) {
            errorIcon.setBounds(0, 0, FConvertUtils.dp2px(120f), FConvertUtils.dp2px(120f))
            mBinding.errorViewFgNetCustomerBoard.setCompoundDrawablesRelative(null, errorIcon, null, null)
        }


        mBinding.refreshLayoutFgNetCustomerBoard.let { refreshLayout ->
            refreshLayout.enableRefresh(true)
            // Load-more is switched off, which matches the empty onLoadMore body.
            refreshLayout.enableLoadmore(false)

            vLayoutManager = FddRefreshVLayoutManager(
                refreshLayout,
                refreshLayout.recyclerView
            )

            // The fragment is the listener, so pull-to-refresh reaches onRefresh.
            refreshLayout.setOnFddRefreshLoadmoreListener(this)
        }

        // Runs last because the adapters are added to vLayoutManager, which is created just above.
        initAdapter()
    }

    private fun initAdapter() {
        itemTitleVM = ViewModelProviders.of(this)
            .get(ItemNetBoardDataTitleVM::class.java)

        dataTitleAdapter = ReDataBindingSubSingleAdapter<NetProjectEntity>(
            SingleLayoutHelper(),
            R.layout.item_net_customer_board_title, BR.viewModel,
            itemTitleVM, BR.itemEvent,
            object : BaseEvent<NetProjectEntity>() {
                override fun onClick(view: View?, t: NetProjectEntity?) {
                    // With 1 project, titleCount is 1 and a click does nothing; with 2 or more,
                    // the project picker opens.
                    if (itemTitleVM.titleCount.get() > 1) {
                        showProjectSelectDialog()
                    }
                }
            }
        )

        itemGlanceVM = ViewModelProviders.of(this)
            .get(ItemNetBoardDataGlanceVM::class.java)
        dataGlanceAdapter = ReDataBindingSubSingleAdapter<BoardDataGlanceEntity>(
            SingleLayoutHelper(),
            R.layout.item_net_customer_board_glance, BR.viewModel,
            itemGlanceVM, BR.itemEvent, null
        )

        itemTrendVM = ViewModelProviders.of(this)
            .get(ItemNetBoardDataTrendVM::class.java)
        // The chooser reports its range here, and the trend section reloads without reloading the
        // rest of the board.
        itemTrendVM.dayChooseEvent = (object : TimeChooseLayout.IDayChooseEvent {
            override fun setDayChooseEventRefresh(output: TimeChooseLayout.DateChooseOutput) {
                // Reload only when the chosen range differs at second precision
                if (
                    !(viewModel.startTime / 1000L == output.startTime  / 1000L
                            && viewModel.endTime / 1000L == output.endTime  / 1000L)
                ) {
                    // The chooser's dateType is shifted down by one before use, so a reported 2 is
                    // stored and requested as 1.
                    itemTrendVM.dateType = output.dateType - 1
                    // The screen ViewModel keeps the new range for the next comparison, and the
                    // trend item keeps the end time for its own display.
                    viewModel.startTime = output.startTime
                    viewModel.endTime = output.endTime
                    itemTrendVM.endTime = output.endTime
                    viewModel.getNetProjectTrend(
                        output.startTime,
                        output.endTime,
                        output.dateType - 1
                    )
                }
            }
        })
        dataTrendAdapter = ReDataBindingSubSingleAdapter<List<NetProjectTrendEntity>>(
            SingleLayoutHelper(),
            R.layout.item_net_customer_board_trend, BR.viewModel,
            itemTrendVM, BR.itemEvent, null
        )

        // The sections appear top to bottom as title, glance, trend.
        vLayoutManager.addAdapter(dataTitleAdapter)
        vLayoutManager.addAdapter(dataGlanceAdapter)
        vLayoutManager.addAdapter(dataTrendAdapter)
    }

    override fun onRefresh(refreshLayout: FddRefreshLayout?) {
        // Only the project list is requested here; the refresh indicator is finished later, when
        // viewState changes.
        viewModel.getNetProjectList()
    }

    override fun onLoadMore(refreshLayout: FddRefreshLayout?) {
    }

    override fun onFirstLoaded() {
    }

    override fun getViewModelType(): Class<NetCustomerBoardFragmentVM> {
        return NetCustomerBoardFragmentVM::class.java
    }

    /**
     * Builds the picker from the project list loaded when the dialog opens, and preselects the
     * current project's id, or -1 when no project is set.
     */
    fun showProjectSelectDialog() {
        val dialog = ChooseProjectDialog()
        dialog.setTitle(getString(R.string.choose_building))
        val keyValueList = ArrayList<ProjectCardDto>()
        // currentId is captured once, so the selection check below compares against the project
        // that was current when the dialog opened.
        val currentId = (viewModel.currentProject.value?.projectId ?: -1L)
        for (project in viewModel.projectList) {
            keyValueList.add(
                ProjectCardDto(
                    project.projectId,
                    project.projectName()
                )
            )
        }
        dialog.setKeyValues(keyValueList, false)
        dialog.setSelectValue(currentId)
        dialog.setOnItemClickListener(object : ChooseProjectDialog.OnDialogItemClickListener {
            override fun onItemSelect(keyValue: ProjectCardDto) {
                // Picking the project that is already shown does nothing; any other pick loads
                // that project's details.
                if (currentId != keyValue.projectId) {
                    viewModel.getNetProjectDetail(keyValue.projectId)
                }
            }
        })
        // Shown with the child fragment manager under the tag "choose_project".
        dialog.show(childFragmentManager, "choose_project")
    }

}
