/*
 * Shows one house video's detail page: it plays the video, fills a header with title, tags, view
 * count, date and description, and lists the project's other videos below. ARouter injects videoId
 * and projectId in initExtras. onRefresh asks the presenter for the detail with those ids, and
 * onSuccess stores the result in info and calls initViewData, which builds the player, header and
 * list from it. The title bar's share icon is added only when info has a share config. Lifecycle
 * callbacks pause, resume and release the player, and the isPlay and isPause flags decide when
 * release and rotation handling apply.
 */
package com.evrivo.project.housevideo.ui

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.entity.HouseVideoDetail
import com.evrivo.project.housevideo.adapter.HouseVideoListAdapter
import com.evrivo.project.housevideo.logic.HouseVideoModel
import com.evrivo.project.housevideo.logic.HouseVideoPresenter
import com.evrivo.project.housevideo.logic.IHouseVideoContact
import com.evrivo.project.play.VideoPlay
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.share.ShareEnum
import com.quavanor.mobile.dialog.share.ShareH5Dialog
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.entities.ProjectVideoVo
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import kotlin.jvm.JvmField

/**
 * The same route is opened again from onClickRecyclerItem with another videoId and the same
 * projectId.
 */
@Route(path = "/project/page/house_video_detail")
class HouseVideoDetailActivity : BaseSmartRefreshActivity<HouseVideoPresenter, HouseVideoModel>(), IHouseVideoContact.View {
    /**
     * Taken from the "videoId" intent extra during injection; it stays 0 if the extra is absent.
     */
    @JvmField
    @Autowired(name = "videoId")
    var videoId: Int = 0
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    /**
     * Becomes true only in the player's onPrepared callback; onDestroy releases the player and
     * onConfigurationChanged handles rotation only after that.
     */
    var isPlay: Boolean = false
    /**
     * True between onPause and onResume, so rotations that happen while paused are ignored.
     */
    var isPause: Boolean = false
    /**
     * Latest detail from the presenter, null until the first successful load; initViewData and the
     * share click both read it.
     */
    var info: HouseVideoDetail? = null

    /**
     * Created in initViews and kept disabled, so rotating the device alone does not switch the
     * player's orientation.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * The adapter from getBaseQuickAdapter holds this same list, so refilling it and notifying the
     * adapter updates the rows, and item clicks index into it.
     */
    private val mData = ArrayList<HouseVideoListItemVo>()

    override fun getViewById(): Int {
        return R.layout.activity_house_video_detail
    }

    override fun getHeadViewById(): Int {
        return R.layout.item_house_video_detail_head
    }

    /**
     * Must run before onRefresh, which sends the injected ids to the presenter.
     */
    override fun initExtras() {
        ARouter.getInstance().inject(this)
    }

    /**
     * The share icon that triggers this is shown only when shareConfig is non-null, and
     * shareConfig plus projectVideo are required below.
     */
    override fun onClickRightTv() {
        //视频分享按钮点击事件
        StatisticUtil.onEventParams(activity, "视频详情页_分享点击", "houseId", projectId.toString() + "")
        val shareH5Dialog = ShareH5Dialog()
        // Writes this video's id as the "vid" page parameter on the share config before the config
        // is handed to the dialog.
        info?.shareConfig!!.setPageParams("vid", info?.projectVideo!!.videoId.toString() + "")


        shareH5Dialog.share("通过以下方式将视频分享出去",
                info?.shareConfig?.title,
                info?.shareConfig?.content,
                info?.shareConfig?.webPageUrl,
                info?.shareConfig?.imageUrl,
                info?.shareConfig)

        shareH5Dialog.setTitle("分享视频")
        shareH5Dialog.setShareTypeCopy(false)
        shareH5Dialog.setShareTypeSms(false)
        // Logs one analytics event per chosen channel, tagged with projectId; other share types
        // log nothing.
        shareH5Dialog.setOnShareListener(object : ShareH5Dialog.onShareListener { override fun shareByType(shareType: ShareEnum) {
            when (shareType) {
                ShareEnum.WEIXIN -> StatisticUtil.onEventParams(activity, "视频详情页_分享到微信好友", "houseId", this@HouseVideoDetailActivity.projectId.toString() + "")
                ShareEnum.WEIXINCIRCLE -> StatisticUtil.onEventParams(activity, "视频详情页_分享到朋友圈", "houseId", this@HouseVideoDetailActivity.projectId.toString() + "")
                ShareEnum.COPY -> StatisticUtil.onEventParams(activity, "视频详情页_分享复制链接", "houseId", this@HouseVideoDetailActivity.projectId.toString() + "")
                else -> {
                }
            }
        }})

        // Any exception from showing the dialog is swallowed, so the general share event below is
        // still logged.
        try {
            shareH5Dialog.show(activity!!.supportFragmentManager.beginTransaction(), "share_dialog")
        } catch (e: Exception) {
        }
        StatisticUtil.onEvent(activity, "视频详情页_分享")

    }


    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("视频详情")

