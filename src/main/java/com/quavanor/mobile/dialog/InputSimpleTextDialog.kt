/*
 * Shows a bottom dialog with a text field, set up through the nested Builder, whose create() hands
 * itself to the new dialog as b. When initDialogViews runs, the field gets its hint, length limit
 * and prefilled content, then takes focus and the keyboard opens. A submit click passes the
 * current text to the confirm listener and, by default, closes the dialog. onDismiss notifies the
 * optional dismiss listener before the base class handles the dismissal. Each step first checks
 * that b is set, so an instance built without create() shows an unconfigured dialog and reports
 * nothing.
 */
package com.quavanor.mobile.dialog

import android.content.DialogInterface
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.InputTools
import com.quavanor.mobile.utils.notEmpty

class InputSimpleTextDialog : BaseBottomDialogFragment() {

    interface OnSubmitClickListener {
        fun onSubmit(reason: String)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private lateinit var b: Builder

    override fun getLayoutId(): Int = R.layout.dialog_input_simple_text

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
            // Non-positive lengths are ignored, so the earlier value stays; for example
            // setMaxLength(0) keeps the default of 10.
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
        internal var maxLen = 10
        /**
         * True by default, so a submit closes the dialog unless setAutoDismiss(false) is called.
         */
        internal var autoDismiss = true
        internal var confirmListener: OnSubmitClickListener? = null
        internal var mOnDismissListener: OnDismissListener? = null
        internal var confirmText: String? = null


        fun create(): InputSimpleTextDialog {
            val dialog = InputSimpleTextDialog()
            // The dialog keeps a reference to this builder rather than a copy, so setter calls
            // made later are still seen by onSubmitClick, which reads autoDismiss at click time.
            dialog.b = this
            return dialog
        }
    }

    override fun initDialogViews(view: View?) {
        if (::b.isInitialized) {
            setTitle(b.title)
            // Uses a fixed label when no confirm text was given.
            setSubmitText(b.confirmText ?: "确定")
            requireView().findViewById<EditText>(R.id.etInput).hint = b.hint
            // The filter also applies to the setText below, so longer prefilled content is cut;
            // with the default limit of 10, a 15-character content shows only its first 10
            // characters.
            requireView().findViewById<EditText>(R.id.etInput).filters = arrayOf(InputFilter.LengthFilter(b.maxLen))
            requireView().findViewById<EditText>(R.id.etInput).setText(b.content)
            // Moves the cursor to the end of the prefilled text, and only does so when content was
            // given.
            if (b.content.notEmpty()) {
                requireView().findViewById<EditText>(R.id.etInput).setSelection(requireView().findViewById<EditText>(R.id.etInput).text.toString().length)
            }
            requireView().findViewById<EditText>(R.id.etInput).requestFocus()
            // Focus is requested first so that the keyboard opens for this field.
            InputTools.ShowKeyboard(requireView().findViewById<EditText>(R.id.etInput))
        }
    }

    override fun onSubmitClick() {
        if (::b.isInitialized) {
            // The text is read when the click happens and is passed on unchecked, so an empty
            // field yields an empty string.
            b.confirmListener?.onSubmit(requireView().findViewById<EditText>(R.id.etInput).text.toString())
            if (b.autoDismiss) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, so it sees the dialog just before the base
        // class finishes dismissing it.
        if (::b.isInitialized && b.mOnDismissListener != null) {
            b.mOnDismissListener?.onDismiss()
        }
        super.onDismiss(dialog)
    }

}
