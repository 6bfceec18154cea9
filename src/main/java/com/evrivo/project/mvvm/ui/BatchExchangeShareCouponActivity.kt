/*
 * Shows the reward coupons waiting to be exchanged for one project and lets the user filter,
 * select and then submit or reject them. A load goes from loadNet through
 * viewModel.loadData(projectId) to mSuccessEvent, which keeps the full list in mAllDataList and
 * hands it to updateRvData. Filter choices from the popup are stored in selectOptions, and
 * updateByFilter always re-filters mAllDataList rather than the rows on screen. A data adapter and
 * an empty-page adapter share one VLayout manager, and updateRvData clears one of them whenever it
 * fills the other. After the first non-empty result, hasLoadData stops further loads through
 * loadNet.
 */
package com.evrivo.project.mvvm.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.evrivo.project.R
import com.evrivo.project.databinding.ActivityBatchShareCouponBinding
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.evrivo.project.event.CouponExchangeEvent
import com.evrivo.project.mvvm.event.BatchShareCouponEvent
import com.evrivo.project.mvvm.event.BatchShareCouponItemEvent
import com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM
import com.evrivo.project.mvvm.viewmodel.BatchShareCouponViewModel
import com.quavanor.mobile.BR
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshListener
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.pop.selectview.SelectDataUtil
import com.quavanor.mobile.pop.selectview.SelectMorePopupWindow
import com.quavanor.mobile.pop.selectview.SelectOption
import com.quavanor.mobile.utils.CollectionUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.entity.EmptyPageEntity
import com.prinonia.mobile.epc.model.EmptyPageItemEvent
import com.prinonia.mobile.epc.model.EmptyPageItemVM
import com.prinonia.mobile.epc.utils.AndroidUtils
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout
import com.prinonia.mobile.epc.widget.SupportRecycleView
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/project/page/batch_share_coupon")
class BatchExchangeShareCouponActivity : BaseMvvmActivity<BatchShareCouponViewModel>(), OnFddRefreshListener {

    val TAG = BatchExchangeShareCouponActivity::class.java.simpleName

    /**
     * Filled by ARouter.inject in onCreate and left at 0 when the route carries no projectId;
     * every loadData call uses it.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId = 0L

    /**
     * Kept so that a running collapse animation can be cancelled before a new one starts or when
     * the list becomes empty.
     */
    var hintValueAnimator: ValueAnimator? = null

    private var selectPopWindow: SelectMorePopupWindow? = null
    /**
     * Last confirmed filter, mapping a category key to its chosen sub-ids; it is restored into the
     * popup on dismiss and read by updateByFilter.
     */
    private var selectOptions: Map<String, List<String>> = HashMap()

    private lateinit var mBinding: ActivityBatchShareCouponBinding
    private var mDataAdapter: ReDataBindingSubAdapter<GuideGainRecordDto, BatchShareCouponItemVM>? = null
    private var mEmptyAdapter: ReDataBindingSubSingleAdapter<EmptyPageEntity>? = null
    private lateinit var refreshVLayoutManager: FddRefreshVLayoutManager
    /**
     * A single cached instance that getEmptyEntity mutates on every call.
     */
    private var emptyEntity: EmptyPageEntity? = null
    private lateinit var refreshLayout: FddSupportRecyclerRefreshLayout
    private var mRecyclerView: SupportRecycleView? = null

    /**
     * Set once an exchange succeeds; onDestroy reads it to decide whether to post
     * CouponExchangeEvent.
     */
    private var hasExchangeData = false

