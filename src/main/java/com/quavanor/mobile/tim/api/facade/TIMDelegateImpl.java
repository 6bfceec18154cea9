/*
 * Wraps the IM SDK's managers behind a single process-wide object that tracks login and connection
 * state in two BehaviorSubjects and turns SDK callbacks into RxJava Observables. setupConfig must
 * run before init. init starts the SDK in the main process only and registers listeners. Those
 * listeners react to connect, disconnect, force-offline and signature-expiry events by logging in,
 * logging out or re-initializing, using the user id and token function kept in the config builder.
 * Most queries first pass through checkLoginStatus, then use getOrQuery to choose a server request
 * or the local cache. Most SDK failures become empty results, and take(1) makes most returned
 * streams single-shot.
 */
package com.quavanor.mobile.tim.api.facade;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.tim.api.constant.TIMConnectStatus;
import com.quavanor.mobile.tim.api.constant.TIMLoginStatus;
import com.quavanor.mobile.tim.api.exception.TIMException;
import com.quavanor.mobile.tim.api.listener.TIMEventListener;
import com.quavanor.mobile.tim.api.listener.TIMLoginStatusChangeListener;
import com.quavanor.mobile.tim.api.listener.TIMOnMessageReadListener;
import com.quavanor.mobile.tim.api.observable.TIMSendMessageObservable;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;
import com.tencent.imsdk.ext.message.TIMMessageReceiptListener;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.session.SessionWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The class is final and package-private, so only code in this package reaches it, through
 * getInstance.
 */
final class TIMDelegateImpl {
    /**
     * volatile lets the unsynchronized read in getInstance see a fully constructed object once
     * another thread has published it.
     */
    private static volatile TIMDelegateImpl instance;
    /**
     * Set by setupConfig. Nearly every method reads its log listener, user id or token function,
     * so it must be set before init or any other call. Its userId is the id that onConnected,
     * onUserSigExpired and checkLoginStatus log in with.
     */
    TIMGlobalConfigBuilder configBuilder;

    /**
     * Receives connection, login, logout and unread-count events. Every call site checks for null,
     * so with no listener set these events are simply not reported.
     */
    TIMEventListener timEventListener;

    /**
     * Target of the refresh callbacks that the listener built in getUserConfig forwards.
     */
    private TIMRefreshListener timRefreshListener;

    private TIMOnMessageReadListener onMessageReadListener;

    private TIMMessageRevokedListener onMessageRevokedListener;

    private String foregroundLoginUser = "";

    /**
     * Starts as LOGOUT and replays the latest status to each new subscriber. The login, logout,
     * storage and SDK status callbacks write it. checkLoginStatus, sendMessage and
     * deleteConversationByTypeAndId wait on it until it leaves LOGINING.
     */
    BehaviorSubject<TIMLoginStatus> mLoginStatusSubject = BehaviorSubject.createDefault(TIMLoginStatus.TIM_STATUS_LOGOUT);
    /**
     * Starts as UNCONNECTED. init publishes CONNECTING, onConnected publishes CONNECTED, and
     * onDisconnected and reInit publish UNCONNECTED. login starts a token login directly only
     * while this holds CONNECTED.
     */
    BehaviorSubject<TIMConnectStatus> mConnectionStatusSubject = BehaviorSubject.createDefault(TIMConnectStatus.TIM_STATUS_UNCONNECTED);

    /**
     * Counts the reInit calls made after consecutive SDK login failures. loginWithToken stops
     * re-initializing once it reaches 3 and resets it to 0 on a successful login.
     */
    private int number = 0;

    private TIMDelegateImpl() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    static TIMDelegateImpl getInstance() {
        if (null == instance) {
            synchronized (TIMDelegateImpl.class) {
                if (null == instance) {
                    instance = new TIMDelegateImpl();
                }
            }
        }

        return instance;
    }

    /**
     * Dereferences configBuilder, so it throws NullPointerException if setupConfig has not run.
     */
    Context getContext() {
        return configBuilder.mContext;
    }

    /**
     * Only stores the builder; nothing reaches the SDK until init.
     */
    void setupConfig(@NonNull TIMGlobalConfigBuilder builder) {
        this.configBuilder = builder;
    }

    /**
     * Publishes CONNECTING before validating anything, so a config with a null context or a
     * non-positive app id throws after the status has already changed. Only the main process
     * initializes the SDK and registers the listeners; any other process logs an error, and the
     * status stays CONNECTING.
     */
    void init() {
        if (null == configBuilder) {
            throw new IllegalStateException("Please setup global config before init");
        }
        mConnectionStatusSubject.onNext(TIMConnectStatus.TIM_STATUS_CONNECTING);
        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "初始化 SDK");

        // Example: a valid context with mAppId 0 fails the outer test, and because the context is
        // present, the app id message is thrown.
        if (null == configBuilder.mContext || configBuilder.mAppId <= 0) {
            if (null == configBuilder.mContext) {
                throw new IllegalStateException("Application context can not be null");
            } else {
                throw new IllegalStateException("SDK App ID is illegal");
            }
        }

