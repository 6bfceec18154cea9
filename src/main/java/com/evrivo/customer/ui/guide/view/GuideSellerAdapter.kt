/*
 * Shows a list of name strings. Each row gets its string as the label, is marked selected when
 * that string equals the stored value, and has a vertical divider after it unless it is the last
 * row.
 */
package com.evrivo.customer.ui.guide.view

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.CombineIconTextLayout

class GuideSellerAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The current choice, compared by string equality in convert. Null matches no row. setValue
     * only replaces it, so callers must refresh the adapter before rows show the new choice.
     */
    private var value: String? = null


    constructor(value: String?, mData: MutableList<String>?) : super(R.layout.item_guide_seller, mData) {
        this.value = value
    }


    override fun convert(helper: BaseViewHolder, item: String) {
        with(helper){
            itemView.findViewById<CombineIconTextLayout>(R.id.layoutName)
                    .setLabel(item)

            itemView.findViewById<CombineIconTextLayout>(R.id.layoutName)
                    .isSelected = (item == value)

            itemView.findViewById<View>(R.id.lineVertical)
                    .isVisible(adapterPosition < itemCount - 1)

            // Clicks on the name layout are delivered as item-child clicks, keyed by
            // R.id.layoutName, not as whole-item clicks.
            addOnClickListener(R.id.layoutName)
        }
    }

    fun setValue(value: String?) {
        this.value = value
    }
}
