/*
 * Builds a share poster. The user picks one picture, shown above the sharer's name, phone and a QR
 * code; the scroll view is captured as a bitmap and then sent to WeChat or saved to the gallery.
 * initViews runs ARouter injection first, then fills the card from the injected extras, falling
 * back to the logged-in user. The screen moves from an empty card, to a card with an image
 * (shareImg visible), to a result page (isSharePage), and onBackPressed walks these back in
 * reverse. The static mini-program code in CommonConstant decides which QR image shows and whether
 * the customer and agent tabs appear, and onDestroy clears it.
 */
package com.evrivo.project.mymini

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMenuInfo
import com.evrivo.project.entity.ProjectShareEntity
import com.evrivo.project.entity.StoreSummaryResponse
import com.evrivo.project.mymini.logic.ITemplateContract
import com.evrivo.project.mymini.logic.TemplateModel
import com.evrivo.project.mymini.logic.TemplatePresent
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.share.ShareUtils
import com.quavanor.mobile.helper.SaveImageHelper
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.MD5Utils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_share_project_poster_add.*

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmField

@Route(path = "/project/page/create_visiting_card")
class SharePosterAddActivity : BaseFrameActivity<TemplatePresent, TemplateModel>(), ITemplateContract.View {

    override fun getViewById(): Int {
        return R.layout.activity_share_project_poster_add
    }

    @JvmField
    @Autowired(name = "projectId")
    var mProjectId: Long = 0
    var mWXApi: IWXAPI? = null
    /**
     * Screen width in pixels, set in initViews; getImageWidthHeight scales picked images to this
     * width.
     */
    var phoneWidth = 0
    /**
     * 0 selects the customer tab, which shows the mini-program code; 1 selects the agent tab,
     * which shows the QR code built from mShareUrl.
     */
    var selectTab = 0
    /**
     * True while the captured result is shown. onBackPressed uses it to return to the edit card
     * instead of finishing.
     */
    var isSharePage = false
    @JvmField
    @Autowired(name = "shareUserName")
    var mShareUserName: String = ""
    @JvmField
    @Autowired(name = "shareUserTel")
    var mShareUserTel: String = ""
    @JvmField
    @Autowired(name = "qrUrl")
    var mShareUrl: String = ""
    @JvmField
    @Autowired(name = "qrCode")
    var qrCode: String = ""

    override fun getStatusBarColor(): Int {
        return R.color.cm_text_01
    }

    /**
     * Captured poster, set only by the share click. Until then the WeChat and save actions get
     * null and show an error.
     */
    var shareBitmap: Bitmap? = null

    override fun initViews() {
        // Injection must come first so the autowired fields hold the Intent extras before any of
        // them is read below.
        ARouter.getInstance().inject(this)
        super.initViews()
        StatisticUtil.onEventParams(activity, "新建海报")
        val wm = windowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics);
        phoneWidth = outMetrics.widthPixels
        mWXApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER")
        (mWXApi as IWXAPI).registerApp("WECHAT_APP_ID_PLACEHOLDER")
        val layoutParams = cardview.layoutParams as LinearLayout.LayoutParams
        // The card fills the screen height minus 110dp, which leaves room for the controls outside
        // it.
        layoutParams.height = (outMetrics.heightPixels - AndroidUtils.dip2px(this, 110))
        cardview.layoutParams = layoutParams

        // With no sharer name passed in, both name and phone come from the logged-in user, so the
        // phone extra is ignored in that case.
        if (StringUtils.isNull(mShareUserName)) {
            mShareUserName = ConfigData.getInstance().userInfo.userName
            mShareUserTel = ConfigData.getInstance().userInfo.mobile
        }
        tv_user_name.text = mShareUserName
        tv_user_phone.setText(mShareUserTel)
        // Priority order: a mini-program code wins; otherwise a qrCode image URL is loaded by
        // Glide; otherwise a QR code is drawn from mShareUrl. In the first branch the URL code is
        // still drawn into the hidden iv_qcode, so the agent tab can show it later.
        if (!StringUtils.isNull(CommonConstant.SMALL_PROGrAM_ORCODE)) {
            FddImageUtils.setStringBitmap(iv_qcode_wx, CommonConstant.SMALL_PROGrAM_ORCODE)
            createQrCode(mShareUrl, iv_qcode)
            // The tabs appear only for a real project; otherwise the title stays visible.
            if (mProjectId > 0) {
                shareTab.visibility = View.VISIBLE
                tv_title.visibility = View.GONE
            }
            iv_qcode_wx.visibility = View.VISIBLE
            iv_qcode.visibility = View.GONE
            changeTab()
        } else if (!TextUtils.isEmpty(qrCode)) {
            GlideUtils.displayImage(this, iv_qcode, qrCode)
        } else if (!TextUtils.isEmpty(mShareUrl)) {
            createQrCode(mShareUrl, iv_qcode)
        }

