/*
 * Drives the project list screen opened at "/project_list_status" as the logged-in user, reading
 * each status tab through the tab helper below. One test per feature: the per-status listing with
 * its monthly figures, the important-project filter, the row's poster and detail links, and the
 * search screen whose pick comes back as an activity result. Each test logs in, pushes the route
 * and settles before reading views, because the lists fill only after the server's answers are
 * processed.
 */
package com.qualenor.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.main.ProjectDetailActivity;
import com.evrivo.project.mymini.SharePosterNewActivity;

import com.qualenor.main.R;
import com.qualenor.main.Screens;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.nh.ddxf.pojo.house.House;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** My projects by online status, with the filter, the search and the rows' actions. */
public class ProjectListTest extends AppTest {

    /**
     * Finds the FilterProjectListFragment whose "status" argument equals the given value and
     * returns its root view. Each tab is a separate fragment instance, so the argument is the only
     * thing that tells them apart. If none matches it throws an AssertionError naming the status,
     * so the test fails with a readable message instead of a null view.
     */
    private static View tab(FragmentActivity screen, int status) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FilterProjectListFragment && f.requireArguments().getInt("status") == status) {
                return f.requireView();
            }
        }
        throw new AssertionError("no tab of status " + status);
    }

    @Test
    public void eachStatusTabListsTheUsersProjectsWithTheirFigures() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/project_list_status", null);
        settle();
        String online = visibleText(tab(screen, 1));
        assertTrue(online, online.contains("青川·云溪府 | 在线 | 重点 | 杭州 西湖区"));
        // this month: 5 referrals and 2 guides of project 101 (the seed's referrals and guides)
        assertTrue(online, online.contains("报备  | 5 | 带看  | 2"));
        // Project 102 is offline, so it must appear only on tab 2, never on the online tab.
        assertFalse(online.contains("青川·江湾里"));
        assertTrue(visibleText(tab(screen, 2)).contains("青川·江湾里 | 已下线"));
        // Tab 0 shows none of the user's projects, because the seed's projects are all either on
        // tab 1 or on tab 2.
        assertFalse(visibleText(tab(screen, 0)).contains("青川"));
    }

    @Test
    public void theImportantProjectFilterNarrowsTheList() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/project_list_status", null);
        settle();
        View online = tab(screen, 1);
        // The filter popup holds a yes/no choice on the 重点 flag. Project 101 is flagged 重点, so "否"
        // empties the list, while the label counts the one active condition as 筛选(1).
        online.findViewById(R.id.flFilterOption).performClick();
        View filter = Screens.popup();
        clickText(filter, "否");
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("筛选(1)", withText(online, "筛选(1)").getText().toString());
        assertFalse(visibleText(online).contains("青川"));

        // The same tab view is reused, so the second filter replaces the first rather than adding
        // to it; "是" brings project 101 back.
        online.findViewById(R.id.flFilterOption).performClick();
        filter = Screens.popup();
        clickText(filter, "是");
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertTrue(visibleText(online).contains("青川·云溪府"));
    }

    @Test
    public void aRowOpensTheProjectAndItsPromotionPoster() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/project_list_status", null);
        settle();
        RecyclerView list = tab(screen, 1).findViewById(R.id.rv_list);
        // 推广: the poster page gets the server's share info, signed by the user
        tap(list.getChildAt(0).findViewById(R.id.tvPushEstate));
        settle();
        // The poster is started by the row's button after the share request settles, so it is the
        // next intent started on the screen.
        Intent poster = nextStarted();
        assertEquals(SharePosterNewActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(101, poster.getLongExtra("projectId", 0));
        // The title is the city and district in 【】 followed by the project name, as shown on the
        // row.
        assertEquals("【杭州 西湖区】青川·云溪府", poster.getStringExtra("wxCircleTitle"));
        assertEquals("张三 13800000001", poster.getStringExtra("shareUserName") + " " + poster.getStringExtra("shareUserTel"));

        // A tap on the row itself, not on its 推广 button, opens the project detail, which carries
        // the whole House object as a serializable extra.
        Screens.tapRow(list, 0);
        Intent detail = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, ((House) detail.getSerializableExtra("house")).getProjectId());
    }

    @Test
    public void searchFindsAProjectByItsNameAndOpensIt() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/project_list_status", null);
        settle();
        // The toolbar's right button starts the search screen for a result; keeping the
        // IntentForResult lets the test hand the result back to the list screen later.
        screen.findViewById(com.quavanor.mobile.R.id.tb_tv_right).performClick();
        IntentForResult searching = shadowOf(screen).getNextStartedActivityForResult();
        Activity search = open(searching.intent);
        EditText key = search.findViewById(R.id.etSearch);
        // With an empty key the search only shows a toast and sends no query.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入楼盘名称", ShadowToast.getTextOfLatestToast());
        key.setText("江湾");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(visibleText(search).contains("青川·江湾里 | 已下线"));
        assertFalse(visibleText(search).contains("云溪府"));

        // Picking a row finishes the search screen with a result instead of opening the detail
        // itself.
        Screens.tapRow(search.findViewById(R.id.rv_list), 0);
        assertTrue(search.isFinishing());
        // Robolectric does not route a finished activity's result to its caller, so it is
        // delivered by hand; the list screen then opens the detail of project 102.
        shadowOf(screen).receiveResult(searching.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Intent detail = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, ((House) detail.getSerializableExtra("house")).getProjectId());
    }
}
