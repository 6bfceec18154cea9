// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK that does not run on the JVM): init, login with
// the user's IM sig, the logged-in user's conversations and the listeners, over the in-memory IM cloud (ImCloud).
// Callbacks come on the main thread; "connected" follows each init, new messages arrive later on the main looper.
package com.tencent.imsdk;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    static final int NOT_INITED = 6013;

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private volatile boolean inited;
    private volatile String storageUser = "";
    private volatile String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        inited = true;
        log(Log.INFO, "init appId " + config.appId);
        ImCloud.later(() -> {
            if (inited && userConfig.connListener != null) {
                userConfig.connListener.onConnected();
            }
        });
        return true;
    }

    public boolean unInit() {
        inited = false;
        storageUser = "";
        loginUser = "";
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    /** Opens the user's local storage: local messages and conversations can be read before the login. */
    public int initStorage(String identifier, TIMCallBack cb) {
        if (!inited) {
            ImCloud.fail(cb, NOT_INITED, "sdk not initialized");
        } else {
            storageUser = identifier;
            // answered later, as the SDK opens the storage on its own thread
            ImCloud.later(cb::onSuccess);
        }
        return 0;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        int code = inited ? ImCloud.checkSig(identifier, userSig) : NOT_INITED;
        log(code == 0 ? Log.INFO : Log.WARN, "login " + identifier + " code " + code);
        if (code != 0) {
            ImCloud.fail(cb, code, code == ImCloud.BAD_SIG ? "UserSig invalid" : "sdk not initialized");
        } else {
            storageUser = identifier;
            loginUser = identifier;
            ImCloud.ok(cb);
        }
    }

    public void logout(TIMCallBack cb) {
        if (loginUser.isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "not logged in");
        } else {
            log(Log.INFO, "logout " + loginUser);
            loginUser = "";
            storageUser = "";
            ImCloud.ok(cb);
        }
    }

    void forceOffline(String identifier) {
        if (identifier.equals(loginUser)) {
            loginUser = "";
            ImCloud.later(() -> {
                if (userConfig.userStatusListener != null) {
                    userConfig.userStatusListener.onForceOffline();
                }
            });
        }
    }

    /** "" when no one is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public void doForeground(TIMCallBack cb) {
        loggedIn(cb);
    }

    public void doBackground(TIMBackgroundParam param, TIMCallBack cb) {
        loggedIn(cb);
    }

    public List<TIMConversation> getConversationList() {
        return ImCloud.conversations(user());
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** Takes the conversation off the list until a newer message comes; its messages stay. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        return ImCloud.deleteConversation(user(), type, peer, false);
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return ImCloud.deleteConversation(user(), type, peer, true);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The user whose data is read: the logged-in one, else the one whose storage is open ("" for none). */
    String user() {
        return loginUser.isEmpty() ? storageUser : loginUser;
    }

    void onNewMessage(TIMMessage msg) {
        for (TIMMessageListener listener : listeners) {
            listener.onNewMessages(Collections.singletonList(msg));
        }
        refreshed(msg.getConversation());
    }

    void refreshed(TIMConversation conversation) {
        if (userConfig.refreshListener != null) {
            userConfig.refreshListener.onRefreshConversation(Collections.singletonList(conversation));
        }
    }

    void onRevoked(TIMMessageLocator locator) {
        if (userConfig.revokedListener != null) {
            userConfig.revokedListener.onMessageRevoked(locator);
        }
    }

    void onReceipt(TIMMessageReceipt receipt) {
        if (userConfig.readReceipt && userConfig.receiptListener != null) {
            userConfig.receiptListener.onRecvReceipt(Collections.singletonList(receipt));
        }
    }

    private void loggedIn(TIMCallBack cb) {
        if (loginUser.isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "not logged in");
        } else {
            ImCloud.ok(cb);
        }
    }

    private void log(int level, String msg) {
        if (sdkConfig == null) {
            return;
        }
        if (sdkConfig.logPrint) {
            Log.println(level, "imsdk", msg);
        }
        if (sdkConfig.logListener != null && level >= sdkConfig.logLevel) {
            sdkConfig.logListener.log(level, "imsdk", msg);
        }
    }
}
