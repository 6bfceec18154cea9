/*
 * Shows a bottom dialog with a text field and a live character counter, set up through the nested
 * Builder, whose create() hands itself to the new dialog as b. initDialogViews sets the hint, the
 * "/max" label and the length filter, and attaches a watcher that writes the current length into
 * the counter view. Only after that does it set the prefilled content. A submit click passes the
 * text to the confirm listener. By default the dialog stays open, so the caller decides when to
 * dismiss. Every step checks that b is set before reading it.
 */
package com.quavanor.mobile.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.notEmpty

class InputTextDialog : BaseBottomDialogFragment() {

    interface OnSubmitClickListener {
        fun onSubmit(reason: String)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private lateinit var b: Builder

    override fun getLayoutId(): Int = R.layout.dialog_input_text

    class Builder {
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setHint(hint: String?): Builder {
            this.hint = hint
            return this
        }

        fun setMaxLength(len: Int): Builder {
            // Non-positive lengths are ignored; setMaxLength(-5) keeps the default of 50.
            if (len > 0) {
                maxLen = len
            }
            return this
        }

        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        fun setOnConfirmListener(listener: OnSubmitClickListener): Builder {
            confirmListener = listener
            return this
        }

        fun setOnDismissListener(_onDismissListner: OnDismissListener): Builder {
            mOnDismissListener = _onDismissListner
            return this
        }

        fun setConfirmText(text: String): Builder {
            confirmText = text
            return this
        }

        internal var title: String? = null
        internal var content: String? = null
        internal var hint: String? = null
        internal var maxLen = 50
        /**
         * False by default, unlike the simpler input dialog, so the caller must dismiss the dialog
         * itself after handling the submitted text.
         */
        internal var autoDismiss = false
        internal var confirmListener: OnSubmitClickListener? = null
        internal var mOnDismissListener: OnDismissListener? = null
        internal var confirmText: String? = null


        fun create(): InputTextDialog {
            val dialog = InputTextDialog()
            // The builder is shared by reference, so setter calls made after create() still change
            // how submit behaves.
            dialog.b = this
            return dialog
        }
    }

    override fun initDialogViews(view: View?) {
        if (::b.isInitialized) {
            setTitle(b.title)
            setSubmitText(b.confirmText ?: "确定")
            requireView().findViewById<EditText>(R.id.etInput).hint = b.hint
            // Shows the limit half of the counter; with the default this reads "/50".
            requireView().findViewById<TextView>(R.id.tvTextLimit).text = "/${b.maxLen}"
            // The filter cuts any text longer than maxLen, so the counter below can never pass the
            // limit.
            requireView().findViewById<EditText>(R.id.etInput).filters = arrayOf(InputFilter.LengthFilter(b.maxLen))
            // The watcher is added before setText, so setting the prefilled content triggers it
            // and the counter starts at that content's length, for example 12 for a 12-character
            // content.
            requireView().findViewById<EditText>(R.id.etInput).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the length from the field rather than from s, so the count is taken
                    // after the length filter has applied.
                    requireView().findViewById<TextView>(R.id.tvTextNum).text = requireView().findViewById<EditText>(R.id.etInput).length().toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            requireView().findViewById<EditText>(R.id.etInput).setText(b.content)
            if (b.content.notEmpty()) {
                // Places the cursor after the prefilled text, and only does so when content was
                // given.
                requireView().findViewById<EditText>(R.id.etInput).setSelection(requireView().findViewById<EditText>(R.id.etInput).text.toString().length)
            }
        }
    }

    override fun onSubmitClick() {
        if (::b.isInitialized) {
            // The text is sent as it stands, empty or not. With autoDismiss false, the dialog
            // stays open afterwards.
            b.confirmListener?.onSubmit(requireView().findViewById<EditText>(R.id.etInput).text.toString())
            if (b.autoDismiss) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss listener is notified before the base class handles the dismissal.
        if (::b.isInitialized && b.mOnDismissListener != null) {
            b.mOnDismissListener?.onDismiss()
        }
        super.onDismiss(dialog)
    }

}
