/*
 * Shows a bottom dialog for typing a number with an optional title, hint, unit and prefilled text,
 * all taken from a Builder that create() attaches. initDialogViews copies the builder's values
 * into the views and takes its listener, and onSubmitClick parses the typed text to an Int, passes
 * it to the listener and closes the dialog.
 */
package com.quavanor.mobile.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.notEmpty

class EnterNumDialog : BaseBottomDialogFragment() {
    private var mListener: OnSubmitClickListener? = null
    private var builder: Builder? = null
    private var defaultValue = ""


    override fun getLayoutId(): Int {
        return R.layout.entry_num_dialog
    }

    /**
     * With no builder nothing is filled, and any listener from setOnSubmitClickListener is kept.
     */
    override fun initDialogViews(view: View?) {
        builder?.let {
            setTitle(it.title)
            setSubmitText(it.submitText ?: "确定")
            requireView().findViewById<EditText>(R.id.etInput).hint = it.hint ?: ""
            requireView().findViewById<TextView>(R.id.tvUnit).text = it.unit ?: ""
            // With a builder, this replaces any listener set earlier through
            // setOnSubmitClickListener, even with null.
            mListener = it.confirmListener
            if (it.content.notEmpty()) {
                requireView().findViewById<EditText>(R.id.etInput).setText(it.content)
                // The cursor goes to the end of the prefilled text, e.g. content "12" puts it at
                // index 2.
                requireView().findViewById<EditText>(R.id.etInput)
                    .setSelection(it.content?.length ?: 0)
            }
        }

    }

    override fun onSubmitClick() {
        super.onSubmitClick()
        val input = requireView().findViewById<EditText>(R.id.etInput).text.toString()
        // Text that isn't a whole Int, such as "", "abc", " 42" or "3000000000", is reported as
        // -1, the same as a typed "-1".
        mListener?.onSubmit(input.toIntOrNull() ?: -1)
        // The dialog closes after every submit, whether or not the input parsed or a listener is
        // set.
        dismissAllowingStateLoss()
    }

    fun setDefaultValue(value: String) {
        this.defaultValue = value
    }

    fun setOnSubmitClickListener(listener: OnSubmitClickListener) {
        mListener = listener
    }


    interface OnSubmitClickListener {
        fun onSubmit(num: Int)
    }


    class Builder {
        internal var title: String? = null
        internal var hint: String? = null
        internal var unit: String? = null
        internal var submitText: String? = null
        /**
         * Prefills the input when not empty.
         */
        internal var content: String? = null
        internal var confirmListener: OnSubmitClickListener? = null


        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setHint(hint: String?): Builder {
            this.hint = hint
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setUnit(unit: String?): Builder {
            this.unit = unit
            return this
        }

        fun setOnSubmitClickListener(listener: OnSubmitClickListener): Builder {
            this.confirmListener = listener
            return this
        }

        fun setSubmitText(submitText: String): Builder {
            this.submitText = submitText
            return this
        }

        fun create(): EnterNumDialog {
            val dialog = EnterNumDialog()
            dialog.builder = this
            return dialog
        }
    }

}
