// Stands in for the app's server: a project's live rooms (created, edited, started, watched, closed,
// deleted, shared as a poster page) with their anchor, guest and viewers, and each room's IM group
// in the IM cloud stand-in.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ImCloud;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveApi {

    private static final String ROOMS = "/project-zqb-ep-fdd/app/projects/{projectId}/live/room";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** liveStatus: 0 announced, 1 on air, 2 ended. */
    private static final int ANNOUNCED = 0;
    private static final int ON_AIR = 1;
    private static final int ENDED = 2;

    private final Store store;

    public LiveApi(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (JsonObject room : store.rows("liveRooms")) {
            for (String f : new String[]{"subscribeTime", "beginTime", "overTime"}) {
                if (room.has(f + "DaysAgo")) {
                    room.addProperty(f, now - (long) (room.remove(f + "DaysAgo").getAsDouble() * CustomerApi.DAY));
                }
            }
            group(room);
        }
    }

    public void register(Router r) {
        r.get(ROOMS + "/list", this::list);
        r.post(ROOMS, this::create);
        r.post(ROOMS + "/update", this::update);
        r.get(ROOMS + "/{roomId}", req -> out(req, room(req, req.varLong("roomId")), true));
        r.delete(ROOMS + "/{roomId}", this::delete);
        r.get(ROOMS + "/{roomId}/share", this::share);
        r.get("/h5/live/{roomId}", req -> {
            JsonObject room = room(req, req.varLong("roomId"));
            JsonObject anchor = store.find("users", "userId", Store.num(room, "anchorId"));
            return MyMiniApi.page("#FFFFFF", Store.str(room, "title"), Store.str(room, "desc"),
                    "主播 " + (anchor == null ? "" : Store.str(anchor, "fullName")) + " · 房间号 " + Store.str(room, "roomCode"));
        });
        r.post("/live/live/start", this::start);
        r.post("/live/live/close", this::close);
        r.get("/live/live/im/sign", this::join);
        r.get("/ddxf/im/info", req -> signature(req.user()));
    }

    /** The project's rooms, pageNo from 1: on air first, then announced by start time, then ended, latest first. */
    private Object list(Req req) {
        req.user();
        long projectId = req.varLong("projectId");
        List<JsonObject> rooms = store.where("liveRooms", "projectId", projectId);
        rooms.sort((a, b) -> {
            int order = Integer.compare(rank(a), rank(b));
            if (order != 0) {
                return order;
            }
            return Store.num(a, "liveStatus") == ANNOUNCED
                    ? Long.compare(Store.num(a, "subscribeTime"), Store.num(b, "subscribeTime"))
                    : Long.compare(Store.num(b, "beginTime"), Store.num(a, "beginTime"));
        });
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : rooms) {
            out.add(out(req, room, false));
        }
        return Store.page(out, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
    }

    private static int rank(JsonObject room) {
        long status = Store.num(room, "liveStatus");
        return status == ON_AIR ? 0 : status == ANNOUNCED ? 1 : 2;
    }

    private Object create(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        long projectId = req.varLong("projectId");
        if (store.find("projects", "projectId", projectId) == null) {
            throw new ApiError(ApiError.FAILED, "楼盘不存在");
        }
        JsonObject room = new JsonObject();
        room.addProperty("projectId", projectId);
        room.add("anchorId", user.get("userId"));
        room.addProperty("liveStatus", ANNOUNCED);
        fill(room, in);
        String code;
        do {
            code = String.valueOf(100000 + RANDOM.nextInt(900000));
        } while (store.find("liveRooms", "roomCode", code) != null);
        room.addProperty("roomCode", code);
        store.insert("liveRooms", "roomId", room);
        room.addProperty("imConversationId", "live_" + Store.num(room, "roomId"));
        group(room);
        return out(req, room, true);
    }

    private Object update(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        JsonObject room = room(req, Store.num(in, "roomID"));
        anchorOnly(room, user);
        if (Store.num(room, "liveStatus") != ANNOUNCED) {
            throw new ApiError(ApiError.FAILED, "直播已开始，不能修改");
        }
        fill(room, in);
        group(room);
        return out(req, room, true);
    }

    /** Title, content, start time ("yyyy-MM-dd HH:mm:ss"), cover, openness and the guest of a create or update. */
    private static void fill(JsonObject room, JsonObject in) {
        String title = Store.str(in, "title");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写直播主题");
        }
        String time = Store.str(in, "subscribeTime");
        if (time == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择直播时间");
        }
        try {
            room.addProperty("subscribeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        } catch (ParseException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "直播时间格式不正确");
        }
        room.addProperty("title", title.trim());
        room.addProperty("desc", Store.str(in, "desc"));
        if (Store.str(in, "coverUrl") != null) {
            room.addProperty("coverUrl", Store.str(in, "coverUrl"));
        }
        room.addProperty("isOpen", Store.num(in, "isOpen"));
        JsonElement guest = in.get("liveGuestInfo");
        if (guest != null && guest.isJsonObject()) {
            JsonObject g = new JsonObject();
            g.add("guestName", guest.getAsJsonObject().get("guestName"));
            g.add("guestIntroduction", guest.getAsJsonObject().get("guestIntroduction"));
            room.add("liveGuestInfo", g);
        } else {
            room.remove("liveGuestInfo");
        }
    }

    private Object delete(Req req) {
        JsonObject room = room(req, req.varLong("roomId"));
        anchorOnly(room, req.user());
        if (Store.num(room, "liveStatus") == ON_AIR) {
            throw new ApiError(ApiError.FAILED, "直播中，不能删除");
        }
        store.delete("liveRooms", "roomId", Store.num(room, "roomId"));
        ImCloud.setGroup(Store.str(room, "imConversationId"), Store.str(room, "title"), "", new ArrayList<>());
        return true;
    }

    private Object share(Req req) {
        JsonObject room = room(req, req.varLong("roomId"));
        JsonObject anchor = store.find("users", "userId", Store.num(room, "anchorId"));
        JsonObject a = new JsonObject();
        a.add("anchorName", anchor == null ? null : anchor.get("fullName"));
        a.add("anchorTel", anchor == null ? null : anchor.get("mobile"));
        JsonObject config = new JsonObject();
        config.add("content", room.get("title"));
        JsonObject out = new JsonObject();
        out.addProperty("posterPageUrl", req.baseUrl() + "/h5/live/" + Store.num(room, "roomId"));
        out.add("anchor", a);
        out.add("shareConfigDto", config);
        return out;
    }

    private Object start(Req req) {
        JsonObject room = room(req, Store.num(req.json(), "roomId"));
        anchorOnly(room, req.user());
        long status = Store.num(room, "liveStatus");
        if (status != ANNOUNCED) {
            throw new ApiError(ApiError.FAILED, status == ON_AIR ? "直播已开始" : "直播已结束");
        }
        room.addProperty("liveStatus", ON_AIR);
        room.addProperty("beginTime", System.currentTimeMillis());
        return new JsonObject();
    }

    private Object close(Req req) {
        JsonObject room = room(req, Store.num(req.json(), "roomId"));
        anchorOnly(room, req.user());
        if (Store.num(room, "liveStatus") != ON_AIR) {
            throw new ApiError(ApiError.FAILED, "直播未开始");
        }
        long now = System.currentTimeMillis();
        room.addProperty("liveStatus", ENDED);
        room.addProperty("overTime", now);
        room.addProperty("duration", (now - Store.num(room, "beginTime")) / 1000);
        return new JsonObject();
    }

    /** Joins the user to the room's IM group and counts the view (live or replay); answers the user's IM sign. */
    private Object join(Req req) {
        JsonObject user = req.user();
        JsonObject room = room(req, req.longParam("roomId", 0));
        if (!Store.is(room, "imConversationId", req.param("imConversationId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "直播间会话不匹配");
        }
        String key = Store.num(room, "liveStatus") == ENDED ? "playback" : "live";
        JsonArray viewers = room.has(key + "Viewers") ? room.getAsJsonArray(key + "Viewers") : new JsonArray();
        if (!Store.list(room, key + "Viewers").contains(Store.str(user, "userId"))) {
            viewers.add(user.get("userId"));
        }
        room.add(key + "Viewers", viewers);
        room.addProperty(key + "Views", Store.num(room, key + "Views") + 1);
        group(room);
        return signature(user);
    }

    /** FsSignature: the user's IM account and sig. */
    private JsonObject signature(JsonObject user) {
        JsonObject account = store.require("imAccounts", "userId", Store.num(user, "userId"), ApiError.FAILED, "未开通IM账号");
        JsonObject out = new JsonObject();
        out.add("userId", account.get("imId"));
        out.add("userSig", account.get("imSig"));
        return out;
    }

    /** The room's IM group: its anchor and everyone who joined. */
    private void group(JsonObject room) {
        if (!room.has("imConversationId")) {
            return;
        }
        List<String> members = new ArrayList<>();
        List<String> userIds = new ArrayList<>();
        userIds.add(Store.str(room, "anchorId"));
        userIds.addAll(Store.list(room, "liveViewers"));
        userIds.addAll(Store.list(room, "playbackViewers"));
        for (String userId : userIds) {
            JsonObject account = store.find("imAccounts", "userId", userId);
            if (account != null && !members.contains(Store.str(account, "imId"))) {
                members.add(Store.str(account, "imId"));
            }
        }
        ImCloud.setGroup(Store.str(room, "imConversationId"), Store.str(room, "title"), Store.str(room, "coverUrl"), members);
    }

    private JsonObject room(Req req, long roomId) {
        JsonObject room = store.find("liveRooms", "roomId", roomId);
        String projectId = req.var("projectId");
        if (room == null || projectId != null && !"0".equals(projectId) && !Store.is(room, "projectId", projectId)) {
            throw new ApiError(ApiError.FAILED, "直播间不存在");
        }
        return room;
    }

    private static void anchorOnly(JsonObject room, JsonObject user) {
        if (!Store.is(room, "anchorId", Store.str(user, "userId"))) {
            throw new ApiError(ApiError.FAILED, "只有主播可以操作该直播间");
        }
    }

    /** QueryLiveRoomResponse (and, for a detail, QueryLiveRoomDetailResponse's estate). */
    private JsonObject out(Req req, JsonObject room, boolean detail) {
        req.user();
        JsonObject out = Store.without(room, "anchorId", "liveViewers", "playbackViewers", "liveViews", "playbackViews");
        long roomId = Store.num(room, "roomId");
        String stream = req.baseUrl().replaceFirst("^http", "rtmp") + "/live/" + Store.str(room, "roomCode");
        out.addProperty("publishUrl", stream);
        if (Store.num(room, "liveStatus") == ENDED) {
            out.addProperty("playBackUrl", req.baseUrl() + "/live/playback/" + roomId + ".mp4");
        }
        JsonObject anchor = new JsonObject();
        JsonObject user = store.find("users", "userId", Store.num(room, "anchorId"));
        anchor.add("anchorId", room.get("anchorId"));
        if (user != null) {
            anchor.add("anchorName", user.get("fullName"));
            anchor.add("anchorRole", user.getAsJsonArray("memberships").get(0).getAsJsonObject().get("position"));
        }
        out.add("anchor", anchor);
        int live = Store.list(room, "liveViewers").size();
        int playback = Store.list(room, "playbackViewers").size();
        out.addProperty("playCount", live + playback);
        JsonObject data = new JsonObject();
        data.addProperty("roomId", roomId);
        data.addProperty("liveWatchUserNum", live);
        data.addProperty("liveWatchTimes", Store.num(room, "liveViews"));
        data.addProperty("playbackWatchUserNum", playback);
        data.addProperty("playbackWatchTimes", Store.num(room, "playbackViews"));
        out.add("liveDataInfo", data);
        if (detail) {
            JsonObject project = store.find("projects", "projectId", Store.num(room, "projectId"));
            JsonObject estate = new JsonObject();
            estate.add("estateId", project.get("projectId"));
            estate.add("estateName", project.get("projectName"));
            out.add("estate", estate);
        }
        return out;
    }
}
