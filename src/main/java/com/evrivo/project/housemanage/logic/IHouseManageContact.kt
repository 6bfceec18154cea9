/*
 * Contract that links the house-management model, view and presenter. The Model returns Flowables
 * of CommonResponse for listing, building lookup, editing and filter options. Presenter binds
 * BasePresenter to these Model and View types, and HouseManagePresenter uses that binding through
 * mModel and mView.
 */
package com.evrivo.project.housemanage.logic

import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.evrivo.project.entity.HouseBuildingVo
import com.evrivo.project.entity.HouseManageHouseInfo
import com.evrivo.project.entity.HouseManageListVo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

interface IHouseManageContact {

    /**
     * Every callback carries the request code. result is typed Any, so the view casts it by code:
     * for example, 1002 delivers a MutableList<HouseBuildingVo> and 1000 delivers an Int.
     */
    interface View : BaseView {
        fun onComplete(requestCode: Int)
        fun onFail(requestCode: Int, rspCode: Int, rspMsg: String)
        fun onSuccess(requestCode: Int, msg: String, result: Any)
    }

    interface Model : BaseModel {

        fun getHouseManageList(projectId: Int, paramMap: Map<String, String>): Flowable<CommonResponse<HouseManageListVo>>
        fun getHouseBuildingList(estateId: Int): Flowable<CommonResponse<MutableList<HouseBuildingVo>>>
        fun editHousehold(request: HouseManageHouseInfo): Flowable<CommonResponse<Int>>
        fun getHouseManageFilter(type: Int): Flowable<CommonResponse<MutableList<EsfSearchFilterVo>>>
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
