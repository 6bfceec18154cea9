/*
 * Shows a bottom-anchored list of KeyValue choices and hands the tapped entry to a listener.
 * Callers set the title, the entries (setKeyValues or setKeys) and the current selection before
 * showing. onViewCreated reads that state once to build the list, so setter calls made later do
 * not reach a list that is already built. A tap stores the entry's value, calls the listener and
 * closes the dialog when autoDismiss is true, while Cancel closes it with no callback. show adds
 * the fragment with a commit that tolerates saved state and falls back to the standard show on any
 * exception.
 */
package com.quavanor.mobile.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.qualenor.project.ui.adapter.ChooseItemAdapter
import com.quavanor.mobile.R
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.widget.MaxHeightRecyclerView

class ChooseItemDialog : DialogFragment() {
    private var title: String? = null
    /**
     * Setters clear and refill this one list object instead of replacing it, and the tap handler
     * indexes into it by adapter position.
     */
    private var mData: MutableList<KeyValue> = mutableListOf()
    /**
     * -1 is the starting value; it is passed to the adapter when the list is built and is
     * overwritten on each tap.
     */
    private var selectValue: Int = -1
    private var listener: OnDialogItemClickListener? = null
    private lateinit var mChooseItemAdapter: ChooseItemAdapter

    var autoDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL,R.style.dialog_bottom)
    }


    fun setOnItemClickListener(l: OnDialogItemClickListener) {
        this.listener = l
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_choose_item, container, false)
        val params = WindowManager.LayoutParams()
        // This depends on the dialog already existing, which holds when the fragment is shown as a
        // dialog; otherwise the !! throws.
        dialog!!.window!!.let {
            // Copying the current attributes keeps the theme's other window settings, so only the
            // width, height and gravity change, giving a full-width sheet at the bottom edge.
            params.copyFrom(it.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle).let {
            // A title that was never set falls back to the built-in default.
            it.text = title ?: "选择"
        }

        requireView().findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems)
            .layoutManager = LinearLayoutManager(context)
        mChooseItemAdapter = ChooseItemAdapter(mData)
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).adapter = mChooseItemAdapter

        // This has to come after the adapter assignment because mChooseItemAdapter is lateinit.
        mChooseItemAdapter.setSelectValue(selectValue)

        requireView().findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).addItemDecoration(LineItemDecoration(context, 0f))
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).addOnItemTouchListener(object :
            OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                selectValue = mData[position].value

                listener?.onItemSelect(mData[position])

                if (autoDismiss)
                    // The state-loss variant avoids an IllegalStateException if the host has
                    // already saved its state.
                    dismissAllowingStateLoss()
            }
        })
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

    }


    interface OnDialogItemClickListener {
        fun onItemSelect(keyValue: KeyValue)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setKeyValues(datas: List<KeyValue>) {
        this.mData.clear()
        this.mData.addAll(datas)
    }

    fun setKeys(keys: List<String>) {
        this.mData.clear()
        // Each key's value is its index, so ["A","B"] becomes KeyValue("A",0) and KeyValue("B",1),
        // and a tap on "B" stores and reports value 1.
        this.mData.addAll(keys.mapIndexed { index, s -> KeyValue(s,index) })
    }

    fun setSelectValue(select: Int) {
        this.selectValue = select
    }


    /**
     * 通过 commitAllowingStateLoss() 添加对话框，失败时退回到默认的 show()
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception in the reflective field lookup or access, or in the commit, goes to the
        // catch.
        try{
            val c = Class.forName("androidx.fragment.app.DialogFragment")
            val o = c.getConstructor().newInstance()

            // mDismissed
            val mDismissed = c.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(o, false)

            //mShownByMe
            val mShownByMe = c.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(o, false)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Unlike commit(), this does not throw when the FragmentManager has already saved its
            // state.
            ft.commitAllowingStateLoss()
        }catch (e:Exception){
            e.printStackTrace()
            // Fallback path: the standard DialogFragment.show, whose own exceptions propagate to
            // the caller.
            super.show(manager, tag)
        }
    }


}
