/*
 * Opens each feature screen of project 101 from its detail as the same user and checks what the
 * server's store holds afterwards. It covers the sale journal and its channels, the FAQ, selling
 * points, households, rules, income and commission, plus the carrier-wide income and
 * merchant-commission lists. Screens started for a result are opened directly through child. Their
 * parent is then sent RESULT_OK by hand with the same intent, and the parent's refreshed text is
 * checked after that.
 */
package com.evrivo.project.main;

import static com.evrivo.project.Views.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.project.R;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import localserver.Store;

/** The project's features reached from its detail: sale journal, FAQ, selling points, households, rules, income and commission. */
public class ProjectFeaturesTest extends AppTest {

    /** The feature behind a button of the project detail of 青川·云溪府, for zhaoliu. */
    private Activity feature(int button) {
        // Logs in, opens the detail of project 101, clicks the given button and returns the
        // started screen after it settles.
        login("zhaoliu");
        ProjectDetailTest.detail(101).findViewById(button).performClick();
        Activity feature = awaitStarted();
        settle();
        return feature;
    }

    /** The screen a screen started for a result, shown; returns it with the intent that started it. */
    private static Activity child(Intent[] started) {
        // The array is an out-parameter that keeps the starting intent, because receiveResult on
        // the parent needs that same intent to deliver the result.
        started[0] = awaitIntent();
        Activity child = open(started[0]);
        settle();
        return child;
    }

