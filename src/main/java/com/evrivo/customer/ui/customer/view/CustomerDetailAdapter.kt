/*
 * Binds each ProcesseInfo to one item_customer_event row: the estate, agent, store and company
 * labels, a nested event list through CustomerEventAdapter, the feedback and sync times, and a
 * coloured status tag. Whether a row is expanded is stored in mExpanded, keyed by the item object.
 * The toggle button swaps the nested adapter's data and then asks this adapter to rebind the row.
 * The code treats data indices as adapter positions minus one, so it looks items up with
 * getItem(position - 1).
 */
package com.evrivo.customer.ui.customer.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import java.util.IdentityHashMap

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.evrivo.customer.entity.ProcesseInfo
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible

import kotlinx.android.synthetic.main.item_customer_event.view.*

class CustomerDetailAdapter(activity: Activity, mData: List<ProcesseInfo>) : BaseQuickAdapter<ProcesseInfo, BaseViewHolder>(R.layout.item_customer_event, mData) {
    private var mActivity: Activity? = null
    // Keyed by object identity rather than equals, so two items with equal contents keep separate
    // expand states.
    private val mExpanded = IdentityHashMap<ProcesseInfo, Boolean>()

    init {
        mActivity = activity;
    }

    override fun convert(helper: BaseViewHolder, item: ProcesseInfo) {
        item.run {
            with(helper.itemView) {
                if (null != item.estate) {
                    houseName.text = estate?.estateName
                } else {
                    houseName.text = ""
                }

                if (null != item.agent) {
                    tvAgentName.text = agent?.agentName
                    // The label shows the masked number, but the call dialog below reads the
                    // unmasked agent.mobile when the user clicks.
                    tvAgentPhone.text = StringUtils.phoneHide(agent?.mobile);
                    tvAgentPhone.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            CommonDialogUtils.showCallButtonDialog(mActivity as FragmentActivity,
                                    item.agent!!.mobile);
                        }
                    })
                } else {
                    tvAgentName.text = ""
                    tvAgentPhone.text = ""
                }

                if (null != item.agentStore && !StringUtils.isNull(item.agentStore!!.storeName)) {
                    // City and ID are appended straight after the store name; storeName "A",
                    // cityName "B", storeId 12 gives "AB (ID :12)", and a null cityName gives "A
                    // (ID :12)".
                    storeName.text = item.agentStore!!.storeName + (if (StringUtils.isNull(item.agentStore!!.cityName)) "" else item.agentStore!!.cityName) + " " + "(ID :" + item.agentStore!!.storeId + ")"
                } else {
                    storeName.text = ""
                }

                if (null != item.agentCompany) {
                    branchName.text = item.agentCompany?.companyName
                } else {
                    branchName.text = ""
                }

