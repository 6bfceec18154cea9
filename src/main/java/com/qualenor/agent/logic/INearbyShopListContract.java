/*
 * Contract for a nearby-shop screen. The model returns streams for a city's authorised projects
 * and for one page of agent stores queried with a parameter map. The presenter starts those loads,
 * and the view shows projects, stores, a nearby project, an empty state or a notice naming a
 * project that was not found.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.AgentStoreResp;
import com.qualenor.agent.entity.ProjectResp;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface INearbyShopListContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<ProjectResp>>> getMapAuthProjects(Long cityId);

        /**
         * The response wraps one page of AgentStoreResp rows in PageResultOutput, so the page rows
         * have to be taken out of it.
         */
        Flowable<CommonResponse<PageResultOutput<AgentStoreResp>>> getAgentMapStoreData(Map<String, Object> queryMap);
    }

    interface View extends BaseView {
        void showProjectList(List<ProjectResp> newProjects) ;

        void showStoreList(List<AgentStoreResp> stores, boolean isRefresh);
        void showEmpty();
        void finishLoading();

        void showNearByProject(ProjectResp dataList);


        void showNoProject(String projectName);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getNearByProject(Long currentProjectId);
        public abstract void getAuthProjects(Long currentCityId);

        /**
         * Takes the raw query map together with the start city and chosen project; isRefresh
         * matches the flag on View.showStoreList.
         */
        public abstract void getAgentMapStoreData(long startCityId, ProjectResp newProject, Map<String, Object> queryMap, boolean isRefresh);

    }
}
