/*
 * Lets the user pick one seller name from the list loaded for a project, then either saves the
 * choice or just returns it. ARouter fills the extras in initExtras, and each refresh requests the
 * project's sellers. Results go into mList, the same list the adapter holds. Tapping an item sets
 * selectName and highlights it through the adapter. On submit, a positive guideId sends the name
 * to the presenter and closes the page once the save succeeds. Otherwise the name is posted at
 * once as an UploadResultEvent and the page closes.
 */
package com.evrivo.customer.ui.guide

import android.os.Build
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.event.UploadResultEvent
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.guide.view.GuideSellerAdapter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.StringUtils

import org.greenrobot.eventbus.EventBus

/**
 * 置业顾问选择页面
 */
@Route(path = "/customer/page/guide-seller")
class GuideSellerListActivity : BaseSmartRefreshActivity<ReportPresenter, ReportModel>(), IReportContract.View {

    /**
     * Filled from the "projectId" intent extra when initExtras runs; stays 0 if the extra is
     * absent. Used for both the list request and the save request.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId = 0L

    /**
     * Chooses the submit path: a value above 0 saves the choice through the presenter, while 0 or
     * less only posts the name back by event.
     */
    @JvmField
    @Autowired(name = "guideId")
    var guideId = 0L

    /**
     * Given to the adapter once, when it is built, as its initial highlighted value.
     */
    @JvmField
    @Autowired(name = "sellerName")
    var sellerName = ""

    /**
     * Starts empty and is never seeded from sellerName, so submit asks for a tap even when
     * sellerName was passed in.
     */
    private var selectName = ""
    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    private var mList = ArrayList<String>()

    /**
     * Context.getColor(int) needs API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("选择置业顾问")
        mSwipeRefreshLayout.setBackgroundColor(getColor(R.color.white_color))
        findViewById<LinearLayout>(R.id.submit).setOnClickListener {
            if (StringUtils.isNull(selectName)) {
                toShowToast("请选择置业顾问")
            } else {
                if (guideId > 0) {
                    mPresenter.selectGuideSeller(projectId, guideId, selectName)
                } else {
                    // Nothing is saved on this path. The subscriber gets the name alone, with both
                    // info fields null.
                    EventBus.getDefault().post(UploadResultEvent(guideProofInfo = null, referralInfo = null, isRefresh = false, sellerName = selectName))
                    finish()
                }
            }
        }
    }

    override fun getViewById(): Int {
        return R.layout.activity_guide_seller_list
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return GuideSellerAdapter(sellerName, mList)
    }

    override fun initExtras() {
        ARouter.getInstance().inject(this)
    }

    override fun onRefresh() {
        super.onRefresh()
        // The refresh spinner is stopped later in onComplete, whatever the outcome.
        mPresenter.getProjectSellers(projectId)
    }

    /**
     * Only the seller-list code is handled as list data; every other request code is taken as a
     * successful save.
     */
    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // 1030: project seller list request
        if (requestCode == ReportPresenter.REQUEST_PROJECT_SELLERS) {
            result?.apply {
                // Unchecked cast, so the elements are assumed to be Strings when they are added
                // below.
                val list = result as List<*>
                if (list.isEmpty()) {
                    // An empty list is routed to the two-argument onFail overload with -1 and a
                    // message, not to the override below.
                    onFail(-1, "暂无置业顾问")
                } else {
                    // Results replace the contents of mList. The adapter was given this same list, so
                    // notifyDataSetChanged shows them.
                    mList.clear()
                    mList.addAll(list as List<String>)
                    // The submit button is made visible only after a non-empty list arrives.
                    findViewById<LinearLayout>(R.id.submit).visibility = View.VISIBLE
                    mBaseQuickAdapter.notifyDataSetChanged()
                }
            } ?: run {
                // A null result shows the empty message only if nothing was loaded before, so a
                // list already on screen stays.
                if (mList.isEmpty()) {
                    onFail(-1, "暂无置业顾问")
                }
            }
        } else {
            //保存成功
            toShowToast("保存成功")
            EventBus.getDefault().post(UploadResultEvent(guideProofInfo = null, referralInfo = null, isRefresh = false, sellerName = selectName))
            finish()
        }
    }

    /**
     * A failed list request is ignored while a list is already shown. Failed saves only show the
     * server message and keep the page open.
     */
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (requestCode == ReportPresenter.REQUEST_PROJECT_SELLERS) {
            if (mList.isEmpty()) {
                onFail(rspCode, rspMsg)
            }
        } else {
            toShowToast(rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        onRefreshComplete()
    }

    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        // position indexes mList directly. setValue followed by notifyDataSetChanged moves the
        // highlight to the tapped row.
        selectName = mList[position]
        (mBaseQuickAdapter as GuideSellerAdapter).setValue(selectName)
        mBaseQuickAdapter.notifyDataSetChanged()
    }

    /**
     * Paging is off, so one request loads the whole seller list.
     */
    override fun isOnLoadMoreListener() = false
}