                if (item.events != null && item.events.size > 0) {
                    var adapter: CustomerEventAdapter? = null
                    // A stored toggle state always wins. With none, only the row at
                    // adapterPosition 1 starts expanded; a first bind at position 2 shows just
                    // events[0].
                    if (mExpanded[item] ?: (helper.adapterPosition == 1)) {
                        // The fourth argument flags a single-event list, and the last one passes
                        // the data index, which is the adapter position minus one.
                        adapter = CustomerEventAdapter(
                                mActivity!!,
                                item.events,
                                item.projectId,
                                item.events.size == 1,
                                helper.adapterPosition - 1)
                        tvMoreRecord.isSelected = true
                        tvMoreRecord.text = "收起"
                    } else {
                        adapter = CustomerEventAdapter(
                                mActivity!!,
                                item.events.subList(0, 1),
                                item.projectId,
                                item.events.size == 1,
                                helper.adapterPosition - 1)
                        tvMoreRecord.isSelected = false
                        tvMoreRecord.text = "展开"
                    }

                    val manager = LinearLayoutManager(mActivity!!)
                    // Auto-measure lets the nested list size itself to its content inside the row.
                    manager.isAutoMeasureEnabled = true;
                    foolowList.layoutManager = manager
                    foolowList.adapter = adapter
                    // With one event the collapsed and expanded lists are identical, so the toggle
                    // is hidden.
                    isVisible(tvMoreRecord, item.events.size != 1)
                    // Toggles between showing all events and only the first one
                    tvMoreRecord.setOnClickListener {
                        // The position is read at click time rather than captured at bind time,
                        // because the row may have moved since it was bound.
                        val position = helper.adapterPosition
                        val itemClick = getItem(position - 1)
                        val isSelected = !tvMoreRecord.isSelected

                        if (isSelected) {
                            adapter?.setNewData(itemClick?.events)
                            tvMoreRecord.text = "收起"
                        } else {
                            adapter?.setNewData(itemClick?.events?.subList(0, 1))
                            tvMoreRecord.text = "展开"
                        }
                        tvMoreRecord.isSelected = isSelected
                        if (itemClick != null) {
                            mExpanded[itemClick] = isSelected
                        }
                        // The rebind rebuilds the nested adapter from the value just stored in
                        // mExpanded. setNewData above shows the change immediately.
                        notifyItemChanged(position);
                    }
                } else {
                    // The adapter and listener are cleared so a recycled view does not keep the
                    // previous item's events or toggle handler.
                    foolowList.adapter = null
                    isVisible(tvMoreRecord, false)
                    tvMoreRecord.setOnClickListener(null)
                }

                // A timestamp of zero or less counts as absent. If both are absent, the block is
                // hidden. If only referralToDevTime is set, it fills the single title/time pair.
                // If feedback is set, the share line is shown only when referralToDevTime is also
                // positive.
                if (item.feedbackAgentTime <= 0 && item.referralToDevTime <= 0) {
                    isVisible(liRepeatHint, false)
                } else {
                    isVisible(liRepeatHint, true)
                    if (item.feedbackAgentTime <= 0) {
                        tvFeedbackTimeTitle.text = "同步到系统："
                        tvFeedbackTime.text = DateUtils.getDateFromTimestamp(item.referralToDevTime, "MM.dd HH:mm")
                        isVisible(liRepeatHintLine, false)
                        isVisible(llShareInfo, false)
                    } else {
                        tvFeedbackTimeTitle.text = "反馈经纪人："
                        tvFeedbackTime.text = DateUtils.getDateFromTimestamp(item.feedbackAgentTime, "MM.dd HH:mm")

                        if (item.referralToDevTime > 0) {
                            tvShareTime.text = DateUtils.getDateFromTimestamp(item.referralToDevTime, "MM.dd HH:mm")
                            isVisible(liRepeatHintLine, true)
                            isVisible(llShareInfo, true)
                        } else {
                            isVisible(liRepeatHintLine, false)
                            isVisible(llShareInfo, false)
                        }
                    }
                }

                // colorValue is prefixed with "#" before parsing, so it is stored without the
                // hash; for example "FF6600" becomes "#FF6600" and is used for both the stroke and
                // the text.
                if (item.currentNode != null && !StringUtils.isNull(item.currentNode?.nodeName) && !StringUtils.isNull(item.currentNode?.colorValue)) {
                    isVisible(eventStatus, true)
                    eventStatus.setText(item.currentNode?.nodeName)
                    (eventStatus.getBackground() as GradientDrawable).setStroke(1, Color.parseColor("#" + item.currentNode!!.colorValue))
                    eventStatus.setTextColor(Color.parseColor("#" + item.currentNode!!.colorValue))
                    // The batch-share entry is hidden whenever a status tag is shown.
                    llShareBatch.visibility = View.GONE
                } else {
                    isVisible(eventStatus, false)
                }
                // The chat entry is made visible on every bind, whatever the item's contents.
                isVisible(llChat, true);
                // Clicks on these three child views are reported through the base adapter's
                // child-click listener rather than handled here.
                helper.addOnClickListener(R.id.llAgentFeedback)
                helper.addOnClickListener(R.id.llShareBatch)
                helper.addOnClickListener(R.id.llChat)
            }
        }
    }



}
