/*
 * Drives the logged-in main screen and a native list page over the app's real request path. It
 * checks that the main screen's view model is the one a provider returns for its type, and that a
 * posted new-message event fetches the unread count again. It then checks how a failed request
 * shows a toast or forces a logout, and how a list loads pages of 20. Each test builds on
 * AppTest's login and route helpers, and calls settle between steps so the server's answers reach
 * the main thread before the asserts.
 */
package com.quavanor.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.qualenor.main.ui.main.MainActivity;
import com.qualenor.mvvm.main.viewmodel.MainViewModel;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.qualenor.mvvm.im.manage.NewImMessgeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The bases the screens rest on: the MVVM screen's view model made by its type, its requests' failures
 * (LoadingObserver), and an MVP list's paging and refresh (BaseSmartRefreshActivity).
 */
public class ScreenBasesTest extends AppTest {

    @Test
    public void theMainScreenGetsItsViewModelByTypeAndRecountsOnANewMessage() {
        // open's type follows the variable, so this fails unless zhangsan's login leads to the
        // main screen rather than the company list.
        MainActivity main = open(login("zhangsan"));
        settle();
        // This holds only if the activity got its view model from a provider on itself, because a
        // provider returns the stored instance for the same owner and type.
        assertSame(main.getViewModel(), new ViewModelProvider(main).get(MainViewModel.class));
        TextView unread = main.findViewById(com.qualenor.main.R.id.tv_message_unread_cnt);
        // The count is read before the insert, so the check below is relative to the seed's
        // messages rather than a fixed number.
        int before = Integer.parseInt(unread.getText().toString());
        JsonObject message = new JsonObject();
        message.addProperty("id", "m-new");
        message.addProperty("createTime", System.currentTimeMillis());
        // The message is stamped now, so the recount should include it; a badge of 3 should become
        // 4.
        server.store().insert("systemMessages", null, message);
        // The event is what makes the screen ask again; without it the badge keeps its old value.
        EventBus.getDefault().post(new NewImMessgeEvent());
        settle();
        assertEquals(String.valueOf(before + 1), unread.getText().toString());
    }

    @Test
    public void aFailedRequestOfAViewModelShowsWhyOrLogsOut() {
        open(login("zhangsan"));
        settle();
        String ip = UserSpManager.getInstance().getIP();
        // A bad path keeps the host reachable but makes the request fail on the server's side,
        // which gives the first of the two failure toasts.
        UserSpManager.getInstance().setIP(ip + "/gone/");
        EventBus.getDefault().post(new NewImMessgeEvent());
        settle();
        assertEquals("系统走神了，请稍后重试", ShadowToast.getTextOfLatestToast());

        // Nothing answers on port 1 of the loopback address, so the request fails before reaching
        // a server and gives the other toast.
        UserSpManager.getInstance().setIP("http://127.0.0.1:1");
        EventBus.getDefault().post(new NewImMessgeEvent());
        settle();
        assertEquals("网络状态不好，请稍后重试", ShadowToast.getTextOfLatestToast());

        UserSpManager.getInstance().setIP(ip);
        // With the real address back, the session behind the stored token is turned off, so the
        // server's next answer leads the app to log out.
        server.store().find("sessions", "token", UserSpManager.getInstance().getToken()).addProperty("active", false);
        EventBus.getDefault().post(new NewImMessgeEvent());
        // awaitIntent polls because the restart only follows a network answer; the splash screen
        // comes back and the stored token is cleared.
        Intent restart = awaitIntent();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("", UserSpManager.getInstance().getToken());
    }

    @Test
    public void aListPagesUntilAShortPageAndARefreshStartsAgain() {
        // Seed referral 7001 is the template. Its 25 copies with new ids give more rows than one
        // page of 20, so a second page is needed, and the asserts below expect that second page to
        // come back short.
        JsonObject template = server.store().find("referrals", "referralId", 7001);
        for (int i = 1; i <= 25; i++) {
            JsonObject r = template.deepCopy();
            r.addProperty("referralId", 17000 + i);
            r.addProperty("clueId", 17000 + i);
            server.store().insert("referrals", null, r);
        }
        login("zhangsan");
        Activity list = push("/record_list", null);
        settle();
        RecyclerView rows = list.findViewById(com.quavanor.mobile.R.id.rv_list);
        // The first load shows exactly one page of 20 rows, with the footer text that offers more.
        assertEquals(20, rows.getAdapter().getItemCount());
        assertTrue(visibleText(list).contains("上拉加载更多"));

        // Scrolling far past the end triggers the load-more request; the second page is short, so
        // the total lands above 20 but under 40.
        rows.scrollBy(0, 100000);
        settle();
        int all = rows.getAdapter().getItemCount();
        assertTrue(all > 20 && all < 40);
        // After a short page a further scroll loads nothing, so the count stays the same and the
        // footer changes to its no-more text.
        rows.scrollBy(0, 100000);
        settle();
        assertEquals(all, rows.getAdapter().getItemCount());
        assertTrue(visibleText(list).contains("没有更多数据了"));

        ((RefreshLayout) list.findViewById(com.quavanor.mobile.R.id.swipeLayout)).autoRefresh();
        settle();
        assertEquals(20, rows.getAdapter().getItemCount());
        assertTrue(visibleText(list).contains("上拉加载更多"));
    }

    @Test
    public void aRouteNumberLeftEmptyTakesItsDefault() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        // An empty projectId, where the page takes a number, must fall back to a default instead
        // of closing the page.
        args.put("projectId", "");
        Activity page = push("/report_mg", args);
        settle();
        assertFalse(page.isFinishing());
    }
}
