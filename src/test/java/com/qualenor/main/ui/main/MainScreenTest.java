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

/** J07 the main screen after login (the IM login, the unread count), J20 the notices of its message tab. */
public class MainScreenTest extends AppTest {

    /** A fresh process: the IM SDK not started and no IM login under way (a test before may have left them). */
    @Before
    public void freshIm() {
        TIMManager.getInstance().unInit();
        TencentIMUtil.Companion.setLoginIng(false);
    }

    @Test
    public void theMainScreenLogsIntoImAndShowsTheUnreadCount() {
        Activity main = open(login("zhangsan"));
        settle();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_message_unread_cnt)).getText().toString());
        // the IM account the server gave the main screen is logged in
        assertTrue(FddTimUtil.getInstance().timIsLogin());
    }

    @Test
    public void theMessageTabListsTheUsersNoticesNewestFirst() {
        Activity main = open(login("zhangsan"));
        main.findViewById(R.id.tab_3).performClick();
        settle();
        String shown = visibleText(main);
        assertTrue(shown, shown.contains("佣金方案更新"));
        assertTrue(shown, shown.indexOf("青川·江湾里佣金方案已更新") < shown.indexOf("营销活动上线"));
    }
}
