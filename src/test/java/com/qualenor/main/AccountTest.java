/*
 * Covers account flows from login onwards against the local server's Store, whose JsonObject rows
 * are live. A row read before an action therefore shows the server's change afterwards, and tests
 * that edit shared rows restore them in a finally block. The flows are: a password change with an
 * SMS code, a two-company user choosing and then switching company, the company list ending or
 * keeping the session depending on how it is left, a web login confirmed once by QR code, logout
 * from the user page, and expiry of a session that the server ends.
 */
package com.qualenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.qualenor.main.ui.login.LoginActivity;
import com.qualenor.main.ui.login.WebLoginConfirmActivity;
import com.qualenor.main.ui.main.CarrierListActivity;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import localserver.Store;

/** Change password, choose / switch company, confirm a web login by QR, log out and session expiry. */
public class AccountTest extends AppTest {

    @Test
    public void aLoggedInUserSetsANewPasswordWithAnSmsCode() {
        // This row is read once and re-read after each submit to see whether the server changed
        // the password.
        JsonObject user = server.store().find("users", "userName", "zhangsan");
        Activity main = open(login("zhangsan"));
        main.findViewById(R.id.tab_4).performClick();
        idle(500);
        main.findViewById(R.id.llUpdatePassword).performClick();
        Activity reset = awaitStarted();
        settle();
        // the screen asks for a code for the user's own mobile as it opens
        List<JsonObject> codes = server.store().where("authCodes", "mobile", Store.str(user, "mobile"));
        // The last code sent to that mobile is taken, since earlier requests may have left older
        // codes in the table.
        String code = Store.str(codes.get(codes.size() - 1), "code");
        int[] boxes = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        // Each of the four boxes gets one character; the password fields appear only once all four
        // are filled.
        for (int i = 0; i < 4; i++) {
            ((TextView) reset.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        settle();
        assertEquals(View.VISIBLE, reset.findViewById(R.id.llPwd).getVisibility());

        // two kinds of characters are too few: the screen refuses before the server hears of it
        setPasswords(reset, "abcdefgh");
        assertEquals("密码由8-16位大/小写字母、数字及特殊字符中至少3种组合", ShadowToast.getTextOfLatestToast());
        // The stored password is unchanged, which proves no request was sent.
        assertEquals("123456", Store.str(user, "password"));

        try {
            // This password mixes upper case, lower case and digits, three kinds in 9 characters,
            // within the 8-16 range.
            setPasswords(reset, "Qing2024x");
            settle();
            assertEquals("Qing2024x", Store.str(user, "password"));
            assertEquals("密码设置成功，请重新登录", ShadowToast.getTextOfLatestToast());
            assertTrue(reset.isFinishing());
        } finally {
            // The old password is restored for later tests, because the store is shared.
            user.addProperty("password", "123456");
        }
    }

    @Test
    public void aUserOfTwoCompaniesChoosesOneThenSwitchesToTheOther() {
        Intent next = login("lisi");
        // A user of two companies is sent to the company list instead of the main screen.
        assertEquals(CarrierListActivity.class.getName(), next.getComponent().getClassName());
        Activity carriers = open(next);
        settle();
        View submit = carriers.findViewById(R.id.tvSubmit);
        // Submit stays disabled until a row is chosen.
        assertFalse(submit.isEnabled());
        RecyclerView list = carriers.findViewById(R.id.rvCarrier);
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.tapRow(list, 1);
        assertTrue(submit.isEnabled());
        submit.performClick();
        Activity main = awaitStarted();
        // Row 1 is the company with carrier id 2.
        assertEquals(2L, (long) UserSpManager.getInstance().getCarrierId());
        main.findViewById(R.id.tab_4).performClick();
        idle(500);
        assertTrue(visibleText(main).contains("营销经理 | 远山地产"));

        // This switch control is shown only for users with more than one company.
        main.findViewById(R.id.tv_change).performClick();
        Activity again = awaitStarted();
        settle();
        // the company in use is chosen already
        assertTrue(again.findViewById(R.id.tvSubmit).isEnabled());
        Screens.tapRow(again.findViewById(R.id.rvCarrier), 0);
        again.findViewById(R.id.tvSubmit).performClick();
        Activity main2 = awaitStarted();
        // Switching finishes the old main screen and opens a fresh one for carrier 1.
        assertTrue(main.isFinishing());
        assertEquals(1L, (long) UserSpManager.getInstance().getCarrierId());
        main2.findViewById(R.id.tab_4).performClick();
        idle(500);
        assertTrue(visibleText(main2).contains("渠道经理 | 青川置业"));
    }

    @Test
    public void leavingTheCompanyListWithoutAChoiceLogsOut() {
        Intent next = login("lisi");
        JsonObject session = server.store().find("sessions", "token", UserSpManager.getInstance().getToken());
        // setup() runs create, start and resume.
        ActivityController<CarrierListActivity> carriers = Robolectric.buildActivity(CarrierListActivity.class, next).setup();
        settle();
        // Leaving without a choice ends the session on the server and starts login; recreate, in
        // the next test, also destroys the screen but must not do this.
        carriers.pause().stop().destroy();
        settle();
        assertFalse(Store.flag(session, "active"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void turningTheCompanyListKeepsTheSession() {
        Intent next = login("lisi");
        JsonObject session = server.store().find("sessions", "token", UserSpManager.getInstance().getToken());
        ActivityController<CarrierListActivity> carriers = Robolectric.buildActivity(CarrierListActivity.class, next).setup();
        settle();
        carriers.recreate();
        settle();
        assertTrue(Store.flag(session, "active"));
    }

    @Test
    public void aWebLoginIsConfirmedOnceByScanningItsCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login("zhangsan");
        // The QR code's text is the code the server's qrLogins row is keyed on.
        Activity confirm = scan("login_pc42");
        assertTrue(confirm instanceof WebLoginConfirmActivity);
        confirm.findViewById(R.id.btnConfirmLogin).performClick();
        settle();
        JsonObject row = server.store().find("qrLogins", "qrCode", "login_pc42");
        assertNotNull(row);
        // The row links the code to the confirming user's id.
        assertEquals(1001, Store.num(row, "userId"));
        assertEquals("网页端登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());

        // the code is used: confirming it again is refused and the screen stays for another try
        Activity second = scan("login_pc42");
        second.findViewById(R.id.btnConfirmLogin).performClick();
        settle();
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        // The refused second confirm adds no second row.
        assertEquals(1, server.store().where("qrLogins", "qrCode", "login_pc42").size());
    }

    @Test
    public void loggingOutFromTheUserPageEndsTheSessionAndRestartsTheApp() {
        Activity main = open(login("zhangsan"));
        JsonObject session = server.store().find("sessions", "token", UserSpManager.getInstance().getToken());
        main.findViewById(R.id.tab_4).performClick();
        idle(500);
        main.findViewById(R.id.btn_logout).performClick();
        idle(100);
        // The logout confirmation is a DialogFragment found by its "logout" tag.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("logout");
        confirm.getDialog().findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        settle();
        assertFalse(Store.flag(session, "active"));
        // The stored token is cleared to an empty string, not removed.
        assertEquals("", UserSpManager.getInstance().getToken());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEndedSessionLogsTheAppOutAtTheNextRequest() {
        Activity main = open(login("zhangsan"));
        settle();
        // Ending the session directly in the store means the request made by opening tab 3 is the
        // one refused.
        server.store().find("sessions", "token", UserSpManager.getInstance().getToken()).addProperty("active", false);
        main.findViewById(R.id.tab_3).performClick();
        settle();
        assertEquals("登录状态过期， 请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSpManager.getInstance().getToken());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void setPasswords(Activity reset, String password) {
        ((TextView) reset.findViewById(R.id.etNewPwd)).setText(password);
        ((TextView) reset.findViewById(R.id.etNewPwd2)).setText(password);
        // Both fields get the same text before submit, so only the password rules decide the
        // outcome.
        reset.findViewById(R.id.btnSubmit).performClick();
    }

    /** The scanner as the Flutter page opens it, shown a QR code of text; returns the screen it leads to. */
    private Activity scan(String text) {
        // The scanner opens as from the Flutter route; the frame built by qr(text) is fed straight
        // to the preview callback, and the screen that the decoded code starts is returned.
        Activity scanner = push("/scan_qr", null);
        ((ZXingView) scanner.findViewById(R.id.scanQRView)).onPreviewFrame(qr(text));
        return awaitStarted();
    }
}
