/*
 * Opens the lead detail screen the way a user reaches it: log in, push the lead manager page, pick
 * a follow-status tab and tap a lead's row. Each test then acts on the detail and checks both the
 * screen and the server's Store records in netCustomers and netJobLogs. tab and detailOf chain
 * these steps. NetKingScreens supplies the tab's page, the activity built from a started intent
 * and the lookup of a tagged dialog. The class runs under a tall-screen qualifier of 2400dp.
 */
package com.quavanor.netking;

import static com.quavanor.netking.NetKingScreens.dialog;
import static com.quavanor.netking.NetKingScreens.page;
import static com.quavanor.netking.NetKingScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.netking.view.OvalIndicatorImageButton;
import com.vellavex.android.fdd_netking.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import localserver.Store;

/** A lead's detail opened from its row — remark, recording, call, intention — and its transfer. */
@Config(qualifiers = "h2400dp")
public class NetCustomerDetailTest extends AppTest {

    /**
     * Tag under which the detail screen shows its dialogs: remark, player, call and intention.
     * Each is looked up through dialog().
     */
    private static final String DIALOG = "NetCustomerDetailActivityDialog";

    /**
     * Set by tab(); it holds the lead manager activity whose tab pages contain the rows.
     */
    private FragmentActivity manager;

    /** The lead manager as the Flutter page opens it, with the list of one follow-status tab. */
    private View tab(int followStatus) {
        login("zhangsan");
        manager = (FragmentActivity) push("/qwb_customer_main", null);
        settle();
        return page(manager, followStatus);
    }

    /** The detail of a lead waiting to be followed, opened from its row. */
    private ActivityController<FragmentActivity> detailOf(String name) {
        row(tab(0), name).performClick();
        // The controller is returned rather than just the activity, so a test can pause and resume
        // the detail.
        ActivityController<FragmentActivity> detail = start(awaitIntent());
        settle();
        return detail;
    }

    private JsonObject lead(long customerId) {
        // Reads the lead's current record from the server, so a test sees the changes the app
        // made.
        return server.store().find("netCustomers", "customerId", customerId);
    }

    @Test
    public void theDetailShowsTheLeadWithItsLogAndSavesARemark() {
        FragmentActivity detail = detailOf("王芳").get();
        String text = visibleText(detail);
        // Each fixture value the detail must show, taken from the record and its log; the full
        // visible text is the failure message when one is missing.
        for (String shown : new String[]{"NK7002", "王芳", "13911110002", "想看三居", "通话35秒", "系统分配给张三"}) {
            assertTrue(text, text.contains(shown));
        }
        detail.findViewById(R.id.btn_edit_att_net_customer_detail).performClick();
        idle(300);
        ((TextView) dialog(detail, DIALOG).findViewById(R.id.edit_note_dialog_clue_detail_edit_note)).setText("周六带家人看房");
        dialog(detail, DIALOG).findViewById(R.id.btn_save_dialog_clue_detail_edit_note).performClick();
        settle();
        // The remark reaches the server record, and the detail shows it after saving.
        assertEquals("周六带家人看房", Store.str(lead(7002), "remark"));
        assertTrue(visibleText(detail).contains("周六带家人看房"));
    }

    @Test
    public void aRecordedCallIsFetchedAndPlayed() {
        // Every media source reports 35 000 ms, matching the 35-second call, so the player has a
        // known duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(35_000, 0));
        FragmentActivity detail = detailOf("王芳").get();
        withText(detail.getWindow().getDecorView(), "播放录音").performClick();
        settle();
        View player = dialog(detail, DIALOG);
        assertTrue(visibleText(player).contains("通话35秒"));
        player.findViewById(R.id.btn_dialog_net_customer_play_record).performClick();
        settle();
        // The fetched file size for 35 seconds is 44 + 35 * 8000 = 280044 bytes.
        assertEquals(44 + 35 * 8000, new File(detail.getExternalCacheDir(), "axb-7002-1.mp3").length());
        // The player's progress range is the 35 000 ms duration.
        assertEquals(35_000, ((OvalIndicatorImageButton) player.findViewById(R.id.btn_dialog_net_customer_play_record)).getMaxProgress());
    }

