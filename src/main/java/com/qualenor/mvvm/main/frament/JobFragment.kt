/*
 * Builds the work tab as a pull-to-refresh list with one section. The section shows resource
 * groups read from the work-page entry of the shared ConfigData resource tree. onCreateView
 * inflates the binding. onViewCreated then sets up the title bar, builds the list and its adapter,
 * and loads data, in that order. Each pull-to-refresh rebuilds the groups from ConfigData,
 * replaces the adapter's data and stops the refresh indicator. Load-more is turned off.
 */
package com.qualenor.mvvm.main.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.qualenor.main.R
import com.qualenor.main.databinding.FragmentJobBinding
import com.qualenor.mvvm.main.model.JobIconModuleManagerItemVM
import com.qualenor.mvvm.main.viewmodel.JobViewModel
import com.quavanor.mobile.BR
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshListener
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment
import com.prinonia.mobile.epc.entity.AppResource
import com.prinonia.mobile.epc.entity.AppResourceType
import com.prinonia.mobile.epc.entity.HomeModuleEnum
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.widget.SupportRecycleView

import kotlin.jvm.JvmStatic

class JobFragment : BaseMvvmFragment<JobViewModel>(), OnFddRefreshListener {

    val TAG = JobFragment::class.java.simpleName

    /**
     * Stays null until initAgentResoureAdapter runs, and loadNet reaches it only through a safe
     * call, so data loaded before then would be dropped silently.
     */
    private var agentResourceAdapter: ReDataBindingSubAdapter<AppResourceType, JobIconModuleManagerItemVM>? =
        null

    /**
     * Assigned in onCreateView, and every other method here reads it, so none of them may run
     * before the view exists.
     */
    protected lateinit var mBinding: FragmentJobBinding

    private var mRecyclerView: SupportRecycleView? = null
    private lateinit var refreshVLayoutManager: FddRefreshVLayoutManager

    private var mPageIndex = 1


    override fun getViewModelType(): Class<JobViewModel> {
        return JobViewModel::class.java
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            JobFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBar.leftContainerFl.visibility = View.GONE
        mBinding.titleBar.titleTv.text = "工作"
        initData()
        // initRecyclerView must come before loadNet, or loadNet would find no adapter to take the
        // list.
        initRecyclerView()
        loadNet()
    }

    private fun initRecyclerView() {
        mRecyclerView = mBinding.refreshLayout.recyclerView
        mBinding.refreshLayout.enableLoadmore(false)
        mBinding.refreshLayout.setOnFddRefreshListener(this)
        // The refresh layout and its recycler view are wrapped here so that sections added through
        // addAdapter render in one VLayout list.
        refreshVLayoutManager = FddRefreshVLayoutManager(mBinding.refreshLayout, mRecyclerView)
        initAllAdapter()
    }

    private fun initAllAdapter() {
        initAgentResoureAdapter()
    }

    private fun initAgentResoureAdapter() {
        // Each item binds to item_job_icon_module_manager through the BR.viewModel and BR.event
        // variables, and the factory creates a JobIconModuleManagerItemVM for each item.
        agentResourceAdapter = ReDataBindingSubAdapter(
            LinearLayoutHelper(),
            BR.viewModel, R.layout.item_job_icon_module_manager,
            BR.event, null, SimpleViewModelFactory(JobIconModuleManagerItemVM::class.java)
        )
        refreshVLayoutManager.addAdapter(agentResourceAdapter)
    }

    /**
     * A refresh reloads from the in-memory ConfigData tree, since loadNet makes no network request
     * of its own.
     */
    override fun onRefresh(refreshLayout: FddRefreshLayout?) {
        loadNet()
    }


    private fun loadNet() {
        val resourceTreeByKey =
            ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.WORK_PAGE.key)
        // Each top-level node becomes one group, and its children become that group's entries. For
        // example, a node with three children gives one AppResourceType whose typeList holds three
        // AppResource objects.
        val list = resourceTreeByKey.map {
            AppResourceType().apply {
                typeName = it.resourceName
                // A node without a sub-tree yields a null typeList, not an empty one.
                typeList = it.subUserResourceTree?.map {
                    AppResource().apply {
                        url = it.resourceUrl
                        title = it.resourceName
                        key = it.resourceKey
                        icon = it.icon
                    }
                }
            }
        }
        agentResourceAdapter?.setData(list)
        // Always called with true, so the indicator stops even when the tree is empty.
        mBinding.refreshLayout.finishRefresh(true)
    }


    private fun initData() {

    }
}
