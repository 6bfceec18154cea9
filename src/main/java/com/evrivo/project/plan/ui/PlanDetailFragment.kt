/*
 * Shows one tab of a plan's rules, choosing a layout from the "tabType" argument and filling it
 * from the AppProjectRuleDto passed as "info". getViewById sets the tab, initExtras reads the
 * other arguments, initViewsValue draws the tab's rule and initEvent wires the edit button to the
 * "/project/page/plan_edit" route. An AddPlanEvent for the same tab replaces that rule inside info
 * and redraws it, and onResume sends the user to the edit page when the rule it needs is missing.
 * Presenter callbacks store hint-mobile lists, report failures and end the loading state.
 */
package com.evrivo.project.plan.ui

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.event.AddPlanEvent
import com.evrivo.project.plan.bean.AppProjectRuleDto
import com.evrivo.project.plan.bean.GuideRuleDto
import com.evrivo.project.plan.bean.RuleReferralEntity
import com.evrivo.project.plan.logic.IPlanContract
import com.evrivo.project.plan.logic.PlanModel
import com.evrivo.project.plan.logic.PlanPresenter
import com.evrivo.project.plan.ui.adapter.PlanCityAdapter
import com.quavanor.mobile.fragment.BaseFrameFragment
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.prinonia.mobile.epc.entity.HintMobileEntity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanDetailFragment : BaseFrameFragment<PlanPresenter, PlanModel>(),IPlanContract.View {

    /**
     * Runs on the main thread because it writes to views. Events for another tab are ignored, and
     * only tabs 1 and 2 copy a rule from the event into info. info must already be set, or the !!
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: AddPlanEvent) {
        if (tabType == event.tabType) {
            when (event.tabType) {
                1 -> {

                    var dto: AppProjectRuleDto = event.getmAppProjectRuleDto()
                    info!!.referralRuleDto = dto.referralRuleDto
                    initReferralRuleView(info!!.referralRuleDto)
                }
                2 -> {

                    val dto: AppProjectRuleDto = event.getmAppProjectRuleDto()
                    info!!.guideRuleDto = dto.guideRuleDto
                    initGuideRuleView(info!!.guideRuleDto)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Set only in getViewById, not in initExtras, so it stays 0 until the layout has been chosen.
     */
    private var tabType: Int = 0
    private var titleValue = ""
    private var projectId: Long = 0
    /**
     * Null until initExtras reads the "info" argument; most methods dereference it with !!, so
     * that argument is required.
     */
    var info: AppProjectRuleDto? = null
    /**
     * The adapter is built over this same list, so it is changed in place rather than replaced.
     */
    private val mCityData = mutableListOf<String>()
    var mPlanCityAdapter: PlanCityAdapter? = null
    /**
     * Compared with each entry's hiddenFormat in onSuccess when isGetFormatUi is set.
     */
    var tempFormat: String = ""
    var isGetFormatUi = false
    override fun getViewById(): Int {
        // Every later method depends on this assignment, so this must run before them. For
        // example, tabType 5 gives fragment_plan_extend_city, and an unlisted value such as 3
        // falls through to fragment_plan_base.
        tabType = arguments!!.getInt("tabType")
        return when (tabType) {
            1 -> {
                R.layout.fragment_plan_record_rule
            }
            2 -> {
                R.layout.fragment_plan_guide_rule
            }
            5 -> {
                R.layout.fragment_plan_extend_city
            }
            else -> {
                R.layout.fragment_plan_base
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Tab 1 leaves for the edit page when it has no referral rule. Tab 2 does so only when a
        // referral rule exists but the guide rule does not, so a plan with neither rule stays on
        // tab 2. finish() closes the host activity, so the detail screen is not shown again.
        when (tabType) {
            1 -> {
                if (info!!.referralRuleDto == null) {
                    ARouter.getInstance().build("/project/page/plan_edit").withLong("projectId", projectId).withInt("tabType", tabType)
                            .withLong("marketId", info!!.marketId).withString("titleValue", titleValue).withSerializable("housePlanInfo", info)
                            .navigation()
                    activity!!.finish()
                }
            }
            2 -> {
                if (info!!.referralRuleDto != null) {
                    if (info!!.guideRuleDto == null) {
                        ARouter.getInstance().build("/project/page/plan_edit").withLong("projectId", projectId).withInt("tabType", tabType)
                                .withLong("marketId", info!!.marketId).withString("titleValue", titleValue).withSerializable("housePlanInfo", info)
                                .navigation()
                        activity!!.finish()
                    }
                }
            }
            else -> {
            }
        }

    }

    override fun initViewsValue() {
        when (tabType) {
            1 -> {
                initReferralRuleView(info!!.referralRuleDto)
            }
            2 -> {
                initGuideRuleView(info!!.guideRuleDto)
            }
            5 -> {
                // The market's cityName value is passed as the whole list shown in the city
                // RecyclerView.
                val cityName = info!!.cityName
                initMarketCitiesView(cityName)
            }
            else -> {
            }
        }
    }

    override fun initExtras() {
        super.initExtras()
        titleValue = arguments!!.getString("titleValue")
        projectId = arguments!!.getLong("projectId", 0)
        // Read under the key "info", but handed on to the edit page under "housePlanInfo".
        info = arguments!!.getSerializable("info") as AppProjectRuleDto?
    }

    override fun initEvent() {
        // Tab 5 never looks up planUpdate, so only the other layouts need that view.
        if (tabType != 5) {
            view!!.findViewById<LinearLayout>(R.id.planUpdate).setOnClickListener {
                ARouter.getInstance().build("/project/page/plan_edit").withLong("projectId", projectId).
                        withInt("tabType", tabType).
                        withLong("marketId", info!!.marketId).withString("titleValue", titleValue).withSerializable("housePlanInfo", info)
                        .navigation()
            }
        }
    }

    override fun initViews() {
        super.initViews()
    }

    fun onRefresh() {

    }

    override fun isEventBusEnable(): Boolean {
        return true
    }
    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // A non-empty list is saved through getSpManager(); an empty one is not saved and cannot
        // match anything below.
        if (PlanPresenter.REQUEST_HINT_MOBILE_LIST == requestCode) {
            val entities = result as List<HintMobileEntity>
            if (entities.isNotEmpty()) {
                getSpManager().setHintMobileList(entities)
            }
            // The flag is cleared before matching, so a later hint-list response will not overwrite the
            // hidden-number text unless the flag is set again. If several entries match, the last
            // one wins.
            if (isGetFormatUi) {
                isGetFormatUi = false
                if (entities.isNotEmpty()) {
                    for (entity in entities) {
                        if (!StringUtils.isNull(entity.hiddenFormat) && entity.hiddenFormat == tempFormat) {
                            view!!.findViewById<TextView>(R.id.hiddenNumberFormat).text = entity.desc
                        }
                    }
                }
            }
        }

    }

    /**
     * Fills the referral-rule tab. A null rule returns early and leaves the views unchanged.
     */
    fun initReferralRuleView(info: RuleReferralEntity?) {

        if (null == info) {
            return
        }
        view!!.findViewById<TextView>(R.id.ruleNeedAppointGuideTime).text =
                if (info.isNeedAppointGuideTime == true) "需要" else "不需要"
        // For example, 30 shows "30天" (30 days), while 0 or any negative value shows "永久"
        // (permanent).
        if (info.validityPeriodDays > 0) {
            view!!.findViewById<TextView>(R.id.guideValidityPeriodDays).text =
                    info.validityPeriodDays.toString() + "天"
        } else {
            view!!.findViewById<TextView>(R.id.guideValidityPeriodDays).text = "永久"
        }
        view!!.findViewById<TextView>(R.id.hiddenNumberFormat).text =
                if (info.isAllowHiddenReferral == true) info.hiddenFormatDesc else "不允许"
        view!!.findViewById<TextView>(R.id.ruleSummary).text =
                info.ruleSummary
        // A style is shown only when an ID number is required: 1 means the full number, 2 means
        // the last six digits, and any other value reads as not needed.
        if (info.isNeedIdCardNo == true) {
            if (info.idCardNoStyle == 1) {
                view!!.findViewById<TextView>(R.id.guideIdCardNoStyle).text = "全号"
            } else if (info.idCardNoStyle == 2) {
                view!!.findViewById<TextView>(R.id.guideIdCardNoStyle).text = "后六位"
            } else {
                view!!.findViewById<TextView>(R.id.guideIdCardNoStyle).text = "不需要"
            }
        } else {
            view!!.findViewById<TextView>(R.id.guideIdCardNoStyle).text =
                    "不需要"
        }
        view!!.findViewById<TextView>(R.id.tvSupportSendCar).text = if (info.isSupportSendCar == true) "支持" else "不支持"
        val assignedSellerNames: MutableList<String>
        assignedSellerNames = ArrayList()
        val sellerNames = ArrayList<String>()
        Log.e("ijis: ", info.assignedSellerDtoList.size.toString() + " ioio")
        var i = 0
        // Collects the userName of each assigned seller DTO in list order; an empty list adds
        // nothing.
        while (i <= info.assignedSellerDtoList.size - 1) {
            assignedSellerNames.add(info.assignedSellerDtoList[i].userName)
            i++
        }
        //判断名单为空不为空，然后添加
        if (info.assignedSellers != null) {
            sellerNames.addAll(info.assignedSellers!!)
        }
        // The names from assignedSellers come first, followed by the DTO user names, and
        // duplicates are kept.
        sellerNames.addAll(assignedSellerNames)

        // mPresenter.listToString turns the combined names into the single text shown for assigned
        // sellers.
        val listToString = mPresenter.listToString(sellerNames)
        view!!.findViewById<TextView>(R.id.ruleAssignedSellers).text = listToString
    }

    /**
     * Fills the guide-rule tab. A null rule returns early and leaves the views unchanged.
     */
    fun initGuideRuleView(info: GuideRuleDto?) {

        if (null == info) {
            return
        }

        view!!.findViewById<TextView>(R.id.guidePlanAllowHiddenMobile).text =
                if (info.isAllowHiddenGuide == true) "允许" else "不允许"
        // qrCode only switches whether the QR code view takes up space; that view's text is never
        // set.
        if (info.qrCode) {
            view!!.findViewById<TextView>(R.id.qrCode).visibility = View.VISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.qrCode).visibility = View.GONE
        }
        // For example, 15 minutes shows "15分钟", and a protectivePeriod of 7 shows "7天".
        view!!.findViewById<TextView>(R.id.referralGuideMinutes).text =
                info.referralGuideMinutes.toString() + "分钟"

        view!!.findViewById<TextView>(R.id.protectivePeriod).text =
                info.protectivePeriod.toString() + "天"

        // When the demand text is judged empty, the view keeps the text it already had, either the
        // layout's or an earlier call's.
        if (!StringUtils.isNull(info.confirmMaterialsDemand)) {
            view!!.findViewById<TextView>(R.id.confirmMaterialsDemand).text =
                    info.confirmMaterialsDemand
        }
        view!!.findViewById<TextView>(R.id.addedBonus).text = info.guideBonus
        view!!.findViewById<TextView>(R.id.tvRuleSummary).text = info.ruleSummary
    }

    /**
     * The first call creates the adapter and attaches it with a vertical LinearLayoutManager.
     * Later calls reuse that adapter and refill mCityData in place, because the adapter still
     * holds that list.
     */
    fun initMarketCitiesView(list: List<String>) {

        if (mPlanCityAdapter == null) {

            mCityData.addAll(list)
            mPlanCityAdapter = PlanCityAdapter(mCityData)
            view!!.findViewById<RecyclerView>(R.id.cityList).layoutManager = LinearLayoutManager(activity)
            view!!.findViewById<RecyclerView>(R.id.cityList).adapter = mPlanCityAdapter
        } else {

            mCityData.clear()
            mCityData.addAll(list)
            mPlanCityAdapter!!.notifyDataSetChanged()
        }
    }


    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {

        // For a market-city delete the server message is shown as a toast. Every other code goes
        // to the generic failure handler.
        if (PlanPresenter.REQUEST_DELETE_MARKET_CITY == requestCode) {
            toShowToast(rspMsg)
        } else {
            // This is the two-argument onFail overload, not a recursive call to this method.
            onFail(rspCode, rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {

        if (PlanPresenter.REQUEST_DELETE_MARKET_CITY != requestCode) {
            // Only completions whose request code equals this tab end the loading state. A
            // market-city delete never does.
            if (requestCode == tabType) {
                onRefreshComplete()
            }
        }
    }

    /**
     * While this is null, onRefreshComplete does nothing.
     */
    private var mLoadHelper: LoadingHelper? = null

    fun onRefreshComplete() {
        if (null != mLoadHelper) {
            mLoadHelper!!.hide()
        }
    }

}
