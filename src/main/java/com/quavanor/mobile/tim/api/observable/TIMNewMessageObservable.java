/*
 * Turns the SDK's new-message listener into an RxJava stream of single messages. Each subscription
 * gives its own callback to the observer as the disposable, then registers it with TIMManager.
 * Incoming batches are split and emitted one message at a time until dispose removes the listener
 * and marks the callback disposed.
 */
package com.quavanor.mobile.tim.api.observable;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 新消息侦听器被观察的对象
 */
public class TIMNewMessageObservable extends Observable<TIMMessage> {

    @Override
    protected void subscribeActual(Observer<? super TIMMessage> observer) {
        NewMessageCallback callback = new NewMessageCallback(observer);
        observer.onSubscribe(callback);
        TIMManager.getInstance().addMessageListener(callback);
    }

    private static final class NewMessageCallback implements Disposable, TIMMessageListener {
        private final Observer<? super TIMMessage> observer;

        boolean terminated = false;

        NewMessageCallback(Observer<? super TIMMessage> observer){
            this.observer = observer;
        }

        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            // A batch of three messages becomes three onNext calls in list order; an empty batch
            // emits nothing.
            for(TIMMessage msg: list){
                observer.onNext(msg);
            }
            return false;
        }

        @Override
        public void dispose() {
            TIMManager.getInstance().removeMessageListener(this);
            terminated = true;
        }

        @Override
        public boolean isDisposed() {
            return terminated;
        }
    }
}
