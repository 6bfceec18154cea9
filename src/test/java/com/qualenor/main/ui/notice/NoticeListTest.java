/*
 * Tests the notices tab screen at "/notice_list_tab". It covers paging of the user's notices, the
 * empty and failed states, and the "type" argument that picks the second tab. Notices are written
 * straight into the local server's "notices" table before login, so the first request already sees
 * them. Lists are checked through the adapter's data rather than the views, which covers rows that
 * a RecyclerView would not lay out.
 */
package com.qualenor.main.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrivo.project.husecircle.ui.BuildingRingDynamicFragment;
import com.google.gson.JsonObject;
import com.qualenor.main.R;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The notices tab pages the user's notices; the "type" argument picks the building ring tab. */
public class NoticeListTest extends AppTest {

    /**
     * Returns the first fragment of the given class held by the screen's fragment manager. It
     * throws an AssertionError naming the class if there is none, so calling it with no use of the
     * result still asserts that the tab exists.
     */
    private static <T extends Fragment> T tab(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the titles from the BaseQuickAdapter's data list in adapter order. An empty result
     * means no rows were loaded, whatever the empty or fail view shows.
     */
    private static List<String> titles(NoticeListFragment notices) {
        List<String> out = new ArrayList<>();
        RecyclerView list = notices.requireView().findViewById(R.id.rv_list);
        for (Object m : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((CommonMessage) m).getTitle());
        }
        return out;
    }

    /**
     * Adds one notice row for the given user to the local server's store. The content is always
     * the title plus 的内容, so a test can check both title and body from the title alone.
     */
    private void addNotice(long userId, String title, long createTime) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("title", title);
        row.addProperty("content", title + "的内容");
        row.addProperty("createTime", createTime);
        server.store().insert("notices", null, row);
    }

    @Test
    public void theNoticesTabPagesTheUsersNoticesNewestFirst() {
        // Eleven notices for user 1001, one minute apart, so 通知10 is the newest and 通知0 the oldest
        // of them.
        for (int i = 0; i < 11; i++) {
            addNotice(1001, "通知" + i, 1704240000000L + i * 60000L);
        }
        // A notice of another user, newer than all of them, that must never appear in this user's
        // list.
        addNotice(1002, "李四的通知", 1704300000000L);
        login("zhangsan");
        FragmentActivity screen = (FragmentActivity) push("/notice_list_tab", null);
        settle();
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        String tabs = visibleText(screen.findViewById(R.id.viewPagerTab));
        assertTrue(tabs, tabs.contains("通知") && tabs.contains("楼圈"));

        NoticeListFragment notices = tab(screen, NoticeListFragment.class);
        List<String> expected = new ArrayList<>();
        // The first page holds ten rows, newest first: 通知10 down to 通知1, with the other user's
        // notice left out.
        for (int i = 10; i >= 1; i--) {
            expected.add("通知" + i);
        }
        assertEquals(expected, titles(notices));
        String shown = visibleText(notices.requireView());
        assertTrue(shown, shown.contains("通知10") && shown.contains("通知10的内容"));

        notices.onLoadMore((RefreshLayout) notices.requireView().findViewById(R.id.swipeLayout));
        settle();
        // The next page follows with 通知0 and then the two older notices already in the store,
        // keeping the newest-first order across pages.
        expected.add("通知0");
        expected.add("佣金方案更新");
        expected.add("营销活动上线");
        assertEquals(expected, titles(notices));
    }

    @Test
    public void withoutNoticesTheTabShowsItsEmptyStateAndTypeOpensTheBuildingRingTab() {
        // Emptying the table before login makes the first page come back empty, which shows the
        // 暂无消息 empty view.
        server.store().rows("notices").clear();
        login("zhangsan");
        // type 1 selects the second of the two pages, the building ring tab, when the screen
        // opens.
        FragmentActivity screen = (FragmentActivity) push("/notice_list_tab", Collections.singletonMap("type", 1));
        settle();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        tab(screen, BuildingRingDynamicFragment.class);

        NoticeListFragment notices = tab(screen, NoticeListFragment.class);
        assertTrue(titles(notices).isEmpty());
        assertTrue(visibleText(notices.requireView()).contains("暂无消息"));
    }

    @Test
    public void whenTheServerCannotBeReachedTheTabShowsItsFailView() {
        login("zhangsan");
        // The server is stopped only after login, so the login succeeds and the notice request
        // then fails.
        server.stop();
        FragmentActivity screen = (FragmentActivity) push("/notice_list_tab", null);
        settle();
        NoticeListFragment notices = tab(screen, NoticeListFragment.class);
        assertTrue(titles(notices).isEmpty());
        assertTrue(visibleText(notices.requireView()).contains("网络状态不好，请稍后重试"));
    }
}
