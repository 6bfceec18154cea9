/*
 * Drives the merchant map screen on a Robolectric device whose location comes from the
 * "baidu.location" system property. The @After method clears that property so that later tests
 * start without a location. openMap walks the whole route: login, the Flutter route /agent_map, a
 * first ShopMapAgentActivity that finishes because no project is chosen, the project list, and a
 * second map for the first project. Tests then find the Baidu map's markers by reflection on its
 * private overlays list, keyed by the type of the "info" object each marker carries. They check
 * the info panel, the day filter, search and the city picker.
 */
package com.qualenor.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qualenor.main.Screens.tapRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.idlefish.flutterboost.FlutterBoost;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.qualenor.agent.entity.AgentStoreResp;
import com.qualenor.agent.entity.DistrictData;
import com.qualenor.agent.entity.ProjectResp;
import com.qualenor.agent.entity.StoreProjectResp;
import com.qualenor.agent.ui.AuthProjectListActivity;
import com.qualenor.agent.ui.ShopMapAgentActivity;
import com.qualenor.main.Screens;
import com.quavanor.mobile.epc.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The merchant map from the workbench, its markers, filters and city picker. */
public class AgentMapTest extends AppTest {

    @After
    public void noLocation() {
        // Runs after each test, so a location set by openMap never leaks into the next test.
        System.clearProperty("baidu.location");
    }

    /** Login, the workbench's map route (no project: pick one first), the map at the device's location. */
    private ShopMapAgentActivity openMap(String location) {
        // The location is a comma-separated string that the map reads as the device's position and
        // city.
        System.setProperty("baidu.location", location);
        login("zhangsan");
        FlutterBoost.instance().pushNativeRoute("/agent_map", new HashMap<>());
        idle(100);
        // a device runs no more of an activity that finishes in onCreate
        Activity unpicked = Robolectric.buildActivity(ShopMapAgentActivity.class, nextStarted()).create().get();
        assertTrue(unpicked.isFinishing());
        AuthProjectListActivity projects = awaitStarted();
        settle();
        assertTrue(visibleText(projects).contains("青川·云溪府 | 青川·江湾里"));
        // Tapping row 0 picks that project, which starts the map again, this time with the project
        // in its intent.
        tapRow(projects.findViewById(com.quavanor.mobile.R.id.rv_list), 0);
        ShopMapAgentActivity map = open(nextStarted());
        // Settling before and after the one-second idle lets both the immediate loads and anything
        // posted with a delay finish before the markers are read.
        settle();
        idle(1000);
        settle();
        return map;
    }

    @Test
    public void theChosenProjectsMapShowsTheStoresAroundTheDeviceWithTheirFigures() {
        ShopMapAgentActivity map = openMap("30.275,120.145,杭州市");
        assertEquals("杭州", ((TextView) map.findViewById(R.id.tvName)).getText().toString());
        // at the device's place, street level: the store there (store 401) and no district
        assertEquals(18f, baiduMap(map).getMapStatus().zoom, 0f);
        // marker() asserts that exactly one store marker exists, so this also proves there are no
        // duplicates.
        AgentStoreResp store = (AgentStoreResp) info(marker(map, AgentStoreResp.class));
        assertEquals(Long.valueOf(401), store.getAgentStoreId());
        assertTrue(markers(map, DistrictData.class).isEmpty());

        // The listener method is called directly, just as a tap on that marker would call it.
        map.onMarkerClick(marker(map, AgentStoreResp.class));
        String panel = visibleText(map.findViewById(R.id.llShopInfo));
        // agent 3001 of the store: 3 referrals, 2 guides, 2 deals with the carrier's projects in 30 days
        assertTrue(panel, panel.startsWith("西湖一店 | 详情 | 新房 | 二手房"));
        assertEquals("3", text(map, R.id.tvStoreReportCount));
        assertEquals("1", text(map, R.id.tvActiveAgentNum));
        assertEquals("12", text(map, R.id.tvStoreAgentNum));

        // the panel opens the store's H5 detail page for the chosen project
        map.findViewById(R.id.llShopInfo).performClick();
        Activity web = awaitStarted();
        WebView page = (WebView) ((BridgeWebView) web.findViewById(com.quavanor.mobile.R.id.bridgeWebView)).getView();
        // Only the prefix is checked, so whatever the page address appends after the store path is
        // left free.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(HttpManager.getH5BaseUrl() + "/store/401/detail"));
    }

    @Test
    public void panningAtStreetLevelDrawsEachStoreOnce() {
        ShopMapAgentActivity map = openMap("30.275,120.145,杭州市");
        BaiduMap baidu = baiduMap(map);
        // Re-centring on the current target triggers a reload at the same zoom; marker() then
        // fails if the reload drew store 401 a second time.
        baidu.setMapStatus(MapStatusUpdateFactory.newLatLng(baidu.getMapStatus().target));
        settle();
        marker(map, AgentStoreResp.class);
    }

