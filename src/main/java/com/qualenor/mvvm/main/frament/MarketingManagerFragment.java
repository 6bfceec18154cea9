/*
 * Marketing variant of the home screen: it adds a key-data card and a user-dynamics card alongside
 * inherited card builders. Choosing a date range on the key-data card stores the range and
 * requests core data. coreDatasSuccessEvent then feeds updateCoreData, which fills the shared
 * mCoreDataVM. initSingleData resets the range to the current week and staff to 0, then fires one
 * request per card. The screenshot ends at the key-data card.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.MerchantNewInfoDto;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.mvvm.main.clickevent.HomeCommonEvent;
import com.qualenor.mvvm.main.clickevent.MerchantNewEvent;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;
import com.qualenor.mvvm.main.model.HomeMerchantNewCardVM;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.BR;
import com.prinonia.mobile.epc.manager.CommonConstant;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 营销
 */
public class MarketingManagerFragment extends CaseAsssistantFragment {

    private ReDataBindingSubSingleAdapter<MerchantNewInfoDto> mDynamicAdapter;
    private ReDataBindingSubSingleAdapter<ProjectCoreDataResp> mKeyDataAdapter;

    /**
     * Shared by the key-data card binding and the date-choice callback; holds the range, day type
     * and staff selection.
     */
    private HomeCoreDataVM mCoreDataVM = new HomeCoreDataVM();

    @Override
    protected void initBusinnessAdapter() {
        initKeyDataAdapter();
        initUserDynamicAdapter();
        initDiscountCaseAdapter();
        initCouponSettingAdapter();
        initTaskListAdapter();
        initAgentDataAdapter();
        iniMonthStoreAdapter();
    }



    protected void initKeyDataAdapter() {
        // On a new date choice, the range is stored and core data refetched with the currently
        // selected staff id.
        mCoreDataVM.dayChooseEvent.set(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(@NotNull TimeChooseLayout.DateChooseOutput dateChooseOutput) {
                mCoreDataVM.time.set(dateChooseOutput);
                getViewModel().getCoreData(dateChooseOutput.getStartTime(), dateChooseOutput.getEndTime(), mCoreDataVM.staffId.get());
            }
        });
        mKeyDataAdapter = new ReDataBindingSubSingleAdapter<>(
                new SingleLayoutHelper(),
                R.layout.item_home_key_data_card,
                BR.viewModel,
                mCoreDataVM,
                BR.event,
                new HomeCommonEvent(this));
        refreshVLayoutManager.addAdapter(mKeyDataAdapter);
    }

    private void initUserDynamicAdapter() {
        HomeMerchantNewCardVM homeMerchantNewCardVM = new HomeMerchantNewCardVM();
        mDynamicAdapter = new ReDataBindingSubSingleAdapter<>(
                new SingleLayoutHelper(),
                R.layout.item_home_user_dynamics,
                BR.viewModel,
                homeMerchantNewCardVM,
                BR.event,
                new MerchantNewEvent());
        refreshVLayoutManager.addAdapter(mDynamicAdapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        initAgentLiveData();
        // Every successful core-data response is routed through updateCoreData.
        getViewModel().coreDatasSuccessEvent.observe(this, projectCoreDataResp
                -> updateCoreData(projectCoreDataResp));
    }

    @Override
    protected void updateCoreData(ProjectCoreDataResp projectCoreDataResp) {
        super.updateCoreData(projectCoreDataResp);
        // Null responses are ignored. The first non-null response also becomes the adapter's data;
        // later ones only refresh the view model the card is bound to.
        if (projectCoreDataResp != null) {
            if (mKeyDataAdapter.getData() == null) {
                mKeyDataAdapter.setData(projectCoreDataResp);
                mCoreDataVM.updateData(projectCoreDataResp);
            } else {
                mCoreDataVM.updateData(projectCoreDataResp);
            }

        }
    }

    @Override
    protected void initSingleData() {
        TimeChooseLayout.DateChooseOutput dateChooseOutput = new TimeChooseLayout.DateChooseOutput();
        dateChooseOutput.setStartTime(DateUtils.getTimesWeekmorning().getTime());
        // The range runs from the week's start time to one second before getTimesWeeknight's
        // value.
        dateChooseOutput.setEndTime(DateUtils.getTimesWeeknight().getTime() - 1000L);
        mCoreDataVM.time.set(dateChooseOutput);
        mCoreDataVM.dayType.set(2);

        // Staff filter reset to 0 with an empty staff list; the same 0 goes into the core-data
        // request below.
        mCoreDataVM.staffId.set(0L);
        mCoreDataVM.staffChildItems.set(new ArrayList<>());
        getViewModel().getCoreData(DateUtils.getTimesWeekmorning().getTime(), DateUtils.getTimesWeeknight().getTime() - 1000L, 0L);
        initAgentData();

        // The coupon card is cleared before its statistics are refetched.
        mCouponSettingCardAdapter.setData(null);
        getViewModel().getAwardStatistics();

        // User dynamics are requested only when a project is selected (PROJECT_ID above 0);
        // otherwise the card's data is cleared.
        if(CommonConstant.PROJECT_ID > 0){
            getViewModel().getUserDynamics();
        }else {
            mDynamicAdapter.setData(null);
        }

        getViewModel().getStoreRanking();


        getTaskList();
        getViewModel().getCommisonCards();

    }

    @Override
    protected void initSingleLiveData() {
        super.initSingleLiveData();

        // Fills the dynamics card once its request succeeds.
        getViewModel().mUserDynamicSuccessEvent.observe(this, merchantNewInfoDto -> {
            mDynamicAdapter.setData(merchantNewInfoDto);
        });
    }

    @Override
    protected Bundle getChildBundle() {
        guideList.add("home_guide_ma_one");
        guideList.add("home_guide_ma_two");
        Bundle bundle = new Bundle();
        // Guide keys are passed under "guides" only when the list is non-empty.
        if(CollectionUtils.isNotEmpty(guideList)){
            bundle.putStringArrayList("guides", guideList);
        }
        return bundle;
    }

    @Override
    protected int getCacheShotViewIndex(){
        // Returns the key-data adapter's position in the manager's list, so the screenshot scrolls
        // to and ends at that card. It falls back to the base value -1 when the adapter is not
        // found.
        List list = refreshVLayoutManager.getAdapterList();
        for(int i = 0;i < list.size();i++){
            if(mKeyDataAdapter == list.get(i)){
                return i;
            }
        }
        return super.getCacheShotViewIndex();
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
