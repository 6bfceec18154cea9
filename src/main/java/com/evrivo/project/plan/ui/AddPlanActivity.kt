/*
 * Runs a form screen that collects a plan's referral and guide rules and writes them into
 * housePlanInfo. initExtras reads the project id and an optional AppProjectRuleDto passed in the
 * Intent, and initEvent wires toggle boxes, character counters, the hidden-number format picker
 * and the seller controls, and asks the presenter for sellers. The chosen sellers live as child
 * views of crSeller, where a visible vSelect text holds the userId of a seller picked from
 * sellerList. checkRuleReferral and checkRuleGuide validate the inputs, copy them into
 * ruleReferral and ruleGuide, and attach both to housePlanInfo. Presenter results return through
 * onSuccess and onFail, keyed by request code.
 */
package com.evrivo.project.plan.ui

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.evrivo.project.R
import com.evrivo.project.dialog.SellerDialog
import com.evrivo.project.entity.SelectSellerInfo
import com.evrivo.project.event.AddPlanEvent
import com.evrivo.project.plan.bean.AppProjectRuleDto
import com.evrivo.project.plan.bean.GuideRuleDto
import com.evrivo.project.plan.bean.RuleReferralEntity
import com.evrivo.project.plan.bean.SelectSellerEntity
import com.evrivo.project.plan.logic.IPlanContract
import com.evrivo.project.plan.logic.PlanModel
import com.evrivo.project.plan.logic.PlanPresenter
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.InputSimpleTextDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.quavanor.mobile.widget.ComposeRelativeLayout
import com.quavanor.mobile.widget.VariableTextView
import com.prinonia.mobile.epc.entity.HintMobileEntity
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.widget.FontIconView

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

open class AddPlanActivity : BaseFrameActivity<PlanPresenter, PlanModel>(), IPlanContract.View {
    open var projectId: Long = 0
    /**
     * Stays false until the seller picker has been opened once. While false, getSelectData seeds
     * selection from the sellers already saved in housePlanInfo.
     */
    private var hasGetSelect: Boolean = false
    var marketId: Long = 0
    /**
     * Created on the first call to showHintMobileList and reused after that.
     */
    var chooseDialog: ChooseItemDialog? = null
    var tabType: Int = 0
    var isGetFormatUi: Boolean = false  //是否是由界面更新
    var ruleReferral: RuleReferralEntity = RuleReferralEntity()
    var ruleGuide: GuideRuleDto = GuideRuleDto()
    var housePlanInfo: AppProjectRuleDto = AppProjectRuleDto()
    /**
     * Holds a hiddenFormat value that onSuccess looks up when isGetFormatUi is true, so the
     * matching desc can be shown in phoneNumberFormat.
     */
    var tempFormat = ""
    override fun getViewById(): Int {
        return R.layout.activity_plan_add
    }

