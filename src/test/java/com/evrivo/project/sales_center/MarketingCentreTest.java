/*
 * Exercises the sales-centre marketing screens as the project manager of project 101. It covers
 * the overview of plans and coupon funds, issuing a coupon batch and taking it off sale, the
 * face-value limit on share coupons, batch exchange inside and beyond the budget, the main-coupon
 * choice, closing a visit gift and rejecting a guide coupon with a reason. Each test opens a route
 * with arguments built by project() and drives the screen. It then checks both the visible text
 * and the store records, such as scCouponActivities, scCouponRecords and scAwardAccounts. Some
 * tests first edit a store record to set up the case they check.
 */
package com.evrivo.project.sales_center;

import static com.evrivo.project.Views.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evrivo.project.R;
import com.evrivo.project.Ui;
import com.evrivo.project.Views;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.NameValueLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;

/** Marketing centre, issuing and rejecting coupons, cash coupons, batch exchange, main coupon, visit gifts. */
public class MarketingCentreTest extends AppTest {

    /**
     * Builds route arguments with projectId 101 plus key/value pairs taken two at a time. For
     * example, project("couponType", 3) gives {projectId=101, couponType=3}. Keys must be Strings
     * and the number of arguments must be even. Otherwise the cast fails, or more[i + 1] goes out
     * of bounds.
     */
    private static Map<String, Object> project(Object... more) {
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        // Each pass reads one key/value pair, so i steps by two.
        for (int i = 0; i < more.length; i += 2) {
            args.put((String) more[i], more[i + 1]);
        }
        return args;
    }

    /** The coupon screen of a type (1 guide, 3 share) as the Flutter page opens it, for the project manager zhaoliu. */
    private Activity coupons(int couponType) {
        login("zhaoliu");
        // couponType picks the screen's coupon kind, and it is the same value that batches()
        // filters on.
        Activity coupons = push("/sales_center_coupon", project("couponType", couponType));
        settle();
        return coupons;
    }

    private List<JsonObject> batches(int couponType) {
        // Counting these rows before and after a form submit shows whether the server created a
        // batch.
        return server.store().where("scCouponActivities", a -> Store.is(a, "projectId", 101) && Store.is(a, "couponType", couponType));
    }

