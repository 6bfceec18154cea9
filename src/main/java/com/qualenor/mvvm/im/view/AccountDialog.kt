/*
 * Shows a list of accounts in a dialog, one row per account with its role, its name and phone
 * number, and a button that closes the dialog and places a call. Callers fill a Builder and call
 * create(). create() puts the builder into the new fragment's field, and onViewCreated reads it
 * once to build the rows.
 */
package com.qualenor.mvvm.im.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.qualenor.main.R
import com.qualenor.main.entity.TimAccountInfo
import com.quavanor.mobile.dialog.BaseDialogFragment
import com.quavanor.mobile.utils.AndroidUtils
import com.prinonia.mobile.epc.widget.FontIconView

class AccountDialog : BaseDialogFragment() {

    /**
     * The builder lives in a plain field, not in fragment arguments. If the system recreates the
     * dialog, the field is null and the dialog closes itself.
     */
    private var builder: Builder? = null

    class Builder(internal var context: Context) {

        internal var list: List<TimAccountInfo>? = null

        internal var groupId: String? = ""

        fun setTimAccountInfo(list: List<TimAccountInfo>): Builder {
            this.list = list
            return this
        }

        fun setGroupId(groupId: String?): Builder {
            this.groupId = groupId
            return this
        }

        fun create(): AccountDialog {
            val dialog = AccountDialog()
            dialog.builder = this
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the base DialogFragment builds
        // the dialog with the style that is set at that moment.
        setStyle(STYLE_NO_TITLE, R.style.MaterialConfirmDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (builder == null) {
            dismissAllowingStateLoss()
            return
        }
        val list = builder?.list
        // If the list is null, no rows are added. The container is emptied first, so creating the
        // view again does not duplicate the rows.
        list?.let {
            requireView().findViewById<LinearLayout>(R.id.callView).removeAllViews()
            for (account in list) {
                // Each row is inflated with no parent, using the host Activity's inflater. Because
                // of the !!, this throws if the fragment's context is not an Activity.
                val inflate =
                    (context as? Activity)?.layoutInflater?.inflate(
                        R.layout.item_account_dialog,
                        null,
                        false
                    )!!
                val agentTitle = inflate.findViewById<TextView>(R.id.agentTitle)
                agentTitle.text = account.fddRole
                val tellPhone = inflate.findViewById<TextView>(R.id.agentName)
                // A name A and a phone B give the text "A： B", with a full-width colon. A null
                // name or phone shows up as the text "null".
                tellPhone.text = "" + account.name + "： " + account.phoneNumber
                inflate.findViewById<FontIconView>(R.id.agentMobile).setOnClickListener {
                    // The click handler keeps a reference to this row's account. The dialog is
                    // closed before the call starts, using the Activity the fragment is attached
                    // to.
                    dismissAllowingStateLoss()
                    AndroidUtils.call(activity as Activity, account.phoneNumber)
                }
                requireView().findViewById<LinearLayout>(R.id.callView).addView(inflate)
            }
        }
    }

}
