/*
 * Shows poster templates in one or two ViewPagers and lets the user save the current poster to the
 * gallery or send it to WeChat as an image. When ConfigData reports isZY, two tabs switch between
 * the vp_poster pager (selectTab 0) and the vp_poster_toc pager (selectTab 1); otherwise only
 * vp_poster is used. initViewPager and initViewPagerToc read mTemplateList and mTemplateListToc
 * when they are called, so the lists must already hold their templates. Sharing runs in stages:
 * initShareBitmap compresses the current poster on a worker thread into sourceArray and
 * thumbArray, then posts 101 or 102 to mDataHandler, whose callback passes them to shareByWxCircle
 * with the matching WeChat scene.
 */
package com.evrivo.project.mymini

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMenuInfo
import com.evrivo.project.entity.ProjectShareEntity
import com.evrivo.project.entity.StoreSummaryResponse
import com.evrivo.project.mymini.logic.ITemplateContract
import com.evrivo.project.mymini.logic.TemplateModel
import com.evrivo.project.mymini.logic.TemplatePresent
import com.evrivo.project.mymini.view.SharePosterPagerAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.entities.TempLateInfo
import com.quavanor.mobile.helper.SaveImageHelper
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.MD5Utils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.widget.NumberIndicatorView
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.prinonia.mobile.epc.widget.FontIconView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class SharePosterBaseActivity : BaseFrameActivity<TemplatePresent, TemplateModel>(), ITemplateContract.View {

    /**
     * Adapter behind vp_poster, used in both modes and rebuilt on each initViewPager call.
     */
    var mAdapter: SharePosterPagerAdapter? = null
    /**
     * Adapter behind vp_poster_toc; share and save read it only when isZY is set and selectTab is
     * 1.
     */
    var mAdapterToc: SharePosterPagerAdapter? = null
    /**
     * Created in initViews; isWxInstall treats a null value as WeChat not installed.
     */
    var mWXApi: IWXAPI? = null
    /**
     * Passed unchanged to setTemplateList of both adapters, so it must be set before the pagers
     * are built.
     */
    var posterKind = 0

    var mTemplateList: ArrayList<TempLateInfo> = arrayListOf()
    var mTemplateListToc: ArrayList<TempLateInfo> = arrayListOf()
    /**
     * 0 selects the shareCustomer tab and vp_poster, 1 selects the shareAgent tab and
     * vp_poster_toc.
     */
    var selectTab = 0

    override fun getProjectMenu(resp: ProjectMenuInfo?) {
         TODO("Not yet implemented")
     }

     /**
      * These contract callbacks do nothing in this class; as overriding members of an open class
      * they can still be overridden further.
      */
     override fun getStoreByKeyword(resp: StoreSummaryResponse?) {
     }

     override fun queryTemplates(resp: ProjectShareEntity?) {
     }

     override fun queryTocTemplates(resp: ProjectShareEntity?) {
     }

     override fun getViewById(): Int = R.layout.activity_share_project_poster

     override fun getStatusBarColor(): Int = R.color.cm_text_01

     override fun initViewsValue() {
     }

     /**
      * Injection runs before super.initViews, so any ARouter-injected fields are already set while
      * the base class builds its views.
      */
     override fun initViews() {
         ARouter.getInstance().inject(this)
         super.initViews()

         mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
         (mWXApi as IWXAPI).registerApp("YOUR_WECHAT_APP_ID")

         // With isZY the tab bar stays visible and starts on tab 0 with copy and link hidden;
         // otherwise the tab bar is hidden and only the addPoster row is shown.
         if (ConfigData.getInstance().isZY) {
             changeTab()
             findViewById<RelativeLayout>(R.id.tvCopy).visibility = View.GONE
             findViewById<RelativeLayout>(R.id.share_link).visibility = View.GONE
             findViewById<FontIconView>(R.id.addPosterIcon).visibility = View.VISIBLE
         }else{
             findViewById<LinearLayout>(R.id.addPoster).visibility = View.VISIBLE
             findViewById<LinearLayout>(R.id.shareTab).visibility = View.GONE
             findViewById<FontIconView>(R.id.addPosterIcon).visibility = View.GONE
         }


     }

     /**
      * Restyles both tabs on every call, passing selectTab == n as the selected flag, so exactly
      * one tab's text and underline get the selected style.
      */
     fun changeTab() {
         CustomizeStyleUtils.settingStyleTextColor(findViewById(R.id.shareCustomerView), selectTab == 0, getResColor(this,com.quavanor.mobile.R.color.white_color))
         CustomizeStyleUtils.settingStyleBgColor(findViewById(R.id.shareCustomerLine), selectTab == 0, getResColor(this,com.quavanor.mobile.R.color.transparent))
         CustomizeStyleUtils.settingStyleTextColor(findViewById(R.id.shareAgentView), selectTab == 1, getResColor(this,com.quavanor.mobile.R.color.white_color))
         CustomizeStyleUtils.settingStyleBgColor(findViewById(R.id.shareAgentLine), selectTab == 1, getResColor(this,com.quavanor.mobile.R.color.transparent))

     }

     /**
      * Filled by the worker thread in initShareBitmap and read by mDataHandler once the worker
      * posts its message.
      */
     var sourceArray: ByteArray? = null
     var thumbArray: ByteArray? = null

     /**
      * Built with the no-argument constructor, so messages run on the Looper of the thread that
      * constructs the activity rather than on the worker thread.
      */
     var mDataHandler: Handler = object : Handler() {
         override fun handleMessage(msg: Message?) {
             super.handleMessage(msg)
             // 101 comes from the tvWeixinCircle button and maps to the timeline scene; 102 comes
             // from tvWeixinPre and maps to a chat session.
             when (msg!!.what) {
                 101 -> {
                     shareByWxCircle(sourceArray, thumbArray, SendMessageToWX.Req.WXSceneTimeline)
                 }
                 102 -> {
                     shareByWxCircle(sourceArray, thumbArray, SendMessageToWX.Req.WXSceneSession)
                 }
             }
         }
     }

     override fun initEvent() {
         super.initEvent()

         // Tapping the tab that is already selected does nothing; switching tabs restyles them,
         // lets changeTemplateListInfo react, and shows copy and link only on tab 1.
         findViewById<LinearLayout>(R.id.shareCustomer).setOnClickListener {
             if (selectTab == 0) {
                 return@setOnClickListener
             }
             selectTab = 0
             changeTab()
             changeTemplateListInfo()
             findViewById<RelativeLayout>(R.id.tvCopy).visibility = View.GONE
             findViewById<RelativeLayout>(R.id.share_link).visibility = View.GONE
         }
         findViewById<LinearLayout>(R.id.shareAgent).setOnClickListener {
             if (selectTab == 1) {
                 return@setOnClickListener
             }
             selectTab = 1
             changeTab()
             changeTemplateListInfo()
             findViewById<RelativeLayout>(R.id.tvCopy).visibility = View.VISIBLE
             findViewById<RelativeLayout>(R.id.share_link).visibility = View.VISIBLE
         }
         findViewById<ImageView>(R.id.ivClose).setOnClickListener {
             finish()
         }
         findViewById<RelativeLayout>(R.id.tvWeixinCircle).setOnClickListener {
             initShareBitmap(101)
         }
         findViewById<RelativeLayout>(R.id.tvWeixinPre).setOnClickListener {
             initShareBitmap(102)
         }
         // Saving uses the same pager choice as sharing: vp_poster_toc only when isZY is set and
         // tab 1 is selected, vp_poster in every other case.
         findViewById<RelativeLayout>(R.id.tvPreview).setOnClickListener {
             StatisticUtil.onEvent(activity, "1032_projectSharing_savePoster_click")
             val posterBitmap: Bitmap?
             if (ConfigData.getInstance().isZY) {

                 if (selectTab == 1) {
                     posterBitmap = mAdapterToc?.getItem(findViewById<ViewPager>(R.id.vp_poster_toc).currentItem)!!.posterBitmap
                 } else {
                     posterBitmap = mAdapter?.getItem(findViewById<ViewPager>(R.id.vp_poster).currentItem)!!.posterBitmap
                 }
             } else {
                 posterBitmap = mAdapter?.getItem(findViewById<ViewPager>(R.id.vp_poster).currentItem)!!.posterBitmap

             }
             shareByDown(posterBitmap)
         }
     }

     /**
      * Hook called after each tab switch; empty here.
      */
     open fun changeTemplateListInfo(){}

     fun initViewPager() {
         mAdapter = SharePosterPagerAdapter(supportFragmentManager)

         mAdapter?.setTemplateList(posterKind, mTemplateList)
         findViewById<ViewPager>(R.id.vp_poster).adapter = mAdapter
         // The listener's callbacks are all empty, so page changes trigger nothing beyond the
         // indicator binding below.
         findViewById<ViewPager>(R.id.vp_poster).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
             override fun onPageScrollStateChanged(state: Int) {
             }

             override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
             }

             override fun onPageSelected(position: Int) {
             }
         }) // 监听滑动
         findViewById<NumberIndicatorView>(R.id.numberindicatorview).setPointCount(mTemplateList.size) // 设置指示器的个数
         findViewById<NumberIndicatorView>(R.id.numberindicatorview).bindViewPager(findViewById<ViewPager>(R.id.vp_poster)) // 使ViewPager和指示器建立关联
         // With zero or one template the indicator is INVISIBLE, so it keeps its layout space; the
         // Toc pager uses GONE instead.
         if (mTemplateList.size <= 1)
             findViewById<NumberIndicatorView>(R.id.numberindicatorview).visibility = View.INVISIBLE
     }

     fun initViewPagerToc() {
         mAdapterToc = SharePosterPagerAdapter(supportFragmentManager)

         mAdapterToc?.setTemplateList(posterKind, mTemplateListToc)
         findViewById<ViewPager>(R.id.vp_poster_toc).adapter = mAdapterToc
         findViewById<ViewPager>(R.id.vp_poster_toc).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
             override fun onPageScrollStateChanged(state: Int) {
             }

             override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
             }

             override fun onPageSelected(position: Int) {
             }
         }) // 监听滑动
         findViewById<NumberIndicatorView>(R.id.numberindicatorviewToc).setPointCount(mTemplateListToc.size) // 设置指示器的个数
         findViewById<NumberIndicatorView>(R.id.numberindicatorviewToc).bindViewPager(findViewById<ViewPager>(R.id.vp_poster_toc)) // 使ViewPager和指示器建立关联
         if (mTemplateListToc.size <= 1)
             findViewById<NumberIndicatorView>(R.id.numberindicatorviewToc).visibility = View.GONE
     }


     /**
      * Clears isProcessBitmap first, so a failed compression still unlocks the next share tap.
      */
     fun shareByWxCircle(sourceData: ByteArray?, thumbData: ByteArray?, scene: Int) {
         isProcessBitmap = false
         // A null source means compression did not finish, for example when the worker threw
         // before assigning sourceArray.
         if (sourceData == null) {
             showToast("生成图片失败")
             return
         }

         val imgObj = WXImageObject(sourceData)
         val msg = WXMediaMessage()
         msg.mediaObject = imgObj

         // The thumbnail is optional; if only the thumbnail step failed, the image is still sent
         // without one.
         if (thumbData != null) {
                 msg.thumbData = thumbData
         }

         val req = SendMessageToWX.Req()
         // The transaction tag is the type followed by the current milliseconds, e.g. "img" plus
         // 1234567 gives "img1234567".
         req.transaction = buildTransaction("img")
         req.message = msg
         req.scene = scene
         (mWXApi as IWXAPI).sendReq(req)
     }


     fun isWxInstall(): Boolean {
         if (mWXApi == null) {
             return false
         }
         return (mWXApi as IWXAPI).isWXAppInstalled
     }

     /**
      * A null type yields the bare millisecond string, with no prefix.
      */
     fun buildTransaction(type: String?): String {
         return when (type) {
             null -> System.currentTimeMillis().toString()
             else -> type + System.currentTimeMillis()
         }
     }


     /**
      * A null bitmap means the current template has not produced its poster, so saving stops with
      * a toast.
      */
     fun shareByDown(bitmap: Bitmap?) {
         if(bitmap==null){
             showToast("保存海报失败")
             return
         }
         // One timestamp feeds both arguments: its MD5 string first and the raw millisecond value
         // second.
         val tempName = System.currentTimeMillis()
         val saveImageHelper = SaveImageHelper(activity!!)
         saveImageHelper.setSaveCallback(object : SaveImageHelper.OnSaveCallback {
             override fun onSuccess() {
                 // The success message uses MyContext.get() instead of the activity.
                 AndroidUtils.showMsg(MyContext.get(),"已保存到相册")
             }

             override fun onFail() {
                 showToast("保存海报失败")
             }
         })
         saveImageHelper.saveImageToLocal(MD5Utils.stringToMD5(tempName.toString()), tempName, bitmap)
     }

     /**
      * Set to true just before the worker thread starts and cleared only in shareByWxCircle, so
      * repeated taps while compressing are ignored.
      */
     var isProcessBitmap = false

     /**
      * Checks run in order: busy flag, WeChat installed, poster loaded; only after all three pass
      * is the flag set and the worker started.
      */
     private fun initShareBitmap(type: Int) {
         sourceArray = null
         thumbArray = null
         if (isProcessBitmap) {
             return
         }
         if (!isWxInstall()) {
             Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
             return
         }
         val posterBitmap: Bitmap?


         if (ConfigData.getInstance().isZY) {

             // Same pager choice as the save button: vp_poster_toc only for isZY with tab 1.
             posterBitmap = if (selectTab == 1) {
                 mAdapterToc?.getItem(findViewById<ViewPager>(R.id.vp_poster_toc).currentItem)!!.posterBitmap
             } else {
                 mAdapter?.getItem(findViewById<ViewPager>(R.id.vp_poster).currentItem)!!.posterBitmap
             }
         } else {
             posterBitmap = mAdapter?.getItem(findViewById<ViewPager>(R.id.vp_poster).currentItem)!!.posterBitmap
         }
         // The adapter item exists, but its posterBitmap stays null until the template has
         // rendered.
         if (posterBitmap == null) {
             showToast("请稍等，模版还未加载完")
             return
         }
         val sourceBitmap = posterBitmap
         // The thumbnail is built from a separate mutable ARGB_8888 copy, so the worker's two
         // compressions work on different Bitmap objects.
         val thumbBitmap = posterBitmap.copy(Bitmap.Config.ARGB_8888, true)
         showToast("正在生成图片...")
         isProcessBitmap = true

         // Compression runs off the main thread; the result is handed back through mDataHandler
         // instead of calling shareByWxCircle directly.
         Thread(Runnable {
             try {

                 sourceArray = FddImageUtils.compressImageByQualityToByte(sourceBitmap, 480)
                 thumbArray = getWechatThumbData(thumbBitmap)
                 mDataHandler.sendEmptyMessage(type)


             } catch (e: Exception) {

                 // The message is still sent after an exception, so shareByWxCircle runs, clears
                 // the busy flag, and shows the failure toast if sourceArray is still null.
                 mDataHandler.sendEmptyMessage(type)
             }
         }).start()
     }

     /**
      * Returns null for a null bitmap; otherwise scales to a fixed 120 by 160 regardless of aspect
      * ratio (a 1080 by 1920 poster is squeezed to 120 by 160) and compresses the result with the
      * value 32.
      */
     private fun getWechatThumbData(bitmap: Bitmap?): ByteArray? {
         if (bitmap == null) {
             return null
         }
         val thumWidth = 120
         val thumHeight = 160
         val localBitmap = Bitmap.createScaledBitmap(bitmap, thumWidth, thumHeight, true)
         val quality = 32
         val thumbnail = FddImageUtils.compressImageByQualityToByte(localBitmap, quality)

         return thumbnail
     }


 }
