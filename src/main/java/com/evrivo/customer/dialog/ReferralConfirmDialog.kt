/*
 * Shows a bottom-sheet dialog that either records a valid/invalid status for a referral (types 0
 * and 1) or collects tagged feedback (type 2). Callers fill a nested Builder and call build(),
 * which hands the builder to the fragment. initDialogViews reads that builder to set labels,
 * prefill the feedback text from stored preferences, and show either the status buttons or the tag
 * grid. On submit, the status, text and chosen tags go to the confirm listener if one is set.
 * Without a listener, the dialog sends the status and text through HandleReportModel itself, shows
 * a loading dialog, and on success posts a refresh event and closes.
 */
package com.evrivo.customer.dialog

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.evrivo.customer.R
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.net.HandleReportModel
import com.evrivo.customer.ui.report.view.TagAdapter
import com.quavanor.mobile.basecore.widget.BaseLoadingDialog
import com.quavanor.mobile.dialog.BaseBottomDialogFragment
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.NoScrollGridView
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.widget.FontIconView
import com.elroro.hydrofoil.Hydrofoil

class ReferralConfirmDialog: BaseBottomDialogFragment() {

    /**
     * Set only by Builder.build(). A dialog created any other way has no builder and dismisses
     * itself as soon as its views are set up.
     */
    private var builder: Builder? = null
    var isReferralValid = false

    private var mLoadingDialog: BaseLoadingDialog? = null
    /**
     * Replaced at setup by the builder's own tagList instance, so the isChiose flags the adapter
     * changes are the ones read on submit.
     */
    private var mData: ArrayList<TagInfo> = arrayListOf()
    private lateinit var tagAdapter: TagAdapter

    override fun getLayoutId(): Int = R.layout.dialog_referral_confirm

