// Stands in for the app's server: settlement packages (结佣方案) as the trade service keeps them — submitted
// for review with their receivable rule, conditions and commission plans, listed with their audit status,
// enabled or disabled once approved, their agent-side display and factoring; a project's cooperation plans.
// The packages are the table PlanApi lists (settlementPackages).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PackageReviewApi {

    private static final String SETTLEMENT = "/trade/settlement";
    /** auditStatus: 0 in review, 1 approved, 2 rejected; a row without one was approved before. */
    private static final int IN_REVIEW = 0;
    private static final int APPROVED = 1;

    private final Store store;

    public PackageReviewApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get(SETTLEMENT, this::list);
        r.get(SETTLEMENT + "/{settlementId}", req -> out(pack(req)));
        r.post(SETTLEMENT, this::add);
        r.post(SETTLEMENT + "/check", req -> {
            req.user();
            check(req.json());
            return 1;
        });
        r.put(SETTLEMENT + "/{settlementId}", this::enable);
        r.put(SETTLEMENT + "/{settlementId}/presentation", this::presentation);
        r.put(SETTLEMENT + "/{settlementId}/factoring", this::factoring);
        r.get("/project/project/business/list", req -> {
            req.user();
            return store.where("cooperationPlans", "projectId", req.longParam("projectId", 0));
        });
    }

    /** The project's packages, newest first, by auditStatus and status when given; pageNo from 0. */
    private Object list(Req req) {
        req.user();
        long projectId = req.longParam("projectId", 0);
        String audit = req.param("auditStatus");
        String status = req.param("status");
        List<JsonObject> rows = store.where("settlementPackages", p -> Store.is(p, "projectId", projectId)
                && (audit == null || String.valueOf(auditStatus(p)).equals(audit))
                && (status == null || Store.is(p, "status", status)));
        rows.sort((a, b) -> Long.compare(Store.num(b, "createTime"), Store.num(a, "createTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            out.add(out(p));
        }
        return Store.page(out, req.intParam("pageNo", 0), req.intParam("pageSize", 20));
    }

    /** AddSettlementDto: goes into review, disabled and hidden from agents until approved and set. */
    private Object add(Req req) {
        req.user();
        JsonObject in = req.json();
        check(in);
        JsonObject project = store.find("projects", "projectId", Store.num(in, "projectId"));
        JsonObject receivable = in.getAsJsonArray("receivableSettleableRules").get(0).getAsJsonObject();
        JsonObject p = new JsonObject();
        p.add("projectId", project.get("projectId"));
        p.addProperty("status", 0);
        p.addProperty("showStatus", 0);
        p.addProperty("auditStatus", IN_REVIEW);
        p.addProperty("createTime", System.currentTimeMillis());
        p.add("settleablePercentOfPrice", receivable.get("settleablePercentOfPrice"));
        p.add("settleableAmount", receivable.get("settleableAmount"));
        for (String f : new String[]{"receivableSettleableRules", "agentSettleableCriterias", "settlementAgentSettleableRules"}) {
            p.add(f, in.get(f));
        }
        JsonArray batches = new JsonArray();
        for (JsonElement e : in.getAsJsonArray("settlementAgentSettleableRules")) {
            JsonObject batch = new JsonObject();
            batch.addProperty("nodeName", "结佣计划" + Store.num(e.getAsJsonObject(), "sequenceNo"));
            batches.add(batch);
        }
        p.add("batches", batches);
        store.insert("settlementPackages", "settlementId", p);
        p.addProperty("settlementName", Store.str(project, "projectName") + "结佣方案" + Store.num(p, "settlementId"));
        return Store.num(p, "settlementId");
    }

    /**
     * A package needs its project, the customer receivable rule and at least one commission plan; each
     * percent lies in (0, 100], amounts are not negative, and the plans together pay out no more than
     * the receivable rule settles (per kind, when it fixes only one kind).
     */
    private void check(JsonObject in) {
        if (store.find("projects", "projectId", Store.num(in, "projectId")) == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择楼盘");
        }
        JsonArray receivables = in.has("receivableSettleableRules") && in.get("receivableSettleableRules").isJsonArray()
                ? in.getAsJsonArray("receivableSettleableRules") : new JsonArray();
        JsonArray plans = in.has("settlementAgentSettleableRules") && in.get("settlementAgentSettleableRules").isJsonArray()
                ? in.getAsJsonArray("settlementAgentSettleableRules") : new JsonArray();
        if (receivables.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请添加客户收款规则");
        }
        if (plans.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请添加结佣计划");
        }
        JsonObject receivable = receivables.get(0).getAsJsonObject();
        valid(receivable, "receivable");
        valid(receivable, "settleable");
        BigDecimal percent = BigDecimal.ZERO;
        long amount = 0;
        for (JsonElement e : plans) {
            JsonObject plan = e.getAsJsonObject();
            valid(plan, "receivable");
            valid(plan, "settleable");
            percent = percent.add(decimal(plan, "settleablePercentOfPrice"));
            amount += Store.num(plan, "settleableAmount");
        }
        boolean onlyPercent = receivable.has("settleablePercentOfPrice") && !receivable.has("settleableAmount");
        boolean onlyAmount = receivable.has("settleableAmount") && !receivable.has("settleablePercentOfPrice");
        if (onlyPercent && percent.compareTo(decimal(receivable, "settleablePercentOfPrice")) > 0
                || onlyAmount && amount > Store.num(receivable, "settleableAmount")) {
            throw new ApiError(ApiError.BAD_REQUEST, "结佣金额之和不能大于总应结");
        }
    }

    private static void valid(JsonObject rule, String kind) {
        BigDecimal percent = decimal(rule, kind + "PercentOfPrice");
        if (percent.signum() < 0 || percent.compareTo(BigDecimal.valueOf(100)) > 0 || Store.num(rule, kind + "Amount") < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "填写的内容不正确,请仔细核查");
        }
    }

    private static BigDecimal decimal(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    /** PackageSettlementInput: status 1 enables, 0 disables; only an approved package can be enabled. */
    private Object enable(Req req) {
        req.user();
        JsonObject p = pack(req);
        long status = Store.num(req.json(), "status");
        if (status != 0 && status != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "status 只能是0或1");
        }
        if (status == 1 && auditStatus(p) != APPROVED) {
            throw new ApiError(ApiError.FAILED, "结佣方案未审核通过，不能启用");
        }
        p.addProperty("status", status);
        return 1;
    }

    /** SettlementAgentPresentationDto: shown to agents (presenting 1) needs a title and an introduction. */
    private Object presentation(Req req) {
        req.user();
        JsonObject p = pack(req);
        JsonObject in = req.json();
        boolean presenting = Store.num(in, "presenting") == 1;
        if (presenting && (isBlank(Store.str(in, "title")) || isBlank(Store.str(in, "intro")))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入佣金标题和简介");
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("presenting", presenting ? 1 : 0);
        dto.addProperty("title", presenting ? Store.str(in, "title") : "");
        dto.addProperty("intro", presenting ? Store.str(in, "intro") : "");
        p.add("presentation", dto);
        p.addProperty("showStatus", presenting ? 1 : 0);
        return 1;
    }

    /** UpdateSettlementDto: the package's factoring setting, kept as sent. */
    private Object factoring(Req req) {
        req.user();
        pack(req).add("factoring", req.json());
        return 1;
    }

    private JsonObject pack(Req req) {
        return store.require("settlementPackages", "settlementId", req.varLong("settlementId"), ApiError.FAILED, "结佣方案不存在");
    }

    private static int auditStatus(JsonObject p) {
        return p.has("auditStatus") ? (int) Store.num(p, "auditStatus") : APPROVED;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** SettlementDetailDto: the package with its audit status and commission batches. */
    private static JsonObject out(JsonObject p) {
        JsonObject out = Store.without(p, "batches");
        out.addProperty("auditStatus", auditStatus(p));
        out.add("settlementCommissionBatchRespList", p.has("batches") ? p.get("batches") : new JsonArray());
        return out;
    }
}