        findViewById<VideoPlay>(R.id.detail_player).titleTextView.visibility = View.GONE
        findViewById<VideoPlay>(R.id.detail_player).backButton.visibility = View.GONE
        // Bound to the player view, then disabled right away; onPrepared disables it again, and
        // the lock listener toggles it.
        orientationUtils = OrientationUtils(this, findViewById<VideoPlay>(R.id.detail_player))
        orientationUtils?.isEnable = false
    }

    /**
     * Runs after each successful load. Without projectVideo it shows the empty view and returns,
     * so the header is not filled and playback never starts.
     */
    fun initViewData() {
        if (info?.projectVideo == null) {
            showEmptyView("数据迷路了，请点击重新加载")
            return
        }
        if (info?.shareConfig != null) {
            mTitleBar.setRightIcon(R.string.icon_share)
        }
        // The cover image becomes the player's thumbnail, with the default house drawable shown
        // while it loads and on error.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this)
                .load(info?.projectVideo?.videoCoverUrl)
                .apply(RequestOptions().placeholder(R.drawable.cm_ic_default_house).error(R.drawable.cm_ic_default_house))
                .into(imageView)


        // Auto-rotation, the Wi-Fi prompt and fullscreen animation are off, and the video is
        // cached while it plays. The lock listener turns orientation tracking on when the screen
        // is unlocked and off when it is locked.
        GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setNeedShowWifiTip(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(info?.projectVideo?.videoUrl)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        orientationUtils?.isEnable = false
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        // Returns the screen to portrait when fullscreen is left.
                        orientationUtils?.backToProtVideo()
                    }
                }).setLockClickListener { view, lock ->
                    orientationUtils?.setEnable(lock.not())
                }.build(findViewById<VideoPlay>(R.id.detail_player))


        // The fullscreen button opens the separate video_play page with the URL, the current
        // playback position and the cover, so playback continues there.
        findViewById<VideoPlay>(R.id.detail_player).fullscreenButton.setOnClickListener {
            ARouter.getInstance().build("/project/page/video_play")
                    .withString("url", info?.projectVideo?.videoUrl)
                    .withInt("position", findViewById<VideoPlay>(R.id.detail_player).currentPositionWhenPlaying)
                    .withString("title", "")
                    .withString("urlCover", info?.projectVideo?.videoCoverUrl)
                    .navigation()
        }

        headView.findViewById<TextView>(R.id.videoTitle).text = info?.projectVideo?.videoTitle
        // The tag row is hidden only when there are no tag ids and cAccess is not 1. Otherwise
        // videoTags is appended to videoTagList, which is created if null. When cAccess is 1, an
        // extra grey "C端可见" tag is also appended.
        if (info?.projectVideo?.videoTagIds == null && info?.projectVideo?.getcAccess() != 1) {
            headView.findViewById<LinearLayout>(R.id.ll_video_tag).visibility = View.GONE
        } else {
            if (info?.projectVideo?.videoTagList == null) {
                info?.projectVideo?.videoTagList = ArrayList()
            }
            info?.projectVideo?.videoTagList?.add(info?.projectVideo?.videoTags)

            if (info?.projectVideo?.getcAccess() == 1) {
                val tag = HouseVideoTag()
                tag.videoTagName = "C端可见"
                // Colours are hex without '#', because initVideoTag adds the prefix. Eight digits
                // parse as AARRGGBB, giving a translucent background behind the 666666 text.
                tag.backgroundColor = "1A666666"
                tag.fontColor = "666666"
                info?.projectVideo?.videoTagList?.add(tag)
            }

            initVideoTag(headView.findViewById(R.id.ll_video_tag), info?.projectVideo?.videoTagList!!)
        }

        // Hides the count and its separator when the description is empty or "0"; otherwise the
        // count is shown after the prefix "浏览".
        if (StringUtils.isNull(info?.projectVideo?.playCountDesc) || "0" == info?.projectVideo?.playCountDesc) {
            headView.findViewById<TextView>(R.id.tv_video_view_count).visibility = View.GONE
            headView.findViewById<View>(R.id.separator_view_count).visibility = View.GONE
        } else {
            headView.findViewById<TextView>(R.id.tv_video_view_count).text = "浏览" + info?.projectVideo?.playCountDesc
        }
        headView.findViewById<TextView>(R.id.tv_video_date).text = info?.projectVideo?.publishTimeFormat
        headView.findViewById<TextView>(R.id.tv_videodescription).text = info?.projectVideo?.videoDescription

        findViewById<VideoPlay>(R.id.detail_player).setThumbPlay(true)

        // Both branches refresh the adapter and start playback; this one also hides the "other
        // videos" heading.
        if (info?.otherProjectVideos == null || info?.otherProjectVideos?.size == 0) {
            headView.findViewById<TextView>(R.id.video_other_title).visibility = View.GONE
            mBaseQuickAdapter.notifyDataSetChanged()
            findViewById<VideoPlay>(R.id.detail_player).startPlayLogic()
            return
        }
        // The list is replaced rather than appended, so reloading does not duplicate rows.
        mData.clear()
        mData.addAll(parseVideoList(info?.otherProjectVideos!!))
        mBaseQuickAdapter.notifyDataSetChanged()
        findViewById<VideoPlay>(R.id.detail_player).startPlayLogic()
    }

    /**
     * Wraps each ProjectVideoVo in a HouseVideoListItemVo with its video set and keeps the order;
     * an empty input gives an empty list.
     */
    fun parseVideoList(videoList: List<ProjectVideoVo>): List<HouseVideoListItemVo> {
        val houseVideoList = ArrayList<HouseVideoListItemVo>()
        houseVideoList.addAll(videoList.map { videoVo -> HouseVideoListItemVo().apply { video = videoVo } })
        return houseVideoList
    }

    /**
     * Rebuilds the row from scratch. Each tag becomes a 10sp TextView with 3dp by 1dp padding and
     * a 5dp left margin, except the first, which has none.
     */
    fun initVideoTag(llTagContent: LinearLayout, tagList: List<HouseVideoTag>) {
        llTagContent.removeAllViews()
        for (i in 0 until tagList.size) {
            if (tagList[i] == null && StringUtils.isNull(tagList[i]?.videoTagName)) {
                continue
            }
            val textView = TextView(activity)
            textView.textSize = 10f
            textView.setPadding(AndroidUtils.dip2px(activity, 3f), AndroidUtils.dip2px(activity, 1f), AndroidUtils.dip2px(activity, 3f), AndroidUtils.dip2px(activity, 1f))
            textView.text = tagList[i]?.videoTagName ?: ""
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (i == 0) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                layoutParams.setMargins(AndroidUtils.dip2px(activity, 5f), 0, 0, 0)
            }
            try {
                textView.setBackgroundResource(R.drawable.bg_video_tag)
                (textView.getBackground() as GradientDrawable).setColor(Color.parseColor("#" + tagList[i].backgroundColor))
                textView.setTextColor(Color.parseColor("#" + tagList[i].fontColor))
                llTagContent.addView(textView, layoutParams)
            } catch (e: Exception) {
                // Fallback: the tag keeps the drawable's own colour and gets a fixed text colour,
                // so it is still added.
                textView.setBackgroundResource(R.drawable.bg_video_tag)
                textView.setTextColor(0xFFF25643.toInt())
                llTagContent.addView(textView, layoutParams)
            }

        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return HouseVideoListAdapter(mData)
    }

    /**
     * Load-more and pull-to-refresh are both off; onRefresh still sends the detail request
     * whenever it is called.
     */
    override fun isOnLoadMoreListener() = false

    override fun isRefreshEnable() = false

    override fun onRefresh() {
        mPresenter.getHouseVideoDetail(projectId, videoId)
    }

    /**
     * Only the detail request is handled here; its result is cast to HouseVideoDetail.
     */
    override fun onSuccess(requestCode: Int, msg: String, result: Any) {
        if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_DETAIL) {
            info = result as HouseVideoDetail
            initViewData()
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String) {
        if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_DETAIL) {
            // Shows the server's message in the empty view.
            showEmptyView(rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_DETAIL) {
            // Ends the refreshing state after the request finishes, whatever the outcome.
            onRefreshComplete()
        }
    }


    /**
     * Opens a new instance of this page for the tapped video, keeping the same projectId.
     */
    override fun onClickRecyclerItem(position: Int) {
        ARouter.getInstance().build("/project/page/house_video_detail")
                .withInt("videoId", (mData.get(position).video!!).videoId)
                .withLong("projectId", projectId)
                .navigation()

    }

    override fun onBackPressed() {
        // Returns to portrait first; if the player was in window fullscreen, leaving it uses up
        // this back press.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pauses playback before the base class pauses.
        findViewById<VideoPlay>(R.id.detail_player).currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        findViewById<VideoPlay>(R.id.detail_player).currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player only after it has been prepared.
        if (isPlay) {
            findViewById<VideoPlay>(R.id.detail_player).currentPlayer.release()
        }
        orientationUtils?.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            findViewById<VideoPlay>(R.id.detail_player).onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
