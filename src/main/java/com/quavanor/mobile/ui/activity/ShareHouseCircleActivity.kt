/*
 * Builds a share image or mini-program card from the payload passed in the intent, then sends it
 * through the WeChat SDK or saves it locally, and closes itself. initExtras reads boolean flags
 * that pick the content (house circle dynamic, house video, coupon) and the channel (mini-program,
 * chat or timeline, save poster), plus one serialized payload. getViewById picks the layout from
 * those flags, and initViewsValue sends control to one content-and-channel method. Each such path
 * fills views, waits for an image load or a fixed delay, captures a view into a bitmap, hands it
 * to shareByWxSmail, shareByWxCircle or shareByDown, and then finishes. The mWXApi object, created
 * in initViews, is shared by every send and by isWxInstall.
 */
package com.quavanor.mobile.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavanor.mobile.R
import com.quavanor.mobile.base.BaseActivity
import com.quavanor.mobile.dialog.share.ShareUtils
import com.quavanor.mobile.entities.HouseCircleShareInfo
import com.quavanor.mobile.entities.ShareConfigInfo
import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.helper.SaveImageHelper
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.MD5Utils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.showToast
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.FddRoundedImageView
import com.quavanor.mobile.widget.JZADScoreTextView
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap

/**
 * The fields below are filled once by initExtras and read by every later step. At most one of the
 * three info fields is set, chosen by the first true flag in the order house circle, house video,
 * coupon.
 */
class ShareHouseCircleActivity : BaseActivity() {

    companion object {
        /**
         * This is the single intent key for the payload, whatever its type. Its runtime class must
         * match the flag that is set, or the nullable cast in initExtras throws
         * ClassCastException.
         */
        private const val SHARE_INFO = "shareInfo"
        /**
         * The same value is passed to createWXAPI and to registerApp in initViews.
         */
        private const val WX_APP_ID = "YOUR_WX_APP_ID"
    }
    /**
     * requestWindowFeature only takes effect if it is called before the content view is set, so
     * this hook has to stay ahead of layout inflation.
     */
    override fun initInject() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * The choice depends on flags read in initExtras, so those must be set before this runs. The
     * mini-program flag wins over house circle: with both true the result is
     * activity_share_house_corcle. Any case with neither flag, including coupon posters, uses
     * activity_share_wxc.
     */
    override fun getViewById(): Int {
        return when {
            isMiniProgram -> R.layout.activity_share_house_corcle
            isHouseCircle -> R.layout.activity_share_house_corcle_wxc
            else -> R.layout.activity_share_wxc
        }
    }

    /**
     * 分享类型(小程序/朋友圈/好友)
     */
    var isMiniProgram: Boolean = false
    var isFriendCircle: Boolean = false
    var isWx: Boolean = false
    /**
     * When true, the poster paths save through shareByDown instead of sending to WeChat. The
     * mini-program paths ignore it.
     */
    var isSavePoster: Boolean = false
    /**
     * This is null until initViews. Every send path checks isWxInstall first, and isWxInstall
     * returns false for null, so the casts in the send calls only run once the field is set.
     */
    var mWXApi: IWXAPI? = null

    /**
     * The intent may set several of these flags at once. initExtras takes the first match in its
     * own order, while initViewsValue and initMediaMessage each test the flags in their own order.
     */
    var isHouseCircle: Boolean = false
    var isHouseVideo: Boolean = false
    var isCoupon: Boolean = false

    var mHouseCircleInfo: HouseCircleShareInfo? = null
    var mHouseVideoInfo: ShareConfigInfo? = null
    var mCouponInfo: SharePreView? = null

    /**
     * Only the payload for the first true flag is read. If no flag is set, all three info fields
     * stay null and initViewsValue closes the activity.
     */
    override fun initExtras() {

        isWx = intent.getBooleanExtra("isWx", false)
        isFriendCircle = intent.getBooleanExtra("isFriendCircle", false)
        isSavePoster = intent.getBooleanExtra("isSavePoster", false)
        //是否是动态圈
        isHouseCircle = intent.getBooleanExtra("isHouseCircle", false)
        //是否是作品视频
        isHouseVideo = intent.getBooleanExtra("isHouseVideo", false)
        //是否是优惠券
        isCoupon = intent.getBooleanExtra("isCoupon", false)
        //是否是小程序分享
        isMiniProgram = intent.getBooleanExtra("isMiniProgram", false)

        // A missing key gives null, and the nullable cast keeps it null, so the check in
        // initViewsValue catches it.
        when {
            isHouseCircle -> mHouseCircleInfo =
                intent.getSerializableExtra(SHARE_INFO) as HouseCircleShareInfo?
            isHouseVideo -> mHouseVideoInfo =
                intent.getSerializableExtra(SHARE_INFO) as ShareConfigInfo?
            isCoupon -> mCouponInfo = intent.getSerializableExtra(SHARE_INFO) as SharePreView?
        }
    }

