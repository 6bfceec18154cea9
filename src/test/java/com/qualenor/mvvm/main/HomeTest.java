/*
 * Logs in as users of different roles and checks the main screen's home and work bench tabs by
 * their joined visible text, then checks that their entries open the right screens. The consultant
 * sees referral tools with counts, and the project manager sees key data and an all-projects
 * choice. The project picker is a dialog fragment tagged choose_project, opened from the card that
 * shows the current project. The chosen project is read back through CommonConstant.PROJECT_ID.
 * Counts, group members and task flags come from the local server's seeded store, which tests read
 * again after acting.
 */
package com.qualenor.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.customer.ui.guide.GuideListActivity;
import com.evrivo.customer.ui.report.ReporthandledListActivity;
import com.qualenor.main.R;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.qualenor.main.Screens;
import com.qualenor.mvvm.im.activity.TimChatActivity;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;

import localserver.Store;

/** The home dashboard of each role, the work bench: tabs of the main screen after login. */
public class HomeTest extends AppTest {

    @Test
    public void aConsultantsHomeShowsTheirToolsWithCountsAndATapOpensTheList() {
        Activity main = open(login("zhangsan"));
        settle();
        String home = visibleText(main);
        // pending referrals and guides of the user's projects, and the referrals waiting for the consultant
        assertTrue(home, home.contains("全部楼盘 | 处理报备 | 3 | 确认带看 | 2 | 3条待处理"));
        // The label shown on the project manager's home must be absent for the consultant.
        assertFalse(home, home.contains("活跃经纪人"));
        // only a manager of all projects (role 506) may choose all of them
        assertEquals("选择楼盘 | 青川·云溪府 | 青川·江湾里 | 取消 |", visibleText(projectChooser(main)));
        ((DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("choose_project")).dismiss();
        idle(100);
        clickText(main.getWindow().getDecorView(), "处理报备");
        assertEquals(ReporthandledListActivity.class.getName(), awaitIntent().getComponent().getClassName());
    }

    @Test
    public void aProjectManagerSeesTheKeyDataAndPicksOneOfAllProjects() {
        Activity main = open(login("zhaoliu"));
        settle();
        String home = visibleText(main);
        assertTrue(home, home.contains("活跃经纪人"));
        assertFalse(home, home.contains("处理报备"));

        View chooser = projectChooser(main);
        // For this user the list begins with the all-projects entry, which the consultant's list
        // lacks.
        assertEquals("选择楼盘 | 全部楼盘 | 青川·云溪府 | 青川·江湾里 | 取消 |", visibleText(chooser));
        tap(withText(chooser, "青川·云溪府"));
        settle();
        // Picking a project must set the global project id to 101 and show that project's name in
        // place of the all-projects label.
        assertEquals(101, CommonConstant.PROJECT_ID);
        assertTrue(visibleText(main).contains("青川·云溪府"));
        assertFalse(visibleText(main).contains("全部楼盘"));
    }

    /** 在线联系 on a pending referral's card: the group chat of its agent and project, the consultant one of its members. */
    @Test
    public void onlineContactOnAReferralCardOpensTheAgentsGroupChat() {
        Activity main = open(login("zhangsan"));
        settle();
        // the card of the oldest pending referral (agent 3002, 青川·江湾里), whose group had no member yet
        clickText(main.getWindow().getDecorView(), "\ue64e 在线联系");
        Intent chat = awaitIntent();
        assertEquals(TimChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("group-3002-102", chat.getStringExtra("id"));
        assertEquals("青川·江湾里", chat.getStringExtra("title"));
        // Before the tap the group had no member, so exactly [1001] shows that opening the chat
        // added the consultant.
        assertEquals("[1001]", server.store().find("imGroups", "cloudGroupId", "group-3002-102").get("memberUserIds").toString());
    }

    /** The project picker, opened from the project shown on the home page. */
    private static View projectChooser(Activity main) {
        // The picker's trigger is taken to be the last child of the card holding the project
        // label; if that card's child order changes, this clicks something else.
        ViewGroup card = (ViewGroup) withText(main.getWindow().getDecorView(), "全部楼盘").getParent();
        card.getChildAt(card.getChildCount() - 1).performClick();
        idle(300);
        // Returns the dialog window's decor view, so callers read and tap inside the dialog rather
        // than the activity behind it.
        return ((DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("choose_project"))
                .getDialog().getWindow().getDecorView();
    }

    @Test
    public void aChannelManagerUrgesTheirTaskFromTheHomeTaskCard() {
        // This user first lands on a carrier list; choosing its first row and submitting starts
        // the main screen.
        Activity carriers = open(login("lisi"));
        settle();
        Screens.tapRow(carriers.findViewById(R.id.rvCarrier), 0);
        carriers.findViewById(R.id.tvSubmit).performClick();
        FragmentActivity main = awaitStarted();
        settle();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab0").requireView();
        RecyclerView cards = find(home, RecyclerView.class);
        // The task card sits in a recycler and may not be bound yet. Scrolling one position at a
        // time until the urge button's text exists binds it, and the loop stops at the adapter's
        // end if it never appears. For example, 4 referrals against a target of 5 show as
        // 4/5(80%).
        for (int i = 0; i < cards.getAdapter().getItemCount() && withText(home, "一键催办") == null; i++) {
            cards.scrollToPosition(i);
            idle(100);
        }
        // the task's progress: referrals of its project within its dates, against its target
        assertTrue(visibleText(home).contains("云溪府本周报备冲刺 | 一键催办 | › | 4/5(80%)"));
        // Urging must set the task's urged flag in the store and replace the button with the urged
        // label.
        clickText(home, "一键催办");
        settle();
        assertTrue(Store.flag(server.store().find("channelTasks", "taskId", "1"), "urged"));
        assertTrue(visibleText(home).contains("云溪府本周报备冲刺 | 已催办"));
    }

    @Test
    public void theWorkBenchListsTheRolesGroupsAndAnIconOpensItsPage() {
        Activity main = open(login("zhangsan"));
        // tab_5 shows the work bench fragment tagged tab5, which must list the 客户管理 group's
        // entries for this role and leave out 楼盘管理.
        main.findViewById(R.id.tab_5).performClick();
        idle(500);
        View work = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tab5").requireView();
        assertTrue(visibleText(work).contains("客户管理 | 处理报备 | 确认带看"));
        assertFalse(visibleText(work).contains("楼盘管理"));
        clickText(work, "确认带看");
        assertEquals(GuideListActivity.class.getName(), awaitIntent().getComponent().getClassName());
    }
}
