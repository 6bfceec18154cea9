/*
 * Lighter base for multi-role home fragments. Subclasses add their cards in initBusinnessAdapter
 * and their observers in initSingleLiveData, while this class only re-fetches the task list after
 * a successful urge. Subclass data loads in initData with no project check. The guide mask, agent
 * observers and core-data update are empty defaults that subclasses may override.
 */
package com.qualenor.mvvm.main.frament;

import android.os.Bundle;

import com.qualenor.main.home.entity.AgentContributeDistributionReportResp;
import com.qualenor.main.home.entity.AreaDirectorReportResp;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.quavanor.mobile.utils.CollectionUtils;

import java.util.ArrayList;

public abstract class BaseMultiBusinessFragment extends HomeMultiBaseFragment {

    protected ArrayList<String> guideList = new ArrayList<>();

    @Override
    protected void initAllAdapter() {
        super.initAllAdapter();
        initBusinnessAdapter();
    }

    protected abstract void initBusinnessAdapter();


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A successful urge triggers a new task fetch, and whatever observer is registered for the
        // task response handles the result.
        getViewModel().taskUrgeSuccessEvent.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                getViewModel().getTaskList();
            }
        });

        initSingleLiveData();
    }

    protected abstract void initSingleLiveData();

    protected void initAgentLiveData() {

    }

    @Override
    protected void initData() {
        super.initData();
        initSingleData();
        loadGuideMask();
    }

    protected void taskUrgeOpr(int taskId) {
        getViewModel().taskUrges(taskId);
    }

    protected void initEmptyData() {
        AreaDirectorReportResp areaDirectorReportResp = new AreaDirectorReportResp();
        areaDirectorReportResp.setAgentContributeDistributionReportResp(new AgentContributeDistributionReportResp());
        updateCoreData(new ProjectCoreDataResp());
    }


    protected void updateCoreData(ProjectCoreDataResp coreDataResp) {

    }


    @Override
    protected int getCacheShotViewIndex() {
        // Always index 0, because this class does not search the adapter list for a card.
        return 0;
    }

    protected void loadGuideMask() {
    }

    protected Bundle getChildBundle() {
        Bundle bundle = new Bundle();
        // The bundle stays empty when guideList is empty.
        if (CollectionUtils.isNotEmpty(guideList)) {
            bundle.putStringArrayList("guides", guideList);
        }
        return bundle;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
