/*
 * Drives a project's merchant-operation and payback-warning screens as a logged-in manager, then
 * checks both the visible text and the rows the local server stores. In the first test, the
 * manager calls back a browsing agent, and the test asserts both the event flag and the raised
 * call count. In the second, the test goes from the warned projects to one project's unpaid orders
 * and then filters those orders with the search screen.
 */
package com.evrivo.project.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evrivo.project.R;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;

import localserver.Store;

/** Merchant operation of a project and payback warnings. */
public class ProjectOperationTest extends AppTest {

    @Test
    public void aManagerCallsBackAnAgentWhoBrowsedTheProject() {
        login("zhaoliu");
        // Opens project 101's detail and taps its merchant-operation entry, which starts the
        // screen that awaitStarted returns.
        ProjectDetailTest.detail(101).findViewById(R.id.tvMerchantOperate).performClick();
        Activity operation = awaitStarted();
        settle();
        String shown = visibleText(operation);
        // browsed 1, followed 1, called back 1 | referred 1, guided 0, signed 0
        assertTrue(shown, shown.contains("1 | 1 | 1 | 浏览 | 关注 | 来电 | 1 | 0 | 0 | 报备 | 带看 | 成交"));
        assertTrue(shown, shown.contains("孙立 西湖一店 | 浏览了楼盘详情"));

        // Contacting the agent marks event 1 as called on the server, and the call count shown
        // rises from 1 to 2.
        clickText(operation.getWindow().getDecorView(), "联系TA");
        settle();
        assertTrue(Store.flag(server.store().find("pjMerchantEvents", "eventId", 1), "called"));
        assertEquals("2", ((TextView) operation.findViewById(R.id.tv_tel_count)).getText().toString());
    }

    @Test
    public void paybackAlertsLeadFromTheProjectsToTheirOrdersAndTheOrderSearch() {
        login("zhaoliu");
        Activity projects = push("/project/page/payback_warning", null);
        settle();
        String shown = visibleText(projects);
        // Project 101 is listed with its warning tags and 2 flagged orders, and the second project
        // appears in the same list.
        assertTrue(shown, shown.contains("青川·云溪府 | 在线 | 闪佣 | 预警 | 楼盘ID: 101") && shown.contains("2笔") && shown.contains("青川·江湾里"));

        // Tapping the row that carries project 101's id opens that project's order alerts.
        tap(row(projects.getWindow().getDecorView(), "楼盘ID: 101"));
        Activity alerts = awaitStarted();
        settle();
        shown = visibleText(alerts);
        // 40,000 (level 1) + 30,000 (level 2) yuan still owed; the paid order is no alert
        assertTrue(shown, shown.contains("70,000 | 57.1% | 42.9% | 0.0%"));
        assertTrue(shown, shown.contains("订单编号: 2024001") && shown.contains("订单编号: 2024002") && !shown.contains("2024003"));

        clickText(alerts.getWindow().getDecorView(), "搜索");
        Activity search = awaitStarted();
        ((TextView) search.findViewById(R.id.actvSearch)).setText("13900000002");
        settle();
        shown = visibleText(search);
        // Searching by one phone number keeps order 2024002 and drops 2024001, so the search
        // filters rather than adds.
        assertTrue(shown, shown.contains("订单编号: 2024002") && !shown.contains("2024001"));
    }
}