    override fun initDialogViews(view: View?) {
        // Every later step reads the builder, so without one the dialog closes before it touches
        // any view.
        if (builder == null) {
            dismissAllowingStateLoss()
            return
        }
        setSubmitTextShow(0)

        var title = ""
        var statusText = ""
        builder?.let {
            // Any type other than 0, 1 or 2 leaves both title and status label empty. Type 2 sets
            // no status label because that row is hidden.
            when (it.type) {
                0 -> {
                    title = "报备确认"
                    statusText = "报备状态"
                }
                1 -> {
                    title = "带看确认"
                    statusText = "带看状态"
                }
                2 -> {
                    title = "反馈经纪人"
                }
            }
        }
        setTitle(title)
        setSubmitText("确定")

        requireView().findViewById<TextView>(R.id.tvReferralStatus).text = statusText
        requireView().findViewById<TextView>(R.id.tvReferralValid).text =
            if (builder!!.type == 1) "带看有效" else "报备已接收"
        // Selecting "valid" deselects "invalid" and overwrites the feedback box with the stored
        // default text. Type 1 uses the guide text; every other type uses the referral text.
        requireView().findViewById<TextView>(R.id.tvReferralValid).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvReferralValid).isSelected = true
            requireView().findViewById<TextView>(R.id.tvReferralInValid).isSelected = false
            requireView().findViewById<EditText>(R.id.etFeedback).setText(builder!!.let {if (it.type == 1) UserSpManager.getInstance(context).spfGuideValidText else UserSpManager.getInstance(context).spfReferralValidText})
            setDevSetting(true)
        }
        requireView().findViewById<TextView>(R.id.tvReferralInValid).text =
            if (builder!!.type == 1) "未带看" else "报备无效"
        requireView().findViewById<TextView>(R.id.tvReferralInValid).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvReferralValid).isSelected = false
            requireView().findViewById<TextView>(R.id.tvReferralInValid).isSelected = true
            requireView().findViewById<EditText>(R.id.etFeedback).setText(builder!!.let {if (it.type == 1) UserSpManager.getInstance(context).spfGuideInvalidText else UserSpManager.getInstance(context).spfReferralInvalidText})
            setDevSetting(false)
        }
        // The simulated click makes "valid" the default selection and fills in its text. It only
        // works because the listener is attached above.
        requireView().findViewById<TextView>(R.id.tvReferralValid).callOnClick() // 初始化
        // Type 2 clears the text the simulated click filled in, but tvReferralValid stays
        // selected, so a type 2 submit reports valid as true.
        if (builder!!.type == 2) {
            requireView().findViewById<EditText>(R.id.etFeedback).setText("") //设置空
        }

        // A non-null statusSelect fixes the choice: both buttons get no-op listeners. The text
        // comes from the guide texts whatever the type.
        if (builder!!.statusSelect != null) {
            requireView().findViewById<TextView>(R.id.tvReferralValid).isSelected = builder?.statusSelect!!
            requireView().findViewById<TextView>(R.id.tvReferralInValid).isSelected = !builder?.statusSelect!!
            requireView().findViewById<TextView>(R.id.tvReferralValid).setOnClickListener { }
            requireView().findViewById<TextView>(R.id.tvReferralInValid).setOnClickListener { }
            requireView().findViewById<EditText>(R.id.etFeedback).setText( if (builder?.statusSelect!!) UserSpManager.getInstance(context).spfGuideValidText else UserSpManager.getInstance(context).spfGuideInvalidText)
        }

        builder?.let {
            // Types 0 and 1 show the status row and hide the tag grid; type 2 does the reverse.
            requireView().findViewById<TextView>(R.id.tvReferralStatus).isVisible(it.type < 2)
            requireView().findViewById<TextView>(R.id.tvReferralValid).isVisible(it.type < 2)
            requireView().findViewById<TextView>(R.id.tvReferralInValid).isVisible(it.type < 2)
            requireView().findViewById<NoScrollGridView>(R.id.gridTag).isVisible(it.type == 2)
        }

        builder?.let {
            mData = it.tagList
            tagAdapter = TagAdapter(context, mData)
            requireView().findViewById<NoScrollGridView>(R.id.gridTag).adapter = tagAdapter
        }


        // textCount is captured and reassigned by the watcher below. This first value covers the
        // text set before the watcher is attached.
        var textCount = if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etFeedback).text.toString())) 0 else requireView().findViewById<EditText>(R.id.etFeedback).text.toString().length
        // Renders the count in colour followed by "/100". The 100 is only displayed text here, not
        // a limit this code enforces.
        requireView().findViewById<TextView>(R.id.tvTextLimit).text = Html.fromHtml(" <font color='#FE6D12'>${textCount}</font>/100")

        // A non-empty multiReferral shows the llMulti row with that text; otherwise only the
        // fivMulti icon is hidden.
        builder?.let { if (!TextUtils.isEmpty(it.multiReferral)) {
            requireView().findViewById<LinearLayout>(R.id.llMulti).isVisible(true)
            requireView().findViewById<TextView>(R.id.tvMulti).text = it.multiReferral
        } else {
            requireView().findViewById<FontIconView>(R.id.fivMulti).isVisible(false)
        } }?:let {
            requireView().findViewById<FontIconView>(R.id.fivMulti).isVisible(false)
        }

        // Refreshes the counter after each edit. For example, typing "abc" into an empty box shows
        // 3/100.
        requireView().findViewById<EditText>(R.id.etFeedback).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textCount = if (s == null || TextUtils.isEmpty(s.toString())) 0 else s.toString().length
                requireView().findViewById<TextView>(R.id.tvTextLimit).text = Html.fromHtml(" <font color='#FE6D12'>${textCount}</font>/100")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Both buttons are first reset to the shared background, then the custom style is applied to
     * the chosen one. A later call therefore removes the earlier highlight.
     */
    private fun setDevSetting(isValid: Boolean) {
        requireView().findViewById<TextView>(R.id.tvReferralValid).setBackgroundResource(R.drawable.btn_referral_status)
        requireView().findViewById<TextView>(R.id.tvReferralInValid).setBackgroundResource(R.drawable.btn_referral_status)
        if (isValid) {
            CustomizeStyleUtils.settingStyleTansalte(requireView().findViewById<TextView>(R.id.tvReferralValid), 4F)
        } else {
            CustomizeStyleUtils.settingStyleTansalte(requireView().findViewById<TextView>(R.id.tvReferralInValid), 4F)
        }
    }

    /**
     * Being a fun interface, the listener can be passed as a Kotlin lambda.
     */
    fun interface OnReferralConfirmListener {
        fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>)
    }

    interface OnReferralCancelListener {
        fun onCancel()
    }

    /**
     * Properties have private setters, so only the chained setters change them, and each setter
     * returns this for chaining.
     */
    class Builder {
        // 记录id
        var projectId: Long = 0
            private set
        var referralId: Long = 0
            private set
        var cancelListener: OnReferralCancelListener? = null
            private set
        var onReferralConfirmListener: OnReferralConfirmListener? = null
            private set
        var type: Int = 0
            private set
        var multiReferral: String = ""
            private set
        var tagList: ArrayList<TagInfo> = arrayListOf()
            private set
        /**
         * Null lets the user pick a status. True or false fixes the selection and its prefilled
         * text.
         */
        var statusSelect : Boolean? = null
            private set

        fun setOnReferralConfirmListener(listener: OnReferralConfirmListener): Builder {
            this.onReferralConfirmListener = listener
            return this
        }

        fun setBasicId(projectId: Long, referralId: Long): Builder {
            this.projectId = projectId
            this.referralId = referralId
            return this
        }

        fun setMultiReferral(multiReferralTip: String): Builder {
            this.multiReferral = multiReferralTip
            return this
        }

        fun setCancelListener(listener: OnReferralCancelListener): Builder {
            this.cancelListener = listener
            return this
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setTagList(tagList : ArrayList<TagInfo>): Builder {
            this.tagList = tagList
            return this
        }

        fun setStatusSelect(statusSelect : Boolean?): Builder {
            this.statusSelect = statusSelect
            return this
        }

        /**
         * The dialog keeps this same builder object, so changes made to the builder before the
         * dialog's views are set up still take effect.
         */
        fun build(): ReferralConfirmDialog {
            val referralConfirmDialog = ReferralConfirmDialog()
            referralConfirmDialog.builder = this
            return referralConfirmDialog
        }
    }

    /**
     * The caller's cancel callback runs before the base class handles the cancel click.
     */
    override fun onCancelClick() {
        builder?.let {
            it.cancelListener?.onCancel()
        }
        super.onCancelClick()
    }

    override fun onSubmitClick() {
        super.onSubmitClick()

        builder!!.let {
            // For types 0 and 1, a status must be selected. The toast names the status label shown
            // on screen.
            if (it.type < 2) {
                if (!requireView().findViewById<TextView>(R.id.tvReferralValid).isSelected
                    && !requireView().findViewById<TextView>(R.id.tvReferralInValid).isSelected) {
                    Toast.makeText(context, "请选择${requireView().findViewById<TextView>(R.id.tvReferralStatus).text}", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // Collects the values of tags flagged isChiose. For types 0 and 1 the grid is hidden,
            // so this list is normally empty unless the builder supplied preselected tags.
            val sels: MutableList<String> = arrayListOf()
            mData.forEach {
                if (it.isChiose) {
                    sels.add(it.value)
                }
            }

            // Type 2 may be sent with blank text as long as at least one tag is chosen, and vice
            // versa.
            if (it.type == 2) {
                if (StringUtils.isEmptyOrSpace(requireView().findViewById<EditText>(R.id.etFeedback).text.toString()) &&
                    sels.size == 0) {
                    Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                    return
                }
            }


            // When a listener is set, the caller gets the selection, the raw text and the tags.
            // Execution then falls through to the dismiss at the end.
            it.onReferralConfirmListener?.onReferralConfirm(requireView().findViewById<TextView>(R.id.tvReferralValid).isSelected, requireView().findViewById<EditText>(R.id.etFeedback).text.toString(), sels)
            // Without a listener, the request sends no tags. The return keeps the dialog open
            // until success; a failure only shows the message, and onComplete hides the loader
            // either way.
            it.onReferralConfirmListener?:run {
                showLoadingDialog("加载中...")
                HandleReportModel().dealReferral(it.projectId, it.referralId, requireView().findViewById<TextView>(R.id.tvReferralValid).isSelected, requireView().findViewById<EditText>(R.id.etFeedback).text.toString(), object :
                    IRequestResult<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        Hydrofoil.getInstance().sendEvent("refresh-report-list-new", null)
                        dismissAllowingStateLoss()
                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        activity?.let { act -> AndroidUtils.showMsg(act, rspMsg) }
                    }

                    override fun onComplete() {
                        closeProgressDialog()
                    }
                })
                return
            }
        }

        // Reached only after the listener was called, so the dialog closes without waiting for any
        // result.
        dismissAllowingStateLoss()
    }

    private fun closeProgressDialog() {
        mLoadingDialog?.dismiss()
    }

    /**
     * A single loader instance is created on first use; activity!! throws if the fragment is
     * detached. A loader that is already showing is dismissed, then shown again with the new text,
     * and the user can cancel it.
     */
    private fun showLoadingDialog(content: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = BaseLoadingDialog(activity!!)
        }
        mLoadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mLoadingDialog?.setCanceledOnTouchOutside(true)
        mLoadingDialog?.setCancelable(true)
        mLoadingDialog?.setLoadingText(content)
        mLoadingDialog?.show()
    }

}
