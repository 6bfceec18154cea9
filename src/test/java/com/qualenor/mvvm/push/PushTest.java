/*
 * Tests the app's push path under Robolectric. The device registers for push, the push service
 * turns a JSON payload into either a system notification or an in-app banner, and a tap leads
 * through the start screen to the notice list. Robolectric only records the services the app
 * starts, so runServices creates and starts each one until none is pending; tests call it after
 * every step that may start one. Background tests first destroy every activity so the app no
 * longer counts as in front, while the foreground test gives the main window focus. Login comes
 * either from the test base or from raw HTTP requests to the local server, followed by a
 * setUserInfo call.
 */
package com.qualenor.mvvm.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.prinonia.mobile.epc.utils.ActivityStackUtil;
import com.qualenor.mvvm.im.activity.NoticeMessageListActivity;
import com.qualenor.mvvm.push.getui.GeTuiPushServie;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A push registered for, received in the background, and its notification tapped. */
public class PushTest extends AppTest {

    @Test
    public void aPushTappedInTheBackgroundOpensItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login("zhangsan");
        flutterCall("initPush", null);
        // Running the services initPush started must register the device, so the store holds a
        // device row for this client id with user 1001.
        runServices();
        settle();
        String clientId = PushManager.getInstance().getClientid(app);
        assertEquals(1001, server.store().find("devices", "clientId", clientId).get("userId").getAsLong());
        assertEquals(NoticeMessageListActivity.class.getName(), tapAPushInTheBackground().getComponent().getClassName());
        settle();
        // Opening the pushed notice must record a read for its messageId m2.
        assertNotNull(server.store().find("messageReads", "messageId", "m2"));
    }

    /** The Flutter page logs in itself and hands the app the user (setUserInfo): a tapped push opens its page too. */
    @Test
    public void aPushTappedAfterTheFlutterPageLoggedInOpensItsTarget() throws Exception {
        startApp();
        // Logs in over HTTP as the Flutter page does, outside the app's own login flow; the
        // returned token authenticates the user lookup that follows.
        JsonObject login = request("POST", "/login", null, "{\"loginType\":1,\"accountName\":\"zhangsan\",\"password\":\"123456\"}");
        String token = login.get("token").getAsString();
        JsonObject info = request("GET", "/user/" + login.get("userId"), token, null);
        Map<String, Object> user = new HashMap<>();
        user.put("userInfo", info.toString());
        user.put("token", token);
        // carrierId is read from the user's carrier object and handed over as an int.
        user.put("carrierId", info.getAsJsonObject("carrier").get("carrierId").getAsInt());
        flutterCall("setUserInfo", user);
        assertEquals(NoticeMessageListActivity.class.getName(), tapAPushInTheBackground().getComponent().getClassName());
    }

    /** The notification of a push received while the app is left, tapped: what the app then starts. */
    private Intent tapAPushInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With every screen gone, the push arrives while nothing is in front, so it must become a
        // system notification.
        leaveTheApp();
        app.startService(new Intent(app, GeTuiPushServie.class).putExtra("payload",
                "{\"header\":\"报备提醒\",\"title\":\"您有1条新的报备待处理\",\"redirectUrl\":\"/notice_list\",\"messageId\":\"m2\",\"sound\":\"ddxf_referral\"}"));
        runServices();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Takes the most recently posted notification, the one this payload produced.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("您有1条新的报备待处理", shadowOf(notification).getContentText());

        // the tap: the system hands the notification's broadcast to the receiver it names
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        ((BroadcastReceiver) Class.forName(tap.getComponent().getClassName()).newInstance()).onReceive(app, tap);
        // The receiver must start a deep-link intent. It is resolved through the package manager
        // as the system would resolve it, and it must resolve to the start screen.
        Intent deepLink = awaitIntent();
        ActivityInfo handler = app.getPackageManager().resolveActivity(deepLink, 0).activityInfo;
        assertEquals(SplashActivity.class.getName(), handler.name);
        open(deepLink.setClassName(app, handler.name));
        idle(4000);
        // The start screen is opened with the deep link and run for 4000 ms of looper time. Then
        // the screen it started is opened, and the intent that screen starts is returned as the
        // push's target.
        open(nextStarted());
        return awaitIntent();
    }

    /** A push opened at once while the main screen is not running: the start screen gets its whole text. */
    @Test
    public void aPushOpenedAtOnceHandsTheStartScreenItsWholeText() {
        String payload = "{\"title\":\"3#楼有1条新的报备\",\"redirectUrl\":\"/notice_list\",\"messageId\":\"m2\"}";
        PushMessageManager.getInstance().disposeMessage(payload, PushMessageManager.DISPOSE_TYPE_IMMEDIATE);
        // Immediate handling must pass the raw payload unchanged as the messageJson query
        // parameter of the started intent's data URI.
        assertEquals(payload, awaitIntent().getData().getQueryParameter("messageJson"));
    }

    /** The data of the server's answer to a request of the Flutter page (with its Token). */
    private JsonObject request(String method, String path, String token, String body) throws Exception {
        // The URL is the server base, then a fixed path prefix, then the given path.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/organization-zqb-ep-fdd" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Token", token);
        }
        if (body != null) {
            // setDoOutput and the headers must be set before the body is written, because writing
            // to the stream sends the request.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // getInputStream sends the request when no body was written, and it throws IOException
            // on an error status, which fails the test. Only the answer's data object is returned.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** A push while the app is in use shows the in-app banner, whose tap opens the target at once. */
    @Test
    public void aPushInTheForegroundShowsTheBanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device plays the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity main = open(login("zhangsan"));
        flutterCall("initPush", null);
        runServices();
        settle();
        // the screen in use has the focus, as on a device
        ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView().getViewRootImpl(), "windowFocusChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        app.startService(new Intent(app, GeTuiPushServie.class).putExtra("payload",
                "{\"header\":\"报备提醒\",\"title\":\"您有1条新的报备待处理\",\"redirectUrl\":\"/notice_list\",\"messageId\":\"m2\"}"));
        runServices();
        settle();
        // With the app in front and focused, no system notification may be posted.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The banner is the last view added through the window manager.
        View banner = windows.get(windows.size() - 1);
        assertTrue(visibleText(banner).contains("您有1条新的报备待处理"));
        banner.performClick();
        assertEquals(NoticeMessageListActivity.class.getName(), awaitIntent().getComponent().getClassName());
    }

    /** The user leaves the app: its screens go away. */
    private static void leaveTheApp() {
        Instrumentation instrumentation = new Instrumentation();
        // Pauses, stops and destroys the top activity until the stack helper stops reporting the
        // app in front. The loop ends only if each destroy removes that activity from the helper's
        // stack.
        while (ActivityStackUtil.getInstance().isAppOnForeground()) {
            Activity top = ActivityStackUtil.getInstance().getTopActivity();
            instrumentation.callActivityOnPause(top);
            instrumentation.callActivityOnStop(top);
            instrumentation.callActivityOnDestroy(top);
        }
    }

    /** Runs the services the app and the push stand-in started. */
    @SuppressWarnings("unchecked")
    static void runServices() throws Exception {
        Intent intent;
        // Loops because a service may start others. Each intent is removed from Robolectric's
        // queue as it is read, so no service runs twice; startCommand passes flags 0 and start id
        // 1.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // The class named by the intent's component is cast to a Service type, hence the
            // unchecked warning.
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
            idle(100);
        }
    }
}
