/*
 * Subclasses run IM requests through subscribe, which moves results to the main thread and records
 * each subscription in one shared container, so that init or destroyChat can cancel them all at
 * once.
 */
package com.quavanor.mobile.tim.ui.module.chat.base;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the chat managers: IM calls are subscribed here, results come back on the main
 * thread, and destroyChat cancels what is still running.
 */
public abstract class BaseChatManagerKit {
    private CompositeDisposable mDisposables = new CompositeDisposable();

    protected void init() {
        // clear disposes every recorded subscription but keeps the container usable, so the same
        // manager can subscribe again after init.
        mDisposables.clear();
    }

    public void destroyChat() {
        mDisposables.clear();
    }

    protected <T> void subscribe(Observable<T> observable, final Observer<T> observer) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Recorded before the caller sees it, so even a subscription the caller never
                // keeps is cancelled by destroyChat.
                mDisposables.add(d);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
