/*
 * Checks the order of the visitor-record screen and the visit log of a WeChat lead: copying its
 * WeChat and marking it with intention, each checked both in the store and on screen.
 */
package com.quavanor.netking;

import static com.quavanor.netking.NetKingScreens.dialog;
import static com.quavanor.netking.NetKingScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quavanor.mobile.epc.AppTest;
import com.quavanor.netking.ui.activity.NetCustomerWxActivity;
import com.vellavex.android.fdd_netking.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import localserver.Store;

/** The visitor records of the consultant's leads, and a WeChat lead's visit log with its actions. */
public class NetVisitorRecordTest extends AppTest {

    private Store store() {
        return server.store();
    }

    @Test
    public void visitorRecordsListTheVisitsOfTheConsultantsLeadsNewestFirst() {
        login("zhangsan");
        Activity records = push("/qwb_customer_visitor_record", null);
        settle();
        String text = visibleText(records);
        // Order is read from positions in the visible text; a missing entry gives -1 and fails the
        // check.
        int plan = text.indexOf("户型鉴赏"), video = text.indexOf("样板间视频"), poster = text.indexOf("开盘优惠");
        assertTrue(text, plan >= 0 && plan < video && video < poster);
    }

    @Test
    public void aWeChatLeadOpensItsVisitLogWhereItIsCopiedAndMarked() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/qwb_customer_main", null);
        settle();
        View waiting = page(screen, 0);
        row(waiting, "阿杰").performClick();
        // Tapping this lead's row must start NetCustomerWxActivity.
        FragmentActivity log = awaitStarted();
        settle();
        assertEquals(NetCustomerWxActivity.class, log.getClass());
        String text = visibleText(log);
        assertTrue(text, text.contains("NK7006") && text.contains("户型鉴赏"));
        row(log.getWindow().getDecorView(), "青川·云溪府 样板间视频");
        // Opening the log must leave visit log 1 with latest at 0.
        assertEquals(0, Store.num(store().find("netVisitLogs", "id", 1), "latest"));

        // Copying must set isCopyWechat on lead 7006 and show a toast with the lead's name.
        withText(log.getWindow().getDecorView(), "复制微信").performClick();
        settle();
        assertEquals(1, Store.num(store().find("netCustomers", "customerId", 7006), "isCopyWechat"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("阿杰"));

        // Marking works as on the list: option1 and confirm give status 2, after which the row
        // shows 有意向 and the transfer button is hidden.
        log.findViewById(R.id.btn_clue_transfer_item_clue_manager).performClick();
        idle(300);
        View handle = dialog(log, "clueManage");
        handle.findViewById(R.id.option1_dialog_customer_handle).performClick();
        handle.findViewById(R.id.btn_confirm_dialog_customer_handle).performClick();
        settle();
        assertEquals(2, Store.num(store().find("netCustomers", "customerId", 7006), "followStatus"));
        assertTrue(visibleText(row(log.getWindow().getDecorView(), "NK7006")).contains("有意向"));
        assertEquals(View.GONE, log.findViewById(R.id.btn_clue_transfer_item_clue_manager).getVisibility());
    }
}
