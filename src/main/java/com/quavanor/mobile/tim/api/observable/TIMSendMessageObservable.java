/*
 * Wraps one message send on a conversation as an RxJava Observable. The conversation and message
 * are fixed at construction, and every subscription calls sendMessage again, so subscribing twice
 * sends twice. The callback bridges the SDK result: success emits the returned message and then
 * completes, failure ends the stream with a TIMException carrying the SDK code and description.
 */
package com.quavanor.mobile.tim.api.observable;

import com.quavanor.mobile.tim.api.exception.TIMException;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 发送消息被观察的对象
 */
public class TIMSendMessageObservable extends Observable<TIMMessage> {

    private TIMConversation conversation;
    private TIMMessage message;

    public TIMSendMessageObservable(TIMConversation conversation, TIMMessage message){
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    protected void subscribeActual(Observer<? super TIMMessage> observer) {
        TIMValueCallbackObserver<TIMMessage> callback = new TIMValueCallbackObserver(observer);
        observer.onSubscribe(callback);
        conversation.sendMessage(message, callback);
    }

    private static final class TIMValueCallbackObserver<T>
            implements Disposable, TIMValueCallBack<T> {
        private final Observer<? super T> observer;

        boolean terminated = false;

        TIMValueCallbackObserver(Observer<? super T> observer){
            this.observer = observer;
        }
        @Override
        public void onError(int code, String desc) {
            // Passes the SDK error code and description into the exception, ending the stream
            // without any onNext.
            observer.onError(new TIMException(code, desc));
        }

        @Override
        public void onSuccess(T t) {
            // Exactly one value precedes completion, so the stream behaves as a single-result
            // call.
            observer.onNext(t);
            observer.onComplete();
        }

        @Override
        public void dispose() {
            terminated = true;
        }

        @Override
        public boolean isDisposed() {
           return terminated;
        }
    }
}
