// Stand-in for Tencent's IM cloud (which can't be had), behind the TIM v4 API stand-in: accounts with their IM sig and
// profile, groups and members, and every message with who may see it and each user's read state, in memory.
// The app's server stand-in (localserver.ImApi) imports accounts and groups and posts its messages here, as the real
// server does through the cloud's REST API. A test, or the device side, hands an incoming message to the logged-in
// user with deliver(...).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class ImCloud {
    static final int NOT_LOGGED_IN = 6014;
    static final int INVALID = 6017;
    static final int REVOKE_TIME_OUT = 6223;
    static final int NOT_MEMBER = 10007;
    static final int NO_GROUP = 10010;
    static final int BLACKLISTED = 20007;
    static final int BAD_SIG = 70003;
    /** The sender of the cloud's own group notices. */
    static final String SYSTEM = "@TIM#SYSTEM";

    static final class Group {
        final String id;
        String name;
        String faceUrl;
        Set<String> members = new LinkedHashSet<>();

        Group(String id) {
            this.id = id;
        }
    }

    private static final AtomicLong COUNTER = new AtomicLong();
    private static final Map<String, String> sigs = new HashMap<>();
    private static final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final List<TIMMessage> messages = new ArrayList<>();
    /** user|conversation -> the sequence read up to, and the one up to which the conversation was deleted. */
    private static final Map<String, Long> reads = new HashMap<>();
    private static final Map<String, Long> deleted = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();

    private ImCloud() {
    }

    /**
     * Hands the logged-in user a message from sender: type C2C (or System) to the user to, or Group to the group
     * to, whose member sender must be. Throws when the cloud refuses it (unknown group, not a member, blacklisted).
     */
    public static TIMMessage deliver(String sender, TIMConversationType type, String to, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        int code = send(sender, type, to, msg, true);
        if (code != 0) {
            throw new IllegalArgumentException("IM cloud refused the message: " + code);
        }
        return msg;
    }

    /** The account logged in on another device: a login of it here ends, and is told it was forced offline. */
    public static void loginElsewhere(String identifier) {
        TIMManager.getInstance().forceOffline(identifier);
    }

    /** The server's account import: the profile, and the sig the user logs in with (null: the first login's). */
    public static synchronized void importAccount(String identifier, String userSig, String nickName, String faceUrl) {
        if (userSig != null) {
            sigs.put(identifier, userSig);
        }
        profiles.put(identifier, new TIMUserProfile(nickName, faceUrl));
    }

    /** The server's group: made or updated; members who join or quit get a group notice posted. */
    public static void setGroup(String groupId, String name, String faceUrl, List<String> members) {
        Set<String> joined = new LinkedHashSet<>(members);
        Set<String> quit;
        synchronized (ImCloud.class) {
            Group g = groups.get(groupId);
            if (g == null) {
                g = new Group(groupId);
                groups.put(groupId, g);
            }
            g.name = name;
            g.faceUrl = faceUrl;
            quit = new LinkedHashSet<>(g.members);
            quit.removeAll(members);
            joined.removeAll(g.members);
            g.members = new LinkedHashSet<>(members);
        }
        if (!joined.isEmpty() || !quit.isEmpty()) {
            TIMMessage tips = new TIMMessage();
            tips.addElement(new TIMGroupTipsElem());
            send(SYSTEM, TIMConversationType.Group, groupId, tips, true);
        }
    }

    static long next() {
        return COUNTER.incrementAndGet();
    }

    /**
     * Unlike Tencent's cloud, which verifies a UserSig as a ticket signed with the app's secret
     * key, a sig here is only a remembered string. The first non-empty one a user logs in with, or
     * one set by importAccount, is the only one accepted after that. For a user with no sig yet,
     * any non-empty string is enough.
     */
    static synchronized int checkSig(String identifier, String userSig) {
        if (userSig == null || userSig.isEmpty()) {
            return BAD_SIG;
        }
        String known = sigs.get(identifier);
        if (known == null) {
            sigs.put(identifier, userSig);
            if (!profiles.containsKey(identifier)) {
                profiles.put(identifier, new TIMUserProfile("", ""));
            }
            return 0;
        }
        return known.equals(userSig) ? 0 : BAD_SIG;
    }

    static synchronized TIMUserProfile profile(String identifier) {
        return profiles.get(identifier);
    }

    static synchronized Group group(String groupId) {
        return groups.get(groupId);
    }

    static synchronized List<Group> groupsOf(String user) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(user)) {
                out.add(g);
            }
        }
        return out;
    }

    static synchronized Set<String> blacklist(String user) {
        Set<String> list = blacklists.get(user);
        if (list == null) {
            list = new LinkedHashSet<>();
            blacklists.put(user, list);
        }
        return list;
    }

    /** Keeps msg as sent by sender (a 0 code) or tells why not; echo also hands it to the sender when logged in. */
    static int send(String sender, TIMConversationType type, String to, TIMMessage msg, boolean echo) {
        synchronized (ImCloud.class) {
            if (msg.elems.isEmpty() || (msg.sender != null && msg.status != TIMMessageStatus.SendFail)) {
                return INVALID;
            }
            Set<String> parties;
            if (type == TIMConversationType.Group) {
                Group g = groups.get(to);
                if (g == null) {
                    return NO_GROUP;
                }
                if (!g.members.contains(sender) && !SYSTEM.equals(sender)) {
                    return NOT_MEMBER;
                }
                parties = new HashSet<>(g.members);
                parties.add(sender);
            } else {
                if (blacklist(to).contains(sender)) {
                    return BLACKLISTED;
                }
                parties = new HashSet<>(Collections.singletonList(sender));
                parties.add(to);
            }
            msg.sender = sender;
            msg.type = type;
            msg.to = to;
            msg.parties = parties;
            msg.seq = next();
            msg.timeMillis = System.currentTimeMillis();
            msg.status = TIMMessageStatus.SendSucc;
            messages.add(msg);
        }
        if (reaches(msg, echo)) {
            later(() -> TIMManager.getInstance().onNewMessage(msg));
        }
        return 0;
    }

    /** Keeps msg in the user's local messages only, as from sender. */
    static synchronized int save(String user, TIMConversationType type, String peer, TIMMessage msg, String sender, boolean isRead) {
        if (user.isEmpty()) {
            return NOT_LOGGED_IN;
        }
        msg.sender = sender;
        msg.type = type;
        msg.to = type == TIMConversationType.Group || sender.equals(user) ? peer : user;
        msg.parties = new HashSet<>(Collections.singletonList(user));
        msg.seq = next();
        msg.status = TIMMessageStatus.LocalImported;
        messages.add(msg);
        if (isRead) {
            reads.put(user + "|" + key(msg), msg.seq);
        }
        return 0;
    }

    /** The user's messages with peer before last (all when null), newest first, at most count. */
    static synchronized List<TIMMessage> messages(String user, TIMConversationType type, String peer, int count, TIMMessage last) {
        String key = key(type, user, peer);
        List<TIMMessage> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            TIMMessage m = messages.get(i);
            if (visible(user, m) && key.equals(key(m)) && (last == null || m.seq < last.seq)) {
                out.add(m);
            }
        }
        return out;
    }

    static synchronized long unread(String user, TIMConversationType type, String peer) {
        String key = key(type, user, peer);
        long read = get(reads, user + "|" + key);
        long n = 0;
        for (TIMMessage m : messages) {
            if (m.seq > read && visible(user, m) && !m.sender.equals(user) && key.equals(key(m))
                    && m.status != TIMMessageStatus.HasRevoked && !(m.elems.get(0) instanceof TIMGroupTipsElem)) {
                n++;
            }
        }
        return n;
    }

    static synchronized long readSeq(String user, TIMMessage msg) {
        return msg.sender == null ? 0 : get(reads, user + "|" + key(msg));
    }

    /** Marks the user's messages with peer read up to msg (all when null); a one-to-one peer who is logged in gets a receipt. */
    static void markRead(String user, TIMConversationType type, String peer, TIMMessage msg) {
        synchronized (ImCloud.class) {
            String key = user + "|" + key(type, user, peer);
            long upTo = msg != null ? msg.seq : messages.isEmpty() ? 0 : messages.get(messages.size() - 1).seq;
            reads.put(key, Math.max(upTo, get(reads, key)));
        }
        TIMManager manager = TIMManager.getInstance();
        if (user.equals(manager.getLoginUser())) {
            later(() -> manager.refreshed(new TIMConversation(type, peer)));
        }
        if (type == TIMConversationType.C2C && peer.equals(manager.getLoginUser())) {
            later(() -> manager.onReceipt(new TIMMessageReceipt(new TIMConversation(type, user))));
        }
    }

    static int revoke(String user, TIMMessage msg) {
        synchronized (ImCloud.class) {
            if (msg == null || !messages.contains(msg) || !user.equals(msg.sender)) {
                return INVALID;
            }
            if (System.currentTimeMillis() - msg.timeMillis > 120_000) {
                return REVOKE_TIME_OUT;
            }
            msg.status = TIMMessageStatus.HasRevoked;
        }
        if (reaches(msg, false)) {
            TIMMessageLocator locator = new TIMMessageLocator(msg.type == TIMConversationType.Group ? msg.to : msg.sender, msg.msgId);
            later(() -> TIMManager.getInstance().onRevoked(locator));
        }
        return 0;
    }

    static synchronized boolean hide(String user, TIMMessage msg) {
        return messages.contains(msg) && msg.parties.contains(user) && msg.hiddenFor.add(user);
    }

    /** The user's conversations with a message since it was last deleted, newest first. */
    static synchronized List<TIMConversation> conversations(String user) {
        Set<String> seen = new HashSet<>();
        List<TIMConversation> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            TIMMessage m = messages.get(i);
            String key = key(m);
            if (visible(user, m) && m.seq > get(deleted, user + "|" + key) && seen.add(key)) {
                out.add(new TIMConversation(m.type, m.type == TIMConversationType.Group || m.sender.equals(user) ? m.to : m.sender));
            }
        }
        return out;
    }

    static synchronized boolean deleteConversation(String user, TIMConversationType type, String peer, boolean withMessages) {
        String key = key(type, user, peer);
        long last = 0;
        for (TIMMessage m : messages) {
            if (visible(user, m) && key.equals(key(m))) {
                last = m.seq;
                if (withMessages) {
                    m.hiddenFor.add(user);
                }
            }
        }
        if (last <= get(deleted, user + "|" + key)) {
            return false;
        }
        deleted.put(user + "|" + key, last);
        return true;
    }

    static <T> void ok(TIMValueCallBack<T> cb, T value) {
        now(() -> cb.onSuccess(value));
    }

    static void ok(TIMCallBack cb) {
        now(cb::onSuccess);
    }

    static void fail(TIMValueCallBack<?> cb, int code, String desc) {
        now(() -> cb.onError(code, desc));
    }

    static void fail(TIMCallBack cb, int code, String desc) {
        now(() -> cb.onError(code, desc));
    }

    /** On the main thread: at once when called there, else posted to it. */
    private static void now(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            later(r);
        }
    }

    static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Whether the logged-in user gets msg: as its receiver, or as its sender when echo. */
    private static boolean reaches(TIMMessage msg, boolean echo) {
        String user = TIMManager.getInstance().getLoginUser();
        return msg.parties.contains(user) && (echo || !user.equals(msg.sender) || user.equals(msg.to));
    }

    private static boolean visible(String user, TIMMessage m) {
        return m.parties.contains(user) && !m.hiddenFor.contains(user);
    }

    private static String key(TIMMessage m) {
        return m.type == TIMConversationType.Group ? key(m.type, null, m.to) : key(m.type, m.sender, m.to);
    }

    private static String key(TIMConversationType type, String user, String peer) {
        if (type == TIMConversationType.Group) {
            return "G|" + peer;
        }
        return user.compareTo(peer) < 0 ? type + "|" + user + "|" + peer : type + "|" + peer + "|" + user;
    }

    private static long get(Map<String, Long> map, String key) {
        Long v = map.get(key);
        return v == null ? 0 : v;
    }
}
