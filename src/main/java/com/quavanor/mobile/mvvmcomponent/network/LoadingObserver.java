/*
 * RxJava observer that mirrors a request's lifecycle into optional SingleLiveEvents. Loading is
 * shown on subscribe and hidden on a result or error, and the finish flag is set true after a
 * result or false after an error or an offline start. Errors are mapped by type to ApiExceptrion
 * codes on the error event, or to a toast when no event is set. Some session errors go to a
 * LogoutProvider looked up through ARouter instead. cancelRequest lets the owner hide loading and
 * dispose the subscription.
 */
package com.quavanor.mobile.mvvmcomponent.network;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanor.mobile.basecore.util.NetUtil;
import com.quavanor.mobile.basecore.util.ToastUtil;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 处理loading、成功以及错误状态的observer
 */

public class LoadingObserver<T> implements Observer<T>{

    protected SingleLiveEvent<Boolean>              mShowLoading;
    protected ObserverOnNextListener<T>             mOnNextListener;
    protected SingleLiveEvent<ApiExceptrion>        mErrorEvent;
    protected SingleLiveEvent<Boolean>              mLoadingFinish;
    /**
     * Saved in onSubscribe so that cancelRequest can dispose the subscription; it stays null until
     * then.
     */
    private Disposable mDisposable;

    /**
     * Only stored and returned here; no method in this class emits to or reads from it.
     */
    private Subject<String> mClearSubject;              //需要清除subject的请求使用此变量

    /**
     * Sets the previous loading event to false before switching, so a spinner bound to the old
     * event is not left showing.
     */
    public void setShowLoading(SingleLiveEvent<Boolean> showLoading) {
        if(mShowLoading != null){
            mShowLoading.setValue(false);
        }
        mShowLoading = showLoading;
    }


    /**
     * Any of these arguments may be null, because every callback null-checks each event before
     * using it.
     */
    public LoadingObserver(ObserverOnNextListener<T> onNextListener, SingleLiveEvent<Boolean> showLoading, SingleLiveEvent<ApiExceptrion> errorEvent) {
        mOnNextListener = onNextListener;
        mShowLoading = showLoading;
        mErrorEvent = errorEvent;
    }

    public LoadingObserver(ObserverOnNextListener<T> onNextListener, SingleLiveEvent<Boolean> showLoading, SingleLiveEvent<ApiExceptrion> errorEvent,SingleLiveEvent<Boolean>  loadingFinish) {
        mOnNextListener = onNextListener;
        mShowLoading = showLoading;
        mErrorEvent = errorEvent;
        mLoadingFinish = loadingFinish;
    }

    public LoadingObserver(ObserverOnNextListener<T> onNextListener, SingleLiveEvent<Boolean> showLoading, SingleLiveEvent<ApiExceptrion> errorEvent,Subject<String> clearSubject) {
        mOnNextListener = onNextListener;
        mShowLoading = showLoading;
        mErrorEvent = errorEvent;
        mClearSubject = clearSubject;
    }


    public LoadingObserver(ObserverOnNextListener<T> onNextListener, SingleLiveEvent<Boolean> showLoading, SingleLiveEvent<ApiExceptrion> errorEvent,SingleLiveEvent<Boolean>  loadingFinish,Subject<String> clearSubject) {
        mOnNextListener = onNextListener;
        mShowLoading = showLoading;
        mErrorEvent = errorEvent;
        mLoadingFinish = loadingFinish;
        mClearSubject = clearSubject;
    }

    public Subject<String> getClearSubject() {
        return mClearSubject;
    }

    public void setClearSubject(Subject<String> clearSubject) {
        mClearSubject = clearSubject;
    }



    public void setErrorEvent(SingleLiveEvent<ApiExceptrion> errorEvent) {
        mErrorEvent = errorEvent;
    }


    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;

        // When offline the subscription is disposed at once. The error event gets code -10012 and
        // the finish flag gets false, and loading is never shown.
        if (NetUtil.isConnected()) {
            if(mShowLoading != null) {
                mShowLoading.setValue(true);
            }
        } else {
            if(mErrorEvent != null){
                mErrorEvent.setValue(new ApiExceptrion("网络状态不好，请稍后重试",-10012));
            }
            if(mLoadingFinish != null){
                mLoadingFinish.setValue(false);
            }

            mDisposable.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        // Loading is hidden before the listener runs, and the finish flag is set only after the
        // listener returns.
        if(mShowLoading != null){
            mShowLoading.setValue(false);
        }

        if(mOnNextListener != null){
            mOnNextListener.observerOnNext(t);
        }

        if (mLoadingFinish != null) {
            mLoadingFinish.setValue(true);
        }

    }

