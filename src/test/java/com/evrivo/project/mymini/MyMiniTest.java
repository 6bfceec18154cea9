/*
 * Exercises the owner's mini-program store against the local server, which is seeded with store
 * 801 and its project 101. Helpers open the store, add a second project (102) before loading, and
 * pick actions from a project row's menu. Each test then checks both the on-screen rows and the
 * changed store rows. List child 0 is the header, so project rows start at child 1. The rows shift
 * whenever the sort order changes.
 */
package com.evrivo.project.mymini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.R;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.NameValueLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.Store;

/**
 * The user's mini-program store ("/my_mini"): its contact info and which of it is public, its projects
 * (added, removed, recommended, their selling points, their order) and the store's share of one, from the server.
 */
public class MyMiniTest extends AppTest {

    /**
     * Logs in as the store owner and pushes the store route, returning only after settling so the
     * list and contact data are on screen.
     */
    private Activity openStore() {
        login("zhangsan");
        Activity mini = push("/my_mini", null);
        settle();
        return mini;
    }

    /** The store with 江湾里 after 云溪府; its list. */
    private RecyclerView openStoreOfTwo() {
        // Inserted before the store opens, so the first load holds both projects. Sort 1 places it
        // after 云溪府, which makes child 1 云溪府 and child 2 江湾里.
        JsonObject second = new JsonObject();
        second.addProperty("storeId", 801);
        second.addProperty("projectId", 102);
        second.addProperty("sort", 1);
        server.store().insert("miniStoreProjects", "storeProjectId", second);
        return openStore().findViewById(R.id.rvList);
    }

