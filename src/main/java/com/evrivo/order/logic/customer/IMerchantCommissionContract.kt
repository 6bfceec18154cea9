/*
 * Declares the MVP contract for listing a branch's merchant commissions, filtered by an online
 * status code. The Presenter's one action mirrors the Model call, and the View receives the list,
 * which may be null, through onSuccess.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.output.MerchantCommissionInfo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

class IMerchantCommissionContract {

    interface View : BaseView {
        fun onSuccess(req: List<MerchantCommissionInfo>?)
    }

    abstract class Presenter :BasePresenter<Model,View>() {
        abstract fun getMerchantCommissionList(onlineStatus: Int, branchId: Long)
    }

    interface Model:BaseModel {
        fun getMerchantCommissionList(onlineStatus: Int, branchId: Long): Flowable<CommonResponse<List<MerchantCommissionInfo>>>
    }
}
