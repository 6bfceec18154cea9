/*
 * Base for centred confirm-style dialogs: it applies the MaterialConfirmDialog theme and makes a
 * touch outside the dialog cancel it. It forwards the dismiss event to one stored listener and
 * gives subclasses access to UserSpManager. Its show adds the fragment through a transaction that
 * tolerates state loss.
 */
package com.quavanor.mobile.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quavanor.mobile.R
import com.prinonia.mobile.epc.manager.UserSpManager

open class BaseDialogFragment : DialogFragment() {
    /**
     * Takes the simple name of the runtime subclass, so log lines name the concrete dialog.
     */
    var TAG: String = javaClass.simpleName
    /**
     * Only one listener is held; a later setOnDismissListener call replaces the earlier one.
     */
    private var mOnClickListener: DialogInterface.OnDismissListener?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged at error level on every creation, including re-creation after a configuration
        // change.
        Log.e(TAG,"onCreate")
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.setStyle(STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
    //定义回调接口并在DialogFragment消失的时候调用该接口
   override fun onDismiss(dialog: DialogInterface) {
       super.onDismiss(dialog)
       // Called after the superclass has finished its dismiss handling; with no listener set,
       // nothing else happens.
       mOnClickListener?.onDismiss(dialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         // A fragment without a layout gets a null view here, so subclasses that need content
         // override this method, as CallAgentDialog does.
         return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun getSpManager(): UserSpManager {
        // Built from the application context; the double-bang throws if the fragment is not
        // attached.
        return UserSpManager.getInstance(activity!!.applicationContext)
    }

    // No-op: this dialog shows no progress indicator.
    protected fun toShowSimpleProgressMsg() {
    }

    // No-op: this dialog shows no progress indicator.
    protected fun toCloseSimpleProgressMsg() {
    }
    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener){
        mOnClickListener=listener
    }

    // Commits the fragment allowing state loss; falls back to the default show on failure.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = Class.forName("androidx.fragment.app.DialogFragment").getConstructor().newInstance()
            val mDismissed = dismissed.javaClass.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[dismissed] = false
            val mShownByMe = dismissed.javaClass.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[dismissed] = false
            // Committing with commitAllowingStateLoss avoids the exception a normal commit throws
            // after the host has saved its state. Any reflection failure falls back to super.show.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            super.show(manager, tag)
        }
    }
}
