/*
 * Shows a pull-to-refresh list of one project's house videos, filtered by a theme tag, with add,
 * delete and share actions. initExtras settles projectId first, and initViews wires the pickers,
 * the config presenter and the EventBus subscription. Each reload goes through onRefresh to
 * mPresenter with projectId and mSelectThemeId. Results come back through onSuccess, onFail and
 * onComplete, which branch on the HouseVideoPresenter request code. projectId, mSelectThemeId and
 * mData are shared across these callbacks, and mData is the adapter's backing list.
 */
package com.evrivo.project.housevideo.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.event.HouseVideoRefresh
import com.evrivo.project.housevideo.adapter.HouseVideoListAdapter
import com.evrivo.project.housevideo.logic.HouseVideoModel
import com.evrivo.project.housevideo.logic.HouseVideoPresenter
import com.evrivo.project.housevideo.logic.IHouseVideoContact
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.config.IProjectConfigContact
import com.quavanor.mobile.config.ProjectConfigModel
import com.quavanor.mobile.config.ProjectConfigPresenter
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.share.ShareEnum
import com.quavanor.mobile.dialog.share.ShareH5Dialog
import com.quavanor.mobile.dialog.share.ShareProjectDialog
import com.quavanor.mobile.entities.AppConfigVo
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.entities.ProjectConfigVo
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.manager.CommonConstant

import kotlinx.android.synthetic.main.activity_house_video_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.jvm.JvmField

/**
 * 楼盘视频列表
 */
