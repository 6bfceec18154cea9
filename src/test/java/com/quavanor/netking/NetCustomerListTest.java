/*
 * Exercises the consultant's online-lead screen against the local server after logging in as a
 * seed user. The store is the reference for every check: leads counts consultant 1001's leads in
 * one follow status, and lead reads one field of one lead. The checks cover the tab counts, paging
 * and the source filter, calling a lead and then marking its intention, and confirming before new
 * leads are turned off.
 */
package com.quavanor.netking;

import static com.quavanor.netking.NetKingScreens.dialog;
import static com.quavanor.netking.NetKingScreens.list;
import static com.quavanor.netking.NetKingScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.idlefish.flutterboost.FlutterBoost;
import com.quavanor.mobile.epc.AppTest;
import com.vellavex.android.fdd_netking.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** The consultant's online leads by follow status, paged and filtered, and worked from the list. */
public class NetCustomerListTest extends AppTest {

    /**
     * Tab s on the screen shows the count for follow status s, from 0 (the first tab) to 3.
     */
    private long leads(int followStatus) {
        return server.store().where("netCustomers", c -> Store.num(c, "consultantId") == 1001
                && Store.num(c, "followStatus") == followStatus).size();
    }

    private long lead(long customerId, String field) {
        return Store.num(server.store().find("netCustomers", "customerId", customerId), field);
    }

    @Test
    public void tabsCountTheLeadsAndListThemByPageAndFilter() {
        login("zhangsan");
        // tabIndex 2 must open the screen on its third page, which the ViewPager's current item
        // confirms.
        FragmentActivity screen = (FragmentActivity) push("/qwb_customer_main", new HashMap<>(Map.of("tabIndex", 2)));
        settle();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager_fg_net_customer_manager)).getCurrentItem());
        String text = visibleText(screen);
        String[] tabs = {"待跟进", "待确认", "有意向", "无效"};
        for (int s = 0; s < tabs.length; s++) {
            assertTrue(text, text.contains(tabs[s] + "(" + leads(s) + ")"));
        }

        View waiting = page(screen, 0);
        RecyclerView rows = list(waiting, R.id.refresh_layout_fg_net_customer);
        // The first load holds one page of ten rows; scrolling far past the end makes the list
        // load the rest, until it holds every status-0 lead of the store.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100_000);
        settle();
        assertEquals(leads(0), rows.getAdapter().getItemCount());

        ((View) withText(waiting, "客户来源").getParent()).performClick();
        idle(500);
        withText(dialog(screen, "客户来源"), "全网宝管家").performClick();
        settle();
        // Choosing one source in the filter dialog leaves exactly one seed lead in the waiting
        // list.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleText(waiting).contains("阿杰"));
    }

    @Test
    public void aLeadIsCalledBeforeItsIntentionIsMarked() {
        login("zhangsan");
        FlutterBoost.instance().pushNativeRoute("/qwb_customer_main", new HashMap<>());
        idle(100);
        // The controller is kept so that the screen can be paused, resumed and recreated later in
        // the test.
        ActivityController<FragmentActivity> manager = NetKingScreens.start(nextStarted());
        FragmentActivity screen = manager.get();
        settle();
        View waiting = page(screen, 0);

        row(waiting, "陈立").findViewById(R.id.btn_handle_item_customer_detail).performClick();
        idle(300);
        View ask = dialog(screen, "clueManage");
        // The first click asks the consultant to call first, because this lead has not been called
        // yet.
        assertTrue(visibleText(ask).contains(screen.getString(R.string.you_have_not_call_customer_yet)));
        ask.findViewById(R.id.btn_call_dialog_call_dreamer).performClick();
        idle(300);
        View call = dialog(screen, "clueManage");
        assertTrue(visibleText(call).contains("13911110001"));
        call.findViewById(R.id.btn_call_dialog_call_dreamer).performClick();
        settle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110001", dial.getDataString());
        // Dialing counts a call on customer 7001 in the store before any intention can be marked.
        assertEquals(1, lead(7001, "callTimes"));

        // Coming back from the dialer (a pause then a resume) brings up the handling dialog for
        // the lead.
        manager.pause().resume();
        idle(300);
        View handle = dialog(screen, "clueManage");
        handle.findViewById(R.id.btn_confirm_dialog_customer_handle).performClick();
        // Confirming with no option chosen only shows a toast, and the lead's follow status stays
        // 0.
        assertEquals(screen.getString(R.string.toast_mark_intention), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lead(7001, "followStatus"));
        handle.findViewById(R.id.option1_dialog_customer_handle).performClick();
        handle.findViewById(R.id.btn_confirm_dialog_customer_handle).performClick();
        settle();
        // The first option marks the lead with follow status 2, so it moves from the first tab to
        // the third, and both tab counts follow the store.
        assertEquals(2, lead(7001, "followStatus"));
        String text = visibleText(screen);
        assertTrue(text, text.contains("待跟进(" + leads(0) + ")") && text.contains("有意向(" + leads(2) + ")"));
        assertTrue(visibleText(page(screen, 2)).contains("陈立"));

        // rotated, each page comes back on its own tab
        manager.recreate();
        settle();
        assertTrue(visibleText(page(manager.get(), 2)).contains("陈立"));
    }

    @Test
    public void turningOffNewLeadsIsConfirmedFirst() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/qwb_customer_main", null);
        settle();
        CompoundButton receive = screen.findViewById(R.id.check_fg_net_customer_manager);
        assertTrue(receive.isChecked());
        // The switch is held pressed around the click, as a finger would hold it.
        receive.setPressed(true);
        receive.performClick();
        receive.setPressed(false);
        idle(300);
        // The click alone does not turn the switch off; it stays checked until the confirmation
        // dialog is accepted.
        assertTrue(receive.isChecked());
        dialog(screen, "settingAlterDialog").findViewById(R.id.btn_confirm_dialog_confirm_net_customer_transfer).performClick();
        settle();
        assertFalse(receive.isChecked());
        // Confirming turns off the switch and clears accept in consultant 1001's settings in the
        // server's store.
        assertFalse(Store.flag(server.store().find("netConsultantSettings", "userId", 1001), "accept"));
    }
}
