/*
 * Builds a share dialog that sends a page, text or link to WeChat friends or Moments, SMS, the
 * clipboard or a mini-program share screen. Callers fill the fields through the setters and share
 * overloads before showing it, because initDialogViews reads the title, description, visibility
 * flags and shareConfig once, when the view is built. Each button goes through shareByType, which
 * picks a channel method, then dismisses the dialog and notifies mShareListener. Whether
 * referralIds is set decides if WeChat, copy and SMS share the url or share content as text and
 * post a ShareModeSuccessEvent.
 */
package com.quavanor.mobile.dialog.share

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavanor.mobile.R
import com.quavanor.mobile.entities.ShareConfigInfo
import com.quavanor.mobile.event.ShareModeSuccessEvent
import com.quavanor.mobile.ui.activity.ShareHouseCircleActivity
import com.quavanor.mobile.utils.ShareUtil
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class ShareH5Dialog : ShareBaseDialog() {
    override fun getLayoutId() = R.layout.dialog_share

    /**
     * Header text and an optional second line; vContent is shown only when StringUtils.isNull
     * rejects it, and both are read once in initDialogViews.
     */
    var vtitle: String? = "分享"
    var vContent: String? = ""

    /**
     * Share payload: shareTitle and content become the WeChat card title and description, url is
     * the card link and the copied or texted link, and bitmapUrl or imageId is the thumbnail
     * source.
     */
    var shareTitle: String? = ""
    var content: String? = ""
    var url: String? = ""
    var bitmapUrl: String? = null
    var imageId: Int? = null
    /**
     * Visibility of the friend, Moments, copy and SMS buttons; they are applied only in
     * initDialogViews, so changing them after the view exists does not update the buttons.
     */
    var shareWx = true
    var shareWxc = true
    var shareCopy = true
    var shareSms = false
    /**
     * Set to 1 by the customer choice and 0 by the agent choice in the forwarding chooser.
     */
    var shareChannel: Int = 0
    /**
     * When non-null in an isZY build, the dialog opens on the forwarding chooser; it is also
     * handed to the mini-program share screen.
     */
    var shareConfig: ShareConfigInfo? = null
    //是否单独分享标题
    private var isSepcialTitle = false
    //是否需要分享后自动dismiss
    private var autoDismiss = true
    /**
     * Resources captured before an asynchronous thumbnail load, so the fallback decode can still
     * run after shareByType has dismissed the dialog; Fragment.getResources throws once the
     * fragment is detached.
     */
    private var thumbResources: Resources? = null
    var mShareListener: onShareListener? = null


    /**
     * Told which button was pressed, after the channel method ran and the dialog was dismissed.
     */
    interface onShareListener {
        fun shareByType(shareType: ShareEnum)
    }

    override fun initDialogViews(view: View?) {
        requireView().findViewById<TextView>(R.id.tvShareTitle)?.text = vtitle
        if (!StringUtils.isNull(vContent)) {
            requireView().findViewById<TextView>(R.id.tvShareTitleSec)?.text = vContent
            requireView().findViewById<TextView>(R.id.tvShareTitleSec)?.visibility = View.VISIBLE
        }
        // Every channel button goes through shareByType, which also handles dismissal and the
        // listener.
        requireView().findViewById<TextView>(R.id.tvWeixin).setOnClickListener { shareByType(ShareEnum.WEIXIN) }
        requireView().findViewById<TextView>(R.id.tvMsg).setOnClickListener { shareByType(ShareEnum.MSG) }
        requireView().findViewById<TextView>(R.id.tvCopy).setOnClickListener { shareByType(ShareEnum.COPY) }
        requireView().findViewById<TextView>(R.id.tvWeixinCircle).setOnClickListener { shareByType(ShareEnum.WEIXINCIRCLE) }
        requireView().findViewById<TextView>(R.id.weixinSmail).setOnClickListener { shareByType(ShareEnum.WEIXINSMALL) }

        // 配置了微信分享时先选择转发对象
        (if (ConfigData.getInstance().isZY) {
            shareConfig?.wechatShareConfig != null
        } else {
            false
        }).let {
            if (it) {
                requireView().findViewById<LinearLayout>(R.id.tvShareChange).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.tvShareView).visibility = View.GONE
            }
        }

        // These flags are applied after the chooser check, so they still govern the share row once
        // the agent option reveals it.
        requireView().findViewById<TextView>(R.id.tvWeixin).isVisible(shareWx)
        requireView().findViewById<TextView>(R.id.tvWeixinCircle).isVisible(shareWxc)
        requireView().findViewById<TextView>(R.id.tvMsg).isVisible(shareSms)
        requireView().findViewById<TextView>(R.id.tvCopy).isVisible(shareCopy)


        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismissAllowingStateLoss() }
        // Customer forwarding recolours the warning line red and leaves only the mini-program
        // button visible, whatever the flags said.
        requireView().findViewById<TextView>(R.id.sendCustmer).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.tvShareChange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.tvShareView).visibility = View.VISIBLE
            shareChannel = 1
            requireView().findViewById<TextView>(R.id.tvShareTitle).text = "转发给买房客户"
            requireView().findViewById<TextView>(R.id.tvShareTitleSec).text = "请注意是否有佣金等敏感信息"
            requireView().findViewById<TextView>(R.id.tvShareTitleSec).setTextColor(resources.getColor(R.color.cm_text_red))
            requireView().findViewById<TextView>(R.id.weixinSmail).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvWeixin).isVisible(false)
            requireView().findViewById<TextView>(R.id.tvWeixinCircle).isVisible(false)
            requireView().findViewById<TextView>(R.id.tvMsg).isVisible(false)
            requireView().findViewById<TextView>(R.id.tvCopy).isVisible(false)
        }
        // Agent forwarding keeps the button visibility chosen by the flags and changes only the
        // header.
        requireView().findViewById<TextView>(R.id.sendAgent).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.tvShareChange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.tvShareView).visibility = View.VISIBLE
            shareChannel = 0
            requireView().findViewById<TextView>(R.id.tvShareTitle).text = "转发给经纪人"
        }
    }

    fun setShareTypeWx(wx: Boolean) {
        shareWx = wx
    }

    fun setShareTypeWxc(wxc: Boolean) {
        shareWxc = wxc
    }

    fun setShareTypeCopy(copy: Boolean) {
        shareCopy = copy
    }

    fun setShareTypeSms(sms: Boolean) {
        shareSms = sms
    }

    fun setTitle(title: String?) {
        vtitle = title
    }

    fun setTitleDsc(content: String) {
        vContent = content
    }

    fun setShareContent(shareContent: String) {
        content = shareContent
    }

    /**
     * All three overloads overwrite vContent, replacing any description given through setTitleDsc;
     * call them before show so initDialogViews sees the values.
     */
    fun share(vContent: String?,title: String?, content: String?, url: String?, bitmapUrl: String?) {
        this.shareTitle = title
        this.content = content
        this.url = url
        this.bitmapUrl = bitmapUrl
        this.vContent = vContent
    }

    /**
     * Sets imageId, which shareToWeixinMoment prefers over any bitmapUrl set earlier.
     */
    fun share(vContent: String?,title: String?, content: String?, url: String?, imageId: Int?) {
        this.shareTitle = title
        this.content = content
        this.url = url
        this.imageId = imageId
        this.vContent = vContent
    }

    fun share(vContent: String?,title: String?, content: String?, url: String?, bitmapUrl: String?, shareConfig: ShareConfigInfo?) {
        this.shareTitle = title
        this.content = content
        this.url = url
        this.bitmapUrl = bitmapUrl
        this.vContent = vContent
        this.shareConfig = shareConfig
    }

    /**
     * Adds the fragment with a transaction committed allowing state loss, so showing after the
     * host has saved its state does not throw; if the reflective DialogFragment lookup throws, the
     * standard show runs instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment")
            val kotlin = dialogFragmentClass.getConstructor().newInstance()
            val dismissInstanceField = dialogFragmentClass.getDeclaredField("mDismissed")
            dismissInstanceField.setAccessible(true)
            dismissInstanceField.set(kotlin, false)
            val shownInstanceField = dialogFragmentClass.getDeclaredField("mShownByMe")
            shownInstanceField.setAccessible(true)
            shownInstanceField.set(kotlin, false)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            super.show(manager, tag)
        }
    }
    /**
     * Non-null switches on referral mode: WeChat friend and copy share content as text, SMS sends
     * content instead of url, and those paths post a ShareModeSuccessEvent carrying these ids.
     */
    var referralIds: List<Long>? = null

    fun shareByType(shareType: ShareEnum) {
        when (shareType) {
            // Example: with referralIds set, WEIXIN sends content as a plain text message; with it
            // null, it sends a webpage card for url to the chat scene.
            ShareEnum.WEIXIN -> if (referralIds != null) shareOpenByWx() else shareToWeixinMoment(SendMessageToWX.Req.WXSceneSession)
            ShareEnum.WEIXINCIRCLE -> shareToWeixinMoment(SendMessageToWX.Req.WXSceneTimeline)
            ShareEnum.MSG -> shareBySms()
            ShareEnum.COPY -> if (referralIds != null) shareByCopy() else shareByUrl()
            ShareEnum.WEIXINSMALL ->{
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", shareConfig as Serializable?)
                intent.putExtra("isHouseVideo", true)
                intent.putExtra("isMiniProgram",true)
                startActivity(intent)
            }
            else -> {
            }
        }
        // Dismissal runs as soon as the channel call returns, before any asynchronous thumbnail
        // load finishes.
        if (autoDismiss != false) {
            dismissAllowingStateLoss()
        }

        // Called for every type, even when the channel method stopped early with a toast.
        mShareListener?.shareByType(shareType)
    }

    fun shareToWeixinMoment(type: Int) {
        // Without WeChat it shows a toast and closes the dialog itself, before shareByType closes
        // it again.
        if (!isWxInstall) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        // Thumbnail priority: imageId when notEmpty accepts it, then the launcher icon when
        // StringUtils.isNull reports bitmapUrl, otherwise the downloaded image.
        if (notEmpty(imageId)) {
            shareByWxCircleOrWx(null, type, imageId!!)
        } else if (StringUtils.isNull(bitmapUrl)) {
            shareByWxCircleOrWx(null, type, R.mipmap.ic_launcher)
        } else {
            thumbResources = resources
            // Glide requests a 120 by 160 bitmap and calls back later; a failed load still shares,
            // with the launcher icon as the thumbnail.
            Glide.with(context!!).asBitmap().load(bitmapUrl).into(object : SimpleTarget<Bitmap>(120, 160) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareByWxCircleOrWx(resource, type, R.mipmap.ic_launcher)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    shareByWxCircleOrWx(null, type, R.mipmap.ic_launcher)
                }
            })

        }
    }

    fun shareByWxCircleOrWx(resource: Bitmap?, type: Int, drawableId: Int) {
        if (!isWxInstall) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = this.url
        val mediaMessage = WXMediaMessage(wxWebpageObject)
        if (type == SendMessageToWX.Req.WXSceneTimeline && isSepcialTitle) {
            mediaMessage.title = shareTitle + "," + content
        } else {
            mediaMessage.title = shareTitle
        }
        mediaMessage.description = content
        if (resource != null) {
            // The image is scaled again to 120 by 160; if scaling throws, the launcher icon is
            // decoded from thumbResources, or from the current resources when none were captured.
            var bmp = try {
                Bitmap.createScaledBitmap(resource, 120, 160, true)
            } catch (e: Exception) {
                BitmapFactory.decodeResource(thumbResources ?: resources, R.mipmap.ic_launcher)
            }
            // compressImageByQualityToByte turns the bitmap into bytes at quality 100 for
            // thumbData.
            mediaMessage.thumbData = FddImageUtils.compressImageByQualityToByte(bmp, 100)
        } else {
            val bmp = BitmapFactory.decodeResource(thumbResources ?: resources, drawableId)
            mediaMessage.thumbData = FddImageUtils.compressImageByQualityToByte(bmp, 100)
        }
        val req = SendMessageToWX.Req()
        // The transaction tag is the type followed by the current milliseconds, e.g. "webpage" and
        // 1700000000000 give webpage1700000000000.
        req.transaction = buildTransaction("webpage")
        req.message = mediaMessage
        req.scene = type
        (mWXApi as IWXAPI).sendReq(req)
    }

    /**
     * checkContentNull runs even when url is what gets sent, so an empty content also blocks the
     * url SMS.
     */
    private fun shareBySms() {
        if (checkContentNull()) {
            return
        }
        if (referralIds != null) {
            // Only the referral branch posts the success event.
            ShareUtil.shareSms(activity, null, content)
            //上报短信分享事件
            EventBus.getDefault().post(ShareModeSuccessEvent(referralIds!!))
        } else {
            ShareUtil.shareSms(activity, null, url)
        }
    }

    /**
     * Copies url to the clipboard; the toast depends on whether notEmpty accepts url.
     */
    fun shareByUrl() {
        if (notEmpty(url)) {
            ShareUtil.shareCopy(activity, url)
            Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, "分享内容为空", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies content rather than url; COPY uses this in referral mode.
     */
    fun shareByCopy() {
        if (notEmpty(content)) {
            ShareUtil.shareCopy(activity, content)
            Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_LONG).show()
            if (referralIds != null) {
                //上报复制链接事件
                EventBus.getDefault().post(ShareModeSuccessEvent(referralIds!!))
            }
        } else {
            Toast.makeText(activity, "分享内容为空", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends content as a WeChat text message to the chat scene; the event is posted right after
     * sendReq, without waiting for any reply from WeChat.
     */
    fun shareOpenByWx() {
        if (!isWxInstall) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        val wxTextObject = WXTextObject()
        wxTextObject.text = content
        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = wxTextObject
        mediaMessage.description = content

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("text")
        req.message = mediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        (mWXApi as IWXAPI).sendReq(req)
        if (referralIds != null) {
            //上报分享到微信好友事件
            EventBus.getDefault().post(ShareModeSuccessEvent(referralIds!!))
        }
    }

    /**
     * Replaces content, the text used by SMS, copy and text-message shares.
     */
    fun setTransaction(transaction: String) {
        this.content = transaction
    }

    /**
     * Must run after the view exists, since requireView throws before then; it overrides the
     * visibility set by initDialogViews, hiding SMS and copy and showing Moments.
     */
    fun initViewWXc() {
        requireView().findViewById<TextView>(R.id.tvMsg).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvCopy).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvWeixin).text = "微信好友"
        requireView().findViewById<TextView>(R.id.tvWeixinCircle).visibility = View.VISIBLE
    }

    fun setOnShareListener(listener: onShareListener) {
        this.mShareListener = listener
    }

    /**
     * A null type yields the milliseconds string alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 如果分享内容为空，toast提示
     */
    private fun checkContentNull(): Boolean {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one shows the
        // toast and returns true.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "分享内容不能为空", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    /**
     * 是否安装了微信
     */
    private val isWxInstall: Boolean
        get() = if (null == mWXApi) false else (mWXApi as IWXAPI).isWXAppInstalled

    /**
     * Any list, even an empty one, switches on referral mode.
     */
    fun setReferralId(mList: List<Long>) {
        referralIds = mList
    }

    /**
     * 查询可接收文本分享的应用
     */
    @SuppressLint("WrongConstant")
    private fun getShareTargets(): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = "text/plain"
        val packageManager = context!!.packageManager
        return packageManager.queryIntentActivities(intent, 0)
    }
}
