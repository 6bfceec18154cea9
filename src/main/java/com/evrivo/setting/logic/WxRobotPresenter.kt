/*
 * Shows a QR code of the robot's login address and waits for the robot to log in. getQrCode stops
 * any polling, fetches the address, draws it and starts polling. The poll runnable calls
 * getWxGroupList every POLL_MILLIS until a list comes back. The polling flag decides whether a
 * failed group request is reported, and detachVM stops polling before the view is released.
 */
package com.evrivo.setting.logic

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput
import com.quavanor.nh.ddxf.option.output.customer.WxGroupOutput

/**
 * The robot's WeChat account logs in by scanning the QR code of the login address; until it has, the
 * group list request fails, so the list is polled while the code is shown.
 */
class WxRobotPresenter : IWxRobotSettingContract.Presenter() {

    /**
     * Posting to the main looper keeps every poll, and the view calls it leads to, on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var polling = false
    /**
     * The runnable posts itself again after each request, so polls go on every 3000 ms until
     * stopLoading removes it.
     */
    private val poll = object : Runnable {
        override fun run() {
            getWxGroupList()
            handler.postDelayed(this, POLL_MILLIS)
        }
    }

    override fun getQrCode() {
        // A new code replaces the old one, so polling for the old code stops first.
        stopLoading()
        mView.showProgressMsg("正在获取二维码...")
        addNewFlowable(mModel.getWxQrCode(), object : IRequestResult<String> {
            override fun onSuccess(result: String?) {
                if (result.notEmpty()) {
                    mView.showQrCode(qrBitmap(result!!))
                    startLoading()
                } else {
                    // An empty address takes the failure path with code -1.
                    onFail(-1, "获取二维码失败")
                }
            }

            override fun onFail(code: Int, msg: String?) {
                mView.showLoginFail(code, msg ?: "获取二维码失败")
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })
    }

    override fun getWxGroupList() {
        addNewFlowable(mModel.getWxGroupList(), object : IRequestResult<WxGroupOutput> {
            override fun onSuccess(result: WxGroupOutput?) {
                // A group list means the robot is logged in, so polling ends.
                stopLoading()
                val groups = result?.groupList
                if (groups.isNullOrEmpty()) mView.showEmpty() else mView.showWxGroupList(groups)
            }

            override fun onFail(code: Int, msg: String?) {
                // While polling, a failure only means the code has not been scanned yet, so it
                // stays silent and the next poll tries again.
                if (!polling) {
                    mView.showLoginFail(code, msg ?: "获取群列表失败")
                }
            }

            override fun onComplete() {
            }
        })
    }

    override fun startLoading() {
        // Removing any pending poll first keeps at most one poll queued. The first request runs 3
        // s after the start.
        stopLoading()
        polling = true
        handler.postDelayed(poll, POLL_MILLIS)
    }

    override fun stopLoading() {
        polling = false
        handler.removeCallbacks(poll)
    }

    override fun setRotbotConfig(rotbotConfig: RobotConfigInput) {
        mView.showProgressMsg("正在保存...")
        addNewFlowable(mModel.setRotbotConfig(rotbotConfig), object : IRequestResult<Long> {
            override fun onSuccess(result: Long?) {
                mView.setWxRobotSuccess()
            }

            override fun onFail(code: Int, msg: String?) {
                mView.showToast(msg)
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })
    }

    override fun detachVM() {
        // The handler queue holds the poll runnable, and the presenter it refers to, until the
        // poll is removed here.
        stopLoading()
        super.detachVM()
    }

    private fun qrBitmap(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // Pixels are stored row by row: index it maps to x = it % 400 and y = it / 400, so index
        // 401 is x 1, y 1.
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix.get(it % QR_SIZE, it / QR_SIZE)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }

    companion object {
        const val POLL_MILLIS = 3000L
        const val QR_SIZE = 400
    }
}
