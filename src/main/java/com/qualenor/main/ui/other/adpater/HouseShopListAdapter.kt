/*
 * Lists organisations by name and tints the first match of a search key in each name orange.
 * setSearchKey and setSelectShopId store their value and call notifyDataSetChanged, so every
 * visible row is bound again; convert then reads the current searchKey through parseWithKey.
 */
package com.qualenor.main.ui.other.adpater

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.qualenor.main.notEmpty
import com.quavanor.nh.ddxf.option.output.user.OrgModel

class HouseShopListAdapter(var selectHouseId:Long):BaseQuickAdapter<OrgModel, BaseViewHolder>(R.layout.main_item_shop_list){
    var selectPos=0
    private var searchKey:String=""

    override fun convert(helper: BaseViewHolder, item: OrgModel) {
        // A null orgName throws NullPointerException here, so every bound OrgModel needs a name.
        helper.itemView.findViewById<TextView>(R.id.tvHouseName).text =parseWithKey(item.orgName!!)
    }

    fun setSelectShopId(selectShop:Long){
            this.selectHouseId=selectShop
            notifyDataSetChanged()
    }

    fun setSearchKey(searchKey:String){
        this.searchKey=searchKey
        notifyDataSetChanged()
    }

    // Highlights the first occurrence of the search key in the content
    private fun parseWithKey(content:String):SpannableString{
        val spanString= SpannableString(content)
        // With no key, the text comes back without spans, so the row shows plainly.
        if(!searchKey.notEmpty()){
            return spanString
        }
        // Matching is case-sensitive and marks only the first hit: key "an" in "Banana" gives
        // index 1, so characters 1 to 3 ("an") turn orange and the second "an" stays plain.
        val index=content.indexOf(searchKey)
        if(index!=-1)
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.cm_text_orange)),index,index+searchKey.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanString
    }

}
