/*
 * Shows a confirm dialog whose text, buttons, listeners and dismiss rules all come from a Builder
 * that create() attaches to a new instance. onCreateDialog applies the theme and outside-touch
 * rule, onCreateView inflates the layout, and onViewCreated fills the views and wires the two
 * buttons and the back key. The dialog keeps a reference to the builder rather than copying its
 * values, so builder changes made before the view is built still show up. With no builder, the
 * layout's own texts stay and both buttons simply dismiss.
 */
package com.quavanor.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.MyLinkMovementBg
import com.quavanor.mobile.widget.VariableTextView

class ConfirmDialog : BaseDialogFragment() {
    private var builder: Builder? = null

    interface DialogListener {
        fun onCancelClick()
        fun onConfirmClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before the base dialog is built so the new Dialog uses this theme.
        super.setStyle(STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no builder, tapping outside cancels, matching the builder's default of true.
        dialog.setCanceledOnTouchOutside(builder?.touchOutside?:true)
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything in this block is skipped when builder is null, leaving the inflated layout's
        // defaults.
        builder?.let { builder ->
            if (builder.customerView == null) {
                requireView().findViewById<TextView>(R.id.tvTitle).text = builder.title
                requireView().findViewById<TextView>(R.id.tvTitle).isVisible(builder.title.notEmpty())
                //如果有富文本
                if (!StringUtils.isNull("${builder.contentSpanneble}")) {
                    requireView().findViewById<TextView>(R.id.tvContent).text = builder.contentSpanneble
                    // In this branch tvContent's visibility is left as the layout has it.
                    requireView().findViewById<TextView>(R.id.tvContent).movementMethod = MyLinkMovementBg()
                } else {
                    requireView().findViewById<TextView>(R.id.tvContent).text = builder.content
                    // For content "" or null the view is hidden; for "OK" it is shown.
                    requireView().findViewById<TextView>(R.id.tvContent).isVisible(builder.content?.isNotEmpty() ?: false)
                }
                // Gravity applies in both content branches and defaults to Gravity.CENTER.
                requireView().findViewById<TextView>(R.id.tvContent).gravity = builder.gravity
                requireView().findViewById<TextView>(R.id.tvHint).text = builder.hint
                requireView().findViewById<TextView>(R.id.tvHint).isVisible(builder.hint.notEmpty())
            } else {
                // A custom view replaces every child of dialogContent, so title, content and hint
                // are never filled here.
                requireView().findViewById<LinearLayout>(R.id.dialogContent).removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.dialogContent).addView(builder.customerView)
            }
            // These fallback labels are used only when a builder exists but has no button text.
            requireView().findViewById<TextView>(R.id.btnCancel).text = builder.cancelText ?: "取消"
            requireView().findViewById<VariableTextView>(R.id.btnSubmit).text = builder.submitText ?: "确定"

        }


        requireView().findViewById<VariableTextView>(R.id.btnSubmit)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    builder?.let {
                        // The listener runs before any dismiss, so it still sees the dialog's
                        // views.
                        it.confirmListener?.onClick(requireView().findViewById<VariableTextView>(R.id.btnSubmit))
                    }
                    // Unlike cancel, confirm ignores whether a listener is set: it closes unless
                    // autoDismiss is false, and always closes when builder is null.
                    if (builder?.autoDismiss != false) {
                        // Dismissing with state loss avoids an exception if the host has already
                        // saved its state.
                        dismissAllowingStateLoss()
                    }
                }

            })

        requireView().findViewById<TextView>(R.id.btnCancel)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    builder?.let {
                        it.cancelListener?.onClick(requireView().findViewById<TextView>(R.id.btnCancel))
                    }
                    // stays open only when auto-dismiss is off and a cancel listener is set
                    if (builder?.autoDismiss != false||(builder?.cancelListener == null)) {
                        dismissAllowingStateLoss()
                    }
                }

            })

        // The dialog already exists here because onCreateDialog runs before the view callbacks.
        dialog?.setOnKeyListener(object :DialogInterface.OnKeyListener{
            override fun onKey(p0: DialogInterface?, keyCode: Int, p2: KeyEvent?): Boolean {
                // Returning true consumes the key; any other key returns false so normal handling
                // goes on.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                     // Consuming the back key keeps the dialog open whenever touchOutside is
                     // false. With no builder, touchOutside counts as true.
                     !(builder?.touchOutside ?: true)
                }else false
            }

        })

    }

    /**
     * Each setter returns the same builder for chaining, and create() gives the dialog this very
     * object.
     */
    class Builder(internal var context: Context) {
        internal var title: String? = null
        /**
         * When set and non-empty, this replaces content and enables link handling on the content
         * view.
         */
        internal var contentSpanneble: SpannableStringBuilder? = null
        internal var content: CharSequence? = null
        internal var gravity: Int = Gravity.CENTER
        internal var hint: String? = null
        internal var cancelText: String? = null
        internal var submitText: String? = null
        internal var cancelListener: View.OnClickListener? = null
        internal var confirmListener: View.OnClickListener? = null
        /**
         * Setting this to false keeps confirm open after its listener, and keeps cancel open only
         * if a cancel listener is set.
         */
        internal var autoDismiss = true
        /**
         * A non-null view replaces the title, content and hint area entirely.
         */
        internal var customerView: View? = null
        internal var touchOutside = true


        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContentSpanneble(contentSpanneble: SpannableStringBuilder?): Builder {
            this.contentSpanneble = contentSpanneble
            return this
        }


        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }


        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setHint(hint: String?): Builder {
            this.hint = hint
            return this
        }

        fun setCustomerView(customerView: View?): Builder {
            this.customerView = customerView
            return this
        }

        fun setOnConfirmListener(listener: View.OnClickListener): Builder {
            this.confirmListener = listener
            return this
        }

        fun setOnCancelListener(listener: View.OnClickListener): Builder {
            this.cancelListener = listener
            return this
        }

        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setSubmitText(submitText: String): Builder {
            this.submitText = submitText
            return this
        }

        /**
         * Each call makes a new dialog, but all of them share this builder.
         */
        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.builder = this
            return dialog
        }

        /**
         * Controls both outside-tap cancel and whether the back key closes the dialog.
         */
        fun settouchOutside(touchOutside: Boolean): Builder {
            this.touchOutside = touchOutside
            return this
        }
    }


}
