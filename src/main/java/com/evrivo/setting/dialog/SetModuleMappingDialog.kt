/*
 * Edits one mapping parameter (a RecordTemplateOutput) in a dialog and posts an edited copy on the
 * default EventBus. A caller sets an optional template and list position on a Builder, and
 * create() hands that builder to a new dialog. onViewCreated reads the builder to fill in the name
 * and pick the extra section to show. A missing or non-system template shows a value field, a
 * system CUSTOMER_PHONE template shows a hide/full phone toggle tracked in phoneStatus, and a
 * system PLATFORM_IDENTIFIER template shows the value field as a default value. On submit,
 * getControlStatus checks the visible fields before the copy is built and posted.
 */
package com.evrivo.setting.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evrivo.setting.R
import com.quavanor.mobile.dialog.BaseDialogFragment
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput
import org.greenrobot.eventbus.EventBus

class SetModuleMappingDialog : BaseDialogFragment() {

    /**
     * Set only by Builder.create(). While it is null the view is not prefilled, and a submit posts
     * an id of "" and a position of -1.
     */
    private var dialogBuilder: Builder? = null

    interface DialogListener {

        fun onCancelClick()

        fun onConfirmClick()
    }

    var mHouseId = 0



    /**
     * Phone display choice for CUSTOMER_PHONE: 1 means hidden (btn_deal selected) and 2 means the
     * full number (btn_full selected). On submit, 1 becomes isHideMobile = true.
     */
    var phoneStatus: Byte = 1

    //是否系统字段
    var sysStatus = true

    /**
     * Template ids that get special handling, but only when the template is a system one; they are
     * compared against outPut.id.
     */
    var CUSTOMER_PHONE_PARAM = "CUSTOMER_PHONE"

