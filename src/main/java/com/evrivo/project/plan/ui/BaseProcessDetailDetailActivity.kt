/*
 * Abstract base screen for process-detail pages. It reads a business id, a review flag, a message
 * id and a complaint type from the extras, then inflates optional content supplied by the
 * subclass. It chooses whether the review panel, the cancel area or the bottom bar is visible.
 * Subclasses provide the layout id, complaint type and onRefresh, and call updateCommonData with
 * approval nodes once data arrives. A successful review posts a refresh event, marks the message
 * log read, sets result 200 and finishes the screen.
 */
package com.evrivo.project.plan.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evrivo.project.R
import com.evrivo.project.plan.ui.adapter.PlanContribEventAdapter
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.event.WorkProcessRefreshEvent
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.mobile.widget.review.ReviewLayout
import com.quavanor.nh.ddxf.option.output.neworder.AppealEventOutput
import com.quavanor.nh.ddxf.option.output.neworder.OrderAppealAttachModel
import com.quavanor.nh.ddxf.pojo.packages.ApproveNode

import kotlinx.android.synthetic.main.activity_base_process_detail.*

import org.greenrobot.eventbus.EventBus

abstract class BaseProcessDetailDetailActivity<P: BasePresenter<*, *>, M: BaseModel> : BaseFrameActivity<P,M>(),
    ReviewLayout.OnReviewSuccessListener {

    /**
     * Given to LoadingHelper so its reload triggers onRefresh again.
     */
    private val mReloadAction = Runnable {
        onRefresh()
    }

    protected var mBusinessId: Long = 0

    protected var mCanCancel: Boolean = false
    private var mCanReview: Boolean = false
    protected var complaint_type = -1
    private var msgId: Long = 0

    override fun initExtras() {
        super.initExtras()
        // initViews reads these values for its visibility choices and review setup.
        mBusinessId = getExtras("businessId", 0L)
        mCanReview = getExtras("canReview", false)
        msgId = getExtras("msgId", 0L)
        complaint_type = getExtras("complaint_type", -1)

    }

    override fun getViewById(): Int {
        return R.layout.activity_base_process_detail
    }

    override fun initViews() {
        super.initViews()
        mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.loading, mReloadAction)
        // A zero or negative id means the subclass adds no extra content to llChangeContent.
        if (getChangeViewById() > 0) {
            View.inflate(getActivity(), getChangeViewById(), findViewById(R.id.llChangeContent))
        }

        reviewLayout.reviewSuccessListener = this
        // At most one of the three areas starts visible. For example, mCanReview false and
        // mCanCancel true shows only flCancel.
        reviewLayout.isVisible(mCanReview)
        flCancel.isVisible(!mCanReview && mCanCancel)
        bottomView.isVisible(!mCanReview && !mCanCancel)
        reviewLayout.initView(this, getComplaintType(), mBusinessId)
        layoutReviewLog.initView(this, getComplaintType(), mBusinessId)
        // The spinner stays up until closeProgressMsg or onComplete hides it.
        mLoadingHelper.showLoading()
        onRefresh()
    }

    abstract fun getChangeViewById(): Int

    abstract fun getComplaintType(): Int

    abstract fun onRefresh()

    override fun onReviewSuccess(auditStatus: Int) {
        EventBus.getDefault().post(WorkProcessRefreshEvent())
        layoutReviewLog.readLog(msgId)
        setResult(200)
        // Finishing is delayed 200 ms through mLocalHandler rather than done at once.
        mLocalHandler.postDelayed(Runnable { this@BaseProcessDetailDetailActivity.finish() }, 200)
    }

    override fun closeProgressMsg() {
        super.closeProgressMsg()
        mLoadingHelper.hide()
    }

    override fun onComplete() {
        super.onComplete()
        mLoadingHelper.hide()
    }

    /**
     * canAudit must equal 1 to allow review, and any wfIsEnd above 0 counts as a finished
     * workflow.
     */
    protected fun updateCommonData(output: List<ApproveNode>, canAudit: Int, wfIsEnd: Int) {

        // With an empty list, the log view and mCanCancel keep their current state.
        if (output.notEmpty()) {
            layoutReviewLog.isVisible(true)
            llOldLog.isVisible(false)
            layoutReviewLog.updateApproveData(output)
            // Cancelling stays allowed only for the user who handled the last approval node
            mCanCancel = if (mCanCancel) {
                (output.last()?.operateUserId ?: -1L) == getSpManager().ocUserId
            } else {
                false
            }
        }
        // Example: canAudit 1, wfIsEnd 0 and mCanReview true show only the review panel, and the
        // log is not marked read.
        showReviewLayout(canAudit == 1, wfIsEnd > 0)

    }

    private fun updateBottomData(applyRemark: String, mediaModels: List<OrderAppealAttachModel>, orderEvents: List<AppealEventOutput>) {
        showOrderEvents(orderEvents)
    }

    private fun showReviewLayout(canReview: Boolean, finishReview: Boolean) {
        if (finishReview) {
            flCancel.isVisible(false)
            reviewLayout.isVisible(false)
            bottomView.isVisible(true)
        } else {
            reviewLayout.isVisible(mCanReview && canReview)
            flCancel.isVisible(!reviewLayout.isVisible() && mCanCancel)
            // The bottom bar appears only when neither review nor cancel is shown
            bottomView.isVisible(!flCancel.isVisible() && !reviewLayout.isVisible())
        }

        // The log is marked read whenever this user cannot review now.
        if (finishReview || !canReview || !mCanReview) {
            layoutReviewLog.readLog(msgId)
        }
    }


    /**
     * Each call creates a new adapter. Nested scrolling is turned off so the list scrolls together
     * with its parent.
     */
    private fun showOrderEvents(orderEvents: List<AppealEventOutput>) {
        if (orderEvents.notEmpty()) {
            rvEventLog.layoutManager = LinearLayoutManager(applicationContext)
            val adapter = PlanContribEventAdapter()
            rvEventLog.adapter = adapter
            adapter.setNewData(orderEvents)
            rvEventLog.isVisible(true)
            tvNoLog.isVisible(false)
            rvEventLog.isNestedScrollingEnabled = false
        } else {
            tvNoLog.isVisible(true)
            rvEventLog.isVisible(false)
        }
    }
}
