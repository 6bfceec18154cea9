/*
 * Binds each shop or project record into a selection row, showing a type-specific icon and
 * coloring the first occurrence of the search text in the name. convert works out the match range
 * and hands it to getDiffColorText, which wraps the name in a colored span, or falls back to plain
 * text when the span cannot be applied. key is read each time a row is bound.
 */
package com.qualenor.agent.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.agent.R
import com.qualenor.agent.entity.StoreProjectResp

class AgentShopStoreAdapter :
    BaseQuickAdapter<StoreProjectResp, BaseViewHolder>(R.layout.agent_item_select_shop_store) {

    /**
     * Text to highlight in each name; only its first occurrence is colored.
     */
    var key: String = ""


    override fun convert(helper: BaseViewHolder, item: StoreProjectResp) {
        val mItemView = helper.itemView

        val txtStoreProjectName = mItemView.findViewById<TextView>(R.id.tvName)

        // Type 1 gets the shop icon on the left, and any other type gets the project icon.
        txtStoreProjectName.setCompoundDrawablesWithIntrinsicBounds(
            if (item.type == 1) R.drawable.agent_icon_shop_s else R.drawable.agent_icon_project_s,
            0, 0, 0
        )

        // Example: the name "Sunrise Plaza" with the key "rise" gives start 3 and end 7. If the
        // key is absent, indexOf gives -1, setSpan throws, and the catch shows the name uncolored.
        mItemView.findViewById<TextView>(R.id.tvName).text = getDiffColorText(
            item.name,
            item.name.indexOf(key),
            item.name.indexOf(key) + key.length,
            "#1890FF"
        )
    }


    private fun getDiffColorText(
        content: String?,
        start: Int,
        end: Int,
        diffColor: String
    ): SpannableStringBuilder {

        // Null or empty content returns an empty builder without trying a span.
        if (TextUtils.isEmpty(content)) return SpannableStringBuilder("")

        return try {
            val spannableInfo = SpannableStringBuilder(content);
            spannableInfo.setSpan(
                ForegroundColorSpan(Color.parseColor(diffColor)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableInfo
        } catch (e: Exception) {
            // Any failure, such as an out-of-range start or end, returns the content as plain
            // text.
            SpannableStringBuilder(
                if (content == null) ""
                else content
            )
        }
    }

}
