/*
 * Builds the case assistant home page out of single-card data-binding adapters, then loads the
 * data for each card. initBusinnessAdapter creates the adapters and adds them to
 * refreshVLayoutManager, so it must run before initSingleLiveData and initSingleData, which use
 * the adapter fields without creating them. initSingleData resets the cards and sends the
 * view-model requests. The LiveData observers registered in initSingleLiveData then pass each
 * result to its card. The permission lookups for types 1 and 2 decide which follow-up request
 * runs, and the type 2 branch sets the shared CommonConstant.IS_ASSIANT_ROLE flag that
 * initSingleData resets to false.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.ProjectSopDto;
import com.qualenor.main.home.entity.ReferralWaitingDealDto;
import com.qualenor.mvvm.main.clickevent.HomeCouponSettingEvent;
import com.qualenor.mvvm.main.clickevent.HomeDiscountCaseVMEvent;
import com.qualenor.mvvm.main.clickevent.WaitDealReportEvent;
import com.qualenor.mvvm.main.model.HomeCouponSettingVM;
import com.qualenor.mvvm.main.model.HomeDiscountCaseVM;
import com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM;
import com.qualenor.mvvm.main.model.HomeWorkDataCardVM;
import com.quavanor.mobile.event.ReportRefreshEvent;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.CollectionUtils;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;
import com.prinonia.mobile.epc.manager.CommonConstant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案场助理首页
 */

public class CaseAsssistantFragment extends BaseBusinessFragment {

    /**
     * Each adapter renders one card, and its data is set through setData. Passing null resets the
     * card while it reloads or when there is nothing to show.
     */
    protected ReDataBindingSubSingleAdapter<ProjectSopDto> mWorkDataCardAdapter;
    protected ReDataBindingSubSingleAdapter<ReferralWaitingDealDto> mReportCardAdapter;
    protected ReDataBindingSubSingleAdapter<AwardCenterCommissionDto> mDiscountCaseCardAdapter;
    protected ReDataBindingSubSingleAdapter<AwardStatisticsDto> mCouponSettingCardAdapter;



    @Override
    protected void initBusinnessAdapter() {
        // Each init method adds its adapter to refreshVLayoutManager, so the calls here fix the
        // order in which the cards are added.
        initReportAdapter();//带看/优惠客户报备待处理
        initDiscountCaseAdapter();//优惠案件有效卡片
        initCouponSettingAdapter();//优惠券设定
        initTaskListAdapter();//任务待办
        initWorkDataAdapter();//工作资料
    }

