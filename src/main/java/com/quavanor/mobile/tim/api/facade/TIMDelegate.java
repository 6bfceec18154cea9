/*
 * Static facade over the messaging SDK wrapper, with the group, friendship and conversation calls
 * in nested helper classes. Most calls forward to the TIMDelegateImpl singleton and return its
 * results or Observables unchanged. init must run first: it hands the config to the singleton,
 * starts it, registers one SDK refresh listener and then starts the UI kit. That single listener
 * fans each refresh callback out to a static list that callers fill through addTIMRefreshListener,
 * so listeners registered before or after init are all reached. Login and connection state are
 * exposed as BehaviorSubjects.
 */
package com.quavanor.mobile.tim.api.facade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanor.mobile.tim.api.constant.TIMConnectStatus;
import com.quavanor.mobile.tim.api.constant.TIMLoginStatus;
import com.quavanor.mobile.tim.api.listener.TIMEventListener;
import com.quavanor.mobile.tim.api.listener.TIMLoginStatusChangeListener;
import com.quavanor.mobile.tim.api.listener.TIMOnMessageReadListener;
import com.quavanor.mobile.tim.api.observable.TIMNewMessageObservable;
import com.quavanor.mobile.tim.ui.TUIKit;
import com.quavanor.mobile.tim.ui.module.chat.base.TimTextUrlClickListener;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.imsdk.friendship.TIMFriendResult;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class TIMDelegate {
    /**
     * The singleton receives the config before it is started, and TUIKit.init gets the same config
     * object last.
     */
    public static void init(@NonNull TIMGlobalConfigBuilder config) {
        TIMDelegateImpl.getInstance().setupConfig(config);
        TIMDelegateImpl.getInstance().init();
        // Only one SDK refresh listener is ever set here. It keeps no state of its own and reads
        // the static list on each callback, so callers can add or remove listeners without
        // touching the SDK.
        TIMDelegateImpl.getInstance().setTIMRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListenerList == null || refreshListenerList.isEmpty()) {
                    return;
                }

                // Listeners are called in registration order, one after another, on the thread
                // that delivered the SDK callback.
                for (TIMRefreshListener listener : refreshListenerList) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {
                if (refreshListenerList == null || refreshListenerList.isEmpty()) {
                    return;
                }

                for (TIMRefreshListener listener : refreshListenerList) {
                    // Every listener receives the same conversation list instance.
                    listener.onRefreshConversation(list);
                }
            }
        });
        TUIKit.init(config);
    }

    public static String getLoginUser() {
        return TIMDelegateImpl.getInstance().getLoginUser();
    }

    public static void login(@NonNull String identify, @Nullable TIMLoginStatusChangeListener listener) {
        TIMDelegateImpl.getInstance().login(identify, listener);
    }

    public static void logout(@Nullable TIMLoginStatusChangeListener listener) {
        // Passes null as the first argument, so only the status listener is supplied.
        TIMDelegateImpl.getInstance().logout(null, listener);
    }

    /**
     * Returns the singleton's subject itself, and a BehaviorSubject replays its latest login state
     * to each new subscriber.
     */
    public static BehaviorSubject<TIMLoginStatus> subscribeLoginStatus() {
        return TIMDelegateImpl.getInstance().mLoginStatusSubject;
    }

    /**
     * Works like subscribeLoginStatus, but for the connection state.
     */
    public static BehaviorSubject<TIMConnectStatus> subscribeConnectStatus() {
        return TIMDelegateImpl.getInstance().mConnectionStatusSubject;
    }

    public static void doForeground(TIMCallBack callBack) {
        TIMDelegateImpl.getInstance().doForeground(callBack);
    }

    public static void doBackground(TIMBackgroundParam param, TIMCallBack callBack) {
        TIMDelegateImpl.getInstance().doBackground(param, callBack);
    }

    /**
     * Static and shared by the whole process. It starts empty and is changed only by the add and
     * remove methods below, so a listener stays registered until it is removed.
     */
    private static List<TIMRefreshListener> refreshListenerList = new ArrayList<>();

    public static void addTIMRefreshListener(TIMRefreshListener listener) {
        // Duplicates are kept, so a listener added twice fires twice per refresh.
        refreshListenerList.add(listener);
    }

    public static boolean removeTIMRefreshListener(TIMRefreshListener listener) {
        // Removes one occurrence and returns false if the listener was not registered.
        return refreshListenerList.remove(listener);
    }

    public static void setTIMEventListener(TIMEventListener listener) {
        TIMDelegateImpl.getInstance().setTIMEventListener(listener);
    }

    public static void setTIMOnMessageReadListener(TIMOnMessageReadListener listener) {
        TIMDelegateImpl.getInstance().setTIMOnMessageReadListener(listener);
    }

    public static void setOnMessageRevokedListener(TIMMessageRevokedListener listener) {
        TIMDelegateImpl.getInstance().setOnMessageRevokedListener(listener);
    }

    /**
     * Goes straight to the UI kit, not to the singleton.
     */
    public static void setTimTextUrlClickListener(TimTextUrlClickListener listener) {
        TUIKit.setTimTextUrlClickListener(listener);
    }


    /**
     * 群组模块
     */
    public static class Group {
        public static Observable<TIMGroupDetailInfo> getGroupDetailByGroupId(String groupId) {
            return TIMDelegateImpl.getInstance().queryGroupInfo(groupId);
        }

        public static Observable<List<TIMGroupBaseInfo>> getGroupList() {
            return TIMDelegateImpl.getInstance().getGroupList();
        }

        public static Observable<List<TIMGroupMemberInfo>> getGroupMembers(String groupId) {
            return TIMDelegateImpl.getInstance().getGroupMembers(groupId);
        }
    }

    /**
     * 好友模块
     */
    public static class Friendship {
        /**
         * Unlike the other lookups, this one returns the profile directly instead of an
         * Observable.
         */
        public static TIMUserProfile queryUserProfile(String userId) {
            return TIMDelegateImpl.getInstance().queryUserProfile(userId);
        }

        public static Observable<List<TIMUserProfile>> getUsersProfile(List<String> userIds, boolean forceUpdate) {
            return TIMDelegateImpl.getInstance().getUsersProfile(userIds, forceUpdate);
        }

        public static Observable<List<TIMFriend>> getFriendList() {
            return TIMDelegateImpl.getInstance().getFriendList();
        }

        public static Observable<List<TIMFriendGroup>> getFriendGroups(@Nullable List<String> groups) {
            return TIMDelegateImpl.getInstance().getFriendGroups(groups);
        }

        public static Observable<List<TIMFriend>> getBlackList() {
            return TIMDelegateImpl.getInstance().getBlackList();
        }

        public static Observable<List<TIMFriendResult>> addBlackList(List<String> users) {
            return TIMDelegateImpl.getInstance().addBlackList(users);
        }

        /**
         * 等价于 addBlackList(List<String> users) 的单个元素
         */
        public static Observable<TIMFriendResult> addBlackList(String userId) {
            List<String> users = new ArrayList<>();
            users.add(userId);

            // Wraps the single id in a one-element list for the batch call, then maps the result
            // list to its first entry.
            return TIMDelegateImpl.getInstance()
                    .addBlackList(users)
                    .map(it -> it != null && !it.isEmpty() ? it.get(0) : null);
        }

        public static Observable<List<TIMFriendResult>> deleteBlackList(List<String> users) {
            return TIMDelegateImpl.getInstance().deleteBlackList(users);
        }

        public static Observable<TIMFriendResult> deleteBlackList(String userId) {
            List<String> users = new ArrayList<>();
            users.add(userId);

            // Uses the same single-id wrapping and first-entry mapping as addBlackList(String).
            return TIMDelegateImpl.getInstance().deleteBlackList(users)
                    .map(it -> it != null && !it.isEmpty() ? it.get(0) : null);
        }
    }

    public static class Conversation {
        public static Observable<List<TIMConversation>> getConversationList(boolean forceUpdate) {
            return TIMDelegateImpl.getInstance().getConversationList(forceUpdate);
        }

        public static TIMConversation getConversationByTypeAndId(TIMConversationType type, String id) {
            return TIMDelegateImpl.getInstance().getConversationByTypeAndId(type, id);
        }

        public static Observable<Boolean> deleteConversationByTypeAndId(TIMConversationType type, String id, boolean deleteHistoryMessage) {
            return TIMDelegateImpl.getInstance().deleteConversationByTypeAndId(type, id, deleteHistoryMessage);
        }

        public static Observable<TIMMessage> subscribeCurrentChatMessage(TIMConversation conversation) {
            // Builds a new message stream for each call and keeps only messages whose conversation
            // peer equals the given conversation's peer. The conversation type is not compared.
            return new TIMNewMessageObservable()
                    .filter(it -> it.getConversation().getPeer().equals(conversation.getPeer()));
        }

        public static Observable<TIMMessage> sendNewMessage(@NonNull TIMConversation conversation, @NonNull TIMMessage message) {
            return TIMDelegateImpl.getInstance().sendMessage(conversation, message);
        }

        public static Observable<Boolean> revokeMessage(@NonNull TIMConversation conversation, @Nullable TIMMessage message) {
            // The message argument may be null and is passed through as is.
            return TIMDelegateImpl.getInstance().revokeMessage(conversation, message);
        }

        public static Observable<Boolean> setReadMessage(@NonNull TIMConversation conversation, @Nullable TIMMessage message) {
            return TIMDelegateImpl.getInstance().setReadMessage(conversation, message);
        }

        public static Observable<List<TIMMessage>> getMessagesFromConversation(@NonNull TIMConversation conversation, int count, TIMMessage lastMessage) {
            // Passes count and lastMessage through unchanged.
            return TIMDelegateImpl.getInstance().getConversationMessage(conversation, count, lastMessage);
        }
    }
}
