/*
 * Retrofit endpoints that stream a file from a full URL: one sends an HTTP Range header and
 * returns an Observable, the other fetches the whole file as a Flowable.
 */
package com.quavanor.netking.util.record;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateRequestService {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String url);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadRecordFile(@Url String url);
}
