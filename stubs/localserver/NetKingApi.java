// Stands in for the app's server: the online leads (网客) of NetCustomerService — the consultant's lead
// lists with tabs, filters and pages, lead detail with its job log, calls and recordings, remarks,
// intention marks, transfers, WeChat visit logs, the notification switch and the projects' data board.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class NetKingApi {

    static final long DAY = 24 * 3600_000L;
    private static final String NK = "/customer-qwb-ep-fdd";
    private static final String[] STATUS = {"待跟进", "待确认", "有意向", "无效"};
    /** Job log types as NetCustomerCallEntity reads them. */
    private static final int LOG_CALL = 1, LOG_HANDLE = 2, LOG_ASSIGN = 3;
    /** Trend series types as ItemNetBoardDataTrendVM reads them: expose, click, gained leads. */
    private static final String[] TREND = {"show", "click", "clue"};

    private final Store store;

    public NetKingApi(Store store) {
        this.store = store;
        // Seed times are given in days before the server starts (negative: after it).
        long now = System.currentTimeMillis();
        for (String table : new String[]{"netCustomers", "netJobLogs", "netVisitLogs", "netProjects"}) {
            for (JsonObject row : store.rows(table)) {
                JsonObject menu = row.has("setMenuInfo") ? row.getAsJsonObject("setMenuInfo") : null;
                for (JsonObject o : menu == null ? new JsonObject[]{row} : new JsonObject[]{row, menu}) {
                    for (String f : new ArrayList<>(o.keySet())) {
                        if (f.endsWith("DaysAgo")) {
                            o.addProperty(f.substring(0, f.length() - 7), now - (long) (o.get(f).getAsDouble() * DAY));
                            o.remove(f);
                        }
                    }
                }
            }
        }
    }

    public void register(Router r) {
        r.get(NK + "/project/list", req -> projects(req, p -> true));
        r.get(NK + "/project", this::project);
        r.get(NK + "/advertising/data_view", this::glance);
        r.get(NK + "/advertising/data_cust_with_dimension", this::trend);
        r.get(NK + "/statistic/data_view", this::myData);
        r.get(NK + "/customer/tab_stat", this::tabStat);
        r.get(NK + "/customer/count_new", req -> mine(req, c -> Store.num(c, "followStatus") == 0).size());
        r.get(NK + "/customer/app_list", this::list);
        r.get(NK + "/filter_item/customer", this::filters);
        r.get(NK + "/customer/customer_detail", this::detail);
        r.get(NK + "/customer/job_log", this::jobLog);
        r.get(NK + "/get_customer_number", this::number);
        r.get(NK + "/set_call_times", this::called);
        r.get(NK + "/get_axb_voice_url", this::voiceUrl);
        r.get(NK + "/voice/{file}", this::voice);
        r.post(NK + "/customer_follow", this::follow);
        r.post(NK + "/customer/edit_customer_remark", this::remark);
        r.get(NK + "/copy_wechat", this::copyWechat);
        r.get(NK + "/customer/customer_visit_logs", req -> visits(req, customer(req, req.longParam("customerId", 0)), true));
        r.get(NK + "/customer/customer_visitor_logs", req -> visits(req, null, false));
        r.get(NK + "/get_consultant_is_accept", req -> Store.flag(setting(req.user()), "accept") ? 1 : 0);
        r.get(NK + "/set_consultant_is_accept", this::setAccept);
        r.get("/organization-zqb-ep-fdd/project-users", this::projectUsers);
        r.post(NK + "/customer/customer_transfer", this::transfer);
    }

    // ---- projects and data board ----

    /** The logged-in consultant's net-king projects in the request's company. */
    private List<JsonObject> myProjects(Req req) {
        long userId = Store.num(req.user(), "userId");
        long carrierId = req.carrierId();
        return store.where("netProjects", p -> Store.list(p, "consultantIds").contains(String.valueOf(userId))
                && (carrierId == 0 || Store.num(project(p), "carrierId") == carrierId));
    }

    private JsonObject project(JsonObject netProject) {
        JsonObject p = store.find("projects", "projectId", Store.num(netProject, "projectId"));
        return p == null ? new JsonObject() : p;
    }

    private JsonArray projects(Req req, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject p : myProjects(req)) {
            if (test.test(p)) {
                JsonObject o = new JsonObject();
                o.add("projectId", p.get("projectId"));
                o.add("projectName", project(p).get("projectName"));
                o.add("setMenuInfo", p.get("setMenuInfo"));
                out.add(o);
            }
        }
        return out;
    }

    private Object project(Req req) {
        long projectId = req.longParam("projectId", 0);
        JsonArray found = projects(req, p -> Store.num(p, "projectId") == projectId);
        if (found.size() == 0) {
            throw new ApiError(ApiError.FAILED, "无该项目的网销权限");
        }
        return found.get(0);
    }

    private JsonObject netProject(Req req) {
        long projectId = req.longParam("projectId", 0);
        for (JsonObject p : myProjects(req)) {
            if (Store.num(p, "projectId") == projectId) {
                return p;
            }
        }
        throw new ApiError(ApiError.FAILED, "无该项目的网销权限");
    }

    /** Totals of the project: ads shown and clicked, leads gained, leads followed and validly followed. */
    private Object glance(Req req) {
        JsonObject p = netProject(req);
        long[] sums = new long[TREND.length];
        for (JsonObject day : daily(p)) {
            for (int i = 0; i < TREND.length; i++) {
                sums[i] += Store.num(day, TREND[i]);
            }
        }
        List<JsonObject> leads = store.where("netCustomers", "projectId", Store.num(p, "projectId"));
        JsonObject o = new JsonObject();
        o.addProperty("showNum", sums[0]);
        o.addProperty("clickNum", sums[1]);
        o.addProperty("clueNum", sums[2]);
        o.addProperty("followupNum", leads.stream().filter(c -> Store.num(c, "followStatus") != 0).count());
        o.addProperty("efficactiveFollowupNum", leads.stream().filter(c -> Store.num(c, "followStatus") == 2).count());
        return o;
    }

    /** The project's daily ad figures; daysAgo counts back from today. */
    private List<JsonObject> daily(JsonObject netProject) {
        List<JsonObject> out = new ArrayList<>();
        if (netProject.has("daily")) {
            netProject.getAsJsonArray("daily").forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** One series per type; points are days (dimension 0), weeks (1) or months (2) ending at statDateEnd. */
    private Object trend(Req req) {
        JsonObject p = netProject(req);
        int dimension = req.intParam("dimension", 0);
        long end = req.longParam("statDateEnd", System.currentTimeMillis());
        long start = req.longParam("statDateStart", end);
        if (dimension < 0 || dimension > 2 || start > end) {
            throw new ApiError(ApiError.BAD_REQUEST, "统计区间不正确");
        }
        long today = startOfDay(System.currentTimeMillis());
        JsonArray out = new JsonArray();
        for (int t = 0; t < TREND.length; t++) {
            JsonArray points = new JsonArray();
            long total = 0;
            for (long from = startOfDay(start); from <= end; ) {
                long to = dimension == 0 ? from + DAY : dimension == 1 ? from + 7 * DAY : nextMonth(from);
                long num = 0;
                for (JsonObject day : daily(p)) {
                    long at = today - Store.num(day, "daysAgo") * DAY;
                    if (at >= from && at < to) {
                        num += Store.num(day, TREND[t]);
                    }
                }
                JsonObject point = new JsonObject();
                point.addProperty("num", num);
                point.addProperty("statDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(from)));
                point.addProperty("statDateStart", from);
                point.addProperty("statDateEnd", Math.min(to, end + 1) - 1);
                points.add(point);
                total += num;
                from = to;
            }
            JsonObject series = new JsonObject();
            series.addProperty("type", t + 1);
            series.addProperty("total", total);
            series.add("list", points);
            out.add(series);
        }
        return out;
    }

    /** Leads allocated to the consultant in the range, those followed and those marked interested. */
    private Object myData(Req req) {
        long start = req.longParam("statDateStart", Long.MIN_VALUE);
        long end = req.longParam("statDateEnd", Long.MAX_VALUE);
        List<JsonObject> leads = mine(req, c -> Store.num(c, "allocateTime") >= start && Store.num(c, "allocateTime") <= end);
        JsonObject o = new JsonObject();
        o.addProperty("totalCustomerCount", leads.size());
        o.addProperty("followCustomerCount", leads.stream().filter(c -> Store.num(c, "followStatus") != 0).count());
        o.addProperty("validFollowCustomerCount", leads.stream().filter(c -> Store.num(c, "followStatus") == 2).count());
        return o;
    }

    // ---- lead lists ----

    /** The consultant's leads in the request's company, newest allocation first. */
    private List<JsonObject> mine(Req req, Predicate<JsonObject> test) {
        long userId = Store.num(req.user(), "userId");
        long carrierId = req.carrierId();
        List<JsonObject> found = store.where("netCustomers", c -> Store.num(c, "consultantId") == userId
                && (carrierId == 0 || Store.num(c, "carrierId") == carrierId) && test.test(c));
        found.sort(Comparator.comparingLong((JsonObject c) -> Store.num(c, "allocateTime")).reversed());
        return found;
    }

    private Object tabStat(Req req) {
        JsonArray out = new JsonArray();
        for (int status = 0; status < STATUS.length; status++) {
            final int s = status;
            JsonObject o = new JsonObject();
            o.addProperty("followStatus", s);
            o.addProperty("customerCount", mine(req, c -> Store.num(c, "followStatus") == s).size());
            out.add(o);
        }
        return out;
    }

    /** followStatus = the tab; filter = "key:v1,v2@key2:v" as EsfFilterEntityHelper writes it; pageNo from 1. */
    private Object list(Req req) {
        int status = req.intParam("followStatus", 0);
        Map<String, List<String>> filter = new HashMap<>();
        String text = req.param("filter");
        if (text != null && !text.isEmpty()) {
            for (String part : text.split("@")) {
                int colon = part.indexOf(':');
                if (colon < 1) {
                    throw new ApiError(ApiError.BAD_REQUEST, "筛选条件格式不正确");
                }
                filter.put(part.substring(0, colon), List.of(part.substring(colon + 1).split(",")));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(req, c -> Store.num(c, "followStatus") == status)) {
            boolean keep = true;
            for (Map.Entry<String, List<String>> f : filter.entrySet()) {
                keep &= f.getValue().contains(Store.str(c, f.getKey()));
            }
            if (keep) {
                rows.add(entity(c));
            }
        }
        int pageNo = Math.max(req.intParam("pageNo", 1), 1);
        int pageSize = Math.max(req.intParam("pageSize", 10), 1);
        JsonObject o = new JsonObject();
        o.add("results", Store.page(rows, pageNo - 1, pageSize).get("pageData"));
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("total", rows.size());
        o.addProperty("totalRecord", rows.size());
        o.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return o;
    }

    /** Two groups (price-dialog style 5, one title each) listing the sources and projects among the tab's leads. */
    private Object filters(Req req) {
        int status = req.intParam("type", 0);
        Map<String, String> sources = new LinkedHashMap<>();
        Map<String, String> projects = new LinkedHashMap<>();
        for (JsonObject c : mine(req, c -> Store.num(c, "followStatus") == status)) {
            sources.put(Store.str(c, "source"), Store.str(c, "sourceDesc"));
            projects.put(Store.str(c, "projectId"), Store.str(store.find("projects", "projectId", Store.num(c, "projectId")), "projectName"));
        }
        JsonArray out = new JsonArray();
        out.add(group("客户来源", "source", sources));
        out.add(group("意向楼盘", "projectId", projects));
        return out;
    }

    private static JsonObject group(String name, String key, Map<String, String> values) {
        JsonArray items = new JsonArray();
        values.forEach((value, label) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", label);
            item.addProperty("filterKey", key);
            item.addProperty("filterSValue", value);
            item.addProperty("filterItemStyle", 1);
            items.add(item);
        });
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("filterGroupStyle", 5);
        g.add("subFilterItems", items);
        return g;
    }

    // ---- one lead ----

    /** A lead of the logged-in consultant, else 1100. */
    private JsonObject customer(Req req, long customerId) {
        JsonObject c = store.find("netCustomers", "customerId", customerId);
        if (c == null || Store.num(c, "consultantId") != Store.num(req.user(), "userId")) {
            throw new ApiError(ApiError.FAILED, "客户不存在或已转交");
        }
        return c;
    }

    /** The lead as NetCustomerEntity reads it (server fields dropped, allocation and latest action added). */
    private JsonObject entity(JsonObject c) {
        JsonObject o = Store.without(c, "consultantId", "carrierId", "allocateTime", "callTimes");
        o.addProperty("projectName", Store.str(store.find("projects", "projectId", Store.num(c, "projectId")), "projectName"));
        o.addProperty("followStatusDesc", STATUS[(int) Store.num(c, "followStatus")]);
        JsonObject allocation = new JsonObject();
        allocation.add("callTimes", c.get("callTimes"));
        allocation.add("createTime", c.get("allocateTime"));
        allocation.addProperty("followDurationDesc", "已分配" + (System.currentTimeMillis() - Store.num(c, "allocateTime")) / DAY + "天");
        o.add("latelyCustomerAllocate", allocation);
        List<JsonObject> visits = visitsOf(c);
        if (!visits.isEmpty()) {
            JsonObject v = visits.get(0);
            JsonObject action = new JsonObject();
            action.addProperty("action", Store.str(v, "userAction") + "：" + Store.str(v, "title"));
            action.addProperty("isLastest", Store.num(v, "latest"));
            action.add("customerActionId", v.get("id"));
            o.add("lastCustomerAction", action);
        }
        return o;
    }

    /** role 2 = the consultant's view; opening a lead from its latest action marks that action read. */
    private Object detail(Req req) {
        JsonObject c = customer(req, req.longParam("customerId", 0));
        long actionId = req.longParam("customerActionId", 0);
        for (JsonObject v : visitsOf(c)) {
            if (Store.num(v, "id") == actionId) {
                v.addProperty("latest", 0);
            }
        }
        return entity(c);
    }

    private Object jobLog(Req req) {
        JsonObject c = customer(req, req.longParam("customerId", 0));
        List<JsonObject> logs = store.where("netJobLogs", "customerId", Store.num(c, "customerId"));
        logs.sort(Comparator.comparingLong((JsonObject l) -> Store.num(l, "time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject l : logs) {
            JsonObject o = Store.without(l, "id", "customerId", "time", "seconds");
            o.addProperty("conversionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Store.num(l, "time"))));
            out.add(o);
        }
        return out;
    }

    private JsonObject log(JsonObject c, int type, String description) {
        JsonObject l = new JsonObject();
        l.add("customerId", c.get("customerId"));
        l.addProperty("type", type);
        l.addProperty("description", description);
        l.addProperty("time", System.currentTimeMillis());
        return store.insert("netJobLogs", "id", l);
    }

    /** The number to dial for the lead. */
    private Object number(Req req) {
        String mobile = Store.str(customer(req, req.longParam("customerId", 0)), "mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new ApiError(ApiError.FAILED, "该客户没有留电话");
        }
        return mobile;
    }

    /** Counts a call of the consultant and logs it (not yet answered). */
    private Object called(Req req) {
        JsonObject c = customer(req, req.longParam("customerId", 0));
        c.addProperty("callTimes", Store.num(c, "callTimes") + 1);
        JsonObject l = log(c, LOG_CALL, "");
        l.addProperty("isCallSuccess", "已呼出");
        l.addProperty("isAnswerSuccess", 0);
        return true;
    }

    /** The recording of an answered call of one of the consultant's leads, served by this server. */
    private Object voiceUrl(Req req) {
        JsonObject l = answered(req.param("axbCallSuccessUuid"));
        customer(req, Store.num(l, "customerId"));
        return req.baseUrl() + NK + "/voice/" + Store.str(l, "axbCallSuccessUuid") + ".wav";
    }

    private JsonObject answered(String uuid) {
        JsonObject l = uuid == null ? null : store.find("netJobLogs", "axbCallSuccessUuid", uuid);
        if (l == null || Store.num(l, "isAnswerSuccess") != 1) {
            throw new ApiError(ApiError.FAILED, "该通话没有录音");
        }
        return l;
    }

    /** A WAV file (8 kHz, 8-bit mono, silent) as long as the call. */
    private Object voice(Req req) {
        String file = req.var("file");
        JsonObject l = answered(file.endsWith(".wav") ? file.substring(0, file.length() - 4) : null);
        int samples = (int) (8000 * Math.max(Store.num(l, "seconds"), 1));
        byte[] wav = new byte[44 + samples];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        java.util.Arrays.fill(wav, 44, wav.length, (byte) 0x80);
        return new Raw(200, "audio/wav", wav);
    }

    /** Marks the intention: 1 待确认, 2 有意向, 3 无效. */
    private Object follow(Req req) {
        JsonObject in = req.json();
        JsonObject c = customer(req, Store.num(in, "customerId"));
        long status = Store.num(in, "followStatus");
        if (status < 1 || status > 3) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择客户意向");
        }
        c.addProperty("followStatus", status);
        log(c, LOG_HANDLE, "标记为" + STATUS[(int) status]);
        return true;
    }

    private Object remark(Req req) {
        JsonObject c = customer(req, req.longParam("customerId", 0));
        String remark = req.param("remark");
        if (remark == null || remark.length() > 100) {
            throw new ApiError(ApiError.BAD_REQUEST, "备注最多100字");
        }
        c.addProperty("remark", remark);
        return true;
    }

    private Object copyWechat(Req req) {
        customer(req, req.longParam("customerId", 0)).addProperty("isCopyWechat", 1);
        return true;
    }

    private List<JsonObject> visitsOf(JsonObject c) {
        List<JsonObject> v = store.where("netVisitLogs", "customerId", Store.num(c, "customerId"));
        v.sort(Comparator.comparingLong((JsonObject l) -> Store.num(l, "viewTime")).reversed());
        return v;
    }

    /** WeChat visit logs of one lead, or of all the consultant's leads, newest first, pageNo from 1. */
    private Object visits(Req req, JsonObject customer, boolean one) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : one ? List.of(customer) : mine(req, c -> true)) {
            for (JsonObject v : visitsOf(c)) {
                JsonObject o = Store.without(v, "id", "customerId", "latest");
                o.addProperty("nickName", Store.str(c, "customerName"));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject l) -> Store.num(l, "viewTime")).reversed());
        return Store.page(rows, req.intParam("pageNo", 1) - 1, Math.max(req.intParam("pageSize", 10), 1)).get("pageData");
    }

    // ---- consultant settings and transfer ----

    private JsonObject setting(JsonObject user) {
        JsonObject s = store.find("netConsultantSettings", "userId", Store.num(user, "userId"));
        if (s == null) {
            s = new JsonObject();
            s.add("userId", user.get("userId"));
            s.addProperty("accept", true);
            store.insert("netConsultantSettings", null, s);
        }
        return s;
    }

    private Object setAccept(Req req) {
        int accept = req.intParam("isAccept", -1);
        if (accept != 0 && accept != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "isAccept 只能是0或1");
        }
        setting(req.user()).addProperty("accept", accept == 1);
        return true;
    }

    /** Other consultants (role roleId) of the project, pageNo from 1, in PageResultOutput's form. */
    private Object projectUsers(Req req) {
        long projectId = req.longParam("projectId", 0);
        long roleId = req.longParam("roleId", 0);
        long self = Store.num(req.user(), "userId");
        JsonObject p = store.find("netProjects", "projectId", projectId);
        List<JsonObject> rows = new ArrayList<>();
        if (p != null && (roleId == 0 || Store.num(p, "consultantRoleId") == roleId)) {
            for (String id : Store.list(p, "consultantIds")) {
                JsonObject u = store.find("users", "userId", id);
                if (u != null && Store.num(u, "userId") != self) {
                    JsonObject o = new JsonObject();
                    o.add("userId", u.get("userId"));
                    o.add("fullName", u.get("fullName"));
                    o.addProperty("avatarUrl", "");
                    rows.add(o);
                }
            }
        }
        int pageNo = Math.max(req.intParam("pageNo", 1), 1);
        int pageSize = Math.max(req.intParam("pageSize", 20), 1);
        JsonObject page = Store.page(rows, pageNo - 1, pageSize);
        page.getAsJsonObject("pageInfo").addProperty("pageNo", pageNo);
        page.getAsJsonObject("pageInfo").addProperty("pageSize", pageSize);
        return page;
    }

    /** Hands the lead to another consultant of its project: a new allocation, waiting to be followed. */
    private Object transfer(Req req) {
        JsonObject in = req.json();
        JsonObject c = customer(req, Store.num(in, "customerId"));
        long to = Store.num(in, "toConsultantId");
        JsonObject p = store.find("netProjects", "projectId", Store.num(c, "projectId"));
        JsonObject target = store.find("users", "userId", to);
        if (p == null || target == null || to == Store.num(c, "consultantId") || !Store.list(p, "consultantIds").contains(String.valueOf(to))) {
            throw new ApiError(ApiError.FAILED, "只能转交给本项目的其他置业顾问");
        }
        c.addProperty("consultantId", to);
        c.addProperty("allocateTime", System.currentTimeMillis());
        c.addProperty("callTimes", 0);
        c.addProperty("followStatus", 0);
        log(c, LOG_ASSIGN, "由" + Store.str(req.user(), "fullName") + "转交给" + Store.str(target, "fullName"));
        return true;
    }

    private static long startOfDay(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long nextMonth(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }
}
