/*
 * Groups the Model, View and Presenter contracts for the Wx robot settings screen. The Model
 * returns each request as a Flowable of CommonResponse. The abstract Presenter is typed on Model
 * and View through BasePresenter and leaves each operation to a subclass. The View callbacks
 * receive group names, an empty state, a QR code bitmap, a success notice, or a failure code and
 * message.
 */
package com.evrivo.setting.logic

import android.graphics.Bitmap
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput
import com.quavanor.nh.ddxf.option.output.customer.WxGroupOutput
import io.reactivex.Flowable

interface IWxRobotSettingContract {

    interface Model : BaseModel {

        fun setRotbotConfig(rotbotConfig: RobotConfigInput): Flowable<CommonResponse<Long>>

        fun getWxGroupList(): Flowable<CommonResponse<WxGroupOutput>>

        fun getWxQrCode(): Flowable<CommonResponse<String>>
    }

    interface View : BaseView {
        fun showWxGroupList(groupList: MutableList<String>)

        fun showEmpty()

        fun setWxRobotSuccess()

        fun showQrCode(bitmap: Bitmap)

        fun showLoginFail(code: Int, msg: String)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getQrCode()
        abstract fun getWxGroupList()
        abstract fun startLoading()
        abstract fun setRotbotConfig(rotbotConfig: RobotConfigInput)
        abstract fun stopLoading()
    }
}
