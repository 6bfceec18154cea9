/*
 * Binds each BatchShareInfo to a preview row and leaves removal to the owner: the delete button
 * only reports the item through BatchShareListing, so the row goes away only if the caller removes
 * it from the list and refreshes the adapter.
 */
package com.evrivo.customer.ui.report.view

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.evrivo.customer.entity.BatchShareInfo
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty

/**
 * One referral text to be synced to the developer's system: its number, its text and a remove button.
 */
class BatchSharePreViewAdapter(val activity: Activity, data: List<BatchShareInfo>, private val listing: BatchShareListing) :
    BaseQuickAdapter<BatchShareInfo, BaseViewHolder>(R.layout.item_batch_share_preview, data) {

    interface BatchShareListing {
        fun onDelete(item: BatchShareInfo)
    }

    override fun convert(helper: BaseViewHolder, item: BatchShareInfo) {
        helper.setText(R.id.tvNumber, item.number)
        // The number view is hidden when the item has no number, so such a row shows only its
        // text.
        helper.getView<android.view.View>(R.id.tvNumber).isVisible(item.number.notEmpty())
        helper.setText(R.id.tvContent, item.content)
        helper.getView<android.view.View>(R.id.tvDelete).setOnClickListener { listing.onDelete(item) }
    }
}
