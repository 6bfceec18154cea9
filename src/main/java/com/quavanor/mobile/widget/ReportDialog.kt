/*
 * A confirmation dialog that asks for a code prefix and a number suffix and hands both to a
 * listener. A Builder collects the texts, an optional custom view, the listener and the
 * auto-dismiss flag; create() passes that Builder to a new ReportDialog. onViewCreated applies the
 * Builder to the inflated layout and wires the submit and cancel buttons. show adds the fragment
 * through a transaction committed with state loss allowed.
 */
package com.quavanor.mobile.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.quavanor.mobile.R
import com.quavanor.mobile.dialog.BaseDialogFragment
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import java.lang.reflect.Field

class ReportDialog : BaseDialogFragment() {

    /**
     * Set only by Builder.create. When it is null, the layout's own texts stay and every valid
     * submit dismisses the dialog.
     */
    private var builder: Builder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog is built with this
        // theme.
        super.setStyle(STYLE_NO_TITLE, com.quavanor.mobile.R.style.MaterialConfirmDialog)
        return super.onCreateDialog(savedInstanceState).apply {
            // Touches outside the window do not close the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_report_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        builder?.let {
            // A custom view replaces everything inside dialogContent, so the title, content and
            // button labels are applied only when there is no custom view.
            if (it.customerView == null) {
                requireView().findViewById<TextView>(R.id.tvTitle).text = it.title
                // The title and content views are shown only when notEmpty holds for their text.
                requireView().findViewById<TextView>(R.id.tvTitle).isVisible(it.title.notEmpty())
                requireView().findViewById<TextView>(R.id.tvContent).text = it.content
                requireView().findViewById<TextView>(R.id.tvContent).isVisible(it.content.notEmpty())

                // Null labels fall back to the fixed default texts.
                requireView().findViewById<TextView>(R.id.btnCancel).text = it.cancelText ?: "取消"
                requireView().findViewById<VariableTextView>(R.id.btnSubmit).text = it.submitText ?: "预览"
            } else {
                requireView().findViewById<LinearLayout>(R.id.dialogContent).removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.dialogContent).addView(it.customerView)
            }
        }

        // The prefix is checked first, then the suffix, and only the first empty field gets a
        // toast. The listener runs only if both fields pass.
        requireView().findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener {
            if (StringUtils.isNull(requireView().findViewById<EditText>(R.id.editNumber).text.toString())) {
                Toast.makeText(context, "请输入编码前缀", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (StringUtils.isNull(requireView().findViewById<EditText>(R.id.editNumberSuffix).text.toString())) {
                Toast.makeText(context, "请输入编号后缀", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (StringUtils.isNull(requireView().findViewById<EditText>(R.id.editNumber).text.toString()) || StringUtils.isNull(requireView().findViewById<EditText>(R.id.editNumberSuffix).text.toString())) {
                return@setOnClickListener
            }

            builder?.apply {
                if (confirmListener != null) {
                    val number = requireView().findViewById<EditText>(R.id.editNumber).text.toString()
                    val suffix = requireView().findViewById<EditText>(R.id.editNumberSuffix).text.toString()
                    // Both values are passed as the raw EditText text, without trimming.
                    confirmListener?.onConfirmClick(number, suffix)
                }
            }
            // With autoDismiss set to false the dialog stays open after the listener runs, and the
            // caller must dismiss it.
            if (builder == null || builder!!.autoDismiss) {
                dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Receives the entered prefix and suffix when submit passes validation.
     */
    interface DialogListener {
        fun onConfirmClick(reportNumber: String, reportNumberSuffix: String)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Reflection sets two DialogFragment fields on a newly constructed DialogFragment
        // instance. After that, this fragment is added and committed with commitAllowingStateLoss.
        try {
            //先把mDismissed赋值为false
            val cls = Class.forName("androidx.fragment.app.DialogFragment")
            val newInstance = cls.getConstructor().newInstance()
            val mDismissed: Field = cls.getDeclaredField("mDismissed")
            mDismissed.setAccessible(true)
            mDismissed.set(newInstance, false)
            val mShownByMe: Field = cls.getDeclaredField("mShownByMe")
            mShownByMe.setAccessible(true)
            mShownByMe.set(newInstance, false)
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the reflection or the transaction falls back to the standard
            // DialogFragment.show.
            super.show(manager, tag)
        }
    }

    /**
     * Every setter returns the same Builder so calls can be chained. The dialog keeps a reference
     * to this object rather than a copy, so changes made before the view is created still take
     * effect.
     */
    class Builder(internal var context: Context) {
        internal var title: String? = null
        internal var content: String? = null
        internal var hint: String? = null
        internal var gravity: Int = Gravity.CENTER

        internal var cancelText: String? = null
        internal var submitText: String? = null

        internal var customerView: View? = null

        internal var confirmListener: DialogListener? = null

        /**
         * When true, which is the default, a valid submit closes the dialog.
         */
        internal var autoDismiss = true

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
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

        /**
         * A non-null view replaces the default content area and switches off the title, content
         * and label setup.
         */
        fun setCustomerView(customerView: View?): Builder {
            this.customerView = customerView
            return this
        }

        /**
         * Without a listener, a valid submit only dismisses the dialog, subject to autoDismiss.
         */
        fun setOnConfirmListener(listener: DialogListener): Builder {
            this.confirmListener = listener
            return this
        }

        /**
         * 设置是否自动关闭窗口
         *
         * @param autoDismiss 默认自动关闭
         */
        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        /**
         * 取消按钮文字
         */
        fun setCancelText(cancelText: String): Builder {
            // When this is never called, the cancel button uses the default label.
            this.cancelText = cancelText
            return this
        }

        /**
         * 确认按钮文字
         */
        fun setSubmitText(submitText: String): Builder {
            // When this is never called, the submit button uses the default label.
            this.submitText = submitText
            return this
        }

        fun create(): ReportDialog {
            val dialog = ReportDialog()
            // The dialog reads the Builder only in onViewCreated and in the submit handler.
            dialog.builder = this
            return dialog
        }

    }
}