        // setUserConfig follows init so the status, connection, refresh, receipt and revoke
        // listeners from getUserConfig are attached to the SDK that was just started.
        if (SessionWrapper.isMainProcess(configBuilder.mContext)) {
            TIMManager.getInstance().init(configBuilder.mContext, getSdkConfig());
            TIMManager.getInstance().setUserConfig(getUserConfig());
        } else {
            configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "初始化SDK失败");
        }
    }

    /**
     * login compares this SDK-side user against the requested id to decide whether to keep the
     * session, switch users or start a token login.
     */
    String getLoginUser() {
        return TIMManager.getInstance().getLoginUser();
    }

    /**
     * Returns the SDK's own result; reInit goes on only when this is true.
     */
    private boolean unInit() {
        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "反初始化 SDK");
        return TIMManager.getInstance().unInit();
    }

    /**
     * Tears the SDK down and starts it again with the same config. It is called from login when
     * the SDK is not initialized, from onDisconnected, from logout errors outside the listed
     * codes, and after login failures.
     */
    private void reInit() {
        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "重新初始化");
        boolean result = unInit();
        // A failed unInit leaves the listener, the status and the SDK untouched, and init is not
        // rerun.
        if(result){
            if (timEventListener != null) {
                timEventListener.onUnInitSuccess();
            }
            // UNCONNECTED is published before init sets CONNECTING again, so subscribers see the
            // drop before the new attempt.
            mConnectionStatusSubject.onNext(TIMConnectStatus.TIM_STATUS_UNCONNECTED);
            init();
        }
    }

    /**
     * Sends SDK log output to the builder's log listener, and prints it to the console only when
     * IS_DEBUG is set.
     */
    private TIMSdkConfig getSdkConfig() {
        return new TIMSdkConfig(configBuilder.mAppId)
                .setLogLevel(2)
                .setLogListener(configBuilder.getLogListener())
                .enableLogPrint(TIMGlobalConfigBuilder.IS_DEBUG);
    }

    /**
     * Builds the listeners that turn SDK events into status updates and automatic recovery. Read
     * receipts are enabled here, which is what lets onRecvReceipt reach onMessageReadListener.
     */
    private TIMUserConfig getUserConfig() {
        return new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "onForceOffline");
                        if (timEventListener != null) {
                            timEventListener.onForceOffline();
                        }
                        // LOGOUT is published, so any checkLoginStatus subscriber arriving now
                        // gets a non-LOGINING status and triggers login for the stored user.
                        mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                        refreshLoginToken();
                    }

                    @Override
                    public void onUserSigExpired() {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "onUserSigExpired");
                        if (timEventListener != null) {
                            timEventListener.onUserSigExpired();
                        }
                        mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                        // Unlike force-offline, signature expiry starts a full token login right
                        // away for the stored user id, with no per-call listener; only the status
                        // subject reports the result.
                        loginWithToken(configBuilder.userId, null);
                    }
                })
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "onConnected");
                        if (timEventListener != null) {
                            timEventListener.onConnected();
                        }
                        // CONNECTED is published before login so that login takes its connected
                        // branch: it either starts the token login or finds the same user already
                        // logged in.
                        mConnectionStatusSubject.onNext(TIMConnectStatus.TIM_STATUS_CONNECTED);
                        login(configBuilder.userId, null);
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "onDisconnected code = " + code + ", desc = " + desc);
                        if (timEventListener != null) {
                            timEventListener.onDisconnected(code, desc);
                        }
                        mConnectionStatusSubject.onNext(TIMConnectStatus.TIM_STATUS_UNCONNECTED);
                        // Any disconnect code other than 9508 re-initializes the SDK. For 9508
                        // only the status and the listener are updated.
                        if (code != 9508) {
                            reInit();
                        }
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "onWifiNeedAuth name = " + name);
                        if (timEventListener != null) {
                            timEventListener.onWifiNeedAuth(name);
                        }
                    }
                })
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (timRefreshListener != null) {
                            timRefreshListener.onRefresh();
                        }
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        if (timRefreshListener != null) {
                            timRefreshListener.onRefreshConversation(conversations);
                        }

                        if (timEventListener != null) {
                            timEventListener.unReadCountChange();
                        }
                    }
                })
                .enableReadReceipt(true)
                .setMessageReceiptListener(new TIMMessageReceiptListener() {
                    @Override
                    public void onRecvReceipt(List<TIMMessageReceipt> list) {
                        // The list's size is read before forwarding, so this expects the SDK to
                        // pass a non-null list.
                        FLog.e("messageRead", "onRecvReceipt: list.size()=" + list.size());
                        if (null != onMessageReadListener) {
                            onMessageReadListener.onRecvReceipt(list);
                        }
                    }
                })
                .setMessageRevokedListener(new TIMMessageRevokedListener() {
                    @Override
                    public void onMessageRevoked(TIMMessageLocator locator) {
                        // A revoked message can change unread counts, so the event listener hears
                        // of it before the revoke listener gets the locator.
                        if (timEventListener != null) {
                            timEventListener.unReadCountChange();
                        }

                        if (null != onMessageRevokedListener) {
                            onMessageRevokedListener.onMessageRevoked(locator);
                        }
                    }
                });
    }

    /**
     * Logs userId in, choosing a path from the SDK and connection state. Each call with a
     * non-empty id opens local storage for that id first. An empty id is only logged: no status is
     * published and the listener is not called. This method also runs from onConnected, from
     * logout's callbacks and from checkLoginStatus whenever the status is not LOGINED, so it can
     * run many times for the same id.
     */
    public void login(String userId, final TIMLoginStatusChangeListener loginStatusChangeListener) {
        if (TextUtils.isEmpty(userId)) {
            configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "登录失败\t[code = 6017, desc = 参数无效，用户名不能为空]");
            return;
        }
        if (TIMManager.getInstance().isInited()) {
            configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "初始化本地");
            initLocalStorage(userId, loginStatusChangeListener);
            // Reads the subject's latest value, so the result depends on whether onConnected has
            // already fired.
            if (mConnectionStatusSubject.getValue() == TIMConnectStatus.TIM_STATUS_CONNECTED) {
                String localUser = getLoginUser();
                if (!TextUtils.isEmpty(localUser)) {
                    configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "已连接，已登录");
                    // The same user, already logged in, is left as is. The listener hears only
                    // what initLocalStorage reports.
                    if (userId.equals(localUser)) {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "该用户已登录");
                    } else {
                        //新用户
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "新用户登录，登出旧用户");
                        // logout stores userId before logging the current user out. Its success
                        // callback, and its error callback for the listed codes, call login again,
                        // which then finds the new id.
                        logout(userId, loginStatusChangeListener);
                    }
                } else {
                    configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "已连接，未登录");
                    // Storing the id first makes the later automatic logins use this id:
                    // onConnected, onUserSigExpired and checkLoginStatus.
                    configBuilder.setUserId(userId);
                    loginWithToken(userId, loginStatusChangeListener);
                }
            } else {
                configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "未连接等待");
                // Nothing else happens now; onConnected calls login with this stored id once the
                // connection comes up.
                configBuilder.setUserId(userId);
            }
        } else {
            // reInit reruns init only if unInit succeeds. The id is stored afterwards so that the
            // connection callback logs in with it.
            reInit();
            configBuilder.setUserId(userId);
        }
    }

    /**
     * Logs the current SDK user out, then logs userId in. The first log line still names the old
     * user, because it runs before setUserId replaces it. On success the status becomes LOGOUT,
     * the listener is told LOGOUT with code 0, and login runs.
     */
    void logout(String userId, final TIMLoginStatusChangeListener loginStatusChangeListener) {
        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "用户" + configBuilder.userId + "登出");
        configBuilder.setUserId(userId);
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "LOGOUT ERROR \t[code = " + code + ", desc = " + desc + "]");
                configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "LOGOUT ERROR \t[code = " + code + ", desc = " + desc + "]");
                if (timEventListener != null) {
                    timEventListener.onLogoutError(code, desc);
                }

                // Codes 0, 6206, 6208 and 6014 are handled like a success: LOGOUT is published and
                // login is retried. Any other code re-initializes the SDK instead. In every case
                // the listener then receives LOGOUT with the SDK code.
                switch (code) {
                    case 0:
                    case 6206:
                    case 6208:
                    case 6014:
                        mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                        // configBuilder.userId is the id set at the top of logout, the user being
                        // switched to.
                        login(configBuilder.userId, loginStatusChangeListener);
                        break;
                    default:
                        reInit();
                }

                if (loginStatusChangeListener != null) {
                    loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOGOUT, code);
                }
            }

            @Override
            public void onSuccess() {
                configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "用户登出成功");
                if (timEventListener != null) {
                    timEventListener.onLogoutSuccess();
                }
                mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                if (loginStatusChangeListener != null) {
                    loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOGOUT, 0);
                }
                login(configBuilder.userId, loginStatusChangeListener);
            }
        });
    }

    /**
     * 重新获取登录Token
     */
    private void refreshLoginToken() {
        // Runs only when a stored user id and a token function both exist. The token function runs
        // on the io scheduler, and results are delivered on the main thread.
        if (!TextUtils.isEmpty(configBuilder.userId) && configBuilder.mTokenGetFunction != null) {
            Observable.just(configBuilder.userId)
                    .flatMap(configBuilder.mTokenGetFunction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String token) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Gets a token for userId from the builder's token function, then logs in to the SDK with it.
     * The token function runs on the io scheduler, and the SDK login starts on the main thread.
     * Results go to the status subject and to the optional per-call listener; callers passing
     * null, such as onUserSigExpired and login from checkLoginStatus, see only the subject change.
     */
    private void loginWithToken(final String userId, final TIMLoginStatusChangeListener loginStatusChangeListener) {
        try{
            configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "登录 userId = " + userId);
            if (configBuilder.mTokenGetFunction != null){
                // LOGINING is published before the token is requested. Until a later status
                // arrives, checkLoginStatus, sendMessage and deleteConversationByTypeAndId hold
                // back.
                mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGINING);
                Observable.just(userId)
                        .flatMap(configBuilder.mTokenGetFunction)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String token) {
                                if (!TextUtils.isEmpty(token)) {
                                    TIMManager.getInstance().login(userId, token, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "登录失败\t[code = " + code + ", desc = " + desc + "]");
                                            if (timEventListener != null) {
                                                timEventListener.onLoginError(code, desc);
                                            }
                                            // With code 7501 the failure is only logged and
                                            // reported to onLoginError. Any other code publishes
                                            // LOGOUT, keeps userId as the stored user and may
                                            // re-initialize. Example: three failures in a row call
                                            // reInit as number goes from 0 to 1, 1 to 2 and 2 to
                                            // 3; a fourth failure sees 3 and does not
                                            // re-initialize until a success resets number.
                                            if (code != 7501) {
                                                mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                                                configBuilder.setUserId(userId);
                                                if (number < 3){
                                                    reInit();
                                                    number ++;
                                                }
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // Clears the failure count, so a later run of failures
                                            // gets three fresh re-initializations.
                                            number  = 0;
                                            configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "用户在线登录成功");
                                            if (timEventListener != null) {
                                                timEventListener.onLoginSuccess();
                                                // Once online, unread counts may differ from the
                                                // local view, so the listener is asked to refresh
                                                // them.
                                                timEventListener.unReadCountChange();
                                            }
                                            // LOGINED, together with CONNECTED, makes getOrQuery
                                            // choose the server path for later queries.
                                            mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGINED);
                                            if (loginStatusChangeListener != null) {
                                                loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOGINED, 0);
                                            }
                                        }
                                    });
                                } else {
                                    // An empty token is published and reported to the listener as
                                    // LOGOUT with code 6206. The SDK login is not attempted.
                                    mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                                    if (loginStatusChangeListener != null) {
                                        loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOGOUT, 6206);
                                    }
                                    configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "login error token is null\t[code = 70003, desc = UserSig 非法]");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failing token function ends the same way as an empty token:
                                // LOGOUT is published, and the listener is told LOGOUT with code
                                // 6206.
                                mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOGOUT);
                                if (loginStatusChangeListener != null) {
                                    loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOGOUT, 6206);
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else {
                throw new IllegalStateException("Need token get function for login");
            }
        }catch (Exception e){
        }
    }

    /**
     * A successful open publishes LOCAL_LOGINED, unless this user is already logged in online. On
     * failure only the listeners are told, and the status subject is left unchanged.
     */
    private void initLocalStorage(final String userId, final TIMLoginStatusChangeListener loginStatusChangeListener) {
        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "本地初始化 userId = " + userId);
        TIMManager.getInstance().initStorage(userId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "initStorageError code = " + code + ", desc = " + desc);
                if (timEventListener != null) {
                    timEventListener.onInitLocalStorageError(code, desc);
                }
                // A storage failure reaches only the two listeners, and the per-call listener sees
                // it as LOGOUT with the SDK code.
                if (loginStatusChangeListener != null) {
                    loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOGOUT, code);
                }
            }

            @Override
            public void onSuccess() {
                configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "initStorageSuccess");
                if (timEventListener != null) {
                    timEventListener.onInitLocalStorageSuccess();
                }
                // The per-call listener still receives LOCAL_LOGINED when this check leaves the
                // subject unchanged because the user is already logged in online.
                if (!userId.equals(getLoginUser())) {
                    mLoginStatusSubject.onNext(TIMLoginStatus.TIM_STATUS_LOCAL_LOGINED);
                }
                if (loginStatusChangeListener != null) {
                    loginStatusChangeListener.onIMLoginStatusChanged(TIMLoginStatus.TIM_STATUS_LOCAL_LOGINED, 0);
                }
            }
        });
    }

    /**
     * 消息提醒 - 应用切换到前台
     */
    void doForeground(final TIMCallBack timCallBack) {
        // Forwards the SDK's result to timCallBack. A null callback is allowed, and the result is
        // then dropped.
        TIMManager.getInstance().doForeground(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (timCallBack != null) {
                    timCallBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (timCallBack != null) {
                    timCallBack.onSuccess();
                }
            }
        });
    }

    /**
     * 消息提醒 - 应用切换到后台
     */
    void doBackground(TIMBackgroundParam param, final TIMCallBack timCallBack) {
        // Same forwarding as doForeground, with param handed to the SDK unchanged.
        TIMManager.getInstance().doBackground(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (timCallBack != null) {
                    timCallBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (timCallBack != null) {
                    timCallBack.onSuccess();
                }
            }
        });
    }

    /**
     * 查询全部会话
     *
     * @param excludeSystem 是否去除系统会话
     */
    Observable<List<TIMConversation>> getConversationList(final boolean excludeSystem) {
        // Waits through checkLoginStatus, then reads the SDK's conversation list, turning null
        // into an empty list. This chain has no take(1). It maps again for each later non-LOGINING
        // status, and after five seconds without a new status it maps once more for
        // checkLoginStatus's fallback value, then completes.
        return checkLoginStatus()
                .map(new Function<TIMLoginStatus, List<TIMConversation>>() {
                    @Override
                    public List<TIMConversation> apply(TIMLoginStatus status) {
                        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
                        if (list == null) {
                            return new ArrayList<>();
                        }
                        return list;
                    }
                })
                .map(new Function<List<TIMConversation>, List<TIMConversation>>() {
                    @Override
                    public List<TIMConversation> apply(List<TIMConversation> timConversations) {
                        // Removes System conversations in place through the iterator, so the list
                        // object returned by getConversationList is itself changed. The loop is
                        // skipped when excludeSystem is false or the list is null or empty.
                        if (timConversations != null && !timConversations.isEmpty() && excludeSystem) {
                            Iterator<TIMConversation> iterator = timConversations.iterator();
                            while (iterator.hasNext()) {
                                TIMConversation c = iterator.next();
                                if (c.getType() == TIMConversationType.System) {
                                    iterator.remove();
                                }
                            }
                        }
                        return timConversations;
                    }
                });
    }

    /**
     * 根据type和id查找会话
     *
     * @param type 会话类型
     * @param id   会话ID
     */
    TIMConversation getConversationByTypeAndId(TIMConversationType type, String id) {
        // Synchronous, with no login check; the SDK's return value is passed through unchanged.
        return TIMManager.getInstance().getConversation(type, id);
    }
    
    /**
     * 删除会话
     *
     * @param type 会话类型
     * @param id   会话ID（好友账号、群Id、系统消息sender）
     * @return 是否删除成功
     */
    Observable<Boolean> deleteConversationByTypeAndId(final TIMConversationType type, final String id, final boolean withLocalMsgs) {
        // Unlike checkLoginStatus, this waits with no timeout and never triggers login. It stays
        // pending while the status is LOGINING and deletes on the first other status, whether
        // logged in or not. The predicate reads the subject's current value rather than its
        // argument.
        return mLoginStatusSubject.filter(new Predicate<TIMLoginStatus>() {
            @Override
            public boolean test(TIMLoginStatus timLoginStatus) {
                return mLoginStatusSubject.getValue() != TIMLoginStatus.TIM_STATUS_LOGINING;
            }
        }).flatMap(new Function<TIMLoginStatus, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(TIMLoginStatus timLoginStatus) {
                // The event listener is told about unread counts before the delete runs, not after
                // it succeeds.
                if (timEventListener != null) {
                    timEventListener.unReadCountChange();
                }
                if (withLocalMsgs){
                    return Observable.just(TIMManager.getInstance().deleteConversationAndLocalMsgs(type, id));
                }else {
                    return Observable.just(TIMManager.getInstance().deleteConversation(type, id));
                }
            }
        }).take(1);
    }

    /**
     * 获取会话历史消息
     *
     * @param conversation 会话
     * @param number 每次获取的条数
     * @param lastMsg 获取消息的起始消息，为null时，获取的是最新的number条消息，否则是获取此消息之前的number条消息
     */
    Observable<List<TIMMessage>> getConversationMessage(@NonNull final TIMConversation conversation, final int number, final TIMMessage lastMsg) {
        // The number parameter shadows the retry-counter field of the same name. Online, as
        // decided by getOrQuery, the server is asked first and local messages are the fallback;
        // offline, local messages are read directly. Every SDK failure ends as an empty list, so
        // subscribers never see an error from these calls.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMMessage>>) emitter -> {
            if (getOrQuery()) {
                conversation.getMessage(number, lastMsg, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "从云端拉取历史消息失败 \t[code = " + code + ", desc = " + desc + "]");
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "拉取本地历史消息");
                        // A server failure falls back to the local database with the same count
                        // and starting message, so the caller still gets a page in the same shape.
                        conversation.getLocalMessage(number, lastMsg, new TIMValueCallBack<List<TIMMessage>>() {
                            @Override
                            public void onError(int code, String desc) {
                                configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "从本地数据库中获取历史消息失败 \t[code = " + code + ", desc = " + desc + "]");
                                emitter.onNext(new ArrayList<>());
                                emitter.onComplete();
                            }

                            @Override
                            public void onSuccess(List<TIMMessage> message) {
                                configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "从本地数据库中获取历史消息成功");
                                emitter.onNext(message);
                                emitter.onComplete();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "从云端拉取历史消息成功");
                        emitter.onNext(timMessages);
                        emitter.onComplete();
                    }
                });
            } else {
                conversation.getLocalMessage(number, lastMsg, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        configBuilder.getLogListener().log(Log.ERROR, TIMGlobalConfigBuilder.LOG_TAG, "从本地数据库中获取历史消息失败 \t[code = " + code + ", desc = " + desc + "]");
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        configBuilder.getLogListener().log(Log.WARN, TIMGlobalConfigBuilder.LOG_TAG, "从本地数据库中获取历史消息成功");
                        emitter.onNext(timMessages);
                        emitter.onComplete();
                    }
                });
            }
        })).take(1);
    }

    /**
     * 发送消息
     *
     * @param conversation 会话
     * @param message      消息
     */
    Observable<TIMMessage> sendMessage(@NonNull final TIMConversation conversation, @NonNull final TIMMessage message) {
        // Waits for a non-LOGINING status, like deleteConversationByTypeAndId, with no timeout and
        // no login attempt, then sends through TIMSendMessageObservable. A TIMException is
        // reported to operateError under the name sendMessage and still reaches the subscriber,
        // because doOnError does not consume errors.
        return mLoginStatusSubject.filter(status -> status != TIMLoginStatus.TIM_STATUS_LOGINING)
        .flatMap(status -> new TIMSendMessageObservable(conversation, message))
        .doOnError(throwable -> {
            if (throwable instanceof TIMException) {
                if (timEventListener != null) {
                    timEventListener.operateError("sendMessage", ((TIMException) throwable).getErrorCode(), throwable.getMessage());
                }
            }
        }).take(1);
    }

    /**
     * 将该会话下所有消息都设置为已读
     * @param message 若传入空，则将整个会话设为已读，否者将此消息之前的消息都设置为已读,可为null
     */
    Observable<Boolean> setReadMessage(@NonNull final TIMConversation conversation, TIMMessage message) {
        // Failures reach the subscriber as a TIMException error; unlike revokeMessage, they are
        // not reported to operateError. On success the event listener is told unread counts
        // changed, and then true is emitted.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<Boolean>) emitter -> conversation.setReadMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                emitter.onError(new TIMException(code, desc));
            }

            @Override
            public void onSuccess() {
                if (timEventListener != null) {
                    timEventListener.unReadCountChange();
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }))).take(1);
    }

    /**
     * 消息撤回
     *
     * @param conversation 会话
     */
    Observable<Boolean> revokeMessage(@NonNull final TIMConversation conversation, TIMMessage message) {
        // Wraps the SDK revoke. A failure is emitted as a TIMException, reported to operateError
        // under the name revokeMessage, and passed on to the subscriber.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<Boolean>) emitter -> conversation.revokeMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                emitter.onError(new TIMException(code, desc));
            }

            @Override
            public void onSuccess() {
                emitter.onNext(true);
                emitter.onComplete();
            }
        }))).doOnError(throwable -> {
            if (throwable instanceof TIMException) {
                if (timEventListener != null) {
                    timEventListener.operateError("revokeMessage", ((TIMException) throwable).getErrorCode(), throwable.getMessage());
                }
            }
        }).take(1);
    }

    /**
     * 获取群组详细信息
     *
     * @param groupId 群组ID
     */
    Observable<TIMGroupDetailInfo> queryGroupInfo(final String groupId) {
        // Online, it asks the server for this one group and emits the first result, or a new empty
        // TIMGroupDetailInfoResult when the list is empty or the call fails. Offline, it emits the
        // cached info from queryGroupInfo. The error path emits without completing; take(1) ends
        // the stream after that first item.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<TIMGroupDetailInfo>) emitter -> {
            if (getOrQuery()) {

                List<String> list = new ArrayList<>();
                list.add(groupId);
                TIMGroupManager.getInstance().getGroupInfo(list, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                    @Override
                    public void onError(int code, String desc) {
                        TIMGroupDetailInfoResult result = new TIMGroupDetailInfoResult();
                        emitter.onNext(result);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfoResult> list) {
                        TIMGroupDetailInfoResult result;
                        if (!list.isEmpty()){
                            result = list.get(0);
                        }else {
                            result = new TIMGroupDetailInfoResult();
                        }
                        emitter.onNext(result);
                        emitter.onComplete();

                    }
                });
            } else {
                emitter.onNext(TIMGroupManager.getInstance().queryGroupInfo(groupId));
                emitter.onComplete();
            }
        })).take(1);
    }

    /**
     * 获取群组列表
     */
    Observable<List<TIMGroupBaseInfo>> getGroupList() {
        // Always asks the server, even when getOrQuery is false. A failure emits an empty list
        // without completing, and take(1) then ends the stream.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMGroupBaseInfo>>) emitter -> TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int i, String s) {
                emitter.onNext(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                emitter.onNext(timGroupBaseInfos);
                emitter.onComplete();
            }
        }))).take(1);
    }

    /**
     * 获取群成员信息
     *
     * @param groupId 群组信息
     */
    Observable<List<TIMGroupMemberInfo>> getGroupMembers(final String groupId) {
        // Like getGroupList, it has no offline branch: the server is always asked, and a failure
        // becomes an empty list that take(1) completes.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMGroupMemberInfo>>) emitter -> TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                emitter.onNext(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                emitter.onNext(timGroupMemberInfos);
                emitter.onComplete();
            }
        }))).take(1);
    }

    /**
     * 获取用户信息
     *
     * @param identify 用户Id
     */
    TIMUserProfile queryUserProfile(String identify) {
        // Synchronous read of the locally cached profile, with no login check.
        return TIMFriendshipManager.getInstance().queryUserProfile(identify);
    }

    /**
     * 获取用户资料
     *
     * @param users 用户Id列表
     */
    Observable<List<TIMUserProfile>> getUsersProfile(final List<String> users, final boolean foregroundQuery) {
        // Profiles come from the local cache, one queryUserProfile per id, only when the client is
        // not online and foregroundQuery is false; foregroundQuery true forces the server request
        // even when offline. Example: offline with foregroundQuery false and ids a and b gives two
        // cached lookups, while online gives one getUsersProfile call. Offline, a null or empty id
        // list yields an empty list. Server failures and empty results also become an empty list.
        return checkLoginStatus().flatMap(new Function<TIMLoginStatus, ObservableSource<List<TIMUserProfile>>>() {
            @Override
            public ObservableSource<List<TIMUserProfile>> apply(TIMLoginStatus status) {
                if (!getOrQuery() && !foregroundQuery) {
                    return Observable.just(users)
                            .map(new Function<List<String>, List<TIMUserProfile>>() {
                                @Override
                                public List<TIMUserProfile> apply(List<String> strings) {
                                    List<TIMUserProfile> list = new ArrayList<>();
                                    if (strings != null && !strings.isEmpty()) {
                                        for (String user : strings) {
                                            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(user);
                                            list.add(profile);
                                        }
                                    }
                                    return list;
                                }
                            });
                }
                return Observable.create((ObservableOnSubscribe<List<TIMUserProfile>>) emitter -> TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        emitter.onNext(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                        if (!timUserProfiles.isEmpty()) {
                            emitter.onNext(timUserProfiles);
                        } else {
                            emitter.onNext(new ArrayList<>());
                        }
                        emitter.onComplete();
                    }
                }));
            }
        }).take(1);
    }

    /**
     * 获取好友列表，结果为空时取本地内容
     */
    Observable<List<TIMFriend>> queryFriend() {
        // Skips checkLoginStatus and asks the server at once. While the status is LOGINING, a
        // failure is emitted as an error, and retryUntil resubscribes, which repeats the request.
        // Once the status is anything else, a failure becomes an empty list instead. If login
        // settles between the error and retryUntil's check, the TIMException reaches the
        // subscriber. Each successful attempt emits one item and completes, so no take(1) is used.
        return Observable.create((ObservableOnSubscribe<List<TIMFriend>>) emitter -> TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                if (mLoginStatusSubject.getValue() == TIMLoginStatus.TIM_STATUS_LOGINING) {
                    emitter.onError(new TIMException(code, desc));
                } else {
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                }

            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                if (timFriends != null && ! timFriends.isEmpty()) {
                    emitter.onNext(timFriends);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        })).retryUntil(() -> mLoginStatusSubject.getValue() != TIMLoginStatus.TIM_STATUS_LOGINING).flatMap(new Function<List<TIMFriend>, ObservableSource<List<TIMFriend>>>() {
            @Override
            public ObservableSource<List<TIMFriend>> apply(List<TIMFriend> list) {
                // An empty server result, or a failure after login has settled, falls back to the
                // locally cached friend list, or to the empty list when there is no cache.
                if (list.isEmpty()) {
                    List<TIMFriend> friendList = TIMFriendshipManager.getInstance().queryFriendList();
                    return Observable.just(friendList != null ? friendList : list);
                }
                return Observable.just(list);
            }
        });

    }

    /**
     * 请求后台
     * 获取好友列表
     */
    Observable<List<TIMFriend>> getFriendList() {
        // Online, it asks the server; on failure it uses the local cached list. Unlike
        // queryFriend, an empty server result is not replaced by the cache. Offline, it reads the
        // local cache directly. Null or empty results become an empty list, and the offline branch
        // relies on take(1) to complete after its one item.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMFriend>>) emitter -> {
            if (getOrQuery()) {
                TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
                    @Override
                    public void onError(int code, String desc) {
                        List<TIMFriend> friendList = TIMFriendshipManager.getInstance().queryFriendList();
                        if (friendList != null && ! friendList.isEmpty()) {
                            emitter.onNext(friendList);
                        } else {
                            emitter.onNext(new ArrayList<>());
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(List<TIMFriend> timFriends) {
                        if (timFriends != null && ! timFriends.isEmpty()) {
                            emitter.onNext(timFriends);
                        } else {
                            emitter.onNext(new ArrayList<>());
                        }
                        emitter.onComplete();
                    }
                });
            } else {
                List<TIMFriend> friendList = TIMFriendshipManager.getInstance().queryFriendList();
                if (friendList != null && ! friendList.isEmpty()) {
                    emitter.onNext(friendList);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
            }
        })).take(1);
    }

    /**
     * 获取好友分组
     */
    Observable<List<TIMFriendGroup>> getFriendGroups(@Nullable final List<String> nameList) {
        // Always asks the server. nameList may be null, as annotated, and is handed to the SDK
        // unchanged. Failures and empty results emit an empty list.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMFriendGroup>>) emitter -> TIMFriendshipManager.getInstance().getFriendGroups(nameList, new TIMValueCallBack<List<TIMFriendGroup>>() {
            @Override
            public void onError(int code, String desc) {
                emitter.onNext(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<TIMFriendGroup> timFriendGroups) {
                if (timFriendGroups != null && ! timFriendGroups.isEmpty()) {
                    emitter.onNext(timFriendGroups);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        }))).take(1);
    }

    /**
     * 获取黑名单列表
     */
    Observable<List<TIMFriend>> getBlackList() {
        // Offline, it emits an empty list without any local lookup. Online, it asks the server,
        // and failures and empty results become an empty list.
        return checkLoginStatus().flatMap(status -> {
            if (getOrQuery()) {
                return Observable.create((ObservableOnSubscribe<List<TIMFriend>>) emitter -> TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
                    @Override
                    public void onError(int code, String desc) {
                        emitter.onNext(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<TIMFriend> timFriends) {
                        if (timFriends != null && ! timFriends.isEmpty()) {
                            emitter.onNext(timFriends);
                        } else {
                            emitter.onNext(new ArrayList<>());
                        }
                        emitter.onComplete();
                    }
                }));
            } else {
                return Observable.<List<TIMFriend>>just(new ArrayList<>());
            }
        }).take(1);
    }

    /**
     * 添加到黑名单
     */
    Observable<List<TIMFriendResult>> addBlackList(final List<String> friend) {
        // On success the event listener is told unread counts changed before the results are
        // emitted. A failure emits an empty list, the same value as an empty success.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMFriendResult>>) emitter -> TIMFriendshipManager.getInstance().addBlackList(friend, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                emitter.onNext(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {
                if (timEventListener != null) {
                    timEventListener.unReadCountChange();
                }
                if (result != null && ! result.isEmpty()) {
                    emitter.onNext(result);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        }))).take(1);
    }

    /**
     * 从黑名单删除
     */
    Observable<List<TIMFriendResult>> deleteBlackList(final List<String> friend) {
        // Mirrors addBlackList: on success it notifies unread-count changes and emits the SDK
        // results, and a failure emits an empty list.
        return checkLoginStatus().flatMap(status -> Observable.create((ObservableOnSubscribe<List<TIMFriendResult>>) emitter -> TIMFriendshipManager.getInstance().deleteBlackList(friend, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                emitter.onNext(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                if (timEventListener != null) {
                    timEventListener.unReadCountChange();
                }
                if (timFriendResults != null && ! timFriendResults.isEmpty()) {
                    emitter.onNext(timFriendResults);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        }))).take(1);
    }

    /**
     * Like the three setters below, this replaces the single listener of its kind; passing null
     * turns those notifications off, because every call site checks for null.
     */
    void setTIMRefreshListener(TIMRefreshListener timRefreshListener) {
        this.timRefreshListener = timRefreshListener;
    }

    void setTIMEventListener(TIMEventListener timEventListener) {
        this.timEventListener = timEventListener;
    }

    void setTIMOnMessageReadListener(TIMOnMessageReadListener listener) {
        this.onMessageReadListener = listener;
    }

    void setOnMessageRevokedListener(TIMMessageRevokedListener listener) {
        this.onMessageRevokedListener = listener;
    }

    /**
     * Gate used by most queries. The subject replays its current status on subscribe, and LOGINING
     * is dropped. Any status other than LOGINED first calls login for the stored user id and then
     * passes on, so the query runs at once instead of waiting for that login. If no non-LOGINING
     * status arrives for five seconds, the timeout switches to a one-item fallback holding the
     * status captured when this method was called. Example: subscribing while LOGINING with no
     * change for five seconds yields LOGINING, and getOrQuery then picks the local path.
     */
    private Observable<TIMLoginStatus> checkLoginStatus() {
        return mLoginStatusSubject.filter(timLoginStatus -> timLoginStatus != TIMLoginStatus.TIM_STATUS_LOGINING) // 过滤掉logining状态
                .doOnNext(timLoginStatus -> {
                    if (timLoginStatus != TIMLoginStatus.TIM_STATUS_LOGINED) {
                        login(configBuilder.userId, null);
                    }
                })
                .timeout(5, TimeUnit.SECONDS, Observable.just(mLoginStatusSubject.getValue()));
    }

    /**
     * True only when the latest login status is LOGINED and the latest connection status is
     * CONNECTED. Callers use true for server requests and false for the local cache or an empty
     * result. Both subjects are created with default values, so hasValue holds from construction.
     */
    private boolean getOrQuery(){
        return mLoginStatusSubject.hasValue() &&
                mLoginStatusSubject.getValue() == TIMLoginStatus.TIM_STATUS_LOGINED &&
                mConnectionStatusSubject.hasValue() &&
                mConnectionStatusSubject.getValue() == TIMConnectStatus.TIM_STATUS_CONNECTED;
    }
}
