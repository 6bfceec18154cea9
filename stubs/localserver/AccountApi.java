// Stands in for the app's server: login (password / SMS code), password reset, user info, carriers,
// resource tree and controls, visible projects, devices and logout (NewServiceApi, ServiceApi,
// PermissionService, PushService).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccountApi {

    /** An SMS code, and the pass a verified code gives, stay valid this long. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    private static final String ORG = "/organization-zqb-ep-fdd";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.post(ORG + "/login", this::login);
        r.get(ORG + "/login/authCode", this::sendCode);
        r.post(ORG + "/login/authCode/verify", this::verifyCode);
        r.put(ORG + "/login/password", this::resetPassword);
        r.post("/boai/boai/user/qrCode/login", this::qrCodeLogin);
        r.get(ORG + "/user/carrier", this::carriers);
        r.get(ORG + "/user/{userId}", this::userInfo);
        r.get(ORG + "/user/resource-tree", req -> resourceTree(req.user(), membership(req.user(), req.carrierId())));
        r.get(ORG + "/fang-yun/users/resource", this::controls);
        r.get("/project-zqb-ep-fdd/app/projects/cards", this::projectCards);
        r.post(ORG + "/user/device", this::addDevice);
        r.post(ORG + "/logout", this::logout);
        r.put(ORG + "/logout", this::logout);
    }

    /** LoginInput: loginType 1 = accountName (user name or mobile) + password, 2 = mobile + authCode. */
    private Object login(Req req) {
        JsonObject in = req.json();
        String account = required(in, "accountName");
        JsonObject user;
        long type = Store.num(in, "loginType");
        if (type == 1) {
            String password = required(in, "password");
            user = store.find("users", "userName", account);
            if (user == null) {
                user = store.find("users", "mobile", account);
            }
            if (user == null || !password.equals(Store.str(user, "password"))) {
                throw new ApiError(ApiError.FAILED, "账号或密码错误");
            }
        } else if (type == 2) {
            takeCode(account, required(in, "authCode"));
            user = store.require("users", "mobile", account, ApiError.FAILED, "该手机号未注册");
        } else {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的登录方式");
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", token());
        session.addProperty("userId", Store.num(user, "userId"));
        session.addProperty("active", true);
        session.addProperty("loginTime", System.currentTimeMillis());
        store.insert("sessions", null, session);
        JsonObject out = new JsonObject();
        out.add("userId", user.get("userId"));
        out.add("token", session.get("token"));
        return out;
    }

    /** Makes a 4-digit code (the reset screen has four boxes) for a registered mobile; no SMS goes out, the log and the authCodes table show it. Answers 1. */
    private Object sendCode(Req req) {
        String mobile = req.param("mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "手机号不能为空");
        }
        if (store.find("users", "mobile", mobile) == null) {
            throw new ApiError(ApiError.FAILED, "该手机号未注册");
        }
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        code.addProperty("expiresAt", System.currentTimeMillis() + CODE_MILLIS);
        code.addProperty("used", false);
        store.insert("authCodes", "id", code);
        System.out.println("[localserver] SMS code for " + mobile + ": " + Store.str(code, "code"));
        return 1;
    }

    /** VerifyAuthCodeInput -> a pass that PUT login/password needs. */
    private Object verifyCode(Req req) {
        JsonObject in = req.json();
        String mobile = required(in, "mobile");
        JsonObject code = takeCode(mobile, required(in, "authCode"));
        code.addProperty("pass", token());
        return code.get("pass").getAsString();
    }

    /** ChangePasswordInput: the pass of a verified code for that mobile sets the new password (once). Answers 1. */
    private Object resetPassword(Req req) {
        JsonObject in = req.json();
        String mobile = required(in, "mobile");
        String password = required(in, "password");
        String pass = Store.str(in, "pass");
        List<JsonObject> codes = store.where("authCodes", row -> Store.is(row, "mobile", mobile)
                && pass != null && Store.is(row, "pass", pass) && !Store.flag(row, "passUsed")
                && Store.num(row, "expiresAt") >= System.currentTimeMillis());
        JsonObject user = store.find("users", "mobile", mobile);
        if (codes.isEmpty() || user == null) {
            throw new ApiError(ApiError.FAILED, "验证已失效，请重新获取验证码");
        }
        codes.get(0).addProperty("passUsed", true);
        user.addProperty("password", password);
        return 1;
    }

    /** Confirms a PC login QR code for the current user; a code confirms once. Answers 1. */
    private Object qrCodeLogin(Req req) {
        JsonObject user = req.user();
        String qrCode = required(req.json(), "qrCode");
        if (store.find("qrLogins", "qrCode", qrCode) != null) {
            throw new ApiError(ApiError.FAILED, "二维码已失效");
        }
        JsonObject row = new JsonObject();
        row.addProperty("qrCode", qrCode);
        row.add("userId", user.get("userId"));
        row.addProperty("confirmTime", System.currentTimeMillis());
        store.insert("qrLogins", "id", row);
        return 1;
    }

    /** CarrierResponse per carrier the user belongs to; appCanLogin when one of the user's roles there may use the app. */
    private Object carriers(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement m : memberships(req.user())) {
            out.add(carrier(m.getAsJsonObject()));
        }
        return out;
    }

    /** UserInfoOutput of the user in the carrier of the Carrier-Id header (the user's first carrier when absent). */
    private Object userInfo(Req req) {
        req.session();
        JsonObject user = store.require("users", "userId", req.varLong("userId"), ApiError.FAILED, "用户不存在");
        JsonObject m = membership(user, req.carrierId());
        JsonObject out = Store.without(user, "password", "memberships", "entryDate");
        if (m.has("position")) {
            out.add("position", m.get("position"));
        }
        String entry = Store.str(user, "entryDate");
        if (entry != null) {
            out.addProperty("entryDateLabel", "入职" + (ChronoUnit.DAYS.between(LocalDate.parse(entry), LocalDate.now()) + 1) + "天");
        }
        JsonObject company = store.find("companies", "carrierId", Store.num(m, "carrierId"));
        if (company != null) {
            out.add("company", company);
        }
        out.add("carrier", carrier(m));
        out.add("roles", roles(m));
        out.add("businessProjectMap", m.has("businessProjectMap") ? m.get("businessProjectMap") : new JsonObject());
        out.add("resourceTree", resourceTree(user, m));
        return out;
    }

    /** UserControlResource rows of the given appType granted to one of the user's roles in the carrier. */
    private Object controls(Req req) {
        List<String> roleIds = Store.list(membership(req.user(), req.carrierId()), "roleIds");
        long appType = req.longParam("appType", 0);
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("controls", "appType", appType)) {
            for (String roleId : Store.list(c, "roleIds")) {
                if (roleIds.contains(roleId)) {
                    out.add(Store.without(c, "roleIds"));
                    break;
                }
            }
        }
        return out;
    }

    /** ProjectCardDto of the carrier's projects named in the user's businessProjectMap; mustHaveZqb=true keeps those with hasZqb. */
    private Object projectCards(Req req) {
        JsonObject m = membership(req.user(), req.carrierId());
        Set<String> ids = new HashSet<>();
        if (m.has("businessProjectMap")) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("businessProjectMap").entrySet()) {
                for (JsonElement id : e.getValue().getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            }
        }
        boolean mustHaveZqb = "true".equals(req.param("mustHaveZqb"));
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where("projects", "carrierId", Store.num(m, "carrierId"))) {
            if (ids.contains(Store.str(p, "projectId")) && (!mustHaveZqb || Store.flag(p, "hasZqb"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** DeviceReportInput: binds the push clientId to the current user. */
    private Object addDevice(Req req) {
        JsonObject user = req.user();
        JsonObject in = req.json();
        String clientId = required(in, "clientId");
        store.delete("devices", "clientId", clientId);
        JsonObject row = new JsonObject();
        row.addProperty("clientId", clientId);
        row.add("osType", in.get("osType"));
        row.add("userId", user.get("userId"));
        store.insert("devices", null, row);
        return true;
    }

    /** Ends the Token's session and unbinds the clientId; an unknown or ended session is already out, so it answers true too. */
    private Object logout(Req req) {
        String token = req.header("Token");
        JsonObject session = token == null ? null : store.find("sessions", "token", token);
        if (session != null) {
            session.addProperty("active", false);
        }
        String clientId = Store.str(req.json(), "clientId");
        if (clientId != null) {
            store.delete("devices", "clientId", clientId);
        }
        return true;
    }

    private JsonArray memberships(JsonObject user) {
        return user.has("memberships") ? user.getAsJsonArray("memberships") : new JsonArray();
    }

    /** The user's membership in carrierId (0 = the first one). */
    JsonObject membership(JsonObject user, long carrierId) {
        for (JsonElement m : memberships(user)) {
            if (carrierId == 0 || Store.num(m.getAsJsonObject(), "carrierId") == carrierId) {
                return m.getAsJsonObject();
            }
        }
        throw new ApiError(ApiError.FAILED, "您不属于该开发商");
    }

    private JsonObject carrier(JsonObject m) {
        JsonObject c = store.find("carriers", "carrierId", Store.num(m, "carrierId"));
        JsonObject out = c == null ? new JsonObject() : c.deepCopy();
        out.add("carrierId", m.get("carrierId"));
        JsonArray roles = roles(m);
        boolean canLogin = false;
        for (String roleId : Store.list(m, "roleIds")) {
            JsonObject role = store.find("roles", "roleId", roleId);
            canLogin |= role != null && Store.flag(role, "appCanLogin");
        }
        out.addProperty("appCanLogin", canLogin);
        if (roles.size() > 0) {
            out.add("role", roles.get(0));
        }
        return out;
    }

    /** RoleInfo {roleId, roleName} per role of the membership. */
    private JsonArray roles(JsonObject m) {
        JsonArray out = new JsonArray();
        for (String roleId : Store.list(m, "roleIds")) {
            JsonObject role = store.find("roles", "roleId", roleId);
            if (role != null) {
                JsonObject info = new JsonObject();
                info.add("roleId", role.get("roleId"));
                info.add("roleName", role.get("roleName"));
                out.add(info);
            }
        }
        return out;
    }

    /**
     * UserResourceTreeResponse: a root whose subUserResourceTree nests the resources the membership's roles grant, by parentId
     * and sort; "{userId}" in a resourceUrl is the user's id.
     */
    JsonObject resourceTree(JsonObject user, JsonObject m) {
        Set<String> keys = new HashSet<>();
        for (String roleId : Store.list(m, "roleIds")) {
            JsonObject role = store.find("roles", "roleId", roleId);
            if (role != null) {
                keys.addAll(Store.list(role, "resources"));
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("resourceId", 0);
        root.addProperty("resourceKey", "App");
        root.add("subUserResourceTree", children(0, keys, Store.str(user, "userId")));
        return root;
    }

    private JsonArray children(long parentId, Set<String> keys, String userId) {
        List<JsonObject> rows = new ArrayList<>(store.where("resources",
                r -> Store.num(r, "parentId") == parentId && keys.contains(Store.str(r, "resourceKey"))));
        rows.sort(Comparator.comparingLong(r -> Store.num(r, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject node = Store.without(r, "parentId");
            if (r.has("resourceUrl")) {
                node.addProperty("resourceUrl", Store.str(r, "resourceUrl").replace("{userId}", userId));
            }
            node.add("subUserResourceTree", children(Store.num(r, "resourceId"), keys, userId));
            out.add(node);
        }
        return out;
    }

    /** Uses the newest unused, unexpired code sent to mobile, or fails. */
    private JsonObject takeCode(String mobile, String authCode) {
        List<JsonObject> codes = store.where("authCodes", "mobile", mobile);
        JsonObject last = codes.isEmpty() ? null : codes.get(codes.size() - 1);
        if (last == null || Store.flag(last, "used") || !authCode.equals(Store.str(last, "code"))
                || Store.num(last, "expiresAt") < System.currentTimeMillis()) {
            throw new ApiError(ApiError.FAILED, "验证码错误或已失效");
        }
        last.addProperty("used", true);
        return last;
    }

    static String required(JsonObject in, String field) {
        String v = Store.str(in, field);
        if (v == null || v.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, field + " 不能为空");
        }
        return v;
    }

    private static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }
}
