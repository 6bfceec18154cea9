/*
 * Shows a bottom dialog that calls, copies or texts one phone number, dismissing itself before
 * each action. The nested Builder holds the number, and build() stores the builder in field b,
 * which the click handlers read later. A dialog created without build() has a null b, so each
 * action receives a null number.
 */
package com.quavanor.mobile.dialog.call

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.quavanor.mobile.R
import com.quavanor.mobile.dialog.BaseBottomDialogFragment
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.ShareUtil

/**
 *
 * @Description  电话按钮对话框：拨打、复制号码、发送短信
 *
 */
open class CallButtonDialog : BaseBottomDialogFragment() {
    /**
     * Set only by Builder.build(); it stays null if the dialog is constructed directly.
     */
    internal var b: Builder? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_button_share
    }

    override fun initDialogViews(view: View?) {
        // Hides the title frame, so only the action rows are visible.
        requireView().findViewById<FrameLayout>(R.id.flTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvCall).setOnClickListener {
            // Each action dismisses first, allowing state loss so the click does not throw if the
            // host's state is already saved, and then runs.
            dismissAllowingStateLoss()
            AndroidUtils.call(activity, b?.getPhone())
        }
        requireView().findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            dismissAllowingStateLoss()
            ShareUtil.shareCopy(activity, b?.getPhone())
            Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_LONG).show()
        }

        requireView().findViewById<TextView>(R.id.tvSmg).setOnClickListener {
            dismissAllowingStateLoss()
            AndroidUtils.doSendSMSTo(activity, b?.getPhone(), "", null)
        }

        requireView().findViewById<TextView>(R.id.cancelShare).setOnClickListener { dismissAllowingStateLoss() }
    }

    class Builder(
            internal val context: FragmentActivity,
    ) {
        private var rawPhone: String? = null
        /**
         * An unset number reads as an empty string, so a built dialog never passes null to the
         * actions.
         */
        fun getPhone(): String {
            return rawPhone ?: ""
        }

        fun setPhone(phone: String): Builder {
            rawPhone = phone
            return this
        }

        fun build(): CallButtonDialog {
            val fragmentDialog = CallButtonDialog()
            fragmentDialog.b = this
            return fragmentDialog
        }
    }
}
