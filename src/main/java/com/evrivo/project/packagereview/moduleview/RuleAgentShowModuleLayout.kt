/*
 * A LinearLayout that lets the user switch a commission display on or off, edit its title and
 * introduction, and pass the result to a listener. When it is built, it inflates its layout, sets
 * up its click handlers and starts in the open, editing state. Callers pass an existing
 * SettlementAgentPresentationDto to setViewShow, which stores it and brings the toggle,
 * selectStatus and the text fields in line with it. Taps on the toggle or the finish button go to
 * submit, which builds a new dto from selectStatus and the inputs and hands it to onReviewSuccess.
 */
package com.evrivo.project.packagereview.moduleview

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evrivo.project.R
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.NumEditView
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto

class RuleAgentShowModuleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the dto built by submit; while it is null, neither the toggle nor the finish button
     * sends anything.
     */
    var onUploadListener: OnUpLoadDataSuccessListener? = null

    fun setListener(listener: OnUpLoadDataSuccessListener) {
        onUploadListener = listener
    }

    /**
     * Last dto given to setViewShow; the toggle's close path checks it to choose between going
     * back to the display view and submitting.
     */
    var settlementAgentPresentationDto : SettlementAgentPresentationDto? = null

    interface OnUpLoadDataSuccessListener {
        fun onReviewSuccess(presentationDto: SettlementAgentPresentationDto)
    }

    private fun initView() {
        inflate(context, R.layout.rule_detail_agent_show_container, this)
        initEvent()
        findViewById<TextView>(R.id.tv_open_status).isSelected = true
        setAgentShowStatus(true)
    }

    /**
     * Drives submit: true sends presenting 1 with the typed fields, false sends presenting 0 with
     * empty strings. Every toggle tap flips it, separately from the toggle's selected state.
     */
    var selectStatus = false

    private fun initEvent() {
        findViewById<TextView>(R.id.tv_open_status).setOnClickListener {
            // Flipped before the branch below, so a submit started by this tap already sees the
            // new value.
            selectStatus = !selectStatus
            if (findViewById<TextView>(R.id.tv_open_status).isSelected) {//切换成关闭
                findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)
                // A stored dto that is not presenting makes closing just switch back to the
                // display view. With no dto, or one presenting 1, the change is submitted and the
                // toggle stays selected. Example: stored presenting 1, tap, selectStatus becomes
                // false, submit sends presenting 0.
                if (settlementAgentPresentationDto?.presenting != 1.toByte() && settlementAgentPresentationDto != null) {
                    findViewById<TextView>(R.id.tv_open_status).isSelected =
                        !findViewById<TextView>(R.id.tv_open_status).isSelected
                    setAgentShowStatus(findViewById<TextView>(R.id.tv_open_status).isSelected)
                } else {
                    if (onUploadListener != null)
                        submit()
                }

            } else {//切换成开启
                findViewById<TextView>(R.id.tv_open_status).isSelected =
                    !findViewById<TextView>(R.id.tv_open_status).isSelected
                setAgentShowStatus(findViewById<TextView>(R.id.tv_open_status).isSelected)

            }
        }
        //点击完成
        findViewById<TextView>(R.id.btnPayCommissionItemSubmit).setOnClickListener {
            if (onUploadListener != null) {
                submit()
            }
        }
    }

    /**
     * Checks run only when selectStatus is true: an empty title or introduction shows a message
     * and returns without calling the listener.
     */
    fun submit() {
        val inputData = SettlementAgentPresentationDto()
        if (selectStatus) {//添加佣金展示
            if (findViewById<EditText>(R.id.et_title).text.isEmpty()) {
                AndroidUtils.showMsg(context, "请输入佣金标题")
                return
            } else if (findViewById<NumEditView>(R.id.et_content).text.isEmpty()) {
                AndroidUtils.showMsg(context, "请输入佣金简介")
                return
            }
            inputData.title = findViewById<EditText>(R.id.et_title).text.toString()
            inputData.intro = findViewById<NumEditView>(R.id.et_content).text
            inputData.presenting = 1
        } else {
            inputData.presenting = 0
            inputData.title = ""
            inputData.intro = ""
        }
        // The non-null assertion throws if no listener is set; both callers inside this class
        // check for one first.
        onUploadListener!!.onReviewSuccess(inputData)
    }

    /**
     * true shows the add and input sections and hides the display view; false does the reverse.
     */
    private fun setAgentShowStatus(show: Boolean) {
        if (show) {
            findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(true)
            findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)
            findViewById<LinearLayout>(R.id.llAddAgentInfo).isVisible(true)
        } else {
            findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(false)
            findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(true)
            findViewById<LinearLayout>(R.id.llAddAgentInfo).isVisible(false)
        }
    }

    /**
     * Unlike setAgentShowStatus(true), this leaves llAddAgentInfo, the toggle and selectStatus
     * unchanged.
     */
    fun setAddShow() {
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(true)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)

    }

    fun setAddShowFromDetail(){
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(true)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)


    }

    /**
     * Resets the toggle and selectStatus to off and hides both the add and display sections.
     */
    fun setShowFromDetail() {
        findViewById<TextView>(R.id.tv_open_status).isSelected = false
        this.selectStatus = false
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(false)

    }

    /**
     * Keeps the toggle's selected state and selectStatus in line with dto.presenting, so a later
     * toggle tap or submit starts from the stored value.
     */
    fun setViewShow(dto: SettlementAgentPresentationDto) {
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(false)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(true)
        this.settlementAgentPresentationDto = dto
        findViewById<TextView>(R.id.tv_status_show).isVisible(
            settlementAgentPresentationDto!!.presenting == 1.toByte())
        if (settlementAgentPresentationDto!!.presenting == 1.toByte()) {
            findViewById<TextView>(R.id.tv_open_status).isSelected = true
            this.selectStatus = true
            findViewById<TextView>(R.id.tv_status_show).isVisible(false)
            findViewById<TextView>(R.id.tv_title).setText(settlementAgentPresentationDto!!.title)
            // An empty or null intro shows the placeholder in the display text but leaves the edit
            // field empty.
            findViewById<TextView>(R.id.tv_content).setText(
                if (settlementAgentPresentationDto!!.intro.isNullOrEmpty())
                    "暂无" else settlementAgentPresentationDto!!.intro
            )
            findViewById<TextView>(R.id.tv_title).isVisible(true)
            findViewById<TextView>(R.id.tv_content).isVisible(true)
            findViewById<EditText>(R.id.et_title).setText(settlementAgentPresentationDto!!.title)
            findViewById<NumEditView>(R.id.et_content).setText(if (settlementAgentPresentationDto!!.intro.isNullOrEmpty()) "" else settlementAgentPresentationDto!!.intro)
        } else {
            findViewById<TextView>(R.id.tv_open_status).isSelected = false
            this.selectStatus = false
            findViewById<TextView>(R.id.tv_status_show).isVisible(false)
            findViewById<TextView>(R.id.tv_title).isVisible(false)
            findViewById<TextView>(R.id.tv_content).isVisible(false)
        }
    }


    fun setDetailViewShow(dto: SettlementAgentPresentationDto) {
        setViewShow(dto)
    }

    /**
     * Runs after the property initializers above, so selectStatus ends up true even though it is
     * declared false, matching the selected toggle that initView sets.
     */
    init {
        initView()
        this.selectStatus = true
    }
}
