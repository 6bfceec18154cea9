/*
 * Collects the fields for a live broadcast room and submits them through the presenter. It creates
 * a new room, or updates an existing one when it is launched with a LiveRoom. toHere packs the
 * project id and optional room into the intent, initExtras reads them back, initViews wires the
 * form listeners and initViewsValue prefills the form from the room. The cover image goes from the
 * picker helper through getImageContentUri to the system crop activity, which writes to cropUri;
 * onActivityResult then shows the image and records its path in netCover. On submit, checkParam
 * gates the request, the mRoom null check chooses create or update and how the cover is uploaded,
 * and addLiveSuccess moves on to the success screen.
 */
package com.evrivo.project.live.ui

import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View

import com.evrivo.project.R
import com.evrivo.project.entity.LiveGuestInfo
import com.evrivo.project.entity.LiveRoom
import com.evrivo.project.entity.input.CreateLiveRoomRequest
import com.evrivo.project.entity.input.UpdateLiveRoomRequest
import com.evrivo.project.live.adpater.LiveImagePickerAdapter
import com.evrivo.project.live.logic.AddLivePresenter
import com.evrivo.project.live.logic.IAddLiveContract
import com.evrivo.project.live.logic.LiveModel
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.CollectionUtils
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.ChoosePhotoDialogFragment
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.Type
import kotlinx.android.synthetic.main.pro_activity_add_live.*

import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.Date

/**
 * 创建直播
 */
class AddProjectLiveActivity : BaseFrameActivity<AddLivePresenter, LiveModel>(), IAddLiveContract.View, DialogInterface.OnDismissListener {


    /**
     * Extra keys shared by toHere and initExtras; both sides must use the same strings for the
     * values to round-trip.
     */
    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_PROJECT_NAME = "projectName"
        private const val EXTRA_ROOM = "room"

