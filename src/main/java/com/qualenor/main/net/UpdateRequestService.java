/*
 * Declares Retrofit download calls that take a full URL per call and stream the raw ResponseBody
 * without buffering it, so the caller must read and close the body.
 */
package com.qualenor.main.net;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateRequestService {


    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String url);

    // 录音
    @Streaming
    @GET
    Flowable<ResponseBody> downloadRecordFile(@Url String url);
}
