/*
 * Declares the Retrofit GET endpoints for the project's configuration and the full app-config
 * list, each returning an RxJava Flowable wrapping CommonResponse.
 */
package com.quavanor.mobile.config;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.AppConfigVo;
import com.quavanor.mobile.entities.ProjectConfigVo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

public interface ProjectConfigService {
    @GET("/project/project/configs")
    Flowable<CommonResponse<ProjectConfigVo>> getAppConfig();

    @GET("/base/app-config/all")
    Flowable<CommonResponse<List<AppConfigVo>>> getDdxfAppConfig();
}
