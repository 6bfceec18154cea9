/*
 * Shows one card page, given by URL, as a shareable poster, and offers a button that opens the
 * card-creation route. ARouter's injector fills url, mShareUrl and qrCode from the "url", "qrUrl"
 * and "qrCode" extras. initViewsValue builds a one-entry template list from url, hides the copy,
 * link and share-tab views, and wires the add-poster click. If StringUtils.isNull(url) holds, it
 * shows a toast and closes the activity instead.
 */
package com.evrivo.project.mymini

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMenuInfo
import com.quavanor.mobile.entities.TempLateInfo
import com.quavanor.mobile.utils.StringUtils
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.widget.FontIconView
import kotlin.jvm.JvmField

@Route(path = "/project/page/extend_visiting_card")
class ShareMyCardActivity : SharePosterBaseActivity() {

    @JvmField
    @Autowired(name = "url")
    var url: String = ""
    @JvmField
    @Autowired(name = "qrUrl")
    var mShareUrl: String = ""
    @JvmField
    @Autowired(name = "qrCode")
    var qrCode = ""

    override fun initViewsValue() {
        initTemplateListInfo()
        findViewById<TextView>(R.id.text_add_poster).text = "新建名片"
        findViewById<RelativeLayout>(R.id.tvCopy).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.share_link).visibility = View.GONE
        findViewById<LinearLayout>(R.id.addPoster).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.shareTab).visibility = View.GONE
        findViewById<FontIconView>(R.id.addPosterIcon).visibility = View.GONE
    }

    override fun getProjectMenu(resp: ProjectMenuInfo?) {
        TODO("Not yet implemented")
    }

    override fun initViews() {
        // Set before the base initViews runs, so the base setup already sees posterKind 1.
        posterKind = 1
        super.initViews()
    }

    private fun initTemplateListInfo(){
        if (StringUtils.isNull(url)) {
            toShowToast("未查询到相关卡片")
            finish()
            // finish() does not stop this method, so the return keeps it from filling the list and
            // building the pager.
            return
        }
        // Clearing first leaves exactly one entry, the card URL, even if the list already held
        // templates.
        mTemplateList.clear()
        val info = TempLateInfo()
        info.templateH5Url = url
        mTemplateList.add(info)
        initViewPager()
        addPoster()
    }

    fun addPoster() {
        //点击跳转到新建名片页面
        findViewById<LinearLayout>(R.id.addPoster).setOnClickListener {
            // Forwards mShareUrl and qrCode under their original extra names, plus the signed-in
            // user's name and mobile from ConfigData.
            ARouter.getInstance()
                    .build("/project/page/create_visiting_card")
                    .withString("qrUrl", mShareUrl)
                    .withString("qrCode", qrCode)
                    .withString("shareUserName", ConfigData.getInstance().userInfo.userName)
                    .withString("shareUserTel", ConfigData.getInstance().userInfo.mobile)
                    .navigation()
        }
    }

}