        if (mProjectId == 0L) {
            iv_desc.text = "长按或扫码"
        }
    }

    override fun initViewsValue() {
        // Sharing needs a picked image, which is the only case where shareImg is visible.
        ivShare.setOnClickListener {
            if (shareImg.visibility == View.GONE) {
                showToast("请添加图片")
                return@setOnClickListener
            }
            // This is hidden before the capture on the next line, then the edit widgets are
            // swapped for the result image and the share buttons.
            change_img.visibility = View.GONE
            shareBitmap = ShareUtils.shotScrollView(scrollView)
            shareButton.visibility = View.VISIBLE
            cardview.visibility = View.GONE
            cardviewResult.visibility = View.VISIBLE
            tv_title.visibility = View.VISIBLE
            ivShare.visibility = View.GONE
            shareImg.visibility = View.GONE
            shareImgResult.setImageBitmap(shareBitmap)
            shareTab.visibility = View.GONE
            isSharePage = true

            StatisticUtil.onEventParams(activity, "新建海报_分享点击", "houseId", mProjectId.toString())
        }
        tvWeixinCircle.setOnClickListener {
            StatisticUtil.onEventParams(activity, "新建海报_分享到朋友圈", "houseId", mProjectId.toString())
            // The scene value goes straight into req.scene: 1 targets the WeChat timeline
            // (Moments), 0 targets a chat with a friend.
            shareByWxCircle(shareBitmap, 1)
        }

        tvWeixinPre.setOnClickListener {
            StatisticUtil.onEventParams(activity, "新建海报_分享到微信好友", "houseId", mProjectId.toString())
            shareByWxCircle(shareBitmap, 0)
        }

        tvPreview.setOnClickListener {
            StatisticUtil.onEventParams(activity, "新建海报_保存海报", "houseId", mProjectId.toString())
            // The progress message opened here is closed by shareByDown on success, on failure and
            // on a null bitmap alike.
            toShowProgressMsg("正在保存...")
            shareByDown(shareBitmap)
        }

        ivClose.setOnClickListener {
            StatisticUtil.onEventParams(activity, "新建海报_取消点击", "houseId", mProjectId.toString())
            onBackPressed()
        }
        btnAdd.setOnClickListener {
            onClickImageAdd()
            StatisticUtil.onEventParams(activity, "新建海报_添加图片点击", "houseId", mProjectId.toString())
        }
        change_img.setOnClickListener {
            StatisticUtil.onEventParams(activity, "新建海报_换一张点击", "houseId", mProjectId.toString())
            onClickImageAdd()
        }
        shareCustomer.setOnClickListener {
            // Tapping the tab that is already selected does nothing; otherwise the highlight and
            // the visible QR image both switch.
            if (selectTab == 0) return@setOnClickListener
            selectTab = 0
            changeTab()
            iv_qcode_wx.visibility = View.VISIBLE
            iv_qcode.visibility = View.GONE
        }
        shareAgent.setOnClickListener {
            if (selectTab == 1) return@setOnClickListener
            selectTab = 1
            changeTab()
            iv_qcode_wx.visibility = View.GONE
            iv_qcode.visibility = View.VISIBLE
        }
    }

    fun changeTab() {
        // Each call styles both tabs, so exactly one tab, the one matching selectTab, gets the
        // highlighted text and underline.
        CustomizeStyleUtils.settingStyleTextColor(shareCustomerView, selectTab == 0, this.getResColor(com.quavanor.mobile.R.color.white_color))
        CustomizeStyleUtils.settingStyleBgColor(shareCustomerLine, selectTab == 0, this.getResColor(com.quavanor.mobile.R.color.transparent))
        CustomizeStyleUtils.settingStyleTextColor(shareAgentView, selectTab == 1, this.getResColor(com.quavanor.mobile.R.color.white_color))
        CustomizeStyleUtils.settingStyleBgColor(shareAgentLine, selectTab == 1, this.getResColor(com.quavanor.mobile.R.color.transparent))
    }

    override fun onBackPressed() {
        // Checked before isSharePage: on the result page shareImg is gone, so leaving an edited
        // card asks for confirmation, leaving the result page restores the editor, and an empty
        // card just closes.
        if (shareImg.visibility == View.VISIBLE) {
            showCancelDialog()
        } else if (isSharePage) {
            shareButton.visibility = View.GONE
            cardview.visibility = View.VISIBLE
            cardviewResult.visibility = View.GONE
            tv_title.visibility = View.GONE
            change_img.visibility = View.VISIBLE
            ivShare.visibility = View.VISIBLE
            shareImg.visibility = View.VISIBLE
            isSharePage = false
            // This repeats the tab condition from initViews, so the tabs reappear only when they
            // were shown at first.
            if (!StringUtils.isNull(CommonConstant.SMALL_PROGrAM_ORCODE) && mProjectId > 0) {
                shareTab.visibility = View.VISIBLE
                tv_title.visibility = View.GONE
            }
        } else {
            finish()
        }

    }

    private fun onClickImageAdd() {
        val imagePickerHelper = getImagePickerHelper()
        // The picker limit is 1, and completeMediaPick reads only the first item anyway.
        imagePickerHelper?.startMultiChoiceImage(activity!!, 1)
    }

    override fun initImagePickerHelper(): ImagePickerHelper {
        // 17763 is the request code used for the image picker
        return ImagePickerHelper(17763, object : ImagePickerHelper.OnMediaCompleteListener {
            // Empty results are dropped, so the card keeps its current state when the picker
            // returns nothing.
            override fun onMediaPickComplete(_medias: ArrayList<ImageMedia>) {
                if (notEmpty(_medias)) {
                    completeMediaPick(_medias)
                }
            }
        })
    }

    private fun completeMediaPick(medias: List<ImageMedia>) {
        btnAdd.visibility = View.GONE
        addImg.visibility = View.GONE
        shareImg.visibility = View.VISIBLE
        change_img.visibility = View.VISIBLE


        // size[1] is the image height scaled to phone width. The card grows by that height plus
        // 131dp for the footer.
        val size = getImageWidthHeight(medias[0].path)
        val layoutParams = cardview.layoutParams as LinearLayout.LayoutParams
        // A non-positive scaled height falls back to WRAP_CONTENT for both the card and the image
        // view.
        if (size[1] > 0) {
            layoutParams.height = AndroidUtils.dip2px(this, 131) + size[1]
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        cardview.layoutParams = layoutParams

        val shareImgParams = shareImg.layoutParams as RelativeLayout.LayoutParams
        if (size[1] > 0) {
            shareImgParams.height = size[1]
        } else {
            shareImgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        shareImg.layoutParams = shareImgParams

        Glide.with(this).load(medias[0].path).into(shareImg)
    }

    //得到图片的尺寸,在不加载图片的情况下
    fun getImageWidthHeight(path: String): IntArray {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight, so no pixels
        // are loaded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // The height is scaled so the width matches phoneWidth. For example, a 540x960 image on a
        // 1080px-wide phone gives 540/1080 = 0.5, then 960/0.5 = 1920, so it returns [540, 1920].
        // The width is returned unscaled.
        return intArrayOf(options.outWidth, (options.outHeight / (options.outWidth.toFloat() / phoneWidth)).toInt())
    }

    fun shareByWxCircle(bitmap: Bitmap?, scene: Int) {
        // Sending is refused when the API was not created or WeChat is missing, and also before a
        // poster has been captured.
        if (!isWxInstall) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        if (bitmap == null) {
            Toast.makeText(activity, "请稍等，模版还未加载完", Toast.LENGTH_SHORT).show()
            return
        }

        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // The thumbnail is a 120x160 copy of the poster, JPEG-style compressed at quality 50 into
        // bytes for thumbData.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 160, true)
        msg.thumbData = FddImageUtils.compressImageByQualityToByte(thumbBmp, 50)

        val req = SendMessageToWX.Req()
        // The transaction id is "img" followed by the current milliseconds, which tags this
        // request.
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = scene
        (mWXApi as IWXAPI).sendReq(req)
    }


    private fun buildTransaction(type: String?): String {
        // A null type yields only the millisecond string.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private val isWxInstall: Boolean
        get() = mWXApi != null && mWXApi!!.isWXAppInstalled

    fun shareByDown(bitmap: Bitmap?) {
        // One timestamp serves both as the file name (the MD5 of its decimal string) and as the
        // time argument of the save.
        val time = System.currentTimeMillis()
        val mSaveImageHelper = SaveImageHelper(activity!!)
        mSaveImageHelper.setSaveCallback(object : SaveImageHelper.OnSaveCallback {
            override fun onSuccess() {
                toCloseProgressMsg()
                AndroidUtils.showMsg(MyContext.get(), "已保存到相册")
            }

            override fun onFail() {
                toCloseProgressMsg()
                showToast("保存海报失败")
            }
        })
        // A null bitmap reports failure at once and closes the progress message opened by the save
        // click.
        if (null != bitmap) {
            mSaveImageHelper.saveImageToLocal(MD5Utils.stringToMD5(time.toString()), time,
                    bitmap)
        } else {
            showToast("保存海报失败")
            toCloseProgressMsg()
        }
    }

    private fun showCancelDialog() {
        ConfirmDialog.Builder(activity)
                .setContent("退出将丢失当前编辑记录，确定继续退出？")
                .setOnConfirmListener(View.OnClickListener {
                    // Only the confirm button finishes the activity, so the edits are discarded on
                    // confirm.
                    finish()
                })
                .create()
                .show(activity.supportFragmentManager.beginTransaction(), "dalog_back")
    }

    override fun queryTemplates(resp: ProjectShareEntity?) {
        TODO("Not yet implemented")
    }

    override fun queryTocTemplates(resp: ProjectShareEntity?) {
        TODO("Not yet implemented")
    }

    override fun getStoreByKeyword(resp: StoreSummaryResponse?) {
        TODO("Not yet implemented")
    }

    override fun getProjectMenu(resp: ProjectMenuInfo?) {
        TODO("Not yet implemented")
    }

    private fun createQrCode(name: String, imageView: ImageView) {
        // An empty string returns without touching the ImageView, so any image already in it
        // stays.
        if (StringUtils.isNull(name)) {
            return
        }
        try {
            val writer = QRCodeWriter()
            // Both sides are 200dp. At density 3 that is 600px, so the pixel array below holds
            // 600*600 = 360000 entries.
            val width = AndroidUtils.dip2px(this, 200f)
            val height = AndroidUtils.dip2px(this, 200f)
            val hints = HashMap<EncodeHintType, Any>()
            // UTF-8 lets non-ASCII text in the URL be encoded.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            var matrix: BitMatrix? = null
            try {
                // An encode failure is only logged; matrix stays null and nothing is drawn.
                matrix = writer.encode(name, BarcodeFormat.QR_CODE, width, height, hints)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //3、开始画二维码:首先定义二维码数据块集合。根据二维码的图片的宽高，定义二维码数据块集合（数组）：
            if (matrix != null) {
                // The array is row-major, so entry y*width+x holds one pixel, black for a set
                // module and white otherwise.
                val pixels = IntArray(width * height)
                for (y in 0 until width) {
                    for (x in 0 until height) {
                        if (matrix.get(y, x)) {
                            pixels[y * width + x] = Color.BLACK
                        } else {
                            pixels[y * width + x] = Color.WHITE
                        }
                    }
                }
                //4、画好二维码数据块，接下来就是根据数据块画一副图片:这里定义一个图片的对象，定义图片的时候需要根据二维码数据矩阵图片的宽高和设置图片颜色格式(color depths)来定：
                val bitmap = Bitmap.createBitmap(pixels, width, height,
                        Bitmap.Config.RGB_565)

                imageView.setImageBitmap(bitmap)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        // The mini-program code is shared static state. Clearing it makes a later instance opened
        // without one take the qrCode or URL branch in initViews and hide the tabs.
        CommonConstant.SMALL_PROGrAM_ORCODE = ""
        super.onDestroy()
    }
}
