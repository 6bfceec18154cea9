/*
 * Lets a user publish a video for a housing project by picking a project, a tag, a title, a
 * description, a cover image and one video, then confirming. onClickRightTv checks the form and
 * opens a confirm dialog. Confirming starts transcoding through UploadVideoUtil, with a
 * VideoTranscoderCallback bound to this activity. The presenter answers through onSuccess and
 * onFail, keyed by request code. A cover-upload success leads to sendHouseVideo and addHouseVideo;
 * that success deletes the transcoded file, opens the detail page, posts HouseVideoRefresh and
 * finishes. videoLocalInfo, videoTag, fileVideoPath and fileVideoScoderPath are the shared state
 * read along that chain.
 */
package com.evrivo.project.housevideo.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.event.HouseVideoRefresh
import com.evrivo.project.housevideo.adapter.TagVideoAdapter
import com.evrivo.project.housevideo.logic.HouseVideoModel
import com.evrivo.project.housevideo.logic.HouseVideoPresenter
import com.evrivo.project.housevideo.logic.IHouseVideoContact
import com.evrivo.project.husecircle.ui.SelectVideoActivity
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.entities.ProjectVideoAddVo
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.upload.UploadVideoUtil
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.widget.FddProgressDialog
import com.quavanor.mobile.widget.imagepicker.ImagePickerAdapter
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.utils.LogUtils
import com.prinonia.mobile.epc.utils.StorageUtils

import java.net.URISyntaxException

import kotlinx.android.synthetic.main.activity_house_vodeo_add.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/project/page/video_add")
class HouseVideoAddActivity : BaseFrameActivity<HouseVideoPresenter, HouseVideoModel>(), IHouseVideoContact.View {

    /**
     * Filled from the launching intent by ARouter injection in initExtras, and reassigned when
     * another project is chosen in the dialog.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    @JvmField
    @Autowired(name = "houseName")
    var houseName: String? = ""
    /**
     * The video picked in the selector screen. Its path, size and duration feed transcoding, and
     * its duration is sent with the post.
     */
    var videoLocalInfo: NativeVideoVo? = null

    /**
     * Request code for the video selector result, handled in onActivityResult.
     */
    private val REQUEST_FOR_VIDEO_FILE = 1000
    /**
     * Request code for the video preview. Its result goes back to the video picker layout, not to
     * the cover picker.
     */
    private val REQUEST_FOR_VIDEO_PREVIEW = 1001
    var mTagAdapter: TagVideoAdapter? = null
    /**
     * Tags shown in gridTag. The list is replaced whole by the tag query result and indexed by
     * grid position in initGridView.
     */
    private var mData: ArrayList<HouseVideoTag> = ArrayList()
    /**
     * The tag chosen in the grid. It stays null until the user taps one, and onClickRightTv
     * refuses to publish while it is null.
     */
    var videoTag: HouseVideoTag? = null
    /**
     * Index into mData of the chosen tag, or -1 when none is chosen, so the previous choice can be
     * cleared on the next tap.
     */
    var lastPosition = -1
    /**
     * Sent as the post's videoUrl in sendHouseVideo.
     */
    var fileVideoPath: String? = null
    /**
     * Path of the transcoded video. After a successful post it is deleted unless
     * StringUtils.isNull treats it as empty.
     */
    var fileVideoScoderPath: String? = ""

    private var progressUpDialog: FddProgressDialog? = null
    var progress: Float? = 0F
    /**
     * Set when transcoding starts. While it is true, confirming the publish dialog again does not
     * start another transcode.
     */
    var isCompressVideo: Boolean = false

    val projectHelper = ProjectHelper()

    override fun getViewById(): Int {
        return R.layout.activity_house_vodeo_add
    }

