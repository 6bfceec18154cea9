// Stands in for the app's server: settings (SettingServiceApi): a project's referral template, the
// auto-reply robot (login by QR code, its groups, the config) and the user's avatar.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SettingApi {

    private static final String TEMPLATES = "/project-zqb-ep-fdd/app/projects/{projectId}/referrals/templates";
    private static final String ROBOT = "/ddxf/robot/wechat";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    public SettingApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get(TEMPLATES, this::templates);
        r.put(TEMPLATES, this::saveTemplate);
        r.get(ROBOT + "/qrcode", this::robotQrCode);
        r.get(ROBOT + "/login/{ticket}", this::robotLogin);
        r.get(ROBOT + "/group/list", req -> {
            JsonObject out = new JsonObject();
            out.add("groupList", robotGroups(loggedInRobot(req)));
            return out;
        });
        r.post("/ddxf/customer/robot/config", this::robotConfig);
        r.put("/organization-zqb-ep-fdd/user/avatar", this::avatar);
    }

    // ---- referral template ----

    /**
     * RecordTemplateOutput list: the project's template in its order (isHasSet), then the system
     * parameters it leaves out. A project without a template has the mandatory system parameters.
     */
    private Object templates(Req req) {
        req.session();
        JsonArray out = new JsonArray();
        Set<String> used = new HashSet<>();
        int seq = 0;
        for (JsonElement e : templateParams(project(req))) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = output(p, store.find("referralTemplateParams", "id", Store.str(p, "id")));
            o.addProperty("sequenceNumber", ++seq);
            o.addProperty("isHasSet", true);
            used.add(Store.str(p, "id"));
            out.add(o);
        }
        for (JsonObject sys : store.rows("referralTemplateParams")) {
            if (!used.contains(Store.str(sys, "id"))) {
                JsonObject o = output(sys, sys);
                o.addProperty("isHasSet", false);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * RecordTemplateInput: the new template in list order. Names are required, every mandatory system
     * parameter must stay, an id may appear once; a new custom parameter (no known id) gets an id.
     */
    private Object saveTemplate(Req req) {
        req.session();
        long projectId = Store.num(project(req), "projectId");
        JsonElement params = req.json().get("params");
        if (params == null || !params.isJsonArray() || params.getAsJsonArray().size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "模版参数不能为空");
        }
        Set<String> known = new HashSet<>();
        for (JsonElement e : templateParams(project(req))) {
            known.add(Store.str(e.getAsJsonObject(), "id"));
        }
        Set<String> ids = new HashSet<>();
        long next = nextCustomId();
        JsonArray saved = new JsonArray();
        for (JsonElement e : params.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String name = Store.str(p, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "参数名称不能为空");
            }
            String id = Store.str(p, "id");
            if (id == null || id.isEmpty() || (store.find("referralTemplateParams", "id", id) == null && !known.contains(id))) {
                id = "CUSTOM_" + next++;
            }
            if (!ids.add(id)) {
                throw new ApiError(ApiError.BAD_REQUEST, "参数重复：" + name);
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("name", name.trim());
            row.add("defaultValue", p.get("defaultValue"));
            row.addProperty("isHideMobile", Store.flag(p, "isHideMobile"));
            saved.add(row);
        }
        for (JsonObject sys : store.rows("referralTemplateParams")) {
            if (Store.flag(sys, "isMandatory") && !ids.contains(Store.str(sys, "id"))) {
                throw new ApiError(ApiError.FAILED, "缺少必选参数：" + Store.str(sys, "name"));
            }
        }
        store.delete("referralTemplates", "projectId", projectId);
        JsonObject template = new JsonObject();
        template.addProperty("projectId", projectId);
        template.add("params", saved);
        store.insert("referralTemplates", null, template);
        return true;
    }

    private JsonObject project(Req req) {
        return store.require("projects", "projectId", req.varLong("projectId"), ApiError.FAILED, "楼盘不存在");
    }

    private JsonArray templateParams(JsonObject project) {
        JsonObject t = store.find("referralTemplates", "projectId", Store.num(project, "projectId"));
        if (t != null) {
            return t.getAsJsonArray("params");
        }
        JsonArray out = new JsonArray();
        for (JsonObject sys : store.rows("referralTemplateParams")) {
            if (Store.flag(sys, "isMandatory")) {
                out.add(sys);
            }
        }
        return out;
    }

    private static JsonObject output(JsonObject p, JsonObject sys) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.add("name", p.get("name"));
        o.add("defaultValue", p.get("defaultValue"));
        o.addProperty("isHideMobile", Store.flag(p, "isHideMobile"));
        o.addProperty("isSystem", sys != null);
        o.addProperty("isMandatory", sys != null && Store.flag(sys, "isMandatory"));
        return o;
    }

    private long nextCustomId() {
        long max = 0;
        for (JsonObject t : store.rows("referralTemplates")) {
            for (JsonElement e : t.getAsJsonArray("params")) {
                String id = Store.str(e.getAsJsonObject(), "id");
                if (id.startsWith("CUSTOM_")) {
                    max = Math.max(max, Long.parseLong(id.substring(7)));
                }
            }
        }
        return max + 1;
    }

    // ---- robot ----

    /** A login ticket for the user's robot; the answer is the login address that the QR code holds. */
    private Object robotQrCode(Req req) {
        JsonObject user = req.user();
        JsonObject login = new JsonObject();
        login.addProperty("ticket", Long.toHexString(RANDOM.nextLong()));
        login.add("userId", user.get("userId"));
        login.addProperty("carrierId", carrier(req, user));
        login.addProperty("loggedIn", false);
        store.insert("wxRobotLogins", "id", login);
        return req.baseUrl() + ROBOT + "/login/" + Store.str(login, "ticket");
    }

    /** The robot's WeChat opening the QR code's address: its ticket is logged in. */
    private Object robotLogin(Req req) {
        JsonObject login = store.require("wxRobotLogins", "ticket", req.var("ticket"), ApiError.NOT_FOUND, "二维码已失效");
        login.addProperty("loggedIn", true);
        return true;
    }

    /** The user's latest robot login, once its QR code has been scanned. */
    private JsonObject loggedInRobot(Req req) {
        JsonObject user = req.user();
        long carrierId = carrier(req, user);
        List<JsonObject> logins = store.where("wxRobotLogins", l -> Store.is(l, "userId", Store.num(user, "userId")) && Store.num(l, "carrierId") == carrierId);
        if (logins.isEmpty() || !Store.flag(logins.get(logins.size() - 1), "loggedIn")) {
            throw new ApiError(ApiError.FAILED, "机器人未登录，请扫码登录");
        }
        return logins.get(logins.size() - 1);
    }

    private JsonArray robotGroups(JsonObject login) {
        JsonArray out = new JsonArray();
        for (JsonObject g : store.where("wxRobotGroups", "carrierId", Store.num(login, "carrierId"))) {
            out.add(g.get("groupName"));
        }
        return out;
    }

    /** RobotConfigInput for the logged-in robot: a new config of the carrier (open unless isOpen says 0; the last one holds); answers its id. */
    private Object robotConfig(Req req) {
        JsonObject login = loggedInRobot(req);
        JsonObject config = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
            config.add(e.getKey(), e.getValue());
        }
        if (!config.has("isOpen")) {
            config.addProperty("isOpen", 1);
        }
        config.add("carrierId", login.get("carrierId"));
        config.add("userId", login.get("userId"));
        config.add("groups", robotGroups(login));
        store.insert("robotConfigs", "configId", config);
        return Store.num(config, "configId");
    }

    private static long carrier(Req req, JsonObject user) {
        long carrierId = req.carrierId();
        if (carrierId == 0 && user.has("memberships") && user.getAsJsonArray("memberships").size() > 0) {
            carrierId = Store.num(user.getAsJsonArray("memberships").get(0).getAsJsonObject(), "carrierId");
        }
        return carrierId;
    }

    // ---- avatar ----

    /** UserAvatarInput: the logged-in user's own avatarUrl (shown in the user info after); answers 1. */
    private Object avatar(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        if (Store.num(in, "userId") != Store.num(user, "userId")) {
            throw new ApiError(ApiError.FAILED, "只能修改自己的头像");
        }
        String url = Store.str(in, "avatarUrl");
        if (url == null || url.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "头像地址不能为空");
        }
        user.addProperty("avatarUrl", url);
        return 1;
    }
}
