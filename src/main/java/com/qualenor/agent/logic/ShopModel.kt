/*
 * Data model shared by the nearby-shop list, shop map and store search screens. Each method
 * forwards its arguments to commonApi from AgentRequestModel and returns the Flowable unchanged,
 * so subscribing, threading and error handling are left to the presenters that call them.
 */
package com.qualenor.agent.logic

import com.qualenor.agent.entity.AgentStoreResp
import com.qualenor.agent.entity.AuthCityEntity
import com.qualenor.agent.entity.CityDistrictDataResp
import com.qualenor.agent.entity.ProjectResp
import com.qualenor.agent.entity.StoreProjectResp
import com.qualenor.agent.net.AgentRequestModel
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.nh.ddxf.constant.PageResultOutput
import io.reactivex.Flowable

class ShopModel: AgentRequestModel(), INearbyShopListContract.Model,
    INewShopMapContract.Model, ISearchShopStoreContract.Model {

    override fun queryStoreList(branchId: Long,cityId: Long, key: String?): Flowable<CommonResponse<List<StoreProjectResp>>> {
        return commonApi.getMapStoreProjectInfo(cityId,key)
    }

    override fun getCheckCityProject(cityId: Long): Flowable<CommonResponse<Boolean>> {
        return commonApi.getCheckCityProject(cityId)
    }

    override fun getMapAuthProjects(cityId: Long): Flowable<CommonResponse<List<ProjectResp>>> {
        return commonApi.getMapAuthProjects(cityId)
    }

    override fun getMapAuthCities(branchId: Long): Flowable<CommonResponse<List<AuthCityEntity>>> {
        return commonApi.getMapAuthCities()
    }

    override fun getAgentMapDistrictData(cityId: Long,dayType: Int): Flowable<CommonResponse<CityDistrictDataResp>>? {
        return commonApi.getAgentMapDistrictData(cityId,dayType)
    }

    /**
     * paramMap is passed through whole as the request parameters for map project data.
     */
    override fun getAgentMapProjectData(paramMap: Map<String, Any?>): Flowable<CommonResponse<List<ProjectResp>>> {
        return commonApi.getAgentMapProjectData(paramMap)
    }

    /**
     * The paging, city and target-project keys built by NearbyShopListPresenter reach the API here
     * exactly as that map holds them.
     */
    override fun getAgentMapStoreData(paramsMap: Map<String, Any?>?): Flowable<CommonResponse<PageResultOutput<AgentStoreResp>>> {
        return commonApi.getAgentMapStoreData(paramsMap)
    }
}