@Route(path = "/project/page/house_video")
class HouseVideoListActivity : BaseSmartRefreshActivity<HouseVideoPresenter, HouseVideoModel>(),
    IHouseVideoContact.View, IProjectConfigContact.View {

    /**
     * A second presenter and model pair just for project config, separate from the base class's
     * mPresenter; both are lateinit and only exist after initViews runs.
     */
    lateinit var mConfigModel: ProjectConfigModel
    lateinit var mConfigPresenter: ProjectConfigPresenter

    /**
     * Row index captured when a delete is confirmed; the delete-success branch checks it against
     * mData before reloading.
     */
    var mDeleteVideoPosition = 0

    // 选择的主题id
    private var mSelectThemeId: Int = 0


    /**
     * Filled by ARouter.inject from the "projectId" extra; 0 means none was passed and triggers
     * the default-project fallback in initExtras.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0L
    // 视频主题
    private var tagList: List<HouseVideoTag>? = null
    /**
     * Shown in tvProjectName and forwarded to the add-video page; replaced whenever another
     * project is picked.
     */
    @JvmField
    @Autowired(name = "projectName")
    var houseName: String? = ""

    //是否可以删除视频
    var isCanDelete = true

    /**
     * The same list instance is handed to the adapter, so results are written into it in place and
     * then the adapter is notified, never reassigned.
     */
    private var mData = mutableListOf<HouseVideoListItemVo>()


    override fun getViewById(): Int {
        return R.layout.activity_house_video_list
    }

    val projectHelper = ProjectHelper()

    /**
     * Fallback order is the injected id, then the default project's id, then
     * CommonConstant.PROJECT_ID; the second check closes the page if all of these leave 0.
     */
    override fun initExtras() {
        ARouter.getInstance().inject(this)
        if (projectId == 0L) {
            val projectVo = projectHelper.getDefaultProject()
            projectId = projectVo?.projectId ?: CommonConstant.PROJECT_ID
            val name = projectHelper.getProjectNameById(projectId)
            houseName = name ?: CommonConstant.PROJECT_NAME
        }
        if (projectId == 0L) {
            finish()
        }
    }

    override fun onClickRightTv() {
        ARouter.getInstance().build("/project/page/video_add")
                .withString("houseName", houseName)
                .withLong("projectId", projectId)
                .navigation()
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("楼盘视频")
        mTitleBar.setRightIcon(R.string.icon_add)
        mConfigPresenter = ProjectConfigPresenter()
        mConfigModel = ProjectConfigModel()
        mConfigPresenter.attachVM(this, mConfigModel)
        // The config result arrives later through getProjectConfig.
        mConfigPresenter.getProjectConfig()

        pageStateLayout.actionView.text = "立即发布"
        pageStateLayout.actionView.setOnClickListener {
            ARouter.getInstance().build("/project/page/video_add")
                .withString("houseName", houseName)
                .withLong("projectId", projectId)
                .navigation()
        }

        // Paired with the isRegistered guard in onDestroy; refresh below receives
        // HouseVideoRefresh on the main thread.
        EventBus.getDefault().register(this)
        tvProjectName.text = houseName
        flType.setOnClickListener {
            // tagList is only cached once showChooseTheme has run, so the first tap fetches tags
            // and the REQUEST_HOUSE_VIDEO_TAG branch opens the popup.
            if (tagList.notEmpty()) {
                showChooseTheme(tagList!!)
            } else {
                mPresenter.getHouseVideoTag()
            }
        }
        flProjectName.setOnClickListener {
            projectHelper.showChooseProjectPop(flProjectName, projectId, object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    // The picked value is an Int widened to Long; the reload keeps the current
                    // theme filter.
                    projectId = keyValue.value.toLong()
                    houseName = keyValue.key
                    tvProjectName.text = keyValue.key
                    onClickBtnReload()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: HouseVideoRefresh) {
        onRefresh()
    }

    private fun showChooseTheme(videoTagList: List<HouseVideoTag>) {
        this.tagList = videoTagList
        // Tag ids are narrowed to Int for KeyValue, and mSelectThemeId preselects a row; its start
        // value 0 matches the "all themes" entry added in onSuccess.
        ChooseItemPopWindow.Builder(activity!!)
            .setKeyValues(videoTagList.map { KeyValue(it.videoTagName, it.videoTagId.toInt()) })
            .setSelectValue(mSelectThemeId)
            .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    mSelectThemeId = keyValue.value
                    tvType.text = keyValue.key
                    onClickBtnReload()
                }
            }).build().show(flType, 0, 0)
    }

    /**
     * Load-more is off, so every reload fetches the whole list for the current filter.
     */
    override fun isOnLoadMoreListener(): Boolean {
        return false
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return HouseVideoListAdapter(mData)
    }

    override fun onRefresh() {
        mPresenter.getHouseVideoList(projectId, mSelectThemeId)
    }

    override fun onClickRightSecondaryTv() {
    }

    /**
     * position indexes mData directly, which matches the adapter's order because the adapter wraps
     * mData.
     */
    override fun onClickRecyclerItem(position: Int) {
        ARouter.getInstance().build("/project/page/house_video_detail")
                .withInt("videoId", mData[position].video.videoId)
                .withLong("projectId", projectId)
                .navigation()
    }

    /**
     * isCanDelete starts true and nothing in this class changes it.
     */
    override fun onLongClickRecyclerItem(position: Int) {
        if (!isCanDelete) return
        val deleteDialog = ConfirmDialog.Builder(activity).setContent("确定要删除所选的楼盘视频吗?")
                .setOnConfirmListener {
                    mDeleteVideoPosition = position
                    mPresenter.deleteHouseVideo(projectId, mData[position].video.videoId)
                }.create()
        deleteDialog.show(activity.supportFragmentManager.beginTransaction(), "deleteDialog")
    }

    override fun onSuccess(requestCode: Int, msg: String, result: Any) {
        // The list result replaces mData entirely; an empty result also switches to the empty
        // view, whose action opens the add page.
        if (requestCode == HouseVideoPresenter.REQUEST_HOUSE_VIDEO_LIST) {
            mData.clear()
            mData.addAll(result as Collection<HouseVideoListItemVo>)
            mBaseQuickAdapter.notifyDataSetChanged()
            if (mData.size == 0) {
                showEmptyView("还没有相关视频，立即来一个")
            }
        } else if (requestCode == HouseVideoPresenter.REQUEST_DELETE_HOUSE_VIDEO) {
            // The list is not edited locally after a delete; the reload replaces it. For example,
            // with 3 rows a stored position of 2 passes and reloads, while 3 returns without
            // reloading.
            if (mDeleteVideoPosition < 0 || mDeleteVideoPosition > mData.size - 1) {
                return
            } else {
                mPresenter.getHouseVideoList(projectId, mSelectThemeId)
            }
        } else if (requestCode == HouseVideoPresenter.REQUEST_SHARE_HOUSE_VIDEO) {
            val shareDialog = ShareProjectDialog()
            shareDialog.setDialogTitle("分享视频")
            shareDialog.setDialogContent("通过以下方式将视频分享出去")
            shareDialog.show(activity.supportFragmentManager, "share_dialog")
        }else if (requestCode == HouseVideoPresenter.REQUEST_HOUSE_VIDEO_TAG) {
            // A synthetic tag with id 0 is put first so "all themes" maps to mSelectThemeId 0; a
            // null or wrong-typed result still yields a list holding only that entry.
            var tag = HouseVideoTag()
            tag.videoTagName = "全部主题"
            tag.videoTagId = 0
            var mutableList = (result as? List<HouseVideoTag>)?.toMutableList() ?: mutableListOf()
            mutableList.add(0,tag)
            showChooseTheme(mutableList)
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String) {
        // Only list failures go to the base class's two-argument handler; failures of other
        // requests just show the message.
        if (requestCode == HouseVideoPresenter.REQUEST_HOUSE_VIDEO_LIST) {
            onFail(rspCode, rspMsg)
        } else {
            showToast(rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        // Only the list request ends the refresh indicator; other requests leave it as it is.
        if (requestCode == HouseVideoPresenter.REQUEST_HOUSE_VIDEO_LIST) {
            onRefreshComplete()
        }
    }

    /**
     * 获取功能开关配置
     */
    override fun getDdxfAppConfig(list: MutableList<AppConfigVo>?) {
        TODO("not implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onClickItemChild(view: View, position: Int) {
        val id = view.id
        if (id == R.id.video_share) {
            // getBaseQuickAdapter() builds a new adapter over mData, so data[position] is the same
            // item as mData[position].
            val vo = (getBaseQuickAdapter().data[position] as HouseVideoListItemVo)
            StatisticUtil.onEventParams(activity, "楼盘视频列表页_分享点击", "houseId", projectId.toString())
            // Without a share config there is nothing to build the share page from, so a toast is
            // shown and the share stops here.
            if (vo.shareConfig == null) {
                showToast("未查询到分享信息")
                return
            }

            val shareConfigInfo = vo.shareConfig
            // Adds the video id as the "vid" page parameter on the share config before the dialog
            // receives it.
            shareConfigInfo.setPageParams("vid", vo.video.videoId.toString() + "")
            val mShareH5Dialog = ShareH5Dialog()
            mShareH5Dialog.share("通过以下方式将视频分享出去", vo.shareConfig?.title, vo.shareConfig?.content, vo.shareConfig?.webPageUrl, vo.shareConfig?.imageUrl, vo.shareConfig)
            mShareH5Dialog.setTitle("分享视频")
            mShareH5Dialog.setShareTypeCopy(false)
            mShareH5Dialog.setShareTypeSms(false)
            // Each chosen channel logs an analytics event tagged with the current project id.
            mShareH5Dialog.setOnShareListener(object : ShareH5Dialog.onShareListener {
                override fun shareByType(shareTypeEnum: ShareEnum) {
                    when (shareTypeEnum) {
                        ShareEnum.COPY -> {
                            StatisticUtil.onEventParams(activity, "楼盘视频列表页_复制链接", "houseId", projectId.toString())
                        }

                        ShareEnum.WEIXIN -> {
                            StatisticUtil.onEventParams(activity, "楼盘视频列表页_分享到微信好友", "houseId", projectId.toString())
                        }

                        ShareEnum.WEIXINCIRCLE -> {
                            StatisticUtil.onEventParams(activity, "楼盘视频列表页_分享到朋友圈", "houseId", projectId.toString())
                        }
                    }
                }
            })
            try {
                mShareH5Dialog.show(activity!!.supportFragmentManager.beginTransaction(), "share_dialog")
            } catch (e: Exception) {
            }
        }
    }

    override fun getProjectConfig(projectConfigVo: ProjectConfigVo?) {
        if (projectConfigVo == null) return
    }
}
