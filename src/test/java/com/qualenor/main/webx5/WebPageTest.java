/*
 * Drives the app's H5 web container through its JavaScript bridge under Robolectric. The test
 * plays the page's side: it calls the bridge's "AndroidBridge" interface by reflection, then reads
 * the reply from the last JavaScript the WebView evaluated. Each test first logs in and pushes the
 * agreement address through openAgreement, which sets the shared web field. The view, pageCalls,
 * toPage and answer helpers all read that field, so it must point at the page under test before
 * they run. The tests then check replies, title-bar text, started intents, server store rows and
 * dialogs after letting the main looper idle.
 */
package com.qualenor.main.webx5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.Spanned;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.mobile.epc.utils.MyUrlSpan;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.qualenor.main.Screens;
import com.qualenor.main.ui.home.FunctionUnOpenActivity;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import localserver.Store;

/**
 * An H5 page in FddWebActivity talking to the app through its JS bridge, and the placeholder page a
 * page opens. Robolectric's WebView loads nothing and runs no JavaScript, so the page's side is played here:
 * its messages go to the bridge's "AndroidBridge" interface as the injected bridge script sends them, and
 * the answers are read from the JavaScript the bridge evaluates.
 */
public class WebPageTest extends AppTest {

    /**
     * The activity whose bridge every helper talks to; tests that hold two pages reassign it
     * before calling the helpers for the other page.
     */
    private Activity web;

    /**
     * Logs in and opens the agreement page, then checks that the WebView loaded exactly the H5
     * base address plus the path, so later bridge calls have a loaded page to answer.
     */
    private Activity openAgreement() {
        login("zhangsan");
        web = push(HttpManager.getH5BaseUrl() + "/user/agreement", null);
        assertEquals(HttpManager.getH5BaseUrl() + "/user/agreement", shadowOf(view()).getLastLoadedUrl());
        return web;
    }

    private WebView view() {
        // BridgeWebView keeps the platform WebView behind getView; the cast is what lets shadowOf
        // reach the loads, interfaces and evaluated script that Robolectric records.
        return (WebView) ((BridgeWebView) web.findViewById(com.quavanor.mobile.R.id.bridgeWebView)).getView();
    }

    /** The page calls a native handler: WebViewJavascriptBridge.callHandler(name, data, callback). */
    private void pageCalls(String handler, String data, String callbackId) throws Exception {
        Object bridge = shadowOf(view()).getJavascriptInterface("AndroidBridge");
        // The interface object's class is not known at compile time, so send(handler, data,
        // callbackId) is looked up by its three String parameters; the 100 ms idle lets the posted
        // handler work run before a test reads the answer.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.invoke(bridge, handler, data, callbackId);
        idle(100);
    }

    /** The message the bridge last handed the page (_handleMessageFromNative's argument). */
    private JsonObject toPage() {
        String js = shadowOf(view()).getLastEvaluatedJavascript();
        // Keeps the text between the first '(' and the last ')' of the evaluated call, so
        // "f({...})" yields "{...}". Parentheses inside the JSON argument stay intact because the
        // outermost pair is used.
        return JsonParser.parseString(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).getAsJsonObject();
    }

    private String answer(String callbackId) {
        JsonObject m = toPage();
        // The reply must carry the id the page sent, otherwise the last evaluated script belongs
        // to another message; responseData comes back as a string, which is empty for calls that
        // return nothing.
        assertEquals(callbackId, m.get("responseId").getAsString());
        return m.get("responseData").getAsString();
    }

