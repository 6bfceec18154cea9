/*
 * Lets the user compose and publish a building circle post, either new or editing a
 * HouseCircleOutput passed in through routing. Routed extras are injected first; views are then
 * wired, and the presenter fetches themes, whose callback builds the theme grid. The chosen theme
 * decides whether the image picker accepts a video. uploadEntity validates the form and then
 * reaches postCircle in one of three ways: after the presenter uploads images, after
 * UploadVideoUtil transcodes and uploads a new video, or directly. postCircle stores the request
 * in houseCircle, which success reads to decide between refreshing and finishing or offering the
 * share dialog.
 */
package com.evrivo.project.husecircle.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.event.RindRefresh
import com.evrivo.project.husecircle.adapter.FilterCircleButtonAdapter
import com.evrivo.project.husecircle.logic.AddPostBuildingListPresenter
import com.evrivo.project.husecircle.logic.AddPostBuildingModel
import com.evrivo.project.husecircle.logic.IAddPostBuildingListContract
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.upload.UploadVideoUtil
import com.quavanor.mobile.upload.VideoUploadCallBack
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.quavanor.mobile.widget.FddProgressDialog
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.imagepicker.ImagePickerAdapter
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout
import com.quavanor.nh.ddxf.option.input.circle.HouseCircleInput
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo
import com.prinonia.mobile.epc.entity.ProjectCardDto
import java.net.URISyntaxException
import org.greenrobot.eventbus.EventBus

/**
 * 发布楼圈动态
 */
