/*
 * Shows an image from a path handed over in the launching intent in a zoomable PhotoView, and lets
 * the user share it to a WeChat chat or the timeline, or save it to the gallery. toHere puts the
 * path in the intent, and initExtras reads it back, closing the screen when it is empty. initViews
 * loads the path with Glide into mBitmap, which the share and save click handlers read later, so
 * taps made before loading finishes find it null. A ShareSuccessEvent on the event bus closes the
 * screen, and onDestroy clears mBitmap and the temporary bitmap held in ConfigData.
 */
package com.qualenor.main.ui.other

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.qualenor.main.R
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.mobile.event.ShareSuccessEvent
import com.quavanor.mobile.helper.SaveImageHelper
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.ImageUtils
import com.quavanor.mobile.utils.MD5Utils
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import uk.co.senab.photoview.PhotoView

class ShareShotHomePageActivity : BaseTitleBarActivity() {
    var mBitmap: Bitmap?=null

    companion object{
        /**
         * Opens the preview for any path string Glide can load; it travels as the "path" extra
         * that initExtras reads.
         */
        fun toHere(activity:Context,path:String)
        {
            val intent = Intent(activity,ShareShotHomePageActivity::class.java)
            intent.putExtra("path",path)
            activity.startActivity(intent)
        }
    }
    lateinit private var path: String
    override fun initExtras() {
        super.initExtras()
        // A missing extra falls back to the empty default, so it takes the same finish() branch as
        // an empty path.
        path = getExtras("path","")
        if (path.isEmpty())
        {
            finish()
        }
    }

