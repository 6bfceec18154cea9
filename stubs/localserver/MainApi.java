// Stands in for the app's server: the home dashboard cards (MainService): tool red dots, core data,
// channel tasks and urges, merchant pool, team data, monthly rankings, waiting referrals and SOP
// figures, each computed from the stored referrals, guides, agents and stores.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Computes dashboard figures by filtering store tables. projects() takes the carrier from the
 * user's membership, narrowed to one projectId when that id is above 0. rows() filters a table by
 * those projects, by a staff's agent set (null means no filter) and by a test. time() reads a
 * millis field or falls back to a fieldDaysAgo offset from now, so seeded times move with the
 * clock. Only urge writes: it sets a task's urged flag once, which turns the creator's style 1
 * into 2. Rankings count rows per store, agent or project object and keep the top N.
 */
public class MainApi {

    private static final String APP = "/project-zqb-ep-fdd/app/projects";
    private static final String CHANNEL = "/channel.zqb.ep.fdd";
    private static final String RECORD_LIST = "/customer/page/record_list";
    private static final String GUIDE_LIST = "/customer/page/guide_list";
    /** An agent with a referral in this period counts as activated. */
    private static final long ACTIVE_MILLIS = 30 * CustomerApi.DAY;

    private final Store store;
    private final AccountApi account;

    public MainApi(Store store) {
        this.store = store;
        this.account = new AccountApi(store);
    }

    public void register(Router r) {
        r.get("/common-zqb-ep-fdd/red-dots/projects/{projectId}", this::redDots);
        r.get("/data-zqb-ep-fdd/project/report/core-data", this::coreData);
        r.get(CHANNEL + "/app/tasks", this::tasks);
        r.post(CHANNEL + "/task-urges", this::urge);
        r.get(CHANNEL + "/statistics/merchant/pool", this::merchantPool);
        r.get(CHANNEL + "/statistics/team/data", this::teamData);
        r.get(CHANNEL + "/ranking/store/contribution", req -> ranking(req, this::storeOf));
        r.get(CHANNEL + "/ranking/team/data", req -> ranking(req, row -> agent(Store.num(row, "agentId"))));
        r.get(CHANNEL + "/ranking/xf/trade", req -> ranking(req, row -> store.find("projects", "projectId", Store.num(row, "projectId"))));
        r.get(APP + "/{projectId}/referral-card", this::referralCard);
        r.get(APP + "/{projectId}/sop/home-page", this::sop);
    }

    /** RedDotEntity per granted home tool: pending referrals for the report list, guides to confirm for the guide list. */
    private Object redDots(Req req) {
        JsonObject m = account.membership(req.user(), req.carrierId());
        Set<String> projects = projects(req, req.varLong("projectId"));
        JsonArray out = new JsonArray();
        JsonObject tools = node(account.resourceTree(req.user(), m), "HomeToolList");
        for (JsonElement e : tools == null ? new JsonArray() : tools.getAsJsonArray("subUserResourceTree")) {
            JsonObject tool = e.getAsJsonObject();
            String url = Store.str(tool, "resourceUrl");
            int count;
            if (RECORD_LIST.equals(url)) {
                count = rows("referrals", projects, null, row -> Store.num(row, "referralStatus") == 0).size();
            } else if (GUIDE_LIST.equals(url)) {
                count = rows("guides", projects, null, row -> Store.num(row, "confirmStatus") == 0).size();
            } else {
                continue;
            }
            JsonObject dot = new JsonObject();
            dot.add("key", tool.get("resourceKey"));
            dot.addProperty("displayType", count > 0 ? 1 : 0);
            dot.addProperty("count", count);
            out.add(dot);
        }
        return out;
    }

