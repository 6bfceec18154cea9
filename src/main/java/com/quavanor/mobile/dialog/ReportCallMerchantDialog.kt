/*
 * Shows a bottom contact dialog with a call button, an optional chat button and a cancel button,
 * all configured through a Builder whose build() stores itself in b. b is nullable, so every read
 * goes through safe calls. Without a builder, the chat button and its divider stay hidden, and a
 * call click passes null as the number. Every button dismisses the dialog first and then performs
 * its action.
 */
package com.quavanor.mobile.dialog

import android.view.View
import android.widget.TextView
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible

class ReportCallMerchantDialog : BaseBottomDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_button_contact
    }

    /**
     * Null unless the dialog came from Builder.build(); initDialogViews still wires the buttons in
     * that case.
     */
    internal var b: Builder? = null

    class Builder {
        /**
         * Starts empty, so an unset number reaches AndroidUtils.call and the listener as an empty
         * string.
         */
        private var phoneNumValue: String = ""

        val phoneNum: String
            get() = phoneNumValue

        val onClickCallListener: OnClickCallListener?
            get() = callListener

        val onClickImListener: OnClickImListener?
            get() = imListener

        fun setPhoneNum(phoneNum: String): Builder {
            this.phoneNumValue = phoneNum
            return this
        }

        private var callListener: OnClickCallListener? = null
        private var imListener: OnClickImListener? = null
        /**
         * Both ids default to 0 when never set, and are passed to the chat listener unchanged.
         */
        private var agentIdValue: Long = 0
        private var projectIdValue: Long = 0
        /**
         * A public var, so it can also be set directly instead of through showIm(Boolean).
         */
        var showIm = false

        val agentId: Long
            get() = agentIdValue

        val projectId: Long
            get() = projectIdValue

        fun setAgentId(agentId: Long): Builder {
            this.agentIdValue = agentId
            return this
        }

        fun setProjectId(projectId: Long): Builder {
            this.projectIdValue = projectId
            return this
        }

        fun showIm(show: Boolean): Builder {
            showIm = show
            return this
        }

        /**
         * 拨号
         */
        fun setOnClickCallListener(listener: OnClickCallListener): Builder {
            this.callListener = listener
            return this
        }

        fun setOnClickImListener(listener: OnClickImListener): Builder {
            this.imListener = listener
            return this
        }

        fun build(): ReportCallMerchantDialog {
            val dialogPropertyInfo = ReportCallMerchantDialog()
            dialogPropertyInfo.b = this
            return dialogPropertyInfo
        }
    }


    override fun initDialogViews(view: View?) {
        setTitleVisible(false)
        requireView().findViewById<TextView>(R.id.tvCall).setOnClickListener {
            // Dismisses before starting the call. The call listener is notified only after
            // AndroidUtils.call returns, with the same number.
            dismissAllowingStateLoss()
            AndroidUtils.call(activity, b?.phoneNum)
            b?.onClickCallListener?.onClickCall(b?.phoneNum)
        }
        // The divider and the chat button share one condition, so they are shown or hidden
        // together; a missing builder counts as false.
        requireView().findViewById<View>(R.id.div).isVisible(b?.showIm == true)
        requireView().findViewById<TextView>(R.id.tvIm).isVisible(b?.showIm == true)
        requireView().findViewById<TextView>(R.id.tvIm).setOnClickListener {
            dismissAllowingStateLoss()
            // The ids are null only when b is missing; otherwise they are the set values, or 0 if
            // they were never set.
            b?.onClickImListener?.onClickIm(b?.agentId, b?.projectId)
        }
        requireView().findViewById<TextView>(R.id.tvBottomCancel).setOnClickListener {
            // Cancel only closes the dialog and notifies no listener.
            dismissAllowingStateLoss()
        }
    }

    interface OnClickCallListener {
        fun onClickCall(phone: String?)
    }

    interface OnClickImListener {
        fun onClickIm(agentId: Long?, projectId: Long?)
    }
}
