// Stands in for the app's server: splash ads (SplashService), the version check (ServiceApi/MainService
// getNewVersion), the APK download it points at (UpdateRequestService) and the analytics log (AnalysisService).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public class StartApi {

    private static final String FILES = "/appmgr.ip.fdd/app/files/";

    private final Store store;

    public StartApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get("/user/ads/screens/types", req -> store.rows("splashAdTypes"));
        r.get("/user/ads/screens", this::splashAds);
        r.get("/user/meta/userguide_url", req -> req.baseUrl() + store.value("userGuideUrl").getAsString());
        r.get("/appmgr.ip.fdd/app/rule/check", this::versionCheck);
        r.get(FILES + "{file}", this::download);
        r.post("/logserver-dp-fdd/api/v2/log", req -> store.insert("analyticsLogs", null, req.json()) != null);
    }

    /** Ads of the given type whose startDate..endDate (yyyy-MM-dd) holds today. */
    private Object splashAds(Req req) {
        String today = LocalDate.now().toString();
        long type = req.longParam("type", 0);
        JsonArray out = new JsonArray();
        for (JsonObject ad : store.where("splashAds", "type", type)) {
            String start = Store.str(ad, "startDate");
            String end = Store.str(ad, "endDate");
            if ((start == null || start.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0)) {
                out.add(ad);
            }
        }
        return out;
    }

    /**
     * VersionUpgrade of the newest release for appId + platform, channelUrl on this server. status is "MUST"
     * when any release newer than the caller's code is "MUST" (a skipped forced release still forces).
     */
    private Object versionCheck(Req req) {
        String appId = req.param("appId");
        String platform = req.param("platform");
        long code = req.longParam("code", 0);
        List<JsonObject> releases = store.where("versions", v -> Store.is(v, "appId", appId) && Store.is(v, "platform", platform));
        if (releases.isEmpty()) {
            throw new ApiError(ApiError.FAILED, "没有该应用的版本信息");
        }
        JsonObject latest = releases.get(0);
        boolean must = false;
        for (JsonObject v : releases) {
            if (Store.num(v, "versionCode") > Store.num(latest, "versionCode")) {
                latest = v;
            }
            must |= Store.num(v, "versionCode") > code && "MUST".equals(Store.str(v, "status"));
        }
        JsonObject out = Store.without(latest, "appId", "platform", "file");
        if (must) {
            out.addProperty("status", "MUST");
        }
        out.addProperty("channelUrl", req.baseUrl() + FILES + Store.str(latest, "file"));
        return out;
    }

    /**
     * The release's APK (made by build.py with aapt: the release's package, version code and name), honouring
     * "Range: bytes=N-" as UpdateModel resumes.
     */
    private Object download(Req req) {
        JsonObject v = store.require("versions", "file", req.var("file"), ApiError.NOT_FOUND, "文件不存在");
        byte[] all;
        try (InputStream in = StartApi.class.getResourceAsStream("releases/" + Store.str(v, "file"))) {
            if (in == null) {
                throw new ApiError(ApiError.NOT_FOUND, "文件不存在");
            }
            all = LocalServer.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String range = req.header("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6).split("-")[0]) : 0;
        if (from >= all.length && from > 0) {
            Raw raw = new Raw(416, "application/octet-stream", new byte[0]);
            raw.headers.put("Content-Range", "bytes */" + all.length);
            return raw;
        }
        Raw raw = new Raw(from > 0 ? 206 : 200, "application/vnd.android.package-archive", Arrays.copyOfRange(all, from, all.length));
        if (from > 0) {
            raw.headers.put("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
        }
        return raw;
    }
}