    override fun initExtras() {
        // Injection runs before the base class's own extras handling, so projectId and houseName
        // already hold the intent values.
        ARouter.getInstance().inject(this)
        super.initExtras()
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("发布楼盘视频")
        mTitleBar.setRightText("发布")
        nvProject.setValue(houseName)
        // The counters show the current length against the 20 and 200 character limits, and
        // initTextWatcher updates them after each edit.
        tv_title_count.text = Html.fromHtml(" <font color='#FE6D12'>" + tv_title.length() + "</font>/20")
        tv_content_count.text = Html.fromHtml(" <font color='#FE6D12'>" + tv_content.length() + "</font>/200")
        // The public-access toggle starts on. initGridView later forces it off and disables it for
        // tags whose cAccess is not 1.
        layoutSendToc.isSelected = true
        nvProject.setOnClickListener {
            // Choosing a project in the dialog replaces projectId and houseName, so the post goes
            // to the newly chosen project.
            projectHelper.showChooseProjectDialog(supportFragmentManager, projectId, object : ChooseProjectDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: ProjectCardDto) {
                    projectId = keyValue.projectId
                    houseName = keyValue.projectName
                    nvProject.setValue(houseName)
                }
            })
        }
    }

    override fun initViewsValue() {
        mTagAdapter = TagVideoAdapter(this, mData)
        gridTag.adapter = mTagAdapter
        // Requests the tag list; the answer arrives in onSuccess under REQUEST_HOUSE_VIDEO_TAG.
        mPresenter.getHouseVideoTag()
        StorageUtils.deleteFilePath(StorageUtils.getVideoPath())
    }

    override fun initEvent() {
        super.initEvent()

        layoutSendToc.setOnClickListener {
            layoutSendToc.isSelected = !layoutSendToc.isSelected
        }
        initTextWatcher()
        initImageLayout()
        initGridView()
    }

    override fun initImagePickerHelper(): ImagePickerHelper {
        // Only the cover picker is handed to the helper. The video picker is wired separately in
        // initImageLayout.
        return ImagePickerHelper(arrayListOf(image_picker_layout_vodeo_cover))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FOR_VIDEO_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data == null) {
                        return
                    }
                    // The selector returns the video as a serializable extra. It becomes the only
                    // media item of the video picker and is marked as a video through miniType.
                    videoLocalInfo = data.getSerializableExtra(SelectVideoActivity.EXTRA_VIDEO) as NativeVideoVo
                    val path = videoLocalInfo!!.path
                    val imgMedia = ImageMedia(path)
                    imgMedia.miniType = "video"
                    val list: MutableList<ImageMedia> = mutableListOf()
                    list.add(imgMedia)
                    // The video picker holds at most one item.
                    image_picker_layout_vodeo.setMaxCount(1)
                    image_picker_layout_vodeo.setMedias(list)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }

            }
        } else if (requestCode == REQUEST_FOR_VIDEO_PREVIEW) {
            // Preview results are passed to the video picker whatever the result code, so
            // deletions made in the preview reach it.
            image_picker_layout_vodeo.onMedialComplete(requestCode, data)
        }
    }

    /**
     * Checks run in order: tag, title, description, cover, video. The first failure shows a toast
     * and stops, and only a complete form reaches the confirm dialog. A title or description made
     * only of whitespace counts as missing.
     */
    override fun onClickRightTv() {
        if (videoTag == null) {
            toShowToast("请选择类型")
            return
        }
        val title = tv_title.text.toString()
        if (StringUtils.isNull(title.trim())) {
            toShowToast("请填写标题")
            return
        }
        val content = tv_content.text.toString()
        if (StringUtils.isNull(content.trim())) {
            toShowToast("请填写简介")
            return
        }
        val imgMedia = image_picker_layout_vodeo_cover!!.medias
        if (imgMedia.isEmpty()) {
            toShowToast("请选择视频封面图")
            return
        }
        if (image_picker_layout_vodeo?.medias.isNullOrEmpty()) {
            toShowToast("请填选择视频")
            return
        }
        showSendTipDialog()
    }

    /**
     * 视频转码
     */
    private fun videoTranscoder() {
        // Set before starting, so confirming the dialog again cannot start a second transcode.
        isCompressVideo = true
        var uploadVideoUtil = UploadVideoUtil(this)
        uploadVideoUtil.setLoading(true)
        uploadVideoUtil.setVideoBitRate(10000000)
        uploadVideoUtil.setCallback(VideoTranscoderCallback(this))
        // Needs videoLocalInfo, which is set only when a video is picked; the video check in
        // onClickRightTv runs before this.
        uploadVideoUtil.videoTranscoder(videoLocalInfo!!.path, videoLocalInfo!!.size, videoLocalInfo!!.duration)
    }

    /**发布楼盘视频
     *
     */
    private fun sendHouseVideo(imgCove: String?) {
        val projectVideoAddVo = ProjectVideoAddVo()
        projectVideoAddVo.videoTitle = tv_title.text.toString().trim()
        projectVideoAddVo.videoDescription = tv_content.text.toString().trim()
        val isSelected = layoutSendToc.isSelected
        // The toggle's selected state becomes cAccess 1 when on and 0 when off.
        projectVideoAddVo.setcAccess(if (isSelected) 1 else 0)
        projectVideoAddVo.videoCoverUrl = imgCove
        projectVideoAddVo.videoUrl = fileVideoPath
        // Divides the duration by 1000, the scale of the 10000 and 7 * 60 * 1000 bounds given to
        // the selector; for example, 95000 becomes 95.
        projectVideoAddVo.videoDuration = videoLocalInfo?.duration!! / 1000
        // videoTag is non-null here because onClickRightTv rejects a missing tag.
        projectVideoAddVo.videoTagId = videoTag?.getVideoTagId()!!
        mPresenter.addHouseVideo(projectId, projectVideoAddVo)
    }

    override fun onSuccess(requestCode: Int, msg: String, result: Any) {
        // Each presenter answer is told apart by its request code.
        if (requestCode == HouseVideoPresenter.REQUEST_HOUSE_VIDEO_TAG) {
            //视频标签
            mData.clear()
            // The list is replaced rather than appended to, so a repeated query never duplicates
            // tags. An empty result still clears the grid and shows a toast.
            mData.addAll(result as Collection<HouseVideoTag>)
            mTagAdapter?.notifyDataSetChanged()
            if (mData.size == 0) {
                toShowToast("还没有相关视频标签")
            }
        } else if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_TOKEN) {
            //获取上传TOKEN成功
        } else if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_IMG_UPLOAD) {
            //上传楼盘视频封面成功
            val imgUrls = result as MutableList<String>
            val length = imgUrls.size

            var mediaCount = image_picker_layout_vodeo_cover.medias.size

            // If fewer URLs than cover items come back, only the first min(length, count) covers
            // are rewritten. For example, 1 URL and 1 cover rewrites that one cover's path.
            var mediaSize = Math.min(length, mediaCount)

            //保存封面图地址
            for (i in 0 until mediaSize) {
                var media = image_picker_layout_vodeo_cover.medias.get(i)
                media.path = imgUrls[i]
            }

            // The first uploaded URL is the cover sent with the post.
            sendHouseVideo(imgUrls[0])
        } else if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO) {
            //发布视频成功
            try {
                // Deleting the transcoded file is best effort. A failure is only logged, and the
                // navigation below still runs.
                if (!StringUtils.isNull(fileVideoScoderPath)) {
                    StorageUtils.deleteFile(activity, fileVideoScoderPath)
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            // Opens the detail page for the new video with the id that came back as the result. It
            // then posts HouseVideoRefresh for listeners and closes this screen.
            ARouter.getInstance()
                    .build("/project/page/house_video_detail")
                    .withInt("videoId", result as Int)
                    .withLong("projectId", projectId)
                    .navigation()
            EventBus.getDefault().post(HouseVideoRefresh())
            finish()
        }

    }

    override fun onComplete(requestCode: Int) {
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String) {
        // A failed tag query closes the screen, since no tag can be chosen. Failed cover-upload or
        // token requests also close the progress message before showing the server message.
        if (requestCode == HouseVideoPresenter.REQUEST_HOUSE_VIDEO_TAG) {
            toShowToast("视频标签查询失败")
            finish()
        } else if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_IMG_UPLOAD) {
            toCloseProgressMsg()
            toShowToast(rspMsg)
        } else if (requestCode == HouseVideoPresenter.REQUEST_ADD_HOUSE_VIDEO_TOKEN) {
            toCloseProgressMsg()
            toShowToast(rspMsg)
        } else {
            toShowToast(rspMsg)
        }
    }

    private fun initTextWatcher() {
        tv_title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Reads the field's own length rather than s, which gives the same count.
                val length = tv_title.length()
                tv_title_count.text = Html.fromHtml(" <font color='#FE6D12'>" + length + "</font>/20")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        tv_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = tv_content.length()
                tv_content_count.text = Html.fromHtml(" <font color='#FE6D12'>" + length + "</font>/200")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initImageLayout() {
        // The video's preview has its own request code, so its result is not applied to the cover.
        image_picker_layout_vodeo.setPreviewDeleteCode(REQUEST_FOR_VIDEO_PREVIEW)
        // Tapping an existing item opens a preview with delete under REQUEST_FOR_VIDEO_PREVIEW,
        // and tapping add opens the video selector.
        image_picker_layout_vodeo.setOnImageItemClickListener(object : ImagePickerAdapter.OnImageItemClickListener {
            override fun onClickImageAdd() {
                ARouter.getInstance()
                        .build("/project/page/select_video")
                        .withLong(SelectVideoActivity.EXTRA_MAX_SIZE, 0)
                        .withLong(SelectVideoActivity.EXTRA_MIN_DURATION, 10000)
                        .withLong(SelectVideoActivity.EXTRA_MAX_DURATION, 7 * 60 * 1000)
                        .withString(SelectVideoActivity.EXTRA_FILTER_TITLE, "当前已过滤时长少于10秒和超过7分钟的视频")
                        .navigation(getActivity(), REQUEST_FOR_VIDEO_FILE)
            }

            override fun onClickImage(position: Int) {
                previewMediaDelete(image_picker_layout_vodeo.medias, position, REQUEST_FOR_VIDEO_PREVIEW)
            }
        })
        // The media-add callback opens the same selector, with the same bounds and request code as
        // onClickImageAdd.
        image_picker_layout_vodeo.setOnMediaItemClickListener(object : ImagePickerAdapter.OnMediaItemClickListener {
            override fun onClickMediaAdd() {
                ARouter.getInstance()
                        .build("/project/page/select_video")
                        .withLong(SelectVideoActivity.EXTRA_MAX_SIZE, 0)
                        .withLong(SelectVideoActivity.EXTRA_MIN_DURATION, 10000)
                        .withLong(SelectVideoActivity.EXTRA_MAX_DURATION, 7 * 60 * 1000)
                        .withString(SelectVideoActivity.EXTRA_FILTER_TITLE, "当前已过滤时长少于10秒和超过7分钟的视频")
                        .navigation(this@HouseVideoAddActivity, REQUEST_FOR_VIDEO_FILE)
            }

        })
    }

    private fun initGridView() {
        gridTag.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (lastPosition != -1) {
                mData[lastPosition].isChiose = false
            }
            mData[position].isChiose = true
            mTagAdapter?.notifyDataSetChanged()
            videoTag = mData[position]
            lastPosition = position
            // A tag whose cAccess is 1 turns the toggle on and leaves it editable. Any other value
            // turns it off and disables it, so sendHouseVideo then sends cAccess 0.
            if (videoTag != null && videoTag?.getcAccess() == 1) {
                layoutSendToc.isSelected = true
                layoutSendToc.isEnabled = true
            } else {
                layoutSendToc.isSelected = false
                layoutSendToc.isEnabled = false
            }
        }
    }

    //取消上传进度框
    internal fun closeUpProgressDialog() {
        // Dismisses the dialog only if it is showing, and always drops the reference, so calling
        // this again does nothing.
        if (progressUpDialog != null) {
            if (progressUpDialog!!.isShowing) {
                progressUpDialog!!.dismiss()
            }
        }
        progressUpDialog = null
    }

    //发布前弹窗
    private fun showSendTipDialog() {
        // Confirming starts transcoding unless isCompressVideo is already set. Cancelling leaves
        // the form unchanged.
        val dialog = ConfirmDialog.Builder(getActivity())
                .setContent("发布后不可修改，只可删除，是否确定发布？")
                .setOnConfirmListener(View.OnClickListener { v ->
                    if (!isCompressVideo) {
                        //视频转码
                        this.videoTranscoder()
                    }
                }).create()
        dialog!!.show(getActivity().supportFragmentManager!!.beginTransaction(), "dalog_back")
    }

    /**
     * The title-bar back button and the system back button both go through backDialog, so leaving
     * always asks first.
     */
    override fun onClickLeftTv() {
        backDialog()
    }

    override fun onBackPressed() {
        backDialog()
    }

    fun backDialog() {
        // Only confirming finishes the activity; nothing else is cleared here.
        val dialog = ConfirmDialog.Builder(getActivity())
                .setContent("您的视频还未发布，返回将清除已填写的内容，是否确定返回？")
                .setOnConfirmListener(View.OnClickListener { v -> finish() }).create()
        dialog!!.show(getActivity().supportFragmentManager!!.beginTransaction(), "backDialog")
    }
}
