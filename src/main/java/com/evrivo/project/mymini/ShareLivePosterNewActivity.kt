/*
 * Shows a single live-stream poster built from a LiveShareInfo passed in as the "info" extra, and
 * closes when that extra is missing. Setup runs in stages: initViews attaches the template
 * presenter and model and toggles the panels. initEvent wires the copy and create-card buttons.
 * initViewsValue adds the one poster template and builds the pager. From there the user can share
 * the poster page URL to WeChat, copy the share text to the clipboard, or save a QR code to the
 * album. Methods that read info with !! rely on initExtras having finished the activity when info
 * was null.
 */
package com.evrivo.project.mymini

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMenuInfo
import com.evrivo.project.entity.ProjectShareEntity
import com.evrivo.project.mymini.logic.ITemplateContract
import com.evrivo.project.mymini.logic.TemplateModel
import com.evrivo.project.mymini.logic.TemplatePresent
import com.quavanor.mobile.entities.LiveShareInfo
import com.quavanor.mobile.entities.TempLateInfo
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.ImageUtils
import com.quavanor.mobile.utils.ShareUtil
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.prinonia.mobile.epc.widget.FontIconView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.util.HashMap

import kotlin.jvm.JvmField

/*
直播海报模板页面
 */
@Route(path = "/project/page/project_live_poster")
class ShareLivePosterNewActivity : SharePosterBaseActivity(), ITemplateContract.View {

    var info: LiveShareInfo? = null

    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0

    /**
     * Filled by ARouter from the "liveShareInfo" extra, but the poster data actually comes from
     * the "info" extra read in initExtras.
     */
    @Autowired(name = "liveShareInfo")
    @JvmField
    var liveShareInfo: String = ""

    override fun initViews() {
        ARouter.getInstance().inject(this)
        super.initViews()
        // The presenter and model are created here and attached to this view before any presenter
        // callback such as queryTemplates can arrive.
        mPresenter = TemplatePresent()
        mModel = TemplateModel()
        mPresenter.attachVM(this, mModel)
        val addPoster = findViewById<LinearLayout>(R.id.addPoster)
        addPoster.visibility = View.VISIBLE
        val share = findViewById<LinearLayout>(R.id.shareTab)
        share.visibility = View.GONE
    }

    override fun initExtras() {
        super.initExtras()
        // A null result calls finish(), and later !! reads of info depend on this check.
        info = getExtras<LiveShareInfo>("info")
        if (info == null) {
            finish()
        }
    }

    fun addPoster() {
        val addIcon = findViewById<FontIconView>(R.id.addPosterIcon)
        addIcon.visibility = View.GONE
        findViewById<LinearLayout>(R.id.addPoster).setOnClickListener {
            // Opens the card-creation page with the live poster's video URL as the QR content and
            // the anchor's name and phone number as the card owner.
            ARouter.getInstance().build("/project/page/create_visiting_card")
                    .withString("qrUrl", info!!.posterVideoUrl)
                    .withString("shareUserName", info!!.anchor.anchorName)
                    .withString("shareUserTel", info!!.anchor.anchorTel)
                    .navigation()
        }
    }

    override fun initEvent() {
        super.initEvent()
        val share = findViewById<RelativeLayout>(R.id.tvPreview)
        share.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.tvCopy).setOnClickListener { shareByCopy() }
        addPoster()
        val linkView = findViewById<RelativeLayout>(R.id.share_link)
        linkView.visibility = View.GONE
    }

    override fun initViewsValue() {
        initTemplateListInfo()
    }

    /**
     * Description:  分享到微信朋友圈
     */
    fun shareByWxCircleH5(bitmap: Bitmap?, scene: Int) {
        // The check returns early with a toast, so no request is built when WeChat is missing.
        if (!isWxInstall()) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = info!!.posterPageUrl
        val msg = WXMediaMessage(webpage)

        // The thumbnail is scaled to 120x160 and compressed at quality 50. The passed bitmap is
        // recycled afterwards, so callers must not use it after this call.
        if (bitmap != null && !bitmap.isRecycled) {
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 160, true)
            bitmap.recycle()
            msg.thumbData = FddImageUtils.compressImageByQualityToByte(thumbBmp, 50)
        } else {
            // When no usable bitmap is given, the launcher icon is used as the thumbnail at
            // quality 100.
            msg.thumbData = FddImageUtils.compressImageByQualityToByte(BitmapFactory.decodeResource(resources, com.quavanor.mobile.R.mipmap.ic_launcher), 100)
        }

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // The scene is passed through unchanged, so the caller chooses the WeChat share target.
        req.scene = scene
        (mWXApi as IWXAPI).sendReq(req)
    }

    /**
     * Each call appends one template entry holding posterPageUrl to mTemplateList and then
     * rebuilds the pager, so it runs both on initial value setup and on each queryTemplates
     * callback.
     */
    private fun initTemplateListInfo() {
        val itemInfo = TempLateInfo()
        itemInfo.templateH5Url = info?.posterPageUrl
        mTemplateList.add(itemInfo)
        initViewPager()
    }


    fun shareByCopy() {
        // Only non-empty share text is copied; an empty or null content string shows the
        // empty-content toast instead.
        if (!TextUtils.isEmpty(info!!.shareConfigDto.content)) {
            ShareUtil.shareCopy(activity, info!!.shareConfigDto.content)
            Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, "分享内容为空", Toast.LENGTH_SHORT).show()
        }
    }

    private fun createQrCode(url: String) {
        val writer = QRCodeWriter()
        var bitMatrix: BitMatrix? = null
        // The QR image is square, 160dp on each side converted to pixels, so width and height are
        // equal.
        val width = AndroidUtils.dip2px(this, 160f)
        val height = AndroidUtils.dip2px(this, 160f)
        val hints = HashMap<EncodeHintType, Any>()
        // UTF-8 is set so that non-ASCII characters in the URL are encoded consistently.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        if (bitMatrix != null) {
            // The pixels are stored row by row, one ARGB int each, with black for set modules and
            // white for unset ones. For example, a 320px side gives 102,400 entries.
            val pixels = IntArray(width * height)
            for (y in 0 until width) {
                for (x in 0 until height) {
                    if (bitMatrix.get(y, x)) {
                        pixels[y * width + x] = Color.BLACK
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }

            // RGB_565 is enough here because the image is only black and white with no alpha.
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
            ImageUtils.saveBitmapToAlbum(activity, bitmap)
        }
    }

    override fun queryTemplates(resp: ProjectShareEntity?) {
        initTemplateListInfo()
    }

    override fun queryTocTemplates(resp: ProjectShareEntity?) {
        TODO("Not yet implemented")
    }

    override fun getProjectMenu(resp: ProjectMenuInfo?) {
        TODO("Not yet implemented")
    }
}
