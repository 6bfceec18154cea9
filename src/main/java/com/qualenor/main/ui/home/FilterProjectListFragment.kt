/*
 * Shows a paged list of project entries from ProjectListPresenter, with a multi-choice filter
 * popup that rebuilds the request parameters and reloads the list. initExtras reads the status,
 * branch and option-button flag from the arguments. onRefresh and loadMore both send that branch,
 * status and selectMap to the presenter, which replies through showPMProjectList,
 * emptyProjectList, showProjectListComplete or showProjectListFail. A row tap goes to the host
 * activity when it implements OnItemClickListener, and otherwise opens the detail route; taps on a
 * row's child views open other routes or ask the presenter for share info. selectMap is the state
 * that the filter popup and every list request share.
 */
package com.qualenor.main.ui.home

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.qualenor.main.R
import com.qualenor.main.callback.OnItemClickListener
import com.qualenor.main.isVisible
import com.qualenor.main.logic.home.IProjectListContract
import com.qualenor.main.logic.home.ProjectListModel
import com.qualenor.main.logic.home.ProjectListPresenter
import com.qualenor.main.ui.home.adapter.ProjectAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.pop.selectview.SelectDataUtil
import com.quavanor.mobile.pop.selectview.SelectMorePopupWindow
import com.quavanor.mobile.utils.toHouse
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity
import com.quavanor.nh.ddxf.option.output.user.OrgModel
import com.quavanor.nh.ddxf.pojo.house.House
import com.prinonia.mobile.epc.manager.UserSpManager

class FilterProjectListFragment : BaseSmartFragment<ProjectListPresenter, ProjectListModel>(), IProjectListContract.View {

    /**
     * Stays -1 when no "status" argument is given, and in that case initViews hides the filter
     * bar; every list request passes it unchanged.
     */
    private var mStatus = -1
    /**
     * orgId of the OrgModel passed as "branch", or 0 when that argument is missing or has another
     * type.
     */
    private var mBranchId: Long = 0
    private var selectOptionWindow: SelectMorePopupWindow? = null//筛选窗
    private var mChooseDataPeriodDialog: ChooseItemPopWindow? = null//时间段筛选
    private var mChooseSortDialog: ChooseItemPopWindow? = null//排序筛选
    /**
     * Parameters for every refresh and load-more. dataType and sortOrder are set in initExtras and
     * carried over each time the filter popup replaces this map.
     */
    private var selectMap: MutableMap<String, String> = HashMap()

    /**
     * Last selection applied from the filter popup, keyed by option group; it is pushed back into
     * the popup each time the popup is dismissed.
     */
    private var selectOptions: Map<String, List<String>>? = null
    private var showPopwin: Boolean = false
    /**
     * Both start at 3 and reach selectMap as strings, e.g. "3"; dateSortType is also handed to the
     * adapter before each batch of data.
     */
    private var sortOrder = 3
    private var dateSortType = 3

    private var mShowOptBtns = false

    /**
     * The adapter sees the "showOpt" value only if it is built after initExtras has run.
     */
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> = ProjectAdapter(mShowOptBtns)

    override fun initExtras() {
        super.initExtras()
        // Defaults are written before the arguments are read, so the first request already carries
        // both sort keys.
        selectMap[PARAM_DATA_TYPE] = "$dateSortType"
        selectMap[PARAM_SORT_TYPE] = "$sortOrder"

        mStatus = arguments?.getInt("status", -1) ?: -1
        mShowOptBtns = arguments?.getBoolean("showOpt") ?: false

        // The safe cast makes a wrong argument type give 0 instead of throwing.
        mBranchId = (arguments?.getSerializable("branch") as? OrgModel)?.orgId ?: 0
    }

    override fun getViewById(): Int = R.layout.pro_fragment_project_list_filter

