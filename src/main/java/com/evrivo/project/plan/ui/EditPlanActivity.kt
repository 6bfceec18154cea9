/*
 * Edit screen for one rule of a house plan, reusing the add-plan screen with a different layout.
 * The launching intent picks the tab (referral or guide rule) and the title. initViews shows only
 * that tab's section and fills it from housePlanInfo. The confirm button validates and saves just
 * that one rule through the presenter, and the cancel button closes without saving.
 */
package com.evrivo.project.plan.ui

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.project.R
import com.evrivo.project.plan.bean.GuideRuleDto
import com.evrivo.project.plan.bean.RuleReferralEntity
import com.evrivo.project.plan.logic.PlanModel
import com.evrivo.project.plan.logic.PlanPresenter
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.quavanor.mobile.widget.VariableTextView

@Route(path = "/project/page/plan_edit")
class EditPlanActivity : AddPlanActivity() {
    /**
     * Maps a tabType value to the section view it shows; it is filled in initViews.
     */
    private val mapView = mutableMapOf<Int, View>()
    private var titleValue = ""

    override fun getViewById(): Int {
        return R.layout.activity_plan_edit
    }

    override fun initViews() {
        // The presenter and model are created and attached before super.initViews(), so mPresenter
        // is already set while the parent setup runs.
        mPresenter = PlanPresenter()
        mModel = PlanModel()
        mPresenter!!.attachVM(this, mModel)
        super.initViews()
        mTitleBar.setTitleText(titleValue)
        // tab type 1: referral rule, 2: guide rule
        mapView[1] = findViewById(R.id.planRecord)
        mapView[2] = findViewById(R.id.planGuide)
        // planRecord is hidden first and the chosen section is then shown, so tabType 1 shows it
        // again and tabType 2 leaves it hidden.
        findViewById<LinearLayout>(R.id.planRecord).isVisible(false)
        // tabType must be 1 or 2 here, because any other key gives null and the !! throws.
        mapView[tabType]!!.isVisible(true)
        findViewById<LinearLayout>(R.id.lastStep).isVisible(true)
        findViewById<VariableTextView>(R.id.tvNextStep).text = "确定"
        findViewById<TextView>(R.id.tvLastStep).text = "取消"
        initPageValue()
    }

    override fun initPageValue() {
        // Any other tabType fills nothing, and a null rule DTO leaves its section as laid out.
        when (tabType) {
            1 -> {
                housePlanInfo.referralRuleDto?.run { initReferralRuleView(this) }
            }

            2 -> {
                housePlanInfo.guideRuleDto?.run { initGuideRuleView(this) }
            }
        }
    }

    override fun initExtras() {
        super.initExtras()
        // A missing extra gives 0, which matches no section.
        tabType = intent.getIntExtra("tabType", 0)
        // The launching intent must carry titleValue, or the !! throws during setup.
        titleValue = intent.getStringExtra("titleValue")!!
    }

