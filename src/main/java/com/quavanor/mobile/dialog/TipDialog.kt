/*
 * A message or confirm dialog whose options all live in a Builder. create() hands that builder to
 * a new TipDialog, and every lifecycle callback reads it. onCreateDialog applies the style and
 * outside-touch cancelling, onViewCreated fills the fixed layout or swaps in a custom view, sets
 * button labels and wires clicks, and onDismiss forwards to the builder's dismiss listener. The
 * builder is held only in a field, so on an instance the system recreates it is null. Each
 * builder?. read then yields null, and the code falls back to its defaults.
 */
package com.quavanor.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.VariableTextView

/** 消息提醒Dialog
 * 
 */
class TipDialog : BaseDialogFragment() {

    private var builder: Builder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog so the created dialog picks up this
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no builder this falls back to true, so touching outside cancels the dialog.
        dialog.setCanceledOnTouchOutside(builder?.cancelOutside ?: true)
        return dialog
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tip_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        builder?.let {
            if (it.noMargin) {
                // The cast assumes dialogContent's layout params are LinearLayout.LayoutParams.
                // Only the left and right margins are zeroed, in place.
                val params =
                        requireView().findViewById<LinearLayout>(R.id.dialogContent).layoutParams as LinearLayout.LayoutParams
                params.run {
                    leftMargin = 0
                    rightMargin = 0
                }

            }
        }
        // Default path, used when no custom view is set: title, content text and gravity come from
        // the builder.
        if (builder?.customerView == null) {
            requireView().findViewById<TextView>(R.id.tvTitle).text = builder?.title
            // The title is hidden when it is null or empty.
            requireView().findViewById<TextView>(R.id.tvTitle).isVisible(notEmpty(builder?.title))
            requireView().findViewById<TextView>(R.id.tvContent).text = builder?.content
            requireView().findViewById<TextView>(R.id.tvContent).isVisible(builder?.content?.isNotEmpty() == true)
            requireView().findViewById<TextView>(R.id.tvContent).gravity = builder?.gravity ?: Gravity.LEFT
            // After measurement, single-line content is always centred, overriding the builder
            // gravity. For example, "Saved" on one line draws centred even with Gravity.LEFT,
            // while three lines keep LEFT. The listener stays registered, so it re-checks before
            // every draw, and returning true lets the draw proceed.
            requireView().findViewById<TextView>(R.id.tvContent).viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (requireView().findViewById<TextView>(R.id.tvContent).lineCount == 1) {
                        requireView().findViewById<TextView>(R.id.tvContent).setGravity(Gravity.CENTER)
                    }
                    return true
                }
            })
        } else {
            // The custom view replaces all default children, but only when it has no parent. A
            // view already attached somewhere is not added, since addView would throw, so the
            // default layout stays.
            if (builder?.customerView?.parent == null) {
                requireView().findViewById<LinearLayout>(R.id.dialogContent).removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.dialogContent).addView(builder?.customerView)
            }
        }
        // Labels are overridden only for non-empty text; otherwise the layout's own text stays.
        if (notEmpty(builder?.submitText)) {
            requireView().findViewById<VariableTextView>(R.id.btnSubmit).text = builder?.submitText
        }
        if (notEmpty(builder?.cancelText)) {
            requireView().findViewById<TextView>(R.id.btnCancel).text = builder?.cancelText
        }
        requireView().findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The click listener receives the dialog's root view rather than the clicked
                // button.
                builder?.onSubmitListener?.onClick(view)
                builder?.submitWithDialogListener?.onSubmit(this@TipDialog)
                // Dismisses by default; with setConfirmDismissByParent(false) the dialog stays
                // open, and the caller closes it through the dialog passed to onSubmit.
                if (builder?.confirmDismissByParent ?: true) {
                    dismissAllowingStateLoss()
                }
            }
        })

        // The cancel button and its separator share one visibility flag, which defaults to hidden.
        requireView().findViewById<TextView>(R.id.btnCancel).isVisible(builder?.showCancel)
        requireView().findViewById<View>(R.id.bottomSeparator).isVisible(builder?.showCancel)
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder?.onCancelListener?.onClick(view)
                // Cancel always dismisses, unlike submit.
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Runs on every dismissal, whether from the submit or cancel button or from back and
     * outside-touch cancellation, before the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (builder != null) {
            if (builder!!.mOnDismissListener != null) {
                builder!!.mOnDismissListener?.onDismissListener()
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Each setter stores one option and returns this for chaining. The internal fields are read
     * directly by TipDialog.
     */
    class Builder(internal var context: Context) {

        internal var title: String? = null
        internal var content: CharSequence? = null

        internal var gravity = Gravity.LEFT
        internal var customerView: View? = null
        internal var onSubmitListener: View.OnClickListener? = null
        internal var submitWithDialogListener: onSubmitWithDialogListener? = null
        internal var onCancelListener: View.OnClickListener? = null
        internal var submitText: String? = null
        internal var cancelText: String? = null
        internal var mOnDismissListener: OnDismissListener? = null
        internal var noMargin = false
        internal var showCancel = false
        internal var cancelOutside = true
        internal var confirmDismissByParent = true



        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun setOnDismissListener(_onDismissListner: OnDismissListener): Builder {
            this.mOnDismissListener = _onDismissListner
            return this
        }

        /**
         * 自定义布局，会覆盖其他的View
         * */
        fun setCustomerView(customerView: View?): Builder {
            this.customerView = customerView
            return this
        }

        fun setOnSubmitListener(listener: View.OnClickListener?): Builder {
            this.onSubmitListener = listener
            return this
        }

        fun setSubmitText(text: String): Builder {
            this.submitText = text
            return this
        }
        fun setCancelText(text: String): Builder {
            this.cancelText = text
            return this
        }
        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun noMargin(): Builder {
            this.noMargin = true
            return this
        }

        fun showCancel(show: Boolean): Builder {
            this.showCancel = show
            return this
        }

        fun cancelOutside(cancel: Boolean): Builder {
            this.cancelOutside = cancel
            return this
        }

        fun setOnCancelListener(listener: View.OnClickListener?): Builder {
            this.onCancelListener = listener
            return this
        }

        fun setConfirmDismissByParent(dismiss: Boolean): Builder {
            this.confirmDismissByParent = dismiss
            return this
        }

        fun setOnSubmitWithDialogListener(listener: onSubmitWithDialogListener?): Builder {
            this.submitWithDialogListener = listener
            return this
        }

        /**
         * The dialog keeps a reference to this builder, so changes made before onViewCreated still
         * take effect; showing it is left to the caller.
         */
        fun create(): TipDialog {
            val dialog = TipDialog()
            dialog.builder = this
            return dialog
        }



    }


    /**
     * Gets the dialog itself so the listener can dismiss it, which matters when
     * confirmDismissByParent is false.
     */
    interface onSubmitWithDialogListener {
        fun onSubmit(dialog: BaseDialogFragment)
    }

    interface OnDismissListener {
        fun onDismissListener();
    }


}
