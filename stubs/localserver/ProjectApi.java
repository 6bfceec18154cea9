// Stands in for the app's server: the project core endpoints of ProjectServiceApi: project detail and
// operation data, stock and house resources, the important tag, merchant operation events, payback
// alerts, income and commission statistics, sale journals with their channels, FAQ, selling points,
// household management and project rules.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProjectApi {

    private static final String MARKET = "/ddxf/market";
    private static final String FAQ = "/project/project/question";
    private static final String ALERT = "/trade/receipt/alert";
    /** Tag id of an important project. */
    private static final int TAG_IMPORTANT = 1;

    private final Store store;

    public ProjectApi(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (String table : new String[]{"pjSopChanges", "pjMerchantEvents", "pjSaleDailies"}) {
            for (JsonObject row : store.rows(table)) {
                SalesCenterApi.daysAgo(row, now);
            }
        }
        for (JsonObject row : store.rows("pjSaleDailies")) {
            row.addProperty("dailyDate", dayStart(Store.num(row, "dailyDate")));
        }
    }

    public void register(Router r) {
        r.get("/project/project/app/{projectId}", this::detail);
        r.get("/project/stock/{projectId}", this::stock);
        r.get("/data/operation-plan/progress/project", this::targetMonthly);
        r.get("/ddxf/report/operation", this::operation);
        r.get("/project/sop/project/list", this::sopChanges);
        r.get("/personal/ddxf/project/{projectId}/wechatGroup/validWcg", this::wechatGroup);
        r.post("/ddxf/project/{projectId}/data", req -> houseResource(req, "myHouseResource", true));
        r.post("/ddxf/house/{projectId}/data", req -> houseResource(req, "houseResourceNum", false));
        r.post("/project/project/tag/add", req -> tag(req, true));
        r.post("/project/project/tag/delete", req -> tag(req, false));
        r.get("/ddxf/business/operate/data", this::businessData);
        r.get("/ddxf/business/operate/project/events", this::events);
        r.post("/ddxf/business/operate/call/{eventId}", this::callAgent);
        r.get(ALERT + "/project", this::alertProjects);
        r.get(ALERT + "/project/summary", this::alertSummary);
        r.get(ALERT + "/order", this::alertOrders);
        r.get("/trade/receipt/project/statistics", this::receiptStatistics);
        r.get("/trade/commission/project/statistics", this::commissionStatistics);
        r.get("/projectoperation/projectManager/project/receipt", this::branchIncomes);
        r.get("/projectoperation/projectManager/project/commissions", this::branchCommissions);
        r.get(MARKET + "/dailies", this::dailies);
        r.get(MARKET + "/monthly/dailies", this::monthDailies);
        r.get(MARKET + "/daily/{marketDailyId}", req -> dailyOut(daily(req)));
        r.post(MARKET + "/daily", req -> saveDaily(req, null));
        r.put(MARKET + "/daily/{marketDailyId}", req -> saveDaily(req, daily(req)));
        r.get(MARKET + "/channels", this::projectChannels);
        r.post(MARKET + "/channels", this::addProjectChannels);
        r.put(MARKET + "/channels/rank", this::rankChannels);
        r.delete(MARKET + "/channel/{id}", req -> store.delete("pjProjectChannels", "projectMarketChannelId", req.varLong("id")) ? 1 : 0);
        r.get("/ddxf/dict/market/channels", this::dictChannels);
        r.post("/ddxf/dict/market/channel", this::addDictChannel);
        r.get(FAQ + "/tag/list", req -> store.rows("pjFaqThemes"));
        r.get(FAQ + "/list", this::faqs);
        r.get(FAQ + "/common/list", this::hotFaqs);
        r.get(FAQ + "/imAuto/{imCloudId}/list", this::imFaqs);
        r.post(FAQ + "/add", req -> saveFaq(req, null));
        r.post(FAQ + "/edit", req -> saveFaq(req, faq(req, Store.num(req.json(), "questionId"))));
        r.post(FAQ + "/delete/{questionId}", req -> store.rows("pjFaqs").remove(faq(req, req.varLong("questionId"))));
        r.post(FAQ + "/selectStatus/edit", this::favoriteFaq);
        r.get("/project/selling/point/tag/list", req -> store.rows("pjSellPointTags"));
        r.get("/project/selling/point/list", req -> store.where("pjSellPoints", "projectId", Store.num(project(req, req.param("projectId")), "projectId")));
        r.post("/project/selling/point/save", this::saveSellPoints);
        r.get("/project/config/filter/{type}", req -> store.rows("pjHouseFilters"));
        r.get("/project/project/house/{projectId}/buildingNos", this::buildings);
        r.get("/project/stock/{projectId}/household", this::households);
        r.post("/project/project/house/edit", this::editHousehold);
        r.get("/ddxf/config/project/{projectId}", this::rule);
        r.post("/ddxf/config/project/{projectId}/save", this::saveRule);
    }

    // ---- project detail ----

    /** ProjectDetailEntity: the project's info, its commission text and the last 7 days' business trend. */
    private Object detail(Req req) {
        JsonObject project = project(req, req.var("projectId"));
        long projectId = Store.num(project, "projectId");
        JsonObject ops = ops(projectId);
        JsonObject estate = new JsonObject();
        estate.add("estateId", ops.has("estateId") ? ops.get("estateId") : project.get("projectId"));
        estate.add("estateName", project.get("projectName"));
        estate.add("cityId", project.get("cityId"));
        estate.add("cityName", project.get("cityName"));
        JsonObject info = new JsonObject();
        info.addProperty("projectId", projectId);
        info.add("houseEstateBasic", estate);
        for (String f : new String[]{"branchId", "branchName", "projectLevel", "projectLifeCycle"}) {
            info.add(f, ops.get(f));
        }
        info.addProperty("importantProject", Store.flag(ops, "isImportantProject"));
        info.addProperty("supportFactoring", Store.flag(ops, "isSupportFactoring"));
        long weekAgo = System.currentTimeMillis() - 7 * SalesCenterApi.DAY;
        JsonObject trend = new JsonObject();
        trend.add("referralNumTrends", perDay(store.where("referrals", "projectId", projectId), "referralTime", weekAgo));
        trend.add("guideNumTrends", perDay(store.where("guides", "projectId", projectId), "createTime", weekAgo));
        trend.add("purchaseNumTrends", perDay(store.where("projectOrders", o -> Store.is(o, "projectId", projectId) && Store.is(o, "type", "purchase")), "time", weekAgo));
        JsonObject out = new JsonObject();
        out.add("projectInfo", info);
        out.add("commissionStr", ops.get("commissionStr"));
        out.add("businessTrend", trend);
        return out;
    }

    /** {date, num} per day (from the row's time field) at or after since, oldest first. */
    private static JsonArray perDay(List<JsonObject> rows, String field, long since) {
        Map<Long, Integer> days = new LinkedHashMap<>();
        rows.sort(Comparator.comparingLong(r -> Store.num(r, field)));
        for (JsonObject row : rows) {
            if (Store.num(row, field) >= since) {
                days.merge(dayStart(Store.num(row, field)), 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Integer> e : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("date", e.getKey());
            day.addProperty("num", e.getValue());
            out.add(day);
        }
        return out;
    }

    /** ProjectHouseholdStockInfo: households in total, on sale (2) and sold (4). */
    private Object stock(Req req) {
        JsonObject out = new JsonObject();
        List<JsonObject> rows = store.where("pjHouseholds", "projectId", Store.num(project(req, req.var("projectId")), "projectId"));
        out.addProperty("totalCount", rows.size());
        out.addProperty("onSaleCount", rows.stream().filter(h -> Store.num(h, "salesStatus") == 2).count());
        out.addProperty("soldCount", rows.stream().filter(h -> Store.num(h, "salesStatus") == 4).count());
        return out;
    }

    /** TargetMonthlyOutput of the month of time: the project's operation plan month; none is code 606. */
    private Object targetMonthly(Req req) {
        JsonObject project = project(req, req.param("projectId"));
        long month = monthStart(req.longParam("time", System.currentTimeMillis()));
        for (JsonObject plan : store.where("scPlanProcesses", "projectId", Store.num(project, "projectId"))) {
            if (monthStart(Store.num(plan, "processMonth")) == month) {
                JsonObject out = new JsonObject();
                out.addProperty("planMonth", month);
                return out;
            }
        }
        throw new ApiError(606, "暂无该月经营目标");
    }

    /** OperationalDataOutput: the project's referrals, guides and purchases in the month of date. */
    private Object operation(Req req) {
        long projectId = Store.num(project(req, req.param("projectId")), "projectId");
        long month = monthStart(req.longParam("date", System.currentTimeMillis()));
        JsonObject out = new JsonObject();
        out.addProperty("referralNum", inMonth(store.where("referrals", "projectId", projectId), "referralTime", month));
        out.addProperty("guideNum", inMonth(store.where("guides", "projectId", projectId), "createTime", month));
        out.addProperty("purchaseNum", inMonth(store.where("projectOrders", o -> Store.is(o, "projectId", projectId) && Store.is(o, "type", "purchase")), "time", month));
        return out;
    }

    private static long inMonth(List<JsonObject> rows, String field, long month) {
        return rows.stream().filter(r -> monthStart(Store.num(r, field)) == month).count();
    }

    /** ProjectSopWeekInfo rows of projectIds (comma separated) between startTime and endTime. */
    private Object sopChanges(Req req) {
        req.user();
        List<String> ids = java.util.Arrays.asList(String.valueOf(req.param("projectIds")).split(","));
        long start = req.longParam("startTime", 0);
        long end = req.longParam("endTime", Long.MAX_VALUE);
        return store.where("pjSopChanges", c -> ids.contains(Store.str(c, "projectId"))
                && Store.num(c, "time") >= start && Store.num(c, "time") <= end);
    }

    /** WechatGroup: the project's public group; none is a failure. */
    private Object wechatGroup(Req req) {
        long projectId = Store.num(project(req, req.var("projectId")), "projectId");
        for (JsonObject g : store.where("pjWechatGroups", "projectId", projectId)) {
            if (Store.num(g, "publicStatus") == 1) {
                return Store.without(g, "projectId", "publicStatus");
            }
        }
        throw new ApiError(ApiError.FAILED, "楼盘未设置微信群");
    }

    /** ProjectDataInput (the user's own count) or EstateDataInput (the project's count) of houses on sale; answers 1. */
    private Object houseResource(Req req, String field, boolean mine) {
        JsonObject user = req.user();
        long projectId = Store.num(project(req, req.var("projectId")), "projectId");
        JsonObject in = req.json();
        if (!in.has(field) || Store.num(in, field) < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "在售房源数不正确");
        }
        long userId = mine ? Store.num(user, "userId") : 0;
        store.delete("pjHouseResources", "key", projectId + "/" + userId);
        JsonObject row = new JsonObject();
        row.addProperty("key", projectId + "/" + userId);
        row.addProperty("projectId", projectId);
        row.addProperty("userId", userId);
        row.addProperty("count", Store.num(in, field));
        row.addProperty("updateTime", System.currentTimeMillis());
        store.insert("pjHouseResources", null, row);
        return 1;
    }

    /** ProjectTagRequest: the important tag (1) marks the project important; adding it twice or removing it when absent is refused. */
    private Object tag(Req req, boolean add) {
        JsonObject in = req.json();
        JsonObject ops = ops(Store.num(project(req, Store.str(in, "projectId")), "projectId"));
        if (Store.num(in, "tagId") != TAG_IMPORTANT) {
            throw new ApiError(ApiError.BAD_REQUEST, "标签不存在");
        }
        if (Store.flag(ops, "isImportantProject") == add) {
            throw new ApiError(ApiError.FAILED, add ? "楼盘已是重点楼盘" : "楼盘不是重点楼盘");
        }
        ops.addProperty("isImportantProject", add);
        return true;
    }

    // ---- merchant operation ----

    /** BusinessData: the project's agent events counted by type; calledCount counts events already called back. */
    private Object businessData(Req req) {
        List<JsonObject> events = store.where("pjMerchantEvents", "projectId", Store.num(project(req, req.param("projectId")), "projectId"));
        JsonObject out = new JsonObject();
        String[][] counts = {{"browse", "browseCount"}, {"follow", "projectFollowCount"}, {"referral", "referralCount"},
                {"guide", "guideCount"}, {"sign", "signCount"}};
        for (String[] c : counts) {
            out.addProperty(c[1], events.stream().filter(e -> Store.is(e, "eventType", c[0])).count());
        }
        out.addProperty("calledCount", events.stream().filter(e -> Store.flag(e, "called")).count());
        return out;
    }

    /** ProjectEventRsp: a page of the project's events, newest first, with the agent and store. */
    private Object events(Req req) {
        long projectId = Store.num(project(req, req.param("projectId")), "projectId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.where("pjMerchantEvents", "projectId", projectId)) {
            JsonObject o = Store.without(e, "projectId", "agentId", "eventType", "time");
            o.add("eventTime", e.get("time"));
            JsonObject agent = store.find("customerAgents", "agentId", Store.num(e, "agentId"));
            if (agent != null) {
                o.add("agentName", agent.get("agentName"));
                o.add("agentMobile", agent.get("mobile"));
                JsonObject shop = store.find("customerAgentStores", "storeId", Store.num(agent, "storeId"));
                o.add("storeName", shop == null ? null : shop.get("storeName"));
            }
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "eventTime")).reversed());
        return page(req, out);
    }

    /** ReportCallAgentRequest: the event's agent has been called back. */
    private Object callAgent(Req req) {
        req.user();
        JsonObject event = store.require("pjMerchantEvents", "eventId", req.varLong("eventId"), ApiError.FAILED, "事件不存在");
        event.addProperty("called", true);
        return true;
    }

    // ---- payback alerts, income, commission ----

    /** Orders of the project (0 = all) still owed money whose alert level is set; factoringFlag 1 normal, 2 factoring, else both. */
    private List<JsonObject> alertRows(long projectId, long factoringFlag) {
        return store.where("pjOrderReceivables", o -> (projectId == 0 || Store.is(o, "projectId", projectId))
                && Store.num(o, "alertLevel") > 0 && unReceipt(o) > 0
                && (factoringFlag != 1 && factoringFlag != 2 || Store.flag(o, "factoring") == (factoringFlag == 2)));
    }

    private static long unReceipt(JsonObject order) {
        return Store.num(order, "receivableAmount") - Store.num(order, "receivedAmount");
    }

    /** A page of ProjectReceiptAlertResp: per project its alert orders and their normal and factoring amounts. */
    private Object alertProjects(Req req) {
        req.user();
        Map<Long, List<JsonObject>> byProject = new LinkedHashMap<>();
        for (JsonObject o : alertRows(0, req.longParam("factoringFlag", 0))) {
            JsonObject project = store.find("projects", "projectId", Store.num(o, "projectId"));
            if (req.carrierId() == 0 || Store.is(project, "carrierId", req.carrierId())) {
                byProject.computeIfAbsent(Store.num(o, "projectId"), k -> new ArrayList<>()).add(o);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> e : byProject.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("projectId", e.getKey());
            p.add("estateName", store.find("projects", "projectId", e.getKey()).get("projectName"));
            p.add("onlineStatus", ops(e.getKey()).get("onlineStatus"));
            long[] normal = new long[2];
            long[] factoring = new long[2];
            for (JsonObject o : e.getValue()) {
                long[] sums = Store.flag(o, "factoring") ? factoring : normal;
                sums[0] += Store.num(o, "receivableAmount");
                sums[1] += unReceipt(o);
            }
            p.addProperty("factoringFlag", factoring[0] > 0 ? 2 : 1);
            p.addProperty("alertFlag", 1);
            p.addProperty("alertOrderNum", e.getValue().size());
            p.addProperty("alertNormalDevelReceivableAmount", normal[0]);
            p.addProperty("alertNormalDevelUnReceiptAmount", normal[1]);
            p.addProperty("alertNormalDevelUnReceiptPercentStr", percent(normal[1], normal[0]));
            p.addProperty("alertFactoringDevelReceivableAmount", factoring[0]);
            p.addProperty("alertFactoringDevelUnReceiptAmount", factoring[1]);
            p.addProperty("alertFactoringDevelUnReceiptPercentStr", percent(factoring[1], factoring[0]));
            out.add(p);
        }
        return page(req, out);
    }

    /** ReceiptAlertSummaryResp: the project's money still owed, in total and per alert level with its share. */
    private Object alertSummary(Req req) {
        List<JsonObject> rows = alertRows(Store.num(project(req, req.param("projectId")), "projectId"), req.longParam("factoringFlag", 0));
        long total = rows.stream().mapToLong(ProjectApi::unReceipt).sum();
        JsonObject out = new JsonObject();
        out.addProperty("develUnReceiptAmount", total);
        String[][] names = {{"levelOneAlertUnReceiptAmount", "levelOneAlertUnReceiptPercentStr"},
                {"levelTwoAlertUnReceiptAmount", "levelTwoAlertUnReceiptAmountPercentStr"},
                {"levelThreeAlertUnReceiptAmount", "levelThreeAlertUnReceiptAmountPercentStr"}};
        for (int level = 1; level <= 3; level++) {
            final int l = level;
            long sum = rows.stream().filter(o -> Store.num(o, "alertLevel") == l).mapToLong(ProjectApi::unReceipt).sum();
            out.addProperty(names[level - 1][0], sum);
            out.addProperty(names[level - 1][1], percent(sum, total));
        }
        return out;
    }

    /** A page of OrderReceiptAlertResp of the project (optional) and alertLevel, searched by customerKey (name, mobile or its last 4 digits), agentKey (mobile) or orderId. */
    private Object alertOrders(Req req) {
        long projectId = req.param("projectId") == null ? 0 : Store.num(project(req, req.param("projectId")), "projectId");
        req.user();
        long level = req.longParam("alertLevel", 0);
        String customer = req.param("customerKey");
        String agent = req.param("agentKey");
        String orderId = req.param("orderId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : alertRows(projectId, req.longParam("factoringFlag", 0))) {
            if ((level == 0 || Store.num(o, "alertLevel") == level)
                    && (customer == null || customer.equals(Store.str(o, "customerName")) || customer.equals(Store.str(o, "customerMobile"))
                    || customer.length() == 4 && Store.str(o, "customerMobile").endsWith(customer))
                    && (agent == null || agent.equals(Store.str(o, "agentMobile")))
                    && (orderId == null || orderId.equals(Store.str(o, "orderId")))) {
                JsonObject row = new JsonObject();
                row.add("orderId", o.get("orderId"));
                out.add(row);
            }
        }
        return page(req, out);
    }

    /** ProjectReceiptStatisticsResp of the project (estateId): its orders and receivable amounts, confirmed or not. */
    private Object receiptStatistics(Req req) {
        List<JsonObject> rows = store.where("pjOrderReceivables", "projectId", Store.num(project(req, req.param("estateId")), "projectId"));
        long receivable = 0;
        long confirmed = 0;
        long received = 0;
        for (JsonObject o : rows) {
            receivable += Store.num(o, "receivableAmount");
            confirmed += Store.flag(o, "confirmed") ? Store.num(o, "receivableAmount") : 0;
            received += Store.num(o, "receivedAmount");
        }
        JsonObject out = new JsonObject();
        out.addProperty("purchaseNum", rows.size());
        out.addProperty("receivableAmount", receivable);
        out.addProperty("receivableDevelAmount", receivable);
        out.addProperty("confirmedAmount", confirmed);
        out.addProperty("unConfirmedAmount", receivable - confirmed);
        out.addProperty("unReceiptDevelAmount", receivable - received);
        return out;
    }

    /** CommissionStatisticsResp of the project: commission amounts by settlement state. */
    private Object commissionStatistics(Req req) {
        List<JsonObject> rows = store.where("pjCommissions", "projectId", Store.num(project(req, req.param("projectId")), "projectId"));
        String[][] states = {{"settled", "settledTotalAmount"}, {"applying", "applyingTotalAmount"},
                {"waitApply", "waitApplyTotalAmount"}, {"unqualified", "unqualifiedTotalAmount"}};
        JsonObject out = new JsonObject();
        out.addProperty("commissionTotalAmount", rows.stream().mapToLong(c -> Store.num(c, "amount")).sum());
        for (String[] s : states) {
            out.addProperty(s[1], rows.stream().filter(c -> Store.is(c, "state", s[0])).mapToLong(c -> Store.num(c, "amount")).sum());
        }
        return out;
    }

    /** The projects of the branch (all the carrier's when branchId is 0) as rows with their id and name. */
    private List<JsonObject> branchProjects(Req req) {
        req.user();
        long branchId = req.longParam("branchId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.rows("projects")) {
            JsonObject ops = store.find("projectOps", "projectId", Store.num(p, "projectId"));
            if (ops == null || req.carrierId() != 0 && !Store.is(p, "carrierId", req.carrierId())
                    || branchId != 0 && !Store.is(ops, "branchId", branchId)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("projectId", p.get("projectId"));
            o.add("estateName", p.get("projectName"));
            out.add(o);
        }
        return out;
    }

    /** IncomeManageInfo rows: each project's receivable and received amounts. */
    private Object branchIncomes(Req req) {
        List<JsonObject> out = branchProjects(req);
        for (JsonObject o : out) {
            List<JsonObject> orders = store.where("pjOrderReceivables", "projectId", Store.num(o, "projectId"));
            o.addProperty("receivableAmount", orders.stream().mapToLong(r -> Store.num(r, "receivableAmount")).sum());
            o.addProperty("receiptAmount", orders.stream().mapToLong(r -> Store.num(r, "receivedAmount")).sum());
        }
        return out;
    }

    /** MerchantCommissionInfo rows: each project's commission and settled amounts; onlineStatus 1 online, 0 not, filtered when given. */
    private Object branchCommissions(Req req) {
        String online = req.param("onlineStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : branchProjects(req)) {
            o.addProperty("onlineStatus", Store.num(ops(Store.num(o, "projectId")), "onlineStatus") == 2 ? 1 : 0);
            if (online != null && !Store.is(o, "onlineStatus", online)) {
                continue;
            }
            List<JsonObject> rows = store.where("pjCommissions", "projectId", Store.num(o, "projectId"));
            o.addProperty("commissionAmount", rows.stream().mapToLong(c -> Store.num(c, "amount")).sum());
            o.addProperty("settledAmount", rows.stream().filter(c -> Store.is(c, "state", "settled")).mapToLong(c -> Store.num(c, "amount")).sum());
            out.add(o);
        }
        return out;
    }

    // ---- sale journal and channels ----

    /** SalesDailyListPageOutput: a page of the project's logs, newest day first, with their visits and deals summed. */
    private Object dailies(Req req) {
        long projectId = Store.num(project(req, req.param("projectId")), "projectId");
        List<JsonObject> rows = store.where("pjSaleDailies", "projectId", projectId);
        rows.sort(Comparator.comparingLong((JsonObject d) -> Store.num(d, "dailyDate")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject o = new JsonObject();
            o.add("marketDailyId", d.get("marketDailyId"));
            o.add("dailyDate", d.get("dailyDate"));
            o.addProperty("visitNum", sum(d, "visitNum"));
            o.addProperty("dealNum", sum(d, "dealNum"));
            out.add(o);
        }
        JsonObject page = page(req, out);
        JsonObject result = new JsonObject();
        result.add("total", page.get("total"));
        result.add("saleDailySetPage", page.get("pageData"));
        return result;
    }

    private static long sum(JsonObject daily, String field) {
        long n = 0;
        for (JsonElement c : daily.getAsJsonArray("channels")) {
            n += Store.num(c.getAsJsonObject(), field);
        }
        return n;
    }

    /** SalesDailyOutput rows (id and day) of the project's logs in the month of date. */
    private Object monthDailies(Req req) {
        long month = monthStart(req.longParam("date", System.currentTimeMillis()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.where("pjSaleDailies", "projectId", Store.num(project(req, req.param("projectId")), "projectId"))) {
            if (monthStart(Store.num(d, "dailyDate")) == month) {
                JsonObject o = new JsonObject();
                o.add("marketDailyId", d.get("marketDailyId"));
                o.add("dailyDate", d.get("dailyDate"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject daily(Req req) {
        req.user();
        return store.require("pjSaleDailies", "marketDailyId", req.varLong("marketDailyId"), ApiError.FAILED, "日志不存在");
    }

    /** SalesDailyDetailOutput: the log with each channel's name. */
    private Object dailyOut(JsonObject d) {
        JsonObject o = d.deepCopy();
        for (JsonElement c : o.getAsJsonArray("channels")) {
            JsonObject dict = store.find("pjDictChannels", "channelId", Store.num(c.getAsJsonObject(), "channelId"));
            c.getAsJsonObject().add("channelName", dict == null ? null : dict.get("channelName"));
        }
        return o;
    }

    /** SalesDailyInput: a day's visits and deals per channel; one log a project and day, counts not negative. Answers 1. */
    private Object saveDaily(Req req, JsonObject existing) {
        JsonObject in = req.json();
        long projectId = Store.num(project(req, Store.str(in, "projectId")), "projectId");
        long day = dayStart(Store.num(in, "dailyDate"));
        JsonArray channels = in.has("channels") ? in.getAsJsonArray("channels") : new JsonArray();
        if (channels.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先添加渠道");
        }
        for (JsonElement c : channels) {
            if (Store.num(c.getAsJsonObject(), "visitNum") < 0 || Store.num(c.getAsJsonObject(), "dealNum") < 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "到访和成交数不能为负");
            }
        }
        for (JsonObject d : store.where("pjSaleDailies", "projectId", projectId)) {
            if (d != existing && Store.num(d, "dailyDate") == day) {
                throw new ApiError(ApiError.FAILED, "该日已填写日志");
            }
        }
        JsonObject row = existing != null ? existing : new JsonObject();
        row.addProperty("projectId", projectId);
        row.addProperty("dailyDate", day);
        row.add("channels", channels);
        if (existing == null) {
            store.insert("pjSaleDailies", "marketDailyId", row);
        }
        return 1;
    }

    /** ProjectChannelOutput rows of the project by rank. */
    private Object projectChannels(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.where("pjProjectChannels", "projectId", Store.num(project(req, req.param("projectId")), "projectId"))) {
            JsonObject o = Store.without(c, "projectId");
            o.add("channelName", store.find("pjDictChannels", "channelId", Store.num(c, "channelId")).get("channelName"));
            out.add(o);
        }
        out.sort(Comparator.comparingLong(o -> Store.num(o, "rank")));
        return out;
    }

    /** ChannelsInput: channels not yet the project's are added after the others. Answers the count added. */
    private Object addProjectChannels(Req req) {
        JsonObject in = req.json();
        long projectId = Store.num(project(req, Store.str(in, "projectId")), "projectId");
        List<JsonObject> mine = store.where("pjProjectChannels", "projectId", projectId);
        int added = 0;
        for (String id : Store.list(in, "channelIds")) {
            if (store.find("pjDictChannels", "channelId", id) == null) {
                throw new ApiError(ApiError.FAILED, "渠道不存在");
            }
            if (mine.stream().noneMatch(c -> Store.is(c, "channelId", id))) {
                JsonObject row = new JsonObject();
                row.addProperty("projectId", projectId);
                row.addProperty("channelId", Long.parseLong(id));
                row.addProperty("rank", mine.size() + ++added);
                store.insert("pjProjectChannels", "projectMarketChannelId", row);
            }
        }
        return added;
    }

    /** ChannelsInput: the project's channels take the order of channelIds. */
    private Object rankChannels(Req req) {
        JsonObject in = req.json();
        long projectId = Store.num(project(req, Store.str(in, "projectId")), "projectId");
        List<String> order = Store.list(in, "channelIds");
        for (JsonObject c : store.where("pjProjectChannels", "projectId", projectId)) {
            c.addProperty("rank", order.indexOf(Store.str(c, "channelId")) + 1);
        }
        return 1;
    }

    /** DictChannelOutput: the common channels and the project's own, marked when the project has them. */
    private Object dictChannels(Req req) {
        long projectId = Store.num(project(req, req.param("projectId")), "projectId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.where("pjDictChannels", d -> !d.has("projectId") || Store.is(d, "projectId", projectId))) {
            JsonObject o = Store.without(d, "projectId");
            o.addProperty("added", store.where("pjProjectChannels", c -> Store.is(c, "projectId", projectId)
                    && Store.is(c, "channelId", Store.num(d, "channelId"))).size() > 0);
            out.add(o);
        }
        return out;
    }

    /** AddChannelInput: a channel of the project's own; the name must be new. Answers its id. */
    private Object addDictChannel(Req req) {
        JsonObject in = req.json();
        long projectId = Store.num(project(req, Store.str(in, "projectId")), "projectId");
        String name = Store.str(in, "channelName");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入渠道名称");
        }
        if (!store.where("pjDictChannels", d -> name.trim().equals(Store.str(d, "channelName"))
                && (!d.has("projectId") || Store.is(d, "projectId", projectId))).isEmpty()) {
            throw new ApiError(ApiError.FAILED, "渠道已存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("projectId", projectId);
        row.addProperty("channelName", name.trim());
        return Store.num(store.insert("pjDictChannels", "channelId", row), "channelId");
    }

    // ---- FAQ ----

    /** FaqListResponse: a page of the project's questions of questionTag (0 = all), newest first. */
    private Object faqs(Req req) {
        long projectId = Store.num(project(req, req.param("projectId")), "projectId");
        long tag = req.longParam("questionTag", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.where("pjFaqs", "projectId", projectId)) {
            if (tag == 0 || Store.num(q, "questionTag") == tag) {
                out.add(0, Store.without(q, "projectId", "common"));
            }
        }
        return page(req, out);
    }

    private Object hotFaqs(Req req) {
        req.user();
        List<String> out = new ArrayList<>();
        for (JsonObject q : store.where("pjFaqs", "common", true)) {
            out.add(Store.str(q, "questionContent"));
        }
        return out;
    }

    /** The favourite (selectStatus 1) questions of the project of an IM group, for its automatic answers. */
    private Object imFaqs(Req req) {
        req.user();
        JsonObject group = store.find("imGroups", "cloudGroupId", req.var("imCloudId"));
        if (group == null) {
            return new JsonArray();
        }
        return store.where("pjFaqs", q -> Store.is(q, "projectId", Store.num(group, "projectId")) && Store.num(q, "selectStatus") == 1);
    }

    private JsonObject faq(Req req, long questionId) {
        req.user();
        return store.require("pjFaqs", "questionId", questionId, ApiError.FAILED, "问答不存在");
    }

    /** AddFaqRequest / EditFaqRequest: a question with its answer under a known theme. */
    private Object saveFaq(Req req, JsonObject existing) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        String question = Store.str(in, "questionContent");
        String answer = Store.str(in, "answerContent");
        if (question == null || question.trim().isEmpty() || answer == null || answer.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入问题和答案");
        }
        if (store.find("pjFaqThemes", "tagId", Store.num(in, "questionTag")) == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择问题分类");
        }
        JsonObject row = existing;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("projectId", Store.num(project(req, Store.str(in, "projectId")), "projectId"));
            row.addProperty("selectStatus", 0);
            row.addProperty("common", false);
            store.insert("pjFaqs", "questionId", row);
            row.add("answerId", row.get("questionId"));
        }
        row.add("publisherId", user.get("userId"));
        row.add("questionTag", in.get("questionTag"));
        row.addProperty("questionContent", question.trim());
        row.addProperty("answerContent", answer.trim());
        return true;
    }

    private Object favoriteFaq(Req req) {
        JsonObject in = req.json();
        JsonObject q = faq(req, Store.num(in, "questionId"));
        q.addProperty("selectStatus", Store.num(in, "selectStatus") == 1 ? 1 : 0);
        return true;
    }

    // ---- selling points ----

    /** SellingPointRequest: the project's selling points become the list given; each needs a known tag and a text. */
    private Object saveSellPoints(Req req) {
        JsonObject in = req.json();
        long projectId = Store.num(project(req, Store.str(in, "projectId")), "projectId");
        JsonArray points = in.has("sellingPointInfoList") ? in.getAsJsonArray("sellingPointInfoList") : new JsonArray();
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject();
            if (store.find("pjSellPointTags", "tagId", Store.num(p, "tagId")) == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择卖点标签");
            }
            if (Store.str(p, "content") == null || Store.str(p, "content").trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "请输入卖点内容");
            }
        }
        store.delete("pjSellPoints", "projectId", projectId);
        for (JsonElement e : points) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("projectId", projectId);
            row.add("tagName", store.find("pjSellPointTags", "tagId", Store.num(row, "tagId")).get("tagName"));
            store.insert("pjSellPoints", null, row);
        }
        return true;
    }

    // ---- households ----

    /** HouseBuildingVo: the project's buildings with their unit numbers. */
    private Object buildings(Req req) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject h : store.where("pjHouseholds", "projectId", Store.num(project(req, req.var("projectId")), "projectId"))) {
            JsonObject b = out.computeIfAbsent(Store.num(h, "buildingId"), id -> {
                JsonObject o = new JsonObject();
                o.add("buildingId", h.get("buildingId"));
                o.add("buildingName", h.get("buildingName"));
                o.add("unitNos", new JsonArray());
                return o;
            });
            if (!Store.list(b, "unitNos").contains(Store.str(h, "unitNo"))) {
                b.getAsJsonArray("unitNos").add(h.get("unitNo"));
            }
        }
        return new ArrayList<>(out.values());
    }

    /** HouseManageListVo of a building unit; filterStr "key:v1,v2@key2:v" keeps households whose field is one of the values. */
    private Object households(Req req) {
        long projectId = Store.num(project(req, req.var("projectId")), "projectId");
        String building = req.param("buildingId");
        String unit = req.param("unitNo");
        Map<String, List<String>> filters = new LinkedHashMap<>();
        String filterStr = req.param("filterStr");
        if (filterStr != null && !filterStr.isEmpty()) {
            for (String part : filterStr.split("@")) {
                String[] kv = part.split(":", 2);
                filters.put(kv[0], java.util.Arrays.asList(kv.length > 1 ? kv[1].split(",") : new String[0]));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.where("pjHouseholds", "projectId", projectId)) {
            boolean keep = (building == null || Store.is(h, "buildingId", building)) && (unit == null || unit.isEmpty() || Store.is(h, "unitNo", unit));
            for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                keep &= f.getValue().contains(Store.str(h, f.getKey()));
            }
            if (keep) {
                out.add(Store.without(h, "projectId", "buildingName"));
            }
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("total", out.size());
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        vo.add("householdList", list);
        return vo;
    }

    /** HouseManageHouseInfo: a household's sales status (0 not for sale … 4 sold) and flags. Answers 1. */
    private Object editHousehold(Req req) {
        req.user();
        JsonObject in = req.json();
        JsonObject h = store.require("pjHouseholds", "householdId", Store.num(in, "householdId"), ApiError.FAILED, "房源不存在");
        long status = Store.num(in, "salesStatus");
        if (status < 0 || status > 4) {
            throw new ApiError(ApiError.BAD_REQUEST, "销售状态不正确");
        }
        h.addProperty("salesStatus", status);
        h.addProperty("exclusiveHouseholdFlag", Store.num(in, "exclusiveHouseholdFlag"));
        h.addProperty("specialPriceHouseholdFlag", Store.num(in, "specialPriceHouseholdFlag"));
        return 1;
    }

    // ---- rules ----

    /** ProjectConfig of the project (an empty one when it has none yet). */
    private Object rule(Req req) {
        long projectId = Store.num(project(req, req.var("projectId")), "projectId");
        JsonObject rule = store.find("pjRules", "projectId", projectId);
        if (rule == null) {
            rule = new JsonObject();
            rule.addProperty("projectId", projectId);
        }
        return rule;
    }

    /** ProjectConfig: the rules given replace the project's; the report and guide rules may not be empty. */
    private Object saveRule(Req req) {
        JsonObject user = req.user();
        long projectId = Store.num(project(req, req.var("projectId")), "projectId");
        JsonObject in = req.json();
        for (String f : new String[]{"guideReportRule", "guideSeeRule"}) {
            if (Store.str(in, f) == null || Store.str(in, f).trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "请填写报备规则和看房认证规则");
            }
        }
        store.delete("pjRules", "projectId", projectId);
        in.addProperty("projectId", projectId);
        in.add("updateBy", user.get("userId"));
        in.addProperty("updateTime", System.currentTimeMillis());
        store.insert("pjRules", null, in);
        return true;
    }

    // ---- helpers ----

    /** The project of id, which must be one of the Carrier-Id's (when given); the caller must be logged in. */
    private JsonObject project(Req req, String id) {
        req.user();
        JsonObject project = id == null ? null : store.find("projects", "projectId", id);
        if (project == null || req.carrierId() != 0 && !Store.is(project, "carrierId", req.carrierId())) {
            throw new ApiError(ApiError.FAILED, "楼盘不存在");
        }
        return project;
    }

    /** The project's operation row (projectOps), made when it has none. */
    private JsonObject ops(long projectId) {
        JsonObject ops = store.find("projectOps", "projectId", projectId);
        if (ops == null) {
            ops = new JsonObject();
            ops.addProperty("projectId", projectId);
            store.insert("projectOps", null, ops);
        }
        return ops;
    }

    /** A page (pageNo from 1, pageSize default 10) with total beside pageInfo. */
    private static JsonObject page(Req req, List<JsonObject> rows) {
        JsonObject page = Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
        page.addProperty("total", rows.size());
        return page;
    }

    private static String percent(long part, long whole) {
        return whole <= 0 ? "0%" : Math.round(part * 1000.0 / whole) / 10.0 + "%";
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long monthStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(time));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }
}
