/*
 * Provides a LinearLayout that edits or displays whether an agent presentation (a title and an
 * intro) is shown, in either an add/edit mode or a read-only mode. The host picks a mode with
 * setAddShow, setAddShowFromDetail, setViewEdit, setViewShow or setDetailViewShow, and the detail
 * variants set isFromDetail, which later changes both visibility and where submit sends its
 * result. The open-status TextView's selected state is the single switch that drives the edit
 * area's visibility and whether submit validates and fills title and intro. On submit, a fresh DTO
 * goes to the listener in detail mode, or otherwise is posted on the default EventBus before the
 * hosting Activity is finished.
 */
package com.evrivo.project.packagereview.moduleview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrivo.project.R
import com.evrivo.project.packagereview.ui.AgentShowRuleOperateActivity
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.NumEditView
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto
import com.prinonia.mobile.epc.widget.FontIconView
import org.greenrobot.eventbus.EventBus

class PackageAgentShowModuleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the built DTO only when isFromDetail is true; the submit button also does nothing
     * while this is null.
     */
    var onUploadListener: OnUpLoadDataSuccessListener? = null

    interface OnUpLoadDataSuccessListener {
        fun onReviewSuccess(presentationDto: SettlementAgentPresentationDto)
    }

    fun setListener(listener: OnUpLoadDataSuccessListener) {
        this.onUploadListener = listener
    }

    init {
        initView()
    }

    /**
     * Holds the DTO last passed to a set*View method and is replaced by a new instance on every
     * submit, so edits never mutate the caller's object.
     */
    var settlementAgentPresentationDto: SettlementAgentPresentationDto? = null
    /**
     * Must be set before setAgentShowStatus runs for llAddAgentInfo to follow the open switch,
     * which is why the detail setters assign it first.
     */
    var isFromDetail = false

    /**
     * Inflation has to come before initEvent and the findViewById calls, since they look up
     * children of the inflated layout; the switch starts selected, so the edit area is shown by
     * default.
     */
    private fun initView() {
        View.inflate(
            context,
            R.layout.package_rule_agent_show_container, this
        )
        initEvent()
        findViewById<TextView>(R.id.tv_open_status).isSelected = true
        setAgentShowStatus(true)
    }

    /**
     * Returns early, leaving the partly built DTO in the field, when the switch is on and the
     * title or content is empty, after showing a message. When the switch is off, presenting is 0
     * with empty strings, and any typed text is ignored.
     */
    fun submit() {
        settlementAgentPresentationDto = SettlementAgentPresentationDto()

        if (findViewById<TextView>(R.id.tv_open_status).isSelected) {
            if (findViewById<NumEditView>(R.id.et_title).text.isEmpty()) {
                AndroidUtils.showMsg(context, "请输入佣金标题")
                return
            }
            if (findViewById<NumEditView>(R.id.et_content).text.isEmpty()) {
                AndroidUtils.showMsg(context, "请输入佣金简介")
                return
            }
            settlementAgentPresentationDto!!.title = findViewById<NumEditView>(R.id.et_title).text
            settlementAgentPresentationDto!!.intro = findViewById<NumEditView>(R.id.et_content).text
            settlementAgentPresentationDto!!.presenting = 1
        } else {
            settlementAgentPresentationDto!!.presenting = 0
            settlementAgentPresentationDto!!.title = ""
            settlementAgentPresentationDto!!.intro = ""
        }
        if (isFromDetail && onUploadListener != null) {
            onUploadListener!!.onReviewSuccess(settlementAgentPresentationDto!!)
        } else {
            // This path casts context to Activity and finishes it, so the layout must be hosted
            // directly by an Activity.
            EventBus.getDefault().post(settlementAgentPresentationDto!!)
            (context as Activity).finish()

        }
    }

    private fun initEvent() {
        findViewById<FontIconView>(R.id.iv_delete_other_city).setOnClickListener(
            DeleteAgentShowClickListener(
                this
            )
        )
        findViewById<FontIconView>(R.id.iv_update_other_city).setOnClickListener {
            // Passes the current DTO, which may still be null before any set*View call, to the
            // edit screen.
            AgentShowRuleOperateActivity.toHere(context as Activity, settlementAgentPresentationDto)
        }
        findViewById<TextView>(R.id.tv_open_status).setOnClickListener {
            findViewById<TextView>(R.id.tv_open_status).isSelected =
                findViewById<TextView>(R.id.tv_open_status).isSelected.not()
            setAgentShowStatus(findViewById<TextView>(R.id.tv_open_status).isSelected)
        }
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            if (onUploadListener != null) {
                submit()
            }
        }
    }


    /**
     * llEdit always follows the switch; llAddAgentInfo only does in detail mode and is left as is
     * otherwise.
     */
    private fun setAgentShowStatus(show: Boolean) {
        findViewById<LinearLayout>(R.id.llEdit).isVisible(show)

        if (isFromDetail) {
            findViewById<LinearLayout>(R.id.llAddAgentInfo).isVisible(show)
        }

    }

    fun setAddShow() {
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(true)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)
    }

    fun setAddShowFromDetail() {
        isFromDetail = true
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(true)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)
    }


    /**
     * Treats a null presenting or any value other than 1 as off; in that case the title and
     * content fields are left as they were, not cleared.
     */
    fun setViewEdit(dto: SettlementAgentPresentationDto) {
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(true)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(false)
        settlementAgentPresentationDto = dto
        settlementAgentPresentationDto?.let {

            if (it.presenting == null || it.presenting != 1.toByte()) {
                findViewById<TextView>(R.id.tv_open_status).isSelected = false
                findViewById<LinearLayout>(R.id.llEdit).isVisible(false)
            } else {
                findViewById<TextView>(R.id.tv_open_status).isSelected = true
                findViewById<LinearLayout>(R.id.llEdit).isVisible(true)
                findViewById<NumEditView>(R.id.et_content).setText(it.intro)
                findViewById<NumEditView>(R.id.et_title).setText(it.title)
            }
        }
    }

    /**
     * The branch below sets tv_status_show again, so its final visibility is the reverse of the
     * check above it: shown with a notice when presenting is not 1, hidden when it is 1.
     */
    fun setViewShow(dto: SettlementAgentPresentationDto) {
        findViewById<LinearLayout>(R.id.ll_agent_show_add).isVisible(false)
        findViewById<LinearLayout>(R.id.llAgentShowView).isVisible(true)

        settlementAgentPresentationDto = dto

        findViewById<TextView>(R.id.tv_status_show).isVisible(
            settlementAgentPresentationDto?.presenting != null && settlementAgentPresentationDto!!.presenting == 1.toByte()
        )

        if (settlementAgentPresentationDto?.presenting == null || settlementAgentPresentationDto!!.presenting != 1.toByte()) {
            findViewById<TextView>(R.id.tv_status_show).isVisible(true)
            findViewById<TextView>(R.id.tv_status_show).text = "当前设置为经纪端不展示，如需展示请重新设置"
            findViewById<LinearLayout>(R.id.ll_content).isVisible(false)
            findViewById<LinearLayout>(R.id.ll_title).isVisible(false)
            findViewById<TextView>(R.id.tv_title).isVisible(false)
            findViewById<TextView>(R.id.tv_content).isVisible(false)

            findViewById<TextView>(R.id.tv_title).text = ""
            findViewById<TextView>(R.id.tv_content).text = ""
        } else {
            findViewById<TextView>(R.id.tv_status_show).isVisible(false)
            findViewById<TextView>(R.id.tv_title).text = settlementAgentPresentationDto!!.title
            findViewById<TextView>(R.id.tv_content).text = settlementAgentPresentationDto!!.intro

            findViewById<TextView>(R.id.tv_title).isVisible(true)
            findViewById<LinearLayout>(R.id.ll_title).isVisible(true)
            findViewById<TextView>(R.id.tv_content).isVisible(true)
            findViewById<LinearLayout>(R.id.ll_content).isVisible(true)
        }
    }

    /**
     * Hides the delete icon and makes a tap on the title row trigger the edit icon's click, which
     * opens the edit screen with this DTO.
     */
    fun setDetailViewShow(dto: SettlementAgentPresentationDto) {
        isFromDetail = true
        setViewShow(dto)
        findViewById<FontIconView>(R.id.iv_delete_other_city).isVisible(false)
        findViewById<LinearLayout>(R.id.llTitle).setOnClickListener {
            findViewById<FontIconView>(R.id.iv_update_other_city).performClick()
        }
    }

}
