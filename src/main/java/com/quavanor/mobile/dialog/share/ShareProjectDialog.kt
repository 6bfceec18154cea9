/*
 * Shows a share panel and sends the chosen channel (WeChat chat, Moments, mini program or poster
 * save) to ShareHouseCircleActivity, together with one of three payloads picked by mType. Callers
 * set the title, the content and a payload through setHouseCircleInfo, setHouseVideoInfo or
 * setCouponInfo before the views are built. Each of those setters overwrites mType, so the last
 * one called decides which payload and extras are sent. initDialogViews fills the text, registers
 * the WeChat API and wires the buttons; shareByType closes the dialog, calls one of four launch
 * methods and then tells the optional listener. Under the isZY config an extra step first asks
 * whether to forward to agents or to buyers, which changes shareChannel and the visible buttons.
 */
package com.quavanor.mobile.dialog.share

import android.content.Intent
import android.view.View
import com.quavanor.mobile.R
import com.quavanor.mobile.entities.HouseCircleShareInfo
import com.quavanor.mobile.entities.ShareConfigInfo
import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.ui.activity.ShareHouseCircleActivity
import com.quavanor.mobile.utils.isVisible
import com.prinonia.mobile.epc.manager.ConfigData
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.dialog_share_project.*

class ShareProjectDialog : ShareBaseDialog() {

