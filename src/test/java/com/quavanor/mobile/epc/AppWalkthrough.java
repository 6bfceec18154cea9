/*
 * Drives the app from its launcher intent through the splash screen's privacy dialog, a password
 * login and the activity that login starts. It prints each screen's visible text and the class of
 * each activity started next, and asserts nothing. The AppTest helpers supply the local server,
 * idling, the login and opening a started intent, so this reads as a narrated run rather than a
 * check.
 */
package com.quavanor.mobile.epc;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.quavanor.mobile.epc.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn -B test -Dtest=AppWalkthrough): the app from its launcher intent against
 * the local server, through privacy consent and a login, printing what each screen shows and what it starts next.
 */
public class AppWalkthrough extends AppTest {

    @Test
    public void walkThrough() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        // The dialog's text is read from its own window's decor view, because it is not part of
        // the splash activity's view tree.
        show(splash, "privacy dialog: " + visibleText(privacy.getDialog().getWindow().getDecorView()));
        privacy.getDialog().findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        // The 4000 ms of idle time lets the splash screen's wait pass, so the activity it starts
        // is there for nextStarted() to read.
        idle(4000);
        Intent next = nextStarted();
        print("-> " + next.getComponent().getClassName());
        // A null extra makes show print the opened activity's visible text.
        show(open(next), null);

        print("the Flutter page pushes the native login page (/login); zhangsan logs in with 123456");
        Intent main = passwordLogin("zhangsan");
        print("-> " + main.getComponent().getClassName());
        Activity home = open(main);
        settle();
        show(home, null);
    }

    /**
     * Prints a header with the activity's class name, then either the given extra line or, when
     * extra is null, the activity's visible text.
     */
    private static void show(Activity activity, String extra) {
        print("== " + activity.getClass().getName() + " ==");
        print(extra != null ? extra : visibleText(activity));
    }

    private static void print(String line) {
        System.out.println(line);
    }
}
