/*
 * Covers how the app starts from SplashActivity: the privacy dialog on a first start, what
 * accepting or refusing it leads to, and a push deep link once consent is stored. launcherIntent
 * asks the package manager for the app's launcher intent, and launch builds the splash activity
 * through its full setup with a given intent, so the app starts the way the system would start it.
 * Outcomes are read from fragment manager tags, the stored app_agree_privacy flag and the next
 * started intent.
 */
package com.quavanor.mobile.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.qualenor.flutter.NewFlutterActivity;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start, privacy consent and the push deep link. */
public class StartTest extends AppTest {

    private static SplashActivity launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so a dialog the
        // splash screen adds on start is already in its fragment manager.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstStartAsksConsentThenOpensTheMainFlutterPage() {
        // These tests run under the app's own application class, unlike the widget tests, which
        // run under a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyContext);
        Intent launcher = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = launch(launcher);
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        assertNotNull(privacy);
        assertTrue(visibleText(privacy.getDialog().getWindow().getDecorView()).contains("隐私政策"));

        privacy.getDialog().findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        // Accepting stores the consent flag at once, before any idle time passes.
        assertTrue(AppSpManager.getInstance().getBooleanKey("app_agree_privacy"));
        // The next activity is only looked for after 4000 ms of idle time, once the splash
        // screen's wait has passed.
        idle(4000);

        Intent next = nextStarted();
        assertEquals(NewFlutterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        NewFlutterActivity main = Robolectric.buildActivity(NewFlutterActivity.class, next).setup().get();
        assertTrue(visibleText(main).contains("zqb_app_page"));
    }

    @Test
    public void refusingConsentAsksWhetherToCloseTheApp() {
        SplashActivity splash = launch(launcherIntent());
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getDialog().findViewById(com.quavanor.mobile.R.id.btnCancel).performClick();
        idle(100);
        // Refusing does not close the app at once: it adds a second dialog tagged exitapp and
        // leaves the consent flag false.
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("exitapp"));
        assertFalse(AppSpManager.getInstance().getBooleanKey("app_agree_privacy"));
    }

    @Test
    public void pushDeepLinkSkipsConsentOnceGivenAndKeepsItsTarget() {
        // a later start: consent is stored, and the application starts the SDKs as it does then
        AppSpManager.getInstance().setBooleanKey("app_agree_privacy", true);
        MyContext.getMyInstance().initSdk();
        // The deep link carries a URL-encoded messageJson; the splash screen keeps its redirectUrl
        // in CommonConstant.jumpPushAction rather than opening that target directly.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fdd-zqb://zqb?messageJson="
                + Uri.encode("{\"redirectUrl\":\"/guide_list\",\"messageId\":1}")));
        SplashActivity splash = launch(link);
        // With consent already stored, no privacy dialog is added.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("privacy"));
        assertEquals("/guide_list", CommonConstant.jumpPushAction);
        idle(3000);
        // After the wait the splash screen still starts the Flutter activity; the kept redirect
        // target does not change which activity starts.
        assertEquals(NewFlutterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
