// Stands in for the app's server: system messages and their read state (ImService, PushService), user
// notices and announcements (ServiceApi), the IM account and the unread count (MainService).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves a user's system messages, notices and carrier announcements, newest first by createTime.
 * Rows without a userId or carrierId are shown to everyone. Read state is one messageReads row per
 * message and user, added only if absent. A message counts as unread when it has no such row. The
 * IM account is made on first request with a random hex sig, then reused. System messages number
 * pages from 1, the other lists from 0.
 */
public class MessageApi {

    private static final String COMMON = "/common-zqb-ep-fdd";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    public MessageApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get(COMMON + "/system/message", this::latestSystemMessage);
        r.get(COMMON + "/system/message/list", this::systemMessages);
        r.put(COMMON + "/system/message/read", this::readSystemMessages);
        r.get(COMMON + "/im/user/unread_count", req -> unread(Store.num(req.user(), "userId")).size());
        r.get(COMMON + "/im/account", this::imAccount);
        r.get("/ddxf/user/notice", req -> page(forUser("notices", Store.num(req.user(), "userId")), req, 0));
        r.get("/ddxf/system/message", req -> page(forCarrier("announcements", req), req, 0));
    }

    /** SystemMessageEntity of the newest system message, with the user's unread count ({} when there is none). */
    private Object latestSystemMessage(Req req) {
        long userId = Store.num(req.user(), "userId");
        List<JsonObject> rows = forUser("systemMessages", userId);
        JsonObject out = rows.isEmpty() ? new JsonObject() : Store.without(rows.get(0), "userId");
        out.addProperty("unreadCount", unread(userId).size());
        return out;
    }

    /** NoticeMessageEntity: a page of the user's system messages, newest first; pageNo counts from 1. */
    private Object systemMessages(Req req) {
        return page(forUser("systemMessages", Store.num(req.user(), "userId")), req, 1);
    }

    /** SystemMessageReadRequest: marks the listed messages read for the user. Answers true. */
    private Object readSystemMessages(Req req) {
        long userId = Store.num(req.user(), "userId");
        JsonElement ids = req.json().get("messageIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "messageIds 不能为空");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            String messageId = id.getAsString();
            if (store.where("messageReads", r -> Store.is(r, "messageId", messageId) && Store.num(r, "userId") == userId).isEmpty()) {
                JsonObject read = new JsonObject();
                read.addProperty("messageId", messageId);
                read.addProperty("userId", userId);
                store.insert("messageReads", null, read);
            }
        }
        return true;
    }

    /** TimUserInfo: the user's IM id and a sig made on first use and kept. */
    private Object imAccount(Req req) {
        long userId = Store.num(req.user(), "userId");
        JsonObject account = store.find("imAccounts", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("imId", "fang_yun-" + userId);
            account.addProperty("imSig", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
            store.insert("imAccounts", null, account);
        }
        return Store.without(account, "userId");
    }

    private List<JsonObject> unread(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : forUser("systemMessages", userId)) {
            String id = Store.str(m, "id");
            if (store.where("messageReads", r -> Store.is(r, "messageId", id) && Store.num(r, "userId") == userId).isEmpty()) {
                out.add(m);
            }
        }
        return out;
    }

    /** Rows addressed to the user or to everyone (no userId), newest first. */
    private List<JsonObject> forUser(String table, long userId) {
        List<JsonObject> rows = store.where(table, r -> !r.has("userId") || Store.num(r, "userId") == userId);
        rows.sort(Comparator.comparingLong((JsonObject r) -> Store.num(r, "createTime")).reversed());
        return rows;
    }

    /** Rows of the Carrier-Id header's carrier (or of every carrier), newest first. */
    private List<JsonObject> forCarrier(String table, Req req) {
        req.session();
        long carrierId = req.carrierId();
        List<JsonObject> rows = store.where(table, r -> !r.has("carrierId") || Store.num(r, "carrierId") == carrierId);
        rows.sort(Comparator.comparingLong((JsonObject r) -> Store.num(r, "createTime")).reversed());
        return rows;
    }

    /** A page of rows without their addressing fields; firstPage is the number the client gives the first page. */
    private static JsonObject page(List<JsonObject> rows, Req req, int firstPage) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : rows) {
            shown.add(Store.without(r, "userId", "carrierId"));
        }
        return Store.page(shown, req.intParam("pageNo", firstPage) - firstPage, req.intParam("pageSize", 10));
    }
}
