/*
 * Robolectric tests for a customer's reports: the report list, its time and status filters, search
 * by mobile, syncing reports to a developer's system, feedback to the agent, the customer detail
 * and the batch management page. Each test opens a route or a dialog, taps through it and waits on
 * the inherited settle helper. It then checks rows in the local server's store, the latest toast
 * or what the screen shows. Expected values come from the server fixture. The filter test derives
 * its expected counts from the store, so adding fixture rows does not break it.
 */
package com.evrivo.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavanor.analysis.FddAnalysis;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowToast;

/** Handle reports, report management, sync to the developer, feedback to the agent. */
public class ReportTest extends CustomerTest {

    @Test
    public void drawsInAndHandlesAPendingReport() {
        // Row 1 is the fixture report 7002. It starts undrawn, so its mobile is not shown in full.
        Activity list = pushAsZhangsan("/record_list");
        assertTrue(visibleText(row(list, 1)).contains("刘洋"));
        tap(list, 1, R.id.llShareBatch);
        // Syncing is refused with a toast while the report is not yet drawn into the team. This is
        // why draw-in comes next.
        assertEquals("拉入团队才能同步系统", ShadowToast.getTextOfLatestToast());
        tap(list, 1, R.id.llDrawIn);
        settle();
        // Draw-in must reach the store before the confirmation flow, which only the drawn-in row
        // offers.
        assertTrue(row("referrals", "referralId", 7002).get("drawnIn").getAsBoolean());
        // After draw-in the row shows the customer's full mobile.
        assertTrue(visibleText(row(list, 1)).contains("13900000002"));
        tap(list, 1, R.id.llReferralConfirm);
        // A first confirm dialog must be accepted before the report confirmation dialog opens.
        dialog(list, "ConfirmDialog").findViewById(R.id.btnSubmit).performClick();
        settle();
        Dialog confirm = dialog(list, "ReferralConfirmDialog");
        // Marks the report invalid and then fills in the remark, which the store keeps as
        // dealRemark.
        confirm.findViewById(R.id.tvReferralInValid).performClick();
        ((TextView) confirm.findViewById(R.id.etFeedback)).setText("重复报备");
        confirm.findViewById(R.id.tvSubmit).performClick();
        settle();
        JsonObject referral = row("referrals", "referralId", 7002);
        // An invalid report ends with referralStatus 20, the status that the filter test later
        // selects.
        assertEquals(20, referral.get("referralStatus").getAsInt());
        assertEquals("重复报备", referral.get("dealRemark").getAsString());
        assertEquals("报备确认成功", ShadowToast.getTextOfLatestToast());
        // The handled report leaves the pending list, so one row is left.
        assertEquals(1, rowCount(list));
    }

    @Test
    public void syncsAReportToTheDevelopersSystem() {
        Activity list = pushAsZhangsan("/record_list");
        // Row 0 is the drawn-in report 7001, so syncing opens the preview instead of being
        // refused.
        tap(list, 0, R.id.llShareBatch);
        Activity preview = awaitStarted();
        settle();
        assertTrue(visibleText(preview).contains("客户姓名: 陈晓"));
        preview.findViewById(R.id.btnBatchShare).performClick();
        dialog(preview, "share_dialog").findViewById(R.id.tvCopy).performClick();
        settle();
        // Copying the preview text marks the report as synced by setting a positive
        // referralToDevTime.
        assertTrue(row("referrals", "referralId", 7001).get("referralToDevTime").getAsLong() > 0);
    }

