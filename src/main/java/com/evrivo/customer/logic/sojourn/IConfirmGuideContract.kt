/*
 * Defines the model, view and presenter roles for confirming a travel guide and uploading images.
 * The model returns the confirm request as a Flowable carrying an Int. The view receives a Long
 * order id when confirmation succeeds, and lists of image strings when an upload succeeds or
 * fails.
 */
package com.evrivo.customer.logic.sojourn

import com.evrivo.customer.entity.TravelGuideInfo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import io.reactivex.Flowable

interface IConfirmGuideContract {

    interface Model : BaseModel {

        fun doConfirmGuide(req: TravelGuideInfo): Flowable<CommonResponse<Int>>
    }

    interface View : BaseView {
        fun confirmGuideSuccess(orderId: Long)

        fun uploadImgFailed(urlList: MutableList<String>)

        fun uploadImgSucceed(imgs: List<String>)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun doConfirmGuide(req: TravelGuideInfo)

        abstract fun uploadImg(medias: List<ImageMedia>)
    }
}
