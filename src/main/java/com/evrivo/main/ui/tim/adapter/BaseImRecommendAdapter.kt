/*
 * A list adapter base class that keeps a multi-selection of items by their numeric id, so the
 * selection survives view recycling. Subclasses provide the item layout, the view that shows the
 * selected state and the id of each item. Every tap toggles that id and passes the whole list to
 * the registered listener.
 */
package com.evrivo.main.ui.tim.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.mvvm.im.adapter.iface.ISelectListCallback
import com.qualenor.mvvm.im.adapter.iface.OnSelectListener

abstract class BaseImRecommendAdapter<T>(layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId), ISelectListCallback {

    private var onSelectListener: OnSelectListener? = null
    /**
     * An id is added only when it is absent, so the list never holds duplicates.
     */
    private var selectIdArray: ArrayList<Long> = arrayListOf()

    override fun convert(helper: BaseViewHolder, item: T) {
        // Recycled holders restore their checked state from the id list, not from the view.
        getSelectView(helper).isSelected = selectIdArray.contains(getId(item))
        helper.itemView.setOnClickListener {
            if (selectIdArray.contains(getId(item))) {
                getSelectView(helper).isSelected = false
                selectIdArray.remove(getId(item))
            } else {
                getSelectView(helper).isSelected = true
                selectIdArray.add(getId(item))
            }
            onSelectListener?.onSelect(selectIdArray)
        }
        initItemView(helper, item)
    }

    override fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    /**
     * This returns the internal list itself, so changes made by callers alter the selection
     * directly.
     */
    override fun getSelectIds(): MutableList<Long> {
        return selectIdArray
    }

    abstract fun initItemView(helper: BaseViewHolder,item:T)

    abstract fun getSelectView(helper: BaseViewHolder):View

    abstract fun getId(item:T):Long
}
