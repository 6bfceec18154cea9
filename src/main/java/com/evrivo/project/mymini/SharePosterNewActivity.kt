/*
 * Shows project share posters in swipeable pages and shares the project's H5 page to the WeChat
 * Timeline, to the clipboard, or through a visiting-card screen. initViews settles projectId and
 * sets up the template presenter, and initViewsValue then starts the queries. The callbacks store
 * their results in infoTob and infoToc and finish in changeTemplateListInfo. That method chooses
 * which entity becomes info, the one object every share action reads, and builds each pager only
 * the first time it runs. In the ZY configuration two fetches run one after the other and
 * selectTab chooses between two pagers; otherwise one fetch fills a single pager.
 */
package com.evrivo.project.mymini

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectShareEntity
import com.evrivo.project.mymini.logic.ITemplateContract
import com.evrivo.project.mymini.logic.TemplateModel
import com.evrivo.project.mymini.logic.TemplatePresent
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.ImageUtils
import com.quavanor.mobile.utils.ShareUtil
import com.quavanor.mobile.widget.NumberIndicatorView
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.prinonia.mobile.epc.widget.FontIconView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

import kotlin.jvm.JvmField

/**
 * ARouter opens this screen at this path, and the optional long extra "projectId" selects the
 * project.
 */
@Route(path = "/project/page/project_poster")
class SharePosterNewActivity : SharePosterBaseActivity(), ITemplateContract.View {

    override fun initViews() {
        // Injection runs first so that projectId holds the intent value before the base setup and
        // the zero check below read it.
        ARouter.getInstance().inject(this)
        super.initViews()
        // Zero means no project was passed in, so the user's first stored project is used. For
        // example, when the screen is opened without the extra, projectId becomes projectIdFirst.
        if(projectId==0L){
            projectId = UserSpManager.getInstance().projectIdFirst
        }
        mPresenter = TemplatePresent()
        mModel = TemplateModel()
        // mPresenter has to be created and attached here, because initViewsValue sends its queries
        // through it.
        mPresenter.attachVM(this, mModel)
    }

