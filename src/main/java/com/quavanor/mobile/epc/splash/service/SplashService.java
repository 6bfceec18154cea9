/*
 * Retrofit endpoints, each returning an RxJava Observable of a wrapped result: the splash ad type
 * list, the ads for one type, and the user guide address.
 */
package com.quavanor.mobile.epc.splash.service;

import com.quavanor.mobile.epc.splash.entity.SplashAdEntity;
import com.quavanor.mobile.epc.splash.entity.SplashAdTypeEntity;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SplashService {

    @GET("/user/ads/screens/types")
    Observable<BaseHttpResult<List<SplashAdTypeEntity>>> getSplashAdTypes();

    @GET("/user/ads/screens")
    Observable<BaseHttpResult<List<SplashAdEntity>>> getSplashAd(@Query("type") int type);

    @GET("/user/meta/userguide_url")
    Observable<BaseHttpResult<String>> getUserGuideUrl();

}
