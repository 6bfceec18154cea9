package com.quavanor.mobile.tim.ui.observer;

import com.quavanor.mobile.tim.api.exception.TIMException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose failures reach subclasses only through onTimError, with the TIMException error
 * code and message, or with -1 and the message for any other error.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof TIMException) {
            int code = ((TIMException) t).getErrorCode();
            onTimError(code, t.getMessage());
        } else {
            onTimError(-1, t.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onTimError(int code, String desc);

    /**
     * Does nothing before onSubscribe has run or once the subscription is already disposed.
     */
    public void cancelRequest() {
        if (mDisposable == null || mDisposable.isDisposed()) {
            return;
        }

        mDisposable.dispose();
    }

}
