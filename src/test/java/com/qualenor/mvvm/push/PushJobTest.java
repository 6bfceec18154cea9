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

import java.util.List;

/** J21: a push registered for, received in the background, and its notification tapped. */
public class PushJobTest extends AppTest {

    @Test
    public void aPushTappedInTheBackgroundOpensItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login("zhangsan");
        flutterCall("initPush", null);
        runServices();
        settle();
        String clientId = PushManager.getInstance().getClientid(app);
        assertEquals(1001, server.store().find("devices", "clientId", clientId).get("userId").getAsLong());

        leaveTheApp();
        app.startService(new Intent(app, GeTuiPushServie.class).putExtra("payload",
                "{\"header\":\"报备提醒\",\"title\":\"您有1条新的报备待处理\",\"redirectUrl\":\"/notice_list\",\"messageId\":\"m2\",\"sound\":\"ddxf_referral\"}"));
        runServices();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("您有1条新的报备待处理", shadowOf(notification).getContentText());

        // the tap: the system hands the notification's broadcast to the receiver it names
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        ((BroadcastReceiver) Class.forName(tap.getComponent().getClassName()).newInstance()).onReceive(app, tap);
        Intent deepLink = awaitIntent();
        ActivityInfo handler = app.getPackageManager().resolveActivity(deepLink, 0).activityInfo;
        assertEquals(SplashActivity.class.getName(), handler.name);
        open(deepLink.setClassName(app, handler.name));
        idle(4000);
        open(nextStarted());
        Intent target = awaitIntent();
        assertEquals(NoticeMessageListActivity.class.getName(), target.getComponent().getClassName());
        settle();
        assertNotNull(server.store().find("messageReads", "messageId", "m2"));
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
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View banner = windows.get(windows.size() - 1);
        assertTrue(visibleText(banner).contains("您有1条新的报备待处理"));
        banner.performClick();
        assertEquals(NoticeMessageListActivity.class.getName(), awaitIntent().getComponent().getClassName());
    }

    /** The user leaves the app: its screens go away. */
    private static void leaveTheApp() {
        Instrumentation instrumentation = new Instrumentation();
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
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
            idle(100);
        }
    }
}