    /**
     * Opens the visiting-card creator, but only once both info and infoToc are loaded. The URL,
     * name and phone always come from infoToc, whichever tab is selected.
     */
    fun addPoster(){
        if (null != info && null != infoToc) {
            if(ConfigData.getInstance().isZY){
                //当前是ZY配置，才有二维码拼接
                var smallProgramQrCode: String? = ""
                // In ZY the shared constant is always reassigned: it gets infoTob's
                // smallProgramQrCode, or an empty string when infoTob or its wechatShareConfig is
                // null.
                infoTob?.let {
                    smallProgramQrCode = if (it.wechatShareConfig != null) it.wechatShareConfig!!.smallProgramQrCode else ""
                }
                CommonConstant.SMALL_PROGrAM_ORCODE = smallProgramQrCode
            }
            // projectId is forwarded so that the card screen works on the same project as this
            // one.
            ARouter.getInstance().build("/project/page/create_visiting_card")
                .withString("qrUrl", infoToc!!.getEstateDetailUrlH5())
                .withString("shareUserName", infoToc!!.getUserName())
                .withString("shareUserTel", infoToc!!.getUserTel()).withLong("projectId", projectId).navigation()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The icon and its surrounding row both run the same action, so a tap on either one opens
        // the card screen.
        findViewById<FontIconView>(R.id.addPosterIcon).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                addPoster()
            }
        })
        findViewById<LinearLayout>(R.id.addPoster).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                addPoster()
            }
        })
        findViewById<RelativeLayout>(R.id.tvCopy).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                shareByCopy()
            }
        })
        findViewById<RelativeLayout>(R.id.share_link).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {

                // Nothing is shared until changeTemplateListInfo has set info.
                if (info == null) {
                    Toast.makeText(activity, "分享内容为空", Toast.LENGTH_SHORT).show()
                    return
                }
                // The share image is loaded as a 120×160 bitmap. If there is no image URL or the
                // load fails, the share still goes out with the default thumbnail.
                if (!TextUtils.isEmpty(info!!.shareImgUrl)){
                    Glide.with(this@SharePosterNewActivity)
                        .asBitmap()
                        .load(info!!.shareImgUrl)
                        .into(object : SimpleTarget<Bitmap?>(120,160) {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                // A copy is passed because shareByWxCircleH5 recycles the bitmap
                                // it receives, and Glide may still hold its own bitmap for reuse.
                                // The ARGB_8888 fallback covers a bitmap that reports no config.
                                shareByWxCircleH5(resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false),SendMessageToWX.Req.WXSceneTimeline)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                shareByWxCircleH5(null,SendMessageToWX.Req.WXSceneTimeline)
                            }
                        })
                }else{
                    shareByWxCircleH5(null,SendMessageToWX.Req.WXSceneTimeline)
                }
            }
        })
    }

    /**
     * ZY starts a two-step chain: the presenter's queryTocTemplates, then queryTemplates with
     * false. Other configurations make a single queryTemplates call with true, and its result goes
     * straight to changeTemplateListInfo.
     */
    override fun initViewsValue() {
        if(ConfigData.getInstance().isZY){
            mPresenter.queryTocTemplates(projectId)
        }else{
            mPresenter.queryTemplates(projectId,true)
        }
    }

    /**
     * Sends info's H5 page as a WeChat webpage message to the given scene; info must already be
     * set. The share_link handler always passes the Timeline scene.
     */
    fun shareByWxCircleH5(bitmap: Bitmap?,scene: Int) {

        // The check runs before info is touched, so without WeChat installed the method only shows
        // a toast.
        if (!isWxInstall()) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = info!!.getEstateDetailUrlH5()
        val msg = WXMediaMessage(webpage)
        msg.title = info!!.shareMainTitle
        msg.description = info!!.shareSubTitle
        if(bitmap!=null && !bitmap.isRecycled ) {
            //最大高度为160，宽度为120
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 160, true)
            // The input is recycled once it has been scaled, so callers must pass a bitmap they
            // own.
            bitmap.recycle()
            // Scaled share images are compressed at quality 50, while the launcher-icon fallback
            // below uses quality 100.
            msg.thumbData = FddImageUtils.compressImageByQualityToByte(thumbBmp, 50)
        }else{
            val thumbBmp = BitmapFactory.decodeResource(resources,com.quavanor.mobile.R.mipmap.ic_launcher)
            msg.thumbData = FddImageUtils.compressImageByQualityToByte(thumbBmp, 100)
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        (mWXApi as IWXAPI).sendReq(req)
    }

    /**
     * The generated injector fills this from the "projectId" extra, which is why it is exposed as
     * a plain JVM field. It stays 0 until initViews supplies a fallback.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId : Long = 0L

    /**
     * Entity for the visible set of posters, which the share and copy actions read. It stays null
     * until changeTemplateListInfo first runs, and share_link and shareByCopy show a toast in that
     * case.
     */
    var info : ProjectShareEntity? = null

    /**
     * The null-adapter checks mean templates are appended and a pager is built only on the first
     * call. Later calls only switch info and the visibility of the two pagers. For example, in ZY
     * with selectTab 0, info becomes infoTob and vp_poster is shown; with any other tab, info
     * becomes infoToc and vp_poster_toc is shown.
     */
    override fun changeTemplateListInfo() {
        if(!ConfigData.getInstance().isZY){
            info = infoToc
            if (null == mAdapter){
                // Outside ZY there is only one pager, so no visibility is toggled.
                if(infoToc == null || infoToc!!.templates == null){
                    toShowToast("未查询到相关海报")
                    return
                }
                mTemplateList.addAll(infoToc!!.templates)
                initViewPager()
            }
        }else{
            if (this.selectTab == 0){
                info = infoTob
                if (null == mAdapter) {
                    // A missing entity or template list shows a toast and returns before the
                    // visibility lines, so the pagers stay as they were.
                    if(infoTob == null ){
                        toShowToast("未查询到相关海报")
                        return
                    }
                    if(infoTob!!.templates == null){
                        toShowToast("未查询到相关海报")
                        return
                    }
                    mTemplateList.addAll(infoTob!!.templates)
                    initViewPager()
                }
                findViewById<ViewPager>(R.id.vp_poster).visibility = View.VISIBLE
                findViewById<ViewPager>(R.id.vp_poster_toc).visibility = View.GONE
                findViewById<NumberIndicatorView>(R.id.numberindicatorview).visibility = View.VISIBLE
                findViewById<NumberIndicatorView>(R.id.numberindicatorviewToc).visibility = View.GONE
            }else{
                info = infoToc
                if (null == mAdapterToc) {
                    if(infoToc == null ){
                        toShowToast("未查询到相关海报")
                        return
                    }
                    if(infoToc!!.templates == null){
                        toShowToast("未查询到相关海报")
                        return
                    }
                    mTemplateListToc.addAll(infoToc!!.templates)
                    initViewPagerToc()
                }
                findViewById<ViewPager>(R.id.vp_poster).visibility = View.GONE
                findViewById<ViewPager>(R.id.vp_poster_toc).visibility = View.VISIBLE
                findViewById<NumberIndicatorView>(R.id.numberindicatorview).visibility = View.GONE
                findViewById<NumberIndicatorView>(R.id.numberindicatorviewToc).visibility = View.VISIBLE
            }
        }
    }

    /**
     * infoTob is filled only in ZY, by queryTocTemplates; infoToc is filled by queryTemplates in
     * both configurations.
     */
    var infoTob : ProjectShareEntity? = null
    var infoToc : ProjectShareEntity? = null

    /**
     * Stores the first ZY result and then asks for the second set with false. As a result,
     * changeTemplateListInfo runs only after the second response arrives.
     */
    override fun queryTocTemplates(projectDetailH5Infos: ProjectShareEntity?){
        infoTob = projectDetailH5Infos
        mPresenter.queryTemplates(projectId,false)
    }

    /**
     * Stores the result and refreshes the pagers. In ZY this is the last step of the chain;
     * otherwise it is the only step.
     */
    override fun queryTemplates(projectDetailH5Infos: ProjectShareEntity?){
        infoToc = projectDetailH5Infos
        changeTemplateListInfo()
    }

    private fun initTemplateListInfo(){
        mTemplateList.clear()
        if (info == null || info!!.templates == null || info!!.templates!!.size == 0) {
            toShowToast("未查询到相关海报")
            return
        }
        mTemplateList.addAll(info!!.templates!!)
        initViewPager()
    }

    fun shareByCopy() {
        // A null info or an empty URL both lead to the "empty content" toast, and nothing is
        // copied.
        if (!TextUtils.isEmpty(info?.getEstateDetailUrlH5())) {
            ShareUtil.shareCopy(activity, info!!.getEstateDetailUrlH5())
            Toast.makeText(
                activity,
                "已复制到剪切板",
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(activity, "分享内容为空", Toast.LENGTH_SHORT).show()
        }
    }

    private fun createQrCode(url: String) {
        val writer = QRCodeWriter()
        val height: Int = AndroidUtils.dip2px(this, 160f)
        val width: Int = AndroidUtils.dip2px(this, 160f)
        try {
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            val bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(height * width)
            for (y in 0 until width) {
                for (x in 0 until height) {
                    if (bitMatrix[y, x]) {
                        pixels[y * height + x] = Color.BLACK
                    } else {
                        pixels[y * height + x] = Color.WHITE
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
            ImageUtils.saveBitmapToAlbum(activity, bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

}