    override fun initViews() {
        super.initViews()
        // The API object is created and registered once here, and every WeChat send reuses it.
        mWXApi = WXAPIFactory.createWXAPI(this, WX_APP_ID)
        (mWXApi as IWXAPI).registerApp(WX_APP_ID)
    }


    override fun initViewsValue() {
        // All three fields are null when no flag matched or the payload was missing. The user sees
        // a toast, and the activity finishes before any view is touched.
        if (mHouseCircleInfo == null && mHouseVideoInfo == null && mCouponInfo == null) {
            toShowToast("分享数据有误")
            finish()
            return
        }

        // Mini-program sharing shows the progress message here, while the poster paths show it
        // inside their own methods. A delayed callback or a load failure closes it later. A house
        // video without the mini-program flag matches neither branch.
        if (isMiniProgram) {
            //小程序
            toShowProgressMsg("正在生成...")
            when {
                isHouseVideo -> shareHouseVideoMiniProgram()
                isCoupon -> shareCouponMiniProgram()
                isHouseCircle -> shareHouseCircleMiniProgram()
            }
        } else if (!isHouseVideo) {
            //朋友圈and好友 ; 不处理作品视频类型
            when {
                // Coupon is tested before house circle when both flags are set.
                isCoupon -> shareCouponFriendCircleOrWx()
                isHouseCircle -> shareHouseCircleFriendCircleOrWx()
            }
        }

    }