    @Override
    public void onError(Throwable e) {

        if(mShowLoading != null) {
            mShowLoading.setValue(false);
        }
        // A NullPointerException counts as an empty response: onNext(null) passes null to the
        // listener and sets the finish flag true, and then the end of this method sets it false.
        if (e instanceof NullPointerException) {
            //use to non response
            onNext(null);
        } else if (e instanceof SocketTimeoutException) {
            if(mErrorEvent != null){
                mErrorEvent.setValue(new ApiExceptrion("请求超时，请稍后重试",-10010));
            }else{
                ToastUtil.showMsg("请求超时，请稍后重试");
            }

        } else if (e instanceof UnknownHostException || e instanceof HttpException) {

            if(e instanceof HttpException){
                HttpException httpException = (HttpException) e;
                // HTTP 400 goes only to the router-provided handler, with no error event or toast;
                // if no provider is found, nothing further happens.
                if(httpException.code() == 400){
                    LogoutProvider provider = ARouter.getInstance().navigation(LogoutProvider.class);
                    if(provider != null){
                        provider.http400Exception();
                    }
                }else{
                    if(mErrorEvent != null){
                        mErrorEvent.setValue(new ApiExceptrion("系统走神了，请稍后重试",-10011));
                    }else{
                        ToastUtil.showMsg("系统走神了，请稍后重试");
                    }
                }

            }else{
                if(mErrorEvent != null){
                    mErrorEvent.setValue(new ApiExceptrion("系统走神了，请稍后重试",-10011));
                }else{
                    ToastUtil.showMsg("系统走神了，请稍后重试");
                }
            }

        } else if (e instanceof ConnectException) {
            if(mErrorEvent != null){
                mErrorEvent.setValue(new ApiExceptrion("网络状态不好，请稍后重试",-10012));
            }else{
                ToastUtil.showMsg("网络状态不好，请稍后重试");
            }
        } else if(e instanceof ApiExceptrion){
            ApiExceptrion apiExceptrion = (ApiExceptrion)e;

            // Codes 1001 and 1002 call logout, and codes 12002, 12003 and 12005 call logoutInC;
            // both bypass the error event. Any other code is forwarded unchanged.
            if(apiExceptrion.getErrorCode() == 1002 || apiExceptrion.getErrorCode() == 1001){
                LogoutProvider provider = ARouter.getInstance().navigation(LogoutProvider.class);
                if(provider != null){
                    provider.logout();
                }
            }else if(apiExceptrion.getErrorCode() == 12002 || apiExceptrion.getErrorCode() == 12003 || apiExceptrion.getErrorCode() == 12005){
                LogoutProvider provider = ARouter.getInstance().navigation(LogoutProvider.class);
                if(provider != null){
                    provider.logoutInC();
                }
            }else{
                if(mErrorEvent != null){
                    mErrorEvent.setValue(apiExceptrion);
                }else{
                    ToastUtil.showMsg(e.getMessage());
                }

            }

        } else {
            if(mErrorEvent != null){
                // Any other throwable becomes code -10000 with its own message, which may be null.
                mErrorEvent.setValue(new ApiExceptrion(e.getMessage(),-10000));
            }else{
                ToastUtil.showMsg(e.getMessage());
            }
        }

        // Runs after every branch, including the NullPointerException one, so a set finish flag
        // ends false after any error.
        if (mLoadingFinish != null) {
            mLoadingFinish.setValue(false);
        }
    }

    /**
     * Does nothing; loading is cleared only in onNext, onError, cancelRequest and setShowLoading.
     */
    @Override
    public void onComplete() {
    }


    public void cancelRequest() {
        // Hides loading only when it is currently true; the isDisposed check stops a second
        // dispose call.
        if (mShowLoading != null && mShowLoading.getValue() != null && mShowLoading.getValue()) {
            mShowLoading.setValue(false);
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }


    /**
     * Callback the owner supplies to receive each result; it receives null when onError handles a
     * NullPointerException.
     */
    public interface ObserverOnNextListener<T> {

        void observerOnNext(T result);
    }
}
