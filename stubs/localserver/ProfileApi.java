// Stands in for the app's server: the projects list with its filters and share info, feedback tickets
// (ServiceApi), upload tokens (UploadTokenService) and the personal centre's pages (a user's card, its visits, the guide).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProfileApi {

    private static final String TICKETS = "/ticket-ip-fdd/tickets";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final AccountApi account;

    public ProfileApi(Store store) {
        this.store = store;
        this.account = new AccountApi(store);
    }

    public void register(Router r) {
        r.get("/project/project", this::projects);
        r.get("/project/ddxf/share/{projectId}", this::shareInfo);
        r.post(TICKETS, this::addTicket);
        r.get("/infrastructure/ticket/tickets", this::tickets);
        r.get(TICKETS + "/tracks", req -> rows("ticketTracks", ticket(req, req.longParam("ticketId", 0))));
        r.get(TICKETS + "/{ticketId}", req -> ticketOut(ticket(req, req.varLong("ticketId"))));
        r.get("/ticket-ip-fdd/ticket/attach", req -> rows("ticketAttaches", ticket(req, req.longParam("ticketId", 0))));
        r.get("/common-zqb-ep-fdd/upload-token/{policy}", this::uploadToken);
        r.get("/h5/card/{userId}", this::cardPage);
        r.get("/h5/card/{userId}/visits", this::cardVisitsPage);
        r.get("/h5/user-guide", req -> MyMiniApi.page("#FFFFFF", store.value("userGuide").getAsString().split("\n")));
    }

    // ---- the personal centre's pages ----

    /** The user's card: name, position and company (of their first company), mobile. */
    private Object cardPage(Req req) {
        JsonObject user = store.require("users", "userId", req.varLong("userId"), ApiError.NOT_FOUND, "名片不存在");
        JsonObject m = account.membership(user, 0);
        JsonObject company = store.find("companies", "carrierId", Store.num(m, "carrierId"));
        return MyMiniApi.page("#FFFFFF", Store.str(user, "fullName"),
                Store.str(m, "position") + " · " + (company == null ? "" : Store.str(company, "companyName")), Store.str(user, "mobile"));
    }

    /** Who viewed the user's card, newest first. */
    private Object cardVisitsPage(Req req) {
        JsonObject user = store.require("users", "userId", req.varLong("userId"), ApiError.NOT_FOUND, "名片不存在");
        List<JsonObject> visits = store.where("cardVisits", "userId", Store.num(user, "userId"));
        visits.sort(Comparator.comparing((JsonObject v) -> Store.str(v, "visitTime")).reversed());
        List<String> lines = new ArrayList<>();
        lines.add("名片浏览记录");
        for (JsonObject v : visits) {
            lines.add(Store.str(v, "visitorName") + " 浏览于 " + Store.str(v, "visitTime"));
        }
        if (visits.isEmpty()) {
            lines.add("暂无浏览记录");
        }
        return MyMiniApi.page("#FFFFFF", lines.toArray(new String[0]));
    }

    // ---- projects ----

    /**
     * PageResultOutput of ProjectListEntity: the user's business projects in the carrier, pageNo from 1.
     * onlineStatus 0 not yet online, 1 online, 2 offline (rows carry it plus one); branchId, searchKey
     * (part of the name), importantProject (1/0) and projectLevel ("S,A") filter; the counts are those of
     * the dataType period (1 today, 2 last 7 days, 3 last 30 days, -1 all), sorted by sortOrder's count
     * (1 referrals, 2 guides, 3 purchases, 4 bookings), most first.
     */
    private Object projects(Req req) {
        JsonObject m = account.membership(req.user(), req.carrierId());
        Set<String> ids = new HashSet<>();
        if (m.has("businessProjectMap")) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("businessProjectMap").entrySet()) {
                for (JsonElement id : e.getValue().getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            }
        }
        int status = req.intParam("onlineStatus", -1);
        long branchId = req.longParam("branchId", 0);
        String key = req.param("searchKey");
        String important = req.param("importantProject");
        String levels = req.param("projectLevel");
        long since = since(req.intParam("dataType", 3));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("projects", "carrierId", Store.num(m, "carrierId"))) {
            JsonObject ops = store.find("projectOps", "projectId", Store.num(p, "projectId"));
            if (!ids.contains(Store.str(p, "projectId")) || ops == null
                    || status >= 0 && Store.num(ops, "onlineStatus") != status + 1
                    || branchId > 0 && Store.num(ops, "branchId") != branchId
                    || key != null && !Store.str(p, "projectName").contains(key)
                    || important != null && !important.isEmpty() && Store.flag(ops, "isImportantProject") != "1".equals(important)
                    || levels != null && !levels.isEmpty() && !Arrays.asList(levels.split(",")).contains(Store.str(ops, "projectLevel"))) {
                continue;
            }
            out.add(entity(p, ops, since));
        }
        String[] counts = {"referralCount", "guideCount", "purchaseCount", "bookingCount"};
        int sort = req.intParam("sortOrder", 3);
        if (sort >= 1 && sort <= counts.length) {
            out.sort(Comparator.comparingLong((JsonObject e) -> Store.num(e, counts[sort - 1])).reversed());
        }
        return Store.page(out, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
    }

    private JsonObject entity(JsonObject p, JsonObject ops, long since) {
        long projectId = Store.num(p, "projectId");
        JsonObject estate = new JsonObject();
        estate.add("estateId", ops.get("estateId"));
        estate.add("estateName", p.get("projectName"));
        estate.add("houseCoverPhoto", ops.get("houseCoverPhoto"));
        estate.add("cityName", p.get("cityName"));
        estate.add("districtName", ops.get("districtName"));
        estate.add("avgPrice", p.get("avgPrice"));
        JsonObject e = Store.without(ops, "estateId", "houseCoverPhoto", "districtName", "recommendReason");
        e.add("estateInfo", estate);
        e.addProperty("referralCount", count("referrals", projectId, "referralTime", since));
        e.addProperty("guideCount", count("guides", projectId, "createTime", since));
        e.addProperty("purchaseCount", orders(projectId, "purchase", since));
        e.addProperty("bookingCount", orders(projectId, "booking", since));
        return e;
    }

    private int count(String table, long projectId, String timeField, long since) {
        int n = 0;
        for (JsonObject row : store.where(table, "projectId", projectId)) {
            n += time(row, timeField) >= since ? 1 : 0;
        }
        return n;
    }

    private int orders(long projectId, String type, long since) {
        int n = 0;
        for (JsonObject row : store.where("projectOrders", "projectId", projectId)) {
            n += type.equals(Store.str(row, "type")) && time(row, "time") >= since ? 1 : 0;
        }
        return n;
    }

    /** SharePreView of a project the user's carrier owns, signed with the user's name and mobile. */
    private Object shareInfo(Req req) {
        JsonObject user = req.user();
        long carrierId = Store.num(account.membership(user, req.carrierId()), "carrierId");
        JsonObject p = store.find("projects", "projectId", req.varLong("projectId"));
        JsonObject ops = p == null ? null : store.find("projectOps", "projectId", Store.num(p, "projectId"));
        if (p == null || ops == null || Store.num(p, "carrierId") != carrierId) {
            throw new ApiError(ApiError.NOT_FOUND, "楼盘不存在");
        }
        String url = req.baseUrl() + "/h5/project/" + Store.num(p, "projectId");
        JsonObject out = new JsonObject();
        out.add("projectId", p.get("projectId"));
        out.add("estateName", p.get("projectName"));
        out.add("cityName", p.get("cityName"));
        out.add("districtName", ops.get("districtName"));
        out.add("recommendReason", ops.get("recommendReason"));
        out.add("shareImgUrl", ops.get("houseCoverPhoto"));
        out.add("shareText", p.get("projectName"));
        out.addProperty("estateDetailUrlH5", url);
        out.addProperty("webpageUrl", url);
        out.addProperty("userName", Store.str(user, "fullName"));
        out.addProperty("userTel", Store.str(user, "mobile"));
        out.add("templates", new JsonArray());
        if (req.param("storeId") != null) {
            new MyMiniApi(store).storeShare(req, out);
        }
        return out;
    }

    // ---- feedback tickets ----

    /** TicketInput from the session's user: title, content, type and occurrenceTime are required; params.attachUrls become attachments. Answers the ticketId. */
    private Object addTicket(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        for (String f : new String[]{"title", "content", "type", "occurrenceTime"}) {
            if (Store.str(in, f) == null || Store.str(in, f).trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, f + " 不能为空");
            }
        }
        JsonObject t = new JsonObject();
        t.add("initiatorId", user.get("userId"));
        t.add("initiatorName", user.get("fullName"));
        for (String f : new String[]{"title", "content", "type", "occurrenceTime", "params"}) {
            if (in.has(f)) {
                t.add(f, in.get(f));
            }
        }
        t.addProperty("status", 1);
        t.addProperty("createTime", System.currentTimeMillis());
        store.insert("tickets", "ticketId", t);
        JsonObject track = new JsonObject();
        track.add("ticketId", t.get("ticketId"));
        track.addProperty("status", 1);
        track.addProperty("remark", "已提交反馈");
        store.insert("ticketTracks", null, track);
        JsonObject params = in.has("params") && in.get("params").isJsonObject() ? in.getAsJsonObject("params") : new JsonObject();
        for (String url : Store.list(params, "attachUrls")) {
            JsonObject a = new JsonObject();
            a.add("ticketId", t.get("ticketId"));
            a.addProperty("attachUrl", url);
            store.insert("ticketAttaches", null, a);
        }
        return t.get("ticketId");
    }

    /** The session user's tickets, newest first, pageNo from 1. */
    private Object tickets(Req req) {
        long userId = Store.num(req.user(), "userId");
        List<JsonObject> mine = store.where("tickets", "initiatorId", userId);
        mine.sort(Comparator.comparingLong((JsonObject t) -> time(t, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : mine) {
            out.add(ticketOut(t));
        }
        return Store.page(out, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
    }

    /** The ticket, when the session's user raised it. */
    private JsonObject ticket(Req req, long ticketId) {
        JsonObject t = store.find("tickets", "ticketId", ticketId);
        if (t == null || Store.num(t, "initiatorId") != Store.num(req.user(), "userId")) {
            throw new ApiError(ApiError.NOT_FOUND, "反馈不存在");
        }
        return t;
    }

    private JsonArray rows(String table, JsonObject ticket) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where(table, "ticketId", Store.num(ticket, "ticketId"))) {
            out.add(Store.without(row, "ticketId"));
        }
        return out;
    }

    /** The ticket with createTime as "yyyy-MM-dd'T'HH:mm:ss.SSSZ", as the detail screen parses it. */
    private static JsonObject ticketOut(JsonObject t) {
        JsonObject out = Store.without(t, "params", "createTimeDaysAgo");
        out.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(time(t, "createTime"))));
        return out;
    }

    // ---- upload ----

    /** A token for one upload run under the policy, kept with the user it was given to. */
    private Object uploadToken(Req req) {
        JsonObject token = new JsonObject();
        // In the up token's form "accessKey:sign:urlsafe-base64(policy)", which the Qiniu client parses.
        String policy = "{\"scope\":\"app\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // A Qiniu up token's middle part is the URL-safe base64 of an HMAC-SHA1 over the encoded
        // policy, keyed with the account's secret key. Here it is two random longs in hex, and the
        // access key is the fixed "local". The token therefore only has the shape the client
        // splits and decodes; it carries no signature.
        token.addProperty("token", "local:" + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()) + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        token.addProperty("policy", req.varLong("policy"));
        token.add("userId", req.user().get("userId"));
        store.insert("uploadTokens", null, token);
        return Store.str(token, "token");
    }

    /** Start of the dataType period: 1 today, 2 the last 7 days, 3 the last 30 days, others all time. */
    private static long since(int dataType) {
        long now = System.currentTimeMillis();
        switch (dataType) {
            case 1:
                return now - now % CustomerApi.DAY;
            case 2:
                return now - 7 * CustomerApi.DAY;
            case 3:
                return now - 30 * CustomerApi.DAY;
            default:
                return Long.MIN_VALUE;
        }
    }

    /** A time field, or the seed's "<field>DaysAgo" form of it. */
    private static long time(JsonObject row, String field) {
        if (row.has(field + "DaysAgo")) {
            return System.currentTimeMillis() - (long) (row.get(field + "DaysAgo").getAsDouble() * CustomerApi.DAY);
        }
        return Store.num(row, field);
    }
}
