/*
 * Binds each payback alert order to one row that shows only its order number.
 */
package com.evrivo.project.warning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp

/**
 * 回款预警-订单adapter
 */
class OrderPaybackWarningAdapter : BaseQuickAdapter<OrderReceiptAlertResp, BaseViewHolder>(R.layout.pro_item_payback_warning_order) {
    override fun convert(helper: BaseViewHolder, item: OrderReceiptAlertResp) {
        // A null orderId shows "--" in place of the number.
        helper.setText(R.id.tvOrderId, "订单编号: ${item.orderId ?: "--"}")
    }
}
