/*
 * Declares the Retrofit endpoints that the agent map and city screens call; each one returns an
 * RxJava Flowable carrying the server's CommonResponse wrapper around the payload type. Retrofit
 * builds the implementation from the annotations. @GET or @PUT gives the verb and path, @Query and
 * @QueryMap become URL query parameters, and the configured converter serializes @Body. The paths
 * fall under three server prefixes: data-zqb-ep-fdd agent map, ddxf business data and market_dev
 * maps. /ddxf/business/data/map serves both a GET for map points and a PUT that moves a project's
 * location.
 */
package com.qualenor.agent.net;

import com.qualenor.agent.entity.AgentStoreResp;
import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.agent.entity.CityDistrictDataResp;
import com.qualenor.agent.entity.CityEntity;
import com.qualenor.agent.entity.MapDataEntity;
import com.qualenor.agent.entity.MapEstateData;
import com.qualenor.agent.entity.MapFilterInfo;
import com.qualenor.agent.entity.MapStoreInfo;
import com.qualenor.agent.entity.ProjectResp;
import com.qualenor.agent.entity.StoreProjectResp;
import com.qualenor.agent.entity.request.OfficeLatLngRequest;
import com.qualenor.agent.entity.response.MapDistrictsResponse;
import com.qualenor.agent.entity.response.MapSearchPropertyResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.business.StoreInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AgentServiceApi {

    //获取经纪人关注的楼盘
    @GET("/data-zqb-ep-fdd/agent/map/project/list")
    Flowable<CommonResponse<List<ProjectResp>>> getAgentMapProjectData(@QueryMap Map<String, Object> params);
//获取经纪人-注册门店列表
    @GET("/data-zqb-ep-fdd/agent/map/agentStore/list")
    Flowable<CommonResponse<PageResultOutput<AgentStoreResp>>> getAgentMapStoreData(@QueryMap Map<String, Object> params);

    //获取城市和区县列表
    @GET("/data-zqb-ep-fdd/agent/map/districts")
    Flowable<CommonResponse<CityDistrictDataResp>> getAgentMapDistrictData(@Query("cityId") long cityId,
                                                                           @Query("dayType") int dayType);

    //获取经纪人地图已授权城市列表
    @GET("/data-zqb-ep-fdd/agent/map/auth/cities")
    Flowable<CommonResponse<List<AuthCityEntity>>> getMapAuthCities();

    //获取经纪人首页-已授权城市及对应楼盘数目
    @GET("/ddxf/business/data/auth/cities")
    Flowable<CommonResponse<List<CityEntity>>> getAuthoritiedCity();

    //检查城市下是否有已授权楼盘
    @GET("/data-zqb-ep-fdd/agent/map/check/auth/project")
    Flowable<CommonResponse<Boolean>> getCheckCityProject(@Query("cityId") long cityId);

    //获取已授权城市下面的楼盘
    @GET("/data-zqb-ep-fdd/agent/map/auth/projects")
    Flowable<CommonResponse<List<ProjectResp>>> getMapAuthProjects(@Query("cityId") long cityId);

    //获取楼盘信息
    @GET("/data-zqb-ep-fdd/agent/map/project")
    Flowable<CommonResponse<ProjectResp>> getProjectInfo(@QueryMap Map<String, Object> params);

    //1v1地图修改楼盘位置
    @PUT("/ddxf/business/data/map")
    Flowable<CommonResponse<Long>> adjustProjectLoc(@Body OfficeLatLngRequest req);

    //地图楼盘列表
    @GET("/market_dev/maps/points")
    Flowable<CommonResponse<MapDataEntity>> getMapData(@QueryMap Map<String, Object> params);
    //地图楼盘列表
    @GET("/ddxf/business/data/map")
    Flowable<CommonResponse<MapDataEntity>> getMapDataInfo(@QueryMap Map<String, Object> params);


    //地图门店列表
    @GET("/market_dev/maps/store-data")
    Flowable<CommonResponse<MapStoreInfo>> getMapStoreData(@QueryMap Map<String, Object> params);

    //地图筛选
    @GET("/market_dev/maps/filter")
    Flowable<CommonResponse<MapFilterInfo>> getMapFilter(@QueryMap Map<String, Object> params);

    //区县商圈列表
    @GET("/market_dev/maps/district-data")
    Flowable<CommonResponse<MapDistrictsResponse>> getMapCityDistrictData(@QueryMap Map<String, String> params);

    //城市列表
    @GET("/market_dev/maps/cities")
    Flowable<CommonResponse<List<CityEntity>>> getMapCityData(@QueryMap Map<String, Object> params);

    //楼盘信息
    @GET("/market_dev/maps/estate-data")
    Flowable<CommonResponse<MapEstateData>> getMapEstateData(@QueryMap Map<String, Object> params);

    //楼盘列表
    @GET("/market_dev/maps/estates")
    Flowable<CommonResponse<MapSearchPropertyResponse>> getMapEstateList(@QueryMap Map<String, Object> params);

    //查询门店列表
    @GET("/ddxf/business/data/store/list")
    Flowable<CommonResponse<PageResultOutput<StoreInfo>>> queryStoreList(@QueryMap Map<String, Object> params);
//查询地图门店信息
    @GET("/data-zqb-ep-fdd/agent/map/queryStoreProject")
    Flowable<CommonResponse<List<StoreProjectResp>>> getMapStoreProjectInfo(@Query("cityId") long cityId,@Query("name") String storeName);



}
