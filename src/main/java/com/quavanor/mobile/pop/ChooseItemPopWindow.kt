/*
 * Shows a popup list of KeyValue choices whose setup comes from the nested Builder, which hands
 * itself to the window on build(). The constructor runs initViews at once: it binds the builder's
 * data to the list and stores the adapter back into the builder. A row tap then updates the
 * builder's selection, tells the listener and closes the popup. show() and dismiss() restyle the
 * children of anchorView: the labels and the filter icon are highlighted while the popup is open.
 * On close, plain labels stay selected only when the chosen value differs from the default.
 */
package com.quavanor.mobile.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qualenor.project.ui.adapter.ChooseItemPopAdapter
import com.quavanor.mobile.R
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.utils.dip2px
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.widget.MaxHeightRecyclerView
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.widget.FontIconView

open class ChooseItemPopWindow(context: Context?, builder: Builder) : BasePopupBuyWindow(context){
    /**
     * Row whose children are restyled on show and dismiss; while it is null the child count is 0
     * and both loops are skipped.
     */
    var anchorView : ViewGroup? =null
    var b: Builder? = builder

    init {
        initViews()
    }

    override fun getLayoutId() = R.layout.pop_choose_item



    override fun show(v: View?, x: Int, y: Int) {
        // Copied from the builder before super.show, so the flag is already set when the base show
        // runs.
        isFull = b!!.isFull
        super.show(v, x, y)
        val strInUp = context.resources.getString(R.string.icon_filter)
        val childCount = anchorView?.childCount ?: 0
        for (i in 0 until childCount) {
            val child = anchorView!!.getChildAt(i)
            if (child is TextView) {
                child.isSelected = true
                child.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor())
            }
            Log.e("pop","----"+b!!.mSelectValue+"--"+b!!.defaultValue)
            if (child is FontIconView) {
                // Only icons currently showing the filter glyph are switched to the up glyph, so
                // any other icon text is left as it is.
                if (strInUp ==  child.text.toString()) {
                    child.text = context.resources.getString(R.string.icon_filter_up)
                } }
       }


    }

    // 关闭
    override fun dismiss() {
        val descendingUp = context.resources.getString(R.string.icon_filter_up)
        val childCount = anchorView?.childCount ?: 0
        for (i in 0 until childCount) {
            val child = anchorView!!.getChildAt(i)
            if (child is TextView) {
                child.isSelected = false
                child.setTextColor(getResColor(context, R.color.cm_text_01))
            }

            if (child is FontIconView) {
                if (descendingUp == child.text.toString()) {
                    child.text = context.resources.getString(R.string.icon_filter)
                } }

            Log.e("pop1","----"+b!!.mSelectValue+"--"+b!!.defaultValue)
            // All TextViews were just unselected above; plain labels, not icons, are selected
            // again when a non-default value is chosen. With default -1, choosing 2 keeps the
            // label selected, and choosing -1 leaves it unselected.
            if(child is TextView && child !is FontIconView){
                child.isSelected=b!!.mSelectValue != b!!.defaultValue
            }

        }
        super.dismiss()
    }

    private fun initViews() {

        val cm_pop_bg = context.resources.getColor(R.color.cm_pop_bg)
        // 页面背景颜色
        val colorDrawable = ColorDrawable(cm_pop_bg)
        setBackgroundDrawable(colorDrawable)


        contentView.findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).layoutManager = LinearLayoutManager(context)
        // The adapter is built on the same mData list that the click handler later reads by row
        // position.
        b!!.mChooseItemAdapter = ChooseItemPopAdapter(b!!.mData)
        contentView.findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).adapter = b!!.mChooseItemAdapter
        contentView.setPadding(0, 0, 0, dip2px(context, 100f))
        // Marks the row whose value equals mSelectValue as chosen when the list first appears.
        b!!.mChooseItemAdapter.setSelectValue(b!!.mSelectValue)
        contentView.findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).addItemDecoration(LineItemDecoration(context, 15f))
        contentView.findViewById<MaxHeightRecyclerView>(R.id.rvChooseItems).addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                //选择item 点击取消
                b!!.mSelectValue = b!!.mData[position].value
                b!!.mChooseItemAdapter.setSelectValue(b!!.mSelectValue)
                b!!.mChooseItemAdapter.notifyDataSetChanged()
                b!!.listener?.onItemSelect(b!!.mData[position])
                dismiss()

            }
        })

        // A tap on the content area outside a list row closes the popup without changing the
        // selection.
        contentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                dismiss()
            }
        })

    }


    open class Builder(private val context: Context) {
        var title: String? =null
        var mData: MutableList<KeyValue> = ArrayList()
        /**
         * Both this and defaultValue start at -1, so if neither is set the labels end up
         * unselected after dismiss.
         */
        var mSelectValue = -1
        /**
         * Assigned only by the window's initViews; reading it before build() throws
         * UninitializedPropertyAccessException.
         */
        lateinit  var mChooseItemAdapter: ChooseItemPopAdapter
        /**
         * item 点击事件
         */
        var listener: ChooseItemDialog.OnDialogItemClickListener? = null

        var defaultValue=-1

        var isFull=false

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }


        /**
         * Replaces the whole list rather than appending to it.
         */
        fun setKeyValues(datas: List<KeyValue>): Builder {
            mData.clear()
            mData.addAll(datas)
            return this
        }

        //使用KeyValue接口 key固定id
        fun setKeys(keys: List<String>): Builder {
            mData.clear()
            // Each key gets its list index as its value, e.g. ["A","B"] gives KeyValue("A",0) and
            // KeyValue("B",1), so setSelectValue(1) selects "B".
            mData.addAll(keys.mapIndexed { index, s -> return@mapIndexed KeyValue(s, index) })
            return this
        }

        fun setSelectValue(select:Int):Builder{
            mSelectValue=select
            return this
        }

        fun setOnItemClickListener(l: ChooseItemDialog.OnDialogItemClickListener): Builder {
            this.listener = l
            return this
        }

        fun setDefaultValue(value:Int):Builder{
            this.defaultValue=value
            return this
        }

        fun  isFull(isFull:Boolean):Builder{
            this.isFull=isFull
            return this
        }



        /**
         * The window's constructor runs initViews right away, reading the data and selection as
         * they stand, so the setters belong before build().
         */
        fun build():ChooseItemPopWindow{
            return ChooseItemPopWindow(context, this)
        }
    }



}
