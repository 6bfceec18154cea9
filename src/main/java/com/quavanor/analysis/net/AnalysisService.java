/*
 * Retrofit interface whose single call POSTs a DotVoRequest as the body to the log path and emits
 * the wrapped reply.
 */
package com.quavanor.analysis.net;

import com.quavanor.analysis.bean.DotVoRequest;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalysisService {
    @POST("/logserver-dp-fdd/api/v2/log")
    Observable<BaseHttpResult<Object>> savaLog(@Body DotVoRequest request);

}