    /** ProjectCoreDataResp of the range (startTime..endTime, all time without endTime), of one channel staff's agents when channelStaffId is given. */
    private Object coreData(Req req) {
        Set<String> projects = projects(req, req.longParam("projectId", 0));
        Set<String> agents = staffAgents(req.longParam("channelStaffId", 0));
        long start = req.longParam("startTime", 0);
        long end = req.longParam("endTime", Long.MAX_VALUE);
        List<JsonObject> referrals = rows("referrals", projects, agents, row -> in(row, "referralTime", start, end));
        JsonObject out = new JsonObject();
        out.addProperty("referralCount", referrals.size());
        out.addProperty("guideCount", rows("guides", projects, agents, row -> in(row, "applyGuideTime", start, end)).size());
        out.addProperty("dealCount", rows("referrals", projects, agents, row -> Store.num(row, "dealStatus") == 1 && in(row, "dealTime", start, end)).size());
        out.addProperty("activeAgentCount", distinct(referrals, "agentId").size());
        out.addProperty("referralRoutAddress", RECORD_LIST);
        out.addProperty("guideRoutAddress", GUIDE_LIST);
        JsonArray staffs = new JsonArray();
        for (JsonObject staff : staffs(req)) {
            JsonObject s = new JsonObject();
            s.add("channelStaffId", staff.get("userId"));
            s.add("name", staff.get("fullName"));
            staffs.add(s);
        }
        out.add("channelStaffs", staffs);
        return out;
    }

