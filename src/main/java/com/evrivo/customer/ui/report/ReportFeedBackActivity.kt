/*
 * Collects feedback to agents about one or several report records. initExtras reads the house
 * name, customer, agent, record ids and project id. initViewsValue then picks the batch layout
 * when houseName is blank and the single-record layout otherwise, and asks the presenter for tag
 * options, which onSuccess turns into grid rows. Submit sends the chosen tag values and the typed
 * text (at most 200 characters) with projectId and clueIds. On success it shows a toast, posts
 * ReportRefreshEvent and closes. Leaving with unsent text asks for confirmation first.
 */
package com.evrivo.customer.ui.report

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.customer.R
import com.evrivo.customer.entity.AgentInfo
import com.evrivo.customer.entity.CustomerInfo
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.report.view.TagAdapter
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.widget.NoScrollGridView

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

@Route(path = "/customer/page/agent_feedback")
class ReportFeedBackActivity : BaseFrameActivity<ReportPresenter, ReportModel>(), IReportContract.View{

    /**
     * 报备id
     */
    var clueId: Long = 0
    /**
     * 项目id
     */
    private var projectId: Long = 0

    /**
     * TagAdapter holds this same list. onSuccess clears and refills it in place and then notifies,
     * so the list must not be reassigned.
     */
    private var mData = ArrayList<TagInfo>()

    var houseName = ""

    var customer: CustomerInfo? = null
    var agent: AgentInfo? = null

    var mTagAdapter: TagAdapter? = null

    /**
     * Every record id sent in one feedback request. In single-record mode, initExtras appends
     * clueId here.
     */
    var clueIds = ArrayList<Long>()

    override fun getViewById(): Int = R.layout.activity_report_feedback

    override fun initViewsValue() {
        super.initViewsValue()
        // A blank houseName selects batch mode, and the tip counts the records, e.g. "您共选中3条报备记录…"
        // for three ids. Otherwise customer and agent are force-unwrapped.
        if (StringUtils.isNull(houseName)) {
            mTitleBar.setTitleText("批量反馈经纪人")
            findViewById<LinearLayout>(R.id.feedbackTip).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.customHead).visibility = View.GONE
            findViewById<TextView>(R.id.tipValue).text = "您共选中${clueIds.size}条报备记录，我们将批量反馈给所属经纪人"
        } else {
            mTitleBar.setTitleText("反馈经纪人")
            findViewById<TextView>(R.id.tvHouseName).text = houseName
            findViewById<TextView>(R.id.customName).text = customer!!.customerName
            findViewById<TextView>(R.id.customPhone).text = customer!!.displayCustomerMobile
            findViewById<TextView>(R.id.agentName).text = agent!!.agentName
            findViewById<TextView>(R.id.agentPhone).text = agent!!.mobile

            findViewById<TextView>(R.id.agentPhone).setOnClickListener { CommonDialogUtils.showCallButtonDialog(this, agent!!.mobile) }
        }

        mTagAdapter = TagAdapter(this, mData)
        findViewById<NoScrollGridView>(R.id.gridTag).adapter = mTagAdapter

        // The reply arrives in onSuccess under REQUEST_FEEDBACK_TAGS and fills the tag grid.
        mPresenter.feedbackTags()
    }

    override fun initEvent() {
        initAddTextChanged(findViewById(R.id.editFeeBack),findViewById(R.id.inputNumber))

        findViewById<TextView>(R.id.btnCancel).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // Tag values are collected in grid order, one for each chosen TagInfo.
            val factors = ArrayList<String>()
            for (tagInfo in mData) {
                if (tagInfo.isChiose()) {
                    factors.add(tagInfo.getValue())
                }
            }

            // Submission needs typed text, at least one chosen tag, or both. With neither, a toast
            // is shown and no request is made.
            if (StringUtils.isNull(findViewById<EditText>(R.id.editFeeBack).text.toString()) && factors.size == 0) {
                toShowToast("请填写反馈内容")
                return@setOnClickListener
            }

            mPresenter.feedbackRequest(projectId, clueIds, findViewById<EditText>(R.id.editFeeBack).text.toString(), factors)
        }
    }

    override fun initExtras() {
        super.initExtras()
        houseName = getExtras("houseName", "") as String
        customer = getExtras("customer", CustomerInfo())
        agent = getExtras("agent", AgentInfo())
        clueIds = getExtras("clueIds", ArrayList<Long>()) as ArrayList<Long>

        clueId = getExtras("clueId", 0L) as Long
        // clueIds already holds any batch ids, and a positive single clueId is added to it, so
        // both modes submit through the same list.
        if (clueId > 0L) {
            clueIds.add(clueId)
        }
        projectId = getExtras("projectId", 0L) as Long
    }

    fun initAddTextChanged(
            inputText: EditText, inputTextSize: TextView) {
        inputText.addTextChangedListener(object : TextWatcher {
            // Pasting 250 characters first sets the counter to 250. Replacing the text with its
            // first 200 characters fires this watcher again, which then sets the counter to 200
            // and skips the trim. The cursor is moved to the end of the cut text.
            override fun afterTextChanged(s: Editable) {
                var s: CharSequence = s
                inputTextSize.text = "" + inputText.length()
                if (TextUtils.isEmpty(s)) {
                    return
                }

                if (s.length > 200) {
                    s = s.subSequence(0, 200)
                    inputText.text = Editable.Factory.getInstance()
                            .newEditable(s)
                    inputText.setSelection(s.length)

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })
    }

    override fun onComplete(requestCode: Int) {

    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        if (requestCode == ReportPresenter.REQUEST_FEEDBACK_TAGS) {
            mData.clear()
            if (result != null) {
                // The tag reply is cast to a list of strings. Each string becomes an unchosen
                // TagInfo.
                val arrays = result as ArrayList<String>
                for (t in arrays) {
                    val tagInfo = TagInfo()
                    tagInfo.setValue(t)
                    mData.add(tagInfo)
                }
                mTagAdapter?.notifyDataSetChanged()
            }

        } else if (requestCode == ReportPresenter.REQUEST_FEEDBACK) {
            toShowToast("反馈成功")
            // Lets other screens that subscribe to ReportRefreshEvent reload their records.
            EventBus.getDefault().post(ReportRefreshEvent(true))
            finish()
        }
    }

    /**
     * Only submission failures show the server message. A failed tag load leaves the grid empty
     * without notice.
     */
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (requestCode == ReportPresenter.REQUEST_FEEDBACK) {
            toShowToast(rspMsg)
        }
    }

    override fun onBackPressed() {
        // Only typed text triggers the confirmation. Chosen tags alone let the screen close at
        // once.
        if (!StringUtils.isNull(findViewById<EditText>(R.id.editFeeBack).text.toString())) {
            backDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun backDialog() {
        ConfirmDialog.Builder(activity)
                .setContent("信息还未提交，确认要离开吗")
                .setOnConfirmListener { finish() }.create().show(activity.supportFragmentManager.beginTransaction(), "backDialog")
    }
}