    @Test
    public void numbersTheSyncedReportsOnFromThePrefix() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        // Opens the sync preview directly with two reports in batch mode, as the route's arguments
        // allow, instead of going through the list.
        args.put("projectId", 101);
        args.put("postNumber", "R");
        args.put("prefix", "09");
        args.put("referralIds", Arrays.asList(7001, 7002));
        args.put("isBatch", true);
        Activity preview = push("/synchronize_system", args);
        settle();
        preview.findViewById(R.id.btnBatchShare).performClick();
        dialog(preview, "share_dialog").findViewById(R.id.tvCopy).performClick();
        String copied = ((ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // Numbers are the post number followed by the prefix counted up per report. With "R" and
        // "09", report 7001 gets R09 and report 7002 gets R10. Each number starts its own line.
        assertTrue(copied, copied.startsWith("R09\n") && copied.contains("\nR10\n"));
    }

    @Test
    public void feedsBackToTheAgentOfAReceivedReport() {
        // Opens the list on received reports (status 10); see received.
        Activity list = push("/record_list", received());
        settle();
        tap(list, rowWith(list, "陈晓"), R.id.llAgentFeedback);
        settle();
        Dialog feedback = dialog(list, "feedBackDialog");
        feedback.findViewById(R.id.tvSubmit).performClick();
        // An empty feedback is refused with a toast before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.etFeedback)).setText("客户本周到访");
        feedback.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Feedback is stored under the report's clue id, 7007 for this customer in the fixture.
        JsonObject sent = server.store().find("referralFeedbacks", "clueId", 7007);
        assertEquals("客户本周到访", sent.get("content").getAsString());
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheCustomerOfAReportAndItsGuide() {
        Activity list = push("/record_list", received());
        settle();
        // The customer tap on a received report opens the customer detail activity.
        row(list, rowWith(list, "赵敏")).findViewById(R.id.llCustomer).performClick();
        Activity detail = awaitStarted();
        settle();
        // Row 0 of the detail shows the customer's note and row 1 shows the report's progress.
        assertTrue(visibleText(row(detail, 0)).contains("客户想看江景房"));
        // the customer's report 7003 in the project, whose last event is its guide 8001
        View process = row(detail, 1);
        assertTrue(visibleText(process).contains("已接收"));
        RecyclerView events = process.findViewById(R.id.foolowList);
        // The nested RecyclerView must be measured and laid out by hand, so that position 0 has a
        // bound view holder to click. Without this, findViewHolderForAdapterPosition can return
        // null under Robolectric.
        events.measure(0, 0);
        events.layout(0, 0, 1080, 2000);
        events.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.foolowStatus).performClick();
        Intent guide = awaitIntent();
        assertEquals("com.evrivo.customer.ui.guide.GuideDetailActivity", guide.getComponent().getClassName());
        // The guide screen is given the id of the guide event, 8001, with 0 as the fallback if the
        // extra is missing.
        assertEquals(8001, guide.getLongExtra("guideId", 0));

        // a look at the full number reaches the analytics server with the customer's mobile
        detail.findViewById(R.id.tvPhoneType).performClick();
        settle();
        // Pushes the queued analytics events to the server, and the settle after it lets the
        // upload finish before the store is read.
        FddAnalysis.executorUpload();
        settle();
        String type = null;
        // Scans each uploaded batch and keeps the type of the last xf_customer_detail_totalNo
        // event. The type is a JSON string that must carry the customer's mobile.
        for (JsonObject log : server.store().rows("analyticsLogs")) {
            for (JsonElement dot : log.getAsJsonArray("list")) {
                if ("xf_customer_detail_totalNo".equals(dot.getAsJsonObject().get("event").getAsString())) {
                    type = dot.getAsJsonObject().get("type").getAsString();
                }
            }
        }
        assertTrue(type, type.contains("\"custMobile\":\"13900000003\""));
    }

    @Test
    public void filtersReportsByTimeAndStatus() {
        Activity list = pushAsZhangsan("/record_list");
        list.findViewById(R.id.flTime).performClick();
        // Item 1 of the time choices clears the time filter.
        tap((RecyclerView) popup().findViewById(R.id.rvChooseItems), 1, 0);
        settle();
        assertEquals("全部时间", ((TextView) list.findViewById(R.id.tvTime)).getText().toString());
        // Projects below 200 are assumed to be this user's. The expected count is whatever pending
        // reports the store holds for them.
        assertEquals(server.store().where("referrals", r -> r.get("referralStatus").getAsInt() == 0
                && r.get("projectId").getAsLong() < 200).size(), rowCount(list));
        list.findViewById(R.id.flType).performClick();
        // Item 2 of the status choices selects referralStatus 20, the invalid reports.
        tap((RecyclerView) popup().findViewById(R.id.rvChooseItems), 2, 0);
        settle();
        assertEquals(server.store().where("referrals", r -> r.get("referralStatus").getAsInt() == 20
                && r.get("projectId").getAsLong() < 200).size(), rowCount(list));
        // Report 7002 is invalid in the fixture, so it must appear under this filter.
        assertTrue(visibleText(list).contains("刘洋"));
    }

    @Test
    public void searchesReportsByTheLastDigitsOfTheCustomersMobile() {
        Activity list = pushAsZhangsan("/record_list");
        list.findViewById(R.id.llSearchContainer).performClick();
        Activity search = awaitStarted();
        EditText key = search.findViewById(R.id.actvSearch);
        // Three digits are neither a full mobile nor the last four digits, so the search is
        // refused with a toast and not sent.
        key.setText("138");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入客户手机号码全号或后四位", ShadowToast.getTextOfLatestToast());
        // The last four digits 0001 match exactly one fixture report.
        key.setText("0001");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, rowCount(search));
        assertTrue(visibleText(row(search, 0)).contains("陈晓"));
    }

