/*
 * Wraps the IM facade TIMDelegate for the app. init starts the SDK and, on its first success,
 * hooks connection, conversation and new-message events, which are passed to every registered
 * IMEventListener. login stores the user sig that the builder's token function later hands to the
 * SDK. It then answers the caller once, from whichever comes first: a logged-in status, a logout
 * status from the login call, or an SDK login error. init must run before login, since the token
 * function and the event hooks exist only after init.
 */
package com.prinonia.tim;

import android.content.Context;

import com.prinonia.tim.base.IMEventListener;
import com.quavanor.mobile.tim.api.constant.TIMConnectStatus;
import com.quavanor.mobile.tim.api.constant.TIMLoginStatus;
import com.quavanor.mobile.tim.api.facade.TIMDelegate;
import com.quavanor.mobile.tim.api.facade.TIMGlobalConfigBuilder;
import com.quavanor.mobile.tim.api.listener.TIMEventListener;
import com.quavanor.mobile.tim.api.observable.TIMNewMessageObservable;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import com.quavanor.mobile.tim.ui.config.TUIKitConfigs;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSNSSystemElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's entry to Tencent IM: init, login and logout through TIMDelegate, and the IM events
 * handed to the registered IMEventListeners.
 */
public class FddTimUtil {
    /**
     * Also the module name passed to a failed login's onError.
     */
    private static final String TAG = "FddTimUtil";
    private static FddTimUtil instance;

    /**
     * Application context from init; null until init runs, so getAppContext returns null before
     * then.
     */
    private Context mContext;
    /** The user sig of the pending login; the token function hands it to the SDK login. */
    private String mUserSig;
    /**
     * Receivers in registration order, without nulls or duplicates, as addIMEventListener checks.
     */
    private final List<IMEventListener> mListeners = new ArrayList<>();
    /** One config for every init: a re-init (TencentIMUtil.timReconnect) keeps the user id of a pending login. */
    private TIMGlobalConfigBuilder mBuilder;
    /** SDK events are hooked up once, on the first successful init. */
    private boolean mEventsHooked;
    /** The callback of the login under way, until it is answered. */
    private IUIKitCallBack mLoginCallback;

    public static FddTimUtil getInstance() {
        if (instance == null) {
            instance = new FddTimUtil();
        }
        return instance;
    }

    public Context getAppContext() {
        return mContext;
    }