    @Test
    public void thePageGetsTheUserSetsItsTitleAndButtonUsesTheClipboardAndCloses() throws Exception {
        openAgreement();
        // The reply is itself a JSON string, and its "data" object carries the user fields checked
        // below.
        pageCalls("user", "", "js_1");
        JsonObject user = JsonParser.parseString(answer("js_1")).getAsJsonObject().getAsJsonObject("data");
        assertEquals(1001, user.get("userId").getAsLong());
        assertEquals("张三", user.get("userName").getAsString());
        assertEquals("13800000001", user.get("mobile").getAsString());
        assertEquals(1, user.get("carrierId").getAsLong());
        // The token handed to the page must match a stored session row for the same user id.
        JsonObject session = server.store().find("sessions", "token", user.get("userToken").getAsString());
        assertEquals(1001, Store.num(session, "userId"));

        pageCalls("jsInvokeNative", "{\"type\":2002,\"params\":{\"layout\":\"middle\",\"content\":[{\"text\":\"服务协议\"}]}}", "js_2");
        // Setting the title answers with an empty string; the button call that follows changes the
        // bar, and visibleText joins the back mark, title and button text with " | ".
        assertEquals("", answer("js_2"));
        pageCalls("jsInvokeNative", "{\"type\":2001,\"params\":{\"text\":\"同意\",\"event\":\"onAgree\"}}", "js_3");
        assertTrue(visibleText(web).startsWith("‹ | 服务协议 | 同意"));
        // the title bar's button calls the page's handler
        web.findViewById(com.quavanor.mobile.R.id.tb_tv_right).performClick();
        // The click reaches the page as a handler call named by the event the button was
        // registered with, not as a response to it.
        assertEquals("onAgree", toPage().get("handlerName").getAsString());

        // A value written by one call type is read back by the next call type, and later again
        // with no params at all.
        pageCalls("jsInvokeNative", "{\"type\":7002,\"params\":{\"value\":\"QC-2024\"}}", "js_4");
        pageCalls("jsInvokeNative", "{\"type\":7001,\"params\":{}}", "js_5");
        assertEquals("QC-2024", answer("js_5"));
        // a message that is not JSON still gets an answer
        pageCalls("jsInvokeNative", "close", "js_7");
        assertEquals("", answer("js_7"));
        // a call that needs no params may leave them out
        pageCalls("jsInvokeNative", "{\"type\":7001}", "js_8");
        assertEquals("QC-2024", answer("js_8"));

        // This call finishes the hosting activity, so it comes last.
        pageCalls("jsInvokeNative", "{\"type\":1002,\"params\":{}}", "js_6");
        assertTrue(web.isFinishing());
    }