    override fun getViewById(): Int {
        return R.layout.activity_share_shot_home
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("图片预览")

        Glide.with(activity)
                .asBitmap()
                .load(path)
                .into(object: BitmapImageViewTarget(findViewById<PhotoView>(R.id.photoView))
                {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mBitmap = resource
                        if (null == mBitmap){
                            finish()
                        }

                        // The starting zoom is 1.1 and grows with the aspect ratio, using max(1.1,
                        // height / width * 0.6). A 1080x3000 image gives about 1.67, and a square
                        // image gives 0.6, so it stays at 1.1.
                        var scale  = 1.1F
                        val bigScale:Float = 2.5f
                        if (mBitmap!!.width>0)
                        {
                            scale = kotlin.math.max(1.1F,mBitmap!!.height.toFloat()/mBitmap!!.width*0.6F)
                        }
                        // Holds the middle zoom level under the maximum of 4 passed next. For
                        // example, a 1000x8000 image gives 4.8, which is replaced by 2.5.
                        if (scale>4f){
                            scale = bigScale
                        }
                        findViewById<PhotoView>(R.id.photoView).setScaleLevels(1.0F,scale,4.0F)

                        findViewById<PhotoView>(R.id.photoView).setImageBitmap(mBitmap)
                        findViewById<PhotoView>(R.id.photoView).setScale(scale)
                        // 延迟再设置一次缩放，确保图片布局完成后生效
                        Handler().postDelayed({
                            findViewById<PhotoView>(R.id.photoView).setScale(scale)
                        },500L)
                    }

                    // On a failed load, closes any progress message and leaves, since there is
                    // nothing to show or share.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        toCloseProgressMsg()
                        finish()
                    }

                })


        // The same app id is used both to create the client and to register it; isWxInstall and
        // shareToWx both depend on this client.
        mWXApi = WXAPIFactory.createWXAPI(applicationContext, "WX_APP_ID_PLACEHOLDER")
        //将该app注册到微信
        mWXApi!!.registerApp("WX_APP_ID_PLACEHOLDER")
        // The timeline button and the chat button differ only in the scene constant passed to
        // shareToWx.
        findViewById<TextView>(R.id.tvWeixinCircle).setOnClickListener {
            shareToWx(SendMessageToWX.Req.WXSceneTimeline, mBitmap)
        }

        findViewById<TextView>(R.id.tvWeixin).setOnClickListener {
            shareToWx(SendMessageToWX.Req.WXSceneSession, mBitmap)
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            saveImg(mBitmap)
        }

    }

    private fun saveImg(bitmap: Bitmap?) {
        // A single timestamp becomes both the MD5-hashed file name and the second argument to
        // saveImageToLocal.
        val currentTimeMillis = System.currentTimeMillis()
        val saveImageHelper = SaveImageHelper(activity!!)
        saveImageHelper.setSaveCallback(object: SaveImageHelper.OnSaveCallback{
            override fun onSuccess() {
                toCloseProgressMsg()
                AndroidUtils.showMsg(MyContext.get(),"已保存到相册")
            }

            override fun onFail() {
                toCloseProgressMsg()
                showToast("保存失败")
            }
        })
        // With no bitmap loaded, the failure is reported at once and no save is attempted.
        if (null != bitmap)
        {
            saveImageHelper.saveImageToLocal(MD5Utils.stringToMD5(currentTimeMillis.toString()),currentTimeMillis,bitmap)
        }
        else
        {
            showToast("保存失败")
            toCloseProgressMsg()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared temporary bitmap whether or not this screen ever loaded its own image.
        ConfigData.getInstance().tmpBitmap=null
        if (null == mBitmap)
            return

        mBitmap = null
    }


    /**
     * Reports false when the client was never created, so shareToWx shows the install prompt.
     */
    private fun isWxInstall(): Boolean {
        return if (mWXApi == null) {
            false
        } else mWXApi!!.isWXAppInstalled
    }


    var mWXApi: IWXAPI?=null
    /**
     * 分享图片到微信
     *
     * @param type 分享场景（会话或朋友圈）
     * @param bitmap 要分享的图片
     */
    private fun shareToWx(type: Int, bitmap: Bitmap?) {
        if (!isWxInstall()) {
            Toast.makeText(
                activity, "请先安装微信客户端",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (bitmap == null) {
            return
        }
        var imgAsset:Bitmap

        // The factor for compressBySampleSize depends only on height: above 6400 it is 4, above
        // 5000 it is 2, and otherwise 1. For example, a 5500-pixel-tall image gets 2.
        imgAsset = ImageUtils.compressBySampleSize(bitmap, if (bitmap.height > 6400) 4 else if (bitmap.height > 5000) 2 else 1)
        val imgObj = WXImageObject(imgAsset)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is always 120x160, whatever the source aspect ratio. Only its encoded
        // bytes go into thumbData, so the bitmap is recycled right after.
        val thumb = Bitmap.createScaledBitmap(
            imgAsset,
            120, 160, true
        )
        msg.thumbData = FddImageUtils.compressImageByQualityToByte(thumb,100)
        thumb.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = type
        mWXApi!!.sendReq(req)
    }
    private fun buildTransaction(type: String?): String {
        // The transaction id is the type prefix followed by the current time in milliseconds, such
        // as "img" plus the millisecond count.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareSuccess(event: ShareSuccessEvent) {
        finish()
    }
    override fun isEventBusEnable(): Boolean {
        return true
    }

    // 计算图片解码的采样率
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Returns 1 when the image already fits. Otherwise it divides both sides by the larger
        // requested side, rounds, and keeps the larger ratio. For example, 4000x3000 against
        // 1000x800 gives a height ratio of 3 and a width ratio of 4, so the result is 4.
        val width = options.outWidth
        val height = options.outHeight
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val reqSide = if(reqHeight > reqWidth) reqHeight else reqWidth

            // Calculate ratios of height and width to the larger requested side
            val heightRatio = Math.round(height /reqSide.toFloat())
            val widthRatio = Math.round(width /reqSide.toFloat())

            // Choose the larger ratio as inSampleSize value
            inSampleSize = if(heightRatio <= widthRatio) widthRatio else heightRatio

        }
        return inSampleSize
    }


}