    /**
     * The loading observer shows its dialog only while this equals 1.
     */
    private var mPageIndex: Int = 1
    override fun getViewModelType(): Class<BatchShareCouponViewModel> = BatchShareCouponViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before initView, because initView calls loadNet, which passes
        // projectId to loadData; otherwise that first request would go out with 0.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).init()
        initView()
        initLiveData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate's default ImmersionBar init and sets a white status bar with dark
        // icons.
        ImmersionBar.with(this).statusBarColor(R.color.cm_white).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true).init()
    }

    private fun initView() {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_batch_share_coupon)
        mBinding.viewModel = BatchShareCouponViewModel()
        refreshLayout = mBinding.refreshLayout
        mBinding.event = BatchShareCouponEvent()
        // The right text opens the filter popup; updateByFilter later rewrites it to include the
        // active filter count.
        mBinding.titleBar.run {
            leftContainerFl.setOnClickListener {
                onBackPressed()
            }
            titleTv.text = "批量兑换"
            rightTv.setTextColor(getResColor(this@BatchExchangeShareCouponActivity, R.color.color_586C94))
            rightTv.textSize = 16f
            rightTv.text = "筛选"
            setRightText("筛选") {
                showSelectPopWindow()
            }
        }
        // Both buttons start disabled in effect, since updateSelectView enables them only when at
        // least one coupon is selected.
        mBinding.tvReject.setOnClickListener(RejectClickListener(this))
        mBinding.tvSubmit.setOnClickListener(SubmitClickListener(this))
        // Hidden until updateRvData receives a non-empty list.
        isVisible(mBinding.flBottomContainer, false)
        initRecyclerView()
        initLiveData()
        loadNet()
        updateSelectView()

    }

    private fun initRecyclerView() {
        mRecyclerView = refreshLayout.recyclerView
        // There is no paging: the whole list arrives in one response, so load-more stays off.
        refreshLayout.enableLoadmore(false)
        refreshLayout.setOnFddRefreshListener(this@BatchExchangeShareCouponActivity)
        refreshVLayoutManager = FddRefreshVLayoutManager(mBinding.refreshLayout, mRecyclerView)

        // VLayout stacks sub-adapters in the order they are added, so the empty page sits above
        // the data section; only one of them holds content at a time.
        initEmptyAdapter()
        initAdapter()

        mRecyclerView?.addItemDecoration(LineItemDecoration(this, 10f, R.color.cm_transparent))


        // Flips the select-all state and writes it into every item; map mutates the same objects
        // and returns them, setData rebinds the rows and updateSelectView refreshes the footer
        // counts.
        mBinding.tvSelectAll.setOnClickListener {
            mBinding.tvSelectAll.isSelected = !it.isSelected
            val list = mDataAdapter?.dataList?.map {
                it.isSelect = mBinding.tvSelectAll.isSelected
                it
            }
            mDataAdapter?.setData(list)
            updateSelectView()
        }

        refreshLayout.run {
            enableRefresh(true)
            enableLoadmore(false)
            // Pull-to-refresh goes through loadListData to loadNet, so once hasLoadData is true a
            // refresh does not fetch again.
            setOnFddRefreshLoadmoreListener(object : OnFddRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: FddRefreshLayout) {
                    loadListData(true)
                }

                override fun onLoadMore(refreshLayout: FddRefreshLayout) {

                }

            })
        }
        initLiveData()
        loadListData(true)
    }

    protected fun loadListData(clear: Boolean) {
        loadNet()
    }

    private var mAllDataList: List<GuideGainRecordDto>? = null
    /**
     * Wires the view model's LiveData outputs into this screen's list, empty page and refresh
     * state.
     */
    private fun initLiveData() {
        viewModel.run {
            // The modal dialog appears only for the first page and only when the refresh header is
            // not already showing progress; on false, whichever refresh or load-more animation is
            // active is finished.
            getShowLoading().observe(this@BatchExchangeShareCouponActivity,
                    androidx.lifecycle.Observer {
                        if (it) {
                            if (mPageIndex == 1) {
                                if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                                    showLoadingDialog(false)
                                }
                            }
                        } else {
                            dismissLoadingDialog()
                            if (mBinding.refreshLayout.state == RefreshState.Refreshing) refreshLayout.finishRefresh(true)
                            if (mBinding.refreshLayout.state == RefreshState.Loading) refreshLayout.finishLoadMore()
                        }
                    })
            mExchangeSuccessEvent.observe(this@BatchExchangeShareCouponActivity,
                    androidx.lifecycle.Observer {
                        // Removes every record whose recordId is in selectArray, then re-filters;
                        // updateByFilter also clears all selections.
                        mAllDataList = mAllDataList?.filter { !selectArray.contains(it.recordId) }
                        hasExchangeData = true
                        updateByFilter()
                    })
            mSuccessEvent.observe(this@BatchExchangeShareCouponActivity,
                    androidx.lifecycle.Observer<PageBusinessResultOutput<GuideGainRecordDto>> {
                        // The full list is stored and shown as it arrives, without applying the
                        // current selectOptions.
                        mAllDataList = it.pageData
                        updateRvData(it.pageData)
                    })
            loadingErrorEvent.observe(this@BatchExchangeShareCouponActivity,
                    androidx.lifecycle.Observer {
                        if (it != null) {
                            //提示错误信息
                            mDataAdapter?.setData(null)
                            refreshLayout.enableLoadmore(false)
                            // The error page's "刷新" button is handled in initEmptyAdapter and
                            // reloads without checking hasLoadData.
                            mEmptyAdapter?.setData(getEmptyEntity("遇到点小问题，刷新试试", R.drawable.ic_empty_no_data, "刷新"))
                        }

                    })
        }
    }

    /**
     * For an empty or null list, collapses the hint to height 0, clears the rows, hides the bottom
     * bar and shows the "all processed" page. Otherwise it shows the bar and a 38dp hint with the
     * count, schedules the hint to collapse, and locks pull-to-refresh. Example: 12 records show
     * "当前共拉取12张待兑换奖券", and 5000 ms later the hint animates from 38dp down to 0 over 1000 ms.
     */
    private fun updateRvData(pageData: List<GuideGainRecordDto>?) {
        if (CollectionUtils.isEmpty(pageData)) {
            hintValueAnimator?.cancel()
            mBinding.tvCountHint.run {
                layoutParams?.height = 0
            }
            mBinding.tvCountHint.requestLayout()
            mDataAdapter?.setData(null)
            refreshLayout.enableLoadmore(false)
            updateSelectView()
            isVisible(mBinding.flBottomContainer, false)
            mEmptyAdapter!!.setData(getEmptyEntity("太棒了，当前奖券都处理完了", R.drawable.cm_ic_no_coupon))
            return
        }
        isVisible(mBinding.flBottomContainer, true)
        isVisible(mBinding.tvCountHint, true)
        mBinding.tvCountHint.run {
            layoutParams?.height = AndroidUtils.dip2px(38f)
        }
        mBinding.tvCountHint.requestLayout()
        mBinding.tvCountHint.text = "当前共拉取${pageData!!.size}张待兑换奖券"
        // Clears any earlier pending collapse, so a second update restarts the 5-second timer
        // instead of stacking two collapses.
        mCountViewHandler.removeCallbacksAndMessages(null)
        // 5秒后收起数量提示
        mCountViewHandler.postDelayed({
            animateToHideHintView(mBinding.tvCountHint, false, AndroidUtils.dip2px(38f))
        }, 5000)
        // From here on, loadNet does nothing, and pull-to-refresh is switched off just below.
        hasLoadData = true
        mEmptyAdapter!!.setData(null)
        mDataAdapter!!.setData(pageData)
        refreshLayout.enableRefresh(false)
        refreshLayout.enableLoadmore(false)
        updateSelectView()
    }

    override fun onRefresh(refreshLayout: FddRefreshLayout?) {
        loadNet()
    }

    /**
     * Fetches only until a non-empty list has been shown, and clears the empty page first so it
     * does not stay visible during the request.
     */
    private fun loadNet() {
        if (!hasLoadData) {
            mEmptyAdapter?.setData(null)
            viewModel.loadData(projectId)
        }
    }

    private fun initAdapter() {
        // Each row gets a BatchShareCouponItemVM from the factory; a row click only recomputes the
        // footer through updateSelectView.
        mDataAdapter = ReDataBindingSubAdapter<GuideGainRecordDto, BatchShareCouponItemVM>(
                LinearLayoutHelper(), BR.viewModel, R.layout.item_batch_share_coupon, BR.event,
                BatchShareCouponItemEvent(object : BatchShareCouponItemEvent.OnItemClickListener {
                    override fun onClick(dto: GuideGainRecordDto) {
                        updateSelectView()
                    }
                }),
                SimpleViewModelFactory(BatchShareCouponItemVM::class.java))
        refreshVLayoutManager.addAdapter(mDataAdapter!!)
    }

    private fun initEmptyAdapter() {
        // The empty page's button clears the page and calls loadData directly, so it bypasses the
        // hasLoadData guard in loadNet.
        mEmptyAdapter = ReDataBindingSubSingleAdapter(LinearLayoutHelper(),
                R.layout.layout_item_empty, BR.viewModel,
                EmptyPageItemVM(), BR.itemEvent,
                EmptyPageItemEvent(View.OnClickListener {
                    mEmptyAdapter?.setData(null)
                    viewModel.loadData(projectId)
                }))

        refreshVLayoutManager.addAdapter(mEmptyAdapter!!)

    }

    /**
     * A null or empty message falls back to "暂无数据～". A non-empty btn turns the operate button on
     * with id 1, and operateText is overwritten even with null. Example: an error with "刷新"
     * followed by an empty list with no btn leaves hasOperate false and operateText null, while
     * operateId stays 1.
     */
    private fun getEmptyEntity(emptyMessage: String?, imageRes: Int, btn: String? = null): EmptyPageEntity {
        if (emptyEntity == null) {
            emptyEntity = EmptyPageEntity()
            emptyEntity!!.setImageRes(imageRes)
        }
        emptyEntity!!.setEmptyText(if (emptyMessage.notEmpty()) emptyMessage else "暂无数据～")
        emptyEntity!!.setImageRes(imageRes)
        emptyEntity!!.setHasOperate(btn.notEmpty())
        if (btn.notEmpty()) {
            emptyEntity!!.setOperateId(1)
        }
        emptyEntity!!.setOperateText(btn)
        return emptyEntity!!
    }

    /**
     * 显示筛选弹窗 <类别, <子类别ID>>
     */
    private fun showSelectPopWindow() {
        // The popup is built once, on first use; later calls only show it again.
        if (selectPopWindow == null) {
            val options = SelectDataUtil.getShareCouponOptions()
            //初始化选择菜单POP
            selectPopWindow = initMoreSelectPopWin(options)
            selectPopWindow!!.canUnSelectAll(true)

            /**
             * 选择窗口隐藏监听
             */
            selectPopWindow!!.setOnDismissListener(PopupWindow.OnDismissListener {
                // Puts back the last confirmed selection, so toggles closed without confirming are
                // dropped.
                selectPopWindow!!.setSelectOptions(selectOptions)
            })

            /**
             * 选择监听
             */
            selectPopWindow!!.setOnSelectListener(object : SelectMorePopupWindow.OnSelectListener {
                // Confirming stores the map and re-filters the full list.
                override fun OnSelect(map: Map<String, List<String>>) {
                    selectOptions = map
                    updateByFilter()
                }
            })

            selectPopWindow!!.setItemSelectListener(object : SelectMorePopupWindow.OnItemSelectListener {
                // Runs on each toggle and counts how many records in mAllDataList the pending
                // choice would keep, showing that number on the confirm button; its predicate
                // repeats the one in updateByFilter.
                override fun OnItemSelect(map: Map<String, List<String>>) {
                    val paramMap = SelectDataUtil.getSelectMap(map)
                    val count = mAllDataList?.filter {
                        // "1" in hasStore keeps records that have a store and "2" keeps those
                        // without, so both keep all; a null or empty value applies no restriction.
                        // For agentDelete, "1" keeps non-deleted records and "2" keeps deleted
                        // ones.
                        val matchesStore = if (!paramMap["hasStore"].isNullOrEmpty()) {
                            it.hasStore && paramMap["hasStore"]!!.contains("1") ||
                                    !it.hasStore && paramMap["hasStore"]!!.contains("2")
                        } else {
                            true
                        }
                        val matchesDeleted = if (!paramMap["agentDelete"].isNullOrEmpty()) {
                            !it.agentDelete && paramMap["agentDelete"]!!.contains("1") ||
                                    it.agentDelete && paramMap["agentDelete"]!!.contains("2")
                        } else {
                            true
                        }
                        matchesStore && matchesDeleted
                    }?.size ?: 0
                    selectPopWindow!!.updateSubmitText("确定($count)")
                }
            })

            selectPopWindow!!.setAnchorView(mBinding.titleBar)
        }

        selectPopWindow?.show(mBinding.titleBar, 0, 0)
    }

    /**
     * 根据筛选条件，更新列表数据
     */
    private fun updateByFilter() {
        val paramMap = SelectDataUtil.getSelectMap(selectOptions)
        // Counts the categories whose value is not "-1". Example: hasStore "1" with agentDelete
        // "-1" gives "筛选 (1)".
        val selectCount = paramMap.values.count { it != "-1" }
        mBinding.titleBar.rightTv.text = if (selectCount == 0) "筛选" else "筛选 ($selectCount)"

        // Clears every selection first, so records hidden by the new filter cannot stay selected.
        mAllDataList?.forEach {
            it.isSelect = false
        }
        // Example: a record with hasStore true and agentDelete true, under hasStore "1" and
        // agentDelete "1", passes the store test but fails the delete test, so it is excluded.
        val dataList = mAllDataList?.filter {
            val matchesStore = if (!paramMap["hasStore"].isNullOrEmpty()) {
                it.hasStore && paramMap["hasStore"]!!.contains("1") ||
                !it.hasStore && paramMap["hasStore"]!!.contains("2")
            } else {
                true
            }
            val matchesDeleted = if (!paramMap["agentDelete"].isNullOrEmpty()) {
                !it.agentDelete && paramMap["agentDelete"]!!.contains("1") ||
                it.agentDelete && paramMap["agentDelete"]!!.contains("2")
            } else {
                true
            }
            matchesStore && matchesDeleted
        }
        updateRvData(dataList)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMoreSelectPopWin(moreSelectOptions: List<SelectOption>): SelectMorePopupWindow {

        // Starts the popup with a fresh empty map, which also resets any earlier selectOptions.
        selectOptions = HashMap()

        val selectMorePopupWindow = SelectMorePopupWindow(this, moreSelectOptions, selectOptions)
        // 点击PopupWindow以外部分可使其消失
        selectMorePopupWindow.isOutsideTouchable = true

        // 设置PopupWindow可获得焦点
        selectMorePopupWindow.isFocusable = true

        selectMorePopupWindow.setTouchInterceptor(FilterTouchListener(selectMorePopupWindow))///触摸监听

        return selectMorePopupWindow
    }

    /**
     * 更新底部的选择CheckBox
     *
     */
    private fun updateSelectView() {
        // Select-all is enabled only for a non-empty list and is marked only when every row is
        // selected. Example: 3 of 5 selected leaves it unmarked, enables both buttons and shows
        // "已选中3张奖券"; with 0 selected, the buttons are disabled and the hint is hidden.
        val count = mDataAdapter?.dataList?.count { it.isSelect } ?: 0
        mBinding.tvSelectAll.run {
            isEnabled = mDataAdapter?.dataList.notEmpty()
            isSelected = if (count > 0 && count == mDataAdapter?.dataList?.size) true else false
        }
        mBinding.tvSubmit.isEnabled = count > 0
        mBinding.tvReject.isEnabled = count > 0
        isVisible(mBinding.tvSelectHint, count > 0)
        mBinding.tvSelectHint.text = "已选中" + count + "张奖券"
    }

    /**
     * Record ids read by the exchange-success observer to decide which rows to remove.
     */
    val selectArray = mutableListOf<Long>()
    private var hasLoadData: Boolean = false

    /**
     * Created without a Looper, so it posts to the thread that constructs the activity; it carries
     * the delayed hint collapse that onDestroy removes.
     */
    private var mCountViewHandler = Handler()

    private fun animateToHideHintView(view: View, visible: Boolean, height: Int) {
        hintValueAnimator?.cancel()
        // visible picks the direction: 0 up to height when true, and height down to 0 when false;
        // each frame value goes to HintUpdateListener together with the view.
        hintValueAnimator = if (visible) ValueAnimator.ofInt(0, height) else ValueAnimator.ofInt(height, 0)
        hintValueAnimator?.run {
            addUpdateListener(HintUpdateListener(view))
            duration = 1000
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        // Drops a pending hint collapse so it cannot run after the activity is destroyed.
        mCountViewHandler.removeCallbacksAndMessages(null)
        // The event is posted only if at least one exchange succeeded while this screen was open.
        if (hasExchangeData) {
            //后置广播
            EventBus.getDefault().post(CouponExchangeEvent())
        }
    }
}