    /** Picks the action of the project row (list child n, the header being 0). */
    private AlertDialog act(RecyclerView list, int n, String action) {
        // Clicking the row opens its action menu, and getLatestAlertDialog picks that menu up.
        list.getChildAt(n).performClick();
        AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < actions.getListView().getCount(); i++) {
            // Matches the menu item by its exact text, so a renamed action makes the loop fall
            // through.
            if (action.equals(actions.getListView().getItemAtPosition(i))) {
                shadowOf(actions).clickOnItem(i);
                settle();
                // Returns whatever dialog is newest after the action has settled. For an action
                // like editing the selling point, that is the follow-up editor, not the menu.
                return ShadowAlertDialog.getLatestAlertDialog();
            }
        }
        // An action missing from the menu fails the test at once, instead of letting later
        // assertions fail for an unclear reason.
        throw new AssertionError("no " + action);
    }

    private String rowText(RecyclerView list, int n) {
        return visibleText(list.getChildAt(n));
    }

    private JsonObject storeProject(long projectId) {
        // get() throws NoSuchElementException when store 801 has no row for the project.
        return server.store().where("miniStoreProjects", "storeId", 801).stream()
                .filter(sp -> Store.num(sp, "projectId") == projectId).findFirst().get();
    }

    private Intent share(RecyclerView list, int n) {
        act(list, n, "分享");
        Intent poster = nextStarted();
        // Every share must open the poster screen, and the returned intent carries the extras the
        // tests then read.
        assertEquals(SharePosterNewActivity.class.getName(), poster.getComponent().getClassName());
        return poster;
    }

    private MyContactActivity openContact(Activity mini) {
        // findViewById returns the first tvRowAction in the hierarchy, which must be the contact
        // entry and not a project row's action.
        TextView action = mini.findViewById(R.id.tvRowAction);
        assertEquals("联系方式", action.getText().toString());
        action.performClick();
        return open(nextStarted());
    }

    private void save(MyContactActivity contact, String phone) {
        ((NameValueLayout) contact.findViewById(R.id.myPhone)).setValue(phone);
        contact.findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void theStoreShowsItsDataAndItsContactIsSaved() {
        Activity mini = openStore();
        String text = visibleText(mini);
        assertTrue(text, text.contains("张三的楼盘小店") && text.contains("13800000001") && text.contains("青川·云溪府"));

        MyContactActivity contact = openContact(mini);
        assertEquals("zhangsan_wx", ((NameValueLayout) contact.findViewById(R.id.myWx)).getValue());
        save(contact, "13900000009");
        assertEquals("13900000009", Store.str(server.store().find("miniStores", "storeId", 801), "mobile"));
        assertTrue(contact.isFinishing());

        // Hands back the contact screen's result by hand. Even a cancelled result must make the
        // store reload and show the new number.
        shadowOf(mini).receiveResult(new Intent(mini, MyContactActivity.class), Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(visibleText(mini).contains("13900000009"));
    }

    @Test
    public void projectsAreAddedToAndRemovedFromTheStore() {
        Activity mini = openStore();
        mini.findViewById(R.id.btnBottom).performClick();
        Intent addIntent = nextStarted();
        MyMiniAddActivity add = open(addIntent);
        settle();
        String options = visibleText(add);
        // The add screen offers only projects the store lacks, so 云溪府, which is already in the
        // store, is absent.
        assertTrue(options, options.contains("青川·江湾里") && !options.contains("青川·云溪府"));
        add.findViewById(R.id.btnBottom).performClick();
        // Submitting with nothing ticked is refused with a toast, and the screen stays open.
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_check).performClick();
        add.findViewById(R.id.btnBottom).performClick();
        settle();
        assertTrue(add.isFinishing());
        // Returning RESULT_OK makes the store reload, after which the server holds two store
        // projects.
        shadowOf(mini).receiveResult(addIntent, Activity.RESULT_OK, null);
        settle();
        assertEquals(2, server.store().where("miniStoreProjects", "storeId", 801).size());

        RecyclerView list = mini.findViewById(R.id.rvList);
        // The row action on child 1 removes that project directly, with no confirm dialog in
        // between.
        list.getChildAt(1).findViewById(R.id.tvRowAction).performClick();
        settle();
        assertEquals(1, server.store().where("miniStoreProjects", "storeId", 801).size());
        // Subtracting 1 leaves out the header, so exactly one project row remains.
        assertEquals(1, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void aMalformedPhoneIsRefusedBeforeTheServer() {
        MyContactActivity contact = openContact(openStore());
        save(contact, "12345");
        // The malformed number is refused on the device, so the server row keeps its seeded
        // mobile.
        assertEquals("手机号格式有误，请重新输入", ShadowToast.getTextOfLatestToast());
        JsonObject row = server.store().find("miniStores", "storeId", 801);
        assertEquals("13800000001", Store.str(row, "mobile"));
    }

    @Test
    public void aProjectIsRecommendedAndItsSellingPointEdited() {
        RecyclerView list = openStoreOfTwo();
        act(list, 2, "设为推荐");
        assertEquals(1, Store.num(storeProject(102), "recommend"));
        assertEquals(0, Store.num(storeProject(101), "recommend"));
        // Only the recommended project's title gains the recommend mark. The other row still
        // begins with its plain name.
        assertTrue(rowText(list, 2), rowText(list, 2).startsWith("青川·江湾里（推荐）"));
        assertTrue(rowText(list, 1), rowText(list, 1).startsWith("青川·云溪府 |"));
        act(list, 2, "取消推荐");
        assertEquals(0, Store.num(storeProject(102), "recommend"));
        assertTrue(rowText(list, 2), rowText(list, 2).startsWith("青川·江湾里 |"));

        // Returns the selling-point editor, whose text field is prefilled with the project's
        // current selling point.
        AlertDialog edit = act(list, 1, "编辑卖点");
        EditText advantage = find(edit.getWindow().getDecorView(), EditText.class);
        assertEquals("地铁口 · 精装交付", advantage.getText().toString());
        advantage.setText("近地铁");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("近地铁", Store.str(storeProject(101), "advantage"));
        // Only 101 changes. 102 was inserted without an advantage and still has none, so its row
        // ends right after the city.
        assertEquals(null, Store.str(storeProject(102), "advantage"));
        assertTrue(rowText(list, 1), rowText(list, 1).contains("杭州 · 近地铁"));
        assertTrue(rowText(list, 2), rowText(list, 2).contains("杭州 | "));
    }

    @Test
    public void aProjectIsPutOnTopAndTheStoreSharesEachWithItsSellingPoint() {
        RecyclerView list = openStoreOfTwo();
        // Putting 江湾里 on top swaps the sort values, from 1 and 0 to 0 and 1, and the list reorders
        // to match.
        act(list, 2, "置顶");
        assertEquals(0, Store.num(storeProject(102), "sort"));
        assertEquals(1, Store.num(storeProject(101), "sort"));
        assertTrue(rowText(list, 1), rowText(list, 1).startsWith("青川·江湾里"));
        assertTrue(rowText(list, 2), rowText(list, 2).startsWith("青川·云溪府"));

        Intent first = share(list, 1);
        assertEquals(102, first.getLongExtra("projectId", 0));
        // 102's store row was inserted with no advantage, so this description does not come from
        // that row.
        assertEquals("一线江景", first.getStringExtra("wxCircleDescription"));
        Intent second = share(list, 2);
        assertEquals(101, second.getLongExtra("projectId", 0));
        assertEquals("地铁口 · 精装交付", second.getStringExtra("wxCircleDescription"));
        // The share names the owner together with the mobile, which is still public at this point.
        assertEquals("张三 13800000001", second.getStringExtra("shareUserName") + " " + second.getStringExtra("shareUserTel"));
    }

    @Test
    public void contactWaysAreHiddenOrShownAndTheShareLeavesAHiddenMobileOut() {
        RecyclerView list = openStoreOfTwo();
        CompoundButton mobile = list.findViewById(R.id.swMobilePublic);
        CompoundButton wechat = list.findViewById(R.id.swWechatPublic);
        // The switches are found inside the list. They start with the mobile public and WeChat
        // hidden.
        assertTrue(mobile.isChecked() && !wechat.isChecked());
        mobile.performClick();
        // Each toggle is settled before the next one, so both changes reach the server.
        settle();
        wechat.performClick();
        settle();
        JsonObject s = server.store().find("miniStores", "storeId", 801);
        assertTrue(!Store.flag(s, "mobilePublic") && Store.flag(s, "wechatPublic"));
        assertTrue(!mobile.isChecked() && wechat.isChecked());
        // With the mobile hidden, the poster receives an empty tel instead of the number.
        assertEquals("", share(list, 2).getStringExtra("shareUserTel"));
    }
}
