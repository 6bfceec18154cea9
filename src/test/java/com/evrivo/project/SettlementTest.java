/*
 * Exercises a project's settlement packages: listing them, adding a new one through the
 * customer-rule and payment-plan sub-screens, enabling one and showing it to agents, and picking
 * one from a Flutter-opened list. Amounts are typed through percent, which writes into the first
 * child of an amount layout. Results are checked in two places: the toasts, and the
 * "settlementPackages" collection of the local server's store. The pick test listens on the
 * default EventBus for the SettlementBaseResp the list posts.
 */
package com.evrivo.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.widget.AmountInfoLayout;
import com.google.gson.JsonObject;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;
import com.quavanor.mobile.epc.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;

/** A project's settlement packages (结佣方案), and a new one submitted for review. */
public class SettlementTest extends AppTest {

    /**
     * Logs in, opens the project status list, taps the commission cell of the 青川·云溪府 row and
     * returns the settlement rules screen started from it. Every test but the Flutter pick starts
     * here.
     */
    private Activity openRules() {
        login("zhangsan");
        Activity projects = push("/common/page/project_list_status", null);
        settle();
        tap(Ui.row(projects.findViewById(R.id.rv_list), "青川·云溪府").findViewById(R.id.rlCommission));
        Activity rules = open(nextStarted());
        settle();
        return rules;
    }

    /** Types a percent into an amount field. */
    private static void percent(View field, String value) {
        ((TextView) ((ViewGroup) field).getChildAt(0)).setText(value);
    }

    @Test
    public void aNewPackageIsSubmittedForReview() {
        Activity rules = openRules();
        String shown = visibleText(rules);
        assertTrue(shown, shown.contains("云溪府标准结佣") && shown.contains("已启用") && shown.contains("云溪府旧方案"));
        rules.findViewById(R.id.tb_tv_right).performClick();
        Activity add = open(nextStarted());
        // Submitting an empty package is refused, and the toasts show the order the screen checks
        // in: customer rule first, then payment plan.
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请添加客户收款规则", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tvAddCustomerRule).performClick();
        Activity customer = open(nextStarted());
        // The customer rule gets 3 percent received and 2 percent deduction. tb_tv_right saves it
        // and must finish the customer screen.
        percent(customer.findViewById(R.id.llCustAmount), "3");
        percent(customer.findViewById(R.id.llDeductionAmount), "2");
        customer.findViewById(R.id.tb_tv_right).performClick();
        assertTrue(customer.isFinishing());
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请添加结佣计划", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_plan).performClick();
        Activity plan = open(nextStarted());
        percent(plan.findViewById(R.id.llRecvPlan), "3");
        // A payment of 2.5 is refused because it is above the 2 percent settleable total that is
        // stored later. The retry with 1.5 stays under it, so the plan screen finishes.
        percent(plan.findViewById(R.id.llCustomerPlanPayAmount), "2.5");
        plan.findViewById(R.id.btnPayCommissionItemSubmit).performClick();
        assertEquals("结佣金额之和不能大于总应结", ShadowToast.getTextOfLatestToast());
        percent(plan.findViewById(R.id.llCustomerPlanPayAmount), "1.5");
        plan.findViewById(R.id.btnPayCommissionItemSubmit).performClick();
        assertTrue(plan.isFinishing());

        add.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("结佣方案已提交审核", ShadowToast.getTextOfLatestToast());
        // The has check skips packages stored without an auditStatus field. The one package in
        // review state 0 must then be the new one, for project 101.
        List<JsonObject> added = server.store().where("settlementPackages", p -> p.has("auditStatus") && Store.num(p, "auditStatus") == 0);
        assertEquals(1, added.size());
        assertEquals(101, Store.num(added.get(0), "projectId"));
        // The comparison goes through stripTrailingZeros and toPlainString, so 2, 2.0 and 2.00
        // from the server all read as "2".
        assertEquals("2", added.get(0).get("settleablePercentOfPrice").getAsBigDecimal().stripTrailingZeros().toPlainString());

        ((SmartRefreshLayout) rules.findViewById(R.id.swipeLayout)).autoRefresh();
        // The rules list reloads only through the refresh layout, after which the new package
        // shows as under review.
        settle();
        assertTrue(visibleText(rules).contains("审核中"));
    }

    @Test
    public void anApprovedPackageIsEnabledAndShownToAgents() {
        Activity rules = openRules();
        tap(Ui.row(rules.findViewById(R.id.rv_list), "云溪府旧方案"));
        Activity detail = open(nextStarted());
        settle();
        assertTrue(visibleText(detail), visibleText(detail).contains("已停用"));
        // The later checks reread fields of this one stored object after each click, so the
        // server's updates must land on it.
        JsonObject pack = server.store().find("settlementPackages", "settlementId", 703);

        // Enabling sets status 1, and the screen then shows both the enabled label and a disable
        // button.
        detail.findViewById(R.id.btnEnable).performClick();
        settle();
        assertEquals(1, Store.num(pack, "status"));
        assertTrue(visibleText(detail), visibleText(detail).contains("已启用") && visibleText(detail).contains("停用"));

        detail.findViewById(R.id.btnAgentShow).performClick();
        settle();
        // Showing to agents without a title and intro is refused and showStatus stays 0. Once both
        // are typed, the title is saved under presentation and showStatus becomes 1.
        assertEquals("请输入佣金标题和简介", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Store.num(pack, "showStatus"));
        ((TextView) detail.findViewById(R.id.etTitle)).setText("成交即结");
        ((TextView) detail.findViewById(R.id.etIntro)).setText("网签后结佣1%");
        detail.findViewById(R.id.btnAgentShow).performClick();
        settle();
        assertEquals("已展示给经纪人", ShadowToast.getTextOfLatestToast());
        assertEquals("成交即结", Store.str(pack.getAsJsonObject("presentation"), "title"));
        assertEquals(1, Store.num(pack, "showStatus"));
    }

    @Test
    public void theFlutterPagePicksAPackageOfTheProject() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 102);
        args.put("packageId", 704);
        Activity list = push("/package_list", args);
        settle();
        // Because packageId 704 was passed in, the row of that package of project 102 starts with
        // its select button selected.
        View row = Ui.row(list.findViewById(R.id.rv_list), "江湾里标准结佣");
        assertTrue(row.findViewById(R.id.btnSelect).isSelected());
        Picked picked = new Picked();
        // The subscriber is registered only around the click and unregistered right after, so the
        // event must be delivered during performClick. The list finishes once the pick is made.
        EventBus.getDefault().register(picked);
        row.performClick();
        EventBus.getDefault().unregister(picked);
        assertEquals(704L, (long) picked.pack.getSettlementId());
        assertTrue(list.isFinishing());
    }

    /** The opener's side of the pick. */
    public static class Picked {
        /**
         * The last package delivered; it stays null if no event arrives, which makes the assertion
         * below fail.
         */
        SettlementBaseResp pack;

        @Subscribe
        public void on(SettlementBaseResp pack) {
            this.pack = pack;
        }
    }
}
