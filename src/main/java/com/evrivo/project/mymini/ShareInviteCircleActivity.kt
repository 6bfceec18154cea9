/*
 * Lets the user share an invite through DefaultShareHelper, either as a poster image or as an H5
 * link card. The poster bitmap comes from the static CommonConstant.posterImg, and the card
 * content comes from the TempLateInfo and ProjectShareEntity extras. Two tab labels toggle which
 * preview is visible, and the share button reads that visibility to choose the share call. Opening
 * the screen also copies the share text to the clipboard, and onDestroy clears the static bitmap.
 */
package com.evrivo.project.mymini

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectShareEntity
import com.quavanor.app.fddimageloader.extend.RoundedImageView
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.mobile.entities.TempLateInfo
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.widget.FddRoundedImageView
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.DefaultShareHelper
import com.prinonia.mobile.epc.widget.FontIconView

open class ShareInviteCircleActivity : BaseTitleBarActivity() {
    private var mTempLateInfo: TempLateInfo? = null
    private var mProjectShareEntity: ProjectShareEntity? = null
    private var mDefaultShareHelper: DefaultShareHelper? = null

    override fun initExtras() {
        // Reads the extras under the keys "entiy" and "info". Both must be present, because
        // initViewsValue and the share button dereference them with !!.
        mProjectShareEntity = intent.getSerializableExtra("entiy") as ProjectShareEntity?
        mTempLateInfo = intent.getSerializableExtra("info") as TempLateInfo?
    }

    override fun getViewById(): Int {
        return R.layout.activity_share_inite_circle
    }

    override fun initViews() {
        ARouter.getInstance().inject(this)
        super.initViews()
        // The share button dereferences this helper with !!, so it has to exist before any click.
        mDefaultShareHelper = DefaultShareHelper(activity)
        CustomizeStyleUtils.settingStyleTansalte(findViewById<TextView>(R.id.tv_circle), 16f)
        CustomizeStyleUtils.setTingStyleTansalteNnText(findViewById<FontIconView>(R.id.btnAddChannel), 22f)
    }

    override fun initEvent() {
        // Selects the poster view. It highlights this label, resets the other label's color and
        // background, shows the poster image and hides the H5 card.
        findViewById<TextView>(R.id.tv_circle).setOnClickListener { view: View? ->
            findViewById<TextView>(R.id.tv_circle).setTextColor(resources.getColor(R.color.color_1890ff))
            findViewById<TextView>(R.id.tv_circle_h5).setTextColor(resources.getColor(R.color.color_212121))
            CustomizeStyleUtils.settingStyleTansalte(
                findViewById<TextView>(R.id.tv_circle),
                16f
            )
            findViewById<TextView>(R.id.tv_circle_h5).background = null
            findViewById<FddRoundedImageView>(R.id.poster_img).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.share_h5_view).visibility = View.GONE
        }

        // Works like the poster tab handler, but selects the H5 card instead.
        findViewById<TextView>(R.id.tv_circle_h5).setOnClickListener { view: View? ->
            findViewById<TextView>(R.id.tv_circle_h5).setTextColor(resources.getColor(R.color.color_1890ff))
            findViewById<TextView>(R.id.tv_circle).setTextColor(resources.getColor(R.color.color_212121))
            CustomizeStyleUtils.settingStyleTansalte(
                findViewById<TextView>(R.id.tv_circle_h5),
                16f
            )
            findViewById<TextView>(R.id.tv_circle).background = null
            findViewById<LinearLayout>(R.id.share_h5_view).visibility = View.VISIBLE
            findViewById<FddRoundedImageView>(R.id.poster_img).visibility = View.GONE
        }

        findViewById<FontIconView>(R.id.btnAddChannel).setOnClickListener { view: View? ->
            if (findViewById<FddRoundedImageView>(R.id.poster_img).visibility == View.VISIBLE) {
                mDefaultShareHelper!!.shareToWXImage(CommonConstant.posterImg, 1)
            } else {
                mDefaultShareHelper!!.shareToWeixinMoment(
                    mTempLateInfo!!.shareH5Title,
                    mTempLateInfo!!.shareContent,
                    mTempLateInfo!!.shareH5Url,
                    mTempLateInfo!!.shareH5Cover
                )
            }
        }
    }

    override fun initViewsValue() {
        // Reads the bitmap from the static field; if it is null, the poster view shows no image.
        findViewById<FddRoundedImageView>(R.id.poster_img).setImageBitmap(CommonConstant.posterImg)
        findViewById<TextView>(R.id.share_content_copy).text = mTempLateInfo!!.shareContent
        GlideUtils.displayImage(
            activity,
            findViewById<RoundedImageView>(R.id.share_img),
            mTempLateInfo!!.shareH5Cover,
            R.drawable.pro_default_img
        )
        GlideUtils.displayImage(
            activity,
            findViewById<ImageView>(R.id.share_heard),
            mProjectShareEntity!!.headUrl,
            R.drawable.pro_default_img
        )
        findViewById<TextView>(R.id.share_title).text = mProjectShareEntity!!.userName
        findViewById<TextView>(R.id.share_content).text = mTempLateInfo!!.shareH5Title
        // Puts the share content on the clipboard as soon as the views are filled, with no user
        // action, and replaces the previous clip.
        val cm = activity
            .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText(
            null,
            mTempLateInfo!!.shareContent
        )
        cm.setPrimaryClip(mClipData)
    }

    override fun onDestroy() {
        // Clearing the static reference releases the bitmap when this screen goes away. Any later
        // opening of the screen needs posterImg set again, or the poster stays empty.
        CommonConstant.posterImg = null
        super.onDestroy()
    }
}
