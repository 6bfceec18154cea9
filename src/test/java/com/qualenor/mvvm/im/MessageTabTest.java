/*
 * Logs in, opens the main screen's third tab and checks the message list against the local
 * server's store. In the first test, a group message delivered after the tab is shown must list
 * its chat with an unread count and open that chat. In the second, work order invites are taken or
 * refused depending on who holds them. Both tests change the store before or between screen
 * actions, so the screen reads whatever the store holds at that moment.
 */
package com.qualenor.mvvm.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import localserver.Store;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The message tab: conversations and group invites (work orders). */
public class MessageTabTest extends AppTest {

    /**
     * Runs after every test, pass or fail, so the IM manager set up by one test's login does not
     * carry into the next.
     */
    @After
    public void leaveIm() {
        TIMManager.getInstance().unInit();
    }

    /** A message from the agent lists its chat, unread, on the message tab; its tap opens the chat. */
    @Test
    public void aNewMessageListsItsChatUnread() {
        Activity main = open(login("zhangsan"));
        main.findViewById(com.qualenor.main.R.id.tab_3).performClick();
        settle();
        // The message arrives only after the tab is open and settled, so the row checked below
        // must come from the live update and not from the first load.
        ImCloud.deliver("agent-3001", TIMConversationType.Group, ImChatTest.GROUP, ImChatTest.text("客户已到售楼处"));
        settle();
        View row = withText(main.getWindow().getDecorView(), "青川·云溪府");
        // The project name's text view has no click listener of its own; climbing parents to the
        // first that has one yields the whole row, which holds the texts checked next and is what
        // a user taps.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // Splitting on the " | " separator gives each label on its own, so the unread badge must
        // be a whole label "1", while the message text only has to appear somewhere in the row.
        List<String> shown = Arrays.asList(visibleText(row).split(" \\| "));
        assertTrue(shown.toString(), shown.contains("1") && visibleText(row).contains("客户已到售楼处"));
        row.performClick();
        Intent chat = awaitIntent();
        assertEquals(ImChatTest.GROUP, chat.getStringExtra("id"));
        // The default 0 makes a missing isGroup extra fail, since a group chat must carry 1.
        assertEquals(1, chat.getIntExtra("isGroup", 0));
    }

    /**
     * The message list offers only open work orders: one taken by another is left out; one taken leaves the list and
     * joins its group chat; one another takes meanwhile is refused and leaves the list too.
     */
    @Test
    public void takingAWorkOrderJoinsItsGroupChat() {
        // Invite 1 is marked as taken by user 1002, not the logged-in user 1001, so the list must
        // leave it out.
        JsonObject taken = server.store().find("imGroupInvites", "inviteEventId", 1);
        taken.addProperty("takenBy", 1002);
        // Invites 2 and 3 are copies of invite 1 with takenBy removed, so they are open and keep
        // invite 1's other fields.
        for (int id = 2; id <= 3; id++) {
            JsonObject open = taken.deepCopy();
            open.remove("takenBy");
            open.addProperty("inviteEventId", id);
            // createTime moves one day per id from a fixed millisecond base: id 2 gets base +
            // 172800000 and id 3 gets base + 259200000. The long constant keeps the product from
            // overflowing int.
            open.addProperty("createTime", 1704240000000L + id * 86400000L);
            open.addProperty("inviteTitle", id == 2 ? "经纪人吴敏邀请您接待新客户" : "经纪人吴敏邀请您接待老客户");
            server.store().insert("imGroupInvites", null, open);
        }
        Activity main = open(login("zhangsan"));
        main.findViewById(com.qualenor.main.R.id.tab_3).performClick();
        settle();
        // workOrders sorts the titles, so this list is in string order, not screen order.
        assertEquals(Arrays.asList("经纪人吴敏邀请您接待新客户", "经纪人吴敏邀请您接待老客户"), workOrders(main));

        clickWorkOrder(main, "经纪人吴敏邀请您接待老客户");
        Intent chat = awaitIntent();
        assertEquals("group-3002-102", chat.getStringExtra("id"));
        // Taking an order must record user 1001 as its holder and add 1001 to the group's members.
        assertEquals(1001, Store.num(server.store().find("imGroupInvites", "inviteEventId", 3), "takenBy"));
        assertTrue(server.store().find("imGroups", "cloudGroupId", "group-3002-102").get("memberUserIds").toString().contains("1001"));
        settle();
        assertEquals(Arrays.asList("经纪人吴敏邀请您接待新客户"), workOrders(main));

        // Another user takes invite 2 in the store while the screen still lists it, so the tap
        // below acts on a stale entry.
        server.store().find("imGroupInvites", "inviteEventId", 2).addProperty("takenBy", 1002);
        clickWorkOrder(main, "经纪人吴敏邀请您接待新客户");
        View dialog = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("orderDialog").requireView();
        assertEquals("工单被抢了", visibleText(dialog).split(" \\| ")[0]);
        // Confirming the refusal must also drop the order, which leaves the list empty.
        dialog.findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        settle();
        assertEquals(Arrays.asList(), workOrders(main));
    }

    /** The 接单 button of the work order page showing title. */
    private static void clickWorkOrder(Activity main, String title) {
        // Climbs from the title to the nearest ancestor that contains a tv_confirm view. That
        // ancestor is this order's own page, so the button tapped belongs to this title and not to
        // another order.
        View page = withText(main.getWindow().getDecorView(), title);
        while (page.findViewById(com.qualenor.main.R.id.tv_confirm) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(com.qualenor.main.R.id.tv_confirm).performClick();
        settle();
    }

    /** The titles of the work orders the message list shows. */
    private static List<String> workOrders(Activity main) {
        // Keeps only labels with the prefix all invite titles here share, sorted so that
        // assertions do not depend on layout order.
        return Arrays.stream(visibleText(main).split(" \\| ")).filter(t -> t.startsWith("经纪人")).sorted().collect(Collectors.toList());
    }
}
