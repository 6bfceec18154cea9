/*
 * Contract for the shop map screen. The model exposes request streams for district data,
 * authorised cities, projects, paged stores and a check of whether a city has projects. The view
 * receives every result through two callbacks keyed by an int type code, whose values are defined
 * in NewShopMapPresenter.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.AgentStoreResp;
import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.agent.entity.CityDistrictDataResp;
import com.qualenor.agent.entity.ProjectResp;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface INewShopMapContract {

    interface Model extends BaseModel {
        /**
         * filterType is also part of the cache key NewShopMapPresenter uses for these results.
         */
        Flowable<CommonResponse<CityDistrictDataResp>> getAgentMapDistrictData(long startCityId, int filterType);

        Flowable<CommonResponse<List<AuthCityEntity>>> getMapAuthCities(long startCityId);

        /**
         * 根据参数查询项目列表
         */
        Flowable<CommonResponse<List<ProjectResp>>> getAgentMapProjectData(Map<String, Object> params);

        /**
         * 根据参数查询案场分页数据
         */
        Flowable<CommonResponse<PageResultOutput<AgentStoreResp>>> getAgentMapStoreData(@QueryMap Map<String, Object> queryMap);
        /**
         * 判断城市下是否有项目
         */
        Flowable<CommonResponse<Boolean>> getCheckCityProject(long startCityId);
    }

    interface View extends BaseView {

        /**
         * type tells how to read obj; NewShopMapPresenter sends cities, a single project or the
         * project-check result here.
         */
        void onFilterLoad(int type, Object obj);


        /**
         * Receives bulk map data such as district data, project lists and store lists, again keyed
         * by type.
         */
        void onMapDatasLoad(int type, Object datas);
    }

    /**
     * presenter
     */
    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
