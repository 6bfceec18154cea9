/*
 * Shows a visit voucher for one customer and agent, and lets the user set the visit time, images
 * and a remark before saving. initExtras must run before initViews, which dereferences
 * guideProofInfo, customer and agent with !!. guideProofInfo is shared state: the time picker,
 * submitData and the upload callback all write into it. A submit runs as a chain: submitData
 * checks the time and images, then uploads the images. uploadImgSucceed stores the returned URLs
 * and saves the proof, and onSuccess posts the updated proof in an UploadResultEvent and closes
 * the page.
 */
package com.evrivo.customer.ui.guide

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.customer.R
import com.evrivo.customer.entity.AgentInfo
import com.evrivo.customer.entity.CustomerInfo
import com.evrivo.customer.entity.GuideProofInfo
import com.evrivo.customer.event.UploadResultEvent
import com.evrivo.customer.logic.report.IImgUploadContract
import com.evrivo.customer.logic.report.ImgUploadPresenter
import com.evrivo.customer.logic.report.ReportModel
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.Type

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

@Route(path = "/customer/page/guide_voucher")
class GuideVoucherActivity : BaseFrameActivity<ImgUploadPresenter, ReportModel>(), IImgUploadContract.View {
    //带看凭证信息
    var guideProofInfo: GuideProofInfo? = null
    var customer: CustomerInfo? = null
    var agent: AgentInfo? = null
    /**
     * Read from the "guideId" extra with default 0 and passed unchanged to saveGuideProof.
     */
    var guideId = 0L
    var projectId = 0L
    var houseName = ""

    override fun getViewById(): Int {
        return R.layout.activity_guide_voucher
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("带看凭证")
        findViewById<TextView>(R.id.tvHouseName).text = houseName
        // Relies on initExtras having set customer and agent beforehand; getExtras is called with
        // fresh default objects for both.
        findViewById<TextView>(R.id.customName).text = customer!!.customerName
        findViewById<TextView>(R.id.customPhone).text = customer!!.getDisplayCustomerMobile()
        findViewById<TextView>(R.id.agentName).text = agent!!.agentName
        findViewById<TextView>(R.id.agentPhone).text = agent!!.mobile
        // Tapping the agent's number opens a call dialog for agent.mobile.
        findViewById<TextView>(R.id.agentPhone).setOnClickListener {
            //拨打电话
            CommonDialogUtils.showCallButtonDialog(this, agent!!.mobile)
        }
        //初始化带看时间
        if (guideProofInfo!!.guideTime > 0) {
            // Only a positive guideTime is shown, formatted as year.month.day hour:minute. Zero
            // or less leaves the field blank.
            findViewById<TextView>(R.id.guideTime).text = DateUtils.getDateFromTimestamp(guideProofInfo!!.guideTime, "yyyy.MM.dd HH:mm")
        } else {
            findViewById<TextView>(R.id.guideTime).text = ""
        }
        //填充带看图片
        if (guideProofInfo!!.attachUrls != null) {
            // Only a non-empty list replaces the picker's media. A null or empty list leaves the
            // picker as it is.
            if (guideProofInfo!!.attachUrls.size > 0) {
                findViewById<ImagePickerLayout>(R.id.voucherImg).setMedias(getMediaListByUrls(guideProofInfo!!.attachUrls))
            }
        }
        // The watcher is attached before the saved remark is set below, so the counter already
        // shows that remark's length when the page opens.
        initAddTextChanged(findViewById(R.id.voucherExplain), findViewById(R.id.sellingPointSize))
        if (!StringUtils.isNull(guideProofInfo!!.remark)) {
            findViewById<EditText>(R.id.voucherExplain).setText(guideProofInfo!!.remark)
        }

    }

    override fun initExtras() {
        super.initExtras()
        // Missing extras fall back to 0 for guideId, to CommonConstant values for the project name
        // and id, and to new empty objects for the proof, customer and agent.
        guideId = getExtras("guideId", 0L) as Long
        guideProofInfo = getExtras("guideProof", GuideProofInfo())
        houseName = getExtras("projectName", CommonConstant.PROJECT_NAME) as String
        customer = getExtras("customer", CustomerInfo())
        agent = getExtras("agent", AgentInfo())
        projectId = getExtras("projectId", CommonConstant.PROJECT_ID) as Long
    }


    /**
     * Wraps each URL in an ImageMedia and keeps the input order, so two URLs give two items. A
     * null or empty list gives a new empty list.
     */
    private fun getMediaListByUrls(urls: MutableList<String>?): java.util.ArrayList<ImageMedia> {

        if (isNullOrEmpty(urls)) {
            return ArrayList<ImageMedia>()
        }

        val medias: java.util.ArrayList<ImageMedia> = ArrayList<ImageMedia>()

        for (url in urls!!) {
            medias.add(ImageMedia(url))
        }
        return medias
    }