    /**
     * marketId is read only when a housePlanInfo extra is present; otherwise it stays 0 and
     * housePlanInfo keeps its empty default.
     */
    override fun initExtras() {
        projectId = intent.getLongExtra("projectId", 0)
        val serializableExtra = intent.getSerializableExtra("housePlanInfo")
        if (serializableExtra != null) {
            housePlanInfo = serializableExtra as AppProjectRuleDto
            marketId = intent.getLongExtra("marketId", 0)
        }
        initCommissionDesList()
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onClickLeftTv() {
        backDialog()
    }

    override fun onBackPressed() {
        backDialog()
    }

    override fun onComplete(requestCode: Int) {
    }

    open fun initPageValue() {
    }

    protected var mHandler = Handler()
     var commissionDescList: ArrayList<String> = ArrayList()

    /**
     * Appends the three labels in a fixed order, so index 0, 1 and 2 always refer to the same
     * label. initExtras calls it once per activity.
     */
    private fun initCommissionDesList() {
        commissionDescList.add("最高赚")
        commissionDescList.add("最低赚")
        commissionDescList.add("一套赚")
    }

    /**
     * Both the title-bar back action and the system back key come here, so leaving always asks for
     * confirmation first. Only the confirm button calls finish().
     */
    fun backDialog() {
        ConfirmDialog.Builder(activity).setContent("信息还未提交，确认要离开吗").setOnConfirmListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        }).create().show(activity.supportFragmentManager.beginTransaction(), "backDialog")
    }

    /**
     * Every toggle is routed through switchCheckBox, which also shows or hides the hidden-number
     * and ID-card format rows. The seller list request is sent here, before the user can open the
     * picker.
     */
    override fun initEvent() {
        super.initEvent()
        initNextButtonEvent()
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.needAppointGuide))
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileRule))
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.cbSupportSendCar))
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.allowcrdMobileRule))
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1))
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2))
        switchCheckBox(findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileGuide))

        findViewById<TextView>(R.id.phoneNumberFormat).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A non-empty cached list opens the picker at once. Otherwise the presenter
                // fetches it, and onSuccess opens the picker because isGetFormatUi is false.
                if (spManager.hintMobileList != null && spManager.hintMobileList.size > 0) {
                    showHintMobileList(spManager.hintMobileList)
                } else {
                    mPresenter.getHintMobileList()
                }
            }
        })

        // Each EditText gets a watcher that writes its current length into the paired TextView.
        var confirmMaterialsDemand: EditText = findViewById<EditText>(R.id.confirmMaterialsDemand)
        var confirmMaterialsDemandSize = findViewById<TextView>(R.id.confirmMaterialsDemandSize)
        initAddTextChanged(confirmMaterialsDemand, confirmMaterialsDemandSize)

        var addedBonus: EditText = findViewById<EditText>(R.id.addedBonus)
        var addedBonusSize = findViewById<TextView>(R.id.addedBonusSize)
        initAddTextChanged(addedBonus, addedBonusSize)

        //规则
        var ruleSummary: EditText = findViewById<EditText>(R.id.ruleSummary)
        var ruleSummarySize = findViewById<TextView>(R.id.ruleSummarySize)
        initAddTextChanged(ruleSummary, ruleSummarySize)

        findViewById<VariableTextView>(R.id.tvAddSeller).setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor())

        findViewById<VariableTextView>(R.id.tvAddSeller).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showAddSellerDialog()
            }

        })
        // The answer comes back as request 123 in onSuccess and fills sellerList.
        mPresenter.getSellerData(projectId)
        // Both branches open the same picker. hasGetSelect only changes what getSelectData
        // preselects.
        findViewById<VariableTextView>(R.id.tvSelectSeller).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!hasGetSelect) {
                    showSelectSellerDialog()
                } else {
                    showSelectSellerDialog()
                }

            }

        })

        findViewById<ComposeRelativeLayout>(R.id.crSeller).setChildMargins(0, 0, AndroidUtils.dip2px(activity!!, 10f), AndroidUtils.dip2px(activity!!, 10f))

    }

    /**
     * Names typed here are added with isSelect false. Their vSelect stays hidden and empty, so
     * getNormalData reports them by name and getUpSelectData ignores them.
     */
    private fun showAddSellerDialog() {
        var dialog: InputSimpleTextDialog = InputSimpleTextDialog.Builder()
                .setTitle("指定销售")
                .setHint("输入指定销售名字")
                .setMaxLength(20)
                .setOnConfirmListener(object : InputSimpleTextDialog.OnSubmitClickListener {

                    override fun onSubmit(reason: String) {
                        // Blank input adds nothing.
                        if (notEmpty(reason)) {
                            addSellerView(reason, false)
                        }
                    }

                }).create()
        dialog!!.show(supportFragmentManager,"add_seller_dialog")
    }

    /**
     * getSelectData runs before hasGetSelect becomes true, so the first opening preselects the
     * sellers saved in housePlanInfo. Later openings preselect from the visible vSelect views.
     */
    private fun showSelectSellerDialog() {
        var dialog: SellerDialog =SellerDialog()
        dialog.setSellerData(getSelectData())
        dialog.setBackSelectData(object : SellerDialog.BackSelectData {
            override fun backData(dataList: List<SelectSellerInfo>) {
                // Only views of picked sellers (visible vSelect) are removed, then the picked set
                // is rebuilt from the dialog result. Typed names survive this.
                clearSelectOld()
                for (info in dataList) {
                    if (info.isSelect) {
                        addSellerView(info.getUsername(), info.userId.toString(), true)
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "select_seller_dialog")
        hasGetSelect = true
    }

    /**
     * Filled when request 123 succeeds. Its items are the same objects handed to SellerDialog, so
     * their isSelect flags change whenever getSelectData runs.
     */
    var sellerList: ArrayList<SelectSellerInfo> = ArrayList()
    /**
     * Returns every fetched seller, with isSelect set to whether it is chosen. As a side effect it
     * sets isSelect on the shared sellerList items and replaces housePlanInfo's
     * assignedSellerDtoList with the chosen ones. It returns an empty list until the request-123
     * seller data has arrived.
     */
    fun getSelectData(): List<SelectSellerInfo> {

        // userIds of the sellers saved in housePlanInfo, gathered only before the first picker
        // opening.
        var currentList: MutableList<String> = ArrayList()
        if (hasGetSelect == false && housePlanInfo.referralRuleDto.assignedSellerDtoList.size > 0) {
            for (i in 0..housePlanInfo.referralRuleDto.assignedSellerDtoList.size - 1) {
                currentList.add(housePlanInfo.referralRuleDto.assignedSellerDtoList.get(i).userId.toString())
            }
        }

        var currentSelect: MutableList<String> = ArrayList()
        // A visible vSelect marks a seller picked from the list, and its text is that seller's
        // userId.
        for (j in 0..findViewById<ComposeRelativeLayout>(R.id.crSeller).childCount - 1) {
            var childRoot = findViewById<ComposeRelativeLayout>(R.id.crSeller).getChildAt(j)
            var selectStatus = childRoot.findViewById<TextView>(R.id.vSelect);
            Log.e("cdcdx: ",selectStatus.text.toString()+" "+selectStatus.visibility)
            if (isVisible(selectStatus)) {
                currentSelect.add(selectStatus.text.toString())
            }
        }
        Log.e("xdxa: ",sellerList.size.toString()+"   aw "+currentSelect.size.toString())
        var currentData: java.util.ArrayList<SelectSellerInfo> = ArrayList()
        // isSelect is first reset to false and then set by the visible views. For example, with
        // sellerList ids 5 and 7 and one visible vSelect "7", seller 7 ends up selected and 5 does
        // not.
        for (i in 0..sellerList.size - 1) {
            var sellerInfo: SelectSellerInfo = sellerList.get(i)
            sellerInfo.isSelect = false
            var userId :String= sellerInfo.userId.toString()
            for (m in 0..currentSelect.size - 1) {
                sellerInfo.isSelect = userId.equals(currentSelect.get(m))
                if (sellerInfo.isSelect) {
                    break;
                }
            }
            // If currentList is empty, this loop does not run and the result from the views
            // stands.
            if(!hasGetSelect){
                for (k in 0..currentList.size - 1) {
                    sellerInfo.isSelect = userId.equals(currentList.get(k))
                    if (sellerInfo.isSelect) {
                        break;
                    }
                }
            }
            currentData.add(sellerInfo)
        }
        Log.e("xdxa: ",currentData.size.toString()+"   sl")
        // Builds the entity list that replaces assignedSellerDtoList, so calling this method also
        // rewrites the plan's saved sellers.
        var selectList:ArrayList<SelectSellerEntity> = ArrayList<SelectSellerEntity>()
        selectList.clear();
        for (n in 0..currentData.size - 1) {
            var selectSellerInfo:SelectSellerInfo = currentData.get(n)
            if(selectSellerInfo.isSelect){
                var selectInfo: SelectSellerEntity =SelectSellerEntity()
                selectInfo.userName = selectSellerInfo.username
                selectInfo.userId = selectSellerInfo.userId
                selectList.add(selectInfo)
            }
        }
        Log.e("xdxa: ",selectList.size.toString()+"   oi")
        housePlanInfo.referralRuleDto.assignedSellerDtoList.clear()
        housePlanInfo.referralRuleDto.assignedSellerDtoList = selectList

        if(currentData.size<1){
            return ArrayList()
        }else
        return currentData
    }


    /**
     * Collects the displayed names of typed sellers only, that is, views whose vSelect is hidden.
     */
    fun getNormalData(): List<String> {
        var currentData: MutableList<String> = ArrayList()
        for (i in 0..findViewById<ComposeRelativeLayout>(R.id.crSeller).childCount - 1) {
            var childRoot = findViewById<ComposeRelativeLayout>(R.id.crSeller).getChildAt(i)
            var selectStatus = childRoot.findViewById<TextView>(R.id.vSelect);
            if (!isVisible(selectStatus)) {
                var sellerInfo = childRoot.findViewById<TextView>(R.id.tvSeller);
                currentData.add(sellerInfo.text.toString())
            }
        }
        return currentData
    }

    /**
     * Goes through getSelectData, so it has the same side effects on sellerList and
     * assignedSellerDtoList. It returns an empty list until the seller list has arrived.
     */
    fun getUpSelectData(): List<Long> {

        var data = getSelectData();

        var currentSelect: MutableList<Long> = ArrayList()

        for (i in 0..data.size - 1) {
            var sellerInfo: SelectSellerInfo = data.get(i)
            if (sellerInfo.isSelect) {
                currentSelect.add(sellerInfo.userId)
            }
        }
        return currentSelect
    }

    /**
     * Matching views are gathered first and removed afterwards. Removing them inside the index
     * loop would shift childCount and the indices.
     */
    private fun clearSelectOld() {
        var selectRemove: MutableList<View> = ArrayList()
        for (j in 0..findViewById<ComposeRelativeLayout>(R.id.crSeller).childCount - 1) {
            var childRoot = findViewById<ComposeRelativeLayout>(R.id.crSeller).getChildAt(j)
            var selectStatus = childRoot.findViewById<TextView>(R.id.vSelect);
            if (isVisible(selectStatus)) {
                selectRemove.add(childRoot)
            }
        }
        for (i in 0..selectRemove.size - 1) {
            var childSelect: View = selectRemove.get(i)
            findViewById<ComposeRelativeLayout>(R.id.crSeller).removeView(childSelect)
        }


    }

    /**
     * Used for typed names. The empty id matches the empty vSelect text set below.
     */
    protected fun addSellerView(name: String, isSelect: Boolean) {
        addSellerView(name, "", isSelect)
    }

    /**
     * Shows llSeller before adding a view, so the container is visible as soon as it has a child.
     */
    protected fun addSellerView(name: String, id: String, isSelect: Boolean) {
        isVisible(findViewById<FrameLayout>(R.id.llSeller), true)
        val itemView = layoutInflater.inflate(R.layout.layout_item_seller, null)
        itemView.findViewById<TextView>(R.id.tvSeller)?.text = name
        // Removing the last child hides llSeller again. Each delete button captures its own
        // itemView.
        itemView.findViewById<FontIconView>(R.id.tvDel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ComposeRelativeLayout>(R.id.crSeller).removeView(itemView)
                var hasSellers = false
                if (findViewById<ComposeRelativeLayout>(R.id.crSeller).childCount > 0) {
                    hasSellers = true
                }
                isVisible(findViewById<FrameLayout>(R.id.llSeller), hasSellers)
            }
        })
        // vSelect visibility is the only marker that tells picked sellers from typed ones.
        // getSelectData, getNormalData and clearSelectOld all read it.
        if (isSelect) {
            itemView.findViewById<TextView>(R.id.vSelect).setVisibility(View.VISIBLE)
            itemView.findViewById<TextView>(R.id.vSelect).setText(id)
        } else {
            itemView.findViewById<TextView>(R.id.vSelect).setVisibility(View.GONE)
            itemView.findViewById<TextView>(R.id.vSelect).setText("")
        }
        findViewById<ComposeRelativeLayout>(R.id.crSeller).addView(itemView)

    }


    fun initAddTextChanged(inputText: EditText, inputTextSize: TextView) {
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows raw length, including spaces. For example, typing "ab c" shows 4.
            override fun afterTextChanged(s: Editable?) {
                // show how many characters have been typed
                inputTextSize.text = inputText.text.length.toString()
            }
        })
    }

    open fun initNextButtonEvent() {

    }

    /**
     * 切换选择和未选中
     */
    fun switchCheckBox(mBox: CombineIconTextLayout) {
        mBox.setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                // The box flips from the state its isSelect() reports. The checks below then apply
                // side effects that depend on which box was tapped.
                var currentSelect = !mBox.isSelect()
                mBox.setSelected(currentSelect)
                if (mBox == findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileRule)) {
                    viewHiddenNumberFormat(currentSelect)
                } else if (mBox == findViewById<CombineIconTextLayout>(R.id.allowcrdMobileRule)) {
                    viewHiddenCrdFormat(currentSelect)
                } else if (mBox == findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1)) {
                    // Together with the branch below, this keeps exactly one ID-card format
                    // selected. Selecting one clears the other. Unselecting the only selected one
                    // selects it again: tapping a selected hiddenCrdFormat1 while hiddenCrdFormat2
                    // is off leaves hiddenCrdFormat1 on.
                    if (currentSelect) {
                        findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).setSelected(false)
                    } else {
                        if (!findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).isSelected()) {
                            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).setSelected(true)
                        }
                    }
                } else if (mBox == findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2)) {
                    // Mirrors the hiddenCrdFormat1 branch with the two boxes swapped.
                    if (currentSelect) {
                        findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).setSelected(false)
                    } else {
                        if (!findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).isSelected()) {
                            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).setSelected(true)
                        }
                    }
                }
            }
        })

    }

    /**
     * Turning the row on resets the choice to format 1, which checkRuleReferral later saves as
     * idCardNoStyle 1. Turning it off hides the row but leaves both boxes' states as they are.
     */
    fun viewHiddenCrdFormat(flag: Boolean) {
        if (flag) {
            findViewById<RelativeLayout>(R.id.reCrdFormat).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.lingCrdFormat).setVisibility(View.VISIBLE)
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).setSelected(true)
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).setSelected(false)
        } else {
            findViewById<RelativeLayout>(R.id.reCrdFormat).setVisibility(View.GONE)
            findViewById<View>(R.id.lingCrdFormat).setVisibility(View.GONE)
        }
    }

    /**
     * Only changes visibility. The chosen hiddenFormat in ruleReferral is kept when the row is
     * hidden.
     */
    fun viewHiddenNumberFormat(flag: Boolean) {
        if (flag) {
            findViewById<RelativeLayout>(R.id.reHiddenNumberFormat).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.lingHiddenNumberFormat).setVisibility(View.VISIBLE)
        } else {
            findViewById<RelativeLayout>(R.id.reHiddenNumberFormat).setVisibility(View.GONE)
            findViewById<View>(R.id.lingHiddenNumberFormat).setVisibility(View.GONE)
        }
    }

    /**
     * Returns false on the first failed check. Fields already written into ruleReferral before
     * that point stay written, and housePlanInfo is updated only on success.
     */
    open fun checkRuleReferral(): Boolean {
        // When ID cards are required, one of the two format boxes must be selected.
        if (findViewById<CombineIconTextLayout>(R.id.allowcrdMobileRule).isSelected()) {
            if (findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).isSelected() || findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).isSelected()) {

            } else {
                toShowToast("请选择身份证号格式")
                return false
            }
        }

        //需要预约带请时间
        ruleReferral.setNeedAppointGuideTime(findViewById<CombineIconTextLayout>(R.id.needAppointGuide).isSelected())
        //允许经纪人查看隐号
        ruleReferral.setAllowHiddenReferral(findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileRule).isSelected())

        var ruleSummary: EditText = findViewById<EditText>(R.id.ruleSummary)

        ruleReferral.setRuleSummary(ruleSummary.text.toString().trim())
        // hiddenFormat is set only by the picker in showHintMobileList, so the hidden-number
        // toggle requires a choice made there.
        if (findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileRule).isSelected()
                && (ruleReferral.hiddenFormat == null || ruleReferral.hiddenFormat.length == 0)) {
            toShowToast("请选择隐号格式")
            return false
        }

        // An empty field stores 0. Otherwise the trimmed text is parsed as an integer.
        var recordRuleGuideMinutes: EditText = findViewById<EditText>(R.id.recordRuleGuideMinutes)
        if (StringUtils.isNull(recordRuleGuideMinutes.text.toString())) {
            ruleReferral.setValidityPeriodDays(0)
        } else {
            ruleReferral.setValidityPeriodDays((Integer.parseInt(recordRuleGuideMinutes.text.toString().trim())))
        }

        // idCardNoStyle is written only when ID cards are required: 1 for the first format box, 2
        // otherwise.
        ruleReferral.setNeedIdCardNo(findViewById<CombineIconTextLayout>(R.id.allowcrdMobileRule).isSelected())
        if (findViewById<CombineIconTextLayout>(R.id.allowcrdMobileRule).isSelected()) {
            if (findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).isSelected()) {
                ruleReferral.setIdCardNoStyle(1)
            } else {
                ruleReferral.setIdCardNoStyle(2)
            }
        }
        // With any seller views present, the names come from typed entries and the ids from picked
        // entries. This call also replaces assignedSellerDtoList through getSelectData.
        if (findViewById<ComposeRelativeLayout>(R.id.crSeller).getChildCount() > 0) {
            ruleReferral.setAssignedSellers(getNormalData())

            ruleReferral.assignedSellerIds = getUpSelectData()
            Log.e("asxasx: ", ruleReferral.assignedSellerIds.size.toString()+" pp")
        } else {
            ruleReferral.setAssignedSellers(ArrayList())

            ruleReferral.assignedSellerIds = ArrayList()
        }
        for (i in 0..ruleReferral.getAssignedSellers().size - 1) {
            val seller = ruleReferral.getAssignedSellers().get(i)
        }
        ruleReferral.setSupportSendCar( findViewById<CombineIconTextLayout>(R.id.cbSupportSendCar).isSelected());
        // Attaches ruleReferral itself, not a copy, so later changes to ruleReferral appear in
        // housePlanInfo too.
        housePlanInfo!!.setReferralRuleDto(ruleReferral)

        return true
    }

    /**
     * Validates ranges before anything is written, then fills ruleGuide and attaches it to
     * housePlanInfo. Empty numeric fields fall back to defaults.
     */
    fun checkRuleGuide(): Boolean {
        var referralGuideMinutes: EditText = findViewById<EditText>(R.id.referralGuideMinutes)

        var protectivePeriod: EditText = findViewById<EditText>(R.id.protectivePeriod)
        var addedBonus: EditText = findViewById<EditText>(R.id.addedBonus)
        var guideRuleSummary: EditText = findViewById<EditText>(R.id.tvRuleSummary)

        // Interval minutes must lie within 0..10000 when given. For example, "10001" is rejected
        // and "10000" passes.
        if (referralGuideMinutes.text.toString().trim().length > 0) {
            if (Integer.parseInt(referralGuideMinutes.text.toString().trim()) > 10000) {
                toShowToast("带看带看间隔最多输入10000分钟")
                return false
            }
        }

        if (referralGuideMinutes.text.toString().trim().length > 0) {
            if (Integer.parseInt(referralGuideMinutes.text.toString().trim()) < 0) {
                toShowToast("带看带看间隔最多输入不能小于0")
                return false
            }
        }
        // The protective period must lie within 0..1000 when given.
        if (protectivePeriod.text.toString().trim().length > 0) {
            if (Integer.parseInt(protectivePeriod.text.toString().trim()) > 1000) {
                toShowToast("带看保护期最多输入1000天")
                return false
            }
        }

        if (protectivePeriod.text.toString().trim().length > 0) {
            if (Integer.parseInt(protectivePeriod.text.toString().trim()) < 0) {
                toShowToast("带看保护期最多输入不能小于0")
                return false
            }
        }
        // A non-empty bonus text needs at least 3 characters. "ab" is rejected and "abc" passes.
        // Unlike the numeric fields, this length is taken before trimming.
        if (!TextUtils.isEmpty(addedBonus.text.toString())) {
            if (addedBonus.text.toString().length < 3) {
                toShowToast("带看奖描述需大于3个字")
                return false
            }
        }

        ruleGuide!!.setAllowHiddenGuide(findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileGuide).isSelected())
        ruleGuide!!.setGuideBonus(addedBonus.text.toString().trim())
        // Empty interval means 30 minutes.
        if (referralGuideMinutes.text.toString().trim().length == 0) {
            ruleGuide!!.setReferralGuideMinutes(30)
        } else {
            ruleGuide!!.setReferralGuideMinutes(Integer.parseInt(referralGuideMinutes.text.toString().trim()))
        }
        // Empty protective period means 20.
        if (protectivePeriod.text.toString().trim().length == 0) {
            ruleGuide!!.setProtectivePeriod(20)
        } else {
            ruleGuide!!.setProtectivePeriod(Integer.parseInt(protectivePeriod.text.toString().trim()))
        }

        // A blank summary leaves any summary already in ruleGuide unchanged.
        if (!StringUtils.isNull(guideRuleSummary.text.toString().trim())) {
            ruleGuide!!.setRuleSummary(guideRuleSummary.text.toString().trim())
        }
        housePlanInfo!!.setGuideRuleDto(ruleGuide)
        return true

    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // Any code other than the hidden-number format list and the seller list is taken as a
        // successful plan submission, which posts AddPlanEvent and closes the screen.
        if (requestCode == PlanPresenter.REQUEST_HINT_MOBILE_LIST) {
            // A non-empty result replaces the cached list, so the next tap on phoneNumberFormat
            // opens the picker without a request.
            val hintMobileList = result as List<HintMobileEntity>
            if (hintMobileList !=null && hintMobileList.isNotEmpty()) {
                spManager.hintMobileList = hintMobileList
            }
            // When the flag is set, the request was made to label tempFormat rather than to open
            // the picker. The flag is cleared so the next result opens the picker again.
            if (isGetFormatUi) {
                isGetFormatUi = false
                if (hintMobileList == null || hintMobileList.isEmpty()) {

                } else {
                    for (entity in hintMobileList) {
                        if (entity.hiddenFormat.equals(tempFormat)) {
                            findViewById<TextView>(R.id.phoneNumberFormat).setText(entity.desc)
                        }
                    }
                }
            } else {
                showHintMobileList(hintMobileList)
            }
        } else if (requestCode == PlanPresenter.REQUEST_GET_SELLER_LIST) {
            // Replaces the list wholesale. Later getSelectData calls work on these new objects.
            sellerList = result as ArrayList<SelectSellerInfo>
            Log.e("xdxdaq: ",sellerList.size.toString()+"  p")
        } else {
            showToast("添加成功")
            EventBus.getDefault().post(AddPlanEvent(housePlanInfo, tabType))
            finish()
        }
    }

    /**
     * For the hint list request, the label-lookup flag is cleared on failure too, so a later tap
     * opens the picker normally. Every failure shows rspMsg.
     */
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (requestCode == PlanPresenter.REQUEST_HINT_MOBILE_LIST) {
            if (isGetFormatUi) {
                isGetFormatUi = false
            }
        }
        toShowToast(rspMsg)
    }

    /**
     * Each item's label joins desc and hiddenFormat, and its value is the item's index in
     * dataList. onItemSelect uses that index to read the chosen entity back.
     */
    fun showHintMobileList(dataList: List<HintMobileEntity>?) {
        if (dataList == null || dataList.isEmpty()) {
            showToast("未获取到隐号格式")
            return
        }

        var listKeys = ArrayList<KeyValue>()
        // Stays -1 when nothing matches the current hiddenFormat.
        var select: Int = -1
        for (i in dataList.indices) {
            val entity = dataList[i]
            listKeys.add(KeyValue(entity.desc + "，如：" + entity.hiddenFormat, i, true))
            if (!TextUtils.isEmpty(ruleReferral!!.getHiddenFormat()) && ruleReferral!!.getHiddenFormat().equals(entity.hiddenFormat)) {
                select = i
            }
        }
        // The dialog, its keys, its preselected index and the dataList captured by the listener
        // are set only on the first call. Later calls show that same dialog again.
        if (chooseDialog == null) {
            chooseDialog = ChooseItemDialog()
            chooseDialog!!.setSelectValue(select)
            chooseDialog!!.setKeyValues(listKeys)
            chooseDialog!!.setTitle("隐号格式")
            chooseDialog!!.setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {

                override fun onItemSelect(keyValue: KeyValue) {

                    // Writes both hiddenFormat and its desc into ruleReferral. checkRuleReferral
                    // then requires that hiddenFormat when the hidden-number toggle is on.
                    findViewById<TextView>(R.id.phoneNumberFormat).setText(dataList[keyValue.value].desc)
                    ruleReferral.setHiddenFormat(dataList[keyValue.value].hiddenFormat)
                    ruleReferral.setHiddenFormatDesc(dataList[keyValue.value].desc)
                }

            })
        }
        chooseDialog!!.show(supportFragmentManager, "choosee_item")
    }


    /**
     * A negative decimalDigits or intDigits turns that limit off.
     */
    open fun setPoint(editText: EditText, decimalDigits: Int, intDigits: Int) {
        // keeps at most intDigits before and decimalDigits after the decimal point
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // setText below triggers this watcher again. On that second pass the text already
                // fits, so result equals text and no further change is made.
                val text = s?.toString() ?: return
                var result = text
                val pointIndex = result.indexOf('.')
                if (pointIndex >= 0) {
                    // Extra decimals are cut first. For example, with decimalDigits 2 and
                    // intDigits 3, "1234.567" becomes "1234.56".
                    if (decimalDigits >= 0 && result.length - pointIndex - 1 > decimalDigits) {
                        result = result.substring(0, pointIndex + 1 + decimalDigits)
                    }
                    // Then the integer part is cut to its leading intDigits characters: "1234.56"
                    // becomes "123" plus ".56", which gives "123.56".
                    if (intDigits >= 0 && pointIndex > intDigits) {
                        result = result.substring(0, intDigits) + result.substring(pointIndex)
                    }
                } else if (intDigits >= 0 && result.length > intDigits) {
                    // Without a point, the text is cut to intDigits characters. For example,
                    // "12345" becomes "123".
                    result = result.substring(0, intDigits)
                }
                // The cursor moves to the end only when the text was actually changed.
                if (result != text) {
                    editText.setText(result)
                    editText.setSelection(result.length)
                }
            }
        }
        editText.addTextChangedListener(textWatcher)
    }
}
