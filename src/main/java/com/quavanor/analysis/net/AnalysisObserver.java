/*
 * Adapts an RxJava Observer to a two-method listener that receives the emitted value and a
 * completion notice. onSubscribe keeps the Disposable for cancelRequest and resets the once-only
 * flag. onNext and onError both call onComplete first, so observerOnComplete fires before any
 * observerOnNext and at most once per subscription. The clear subject is only stored and returned.
 */
package com.quavanor.analysis.net;

import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

public class AnalysisObserver<T> implements Observer<T> {

    protected AnalysisObserverOnNextListener<T> mOnNextListener;
    private Disposable mDisposable;
    private boolean mCompleteNotified;
    // 请求被观察者
    private Subject<String> mClearSubject;

    public AnalysisObserver(AnalysisObserverOnNextListener<T> listener) {
        this.mOnNextListener = listener;
    }

    /**
     * 获取请求被观察者
     */
    public Subject<String> getClearSubject() {
        return mClearSubject;
    }

    public void setClearSubject(Subject<String> clearSubject) {
        this.mClearSubject = clearSubject;
    }
    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
        this.mCompleteNotified = false;
    }

    @Override
    public void onNext(T t) {
        // Completion is signalled before the value, and the flag keeps the stream's own later
        // onComplete from notifying again.
        onComplete();
        if (mOnNextListener != null) {
            //回调onNext事件
            mOnNextListener.observerOnNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
        // A NullPointerException is passed on to observerOnNext as a null value; any other error
        // yields only the completion callback.
        if(e instanceof NullPointerException){
            onNext(null);
        }
        else if (e instanceof ApiExceptrion){
            //处理返回的异常,比如{code：0，msg："错误"}
             ApiExceptrion exceptrion = (ApiExceptrion) e;
        }
    }

    @Override
    public void onComplete() {
        if (mCompleteNotified) {
            return;
        }
        mCompleteNotified = true;
        if (null != mOnNextListener) {
            //回调onComplete事件
            mOnNextListener.observerOnComplete();
        }
    }
    public void cancelRequest(){
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    public interface AnalysisObserverOnNextListener<T> {
        /**
         * 请求成功
         */
        void observerOnNext(T data);
        void observerOnComplete();
    }


}
