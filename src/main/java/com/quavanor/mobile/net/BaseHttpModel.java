/*
 * Runs V2 service calls for the legacy models. getNewService builds a Retrofit service for the V2
 * base URL and headers, and addNewFlowable subscribes through subscribe and hands the disposable
 * to mRxManager. onError sorts each failure into a provider action or an onFail code. Requests run
 * on the io scheduler, every callback reaches IRequestResult on the main thread, and each request
 * ends with onComplete when result is set.
 */
package com.quavanor.mobile.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.fdd_net.NetFault;
import com.qualenor.fdd_net.PayLoad;
import com.qualenor.fdd_net.rx.RxManager;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.mvvmcomponent.network.LogoutProvider;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Base of the models that call the V2 services themselves and report through IRequestResult.
 */
public class BaseHttpModel {

    /**
     * Holds the subscriptions of this model's requests.
     */
    protected RxManager mRxManager = new RxManager();

    public <T> T getNewService(Class<T> service) {
        return RetrofitHolder.getInstance().getServiceV2(service, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }

    public <T> void addNewFlowable(Flowable<CommonResponse<T>> flowable, IRequestResult<T> result) {
        mRxManager.add(subscribe(flowable, new PayLoad<T>(), result));
    }

    public <T> void addFlowable(Flowable<CommonResponse<T>> flowable, IRequestResult<T> result) {
        // Same as addNewFlowable; both names lead to the same subscription.
        addNewFlowable(flowable, result);
    }

    /**
     * Sends the request off the main thread; on the main thread the result gets onSuccess with the
     * payload or onFail, then onComplete. Logout codes go to the LogoutProvider instead of onFail.
     */
    public static <T> Disposable subscribe(Flowable<CommonResponse<T>> flowable,
                                           final Function<CommonResponse<T>, T> payLoad,
                                           final IRequestResult<T> result) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<T>>() {
                    @Override
                    public void accept(CommonResponse<T> response) {
                        T data;
                        try {
                            // payLoad turns the response into the payload; anything it throws
                            // takes the same error path as a transport failure.
                            data = payLoad.apply(response);
                        } catch (Throwable e) {
                            onError(e, result);
                            return;
                        }
                        // Without a result, the payload is dropped.
                        if (result != null) {
                            result.onSuccess(data);
                            result.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        onError(e, result);
                    }
                });
    }

    private static <T> void onError(Throwable e, IRequestResult<T> result) {
        LogoutProvider provider = ARouter.getInstance().navigation(LogoutProvider.class);
        // Default code for failures not matched below; the message is then the throwable's own.
        int code = -10000;
        String msg = e.getMessage();
        if (e instanceof NetFault) {
            // Server-side faults keep their own code and message.
            code = ((NetFault) e).getCode();
        } else if (e instanceof SocketTimeoutException) {
            code = -10010;
            msg = "请求超时，请稍后重试";
        } else if (e instanceof HttpException || e instanceof UnknownHostException) {
            code = -10011;
            msg = "系统走神了，请稍后重试";
        } else if (e instanceof ConnectException) {
            code = -10012;
            msg = "网络状态不好，请稍后重试";
        }
        // The HTTP 400 check comes before the code checks, so a 400 goes to http400Exception even
        // though the HttpException branch set -10011. Other HTTP codes, e.g. 500, reach
        // onFail(-10011, msg).
        if (e instanceof HttpException && ((HttpException) e).code() == 400) {
            if (provider != null) {
                provider.http400Exception();
            }
        } else if (code == 1001 || code == 1002) {
            if (provider != null) {
                provider.logout();
            }
        } else if (code == 12002 || code == 12003 || code == 12005) {
            if (provider != null) {
                provider.logoutInC();
            }
        } else if (result != null) {
            result.onFail(code, msg);
        }
        // onComplete runs after every error path, including the provider ones.
        if (result != null) {
            result.onComplete();
        }
    }
}