    private static void type(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    @Test
    public void aSellerWritesTodaysSaleLogPerChannel() {
        Activity journal = feature(R.id.tvSaleJournal);
        assertTrue(visibleText(journal).contains("到访10组  成交1套"));
        journal.findViewById(R.id.btnBottom).performClick();
        Intent[] started = new Intent[1];
        Activity add = child(started);
        String shown = visibleText(add);
        // A new day's log starts unfilled, with one row per channel.
        assertTrue(shown, shown.contains("未填写") && shown.contains("自然到访") && shown.contains("中介带看"));

        ViewGroup rows = add.findViewById(R.id.llChannels);
        // The first channel gets 3 visits and 1 deal and the second gets 2 visits, giving a second
        // daily log for project 101 with two channel entries.
        type(rows.getChildAt(0), R.id.etVisitNum, "3");
        type(rows.getChildAt(0), R.id.etDealNum, "1");
        type(rows.getChildAt(1), R.id.etVisitNum, "2");
        add.findViewById(R.id.btnBottom).performClick();
        settle();
        List<JsonObject> logs = server.store().where("pjSaleDailies", "projectId", 101);
        assertEquals(2, logs.size());
        assertEquals(2, logs.get(1).getAsJsonArray("channels").size());
        assertTrue(add.isFinishing());

        shadowOf(journal).receiveResult(started[0], Activity.RESULT_OK, null);
        settle();
        // After the result, the journal shows the new day's totals: 3 + 2 = 5 visits and 1 deal,
        // in place of the earlier 10 visits.
        assertTrue(visibleText(journal).contains("到访5组  成交1套"));
    }

    @Test
    public void aDayAlreadyLoggedIsOverwrittenNotLoggedTwice() {
        Activity journal = feature(R.id.tvSaleJournal);
        journal.findViewById(R.id.btnBottom).performClick();
        Activity add = child(new Intent[1]);
        // Stepping back to a day already logged warns that submitting overwrites it, so the store
        // still holds one log, now with 8 visits in its first channel.
        add.findViewById(R.id.tvPrevDay).performClick();
        settle();
        assertTrue(visibleText(add).contains("已填写，提交将覆盖"));
        type(((ViewGroup) add.findViewById(R.id.llChannels)).getChildAt(0), R.id.etVisitNum, "8");
        add.findViewById(R.id.btnBottom).performClick();
        settle();
        List<JsonObject> logs = server.store().where("pjSaleDailies", "projectId", 101);
        assertEquals(1, logs.size());
        assertEquals(8, Store.num(logs.get(0).getAsJsonArray("channels").get(0).getAsJsonObject(), "visitNum"));
    }

    @Test
    public void aSellerAddsChannelsToTheLogButNoNameTwice() {
        Activity journal = feature(R.id.tvSaleJournal);
        clickText(journal.getWindow().getDecorView(), "渠道管理");
        Activity channels = awaitStarted();
        settle();
        channels.findViewById(R.id.btnBottom).performClick();
        Intent[] started = new Intent[1];
        Activity dict = child(started);
        type(dict.getWindow().getDecorView(), R.id.etInput, "老带新");
        // Adding a channel name that already exists is refused.
        dict.findViewById(R.id.btnInput).performClick();
        settle();
        assertEquals("渠道已存在", ShadowToast.getTextOfLatestToast());

        type(dict.getWindow().getDecorView(), R.id.etInput, "线上推广");
        dict.findViewById(R.id.btnInput).performClick();
        settle();
        // The new 线上推广 is added and 老带新 is ticked before saving, after which project 101 must have
        // 4 channels.
        row(dict.getWindow().getDecorView(), "老带新").performClick();
        dict.findViewById(R.id.btnBottom).performClick();
        settle();
        assertTrue(dict.isFinishing());
        assertEquals(4, server.store().where("pjProjectChannels", "projectId", 101).size());

        shadowOf(channels).receiveResult(started[0], Activity.RESULT_OK, null);
        settle();
        String shown = visibleText(channels);
        assertTrue(shown, shown.contains("老带新") && shown.contains("线上推广"));
    }

    @Test
    public void aManagerAddsAQuestionWithItsAnswer() {
        Activity faqs = feature(R.id.tvFaq);
        assertTrue(visibleText(faqs).contains("问: 首付比例多少？"));
        faqs.findViewById(R.id.btnBottom).performClick();
        Intent[] started = new Intent[1];
        Activity add = child(started);
        // An empty question is refused before any request is made.
        add.findViewById(R.id.btnBottom).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());

        type(add.getWindow().getDecorView(), R.id.etQuestion, "车位配比多少？");
        type(add.getWindow().getDecorView(), R.id.etAnswer, "1:1.2");
        // One tap on the category label moves it to 户型, which is stored as questionTag 2. The
        // publisher is the logged-in user, 1004.
        add.findViewById(R.id.tvTheme).performClick();
        assertEquals("分类: 户型", ((TextView) add.findViewById(R.id.tvTheme)).getText().toString());
        add.findViewById(R.id.btnBottom).performClick();
        settle();
        JsonObject faq = server.store().find("pjFaqs", "questionContent", "车位配比多少？");
        assertEquals(2, Store.num(faq, "questionTag"));
        assertEquals(1004, Store.num(faq, "publisherId"));

        shadowOf(faqs).receiveResult(started[0], Activity.RESULT_OK, null);
        settle();
        assertTrue(visibleText(faqs).contains("问: 车位配比多少？ | 答: 1:1.2"));
    }

