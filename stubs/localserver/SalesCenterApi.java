// Stands in for the app's server: the marketing centre and business plan endpoints of ProjectServiceApi /
// ProjectService: commission cards, award statistics, guide and share coupon batches with their gain records
// (issue, open/close, exchange, reject), cash (deal) coupons, the main coupon, visit gifts, the project
// resource switch and the manager sub-table (review, comment, e-mail, delete),
// the city business plans (list, detail, review, comment, discard).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SalesCenterApi {

    static final long DAY = 24 * 3600_000L;
    private static final String APP = "/project-zqb-ep-fdd/app/projects/{projectId}";
    private static final String PROCESS = "/trade/operation-plan/project/process";
    /** A share coupon can be exchanged once its agent has brought this many customers. */
    static final int SHARE_CUSTOMERS = 3;
    private static final String[][] CASH_STATES = {{"GAINED", "已领取"}, {"WAITING_PAYED", "待兑换"}, {"EXCHANGING", "兑换中"},
            {"WAITING_CASHED", "待提现"}, {"PAYED", "已提现"}, {"REJECT_PAYED", "已拒绝"}, {"INVALID", "已失效"}};

    private final Store store;

    public SalesCenterApi(Store store) {
        this.store = store;
        // Seed times are given in days before the server starts, so open and expired batches stay so.
        long now = System.currentTimeMillis();
        for (String table : new String[]{"scCouponActivities", "scCouponRecords", "scDealCoupons", "scDealRecords",
                "scVisitGifts", "scPlanProcesses", "scCityPlans"}) {
            for (JsonObject row : store.rows(table)) {
                daysAgo(row, now);
            }
        }
    }

    public void register(Router r) {
        r.get(APP + "/commission", req -> commission(req, "agent"));
        r.get(APP + "/commission/general", req -> commission(req, "general"));
        r.get(APP + "/awards/statistics", this::awardStatistics);
        r.get(APP + "/awards/guide-coupons/statistics", req -> statistics(project(req), 1));
        r.get(APP + "/awards/share-coupons/statistics", req -> statistics(project(req), 3));
        r.get(APP + "/awards/guide-coupons", req -> activities(req, 1));
        r.get(APP + "/awards/share-coupons", req -> activities(req, 3));
        r.post(APP + "/awards/guide-coupons", req -> addActivity(req, 1));
        r.post(APP + "/awards/share-coupons", req -> addActivity(req, 3));
        r.put(APP + "/awards/guide-coupons/{activityId}/status", req -> activityStatus(req, 1));
        r.put(APP + "/awards/share-coupons/{activityId}/status", req -> activityStatus(req, 3));
        r.get(APP + "/awards/guide-coupons/records", req -> records(req, 1));
        r.get(APP + "/awards/share-coupons/records", req -> records(req, 3));
        r.put(APP + "/awards/guide-coupons/{gainRecordId}/exchange", req -> handleGuide(req, true));
        r.put(APP + "/awards/guide-coupons/{gainRecordId}/reject-exchange", req -> handleGuide(req, false));
        r.put(APP + "/awards/share-coupons/exchange", req -> handleShare(req, true));
        r.put(APP + "/awards/share-coupons/reject-exchange", req -> handleShare(req, false));
        r.get(APP + "/awards/deal-coupons/statistics", this::dealStatistics);
        r.get(APP + "/awards/deal-coupons", this::dealCoupons);
        r.get(APP + "/awards/deal-coupons/records", this::dealRecords);
        r.get("/organization-zqb-ep-fdd/user/resource/direct", this::directResources);
        r.post("/award/project/{projectId}/main-push-coupon", this::mainCoupon);
        r.get("/award/project/visitGift/{projectId}", this::visitGifts);
        r.get("/award/project/visitGift/{projectId}/statistics", this::visitGiftStatistics);
        r.put("/award/project/visitGift/activityStatus/{activityId}/{status}", this::visitGiftStatus);
        r.get("/transaction/operation-plan/project/process/{processId}", req -> processOut(req, process(req)));
        r.delete(PROCESS + "/{processId}", req -> store.delete("scPlanProcesses", "processId", Store.num(process(req), "processId")));
        r.post(PROCESS + "/{processId}/approve", this::approveProcess);
        r.post(PROCESS + "/{processId}/comment", this::commentProcess);
        r.post(PROCESS + "/email", this::mailProcess);
        r.get("/trade/operation-plan/city", this::cityPlans);
        r.delete("/trade/operation-plan/city/{cityOperatePlanId}", this::deleteCityPlan);
        r.get("/trade/operation-plan/city/{cityOperatePlanId}", req -> cityPlanOut(req, cityPlan(req, req.varLong("cityOperatePlanId"))));
        r.put("/trade/operation-plan/city/status", this::auditCityPlan);
        r.post("/trade/operation-plan/city/comment", this::commentCityPlan);
    }

    // ---- commission cards and award statistics ----

    /** AwardCenterCommissionDto of the project's plans of a kind: the first plan's name and tags, the plan count; none is a failure for the general card. */
    private Object commission(Req req, String kind) {
        JsonObject project = project(req);
        long projectId = Store.num(project, "projectId");
        List<JsonObject> plans = store.where("scCommissionPlans", p -> Store.is(p, "projectId", projectId) && Store.is(p, "kind", kind));
        if (plans.isEmpty() && "general".equals(kind)) {
            throw new ApiError(ApiError.FAILED, "暂无通用结佣方案");
        }
        JsonObject out = plans.isEmpty() ? new JsonObject() : Store.without(plans.get(0), "planId", "kind");
        out.addProperty("projectId", projectId);
        out.addProperty("isHasData", !plans.isEmpty());
        out.addProperty("commissionPlanCount", plans.size());
        out.addProperty("commissionPageUrl", req.baseUrl() + "/h5/settlement/list?type=" + kind + "&projectId=" + projectId);
        out.addProperty("addCommissionPageUrl", req.baseUrl() + "/h5/settlement/add?type=" + kind + "&projectId=" + projectId);
        return out;
    }

    /** AwardStatisticsDto: the project's money (budget less exchanged and pending amounts) and its guide and share coupon figures. */
    private Object awardStatistics(Req req) {
        JsonObject project = project(req);
        JsonObject out = new JsonObject();
        out.add("projectId", project.get("projectId"));
        out.add("moneyStatistics", money(project));
        out.add("guideCouponStatistics", statistics(project, 1));
        out.add("shareCouponStatistics", statistics(project, 3));
        return out;
    }

    private JsonObject money(JsonObject project) {
        JsonObject account = store.find("scAwardAccounts", "projectId", Store.num(project, "projectId"));
        long budget = account == null ? 0 : Store.num(account, "budgetAmount");
        long recharge = account == null ? 0 : Store.num(account, "rechargeAmount");
        long exchanged = 0;
        long waiting = 0;
        for (JsonObject rec : projectRecords(project, 0)) {
            int status = recordStatus(rec);
            exchanged += status == 4 ? Store.num(rec, "amount") : 0;
            waiting += status == 3 ? Store.num(rec, "amount") : 0;
        }
        JsonObject m = new JsonObject();
        m.addProperty("budgetAmount", budget);
        m.addProperty("exchangedAmount", exchanged);
        m.addProperty("budgetBalance", budget - exchanged - waiting);
        m.addProperty("rechargeBalance", recharge - exchanged);
        return m;
    }

    /** CouponStatistics of the project's batches of one type (1 guide, 3 share) and their gain records. */
    private JsonObject statistics(JsonObject project, int type) {
        JsonObject out = new JsonObject();
        out.add("projectId", project.get("projectId"));
        out.addProperty("couponType", type);
        int valid = 0;
        List<JsonObject> acts = activityRows(project, type);
        for (JsonObject act : acts) {
            valid += activityState(act) == 2 ? 1 : 0;
        }
        out.addProperty("couponCount", acts.size());
        out.addProperty("validCouponCount", valid);
        figures(out, projectRecords(project, type));
        return out;
    }

    /** Counts and sums of gain records: gained, pending (3) and exchanged (4), in records and distinct agents. */
    private static void figures(JsonObject out, List<JsonObject> records) {
        Set<String> gained = new HashSet<>();
        Set<String> waiting = new HashSet<>();
        Set<String> exchanged = new HashSet<>();
        long waitingAmount = 0;
        long exchangedAmount = 0;
        long customers = 0;
        for (JsonObject rec : records) {
            int status = recordStatus(rec);
            String agent = Store.str(rec, "agentId");
            gained.add(agent);
            customers += Store.num(rec, "gainCustomerCount");
            if (status == 3) {
                waiting.add(agent);
                waitingAmount += Store.num(rec, "amount");
            } else if (status == 4) {
                exchanged.add(agent);
                exchangedAmount += Store.num(rec, "amount");
            }
        }
        out.addProperty("gainedQuantities", records.size());
        out.addProperty("gainedUserQuantities", gained.size());
        out.addProperty("gainCustomerCount", customers);
        out.addProperty("waitingExchangeAmount", waitingAmount);
        out.addProperty("waitingExchangeUserQuantities", waiting.size());
        out.addProperty("exchangedMoneyAmount", exchangedAmount);
        out.addProperty("exchangedUserQuantities", exchanged.size());
    }

    // ---- guide and share coupon batches ----

    /** A page of CouponInfoResp, newest first, with the count of batches being issued. */
    private Object activities(Req req, int type) {
        JsonObject project = project(req);
        List<JsonObject> acts = activityRows(project, type);
        acts.sort(Comparator.comparingLong((JsonObject a) -> Store.num(a, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        int valid = 0;
        for (JsonObject act : acts) {
            int state = activityState(act);
            valid += state == 2 ? 1 : 0;
            JsonObject o = Store.without(act, "projectId");
            o.addProperty("status", state);
            o.addProperty("valid", state == 2);
            o.addProperty("expired", state == 3);
            o.add("couponId", act.get("activityId"));
            o.add("couponBaseAmount", act.get("amount"));
            JsonObject stats = new JsonObject();
            figures(stats, withAmounts(store.where("scCouponRecords", "activityId", Store.num(act, "activityId"))));
            o.add("statistics", stats);
            out.add(o);
        }
        JsonObject page = page(req, out);
        page.addProperty("validCouponCount", valid);
        return page;
    }

    /** CouponInfoReq: a batch of couponQuantity coupons of amount (cents) from startTime to expireTime, issued at once. */
    private Object addActivity(Req req, int type) {
        JsonObject user = req.user();
        JsonObject project = project(req);
        JsonObject in = req.json();
        long amount = Store.num(in, "amount");
        long quantity = Store.num(in, "couponQuantity");
        long start = Store.num(in, "startTime");
        long expire = Store.num(in, "expireTime");
        if (amount <= 0 || quantity <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "奖券面额和张数须大于0");
        }
        if (start <= 0 || expire < start) {
            throw new ApiError(ApiError.BAD_REQUEST, "活动时间不正确");
        }
        JsonObject act = new JsonObject();
        act.add("projectId", project.get("projectId"));
        act.addProperty("couponType", type);
        act.addProperty("amount", amount);
        act.addProperty("circulation", quantity);
        act.addProperty("startTime", start);
        act.addProperty("expireTime", expire);
        act.addProperty("valid", true);
        act.add("operatorName", user.get("fullName"));
        act.addProperty("agentOperation", false);
        act.addProperty("createTime", System.currentTimeMillis());
        act.addProperty("updateTime", System.currentTimeMillis());
        store.insert("scCouponActivities", "activityId", act);
        return true;
    }

    /** CouponStatusReq: valid opens (issues) the batch, else closes it; an expired batch stays as it is. */
    private Object activityStatus(Req req, int type) {
        JsonObject project = project(req);
        long id = req.varLong("activityId");
        JsonObject act = null;
        for (JsonObject a : activityRows(project, type)) {
            act = Store.num(a, "activityId") == id ? a : act;
        }
        if (act == null) {
            throw new ApiError(ApiError.FAILED, "活动不存在");
        }
        if (activityState(act) == 3) {
            throw new ApiError(ApiError.FAILED, "活动已过期");
        }
        act.addProperty("valid", Store.flag(req.json(), "valid"));
        act.addProperty("updateTime", System.currentTimeMillis());
        return true;
    }

    /** 1 not issued (closed), 2 being issued, 3 expired. */
    private static int activityState(JsonObject act) {
        if (System.currentTimeMillis() > Store.num(act, "expireTime")) {
            return 3;
        }
        return Store.flag(act, "valid") ? 2 : 1;
    }

    private List<JsonObject> activityRows(JsonObject project, int type) {
        return store.where("scCouponActivities", a -> Store.is(a, "projectId", Store.num(project, "projectId")) && Store.is(a, "couponType", type));
    }

    // ---- gain records ----

    /** A page of GuideGainRecordDto, newest first: status (1/3/4/5/8) and realtorNameOrMobile filter; pageInfo has the amounts and the budget left. */
    private Object records(Req req, int type) {
        JsonObject project = project(req);
        String status = req.param("status");
        String agent = req.param("realtorNameOrMobile");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : projectRecords(project, type)) {
            JsonObject o = recordOut(project, rec);
            if ((status == null || status.isEmpty() || Store.is(o, "status", status))
                    && (agent == null || agent.isEmpty() || String.valueOf(Store.str(o, "agentName")).contains(agent)
                    || String.valueOf(Store.str(o, "agentMobile")).contains(agent))) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "gainTime")).reversed());
        JsonObject page = page(req, out);
        JsonObject stats = new JsonObject();
        figures(stats, projectRecords(project, type));
        JsonObject info = page.getAsJsonObject("pageInfo");
        info.add("exchangedAmounts", stats.get("exchangedMoneyAmount"));
        info.add("waitingExchangeAmounts", stats.get("waitingExchangeAmount"));
        info.add("remainBudget", money(project).get("budgetBalance"));
        return page;
    }

    /**
     * A record's state as the list shows it: exchanged 4, rejected 8; else, once its batch has expired, 5; else a share
     * coupon whose agent has fewer than SHARE_CUSTOMERS customers is only gained (1), any other waits for exchange (3).
     */
    static int recordStatus(JsonObject rec) {
        String state = Store.str(rec, "state");
        if ("exchanged".equals(state)) {
            return 4;
        }
        if ("rejected".equals(state)) {
            return 8;
        }
        if (System.currentTimeMillis() > Store.num(rec, "expireTime")) {
            return 5;
        }
        return Store.num(rec, "couponType") == 3 && Store.num(rec, "gainCustomerCount") < SHARE_CUSTOMERS ? 1 : 3;
    }

    private JsonObject recordOut(JsonObject project, JsonObject rec) {
        JsonObject o = Store.without(rec, "state", "activityId", "agentId");
        int status = recordStatus(rec);
        o.addProperty("status", status);
        o.addProperty("couponExchangeStatus", status == 4 ? 8 : status == 8 ? 1 : 0);
        o.addProperty("exchangeStatusDesc", status == 4 ? "已兑换" : status == 8 ? "已拒绝" : status == 5 ? "已过期" : status == 3 ? "待兑换" : "已领券");
        o.add("projectName", project.get("projectName"));
        agent(o, rec);
        return o;
    }

    /** agentName, agentMobile, storeName of the record's agent; one no longer listed shows as deleted. */
    private void agent(JsonObject o, JsonObject rec) {
        JsonObject agent = store.find("customerAgents", "agentId", Store.num(rec, "agentId"));
        o.addProperty("agentDelete", agent == null);
        if (agent != null) {
            o.add("agentName", agent.get("agentName"));
            o.add("agentMobile", agent.get("mobile"));
            JsonObject shop = store.find("customerAgentStores", "storeId", Store.num(agent, "storeId"));
            o.addProperty("hasStore", shop != null);
            if (shop != null) {
                o.add("storeName", shop.get("storeName"));
            }
        }
    }

    /** Gain records of the project's batches of a type (0 = guide and share), each with its batch's type, amount and dates. */
    private List<JsonObject> projectRecords(JsonObject project, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject act : store.where("scCouponActivities", "projectId", Store.num(project, "projectId"))) {
            if (type == 0 || Store.is(act, "couponType", type)) {
                out.addAll(withAmounts(store.where("scCouponRecords", "activityId", Store.num(act, "activityId"))));
            }
        }
        return out;
    }

    /** The records (live rows) with their batch's couponType, amount, startTime, expireTime copied in. */
    private List<JsonObject> withAmounts(List<JsonObject> records) {
        for (JsonObject rec : records) {
            JsonObject act = store.find("scCouponActivities", "activityId", Store.num(rec, "activityId"));
            for (String f : new String[]{"couponType", "amount", "startTime", "expireTime"}) {
                rec.add(f, act.get(f));
            }
        }
        return records;
    }

    /** CouponExchangeRequest on one pending guide coupon: exchange (within the budget left) or reject with a reason. */
    private Object handleGuide(Req req, boolean exchange) {
        JsonObject project = project(req);
        JsonObject rec = null;
        for (JsonObject r : projectRecords(project, 1)) {
            rec = Store.num(r, "recordId") == req.varLong("gainRecordId") ? r : rec;
        }
        if (rec == null) {
            throw new ApiError(ApiError.FAILED, "奖券不存在");
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(rec);
        String reason = Store.str(req.json(), "reason");
        if (!exchange && (reason == null || reason.trim().isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入拒绝兑换的原因");
        }
        settle(project, one, exchange, reason);
        return true;
    }

    /** ShareCouponExchangeRequest: every gain record must be a pending share coupon of the project. */
    private Object handleShare(Req req, boolean exchange) {
        JsonObject project = project(req);
        JsonArray ids = req.json().has("gainRecordIds") ? req.json().getAsJsonArray("gainRecordIds") : new JsonArray();
        if (ids.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择奖券");
        }
        List<JsonObject> recs = new ArrayList<>();
        List<JsonObject> share = projectRecords(project, 3);
        for (JsonElement id : ids) {
            JsonObject rec = null;
            for (JsonObject r : share) {
                rec = Store.num(r, "recordId") == id.getAsLong() ? r : rec;
            }
            if (rec == null) {
                throw new ApiError(ApiError.FAILED, "奖券不存在");
            }
            recs.add(rec);
        }
        settle(project, recs, exchange, null);
        return true;
    }

    /** Pending (3) records become exchanged or rejected; exchanging needs their sum within the budget not yet exchanged. */
    private void settle(JsonObject project, List<JsonObject> recs, boolean exchange, String reason) {
        long sum = 0;
        for (JsonObject rec : recs) {
            if (recordStatus(rec) != 3) {
                throw new ApiError(ApiError.FAILED, "奖券当前不可兑换，请刷新后重试");
            }
            sum += Store.num(rec, "amount");
        }
        JsonObject m = money(project);
        if (exchange && Store.num(m, "budgetAmount") - Store.num(m, "exchangedAmount") < sum) {
            throw new ApiError(ApiError.FAILED, "奖励预算不足，请先追加预算");
        }
        for (JsonObject rec : recs) {
            rec.addProperty("state", exchange ? "exchanged" : "rejected");
            rec.addProperty("operationTime", System.currentTimeMillis());
            if (reason != null) {
                rec.addProperty("refuseReason", reason);
            }
        }
    }

    // ---- cash (deal) coupons ----

    /** A page of DealCouponInfoResp, newest first, with the deal counts of each batch. */
    private Object dealCoupons(Req req) {
        JsonObject project = project(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject act : store.where("scDealCoupons", "projectId", Store.num(project, "projectId"))) {
            JsonObject o = Store.without(act, "projectId", "valid");
            o.addProperty("status", activityState(act));
            o.addProperty("totalBudget", Store.num(act, "amount") * Store.num(act, "targetDealNum"));
            dealFigures(o, store.where("scDealRecords", "activityId", Store.num(act, "activityId")), Store.num(act, "targetDealNum"));
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "startTime")).reversed());
        return page(req, out);
    }

    /** CashStatisticsDto (read as CouponStatistics too): the project's deal counts against its batches' targets. */
    private Object dealStatistics(Req req) {
        JsonObject project = project(req);
        JsonObject out = new JsonObject();
        out.add("projectId", project.get("projectId"));
        out.addProperty("couponType", 5);
        long target = 0;
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject act : store.where("scDealCoupons", "projectId", Store.num(project, "projectId"))) {
            target += Store.num(act, "targetDealNum");
            recs.addAll(store.where("scDealRecords", "activityId", Store.num(act, "activityId")));
        }
        dealFigures(out, recs, target);
        return out;
    }

    private void dealFigures(JsonObject out, List<JsonObject> recs, long target) {
        long actual = 0;
        long waitingPay = 0;
        long waitingCash = 0;
        long paid = 0;
        for (JsonObject rec : recs) {
            String state = cashState(rec);
            actual += "INVALID".equals(state) || "REJECT_PAYED".equals(state) ? 0 : 1;
            waitingPay += "WAITING_PAYED".equals(state) ? 1 : 0;
            waitingCash += "WAITING_CASHED".equals(state) ? 1 : 0;
            paid += "PAYED".equals(state) ? 1 : 0;
        }
        out.addProperty("targetDealNum", target);
        out.addProperty("actualDealNum", actual);
        out.addProperty("waitingRedemption", waitingPay);
        out.addProperty("waitingWithdrawalSets", waitingCash);
        out.addProperty("alreadyWithdrawalSets", paid);
        out.addProperty("dealNumRate", target == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf(actual * 100).divide(BigDecimal.valueOf(target), 1, RoundingMode.HALF_UP));
    }

    /** A page of the project's cash coupon records (GuideGainRecordDto, the state's name in exchangeStatusDesc) of one state (GAINED … INVALID), newest deal first. */
    private Object dealRecords(Req req) {
        JsonObject project = project(req);
        String status = req.param("status");
        String agent = req.param("realtorNameOrMobile");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject act : store.where("scDealCoupons", "projectId", Store.num(project, "projectId"))) {
            for (JsonObject rec : store.where("scDealRecords", "activityId", Store.num(act, "activityId"))) {
                String state = cashState(rec);
                JsonObject o = Store.without(rec, "state", "activityId", "agentId");
                for (String f : new String[]{"amount", "startTime", "expireTime", "exchangeNode", "taxPayer"}) {
                    o.add(f, act.get(f));
                }
                o.add("projectName", project.get("projectName"));
                for (String[] s : CASH_STATES) {
                    if (s[0].equals(state)) {
                        o.addProperty("exchangeStatusDesc", s[1]);
                    }
                }
                agent(o, rec);
                if ((status == null || status.isEmpty() || status.equals(state))
                        && (agent == null || agent.isEmpty() || String.valueOf(Store.str(o, "agentName")).contains(agent)
                        || String.valueOf(Store.str(o, "agentMobile")).contains(agent))) {
                    out.add(o);
                }
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "dealTime")).reversed());
        return page(req, out);
    }

    /** The record's state; one not yet exchanged (GAINED, WAITING_PAYED) lapses to INVALID when its batch expires. */
    private String cashState(JsonObject rec) {
        String state = Store.str(rec, "state");
        JsonObject act = store.find("scDealCoupons", "activityId", Store.num(rec, "activityId"));
        if (("GAINED".equals(state) || "WAITING_PAYED".equals(state)) && activityState(act) == 3) {
            return "INVALID";
        }
        return state;
    }

    // ---- resource switch, main coupon, visit gifts ----

    /** UserDirectResourceResponse rows of projectId/userId/perType/assigned (each filter optional). */
    private Object directResources(Req req) {
        req.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.rows("scDirectResources")) {
            if (matches(req, row, "projectId") && matches(req, row, "userId") && matches(req, row, "perType") && matches(req, row, "assigned")) {
                JsonObject o = Store.without(row, "projectId");
                JsonObject user = store.find("users", "userId", Store.num(row, "userId"));
                o.add("fullName", user == null ? null : user.get("fullName"));
                out.add(o);
            }
        }
        return out;
    }

    private static boolean matches(Req req, JsonObject row, String field) {
        String v = req.param(field);
        return v == null || v.isEmpty() || Store.is(row, field, v);
    }

    /** MainCouponRequest: the project's main coupon type (0 none, 1 guide, 2 cash, 3 share). */
    private Object mainCoupon(Req req) {
        JsonObject user = req.user();
        JsonObject project = project(req);
        long type = Store.num(req.json(), "couponType");
        if (type < 0 || type > 3) {
            throw new ApiError(ApiError.BAD_REQUEST, "主推奖券类型不正确");
        }
        store.delete("scMainCoupons", "projectId", Store.num(project, "projectId"));
        JsonObject row = new JsonObject();
        row.add("projectId", project.get("projectId"));
        row.addProperty("couponType", type);
        row.add("userId", user.get("userId"));
        row.addProperty("updateTime", System.currentTimeMillis());
        store.insert("scMainCoupons", null, row);
        return true;
    }

    /** VisitGiftEntity list of the project, open ones first; an expired gift shows as closed (0). */
    private Object visitGifts(Req req) {
        JsonObject project = project(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject gift : store.where("scVisitGifts", "projectId", Store.num(project, "projectId"))) {
            JsonObject o = Store.without(gift, "projectId");
            o.addProperty("activityStatus", giftOpen(gift) ? 1 : 0);
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "activityStatus") * 1_000_000_000L + Store.num(o, "activityId")).reversed());
        return out;
    }

    private static boolean giftOpen(JsonObject gift) {
        return Store.num(gift, "activityStatus") == 1 && System.currentTimeMillis() <= Store.num(gift, "expireTime");
    }

    /** VisitGiftStatisticEntity over the claims of the project's gifts: agents who shared, customers who got, referred and visited. */
    private Object visitGiftStatistics(Req req) {
        JsonObject project = project(req);
        Set<String> agents = new HashSet<>();
        long obtained = 0;
        long referred = 0;
        long guided = 0;
        for (JsonObject gift : store.where("scVisitGifts", "projectId", Store.num(project, "projectId"))) {
            for (JsonObject claim : store.where("scVisitGiftClaims", "activityId", Store.num(gift, "activityId"))) {
                agents.add(Store.str(claim, "agentId"));
                obtained++;
                referred += Store.flag(claim, "referral") ? 1 : 0;
                guided += Store.flag(claim, "guide") ? 1 : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("shareNum", agents.size());
        out.addProperty("obtainNum", obtained);
        out.addProperty("referralNum", referred);
        out.addProperty("guideNum", guided);
        return out;
    }

    /** Opens (1) or closes (0) a gift; an expired gift can't be opened. Answers the gift's id. */
    private Object visitGiftStatus(Req req) {
        req.user();
        long status = req.varLong("status");
        if (status != 0 && status != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "活动状态不正确");
        }
        JsonObject gift = store.require("scVisitGifts", "activityId", req.varLong("activityId"), ApiError.FAILED, "活动不存在");
        if (status == 1 && System.currentTimeMillis() > Store.num(gift, "expireTime")) {
            throw new ApiError(ApiError.FAILED, "活动已过期，无法发行");
        }
        gift.addProperty("activityStatus", status);
        return Store.num(gift, "activityId");
    }

    // ---- manager sub-table ----

    private JsonObject process(Req req) {
        req.user();
        return store.require("scPlanProcesses", "processId", req.varLong("processId"), ApiError.FAILED, "经营子表不存在");
    }

    /** OperationPlanProcessResp; approveFlag when the user reviews it and it is pending (2) or confirmed (3). */
    private Object processOut(Req req, JsonObject row) {
        JsonObject out = Store.without(row, "approverIds");
        JsonObject project = store.find("projects", "projectId", Store.num(row, "projectId"));
        out.add("projectName", project == null ? null : project.get("projectName"));
        long status = Store.num(row, "processStatus");
        out.addProperty("approveFlag", reviewer(req, row) && (status == 2 || status == 3));
        return out;
    }

    private static boolean reviewer(Req req, JsonObject row) {
        return Store.list(row, "approverIds").contains(String.valueOf(Store.num(req.user(), "userId")));
    }

    /** ProjectOperationProcessAuditInput: a reviewer confirms (3) a pending table, or sends a pending or confirmed one back (4) with a reason. */
    private Object approveProcess(Req req) {
        JsonObject row = process(req);
        JsonObject in = req.json();
        long op = Store.num(in, "opResult");
        String remark = Store.str(in, "remark");
        long status = Store.num(row, "processStatus");
        if (!reviewer(req, row)) {
            throw new ApiError(ApiError.FAILED, "无审核权限");
        }
        if (op == 3 && status != 2 || op == 4 && status != 2 && status != 3 || op != 3 && op != 4) {
            throw new ApiError(ApiError.FAILED, "经营子表当前状态不能执行该操作");
        }
        if (op == 4 && (remark == null || remark.trim().isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入打回修改的原因");
        }
        row.addProperty("processStatus", op);
        event(req, row, 1, op == 3 ? "确认通过" : "打回修改", remark == null ? "确认通过" : remark);
        return true;
    }

    /** A comment (remark) added to the table's events. */
    private Object commentProcess(Req req) {
        JsonObject row = process(req);
        String remark = Store.str(req.json(), "remark");
        if (remark == null || remark.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入评论内容");
        }
        event(req, row, 2, "评论", remark);
        return true;
    }

    private void event(Req req, JsonObject row, int type, String desc, String note) {
        JsonObject e = new JsonObject();
        e.addProperty("createTime", System.currentTimeMillis());
        e.add("operatorName", req.user().get("fullName"));
        e.addProperty("eventType", type);
        e.addProperty("eventTypeDesc", desc);
        e.addProperty("eventNote", note);
        if (!row.has("operationPlanEventResps")) {
            row.add("operationPlanEventResps", new JsonArray());
        }
        row.getAsJsonArray("operationPlanEventResps").add(e);
    }

    /** OperationPlanProcessSendMailReq: the table goes to each address of emails (comma or semicolon separated); kept in scProcessMails. */
    private Object mailProcess(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        JsonObject row = store.require("scPlanProcesses", "processId", Store.num(in, "processId"), ApiError.FAILED, "经营子表不存在");
        String emails = Store.str(in, "emails");
        if (emails == null || emails.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入邮箱");
        }
        for (String address : emails.split("[,;]")) {
            if (!address.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(ApiError.BAD_REQUEST, "邮箱格式不正确");
            }
        }
        JsonObject mail = new JsonObject();
        mail.add("processId", row.get("processId"));
        mail.addProperty("emails", emails);
        mail.add("userId", user.get("userId"));
        mail.addProperty("sendTime", System.currentTimeMillis());
        store.insert("scProcessMails", "mailId", mail);
        return true;
    }

    // ---- helpers ----

    /** The path's project, which must be one of the Carrier-Id's (when given); the caller must be logged in. */
    private JsonObject project(Req req) {
        req.user();
        JsonObject project = store.find("projects", "projectId", req.varLong("projectId"));
        if (project == null || req.carrierId() != 0 && !Store.is(project, "carrierId", req.carrierId())) {
            throw new ApiError(ApiError.FAILED, "楼盘不存在");
        }
        return project;
    }

    /** PageBusinessResultOutput of rows: pageNo counts from 1, pageSize defaults to 10. */
    private static JsonObject page(Req req, List<JsonObject> rows) {
        return Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
    }

    /** Replaces each xDaysAgo field (in nested objects too) by x, that many days before now. */
    static void daysAgo(JsonObject row, long now) {
        for (String f : new ArrayList<>(row.keySet())) {
            JsonElement v = row.get(f);
            if (f.endsWith("DaysAgo")) {
                row.addProperty(f.substring(0, f.length() - 7), now - (long) (v.getAsDouble() * DAY));
                row.remove(f);
            } else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        daysAgo(item.getAsJsonObject(), now);
                    }
                }
            }
        }
    }

    // ---- city business plans ----

    /** PageResultOutput of the company's city plans (Carrier-Id), newest plan month first; statusDesc from status. */
    private Object cityPlans(Req req) {
        req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("scCityPlans", "carrierId", req.carrierId())) {
            rows.add(cityPlanOut(req, row));
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "planMonth")).reversed());
        return Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
    }

    /** CityOperationPlanOutput: statusDesc from status; approveFlag when the user reviews the plan. */
    private JsonObject cityPlanOut(Req req, JsonObject row) {
        JsonObject out = Store.without(row, "carrierId", "approverIds");
        out.addProperty("statusDesc", CITY_PLAN_STATES[(int) Store.num(row, "status")]);
        out.addProperty("approveFlag", Store.list(row, "approverIds").contains(String.valueOf(Store.num(req.user(), "userId"))));
        return out;
    }

    /** A city plan of the user's company (Carrier-Id). */
    private JsonObject cityPlan(Req req, long id) {
        req.user();
        JsonObject row = store.find("scCityPlans", "cityOperatePlanId", id);
        if (row == null || Store.num(row, "carrierId") != req.carrierId()) {
            throw new ApiError(ApiError.FAILED, "城市经营计划不存在");
        }
        return row;
    }

    /** CityOperationPlanAuditInput: a reviewer confirms (3) a pending (2) plan, or sends it back (4) with a reason. */
    private Object auditCityPlan(Req req) {
        JsonObject in = req.json();
        JsonObject row = cityPlan(req, Store.num(in, "cityOperatePlanId"));
        long op = Store.num(in, "opResult");
        String remark = Store.str(in, "remark");
        if (!Store.flag(cityPlanOut(req, row), "approveFlag")) {
            throw new ApiError(ApiError.FAILED, "无审核权限");
        }
        if (Store.num(row, "status") != 2 || op != 3 && op != 4) {
            throw new ApiError(ApiError.FAILED, "城市经营计划当前状态不能执行该操作");
        }
        if (op == 4 && (remark == null || remark.trim().isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入打回修改的原因");
        }
        row.addProperty("status", op);
        row.addProperty("lastTime", System.currentTimeMillis());
        return 1;
    }

    /** CityPlanCommentInput: the comment (content) joins the plan's events; answers the event's id. */
    private Object commentCityPlan(Req req) {
        JsonObject in = req.json();
        JsonObject row = cityPlan(req, Store.num(in, "cityOperatePlanId"));
        String content = Store.str(in, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入评论内容");
        }
        if (!row.has("operationPlanEventResps")) {
            row.add("operationPlanEventResps", new JsonArray());
        }
        JsonArray events = row.getAsJsonArray("operationPlanEventResps");
        JsonObject event = new JsonObject();
        event.addProperty("createTime", System.currentTimeMillis());
        event.add("operatorName", req.user().get("fullName"));
        event.addProperty("eventNote", content);
        event.addProperty("eventTypeDesc", "评论");
        events.add(event);
        return (long) events.size();
    }

    /** Discards a city plan of the user's company; a confirmed (3) plan stays. */
    private Object deleteCityPlan(Req req) {
        JsonObject row = cityPlan(req, req.varLong("cityOperatePlanId"));
        if (Store.num(row, "status") == 3) {
            throw new ApiError(ApiError.FAILED, "已确认的城市经营计划不能废弃");
        }
        store.delete("scCityPlans", "cityOperatePlanId", Store.num(row, "cityOperatePlanId"));
        return 1;
    }

    private static final String[] CITY_PLAN_STATES = {"", "待提交", "待确认", "已确认", "已打回"};
}
