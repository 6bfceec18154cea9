/*
 * Shows a paged, pull-to-refresh list of visitor records, with an empty-page placeholder when
 * there are none. onCreate binds the layout and then builds, in order, the title, the refresh list
 * with its two adapters, the LiveData observers and the first request. Refresh and load-more
 * change pageNo and ask NetVisitorRecordVM for that page. The success observer replaces or extends
 * the shared list, and the failure observer rolls pageNo back. Both observers show the empty
 * adapter when no records are on screen.
 */
package com.quavanor.netking.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.netking.entity.WeChatLogEntity
import com.quavanor.netking.event.VisitorRecordEvent
import com.quavanor.netking.model.NetCustomerModel
import com.quavanor.netking.vm.ItemVisitorRecordVM
import com.quavanor.netking.vm.NetVisitorRecordVM
import com.prinonia.mobile.epc.entity.EmptyPageEntity
import com.prinonia.mobile.epc.model.EmptyPageItemEvent
import com.prinonia.mobile.epc.model.EmptyPageItemVM
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.ActivityNetVisitorRecordBinding
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 网客访客记录界面
 */
@Route(path = "/net_king/page/qwb_customer_visitor_record")
class NetVisitorRecordActivity : BaseMvvmActivity<NetVisitorRecordVM>(),OnFddRefreshLoadMoreListener {
    private lateinit var mBinding: ActivityNetVisitorRecordBinding
    private var emptyEntity: EmptyPageEntity? = null
    private var mEmptyAdapter: ReDataBindingSubSingleAdapter<EmptyPageEntity>? = null
    protected var mRecyclerView: RecyclerView?=null
    protected var refreshVLayoutManager: FddRefreshVLayoutManager?=null
    protected var vistorRecordAdapter: ReDataBindingSubAdapter<WeChatLogEntity, ItemVisitorRecordVM>? =null
    /**
     * Holds the records of every page loaded so far; it is cleared only when page 1 comes back, so
     * later pages are appended to it.
     */
    var list:MutableList<WeChatLogEntity> = mutableListOf()
    /**
     * The page to request next: it starts at 1, rises on load-more, goes back to 1 on refresh and
     * drops by one after a failed later page.
     */
    private var pageNo  = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the init calls below, since each of them reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_net_visitor_record)
        mBinding.viewModel = viewModel
        initTitle()
        initRecyclerView()
        // Observers are registered after the adapters are built because their callbacks reach the
        // adapters through !!.
        initLiveData()
        initData()
    }

    /**
     * 初始化标题
     */
    private fun initTitle(){
        initTitleBar( mBinding.titleBar, true)
        setTitleBarWithTitleAndDefaultLeft("访客记录", null)
    }

    /**
     * 初始化RecyclerVIew
     */
    private fun initRecyclerView() {
        mRecyclerView = mBinding.refreshLayout.recyclerView
        mBinding.refreshLayout.enableRefresh(true)
        mBinding.refreshLayout.enableLoadmore(true)
        refreshVLayoutManager = FddRefreshVLayoutManager(mBinding.refreshLayout, mRecyclerView)
        refreshVLayoutManager!!.setOnFddRefreshLoadmoreListener(this)
        // The records adapter is added before the empty adapter, so the placeholder sits after the
        // record rows.
        initVistorRecordAdapter()
        initEmptyAdapter()
    }

    /**
     * 初始化刷新列表监听
     */
    protected fun initLiveData() {
        viewModel.showLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(showLoading: Boolean) {
                // Only ends a pull-to-refresh; load-more is ended in the success and failure
                // observers.
                if (!showLoading && mBinding.refreshLayout.state == RefreshState.Refreshing) {
                    mBinding.refreshLayout.finishRefresh(true)
                }
            }
        })
        viewModel.visitorRecordSuccessEvent.observe(this, object : Observer<List<WeChatLogEntity>>{
            override fun onChanged(list: List<WeChatLogEntity>?) {
                if(list!=null&& list.isNotEmpty()) {
                    // Setting null hides the placeholder as soon as real records arrive.
                    mEmptyAdapter!!.setData(null)
                    if (pageNo == 1) {
                        this@NetVisitorRecordActivity.list.clear()
                    }
                    this@NetVisitorRecordActivity.list.addAll(list)
                    vistorRecordAdapter!!.setData(this@NetVisitorRecordActivity.list)
                    // The last argument marks no more data when the page is shorter than
                    // NetCustomerModel.PAGE_SIZE, which stops further load-more until the next
                    // refresh.
                    mBinding.refreshLayout.finishLoadMore(0,true,list.size<NetCustomerModel.PAGE_SIZE)
                } else {
                    // An empty or null page shows the placeholder only if nothing is listed yet;
                    // otherwise the load-more simply ends with more data still allowed.
                    if (vistorRecordAdapter!!.itemCount==0){
                        vistorRecordAdapter!!.setData(null)
                        mEmptyAdapter!!.setData(getEmptyEntity())
                    } else {
                        mBinding.refreshLayout.finishLoadMore(0,true,false)
                    }
                }
            }
        })
        viewModel.visitorRecordFailEvent.observe(this, object : Observer<ApiExceptrion> {
            override fun onChanged(exceptrion: ApiExceptrion?) {
                // Undoing the increment from onLoadMore makes the next load-more retry the same
                // page; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--
                }
                mBinding.refreshLayout.finishLoadMore(0,false,false)
                // The placeholder appears only on a failure with an empty list, so records already
                // shown stay visible.
                if (vistorRecordAdapter!!.itemCount==0){
                    vistorRecordAdapter!!.setData(null)
                    mEmptyAdapter!!.setData(getEmptyEntity())
                }
            }
        })
    }

    /**
     * 初始化 Adapter
     */
    protected fun initVistorRecordAdapter() {
        // Each row binds a WeChatLogEntity to an ItemVisitorRecordVM made by the factory, with a
        // shared VisitorRecordEvent set on the event variable.
        vistorRecordAdapter = ReDataBindingSubAdapter<WeChatLogEntity, ItemVisitorRecordVM>(
                LinearLayoutHelper(),
                BR.viewModel,
                R.layout.item_net_vistor_record_log,
                BR.event,
                VisitorRecordEvent(),
                SimpleViewModelFactory(ItemVisitorRecordVM::class.java))
        refreshVLayoutManager!!.addAdapter(vistorRecordAdapter!!)
    }

    /**
     * 初始化空界面Adapter
     */
    private fun initEmptyAdapter() {
        // A single-item adapter: setData with an entity shows one empty page, and setData(null)
        // hides it.
        mEmptyAdapter =  ReDataBindingSubSingleAdapter<EmptyPageEntity>(
                LinearLayoutHelper(),
                R.layout.layout_item_empty,
                BR.viewModel,
                EmptyPageItemVM(),//vm和view的实体
                BR.itemEvent,
                EmptyPageItemEvent(null)//点击事件
        )
        refreshVLayoutManager!!.addAdapter(mEmptyAdapter!!)
    }

    override fun getViewModelType() = NetVisitorRecordVM::class.java

    /**
     * 获取访客记录
     */
    protected fun initData() {
        viewModel.getVisitorWechatLog(pageNo)
    }

    override fun onLoadMore(refreshLayout: FddRefreshLayout?) {
        // The page is raised before the request, and the failure observer relies on that to undo
        // it.
        pageNo++
        initData()
    }

    override fun onRefresh(refreshLayout: FddRefreshLayout?) {
        // Clears any earlier no-more-data state so load-more works again after the refresh.
        mBinding.refreshLayout.resetNoMoreData()
        pageNo = 1
        initData()
    }

    /**
     * 获得空数据界面实体
     */
    private fun getEmptyEntity(): EmptyPageEntity?  {
        // The entity is built once and reused; only its text is set again on each call.
        if (emptyEntity == null) {
            emptyEntity =  EmptyPageEntity()
            emptyEntity!!.imageRes = R.drawable.ic_empty_no_data
        }
        emptyEntity!!.emptyText = "暂无访客记录"
        return  emptyEntity
    }
}
