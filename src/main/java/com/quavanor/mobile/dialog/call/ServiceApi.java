/*
 * Retrofit endpoint that sends called and caller as query parameters to the axb bind path and
 * returns a string payload.
 */
package com.quavanor.mobile.dialog.call;

import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceApi {
    @GET("/ddxf/axb/bind")
    Flowable<CommonResponse<String>> getAxbPhone(@Query("called") String called, @Query("caller") String caller);
}
