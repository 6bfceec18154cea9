/*
 * Hosts a bottom-anchored dialog whose shell layout carries a title bar, a cancel button, a submit
 * button and a content slot filled by each subclass. onCreateDialog applies the bottom style,
 * onCreateView inflates the shell and stretches the window full width at the bottom, and
 * onViewCreated inflates the layout from getLayoutId into the slot, then hands it to
 * initDialogViews. The title stored in mDialogTitle is read only in onViewCreated. The setters all
 * go through requireView, so they work only while the view exists.
 */
package com.quavanor.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.displayText
import com.quavanor.mobile.utils.isVisible
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils

abstract class BaseBottomDialogFragment : DialogFragment() {
    var mDialogTitle: String? = null
    var inflater: LayoutInflater? = null
    var imm: InputMethodManager? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, because the theme is read
        // during that call.
        super.setStyle(STYLE_NO_TITLE, R.style.dialog_bottom)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogRootView = inflater.inflate(R.layout.dialog_base_bottom, container, false)
        // Kept so that onViewCreated can inflate the subclass content with the same inflater.
        this.inflater = inflater
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // copyFrom keeps the current window attributes and changes only the size and gravity;
        // assigning attributes back is what applies them. The double-bang throws if the fragment
        // has no dialog or window.
        dialog!!.window!!.let {
            layoutParams.copyFrom(it.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
        }
        // Resize mode shrinks the window when the keyboard opens, so the bottom sheet stays above
        // it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Set up here for subclasses to use; the double-bang throws if the fragment is not
        // attached to an activity.
        imm = (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        return dialogRootView
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content slot is passed as parent so the LinearLayout params from the XML apply, with
        // attachToRoot false; the next line adds the view itself.
        val dialogContentView = inflater!!.inflate(getLayoutId(), requireView().findViewById(R.id.dialogContent), false)
        requireView().findViewById<LinearLayout>(R.id.dialogContent)
                .addView(dialogContentView)
        // Runs after the content is in the hierarchy and before the buttons and title are wired.
        initDialogViews(dialogContentView)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancelClick() }
        requireView().findViewById<TextView>(R.id.tvSubmit).setOnClickListener { onSubmitClick() }
        val tv_title = requireView().findViewById<TextView>(R.id.tvTitle)
        // A null title shows as empty text.
        tv_title.text = mDialogTitle ?: ""
        CustomizeStyleUtils.settingStyleTextColor(requireView().findViewById<TextView>(R.id.tvSubmit))
    }

    fun setTitleVisible( visible: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.flTitle).isVisible( visible)
    }

    /**
     * mDialogTitle is assigned before requireView, which throws when there is no view yet, so a
     * title meant for before showing must go through mDialogTitle instead.
     */
    open fun setTitle(title: String?) {
        mDialogTitle = title
        requireView().findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    fun setSubmitText( text: String?) {
        requireView().findViewById<TextView>(R.id.tvSubmit)?.displayText(text)
    }

    /**
     * b takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setSubmitTextShow( b: Int) {
        requireView().findViewById<TextView>(R.id.tvSubmit)?.visibility = b
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initDialogViews( view: View?)
    /**
     * The default does nothing and does not dismiss, so a subclass that wants to close on submit
     * must dismiss itself.
     */
    open  fun onSubmitClick() {

    }

    open fun onCancelClick() {
        dismissAllowingStateLoss()
    }

    // Commits the fragment allowing state loss; falls back to the default show on failure.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = Class.forName("androidx.fragment.app.DialogFragment")
                    .getConstructor().newInstance()
            val mDismissed = dismissed.javaClass.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[dismissed] = false
            val mShownByMe = dismissed.javaClass.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[dismissed] = false
            // A plain transaction committed with commitAllowingStateLoss does not throw an
            // IllegalStateException when the host has already saved its state. A missing field
            // throws earlier and falls through to the default show.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            super.show(manager, tag)
        }
    }
}
