/*
 * Collects a feedback ticket from the user, validates it and submits it through the presenter. The
 * ticket holds an occurrence time, a problem type chosen from three views, a description and
 * optional images. The chosen time is kept as epoch millis in nvTime's tag, and each type view's
 * tag holds its type code. checkParam reads these tags before doSubmit builds the TicketInput. An
 * image path injected by ARouter pre-fills the picker. On completion the activity broadcasts a
 * refresh event, sets result 512 and closes.
 */
package com.qualenor.main.ui.main

import android.os.Build

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.Type
import com.qualenor.main.R
import com.qualenor.main.logic.home.FeedBackPresenter
import com.qualenor.main.logic.home.FeedbackModel
import com.qualenor.main.logic.home.IFddBackContract
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.nh.ddxf.option.input.ticket.TicketInput
import com.quavanor.nh.ddxf.option.output.ticket.TicketResp
import com.prinonia.mobile.epc.utils.AndroidUtils
import com.elroro.hydrofoil.Hydrofoil

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_add_feedback.*

@Route(path = "/common/page/feedback_add")
class AddFeedbackActivity : BaseFrameActivity<FeedBackPresenter,FeedbackModel>(),IFddBackContract.View {


    // The three type views act as a single-choice group, and doSubmit reads the selected one's
    // tag.
    private lateinit var bugTypeViewArray:Array<CombineIconTextLayout>

    @JvmField
    @Autowired(name = "image_url")
    var mImagePath: String? = null

    override fun initExtras() {
        super.initExtras()
        // Injection fills mImagePath from the route's "image_url" extra.
        ARouter.getInstance().inject(this)
    }

    override fun getViewById(): Int = R.layout.activity_add_feedback

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("添加反馈")
        nvTime.setOnClickListener {
            CommonDialogUtils.showTimePickDialog(getActivity(), Type.YEAR_MONTH_DAY_HOUR_MIN,true) { date, _ ->
                nvTime.tag = date.time
                nvTime.value = date.time.toFullDateString()
            }
        }
        // Each tag is the code sent as ticket.type. The codes run in reverse of view order, so
        // tvBugType1 submits 2 and tvBugType3 submits 0.
        tvBugType1.tag = 2
        tvBugType2.tag = 1
        tvBugType3.tag = 0

        bugTypeViewArray = arrayOf(tvBugType1,tvBugType2,tvBugType3)
        bugTypeViewArray.forEach {
            it.setOnClickListener {_->
                bugTypeViewArray.forEach { cb->
                    cb.isSelected = cb==it
                }
            }
        }
        if(mImagePath.notEmpty()){
            image_picker_layout.setMedias(arrayListOf(ImageMedia(mImagePath)))
        }
        btnSubmit.setOnClickListener {
            if(checkParam()){
                doSubmit()
            }
        }

    }

    override fun onComplete() {
        super.onComplete()
        showToast("添加反馈成功")
        Hydrofoil.getInstance().sendEvent("refresh-feedback-list",null)
        setResult(512)
        finish()
    }

    override fun initImagePickerHelper(): ImagePickerHelper? {
        return ImagePickerHelper(arrayListOf(image_picker_layout))
    }

    private fun doSubmit(){
        var ticket = TicketInput()
        // The safe cast falls back to the current time if the tag is not a Long.
        ticket.occurrenceTime = (nvTime.tag as? Long ?: System.currentTimeMillis())
        ticket.content = netReason.getText()
        ticket.initiatorId = getUserId_2()
        ticket.initiatorName = getSpManager().getUserName()
        // If no view is selected, or the tag is not an Int, the type is 0.
        ticket.type = bugTypeViewArray.find { it.isSelected }?.tag as? Int ?: 0
        // The title is the first 10 characters of the description. For example, a 25-character
        // text yields its first 10, while a 7-character text is used whole.
        ticket.title = if(netReason.getText().length>10) netReason.getText().substring(0,10) else netReason.getText()
        ticket.namespaceId = 1
        ticket.initiatorGroupId = 10023
        val params = hashMapOf<String,Any>()
        params["phoneBrand"] = Build.BRAND
        params["phoneModel"] = Build.MODEL
        params["sysVersion"] = "Android${Build.VERSION.RELEASE}"
        params["prodVersion"] = AndroidUtils.getCurrentAppVersionName(this)
        // The same occurrence time is also copied into the device params map.
        params["occurrenceTime"] = nvTime.tag as? Long ?: System.currentTimeMillis()
        ticket.params = params

        mPresenter.addFeedback(ticket,image_picker_layout.getMedias())

    }

    // Checks run in order and stop at the first failure, so each tap shows at most one toast.
    private fun checkParam():Boolean{
        if(nvTime.tag==null){
            showToast("请选择发生时间")
            return false
        }
        if(bugTypeViewArray.find { it.isSelected }==null){
            showToast("请选择问题类型")
            return false
        }
        if(netReason.getText().isNullOrEmpty()){
            showToast("请填写问题描述")
            return false
        }
        return true
    }

    override fun addFeedbackList(isNew: Boolean, dataList: List<TicketResp>) {

    }

    override fun finishLoading() {

    }
}
