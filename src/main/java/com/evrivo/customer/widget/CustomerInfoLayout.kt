/*
 * A horizontal container view that inflates the customer info layout once and then fills it from a
 * CustomerInfo on each update call. update writes the name, an honorific chosen from the gender
 * code and the mobile number. It also binds three click handlers: one opens a call confirmation
 * when dialing is allowed, one records statistics and toggles the phone type icon, and one copies
 * the number text. Listeners are replaced on every update, so calling it again rebinds them to the
 * newer customer.
 */
package com.evrivo.customer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evrivo.customer.R
import com.evrivo.customer.entity.CustomerInfo
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.model.StatisticsModel
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible

class CustomerInfoLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false and then calling addView nests the inflated
        // LinearLayout as this view's single child.
        val layout: LinearLayout = layoutInflater.inflate(R.layout.layout_customer_info, this, false) as LinearLayout
        addView(layout)
    }

    fun update(customer: com.quavanor.nh.ddxf.pojo.customer.Customer?){

    }


    fun update(customer: CustomerInfo?) {
        findViewById<TextView>(R.id.tvCustName).text = customer?.customerName
        // A gender of 1 shows 先生, 2 shows 女士, and any other value, including a null customer,
        // clears the text.
        findViewById<TextView>(R.id.tvGender).text = if (customer?.gender == 1) {
            "先生"
        } else if (customer?.gender == 2) {
            "女士"
        } else {
            ""
        }
        findViewById<TextView>(R.id.tvCustPhone).text = customer?.customerMobile
        // From here on, customer must be non-null, because the !! throws otherwise. Dialing is
        // enabled only for a non-empty number that contains no "*", so a masked value such as
        // "138****1234" leaves the view disabled.
        if (customer!!.isCanDial && !customer.isHideNum && !StringUtils.isNull(customer.customerMobile) && customer.customerMobile!!.indexOf("*") < 0) {
            findViewById<TextView>(R.id.tvCustPhone).isEnabled = true
            findViewById<TextView>(R.id.tvCustPhone).setOnClickListener {
                // The view's context has to be a FragmentActivity, or this cast throws when the
                // number is clicked.
                val fragmentActivity = context as FragmentActivity
                CommonDialogUtils.showConfirmToCallDialog(fragmentActivity, customer!!.customerMobile, false)
            }
        } else {
            findViewById<TextView>(R.id.tvCustPhone).isEnabled = false
        }

        // The icon is visible only when the full number may be read and the number is not hidden.
        findViewById<ImageView>(R.id.tvPhoneType).isVisible(customer!!.isCanReadFullNumber && !customer!!.isHideNum)
        findViewById<ImageView>(R.id.tvPhoneType).setOnClickListener {
            StatisticsModel().clickFullMobile(customer?.customerMobile, null)
            // A null mobile is sent as an empty custMobile query value.
            StatisticUtil.eventFromUriToJson(context, String.format("xf_customer_detail_totalNo?custMobile=%s", customer.customerMobile ?: ""))
            if (findViewById<ImageView>(R.id.tvPhoneType).isSelected) {
                findViewById<TextView>(R.id.tvCustPhone).text = customer.customerMobile
            } else {
                findViewById<TextView>(R.id.tvCustPhone).text = customer.customerMobile
            }
            findViewById<ImageView>(R.id.tvPhoneType).isSelected = !findViewById<ImageView>(R.id.tvPhoneType).isSelected
        }
        // The text is read when the click happens, so it copies whatever the phone view shows at
        // that moment.
        findViewById<TextView>(R.id.tvCustPhoneCopy).setOnClickListener {
            CommonDialogUtils.showCopyTextToast(context as FragmentActivity, findViewById<TextView>(R.id.tvCustPhone).text.toString())
        }
    }
}