    /**
     * 分享作品视频（小程序）
     */
    fun shareHouseVideoMiniProgram() {
        // The video card hides the second tag row. A shareChannel of 1 also hides the play icon,
        // and any other value leaves the icon on the captured card.
        val tag2 = findViewById<View>(R.id.rl_tag2) as RelativeLayout
        tag2.visibility = View.GONE

        if (mHouseVideoInfo!!.shareChannel == 1) {
            val ivPlay = findViewById<ImageView>(R.id.ivPlay)
            ivPlay.visibility = View.GONE
        }
        // Glide decodes the cover at 360×270 into a SimpleTarget, so the bitmap reaches the
        // callback instead of being shown in a view directly.
        Glide.with(activity)
            .asBitmap()
            .load(mHouseVideoInfo!!.imageUrl)
            .into(object : SimpleTarget<Bitmap?>(360, 270) {
                override fun onResourceReady(
                    resource: Bitmap,
                    animation: Transition<in Bitmap?>?
                ) {
                    // The 300 ms delay gives playIoc a layout pass after setImageBitmap, so the
                    // shareVideoImg capture includes the cover.
                    Handler().postDelayed({
                        toCloseProgressMsg()
                        val playIoc = findViewById<FddRoundedImageView>(R.id.playIoc)
                        playIoc!!.setImageBitmap(resource)
                        // 获取生成的 Bitmap
                        val bitmap = ShareUtils.getCacheBitmapFromView(
                            findViewById<View>(R.id.shareVideoImg) as RelativeLayout
                        )
                        shareByWxSmail(bitmap)
                        // The request is handed to sendReq before the activity closes.
                        finish()
                    }, 300)

                }

                // On failure the card is still sent, with the launcher icon as cover. This path
                // also closes the progress dialog and finishes.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    toShowToast("分享图片下载失败")
                    toCloseProgressMsg()
                    shareByWxSmail(null)
                    finish()
                }
            })
    }

    /**
     * 动态（朋友圈/好友）
     */
    fun shareHouseCircleFriendCircleOrWx() {
        // The progress message stays up until one of the delayed or failure callbacks below closes
        // it.
        toShowProgressMsg("正在生成图片...")

        // The estate cover loads asynchronously and is not waited for. Only the dynamic cover
        // below is waited for before the capture.
        GlideUtils.displayThumbnail(
            this,
            findViewById<FddRoundedImageView>(R.id.iv_house_icon),
            mHouseCircleInfo!!.estateCoverUrl
        )
        findViewById<TextView>(R.id.tv_circle_title).text = mHouseCircleInfo!!.dynamicTitle
        findViewById<TextView>(R.id.tv_house_name).text = mHouseCircleInfo!!.estateName
        // toLongOrNull tests whether the publish time is a numeric timestamp. For example, "12345"
        // is formatted by toFullDateString and followed by 发布, while "昨天" is shown as-is as
        // "昨天发布".
        var time = mHouseCircleInfo!!.dynamicPublishTime.toLongOrNull()
        val tvCircleTime = findViewById<TextView>(R.id.tv_circle_time)
        if (time != null) {
            tvCircleTime.text = "${toFullDateString(mHouseCircleInfo!!.dynamicPublishTime.toLong())}发布"
        } else {
            tvCircleTime.text = "${mHouseCircleInfo!!.dynamicPublishTime}发布"
        }

        findViewById<TextView>(R.id.tvProjectManagerName).text = mHouseCircleInfo!!.shareUserName
        findViewById<TextView>(R.id.tvProjectManagerPhone).text = mHouseCircleInfo!!.shareUserMobile
        // This is the default hint. It changes to the watch-video wording below when the cover is
        // a video frame.
        val mTips = findViewById<TextView>(R.id.tvTips)
        mTips.text = "长按识别二维码查看动态"

        // The QR code is drawn only for a non-empty h5Url. Otherwise iv_qcode keeps its layout
        // content.
        if (!TextUtils.isEmpty(mHouseCircleInfo?.h5Url)) {
            val urlContent = mHouseCircleInfo?.h5Url
            createQrCode(urlContent, findViewById<ImageView>(R.id.iv_qcode))
        }

        // With a cover, the image layout is shown (img_void visible, wxc_text_view hidden) and the
        // capture waits for the cover to load. Without one, tag4 is filled and the text path takes
        // over.
        if (!StringUtils.isNull(mHouseCircleInfo!!.dynamicCoverUrl)) {
            findViewById<TextView>(R.id.tv_circle_content).text = mHouseCircleInfo!!.dynamicContent
            findViewById<JZADScoreTextView>(R.id.tv_tag3).text = mHouseCircleInfo!!.dynamicTheme
            if (mHouseCircleInfo!!.isDynamicCoverIsVideoImage) {
                mTips.text = "长按识别二维码观看视频"
            }
            findViewById<ImageView>(R.id.wxc_play_ico).isVisible(mHouseCircleInfo!!.isDynamicCoverIsVideoImage)
            findViewById<FrameLayout>(R.id.wxc_text_view).isVisible(false)
            findViewById<RelativeLayout>(R.id.img_void).isVisible(true)
            val wxcImg = findViewById<FddRoundedImageView>(R.id.wxc_img)
            Glide.with(activity)
                .asBitmap()
                .load(mHouseCircleInfo!!.dynamicCoverUrl)
                .into(object : BitmapImageViewTarget(wxcImg!!) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        animation: Transition<in Bitmap>?
                    ) {
                        wxcImg!!.scaleType = ImageView.ScaleType.FIT_START
                        wxcImg!!.setImageBitmap(resource)

                        // The 500 ms delay lets the ScrollView lay out with the cover before
                        // shotScrollView captures its whole content. isSavePoster then chooses
                        // between saving and sending.
                        Handler().postDelayed({
                            toCloseProgressMsg()
                            val bitmap = ShareUtils.shotScrollView(findViewById<ScrollView>(R.id.shareUnImgWxc))
                            if (isSavePoster) {
                                shareByDown(bitmap)
                            } else {
                                shareByWxCircle(bitmap)
                            }
                            finish()
                        }, 500)
                    }

                    // A failed cover download still captures and shares the poster, just without
                    // the cover image. This path also closes the progress dialog and finishes
                    // the activity.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        toCloseProgressMsg()
                        if (isSavePoster) {
                            shareByDown(ShareUtils.shotScrollView(findViewById<ScrollView>(R.id.shareUnImgWxc)))
                        } else {
                            shareByWxCircle(ShareUtils.shotScrollView(findViewById<ScrollView>(R.id.shareUnImgWxc)))
                        }
                        finish()
                    }
                })
        } else {
            // tv_tag4 sits in the text layout, while tv_tag3 is used in the image branch above.
            findViewById<JZADScoreTextView>(R.id.tv_tag4).text = mHouseCircleInfo!!.dynamicTheme
            shareHouseCircleTextFriendCircleOrWx()
        }

    }

    /**
     * 动态（文本）（朋友圈/好友）
     */
    fun shareHouseCircleTextFriendCircleOrWx() {
        // The main content view is cleared and hidden because the text goes into wxc_shareValue
        // inside wxc_text_view. Hiding img_void keeps the empty image area out of the capture.
        val tvCircleContent = findViewById<TextView>(R.id.tv_circle_content)
        tvCircleContent.text = ""
        tvCircleContent.isVisible(false)
        findViewById<FrameLayout>(R.id.wxc_text_view).isVisible(true)
        findViewById<RelativeLayout>(R.id.img_void).isVisible(false)
        findViewById<TextView>(R.id.wxc_shareValue).text = mHouseCircleInfo!!.dynamicContent

        // There is no image to wait for, so a fixed 800 ms delay comes before the capture. Saving
        // uses shotScrollView, while sending uses getCacheBitmapFromView on the same ScrollView.
        Handler().postDelayed({
            toCloseProgressMsg()
            if (isSavePoster) {
                shareByDown(ShareUtils.shotScrollView(findViewById<ScrollView>(R.id.shareUnImgWxc)))
            } else {
                val bitmap = ShareUtils.getCacheBitmapFromView(findViewById<ScrollView>(R.id.shareUnImgWxc))
                shareByWxCircle(bitmap)
            }
            finish()
        }, 800)

    }

    /**
     * 优惠券（朋友圈/好友）
     */
    fun shareCouponFriendCircleOrWx() {
        toShowProgressMsg("正在生成图片...")

        findViewById<TextView>(R.id.tv_house_name2).text = mCouponInfo!!.estateName
        // Three fields are joined with single spaces. For example, city "A", district "B" and
        // address "C" give "A B C".
        findViewById<TextView>(R.id.tv_house_address).text =
            "${mCouponInfo!!.cityName} ${mCouponInfo!!.districtName} ${mCouponInfo!!.address}"
        findViewById<TextView>(R.id.tv_commission_value).text = mCouponInfo!!.commission
        // The commission row is hidden when the commission is null or empty.
        findViewById<LinearLayout>(R.id.ll_commission).isVisible(!mCouponInfo!!.commission.isNullOrEmpty())
        // With no coupon, the value, type and tips views keep their layout text. A couponType of 1
        // shows 带看券, and any other value shows 现金券. The tips give the start and expiry dates
        // through DateUtils.getDateFromTimestamp.
        if (mCouponInfo!!.coupon != null) {
            findViewById<TextView>(R.id.tv_coupon_value).text = mCouponInfo!!.coupon.couponBaseAmount
            findViewById<TextView>(R.id.tv_coupon_type).text =
                if (mCouponInfo!!.coupon.couponType == 1) "带看券" else "现金券"
            findViewById<TextView>(R.id.tv_coupon_tips).text =
                "带看前先领券，轻松一点挣更多，带看有效期${DateUtils.getDateFromTimestamp(mCouponInfo!!.coupon.startTime)}至${DateUtils.getDateFromTimestamp(mCouponInfo!!.coupon.expireTime)}。数量有限，先到先得"
        }

        findViewById<TextView>(R.id.tvProjectManagerName).text = mCouponInfo!!.userName
        findViewById<TextView>(R.id.tvProjectManagerPhone).text = mCouponInfo!!.userTel

        if (!TextUtils.isEmpty(mCouponInfo?.smallProgramQrCode)) {
            // The field holds Base64 image bytes. Base64.decode throws IllegalArgumentException on
            // invalid input, and decodeByteArray returns null for bytes it cannot decode, which
            // leaves the image view cleared.
            val decode = Base64.decode(mCouponInfo?.smallProgramQrCode, Base64.DEFAULT)
            val decodeByte = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            findViewById<ImageView>(R.id.iv_qcode)!!.setImageBitmap(decodeByte)
        }

        // There is no image load to wait for, so a fixed 800 ms delay comes first. Both branches
        // capture the ScrollView the same way.
        Handler().postDelayed({
            toCloseProgressMsg()
            if (isSavePoster) {
                val bitmap = ShareUtils.getCacheBitmapFromView(findViewById<ScrollView>(R.id.shareUnImgWxc))
                shareByDown(bitmap)
            } else {
                val bitmap = ShareUtils.getCacheBitmapFromView(findViewById<ScrollView>(R.id.shareUnImgWxc))
                shareByWxCircle(bitmap)
            }
            finish()
        }, 800)

    }

    /**
     * 生成二维码
     */
    private fun createQrCode(urlContent: String?, imageView: ImageView) {
        // ZXing renders urlContent as a square QR code 80dp on each side. The UTF-8 hint makes
        // non-ASCII characters encode as UTF-8.
        val codeWriter = QRCodeWriter()
        var bitMatrix: com.google.zxing.common.BitMatrix? = null
        val width = AndroidUtils.dip2px(this, 80f)
        val height = AndroidUtils.dip2px(this, 80f)
        val hints = HashMap<EncodeHintType, Any>()
        hints[com.google.zxing.EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            bitMatrix =
                codeWriter.encode(urlContent, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: com.google.zxing.WriterException) {
            // A WriterException is only logged and leaves bitMatrix null, so the method returns
            // below and the image view is left unchanged.
            e.printStackTrace()
        }

        if (bitMatrix == null) {
            return
        }

        // There is one ARGB int per pixel. For example, if dip2px yields 160 pixels, the array
        // holds 25,600 entries.
        val pixels = IntArray(width * height)
        for (x in 0 until width) {
            for (y in 0 until height) {
                if (bitMatrix.get(x, y)) {
                    // Set modules become opaque black, and unset ones become -0x1, which is
                    // 0xFFFFFFFF, opaque white.
                    pixels[x * width + y] = 0xff000000.toInt()
                } else {
                    pixels[x * width + y] = -0x1
                }

            }
        }

        // RGB_565 has no alpha channel, which is enough for a black-and-white image.
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
        imageView.setImageBitmap(bitmap)

    }


    /**
     * 分享图片到微信(朋友圈/好友)
     *
     * @param bitmap 截屏的图片
     */
    fun shareByWxCircle(bitmap: Bitmap) {
        // Any exception during the build or the send shows the poster-failure toast instead of
        // propagating.
        try {
            if (!isWxInstall) {
                Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
                return
            }
            val imageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject
            // A 120×160 thumbnail is made first, and then the source bitmap is recycled, so
            // callers must not use it after this call.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 160, true)
            bitmap.recycle()
            // The thumbnail is compressed at quality 100 into the message's thumbData bytes.
            msg.thumbData = FddImageUtils.compressImageByQualityToByte(thumbBmp, 100)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            // When isWx is true, the request keeps its default scene. Otherwise it goes to the
            // timeline.
            if (!isWx) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            (mWXApi as IWXAPI).sendReq(req)
        } catch (e: Exception) {
            Toast.makeText(activity, "生成海报失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The type is prefixed to the current millis. For example, "img" at 12345 ms gives "img12345",
     * and a null type gives "12345".
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * This is false while the API object is not created. Otherwise the SDK is asked whether WeChat
     * is installed.
     */
    private val isWxInstall: Boolean
        get() = if (null == mWXApi) false else (mWXApi as IWXAPI).isWXAppInstalled

    /**
     * 保存到本地
     */
    fun shareByDown(bitmap: Bitmap) {
        // One timestamp serves twice: its MD5 becomes the file name, and it is also passed to
        // saveImageToLocal. For example, 12345 gives the MD5 of "12345".
        val timeStamp = System.currentTimeMillis()
        val saveHelper = SaveImageHelper(activity!!)
        saveHelper.setSaveCallback(object : SaveImageHelper.OnSaveCallback {
            override fun onSuccess() {
                AndroidUtils.showMsg(MyContext.get() as Context, "保存海报成功")
            }

            override fun onFail() {
                showToast("保存海报失败")
            }
        })
        val fileName = MD5Utils.stringToMD5(timeStamp.toString())
        saveHelper.saveImageToLocal(fileName, timeStamp, bitmap)
    }
    /**
     * 动态（小程序）
     */
    fun shareHouseCircleMiniProgram() {
        // With a cover, the cover is loaded into the image card, and the play icon is hidden
        // unless the cover is a video frame. Without one, the text card path runs.
        if (!StringUtils.isNull(mHouseCircleInfo!!.dynamicCoverUrl)) {
            if (!mHouseCircleInfo!!.isDynamicCoverIsVideoImage) {
                findViewById<ImageView>(R.id.ivPlay).isVisible(false)
            }
            findViewById<JZADScoreTextView>(R.id.tv_tag2).text = mHouseCircleInfo!!.dynamicTheme
            Glide.with(activity)
                .asBitmap()
                .load(mHouseCircleInfo!!.dynamicCoverUrl)
                .into(object : SimpleTarget<Bitmap?>(360, 270) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        animation: Transition<in Bitmap?>?
                    ) {
                        // After the delay the shareValue text is hidden, the cover is set on
                        // playIoc, and the whole shareVideoImg view is captured as the card cover.
                        Handler().postDelayed({
                            toCloseProgressMsg()
                            val shareValue = findViewById<View>(R.id.shareValue) as TextView
                            shareValue.isVisible(false)
                            findViewById<FddRoundedImageView>(R.id.playIoc)!!.setImageBitmap(resource)
                            // 获取生成的 Bitmap
                            val bitmap = ShareUtils.getCacheBitmapFromView(
                                findViewById<View>(R.id.shareVideoImg) as RelativeLayout
                            )
                            shareByWxSmail(bitmap)
                            finish()
                        }, 300)
                    }

                    // Passing null makes shareByWxSmail fall back to the launcher icon as the card
                    // cover.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        toShowToast("分享图片下载失败")
                        toCloseProgressMsg()
                        // 分享图片下载失败依旧分享结点视图
                        shareByWxSmail(null)
                        finish()
                    }
                })
        } else {
            // tv_tag belongs to the text card, while tv_tag2 labels the image card.
            findViewById<JZADScoreTextView>(R.id.tv_tag).text = mHouseCircleInfo!!.dynamicTheme
            shareHouseCircleTextMiniProgram()
        }
    }

    /**
     * 动态（文本）（小程序）
     */
    fun shareHouseCircleTextMiniProgram() {
        // The text card captures shareUnImg rather than shareVideoImg.
        findViewById<TextView>(R.id.shareValue).text = mHouseCircleInfo!!.dynamicContent
        Handler().postDelayed({
            toCloseProgressMsg()
            val bitmap = ShareUtils.getCacheBitmapFromView(
                findViewById<View>(R.id.shareUnImg) as RelativeLayout
            )
            shareByWxSmail(bitmap)
            finish()
        }, 300)
    }

    /**
     * 小程序分享
     *
     * @param bitmap 分享图片
     */
    fun shareByWxSmail(bitmap: Bitmap?) {
        // The method returns with a toast when WeChat is missing. Every caller still finishes the
        // activity right after it.
        if (!isWxInstall) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        var smallBitmap: Bitmap

        // A null or recycled bitmap, such as the null passed after a load failure, is replaced by
        // the decoded launcher icon. Otherwise the cover comes from Bitmap.createBitmap(bitmap).
        if (bitmap == null || bitmap.isRecycled) {
            smallBitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
        } else {
            smallBitmap = bitmap
            smallBitmap = Bitmap.createBitmap(smallBitmap)
        }

        val req = SendMessageToWX.Req()
        // The transaction is an empty string here, unlike the buildTransaction value used for
        // images. The scene is always a chat session, so isWx does not apply to mini-program
        // cards.
        req.transaction = ""
        // SceneSession发送给朋友 SceneTimeline发朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.message = initMediaMessage(smallBitmap!!)
        (mWXApi as IWXAPI).sendReq(req)
    }

    /**
     * 构造多媒体信息
     *
     * @param smallBitmap
     * @return
     */
    private fun initMediaMessage(smallBitmap: Bitmap): WXMediaMessage {
        // The message is built by content type in the order house circle, coupon, video. If none
        // match, the message is an empty WXMediaMessage with no mini-program object. Each covered
        // branch compresses the thumbnail at quality 85, compared with 100 in the image path.
        val msg: WXMediaMessage
        when {
            isHouseCircle -> {
                // 分享小程序
                val miniProgramObj =
                    WXMiniProgramObject()
                miniProgramObj.webpageUrl =
                    mHouseCircleInfo!!.h5Url // 兼容低版本的网页链接
                miniProgramObj.userName =
                    mHouseCircleInfo!!.wechatShareConfig.originalId // 小程序原始id
                miniProgramObj.path =
                    mHouseCircleInfo!!.wechatShareConfig.pageUrl // 小程序页面路径

                // 小程序版本
                // WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE  正式
                // WXMiniProgramObject.MINIPROGRAM_TYPE_TEST     测试
                // WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW  预览
                miniProgramObj.miniprogramType =
                    mHouseCircleInfo!!.wechatShareConfig.miniProgramType

                msg = WXMediaMessage(miniProgramObj)
                // For example, estate "A" and title "B" give "【A】B".
                msg.title = "【" + mHouseCircleInfo!!.estateName + "】" + mHouseCircleInfo!!.dynamicTitle // 小程序消息title
                msg.description = mHouseCircleInfo!!.dynamicContent // 小程序消息desc
                msg.thumbData =
                    FddImageUtils.compressImageByQualityToByte(smallBitmap, 85) // 小程序消息封面图片
            }
            isCoupon -> {
                // 分享小程序
                val miniProgramObj =
                    WXMiniProgramObject()
                miniProgramObj.webpageUrl =
                    mCouponInfo!!.webpageUrl // 兼容低版本的网页链接
                miniProgramObj.userName =
                    mCouponInfo!!.wxAppId // 小程序原始id
                miniProgramObj.path =
                    mCouponInfo!!.wxAppPath // 小程序页面路径

                // 小程序版本
                // WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE  正式
                // WXMiniProgramObject.MINIPROGRAM_TYPE_TEST     测试
                // WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW  预览
                miniProgramObj.miniprogramType =
                    mCouponInfo!!.miniprogramType

                msg = WXMediaMessage(miniProgramObj)
                // Coupon cards use a fixed title and set no description.
                msg.title = "快看！给你推荐一个挣钱的新方法\n手快有手慢无。" // 小程序消息title
                msg.thumbData =
                    FddImageUtils.compressImageByQualityToByte(smallBitmap, 85) // 小程序消息封面图片
            }
            isHouseVideo -> {
                // 分享小程序
                val miniProgramObj =
                    WXMiniProgramObject()
                miniProgramObj.webpageUrl =
                    mHouseVideoInfo!!.webPageUrl // 兼容低版本的网页链接
                miniProgramObj.userName =
                    mHouseVideoInfo!!.wechatShareConfig!!.originalId // 小程序原始id
                miniProgramObj.path =
                    mHouseVideoInfo!!.wechatShareConfig!!.pageUrl // 小程序页面路径

                // 小程序版本
                // WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE  正式
                // WXMiniProgramObject.MINIPROGRAM_TYPE_TEST     测试
                // WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW  预览
                miniProgramObj.miniprogramType =
                    mHouseVideoInfo!!.wechatShareConfig!!.miniProgramType

                msg = WXMediaMessage(miniProgramObj)
                msg.title = mHouseVideoInfo!!.title // 小程序消息title
                msg.thumbData =
                    FddImageUtils.compressImageByQualityToByte(smallBitmap, 85) // 小程序消息封面图片
            }
            else -> {
                msg = WXMediaMessage()
            }
        }
        return msg
    }


    /**
     * 优惠券（小程序）
     */
    fun shareCouponMiniProgram() {
        // The coupon and its fields are asserted non-null here, so this path requires a payload
        // that includes a coupon.
        findViewById<TextView>(R.id.tv_coupon_value2).text = mCouponInfo!!.coupon!!.couponBaseAmount
        findViewById<TextView>(R.id.tv_coupon_type2).text =
            if (mCouponInfo!!.coupon!!.couponType == 1) "带看券" else "现金券"

        // After 300 ms, the shareCoupon frame is captured as the card cover.
        Handler().postDelayed({
            toCloseProgressMsg()
            // 获取生成的 Bitmap
            val bitmap = ShareUtils.getCacheBitmapFromView(findViewById<FrameLayout>(R.id.shareCoupon))
            shareByWxSmail(bitmap)
            finish()
        }, 300)
    }
}