    var mShareTitle: String? = null
    var mShareContent: String? = null
    var mTransaction: String? = null
    var referralIds: List<Long>? = null
    // 0 means house circle, 1 house video and 2 coupon; only the three payload setters assign it.
    // Any other value matches no branch in the launch methods, so no activity starts, but the
    // listener is still notified.
    var mType: Int = 0//分享的类型
    var mHouseCircleInfo: HouseCircleShareInfo? = null
    var mHouseVideoInfo: ShareConfigInfo? = null
    var mCounponInfo: SharePreView? = null
    var mShareListener: OnShareListener? = null
    // Starts at 0 and is rewritten only by the sendAgent and sendCustmer buttons.
    var shareChannel = 0//分享渠道,  0转发给经纪人  1转发给买房客户

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_project
    }

    // Replaces the whole list; a null list is not accepted here, but the property can still be
    // null if this is never called.
    fun setReferralId(mList: List<Long>) {
        this.referralIds = mList
    }

    override protected fun initDialogViews(view: View?) {
        tvShareTitle.text = mShareTitle
        tvShareTitSec.text = mShareContent
        // context!! throws if the dialog is not attached when its views are built; the application
        // context is used so the API object does not keep the dialog's context.
        mWXApi = WXAPIFactory.createWXAPI(context!!.applicationContext, "YOUR_WECHAT_APP_ID")
        // 将应用的appId注册到微信
        (mWXApi as IWXAPI).registerApp("YOUR_WECHAT_APP_ID")

        // 分享微信
        tvWeixin.setOnClickListener { shareByType(ShareEnum.WEIXIN) }
        // 分享微信朋友圈
        tvWeixinCircle.setOnClickListener { shareByType(ShareEnum.WEIXINCIRCLE) }
        // 分享微信小程序
        weixinSmail.setOnClickListener { shareByType(ShareEnum.WEIXINSMALL) }
        // 保存海报
        tvPreview.setOnClickListener { shareByType(ShareEnum.DOWN) }
        //根据分享的类型更改视图
        when (mType) {
            // Type 0 keeps the save-poster button; types 1 and 2 hide it, so savePoster can only
            // be reached for type 0 from this view.
            0 -> {
            }//房产圈
            1 -> tvPreview.isVisible(false)//房产视频
            2 -> {
                tvPreview.isVisible(false)//优惠券
            }
        }
        //自助分享
        if (ConfigData.getInstance().isZY()) {
            // Checks mHouseCircleInfo whatever mType is, so a house circle payload left over from
            // an earlier setter still turns on the agent/buyer chooser.
            if (mHouseCircleInfo?.wechatShareConfig != null) {
                tvShareChange.visibility = View.VISIBLE
                tvShareView.visibility = View.GONE
            }
        }


        tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //经纪人自助发送给买房客户
        sendCustmer.setOnClickListener {
            // Buyer path: after hiding the chooser, only the mini program button stays visible and
            // the subtitle becomes a red warning.
            tvShareChange.visibility = View.GONE
            tvShareView.visibility = View.VISIBLE
            shareChannel = 1
            tvShareTitle.text = "转发给买房客户"
            tvShareTitSec.text = "请注意是否有佣金等敏感信息"
            tvShareTitSec.setTextColor(context!!.resources.getColor(R.color.cm_text_red))

            tvWeixin.visibility = View.GONE
            tvWeixinCircle.visibility = View.GONE
            weixinSmail.visibility = View.VISIBLE
            tvPreview.visibility = View.GONE

        }
        // Agent path changes only the title, so the buttons keep the visibility that the mType
        // branch gave them.
        sendAgent.setOnClickListener {//经纪人自助发送给经纪人
            tvShareChange.visibility = View.GONE
            tvShareView.visibility = View.VISIBLE
            shareChannel = 0
            tvShareTitle.text = "转发给经纪人"
        }
    }

    // Property forms of the setters below, for callers that assign them.
    var dialogTitle: String?
        get() = mShareTitle
        // A Kotlin setter would get the JVM name setDialogTitle, which clashes with the explicit
        // function below. The rename lets both exist, and routing through that function keeps the
        // null-to-default rule.
        @JvmName("assignDialogTitle") set(title) = setDialogTitle(title)
    var dialogContent: String?
        get() = mShareContent
        @JvmName("assignDialogContent") set(content) = setDialogContent(content)
    var houseCircleInfo: HouseCircleShareInfo?
        get() = mHouseCircleInfo
        // Unlike setHouseCircleInfo, this accepts null while still forcing mType to 0.
        @JvmName("assignHouseCircleInfo") set(info) {
            mHouseCircleInfo = info
            mType = 0
        }

    fun setDialogContent(content: String?) {
        this.mShareContent = content
    }

    fun setDialogTitle(title: String?) {
        // Only null is replaced by the default title; an empty string is kept as it is.
        this.mShareTitle = title ?: "分享"
    }

    fun shareByType(shareType: ShareEnum) {
        dismiss()
        val map = HashMap<String, String>()
        map.put("type", shareType.desc)

        // Each branch launches first and notifies the listener second, so the listener runs after
        // startActivity has been called.
        when (shareType) {
            ShareEnum.WEIXINCIRCLE -> {//微信朋友圈
                shareFriendCircle()
                mShareListener?.onShare(ShareEnum.WEIXINCIRCLE)
            }
            ShareEnum.WEIXIN -> {//微信
                shareWechat()
                mShareListener?.onShare(ShareEnum.WEIXIN)
            }
            ShareEnum.WEIXINSMALL -> {//微信小程序
                shareMiniProgram()
                mShareListener?.onShare(ShareEnum.WEIXINSMALL)
            }
            ShareEnum.DOWN -> {//保存图片
                savePoster()
                mShareListener?.onShare(ShareEnum.DOWN)
            }
        }

    }


    // Each launch method builds an explicit intent with the payload under "shareInfo", one content
    // flag (isHouseCircle, isHouseVideo or isCoupon) and one channel flag. For this method the
    // channel flag is isFriendCircle, so the payload types must be ones putExtra accepts.
    fun shareFriendCircle() {
        dismiss()
        when (mType) {
            0 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseCircleInfo)
                intent.putExtra("isHouseCircle", true)
                intent.putExtra("isFriendCircle", true)
                startActivity(intent)
            }
            1 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseVideoInfo)
                intent.putExtra("isHouseVideo", true)
                intent.putExtra("isFriendCircle", true)
                startActivity(intent)
            }
            2 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mCounponInfo)
                intent.putExtra("isCoupon", true)
                intent.putExtra("isFriendCircle", true)
                startActivity(intent)
            }
        }
    }

    // Same payload and content flag as shareFriendCircle; the chat channel is marked only by isWx.
    fun shareWechat() {
        dismiss()
        when (mType) {
            0 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseCircleInfo)
                intent.putExtra("isHouseCircle", true)
                intent.putExtra("isWx", true)
                startActivity(intent)
            }
            1 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseVideoInfo)
                intent.putExtra("isHouseVideo", true)
                intent.putExtra("isWx", true)
                startActivity(intent)
            }
            2 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mCounponInfo)
                intent.putExtra("isCoupon", true)
                intent.putExtra("isWx", true)
                startActivity(intent)
            }
        }
    }

    // The mini program channel is marked by isMiniProgram; in buyer mode this is the only visible
    // share button.
    fun shareMiniProgram() {
        dismiss()

        when (mType) {
            0 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseCircleInfo)
                intent.putExtra("isHouseCircle", true)
                intent.putExtra("isMiniProgram", true)
                startActivity(intent)
            }
            1 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseVideoInfo)
                intent.putExtra("isHouseVideo", true)
                intent.putExtra("isMiniProgram", true)
                startActivity(intent)
            }
            2 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mCounponInfo)
                intent.putExtra("isCoupon", true)
                intent.putExtra("isMiniProgram", true)

                startActivity(intent)
            }
        }


    }

    // Marked by isSavePoster; types 1 and 2 hide the button in initDialogViews, so here it can
    // only be reached directly by the caller.
    fun savePoster() {
        dismiss()
        when (mType) {
            0 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseCircleInfo)
                intent.putExtra("isHouseCircle", true)
                intent.putExtra("isSavePoster", true)
                startActivity(intent)
            }
            1 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mHouseVideoInfo)
                intent.putExtra("isHouseVideo", true)
                intent.putExtra("isSavePoster", true)
                startActivity(intent)
            }
            2 -> {
                val intent = Intent()
                intent.setClass(context, ShareHouseCircleActivity::class.java)
                intent.putExtra("shareInfo", mCounponInfo)
                intent.putExtra("isCoupon", true)
                intent.putExtra("isSavePoster", true)
                startActivity(intent)
            }
        }
    }

    // Each payload setter keeps the other payload fields; only mType decides which one is sent.
    // For example, setHouseVideoInfo followed by setCouponInfo sends the coupon.
    fun setHouseCircleInfo(info: HouseCircleShareInfo) {
        this.mHouseCircleInfo = info
        mType = 0
    }

    fun setHouseVideoInfo(info: ShareConfigInfo) {
        this.mHouseVideoInfo = info
        mType = 1
    }

    fun setCouponInfo(info: SharePreView) {
        this.mCounponInfo = info
        mType = 2
    }


    // Receives the channel after the dialog has started the matching launch.
    interface OnShareListener {
        fun onShare(shareType: ShareEnum)
    }

    // Replaces any earlier listener; with none set, shareByType skips the callback.
    fun setShareListener(listener: OnShareListener) {
        this.mShareListener = listener
    }
}
