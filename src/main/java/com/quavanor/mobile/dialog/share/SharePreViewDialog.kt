/*
 * Shows a bottom-sheet dialog that lets the user share a property listing, and sends each tapped
 * row to a matching share action. The host sets the SharePreView data, plus an optional title and
 * listener, before the dialog's views are built. initDialogViews then creates the WeChat API
 * handle and binds the rows to shareByType. shareByType rebuilds the profile line and notifies the
 * listener. It then opens the poster page with the listing fields, copies the H5 link, saves the
 * mini program QR code once storage permission is granted, or loads the cover image with Glide and
 * sends a WeChat mini program card to a chat. Most branches close the dialog with
 * dismissAllowingStateLoss once they have handed off their work.
 */
package com.quavanor.mobile.dialog.share

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavanor.mobile.R
import com.quavanor.mobile.dialog.BaseBottomDialogFragment
import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.permission.Acp
import com.quavanor.mobile.permission.AcpListener
import com.quavanor.mobile.permission.AcpOptions
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.ImageUtils
import com.quavanor.mobile.utils.ShareUtil
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class SharePreViewDialog : BaseBottomDialogFragment() {

    /**
     * Listing data read by every share branch; shareByType and the poster routes dereference it
     * with !!, so it must be set before any row is tapped.
     */
    private var mShareInfo: SharePreView? = null
    private var isMiniFrom = false
    private var mWXApi: IWXAPI? = null
    /**
     * Only read once, when initDialogViews fills tvShareTitle, so a title set after the views are
     * created is not shown.
     */
    private var mContentTitle = "分享"
    private var mShareListener:OnShareListener? = null
    /**
     * Overwritten at the start of every shareByType call, so a value passed to
     * setHouseProfileValue is replaced before it reaches the mini program card's description.
     */
    private var houseProfileValue = ""

    fun getMWXApi(): IWXAPI? {
        return mWXApi
    }

    fun setMWXApi(mWXApi: IWXAPI?) {
        this.mWXApi = mWXApi
    }

    fun getMContentTitle(): String {
        return mContentTitle
    }

    fun setMContentTitle(mContentTitle: String) {
        this.mContentTitle = mContentTitle
    }

    fun getMShareListener(): OnShareListener? {
        return mShareListener
    }

    fun setMShareListener(mShareListener: OnShareListener?) {
        this.mShareListener = mShareListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_project_preview
    }

    override fun initDialogViews(view: View?) {
        // Replaces any handle injected through setMWXApi; isWxInstall reports false until this has
        // run.
        mWXApi = WXAPIFactory.createWXAPI(context!!.applicationContext, "YOUR_WECHAT_APP_ID")

        initDialogTitle()

        requireView().findViewById<RelativeLayout>(R.id.tvWeixinMin).setOnClickListener {
            shareByType(ShareEnum.WEIXINSMALL)
        }

        requireView().findViewById<RelativeLayout>(R.id.tvWeixinPre).setOnClickListener {
            shareByType(ShareEnum.WEIXIN)
        }

        requireView().findViewById<RelativeLayout>(R.id.tvWeixinCircle).setOnClickListener {
            shareByType(ShareEnum.DINGDING)
        }

        requireView().findViewById<RelativeLayout>(R.id.tvCopy).setOnClickListener {
            shareByType(ShareEnum.COPY)
        }

        requireView().findViewById<RelativeLayout>(R.id.tvQD).setOnClickListener {
            shareByType(ShareEnum.DOWN)
        }

        // This registers a second listener on tvWeixinCircle, after the DINGDING one, and it
        // replaces that one, so a tap on this row goes to WEIXINCIRCLE.
        requireView().findViewById<RelativeLayout>(R.id.tvWeixinCircle).setOnClickListener {
            shareByType(ShareEnum.WEIXINCIRCLE)
        }

        // The title text comes from mContentTitle, which setContentTitle or setMContentTitle must
        // set before the views are created.
        val view = requireView().findViewById<TextView>(R.id.tvShareTitle)
        view.text = mContentTitle
    }

    fun getMShareInfo(): SharePreView? {
        return mShareInfo
    }

    fun setMShareInfo(mShareInfo: SharePreView?) {
        this.mShareInfo = mShareInfo
    }

    fun isMiniFrom(): Boolean {
        return isMiniFrom
    }

    fun setMiniFrom(miniFrom: Boolean) {
        isMiniFrom = miniFrom
    }

    fun getHouseProfileValue(): String {
        return houseProfileValue
    }

    fun setHouseProfileValue(houseProfileValue: String) {
        this.houseProfileValue = houseProfileValue
    }

    fun initDialogTitle() {
        // The title is set and then hidden, so only the tvShareTitle text shows in the layout.
        setTitle("分享楼盘")
        setTitleVisible(false)
    }

    fun setShareListener(listener: OnShareListener) {
        mShareListener = listener
    }

    /**
     *  点击第三方分享
     */
    fun shareByType(shareType: ShareEnum) {

        var map = HashMap<String, String>()
        map.put("type", shareType.desc)

        // Joins three listing fields with single spaces, for example "3 bedrooms", "120 m²" and
        // "Downtown" give "3 bedrooms 120 m² Downtown". initShareByWxSmail later reads this as the
        // card description.
        houseProfileValue = (mShareInfo?.bedroomsDescription + " " + mShareInfo?.areaDescription + " " + mShareInfo?.address
                )

        // The listener runs before the chosen action and gets the non-null listing; with a
        // listener set and no listing, the !! here throws before any sharing starts.
        if (mShareListener != null) {
            mShareListener?.onShare(shareType, mShareInfo!!)
        }

        when (shareType) {
            ShareEnum.WEIXIN -> {

                // Sends the poster page every field it needs to build WeChat moments and mini
                // program content, and page 0 of the poster templates, then dismisses.
                // WEIXINCIRCLE below passes the same extras.
                ARouter.getInstance().build("/project/page/project_poster")
                        .withLong("projectId", mShareInfo!!.projectId)
                        .withString("shareUrl", mShareInfo!!.estateDetailUrlH5)
                        .withString("wxAppId", mShareInfo!!.wxAppId)
                        .withString("wxAppPath", mShareInfo!!.wxAppPath)
                        .withInt("miniprogramType", mShareInfo!!.miniprogramType)
                        .withString("wxWebpageUrl", mShareInfo!!.webpageUrl)
                        .withString("wxCircleTitle", StringUtils.getShareProjectTitle(mShareInfo!!))
                        .withString("wxCircleDescription", mShareInfo!!.recommendReason)
                        .withString("wxMiniProgramTitle", mShareInfo!!.shareText)
                        .withString("wxMiniProgramDescription", StringUtils.getShareProjectMiniProgramTitle(mShareInfo!!))
                        .withString("wxShareImgUrl", mShareInfo!!.shareImgUrl)
                        .withString("shareUserName", mShareInfo!!.userName)
                        .withString("shareUserTel", mShareInfo!!.userTel)
                        .withString("templateList", StringUtils.getPosterTemplateList(mShareInfo!!.templates, 0))
                        .withString("templateTypeList", StringUtils.getShareTemplateTypeList(mShareInfo!!))
                        .withString("shareFromPage", "多多新房首页_推广楼盘")
                        .navigation()

                dismissShow()
            }
            ShareEnum.WEIXINCIRCLE -> {

                ARouter.getInstance().build("/project/page/project_poster")
                        .withLong("projectId", mShareInfo!!.projectId)
                        .withString("shareUrl", mShareInfo!!.estateDetailUrlH5)
                        .withString("wxAppId", mShareInfo!!.wxAppId)
                        .withString("wxAppPath", mShareInfo!!.wxAppPath)
                        .withInt("miniprogramType", mShareInfo!!.miniprogramType)
                        .withString("wxWebpageUrl", mShareInfo!!.webpageUrl)
                        .withString("wxCircleTitle", StringUtils.getShareProjectTitle(mShareInfo!!))
                        .withString("wxCircleDescription", mShareInfo!!.recommendReason)
                        .withString("wxMiniProgramTitle", mShareInfo!!.shareText)
                        .withString("wxMiniProgramDescription", StringUtils.getShareProjectMiniProgramTitle(mShareInfo!!))
                        .withString("wxShareImgUrl", mShareInfo!!.shareImgUrl)
                        .withString("shareUserName", mShareInfo!!.userName)
                        .withString("shareUserTel", mShareInfo!!.userTel)
                        .withString("templateList", StringUtils.getPosterTemplateList(mShareInfo!!.templates, 0))
                        .withString("templateTypeList", StringUtils.getShareTemplateTypeList(mShareInfo!!))
                        .withString("shareFromPage", "多多新房首页_推广楼盘")
                        .navigation()

                dismissShow()
            }
            // Does not dismiss here, because the Glide load is asynchronous; shareByWxSmail
            // dismisses once the bitmap arrives or after falling back to the default image.
            ShareEnum.WEIXINSMALL -> {

                initShareByWxSmail()

            }
            ShareEnum.COPY -> {
                shareByCopy()
                dismissShow()
            }
            ShareEnum.DOWN->{
                try {
                    // Saving needs both storage permissions first. The catch only covers
                    // exceptions thrown while the request is being made.
                    Acp.getInstance(getActivity()).request(AcpOptions.Builder()
                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .build(), object : AcpListener {
                        override fun onGranted() {
                            // Decodes the Base64 QR code field into an image named after the
                            // estate, for example "Sunrise Garden.jpg", and then tells the user it
                            // was saved.
                            ImageUtils.decoderBase64File(mShareInfo?.smallProgramQrCode,getActivity(),mShareInfo?.estateName+".jpg")
                            Toast.makeText(getActivity(), "已保存到相册", Toast.LENGTH_LONG).show()
                            dismissShow()
                        }
                        override fun onDenied(permissions: List<String>) {
                            AndroidUtils.showMsg("获取本地存储权限失败")
                        }
                    })
                }catch (e:Exception){
                    Toast.makeText(getActivity(), "图片保存失败", Toast.LENGTH_LONG).show()
                }

            }
            else -> {

            }
        }

    }

    /**
     * 复制
     */
    fun shareByCopy(){


        // The link is copied only when the H5 detail URL is not empty; otherwise the user sees a
        // short notice and nothing reaches the clipboard.
        if (mShareInfo?.estateDetailUrlH5.notEmpty()) {
           ShareUtil.shareCopy(getActivity(),mShareInfo?.estateDetailUrlH5?:null)

            Toast.makeText(getActivity(), "已复制到剪切板", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(getActivity(), "分享内容为空", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * 先使用glide加载图片
     */
    fun initShareByWxSmail(){

        // Loads the cover image as a bitmap fitted to a 360 by 360 target, so the thumbnail stays
        // small. Both callbacks hand off to shareByWxSmail with the same text fields.
        Glide.with(getActivity()!!)
                .asBitmap()
                .load(mShareInfo?.shareImgUrl)
                .into(object : SimpleTarget<Bitmap>(360, 360) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                        // wxAppPath is passed as the id parameter and wxAppId as userId, which
                        // shareByWxSmail assigns to path and userName respectively.
                        shareByWxSmail(mShareInfo?.webpageUrl, resource
                                , mShareInfo?.shareText, houseProfileValue,
                                mShareInfo?.wxAppPath, mShareInfo?.wxAppId, mShareInfo?.miniprogramType)

                    }

                    // When the image fails to load, the bundled default project image is used
                    // instead, so the card is still sent.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        try {

                            shareByWxSmail(mShareInfo?.webpageUrl,
                                    BitmapFactory.decodeResource(resources,R.mipmap.project_share_default)
                                    , mShareInfo?.shareText, houseProfileValue,
                                    mShareInfo?.wxAppPath, mShareInfo?.wxAppId, mShareInfo?.miniprogramType)

                        } catch (e: Exception) {
                        }
                    }
                })



    }

    fun setContentTitle(title: String) {
        mContentTitle = title
    }

    private fun dismissShow() {
        dismissAllowingStateLoss()
    }

    /**
     * Reports false while no API handle exists, which makes shareByWxSmail stop with an install
     * prompt.
     */
    private fun isWxInstall(): Boolean {
        return if (mWXApi == null) {
            false
        } else mWXApi!!.isWXAppInstalled()

    }

    /**
     * Builds a WeChat mini program card and sends it to a chat. Every failure, including a null
     * type hitting the !! below, is swallowed by the catch, and nothing is sent.
     */
    fun shareByWxSmail(url: String?, bm: Bitmap?, titleValue: String?, houseProfile: String?, id: String?, userId: String?, type: Int?) {
        try {
            if (!isWxInstall()) {
                Toast.makeText(getActivity(), "请先安装微信客户端", Toast.LENGTH_SHORT).show()
                dismissShow()
                return
            }
            var newBitmap: Bitmap? = null
            // The bitmap is copied only when it is present and not recycled; otherwise the
            // launcher icon becomes the thumbnail.
            if (bm != null && !bm!!.isRecycled()) {
                newBitmap = Bitmap.createBitmap(bm!!)
            } else {
                newBitmap = BitmapFactory.decodeResource(context!!.getResources(), R.mipmap.ic_launcher)
            }
            // The dialog closes before the request is sent, so it is already dismissing by the
            // time WeChat takes over.
            dismissShow()

            val miniP = WXMiniProgramObject()
            miniP.webpageUrl = url
            miniP.userName = userId // 小程序的原始id，
            miniP.path = id
            miniP.miniprogramType = type!!// 正式版:0，测试版:1，体验版:2
            val msg = WXMediaMessage(miniP)

            msg.title = titleValue
            msg.description = houseProfile

            // The bitmap is compressed at quality 100 into bytes, and those bytes become the card
            // thumbnail.
            val thumbData = FddImageUtils.compressImageByQualityToByte(newBitmap,100)
            msg.thumbData = thumbData


            val req = SendMessageToWX.Req()

            // An empty transaction string means the WeChat response cannot be matched to this
            // request by its transaction ID.
            req.transaction = ""
            req.scene = SendMessageToWX.Req.WXSceneSession// 分享类别（朋友、朋友圈）
            req.message = msg
            // Safe to dereference here because isWxInstall already returned true, which needs a
            // non-null handle.
            mWXApi!!.sendReq(req)


        } catch (e: Exception) {
        }

    }

    /**
     * Sets the same field as setMShareInfo, but only accepts a non-null listing.
     */
    fun setSharePreView(sharePreView: SharePreView) {
        mShareInfo = sharePreView
    }

    /**
     * Writes the same flag as setMiniFrom.
     */
    fun setSharePreViewIsFromMini(isFromMini: Boolean) {
        isMiniFrom = isFromMini
    }

    /**
     * Callback that runs in shareByType before the chosen share action, with the tapped type and
     * the current listing.
     */
    interface OnShareListener {
        fun onShare(shareType: ShareEnum, shareInfo: SharePreView)
    }
}
