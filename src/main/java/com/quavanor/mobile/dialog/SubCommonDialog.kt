/*
 * A DialogFragment that inflates a data-binding layout chosen by resource id and passes the
 * resulting binding to a caller-supplied lambda for setup. Callers build it with newInstance and
 * show it themselves, or call show, which also replaces any fragment already registered under the
 * same tag. onCreate restores the layout id and applies the dialog theme before any view exists.
 * onCreateView then inflates, stores the binding and runs initView before returning the root.
 */
package com.quavanor.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quavanor.mobile.R

/** 通用Dialog
 * 
 */
class SubCommonDialog<T : ViewDataBinding> : DialogFragment() {

    /**
     * Saved in the instance state, so an instance recreated by the FragmentManager inflates the same
     * layout; initView is kept only in a field, so the recreated instance has the no-op initView.
     */
    var resLayoutId = 0

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: T

    /**
     * Receives both this dialog and its binding, so the callback can bind data and also dismiss
     * the dialog.
     */
    var initView: (SubCommonDialog<T>, T) -> Unit = { _, _ -> }

    companion object {
        private const val KEY_RES_LAYOUT_ID = "resLayoutId"

        /**
         * Only configures the instance, so the caller still has to show it.
         */
        fun <T : ViewDataBinding> newInstance(
                resLayoutId: Int,
                function: (SubCommonDialog<T>, T) -> Unit
        ): SubCommonDialog<T> {
            val dialog = SubCommonDialog<T>()
            dialog.initView = function
            dialog.resLayoutId = resLayoutId
            return dialog
        }

        fun <T : ViewDataBinding> show(
                fragmentManager: FragmentManager,
                tag: String,
                resLayoutId: Int,
                function: (SubCommonDialog<T>, T) -> Unit
        ): SubCommonDialog<T> {
            // The old fragment's removal and the new dialog's add share this one transaction,
            // which show(ft, tag) commits, so two dialogs never sit under the same tag.
            val ft = fragmentManager.beginTransaction()
            val prev = fragmentManager.findFragmentByTag(tag)
            if (prev != null) {
                ft.remove(prev)
            }
            val dialog = SubCommonDialog<T>()
            dialog.resLayoutId = resLayoutId
            dialog.initView = function
            dialog.show(ft, tag)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            resLayoutId = savedInstanceState.getInt(KEY_RES_LAYOUT_ID, resLayoutId)
        }
        // Runs in onCreate because the style has to be set before onCreateDialog builds the
        // window.
        setStyle(STYLE_NORMAL, R.style.CommonDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_RES_LAYOUT_ID, resLayoutId)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // resLayoutId must name a real layout; the default 0 is not a valid resource, so inflation
        // fails if the id was never set.
        mBinding = DataBindingUtil.inflate<T>(inflater, this.resLayoutId, container, false)
        val view = mBinding.root
        initView(this, mBinding)
        return view
    }

}
