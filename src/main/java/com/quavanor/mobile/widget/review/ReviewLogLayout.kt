/*
 * Displays an approval log in a list and hands user actions to a presenter, which answers through
 * the view-contract methods here. After inflation, initViews wires up the list and the flow-chart
 * button. The host must then call initView to supply the BaseView, processType and businessId that
 * the log, press and flow-chart requests reuse. fetchLog prepares an optional pending placeholder
 * before requesting the log, and showLog adds that placeholder to the result.
 */
package com.quavanor.mobile.widget.review

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quavanor.mobile.R
import com.quavanor.mobile.adapter.FlowChartAdapter
import com.quavanor.mobile.adapter.ReviewLogAdapter
import com.quavanor.mobile.dialog.TipDialog
import com.quavanor.mobile.enums.ComplaintTypeEnum
import com.quavanor.mobile.iface.BaseView
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.pojo.packages.ApproveNode
import com.prinonia.mobile.epc.utils.LogUtils
import kotlinx.android.synthetic.main.cm_layout_review_log.view.*

class ReviewLogLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), IReviewLogContract.View {
    // Pending-step placeholder appended after the fetched log. fetchLog sets it for a pending
    // node and clears it otherwise.
    var lastNode: ApproveNode? = null
    // Receives this layout as its view; every request made here goes through it.
    private val mPresenter: IReviewLogContract.Presenter = ReviewLogPresenter(this)
    private val mLogAdapter: ReviewLogAdapter = ReviewLogAdapter()
    private var baseView: BaseView? = null
    // Stays 0 until initView runs, so requests made earlier send these zeros.
    private var processType: Int = 0
    private var businessId: Long = 0

    init {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.cm_layout_review_log, this)
    }

    // initViews is called only from here, which the framework reaches when this layout is inflated
    // from XML.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    override fun showWorkFlow(flowList: List<String>) {
        // A FragmentActivity supplies both the inflater and the fragment manager, so with any
        // other context the flow list is ignored. Any exception raised while building or showing
        // the dialog is only logged.
        if (context is FragmentActivity) {
            try {
                val view = (context as FragmentActivity).layoutInflater?.inflate(R.layout.cm_dialog_flow_chart, null, false)
                val rvFlowChart = view!!.findViewById<RecyclerView>(R.id.rvFlowChart)
                rvFlowChart!!.layoutManager = LinearLayoutManager(context)
                view.findViewById<RecyclerView>(R.id.rvFlowChart).adapter = FlowChartAdapter(flowList)

                val dialog = TipDialog.Builder(context as FragmentActivity).setCustomerView(view).setSubmitText("我知道了").create()
                dialog.show((context as FragmentActivity).supportFragmentManager.beginTransaction(), dialog.javaClass.simpleName)
            } catch (e: Exception) {
                LogUtils.logException(e)
            }


        }
    }

    override fun closeProgressMsg() {
        baseView?.closeProgressMsg()
    }

    override fun showToast(msg: String?) {
        baseView?.showToast(msg)
    }

    override fun showProgressMsg(msg: String?) {
        baseView?.showProgressMsg(msg)
    }

    private fun initViews() {
        setBackgroundResource(R.color.cm_white)

        val manager = LinearLayoutManager(context)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        rvLog.layoutManager = manager
        rvLog.setHasFixedSize(true)
        rvLog.isFocusable = false
        rvLog.isNestedScrollingEnabled = false
        rvLog.adapter = mLogAdapter
        // Only a tap on a row's tvWorkPress child sends a request; other child ids are ignored.
        rvLog.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.tvWorkPress -> {
                        mPresenter.doWorkPress(processType, businessId)
                    }

                }
            }
        })

        tvFlowChart.setOnClickListener { view: View? ->
            mPresenter.getWorkFlow(processType, businessId)
        }
    }

    // If get returns null for an unknown processType, the type counts as unsupported, which hides
    // the flow-chart button and turns off pressing in the adapter.
    fun initView(baseView: BaseView, processType: Int, businessId: Long) {
        this.baseView = baseView
        this.processType = processType
        this.businessId = businessId

        //是否支持新工作流
        val support = ComplaintTypeEnum.get(processType)?.isSupportNewWork ?: false
        tvFlowChart.isVisible(support)
        mLogAdapter.canDoPress = support

    }


    // Shows the nodes as given, without the placeholder or reversal that showLog applies; a null
    // or empty list hides the view.
    fun updateApproveData(logs: List<ApproveNode>?) {
        mLogAdapter.setNewData(logs)
        rvLog.isVisible(logs.notEmpty())
    }

    fun fetchLog(nodeCode: String?, nodeName: String?) {
        // The placeholder is skipped when the code is null, when it is a start or end event, or
        // when the name is empty.
        if (nodeCode != null && nodeCode != "endevent" && nodeCode != "startevent" && nodeName.notEmpty()) {
            lastNode = ApproveNode()
            lastNode?.nodeName = "待" + nodeName
        } else {
            lastNode = null
        }
        mPresenter.getWorkFlowLog(processType, businessId)
    }

    // Visibility depends only on the fetched list, so an empty log stays hidden even when a
    // placeholder exists. The placeholder is appended and then the list is reversed, so fetched
    // [A, B] reaches the adapter as [pending, B, A].
    override fun showLog(logList: List<ApproveNode>?) {
        rvLog.isVisible(logList.notEmpty())
        val list = (logList ?: ArrayList()) as MutableList<ApproveNode>

        if (null != lastNode) {
            list.add(lastNode!!)
        }
        mLogAdapter.setNewData(list.asReversed())
    }

    fun setTitleSize(size: Float) {
        findViewById<TextView>(R.id.tvReasonTitle)?.setTextSize(size)
    }

    // Unlike the other requests, this one does not use processType or businessId.
    fun readLog(msgId: Long) {
        mPresenter.readWorkMessage(msgId)
    }

}
