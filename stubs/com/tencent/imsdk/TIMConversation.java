// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): the logged-in user's conversation with a
// peer (a user, or a group id), answered from the in-memory IM cloud (ImCloud).
package com.tencent.imsdk;

import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The group's name; "" for other conversations. */
    public String getGroupName() {
        ImCloud.Group group = type == TIMConversationType.Group ? ImCloud.group(peer) : null;
        return group == null ? "" : group.name;
    }

    public TIMMessage getLastMsg() {
        List<TIMMessage> last = ImCloud.messages(user(), type, peer, 1, null);
        return last.isEmpty() ? null : last.get(0);
    }

    public long getUnreadMessageNum() {
        return ImCloud.unread(user(), type, peer);
    }

    /** count messages before last (the newest when null), newest first, from the cloud: needs a login. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "not logged in");
        } else {
            ImCloud.ok(cb, ImCloud.messages(user, type, peer, count, last));
        }
    }

    /** As getMessage, from local storage: the storage opened by initStorage is enough. */
    public void getLocalMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        // This reads the same in-memory list as getMessage, so local and cloud messages never
        // differ here. In the SDK, local storage holds only what the device has already synced.
        String user = user();
        if (user.isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "local storage not opened");
        } else {
            ImCloud.ok(cb, ImCloud.messages(user, type, peer, count, last));
        }
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        int code = user.isEmpty() ? ImCloud.NOT_LOGGED_IN : ImCloud.send(user, type, peer, msg, false);
        if (code != 0) {
            msg.status = TIMMessageStatus.SendFail;
            ImCloud.fail(cb, code, "send failed");
        } else {
            ImCloud.ok(cb, msg);
        }
    }

    /** Marks the messages up to msg (all when null) read. */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        String user = user();
        if (user.isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "not logged in");
        } else {
            ImCloud.markRead(user, type, peer, msg);
            ImCloud.ok(cb);
        }
    }

    /** Revokes one's own message, within two minutes of sending it. */
    public void revokeMessage(TIMMessage msg, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        int code = user.isEmpty() ? ImCloud.NOT_LOGGED_IN : ImCloud.revoke(user, msg);
        if (code != 0) {
            ImCloud.fail(cb, code, "revoke failed");
        } else {
            ImCloud.ok(cb);
        }
    }

    /** Keeps msg in this conversation as sent by sender, without delivering it. */
    public int saveMessage(TIMMessage msg, String sender, boolean isRead) {
        return ImCloud.save(user(), type, peer, msg, sender, isRead);
    }

    private static String user() {
        return TIMManager.getInstance().user();
    }
}
