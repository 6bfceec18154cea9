/*
 * Checks a project's confirmation-rules screens against the local server: the detail page shows
 * the seeded rules, and the edit page saves a changed referral rule and seller list, switches car
 * pickup off, and refuses an out-of-range guide interval before sending it. Every check on saved
 * data goes through market(), which reads market 601 from the store on each call, so it sees what
 * the edit screen sent.
 */
package com.evrivo.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrivo.project.plan.ui.EditPlanActivity;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;

import localserver.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A project's confirmation rules (确客规则), shown and edited. */
public class PlanTest extends AppTest {

    private Activity openRules() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        // Only projectId is passed to the detail page.
        Activity detail = push("/project/page/plan_detail", args);
        settle();
        return detail;
    }

    private JsonObject market() {
        return server.store().find("planMarkets", "marketId", 601);
    }

    @Test
    public void theReferralRuleIsShownEditedAndSaved() {
        Activity detail = openRules();
        String shown = visibleText(detail);
        // The seeded referral rule shows its hidden-number format, 30-day validity and assigned
        // seller.
        assertTrue(shown, shown.contains("隐藏中间四位") && shown.contains("30天") && shown.contains("王静"));

        detail.findViewById(R.id.planUpdate).performClick();
        EditPlanActivity edit = open(nextStarted());
        ((TextView) edit.findViewById(R.id.recordRuleGuideMinutes)).setText("45");
        ((TextView) edit.findViewById(R.id.ruleSummary)).setText("报备后45天内到访有效");
        edit.findViewById(R.id.tvSelectSeller).performClick();
        View sellers = Ui.dialog(edit, "select_seller_dialog").getDialog().getWindow().getDecorView();
        // Ticks 李四 in the seller dialog before confirming, adding that seller to the rule.
        Ui.row(sellers.findViewById(R.id.rvSelectSeller), "李四").findViewById(R.id.seller_check_box).performClick();
        sellers.findViewById(R.id.tv_confirm).performClick();
        edit.findViewById(R.id.nextStep).performClick();
        settle();

        JsonObject rule = market().getAsJsonObject("referralRule");
        // 45 typed in the edit form is saved as validityPeriodDays.
        assertEquals(45, rule.get("validityPeriodDays").getAsInt());
        assertEquals("报备后45天内到访有效", rule.get("ruleSummary").getAsString());
        // The hidden format was not edited and must be sent back unchanged.
        assertEquals("138****8888", rule.get("hiddenFormat").getAsString());
        // Comparing the list's text also fixes its order: the existing seller 1001 first, then the
        // added 1002.
        assertEquals("[1001, 1002]", Store.list(rule, "assignedSellerIds").toString());
        assertTrue(edit.isFinishing());
        shown = visibleText(detail);
        assertTrue(shown, shown.contains("45天") && shown.contains("报备后45天内到访有效"));
    }

    @Test
    public void sendingACarIsSwitchedOffOnTheReferralRule() {
        Activity detail = openRules();
        detail.findViewById(R.id.planUpdate).performClick();
        EditPlanActivity edit = open(nextStarted());
        // Car pickup starts switched on in the seeded rule, so a single click turns it off.
        edit.findViewById(R.id.cbSupportSendCar).performClick();
        edit.findViewById(R.id.nextStep).performClick();
        settle();
        assertFalse(market().getAsJsonObject("referralRule").get("supportSendCar").getAsBoolean());
    }

    @Test
    public void aGuideRuleOutOfRangeIsRefusedBeforeItIsSent() {
        Activity detail = openRules();
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            // The guide rule's tab is the fragment whose arguments carry tabType 2, and its own
            // update button opens the editor for that rule.
            if (f.getArguments() != null && f.getArguments().getInt("tabType") == 2) {
                f.getView().findViewById(R.id.planUpdate).performClick();
            }
        }
        EditPlanActivity edit = open(nextStarted());
        ((TextView) edit.findViewById(R.id.referralGuideMinutes)).setText("10001");
        edit.findViewById(R.id.nextStep).performClick();
        settle();
        assertEquals("带看带看间隔最多输入10000分钟", ShadowToast.getTextOfLatestToast());
        // The stored interval is still 30, proving the refused value was never sent.
        assertEquals(30, market().getAsJsonObject("guideRule").get("referralGuideMinutes").getAsInt());
        assertFalse(edit.isFinishing());
    }
}