    override fun initEvent() {
        super.initEvent()
        // A View holds one click listener, so this replaces any listener already set on nextStep.
        // Nothing is saved unless the matching check passes.
        findViewById<LinearLayout>(R.id.nextStep).setOnClickListener(View.OnClickListener {
            when (tabType) {
                1 -> {
                    if (checkRuleReferral()) {
                        with(mPresenter) {
                            saveReferralRule(projectId, marketId, ruleReferral)
                        }
                    }
                }

                2 -> {
                    if (checkRuleGuide()) {
                        with(mPresenter) {
                            saveGuideRule(projectId, marketId, ruleGuide)
                        }
                    }
                }
            }
        })

        // Cancel closes the screen and discards the edits.
        findViewById<LinearLayout>(R.id.lastStep).setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    /**
     * Left empty, so the next button's click handling comes only from initEvent.
     */
    override fun initNextButtonEvent() {

    }

    /**
     * Copies a referral rule into the form and keeps it in ruleReferral, which is the object the
     * confirm button saves.
     */
    fun initReferralRuleView(info: RuleReferralEntity?) {
        info ?: return
        findViewById<CombineIconTextLayout>(R.id.needAppointGuide).isSelected = info.isNeedAppointGuideTime
        findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileRule).isSelected = info.isAllowHiddenReferral
        if (info.isAllowHiddenReferral) {
            viewHiddenNumberFormat(true)
            // A hidden format with no description cannot be shown yet. The format is kept in
            // tempFormat, isGetFormatUi is flagged and the mobile format list is requested from
            // the presenter instead.
            if (!StringUtils.isNull(info.hiddenFormat)) {
                val hiddenFormatDesc = info.hiddenFormatDesc
                if (TextUtils.isEmpty(hiddenFormatDesc)) {
                    isGetFormatUi = true
                    val hiddenFormat = info.hiddenFormat
                    tempFormat = hiddenFormat
                    mPresenter.getHintMobileList()
                } else {
                    findViewById<TextView>(R.id.phoneNumberFormat).text = hiddenFormatDesc
                }
            }
        } else {
            viewHiddenNumberFormat(false)
        }
        if (!StringUtils.isNull(info.ruleSummary)) {
            findViewById<EditText>(R.id.ruleSummary).setText(info.ruleSummary)
            findViewById<TextView>(R.id.ruleSummarySize).text = info.ruleSummary.length.toString() + ""
        }
        // Only a positive validity is written, so 0 leaves the field as laid out.
        if (info.validityPeriodDays > 0) {
            findViewById<EditText>(R.id.recordRuleGuideMinutes).setText(info.validityPeriodDays.toString() + "")
        }
        findViewById<CombineIconTextLayout>(R.id.allowcrdMobileRule).isSelected = info.isNeedIdCardNo
        viewHiddenCrdFormat(info.isNeedIdCardNo)
        // Style 1 or 2 selects the matching option. Any other value, for example 0, clears both.
        if (info.idCardNoStyle == 1) {
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).isSelected = true
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).isSelected = false
        } else if (info.idCardNoStyle == 2) {
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).isSelected = false
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).isSelected = true
        } else {
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat1).isSelected = false
            findViewById<CombineIconTextLayout>(R.id.hiddenCrdFormat2).isSelected = false
        }
        //分配给置业顾问
        val assignedSellers = info.assignedSellers
        if (assignedSellers != null) {
            // Blank names are skipped, and these names are added with false.
            for (name in assignedSellers.filter {
                it.notEmpty()
            }) {
                addSellerView(name, false)
            }
        }
        //指定置业顾问
        val assignedSellerDtoList = info.assignedSellerDtoList
        // Each entry is added with its userId and true.
        for (i in assignedSellerDtoList.indices) {
            val select = assignedSellerDtoList[i]
            addSellerView(select.userName, select.userId.toString(), true)
        }
        findViewById<CombineIconTextLayout>(R.id.cbSupportSendCar).isSelected = info.isSupportSendCar
        ruleReferral = info
    }

    /**
     * Copies a guide rule into the form and keeps it in ruleGuide for saving. Unlike the referral
     * validity, both number fields are written even when they are 0.
     */
    fun initGuideRuleView(info: GuideRuleDto?) {
        info ?: return
        findViewById<CombineIconTextLayout>(R.id.allowHiddenMobileGuide).isSelected = info.isAllowHiddenGuide
        findViewById<EditText>(R.id.referralGuideMinutes).setText(info.referralGuideMinutes.toString() + "")
        findViewById<EditText>(R.id.protectivePeriod).setText(info.protectivePeriod.toString() + "")
        if (!StringUtils.isNull(info.confirmMaterialsDemand)) {
            findViewById<EditText>(R.id.confirmMaterialsDemand).setText(info.confirmMaterialsDemand)
            // The size label is set to the loaded text's length so the counter matches the
            // prefilled content.
            findViewById<TextView>(R.id.confirmMaterialsDemandSize).text = info.confirmMaterialsDemand.length.toString() + ""
        }
        if (!StringUtils.isNull(info.guideBonus)) {
            findViewById<EditText>(R.id.addedBonus).setText(info.guideBonus)
            findViewById<TextView>(R.id.addedBonusSize).text = info.guideBonus.length.toString() + ""
        }
        if (!StringUtils.isNull(info.ruleSummary)) {
            findViewById<EditText>(R.id.tvRuleSummary).setText(info.ruleSummary)
            findViewById<TextView>(R.id.tvRuleSummarySize).text = info.ruleSummary.length.toString() + ""
        }
        ruleGuide = info
    }
}
