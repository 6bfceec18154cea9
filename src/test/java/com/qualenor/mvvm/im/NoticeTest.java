/*
 * After login, opens the notice list route and checks which system messages it lists and their
 * order, then checks that tapping the pending-referral notice opens the referral handling list.
 */
package com.qualenor.mvvm.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrivo.customer.ui.report.ReporthandledListActivity;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;

/** System messages. */
public class NoticeTest extends AppTest {

    @Test
    public void aSystemMessageOpensTheNoticesItLinksTo() {
        login("zhangsan");
        Activity list = push("/notice_list", null);
        settle();
        String shown = visibleText(list);
        // The >= 0 check comes first because a missing label gives -1, which would otherwise pass
        // the order test.
        assertTrue(shown, shown.indexOf("报备待处理") >= 0 && shown.indexOf("报备待处理") < shown.indexOf("系统升级通知"));
        assertFalse(shown.contains("带看待确认"));

        clickText(list.getWindow().getDecorView(), "报备待处理");
        assertEquals(ReporthandledListActivity.class.getName(), awaitIntent().getComponent().getClassName());
    }
}
