/*
 * Lets the user fill in and submit a guide record for a project. Routed extras preset the project,
 * agent phone, customer and gender, and the project dialog can change them later. The info request
 * object is shared: listeners and submitData write into it, and it is sent once the proof is
 * uploaded. The submit path runs sureButton, then submitData validation, then the presenter's
 * image upload, then uploadImgSucceed, then inputGuide. It ends in onSuccess, which opens the
 * detail page. The seller name comes back separately through an EventBus event handled by
 * reportRefresh.
 */
package com.evrivo.customer.ui.guide

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.Type
import com.evrivo.customer.R
import com.evrivo.customer.entity.Agent
import com.evrivo.customer.entity.GuideInputRequest
import com.evrivo.customer.event.UploadResultEvent
import com.evrivo.customer.logic.report.IImgUploadContract
import com.evrivo.customer.logic.report.ImgUploadPresenter
import com.evrivo.customer.logic.report.ReportModel
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_add_guide.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/customer/page/guide_add")
class AddGuideActivity : BaseFrameActivity<ImgUploadPresenter, ReportModel>(), IImgUploadContract.View {
    /**
     * 0 means no preset gender; 1 selects the first checkbox, and any other positive value selects
     * the second and stores 2.
     */
    @Autowired(name = "customerGender")
    @JvmField
    var customerGender = 0

    /**
     * 0 means no project chosen, and submitData rejects any value of 0 or less; the project dialog
     * overwrites it.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0

    @Autowired(name = "agentMobile")
    @JvmField
    var agentMobile = ""

    @Autowired(name = "customerName")
    @JvmField
    var customerName = ""

    @Autowired(name = "customerMobile")
    @JvmField
    var customerMobile = ""

    @Autowired(name = "projectName")
    @JvmField
    var projectName: String = ""

    /**
     * Values written here from earlier attempts stay in place, because the same object is reused
     * each time the user submits.
     */
    var info = GuideInputRequest()

    private val projectHelper = ProjectHelper()

    override fun getViewById(): Int {
        return R.layout.activity_add_guide
    }

