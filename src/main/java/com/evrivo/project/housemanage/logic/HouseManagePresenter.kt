/*
 * Runs the house-management screen's requests. Each fetch or edit method wraps a Model Flowable
 * and a request code into pubRequest. pubRequest can show a progress message, subscribes through
 * addNewFlowable, and passes success, failure and completion back to the View, each tagged with
 * that code. The class also keeps a lazily built table that maps sales-status codes 0 to 4 to the
 * same labels the grid adapter shows.
 */
package com.evrivo.project.housemanage.logic

import com.evrivo.project.entity.HouseManageHouseInfo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.StringUtils

import io.reactivex.Flowable

class HouseManagePresenter : IHouseManageContact.Presenter() {

    /**
     * The codes let one set of View callbacks tell which request has finished.
     */
    companion object {
        val REQUEST_HOUSE_MANAGE_EDIT = 1000
        val REQUEST_GET_HOUSE_FILTER = 1001
        val REQUEST_GET_HOUSE_BUILDING_LIST = 1002
        val REQUEST_GET_HOUSE_MANAGE_LIST = 1003
    }

    var salesStatus: ArrayList<KeyValue> = arrayListOf()

    fun getHouseBuildingList(estateId: Int) {
        pubRequest(REQUEST_GET_HOUSE_BUILDING_LIST, mModel.getHouseBuildingList(estateId), "正在加载楼栋列表...")
    }

    fun getHouseManageList(projectId: Int, buildingId: Int,
                           unitNo: String, filterStr: String) {
        // An empty filterStr is left out of the map entirely instead of being sent as an empty
        // value.
        var map = HashMap<String, String>()
        map["buildingId"] = buildingId.toString()
        map["unitNo"] = unitNo
        if (filterStr.isNotEmpty()) {
            map["filterStr"] = filterStr
        }
        pubRequest(REQUEST_GET_HOUSE_MANAGE_LIST, mModel.getHouseManageList(projectId, map), "")
    }

    fun getHouseManageFilter() {
        pubRequest(REQUEST_GET_HOUSE_FILTER, mModel.getHouseManageFilter(1), "")
    }

    fun editHousehold(request: HouseManageHouseInfo) {
        pubRequest(REQUEST_HOUSE_MANAGE_EDIT, mModel.editHousehold(request), "正在保存...")
    }

    /**
     * A message that StringUtils.isNull rejects means no progress dialog is shown. onComplete
     * repeats the same check, so it closes only a dialog it opened. The success result is
     * force-unwrapped, so a null payload throws inside onSuccess.
     */
    fun <T> pubRequest(requestCode: Int, flowable: Flowable<CommonResponse<T>>, isShowValue: String) {
        if (!StringUtils.isNull(isShowValue) && mView != null) {
            mView.showProgressMsg(isShowValue)
        }
        addNewFlowable(flowable, object : IRequestResult<T> {
            override fun onSuccess(result: T) {
                mView?.onSuccess(requestCode, "", result!!)
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.onFail(requestCode, rspCode, rspMsg)
            }

            override fun onComplete() {
                mView?.run {
                    onComplete(requestCode)
                    if (!StringUtils.isNull(isShowValue)) {
                        closeProgressMsg()
                    }
                }
            }
        })
    }

    /**
     * Clearing before refilling keeps repeated calls from adding duplicates. The method returns
     * the live list, so any changes a caller makes also change later lookups.
     */
    fun resetSalesStatus(): MutableList<KeyValue> {
        salesStatus.clear()
        salesStatus.add(KeyValue("不可售", 0))
        salesStatus.add(KeyValue("待售", 1))
        salesStatus.add(KeyValue("在售", 2))
        salesStatus.add(KeyValue("预定", 3))
        salesStatus.add(KeyValue("已售", 4))
        return salesStatus
    }

    /**
     * Builds the table on first use, then scans it by code. For example, 3 returns the label for
     * reserved, and an unknown code such as 7 falls through and returns "".
     */
    fun getSalesStatusValue(key: Int): String {
        if (salesStatus.size == 0) {
            resetSalesStatus()
        }
        for (value in salesStatus) {
            if (value.value == key) {
                return value.key
            }
        }
        return ""
    }
}
