// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): groups from the in-memory IM cloud (ImCloud).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The known groups' details, in the order asked. */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        // Unknown group ids are left out of the list, whereas the SDK gives each id asked a result
        // carrying its own error code.
        if (loggedIn(cb)) {
            List<TIMGroupDetailInfoResult> out = new ArrayList<>();
            for (String id : groupIds) {
                ImCloud.Group g = ImCloud.group(id);
                if (g != null) {
                    out.add(new TIMGroupDetailInfoResult(g.name, g.faceUrl));
                }
            }
            ImCloud.ok(cb, out);
        }
    }

    /** The details at hand, without a request; null for an unknown group. */
    public TIMGroupDetailInfo queryGroupInfo(String groupId) {
        ImCloud.Group g = groupId == null ? null : ImCloud.group(groupId);
        return g == null ? null : new TIMGroupDetailInfo(g.name, g.faceUrl);
    }

    /** The logged-in user's groups. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> cb) {
        if (loggedIn(cb)) {
            List<TIMGroupBaseInfo> out = new ArrayList<>();
            for (ImCloud.Group g : ImCloud.groupsOf(TIMManager.getInstance().getLoginUser())) {
                out.add(new TIMGroupBaseInfo(g.id));
            }
            ImCloud.ok(cb, out);
        }
    }

    /** The members of a group the logged-in user belongs to. */
    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (loggedIn(cb)) {
            List<TIMGroupMemberInfo> out = new ArrayList<>();
            ImCloud.Group g = ImCloud.group(groupId);
            synchronized (ImCloud.class) {
                if (g != null && g.members.contains(TIMManager.getInstance().getLoginUser())) {
                    for (String user : g.members) {
                        out.add(new TIMGroupMemberInfo(user));
                    }
                }
            }
            if (out.isEmpty()) {
                ImCloud.fail(cb, g == null ? ImCloud.NO_GROUP : ImCloud.NOT_MEMBER, "not a member of the group");
            } else {
                ImCloud.ok(cb, out);
            }
        }
    }

    private static boolean loggedIn(TIMValueCallBack<?> cb) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            ImCloud.fail(cb, ImCloud.NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }
}
