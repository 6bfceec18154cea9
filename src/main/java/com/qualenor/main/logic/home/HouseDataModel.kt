/*
 * Turns house-report inputs into request parameters for commonApi, serving as the model for the
 * overview, customer, finance and channel contracts. The three ReportCommonInput calls start from
 * getMapFromInput's shared house, time and branch keys, then add their own. getOperationData
 * builds its own map, and updateMonthTarget passes its input unchanged.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.qualenor.main.net.RequestModel
import com.qualenor.main.notEmpty
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.nh.ddxf.option.input.report.MonthTargetInput
import com.quavanor.nh.ddxf.option.input.report.OperationDataInput
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput
import com.quavanor.nh.ddxf.option.output.report.ChannelDataOutput
import com.quavanor.nh.ddxf.option.output.report.FinanceSummaryOutput
import com.quavanor.nh.ddxf.option.output.report.OperationDataOutput
import com.quavanor.nh.ddxf.option.output.report.ProjectSummaryOutput

import io.reactivex.Flowable

class HouseDataModel : RequestModel(), IHouseOverviewContract.Model,
    IHouseCustomerContract.Model, IHouseFinanceContract.Model, IHouseChannelContract.Model {

    /**
     * 楼盘概览不同类型的数据
     */
    override fun getOperationData(input: OperationDataInput): Flowable<CommonResponse<OperationDataOutput>> {
        val params = HashMap<String, Any>()
        // A positive estateId selects the estate and leaves branchId out; otherwise branchId is
        // sent even when it is zero. Values keep their own types here, unlike the string-only map
        // from getMapFromInput.
        if (input.estateId > 0) {
            params["estateId"] = input.estateId
        } else {
            params["branchId"] = input.branchId
        }
        params["date"] = input.date
        params["dataType"] = input.dataType
        return commonApi.getProjectOperationData(params)
    }


    /**
     * 修改月度目标
     */
    override fun updateMonthTarget(input: MonthTargetInput): Flowable<CommonResponse<Int>>? {
        return commonApi.updateMonthTarget(input)
    }

    override fun getFinanceData(input: ReportCommonInput): Flowable<CommonResponse<FinanceSummaryOutput>> {
        val params = getMapFromInput(input)
        // Any nonzero houseId gives "2", otherwise "1"; houseIds is not checked here.
        params["targetType"] = if (input.houseId != 0) "2" else "1"
        // The current epoch time in milliseconds at call time, not a value taken from input.
        params["targetMonth"] = System.currentTimeMillis().toString()
        return commonApi.getFinanceData(params)
    }

    override fun getChannelData(input: ReportCommonInput): Flowable<CommonResponse<ChannelDataOutput>> {
        val params = getMapFromInput(input)
        params["eventType"] = input.eventType.toString()
        return commonApi.getChannelData(params)
    }

    override fun getProjectData(input: ReportCommonInput): Flowable<CommonResponse<ProjectSummaryOutput>>? {
        val params = getMapFromInput(input)
        params["pageNo"] = input.pageNo.toString()
        params["pageSize"] = input.pageSize.toString()
        return commonApi.getProjectData(params)
    }

    /**
     * Returns a new map on each call, so callers may add keys. Example: houseId 0, houseIds [3,
     * 5], startTime 0, endTime 0 and branchId 7 give houseIds from the joined list, startTime from
     * DateUtils.getCurrentDay2Long(), no endTime and branchId "7".
     */
    private fun getMapFromInput(input: ReportCommonInput): MutableMap<String, String> {
        val params = HashMap<String, String>()
        // A positive houseId wins over the list; with neither, no houseIds key is sent.
        if (input.houseId > 0) {
            params["houseIds"] = input.houseId.toString()
        } else {
            if (input.houseIds.notEmpty()) {
                val houseIds = StringUtils.getStringFromList(input.houseIds)
                params["houseIds"] = houseIds
            }
        }

        if (input.startTime > 0) {
            params["startTime"] = input.startTime.toString()
        } else {
            params["startTime"] = DateUtils.getCurrentDay2Long().toString()
        }

        if (input.endTime > 0) {
            params["endTime"] = input.endTime.toString()
        }
        if (input.branchId > 0) {
            params["branchId"] = input.branchId.toString()
        }
        return params
    }
}