    @Test
    public void theDayFilterReloadsTheFigures() {
        ShopMapAgentActivity map = openMap("30.27,120.15,杭州市");
        // The default window is 30 days, giving 2 guides and 5 reports for the project.
        map.onMarkerClick(marker(map, ProjectResp.class));
        assertEquals("近30天带看", text(map, R.id.lblProjectGuideCount));
        assertEquals("2", text(map, R.id.tvProjectGuideCount));
        assertEquals("5", text(map, R.id.tvProjectReportCount));

        // After choosing 7 days the marker is clicked again, because the panel shows the figures
        // loaded at click time; they drop to 1 guide and 4 reports.
        choose(map, R.id.flFilterTime, "近7天");
        map.onMarkerClick(marker(map, ProjectResp.class));
        assertEquals("近7天带看", text(map, R.id.lblProjectGuideCount));
        assertEquals("1", text(map, R.id.tvProjectGuideCount));
        assertEquals("4", text(map, R.id.tvProjectReportCount));
    }

    @Test
    public void anotherCityOfTheCarrierShowsItsDistrictsAndSearchFindsItsStores() {
        ShopMapAgentActivity map = openMap("30.27,120.15,杭州市");
        map.findViewById(R.id.tvSearchProStore).performClick();
        Activity search = open(nextStarted());
        ((TextView) search.findViewById(com.quavanor.mobile.R.id.actvSearch)).setText("滨江");
        settle();
        assertTrue(visibleText(search), visibleText(search).contains("滨江店"));
        tapRow(search.findViewById(com.quavanor.mobile.R.id.rv_list), 0);
        // The search screen returns the chosen store as a serializable extra with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("滨江店", ((StoreProjectResp) shadowOf(search).getResultIntent()
                .getSerializableExtra("StoreProjectResp")).name);

        map.findViewById(R.id.tvName).performClick();
        Activity cities = awaitStarted();
        settle();
        assertTrue(visibleText(cities).endsWith("H | 杭州 | N | 宁波 |"));
        android.widget.ListView list = cities.findViewById(R.id.lv);
        // Position 1 is the row the asserts below treat as 宁波; choosing it finishes the picker and
        // reloads the map for that city.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(cities.isFinishing());
        settle();
        assertEquals("宁波", text(map, R.id.tvName));
        List<Marker> districts = markers(map, DistrictData.class);
        assertEquals(1, districts.size());
        assertEquals("鄞州区", ((DistrictData) info(districts.get(0))).getDistrictName());
        // After the switch, no project marker of city id 1 is left on the map.
        assertFalse(markers(map, ProjectResp.class).stream().anyMatch(m -> Long.valueOf(1).equals(((ProjectResp) info(m)).cityId)));
    }

    // ---- helpers ----

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static BaiduMap baiduMap(Activity map) {
        return ((MapView) map.findViewById(R.id.mMapView)).getMap();
    }

    private static Object info(Marker m) {
        return m.getExtraInfo().get("info");
    }

    /** The map's markers whose info is of the given type. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(Activity map, Class<?> type) {
        try {
            // The private "overlays" field of BaiduMap is read by reflection; if the field is
            // missing, the test fails with an AssertionError rather than a checked exception.
            Field f = BaiduMap.class.getDeclaredField("overlays");
            f.setAccessible(true);
            List<Marker> out = new ArrayList<>();
            for (Overlay o : (List<Overlay>) f.get(baiduMap(map))) {
                // Markers without extra info are skipped, as are markers whose "info" is of
                // another type and overlays that are not markers.
                if (o instanceof Marker && o.getExtraInfo() != null && type.isInstance(o.getExtraInfo().get("info"))) {
                    out.add((Marker) o);
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Marker marker(Activity map, Class<?> type) {
        List<Marker> found = markers(map, type);
        // Zero matches and duplicates both fail here.
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Opens the filter's pop-up and taps the row with the label. */
    private static void choose(Activity map, int filter, String label) {
        map.findViewById(filter).performClick();
        // Screens.popup() lays the pop-up out first; without that, the list would have no child
        // rows to scan.
        ViewGroup rows = Screens.popup().findViewById(com.quavanor.mobile.R.id.rvChooseItems);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are matched on the prefix of their visible text, and the first match wins.
            if (visibleText(rows.getChildAt(i)).startsWith(label)) {
                tapRow(rows, i);
                settle();
                return;
            }
        }
        // On failure, the visible rows are listed so the wrong label is easy to spot.
        throw new AssertionError("no " + label + " in " + visibleText(rows));
    }
}
