// Stands in for the app's server: the merchant map (AgentServiceApi): the carrier's cities and projects,
// agent stores with their figures for a day range (from the referral, guide and deal rows), districts, search.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AgentApi {

    private static final String MAP = "/data-zqb-ep-fdd/agent/map";
    private static final long DAY = 24 * 3600_000L;

    private final Store store;

    public AgentApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get(MAP + "/auth/cities", this::authCities);
        r.get(MAP + "/check/auth/project", req -> !projects(req, req.longParam("cityId", 0)).isEmpty());
        r.get(MAP + "/auth/projects", req -> projectList(req, projects(req, req.longParam("cityId", 0))));
        r.get(MAP + "/project/list", this::mapProjects);
        r.get(MAP + "/agentStore/list", this::mapStores);
        r.get(MAP + "/districts", this::districts);
        r.get(MAP + "/queryStoreProject", this::search);
    }

    /** AuthCityEntity of each city where the carrier has a project. */
    private Object authCities(Req req) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject p : projects(req, 0)) {
            ids.add(Store.num(p, "cityId"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject city : store.rows("agentMapCities")) {
            if (ids.contains(Store.num(city, "cityId"))) {
                JsonObject c = Store.without(city, "lat", "lng");
                c.add("location", location(city));
                out.add(c);
            }
        }
        return out;
    }

    /** ProjectResp list: the one projectId, else the city's projects inside the bounds. */
    private Object mapProjects(Req req) {
        long only = req.longParam("projectId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : projects(req, only > 0 ? 0 : req.longParam("cityId", 0))) {
            if (only > 0 ? Store.num(p, "projectId") == only : inBounds(req, p, "lon")) {
                rows.add(p);
            }
        }
        return projectList(req, rows);
    }

    /**
     * A page of AgentStoreResp: the city's stores inside the bounds, or with targetProjectId the city's
     * stores nearest that project first (targetProjectDistance in km, targetProjectDealCount its deals).
     */
    private Object mapStores(Req req) {
        req.session();
        long cityId = req.longParam("cityId", 0);
        long target = req.longParam("targetProjectId", 0);
        Set<String> projectIds = ids(projects(req, 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.where("agentMapStores", "cityId", cityId)) {
            if (target > 0 || inBounds(req, s, "lng")) {
                JsonObject out = storeResp(req, s, projectIds, target);
                if (target > 0 && req.param("targetProjectLat") != null) {
                    double km = km(Double.parseDouble(req.param("targetProjectLat")), Double.parseDouble(req.param("targetProjectLng")),
                            s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
                    out.addProperty("targetProjectDistance", String.format("%.1f", km));
                }
                rows.add(out);
            }
        }
        if (target > 0) {
            rows.sort((a, b) -> Double.compare(distance(a), distance(b)));
        }
        return Store.page(rows, req.intParam("pageNo", 1) - 1, req.intParam("pageSize", 10));
    }

    /** CityDistrictDataResp: the city centre and its districts (with sections), each with active and dealing stores and agents. */
    private Object districts(Req req) {
        long cityId = req.longParam("cityId", 0);
        JsonObject city = store.require("agentMapCities", "cityId", cityId, ApiError.FAILED, "城市不存在");
        Set<String> projectIds = ids(projects(req, 0));
        JsonArray districts = new JsonArray();
        for (JsonObject d : store.where("agentMapDistricts", row -> Store.num(row, "cityId") == cityId && Store.num(row, "parentId") == 0)) {
            JsonArray sections = new JsonArray();
            List<JsonObject> stores = new ArrayList<>(store.where("agentMapStores", "districtId", Store.num(d, "districtId")));
            for (JsonObject s : store.where("agentMapDistricts", "parentId", Store.num(d, "districtId"))) {
                List<JsonObject> inSection = store.where("agentMapStores", "districtId", Store.num(s, "districtId"));
                stores.addAll(inSection);
                sections.add(district(req, s, inSection, projectIds, new JsonArray()));
            }
            districts.add(district(req, d, stores, projectIds, sections));
        }
        JsonObject out = new JsonObject();
        out.add("location", location(city));
        out.add("districtDatas", districts);
        return out;
    }

    /** StoreProjectResp of the city's stores (type 1) and the carrier's projects there (type 2) whose name holds name. */
    private Object search(Req req) {
        long cityId = req.longParam("cityId", 0);
        String name = req.param("name") == null ? "" : req.param("name");
        JsonArray out = new JsonArray();
        for (JsonObject s : store.where("agentMapStores", "cityId", cityId)) {
            if (Store.str(s, "storeName").contains(name)) {
                out.add(hit(s, "storeId", "storeName", 1, "lng"));
            }
        }
        for (JsonObject p : projects(req, cityId)) {
            if (Store.str(p, "projectName").contains(name)) {
                out.add(hit(p, "projectId", "projectName", 2, "lon"));
            }
        }
        return out;
    }

    // ---- helpers ----

    /** The carrier's projects (all cities when cityId is 0). */
    private List<JsonObject> projects(Req req, long cityId) {
        long carrierId = req.carrierId();
        JsonObject user = req.user();
        if (carrierId == 0 && user.has("memberships") && user.getAsJsonArray("memberships").size() > 0) {
            carrierId = Store.num(user.getAsJsonArray("memberships").get(0).getAsJsonObject(), "carrierId");
        }
        long carrier = carrierId;
        return store.where("projects", p -> Store.num(p, "carrierId") == carrier && (cityId == 0 || Store.num(p, "cityId") == cityId));
    }

    private JsonArray projectList(Req req, List<JsonObject> projects) {
        long since = since(req);
        JsonArray out = new JsonArray();
        for (JsonObject p : projects) {
            JsonObject info = store.find("agentMapProjects", "projectId", Store.num(p, "projectId"));
            JsonObject o = new JsonObject();
            for (String f : new String[]{"projectId", "projectName", "cityId", "cityName"}) {
                o.add(f, p.get(f));
            }
            if (info != null) {
                o.add("address", info.get("address"));
                o.add("marketingDirector", info.get("marketingDirector"));
            }
            Set<String> one = new HashSet<>();
            one.add(Store.str(p, "projectId"));
            int[] figures = figures(null, one, since);
            o.addProperty("reportCount", figures[0]);
            o.addProperty("guideCount", figures[1]);
            o.addProperty("dealCount", figures[2]);
            JsonObject loc = new JsonObject();
            loc.add("lat", p.get("lat"));
            loc.add("lng", p.get("lon"));
            o.add("location", loc);
            out.add(o);
        }
        return out;
    }

    private JsonObject storeResp(Req req, JsonObject s, Set<String> projectIds, long target) {
        long since = since(req);
        Set<String> agents = agents(s);
        int[] figures = figures(agents, projectIds, since);
        Set<String> active = new HashSet<>();
        long last = 0;
        for (JsonObject r : store.where("referrals", r -> agents.contains(Store.str(r, "agentId")) && projectIds.contains(Store.str(r, "projectId")))) {
            last = Math.max(last, Store.num(r, "referralTime"));
            if (Store.num(r, "referralTime") >= since) {
                active.add(Store.str(r, "agentId"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("agentStoreId", s.get("storeId"));
        out.add("agentStoreName", s.get("storeName"));
        out.add("agentStoreAddress", s.get("address"));
        for (String f : new String[]{"tags", "agentNum", "cityId", "cityName", "promoteCityStoreStatus", "estateResourceStoreStatus"}) {
            out.add(f, s.get(f));
        }
        out.addProperty("activeAgentNum", active.size());
        if (last > 0) {
            out.addProperty("lastActiveTime", last);
        }
        out.addProperty("reportCount", figures[0]);
        out.addProperty("guideCount", figures[1]);
        out.addProperty("dealCount", figures[2]);
        out.addProperty("activeAgentStoreStatus", !active.isEmpty());
        out.addProperty("dealAgentStoreStatus", figures[2] > 0);
        if (target > 0) {
            Set<String> one = new HashSet<>();
            one.add(String.valueOf(target));
            out.addProperty("targetProjectDealCount", figures(agents, one, since)[2]);
        }
        out.add("location", location(s));
        return out;
    }

    private JsonObject district(Req req, JsonObject d, List<JsonObject> stores, Set<String> projectIds, JsonArray sections) {
        long since = since(req);
        int activeStores = 0;
        int dealStores = 0;
        Set<String> activeAgents = new HashSet<>();
        Set<String> dealAgents = new HashSet<>();
        for (JsonObject s : stores) {
            Set<String> agents = agents(s);
            boolean active = false;
            boolean dealt = false;
            for (JsonObject r : store.where("referrals", r -> agents.contains(Store.str(r, "agentId")) && projectIds.contains(Store.str(r, "projectId")))) {
                if (Store.num(r, "referralTime") >= since) {
                    active = true;
                    activeAgents.add(Store.str(r, "agentId"));
                }
                if (Store.num(r, "dealStatus") == 1 && Store.num(r, "dealTime") >= since) {
                    dealt = true;
                    dealAgents.add(Store.str(r, "agentId"));
                }
            }
            activeStores += active ? 1 : 0;
            dealStores += dealt ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.add("districtId", d.get("districtId"));
        out.add("districtName", d.get("districtName"));
        out.add("location", location(d));
        out.addProperty("stores", activeStores);
        out.addProperty("agents", activeAgents.size());
        out.addProperty("dealStoreNum", dealStores);
        out.addProperty("dealAgentNum", dealAgents.size());
        out.add("districtDataList", sections);
        return out;
    }

    /** Referrals, guides and deals of the projects since the time (of the agents, when given). */
    private int[] figures(Set<String> agents, Set<String> projectIds, long since) {
        int[] out = new int[3];
        for (JsonObject r : store.where("referrals", r -> (agents == null || agents.contains(Store.str(r, "agentId"))) && projectIds.contains(Store.str(r, "projectId")))) {
            out[0] += Store.num(r, "referralTime") >= since ? 1 : 0;
            out[2] += Store.num(r, "dealStatus") == 1 && Store.num(r, "dealTime") >= since ? 1 : 0;
        }
        for (JsonObject g : store.where("guides", g -> (agents == null || agents.contains(Store.str(g, "agentId"))) && projectIds.contains(Store.str(g, "projectId")))) {
            out[1] += Store.num(g, "createTime") >= since ? 1 : 0;
        }
        return out;
    }

    private Set<String> agents(JsonObject agentStore) {
        Set<String> out = new HashSet<>();
        for (JsonObject a : store.where("customerAgents", "storeId", Store.num(agentStore, "storeId"))) {
            out.add(Store.str(a, "agentId"));
        }
        return out;
    }

    /** dayType 1, 2, 3 = the last 7, 30, 90 days (2 when absent). */
    private static long since(Req req) {
        int days;
        switch (req.intParam("dayType", 2)) {
            case 1:
                days = 7;
                break;
            case 3:
                days = 90;
                break;
            default:
                days = 30;
        }
        return System.currentTimeMillis() - days * DAY;
    }

    /** True without bounds (all four absent or 0), else when the row's lat and lng lie between the two corners. */
    private static boolean inBounds(Req req, JsonObject row, String lngField) {
        double[] b = new double[4];
        String[] names = {"leftLat", "leftLng", "rightLat", "rightLng"};
        boolean any = false;
        for (int i = 0; i < 4; i++) {
            String v = req.param(names[i]);
            b[i] = v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            any |= b[i] != 0;
        }
        if (!any) {
            return true;
        }
        double lat = row.get("lat").getAsDouble();
        double lng = row.get(lngField).getAsDouble();
        return lat >= Math.min(b[0], b[2]) && lat <= Math.max(b[0], b[2]) && lng >= Math.min(b[1], b[3]) && lng <= Math.max(b[1], b[3]);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private static double distance(JsonObject storeResp) {
        JsonElement d = storeResp.get("targetProjectDistance");
        return d == null ? Double.MAX_VALUE : Double.parseDouble(d.getAsString());
    }

    private static Set<String> ids(List<JsonObject> projects) {
        Set<String> out = new HashSet<>();
        for (JsonObject p : projects) {
            out.add(Store.str(p, "projectId"));
        }
        return out;
    }

    private static JsonObject location(JsonObject row) {
        JsonObject loc = new JsonObject();
        loc.add("lat", row.get("lat"));
        loc.add("lng", row.get("lng"));
        return loc;
    }

    private static JsonObject hit(JsonObject row, String id, String name, int type, String lngField) {
        JsonObject out = new JsonObject();
        out.add("id", row.get(id));
        out.add("name", row.get(name));
        out.addProperty("type", type);
        JsonObject loc = new JsonObject();
        loc.add("lat", row.get("lat"));
        loc.add("lng", row.get(lngField));
        out.add("location", loc);
        return out;
    }
}
