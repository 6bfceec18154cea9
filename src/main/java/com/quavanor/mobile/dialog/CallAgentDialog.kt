/*
 * Shows the contact details of an agent or user held in user, with a call button and long-press
 * copying of the phone number. All the text and visibility are set once in onViewCreated, so user
 * must be assigned before the dialog is shown; later changes are not displayed.
 */
package com.quavanor.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.pojo.user.User

class CallAgentDialog : BaseDialogFragment() {
    /**
     * Null fields, or a null user, show as "--" or as hidden rows.
     */
    var user: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.cm_dialog_call_agent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateData()
    }

    private fun updateData() {
        // The label depends on the store name: when one is present the row is labelled as the
        // agent, otherwise as a plain name.
        requireView().findViewById<TextView>(R.id.tvNameLbl).text = if (user?.agentStoreName.notEmpty()) "经纪人:" else "姓名:"
        requireView().findViewById<TextView>(R.id.tvName).text = user?.realName ?: "--"
        requireView().findViewById<TextView>(R.id.tvPhone).text = user?.mobile ?: "--"

        // The city falls back to "--" and the district to empty; for example, city "X" with no
        // district gives "X " with a trailing space.
        requireView().findViewById<TextView>(R.id.tvArea).text = "${user?.cityName ?: "--"} ${user?.districtName ?: ""}"

        // With no district, the label changes to city only.
        if (user?.districtName.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.tvAreaLabel).text = "所属城市:"

        }
       requireView().findViewById<LinearLayout>(R.id.llArea).isVisible(  user?.cityName.notEmpty())

        requireView().findViewById<TextView>(R.id.tvCompany).text = user?.companyName ?: "--"
        requireView().findViewById<TextView>(R.id.tvStore).text = user?.agentStoreName ?: "--"
        requireView().findViewById<LinearLayout>(R.id.llCompany).isVisible( user?.companyName.notEmpty())
        requireView().findViewById<LinearLayout>(R.id.llStore).isVisible( user?.agentStoreName.notEmpty())
        // This overrides the visibility set above for the same row, so the area shows only when
        // both the city and the store name are non-empty.
        requireView().findViewById<LinearLayout>(R.id.llArea).isVisible( user?.cityName.notEmpty() && user?.agentStoreName.notEmpty())


        requireView().findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The mobile number is passed even when it is null.
            AndroidUtils.call(activity, user?.mobile)
        }
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A long press copies and confirms only when a number exists. Returning true consumes the
        // press in every case, so no click is fired after it.
        requireView().findViewById<TextView>(R.id.tvPhone).setOnLongClickListener {
            if (user?.mobile.notEmpty()){
                AndroidUtils.copyFromText(activity, user?.mobile)
                AndroidUtils.showMsg(context,"已复制手机号码")
            }
            true
        }
    }
}
