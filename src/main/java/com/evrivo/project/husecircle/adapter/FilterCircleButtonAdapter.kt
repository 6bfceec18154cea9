/*
 * Binds the same tap-to-select tags as a button row: each HouseCircleThemeVo shows its themeTag
 * and new-item marker, and the data position held in mSelectItem is highlighted. Under
 * CommonConstant.isDevelopSetting the selected tag gets the CustomizeStyleUtils main colour and a
 * 2f border; otherwise it gets the constructor's select background and text colour. A tap calls
 * setSelect, which rebinds all rows, before the onSelectListener is told the index.
 */
package com.evrivo.project.husecircle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils

class FilterCircleButtonAdapter(mData: List<HouseCircleThemeVo>, var mNormalBgId: Int, var mNormalTextColor: Int, var mSelectBgId: Int, var mSelectTextColor: Int) :
        BaseQuickAdapter<HouseCircleThemeVo, BaseViewHolder>(R.layout.item_filter_button_group, mData) {
    var mSelectItem: Int? = null
    var mListener: onSelectListener? = null
    var mMarginLeft = 0f
    /**
     * Margins are in dp; the default leaves a 10 dp gap above each tag.
     */
    var mMarginTop = 10f
    var mMarginRight = 0f
    var mMarginBottom = 0f
    override fun convert(helper: BaseViewHolder, item: HouseCircleThemeVo) {
        val view = helper.itemView
        val themeview = view.findViewById<TextView>(R.id.tv_house_circle_theme)
        val lp = themeview.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(AndroidUtils.dip2px(mContext, mMarginLeft), AndroidUtils.dip2px(mContext, mMarginTop),
                AndroidUtils.dip2px(mContext, mMarginRight), AndroidUtils.dip2px(mContext, mMarginBottom))
        // Forces the tag to wrap its text on every bind, whatever size the layout file gives it.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        themeview.layoutParams = lp
        // Position within the data list, excluding header views
        val position = helper.layoutPosition - headerLayoutCount
        // With one header view, a tag bound at layout position 1 is data index 0 and is
        // highlighted only when mSelectItem is 0.
        if (mSelectItem != null && mSelectItem == position) {
            if (CommonConstant.isDevelopSetting) {
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor())
                CustomizeStyleUtils.settingStyleTansalteBorder(view.findViewById<TextView>(R.id.tv_house_circle_theme), 2f)
            } else {
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setTextColor(mSelectTextColor)
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setBackgroundResource(mSelectBgId)
            }
        } else {
            // Unselected rows get the normal text colour and background in both styling modes, so
            // a recycled row loses the selected colours.
            view.findViewById<TextView>(R.id.tv_house_circle_theme).setTextColor(mNormalTextColor)
            view.findViewById<TextView>(R.id.tv_house_circle_theme).setBackgroundResource(mNormalBgId)
        }
        view.findViewById<TextView>(R.id.tv_house_circle_theme).text = item.themeTag
        view.findViewById<TextView>(R.id.tv_house_circle_theme).setOnClickListener(View.OnClickListener {
            setSelect(position)
            mListener?.onSelect(position)
        })
        view.findViewById<TextView>(R.id.iv_house_circle_new).isVisible(item.isNewFlag)
    }

    /**
     * Only stores the values; they take effect when rows are next bound.
     */
    fun setItemMargin(left: Float, top: Float, right: Float, bottom: Float) {
        mMarginLeft = left
        mMarginTop = top
        mMarginRight = right
        mMarginBottom = bottom
    }

    fun setSelect(position: Int) {
        mSelectItem = position
        notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: onSelectListener) {
        this.mListener = listener
    }

    interface onSelectListener {
        fun onSelect(position: Int)
    }
}