    /** Fills the issue form (dates: today to today) and submits it. */
    private static void issue(Activity add, String amount, String count) {
        ((NameValueLayout) add.findViewById(R.id.nvGounponAmount)).setValue(amount);
        ((NameValueLayout) add.findViewById(R.id.nvGounponAllCount)).setValue(count);
        // Each date picker is confirmed without any change, so both dates keep the picker's preset
        // day.
        add.findViewById(R.id.tv_start_date).performClick();
        clickText(lastDialog(), "确定");
        add.findViewById(R.id.tv_end_date).performClick();
        clickText(lastDialog(), "确定");
        // Callers read the store right after this returns, so the submit is followed by settle().
        add.findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void theMarketingCentreShowsCommissionPlansAndCouponFundsThenOpensTheCashCoupons() {
        open(login("zhaoliu"));
        settle();
        Activity centre = push("/marketing_center", project());
        settle();
        String shown = visibleText(centre);
        // The centre lists the project, its commission plan and a plan count of 2.
        assertTrue(shown, shown.contains("青川·云溪府") && shown.contains("云溪府经纪人结佣方案") && shown.contains("共2个方案"));
        // budget 50,000 yuan; guide coupons exchanged 200 and share coupons 10 yuan
        assertTrue(shown, shown.contains("5.00 | 万 | 总预算") && shown.contains("210.00 | 元 | 已兑换"));
        // The guide-coupon line reports five coupons taken and 200.00 yuan exchanged.
        assertTrue(shown, shown.contains("领券5张，已兑换200.00元"));

        centre.findViewById(R.id.nvCashCoupon).performClick();
        // The cash-coupon row starts a new activity, whose text shows the summed targets and the
        // first batch id, 501.
        Activity cash = awaitStarted();
        settle();
        shown = visibleText(cash);
        // the two batches target 20 + 10 deals
        assertTrue(shown, shown.contains("现金券") && shown.contains("30 | 目标成交(套)") && shown.contains("发行批次ID: 501"));
    }

    @Test
    public void aManagerIssuesAGuideCouponBatchThenTakesItOffSale() {
        // two pending coupons of 6,000 yuan and one exchanged: 1.2 万 and 6,000 元
        server.store().find("scCouponActivities", "activityId", 301).addProperty("amount", 600000);
        // Batch 301 has just been raised to 600000, which the screen shows in the 万 unit as
        // unexchanged and in yuan as exchanged.
        Activity coupons = coupons(1);
        assertTrue(visibleText(coupons), visibleText(coupons).contains("万 | 未兑换金额") && visibleText(coupons).contains("元 | 已兑换金额"));
        int before = batches(1).size();
        clickText(coupons.getWindow().getDecorView(), "发行奖券");
        Activity add = awaitStarted();
        // A face value of 150 yuan is stored as 15000, one hundred times the entered amount. Batch
        // 301's 600000 reads as 6,000 yuan on the same scale.
        issue(add, "150", "20");

        List<JsonObject> after = batches(1);
        assertEquals(before + 1, after.size());
        // The test takes the last row of the refreshed list as the new batch.
        JsonObject batch = after.get(after.size() - 1);
        assertEquals(15000, Store.num(batch, "amount"));
        assertEquals(20, Store.num(batch, "circulation"));
        // The operator name recorded on the batch comes from the logged-in manager.
        assertEquals("赵六", Store.str(batch, "operatorName"));
        // A successful issue finishes the form activity, which the failure test checks the other
        // way round.
        assertTrue(add.isFinishing());
        settle();
        String shown = visibleText(coupons);
        assertTrue(shown, shown.contains("当前共发行2批次奖券") && shown.contains("发行批次ID: " + Store.num(batch, "activityId") + " | 发行中"));

        // Taking the batch off sale clears its valid flag and shows the closed-activity toast. The
        // row's status then changes to not issued.
        clickText(coupons.getWindow().getDecorView(), "下架");
        settle();
        assertTrue(!Store.flag(batch, "valid"));
        assertEquals("活动已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleText(coupons).contains("发行批次ID: " + Store.num(batch, "activityId") + " | 未发行"));
    }

    @Test
    public void aShareCouponOutsideOneToFifteenYuanIsNotIssued() {
        Activity coupons = coupons(3);
        int before = batches(3).size();
        clickText(coupons.getWindow().getDecorView(), "发行奖券");
        Activity add = awaitStarted();
        // A 20-yuan share coupon is above the 15-yuan limit, so no batch is written and the form
        // stays open.
        issue(add, "20", "10");
        assertEquals("奖券面额需在1~15元之间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, batches(3).size());
        assertTrue(!add.isFinishing());
    }

    /**
     * Opens the share-coupon screen and its batch view, which lists two pending coupons, then
     * selects them all and submits. The exchange and budget tests share this sequence.
     */
    private Activity batchExchange() {
        Activity coupons = coupons(3);
        shown(coupons.getWindow().getDecorView(), R.id.tvBatchOpt).performClick();
        Activity batch = awaitStarted();
        settle();
        assertTrue(visibleText(batch).contains("当前共拉取2张待兑换奖券"));
        // The select-all button is looked up inside the bottom container rather than on the whole
        // activity.
        batch.findViewById(R.id.fl_bottom_container).findViewById(R.id.tv_select_all).performClick();
        batch.findViewById(R.id.tv_submit).performClick();
        settle();
        return batch;
    }

    private int exchangedShareCoupons() {
        // Counts exchanged records that belong to the share batches 303 and 304 only.
        return server.store().where("scCouponRecords", r -> Store.is(r, "state", "exchanged")
                && (Store.is(r, "activityId", 303) || Store.is(r, "activityId", 304))).size();
    }

    @Test
    public void aManagerExchangesThePendingShareCouponsInOneGo() {
        int before = exchangedShareCoupons();
        Activity batch = batchExchange();
        // A successful batch exchange turns exactly the two pending coupons into exchanged ones,
        // and the list shows its all-done text.
        assertEquals(before + 2, exchangedShareCoupons());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleText(batch).contains("太棒了，当前奖券都处理完了"));
    }

    @Test
    public void exchangingBeyondTheBudgetIsRefused() {
        // The project's budget is lowered to 21500, and the exchange is refused with the
        // insufficient-budget toast. No record changes state, and both pending coupons stay
        // listed.
        server.store().find("scAwardAccounts", "projectId", 101).addProperty("budgetAmount", 21500);
        int before = exchangedShareCoupons();
        Activity batch = batchExchange();
        assertEquals(before, exchangedShareCoupons());
        assertEquals("奖励预算不足，请先追加预算", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleText(batch).contains("当前共拉取2张待兑换奖券"));
    }

    @Test
    public void theManagerChoosesTheShareCouponAsTheMainCoupon() {
        login("zhaoliu");
        Activity choose = push("/project/page/project_select_main_coupon", project());
        choose.findViewById(R.id.llSubmit).performClick();
        // Submitting with no coupon type chosen is refused before any request is sent.
        assertEquals("请选择主推奖券类型", ShadowToast.getTextOfLatestToast());

        clickText(choose.getWindow().getDecorView(), "分享券");
        choose.findViewById(R.id.llSubmit).performClick();
        settle();
        JsonObject main = server.store().find("scMainCoupons", "projectId", 101);
        // Choosing the share coupon stores couponType 3 for the project, and the screen finishes.
        assertEquals(3, Store.num(main, "couponType"));
        assertEquals("设置主推奖券成功", ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void closingAVisitGiftStopsItsIssue() {
        login("zhaoliu");
        Activity gifts = push("/project_visit_gift", project());
        settle();
        String shown = visibleText(gifts);
        assertTrue(shown, shown.contains("当前共发行1批次到访礼") && shown.contains("到访送精美礼盒"));

        clickText(gifts.getWindow().getDecorView(), "关闭");
        settle();
        // Closing the gift sets activityStatus 0 on record 701, and the issued count on screen
        // drops from 1 to 0.
        assertEquals(0, Store.num(server.store().find("scVisitGifts", "activityId", 701), "activityStatus"));
        assertEquals("活动已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleText(gifts).contains("当前共发行0批次到访礼"));
    }

    @Test
    public void rejectingAGuideCouponNeedsAReason() {
        login("zhaoliu");
        // as the Flutter page does after login: the app then fetches the user's controls (reject needs one)
        Map<String, Object> user = new HashMap<>();
        // The user info is sent as JSON, together with the token and the carrier id.
        // getCarrierId() is unboxed through intValue(), so a null id would throw here.
        user.put("userInfo", new Gson().toJson(ConfigData.getInstance().getUserInfo()));
        user.put("token", UserSpManager.getInstance().getToken());
        user.put("carrierId", UserSpManager.getInstance().getCarrierId().intValue());
        flutterCall("setUserInfo", user);
        settle();
        Activity coupons = push("/sales_center_coupon", project("couponType", 1));
        settle();
        // The reject button is fetched through Views.shown on the decor view before it is clicked.
        shown(coupons.getWindow().getDecorView(), R.id.tv_reject_deal).performClick();
        Dialog reject = Ui.dialog(coupons, "reject_dialog").getDialog();
        reject.findViewById(R.id.tvSubmit).performClick();
        // An empty reason is refused with a toast, and the dialog stays usable for the second
        // submit.
        assertEquals("请输入拒绝兑换的原因", ShadowToast.getTextOfLatestToast());

        ((TextView) reject.findViewById(R.id.etInput)).setText("带看未核实");
        reject.findViewById(R.id.tvSubmit).performClick();
        settle();
        // The record with this refuse reason is now in the rejected state, and the list shows the
        // reason under its label.
        assertEquals("rejected", Store.str(server.store().find("scCouponRecords", "refuseReason", "带看未核实"), "state"));
        assertTrue(visibleText(coupons).contains("拒绝原因 | 带看未核实"));
    }
}
