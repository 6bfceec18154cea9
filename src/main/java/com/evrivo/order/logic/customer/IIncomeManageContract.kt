/*
 * Declares the MVP contract for listing a branch's income management records. The Presenter's
 * single action maps onto the Model call, and the list it returns goes to View.onSuccess, which
 * accepts null.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.output.IncomeManageInfo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

class IIncomeManageContract {
    interface View : BaseView {
        fun onSuccess(req: List<IncomeManageInfo>?)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getIncomeManageList(branchId: Long)
    }

    interface Model : BaseModel {
        fun getIncomeManageList(branchId: Long): Flowable<CommonResponse< List<IncomeManageInfo> >>
    }


}
