/*
 * Runs the guide flows end to end against the in-process server: confirming, assigning a seller,
 * agent feedback, scanning a QR code from the camera or an album, uploading proofs, entering a new
 * guide, coupon handling and appointment codes. Each test logs in first, then either pushes a page
 * with project and guide arguments or starts from a list and follows the activity that a tap
 * opens. Checks read both the screen and the server's stored records, so a change that only
 * updates one of them fails. The guide and project helpers build the argument maps passed to push.
 */
package com.evrivo.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Guide confirmation, guide detail actions, guide records, proofs, appointment codes, QR scan. */
public class GuideTest extends CustomerTest {

    @Test
    public void confirmsAPendingGuide() {
        Activity list = pushAsZhangsan("/guide_list");
        // The row is found by the customer name it shows rather than by position, so reordering
        // the list does not break the test.
        tap(list, rowWith(list, "吴敏"), R.id.llConfirmGuide);
        Activity detail = awaitStarted();
        settle();
        // The status is read before acting, so the test proves the screen changes from the pending
        // text to the confirmed one.
        assertEquals("待确认", text(detail, R.id.guideStatus));
        detail.findViewById(R.id.sureGuide).performClick();
        Dialog confirm = dialog(detail, "ReferralConfirmDialog");
        ((TextView) confirm.findViewById(R.id.etFeedback)).setText("到访样板间");
        confirm.findViewById(R.id.tvSubmit).performClick();
        settle();
        JsonObject guide = row("guides", "guideId", 8004);
        // Confirmation is expected to store status 10 on guide 8004, along with the typed feedback
        // as its remark.
        assertEquals(10, guide.get("confirmStatus").getAsInt());
        assertEquals("到访样板间", guide.get("confirmRemark").getAsString());
        assertEquals("已确认", text(detail, R.id.guideStatus));
    }

