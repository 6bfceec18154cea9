/*
 * Shows a confirmation dialog that previews report template fields, each row being the field name
 * plus a sample value, before the host activity uploads the settings. A caller configures a
 * Builder with a title and a list of RecordTemplateOutput, and create() hands that Builder to a
 * new dialog. When the view is created, the dialog fills a map of sample values, then adds one
 * TextView row per template entry to the container. Submit asks the host ReportSettingActivity to
 * upload and then closes the dialog; Cancel only closes it.
 */
package com.evrivo.setting.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evrivo.setting.R
import com.evrivo.setting.ui.ReportSettingActivity
import com.quavanor.mobile.dialog.BaseDialogFragment
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput

/**
 * to save report setting param
 */
class SaveParamDialog : BaseDialogFragment() {

    /**
     * Rows shown in the dialog, replaced by the Builder's list in onViewCreated.
     */
    private var mDataDialog: MutableList<RecordTemplateOutput>

    /**
     * Sample preview text keyed by template id; each value already carries its own separator.
     */
    var map: MutableMap<String, String>? = null

    init {
        mDataDialog = mutableListOf()
    }

    var phoneStatus: Byte = 2

    /**
     * The style is set before super.onCreateDialog so that the no-title style is applied to the
     * dialog being built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //remove title before window showed
        super.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.set_system_param_dialog_layout, container, false)
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map must be filled before the rows are built, because each row's text is looked up
        // in it.
        setMapping()
        // If no Builder was attached through create(), this block is skipped and no title or rows
        // are set.
        builder?.apply {
            val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = title
            if (mData == null){
                dismissAllowingStateLoss()
            }else{
                mDataDialog = mData!!
                for (model in mDataDialog) {
                    // Each row is inflated without a parent and is then added to ll_item_container
                    // below.
                    val textView: TextView =
                        activity!!.layoutInflater.inflate(
                            R.layout.item_save_system_layout,
                            null,
                            false
                        ) as TextView
                    // setMapping has just filled the map, so this branch runs; rows are not given
                    // text when the map is null or empty.
                    if (map!=null&&map!!.isNotEmpty()){
                        // For id "CUSTOMER_PHONE", the masked sample is shown by default.
                        if (map!!.containsKey(model.id)){
                            textView.text = model.name + map!!.getValue(model.id)
                            if ("CUSTOMER_PHONE" == model.id){
                                // Without isHideMobile, this fixed number replaces the masked
                                // preview for CUSTOMER_PHONE.
                                if (!model.isHideMobile){
                                    textView.text = model.name + ": " + "1388888888"
                                }
                            }
                        }else{
                            // Ids missing from the map fall back to the template's defaultValue,
                            // for example name "X" with default "Y" gives "X: Y".
                            textView.text = model.name + ": " + model.defaultValue
                        }
                    }
                    val linearLayout =
                        requireView().findViewById<LinearLayout>(R.id.ll_item_container)
                    linearLayout.addView(textView)
                }
                // With 8 or more entries, one extra item from item_set_empty_layout is added after
                // the last row.
                if (mDataDialog.size>7){
                    val textView: TextView =
                        activity!!.layoutInflater.inflate(
                            R.layout.item_set_empty_layout,
                            null,
                            false
                        ) as TextView
                    val linearLayout =
                        requireView().findViewById<LinearLayout>(R.id.ll_item_container)
                    linearLayout.addView(textView)
                }
            }
        }
        initViewEvent()
    }

    /**
     * Each call replaces the map, so the samples are rebuilt on every view creation.
     */
    private fun setMapping(){
        map = mutableMapOf()
        map!!["AGENT_NAME"] ="：张红"
        map!!["AGENT_PHONE"] = "：13900009999"
        map!!["AGENT_COMPANY_NAME"] = "：青峰地产白山分公司"
        map!!["AGENT_STORE_NAME"] = "：青峰地产浑江分店"
        map!!["CUSTOMER_GENDER"] = "：男"
        map!!["CUSTOMER_NAME"] = ": 王晓明"
        map!!["CUSTOMER_PHONE"] = "：138****8888"
        map!!["PLATFORM_IDENTIFIER"] = "：示例平台"
        map!!["POSSIBLE_ARRIVAL_TIME"] = "：2017-01-01 14:00"
        map!!["PROJECT_NAME"] = "：大彩虹雅苑"
        map!!["CUSTOMER_ID_NO"] = "：后六位076666"
        map!!["ASSIGNED_SELLERS"] = "：雅典娜"
        map!!["REFERRAL_SEQUENCE_NUMBER"] = "：20181118-18"
        map!!["REFERRAL_TIME"] = "：2017-01-01 13:00"
    }

    private fun initViewEvent() {
        requireView().findViewById<VariableTextView>(R.id.btnSubmit)
            .setOnClickListener {
                // The cast assumes the host is ReportSettingActivity; any other host would throw
                // when Submit is clicked.
                val act = activity as ReportSettingActivity
                act.uploadSetting()
                dismissAllowingStateLoss()
            }
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Set only by Builder.create() and read in onViewCreated.
     */
    private var builder: Builder? = null

    interface DialogListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    class Builder(internal var context: Context) {
        internal var title: String? = null
        internal var mData: MutableList<RecordTemplateOutput> = mutableListOf()

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Entries are appended, so calling this twice shows both lists, including any duplicates.
         */
        fun setDataList(data: MutableList<RecordTemplateOutput>): Builder {
            mData.addAll(data)
            return this
        }

        /**
         * The Builder is passed by reference, so changes made to it after create() but before the
         * view is created still appear in the dialog.
         */
        fun create(): SaveParamDialog {
            val dialog =
                SaveParamDialog()
            dialog.builder = this
            return dialog
        }
    }
}
