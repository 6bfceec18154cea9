/*
 * Runs a camera QR scanner once camera permission is granted, and hands each decoded string to
 * showResult. showResult either opens a web login route, sends the code to the presenter as a
 * guide verify request, or sends a "getQrCode" event and closes. The presenter's reply comes back
 * in onSuccess or onFail, which open the returned routing URL or resume scanning. onStop stops the
 * camera, and onStart restarts it through the isFirst and fromAlbum flags. Returning from the
 * album picker is the exception: onActivityResult restarts the preview there only when no image
 * came back.
 */
package com.evrivo.customer.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Vibrator
import android.text.TextUtils
import android.view.KeyEvent

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.customer.R
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRequest
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRespone
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.permission.Acp
import com.quavanor.mobile.permission.AcpListener
import com.quavanor.mobile.permission.AcpOptions
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.LogUtils
import com.elroro.hydrofoil.Hydrofoil
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_scan_qr.*

@Route(path = "/customer/page/scan_qr")
class ScanQRActivity : BaseFrameActivity<ReportPresenter, ReportModel>(),
        QRCodeView.Delegate, IReportContract.View {

    // Set twice: by ARouter injection in initViews, which keeps the current value when the intent
    // has no "fromType", and by initExtras. The value ends up in the "getQrCode" event map.
    @Autowired(name = "fromType")
    @JvmField
    var fromType = 0

    companion object {
        /**
         * Intent key for the int read into code; the private setter lets only the companion
         * reassign it.
         */
        var EXTRA_CODE = "code"
            private set
    }

    private var code = 0
    private var fromAlbum = false
    private var fromNative = false
    // When set, every non-login scan is copied into its qrCode and checked by the presenter
    // instead of being sent as an event.
    var guideVerifyRequest: GuideVerifyConfirmTypeRequest? = null
    private var projectId = 0L
    private var result = ""

    override fun getViewById(): Int = R.layout.activity_scan_qr

    override fun initExtras() {
        super.initExtras()
        code = getExtras(EXTRA_CODE, 0)
        guideVerifyRequest = getExtras("guideVerifyRequest")
        // Read straight from the intent with a default of 0, so a missing extra falls through to
        // the fallback below.
        projectId = intent.getLongExtra("projectId", 0L)
        fromNative = getExtras("fromNative", false)
        fromType = getExtras("fromType", 0)
        // Any non-positive id, such as 0 when the extra is absent, is replaced by
        // CommonConstant.PROJECT_ID.
        if (projectId <= 0) {
            projectId = CommonConstant.PROJECT_ID
        }
    }

    override fun initViews() {
        ARouter.getInstance().inject(this)
        super.initViews()
        // The scanner starts only after the camera permission is granted; a denial shows a message
        // and closes the screen.
        Acp.getInstance(this).request(AcpOptions.Builder().setPermissions(
                Manifest.permission.CAMERA).build(),
                object : AcpListener {
                    override fun onGranted() {
                        try {
                            scanQRView?.setDelegate(this@ScanQRActivity)
                            scanQRView?.startSpot()
                            // Restricts decoding to the area inside the scan box.
                            scanQRView?.scanBoxView?.setOnlyDecodeScanBoxArea(true)
                            scanQRView?.setBackgroundResource(R.color.cm_black)
                        } catch (e: Exception) {
                            LogUtils.logException(e)
                            finish()
                        }
                    }

                    override fun onDenied(permissions: List<String>) {
                        AndroidUtils.showMsg(activity, "获取摄像头权限失败")
                        finish()
                    }
                })
    }

    override fun initEvent() {
        super.initEvent()
        scanMyQr.setOnClickListener(ScanMyQrClickListener)
        mTitleBar.setTitleText("扫一扫")
        mTitleBar.setRightText("相册")
        mTitleBar.setStyleType(3)
        mTitleBar.setBackgroundColor(getResColor(R.color.cm_transparent))
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        // Set before the picker opens so that the onStart that follows the return does not restart
        // the preview.
        fromAlbum = true
        imagePickerHelper?.startMultiChoiceImage(activity!!, 1, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without result data no image was picked, so the album flag is dropped and the preview,
        // which onStart left stopped, is reopened.
        if (data == null) {
            fromAlbum = false
            restartPreview()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun initImagePickerHelper(): ImagePickerHelper {
        return ImagePickerHelper(17731, ScanQRImagePickerListener(this))
    }

    /**
     * 解析本地图片二维码。该方法是耗时操作，请在子线程中调用。
     *
     * @param path 要解析的二维码图片本地路径
     */
    fun scanningImage(path: String): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        try {
            return QRCodeDecoder.syncDecodeQRCode(path)
        } catch (e: Exception) {
            return ""
        }
    }

    // Skips the restart on the first onStart, because initViews starts spotting itself once
    // permission is granted.
    private var isFirst = true

    // Errors from restarting the scanner are swallowed.
    private fun restartPreview() {
        try {
            scanQRView?.startSpotAndShowRect()
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // On the first start nothing restarts. After the picker, fromAlbum is true, so nothing
        // restarts and the flag is cleared. After any other stop, the camera that onStop stopped
        // is restarted.
        if (!isFirst && !fromAlbum) {
            restartPreview()
        }
        isFirst = false
        fromAlbum = false
    }

    override fun onStop() {
        // Stops the camera before the base class handles onStop.
        scanQRView?.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        scanQRView?.onDestroy()
        super.onDestroy()
    }

    internal val PARSE_BARCODE_SUC = 1
    internal val PARSE_BARCODE_FAIL = 2
    internal val mHandler = ScanQRHandler(this)

    // The "login_" check comes first, so a string like "login_abc" is passed whole as the token
    // even when guideVerifyRequest is set. A null or empty result shows a toast and restarts the
    // preview.
    internal fun showResult(result: String?) {
        if (result != null && result.notEmpty()) {
            if (result.startsWith("login_")) {
                ARouter.getInstance().build("/common/page/app_web_login").withString("token", result).navigation(activity)
                finish()
            } else if (guideVerifyRequest != null) {
                this.result = result
                scanQRView?.stopCamera()
                guideVerifyRequest!!.qrCode = result
                mPresenter!!.scanGuideQrCode(projectId, guideVerifyRequest)
            } else if (fromNative) {
                this.result = result
                scanQRView?.stopCamera()
                // A fresh request is created so that the presenter call below has one to carry the
                // code.
                guideVerifyRequest = GuideVerifyConfirmTypeRequest()
                guideVerifyRequest!!.qrCode = result
                mPresenter!!.scanGuideQrCode(projectId, guideVerifyRequest)
            } else {
                this.result = result
                scanQRView?.stopCamera()
                val map = HashMap<String, Any>()
                map["qrCode"] = this.result
                map["fromType"] = fromType
                // Sends qrCode and fromType as a map, then closes without setting a result.
                Hydrofoil.getInstance().sendEvent("getQrCode", map)
                finish()
            }
        } else {
            showToast("扫描结果异常")
            restartPreview()
        }
    }

    private fun vibrate() {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String) {
        // Vibrates before the check, so an empty decode still vibrates; it then stops the camera
        // without restarting it.
        vibrate()
        if (TextUtils.isEmpty(result)) {
            toShowToast("扫描出错")
            scanQRView?.stopCamera()
            return
        }
        showResult(result)
    }


    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    // Stops and destroys the scanner view before closing the screen.
    override fun onScanQRCodeOpenCameraError() {
        toShowToast("打开相机出错")
        scanQRView?.stopCamera()
        scanQRView?.onDestroy()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back sets RESULT_CANCELED and closes; the focus and camera keys are consumed so they
            // do nothing.
            KeyEvent.KEYCODE_BACK -> {
                setResult(RESULT_CANCELED)
                finish()
                return true
            }
            KeyEvent.KEYCODE_FOCUS, KeyEvent.KEYCODE_CAMERA -> return true
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    // Opens the default camera and writes its parameters back. Any Throwable releases the camera
    // and returns false; otherwise the camera is released and true is returned.
    fun isCameraCanUse(): Boolean {
        var mCamera: Camera? = null
        try {
            mCamera = Camera.open()
            val mParameters = mCamera!!.getParameters()
            mCamera.setParameters(mParameters)
        } catch (e: Throwable) {
            if (mCamera != null) {
                try {
                    mCamera.release()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            return false
        }
        try {
            mCamera?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }


    // Only the guide scan request is handled. A routing URL that StringUtils.isNull accepts is
    // opened and the screen closes. A null result or empty URL shows a toast and resumes scanning.
    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        if (requestCode == ReportPresenter.REQUEST_GUIDE_SCAN_QR_CODE) {
            if (result != null) {
                var respone = result as GuideVerifyConfirmTypeRespone
                if (!StringUtils.isNull(respone.routingUrl)) {
                    ARouterUtils.open(respone.routingUrl)
                    finish()
                } else {
                    toShowToast("二维码有误，请核对后重试")
                    scanQRView?.startSpot()
                    // Because isFirst and fromAlbum are already false here, this call reaches
                    // restartPreview.
                    onStart()
                }
            } else {
                toShowToast("二维码有误，请核对后重试")
                scanQRView?.startSpot()
                onStart()
            }
        }
    }

    // Applies to any request code: shows the server message and resumes scanning the same way as
    // onSuccess.
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        toShowToast(rspMsg)
        scanQRView?.startSpot()
        onStart()
    }

    override fun initImmersionBar() {
        // Makes the status bar and navigation bar transparent over the camera preview.
        ImmersionBar.with(this).transparentBar().init()
    }

    override fun onComplete(requestCode: Int) {

    }


}
