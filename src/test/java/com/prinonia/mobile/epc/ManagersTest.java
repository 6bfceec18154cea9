/*
 * Checks the app's shared managers once the app is started or a user is logged in through the
 * AppTest helpers. It covers which server base address HttpManager reports for each stored
 * environment type and for an address the Flutter page sets, the request headers built from the
 * stored login, routing from a path with a query to a native screen, and the analytics upload at
 * startup. Stored state such as UserSpManager's IP and GraySpUtil's environment type is written
 * before the URL getters read it.
 */
package com.prinonia.mobile.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrivo.customer.ui.guide.GuideDetailActivity;
import com.google.gson.JsonObject;
import com.prinonia.mobile.epc.manager.GraySpUtil;
import com.prinonia.mobile.epc.manager.HttpConstants;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.AnalysisUtil;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.utils.ARouterUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The server setting, the user's stored login, the router and the analytics reporter, as the Flutter page and the screens use them. */
public class ManagersTest extends AppTest {

    @Test
    public void theServerIsTheAddressTheFlutterPageSetsElseTheEnvironmentsOwn() {
        startApp();
        // Clearing the stored address lets the environment type alone pick the base URL, until the
        // Flutter call below sets one.
        UserSpManager.getInstance().setIP("");
        GraySpUtil gray = GraySpUtil.getInstance(MyContext.get());
        // Types 1, 3 and 0 give the debug, prepare and production addresses, as the asserts show.
        gray.setIpAddressEnvironmentType(1);
        assertEquals(HttpConstants.BASE_URL_DEBUG_V2, HttpManager.getHttpBaseUrlV2());
        assertEquals(HttpConstants.H5_URL_DEBUG, HttpManager.getH5BaseUrl());
        gray.setIpAddressEnvironmentType(3);
        assertEquals(HttpConstants.BASE_URL_PREPARE_V2, HttpManager.getHttpBaseUrlV2());
        gray.setIpAddressEnvironmentType(0);
        assertEquals(HttpConstants.BASE_URL_PRODUCTION_V2, HttpManager.getHttpBaseUrlV2());

        Map<String, Object> url = new HashMap<>();
        url.put("url", server.baseUrl());
        // An address set from the Flutter page overrides the production API base, but the H5
        // address in the common header stays the production one.
        assertEquals(true, flutterCall("baseUrl", url));
        @SuppressWarnings("unchecked")
        Map<String, Object> common = (Map<String, Object>) flutterCall("get_common_header", null);
        assertEquals(server.baseUrl(), common.get("baseUrl"));
        assertEquals(HttpConstants.H5_URL_PRODUCTION, common.get("h5Url"));
    }

    @Test
    public void theLoginIsStoredAndEveryRequestCarriesIt() {
        login("zhangsan");
        UserSpManager user = UserSpManager.getInstance();
        // The expected values are read back from UserSpManager, so the test holds for whatever
        // token and ids the login stored.
        Map<String, String> header = HttpManager.getHeaderV2();
        assertEquals(user.getToken(), header.get("Token"));
        assertEquals(String.valueOf(user.getUserId()), header.get("User-Id"));
        assertEquals(String.valueOf(user.getCarrierId()), header.get("Carrier-Id"));
    }

    @Test
    public void theRouterCarriesPathAndParametersToTheScreen() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        // The route's guideId arrives from the query string and projectId from the argument map,
        // and both end up as long extras on the intent.
        Activity detail = push("/guide_detail?guideId=8002", args);
        assertTrue(detail instanceof GuideDetailActivity);
        assertEquals(8002L, detail.getIntent().getLongExtra("guideId", 0));
        assertEquals(101L, detail.getIntent().getLongExtra("projectId", 0));
        settle();
        assertTrue(visibleText(detail).contains("带看单号 | 8002 | 创建时间"));

        // An unknown path opens no screen and only shows the "in development" toast.
        ARouterUtils.INSTANCE.nativeRouter(detail, "/no_such_page?id=1");
        idle(100);
        assertEquals("正在开发中, 敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAppsOpeningReachesTheAnalyticsServer() {
        startApp();
        settle();
        boolean opened = false;
        // Every stored log must carry the app's source id, but only one batch needs the open_app
        // event, hence the OR across rows.
        for (JsonObject log : server.store().rows("analyticsLogs")) {
            assertEquals(AnalysisUtil.APP_SOURCE_ID, log.getAsJsonObject("common").get("sourceId").getAsString());
            opened |= log.getAsJsonArray("list").toString().contains("\"event\":\"open_app\"");
        }
        assertTrue(opened);
    }
}
