/*
 * Presenter for the shop map screen that turns model requests into view callbacks. Each public
 * method subscribes one request through addNewFlowable, reports success through onFilterLoad or
 * onMapDatasLoad tagged with a TYPE_ code, and mostly reports failure with showToast. District
 * data is cached per city and filter type in a map that getDistrictFilter and
 * getAgentMapDistrictData share, so a repeat call gets its answer without a request.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.AgentStoreResp;
import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.agent.entity.CityDistrictDataResp;
import com.qualenor.agent.entity.ProjectResp;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewShopMapPresenter extends INewShopMapContract.Presenter {
    /**
     * TYPE_ codes tag the data handed to the view, which must branch on the same values.
     */
    public static final int TYPE_DISTRICT = 0;
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_CITY = 4;
    public static final int TYPE_MAP_ESTATE_DATA = 7;
    public static final int TYPE_MAP_FILTER_DATA = 8;
    //获取案场
    public static final int TYPE_STORE_LIST = 9;
    //获取项目
    public static final int TYPE_PROJECT_LIST= 10;
    //获取附近项目
    public static final int TYPE_NEARBY= 11;
    //判断当前城市下是否有项目
    public static final int TYPE_CHECK_PROJECT= 12;
    //获取行政区域
    public static final int TYPE_DISTRICT_FILTER= 13;



    /**
     * Keys are cityId + "-" + filterType, so city 10 with filter 2 gives "10-2". Only non-null
     * responses are stored and nothing is removed, so an entry is reused for the life of the
     * presenter.
     */
    private Map<String, CityDistrictDataResp> mCityDistrictDataMap = new HashMap<>();

    public void getMapAuthCities() {
        addNewFlowable(mModel.getMapAuthCities(0), new IRequestResult<List<AuthCityEntity>>() {
            @Override
            public void onSuccess(List<AuthCityEntity> data) {
                // A null list becomes a toast instead of an empty filter.
                if (data != null) {
                    mView.onFilterLoad(TYPE_CITY, data);
                } else {
                    mView.showToast("获取权限城市失败");
                    mView.closeProgressMsg();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure only shows the message and sends no onFilterLoad.
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * 根据项目id获取项目信息
     */
    public void getProjectInfo(long projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        addNewFlowable(mModel.getAgentMapProjectData(params), new IRequestResult<List<ProjectResp>>() {
            @Override
            public void onSuccess(List<ProjectResp> data) {
                // Only the first project is used, even when more than one comes back.
                if (CollectionUtils.isNotEmpty(data)) {
                    mView.onFilterLoad(TYPE_MAP_ESTATE_DATA, data.get(0));
                } else {
                    // An empty result goes through onFail with code -1, so the view still gets
                    // TYPE_MAP_ESTATE_DATA, with null, plus a toast.
                    onFail(-1, "获取楼盘信息失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Sending null under the same type means the view gets one TYPE_MAP_ESTATE_DATA
                // callback on success and on failure alike.
                mView.onFilterLoad(TYPE_MAP_ESTATE_DATA, null);
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * 获取行政区域筛选数据
     */
    public void getDistrictFilter(long cityId, int filterType ){
        // A cache hit returns at once, with no progress message; a second call for city 10 with
        // filter 2 reuses the "10-2" entry, which getAgentMapDistrictData may have stored.
        if (mCityDistrictDataMap.get(cityId + "-" + filterType) != null) {
            mView.onMapDatasLoad(TYPE_DISTRICT_FILTER,
                    mCityDistrictDataMap.get(cityId + "-" + filterType));
            return;
        }

        mView.showProgressMsg("正在加载中...");
        addNewFlowable(mModel.getAgentMapDistrictData(cityId, filterType), new IRequestResult<CityDistrictDataResp>() {
            @Override
            public void onSuccess(CityDistrictDataResp data) {
                if (data != null) {
                    mView.onMapDatasLoad(TYPE_DISTRICT_FILTER, data);
                    // Caches only after notifying the view; a null response is neither shown nor
                    // cached, so the next call sends the request again.
                    mCityDistrictDataMap.put(cityId + "-" + filterType, data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // 606 失败不提示
                if (code != 606) {
                    mView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });

    }

    /**
     * 获取行政区域
     */
    public void getAgentMapDistrictData(long cityId, int filterType) {

        // Same cache lookup as getDistrictFilter but reported as TYPE_DISTRICT, and this path
        // neither shows nor closes a progress message.
        if (mCityDistrictDataMap.get(cityId + "-" + filterType) != null) {
            mView.onMapDatasLoad(TYPE_DISTRICT,
                    mCityDistrictDataMap.get(cityId + "-" + filterType));
            return;
        }

        addNewFlowable(mModel.getAgentMapDistrictData(cityId, filterType), new IRequestResult<CityDistrictDataResp>() {
            @Override
            public void onSuccess(CityDistrictDataResp data) {
                if (data != null) {
                    mView.onMapDatasLoad(TYPE_DISTRICT, data);
                    mCityDistrictDataMap.put(cityId + "-" + filterType, data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // 606 失败不提示
                if (code != 606) {
                    mView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 根据参数获取项目列表
     */
    public void getMapProjectList(Map<String,Object> params) {

        addNewFlowable(mModel.getAgentMapProjectData(params), new IRequestResult<List<ProjectResp>>() {
            @Override
            public void onSuccess(List<ProjectResp> data) {
                // Passes the list straight to the view, null or empty included, with no progress
                // handling.
                mView.onMapDatasLoad(TYPE_PROJECT_LIST, data);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 根据参数获取案场分页数据
     */
    public void getAgentMapStoreData(Map<String,Object> queryParams) {
        // Overwrites any paging the caller set, asking for one page of up to 100 stores, and
        // changes the caller's map in place.
        queryParams.put("pageSize", 100);
        queryParams.put("pageNo", 1);

        // With no model attached the call ends silently, and the paging keys stay written into the
        // map.
        if(mModel == null){
            return;
        }

        addNewFlowable(mModel.getAgentMapStoreData(queryParams),new IRequestResult<PageResultOutput<AgentStoreResp>>(){
            @Override
            public void onSuccess(PageResultOutput<AgentStoreResp> data) {
                // Forwards only the page rows and drops the rest of the PageResultOutput.
                mView.onMapDatasLoad(TYPE_STORE_LIST, data.getPageData());
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * 判断当前城市下是否有项目
     */
    public void getCheckCityProject(long cityId) {
        mView.showProgressMsg("校验中...");
        addNewFlowable(mModel.getCheckCityProject(cityId), new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Only true reaches the view, as TYPE_CHECK_PROJECT, while false becomes a toast
                // instead.
                if(data){
                    mView.onFilterLoad(TYPE_CHECK_PROJECT, data);
                } else {
                    mView.showToast("您在当前城市没有可查看的楼盘");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