    override fun initEvent() {
        super.initEvent()
        // Each tap builds and shows a new picker for year, month, day, hour and minute, with years
        // limited to 2018 through the current year.
        findViewById<TextView>(R.id.guideTime).setOnClickListener {
            //时间选择器
            val pvTime = TimePickerView.Builder(activity, TimePickerView.OnTimeSelectListener { date, v -> //选中事件回调
                guideProofInfo!!.guideTime = date.time
                findViewById<TextView>(R.id.guideTime).text = DateUtils.getDateFromTimestamp(date.time, "yyyy.MM.dd HH:mm")
            })
                    .setType(Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .setTitleText("选择带看时间")
                    .setTitleColor(getResColor(activity, R.color.cm_text_01))
                    .setSubmitColor(getResColor(activity, R.color.cm_text_blue))
                    .setRange(2018, Calendar.getInstance().get(Calendar.YEAR))
                    .setContentSize(15)
                    .setLabel("年", "月", "日", "时", "分", "")
                    .isNear(true)
                    .isDialog(false)
                    .setCancelColor(getResColor(activity, R.color.cm_text_02))
                    .setSubmitColor(
                            if (CommonConstant.isDevelopSetting) {
                                // Under the develop setting, the submit color comes from
                                // CustomizeStyleUtils instead of the resource color.
                                CustomizeStyleUtils.getDevelopSettingMainColor()
                            } else {
                                getResColor(activity, R.color.cm_text_blue)
                            }
                    )
                    .build()
            pvTime.show()
        }
        findViewById<TextView>(R.id.scanButton).setOnClickListener {
            // Closes the page without saving or posting any event.
            finish()
        }
        findViewById<VariableTextView>(R.id.sureButton).setOnClickListener {
            submitData()
        }
    }

    /**
     * Shows the character count after each edit; typing "abc" sets the counter to "3". The count
     * comes from inputText itself, not from the Editable argument.
     */
    fun initAddTextChanged(inputText: EditText, inputTextSize: TextView) {
        // 输入时刷新字数
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                inputTextSize.text = inputText.text.length.toString()
            }
        })
    }

    //提交数据
    fun submitData() {
        // guideTime is 0 or less until a time is saved or picked, so this blocks submission.
        if (guideProofInfo!!.guideTime <= 0) {
            toShowToast("请选择带看时间")
            return
        }
        val chioseImg = findViewById<ImagePickerLayout>(R.id.voucherImg)
        // At least one image must be in the picker before anything is uploaded.
        if (chioseImg.mediaCount == 0) {
            toShowToast("请选择开带看凭证")
            return
        }
        //保存备注
        guideProofInfo!!.remark = findViewById<EditText>(R.id.voucherExplain).text.toString()
        // Only uploads the images here. The proof is saved in uploadImgSucceed once the upload
        // returns its URLs.
        mPresenter.uploadImg(chioseImg, chioseImg.medias)
    }


    /**
     * Covers both the upload and the save requests: the server message is shown and the page stays
     * open.
     */
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        toShowToast(rspMsg)
    }


    /**
     * 初始化上传图片的帮助类
     *
     * @return 图片上传帮助类
     */
    override fun initImagePickerHelper(): ImagePickerHelper {
        //需要上传图片的控件
        val imagePickerLayouts = java.util.ArrayList<ImagePickerLayout>()
        // Only the voucherImg layout is handed to the helper, so it is the only picker that takes
        // part in uploads.
        imagePickerLayouts.add(findViewById<ImagePickerLayout>(R.id.voucherImg))
        return ImagePickerHelper(imagePickerLayouts)
    }

    override fun uploadImgSucceed(chioseImg: ImagePickerLayout?, imgs: MutableList<String>?) {
        //图片上传成功


        //赋值到图片租
        guideProofInfo!!.attachUrls = imgs

        // Upload time is set to the device's current time, in milliseconds.
        guideProofInfo!!.uploadTime = System.currentTimeMillis()

        // Second step of the submit chain; its success arrives in onSuccess and its failure in
        // onFail.
        mPresenter.saveGuideProof(projectId, guideId, guideProofInfo)

    }

    override fun uploadImgFailed(chioseImg: ImagePickerLayout?, urlList: MutableList<String>?) {

    }

    /**
     * Reached when the save succeeds. Subscribers get the updated proof with an empty sellerName,
     * and then the page closes.
     */
    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        //上传成功
        toShowToast("上传成功")
        EventBus.getDefault().post(UploadResultEvent(guideProofInfo = guideProofInfo, referralInfo = null, isRefresh = false, sellerName = ""))
        finish()

    }

    override fun onComplete(requestCode: Int) {

    }

}
