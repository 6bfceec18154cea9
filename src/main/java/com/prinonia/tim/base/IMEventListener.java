/*
 * Base class of the receivers FddTimUtil calls on IM events; every method is an empty default, so
 * a subclass overrides only the events it needs.
 */
package com.prinonia.tim.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * IM events handed out by FddTimUtil; listeners override the ones they need.
 */
public abstract class IMEventListener {

    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onWifiNeedAuth(String name) {
    }

    /**
     * FddTimUtil passes one message per call, as a one-element list, on the main thread.
     */
    public void onNewMessages(List<TIMMessage> msgs) {
    }

    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
    }

    /**
     * Friendship changed for these users (e.g. a friend request was accepted).
     */
    public void onTIMFriendshipListener(List<String> idList) {
    }

    /**
     * Called with the SDK's refreshed conversations; a plain refresh without conversations is not
     * passed on.
     */
    public void onRefreshConversation(List<TIMConversation> conversations) {
    }
}