    @Test
    public void thePagePicksAPictureAndUploadsIt() throws Exception {
        openAgreement();
        // The pick request starts an ACTION_GET_CONTENT activity for result; the result is then
        // fed back with a file URI, and 500 ms of idling lets the reply reach the page.
        pageCalls("jsInvokeNative", "{\"type\":5001,\"params\":{\"filter\":\"image\",\"maximum\":1}}", "js_1");
        Intent picker = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = Screens.photo();
        shadowOf(web).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(500);
        JsonArray chosen = JsonParser.parseString(answer("js_1")).getAsJsonArray();
        // The page receives the local path as "key", which it then names in the upload call.
        assertEquals(photo.getPath(), chosen.get(0).getAsJsonObject().get("key").getAsString());

        pageCalls("jsInvokeNative", "{\"type\":5002,\"params\":{\"policy\":10001,\"data\":[{\"key\":\""
                + photo.getPath() + "\",\"type\":\"image\"}]}}", "js_2");
        // settle waits out the round trip to the test server before the upload reply is read.
        settle();
        JsonObject uploaded = JsonParser.parseString(answer("js_2")).getAsJsonArray().get(0).getAsJsonObject();
        // A code of 1 is expected for this upload, and the bytes stored at the returned url must
        // equal the local file.
        assertEquals(1, uploaded.get("code").getAsInt());
        // the picture is on the server, under the address the page was given
        byte[] stored = Screens.read(uploaded.get("url").getAsString());
        assertTrue(Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), stored));
    }

    @Test
    public void aPageOpensPlaceholdersForFeaturesNotBuiltYet() throws Exception {
        openAgreement();
        // The route opens FunctionUnOpenActivity, with the title query parameter shown in its bar.
        pageCalls("jsInvokeNative", "{\"type\":1001,\"params\":{\"url\":\"/function_unopen?title=经纪商户\"}}", "js_1");
        FunctionUnOpenActivity unopen = open(nextStarted());
        assertEquals("‹ | 经纪商户 | 功能建设中，敬请期待哦～ |", visibleText(unopen));
        pageCalls("jsInvokeNative", "{\"type\":1001,\"params\":{\"url\":\"/app_no_data\"}}", "js_2");
        assertEquals("‹ | 经纪商户 | 该模块正在建设中，敬请期待 |", visibleText(open(nextStarted())));
    }

    @Test
    public void aNativeEventReachesEachListeningPageOnce() throws Exception {
        Activity first = openAgreement();
        pageCalls("jsInvokeNative", "{\"type\":3001,\"params\":{\"event\":\"reportChanged\"}}", "js_1");
        // The second push reassigns web, so the second registration goes through the second page's
        // bridge, with the same callback id reused.
        Activity second = web = push(HttpManager.getH5BaseUrl() + "/user/agreement", null);
        pageCalls("jsInvokeNative", "{\"type\":3001,\"params\":{\"event\":\"reportChanged\"}}", "js_1");
        Map<String, Object> event = new HashMap<>();
        event.put("name", "reportChanged");
        // The event arrives as a Dart-side "__event__" call on "flutter_native_channel" with the
        // name in its argument map; no result handler is passed.
        FlutterBoost.instance().getEngine().getDartExecutor().invokeFromDart("flutter_native_channel",
                new MethodCall("__event__", event), null);
        idle(100);
        // Each page must have received the event, and a callback id of "native_1" shows it was
        // that page's only native-initiated call.
        for (Activity page : new Activity[]{first, second}) {
            web = page;
            assertEquals("reportChanged", toPage().get("handlerName").getAsString());
            // the page's first call from native: one event, one call
            assertEquals("native_1", toPage().get("callbackId").getAsString());
        }
    }

    @Test
    public void aSecondMapNavigationRoutesToItsOwnPlace() {
        openAgreement();
        // Two map app packages are installed so that the navigation chooser can offer them.
        for (String app : new String[]{"com.baidu.BaiduMap", "com.autonavi.minimap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(web.getPackageManager()).installPackage(info);
        }
        WebViewClient client = shadowOf(view()).getWebViewClient();
        // The same WebViewClient handles two custom-scheme navigation addresses in turn, and each
        // started intent must carry that address's own latitude, not the first one.
        for (String lat : new String[]{"30.1", "31.2"}) {
            client.shouldOverrideUrlLoading(view(), "fdd-zqb://zqb/open_map_navigation?lat=" + lat + "&lng=120.1&endAddress=A");
            settle();
            tap(row(lastDialog(), "百度地图"));
            assertTrue(nextStarted().getDataString().contains("latlng:" + lat + ","));
        }
    }

    /** The other forms of the page: the login screen's agreement link and a page of tabs. */
    @Test
    public void theLoginLinkAndATabbedPageLoadTheirAddresses() {
        startApp();
        Activity login = push("/login", null);
        TextView link = login.findViewById(com.qualenor.main.R.id.tvUserAgreement);
        MyUrlSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), MyUrlSpan.class);
        // Index 1 is the span in the agreement text that opens the privacy page here; the started
        // intent is then opened as an activity.
        spans[1].onClick(link);
        web = open(nextStarted());
        String base = HttpManager.getH5BaseUrl();
        assertEquals(base + "/user/privacy", shadowOf(view()).getLastLoadedUrl());
        assertEquals("‹ | 房云隐私协议 |", visibleText(web));
        // The confirm button closes the page.
        web.findViewById(com.quavanor.mobile.R.id.tv_confirm).performClick();
        assertTrue(web.isFinishing());

        Map<String, Object> args = new HashMap<>();
        // The tabbed page takes comma-separated addresses and titles that pair up by position.
        args.put("urls", base + "/report," + base + "/guide");
        args.put("titles", "报备,带看");
        Activity tabs = push("/combine_webview", args);
        settle();
        assertEquals("‹ | 报备 | 带看 |", visibleText(tabs));
        // a page per tab, each at its own address; a tap on a tab shows its page
        List<String> loaded = new ArrayList<>();
        // Each fragment's WebView reports its own last loaded address, in the order the fragment
        // manager lists them.
        for (Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
            BridgeWebView page = f.requireView().findViewById(com.quavanor.mobile.R.id.bridgeWebView);
            loaded.add(shadowOf((WebView) page.getView()).getLastLoadedUrl());
        }
        assertEquals(Arrays.asList(base + "/report", base + "/guide"), loaded);
        clickText(tabs.getWindow().getDecorView(), "带看");
        // Tapping the second title moves the pager to index 1.
        assertEquals(1, ((ViewPager) tabs.findViewById(com.quavanor.mobile.R.id.viewPager)).getCurrentItem());
    }
}