    @Test
    public void aCallIsCountedAndTheIntentionMustThenBeMarked() {
        ActivityController<FragmentActivity> controller = detailOf("郑好");
        FragmentActivity detail = controller.get();
        detail.findViewById(R.id.btn_clue_contact_item_clue_manager).performClick();
        idle(300);
        dialog(detail, DIALOG).findViewById(R.id.btn_call_dialog_call_dreamer).performClick();
        settle();
        // The call opens the dialer with the lead's number, and the server counts one call.
        assertEquals("tel:13911110009", nextStarted().getDataString());
        assertEquals(1, Store.num(lead(7009), "callTimes"));

        // Pausing and resuming the detail stands for coming back from the call; on resume the
        // intention dialog is shown.
        controller.pause().resume();
        idle(300);
        View handle = dialog(detail, DIALOG);
        // option3 marks the lead invalid, which the server stores as follow status 3.
        handle.findViewById(R.id.option3_dialog_customer_handle).performClick();
        handle.findViewById(R.id.btn_confirm_dialog_customer_handle).performClick();
        settle();
        assertEquals(3, Store.num(lead(7009), "followStatus"));
        String text = visibleText(detail);
        assertTrue(text, text.contains("无效") && text.contains("标记为无效"));
    }

    @Test
    public void aLeadHandedOnMeanwhileClosesItsDetail() {
        View waiting = tab(0);
        // The lead is handed to consultant 1002 on the server after the list has loaded, so its
        // row is still shown.
        lead(7013).addProperty("consultantId", 1002);
        row(waiting, "卫蓝").performClick();
        Activity detail = awaitStarted();
        settle();
        assertEquals("客户不存在或已转交", ShadowToast.getTextOfLatestToast());
        // The detail finds the lead gone, shows the toast and finishes.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aLeadIsTransferredToAnotherConsultantOfItsProject() {
        FragmentActivity detail = detailOf("褚航").get();
        detail.findViewById(R.id.btn_clue_transfer_item_clue_manager).performClick();
        Intent toTransfer = awaitIntent();
        FragmentActivity transfer = NetKingScreens.<FragmentActivity>start(toTransfer).get();
        settle();
        // Picking a consultant opens a confirmation naming them; nothing is stored until it is
        // confirmed.
        row(transfer.getWindow().getDecorView(), "李四").performClick();
        idle(300);
        View confirm = dialog(transfer, "TRANSFER_CONFIRM_DIALOG");
        assertTrue(visibleText(confirm).contains("李四"));
        confirm.findViewById(R.id.btn_confirm_dialog_confirm_net_customer_transfer).performClick();
        settle();
        assertEquals(1002, Store.num(lead(7012), "consultantId"));
        List<JsonObject> log = server.store().where("netJobLogs", "customerId", 7012);
        assertTrue(Store.str(log.get(log.size() - 1), "description").contains("李四"));
        assertTrue(transfer.isFinishing());
        // The transfer screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(transfer).getResultCode());

        // Feeding that result back to the detail closes the detail too.
        shadowOf(detail).receiveResult(toTransfer, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aLeadOfAProjectWithNoOtherConsultantHasNoOneToGoTo() {
        row(tab(1), "李强").findViewById(R.id.btn_transfer_item_customer_detail).performClick();
        FragmentActivity transfer = NetKingScreens.<FragmentActivity>start(nextStarted()).get();
        settle();
        // The empty view is shown, and the lead keeps its consultant 1001.
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.empty_view_att_net_customer_transfer).getVisibility());
        assertEquals(1001, Store.num(lead(7003), "consultantId"));
    }
}
