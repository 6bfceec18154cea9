/*
 * Turns conversation-refresh callbacks into an RxJava stream of conversation lists. Each
 * subscription creates its own callback, hands it to the observer as the disposable, and registers
 * it through TIMDelegate. Every refresh then pushes the whole conversation list to that observer
 * until dispose unregisters it.
 */
package com.quavanor.mobile.tim.api.observable;

import com.quavanor.mobile.tim.api.facade.TIMDelegate;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 刷新会话消息被观察的对象
 */
public class TIMConversationRefreshObservable extends Observable<List<TIMConversation>> {

    @Override
    protected void subscribeActual(Observer<? super List<TIMConversation>> observer) {
        // One callback per subscriber, so disposing one subscription removes only its own
        // listener.
        RefreshConversationCallback callback = new RefreshConversationCallback(observer);
        // onSubscribe runs before registration, so the observer holds the disposable before any
        // list can arrive.
        observer.onSubscribe(callback);
        TIMDelegate.addTIMRefreshListener(callback);

    }

    private static class RefreshConversationCallback implements Disposable,
            TIMRefreshListener {

        private final Observer<? super List<TIMConversation>> observer;

        public RefreshConversationCallback(Observer<? super List<TIMConversation>> observer){
            this.observer = observer;
        }

        @Override
        public void onRefreshConversation(List<TIMConversation> conversations) {
            observer.onNext(conversations);
        }

        @Override
        public void dispose() {
            TIMDelegate.removeTIMRefreshListener(this);
        }

        @Override
        public boolean isDisposed() {
            return false;
        }

        @Override
        public void onRefresh() {

        }
    }
}
