/*
 * Exercises the native login screen against the local server. Each test starts the app, pushes
 * "/login" as the Flutter page would, fills in fields and clicks, lets the server's answers reach
 * the main thread, and then checks three things: the latest toast, the next activity started, and
 * what the server's store or the user settings now hold. The hidden server-setting dialog is
 * covered twice: once as it repoints the app and ends the process, and once across a recreate.
 */
package com.quavanor.mobile.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.qualenor.main.R;
import com.qualenor.main.dialog.SetIpDialog;
import com.qualenor.main.ui.login.LoginActivity;
import com.qualenor.main.ui.main.MainActivity;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.HashMap;
import java.util.List;

import localserver.Store;

/** Log in with a password or an SMS code; the developer's server address on the login screen. */
public class LoginTest extends AppTest {

    @Test
    public void aUserOfOneCompanyGoesStraightToTheMainScreen() {
        // The seed gives this user a single company, so the login screen's next activity is the
        // main screen rather than the company list.
        Intent next = login("zhangsan");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The user id saved by the app must be the one the server's seed holds for this user name,
        // so the login answer was stored.
        assertEquals(server.store().find("users", "userName", "zhangsan").get("userId").getAsLong(),
                UserSpManager.getInstance().getUserId());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        startApp();
        Activity login = push("/login", null);
        text(login, R.id.etPhone, "zhangsan");
        text(login, R.id.etPassword, "654321");
        login.findViewById(R.id.tvUserAgreement).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        // No activity is awaited here: a refusal only shows a toast, so settle is enough time for
        // the request and its answer.
        settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // A refused login must leave no session behind: the saved token stays empty.
        assertEquals("", UserSpManager.getInstance().getToken());
    }

    @Test
    public void aUserWhoseRolesMayNotUseTheAppIsTurnedAway() {
        startApp();
        Activity login = push("/login", null);
        text(login, R.id.etPhone, "wangwu");
        text(login, R.id.etPassword, "123456");
        login.findViewById(R.id.tvUserAgreement).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        settle();
        // The password is right for this user, yet the login is refused on the user's roles, again
        // with a toast and no next screen.
        assertEquals("您的岗位不需要使用App", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void anSmsCodeLogsInOnce() {
        startApp();
        Activity login = push("/login", null);
        String mobile = "13800000001";
        text(login, R.id.etPhone, mobile);
        login.findViewById(R.id.btnSendCode).performClick();
        settle();
        // The app never sees the code itself; the test reads it back from the server's authCodes
        // for this mobile and takes the last one, the most recently sent.
        List<JsonObject> codes = server.store().where("authCodes", "mobile", mobile);
        assertFalse(codes.isEmpty());
        JsonObject code = codes.get(codes.size() - 1);

        text(login, R.id.etAuthCode, Store.str(code, "code"));
        login.findViewById(R.id.tvUserAgreement1).performClick();
        login.findViewById(R.id.tvPhoneLogin).performClick();
        assertEquals(MainActivity.class.getName(), awaitIntent().getComponent().getClassName());
        // A successful login must mark the code used in the server's store, which the second
        // attempt below depends on.
        assertTrue(Store.flag(code, "used"));

        // the code is spent: a second login with it is refused
        Activity again = push("/login", null);
        text(again, R.id.etPhone, mobile);
        text(again, R.id.etAuthCode, Store.str(code, "code"));
        // the agreement stays ticked for a user who has logged in before
        assertTrue(again.findViewById(R.id.iconReadAgreement1).isSelected());
        again.findViewById(R.id.tvPhoneLogin).performClick();
        settle();
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void sixteenQuickTapsOpenTheServerSettingWhichThenPointsTheAppAtTheTypedAddress() {
        startApp();
        FragmentActivity login = (FragmentActivity) push("/login", null);
        // Fifteen clicks must not yet open the setting: the dialog fragment is still absent after
        // them, and only the sixteenth click below shows it.
        for (int i = 0; i < 15; i++) {
            login.findViewById(R.id.llDev).performClick();
        }
        idle(100);
        assertNull(login.getSupportFragmentManager().findFragmentByTag(""));
        login.findViewById(R.id.llDev).performClick();
        idle(100);
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof SetIpDialog);
        TextView address = dialog.getView().findViewById(R.id.dialog_refuse);
        // The address field starts with the current base URL, which pointAtLocalServer set to this
        // test's server.
        assertEquals(server.baseUrl(), address.getText().toString());

        // an address without a scheme gets http://; the screen then restarts the app and ends its process
        address.setText("127.0.0.1:" + server.port());
        // Submitting ends the process with System.exit; the temporary SecurityManager turns that
        // exit into a SecurityException the test can catch. Its empty checkPermission lets every
        // other action through.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        boolean exited = false;
        try {
            dialog.getView().findViewById(R.id.tvSubmit).performClick();
        } catch (SecurityException e) {
            exited = true;
        } finally {
            // The previous manager is put back in finally, so later tests in this JVM run without
            // it, even if the click throws something else.
            System.setSecurityManager(before);
        }
        assertTrue(exited);
        assertEquals("http://127.0.0.1:" + server.port(), HttpManager.getHttpBaseUrlV2());
        Intent restart = nextStarted();
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theServerSettingOpenInARotationIsClosed() {
        startApp();
        FlutterBoost.instance().pushNativeRoute("/login", new HashMap<>());
        idle(100);
        // The activity is built with its own controller rather than through open, so that recreate
        // can stand in for a rotation below.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup();
        for (int i = 0; i < 16; i++) {
            login.get().findViewById(R.id.llDev).performClick();
        }
        idle(100);
        assertTrue(login.get().getSupportFragmentManager().findFragmentByTag("") instanceof SetIpDialog);
        login.recreate();
        idle(100);
        // After the recreate no SetIpDialog is left under the tag it was shown with; the screen
        // does not bring the setting back.
        assertNull(login.get().getSupportFragmentManager().findFragmentByTag(""));
    }

    /**
     * Sets an EditText's text directly, as typing would.
     */
    private static void text(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
