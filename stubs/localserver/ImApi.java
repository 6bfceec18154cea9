// Stands in for the app's server: its side of IM (ImService): chat shortcuts, the group chat of an agent and a project
// (MainService and CustomerServiceApi startGroupChat), group members and phones, project files
// and videos and the messages that send them (and guide coupons) into a group, work-order group invites, agent tags and
// the agent team, leaving a group. Its IM accounts and groups live in the IM cloud stand-in (com.tencent.imsdk.ImCloud),
// imported there at start and on every change, as the real server does through the cloud's REST API.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ImApi {

    private static final String IM = "/common-zqb-ep-fdd/im";
    private static final String PROJECTS = "/project-zqb-ep-fdd/app/projects/{projectId}";
    /** IM ids: the app's users, agents and customers (as ConversationViewModel, FormatUtils and ChatManagerKit read them). */
    private static final String USER = "fang_yun-";
    private static final String AGENT = "agent-";
    private static final String CUSTOMER = "c_user-";
    private static final int INVITE_GONE = 3010;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final AccountApi account;

    public ImApi(Store store) {
        this.store = store;
        this.account = new AccountApi(store);
        for (JsonObject user : store.rows("users")) {
            JsonObject account = store.find("imAccounts", "userId", Store.num(user, "userId"));
            if (account == null) {
                account = new JsonObject();
                account.add("userId", user.get("userId"));
                account.addProperty("imId", USER + Store.num(user, "userId"));
                // The signature here is two random longs written in hex. Tencent IM accepts only a
                // UserSig signed with the app's key, so a real IM login would reject these values.
                account.addProperty("imSig", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
                store.insert("imAccounts", null, account);
            }
            ImCloud.importAccount(Store.str(account, "imId"), Store.str(account, "imSig"), Store.str(user, "fullName"), text(user, "avatarUrl"));
        }
        for (JsonObject agent : store.rows("customerAgents")) {
            ImCloud.importAccount(AGENT + Store.num(agent, "agentId"), null, Store.str(agent, "agentName"), "");
        }
        for (JsonObject customer : store.rows("customers")) {
            ImCloud.importAccount(CUSTOMER + Store.num(customer, "customerId"), null, Store.str(customer, "customerName"), "");
        }
        for (JsonObject group : store.rows("imGroups")) {
            sync(group);
        }
    }

    public void register(Router r) {
        r.get(IM + "/message/shortcuts", req -> {
            req.session();
            JsonArray out = new JsonArray();
            for (JsonObject s : store.where("imShortcuts", "imType", req.intParam("imType", 0))) {
                out.add(Store.without(s, "imType"));
            }
            return out;
        });
        r.post(IM + "/message/group", this::startGroup);
        r.post("/projectoperation/create/group", this::startGroup);
        r.get(IM + "/message/{cloudGroupId}/user-info", this::groupUserInfo);
        r.get(IM + "/message/customer/phone", this::phone);
        r.post(IM + "/message/gain-phone", this::gainPhone);
        r.get(PROJECTS + "/attachments", this::attachments);
        r.get(PROJECTS + "/videos/", this::videos);
        r.post(IM + "/message/attachments", this::sendAttachments);
        r.post(IM + "/message/videos", this::sendVideos);
        r.post(IM + "/message/coupons", this::sendCoupon);
        r.put(IM + "/message/{cloudGroupId}", this::leaveGroup);
        r.get(IM + "/group/invites", this::invites);
        r.put(IM + "/group/invite", this::handleInvite);
        r.get(IM + "/{cloudGroupId}/tag", this::tag);
        r.post("/channel.zqb.ep.fdd/agents/join/non-pub", this::joinTeam);
    }

    /**
     * GroupChatEntity of the agent's group of a project of the caller's company, the caller made one of its members (the
     * group is made on first use). Project 0 (all projects) is the project of the agent's oldest pending referral there.
     */
    private Object startGroup(Req req) {
        JsonObject in = req.json();
        long agentId = Long.parseLong(AccountApi.required(in, "agentId"));
        long carrierId = Store.num(account.membership(req.user(), req.carrierId()), "carrierId");
        store.require("customerAgents", "agentId", agentId, ApiError.FAILED, "经纪人不存在");
        long projectId = Store.num(in, "projectId");
        if (projectId <= 0) {
            List<JsonObject> pending = store.where("referrals", r -> Store.num(r, "agentId") == agentId && Store.num(r, "referralStatus") == 0
                    && Store.is(store.find("projects", "projectId", Store.num(r, "projectId")), "carrierId", carrierId));
            pending.sort(Comparator.comparingLong(r -> MainApi.time(r, "referralTime")));
            projectId = pending.isEmpty() ? 0 : Store.num(pending.get(0), "projectId");
        }
        JsonObject project = store.find("projects", "projectId", projectId);
        if (project == null || Store.num(project, "carrierId") != carrierId) {
            throw new ApiError(ApiError.FAILED, "楼盘不存在");
        }
        JsonObject group = null;
        for (JsonObject g : store.where("imGroups", "agentId", agentId)) {
            if (Store.num(g, "projectId") == projectId) {
                group = g;
            }
        }
        if (group == null) {
            group = new JsonObject();
            group.addProperty("cloudGroupId", "group-" + agentId + "-" + projectId);
            group.addProperty("projectId", projectId);
            group.addProperty("agentId", agentId);
            group.add("memberUserIds", new JsonArray());
            store.insert("imGroups", "groupId", group);
        }
        long me = Store.num(req.user(), "userId");
        if (!Store.list(group, "memberUserIds").contains(String.valueOf(me))) {
            group.getAsJsonArray("memberUserIds").add(me);
            sync(group);
        }
        JsonObject out = new JsonObject();
        for (String field : new String[] {"groupId", "cloudGroupId", "projectId", "agentId"}) {
            out.add(field, group.get(field));
        }
        out.add("groupName", project.get("projectName"));
        return out;
    }

    /** TimAccountInfo of the group's other members: the agent first, then the app's users (role, name, phone). */
    private Object groupUserInfo(Req req) {
        JsonObject group = memberGroup(req, req.var("cloudGroupId"));
        JsonArray out = new JsonArray();
        JsonObject agent = store.find("customerAgents", "agentId", Store.num(group, "agentId"));
        if (agent != null) {
            out.add(account("经纪人", Store.str(agent, "agentName"), Store.str(agent, "mobile")));
        }
        long me = Store.num(req.user(), "userId");
        for (String id : Store.list(group, "memberUserIds")) {
            JsonObject user = store.find("users", "userId", id);
            if (user != null && Store.num(user, "userId") != me) {
                JsonArray ms = user.getAsJsonArray("memberships");
                String role = ms == null || ms.size() == 0 ? "" : text(ms.get(0).getAsJsonObject(), "position");
                out.add(account(role, Store.str(user, "fullName"), Store.str(user, "mobile")));
            }
        }
        return out;
    }

    /** UserPhoneEntity: the phone of the chat's peer (receiverId, an IM id); sendUserId must be the caller's. */
    private Object phone(Req req) {
        mustBeCaller(req, req.param("sendUserId"));
        JsonObject out = new JsonObject();
        out.addProperty("phone", Store.str(person(req.param("receiverId")), "mobile"));
        return out;
    }

    /** GetPhoneEntity: asks the peer for their phone number with a one-to-one message (type 111). */
    private Object gainPhone(Req req) {
        JsonObject in = req.json();
        String sender = Store.str(in, "sendUserId");
        mustBeCaller(req, sender);
        String receiver = Store.str(in, "receiverId");
        person(receiver);
        JsonObject attr = new JsonObject();
        attr.addProperty("content", Store.str(req.user(), "fullName") + "请求获取您的手机号码");
        send(sender, TIMConversationType.C2C, receiver, 111, attr);
        return true;
    }

    /** AttachmentRespone: the project's files. */
    private Object attachments(Req req) {
        req.session();
        JsonArray rows = new JsonArray();
        for (JsonObject a : store.where("imProjectAttachments", "projectId", req.varLong("projectId"))) {
            rows.add(Store.without(a, "projectId", "fileSize"));
        }
        JsonObject out = new JsonObject();
        out.add("pageData", rows);
        return out;
    }

    /** HouseVideoListItemVo list: the project's videos with their share texts. */
    private Object videos(Req req) {
        req.session();
        JsonArray out = new JsonArray();
        String tagId = req.param("tagId");
        for (JsonObject v : store.where("imProjectVideos", r -> Store.is(r, "projectId", req.var("projectId"))
                && (tagId == null || Store.list(r, "videoTagIds").contains(tagId)))) {
            JsonObject share = new JsonObject();
            share.add("title", v.get("videoTitle"));
            share.add("content", v.get("videoDescription"));
            share.add("imageUrl", v.get("videoCoverUrl"));
            share.add("webPageUrl", v.get("videoUrl"));
            JsonObject item = new JsonObject();
            item.add("video", Store.without(v, "projectId"));
            item.add("shareConfig", share);
            out.add(item);
        }
        return out;
    }

    /** AttachmentMsgEntity: one file-list message (type 104) of the chosen files of the group's project. */
    private Object sendAttachments(Req req) {
        JsonObject in = req.json();
        JsonObject group = memberGroup(req, Store.str(in, "cloudGroupId"));
        JsonArray files = new JsonArray();
        for (JsonObject a : chosen(in, "itemIds", "imProjectAttachments", "attachmentId", group)) {
            JsonObject f = new JsonObject();
            f.add("file_name", a.get("attachmentName"));
            f.add("file_url", a.get("attachmentFile"));
            f.addProperty("img_url", "");
            f.add("file_size", a.get("fileSize"));
            f.addProperty("upload_time", System.currentTimeMillis());
            files.add(f);
        }
        JsonObject attr = new JsonObject();
        attr.add("file_list", files);
        send(imId(req), TIMConversationType.Group, Store.str(group, "cloudGroupId"), 104, attr);
        return true;
    }

    /** VideoMsgEntity: a card message (type 102) for each chosen video of the group's project. */
    private Object sendVideos(Req req) {
        JsonObject in = req.json();
        JsonObject group = memberGroup(req, Store.str(in, "cloudGroupId"));
        for (JsonObject v : chosen(in, "videoIds", "imProjectVideos", "videoId", group)) {
            JsonObject attr = new JsonObject();
            attr.add("title", v.get("videoTitle"));
            attr.add("content", v.get("videoDescription"));
            attr.add("img_url", v.get("videoCoverUrl"));
            attr.add("url", v.get("videoUrl"));
            send(imId(req), TIMConversationType.Group, Store.str(group, "cloudGroupId"), 102, attr);
        }
        return true;
    }

    /** CouponMsgEntity: a coupon message (type 119) of the project's newest open guide-coupon batch (couponType 0 here, 1 in scCouponActivities). */
    private Object sendCoupon(Req req) {
        JsonObject in = req.json();
        JsonObject group = memberGroup(req, Store.str(in, "cloudGroupId"));
        if (Store.num(in, "couponType") != 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的券类型");
        }
        long now = System.currentTimeMillis();
        JsonObject open = null;
        for (JsonObject act : store.where("scCouponActivities", "projectId", Store.num(group, "projectId"))) {
            if (Store.num(act, "couponType") == 1 && Store.flag(act, "valid")
                    && Store.num(act, "startTime") <= now && now <= Store.num(act, "expireTime")
                    && (open == null || Store.num(act, "startTime") > Store.num(open, "startTime"))) {
                open = act;
            }
        }
        if (open == null) {
            throw new ApiError(ApiError.FAILED, "该楼盘暂无可发放的带看券");
        }
        JsonObject attr = new JsonObject();
        attr.addProperty("title", "带看券");
        attr.addProperty("coupon_type", "带看券");
        attr.addProperty("coupon_discount", "¥" + Store.num(open, "amount") / 100);
        attr.addProperty("foot", "有效期至 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(Store.num(open, "expireTime"))));
        send(imId(req), TIMConversationType.Group, Store.str(group, "cloudGroupId"), 119, attr);
        return true;
    }

    /** The caller leaves the group. */
    private Object leaveGroup(Req req) {
        JsonObject group = memberGroup(req, req.var("cloudGroupId"));
        JsonArray members = new JsonArray();
        for (String id : Store.list(group, "memberUserIds")) {
            if (Long.parseLong(id) != Store.num(req.user(), "userId")) {
                members.add(Long.parseLong(id));
            }
        }
        group.add("memberUserIds", members);
        sync(group);
        return true;
    }

    /** GroupInviteEntity list of the work orders still open to the caller (taken by nobody), newest first; inviteStatus 0. */
    private Object invites(Req req) {
        long me = Store.num(req.user(), "userId");
        List<JsonObject> rows = store.where("imGroupInvites",
                r -> !r.has("takenBy") && Store.list(r, "inviteeUserIds").contains(String.valueOf(me)));
        rows.sort(Comparator.comparingLong((JsonObject r) -> Store.num(r, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject o = Store.without(r, "inviteeUserIds");
            o.addProperty("inviteStatus", 0);
            out.add(o);
        }
        return out;
    }

    /** inviteEventId, operate 1: the caller takes the work order and joins its group; false when another took it first. */
    private Object handleInvite(Req req) {
        JsonObject in = req.json();
        long me = Store.num(req.user(), "userId");
        if (!"1".equals(Store.str(in, "operate"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "operate 不支持");
        }
        JsonObject invite = store.find("imGroupInvites", "inviteEventId", AccountApi.required(in, "inviteEventId"));
        if (invite == null || !Store.list(invite, "inviteeUserIds").contains(String.valueOf(me))) {
            throw new ApiError(INVITE_GONE, "工单不存在或已失效");
        }
        if (invite.has("takenBy")) {
            return Store.num(invite, "takenBy") == me;
        }
        JsonObject group = store.find("imGroups", "cloudGroupId", Store.str(invite, "cloudGroupId"));
        if (group == null) {
            throw new ApiError(INVITE_GONE, "工单的群聊已解散");
        }
        invite.addProperty("takenBy", me);
        invite.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray members = group.has("memberUserIds") ? group.getAsJsonArray("memberUserIds") : new JsonArray();
        members.add(me);
        group.add("memberUserIds", members);
        sync(group);
        return true;
    }

    /** TagResponse: the agent's tag in the group, and whether the caller can still pull the agent into their team. */
    private Object tag(Req req) {
        JsonObject group = memberGroup(req, req.var("cloudGroupId"));
        boolean inTeam = inTeam(Store.num(req.user(), "userId"), Store.num(group, "projectId"), Store.num(group, "agentId"));
        JsonObject out = new JsonObject();
        out.addProperty("tag", text(group, "tag"));
        out.addProperty("color", text(group, "tagColor"));
        out.addProperty("agentTeamMessage", inTeam ? "已在我的经纪团队" : "拉入我的经纪团队");
        out.addProperty("request", !inTeam);
        return out;
    }

    /** agentId, projectId, operationWay: puts the agent into the caller's (non-public) team of the project; false when already there. */
    private Object joinTeam(Req req) {
        JsonObject in = req.json();
        long me = Store.num(req.user(), "userId");
        long agentId = Long.parseLong(AccountApi.required(in, "agentId"));
        long projectId = Long.parseLong(AccountApi.required(in, "projectId"));
        if (store.find("customerAgents", "agentId", agentId) == null || store.find("projects", "projectId", projectId) == null) {
            throw new ApiError(ApiError.FAILED, "经纪人或楼盘不存在");
        }
        if (inTeam(me, projectId, agentId)) {
            return false;
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("projectId", projectId);
        row.addProperty("agentId", agentId);
        row.add("operationWay", in.get("operationWay"));
        store.insert("imAgentTeams", null, row);
        return true;
    }

    private boolean inTeam(long userId, long projectId, long agentId) {
        return !store.where("imAgentTeams", r -> Store.num(r, "userId") == userId && Store.num(r, "projectId") == projectId
                && Store.num(r, "agentId") == agentId).isEmpty();
    }

    /** The group, which the caller must belong to. */
    private JsonObject memberGroup(Req req, String cloudGroupId) {
        JsonObject group = cloudGroupId == null ? null : store.find("imGroups", "cloudGroupId", cloudGroupId);
        if (group == null) {
            throw new ApiError(ApiError.FAILED, "群聊不存在");
        }
        if (!Store.list(group, "memberUserIds").contains(Store.str(req.user(), "userId"))) {
            throw new ApiError(ApiError.FAILED, "您不在该群聊中");
        }
        return group;
    }

    /** The rows of table whose idField is one of the listed ids, each of the group's project. */
    private List<JsonObject> chosen(JsonObject in, String field, String table, String idField, JsonObject group) {
        JsonElement ids = in.get(field);
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, field + " 不能为空");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject row = store.find(table, idField, id.getAsString());
            if (row == null || Store.num(row, "projectId") != Store.num(group, "projectId")) {
                throw new ApiError(ApiError.BAD_REQUEST, "不是该楼盘的资料: " + id.getAsString());
            }
            out.add(row);
        }
        return out;
    }

    /** The user, agent or customer an IM id names. */
    private JsonObject person(String imId) {
        JsonObject row = null;
        if (imId != null && imId.matches("(" + USER + "|" + AGENT + "|" + CUSTOMER + ")\\d+")) {
            String id = imId.substring(imId.indexOf('-') + 1);
            row = imId.startsWith(USER) ? store.find("users", "userId", id)
                    : imId.startsWith(AGENT) ? store.find("customerAgents", "agentId", id) : store.find("customers", "customerId", id);
        }
        if (row == null) {
            throw new ApiError(ApiError.FAILED, "用户不存在");
        }
        return row;
    }

    private static void mustBeCaller(Req req, String imId) {
        if (!imId(req).equals(imId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "sendUserId 不是当前用户");
        }
    }

    private static String imId(Req req) {
        return USER + Store.num(req.user(), "userId");
    }

    /** The group as the IM cloud keeps it: named after its project, the agent and the member users. */
    private void sync(JsonObject group) {
        JsonObject project = store.find("projects", "projectId", Store.num(group, "projectId"));
        List<String> members = new ArrayList<>();
        members.add(AGENT + Store.num(group, "agentId"));
        for (String id : Store.list(group, "memberUserIds")) {
            members.add(USER + id);
        }
        ImCloud.setGroup(Store.str(group, "cloudGroupId"), project == null ? "" : Store.str(project, "projectName"), text(group, "faceUrl"), members);
    }

    /** A custom message {"type":type,"attr":attr}, as the chat's templates read it. */
    private static void send(String sender, TIMConversationType type, String to, int msgType, JsonObject attr) {
        JsonObject data = new JsonObject();
        data.addProperty("type", msgType);
        data.add("attr", attr);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.toString().getBytes(StandardCharsets.UTF_8));
        ImCloud.deliver(sender, type, to, elem);
    }

    private static JsonObject account(String role, String name, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("fddRole", role);
        o.addProperty("name", name);
        o.addProperty("phoneNumber", phone);
        return o;
    }

    private static String text(JsonObject row, String field) {
        String v = Store.str(row, field);
        return v == null ? "" : v;
    }
}
