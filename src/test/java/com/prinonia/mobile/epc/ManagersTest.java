package com.prinonia.mobile.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrivo.customer.ui.guide.GuideDetailActivity;
import com.idlefish.flutterboost.FlutterBoost;
import com.prinonia.mobile.epc.manager.GraySpUtil;
import com.prinonia.mobile.epc.manager.HttpConstants;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.utils.ARouterUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The server setting, the user's stored login and the router, as the Flutter page and the screens use them. */
public class ManagersTest extends AppTest {

    @Test
    public void theServerIsTheAddressTheFlutterPageSetsElseTheEnvironmentsOwn() {
        startApp();
        UserSpManager.getInstance().setIP("");
        GraySpUtil gray = GraySpUtil.getInstance(MyContext.get());
        gray.setIpAddressEnvironmentType(1);
        assertEquals(HttpConstants.BASE_URL_DEBUG_V2, HttpManager.getHttpBaseUrlV2());
        assertEquals(HttpConstants.H5_URL_DEBUG, HttpManager.getH5BaseUrl());
        gray.setIpAddressEnvironmentType(3);
        assertEquals(HttpConstants.BASE_URL_PREPARE_V2, HttpManager.getHttpBaseUrlV2());
        gray.setIpAddressEnvironmentType(0);
        assertEquals(HttpConstants.BASE_URL_PRODUCTION_V2, HttpManager.getHttpBaseUrlV2());

        Map<String, Object> url = new HashMap<>();
        url.put("url", server.baseUrl());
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
        Activity detail = push("/guide_detail?guideId=8002", args);
        assertTrue(detail instanceof GuideDetailActivity);
        assertEquals(8002L, detail.getIntent().getLongExtra("guideId", 0));
        assertEquals(101L, detail.getIntent().getLongExtra("projectId", 0));
        settle();
        assertTrue(visibleText(detail).contains("带看单号 | 8002 | 创建时间"));

        ARouterUtils.INSTANCE.nativeRouter(detail, "/no_such_page?id=1");
        idle(100);
        assertEquals("正在开发中, 敬请期待", ShadowToast.getTextOfLatestToast());
    }

    private static Object flutterCall(String method, Map<String, Object> params) {
        Map<String, Object> args = new HashMap<>();
        args.put("type", 9001);
        args.put("method", method);
        args.put("params", params);
        Object[] answer = {null};
        FlutterBoost.instance().getEngine().getDartExecutor().invokeFromDart("flutter_native_channel",
                new MethodCall("flutterInvokeNative", args), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = result;
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        throw new AssertionError(errorMessage + "\n" + errorDetails);
                    }

                    @Override
                    public void notImplemented() {
                        throw new AssertionError("not implemented: " + method);
                    }
                });
        return answer[0];
    }
}