@Route(path = "/project/page/update_add_building")
class AddPostBuildingRingActivity : BaseFrameActivity<AddPostBuildingListPresenter, AddPostBuildingModel>(),
        IAddPostBuildingListContract.View, ImagePickerAdapter.OnMediaItemClickListener {

    /**
     * Filled by ARouter injection and then replaced in initExtras. When non-null, the form is
     * prefilled in initViews and its id makes postCircle edit instead of add.
     */
    @Autowired(name = "entity")
    @JvmField
    var entity: HouseCircleOutput? = null
    /**
     * Label for the chosen project. It is overwritten when the user picks a project from the
     * dialog.
     */
    @Autowired(name = "projectName")
    @JvmField
    var houseName = ""
    /**
     * A value of 0 means no project is chosen, and uploadEntity refuses to publish while it is
     * below 1.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0
    /**
     * Set when transcoding starts so repeated publish taps do not start a second one. Only onFail
     * clears it again.
     */
    var isCompressVideo = false//是否已做过视频压缩处理
    /**
     * Remote video URL sent as videoUrl by postCircle. It comes from the edited entity or from the
     * upload callback.
     */
    var fileVideoPath: String? = null
    var fileVideoScoderPath: String? = ""
    var progress: Float? = 0f
    /**
     * Local video returned by the selector. Null means any video in the picker came from the
     * edited entity.
     */
    var videoLocalInfo: NativeVideoVo? = null
    /**
     * Currently selected theme. It is required to publish and decides the image and video rules.
     */
    var houseTheme: HouseCircleThemeVo? = null
    /**
     * Null until the presenter delivers themes, and uploadEntity refetches instead of publishing
     * while it is null.
     */
    var houseThemeList: List<HouseCircleThemeVo>? = null
    /**
     * Request code for the video selector, matched again in onActivityResult.
     */
    private val REQUEST_FOR_VIDEO_FILE = 0x03e8
    /**
     * Item cap for images. Video mode lowers the picker's maxCount to 1.
     */
    private val MAX_IMG_COUNT = 9

    private var progressUpDialog: FddProgressDialog? = null

    var houseCircle: HouseCircleInput? = null

    internal val REQUEST_CODE = 0x1007

    private val projectHelper = ProjectHelper()

    var strList: List<String> = ArrayList()

    /**
     * Scratch result of getTextLength, reset at the start of each call.
     */
    var length: Int = 0

    /**
     * Time of the last accepted or ignored publish tap, used by the one-second debounce in
     * uploadEntity.
     */
    var lastTime: Long = 0

    override fun initExtras() {
        // Injection runs first so routed values are present before the base class and getExtras
        // run.
        ARouter.getInstance().inject(this)
        super.initExtras()
        // Replaces the injected entity with whatever getExtras returns for the same key, which may
        // be null.
        entity = getExtras("entity") as HouseCircleOutput?
    }

    override fun initViews() {
        super.initViews()

        // Prefers the routed name and falls back to a lookup by id, or an empty label when neither
        // is known.
        if (projectId > 0) {
            val projectNameById = projectHelper.getProjectNameById(projectId) ?: ""
            findViewById<NameValueLayout>(R.id.ll_choose_building).setValue(if (houseName.notEmpty()) houseName else projectNameById)
        }

        findViewById<NameValueLayout>(R.id.ll_choose_building).setOnClickListener {
            // The dialog opens on the current projectId, and a selection updates both the id and
            // the visible name.
            projectHelper.showChooseProjectDialog(supportFragmentManager, projectId, object : ChooseProjectDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: ProjectCardDto) {
                    projectId = keyValue.projectId
                    houseName = keyValue.projectName
                    findViewById<NameValueLayout>(R.id.ll_choose_building).setValue(houseName)
                }
            })
        }

        // The red asterisk marks each of these fields as required.
        findViewById<TextView>(R.id.tv_title_show).text = Html.fromHtml("标题 <font color='#FF0000'>*</font> ")
        findViewById<TextView>(R.id.tv_content_show).text = Html.fromHtml("正文 <font color='#FF0000'>*</font> ")
        findViewById<TextView>(R.id.tv_can_share).text = Html.fromHtml("允许经纪人转发给客户 <font color='#FF0000'>*</font> ")
        findViewById<TextView>(R.id.tv_pingtai).text = Html.fromHtml("展示端口 <font color='#FF0000'>*</font> ")
        findViewById<TextView>(R.id.tv_theme).text = Html.fromHtml("主题 <font color='#FF0000'>*</font> ")

        mTitleBar.setTitleText("发布楼圈动态")
        mTitleBar.setRightText("发布")
        // The title bar's right text acts as a publish button: it logs an analytics event and then
        // runs the same path as tv_publish.
        mTitleBar.rightTv.setOnClickListener {
            StatisticUtil.onEvent(activity, "1032_buildingCircleDynamic_whatsNewRelease_click")
            uploadEntity()
        }
        // Themes arrive asynchronously in getHouseCircleTheme, which builds the grid and
        // preselects the edited post's theme.
        mPresenter.getHouseCircleTheme()
        if (entity != null) {
            findViewById<EditText>(R.id.tv_title).setText(entity!!.title)
            findViewById<EditText>(R.id.tv_content).setText(entity!!.content)
            findViewById<NameValueLayout>(R.id.ll_choose_building).setValue(entity!!.houseName)
            projectId = entity!!.projectId
            // Images take precedence over a video: an edited post with images opens in images-only
            // mode. Otherwise an existing video is shown through its cover URL as the single item,
            // and uploadEntity later reuses entity.videoUrl for it.
            if (entity!!.imageList != null && entity!!.imageList.size > 0) {
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).setMedias(getMediaListByUrls(entity!!.imageList))
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).setImgAndMedia(1)
            } else {
                if (!StringUtils.isNull(entity!!.videoUrl)) {
                    val media = ImageMedia(entity!!.videoCoverUrl)
                    media.miniType = "video"
                    val imageMediaList = java.util.ArrayList<ImageMedia>()
                    imageMediaList.add(media)
                    findViewById<ImagePickerLayout>(R.id.image_picker_layout).maxCount = 1
                    findViewById<ImagePickerLayout>(R.id.image_picker_layout).setMedias(imageMediaList)
                }
            }
            // openScopes is a comma list, and containing "2" selects sharing. For example, "1,2"
            // selects confirm while "1" selects cancel.
            if (entity!!.openScopes != null && entity!!.openScopes.length > 0) {
                if (entity!!.openScopes.indexOf("2") != -1) {
                    findViewById<CombineIconTextLayout>(R.id.tv_share_confirm).isSelected = true

                } else {
                    findViewById<CombineIconTextLayout>(R.id.tv_share_cancel).isSelected = true
                }
            }
        }
        //初始化标题内容字数
        findViewById<TextView>(R.id.tv_title_count).text = Html.fromHtml(" <font color='#FE6D12'>" + findViewById<EditText>(R.id.tv_title).length() + "</font>/20")
        // Like the title counter above, this shows the current character count against a displayed
        // limit. The limit is only displayed, not enforced here.
        findViewById<TextView>(R.id.tv_content_count).text = Html.fromHtml(" <font color='#FE6D12'>" + findViewById<EditText>(R.id.tv_content).length() + "</font>/500")
    }

    private fun initThemeList(themeList: List<HouseCircleThemeVo>?) {
        if (themeList == null) return
        // Builds a 4-column theme grid. The adapter receives a copy, while selection indexes go
        // back into themeList, so both lists must keep the same order.
        val layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_theme).layoutManager = layoutManager
        val themeCopy = ArrayList<HouseCircleThemeVo>()
        themeCopy.addAll(themeList)
        val adapter = FilterCircleButtonAdapter(themeCopy, R.drawable.bg_house_circle_theme_grid_normal,
                0xFF212121.toInt(),
                R.drawable.bg_house_circle_theme_grid_select,
                0xFF108EE9.toInt())
        findViewById<RecyclerView>(R.id.rv_theme).adapter = adapter
        adapter.setOnSelectListener(object : FilterCircleButtonAdapter.onSelectListener {
            override fun onSelect(index: Int) {
                // A selection swaps the title and content hints to the theme's prompts, stores the
                // theme and reshapes the picker.
                val vo = themeList[index]
                findViewById<EditText>(R.id.tv_title).hint = vo.topicTitle
                findViewById<EditText>(R.id.tv_content).hint = vo.topicContent
                houseTheme = vo
                updateImagePicker(vo)
                // Only themeId 6 shows the poster tip.
                if (vo.themeId == 6) {
                    findViewById<TextView>(R.id.tvPosterTips).isVisible(true)
                } else {
                    findViewById<TextView>(R.id.tvPosterTips).isVisible(false)
                }
            }
        })
        if (entity != null) {
            if (entity!!.dynamicThemeInfo != null) {
                houseTheme = entity!!.dynamicThemeInfo
                // Preselects the edited post's theme by list position. This relies on
                // HouseCircleThemeVo equality, and indexOf yields -1 when no element matches.
                adapter.setSelect(themeList.indexOf(entity!!.dynamicThemeInfo))
                updateImagePicker(houseTheme)
            }
        }
    }

    private fun updateImagePicker(theme: HouseCircleThemeVo?) {
        if (theme == null) return
        // Video-capable themes allow mixed mode. The cap is 1 while a video is already picked and
        // 9 otherwise.
        if (theme.isSupportVideo) {
            findViewById<ImagePickerLayout>(R.id.image_picker_layout).setImgAndMedia(2)
            findViewById<ImagePickerLayout>(R.id.image_picker_layout).setResetAdapterImageAndVideo(true)
            if (isContainVideo(findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias)) {
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).maxCount = 1
            } else {
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).maxCount = MAX_IMG_COUNT
            }
        } else {
            findViewById<ImagePickerLayout>(R.id.image_picker_layout).setImgAndMedia(1)
            findViewById<ImagePickerLayout>(R.id.image_picker_layout).setResetAdapterImageAndVideo(false)
            if (findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias != null && findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias.size > 0) {
                // Only the first item is checked because a video is always set as the sole picker
                // item. Switching to an image-only theme drops that video.
                if ("video" == findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias[0].miniType) {
                    findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias.clear()
                }
            }
            findViewById<ImagePickerLayout>(R.id.image_picker_layout).maxCount = MAX_IMG_COUNT
        }
    }

    /**
     * Linear scan. A null list counts as containing no video.
     */
    private fun isContainVideo(medias: List<ImageMedia>?): Boolean {
        if (medias == null) return false
        for (media in medias) {
            if ("video" == media.miniType) {
                return true
            }
        }
        return false
    }

    /**
     * Wraps each URL as an ImageMedia, and null or empty input yields an empty list.
     */
    private fun getMediaListByUrls(urls: List<String>?): ArrayList<ImageMedia> {
        if (isNullOrEmpty(urls)) return ArrayList()

        val list = ArrayList<ImageMedia>()
        for (url in urls!!) {
            list.add(ImageMedia(url))
        }
        return list
    }

    fun uploadEntity() {
        super.onClickRightTv()
        val currentTime = System.currentTimeMillis()
        // A tap within 1000 ms of the previous tap is ignored but still moves lastTime forward.
        // With taps at 0, 600 and 1200 ms, only the first proceeds.
        if (currentTime - lastTime < 1000) {
            lastTime = System.currentTimeMillis()
            return
        }
        lastTime = System.currentTimeMillis()
        if (projectId < 1) {
            showToast("请选择楼盘")
            return
        }
        // If the themes never arrived, they are requested again and this tap publishes nothing, so
        // the user must tap again.
        if (houseThemeList == null) {
            mPresenter.getHouseCircleTheme()
            return
        }
        if (houseTheme == null) {
            showToast("请选择主题")
            return
        }
        if (!findViewById<CombineIconTextLayout>(R.id.tv_share_confirm).isSelected && !findViewById<CombineIconTextLayout>(R.id.tv_share_cancel).isSelected) {
            showToast("请选择展示端")
            return
        }
        // Rejects both empty and whitespace-only titles. The content check below follows the same
        // rule.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_title).text.toString()) || TextUtils.isEmpty(findViewById<TextView>(R.id.tv_title).text.trim())) {
            showToast("请填写标题")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_content).text.toString()) || TextUtils.isEmpty(findViewById<TextView>(R.id.tv_content).text.trim())) {
            showToast("请填写正文")
            return
        }
        //判断图片是不是必须
        if (houseTheme != null) {
            // Only themes flagged as requiring images demand at least one picker item.
            if (houseTheme!!.isImageRequest) {//必传
                if (findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias.size == 0) {
                    showToast("请上传图片")
                    return
                }
            }
        }
        if (findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias.size > MAX_IMG_COUNT) {//判断是不是超出数量
            showToast("图片选择不能超过9张")
            return
        }
        if (findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias.notEmpty()) {
            // A video item without a local selection came from the edited entity, so its stored
            // URLs are posted as they are. A newly picked video is transcoded and uploaded once;
            // while isCompressVideo is true, further taps do nothing.
            if ("video" == findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias[0].miniType) {//视频方式上传
                if (videoLocalInfo == null || videoLocalInfo!!.path == null) {
                    showProgressMsg("正在发布楼圈动态...")//转换的时候不显示加载
                    fileVideoPath = entity!!.videoUrl
                    val coverPath: String = entity!!.videoCoverUrl
                    postCircle(null, coverPath)
                } else if (!isCompressVideo) {
                    videoTranscoder()//压缩上传视频
                }
            } else {
                //图片方式上传
                showProgressMsg("正在发布楼圈动态...")
                // The presenter uploads the images and reports back through uploadImgSucceed,
                // which then calls postCircle.
                mPresenter.uploadImg(findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias)
            }
        } else {
            showProgressMsg("正在发布楼圈动态...")
            // With no media, the post is sent straight away with no images and no cover.
            postCircle(null, "")
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The two share options behave as a radio pair, and selecting one clears the other.
        findViewById<CombineIconTextLayout>(R.id.tv_share_confirm).setOnClickListener {
            findViewById<CombineIconTextLayout>(R.id.tv_share_confirm).isSelected = true
            findViewById<CombineIconTextLayout>(R.id.tv_share_cancel).isSelected = false
        }
        findViewById<CombineIconTextLayout>(R.id.tv_share_cancel).setOnClickListener {
            findViewById<CombineIconTextLayout>(R.id.tv_share_confirm).isSelected = false
            findViewById<CombineIconTextLayout>(R.id.tv_share_cancel).isSelected = true
        }
        // A second publish trigger besides the title bar text.
        findViewById<TextView>(R.id.tv_publish).setOnClickListener { onSourceClick(findViewById<TextView>(R.id.tv_publish)) }
        findViewById<EditText>(R.id.tv_title).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Recounts on every edit to keep the counter in step with the field.
            override fun afterTextChanged(editable: Editable) {
                val textCount = findViewById<EditText>(R.id.tv_title).length()
                findViewById<TextView>(R.id.tv_title_count).text = Html.fromHtml(" <font color='#FE6D12'>$textCount</font>/20")
            }
        })
        findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val textCount = findViewById<EditText>(R.id.tv_content).length()
                findViewById<TextView>(R.id.tv_content_count).text = Html.fromHtml(" <font color='#FE6D12'>$textCount</font>/500")
            }
        })
        // Returns true for Enter key events, consuming them. Editor actions with a null event are
        // not consumed.
        findViewById<EditText>(R.id.tv_title).setOnEditorActionListener { v, actionId, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        // The activity itself handles the add tap, through onClickMediaAdd.
        findViewById<ImagePickerLayout>(R.id.image_picker_layout).setOnMediaItemClickListener(this)
    }

    override fun onClickMediaAdd() {
        // Opens the video selector with a 120000 ms (2 minute) maximum duration. The choice
        // returns through onActivityResult with REQUEST_FOR_VIDEO_FILE.
        ARouter.getInstance().build("/project/page/select_video")
                .withLong(SelectVideoActivity.EXTRA_MAX_SIZE, 0)
                .withLong(SelectVideoActivity.EXTRA_MIN_DURATION, 0)
                .withLong(SelectVideoActivity.EXTRA_MAX_DURATION, 120000)
                .withString(SelectVideoActivity.EXTRA_FILTER_TITLE, "当前已过滤时长超过2分钟的视频")
                .navigation(this, REQUEST_FOR_VIDEO_FILE)
    }

    /**
     * Counts characters above code 255 as 2 and all others as 1, so "ab中" gives 4. The total is
     * also left in the length field.
     */
    fun getTextLength(text: String): Int {
        length = 0
        val textLength = text.length
        for (i in 0 until textLength) {
            if (text[i].toInt() > 255) {
                length += 2
            } else {
                length++
            }
        }
        return length
    }

    private fun onSourceClick(view: TextView) {
        if (view == findViewById<TextView>(R.id.tv_publish)) {
            uploadEntity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful selector result that carries data. The picked video becomes
        // the sole picker item, with the cap lowered to 1.
        if (requestCode == REQUEST_FOR_VIDEO_FILE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                videoLocalInfo = data.getSerializableExtra(SelectVideoActivity.EXTRA_VIDEO) as NativeVideoVo
                val path = videoLocalInfo!!.path
                val media = ImageMedia(path)
                media.miniType = "video"
                val imageMediaList = java.util.ArrayList<ImageMedia>()
                imageMediaList.add(media)
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).maxCount = 1
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).setMedias(imageMediaList)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

        }
    }

    override fun getViewById(): Int {
        return R.layout.pro_activity_add_building_ring
    }

    override fun initImagePickerHelper(): ImagePickerHelper {
        // After a pick or a preview delete, the picker mode resets: an empty picker returns to
        // ImagePickerLayout.imgAndMedia, otherwise it becomes images-only. The cap is restored to
        // 9.
        findViewById<ImagePickerLayout>(R.id.image_picker_layout).setMediaCompleteListener(object : ImagePickerLayout.OnMediaCompleteListener {
            override fun onMediaPickComplete() {
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).setImgAndMedia(if (findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias.size == 0) ImagePickerLayout.imgAndMedia else 1)
                findViewById<ImagePickerLayout>(R.id.image_picker_layout).maxCount = MAX_IMG_COUNT
            }

            override fun onMediaPreviewDeleteComplete() {
                onMediaPickComplete()
            }
        })
        return ImagePickerHelper(arrayListOf(findViewById<ImagePickerLayout>(R.id.image_picker_layout)))
    }

    override fun uploadImgSucceed(urlList: List<String>?) {
        // A null list is treated as length 0.
        val len = if (urlList != null) urlList.size else 0

        //将获取到的图片地址按顺序放入medias中，只处理两者中较短的长度
        val medias = findViewById<ImagePickerLayout>(R.id.image_picker_layout).medias
        // Copies URLs into picker items by position over the shorter length. With 3 URLs and 4
        // items, only the first 3 paths change, yet postCircle still receives the full list.
        for (i in 0 until Math.min(len, medias.size)) {
            medias[i].path = urlList!![i]
        }
        postCircle(urlList, "")
    }

    override fun uploadImgFailed(urlList: List<String>?) {}

    private fun postCircle(urlList: List<String>?, imgCove: String) {
        // A fresh request is built on each call and kept in houseCircle, because success reads it
        // afterwards.
        houseCircle = HouseCircleInput()
        houseCircle!!.content = findViewById<EditText>(R.id.tv_content).text.toString().trim()
        houseCircle!!.themeId = if (houseTheme == null) 0 else houseTheme!!.themeId
        // Video fields are set only when a cover is given, so image and text posts carry no
        // videoUrl.
        if (!StringUtils.isNull(imgCove)) {
            houseCircle!!.videoCoverUrl = imgCove
            houseCircle!!.videoUrl = fileVideoPath
        }
        // The title has the text "/n" removed and is then trimmed.
        houseCircle!!.title = findViewById<EditText>(R.id.tv_title).text.toString().replace("/n", "").trim()

        if (entity != null) {
            if (!entity!!.id.isNullOrEmpty()) {
                houseCircle!!.id = entity!!.id
            }
        }
        // The scope list always starts with "1" and gains ",2" when sharing is confirmed, giving
        // "1" or "1,2".
        val openScopes = StringBuilder()
        openScopes.append("1")
        if (findViewById<CombineIconTextLayout>(R.id.tv_share_confirm).isSelected) {
            openScopes.append(",2")
        }
        houseCircle!!.openScopes = openScopes.toString()
        if (urlList != null && !urlList.isEmpty()) {
            houseCircle!!.imageList = urlList
        }
        // A post without an id is added; one carrying the edited entity's id is edited.
        if (houseCircle!!.id.isNullOrEmpty()) {
            mPresenter.addBuilding(projectId, houseCircle)
        } else {

            mPresenter.editBuilding(projectId, houseCircle!!.id, houseCircle)

        }
    }

    override fun failShow(code: String?, error: String?) {
        // Shows the server error and closes progress through onComplete.
        showToast(error)
        onComplete()
    }

    override fun success(houseCricleId: String) {
        // An edit broadcasts a RindRefresh carrying the existing id and closes. A new post instead
        // offers the share dialog, keyed by the id the server returned.
        if ("2" == houseCircle!!.openScopes || !houseCircle!!.id.isNullOrEmpty()) {
            val rindRefresh = RindRefresh()
            rindRefresh.houseCricleId = houseCircle!!.id
            rindRefresh.projectId = projectId
            EventBus.getDefault().post(rindRefresh)
            finish()
        } else {
            showShareDialog(houseCricleId)

        }
    }

    override fun onComplete() {
        // Closes the publish progress message after the base class handles completion.
        super.onComplete()
        closeProgressDialog()
    }

    private fun closeUpProgressDialog() {
        // Dismisses progressUpDialog only when it exists and is showing.
        if (progressUpDialog != null) {
            if (progressUpDialog!!.isShowing) {
                progressUpDialog!!.dismiss()
            }
        }
    }

    /**
     * The back key and the title bar's left button both go through the same confirmation dialog.
     */
    override fun onBackPressed() {
        showRuleConfirmBackDialog()
    }

    override fun onClickLeftTv() {
        showRuleConfirmBackDialog()
    }

    override fun getHouseCircleTheme(themeList: List<HouseCircleThemeVo>?) {
        // Storing the list first lets uploadEntity tell that the themes have loaded.
        houseThemeList = themeList
        initThemeList(themeList)
    }

    override fun uploadToken(response: String?) {}

    /**
     * 视频压缩上传
     */
    private fun videoTranscoder() {
        // The flag is set before the work starts so taps made during transcoding are ignored.
        isCompressVideo = true
        val uploadTool = UploadVideoUtil(this)
        uploadTool.setLoading(true)
        // A fixed target bitrate is passed to the transcoder.
        uploadTool.setVideoBitRate(2500000L)
        uploadTool.setCallback(object : VideoUploadCallBack{
            override fun onSuccess(videoCover: String?, videoUrl: String?) {
                // The uploaded video URL is stored for postCircle, and a null cover becomes an
                // empty string, which leaves the video fields unset.
                fileVideoPath=videoUrl
                postCircle(null,videoCover ?: "")
            }

            override fun onFail() {
                // Clearing the flag on failure lets the next publish tap retry.
                isCompressVideo = false
                onComplete()
            }

            override fun onProcess(process: Int) {
                // Progress callbacks only keep the publishing message on screen.
                showProgressMsg("正在发布楼圈动态...")
           }

            override fun onProgress(current: Long, total: Long) {
                showProgressMsg("正在发布楼圈动态...")
            }})
        // Transcodes the picked local file, using its recorded size and duration.
        uploadTool.videoTranscoder(videoLocalInfo!!.path, videoLocalInfo!!.size, videoLocalInfo!!.duration
        )
    }

    private fun showShareDialog(houseCricleId: String) {
        // Confirming broadcasts a RindRefresh with the new post id and closes the screen, while
        // cancelling only logs an event. Touching outside does not dismiss the dialog.
        val dialog = ConfirmDialog.Builder(activity)
                .setTitle("转发到微信")
                .setContent("动态发布成功！转发到微信可以获得更多经纪人关注，还可以快速报备。")
                .setSubmitText("转发到微信")
                .setCancelText("不转发了")
                .setOnConfirmListener {
                    StatisticUtil.onEventParams(activity, "楼圈动态页_发布成功_现在转发点击", "houseId", "" + projectId)
                    val rindRefresh = RindRefresh()
                    rindRefresh.houseCricleId = houseCricleId
                    rindRefresh.projectId = projectId
                    EventBus.getDefault().post(rindRefresh)
                    finish()
                }
                .setOnCancelListener {
                    StatisticUtil.onEventParams(activity, "楼圈动态页_发布成功_稍后转发点击", "houseId", "" + projectId)
                }
                .settouchOutside(false)
                .create()
        // Any dismissal closes the activity, so every button path ends the screen.
        dialog.setOnDismissListener { finish() }
        try {
            // Exceptions thrown while showing the dialog are swallowed.
            dialog.show(activity.supportFragmentManager.beginTransaction(), "dalog_back")
        } catch (e: Exception) {

        }

    }
}