    var PLATFORM_IDENTIFIER_PARAM = "PLATFORM_IDENTIFIER"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog, so the dialog is created
        // with it.
        super.setStyle(STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.set_mapping_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialogBuilder != null){
            val title = requireView().findViewById<TextView>(R.id.tvTitle)
            val titleStr = dialogBuilder?.outPut?.name?:"添加自定义参数"
            title.text = titleStr
            // A new parameter has no template, so the dialog shows only the name and value fields.
            if (dialogBuilder?.outPut == null){
                requireView().findViewById<LinearLayout>(R.id.ll_mapping_value).visibility = View.VISIBLE
            }else{
                requireView().findViewById<EditText>(R.id.tvContent).setText(dialogBuilder?.outPut?.name)
                // Moves the cursor to the end of the prefilled text; skipped when that text is
                // blank.
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tvContent).text.trim())) {
                    requireView().findViewById<EditText>(R.id.tvContent).setSelection(requireView().findViewById<EditText>(R.id.tvContent).text?.length ?: 0)
                }
                // For a template with isSystem false, the value field is shown and prefilled with
                // its defaultValue.
                if (!dialogBuilder?.outPut?.isSystem!!){
                    requireView().findViewById<LinearLayout>(R.id.ll_mapping_value).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.tvValueContent).setText(dialogBuilder?.outPut?.defaultValue)
                    if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tvValueContent).text.trim())) {
                        requireView().findViewById<EditText>(R.id.tvValueContent).setSelection(requireView().findViewById<EditText>(R.id.tvValueContent).text?.length ?: 0)
                    }
                }else if ((dialogBuilder?.outPut?.isSystem ?: 2) == sysStatus){
                    //客户电话
                    if (CUSTOMER_PHONE_PARAM == dialogBuilder?.outPut?.id){
                        // The toggle mirrors isHideMobile: true selects btn_deal and sets
                        // phoneStatus to 1, and false selects btn_full and sets it to 2.
                        requireView().findViewById<LinearLayout>(R.id.ll_set_phone).visibility = View.VISIBLE
                        if (dialogBuilder?.outPut?.isHideMobile!!){
                            phoneStatus = 1
                            requireView().findViewById<CombineIconTextLayout>(R.id.btn_deal).isSelected = true
                            requireView().findViewById<CombineIconTextLayout>(R.id.btn_full).isSelected = false
                        }else{
                            phoneStatus = 2
                            requireView().findViewById<CombineIconTextLayout>(R.id.btn_deal).isSelected = false
                            requireView().findViewById<CombineIconTextLayout>(R.id.btn_full).isSelected = true
                        }
                    }else if (PLATFORM_IDENTIFIER_PARAM == dialogBuilder?.outPut?.id){
                        requireView().findViewById<LinearLayout>(R.id.ll_mapping_value).visibility = View.VISIBLE
                        requireView().findViewById<EditText>(R.id.tvValueContent).setText(dialogBuilder?.outPut?.defaultValue)
                        // The same value field is relabelled here, because for this id it holds a
                        // default value.
                        requireView().findViewById<TextView>(R.id.tvValueName).text = "缺省值"
                    }
                }
            }
        }

        // Listeners are wired after the prefill, so the toggle starts from the template's state
        // and later taps overwrite phoneStatus.
        initViewEvent()
    }

    private fun initViewEvent() {
        requireView().findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Nothing is posted or dismissed unless the checks pass; each failed check shows
                // its own message.
                if (getControlStatus()){

                    // A fresh object is built rather than the template being edited, so only the
                    // fields set below are carried over. For example, a system template with
                    // neither special id gets only id, name and position.
                    val outPut = RecordTemplateOutput()
                    outPut?.id = dialogBuilder?.outPut?.id ?:""
                    outPut?.name = requireView().findViewById<EditText>(R.id.tvContent).text.trim().toString()

                    // The ?: 2 fallback never equals sysStatus (true), so a missing template counts
                    // as non-system and takes the typed value.
                    if (dialogBuilder?.outPut == null || (dialogBuilder?.outPut?.isSystem ?: 2) != sysStatus){
                        outPut?.defaultValue = requireView().findViewById<EditText>(R.id.tvValueContent).text.trim().toString()
                    }

                    // This is -1 when the builder was given no position, as when adding a new
                    // parameter.
                    outPut?.position = dialogBuilder?.position ?:-1

                    // For system templates, CUSTOMER_PHONE takes the toggle (phoneStatus 2 gives
                    // isHideMobile false). PLATFORM_IDENTIFIER takes the typed default value,
                    // which the branch above skipped.
                    if (dialogBuilder?.outPut != null && (dialogBuilder?.outPut?.isSystem ?: 2) == sysStatus){
                        if (CUSTOMER_PHONE_PARAM == dialogBuilder?.outPut?.id){
                            outPut?.isHideMobile = phoneStatus == 1.toByte()
                        }else{
                            if (PLATFORM_IDENTIFIER_PARAM == dialogBuilder?.outPut?.id){
                                outPut?.defaultValue = requireView().findViewById<EditText>(R.id.tvValueContent).text.trim().toString()
                            }
                        }
                    }

                    // The result reaches EventBus subscribers for RecordTemplateOutput; the dialog
                    // returns nothing directly to its caller.
                    EventBus.getDefault().post(outPut)

                    // Lets the dialog dismiss even after the host's state has been saved, without
                    // the exception that dismiss() would throw.
                    dismissAllowingStateLoss()
                }
            }

        })
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                dismissAllowingStateLoss()
            }

        })

        // btn_deal and btn_full form a two-way choice: each tap selects one button, clears the
        // other and sets phoneStatus.
        requireView().findViewById<CombineIconTextLayout>(R.id.btn_deal).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                requireView().findViewById<CombineIconTextLayout>(R.id.btn_deal).isSelected = true
                requireView().findViewById<CombineIconTextLayout>(R.id.btn_full).isSelected = false

                phoneStatus = 1
            }

        })


        requireView().findViewById<CombineIconTextLayout>(R.id.btn_full).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                requireView().findViewById<CombineIconTextLayout>(R.id.btn_full).isSelected = true
                requireView().findViewById<CombineIconTextLayout>(R.id.btn_deal).isSelected = false

                phoneStatus = 2
            }

        })


    }


    /**
     * Shows a message and returns false at the first failed check. A name is always required. A
     * value is required only while its section is visible and the template is missing, is
     * non-system, or is the system PLATFORM_IDENTIFIER.
     */
    fun getControlStatus() : Boolean{
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tvContent).text.trim())){
            AndroidUtils.showMsg(context, "请输入参数名称")
            return false
        }
        // Visibility decides which checks apply, so a system CUSTOMER_PHONE template, whose value
        // section stays hidden, needs only a name.
        if (requireView().findViewById<LinearLayout>(R.id.ll_mapping_value).isVisible()){
            if ((dialogBuilder?.outPut?.isSystem ?: 2) != sysStatus){
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tvValueContent).text.trim())){
                    AndroidUtils.showMsg(context, "请输入参数值")
                    return false
                }
            }
        }
        if (requireView().findViewById<LinearLayout>(R.id.ll_mapping_value).isVisible()){
            if ((dialogBuilder?.outPut?.isSystem ?: 2) == sysStatus && PLATFORM_IDENTIFIER_PARAM == dialogBuilder?.outPut?.id){
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tvValueContent).text.trim())){
                    AndroidUtils.showMsg(context, "请输入缺省值")
                    return false
                }
            }
        }


        return true
    }

    /**
     * Collects a template and list position for a dialog. create() passes this builder itself, not
     * a copy, so setter calls made later still change what that dialog reads.
     */
    class Builder(internal var context: Context) {

        internal var outPut: RecordTemplateOutput? = null
        internal var position: Int = -1

        internal var id: String = ""

        /**
         * Stores the template and copies its id into the builder.
         */
        fun setTemplateOutPut(entity : RecordTemplateOutput) = apply{
            outPut = entity
            id  = entity.id
        }

        fun setPosition(p: Int) = apply {
            this.position = p
        }

        fun create(): SetModuleMappingDialog {
            val dialog = SetModuleMappingDialog()

            dialog.dialogBuilder = this

            return dialog
        }
    }

}
