package com.qualenor.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualenor.main.R;
import com.qualenor.main.Screens;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;

/** J41: my projects by online status, with the filter. */
public class ProjectListJobTest extends AppTest {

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
        assertFalse(online.contains("青川·江湾里"));
        assertTrue(visibleText(tab(screen, 2)).contains("青川·江湾里 | 已下线"));
        assertFalse(visibleText(tab(screen, 0)).contains("青川"));
    }

    @Test
    public void theImportantProjectFilterNarrowsTheList() {
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/project_list_status", null);
        settle();
        View online = tab(screen, 1);
        online.findViewById(R.id.flFilterOption).performClick();
        View filter = Screens.popup();
        Screens.click(filter, "否");
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("筛选(1)", Screens.find(online, "筛选(1)").getText().toString());
        assertFalse(visibleText(online).contains("青川"));

        online.findViewById(R.id.flFilterOption).performClick();
        filter = Screens.popup();
        Screens.click(filter, "是");
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertTrue(visibleText(online).contains("青川·云溪府"));
    }
}
