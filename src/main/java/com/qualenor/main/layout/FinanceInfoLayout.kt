/*
 * Shows one RecvMonthTotalOutput as a vertical list of three NameValueLayout rows and six TextView
 * lines, each amount formatted by toBigAmountString with a 万元 suffix. The views are inflated into
 * this layout when it is constructed, and each update call looks them up by id. updateWithNoData
 * and updateTitle write to the same ids.
 */
package com.qualenor.main.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qualenor.main.R
import com.quavanor.mobile.utils.toBigAmountString
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.nh.ddxf.option.output.report.RecvMonthTotalOutput

/**
 * 月度收款汇总布局
 */
class FinanceInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    init {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout's views to this LinearLayout, so the
        // later findViewById calls on this view can find them.
        View.inflate(context, R.layout.main_layout_finance_info, this)
        orientation = LinearLayout.VERTICAL
    }

    fun updateView(data: RecvMonthTotalOutput?) {
        // A null input becomes a default-constructed output, so every field below is still
        // formatted and shown rather than skipped.
        val datum = data ?: RecvMonthTotalOutput()
        findViewById<NameValueLayout>(R.id.nvRecvTotalAmount)
                .setValue("${datum.recvTotalAmount.toBigAmountString()}万元")
        findViewById<NameValueLayout>(R.id.nvRecvCustAmount)
                .setValue("${datum.recvCustAmount.toBigAmountString()}万元")
        findViewById<NameValueLayout>(R.id.nvRecvDevAmount)
                .setValue("${datum.recvDevAmount.toBigAmountString()}万元")
        // The first three amounts fill NameValueLayout values, and the remaining six are each
        // written as a label-plus-amount string into a TextView.
        findViewById<TextView>(R.id.nvRecvDevBaseAmount).text = "开发商基本佣金: ${datum.recvDevBaseAmount.toBigAmountString()}万元"
        findViewById<TextView>(R.id.nvRecvIncrementAmount).text = "开发商跳点佣金: ${datum.recvIncrementAmount.toBigAmountString()}万元"

        findViewById<TextView>(R.id.nvAwardAmount).text = "开发商奖励:  ${datum.awardAmount.toBigAmountString()}万元"
        findViewById<TextView>(R.id.nvMonthFeeAmount).text = "开发商月费:  ${datum.monthFeeAmount.toBigAmountString()}万元"
        findViewById<TextView>(R.id.nvUnderwritingPremiumAmount).text = "包销溢价:  ${datum.underwritingPremiumAmount.toBigAmountString()}万元"
        findViewById<TextView>(R.id.nvOther).text = "其他:  ${datum.other.toBigAmountString()}万元"
    }

    /**
     * Unlike updateView(null), nothing is formatted here: the three name/value rows get an empty
     * value and the six text lines show --.
     */
    fun updateWithNoData() {
        findViewById<NameValueLayout>(R.id.nvRecvTotalAmount).setValue("")
        findViewById<NameValueLayout>(R.id.nvRecvCustAmount).setValue("")
        findViewById<NameValueLayout>(R.id.nvRecvDevAmount).setValue("")

        findViewById<TextView>(R.id.nvRecvDevBaseAmount).text = "开发商基本佣金: --"
        findViewById<TextView>(R.id.nvRecvIncrementAmount).text = "开发商跳点佣金: --"
        findViewById<TextView>(R.id.nvAwardAmount).text = "开发商奖励: --"
        findViewById<TextView>(R.id.nvMonthFeeAmount).text = "开发商月费: --"
        findViewById<TextView>(R.id.nvUnderwritingPremiumAmount).text = "包销溢价: --"
        findViewById<TextView>(R.id.nvOther).text = "其他: --"
    }

    /**
     * Only the total-amount row's name changes; its value stays as the last update left it.
     */
    fun updateTitle(title: String) {
        findViewById<NameValueLayout>(R.id.nvRecvTotalAmount).setName(title)
    }
}
