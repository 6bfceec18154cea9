// Stands in for the app's server: a project's promotion plans (推广方案) with their referral and guide
// rules, the hidden-number formats, the project's consultants, and the settlement packages (结佣方案)
// with their commission batches. Also registers MyMiniApi (posters, invitations, store contact).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PlanApi {

    private static final String APP = "/project-zqb-ep-fdd/app/projects";

    private final Store store;

    public PlanApi(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (JsonObject row : store.rows("settlementPackages")) {
            if (row.has("createTimeDaysAgo")) {
                row.addProperty("createTime", now - (long) (row.remove("createTimeDaysAgo").getAsDouble() * CustomerApi.DAY));
            }
        }
    }

    public void register(Router r) {
        r.get(APP + "/{projectId}/rules", this::rules);
        r.put(APP + "/{projectId}/rules/referral-rule/{marketId}", this::saveReferralRule);
        r.put(APP + "/{projectId}/rules/guide-rule/{marketId}", this::saveGuideRule);
        r.get(APP + "/referral-format", req -> store.rows("planReferralFormats"));
        r.get("/organization-zqb-ep-fdd/projects/{projectId}/channel-staff", req -> staff(project(req.varLong("projectId"))));
        r.get("/trade-zqb-ep-fdd/settlement/list", this::packages);
        r.get("/trade-zqb-ep-fdd/settlement/project/charge/{projectId}", this::chargeRatio);
        new MyMiniApi(store).register(r);
    }

    JsonObject project(long projectId) {
        return store.require("projects", "projectId", projectId, ApiError.FAILED, "楼盘不存在");
    }

    /** "rules/" (queryProjectRule) answers the default plan with its rules; "rules" (marketList) the plans. */
    private Object rules(Req req) {
        req.user();
        long projectId = Store.num(project(req.varLong("projectId")), "projectId");
        List<JsonObject> markets = store.where("planMarkets", "projectId", projectId);
        if (!req.path.endsWith("/")) {
            JsonArray out = new JsonArray();
            for (JsonObject m : markets) {
                JsonObject o = new JsonObject();
                o.add("marketId", m.get("marketId"));
                o.add("marketTitle", m.get("marketTitle"));
                out.add(o);
            }
            return out;
        }
        JsonObject market = null;
        for (JsonObject m : markets) {
            if (market == null || Store.flag(m, "isDefault")) {
                market = m;
            }
        }
        if (market == null) {
            throw new ApiError(ApiError.FAILED, "该楼盘暂无推广方案");
        }
        JsonObject out = new JsonObject();
        out.add("marketId", market.get("marketId"));
        out.add("cityName", market.has("cities") ? market.get("cities") : new JsonArray());
        if (market.has("referralRule")) {
            out.add("referralRuleDto", referralOut(projectId, market.getAsJsonObject("referralRule")));
        }
        if (market.has("guideRule")) {
            out.add("guideRuleDto", market.get("guideRule"));
        }
        return out;
    }

    private JsonObject referralOut(long projectId, JsonObject rule) {
        JsonObject out = rule.deepCopy();
        JsonObject format = store.find("planReferralFormats", "hiddenFormat", Store.str(rule, "hiddenFormat"));
        if (format != null) {
            out.add("hiddenFormatDesc", format.get("desc"));
        }
        JsonArray sellers = new JsonArray();
        for (String id : Store.list(rule, "assignedSellerIds")) {
            for (JsonElement s : staff(project(projectId))) {
                if (Store.is(s.getAsJsonObject(), "userId", id)) {
                    sellers.add(s);
                }
            }
        }
        out.add("assignedSellerDtoList", sellers);
        return out;
    }

    private JsonObject market(Req req) {
        JsonObject m = store.find("planMarkets", "marketId", req.varLong("marketId"));
        if (m == null || !Store.is(m, "projectId", req.varLong("projectId"))) {
            throw new ApiError(ApiError.FAILED, "推广方案不存在");
        }
        return m;
    }

    private Object saveReferralRule(Req req) {
        req.user();
        JsonObject market = market(req);
        JsonObject in = req.json();
        long projectId = Store.num(market, "projectId");
        int days = (int) Store.num(in, "validityPeriodDays");
        if (days < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "报备有效期不能小于0");
        }
        boolean hidden = Store.flag(in, "allowHiddenReferral");
        String format = Store.str(in, "hiddenFormat");
        if (hidden && store.find("planReferralFormats", "hiddenFormat", format) == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择隐号格式");
        }
        boolean idCard = Store.flag(in, "needIdCardNo");
        long style = Store.num(in, "idCardNoStyle");
        if (idCard && style != 1 && style != 2) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择身份证号格式");
        }
        JsonArray staff = staff(project(projectId));
        JsonArray ids = new JsonArray();
        for (String id : Store.list(in, "assignedSellerIds")) {
            boolean known = false;
            for (JsonElement s : staff) {
                known |= Store.is(s.getAsJsonObject(), "userId", id);
            }
            if (!known) {
                throw new ApiError(ApiError.BAD_REQUEST, "置业顾问不属于该楼盘");
            }
            ids.add(Long.parseLong(id));
        }
        JsonArray names = new JsonArray();
        for (String name : Store.list(in, "assignedSellers")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("needAppointGuideTime", Store.flag(in, "needAppointGuideTime"));
        rule.addProperty("allowHiddenReferral", hidden);
        if (hidden) {
            rule.addProperty("hiddenFormat", format);
        }
        rule.addProperty("needIdCardNo", idCard);
        rule.addProperty("idCardNoStyle", idCard ? style : 0);
        rule.addProperty("validityPeriodDays", days);
        rule.addProperty("supportSendCar", Store.flag(in, "supportSendCar"));
        rule.addProperty("ruleSummary", Store.str(in, "ruleSummary"));
        rule.add("assignedSellers", names);
        rule.add("assignedSellerIds", ids);
        market.add("referralRule", rule);
        return true;
    }

    private Object saveGuideRule(Req req) {
        req.user();
        JsonObject market = market(req);
        JsonObject in = req.json();
        long minutes = Store.num(in, "referralGuideMinutes");
        long period = Store.num(in, "protectivePeriod");
        String bonus = Store.str(in, "guideBonus");
        if (minutes < 0 || minutes > 10000) {
            throw new ApiError(ApiError.BAD_REQUEST, "报备带看间隔应在0到10000分钟之间");
        }
        if (period < 0 || period > 1000) {
            throw new ApiError(ApiError.BAD_REQUEST, "带看保护期应在0到1000天之间");
        }
        if (bonus != null && !bonus.isEmpty() && bonus.length() < 3) {
            throw new ApiError(ApiError.BAD_REQUEST, "带看奖描述需大于3个字");
        }
        JsonObject rule = new JsonObject();
        for (String f : new String[]{"allowHiddenGuide", "qrCode", "referralGuideMinutes", "protectivePeriod",
                "confirmMaterialsDemand", "guideBonus", "ruleSummary"}) {
            if (in.has(f)) {
                rule.add(f, in.get(f));
            }
        }
        market.add("guideRule", rule);
        return true;
    }

    /** Consultants of the project: users whose business project map holds it (SelectSellerInfo). */
    JsonArray staff(JsonObject project) {
        JsonArray out = new JsonArray();
        String projectId = Store.str(project, "projectId");
        for (JsonObject user : store.rows("users")) {
            boolean member = false;
            for (JsonElement m : user.getAsJsonArray("memberships")) {
                JsonObject map = m.getAsJsonObject().getAsJsonObject("businessProjectMap");
                for (String role : map == null ? new ArrayList<String>() : new ArrayList<>(map.keySet())) {
                    member |= Store.list(map, role).contains(projectId);
                }
            }
            if (member) {
                JsonObject s = new JsonObject();
                s.add("userId", user.get("userId"));
                s.add("username", user.get("fullName"));
                s.add("userName", user.get("fullName"));
                out.add(s);
            }
        }
        return out;
    }

    /** The project's settlement packages, newest first, filtered by status; pageNo counts from 0. */
    private Object packages(Req req) {
        req.user();
        long projectId = Store.num(project(req.longParam("projectId", 0)), "projectId");
        String status = req.param("status");
        List<JsonObject> rows = store.where("settlementPackages", p -> Store.is(p, "projectId", projectId)
                && (status == null || status.isEmpty() || Store.is(p, "status", status)));
        rows.sort((a, b) -> Long.compare(Store.num(b, "createTime"), Store.num(a, "createTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject o = Store.without(p, "projectId", "batches");
            o.add("settlementCommissionBatchRespList", p.has("batches") ? p.get("batches") : new JsonArray());
            out.add(o);
        }
        return Store.page(out, req.intParam("pageNo", 0), req.intParam("pageSize", 20));
    }

    private Object chargeRatio(Req req) {
        req.user();
        JsonObject charge = store.require("settlementCharges", "projectId", Store.num(project(req.varLong("projectId")), "projectId"), ApiError.FAILED, "该楼盘未设置直销服务费比例");
        return charge.get("ratio");
    }
}