        /**
         * Always sends projectId; the room is added only when editing, cast to Serializable so it
         * can travel in the intent and be read back as LiveRoom in initExtras.
         */
        fun toHere(activity: Activity, projectId: Long, room: LiveRoom? = null) {
            val intent = Intent()
            intent.setClass(activity, AddProjectLiveActivity::class.java)
            intent.putExtra(AddProjectLiveActivity.EXTRA_PROJECT_ID, projectId)
            room?.let {
                intent.putExtra(AddProjectLiveActivity.EXTRA_ROOM, it as Serializable)
            }
            activity.startActivity(intent)

        }
    }

    /**
     * Project the room belongs to; 0 means none is chosen yet. A pick in showChooseProject
     * replaces it, and it is sent with both create and update requests.
     */
    private var mProjectId = 0L
    /**
     * Null means create mode and non-null means edit mode; this one check decides the request
     * type, how guest info is built and how the cover is uploaded.
     */
    private var mRoom: LiveRoom? = null;
    /**
     * Current cover location: the room's remote URL when editing, or the local cropped file path
     * after a successful crop. The update path uploads the cropped file when this value does not
     * contain "http".
     */
    var netCover: String? = null;
    override fun getViewById(): Int = R.layout.pro_activity_add_live

    override fun initExtras() {
        super.initExtras()
        mProjectId = getExtras(EXTRA_PROJECT_ID, 0L)
        mRoom = (getExtras(EXTRA_ROOM) as LiveRoom?)
        // Closes at once when opened with neither a project id nor a room, so the rest of the
        // screen can assume one of them is present.
        if (mProjectId == 0L && mProjectId == 0L && mRoom == null) {
            finish()
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.cm_text_01
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setStyleType(3)
        mTitleBar.setTitleText("创建直播")
        mTitleBar.mTvTitle.setTextColor(getResColor(this, R.color.white_color))
        mTitleBar.setLeftIcon(R.string.icon_back)
        mTitleBar.setBackgroundResource(R.color.cm_text_01)
        mTitleBar.leftTv.setTextColor(getResColor(this, R.color.white_color))
        // Each label gets a red asterisk to mark its field as required.
        tvLiveHouse.text = Html.fromHtml("关联楼盘<font color='#FF0000'>*</font> ")
        tvLiveTitle.text = Html.fromHtml("直播主题<font color='#FF0000'>*</font> ")
        tvLiveTime.text = Html.fromHtml("直播时间<font color='#FF0000'>*</font> ")
        tvLiveDesc.text = Html.fromHtml("直播内容<font color='#FF0000'>*</font> ")
        tvLiveCover.text = Html.fromHtml("直播封面(比例为16:10)<font color='#FF0000'>*</font> ")
        tvTestLive.text = Html.fromHtml("是否公开直播<font color='#FF0000'>*</font> ")

        etLiveAnchorDesc.getEtView().setTextColor(getResColor(this, R.color.white))
        etLiveAnchorDesc.getTotalTextView().setTextColor(getResColor(this, R.color.cm_text_02))
        etLiveContent.getEtView().setTextColor(getResColor(this, R.color.white))
        etLiveContent.getTotalTextView().setTextColor(getResColor(this, R.color.cm_text_02))
        //新增图片选择
        ipLayoutImgs.setAdapter(LiveImagePickerAdapter(getActivity(), 0, 0, 1))

        // Shows the clear button only while the title has text.
        etLiveTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                ivClearTitle.isVisible(etLiveTitle.text.isNotEmpty())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        ivClearTitle.setOnClickListener {
            etLiveTitle.setText("")
            ivClearTitle.isVisible(false)
        }
        etLiveTime.setOnClickListener({
            CommonDialogUtils.showTimePickDialog(this@AddProjectLiveActivity,
                    Type.MONTH_DAY_HOUR_MIN,
                    object : TimePickerView.OnTimeSelectListener {
                        // Only future times are accepted. The chosen time is stored as epoch
                        // millis in the tag, which submit reads back and formats as "yyyy-MM-dd
                        // HH:mm:ss", while the field shows "yyyy.MM.dd HH:mm". A past time leaves
                        // both the tag and the text unchanged.
                        override fun onTimeSelect(date: Date?, v: View?) {
                            date?.let {
                                val inFuture = DateUtils.isInFuture(it.time)
                                if (inFuture) {
                                    etLiveTime.tag=it.time
                                    etLiveTime.text = it.time.toDateString("yyyy.MM.dd HH:mm")
                                } else {
                                    showToast("选择直播的时间不能小于当前时间")
                                }

                            }
                        }

                    })

        })
        etLiveChooseHouse.setOnClickListener(
                {
                    showChooseProject(false)
                }
        )
        btnSubmit.setOnClickListener(
                {
                    // checkParam must pass first; it ensures a title, a time, content, a visible
                    // cover and an open/closed choice, so the time tag and cover are set before
                    // they are read below.
                    if (checkParam()) {
                        var request: CreateLiveRoomRequest?;
                        // UpdateLiveRoomRequest is held as a CreateLiveRoomRequest here, so the
                        // shared fields can be filled once before the branches.
                        if (mRoom == null) {
                            request = CreateLiveRoomRequest()
                        } else {
                            request = UpdateLiveRoomRequest()
                        }
                        request!!.title = etLiveTitle.text.toString().trim()
                        request.desc = etLiveContent.text
                        request.subscribeTime = (etLiveTime.tag as Long).toDateString("yyyy-MM-dd HH:mm:ss")
                        //是否公开直播，1-公开，0-不公开
                        request.isOpen = if (tvTestLiveFalse.isSelected) {
                            // isOpen depends on tvTestLiveFalse alone: selected gives 0, otherwise
                            // 1. checkParam has already ensured that one of the two buttons is
                            // selected.
                            0
                        } else {
                            1
                        }

                        val guestInfo = LiveGuestInfo()
                        if (mRoom == null) {
                            // In create mode a zero project id is left off the request instead of
                            // being sent.
                            if (mProjectId!=0L){
                                request.projectId=mProjectId
                            }
                            ///直播嘉宾
                            guestInfo.guestName = etLiveAnchor.text.toString()
                            // Guest info is attached only when both name and introduction are
                            // non-blank. checkParam has already rejected the case where exactly
                            // one is filled, so both blank means no guest.
                            guestInfo.guestIntroduction = etLiveAnchorDesc.text
                            if (!StringUtils.isEmptyOrSpace(guestInfo.guestName)
                                    && !StringUtils.isEmptyOrSpace(guestInfo.guestIntroduction)) {
                                request.liveGuestInfo = guestInfo
                            }
                            var medias = java.util.ArrayList<ImageMedia>()
                            // Uploads the file that startPhotoZoom asks the crop activity to
                            // write.
                            medias.add(ImageMedia(cropUri.path))
                            // Create mode always uploads the cropped file as the cover, since a
                            // new room has no remote cover yet.
                            mPresenter.addLiveRoom(request, medias)

                        } else {
                            (request as UpdateLiveRoomRequest).roomID = mRoom!!.roomId
                            // roomID ties the update to the existing room, and the guest record
                            // carries the same id.
                            guestInfo.roomId = mRoom!!.roomId
                            guestInfo.guestName = etLiveAnchor.text.toString()
                            guestInfo.guestIntroduction = etLiveAnchorDesc.text
                            if (!StringUtils.isEmptyOrSpace(guestInfo.guestName)
                                    && !StringUtils.isEmptyOrSpace(guestInfo.guestIntroduction)) {
                                request.liveGuestInfo = guestInfo
                            }
                            request.coverUrl = netCover
                            request.projectId = this@AddProjectLiveActivity.mProjectId

                            // An empty cover, or one without "http", is a local crop that
                            // onActivityResult stored in netCover, so the cropped file is
                            // uploaded. A remote URL keeps the existing cover and passes the
                            // picker layout's media list instead.
                            if (request.coverUrl.isNullOrEmpty() || !request.coverUrl.contains("http")) {

                                var medias = java.util.ArrayList<ImageMedia>()
                                medias.add(ImageMedia(cropUri.path))
                                mPresenter.updateLiveRoom(request, medias)

                            } else {
                                mPresenter.updateLiveRoom(request, this@AddProjectLiveActivity.ipLayoutImgs.medias)
                            }
                        }
                    }
                }
        )
        llPreview.setOnClickListener { }
        // The two buttons act as a radio pair: selecting one clears the other.
        tvTestLiveTrue.setOnClickListener({
            tvTestLiveTrue.isSelected = true
            tvTestLiveFalse.isSelected = false
        })
        tvTestLiveFalse.setOnClickListener({
            tvTestLiveTrue.isSelected = false
            tvTestLiveFalse.isSelected = true
        })
        // Both choices go through imagePickerHelper, whose completion callback from
        // initImagePickerHelper starts the crop; a null helper makes the choice do nothing.
        // Gallery selection is limited to one image.
        llCoverAdd.setOnClickListener({
            CommonDialogUtils.showChoosePhotoDialog(this@AddProjectLiveActivity, object : ChoosePhotoDialogFragment.OnDialogItemClickListener {
                override fun onTake() {
                    imagePickerHelper?.let {
                        it.startCamera(getActivity())
                    }
                }

                override fun onGallery() {
                    //相册选择图片
                    imagePickerHelper?.let {
                        it.startMultiChoiceImage(getActivity(), 1, false)
                    }
                }

                override fun onCan() {

                }
            })
        })
    }


    /**
     * 显示楼盘选择
     */
    fun showChooseProject(isShowAll: Boolean) {
        // Nothing opens when the shared project list is empty. The current project is preselected
        // when its id is positive, and a selection overwrites mProjectId and the shown name.
        if (CollectionUtils.isNotEmpty(CommonConstant.PROJECT_LIST)) {
            val dialog = ChooseProjectDialog()
            dialog.setTitle("选择楼盘")
            dialog.setKeyValues(CommonConstant.PROJECT_LIST, isShowAll)
            if (mProjectId > 0) {
                dialog.setSelectValue(mProjectId)
            }
            dialog.setOnItemClickListener(object : ChooseProjectDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: ProjectCardDto) {
                    mProjectId=keyValue.projectId;
                    etLiveChooseHouse.text = keyValue.projectName
                }
            })

            dialog.show(supportFragmentManager, "choose_project")
        }
    }


    /**
     * Reads only the image bounds through inJustDecodeBounds, without allocating pixels. Only
     * width < height fails: 800x1200 is rejected, while a square 1000x1000 passes.
     */
    private fun isCoverValid(path: String): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        val height = options.outHeight
        val width = options.outWidth
        if (width < height) {
            showToast("图片的宽/高比不能小于1");
            return false
        }
        return true
    }


    /**
     * Back asks for confirmation instead of closing; only the confirm button finishes the screen.
     */
    override fun onBackPressed() {
        val confirmDialog = ConfirmDialog.
                Builder(this).
                setTitle("确定要放弃创建直播间吗?").
                setOnConfirmListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                }).
                create()
        confirmDialog.show(supportFragmentManager, "finish")
    }


    override fun initViewsValue() {
        super.initViewsValue()
        // Edit mode only: copies the room into the form. The cover preview is shown only if the
        // room has a cover URL, which matters because checkParam treats a hidden cover as missing.
        // The time tag is set as well, so submit can format it without reopening the picker.
        mRoom?.let {
            etLiveTitle.setText(it.title)
            etLiveContent.setText(it.desc)
            netCover = it.coverUrl
            FddImageUtils.loadImage(this@AddProjectLiveActivity, it.coverUrl, tvCover)
            tvCover.visibility = if (netCover.isNullOrEmpty()) View.GONE else View.VISIBLE
            etLiveTime.text = it.subscribeTime.toFullDateString()
            etLiveTime.tag = it.subscribeTime
            it.liveGuestInfo?.let {
                etLiveAnchor.setText(it.guestName)
                etLiveAnchorDesc.setText(it.guestIntroduction)
            }
            // Open state 1 selects the public button and 0 selects the other. Any other value
            // leaves neither selected, and checkParam will then ask for a choice.
            tvTestLiveTrue.isSelected=it.isOpen==1
            tvTestLiveFalse.isSelected=it.isOpen==0
        }
    }

    override fun addLiveSuccess(result: LiveRoom) {
        // Marks the room for refresh before passing it to the success screen together with the
        // project id, then closes this form.
        result.setNeedRefresh(true)
        AddProjectLiveSuccessActivity.toHere(getActivity(), result, mProjectId)
        finish()
    }


    /**
     * 选图完成后进入裁剪
     */
    override fun initImagePickerHelper(): ImagePickerHelper? {
        // Only the first picked media is used; its file path is turned into a content Uri and
        // handed to the crop activity.
        return ImagePickerHelper(17763, object : ImagePickerHelper.OnMediaCompleteListener {
            override fun onMediaPickComplete(medias: ArrayList<ImageMedia>) {

                if (medias.notEmpty()) {
                    startPhotoZoom(getImageContentUri(medias[0].path))
                }
            }
        })
    }

    /**
     * 根据图片路径获取媒体库中的 uri，媒体库中没有时插入
     * @param imageFile 图片路径
     * @return uri
     */
    private fun getImageContentUri(imageFile: String): Uri? {
        val cursor: Cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
                arrayOf(imageFile), null)
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            return Uri.withAppendedPath(baseUri, "" + id)
        } else {
            try {
                if (File(imageFile).exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, imageFile)
                    return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                } else {
                    return null
                }
            } catch (e: Exception) {
                return null
            }
        }
    }

    //裁切的URI
    val REQUEST_CROP = 0X06
    val IMAGE_CROP_FILE_NAME = "info_crop.jpg"
    /**
     * One fixed output file on external storage is used for every crop, so each crop overwrites
     * the last, and submit uploads this path.
     */
    val cropUri = Uri.fromFile(File(Environment.getExternalStorageDirectory(),
            IMAGE_CROP_FILE_NAME))

    /**
     * 裁剪图片
     * @param uri 资源地址
     */
    fun startPhotoZoom(uri: Uri?) {
        // Asks the crop activity for a 16:10 crop, matching the cover label. The result is written
        // as JPEG to cropUri instead of being returned in the result intent, since return-data is
        // false. Read permission is granted so the cropper can open the content Uri.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true")
        //设置统一图片大小
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        //系统裁切执行比例
        intent.putExtra("aspectY", 10)
        intent.putExtra("aspectX", 16)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // no face detection
        // REQUEST_CROP lets onActivityResult tell the crop result apart from other results.
        startActivityForResult(intent, REQUEST_CROP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //只处理成功返回的结果
        if (resultCode == Activity.RESULT_OK) {

            // A successful crop that returns null data still reads the output written to cropUri.
            if (requestCode == REQUEST_CROP) {
                //拿到剪切数据
                var uri = data?.data
                // A successful crop that returns no data falls back to cropUri. If the file cannot
                // be opened, bitmap stays null and the preview and netCover keep their earlier
                // values. On success netCover becomes the local path, which the update branch then
                // treats as non-http and re-uploads.
                if (uri == null) {
                    uri = cropUri;//设置了目标的uri就不会在data中获取
                }
                var bitmap: Bitmap? = null
                try {
                    //decode bitmap through uri
                    bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

                if (null != bitmap) {
                    tvCover.setImageBitmap(bitmap)
                    netCover = cropUri.path
                    tvCover.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Hides the keyboard whenever a dialog this activity listens to is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
    }

    /**
     * Checks the fields in a fixed order and toasts only the first problem found. Returns true
     * only when every check passes, with the network check last. Anchor name and introduction must
     * be both filled or both empty. The cover check relies on the preview's visibility, which
     * becomes VISIBLE only after a room cover loads or a crop decodes.
     */
    private fun checkParam(): Boolean {
        if (etLiveTitle.text.trim().isNullOrEmpty()) {
            showToast("请填写直播主题")
        } else if (etLiveTime.text.isNullOrEmpty()) {
            showToast("请选择直播时间")
        } else if (StringUtils.isEmptyOrSpace(etLiveAnchor.text.toString())
                && !StringUtils.isEmptyOrSpace(etLiveAnchorDesc.text)) {
            showToast("请输入主播姓名")
        } else if (!StringUtils.isEmptyOrSpace(etLiveAnchor.text.toString())
                && StringUtils.isEmptyOrSpace(etLiveAnchorDesc.text)) {
            showToast("请输入主播介绍")
        } else if (etLiveContent.text.trim().isNullOrEmpty()) {
            showToast("请填写直播内容")
        } else if (tvCover.visibility == View.GONE) {
            showToast("请设置直播封面")
        } else if (!(tvTestLiveFalse.isSelected || tvTestLiveTrue.isSelected)) {
            showToast("请选择是否为测试直播")
        } else if (!AndroidUtils.isNetworkValid(this)) {
            showToast(getString(R.string.tips_warm_network_connect_failed))
        } else {
            return true
        }
        return false
    }

}