    /**
     * Starts the SDK with the app id; false when the id or context is not usable. TUIKit.init,
     * run by TIMDelegate.init, fills the kit's configs (the same TUIKitConfigs instance).
     */
    public boolean init(Context context, int appId, TUIKitConfigs configs) {
        // Keeps the application context rather than the caller's, so a passed Activity is not held
        // after its life ends.
        mContext = context.getApplicationContext();
        if (mBuilder == null) {
            // The token function reads mUserSig when the SDK asks for a token, not when the
            // builder is made, so each later login's sig is used by this same builder; a missing
            // sig becomes an empty string.
            mBuilder = new TIMGlobalConfigBuilder()
                    .setTokenGetFunction(userId -> Observable.just(mUserSig == null ? "" : mUserSig));
        }
        // Every call applies the context and the possibly different app id on the shared builder.
        TIMGlobalConfigBuilder builder = mBuilder.setApplicationContext(mContext).setAppId(appId);
        // An IllegalStateException from TIMDelegate.init gives false and leaves the events
        // unhooked, so a later successful init still hooks them.
        try {
            TIMDelegate.init(builder);
        } catch (IllegalStateException e) {
            return false;
        }
        // The hooks are added only once; without this flag every re-init would add another
        // dispatcher, refresh listener and subscription, and each event would reach the listeners
        // several times.
        if (mEventsHooked) {
            return true;
        }
        mEventsHooked = true;
        TIMDelegate.setTIMEventListener(new EventDispatcher());
        TIMDelegate.addTIMRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                for (IMEventListener listener : listeners()) {
                    listener.onRefreshConversation(conversations);
                }
            }
        });
        // Messages are observed on the main thread, so dispatchNewMessage and the listeners'
        // callbacks run there.
        new TIMNewMessageObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::dispatchNewMessage);
        return true;
    }

    /**
     * Logs in with the IM id and its sig. The callback hears the first outcome: success once
     * logged in (also when already logged in), or the error code of a failed login.
     */
    public void login(String userId, String userSig, final IUIKitCallBack callback) {
        // Both fields are set before subscribing and before the login call, so a status or error
        // that arrives at once already finds the sig for the token function and the callback that
        // answerLogin checks against.
        mUserSig = userSig;
        mLoginCallback = callback;
        TIMDelegate.subscribeLoginStatus()
                .filter(status -> status == TIMLoginStatus.TIM_STATUS_LOGINED)
                .take(1)
                .subscribe(status -> answerLogin(callback, true, 0));
        TIMDelegate.login(userId, (status, code) -> {
            // Only a logout status from the login call counts as failure; success is left to the
            // status stream above.
            if (status == TIMLoginStatus.TIM_STATUS_LOGOUT) {
                answerLogin(callback, false, code);
            }
        });
    }

    /** Answers the login under way once (a refused sig comes as onLoginError). */
    private void answerLogin(IUIKitCallBack callback, boolean success, int code) {
        // Only the callback of the latest login is answered; a null callback, one already
        // answered, or one replaced by a newer login is dropped. Example: login A, then login B
        // before A finishes; A's success finds mLoginCallback is B and is ignored, while B's first
        // outcome is delivered.
        if (callback == null || mLoginCallback != callback) {
            return;
        }
        // Cleared before calling out, so a second outcome for the same login, such as an error
        // after success, is dropped.
        mLoginCallback = null;
        if (success) {
            callback.onSuccess(null);
        } else {
            callback.onError(TAG, code, "IM login failed");
        }
    }

    public void logout(final TIMCallBack callBack) {
        // Code 0 is reported as success and any other code as an error with that code; with a null
        // callback the logout still runs.
        TIMDelegate.logout((status, code) -> {
            if (callBack == null) {
                return;
            }
            if (code == 0) {
                callBack.onSuccess();
            } else {
                callBack.onError(code, "IM logout failed");
            }
        });
    }

    public boolean timIsLogin() {
        // Reads the stream's current login status without subscribing; true only for the logged-in
        // status.
        return TIMDelegate.subscribeLoginStatus().getValue() == TIMLoginStatus.TIM_STATUS_LOGINED;
    }

    public boolean timIsConnected() {
        return TIMDelegate.subscribeConnectStatus().getValue() == TIMConnectStatus.TIM_STATUS_CONNECTED;
    }

    public void addIMEventListener(IMEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeIMEventListener(IMEventListener listener) {
        mListeners.remove(listener);
    }

    private List<IMEventListener> listeners() {
        // A copy, so a listener may add or remove listeners while being called without disturbing
        // the loop over mListeners.
        return new ArrayList<>(mListeners);
    }

    private void dispatchNewMessage(TIMMessage message) {
        // Each message reaches onNewMessages on its own, as a one-element list.
        List<TIMMessage> msgs = Collections.singletonList(message);
        for (IMEventListener listener : listeners()) {
            listener.onNewMessages(msgs);
        }
        // Then each element is checked. Group tips go to onGroupTipsEvent, friendship system
        // elements go to onTIMFriendshipListener with their requesting users, and other kinds go
        // only through onNewMessages. Example: a message holding a text and a group tips element
        // gives each listener one onNewMessages and one onGroupTipsEvent.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            for (IMEventListener listener : listeners()) {
                if (elem instanceof TIMGroupTipsElem) {
                    listener.onGroupTipsEvent((TIMGroupTipsElem) elem);
                } else if (elem instanceof TIMSNSSystemElem) {
                    listener.onTIMFriendshipListener(((TIMSNSSystemElem) elem).getRequestAddFriendUserList());
                }
            }
        }
    }

    /**
     * Passes connection, sig-expiry, force-offline and Wi-Fi events to the listeners; login errors
     * answer the pending login, and the remaining SDK events are ignored.
     */
    private class EventDispatcher implements TIMEventListener {
        @Override
        public void onConnected() {
            for (IMEventListener listener : listeners()) {
                listener.onConnected();
            }
        }

        @Override
        public void onDisconnected(int code, String desc) {
            for (IMEventListener listener : listeners()) {
                listener.onDisconnected(code, desc);
            }
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener listener : listeners()) {
                listener.onUserSigExpired();
            }
        }

        @Override
        public void onForceOffline() {
            for (IMEventListener listener : listeners()) {
                listener.onForceOffline();
            }
        }

        @Override
        public void onWifiNeedAuth(String name) {
            for (IMEventListener listener : listeners()) {
                listener.onWifiNeedAuth(name);
            }
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onLoginError(int code, String desc) {
            // Uses the stored callback, so the error reaches only a login still waiting for its
            // answer.
            answerLogin(mLoginCallback, false, code);
        }

        @Override
        public void onLogoutSuccess() {
        }

        @Override
        public void onLogoutError(int code, String desc) {
        }

        @Override
        public void onInitLocalStorageSuccess() {
        }

        @Override
        public void onInitLocalStorageError(int code, String desc) {
        }

        @Override
        public void onUnInitSuccess() {
        }

        @Override
        public void unReadCountChange() {
        }

        @Override
        public void operateError(String operation, int code, String desc) {
        }
    }
}
