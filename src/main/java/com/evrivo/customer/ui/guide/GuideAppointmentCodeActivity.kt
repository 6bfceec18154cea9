/*
 * Lists the guide records of a project, optionally narrowed to ids passed in by a previous screen,
 * and lets the user attach an appointment code to one of them. Tapping a row copies its guideId
 * into guideVerifyRequest and asks for confirmation. Confirming sends the request through the
 * presenter. onSuccess then reads the returned id list: one id opens that guide's detail and
 * closes this screen, and several ids reopen this same route filtered to them. Only refresh loads
 * data, always as page 1; every request's completion stops the refresh indicator.
 */
package com.evrivo.customer.ui.guide

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRequest
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.entity.ReportListRespone
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.report.view.GuideAppointmentCodeAdapter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption

import java.io.Serializable

/**
 * 功能介绍：预约码对应带看单
 */
@Route(path = "/customer/page/guide_appointment_code")
class GuideAppointmentCodeActivity : BaseSmartRefreshActivity<ReportPresenter, ReportModel>(), IReportContract.View {


    /**
     * This is read from the extras with a default of 0. It is used in the list query, the verify
     * call and the relaunch with several ids.
     */
    private var projectId: Long = 0
    private var mData = arrayListOf<ReportInfo>()
    /**
     * This stays empty and is not copied into mInputParam unless the launching intent carries a
     * "guideIds" extra.
     */
    private var guideIds = arrayListOf<Long>()
    /**
     * The launching screen supplies this request. Each row tap overwrites only its guideId, so the
     * other fields pass through unchanged to verifyGuideConfirmType.
     */
    var guideVerifyRequest = GuideVerifyConfirmTypeRequest()
    var mInputParam = CustomerListInOption()

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // The adapter is built on the same mData list, so onSuccess edits that list in place and
        // then calls notifyDataSetChanged.
        return GuideAppointmentCodeAdapter(activity!!, mData)
    }


    /**
     * With load-more off, PAGE_NO is only ever set to 1, so each list response replaces the rows.
     */
    override fun isOnLoadMoreListener(): Boolean = false

    override fun getViewById(): Int = R.layout.activity_guide_appontment_code

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("预约码对应带看单")
    }


    override fun onRefresh() {
        super.onRefresh()
        // The page and the status and dataSource filters are reset on every refresh, while any
        // guideIds set in initExtras stay on mInputParam.
        PAGE_NO = 1
        mInputParam.projectId = projectId
        mInputParam.status = 0
        mInputParam.dataSource = 0

        mPresenter.guides(mInputParam, PAGE_NO)
    }

    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)
        // The position indexes mData directly because it is the adapter's own list.
        val reportInfo = mData[position]
        guideVerifyRequest.guideId = reportInfo.guideId

        showCodeDialog()
    }

    override fun initExtras() {
        super.initExtras()
        projectId = getExtras("projectId", 0L)
        // The cast is needed because getExtras returns an untyped value. A fresh request is the
        // default when the extra is missing.
        guideVerifyRequest = getExtras("guideVerifyRequest", GuideVerifyConfirmTypeRequest()) as GuideVerifyConfirmTypeRequest

        if (intent.hasExtra("guideIds")) {
            guideIds = getExtras("guideIds") as ArrayList<Long>
            mInputParam.guideIds = guideIds
        }

    }


    override fun initEvent() {

    }


    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        when (requestCode) {
            ReportPresenter.REQUEST_GUIDE_LIST -> {
                // Clearing only on page 1 makes a refresh replace rows rather than append to stale
                // ones.
                if (PAGE_NO == 1) {
                    mData.clear()
                }
                if (result != null) {
                    val reportInfoList = result as ReportListRespone
                    if (reportInfoList.pageData != null) {
                        mData.addAll(reportInfoList.pageData)
                    }
                }

                if (mData.isEmpty()) {
                    // The empty view is shown whenever the merged list has no rows, including
                    // after a null result or null pageData.
                    showEmptyView("暂无带看数据")
                }

                mBaseQuickAdapter.notifyDataSetChanged()

            }
            ReportPresenter.REQUEST_GUIDE_VERIFY_CONFIRM_TYPE -> {
                if (result != null) {
                    // The result is taken as the list of guide ids that matched the confirmed
                    // code.
                    val reportidList = result as List<Long>
                    // For example, [42] opens detail 42 and finishes. [3, 7] opens a new instance
                    // of this screen showing guides 3 and 7 with the same request, and this screen
                    // stays open. [] shows the error toast.
                    if (reportidList.size == 1) {
                        ARouter.getInstance().build("/customer/page/guide_detail")
                                .withLong("guideId", reportidList[0])
                                .navigation()
                        finish()
                    } else if (reportidList.size > 1) {
                        ARouter.getInstance().build("/customer/page/guide_appointment_code")
                                .withLong("projectId", projectId)
                                .withSerializable("guideIds", reportidList as Serializable)
                                .withSerializable("guideVerifyRequest", guideVerifyRequest)
                                .navigation()
                    } else {
                        toShowToast("二维码有误，请核对后重试")
                    }
                } else {
                    toShowToast("二维码有误，请核对后重试")
                }

            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // List failures go to the base class handler. Failures of the verify call only show their
        // message.
        if (requestCode == ReportPresenter.REQUEST_GUIDE_LIST) {
            onFail(rspCode, rspMsg)
        } else {
            toShowToast(rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        onRefreshComplete()
    }


    private fun showCodeDialog() {

        val dialog = ConfirmDialog.Builder(activity!!)
                .setTitle("提示")
                .setContent("确认要将客户预约码录入该带看吗?")
                .setOnConfirmListener(View.OnClickListener {
                    // This sends whatever guideId the last row tap stored, so a tap must come
                    // before this dialog can be confirmed.
                    mPresenter!!.verifyGuideConfirmType(projectId, guideVerifyRequest)
                })
                .create()
        // The dialog's class name serves as its fragment tag.
        dialog.show(activity!!.supportFragmentManager, dialog.javaClass.simpleName)
    }


}
