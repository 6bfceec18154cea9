/*
 * Shows a project's visit-gift statistics in a header above a list of visit gifts, and lets the
 * user switch a gift on or off or open a web page to add one. Each onResume calls onRefresh, which
 * asks the presenter for the statistics and the list. Results come back through onSuccess and are
 * routed by request code to the header or list renderer. Toggling an item stores the requested
 * state in mSetState before calling the presenter, and a successful update shows a toast based on
 * that state and refreshes again.
 */
package com.evrivo.project.sales_center.ui

import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.evrivo.project.R
import com.evrivo.project.entity.VisitGiftEntity
import com.evrivo.project.entity.VisitGiftStatisticEntity
import com.evrivo.project.sales_center.adapter.VisitGiftItemAdapter
import com.evrivo.project.sales_center.logic.IVisitGiftContact
import com.evrivo.project.sales_center.logic.VisitGiftModel
import com.evrivo.project.sales_center.logic.VisitGiftPresenter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.VariableTextView
import com.prinonia.mobile.epc.manager.UserSpManager

import kotlin.jvm.JvmField

@Route(path = "/project/page/project_visit_gift")
class VisitGiftActivity : BaseSmartRefreshActivity<VisitGiftPresenter, VisitGiftModel>(), IVisitGiftContact.View,
    VisitGiftItemAdapter.OnVisitGiftSelectListener {

    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0

    /**
     * 添加链接地址
     */
    private var addUrl: String = ""

    /**
     * 设置状态(0:关 其他:开)
     */
    private var mSetState = 0


    /**
     * Backing list given to the adapter once; initListData clears and refills it in place and then
     * notifies, so the adapter is never replaced.
     */
    private val mDataList = ArrayList<VisitGiftEntity>()

    override fun initViews() {
        // Injects projectId before anything else in setup reads it.
        ARouter.getInstance().inject(this)
        super.initViews()
        mTitleBar.setTitleText("客户到访礼")
        mRecyclerView.addItemDecoration(LineItemDecoration(this, 10f, R.color.cm_bg_app))
        // Load-more is off because the whole list comes from one request.
        mSwipeRefreshLayout.setEnableLoadMore(false)
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return VisitGiftItemAdapter(mDataList)
    }

    override fun getViewById(): Int {
        return R.layout.activity_visit_gift_list
    }

    override fun getHeadViewById(): Int {
        return R.layout.header_activity_visit_gift
    }

    override fun initViewsValue() {
        super.initViewsValue()
        (mBaseQuickAdapter as VisitGiftItemAdapter).setOnSelectListener(this)
        // Reads the add-page URL from config; if it contains the :projectId placeholder, the
        // current id is put in its place (projectId 42 turns ":projectId" into "42"), otherwise
        // the URL is used as read.
        addUrl = UserSpManager.getInstance(activity).getDdxfConfig("addProjectVisitGiftUrl")
        if (addUrl.contains(":projectId")) {
            addUrl = addUrl.replace(":projectId", projectId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume makes a gift added on the web page show up when the user
        // comes back.
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Two separate requests; onComplete runs for each of them, closing the progress dialog and
        // ending the refresh indicator.
        mPresenter.getProjectVisitGiftStatistic(projectId)
        mPresenter.getVisitGiftList(projectId)
    }

    override fun initEvent() {
        super.initEvent()
        headView.findViewById<VariableTextView>(R.id.btnJumpToOpenAdd).setOnClickListener {
            ARouter.getInstance().build("/webview/page/webview")
                .withString("url", addUrl)
                .withString("title", "客户到访礼")
                .withBoolean("viewPagerScroll", true)
                .navigation()
        }
    }

    /**
     * 添加Header数据
     */
    private fun initHeaderData(result: Any?) {
        // With no statistics, all four counters show "--".
        if (result == null) {
            findViewById<TextView>(R.id.tv_share_agent).text = "--"
            findViewById<TextView>(R.id.tv_receive_customer).text = "--"
            findViewById<TextView>(R.id.tv_report_customer).text = "--"
            findViewById<TextView>(R.id.tv_guide_customer).text = "--"
        } else {
            // Smart-casts result so the counters below can be read from it.
            result as VisitGiftStatisticEntity
            findViewById<TextView>(R.id.tv_share_agent).text = result.shareNum.toString()
            findViewById<TextView>(R.id.tv_receive_customer).text = result.obtainNum.toString()
            findViewById<TextView>(R.id.tv_report_customer).text = result.referralNum.toString()
            findViewById<TextView>(R.id.tv_guide_customer).text = result.guideNum.toString()
        }
    }

    /**
     * 到访礼列表
     */
    private fun initListData(result: Any?) {
        if (result == null) {
            showEmpty()
            return
        }
        result as List<VisitGiftEntity>
        // Cleared before the emptiness check, so an empty result also empties the list shown.
        mDataList.clear()
        if (result.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.ll_total_number).isVisible(true)
            // The batch count is only ever 0 or 1 and depends only on the first item:
            // activityStatus 1 gives 1 whatever the list length, and any other status gives 0.
            val openNum = if (result[0].activityStatus == 1) 1 else 0
            headView.findViewById<TextView>(R.id.tv_open_num).text = "当前共发行${openNum}批次到访礼"
            mDataList.addAll(result)
            findViewById<LinearLayout>(R.id.ll_empty).isVisible(false)
        } else {
            findViewById<LinearLayout>(R.id.ll_total_number).isVisible(false)
            showEmpty()
        }
        // Notifies for both the filled and the empty outcome, so the adapter matches mDataList.
        mBaseQuickAdapter.notifyDataSetChanged()
    }


    override fun onSuccess(requestCode: Int, msg: String, result: Any?) {
        // Routes each response by the request code the presenter attached to it.
        if (requestCode == VisitGiftPresenter.PROJECT_VISIT_GIFT_STATISTIC) {
            initHeaderData(result)
        } else if (requestCode == VisitGiftPresenter.VISIT_GIFT_LIST_REQUEST) {
            initListData(result)
        } else if (requestCode == VisitGiftPresenter.UPDATE_VISIT_GIFT_STATUS) {
            // The toast depends on the state recorded in onOpenStatus: 0 gives the closed message,
            // and any other value gives the issued message.
            showToast(if (mSetState == 0) "活动已关闭" else "活动发行成功")
            onRefresh()
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String) {
        // Only a list failure switches to the empty page; a failed statistics request leaves the
        // header as it was.
        if (requestCode == VisitGiftPresenter.VISIT_GIFT_LIST_REQUEST) {
            showEmpty()
        }
    }

    override fun onComplete(requestCode: Int) {
        closeProgressDialog()
        mSwipeRefreshLayout.finishRefresh()
    }

    /**
     * The status is stored before the request so the success path can pick the matching toast.
     */
    override fun onOpenStatus(activityId: Long, status: Int, p: Int) {
        mSetState = status
        mPresenter.updateVisitGiftStatus(activityId, status)
    }

    /**
     * 无数据显示此页
     */
    private fun showEmpty() {
        findViewById<LinearLayout>(R.id.ll_empty).isVisible(true)
        findViewById<LinearLayout>(R.id.ll_total_number).isVisible(false)
        // The action button is set up again on every call, pointing at the same addUrl as the
        // header button.
        pageStateLayout.actionView.apply {
            text = "发行到访礼"
            setOnClickListener {
                ARouter.getInstance().build("/webview/page/webview")
                    .withString("url", addUrl)
                    .withString("title", "客户到访礼")
                    .withBoolean("viewPagerScroll", true)
                    .navigation()
            }
        }
        // Shown both for a null list response and for an empty list.
        pageStateLayout.showEmpty("暂未发行客户到访礼，快发行吧!", R.drawable.ic_empty_no_data)
    }

}
