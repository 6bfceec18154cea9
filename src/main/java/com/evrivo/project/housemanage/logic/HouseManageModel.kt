/*
 * Data source behind the house-management Model contract. Each method passes its arguments
 * unchanged to the matching commonNewApi call inherited from ProjectRequestModel and returns that
 * Flowable as is. Progress display and result routing happen in HouseManagePresenter.pubRequest,
 * not here.
 */
package com.evrivo.project.housemanage.logic

import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.evrivo.project.entity.HouseBuildingVo
import com.evrivo.project.entity.HouseManageHouseInfo
import com.evrivo.project.entity.HouseManageListVo
import com.evrivo.project.net.ProjectRequestModel
import com.qualenor.fdd_net.CommonResponse

import io.reactivex.Flowable

class HouseManageModel : ProjectRequestModel(), IHouseManageContact.Model {

    /**
     * 房屋管理列表
     */
    override fun getHouseManageList(projectId: Int, paramMap: Map<String, String>): Flowable<CommonResponse<HouseManageListVo>> {
        // The presenter builds paramMap with buildingId and unitNo always set and filterStr only
        // when it is non-empty.
        return commonNewApi.getHouseManageList(projectId, paramMap)
    }

    /**
     *   楼栋列表
     */
    override fun getHouseBuildingList(estateId: Int): Flowable<CommonResponse<MutableList<HouseBuildingVo>>> {
        return commonNewApi.getHouseBuildingList(estateId)
    }

    /**
     *  编辑房屋信息
     */
    override fun editHousehold(request: HouseManageHouseInfo): Flowable<CommonResponse<Int>> {
        return commonNewApi.editHousehold(request)
    }

    /**
     *  房屋管理筛选项
     */
    override fun getHouseManageFilter(type: Int): Flowable<CommonResponse<MutableList<EsfSearchFilterVo>>> {
        // HouseManagePresenter always passes type 1.
        return commonNewApi.getHouseManageFilter(type)
    }

}