    override fun initViews() {
        super.initViews()
        // With no status the filter bar and its divider are hidden.
        if (mStatus == -1) {
            view!!.findViewById<LinearLayout>(R.id.flFilter).isVisible(false)
            view!!.findViewById<View>(R.id.divFilter).isVisible(false)
        }
        // One touch listener handles both whole-row taps and taps on child views.
        mRecyclerView.addOnItemTouchListener(adapterClickListener)

        view!!.findViewById<LinearLayout>(R.id.flFilterOption).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                showSelectOptionPopWindow(view!!.findViewById<LinearLayout>(R.id.flFilterOption))
            }
        })
        view!!.findViewById<LinearLayout>(R.id.flFilterDataPeriod).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                showDataPeriodDialog()
            }
        })
        view!!.findViewById<LinearLayout>(R.id.flFilterSort).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showSortDialog()

            }
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        // true marks a fresh first-page load, as opposed to the false sent by loadMore.
        mPresenter.getPMProjectList(mBranchId, mStatus, selectMap, true)
    }

    override fun loadMore() {
        super.loadMore()
        mPresenter.getPMProjectList(mBranchId, mStatus, selectMap, false)
    }

    override fun showProjectList(projectDetailOutputList: MutableList<ProjectDetailOutput>?, isNew: Boolean) {}

    /**
     * The adapter gets the current date type first; isNew replaces the whole list, otherwise the
     * batch is appended.
     */
    override fun showPMProjectList(projectDetailOutputList: MutableList<ProjectListEntity>?, isNew: Boolean) {
        (mBaseQuickAdapter as ProjectAdapter).setDateType(dateSortType)
        if (isNew) mBaseQuickAdapter.setNewData(projectDetailOutputList)
        else (mBaseQuickAdapter as ProjectAdapter).addData(projectDetailOutputList)
    }

    override fun emptyProjectList() {
        showEmptyView("暂无楼盘数据")
    }

    override fun showProjectListComplete() {
        // The flag is true when fewer than 5 items are listed (3 items give true, 12 give false),
        // which hides the end-of-list footer on short lists.
        mBaseQuickAdapter.loadMoreEnd(mBaseQuickAdapter.itemCount < 5)
    }

    override fun showProjectListFail() {
        mBaseQuickAdapter.loadMoreFail()
    }

    override fun onComplete() {
        super.onComplete()
        // Closes the pull-to-refresh state once a request finishes, whatever its result.
        onRefreshComplete()
    }

    private val adapterClickListener = object : OnItemChildClickListener() {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            onEvent("list_viewProject")

            // null when the row is not a ProjectListEntity or when toHouse gives null.
            val house = (mBaseQuickAdapter.getItem(position) as? ProjectListEntity)?.toHouse()
            // The host activity receives the house even when it is null; the detail route opens
            // only for a non-null house.
            if (activity is OnItemClickListener) {//交给宿主页面处理
                (activity as OnItemClickListener).onItemClick(house)
            } else if (house != null) {//跳转详情
                ARouter.getInstance().build("/project/page/project_detail")
                        .withSerializable("house", house)
                        .navigation(context)
            }
            // The statistics event is sent only for a non-null house.
            house?.apply {
                StatisticUtil.onEventParams(activity, "楼盘运营页_楼盘详情点击", "houseId", "${house.projectId}")
            }
        }

        override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val row = mBaseQuickAdapter.getItem(position)
            (row as? ProjectListEntity)?.let { entity ->
                val house = entity.toHouse() ?: return@let
                when (view?.id) {
                    R.id.tvLive -> {//楼盘直播
                        onEvent("list_viewLive")
                        ARouter.getInstance().build("/project/page/live_room_list")
                                .withSerializable("house", house)
                                .navigation(context)
                    }
                    R.id.tvEnterPurchase -> {//认筹
                        ARouter.getInstance().build("/order/page/entry_subscribe")
                                .withSerializable("house", house)
                                .navigation(context)
                    }
                    R.id.tvHouseCircle -> {//楼盘圈
                        onEvent("list_viewDynamic")
                        ARouter.getInstance().build("/project/page/house_circle")
                                .withSerializable("house", house)
                                .navigation(context)
                        StatisticUtil.onEventParams(activity, "楼盘运营页_楼圈动态点击", "houseId", "${house.projectId}")
                    }
                    R.id.tvSaleJournal -> {//销售日志
                        ARouter.getInstance().build("/project/page/sale_journal")
                                .withSerializable("house", house)
                                .navigation(context)
                        StatisticUtil.onEventParams(activity, "楼盘运营页_销售日报点击", "houseId", "${house.projectId}")
                    }
                    // Builds a local House that shadows the outer one; its fields are filled only
                    // when estateInfo is present, and the event reports its projectId.
                    R.id.tvProjectData -> {//查看楼盘数据
                        val house = House()
                        val model = OrgModel()
                        if (entity.estateInfo != null) {
                            house.houseId = entity.estateInfo.estateId
                            house.houseName = entity.estateInfo.estateName
                            house.projectId = entity.projectId
                            house.branchId = entity.branchId
                        }
                        model.orgId = entity.branchId
                        model.orgName = entity.branchName
                        StatisticUtil.onEventParams(activity, "楼盘运营页_单个楼盘数据点击", "houseId", "${house.projectId}")
                    }
                    R.id.tvPushEstate -> {//推广楼盘
                        val params = HashMap<String, String>()
                        params["shareSource"] = "1"
                        // Share info is requested with the project id as an Int and shareSource
                        // "1".
                        mPresenter.queryShareInfoByAct(entity.projectId.toInt(), params)
                        StatisticUtil.onEventParams(activity, "楼盘运营页_推广楼盘点击", "houseId", "${house.projectId}")
                    }
                    R.id.rlCommission -> {//结算规则
                        // A fresh House carries the project and branch, plus estate fields when
                        // estateInfo exists; the page opens on tab 2.
                        val house = House()
                        house.projectId = entity.projectId
                        house.branchName = entity.branchName
                        if (entity.estateInfo != null) {
                            house.houseId = entity.estateInfo.estateId
                            house.cityName = entity.estateInfo.cityName
                            house.houseName = entity.estateInfo.estateName
                        }
                        ARouter.getInstance().build("/project/page/settlement_rules")
                                .withSerializable("house", house)
                                .withInt("tab", 2)
                                .navigation()
                        StatisticUtil.onEventParams(activity, "楼盘运营页_结算规则点击", "houseId", "${house.projectId}")
                    }
                    R.id.rlSopInfo -> {//SOP详情
                        // Placeholders in the configured URL are filled in, e.g.
                        // "a/:estateId/b/:projectId" with estate 12 and project 34 becomes
                        // "a/12/b/34". An empty or missing URL opens nothing, and ":estateId"
                        // stays in place when estateInfo is null.
                        var url = UserSpManager.getInstance(activity).getDdxfConfig("projectSopDetailUrl")
                        if (!url.isNullOrEmpty()) {
                            if (url.contains(":estateId") && entity.estateInfo != null) {
                                url = url.replace(":estateId", "${entity.estateInfo.estateId}")
                            }
                            if (url.contains(":projectId")) {
                                url = url.replace(":projectId", "${entity.projectId}")
                            }
                            ARouter.getInstance().build("/webview/page/webview")
                                    .withString("url", url)
                                    .navigation()
                        }
                    }

                }
            }
        }
    }

    /**
     * Keys that selectMap keeps through every filter change.
     */
    companion object {
        private const val PARAM_DATA_TYPE = "dataType"
        private const val PARAM_SORT_TYPE = "sortOrder"
    }


    //******************************筛选器相关*******************start
    /**
     * 加载筛选窗口
     */
    private fun showSelectOptionPopWindow(anchorView: View) {
        // The popup and its listeners are built once; later calls only show it again.
        if (selectOptionWindow == null) {
            selectOptionWindow = SelectMorePopupWindow(activity, SelectDataUtil.getProjectOptions(), null, true)
            selectOptionWindow!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    // Each dismiss puts the last applied selection back into the popup.
                    selectOptionWindow!!.setSelectOptions(selectOptions)

                    showPopwin = false
                }
            })
            selectOptionWindow!!.setShowSelectNum(true)
            selectOptionWindow!!.setOnSelectListener(object : SelectMorePopupWindow.OnSelectListener {
                // The label counts selected option groups, not values, e.g. two groups give
                // "筛选(2)".
                override fun OnSelect(map: Map<String, List<String>>) {
                    selectOptions = map
                    if (!map.isEmpty()) {
                        view!!.findViewById<TextView>(R.id.tvFilterOption).text = "筛选(" + map.size + ")"
                    } else {
                        view!!.findViewById<TextView>(R.id.tvFilterOption).text = "筛选"
                    }
                    // selectMap is replaced by the map built from the selection, so both sort
                    // values are saved first and written back to survive the replacement.
                    val sortOrder = selectMap[PARAM_SORT_TYPE]
                    val dataType = selectMap[PARAM_DATA_TYPE]
                    selectMap = SelectDataUtil.getSelectMap(selectOptions)
                    sortOrder?.let { selectMap[PARAM_SORT_TYPE] = it }
                    dataType?.let { selectMap[PARAM_DATA_TYPE] = it }
                    updatePage()
                }
            })
        }
        selectOptionWindow?.run {
            setAnchorView(view!!.findViewById<LinearLayout>(R.id.flFilterOption))
            show(view!!.findViewById<LinearLayout>(R.id.flFilterOption), 0, 0)
            showPopwin = true
        }
    }

    /**
     * 更新修改筛选后界面
     */
    private fun updatePage() {
        // Shows loading, reloads the first page with the new selectMap, then reports the full
        // selectMap as a statistics event.
        showLoading()
        onRefresh()
        StatisticUtil.onEvent(activity, "楼盘运营页_通用筛选", selectMap) //筛选项统计
    }

    private fun showDataPeriodDialog() {
    }

    private fun showSortDialog() {
    }
    //******************************筛选器相关*******************end

}
