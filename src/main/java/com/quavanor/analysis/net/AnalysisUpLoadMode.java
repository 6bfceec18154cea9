/*
 * Sends a DotVoRequest through the v2 service client and turns the server's wrapped answer into a
 * plain value or an error for the observer. The call is subscribed on an io thread. No observeOn
 * is set, so the observer's callbacks also run on that io thread.
 */
package com.quavanor.analysis.net;

import com.quavanor.analysis.FddAnalysis;
import com.quavanor.analysis.bean.DotVoRequest;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts a batch of events to the analytics service at FddAnalysis.URL_V2.
 */
class AnalysisUpLoadMode {

    /**
     * A success code (0 or 200) reaches observerOnNext; any other code ends as an error, so the
     * batch stays stored for the next upload.
     */
    void saveAnalysisLogV2(DotVoRequest request, AnalysisObserver<Object> observer) {
        RetrofitHolder.getInstance()
                // the client's headers are shared with the app's requests in flight: keep their token
                .getServiceV2(AnalysisService.class, FddAnalysis.URL_V2, HttpManager.getHeaderV2())
                .savaLog(request)
                .map(new Function<BaseHttpResult<Object>, Object>() {
                    @Override
                    public Object apply(BaseHttpResult<Object> result) {
                        if (result.getCode() == 0 || result.getCode() == 200) {
                            // A null payload becomes an empty string because an RxJava 2 map
                            // function may not return null.
                            return result.getData() == null ? "" : result.getData();
                        }
                        // Throwing inside map ends the stream through the observer's onError,
                        // carrying the server's message and code.
                        throw new ApiExceptrion(result.getMsg(), result.getCode());
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
