/*
 * Declares the Retrofit endpoints behind the settings screens: the WeChat robot QR code, group
 * list and config, per-project referral templates, and the user avatar. Each call returns a
 * Flowable that emits a CommonResponse wrapper, so callers subscribe with RxJava and unwrap the
 * payload themselves.
 */
package com.evrivo.setting.net;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.RecordTemplateInput;
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput;
import com.quavanor.nh.ddxf.option.input.user.UserAvatarInput;
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput;
import com.quavanor.nh.ddxf.option.output.customer.WxGroupOutput;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SettingServiceApi {

    @GET("/ddxf/robot/wechat/qrcode")
    Flowable<CommonResponse<String>> getWxQrCode();


    @GET("/ddxf/robot/wechat/group/list")
    Flowable<CommonResponse<WxGroupOutput>> getWxGroupList();

    /**
     * Paths with a leading slash resolve from the host root of the base URL, while the template
     * paths below, which have none, resolve under the base URL's own path.
     */
    @POST("/ddxf/customer/robot/config")
    Flowable<CommonResponse<Long>> setRobotConfig(@Body RobotConfigInput robotConfigInput);

    /**
     * 获取报备配置
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/referrals/templates")
    Flowable<CommonResponse<List<RecordTemplateOutput>>> recordConfigOutput(@Path("projectId") long projectId);

    /**
     * Uses the same template path as recordConfigOutput, but sends the edited template in the body
     * with PUT.
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/referrals/templates")
    Flowable<CommonResponse<Boolean>> updateRecordConfig(@Path("projectId") long projectId, @Body RecordTemplateInput templateInput);

    /**
     * 更新头像
     */
    @PUT("/organization-zqb-ep-fdd/user/avatar")
    Flowable<CommonResponse<Integer>> updateUserAvatar(@Body UserAvatarInput userAvatarInput);
}