    override fun initExtras() {
        // Must run before initViews reads the fields; extras absent from the intent leave the
        // defaults declared above.
        ARouter.getInstance().inject(this)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("录入带看单")

        // A non-empty routed projectName wins; the name looked up by projectId is used only when
        // it is empty.
        var name = projectName
        val nameById = projectHelper.getProjectNameById(projectId) ?: ""
        if (!notEmpty(name))
            name = nameById
        nvProject.setValue(name)

        nvProject.setOnClickListener {
            // A selection replaces both projectId and projectName, so the later submit and the
            // seller route use the chosen project.
            projectHelper.showChooseProjectDialog(supportFragmentManager, projectId, object : ChooseProjectDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: ProjectCardDto) {
                    projectId = keyValue.projectId
                    projectName = keyValue.projectName
                    nvProject.setValue(projectName)
                }
            })
        }
        // Only non-empty extras overwrite the inputs, so the layout's own content stays otherwise.
        if (!TextUtils.isEmpty(agentMobile)) {
            edAgentPhone.setText(agentMobile)
        }
        if (!TextUtils.isEmpty(customerName)) {
            customName.setText(customerName)
        }
        if (!TextUtils.isEmpty(customerMobile)) {
            customPhone.setText(customerMobile)
        }
        // An empty list hides the agent line and tab until an agent query succeeds.
        initAgentView(ArrayList())
    }

    override fun initEvent() {
        super.initEvent()
        guideTime.setOnClickListener {
            // Stores the picked time in the request and shows it on the button
            val timePicker = TimePickerView.Builder(getActivity(), TimePickerView.OnTimeSelectListener { date, _ ->
                info.guideTime = date.time
                // guideTime keeps epoch milliseconds, so submitData's check for a value above 0
                // passes once a time is picked; the label uses a 24-hour clock.
                guideTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
            })
                    .setType(Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .setTitleText("选择带看时间")
                    .setTitleColor(getActivity().getResColor(R.color.cm_text_01))
                    .setSubmitColor(if (CommonConstant.isDevelopSetting) CustomizeStyleUtils.getDevelopSettingMainColor() else getActivity().getResColor(R.color.cm_text_blue))
                    .setRange(2018, Calendar.getInstance().get(Calendar.YEAR))
                    .setContentSize(15).setLabel("年", "月", "日", "时", "分", "")
                    .isNear(true)
                    .isDialog(false)
                    .setCancelColor(getActivity().getResColor(R.color.cm_text_02))
                    .build()
            timePicker.show()

        }
        scanButton.setOnClickListener {
            finish()
        }
        sureButton.setOnClickListener {
            submitData()
        }
        // The two checkboxes act as a radio pair: each click clears the other box and stores
        // gender 1 or 2.
        checkBoxSex.setOnClickListener {
            checkBoxSex1.isSelected = false
            checkBoxSex.isSelected = true
            info.customerGender = 1
        }
        checkBoxSex1.setOnClickListener {
            checkBoxSex1.isSelected = true
            checkBoxSex.isSelected = false
            info.customerGender = 2
        }

        initAddTextChanged(voucherExplain, sellingPointSize)
        // Applies the routed gender, for example 3 selects the second box and stores 2.
        if (customerGender > 0) {
            if (customerGender == 1)
                checkBoxSex.isSelected = true
            else
                checkBoxSex1.isSelected = true
            info.customerGender = if (customerGender == 1) 1 else 2
        }
        // The picked seller comes back as an UploadResultEvent handled in reportRefresh, not
        // through onActivityResult.
        guideSeller.setOnClickListener {
            ARouter.getInstance()
                    .build("/customer/page/guide-seller")
                    .withString("sellerName",projectName)
                    .withLong("projectId",projectId)
                    .navigation()
        }
    }

    /**
     * Shows the live character count of inputText in inputTextSize after every edit.
     */
    fun initAddTextChanged(inputText: EditText, inputTextSize: TextView) {
        inputText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Shows the current length of the input
                    override fun afterTextChanged(s: Editable?) {
                        inputTextSize.text = inputText.text.length.toString()
                    }
                }
        )
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without sending
     * anything; fields that passed are already stored in info.
     */
    fun submitData() {
        if(projectId<=0){
            toShowToast("请选择楼盘")
            return
        }
        if (StringUtils.isNull(edAgentPhone.text.toString())) {
            toShowToast("请填写经纪人电话")
            return
        }
        info.agentMobile = edAgentPhone.text.toString()
        if (StringUtils.isNull(customName.text.toString())) {
            toShowToast("请填写客户姓名")
            return
        }
        info.customerName = customName.text.toString()
        if (StringUtils.isNull(customPhone.text.toString())) {
            toShowToast("请填写客户电话")
            return
        }
        // The length must be from 8 to 16 characters inclusive, so 7 characters is rejected and 11
        // is accepted.
        if (customPhone.text.toString().length < 8 || customPhone.text.toString().length > 16) {
            toShowToast("客户电话错误")
            return
        }
        info.customerMobile = customPhone.text.toString()

        // This reads the selection state of both boxes rather than info.customerGender.
        if (!checkBoxSex.isSelected && !checkBoxSex1.isSelected) {
            toShowToast("请选择客户性别")
            return
        }
        if (info.guideTime <= 0) {
            toShowToast("请选择带看时间")
            return
        }
        // At least one proof image is required before uploading.
        if (voucherImg.mediaCount == 0) {
            toShowToast("请选择开带看凭证")
            return
        }
        info.remark = voucherExplain.text.toString()
        info.guideSeller=guideSeller.text.toString()
        // The upload is asynchronous, and submission continues in uploadImgSucceed with the
        // returned URLs.
        mPresenter.uploadImg(voucherImg, voucherImg.medias)
    }

    override fun initImagePickerHelper(): ImagePickerHelper {
        // voucherImg is the only picker layout managed by the helper.
        return ImagePickerHelper(arrayListOf(voucherImg))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Only the first agent in the list is shown; an empty list hides the section and fills
     * nothing.
     */
    fun initAgentView(agents: List<Agent>) {
        if (agents.isEmpty()) {
            // The rows are hidden only if they are currently visible.
            if (View.VISIBLE == agentLine.visibility) {
                isVisible(agentLine, false)
                isVisible(agentTab, false)
            }
            return
        }
        isVisible(agentLine, true)
        isVisible(agentTab, true)
        val agent = agents[0]
        if (agent.agent != null) {
            tvAgentName.setText(agent.agent?.agentName)
            tvAgentPhone.setText(agent.agent?.mobile)
        } else {
            tvAgentName.setText("")
            tvAgentPhone.setText("")
        }
        if (agent.store != null) {
            if (!StringUtils.isNull(agent.store?.storeName)) {
                // For example, store "A" with no city and id 7 shows "A", then a new line, then "
                // ID :7".
                storeName.setText(agent.store?.storeName + "\n" + (if (StringUtils.isNull(agent.store?.cityName)) "" else agent.store?.cityName) + " " + "ID :" + agent.store?.storeId)
            } else {
                storeName.setText("")
            }
        } else {
            storeName.setText("")
        }
        if (agent.company != null) {
            branchName.setText(agent.company?.companyName)
        } else {
            branchName.setText("")
        }
    }

    /**
     * Any request code other than the agent query is treated as a guide submission whose result is
     * the new guide id as a Long.
     */
    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        if (requestCode == ImgUploadPresenter.REQUEST_GUIDE_QUERY_AGENT) {
            val agentList = result as List<Agent>
            if (agentList.isEmpty()) {
                toShowToast("该经纪人不存在")
            }
            initAgentView(agentList)
        } else {
            ARouter.getInstance().build("/customer/page/guide_detail").withLong("guideId", result as Long)
                    .withLong("projectId", projectId)
                    .navigation()
            // Finishing after navigating takes the form off the back stack.
            finish()
        }
    }

    /**
     * Every failure shows the server message, and a failed agent query also clears the agent
     * section.
     */
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        toShowToast(rspMsg)
        if (requestCode == ImgUploadPresenter.REQUEST_GUIDE_QUERY_AGENT) {
            initAgentView(ArrayList())
        }
    }

    override fun onComplete(requestCode: Int) {

    }

    override fun uploadImgFailed(chioseImg: ImagePickerLayout?, urlList: List<String>?) {

    }

    override fun uploadImgSucceed(chioseImg: ImagePickerLayout?, imgs: List<String>?) {
        // The uploaded URLs become the proof list before the request is sent with the current
        // projectId.
        info.proofUrls = imgs
        mPresenter.inputGuide(projectId, info)
    }

    /**
     * Turns on EventBus registration so that reportRefresh receives seller results.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, and a blank sellerName leaves the current seller text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(event: UploadResultEvent) {
        if (!com.prinonia.mobile.epc.utils.StringUtils.isNull(event.sellerName)){
            guideSeller.text=event.sellerName
        }
    }

}
