/*
 * Shows the households of one building unit in a four-column grid, with tab rows for buildings,
 * units and filter items. initViews asks for the filter list and the building list together. The
 * first building then picks its first unit and loads households, so nothing loads until a building
 * is known. loadHouses combines the building, unit and filters held in fields on every change.
 * Tapping a household offers the presenter's sales statuses, saves the choice and reloads the
 * grid.
 */
package com.evrivo.project.housemanage.ui

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.project.R
import com.evrivo.project.entity.HouseBuildingVo
import com.evrivo.project.entity.HouseManageHouseInfo
import com.evrivo.project.entity.HouseManageListVo
import com.evrivo.project.housemanage.adapter.HouseManageHouseInfoGridAdapter
import com.evrivo.project.housemanage.logic.HouseManageModel
import com.evrivo.project.housemanage.logic.HouseManagePresenter
import com.evrivo.project.housemanage.logic.IHouseManageContact
import com.evrivo.project.util.EsfFilterEntityHelper
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.entities.EsfSearchFilterVo

/**
 * 楼盘管理: the households of one building unit, filtered by the chosen filter items; tapping a
 * household changes its sales status.
 */
@Route(path = "/project/page/house_detail_update")
class HouseManageActivity : BaseFrameActivity<HouseManagePresenter, HouseManageModel>(), IHouseManageContact.View,
        HouseManageHouseInfoGridAdapter.OnItemClickListener {

    private var mProjectId = 0
    private var mBuilding: HouseBuildingVo? = null
    private var mUnitNo = ""
    /**
     * Filter groups from the presenter. Their sub-items carry the isSelected flag that the filter
     * tabs toggle and that loadHouses sends.
     */
    private val mFilters = mutableListOf<EsfSearchFilterVo>()
    /**
     * Shared with the adapter, so replies refill this list in place and then notify.
     */
    private val mHouses = mutableListOf<HouseManageHouseInfo>()
    private lateinit var mAdapter: HouseManageHouseInfoGridAdapter

    override fun getViewById() = R.layout.pro_activity_house_manage

    override fun initViews() {
        super.initViews()
        mProjectId = intent.getLongExtra("projectId", 0).toInt()
        mTitleBar.setTitleText("楼盘管理")
        mAdapter = HouseManageHouseInfoGridAdapter(mHouses)
        mAdapter.setOnItemClickListener(this)
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = GridLayoutManager(this@HouseManageActivity, 4)
            adapter = mAdapter
        }
        mPresenter.getHouseManageFilter()
        mPresenter.getHouseBuildingList(mProjectId)
    }

    private fun loadHouses() {
        // With no building yet, no request is made; filter taps before the buildings arrive only
        // change the flags.
        val building = mBuilding ?: return
        mPresenter.getHouseManageList(mProjectId, building.buildingId, mUnitNo,
                EsfFilterEntityHelper.convertSelectedFilterToString(mFilters))
    }

    /** A row of tabs; the first is chosen when none is. */
    private fun <T> showTabs(container: Int, items: List<T>, name: (T) -> String, selected: (T) -> Boolean, onPick: (T) -> Unit) {
        val tabs = findViewById<ViewGroup>(container)
        tabs.removeAllViews()
        for (item in items) {
            val tab = layoutInflater.inflate(R.layout.pro_item_tab, tabs, false) as TextView
            tab.text = name(item)
            tab.isSelected = selected(item)
            // onPick runs first, so selected(item) reflects the new state: a filter flips, while
            // building and unit picks redraw or reset their own rows.
            tab.setOnClickListener {
                onPick(item)
                tab.isSelected = selected(item)
            }
            tabs.addView(tab)
        }
    }

    private fun showBuildings(buildings: MutableList<HouseBuildingVo>) {
        // Buildings are compared with mBuilding by identity. Tapping rebuilds the row, so the
        // previous building loses its highlight.
        showTabs(R.id.llBuildings, buildings, { it.buildingName ?: "" }, { it === mBuilding }) {
            pickBuilding(it)
            showBuildings(buildings)
        }
    }

    private fun pickBuilding(building: HouseBuildingVo) {
        mBuilding = building
        // A new building always starts on its first unit. Without units, mUnitNo is empty and the
        // unit row is cleared, yet the houses are still requested.
        mUnitNo = building.unitNos?.firstOrNull() ?: ""
        showTabs(R.id.llUnits, building.unitNos ?: emptyList(), { "${it}单元" }, { it == mUnitNo }) {
            mUnitNo = it
            pickUnitTabs()
            loadHouses()
        }
        loadHouses()
    }

    private fun pickUnitTabs() {
        val tabs = findViewById<ViewGroup>(R.id.llUnits)
        val units = mBuilding?.unitNos ?: return
        // Tabs were added in unitNos order, so child i stands for unitNos[i]; a missing index
        // counts as unselected.
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = units.getOrNull(i) == mUnitNo
    }

    private fun showFilters() {
        // All sub-items of every group form one flat row of tabs.
        val items = mFilters.flatMap { it.subItems ?: emptyList() }
        showTabs(R.id.llFilters, items, { it.name ?: "" }, { it.isSelected }) {
            it.isSelected = !it.isSelected
            loadHouses()
        }
    }

    override fun onItemClick(data: HouseManageHouseInfo) {
        // Each status entry gives a key shown in the dialog and a value stored on the household.
        // Picking entry which sets salesStatus before the edit is sent, and a saved edit reloads
        // the grid.
        val status = mPresenter.resetSalesStatus()
        AlertDialog.Builder(this)
                .setTitle("${data.householdNo} 销售状态")
                .setItems(status.map { it.key }.toTypedArray()) { _, which ->
                    data.salesStatus = status[which].value
                    mPresenter.editHousehold(data)
                }
                .show()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(requestCode: Int, msg: String, result: Any) {
        when (requestCode) {
            HouseManagePresenter.REQUEST_GET_HOUSE_FILTER -> {
                mFilters.clear()
                mFilters.addAll(result as List<EsfSearchFilterVo>)
                showFilters()
            }
            HouseManagePresenter.REQUEST_GET_HOUSE_BUILDING_LIST -> {
                val buildings = result as MutableList<HouseBuildingVo>
                // An empty list leaves mBuilding null, so no household request is made.
                if (buildings.isEmpty()) {
                    showToast("暂无楼栋")
                } else {
                    pickBuilding(buildings[0])
                    showBuildings(buildings)
                }
            }
            HouseManagePresenter.REQUEST_GET_HOUSE_MANAGE_LIST -> {
                mHouses.clear()
                (result as HouseManageListVo).householdList?.let { mHouses.addAll(it) }
                mAdapter.notifyDataSetChanged()
                // The empty view follows the refilled list; a null householdList leaves it empty.
                findViewById<View>(R.id.tvEmpty).visibility = if (mHouses.isEmpty()) View.VISIBLE else View.GONE
            }
            HouseManagePresenter.REQUEST_HOUSE_MANAGE_EDIT -> {
                showToast("保存成功")
                loadHouses()
            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String) {
        showToast(rspMsg)
    }

    override fun onComplete(requestCode: Int) {
    }
}
