// Stands in for the app's server: a project's share posters (templates rendered as H5 pages), invitation
// posters and face-to-face invitations (stored, each with its QR code and landing page), the stores an
// invitation can name, and a consultant's mini-program store (its contact info and which of it is public,
// its projects in their order, each one's selling point and recommendation, and the store's share of one).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

public class MyMiniApi {

    private static final String APP = "/project-zqb-ep-fdd/app";

    private final Store store;

    public MyMiniApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get(APP + "/projects/{projectId}/share", req -> share(req, "agent"));
        r.get(APP + "/projects/{projectId}/toc/share", req -> share(req, "customer"));
        r.get(APP + "/invitation/poster/type/{projectId}", this::inviteTypes);
        r.get(APP + "/invitation/poster/list", this::invitePosters);
        r.get(APP + "/invitation/face2face", this::face2face);
        r.get("/channel-zqb-ep-fdd/stores/projects/{projectId}", this::stores);
        r.post("/personal/ddxf/store/contact/edit", this::editContact);
        r.get("/personal/ddxf/store", this::storeDetail);
        r.get("/personal/ddxf/store/projects", this::storeProjects);
        r.delete("/personal/ddxf/store/project/{projectId}", this::removeProject);
        r.get("/personal/ddxf/store/projectOptions", this::projectOptions);
        r.post("/personal/ddxf/store/project", this::addProjects);
        r.post("/personal/ddxf/store/contact/public", this::setContactPublic);
        r.post("/personal/ddxf/store/project/edit/recomendation", req -> editStoreProject(req, "recommend"));
        r.post("/personal/ddxf/store/project/edit/advantage", req -> editStoreProject(req, "advantage"));
        r.post("/personal/ddxf/store/project/sort", this::sortProjects);
        r.get("/h5/poster/{templateId}", this::posterPage);
        r.get("/h5/estate/{projectId}", this::estatePage);
        r.get("/h5/invite-poster/{templateId}", this::invitePosterPage);
        r.get("/h5/invite/{code}", this::invitePage);
    }

    private JsonObject project(long projectId) {
        return store.require("projects", "projectId", projectId, ApiError.FAILED, "楼盘不存在");
    }

    /** ProjectShareEntity of the project's poster templates for customers (toc) or agents. */
    private Object share(Req req, String audience) {
        JsonObject user = req.user();
        JsonObject p = project(req.varLong("projectId"));
        long projectId = Store.num(p, "projectId");
        String estateUrl = req.baseUrl() + "/h5/estate/" + projectId + "?sharer=" + Store.num(user, "userId");
        JsonArray templates = new JsonArray();
        for (JsonObject t : store.where("posterTemplates", t -> Store.is(t, "audience", audience)
                && (Store.is(t, "projectId", projectId) || Store.num(t, "projectId") == 0))) {
            JsonObject o = new JsonObject();
            o.addProperty("templateH5Url", req.baseUrl() + "/h5/poster/" + Store.num(t, "templateId")
                    + "?projectId=" + projectId + "&userId=" + Store.num(user, "userId"));
            o.add("templateType", t.get("templateType"));
            o.add("posterContent", t.get("title"));
            templates.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("templates", templates);
        out.add("shareMainTitle", p.get("projectName"));
        out.addProperty("shareSubTitle", Store.str(p, "cityName") + " · 均价" + Store.num(p, "avgPrice") + "元/㎡");
        out.add("userName", user.get("fullName"));
        out.add("userTel", user.get("mobile"));
        out.addProperty("estateDetailUrlH5", estateUrl);
        if ("customer".equals(audience)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("smallProgramQrCode", qrCode(estateUrl));
            out.add("wechatShareConfig", wx);
        }
        return out;
    }

    private Object inviteTypes(Req req) {
        req.user();
        long projectId = Store.num(project(req.varLong("projectId")), "projectId");
        JsonObject out = new JsonObject();
        out.addProperty("professionAgent", !inviteTemplates(projectId, 0).isEmpty());
        out.addProperty("generalAgent", !inviteTemplates(projectId, 1).isEmpty());
        return out;
    }

    private List<JsonObject> inviteTemplates(long projectId, long type) {
        return store.where("invitePosterTemplates", t -> Store.is(t, "type", type)
                && (Store.is(t, "projectId", projectId) || Store.num(t, "projectId") == 0));
    }

    /** The invitation of this user, project, store and type; made on first use. */
    private JsonObject invitation(JsonObject user, long projectId, long storeId, long type) {
        for (JsonObject i : store.where("invitations", "userId", Store.num(user, "userId"))) {
            if (Store.num(i, "projectId") == projectId && Store.num(i, "storeId") == storeId && Store.num(i, "type") == type) {
                return i;
            }
        }
        JsonObject i = new JsonObject();
        i.add("userId", user.get("userId"));
        i.addProperty("projectId", projectId);
        i.addProperty("storeId", storeId);
        i.addProperty("type", type);
        i.addProperty("createTime", System.currentTimeMillis());
        store.insert("invitations", "invitationId", i);
        i.addProperty("code", "INV" + Store.num(i, "invitationId"));
        return i;
    }

    private long type(Req req) {
        long type = req.longParam("type", -1);
        if (type != 0 && type != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "邀请对象类型有误");
        }
        return type;
    }

    private Object invitePosters(Req req) {
        JsonObject user = req.user();
        long projectId = Store.num(project(req.longParam("projectId", 0)), "projectId");
        long type = type(req);
        List<JsonObject> templates = inviteTemplates(projectId, type);
        if (templates.isEmpty()) {
            throw new ApiError(ApiError.FAILED, "该楼盘暂无邀请海报");
        }
        String code = Store.str(invitation(user, projectId, 0, type), "code");
        JsonArray list = new JsonArray();
        for (JsonObject t : templates) {
            JsonObject o = new JsonObject();
            o.addProperty("templateH5Url", req.baseUrl() + "/h5/invite-poster/" + Store.num(t, "templateId") + "?code=" + code);
            o.addProperty("shareH5Url", req.baseUrl() + "/h5/invite/" + code);
            o.add("shareH5Title", t.get("title"));
            o.add("shareContent", t.get("content"));
            o.add("miniProgramTitle", t.get("title"));
            o.addProperty("miniProgramPageUrl", "pages/invite/index?code=" + code);
            list.add(o);
        }
        JsonObject mini = new JsonObject();
        mini.addProperty("originalId", "gh_invite");
        mini.addProperty("miniProgramType", 0);
        JsonObject out = new JsonObject();
        out.add("posterInvitationTemplateList", list);
        out.add("miniProgramShareConfig", mini);
        out.add("userName", user.get("fullName"));
        out.add("headUrl", user.get("avatarUrl"));
        return out;
    }

    /** A face-to-face invitation: its QR code (base64 PNG) leads to the invitation's landing page. */
    private Object face2face(Req req) {
        JsonObject user = req.user();
        JsonObject p = project(req.longParam("projectId", 0));
        long projectId = Store.num(p, "projectId");
        long storeId = req.longParam("storeId", 0);
        if (storeId != 0 && store.where("projectStores", s -> Store.is(s, "storeId", storeId) && Store.is(s, "projectId", projectId)).isEmpty()) {
            throw new ApiError(ApiError.FAILED, "门店不存在");
        }
        JsonObject invitation = invitation(user, projectId, storeId, type(req));
        JsonObject carrier = store.find("carriers", "carrierId", Store.num(p, "carrierId"));
        JsonObject out = new JsonObject();
        out.addProperty("miniProgramQrCode", qrCode(req.baseUrl() + "/h5/invite/" + Store.str(invitation, "code")));
        out.add("headUrl", user.get("avatarUrl"));
        out.add("userName", user.get("fullName"));
        out.add("carrierName", carrier == null ? null : carrier.get("carrierName"));
        return out;
    }

    /** Stores of the project whose name or company holds the keyword; pageNo counts from 1. */
    private Object stores(Req req) {
        req.user();
        long projectId = Store.num(project(req.varLong("projectId")), "projectId");
        String keyword = req.param("keyword");
        List<JsonObject> rows = store.where("projectStores", s -> Store.is(s, "projectId", projectId)
                && (keyword == null || contains(s, "storeName", keyword) || contains(s, "companyName", keyword)));
        return Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 20));
    }

    private static boolean contains(JsonObject row, String field, String keyword) {
        String v = Store.str(row, field);
        return v != null && v.contains(keyword);
    }

    /** The logged-in user's mini-program store. */
    private JsonObject myStore(Req req) {
        return store.require("miniStores", "userId", Store.num(req.user(), "userId"), ApiError.FAILED, "您还没有开通小店");
    }

    private Object storeDetail(Req req) {
        JsonObject s = myStore(req);
        JsonObject contact = new JsonObject();
        contact.add("mobile", s.get("mobile"));
        contact.add("wechatAccount", s.get("wechatAccount"));
        contact.addProperty("mobilePublic", Store.flag(s, "mobilePublic"));
        contact.addProperty("wechatPublic", Store.flag(s, "wechatPublic"));
        JsonObject out = new JsonObject();
        out.add("storeId", s.get("storeId"));
        out.add("storeName", s.get("storeName"));
        out.add("contact", contact);
        return out;
    }

    /** The store's rows of miniStoreProjects, by their sort. */
    private List<JsonObject> storeProjects(long storeId) {
        List<JsonObject> rows = store.where("miniStoreProjects", "storeId", storeId);
        rows.sort(Comparator.comparingLong(sp -> Store.num(sp, "sort")));
        return rows;
    }

    /** ProjectBriefDetailResp of the store's projects in their order; pageNo counts from 1. */
    private Object storeProjects(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sp : storeProjects(Store.num(myStore(req), "storeId"))) {
            JsonObject p = project(Store.num(sp, "projectId"));
            JsonObject o = new JsonObject();
            o.add("projectId", p.get("projectId"));
            o.add("estateName", p.get("projectName"));
            o.add("city", p.get("cityName"));
            o.add("advantage", sp.get("advantage"));
            o.addProperty("recommend", Store.num(sp, "recommend"));
            rows.add(o);
        }
        return Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 20));
    }

    private Object removeProject(Req req) {
        JsonObject sp = shownProject(Store.num(myStore(req), "storeId"), req.varLong("projectId"));
        return store.delete("miniStoreProjects", "storeProjectId", Store.num(sp, "storeProjectId"));
    }

    private JsonObject storeProject(long storeId, long projectId) {
        for (JsonObject sp : store.where("miniStoreProjects", "storeId", storeId)) {
            if (Store.num(sp, "projectId") == projectId) {
                return sp;
            }
        }
        return null;
    }

    /** ProjectOptionResp of the company's projects not yet in the store. */
    private Object projectOptions(Req req) {
        JsonObject s = myStore(req);
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where("projects", "carrierId", req.carrierId())) {
            if (storeProject(Store.num(s, "storeId"), Store.num(p, "projectId")) == null) {
                JsonObject o = new JsonObject();
                o.add("projectId", p.get("projectId"));
                o.add("estateName", p.get("projectName"));
                o.add("city", p.get("cityName"));
                out.add(o);
            }
        }
        return out;
    }

    private Object addProjects(Req req) {
        long storeId = Store.num(myStore(req), "storeId");
        JsonArray ids = req.json().getAsJsonArray("projectIds");
        if (ids == null || ids.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择楼盘");
        }
        for (JsonElement id : ids) {
            long projectId = Store.num(project(id.getAsLong()), "projectId");
            if (storeProject(storeId, projectId) == null) {
                List<JsonObject> rows = storeProjects(storeId);
                JsonObject sp = new JsonObject();
                sp.addProperty("storeId", storeId);
                sp.addProperty("projectId", projectId);
                sp.addProperty("sort", rows.isEmpty() ? 0 : Store.num(rows.get(rows.size() - 1), "sort") + 1);
                store.insert("miniStoreProjects", "storeProjectId", sp);
            }
        }
        return true;
    }

    /** The user's store that the request's storeId names. */
    private JsonObject ownStore(Req req, long storeId) {
        JsonObject s = store.find("miniStores", "storeId", storeId);
        if (s == null || !Store.is(s, "userId", Store.num(req.user(), "userId"))) {
            throw new ApiError(ApiError.FAILED, "店铺不存在");
        }
        return s;
    }

    /** The store's row of the project, which the store must show. */
    private JsonObject shownProject(long storeId, long projectId) {
        JsonObject sp = storeProject(storeId, projectId);
        if (sp == null) {
            throw new ApiError(ApiError.FAILED, "店铺中没有该楼盘");
        }
        return sp;
    }

    private Object editContact(Req req) {
        JsonObject in = req.json();
        JsonObject s = ownStore(req, Store.num(in, "storeId"));
        String mobile = Store.str(in, "mobile");
        String wechat = Store.str(in, "wechatAccount");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "手机号格式有误");
        }
        if (wechat != null && wechat.length() > 30) {
            throw new ApiError(ApiError.BAD_REQUEST, "微信号最多30个字");
        }
        s.addProperty("mobile", mobile);
        s.addProperty("wechatAccount", wechat == null ? "" : wechat);
        return true;
    }

    /** SetContactIsPublicRequest: type 1 the mobile, 2 the WeChat account is shown or hidden. */
    private Object setContactPublic(Req req) {
        JsonObject in = req.json();
        JsonObject s = ownStore(req, Store.num(in, "storeId"));
        s.addProperty(Store.num(in, "type") == 1 ? "mobilePublic" : "wechatPublic", Store.flag(in, "isPublic"));
        return true;
    }

    /** ProjectRecommendationEditReq or ProjectAdvantageEditReq: id is the project's, the field is set as given. */
    private Object editStoreProject(Req req, String field) {
        JsonObject in = req.json();
        long storeId = Store.num(in, "storeId");
        ownStore(req, storeId);
        shownProject(storeId, Store.num(in, "id")).add(field, in.get(field));
        return true;
    }

    /** SortProjectReq: its projects first, in its order, then the store's others as they stood. */
    private Object sortProjects(Req req) {
        JsonObject in = req.json();
        long storeId = Store.num(in, "storeId");
        ownStore(req, storeId);
        List<JsonObject> rest = storeProjects(storeId);
        List<JsonObject> sorted = new ArrayList<>();
        for (String id : Store.list(in, "projectIds")) {
            JsonObject sp = shownProject(storeId, Long.parseLong(id));
            rest.remove(sp);
            sorted.add(sp);
        }
        sorted.addAll(rest);
        for (int n = 0; n < sorted.size(); n++) {
            sorted.get(n).addProperty("sort", n);
        }
        return true;
    }

    /**
     * A project's share info as the store shares it (the storeId parameter): the store's selling point of
     * the project, and the store's mobile only while it is public.
     */
    void storeShare(Req req, JsonObject share) {
        long storeId = req.longParam("storeId", 0);
        JsonObject s = ownStore(req, storeId);
        JsonObject sp = shownProject(storeId, Store.num(share, "projectId"));
        if (sp.has("advantage")) {
            share.add("recommendReason", sp.get("advantage"));
        }
        share.addProperty("userTel", Store.flag(s, "mobilePublic") ? Store.str(s, "mobile") : "");
    }

    private Object posterPage(Req req) {
        JsonObject t = store.find("posterTemplates", "templateId", req.varLong("templateId"));
        JsonObject p = project(req.longParam("projectId", 0));
        JsonObject user = store.find("users", "userId", req.longParam("userId", 0));
        if (t == null || user == null) {
            throw new ApiError(ApiError.NOT_FOUND, "海报不存在");
        }
        return page(Store.str(t, "background"), Store.str(t, "title"), Store.str(p, "projectName"),
                Store.str(p, "cityName") + " · 均价" + Store.num(p, "avgPrice") + "元/㎡",
                Store.str(user, "fullName") + " " + Store.str(user, "mobile"));
    }

    private Object estatePage(Req req) {
        JsonObject p = project(req.varLong("projectId"));
        JsonObject sharer = store.find("users", "userId", req.longParam("sharer", 0));
        return page("#FFFFFF", Store.str(p, "projectName"), Store.str(p, "cityName"), "均价" + Store.num(p, "avgPrice") + "元/㎡",
                sharer == null ? "" : "置业顾问 " + Store.str(sharer, "fullName") + " " + Store.str(sharer, "mobile"));
    }

    private Object invitePosterPage(Req req) {
        JsonObject t = store.find("invitePosterTemplates", "templateId", req.varLong("templateId"));
        JsonObject i = store.find("invitations", "code", req.param("code"));
        if (t == null || i == null) {
            throw new ApiError(ApiError.NOT_FOUND, "海报不存在");
        }
        return invitePage(i, Store.str(t, "background"), Store.str(t, "title"));
    }

    private Object invitePage(Req req) {
        JsonObject i = store.require("invitations", "code", req.var("code"), ApiError.NOT_FOUND, "邀请不存在");
        return invitePage(i, "#FFFFFF", Store.num(i, "type") == 0 ? "邀请您成为专业经纪人" : "邀请您成为全民经纪人");
    }

    private Raw invitePage(JsonObject i, String background, String title) {
        JsonObject user = store.find("users", "userId", Store.num(i, "userId"));
        JsonObject p = project(Store.num(i, "projectId"));
        JsonObject s = store.find("projectStores", "storeId", Store.num(i, "storeId"));
        return page(background, title, Store.str(p, "projectName"), s == null ? "" : Store.str(s, "storeName"),
                "邀请人 " + Store.str(user, "fullName") + " · 邀请码 " + Store.str(i, "code"));
    }

    static Raw page(String background, String... lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body style=\"background:")
                .append(background == null ? "#FFFFFF" : background).append(";padding:24px;font-family:sans-serif\">");
        for (int n = 0; n < lines.length; n++) {
            String tag = n == 0 ? "h2" : "p";
            html.append('<').append(tag).append('>').append(escape(lines[n])).append("</").append(tag).append('>');
        }
        html.append("</body></html>");
        return new Raw(200, "text/html;charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A QR code of the text as a base64 PNG (what FddImageUtils.setStringBitmap decodes). */
    static String qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
