/*
 * Checks that MainActivity, opened straight from login, logs the user into IM and shows the unread
 * message count in its badge.
 */
package com.qualenor.main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.prinonia.tim.FddTimUtil;
import com.qualenor.main.R;
import com.qualenor.mvvm.im.manage.TencentIMUtil;
import com.quavanor.mobile.epc.AppTest;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;

/** The main screen after login logs into IM and shows the unread count. */
public class MainScreenTest extends AppTest {

    /** A fresh process: the IM SDK not started and no IM login under way (a test before may have left them). */
    @Before
    public void freshIm() {
        TIMManager.getInstance().unInit();
        TencentIMUtil.Companion.setLoginIng(false);
    }

    @Test
    public void theMainScreenLogsIntoImAndShowsTheUnreadCount() {
        // login returns the intent the login flow starts, and open runs it, so the class check
        // proves login leads to MainActivity.
        Activity main = open(login("zhangsan"));
        settle();
        assertEquals(MainActivity.class, main.getClass());
        // The badge reads 2, the unread count the seeded data gives this user.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_message_unread_cnt)).getText().toString());
        // the IM account the server gave the main screen is logged in
        assertTrue(FddTimUtil.getInstance().timIsLogin());
    }
}
