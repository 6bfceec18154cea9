/*
 * Shows one recommended agent in a dialog, with a live countdown that closes the dialog when it
 * runs out. A Builder collects the agent and two listeners, and its create() attaches itself to
 * the fragment. When the view is created, the fragment reads the agent from the builder and fills
 * the name, distance, reason, avatar and timer. The submit button logs a click event, passes the
 * current agent to the submit listener and dismisses. Dismissing always cancels the countdown.
 * setProjectId must be called before the dialog is shown, or the analytics events report 0.
 */
package com.qualenor.mvvm.main.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualenor.main.R
import com.qualenor.main.home.entity.AgentRecommendResponse
import com.qualenor.main.isVisible
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.loadImage
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.CircleImageView
import com.quavanor.mobile.widget.NameValueLayout
import com.prinonia.mobile.epc.widget.FontIconView

class GrabCustDialogFragment : DialogFragment() {
    private var agent: AgentRecommendResponse? = null
    private var timer: CountDownTimer? = null
    private var projectId: Long = 0

    init {
        // The style is set in init so that it is already in place when DialogFragment builds its
        // dialog.
        setStyle(STYLE_NORMAL, R.style.dialog_alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_grab_cust, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // builder is set only by Builder.create(). Without it the agent is null and the name shows
        // "--".
        updateAgentView(builder?.agent)
        requireView().findViewById<LinearLayout>(R.id.tvBtn).setOnClickListener {
            StatisticUtil.onEventParams(
                context,
                "1032_pullAgentPage_pullAgent_click",
                "agentid",
                agent?.agentId.toString(),
                "houseprojectid",
                projectId.toString()
            )
            builder?.mOnSubmitListener?.onSubmit(agent)
            dismiss()
        }
        requireView().findViewById<FontIconView>(R.id.iv_delete).setOnClickListener {
            dismiss()
            builder?.mOnDismissListener?.onDismissListener()
        }
    }

    /**
     * Uses requireView(), so this can only be called after onCreateView. Calling it again replaces
     * the agent and restarts the countdown.
     */
    fun updateAgentView(agent: AgentRecommendResponse?) {
        this.agent = agent
        if (requireView().findViewById<TextView>(R.id.tvName) != null) {
            requireView().findViewById<TextView>(R.id.tvName).text =
                agent?.agentName ?: "--"
            requireView().findViewById<NameValueLayout>(R.id.nvDetail)
                .isVisible(agent?.distance.notEmpty())
            requireView().findViewById<NameValueLayout>(R.id.nvDetail).value =
                "距你${agent?.distance}千米,${agent?.customerCount?.toString()}位潜在客户"
            requireView().findViewById<NameValueLayout>(R.id.nvReason).name =
                agent?.pushRecommendReason
            requireView().findViewById<CircleImageView>(R.id.ivAvatar)
                .loadImage(agent?.headUrl, R.drawable.cm_ic_default_avatar)

            // activeDate falls back to 0 when it is missing. For example, if the DateUtils result
            // is 90,000 ms ahead of now, mills is 90,000.
            var mills =
                DateUtils.getCalendarToDay(agent?.activeDate ?: 0, 1) - System.currentTimeMillis()
            // Cancelling first means only one timer ticks, even after repeated calls.
            timer?.cancel()
            // When mills is zero or less, no timer starts and tvTime keeps its layout text.
            if (mills > 0) {
                timer = object : CountDownTimer(mills, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        Log.e("=============", "$millisUntilFinished")
                        requireView().findViewById<TextView>(R.id.tvTime).text =
                            DateUtils.formatCountDownTime(millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        dismiss()
                    }
                }.start()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (builder != null && builder!!.mOnDismissListener != null) {
            builder!!.mOnDismissListener!!.onDismissListener()
        }
        // Stopping the timer here keeps onTick and onFinish from running after the dialog is gone.
        timer?.cancel()
        super.onDismiss(dialog)
    }

    /**
     * Logs the page event each time the dialog resumes, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        StatisticUtil.onEventParams(
            context,
            "1032_pullAgentPage_page_alert",
            "agentid",
            agent?.agentId.toString(),
            "houseprojectid",
            projectId.toString()
        )
    }

    class Builder constructor(internal var context: Context) {
        internal var agent: AgentRecommendResponse? = null
        internal var mOnDismissListener: OnDismissListener? = null
        internal var mOnSubmitListener: OnSubmitListener? = null
        internal var fragment: GrabCustDialogFragment? = null

        fun setOnDismissListener(_onDismissListner: OnDismissListener): Builder {
            this.mOnDismissListener = _onDismissListner
            return this
        }

        fun setOnSubmitListener(_onSubmitListener: OnSubmitListener): Builder {
            this.mOnSubmitListener = _onSubmitListener
            return this
        }

        fun setAgent(_agent: AgentRecommendResponse): Builder {
            this.agent = _agent
            return this
        }

        fun create(): GrabCustDialogFragment {
            // Repeated create() calls return the same fragment and rebind it to this builder.
            if (fragment == null) fragment = GrabCustDialogFragment()
            fragment!!.builder = this@Builder
            return fragment as GrabCustDialogFragment
        }

    }

    internal var builder: Builder? = null

    fun setProjectId(projectId: Long) {
        this.projectId = projectId
    }

    interface OnDismissListener {
        fun onDismissListener()
    }

    interface OnSubmitListener {
        /**
         * Receives the agent currently shown, which may be null.
         */
        fun onSubmit(agent: AgentRecommendResponse?)
    }

}
