// Stands in for the app's server: one request as the handlers see it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {

    public final String method;
    public final String path;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final byte[] body;
    final Headers headers;
    final Store store;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.query = decode(rawQuery);
        String text = text();
        // Retrofit's @Field/@FieldMap send url-encoded pairs; @Body sends JSON; file uploads send bytes.
        String type = String.valueOf(headers.getFirst("Content-Type"));
        this.form = text.isEmpty() || text.startsWith("{") || text.startsWith("[") || type.startsWith("multipart/")
                || type.startsWith("application/octet-stream") ? new HashMap<>() : decode(text);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A path variable such as {userId}. */
    public String var(String name) {
        return vars.get(name);
    }

    public long varLong(String name) {
        return toLong(name, var(name));
    }

    /** A query parameter, else a form field, else null. */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : form.get(name);
    }

    public long longParam(String name, long def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : toLong(name, v);
    }

    public int intParam(String name, int def) {
        return (int) longParam(name, def);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8).trim();
    }

    /** The JSON body as an object (an empty body gives an empty object). */
    public JsonObject json() {
        JsonElement e = jsonBody();
        if (e == null) {
            return new JsonObject();
        }
        if (!e.isJsonObject()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请求体应为JSON对象");
        }
        return e.getAsJsonObject();
    }

    public JsonElement jsonBody() {
        String text = text();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "请求体不是JSON");
        }
    }

    /** "http://host:port" as the client reached this server, for URLs handed back to it. */
    public String baseUrl() {
        return "http://" + header("Host");
    }

    /** The session of the Token header; unknown gives 1001, logged out gives 1002 (both log the app out). */
    public JsonObject session() {
        String token = header("Token");
        JsonObject session = token == null ? null : store.find("sessions", "token", token);
        if (session == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        if (!Store.flag(session, "active")) {
            throw new ApiError(ApiError.SESSION_EXPIRED, "登录状态过期， 请重新登录");
        }
        return session;
    }

    /** The logged-in user's row. */
    public JsonObject user() {
        return store.require("users", "userId", Store.num(session(), "userId"), ApiError.NOT_LOGGED_IN, "请先登录");
    }

    /** The Carrier-Id header, 0 when absent. */
    public long carrierId() {
        String v = header("Carrier-Id");
        return v == null || v.isEmpty() ? 0 : toLong("Carrier-Id", v);
    }

    private static long toLong(String name, String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " 不是数字");
        }
    }

    private static Map<String, String> decode(String pairs) {
        Map<String, String> map = new HashMap<>();
        if (pairs == null || pairs.isEmpty()) {
            return map;
        }
        try {
            for (String pair : pairs.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
