/*
 * Per-owner helper over the shared RxBus. on registers an event name, stores its Flowable under
 * that name, and adds a main-thread subscription to a CompositeDisposable. clear first disposes
 * those subscriptions and then unregisters each stored Flowable from the bus, so the bus stops
 * delivering to this owner.
 */
package com.qualenor.fdd_net.rx;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class RxManager {
    public RxBus mRxBus = RxBus.$();

    private Map<String, Flowable<?>> mObservables = new HashMap<>();
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public void on(String eventName, Consumer<Object> consumer) {
        Flowable<Object> mObservable = mRxBus.register(eventName);
        // A second on with the same name replaces the stored Flowable, so clear unregisters only
        // the later one.
        mObservables.put(eventName, mObservable);
        Disposable disposable = mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
        mCompositeSubscription.add(disposable);
    }

    public void add(Disposable m) {
        mCompositeSubscription.add(m);
    }

    public void clear() {
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable, so on may be called again. mObservables itself is not emptied.
        mCompositeSubscription.clear();// 取消所有订阅
        for (Map.Entry<String, Flowable<?>> entry : mObservables.entrySet()) {
            mRxBus.unregister(entry.getKey(), entry.getValue());  // 移除observable
        }
    }

    public void post(Object tag, Object content) {
        mRxBus.post(tag, content);
    }
}
