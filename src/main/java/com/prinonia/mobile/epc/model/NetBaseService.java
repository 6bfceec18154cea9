/*
 * Gives subclasses Retrofit services built on the base URL and headers that HttpManager supplies,
 * and a pipeline that turns a BaseHttpResult stream into its data. makeSubscribe composes
 * transResult with the same observer that it then subscribes, so one observer both receives the
 * data and can cut the request short. Network work runs on the io scheduler and results arrive on
 * the main thread.
 */
package com.prinonia.mobile.epc.model;

import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the MVVM models: services on the chosen server, answers unwrapped for an Observer.
 */
public class NetBaseService {

    protected <S> S getServiceV2(Class<S> service) {
        // The URL and headers are asked for again on every call.
        return RetrofitHolder.getInstance().getServiceV2(service, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }

    /**
     * Codes 0 and 200 pass the data on; any other code fails with ApiExceptrion(msg, code). Null data
     * fails with NullPointerException, which LoadingObserver hands on as a null result. A LoadingObserver's
     * clear subject ends the request when it emits.
     */
    protected <T> ObservableTransformer<BaseHttpResult<T>, T> transResult(final Observer<? super T> observer) {
        return new ObservableTransformer<BaseHttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseHttpResult<T>> upstream) {
                // subscribeOn applies to the whole upstream, so the request itself runs on io.
                Observable<T> result = upstream.subscribeOn(Schedulers.io())
                        .map(new Function<BaseHttpResult<T>, T>() {
                            @Override
                            public T apply(BaseHttpResult<T> httpResult) {
                                // Example: code 200 emits its data, while code 401 ends in onError
                                // with an ApiExceptrion that carries 401.
                                if (httpResult.getCode() == 0 || httpResult.getCode() == 200) {
                                    return httpResult.getData();
                                }
                                throw new ApiExceptrion(httpResult.getMsg(), httpResult.getCode());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
                if (observer instanceof LoadingObserver && ((LoadingObserver<?>) observer).getClearSubject() != null) {
                    // takeUntil completes the stream and disposes of the request as soon as the
                    // clear subject emits, so nothing is delivered after that.
                    result = result.takeUntil(((LoadingObserver<?>) observer).getClearSubject());
                }
                return result;
            }
        };
    }

    protected <T> void makeSubscribe(Observable<BaseHttpResult<T>> observable, Observer<T> observer) {
        observable.compose(transResult(observer)).subscribe(observer);
    }
}
