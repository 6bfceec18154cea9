/*
 * Shows approval nodes as a vertical timeline, with the first row as the newest node and the last
 * row as the initiator's node. The current node is highlighted. It also gets a press button, whose
 * taps go to the child-click listener, when canDoPress is true and the user is the creator.
 */
package com.quavanor.mobile.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toListString
import com.quavanor.nh.ddxf.pojo.packages.ApproveNode
import com.prinonia.mobile.epc.manager.UserSpManager
import java.util.Date

class ReviewLogAdapter : BaseQuickAdapter<ApproveNode, BaseViewHolder>(R.layout.cm_item_lv_review_log) {

    /**
     * Setting this to false hides the press button on every row, whoever the user is.
     */
    var canDoPress = true
    override fun convert(helper: BaseViewHolder, item: ApproveNode) {
        val count = itemCount
        helper.itemView.run {
            // The current node is the top row that has no operate time yet. A null time counts as
            // 0.
            val isCurrentNode = helper.adapterPosition == 0 && (item.operateTime ?: 0L) == 0L
            findViewById<View>(R.id.dotStatus).isEnabled = isCurrentNode
            findViewById<TextView>(R.id.tvAuditTypeDesc).isSelected = isCurrentNode
            // Without a creator, fall back to the operator of the last node
            val createdByUserId = item.createBy ?: getItem(itemCount - 1)!!.operateUserId

            // The stored user id is compared with the creator, so other users viewing the same
            // list never see the press button.
            val mine = canDoPress && createdByUserId == UserSpManager.getInstance(context).userId

            findViewById<TextView>(R.id.tvWorkPress).isVisible(isCurrentNode && mine)
            findViewById<TextView>(R.id.tvAuditTypeDesc).text = item.nodeName
            findViewById<TextView>(R.id.tvRemark).text = "审核意见：" + (item.approveRemark ?: "--")
            findViewById<TextView>(R.id.tvRemark).isVisible(item.approveRemark.notEmpty())
            findViewById<View>(R.id.lineVertical)
                .isVisible(helper.adapterPosition < count - 1)
            // The last row is the initiator's node, so it gets the initiator label, and every
            // other row gets the auditor label.
            findViewById<TextView>(R.id.lblAuditor).text =
                if (helper.adapterPosition == count - 1) "发起人：" else "审核人："
            // Names joined from auditRealNames with ", " take priority over operateUserName. The
            // whole auditor line is hidden below when the resulting text is empty.
            findViewById<TextView>(R.id.tvAuditor).text =
                if (item.auditRealNames.notEmpty()) item.auditRealNames.toListString(", ").trim() else item.operateUserName?.trim()
            findViewById<LinearLayout>(R.id.llAuditor).isVisible(
                findViewById<TextView>(
                    R.id.tvAuditor
                ).text?.toString().notEmpty()
            )
            // Nodes with a null or 0 time hide the time view, although the text is still formatted
            // from epoch 0.
            findViewById<TextView>(R.id.tvOperateTime).isVisible((item.operateTime ?: 0L) > 0L)
            findViewById<TextView>(R.id.tvOperateTime).text =
                DateUtils.getTimeMinute(Date(item.operateTime ?: 0L))

        }

        helper.addOnClickListener(R.id.tvWorkPress)
    }
}
