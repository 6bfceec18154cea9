package com.quavanor.mobile.model.service;

import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 文件上传token
 */
public interface UploadTokenService {

    /**
     * 获取上传Token
     */
    @GET("/common-zqb-ep-fdd/upload-token/{policy}")
    Flowable<CommonResponse<String>> getUploadToken(@Path("policy") int policy);

}
