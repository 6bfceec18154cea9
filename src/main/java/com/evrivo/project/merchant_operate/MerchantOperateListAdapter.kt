/*
 * Binds each ProjectEvent to a row with agent, store, description, time and a call button whose
 * label shows whether the agent was already contacted. A tap on the button first tells the
 * listener from setOnSelectListener the event id and row position, then dials the agent's mobile
 * and posts a CallPhoneEvent on the default EventBus.
 */
package com.evrivo.project.merchant_operate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.ProjectEvent
import com.quavanor.mobile.event.CallPhoneEvent
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.toFullDateString
import org.greenrobot.eventbus.EventBus

/**
 * Agent events of a project; the call button dials the agent and reports the call.
 */
class MerchantOperateListAdapter(data: MutableList<ProjectEvent>) :
        BaseQuickAdapter<ProjectEvent, BaseViewHolder>(R.layout.pro_item_merchant_operate, data) {

    private var mListener: OnCallSelectListener? = null

    override fun convert(helper: BaseViewHolder, item: ProjectEvent) {
        // A missing agent name shows a placeholder, a missing store name shows nothing.
        helper.setText(R.id.tvAgentName, "${item.agentName ?: "--"} ${item.storeName ?: ""}")
        helper.setText(R.id.tvEventDesc, item.eventDesc ?: "")
        helper.setText(R.id.tvEventTime, item.eventTime.toFullDateString())
        helper.setText(R.id.tvCallAgent, if (item.called) "已联系" else "联系TA")
        // A new listener is set on every bind, so a recycled row acts only for its current item.
        helper.getView<android.view.View>(R.id.tvCallAgent).setOnClickListener {
            // The position can be NO_POSITION (-1) while the row is being removed, and it counts
            // any header views.
            mListener?.onOpenStatus(item.eventId, helper.adapterPosition)
            AndroidUtils.call(mContext, item.agentMobile)
            // A null mobile is posted as an empty string.
            EventBus.getDefault().post(CallPhoneEvent(item.agentMobile ?: ""))
        }
    }

    fun setOnSelectListener(listener: OnCallSelectListener) {
        mListener = listener
    }

    interface OnCallSelectListener {
        fun onOpenStatus(eventId: Long, p: Int)
    }
}
