/*
 * Exercises a project manager sub-table pushed with businessId 801 and canReview true. An approver
 * comments on it, confirms it or sends it back, and a user who is not an approver gets no review
 * controls. Each result is checked against process 801 in "scPlanProcesses", which is looked up
 * again for every check.
 */
package com.evrivo.project.businessplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evrivo.project.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** The project manager sub-table, reviewed by one of its approvers. */
public class ManagerSubTableTest extends AppTest {

    /**
     * canReview is always passed as true, so whether the review controls appear depends only on
     * the logged-in user.
     */
    private Activity table(String user) {
        login(user);
        Map<String, Object> args = new HashMap<>();
        args.put("businessId", 801);
        args.put("canReview", true);
        Activity table = push("/project/page/manage_sub_table", args);
        settle();
        return table;
    }

    private JsonObject process() {
        // This finds the record again on each call, so every assertion reads the stored values
        // after the last request.
        return server.store().find("scPlanProcesses", "processId", 801);
    }

    @Test
    public void anApproverCommentsOnTheSubTableThenConfirmsIt() {
        Activity table = table("zhaoliu");
        String shown = visibleText(table);
        assertTrue(shown, shown.contains("青川·云溪府 | 待确认") && shown.contains("确认通过"));

        table.findViewById(R.id.btnComment).performClick();
        idle(100);
        ((TextView) lastDialog().findViewById(R.id.etInputMsg)).setText("渠道认购数据已核对");
        lastDialog().findViewById(R.id.tvInputMsgSubmit).performClick();
        settle();
        JsonArray events = process().getAsJsonArray("operationPlanEventResps");
        // The last event is taken, so the check holds whatever events the process already carried.
        assertEquals("渠道认购数据已核对", Store.str(events.get(events.size() - 1).getAsJsonObject(), "eventNote"));
        assertTrue(visibleText(table).contains("渠道认购数据已核对"));

        table.findViewById(R.id.btnSubmit).performClick();
        settle();
        // Confirming moves processStatus to 3 and closes the table screen.
        assertEquals(3, Store.num(process(), "processStatus"));
        assertEquals("确认通过成功", ShadowToast.getTextOfLatestToast());
        assertTrue(table.isFinishing());
    }

    @Test
    public void sendingTheSubTableBackNeedsAReason() {
        Activity table = table("zhaoliu");
        table.findViewById(R.id.btnCancel).performClick();
        idle(100);
        lastDialog().findViewById(R.id.tvSubmit).performClick();
        // A send-back with no reason is refused on the spot and processStatus stays 2; with a
        // reason it becomes 4.
        assertEquals("请输入打回修改的原因", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Store.num(process(), "processStatus"));

        ((TextView) lastDialog().findViewById(R.id.etInput)).setText("竞对数据缺失");
        lastDialog().findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals(4, Store.num(process(), "processStatus"));
        assertEquals("打回修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void someoneWhoIsNotAnApproverCannotReviewIt() {
        Activity table = table("zhangsan");
        assertTrue(visibleText(table).contains("待确认"));
        // For a user who is not an approver, the pending table still shows, but the review
        // container stays hidden.
        assertFalse(table.findViewById(R.id.llReviewContainer).isShown());
    }
}