    @Test
    public void picksTheGuidesSellerAndFeedsBackToItsAgent() {
        login("zhangsan");
        Activity detail = push("/guide_detail", guide(8001, 102));
        settle();
        detail.findViewById(R.id.sendMsg).performClick();
        Activity sellers = awaitStarted();
        settle();
        sellers.findViewById(R.id.submit).performClick();
        // Submitting with no seller chosen must stop at the validation toast and save nothing.
        assertEquals("请选择置业顾问", ShadowToast.getTextOfLatestToast());
        tap(sellers, 0, R.id.layoutName);
        sellers.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("赵磊", row("guides", "guideId", 8001).get("guideSeller").getAsString());
        // The detail page must show the chosen seller's name after the fixed prefix, without being
        // reopened.
        assertEquals("置业顾问:赵磊", text(detail, R.id.msgValue));

        detail.findViewById(R.id.feedBackAgent).performClick();
        Activity feedback = awaitStarted();
        settle();
        GridView tags = feedback.findViewById(R.id.gridTag);
        // getView builds a fresh view for position 0 instead of reading a laid-out child, since
        // the GridView is never laid out here. The click reaches whatever handler the adapter
        // attaches to that view.
        tags.getAdapter().getView(0, null, tags).findViewById(R.id.tig).performClick();
        feedback.findViewById(R.id.btnSubmit).performClick();
        settle();
        // The feedback is keyed by clue 7003, the report behind guide 8001.
        JsonObject sent = server.store().find("referralFeedbacks", "clueId", 7003);
        // Tags are compared as their JSON array text, so both order and exact content matter.
        assertEquals("[\"客户已到访\"]", sent.get("tags").toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aPulledSellerListShowsEachSellerOnce() {
        login("zhangsan");
        Activity detail = push("/guide_detail", guide(8001, 102));
        settle();
        detail.findViewById(R.id.sendMsg).performClick();
        Activity sellers = awaitStarted();
        settle();
        int shown = rowCount(sellers);
        assertTrue(shown > 0);
        ((SmartRefreshLayout) sellers.findViewById(R.id.swipeLayout)).autoRefresh();
        settle();
        assertEquals(shown, rowCount(sellers));
    }

    @Test
    public void scansTheQrCodeOfAGuide() {
        // The camera permission is granted before the scan page opens, so it can start without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login("zhangsan");
        Activity list = push("/guide_list", project(102));
        settle();
        list.findViewById(R.id.guideScan).performClick();
        Activity scan = awaitStarted();
        ((ZXingView) scan.findViewById(R.id.scanQRView)).onPreviewFrame(qr("GUIDE-8001"));
        Intent detail = awaitIntent();
        // getLongExtra falls back to 0, so a missing extra fails here rather than passing.
        assertEquals(8001, detail.getLongExtra("guideId", 0));
        assertTrue(row("guides", "guideId", 8001).get("hasScanQrCode").getAsBoolean());
    }

    @Test
    public void scansTheQrCodeOfAGuideInAnAlbumPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login("zhangsan");
        Activity list = push("/guide_list", project(101));
        settle();
        list.findViewById(R.id.guideScan).performClick();
        Activity scan = awaitStarted();
        // The right toolbar button opens the album picker; each pickPicture consumes one started
        // intent, which is why the button is clicked again before the second pick.
        scan.findViewById(R.id.tb_tv_right).performClick();
        pickPicture(scan, Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        settle();
        // A blank bitmap holds no code, so the page must report the error toast and stay open.
        assertEquals("扫描结果异常", ShadowToast.getTextOfLatestToast());
        scan.findViewById(R.id.tb_tv_right).performClick();
        pickPicture(scan, qr("GUIDE-8002"));
        Intent detail = awaitIntent();
        assertEquals(8002, detail.getLongExtra("guideId", 0));
    }

    @Test
    public void uploadsTheProofOfAGuide() throws Exception {
        login("zhangsan");
        Activity detail = push("/guide_detail", guide(8001, 102));
        settle();
        detail.findViewById(R.id.uploadVoucher).performClick();
        Activity voucher = awaitStarted();
        voucher.findViewById(R.id.sureButton).performClick();
        // Submitting without a guide time must stop at the validation toast before the time and
        // photo are filled in.
        assertEquals("请选择带看时间", ShadowToast.getTextOfLatestToast());
        pickTime(voucher.findViewById(R.id.guideTime));
        pickPhoto(voucher, voucher.findViewById(R.id.voucherImg));
        ((TextView) voucher.findViewById(R.id.voucherExplain)).setText("客户看了样板间");
        voucher.findViewById(R.id.sureButton).performClick();
        settle();
        JsonObject proof = row("guides", "guideId", 8001).getAsJsonObject("guideProof");
        assertEquals("客户看了样板间", proof.get("remark").getAsString());
        // One picked photo must yield exactly one stored attachment URL.
        assertEquals(1, proof.getAsJsonArray("attachUrls").size());
        assertEquals("客户看了样板间", text(detail, R.id.voucherValue));
        // After saving, the upload button's label changes to the edit text and the remark shows on
        // the detail page.
        assertEquals("修改凭证", text(detail, R.id.uploadVoucher));

        detail.findViewById(R.id.updateSelf).performClick();
        Activity self = awaitStarted();
        settle();
        pickPhoto(self, self.findViewById(R.id.imageScan));
        self.findViewById(R.id.sureButton).performClick();
        settle();
        // The second proof is keyed by referral 7003, and its stored URL must point under the
        // upload path.
        assertTrue(server.store().find("referralProofs", "referralId", 7003).get("qrCodeUrl").getAsString().contains("/upload/files/"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProofPageShowsTheGuideTimeOfTheProof() {
        login("zhangsan");
        Activity detail = push("/guide_detail", guide(8002, 101));
        settle();
        detail.findViewById(R.id.uploadVoucher).performClick();
        Activity voucher = awaitStarted();
        long guideTime = row("guides", "guideId", 8002).getAsJsonObject("guideProof").get("guideTime").getAsLong();
        // The expected text is the stored epoch milliseconds formatted in the default time zone
        // with a year.month.day hours:minutes pattern, matching how the page renders the proof's
        // time.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(guideTime)), text(voucher, R.id.guideTime));
    }

    @Test
    public void entersAGuideForAReceivedReport() throws Exception {
        Activity list = pushAsZhangsan("/guide_list");
        tap(list, rowWith(list, "刘洋"), R.id.llAddGuide);
        Activity add = awaitStarted();
        add.findViewById(R.id.sureButton).performClick();
        // Gender is checked first; with nothing set, the gender toast appears before any other
        // validation.
        assertEquals("请选择客户性别", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.checkBoxSex1).performClick();
        pickTime(add.findViewById(R.id.guideTime));
        pickPhoto(add, add.findViewById(R.id.voucherImg));
        add.findViewById(R.id.sureButton).performClick();
        Intent detail = awaitIntent();
        // The new guide's id comes from the intent that opens its detail page, since the test
        // cannot know it in advance.
        JsonObject guide = row("guides", "guideId", detail.getLongExtra("guideId", 0));
        assertEquals(5002, guide.get("customerId").getAsLong());
        assertEquals(3001, guide.get("agentId").getAsLong());
        assertEquals(101, guide.get("projectId").getAsLong());
        assertEquals(1, guide.getAsJsonObject("guideProof").getAsJsonArray("attachUrls").size());
    }

    @Test
    public void aGuideEnteredWithAPresetGenderSendsThatGender() throws Exception {
        Activity list = pushAsZhangsan("/guide_list");
        // The add page is opened directly with a preset gender of 1 and no gender box is clicked,
        // so the stored gender can only come from the extra.
        ARouter.getInstance().build("/customer/page/guide_add").withLong("projectId", 101)
                .withString("agentMobile", "13700000001").withString("customerName", "周宁")
                .withString("customerMobile", "13900000077").withInt("customerGender", 1).navigation(list);
        Activity add = awaitStarted();
        pickTime(add.findViewById(R.id.guideTime));
        pickPhoto(add, add.findViewById(R.id.voucherImg));
        add.findViewById(R.id.sureButton).performClick();
        awaitIntent();
        assertEquals(1, server.store().find("customers", "mobile", "13900000077").get("gender").getAsInt());
    }

    @Test
    public void exchangesTheCouponOfAGuideOnlineAndRefusesItOnlyWithAReason() {
        // Unlike the other tests, this one refreshes the home page first, which loads the user's
        // controls.
        loginWithControls();
        Activity detail = push("/guide_detail", guide(8002, 101));
        settle();
        detail.findViewById(R.id.tv_reject_deal).performClick();
        dialog(detail, "reject_dialog").findViewById(R.id.tvSubmit).performClick();
        settle();
        // Submitting the reject dialog with no reason must surface the server's validation message
        // and stop there.
        assertEquals("reason 不能为空", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_online_deal).performClick();
        dialog(detail, "online_coupon").findViewById(R.id.btnSubmit).performClick();
        settle();
        JsonObject coupon = row("guides", "guideId", 8002).getAsJsonObject("coupon");
        // An online exchange must store coupon status 2 and an exchanged amount of 2800, then hide
        // the deal buttons.
        assertEquals(2, coupon.get("currentCouponStatus").getAsInt());
        assertEquals(2800, coupon.get("couponExchangedAmounts").getAsLong());
        assertEquals("已线上兑换", text(detail, R.id.tv_process_title));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_coupon_deal_module).getVisibility());
    }

    @Test
    public void appointmentCodePageListsPendingGuidesAndRefusesOneWithoutACode() {
        Activity codes = pushAsZhangsan("/guide_appointment_code");
        // The row count must equal the number of stored guides whose confirmStatus is 0.
        assertEquals(server.store().where("guides", g -> g.get("confirmStatus").getAsInt() == 0).size(), rowCount(codes));
        tap(codes, 0, 0);
        dialog(codes, "ConfirmDialog").findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("qrCode 不能为空", ShadowToast.getTextOfLatestToast());
        // A refused confirm must leave no guide marked with the SMS verification flag.
        assertTrue(server.store().where("guides", g -> g.has("hasVerifySmsCode")).isEmpty());
    }

    @Test
    public void aConfirmDialogRestoredAfterARotationClosesOnBack() {
        Activity codes = pushAsZhangsan("/guide_appointment_code");
        // A second instance is built from the pushed page's class and intent, so the test holds a
        // controller that can recreate it.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(codes.getClass(), codes.getIntent()).setup();
        settle();
        tap(page.get(), 0, 0);
        dialog(page.get(), "ConfirmDialog");
        // recreate replaces the activity, so the restored dialog is looked up again on the new
        // instance from page.get().
        page.recreate();
        Dialog restored = dialog(page.get(), "ConfirmDialog");
        // Back is sent as a down and up pair, as a real key press would be; the idle then lets the
        // dismissal finish.
        restored.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        restored.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
        assertFalse(restored.isShowing());
    }

    private static Map<String, Object> guide(long guideId, long projectId) {
        // The map is a fresh HashMap each time, so the guide id can be added without touching any
        // other caller's map.
        Map<String, Object> args = project(projectId);
        args.put("guideId", guideId);
        return args;
    }

    private static Map<String, Object> project(long projectId) {
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", projectId);
        return args;
    }

    private static String text(Activity activity, int id) {
        // This throws ClassCastException if the view of that id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
