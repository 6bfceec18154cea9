/*
 * A filter bar inflates three tappable sections (region, time range and store status) and reports
 * each choice to a single OnSelectListener. Time and status each open a ChooseItemPopWindow, and a
 * pick there updates dayType or storeStatus, the matching label and the listener. The region
 * section opens a SelectDistrictWindow built from the menu that updateInfo derives from
 * CityDistrictDataResp; while no menu exists, a tap only asks the listener for data through
 * updateData. needRefreshRegions carries a menu change from updateInfo or updateRegions to the
 * next showRegionDialog, which passes it on and clears it.
 */
package com.qualenor.agent.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.qualenor.agent.R
import com.qualenor.agent.dialog.SelectDistrictWindow
import com.qualenor.agent.entity.CityDistrictDataResp
import com.qualenor.agent.entity.DistrictData
import com.qualenor.agent.event.Menu
import com.qualenor.agent.util.MenuUtils
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.notEmpty

class MapFilterLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Defaults to 2, the value of the second time option, which matches the label resetFilter
     * restores; the pop marks this value as selected.
     */
    var dayType = 2
    /**
     * Defaults to 1, the value of the first status option.
     */
    var storeStatus = 1
    private var isDefult = false
    private var mRegionMenu: Menu? = null
    private var mOnSelectListener: OnSelectListener? = null
    /**
     * Set by updateInfo and updateRegions, then consumed and cleared by showRegionDialog, so the
     * window reloads its menu once per change.
     */
    private var needRefreshRegions = false
    /**
     * Builder and window are created on the first region tap and reused afterwards, so the
     * selection listener attached to the builder stays fixed for the life of this view.
     */
    private var mChooseRegionDialogBuid: SelectDistrictWindow.Builder? = null
    private var mRightDrawable: Drawable? = null
    private var mChooseRegionDialog: SelectDistrictWindow? = null


    init {
        init(context, attrs)
        isDefult = true

    }

    private fun init(context: Context, attrs: AttributeSet? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.agent_map_layout_filter_new, this, false)
        addView(layout)
        // The arrow gets explicit bounds because setCompoundDrawables, used below to restore it,
        // draws nothing for a drawable whose bounds are empty.
        mRightDrawable = resources.getDrawable(R.drawable.cm_ic_arrow_down_black)
        mRightDrawable!!.setBounds(0, 0, mRightDrawable!!.intrinsicWidth, mRightDrawable!!.intrinsicHeight)
        // The region and status sections are looked up with a safe call, so a layout without them
        // just has no handler; the time section must exist or this call throws.
        layout.findViewById<FrameLayout>(R.id.flFilterSection)?.setOnClickListener{
            showRegionDialog()
            StatisticUtil.onEvent(context, "商户地图_点击筛选区域")
        }
        layout.findViewById<FrameLayout>(R.id.flFilterTime).setOnClickListener {
            StatisticUtil.onEvent(context, "商户地图_点击筛选活跃")
            showSelectDayTypePop()
        }
        layout.findViewById<FrameLayout>(R.id.flFilterActive)?.setOnClickListener {
            StatisticUtil.onEvent(context, "商户地图_点击筛选商户")
            showSelectStoreStatusPop()
        }

    }


    private fun showSelectDayTypePop() {
        ChooseItemPopWindow.Builder(context)
            .setKeyValues(arrayListOf(KeyValue("近7天", 1), KeyValue("近30天", 2), KeyValue("近90天", 3)))
            .setSelectValue(dayType)
            .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                // State is updated before the listener runs, so the listener sees the new dayType;
                // the label then shows the chosen key. For example, picking the entry with value 3
                // sets dayType to 3 and the label to that entry's text.
                override fun onItemSelect(keyValue: KeyValue) {
                    dayType = keyValue.value
                    mOnSelectListener?.onSelectDayType(dayType)
                    findViewById<TextView>(R.id.tvFilterTime).let {
                        it.text = keyValue.key
                    }

                }
            }).build().apply {
                anchorView = findViewById<FrameLayout>(R.id.flFilterTime)
            }.show(findViewById<FrameLayout>(R.id.flFilterTime), 0, 0)
    }

    private fun showSelectStoreStatusPop() {
        ChooseItemPopWindow.Builder(context)
            .setKeyValues(arrayListOf(KeyValue("活跃门店", 1), KeyValue("成交门店", 2)))
            .setSelectValue(storeStatus)
            .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                // Same order as the time pop: store the value, notify the listener, then show the
                // chosen key as the label.
                override fun onItemSelect(keyValue: KeyValue) {
                    storeStatus = keyValue.value
                    mOnSelectListener?.onSelectStoreStatus(storeStatus)
                    findViewById<TextView>(R.id.tvFilterActive).let {
                        it.text = keyValue.key
                    }

                }
            }).build().apply {
                anchorView = findViewById<FrameLayout>(R.id.flFilterActive)
            }.show(findViewById<FrameLayout>(R.id.flFilterActive), 0, 0)
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.mOnSelectListener = onSelectListener
    }

    /**
     * Restores the region label text, colour and arrow and flags a menu reload for the next
     * opening; mRegionMenu itself is kept.
     */
    fun updateRegions() {
        findViewById<TextView>(R.id.tvFilterSection).text = "区域板块"
        findViewById<TextView>(R.id.tvFilterSection).setTextColor(resources.getColor(R.color.color_212121))
        findViewById<TextView>(R.id.tvFilterSection).setCompoundDrawables(null, null, mRightDrawable, null)
        needRefreshRegions = true
    }

    /**
     * Puts time and status back to 2 and 1 with matching labels; the region and the listener are
     * left alone.
     */
    fun resetFilter() {

        findViewById<TextView>(R.id.tvFilterTime).apply {
            text = "近30天"
            setTextColor(resources.getColor(R.color.color_212121))
            setCompoundDrawables(null, null, mRightDrawable, null)
        }
        findViewById<TextView>(R.id.tvFilterActive).apply {
            text = "活跃门店"
            setTextColor(resources.getColor(R.color.color_212121))
            setCompoundDrawables(null, null, mRightDrawable, null)
        }
        dayType = 2
        storeStatus = 1
        isDefult = false
    }

    /**
     * Once the menu is cleared, the next region tap calls updateData instead of opening the
     * window.
     */
    fun clearRegion() {
        mRegionMenu = null
    }

    /**
     * A null or empty district list leaves the previous menu and labels unchanged.
     */
    fun updateInfo(filterInfo: CityDistrictDataResp) {
        if (notEmpty(filterInfo.districtDatas)) {
            mRegionMenu = MenuUtils.createRegionMenu(filterInfo)
            findViewById<TextView>(R.id.tvFilterSection).text = "区域片区"
            findViewById<TextView>(R.id.tvFilterSection).setTextColor(resources.getColor(R.color.color_212121))
            findViewById<TextView>(R.id.tvFilterSection).setCompoundDrawables(null, null, mRightDrawable, null)
            needRefreshRegions = true
        }
    }

    fun showRegionDialog() {
        // Without a menu, loading is handed to the listener (which can then call updateInfo) and
        // nothing opens.
        if (mRegionMenu == null) {
            mOnSelectListener?.updateData()
            return
        }

        if (mChooseRegionDialogBuid == null) {
            mChooseRegionDialogBuid = SelectDistrictWindow.Builder(context)
                    .setMaxHeight_2(AndroidUtils.dip2px(context, 340f))
                .setOnSelectListener(object : SelectDistrictWindow.OnSelectListener {
                    // Maps the picked menu to listener arguments. A pId of null, "0" or "-1" marks
                    // a top-level entry: id and name stay null, only the coordinates pass, and
                    // jumpType is 0. Otherwise a value of "0" means the parent itself was chosen
                    // (jumpType 0), and any other value means a child (jumpType 1). Both of these
                    // report the parent's id and name, and a pId that is not numeric gives a null
                    // id.
                    override fun onSelect(menu: Menu) {
                        var mId:Long? = null
                        var mName:String? = null
                        var mLat:Double = 0.0
                        var mLng:Double = 0.0
                        var mJumpType = 0
                        if(menu.pId == null || menu.pId == "0" || menu.pId == "-1") {
                            findViewById<TextView>(R.id.tvFilterSection).text = "区域片区"
                            // Null or unparsable coordinates leave 0.0 in place.
                            menu.lat?.toDoubleOrNull()?.apply {
                                mLat = this
                            }
                            menu.lng?.toDoubleOrNull()?.apply {
                                mLng = this
                            }
                            findViewById<TextView>(R.id.tvFilterSection).setTextColor(resources.getColor(R.color.color_212121))
                            findViewById<TextView>(R.id.tvFilterSection).setCompoundDrawables(null, null, mRightDrawable, null)
                            mJumpType = 0
                        } else {
                            if(menu.value == "0") {
                                findViewById<TextView>(R.id.tvFilterSection).text = menu.parentName
                                mId = menu.pId?.toLongOrNull()
                                mName = menu.parentName
                                mLat = menu.lat?.toDoubleOrNull() ?: 0.0
                                mLng = menu.lng?.toDoubleOrNull() ?: 0.0
                                mJumpType = 0
                            } else {
                                // The label shows the parent name, a space, then the child name.
                                findViewById<TextView>(R.id.tvFilterSection).text = menu.parentName.plus(" ").plus(menu.name)
                                mId = menu.pId?.toLongOrNull()
                                mName = menu.parentName
                                mLat = menu.lat?.toDoubleOrNull() ?: 0.0
                                mLng = menu.lng?.toDoubleOrNull() ?: 0.0
                                mJumpType = 1
                            }
                        }
                        mOnSelectListener?.onSelectDistrict(mId, mName, mLat, mLng, mJumpType)
                    }
                })
        }
        if (mRegionMenu != null) {
            // The refresh flag is passed along once and then cleared, so reopening without a new
            // menu keeps the window's current state.
            mChooseRegionDialogBuid?.setMainMenu(mRegionMenu!!, needRefreshRegions)
            needRefreshRegions = false
        } else {
            val tempDistrictData = CityDistrictDataResp()
            val subDistrict = DistrictData().apply {
                districtId = 0
                districtName = "不限"
            }
            val districtData = DistrictData().apply {
                districtName = "不限"
                districtId = 0
                districtDataList = arrayListOf(subDistrict)
            }
            tempDistrictData.apply {
                this.districtDatas = arrayListOf(districtData)
            }
            mChooseRegionDialogBuid?.setMainMenu(MenuUtils.createRegionMenu(tempDistrictData), needRefreshRegions)
        }
        // The first opening builds the window; later openings call initData on the existing window
        // so it reflects the menu just set.
        if (mChooseRegionDialog == null) {
            mChooseRegionDialog = mChooseRegionDialogBuid?.build()
        } else {
            mChooseRegionDialog?.initData()
        }
        // Anchored to the region section with zero offsets.
        mChooseRegionDialog?.show(findViewById<FrameLayout>(R.id.flFilterSection), 0, 0)
    }

    fun showDistrictDialog() {
    }

    /**
     * Implemented by the host. updateData is asked for region data when no menu is loaded; the
     * other three receive the chosen district, time value and status value.
     */
    interface OnSelectListener {
        fun onSelectDistrict(districtId:Long?, districtName:String?, lat:Double, lng:Double, jumpType:Int)

        fun updateData()

        fun onSelectDayType(dayType: Int)

        fun onSelectStoreStatus(status: Int)
    }

}
