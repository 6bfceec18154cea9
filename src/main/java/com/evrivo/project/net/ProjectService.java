/*
 * Declares the Retrofit endpoints for a project's share coupon flow: paging through its transfer
 * records, performing an exchange and rejecting one. Each call returns an RxJava Observable whose
 * BaseHttpResult wraps either a page of GuideGainRecordDto or a Boolean.
 */
package com.evrivo.project.net;

import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;
import com.quavanor.nh.ddxf.pojo.project.ShareCouponExchangeRequest;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * In every method projectId fills the {projectId} path segment; the query map is appended entry by
 * entry as query parameters, and Retrofit rejects a null key or value in it.
 */
public interface ProjectService {

    /**
     * 查询项目分销券流转记录
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/records")
    Observable<BaseHttpResult<PageBusinessResultOutput<GuideGainRecordDto>>> getShareCouponList(
            @Path("projectId") long projectId,
            @QueryMap() Map<String, String> pageNoSize);

    /**
     * 分销券流转操作
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/exchange")
    Observable<BaseHttpResult<Boolean>> handShareCoupon(
            @Path("projectId") long projectId, @Body ShareCouponExchangeRequest request);

    /**
     * 分销券流转操作拒绝
     */
    @PUT("/project-zqb-ep-fdd/app/projects/{projectId}/awards/share-coupons/reject-exchange")
    Observable<BaseHttpResult<Boolean>> rejectShareCoupon(
            @Path("projectId") long projectId, @Body ShareCouponExchangeRequest request);
}