    @Test
    public void confirmsAReportThatTheFlutterPageHandsOn() {
        Activity main = open(login("zhangsan"));
        settle();
        Map<String, Object> report = new HashMap<>();
        report.put("projectId", 102);
        report.put("referralId", 7005);
        // The Flutter channel call carries the project and report ids and opens the confirmation
        // dialog on the main activity.
        flutterCall("confirm_report", report);
        Dialog confirm = dialog(main, "ReferralConfirmDialog");
        confirm.findViewById(R.id.tvReferralInValid).performClick();
        ((TextView) confirm.findViewById(R.id.etFeedback)).setText("客户已在案场登记");
        confirm.findViewById(R.id.tvSubmit).performClick();
        settle();
        JsonObject referral = row("referrals", "referralId", 7005);
        assertEquals(20, referral.get("referralStatus").getAsInt());
        assertEquals("客户已在案场登记", referral.get("dealRemark").getAsString());
        // After submission the dialog fragment is gone from the fragment manager.
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("ReferralConfirmDialog") == null);
    }

    @Test
    public void batchPageAsksForASelection() {
        // With no arguments the batch page lists nothing but still shows its select control.
        Activity batch = pushAsZhangsan("/report_mg");
        assertEquals(0, rowCount(batch));
        assertEquals(View.VISIBLE, batch.findViewById(R.id.checkBtn).getVisibility());
        batch.findViewById(R.id.btnReject).performClick();
        // Rejecting with nothing selected only shows a toast.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void managesTheReportsThatTheFlutterPageNames() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        // mType 4 with a project and report ids opens the page on exactly those reports, so it
        // shows two rows.
        args.put("mType", 4);
        args.put("projectId", 101);
        args.put("referralIds", Arrays.asList(7001, 7002));
        Activity page = push("/report_mg", args);
        settle();
        assertEquals(2, rowCount(page));
        assertTrue(visibleText(row(page, 1)).contains("刘洋"));
        tap(page, rowWith(page, "陈晓"), R.id.llReferralConfirm);
        settle();
        Dialog confirm = dialog(page, "ReferralConfirmDialog");
        confirm.findViewById(R.id.tvReferralInValid).performClick();
        ((TextView) confirm.findViewById(R.id.etFeedback)).setText("客户已到访");
        confirm.findViewById(R.id.tvSubmit).performClick();
        settle();
        // The remark is written to report 7001, the row found by its customer's name and not by
        // position.
        assertEquals("客户已到访", row("referrals", "referralId", 7001).get("dealRemark").getAsString());
    }

    private static View popup() {
        // The content of the most recent popup window shown in the application, used for the
        // filter choice lists.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** From the start as zhangsan, the report list's filter on received reports as the Flutter page passes it. */
    private Map<String, Object> received() {
        // Logs in as a side effect, so callers push the route only after calling this.
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("status", 10);
        return args;
    }
}