    protected void initReportAdapter() {
        // Binds a new HomeWaitDealReportCardVM to BR.viewModel and a WaitDealReportEvent to
        // BR.event in item_home_report_card.
        mReportCardAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_report_card, BR.viewModel, new HomeWaitDealReportCardVM(), BR.event, new WaitDealReportEvent());
        refreshVLayoutManager.addAdapter(mReportCardAdapter);
    }

    protected void initWorkDataAdapter() {
        // The work-data card gets null for its event binding, so no click-event object is bound to
        // it.
        mWorkDataCardAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_workdata_card, BR.viewModel, new HomeWorkDataCardVM(), BR.event, null);
        refreshVLayoutManager.addAdapter(mWorkDataCardAdapter);
    }

    protected void initDiscountCaseAdapter() {
        mDiscountCaseCardAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_discount_case_card, BR.viewModel, new HomeDiscountCaseVM(), BR.event, new HomeDiscountCaseVMEvent());
        refreshVLayoutManager.addAdapter(mDiscountCaseCardAdapter);
    }

    protected void initCouponSettingAdapter() {
        // Unlike the other card events, HomeCouponSettingEvent is given this fragment.
        mCouponSettingCardAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_coupon_setting_card, BR.viewModel, new HomeCouponSettingVM(), BR.event, new HomeCouponSettingEvent(this));
        refreshVLayoutManager.addAdapter(mCouponSettingCardAdapter);

    }


    @Override
    protected void initSingleLiveData() {
        // Only a result with a positive waitingDealCount fills the report card. A null result, or
        // a count of zero or less, passes null instead; for example, a waitingDealCount of 0
        // resets the card.
        getViewModel().waitingDealSuccessEvent.observe(this, referralWaitingDealDto -> {
            if (referralWaitingDealDto != null && referralWaitingDealDto.waitingDealCount>0 && mReportCardAdapter != null) {
                mReportCardAdapter.setData(referralWaitingDealDto);
            } else {
                mReportCardAdapter.setData(null);
            }
        });

        // A null SOP result is replaced with new ProjectSopDto(true) rather than null, so the
        // work-data card always receives an object.
        getViewModel().projectSopSuccessEvent.observe(this, projectSopDto -> {
            if (projectSopDto != null) {
                mWorkDataCardAdapter.setData(projectSopDto);
            } else {
                mWorkDataCardAdapter.setData(new ProjectSopDto(true));
            }
        });



        // Null statistics are passed on as null. The whole update is skipped if the coupon adapter
        // has not been created.
        getViewModel().awardStatisticsSuccessEvent.observe(this, awardsTatisticsDto -> {
            if (mCouponSettingCardAdapter != null) {
                if (awardsTatisticsDto != null) {
                    mCouponSettingCardAdapter.setData(awardsTatisticsDto);
                } else {
                    mCouponSettingCardAdapter.setData(null);
                }
            }
        });

        // Null commission results are ignored, so the discount card keeps the null that
        // initSingleData set.
        getViewModel().awardCommisonSuccessEvent.observe(this, awardCenterCommissionDto -> {
            if (awardCenterCommissionDto != null) {
                mDiscountCaseCardAdapter.setData(awardCenterCommissionDto);
            }
        });

        // Only the first entry of the response list is checked. perType 1 with assigned true
        // requests the commission cards. perType 2 with assigned true sets the assistant-role flag
        // and requests award statistics. Any other combination, such as perType 2 with assigned
        // false, requests nothing, so those cards stay at null.
        getViewModel().userDirectResoureceSuccessEvent.observe(this, userDirectResourceResponses -> {
            if (CollectionUtils.isNotEmpty(userDirectResourceResponses)) {
                UserDirectResourceResponse userDirectResourceResponse = userDirectResourceResponses.get(0);
                if (userDirectResourceResponse != null) {
                    if (userDirectResourceResponse.perType == 1 && userDirectResourceResponse.assigned) {
                        //佣金
                        getViewModel().getCommisonCards();
                    } else if (userDirectResourceResponse.perType == 2 && userDirectResourceResponse.assigned) {
                        //优惠卡相关
                        CommonConstant.IS_ASSIANT_ROLE = true;
                        getViewModel().getAwardStatistics();
                    }
                }
            }
        });
    }

    @Override
    protected void initSingleData() {
        // These requests only start the loads; the results arrive through the observers set in
        // initSingleLiveData.
        getViewModel().getWaitingDealReferralInfo();
        getViewModel().getProjectSop();
        //获取人员配置
        CommonConstant.IS_ASSIANT_ROLE = false;
        // The role flag is reset to false before both lookups, so it becomes true only if the type
        // 2 response grants the role.
        getViewModel().listProjectUserDirectResource(1);//查询佣金人员配置
        getViewModel().listProjectUserDirectResource(2);//查询优惠买卖人员配置
        // The cards are reset to null straight away and are filled again only as results arrive.
        mDiscountCaseCardAdapter.setData(null);
        mCouponSettingCardAdapter.setData(null);
        mReportCardAdapter.setData(null);
        getTaskList();
    }

    /**
     * Runs on the main thread through EventBus. A ReportRefreshEvent resets the report card and
     * requests the waiting-deal info again, which the waitingDealSuccessEvent observer then
     * renders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportRefresh(ReportRefreshEvent event) {
        if (mReportCardAdapter != null) {
            mReportCardAdapter.setData(null);
            getViewModel().getWaitingDealReferralInfo();
        }
    }

    @Override
    protected Bundle getChildBundle() {
        // Adds this role's guide key to guideList before calling the base implementation.
        guideList.add("home_guide_ca_one");
        return super.getChildBundle();
    }
}