    @Test
    public void aManagerAddsASellingPointUnderATag() {
        Activity points = feature(R.id.tvSellPoint);
        points.findViewById(R.id.btnInput).performClick();
        // Adding a point before a tag is chosen is refused. btnInput only adds the point to the
        // screen, and btnBottom saves it as the second point of the project.
        assertEquals("请选择卖点标签", ShadowToast.getTextOfLatestToast());
        clickText(points.findViewById(R.id.llTabs), "学区");
        type(points.getWindow().getDecorView(), R.id.etInput, "对口实验小学");
        points.findViewById(R.id.btnInput).performClick();
        points.findViewById(R.id.btnBottom).performClick();
        settle();
        List<JsonObject> saved = server.store().where("pjSellPoints", "projectId", 101);
        assertEquals(2, saved.size());
        assertEquals("对口实验小学", Store.str(saved.get(1), "content"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHouseholdMarkedSoldLeavesTheOnSaleFilter() {
        Activity houses = feature(R.id.tvHouseManage);
        // The first shown household row opens a status dialog. Choosing item 4 stores salesStatus
        // 4 for household 1, and the on-sale filter must then list 201 but not 101.
        shown(houses.getWindow().getDecorView(), R.id.ll_house_item).performClick();
        AlertDialog status = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(status).clickOnItem(4);
        settle();
        assertEquals(4, Store.num(server.store().find("pjHouseholds", "householdId", 1), "salesStatus"));

        clickText(houses.findViewById(R.id.llFilters), "在售");
        settle();
        String shown = visibleText(houses.findViewById(R.id.rvList));
        assertTrue(shown, shown.contains("201") && !shown.contains("101"));
    }

    @Test
    public void theProjectRulesAreSavedButNotWithoutAReportRule() {
        Activity rules = feature(R.id.tvRule);
        // Saving with the viewing rule changed stores it in project 101's rules.
        type(rules.getWindow().getDecorView(), R.id.etGuideSeeRule, "到访需出示带看码和身份证");
        rules.findViewById(R.id.btnBottom).performClick();
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("到访需出示带看码和身份证", Store.str(server.store().find("pjRules", "projectId", 101), "guideSeeRule"));

        // Clearing the report rule makes the save refuse, and the stored report rule keeps its
        // earlier value.
        type(rules.getWindow().getDecorView(), R.id.etGuideReportRule, "");
        rules.findViewById(R.id.btnBottom).performClick();
        settle();
        assertEquals("请填写报备规则和看房认证规则", ShadowToast.getTextOfLatestToast());
        assertEquals("报备后24小时内到访有效", Store.str(server.store().find("pjRules", "projectId", 101), "guideReportRule"));
    }

    @Test
    public void incomeAndCommissionShowTheProjectsFigures() {
        login("zhaoliu");
        Activity detail = ProjectDetailTest.detail(101);
        detail.findViewById(R.id.tvIncome).performClick();
        Activity income = awaitStarted();
        settle();
        String shown = visibleText(income);
        // three orders: 50,000 + 30,000 + 20,000 yuan receivable, all confirmed
        assertTrue(shown, shown.contains("认购3套") && shown.contains("应收总额: 100,000.00元") && shown.contains("待确认: 0.00元"));

        // The commission screen opens from the same detail and shows 29,000.00 in total with
        // 15,000.00 settled.
        detail.findViewById(R.id.tvCommission).performClick();
        Activity commission = awaitStarted();
        settle();
        shown = visibleText(commission);
        assertTrue(shown, shown.contains("总佣金: 29,000.00元") && shown.contains("已结佣: 15,000.00元"));
    }

    @Test
    public void theIncomesAndMerchantCommissionsListTheProjectsOfTheCarrier() {
        login("zhaoliu");
        Activity incomes = push("/income_manage_list", null);
        settle();
        String shown = visibleText(incomes);
        // Only the carrier's projects are listed, each with its receivable and received sums, and
        // a project named 远山 must be absent. Opening 江湾里 shows its single order.
        assertTrue(shown, shown.contains("青川·云溪府 | 应收100,000.00元  已收30,000.00元")
                && shown.contains("青川·江湾里 | 应收40,000.00元  已收5,000.00元") && !shown.contains("远山"));
        row(incomes.getWindow().getDecorView(), "青川·江湾里").performClick();
        Activity income = awaitStarted();
        settle();
        assertTrue(visibleText(income).contains("认购1套"));

        Activity commissions = push("/project/page/merchant_commission", null);
        settle();
        // Under the offline tab only 江湾里 is listed, with 9,000.00 commission and nothing settled.
        clickText(commissions.findViewById(R.id.llTabs), "已下线");
        settle();
        shown = visibleText(commissions.findViewById(R.id.rvList));
        assertTrue(shown, shown.contains("青川·江湾里 | 佣金9,000.00元  已结0.00元 | 已下线") && !shown.contains("云溪府"));
    }
}
