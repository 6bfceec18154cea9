/*
 * Shows a list of RecordTemplateOutput entries as toggleable rows and reports the chosen state
 * through EventBus. The nested Builder collects the entries, and create() hands the builder to a
 * new fragment; onViewCreated then takes the builder's list and inflates one row per entry. Each
 * row keeps its own selected flag. Submit writes those flags back into the entries as check 1 or 0
 * by index, posts ChioseParamEvent and dismisses, while cancel or a tap outside only dismisses.
 */
package com.evrivo.setting.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evrivo.setting.R
import com.evrivo.setting.event.ChioseParamEvent
import com.quavanor.mobile.dialog.BaseDialogFragment
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput
import org.greenrobot.eventbus.EventBus

class SetSystemParamDialog : BaseDialogFragment() {

    private var builder: Builder? = null
    private var mDataDialog: MutableList<RecordTemplateOutput> = ArrayList<RecordTemplateOutput>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or it does not
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.set_system_param_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (builder != null) {
            if (builder?.mData == null) {
                dismissAllowingStateLoss()
            } else {
                // mDataDialog becomes the builder's own list rather than a copy, so the check
                // values written on submit are also visible through the builder.
                mDataDialog = builder?.mData ?: throw NullPointerException()

                mDataDialog.forEach {
                    val contentView = activity!!.layoutInflater.inflate(R.layout.item_set_system_layout, null, false)
                    contentView.findViewById<CombineIconTextLayout>(R.id.tv_system_param)
                            .setLabel(it.name)
                    // Selection lives on the row's root view, not on the label. An entry with
                    // check 1 starts selected, and each tap on the label flips the flag, so one
                    // tap on such a row leaves it unselected.
                    contentView.isSelected = it.check == 1
                    contentView.findViewById<CombineIconTextLayout>(R.id.tv_system_param)
                            .setOnClickListener {
                        contentView.isSelected = !contentView.isSelected
                    }
                    view.findViewById<LinearLayout>(R.id.ll_item_container).addView(contentView)
                }
            }
        }

        initViewEvent()
    }

    private fun initViewEvent() {
        view!!.findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Rows were added in the same order as mDataDialog, so child i matches entry i.
                // With no rows, lastChildIndex is -1, the loop is skipped and the unchanged list
                // is still posted.
                val lastChildIndex = view!!.findViewById<LinearLayout>(R.id.ll_item_container).childCount - 1
                if (lastChildIndex >= 0) {
                    for (i in 0..lastChildIndex) {
                        mDataDialog[i].check = if (view!!.findViewById<LinearLayout>(R.id.ll_item_container).getChildAt(i).isSelected) 1 else 0
                    }
                }
                EventBus.getDefault().post(ChioseParamEvent(mDataDialog))
                dismissAllowingStateLoss()
            }
        })
        view!!.findViewById<TextView>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
    }

    class Builder(internal var context: Context) {
        internal var title: String? = null
        /**
         * Starts empty, and setDataList appends instead of replacing, so calling it twice joins
         * both batches.
         */
        internal var mData = mutableListOf<RecordTemplateOutput>()

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setDataList(data: List<RecordTemplateOutput>): Builder {
            mData.addAll(data)
            return this
        }

        fun create(): SetSystemParamDialog {
            val dialog = SetSystemParamDialog()
            dialog.builder = this
            return dialog
        }

    }

    interface DialogListener {
        fun onConfirmClick()
        fun onCancelClick()
    }
}
