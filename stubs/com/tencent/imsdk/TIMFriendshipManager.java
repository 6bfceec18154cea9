// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): profiles from the in-memory IM cloud
// (ImCloud), and the logged-in user's blacklist there (a blacklisted user's one-to-one messages are refused).
// The cloud keeps no friends or friend groups: the app makes none.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The profile at hand, without a request; null for an unknown user. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return identifier == null ? null : ImCloud.profile(identifier);
    }

    /** The known users' profiles, in the order asked. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        // forceUpdate is ignored and profiles always come from ImCloud. The SDK answers from its
        // local cache unless forceUpdate asks the server.
        if (loggedIn(cb)) {
            List<TIMUserProfile> out = new ArrayList<>();
            for (String id : identifiers) {
                TIMUserProfile profile = queryUserProfile(id);
                if (profile != null) {
                    out.add(profile);
                }
            }
            ImCloud.ok(cb, out);
        }
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> cb) {
        if (loggedIn(cb)) {
            ImCloud.ok(cb, queryFriendList());
        }
    }

    public List<TIMFriend> queryFriendList() {
        return new ArrayList<>();
    }

    public void getFriendGroups(List<String> names, TIMValueCallBack<List<TIMFriendGroup>> cb) {
        if (loggedIn(cb)) {
            ImCloud.ok(cb, new ArrayList<>());
        }
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> cb) {
        if (loggedIn(cb)) {
            List<TIMFriend> out = new ArrayList<>();
            synchronized (ImCloud.class) {
                for (String id : ImCloud.blacklist(user())) {
                    out.add(new TIMFriend(id));
                }
            }
            ImCloud.ok(cb, out);
        }
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        changeBlackList(identifiers, true, cb);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        changeBlackList(identifiers, false, cb);
    }

    private void changeBlackList(List<String> identifiers, boolean add, TIMValueCallBack<List<TIMFriendResult>> cb) {
        if (loggedIn(cb)) {
            List<TIMFriendResult> out = new ArrayList<>();
            synchronized (ImCloud.class) {
                for (String id : identifiers) {
                    boolean changed = add ? ImCloud.blacklist(user()).add(id) : ImCloud.blacklist(user()).remove(id);
                    out.add(new TIMFriendResult(id, changed ? 0 : ImCloud.INVALID));
                }
            }
            ImCloud.ok(cb, out);
        }
    }

    private static String user() {
        return TIMManager.getInstance().getLoginUser();
    }

    private static boolean loggedIn(TIMValueCallBack<?> cb) {
        if (user().isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }
}
