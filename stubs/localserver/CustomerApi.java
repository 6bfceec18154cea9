// Stands in for the app's server: referrals (报备) and guided visits (带看) of the customer screens
// (CustomerServiceApi): lists with filters and pages, handling, feedback, sync texts, proofs, sellers,
// QR and appointment codes, coupons, customer detail with follow-up logs, travel orders.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class CustomerApi {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;
    /** A referral is protected this long after it is made; pending ones show the hours left. */
    static final long VALID_MILLIS = 72 * HOUR;
    private static final String APP = "/project-zqb-ep-fdd/app/projects";
    private static final String TRAVEL = "/cross/invest_travel";

    private final Store store;

    public CustomerApi(Store store) {
        this.store = store;
        // Seed times are given in days before the server starts, so the "last 3 months" filter keeps meaning.
        long now = System.currentTimeMillis();
        for (String table : new String[]{"referrals", "guides", "travelOrders", "customerFollows"}) {
            for (JsonObject row : store.rows(table)) {
                for (String f : new ArrayList<>(row.keySet())) {
                    if (f.endsWith("DaysAgo")) {
                        row.addProperty(f.substring(0, f.length() - 7), now - (long) (row.get(f).getAsDouble() * DAY));
                        row.remove(f);
                    }
                }
            }
        }
    }

    public void register(Router r) {
        r.get(APP + "/referrals", this::referrals);
        r.get(APP + "/referrals/not-apply-guide", this::notGuided);
        r.put(APP + "/{projectId}/referrals/{referralId}/draw-in", this::drawIn);
        r.put(APP + "/{projectId}/referrals/deal", this::deal);
        r.get(APP + "/{projectId}/referrals/deal-text", req -> texts(req, "referralValidText", "referralInvalidText"));
        r.get(APP + "/{projectId}/guides/confirm-text", req -> texts(req, "guideValidText", "guideInvalidText"));
        r.get(APP + "/{projectId}/referrals/forward-texts", this::forwardTexts);
        r.get(APP + "/{projectId}/referrals/{referralId}/forward-texts", this::shareInfo);
        r.post("/customer/ddxf/customer/forwarded/update", this::forwarded);
        r.get("/customer/ddxf/referral/{referralId}/status", req -> status(referral(req.varLong("referralId"))));
        r.get(APP + "/customers/clues/feedback/tags", req -> list("referralFeedbackTags", "tag", row -> true));
        r.post(APP + "/{projectId}/customers/clues/feedback", this::feedback);
        r.get(APP + "/{projectId}/referrals/{referralId}/proof", req -> proof(req.varLong("referralId")));
        r.get("/customer/ddxf/referral/{referralId}/proof", req -> proof(req.varLong("referralId")));
        r.post(APP + "/{projectId}/referrals/proof", this::saveProof);
        r.get(APP + "/{projectId}/customers/{customerId}", this::customerDetail);
        r.get("/project-zqb-ep-fdd/customer/ddxf/customer/follows", this::follows);
        r.post("/project-zqb-ep-fdd/customer/ddxf/customer/follow", this::addFollow);
        r.get(APP + "/guides", this::guides);
        r.post(APP + "/{projectId}/guides", this::inputGuide);
        r.get(APP + "/{projectId}/guides/{guideId}", req -> guideDetail(guide(req.varLong("guideId"))));
        r.put(APP + "/{projectId}/guides/{guideId}/confirm", this::confirmGuide);
        r.get(APP + "/{projectId}/sellers", req -> list("projectSellers", "sellerName", row -> Store.is(row, "projectId", req.var("projectId"))));
        r.put(APP + "/{projectId}/guides/{guideId}/guide-seller", this::guideSeller);
        r.put(APP + "/{projectId}/guides/{guideId}/proof", this::guideProof);
        r.put("/project-zqb-ep-fdd/app/customer-clues/{projectId}/guides/qr-code", this::scanQrCode);
        r.put(APP + "/{projectId}/guides/qr-code", this::appointmentCode);
        r.post("/award/couponCode/{couponCodeId}/exchange", this::exchangeCoupon);
        r.get(TRAVEL + "/app/orders", this::travelOrders);
        r.get(TRAVEL + "/order/{travelOrderId}", req -> travelOrder(req.varLong("travelOrderId")));
        r.post(TRAVEL + "/order/confirm", req -> travelStep(req, 0, 1));
        r.post(TRAVEL + "/order/confirm/arrive", req -> travelStep(req, 2, 3));
        r.post(TRAVEL + "/order/end", req -> travelStep(req, 3, 4));
    }

    // ---- referrals ----

    /** ReportListRespone of the carrier's referrals: referralStatus 0/10/20, referralDataSource 0 = last 3 months, mobiles (whole or last 4), projectId, referralIds. */
    private Object referrals(Req req) {
        Set<String> projects = projectIds(req);
        String ids = req.param("referralIds");
        Set<String> only = ids == null || ids.isEmpty() ? null : new HashSet<>(Arrays.asList(ids.split(",")));
        String status = req.param("referralStatus");
        long since = recent(req.param("referralDataSource"));
        List<JsonObject> rows = sorted(store.where("referrals", row -> projects.contains(Store.str(row, "projectId"))
                && (only == null || only.contains(Store.str(row, "referralId")))
                && (only != null || status == null || Store.is(row, "referralStatus", status))
                && Store.num(row, "referralTime") >= since
                && mobiles(req, row)), "referralTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(referralInfo(row));
        }
        return page(req, out);
    }

    /** Received referrals of the project that have no guide yet (the un-guided follow-ups under the pending guides). */
    private Object notGuided(Req req) {
        Set<String> projects = projectIds(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : sorted(store.where("referrals", row -> projects.contains(Store.str(row, "projectId"))
                && Store.num(row, "referralStatus") == 10 && store.find("guides", "referralId", Store.num(row, "referralId")) == null
                && mobiles(req, row)), "referralTime")) {
            out.add(referralInfo(row));
        }
        return page(req, out);
    }

    /** 拉入团队: the referral's customer becomes the team's, so its mobile shows. */
    private Object drawIn(Req req) {
        req.user();
        JsonObject row = referral(req.varLong("referralId"));
        if (Store.flag(row, "drawnIn")) {
            throw new ApiError(ApiError.FAILED, "该客户已在您的经纪团队中");
        }
        row.addProperty("drawnIn", true);
        return true;
    }

    /** ReferralDealRequest: every referral must be pending; valid receives it (10), else it is invalid (20). */
    private Object deal(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : array(in, "referralIds")) {
            JsonObject row = referral(id.getAsLong());
            if (Store.num(row, "referralStatus") != 0) {
                throw new ApiError(ApiError.FAILED, "报备已处理，请刷新后重试");
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择要处理的报备");
        }
        boolean valid = Store.flag(in, "valid");
        for (JsonObject row : rows) {
            row.addProperty("referralStatus", valid ? 10 : 20);
            row.addProperty("dealStatus", 1);
            row.addProperty("dealTime", System.currentTimeMillis());
            row.add("dealRemark", in.get("remark"));
            row.add("dealUserId", user.get("userId"));
        }
        return true;
    }

    /** The project's two texts of the confirm dialog (valid, invalid). */
    private Object texts(Req req, String valid, String invalid) {
        JsonObject row = store.find("projectDealTexts", "projectId", req.varLong("projectId"));
        JsonObject out = new JsonObject();
        out.addProperty(valid, row == null ? "" : Store.str(row, valid));
        out.addProperty(invalid, row == null ? "" : Store.str(row, invalid));
        return out;
    }

    /** One text per referral (referralIds="1,2"), as it is synced to the developer's system. */
    private Object forwardTexts(Req req) {
        JsonArray out = new JsonArray();
        String ids = req.param("referralIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject row = referral(Long.parseLong(id));
            JsonObject customer = customer(row);
            JsonObject agent = store.find("customerAgents", "agentId", Store.num(row, "agentId"));
            out.add("楼盘名称: " + Store.str(project(Store.num(row, "projectId")), "projectName")
                    + "\n客户姓名: " + Store.str(customer, "customerName")
                    + "\n客户手机: " + mask(Store.str(customer, "mobile"))
                    + "\n报备时间: " + time(Store.num(row, "referralTime"))
                    + "\n预计到访: " + time(Store.num(row, "predictGuideTime"))
                    + "\n渠道来源: " + (agent == null ? "--" : Store.str(agent, "companyName"))
                    + "\n指定销售: " + (row.has("assignedSellers") ? Store.str(row, "assignedSellers") : "--"));
        }
        return out;
    }

    /** ReferralShareInfo of one referral: its agent and whether it is handled. */
    private Object shareInfo(Req req) {
        JsonObject row = referral(req.varLong("referralId"));
        JsonObject agent = store.find("customerAgents", "agentId", Store.num(row, "agentId"));
        JsonObject out = status(row);
        out.add("projectId", row.get("projectId"));
        out.add("agentId", row.get("agentId"));
        out.addProperty("agentMobile", agent == null ? null : Store.str(agent, "mobile"));
        return out;
    }

    /** ForwardInput: marks the referrals as synced to the developer now; answers how many were marked. */
    private Object forwarded(Req req) {
        req.user();
        int n = 0;
        for (JsonElement id : array(req.json(), "referralIds")) {
            referral(id.getAsLong()).addProperty("referralToDevTime", System.currentTimeMillis());
            n++;
        }
        return n;
    }

    /** FeedbackRequest to the agents of the clues: text or tags needed; stamps the referrals' feedback time. */
    private Object feedback(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        String content = Store.str(in, "content");
        JsonArray tags = array(in, "tags");
        if ((content == null || content.trim().isEmpty()) && tags.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写反馈内容");
        }
        JsonArray clues = array(in, "clueIds");
        if (clues.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择要反馈的报备");
        }
        long now = System.currentTimeMillis();
        for (JsonElement clue : clues) {
            JsonObject row = store.require("referrals", "clueId", clue.getAsLong(), ApiError.FAILED, "报备不存在");
            row.addProperty("feedbackAgentTime", now);
            JsonObject fb = new JsonObject();
            fb.add("clueId", clue);
            fb.addProperty("projectId", req.varLong("projectId"));
            fb.addProperty("content", content);
            fb.add("tags", tags);
            fb.add("userId", user.get("userId"));
            fb.addProperty("createTime", now);
            store.insert("referralFeedbacks", "id", fb);
        }
        return true;
    }

    /** ReferralInfo: the developer's QR code (or other proof) the agent shows at the site. */
    private Object proof(long referralId) {
        referral(referralId);
        JsonObject row = store.find("referralProofs", "referralId", referralId);
        JsonObject out = new JsonObject();
        if (row != null) {
            out.add("qrCode", row.get("qrCode"));
            out.add("qrCodeUrl", row.get("qrCodeUrl"));
            out.add("referralProofList", row.get("referralProofList"));
        }
        return out;
    }

    /** ReferralProofSaveReq: replaces the referral's proof picture. */
    private Object saveProof(Req req) {
        req.user();
        JsonObject in = req.json();
        JsonObject referral = referral(Store.num(in, "referralId"));
        String url = AccountApi.required(in, "qrCodeUrl");
        store.delete("referralProofs", "referralId", Store.num(referral, "referralId"));
        JsonObject row = new JsonObject();
        row.add("referralId", referral.get("referralId"));
        row.addProperty("qrCodeUrl", url);
        JsonArray list = new JsonArray();
        list.add(url);
        row.add("referralProofList", list);
        store.insert("referralProofs", null, row);
        return true;
    }

    // ---- customers ----

    /** CustomerInfo with its follow records (newest first) and one process per referral of the customer in the project. */
    private Object customerDetail(Req req) {
        JsonObject c = store.require("customers", "customerId", req.varLong("customerId"), ApiError.FAILED, "客户不存在");
        long projectId = req.varLong("projectId");
        JsonObject out = customerInfo(c, true);
        out.add("customerIdCardNo", c.get("idCardNo"));
        out.add("followRecords", followRows(Store.num(c, "customerId")));
        JsonArray processes = new JsonArray();
        for (JsonObject row : sorted(store.where("referrals", row -> Store.num(row, "customerId") == Store.num(c, "customerId")
                && Store.num(row, "projectId") == projectId), "referralTime")) {
            processes.add(process(row));
        }
        out.add("processes", processes);
        return out;
    }

    private Object follows(Req req) {
        return followRows(req.longParam("customerId", 0));
    }

    /** CustomerFollowInput: a follow-up note for a known customer. */
    private Object addFollow(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        String remark = AccountApi.required(in, "remark");
        if (store.find("customers", "customerId", Store.num(in, "customerId")) == null) {
            throw new ApiError(ApiError.FAILED, "客户不存在");
        }
        JsonObject row = new JsonObject();
        row.add("customerId", in.get("customerId"));
        row.addProperty("remark", remark);
        row.addProperty("followTime", in.has("followTime") ? Store.num(in, "followTime") : System.currentTimeMillis());
        row.add("userId", user.get("userId"));
        store.insert("customerFollows", "followId", row);
        return true;
    }

    // ---- guides ----

    /** ReportListRespone of guides: guideStatus 0 pending, 10 valid, 20 not carried out (invalid or expired). */
    private Object guides(Req req) {
        Set<String> projects = projectIds(req);
        String status = req.param("guideStatus");
        long since = recent(req.param("guideDataSource"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : sorted(store.where("guides", g -> projects.contains(Store.str(g, "projectId"))
                && (status == null || (status.equals("20") ? Store.num(g, "confirmStatus") >= 20 : Store.is(g, "confirmStatus", status)))
                && Store.num(g, "createTime") >= since && mobiles(req, g)), "createTime")) {
            out.add(guideInfo(g));
        }
        return page(req, out);
    }

    /** GuideInputRequest: a guide the site enters itself, with its proof; answers the new guideId. */
    private Object inputGuide(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        JsonObject project = project(req.varLong("projectId"));
        JsonObject agent = store.require("customerAgents", "mobile", AccountApi.required(in, "agentMobile"), ApiError.FAILED, "该经纪人不存在");
        String name = AccountApi.required(in, "customerName");
        String mobile = AccountApi.required(in, "customerMobile");
        if (mobile.length() < 8 || mobile.length() > 16) {
            throw new ApiError(ApiError.BAD_REQUEST, "客户电话错误");
        }
        long guideTime = Store.num(in, "guideTime");
        if (guideTime <= 0 || array(in, "proofUrls").size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写带看时间并上传带看凭证");
        }
        long now = System.currentTimeMillis();
        JsonObject customer = null;
        for (JsonObject c : store.where("customers", "mobile", mobile)) {
            if (Store.num(c, "carrierId") == Store.num(project, "carrierId")) {
                customer = c;
            }
        }
        if (customer == null) {
            customer = new JsonObject();
            customer.add("carrierId", project.get("carrierId"));
            customer.add("projectId", project.get("projectId"));
            customer.addProperty("customerName", name);
            customer.addProperty("mobile", mobile);
            customer.add("gender", in.get("customerGender"));
            customer.addProperty("status", 1);
            customer.addProperty("createTime", now);
            store.insert("customers", "customerId", customer);
        }
        JsonObject g = new JsonObject();
        g.add("projectId", project.get("projectId"));
        g.add("customerId", customer.get("customerId"));
        g.add("agentId", agent.get("agentId"));
        g.addProperty("confirmStatus", 0);
        g.addProperty("createTime", now);
        g.addProperty("applyGuideTime", now);
        g.add("guideSeller", in.get("guideSeller"));
        g.add("inputUserId", user.get("userId"));
        JsonObject proof = new JsonObject();
        proof.add("attachUrls", in.get("proofUrls"));
        proof.addProperty("guideTime", guideTime);
        proof.addProperty("uploadTime", now);
        proof.add("remark", in.get("remark"));
        g.add("guideProof", proof);
        store.insert("guides", "guideId", g);
        return g.get("guideId");
    }

    /** ConfirmGuideRequest: a pending guide becomes valid (10) or not carried out (20); a valid one frees its coupon. */
    private Object confirmGuide(Req req) {
        JsonObject user = req.user();
        JsonObject g = guide(req.varLong("guideId"));
        if (Store.num(g, "confirmStatus") != 0) {
            throw new ApiError(ApiError.FAILED, "带看单已处理，请刷新后重试");
        }
        JsonObject in = req.json();
        boolean valid = Store.flag(in, "valid");
        long now = System.currentTimeMillis();
        g.addProperty("confirmStatus", valid ? 10 : 20);
        g.addProperty("confirmGuideTime", now);
        g.add("confirmRemark", in.get("remark"));
        JsonObject confirmUser = new JsonObject();
        confirmUser.add("userName", user.get("fullName"));
        confirmUser.add("mobile", user.get("mobile"));
        g.add("confirmUser", confirmUser);
        if (valid && g.has("coupon")) {
            JsonObject coupon = g.getAsJsonObject("coupon");
            coupon.addProperty("canExchange", true);
            coupon.addProperty("currentCouponStatus", 0);
            coupon.addProperty("currentCouponStatusGenerateTime", now);
        }
        return true;
    }

    /** {"guideSeller": name}: the seller must be one of the project's. */
    private Object guideSeller(Req req) {
        req.user();
        JsonObject g = guide(req.varLong("guideId"));
        String seller = AccountApi.required(req.json(), "guideSeller");
        boolean known = false;
        for (JsonObject s : store.where("projectSellers", "projectId", Store.num(g, "projectId"))) {
            known |= seller.equals(Store.str(s, "sellerName"));
        }
        if (!known) {
            throw new ApiError(ApiError.FAILED, "置业顾问不存在");
        }
        g.addProperty("guideSeller", seller);
        return true;
    }

    /** GuideProofInfo of a pending guide: pictures and a guide time needed. */
    private Object guideProof(Req req) {
        req.user();
        JsonObject g = guide(req.varLong("guideId"));
        JsonObject in = req.json();
        if (Store.num(in, "guideTime") <= 0 || array(in, "attachUrls").size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写带看时间并上传带看凭证");
        }
        if (Store.num(g, "confirmStatus") != 0) {
            throw new ApiError(ApiError.FAILED, "带看单已处理，不能修改凭证");
        }
        g.add("guideProof", in);
        return true;
    }

    /** A scanned QR code: a "login_" code is for the web, others name a guide; answers where to go. */
    private Object scanQrCode(Req req) {
        req.user();
        JsonObject in = req.json();
        String code = AccountApi.required(in, "qrCode");
        JsonObject g = store.find("guides", "qrCode", code);
        if (g == null || Store.num(g, "projectId") != req.varLong("projectId") && req.varLong("projectId") > 0) {
            throw new ApiError(ApiError.FAILED, "二维码有误，请核对后重试");
        }
        if (in.has("guideId") && !in.get("guideId").isJsonNull() && Store.num(in, "guideId") != Store.num(g, "guideId")) {
            throw new ApiError(ApiError.FAILED, "二维码与带看单不符");
        }
        g.addProperty("hasScanQrCode", true);
        JsonObject out = new JsonObject();
        out.addProperty("routingUrl", "/customer/page/guide_detail?guideId=" + Store.num(g, "guideId") + "&projectId=" + Store.num(g, "projectId"));
        return out;
    }

    /** The customer's appointment code: the pending guides of the project it matches (only guideId's when given, which is then verified). */
    private Object appointmentCode(Req req) {
        req.user();
        JsonObject in = req.json();
        String code = AccountApi.required(in, "qrCode");
        Long guideId = in.has("guideId") && !in.get("guideId").isJsonNull() ? Store.num(in, "guideId") : null;
        JsonArray out = new JsonArray();
        for (JsonObject g : store.where("guides", g -> Store.num(g, "projectId") == req.varLong("projectId")
                && Store.num(g, "confirmStatus") == 0 && code.equals(Store.str(g, "appointmentCode"))
                && (guideId == null || Store.num(g, "guideId") == guideId))) {
            if (guideId != null) {
                g.addProperty("hasVerifySmsCode", true);
            }
            out.add(g.get("guideId"));
        }
        return out;
    }

    /** CouponExchangeRequest on a guide's coupon: 0 refuse (with reason), 1 online, 2 offline; once. */
    private Object exchangeCoupon(Req req) {
        req.user();
        long id = req.varLong("couponCodeId");
        JsonObject coupon = null;
        for (JsonObject g : store.rows("guides")) {
            if (g.has("coupon") && Store.num(g.getAsJsonObject("coupon"), "couponCodeId") == id) {
                coupon = g.getAsJsonObject("coupon");
            }
        }
        if (coupon == null) {
            throw new ApiError(ApiError.FAILED, "带看券不存在");
        }
        if (!Store.flag(coupon, "canExchange")) {
            throw new ApiError(ApiError.FAILED, "带看券当前不可兑换");
        }
        JsonObject in = req.json();
        long way = Store.num(in, "exchangeWay");
        String desc;
        int status;
        if (way == 0) {
            coupon.addProperty("currentCouponStatusRemark", AccountApi.required(in, "reason"));
            status = 1;
            desc = "已拒绝兑换";
        } else {
            boolean over = Store.flag(in, "overBudget");
            status = over ? 4 : way == 1 ? 2 : 3;
            desc = over ? "超预算，待数据专员审核" : way == 1 ? "已线上兑换" : "已线下兑换";
            coupon.addProperty("couponExchangedAmounts", Store.num(coupon, "couponExchangedAmounts") + Store.num(coupon, "couponBaseAmount"));
            coupon.addProperty("overBudget", over);
        }
        coupon.addProperty("canExchange", false);
        coupon.addProperty("currentCouponStatus", status);
        coupon.addProperty("currentCouponStatusDesc", desc);
        coupon.addProperty("currentCouponStatusGenerateTime", System.currentTimeMillis());
        return true;
    }

    // ---- travel orders ----

    /** TravelRespone: the carrier's travel orders, optionally of one travelStatus, newest first. */
    private Object travelOrders(Req req) {
        Set<String> projects = projectIds(req);
        String status = req.param("travelStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(store.where("travelOrders", o -> projects.contains(Store.str(o, "projectId"))
                && (status == null || Store.is(o, "travelStatus", status))), "orderTime")) {
            out.add(travelOrder(Store.num(o, "orderId")));
        }
        return page(req, out);
    }

    private JsonObject travelOrder(long orderId) {
        JsonObject o = store.require("travelOrders", "orderId", orderId, ApiError.FAILED, "订单不存在");
        JsonObject out = o.deepCopy();
        String[] status = {"行程待确认", "行程已确认", "行程已出发", "客户已到达", "行程已结束", "已关闭"};
        out.addProperty("travelStatusDesc", status[(int) Store.num(o, "travelStatus")]);
        out.addProperty("payStatusDesc", Store.num(o, "payStatus") == 1 ? "已支付" : "待支付");
        return out;
    }

    /** Moves an order from one travel status to the next ({"orderId"}); answers 1. */
    private Object travelStep(Req req, int from, int to) {
        req.user();
        long orderId = Store.num(req.json(), "orderId");
        JsonObject o = store.require("travelOrders", "orderId", orderId, ApiError.FAILED, "订单不存在");
        long status = Store.num(o, "travelStatus");
        if (status != from && !(from == 2 && status == 1)) {
            throw new ApiError(ApiError.FAILED, "订单状态已变化，请刷新后重试");
        }
        o.addProperty("travelStatus", to);
        if (to == 3) {
            o.addProperty("actualArrivalTime", System.currentTimeMillis());
        }
        return 1;
    }

    // ---- shapes ----

    JsonObject referralInfo(JsonObject row) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"referralId", "clueId", "projectId", "referralTime", "predictGuideTime", "remark", "dealStatus",
                "referralToDevTime", "feedbackAgentTime", "needReferralSeq", "visitWay", "visitorCount", "pickUpLocation", "referralTags",
                "assignedSellers", "hideMobileReferral"}) {
            if (row.has(f)) {
                out.add(f, row.get(f));
            }
        }
        boolean drawnIn = Store.flag(row, "drawnIn");
        out.addProperty("canDrawIn", !drawnIn);
        out.addProperty("drawInText", drawnIn ? null : "拉入团队");
        out.addProperty("hasSelfHelpGuideProof", store.find("referralProofs", "referralId", Store.num(row, "referralId")) != null);
        if (Store.num(row, "referralStatus") == 0) {
            out.addProperty("validHours", Math.max(0, (Store.num(row, "referralTime") + VALID_MILLIS - System.currentTimeMillis()) / HOUR));
            JsonArray repeats = new JsonArray();
            for (JsonObject other : store.where("referrals", o -> Store.num(o, "customerId") == Store.num(row, "customerId")
                    && Store.num(o, "projectId") == Store.num(row, "projectId") && Store.num(o, "referralStatus") == 0
                    && Store.num(o, "referralId") != Store.num(row, "referralId"))) {
                repeats.add(other.get("referralId"));
            }
            out.add("repeatReferralIds", repeats);
        }
        out.add("customer", customerInfo(customer(row), drawnIn));
        addAgent(out, Store.num(row, "agentId"));
        out.add("estate", estate(Store.num(row, "projectId")));
        return out;
    }

    private JsonObject guideInfo(JsonObject g) {
        JsonObject referral = g.has("referralId") ? store.find("referrals", "referralId", Store.num(g, "referralId")) : null;
        JsonObject out = referral == null ? new JsonObject() : referralInfo(referral);
        out.remove("validHours");
        out.remove("canDrawIn");
        out.remove("drawInText");
        for (String f : new String[]{"guideId", "projectId", "confirmStatus", "applyGuideTime", "confirmGuideTime", "createTime", "guideTags"}) {
            if (g.has(f)) {
                out.add(f, g.get(f));
            }
        }
        if (Store.num(g, "confirmStatus") == 0) {
            out.addProperty("protectivePeriodValidHours", Math.max(0, (Store.num(g, "createTime") + VALID_MILLIS - System.currentTimeMillis()) / HOUR));
        }
        if (g.has("coupon")) {
            out.add("couponEnableExchange", g.getAsJsonObject("coupon").get("canExchange"));
        }
        out.add("customer", customerInfo(store.find("customers", "customerId", Store.num(g, "customerId")), true));
        addAgent(out, Store.num(g, "agentId"));
        out.add("estate", estate(Store.num(g, "projectId")));
        return out;
    }

    private JsonObject guideDetail(JsonObject g) {
        JsonObject out = guideInfo(g);
        for (String f : new String[]{"guideSeller", "guideProof", "hasScanQrCode", "hasVerifySmsCode", "confirmUser", "coupon", "referralId"}) {
            if (g.has(f)) {
                out.add(f, g.get(f));
            }
        }
        JsonObject self = new JsonObject();
        boolean hasProof = store.find("referralProofs", "referralId", Store.num(g, "referralId")) != null;
        self.addProperty("hasSelfHelpGuideProof", hasProof);
        self.addProperty("finishSelfHelpGuide", hasProof && Store.flag(g, "hasScanQrCode"));
        out.add("selfHelpGuideProof", self);
        return out;
    }

    private JsonObject process(JsonObject row) {
        JsonObject out = referralInfo(row);
        String[][] nodes = {{"待确认", "FF943E"}, {"已接收", "2DB36E"}, {"无效", "8C8C8C"}};
        JsonObject node = new JsonObject();
        int s = (int) Store.num(row, "referralStatus") / 10;
        node.addProperty("nodeName", nodes[s][0]);
        node.addProperty("colorValue", nodes[s][1]);
        out.add("currentNode", node);
        JsonObject agent = store.find("customerAgents", "agentId", Store.num(row, "agentId"));
        if (agent != null) {
            JsonObject company = new JsonObject();
            company.add("companyName", agent.get("companyName"));
            out.add("agentCompany", company);
        }
        // Events, newest first: the referral, its handling, feedback, sync, and each guide of it.
        List<JsonObject> events = new ArrayList<>();
        events.add(event("经纪人报备", Store.num(row, "referralTime"), null, 0));
        if (row.has("dealTime")) {
            events.add(event(Store.num(row, "referralStatus") == 10 ? "报备已接收" : "报备无效", Store.num(row, "dealTime"), null, 0));
        }
        if (Store.num(row, "feedbackAgentTime") > 0) {
            events.add(event("已反馈经纪人", Store.num(row, "feedbackAgentTime"), null, 0));
        }
        if (Store.num(row, "referralToDevTime") > 0) {
            events.add(event("已同步到开发商系统", Store.num(row, "referralToDevTime"), null, 0));
        }
        for (JsonObject g : store.where("guides", "referralId", Store.num(row, "referralId"))) {
            events.add(event("经纪人带看", Store.num(g, "createTime"), "查看带看单", Store.num(g, "guideId")));
        }
        events.sort(Comparator.comparingLong((JsonObject e) -> Store.num(e, "eventTime")).reversed());
        JsonArray list = new JsonArray();
        events.forEach(list::add);
        out.add("events", list);
        return out;
    }

    private static JsonObject event(String desc, long time, String link, long guideId) {
        JsonObject e = new JsonObject();
        e.addProperty("eventDesc", desc);
        e.addProperty("eventTime", time);
        if (link != null) {
            JsonObject param = new JsonObject();
            param.addProperty("boundLinkText", link);
            param.addProperty("guideId", guideId);
            e.add("eventParam", param);
        }
        return e;
    }

    /** CustomerInfo; a customer not yet in the team shows no mobile. */
    private JsonObject customerInfo(JsonObject c, boolean showMobile) {
        JsonObject out = new JsonObject();
        if (c == null) {
            return out;
        }
        String mobile = Store.str(c, "mobile");
        out.add("customerId", c.get("customerId"));
        out.add("customerName", c.get("customerName"));
        out.addProperty("customerMobile", showMobile ? mobile : "");
        out.addProperty("displayCustomerMobile", mask(mobile));
        out.add("gender", c.get("gender"));
        out.addProperty("canDial", showMobile);
        out.addProperty("canReadFullNumber", showMobile);
        return out;
    }

    private void addAgent(JsonObject out, long agentId) {
        JsonObject a = store.find("customerAgents", "agentId", agentId);
        if (a == null) {
            return;
        }
        JsonObject agent = new JsonObject();
        agent.add("agentId", a.get("agentId"));
        agent.add("agentName", a.get("agentName"));
        agent.add("mobile", a.get("mobile"));
        agent.addProperty("displayMobile", mask(Store.str(a, "mobile")));
        out.add("agent", agent);
        JsonObject s = store.find("customerAgentStores", "storeId", Store.num(a, "storeId"));
        if (s != null) {
            out.add("agentStore", s);
        }
        if (a.has("brokerName")) {
            JsonObject broker = new JsonObject();
            broker.add("brokerName", a.get("brokerName"));
            broker.add("brokerMobile", a.get("brokerMobile"));
            out.add("agentBroker", broker);
        }
    }

    private JsonObject estate(long projectId) {
        JsonObject p = project(projectId);
        JsonObject out = new JsonObject();
        out.add("estateId", p.get("projectId"));
        out.add("estateName", p.get("projectName"));
        out.add("cityName", p.get("cityName"));
        out.add("avgPrice", p.get("avgPrice"));
        return out;
    }

    private JsonArray followRows(long customerId) {
        JsonArray out = new JsonArray();
        for (JsonObject f : sorted(store.where("customerFollows", "customerId", customerId), "followTime")) {
            out.add(f);
        }
        return out;
    }

    private static JsonObject status(JsonObject referral) {
        JsonObject out = new JsonObject();
        out.add("dealStatus", referral.has("dealStatus") ? referral.get("dealStatus") : null);
        return out;
    }

    // ---- helpers ----

    private JsonObject referral(long id) {
        return store.require("referrals", "referralId", id, ApiError.FAILED, "报备不存在");
    }

    private JsonObject guide(long id) {
        return store.require("guides", "guideId", id, ApiError.FAILED, "带看单不存在");
    }

    private JsonObject project(long id) {
        return store.require("projects", "projectId", id, ApiError.FAILED, "楼盘不存在");
    }

    private JsonObject customer(JsonObject row) {
        return store.find("customers", "customerId", Store.num(row, "customerId"));
    }

    /** Ids of the projects of the caller's carrier (Carrier-Id, else the user's first), narrowed to projectId when given. */
    private Set<String> projectIds(Req req) {
        JsonObject user = req.user();
        long carrierId = req.carrierId();
        if (carrierId == 0 && user.has("memberships") && user.getAsJsonArray("memberships").size() > 0) {
            carrierId = Store.num(user.getAsJsonArray("memberships").get(0).getAsJsonObject(), "carrierId");
        }
        long only = req.longParam("projectId", 0);
        Set<String> ids = new HashSet<>();
        for (JsonObject p : store.where("projects", "carrierId", carrierId)) {
            if (only <= 0 || Store.num(p, "projectId") == only) {
                ids.add(Store.str(p, "projectId"));
            }
        }
        return ids;
    }

    /** Filters on customerMobile (whole number or its last 4 digits) and agentMobile. */
    private boolean mobiles(Req req, JsonObject row) {
        String cm = req.param("customerMobile");
        String am = req.param("agentMobile");
        if (cm != null && !cm.isEmpty()) {
            String mobile = Store.str(customer(row), "mobile");
            if (mobile == null || !(cm.length() == 4 ? mobile.endsWith(cm) : mobile.equals(cm))) {
                return false;
            }
        }
        if (am != null && !am.isEmpty()) {
            JsonObject agent = store.find("customerAgents", "agentId", Store.num(row, "agentId"));
            return agent != null && am.equals(Store.str(agent, "mobile"));
        }
        return true;
    }

    /** Data source 0 (or absent) keeps the last 3 months, 1 all. */
    private static long recent(String dataSource) {
        return "1".equals(dataSource) ? Long.MIN_VALUE : System.currentTimeMillis() - 90 * DAY;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String timeField) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> Store.num(r, timeField)).reversed());
        return rows;
    }

    /** pageNo counts from 1. */
    private static Object page(Req req, List<JsonObject> rows) {
        return Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 20));
    }

    private JsonArray list(String table, String field, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where(table, test)) {
            out.add(row.get(field));
        }
        return out;
    }

    private static JsonArray array(JsonObject in, String field) {
        JsonElement e = in.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    private static String time(long millis) {
        return millis <= 0 ? "--" : new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millis));
    }
}
