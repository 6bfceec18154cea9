/*
 * Shows each HouseCircleThemeVo as a tappable tag with its themeTag text and a new-item marker,
 * and highlights at most one selected data position. Each bind chooses its styling by
 * CommonConstant.isDevelopSetting: either CustomizeStyleUtils colours plus a visible underline
 * view, or the background and text colours passed to the constructor. A tap goes through
 * setSelect, which stores the index and rebinds every row, and only then reaches the registered
 * onSelectListener. Margins set through setItemMargin are kept in fields and applied on the next
 * bind.
 */
package com.evrivo.project.husecircle.adapter

import android.view.View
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

class FilterCircleAdapter(mData: List<HouseCircleThemeVo>, var mNormalBgId: Int, var mNormalTextColor: Int, var mSelectBgId: Int, var mSelectTextColor: Int) :
        BaseQuickAdapter<HouseCircleThemeVo, BaseViewHolder>(R.layout.item_filter_circle_group, mData) {

    /**
     * Data index of the highlighted tag; null means no tag is highlighted.
     */
    var mSelectItem: Int? = null
    var mListener: onSelectListener? = null
    var mMarginLeft = 0f
    var mMarginTop = 0f
    var mMarginRight = 0f
    /**
     * Margins are in dp and converted to pixels at bind time; by default only a 9 dp bottom gap is
     * set.
     */
    var mMarginBottom = 9f
    override fun convert(helper: BaseViewHolder, item: HouseCircleThemeVo) {
        val view = helper.itemView
        val themeview = view.findViewById<TextView>(R.id.tv_house_circle_theme)
        val lp = themeview.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(AndroidUtils.dip2px(mContext, mMarginLeft), AndroidUtils.dip2px(mContext, mMarginTop),
                AndroidUtils.dip2px(mContext, mMarginRight), AndroidUtils.dip2px(mContext, mMarginBottom))
        themeview.layoutParams = lp
        // Position within the data list, excluding header views
        val position = helper.layoutPosition - headerLayoutCount
        view.findViewById<View>(R.id.v_house_circle_theme_line).setBackgroundColor(R.color.white)
        // The underline is hidden on every bind so that a recycled row that was once selected does
        // not keep it; only the selected develop-setting branch shows it again.
        view.findViewById<View>(R.id.v_house_circle_theme_line).visibility = View.INVISIBLE
        if (!CommonConstant.isDevelopSetting) {
            view.findViewById<TextView>(R.id.tv_house_circle_theme).setBackgroundResource(R.drawable.bg_house_circle_theme_grid_normal)
        }
        if (mSelectItem != null && mSelectItem == position) {
            if (CommonConstant.isDevelopSetting) {
                CustomizeStyleUtils.settingStyleTextColor(view.findViewById<TextView>(R.id.tv_house_circle_theme))
                view.findViewById<View>(R.id.v_house_circle_theme_line).setBackgroundColor(CustomizeStyleUtils.getDevelopSettingMainColor())
                view.findViewById<View>(R.id.v_house_circle_theme_line).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setTextColor(mSelectTextColor)
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setBackgroundResource(mSelectBgId)
            }
        } else {
            if (CommonConstant.isDevelopSetting) {
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setTextColor(mNormalTextColor)
            } else {
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setTextColor(mNormalTextColor)
                view.findViewById<TextView>(R.id.tv_house_circle_theme).setBackgroundResource(mNormalBgId)
            }
        }
        view.findViewById<TextView>(R.id.tv_house_circle_theme).setText(item.themeTag)
        // The position is captured at bind time; because setSelect calls notifyDataSetChanged,
        // every row is rebound after each tap and its captured position is refreshed.
        view.findViewById<TextView>(R.id.tv_house_circle_theme).setOnClickListener(View.OnClickListener {
            setSelect(position)
            mListener?.onSelect(position)
        })
        view.findViewById<TextView>(R.id.iv_house_circle_new).isVisible(item.isNewFlag)
    }

    /**
     * Only stores the values; rows already on screen keep their old margins until they are bound
     * again, for example after setSelect.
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
