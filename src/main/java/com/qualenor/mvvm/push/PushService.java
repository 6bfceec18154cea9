/*
 * Retrofit interface for the push back end. It registers a device client id by POST, logs out by
 * PUT with the same input type, and marks system messages read by PUT. Each call returns an
 * Observable of a BaseHttpResult wrapping a Boolean.
 */
package com.qualenor.mvvm.push;

import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface PushService {
    /**
     * 添加用户部件
     * @param deviceReportInput cid
     * @return 是否成功
     */
    @POST("organization-zqb-ep-fdd/user/device")
    Observable<BaseHttpResult<Boolean>> addUserDevice(@Body DeviceReportInput deviceReportInput);

    /**
     * 注销
     * @param deviceReportInput cid
     * @return 是否成功
     */
    @PUT("organization-zqb-ep-fdd/logout")
    Observable<BaseHttpResult<Boolean>> logout(@Body DeviceReportInput deviceReportInput);

    /**
     * 消息已读
     * @param request
     * @return 是否成功
     */
    @PUT("common-zqb-ep-fdd/system/message/read")
    Observable<BaseHttpResult<Boolean>> readSystemMessage(@Body SystemMessageReadRequest request);
}