    /**
     * HomeTaskResponse: the carrier's tasks the user created or carries out. The creator may urge a task once
     * (style 1, then 2); an executor gets the visit entry (3) when the task names visit types, else no button (4).
     * finishNum counts the task project's referrals (or guides) inside the task's dates.
     */
    private Object tasks(Req req) {
        JsonObject user = req.user();
        long userId = Store.num(user, "userId");
        long carrierId = Store.num(account.membership(user, req.carrierId()), "carrierId");
        Set<String> projects = projects(req, req.longParam("projectId", 0));
        JsonArray tasks = new JsonArray();
        boolean creator = false;
        for (JsonObject t : store.where("channelTasks", "carrierId", carrierId)) {
            boolean mine = Store.num(t, "creatorId") == userId;
            creator |= mine;
            if (!projects.contains(Store.str(t, "projectId")) || !(mine || Store.list(t, "executorIds").contains(String.valueOf(userId)))) {
                continue;
            }
            long start = time(t, "start");
            long end = time(t, "end");
            String table = "guides".equals(Store.str(t, "metric")) ? "guides" : "referrals";
            String field = "guides".equals(table) ? "applyGuideTime" : "referralTime";
            JsonObject out = Store.without(t, "carrierId", "creatorId", "executorIds", "metric", "urged", "startDaysAgo", "endDaysAgo");
            out.addProperty("finishNum", rows(table, Collections.singleton(Store.str(t, "projectId")), null, row -> in(row, field, start, end)).size());
            out.addProperty("dateRange", day(start) + "-" + day(end));
            out.addProperty("executors", names(Store.list(t, "executorIds")));
            out.addProperty("taskStyleType", mine ? (Store.flag(t, "urged") ? 2 : 1) : (t.has("visitTypes") ? 3 : 4));
            tasks.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("taskAddListStyleType", creator ? 1 : 2);
        out.addProperty("taskSettingListStyleType", creator ? 1 : 2);
        out.add("tasks", tasks);
        return out;
    }

    /** {taskId}: the creator urges the task's executors once. Answers true. */
    private Object urge(Req req) {
        JsonObject user = req.user();
        String taskId = AccountApi.required(req.json(), "taskId");
        JsonObject task = store.find("channelTasks", "taskId", taskId);
        if (task == null || Store.num(task, "creatorId") != Store.num(user, "userId")) {
            throw new ApiError(ApiError.FAILED, "只能催办自己创建的任务");
        }
        if (Store.flag(task, "urged")) {
            throw new ApiError(ApiError.FAILED, "该任务已催办");
        }
        task.addProperty("urged", true);
        task.addProperty("urgeTime", System.currentTimeMillis());
        return true;
    }

    /**
     * MerchantPoolResponse: the agents who referred to the projects (statType 2) or their stores (statType 1),
     * split into activated (a referral in the last 30 days) and not; "my" are those of the user's own agents.
     */
    private Object merchantPool(Req req) {
        Set<String> projects = projects(req, req.longParam("projectId", 0));
        Set<String> mine = staffAgents(Store.num(req.user(), "userId"));
        boolean stores = req.intParam("statType", 1) == 1;
        long since = System.currentTimeMillis() - ACTIVE_MILLIS;
        Set<String> all = new HashSet<>(), active = new HashSet<>(), my = new HashSet<>(), myActive = new HashSet<>();
        for (JsonObject row : rows("referrals", projects, null, row -> true)) {
            JsonObject agent = agent(Store.num(row, "agentId"));
            String id = agent == null ? null : Store.str(agent, stores ? "storeId" : "agentId");
            if (id == null) {
                continue;
            }
            boolean recent = time(row, "referralTime") >= since;
            boolean own = mine != null && mine.contains(Store.str(agent, "agentId"));
            all.add(id);
            if (recent) {
                active.add(id);
            }
            if (own) {
                my.add(id);
                if (recent) {
                    myActive.add(id);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("merchantPoolNum", String.valueOf(all.size()));
        out.add("allActivated", item(active.size()));
        out.add("allNotActive", item(all.size() - active.size()));
        out.add("myActivated", item(myActive.size()));
        out.add("myNotActive", item(my.size() - myActive.size()));
        return out;
    }

    /** PersonDataResponse per channel staff of the carrier (the user first), summed over the staff's agents in the range. */
    private Object teamData(Req req) {
        long userId = Store.num(req.user(), "userId");
        Set<String> projects = projects(req, req.longParam("projectId", 0));
        long start = req.longParam("startTime", 0);
        long end = req.longParam("endTime", Long.MAX_VALUE);
        List<JsonObject> staffs = staffs(req);
        staffs.sort(Comparator.comparing(s -> Store.num(s, "userId") != userId));
        JsonArray out = new JsonArray();
        for (JsonObject staff : staffs) {
            Set<String> agents = staffAgents(Store.num(staff, "userId"));
            List<JsonObject> referrals = rows("referrals", projects, agents, row -> in(row, "referralTime", start, end));
            List<JsonObject> guides = rows("guides", projects, agents, row -> in(row, "applyGuideTime", start, end));
            Set<String> visitStores = new HashSet<>();
            for (JsonObject g : guides) {
                JsonObject s = storeOf(g);
                if (s != null) {
                    visitStores.add(Store.str(s, "storeId"));
                }
            }
            JsonObject p = new JsonObject();
            p.add("memberName", staff.get("fullName"));
            p.add("referralNum", person(referrals.size(), RECORD_LIST));
            p.add("guideNum", person(guides.size(), GUIDE_LIST));
            p.add("purchaseNum", person(rows("referrals", projects, agents,
                    row -> Store.num(row, "dealStatus") == 1 && in(row, "dealTime", start, end)).size(), null));
            p.add("activatedAgentNum", person(distinct(referrals, "agentId").size(), null));
            p.add("storeVisitNum", person(visitStores.size(), null));
            out.add(p);
        }
        return out;
    }

    /** CommonRankingDto of this month: the top rankedTopNum (default 3) groups by referrals, guides and deals. */
    private Object ranking(Req req, Function<JsonObject, JsonObject> group) {
        Set<String> projects = projects(req, req.longParam("projectId", 0));
        int top = req.intParam("rankedTopNum", 3);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis();
        long end = Long.MAX_VALUE;
        JsonObject out = new JsonObject();
        out.add("referralRank", rank(rows("referrals", projects, null, row -> in(row, "referralTime", start, end)), group, top, "组"));
        out.add("guideRank", rank(rows("guides", projects, null, row -> in(row, "applyGuideTime", start, end)), group, top, "组"));
        out.add("purchaseRank", rank(rows("referrals", projects, null,
                row -> Store.num(row, "dealStatus") == 1 && in(row, "dealTime", start, end)), group, top, "套"));
        return out;
    }

    /** ReferralWaitingDealDto: the pending referrals, oldest first. */
    private Object referralCard(Req req) {
        Set<String> projects = projects(req, req.varLong("projectId"));
        List<JsonObject> rows = rows("referrals", projects, null, row -> Store.num(row, "referralStatus") == 0);
        rows.sort(Comparator.comparingLong(row -> time(row, "referralTime")));
        JsonArray cards = new JsonArray();
        for (JsonObject row : rows) {
            boolean drawnIn = Store.flag(row, "drawnIn");
            long guide = time(row, "predictGuideTime");
            JsonObject card = new JsonObject();
            card.add("referralId", row.get("referralId"));
            card.add("agentId", row.get("agentId"));
            card.addProperty("referralCustomerInfo", customer(row));
            card.addProperty("referralTime", minute(time(row, "referralTime")));
            card.addProperty("guideTime", guide == 0 ? "--" : minute(guide));
            card.addProperty("canDrawIn", !drawnIn);
            card.addProperty("drawInText", drawnIn ? "已在团队" : "拉入团队");
            cards.add(card);
        }
        JsonObject out = new JsonObject();
        out.addProperty("waitingDealCount", rows.size());
        out.add("referralCard", cards);
        out.addProperty("redirectUrl", RECORD_LIST);
        if (!rows.isEmpty()) {
            out.addProperty("earliestReferralCustomerInfo", customer(rows.get(0)));
        }
        return out;
    }

    /** ProjectSopDto of the last 7 days: referrals and guides received and how many were handled. */
    private Object sop(Req req) {
        Set<String> projects = projects(req, req.varLong("projectId"));
        long end = System.currentTimeMillis();
        long start = end - 7 * CustomerApi.DAY;
        List<JsonObject> referrals = rows("referrals", projects, null, row -> in(row, "referralTime", start, end));
        List<JsonObject> guides = rows("guides", projects, null, row -> in(row, "applyGuideTime", start, end));
        int referralsHandled = count(referrals, row -> Store.num(row, "referralStatus") != 0);
        int guidesHandled = count(guides, row -> Store.num(row, "confirmStatus") != 0);
        JsonObject out = new JsonObject();
        out.addProperty("starDay", day(start));
        out.addProperty("endDay", day(end));
        out.addProperty("referralNum", String.valueOf(referrals.size()));
        out.addProperty("referralHandleNum", String.valueOf(referralsHandled));
        out.addProperty("referralHandleRate", rate(referralsHandled, referrals.size()));
        out.addProperty("guideNum", String.valueOf(guides.size()));
        out.addProperty("guideHandleNum", String.valueOf(guidesHandled));
        out.addProperty("guideHandleRate", rate(guidesHandled, guides.size()));
        return out;
    }

    // ---- helpers ----

    /** The carrier's projects (the user's first carrier without Carrier-Id), or only projectId when it is above 0. */
    private Set<String> projects(Req req, long projectId) {
        long carrierId = Store.num(account.membership(req.user(), req.carrierId()), "carrierId");
        Set<String> ids = new HashSet<>();
        for (JsonObject p : store.where("projects", "carrierId", carrierId)) {
            if (projectId <= 0 || Store.num(p, "projectId") == projectId) {
                ids.add(Store.str(p, "projectId"));
            }
        }
        return ids;
    }

    /** Rows of the projects (and of the agents, unless null) that pass the test. */
    private List<JsonObject> rows(String table, Set<String> projects, Set<String> agents, Predicate<JsonObject> test) {
        return store.where(table, row -> projects.contains(Store.str(row, "projectId"))
                && (agents == null || agents.contains(Store.str(row, "agentId"))) && test.test(row));
    }

    /** The carrier's channel staff: users of the carrier listed in channelStaffAgents. */
    private List<JsonObject> staffs(Req req) {
        long carrierId = Store.num(account.membership(req.user(), req.carrierId()), "carrierId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : store.rows("channelStaffAgents")) {
            JsonObject user = store.find("users", "userId", Store.num(link, "userId"));
            if (user != null && user.has("memberships")) {
                for (JsonElement m : user.getAsJsonArray("memberships")) {
                    if (Store.num(m.getAsJsonObject(), "carrierId") == carrierId) {
                        out.add(user);
                        break;
                    }
                }
            }
        }
        return out;
    }

    /** The agent ids a channel staff looks after; null (no filter) for staffId 0. */
    private Set<String> staffAgents(long staffId) {
        if (staffId <= 0) {
            return null;
        }
        JsonObject link = store.find("channelStaffAgents", "userId", staffId);
        return new HashSet<>(link == null ? new ArrayList<>() : Store.list(link, "agentIds"));
    }

    private JsonObject agent(long agentId) {
        return store.find("customerAgents", "agentId", agentId);
    }

    private JsonObject storeOf(JsonObject row) {
        JsonObject agent = agent(Store.num(row, "agentId"));
        return agent == null ? null : store.find("customerAgentStores", "storeId", Store.num(agent, "storeId"));
    }

    /** RankingEntityResponse rows: groups (agent, store or project) by number of rows, most first. */
    private JsonArray rank(List<JsonObject> rows, Function<JsonObject, JsonObject> group, int top, String unit) {
        Map<JsonObject, Integer> scores = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject g = group.apply(row);
            if (g != null) {
                scores.merge(g, 1, Integer::sum);
            }
        }
        List<Map.Entry<JsonObject, Integer>> sorted = new ArrayList<>(scores.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (int i = 0; i < sorted.size() && i < top; i++) {
            JsonObject g = sorted.get(i).getKey();
            JsonObject e = new JsonObject();
            e.addProperty("ranking", i + 1);
            e.addProperty("roster", first(g, "storeName", "agentName", "projectName"));
            e.addProperty("rosterTag", first(g, "companyName", "cityName"));
            e.addProperty("score", sorted.get(i).getValue());
            e.addProperty("scoreUnit", unit);
            out.add(e);
        }
        return out;
    }

    /** A row's time field in millis; a seed row may give it as fieldDaysAgo instead; 0 when absent. */
    static long time(JsonObject row, String field) {
        if (row.has(field)) {
            return Store.num(row, field);
        }
        JsonElement daysAgo = row.get(field + "DaysAgo");
        return daysAgo == null ? 0 : System.currentTimeMillis() - (long) (daysAgo.getAsDouble() * CustomerApi.DAY);
    }

    private static boolean in(JsonObject row, String field, long start, long end) {
        long t = time(row, field);
        return t > 0 && t >= start && t <= end;
    }

    private static Set<String> distinct(List<JsonObject> rows, String field) {
        Set<String> out = new HashSet<>();
        for (JsonObject row : rows) {
            out.add(Store.str(row, field));
        }
        return out;
    }

    private static int count(List<JsonObject> rows, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject row : rows) {
            n += test.test(row) ? 1 : 0;
        }
        return n;
    }

    private String customer(JsonObject referral) {
        JsonObject c = store.find("customers", "customerId", Store.num(referral, "customerId"));
        if (c == null) {
            return "--";
        }
        String mobile = Store.str(c, "mobile");
        return Store.str(c, "customerName") + " " + (mobile == null || mobile.length() < 7 ? "" : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
    }

    private String names(List<String> userIds) {
        List<String> out = new ArrayList<>();
        for (String id : userIds) {
            JsonObject u = store.find("users", "userId", id);
            if (u != null) {
                out.add(Store.str(u, "fullName"));
            }
        }
        return String.join("、", out);
    }

    private static JsonObject item(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("itemValue", String.valueOf(value));
        return o;
    }

    private static JsonObject person(int value, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        if (url != null) {
            o.addProperty("actionUrl", url);
        }
        return o;
    }

    private static String first(JsonObject row, String... fields) {
        for (String f : fields) {
            if (row.has(f)) {
                return Store.str(row, f);
            }
        }
        return null;
    }

    private static String rate(int part, int whole) {
        return whole == 0 ? "0%" : part * 100 / whole + "%";
    }

    private static String day(long millis) {
        return new SimpleDateFormat("MM.dd").format(new Date(millis));
    }

    private static String minute(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millis));
    }

    private static JsonObject node(JsonObject root, String key) {
        for (JsonElement e : root.getAsJsonArray("subUserResourceTree")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject found = key.equals(Store.str(n, "resourceKey")) ? n : node(n, key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
