/*
 * Declares the Retrofit endpoints for the signed-in user's account data: profile,
 * resource-permission tree, logout, organization and store lists, carriers, visible projects and
 * the app resources the user holds. Each method returns a Flowable of a CommonResponse wrapper.
 * With Retrofit's RxJava adapter, no request is sent until something subscribes, and each
 * subscription sends its own request. The methods are independent, so none needs another to have
 * been called first.
 */
package com.quavanor.mobile.model.service;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.NewOrgPermissionVo;
import com.quavanor.mobile.entities.OrgPermissionVo;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;
import com.quavanor.nh.ddxf.option.output.user.UserControlResource;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.ProjectCardDto;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path the base URL carries. A null Boolean given to getProjectList leaves mustHaveZqb
 * out of the query. Each entry in the getUserResourceOrgList map becomes one query parameter.
 */
public interface PermissionService {
    /**
     * 个人信息
     */
    @GET("/organization-zqb-ep-fdd/user/{userId}")
    Flowable<CommonResponse<UserInfoOutput>> getUserInfo(@Path("userId") long userId);

    /**
     * 资源权限树
     */
    @GET("/organization-zqb-ep-fdd/user/resource-tree")
    Flowable<CommonResponse<UserResourceTreeResponse>> getUserResourceTree();

    /**
     * 登出
     */
    @POST("/organization-zqb-ep-fdd/logout")
    Flowable<CommonResponse<Boolean>> logout(@Body DeviceReportInput reportInput);

    /**
     * 获取当前用户资源权限的门店列表
     */
    @GET("/boai/boai/user/resource/org/list")
    Flowable<CommonResponse<PageResultOutput<OrgPermissionVo>>> getUserResourceOrgList(@QueryMap Map<String, Object> map);

    /**
     * 组织列表
     */
    @GET("/ddxf/user/org/list")
    Flowable<CommonResponse<List<NewOrgPermissionVo>>> getUserOrgList(@Query("orgType") int orgType, @Query("functionCode") String functionCode);

    /**
     * 承运商
     */
    @GET("/organization-zqb-ep-fdd/user/carrier")
    Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList();

    /**
     * 用户可见的项目列表
     */
    @GET("/project-zqb-ep-fdd/app/projects/cards")
    Flowable<CommonResponse<List<ProjectCardDto>>> getProjectList(@Query("mustHaveZqb") Boolean mustHaveZqb);

    /**
     * 获取用户拥有的房云应用
     *
     * @param appType 应用类型
     */
    @GET("/organization-zqb-ep-fdd/fang-yun/users/resource")
    Flowable<CommonResponse<List<UserControlResource>>> getUserResourceControl(@Query("appType") int appType);
}
