/*
 * Exercises the city business plan list pushed on "/plan_business": which plans each user sees,
 * discarding by long press, and a reviewer's comment, send-back and confirmation of plan 901. The
 * checks compare the screen text and toasts with the "scCityPlans" collection of the local
 * server's store. Row 0 is the pending plan 901 and row 1 the confirmed plan 902, and the tests
 * rely on that order.
 */
package com.evrivo.project.businessplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.R;
import com.google.gson.JsonArray;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import localserver.Store;

/** The city business plans: the list opened by the Flutter page's "/plan_business" action, and a plan's review. */
public class BusinessPlanTest extends AppTest {

    private Activity plans(String user) {
        login(user);
        Activity plans = push("/plan_business", null);
        settle();
        return plans;
    }

    /**
     * The list is measured and laid out at 1080x1920 so the RecyclerView creates its child rows.
     * Without a layout, getChildAt would have nothing to return.
     */
    private View row(Activity plans, int row) {
        RecyclerView list = plans.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row);
    }

    private void discardRow(Activity plans, int row) {
        // The long press opens a confirm dialog; its btnSubmit sends the discard, and settle waits
        // for the reply.
        row(plans, row).performLongClick();
        idle(100);
        lastDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void theCompanysCityPlansAreListedAndAPendingOneIsDiscarded() {
        Activity plans = plans("zhangsan");
        String shown = visibleText(plans);
        assertTrue(shown, shown.contains("城市经营计划") && shown.contains("待确认") && shown.contains("已确认"));
        // The company's plans appear with their branch heads, while another company's plan (苏州分公司)
        // must not be listed.
        assertTrue(shown, shown.contains("分公司负责人: 李四、赵六"));
        assertFalse(shown, shown.contains("苏州分公司"));

        // Discarding the pending plan deletes record 901 from the store and drops the pending
        // label from the list.
        discardRow(plans, 0);
        assertNull(server.store().find("scCityPlans", "cityOperatePlanId", 901));
        assertEquals("废弃城市经营计划成功", ShadowToast.getTextOfLatestToast());
        assertFalse(visibleText(plans).contains("待确认"));
    }

    @Test
    public void aConfirmedCityPlanCannotBeDiscarded() {
        Activity plans = plans("zhangsan");
        // The confirmed plan 902 is refused by the server, so its record remains and the refusal
        // toast is shown.
        discardRow(plans, 1);
        assertNotNull(server.store().find("scCityPlans", "cityOperatePlanId", 902));
        assertEquals("已确认的城市经营计划不能废弃", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReviewerOpensThePendingPlanCommentsAndConfirmsItOnlySendingBackNeedsAReason() {
        row(plans("zhaoliu"), 0).performClick();
        Activity plan = awaitStarted();
        settle();
        assertTrue(visibleText(plan), visibleText(plan).contains("所属城市公司: 杭州分公司"));

        plan.findViewById(R.id.btnComment).performClick();
        idle(100);
        ((TextView) lastDialog().findViewById(R.id.etInput)).setText("杭州分公司目标已核对");
        lastDialog().findViewById(R.id.tvSubmit).performClick();
        settle();
        // The comment is stored as the first event of plan 901 and also appears on the plan
        // screen.
        JsonArray events = server.store().find("scCityPlans", "cityOperatePlanId", 901).getAsJsonArray("operationPlanEventResps");
        assertEquals("杭州分公司目标已核对", Store.str(events.get(0).getAsJsonObject(), "eventNote"));
        assertTrue(visibleText(plan).contains("杭州分公司目标已核对"));

        plan.findViewById(R.id.btnCancel).performClick();
        idle(100);
        // Submitting a send-back with an empty reason is refused with a toast before anything is
        // sent.
        lastDialog().findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入打回修改的原因", ShadowToast.getTextOfLatestToast());

        plan.findViewById(R.id.btnSubmit).performClick();
        settle();
        // Confirming sets the plan's status to 3, shows it as confirmed and hides the confirm
        // button.
        assertEquals(3, Store.num(server.store().find("scCityPlans", "cityOperatePlanId", 901), "status"));
        assertEquals("确认通过成功", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleText(plan).contains("已确认"));
        assertFalse(plan.findViewById(R.id.btnSubmit).isShown());
    }
}
